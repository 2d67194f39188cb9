// Stands in for the host platform: with one language, a message's text is its own translation.
package kd.bos.dataentity.resource;

public class ResManager {
	public static String loadKDString(String text, String key, String project) {
		return text;
	}
}
