package kd.fi.aifs.opplugin.picknumber;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;

public class GlSaveValidatorTest {

	private static String save(long accounttable, long accountfield, long currencyfield, String accrual) {
		DynamicObject obj = new DynamicObject();
		obj.set("accounttable_id", accounttable);
		obj.set("accountfield_id", accountfield);
		obj.set("currencyfield_id", currencyfield);
		obj.set("accrual", accrual);
		GlSaveValidator validator = new GlSaveValidator();
		validator.setDataEntities(new ExtendedDataEntity[] {new ExtendedDataEntity(obj)});
		validator.validate();
		return String.join("|", validator.getErrorMessages());
	}

	@Test
	public void savesCompleteSetting() {
		assertEquals("", save(1, 1001, 1, "debit"));
	}

	@Test
	public void requiredFieldsInOrder() {
		assertEquals("科目表不能为空。", save(0, 0, 0, null));
		assertEquals("科目不能为空。", save(1, 0, 0, null));
		assertEquals("币别不能为空。", save(1, 1001, 0, null));
		assertEquals("发生额不能为空。", save(1, 1001, 1, null));
		assertEquals("发生额不能为空。", save(1, 1001, 1, " "));
	}
}
