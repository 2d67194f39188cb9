// Example: plays the host platform's save operation on the records given as arguments.
import java.util.ArrayList;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.fi.aifs.opplugin.picknumber.FinanceTargetSaveValidator;
import kd.fi.aifs.opplugin.picknumber.GlSaveValidator;

/**
 * Builds one record per argument from space-separated key=value pairs, runs the chosen validator
 * on it, and adds each passing non-gl record to the in-memory aifs_targetset rows that queries
 * read.
 */
public class SaveExample {
	public static void main(String[] args) {
		boolean gl = args[0].equals("gl");
		for (int i = 1; i < args.length; i++) {
			DynamicObject record = new DynamicObject();
			for (String pair : args[i].split(" ")) {
				String[] kv = pair.split("=", 2);
				boolean number = kv[0].equals("id") || kv[0].endsWith("_id");
				record.set(kv[0], number ? (Object) Long.valueOf(kv[1]) : kv[1]);
			}
			AbstractValidator validator = gl ? new GlSaveValidator() : new FinanceTargetSaveValidator();
			validator.setDataEntities(new ExtendedDataEntity[] {new ExtendedDataEntity(record)});
			validator.validate();
			if (!validator.getErrorMessages().isEmpty()) {
				System.out.println(i + ": " + String.join(" ", validator.getErrorMessages()));
				continue;
			}
			if (!gl) {
				QueryServiceHelper.ROWS.computeIfAbsent("aifs_targetset", name -> new ArrayList<>()).add(record);
			}
			System.out.println(i + ": saved");
		}
	}
}
