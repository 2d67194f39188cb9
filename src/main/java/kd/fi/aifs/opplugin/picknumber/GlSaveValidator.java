/*
 * Rejects a save whose data entities lack an account table, account, currency or accrual
 * value. validate delegates to doCheck, which reads the entities itself and returns the first
 * missing field's message or null.
 */
package kd.fi.aifs.opplugin.picknumber;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;

public class GlSaveValidator extends AbstractValidator {
	
	/* (non-Javadoc)
	 * @see kd.bos.entity.validate.AbstractValidator#validate()
	 */
	@Override
	public void validate() {
		// 取数
        ExtendedDataEntity[] dataEntities = this.getDataEntities();
		for (int i = 0; i < dataEntities.length; i++) {
			// 校验
			String msg = doCheck(i);
			if (msg != null && msg.length()>0) {
				this.addErrorMessage(dataEntities[i], msg);
			}
		}
	}

	/**
	 * 校验逻辑
	 */
	public String doCheck(int index) {
		// 取数
        ExtendedDataEntity[] dataEntity = this.getDataEntities();
		// 取单据数据
		DynamicObject dyn = dataEntity[index].getDataEntity();
		
		// Reference ids are read as long, and 0 marks an unselected reference.
		long accounttable = (long)dyn.get("accounttable_id");
		long currencyfield = (long)dyn.get("currencyfield_id");
		long accountfield = (long)dyn.get("accountfield_id");
		String accrual = (String)dyn.get("accrual");
		
		// Checks run in the order account table, account, then currency, so only the first gap is
		// reported.
		if(accounttable == 0L)
			return ResManager.loadKDString("科目表不能为空。", "GlSaveValidator_0", "fi-aifs-opplugin");
		if(accountfield == 0L)
			return ResManager.loadKDString("科目不能为空。", "GlSaveValidator_1", "fi-aifs-opplugin");
		if(currencyfield == 0L)
			return ResManager.loadKDString("币别不能为空。", "GlSaveValidator_2", "fi-aifs-opplugin");
		// A blank or whitespace-only accrual counts as missing.
		if(accrual==null || accrual.trim().length()<1)
			return ResManager.loadKDString("发生额不能为空。", "GlSaveValidator_3", "fi-aifs-opplugin");
		
		return null;
	}
}
