/*
 * Tests of FinanceTargetSaveValidator build records in memory, run the validator and compare its
 * joined error messages with the expected text. Before each test, the shared in-memory store holds
 * one saved target set with id 1, code T01 and name Sales, and the uniqueness cases are checked
 * against that row.
 */
package kd.fi.aifs.opplugin.picknumber;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.servicehelper.QueryServiceHelper;

public class FinanceTargetSaveValidatorTest {

	private static DynamicObject target(long id, String number, String name, String broadcaststlye) {
		DynamicObject obj = new DynamicObject();
		obj.set("id", id);
		obj.set("number", number);
		obj.set("name", name);
		obj.set("broadcaststlye", broadcaststlye);
		return obj;
	}

	/**
	 * A new validator per call keeps messages from earlier calls out, and messages are joined with
	 * "|", so an empty result means every record passed.
	 */
	private static String save(DynamicObject... objs) {
		FinanceTargetSaveValidator validator = new FinanceTargetSaveValidator();
		validator.setDataEntities(Arrays.stream(objs).map(ExtendedDataEntity::new).toArray(ExtendedDataEntity[]::new));
		validator.validate();
		return String.join("|", validator.getErrorMessages());
	}

	@Before
	public void storeOneTargetSet() {
		// ROWS is static, so without clearing it, rows added by an earlier test would stay and
		// change the uniqueness results.
		QueryServiceHelper.ROWS.clear();
		QueryServiceHelper.ROWS.computeIfAbsent("aifs_targetset", name -> new ArrayList<>()).add(target(1, "T01", "Sales", "voice"));
	}

	@Test
	public void savesTargetSetWithOwnCodeAndName() {
		assertEquals("", save(target(2, "T02", "Cost", "voice")));
	}

	@Test
	public void requiredFieldsInOrder() {
		// Code and name are both blank here, yet only the code message is expected, so each record
		// gets one message, from its first failing check.
		assertEquals("指标编码不能为空。", save(target(2, " ", " ", null)));
		assertEquals("指标名称不能为空。", save(target(2, "T02", " ", null)));
		assertEquals("请选择播报方式", save(target(2, "T02", "Cost", null)));
		assertEquals("请选择播报方式", save(target(2, "T02", "Cost", "")));
	}

	@Test
	public void codeAndNameUniqueAmongOtherRecords() {
		assertEquals("指标编码不可以重复", save(target(2, "T01", "Cost", "voice")));
		assertEquals("名称不可以重复。", save(target(2, "T02", "Sales", "voice")));
		// This record has the same id as the stored row, so its own code and name count as no
		// clash.
		assertEquals("", save(target(1, "T01", "Sales", "text")));
		assertEquals("指标编码不可以重复", save(target(2, "T02", "Cost", "voice"), target(3, "T01", "Cost", "voice")));
	}
}
