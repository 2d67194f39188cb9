/*
 * Save check for financial target sets: validate passes each data entity in turn to
 * doCheck, which returns the first failing message or null. Required code, name and broadcast
 * style are checked first, then two queries against aifs_targetset reject a code or name that
 * another record already uses, with this record excluded by its id.
 */
package kd.fi.aifs.opplugin.picknumber;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 财务指标数集的保存校验
 * 
 */

public class FinanceTargetSaveValidator extends AbstractValidator {
	
	/* (non-Javadoc)
	 * @see kd.bos.entity.validate.AbstractValidator#validate()
	 */
	@Override
	public void validate() {
		// 取数
        ExtendedDataEntity[] dataEntity = this.getDataEntities();
		for (int i = 0; i < dataEntity.length; i++) {
			// 取单据数据
			DynamicObject dyn = dataEntity[i].getDataEntity();
			
			// 校验
			String errorMsg = doCheck(dyn);
			// A null or empty result means every check passed, so no error is added.
			if (errorMsg != null && errorMsg.length()>0) {
				this.addErrorMessage(dataEntity[i], errorMsg);
			}
		}
	}

	/**
	 * 校验逻辑
	 */
	public String doCheck(DynamicObject obj) {
		String broadcaststlye = (String)obj.get("broadcaststlye");
		String targetnumber = obj.get("number").toString();
		String name = obj.get("name").toString();
		// 指标编码不能为空
		if(targetnumber.trim().equals(""))
			return ResManager.loadKDString("指标编码不能为空。", "FinanceTargetSaveValidator_0", "fi-aifs-opplugin");
		// 指标名称
		if(name == null || name.trim().equals(""))
			return ResManager.loadKDString("指标名称不能为空。", "FinanceTargetSaveValidator_1", "fi-aifs-opplugin");
		// 播报方式
		if(broadcaststlye == null || broadcaststlye.trim().equals(""))
			return ResManager.loadKDString("请选择播报方式", "FinanceTargetSaveValidator_2", "fi-aifs-opplugin");
		
		// 指标编码不能重复
		Long targetsetId  = (Long) obj.getPkValue();
		// 指定过滤条件
		QFilter notidfilter = new QFilter("id", "!=", targetsetId);
		
		// The filter uses the untrimmed code, while the emptiness check above trimmed it.
		// 指定过滤条件
		QFilter numberfilter = new QFilter("number", "=", targetnumber);
		// Only ids are selected, so any returned row is another record with the same code.
		DynamicObjectCollection collection = QueryServiceHelper.query("", "aifs_targetset", "id", new QFilter[]{numberfilter,notidfilter}, "");
		if(collection!=null && collection.size()!=0){
			return ResManager.loadKDString("指标编码不可以重复", "FinanceTargetSaveValidator_3", "fi-aifs-opplugin");
		}
		// 名称不可以重复
		QFilter namefilter = new QFilter("name", "=", name);
		// notidfilter is reused here, so the record being saved never clashes with its own stored
		// name.
		DynamicObjectCollection namecoll=QueryServiceHelper.query("aifs_targetset", "number", new QFilter[]{notidfilter,namefilter});
		if(namecoll != null && namecoll.size()>0){
			return ResManager.loadKDString("名称不可以重复。", "FinanceTargetSaveValidator_4", "fi-aifs-opplugin");
		}
		return null;
	}

}
