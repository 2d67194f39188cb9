// Stands in for the host platform: one record's properties, held in memory by name.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {
	private final Map<String, Object> values = new HashMap<>();

	public Object get(String property) {
		return values.get(property);
	}

	public void set(String property, Object value) {
		values.put(property, value);
	}

	public Object getPkValue() {
		return values.get("id");
	}
}
