// Stands in for the host platform: queries over the rows that the host stores in memory per entity.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
	/** Stored rows by entity name. */
	public static final Map<String, List<DynamicObject>> ROWS = new HashMap<>();

	public static DynamicObjectCollection query(String algoKey, String entityName, String selectFields, QFilter[] filters, String orderBys) {
		return query(entityName, selectFields, filters);
	}

	/** The stored rows of the entity that pass every filter. */
	public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
		DynamicObjectCollection rows = new DynamicObjectCollection();
		for (DynamicObject row : ROWS.getOrDefault(entityName, new ArrayList<>())) {
			if (Arrays.stream(filters).allMatch(filter -> filter.test(row))) {
				rows.add(row);
			}
		}
		return rows;
	}
}
