/*
 * Tests of GlSaveValidator run it over in-memory settings and compare the joined error messages. A
 * zero id counts as unset for the account table, account and currency fields, and the checks are
 * expected in that order, with accrual checked last.
 */
package kd.fi.aifs.opplugin.picknumber;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;

public class GlSaveValidatorTest {

	private static DynamicObject setting(long accounttable, long accountfield, long currencyfield, String accrual) {
		DynamicObject obj = new DynamicObject();
		obj.set("accounttable_id", accounttable);
		obj.set("accountfield_id", accountfield);
		obj.set("currencyfield_id", currencyfield);
		obj.set("accrual", accrual);
		return obj;
	}

	/**
	 * A new validator per call keeps messages from earlier calls out, and an empty string means
	 * the records passed.
	 */
	private static String save(DynamicObject... objs) {
		GlSaveValidator validator = new GlSaveValidator();
		validator.setDataEntities(Arrays.stream(objs).map(ExtendedDataEntity::new).toArray(ExtendedDataEntity[]::new));
		validator.validate();
		return String.join("|", validator.getErrorMessages());
	}

	@Test
	public void savesCompleteSetting() {
		assertEquals("", save(setting(1, 1001, 1, "debit")));
	}

	@Test
	public void requiredFieldsInOrder() {
		assertEquals("科目表不能为空。", save(setting(0, 0, 0, null)));
		assertEquals("科目不能为空。", save(setting(1, 0, 0, null)));
		assertEquals("币别不能为空。", save(setting(1, 1001, 0, null)));
		assertEquals("发生额不能为空。", save(setting(1, 1001, 1, null)));
		assertEquals("发生额不能为空。", save(setting(1, 1001, 1, " ")));
		// Only the second of the two records lacks a currency, so exactly one message comes back.
		assertEquals("币别不能为空。", save(setting(1, 1001, 1, "debit"), setting(1, 1001, 0, "debit")));
	}
}
