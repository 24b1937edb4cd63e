package io.obrifen.json;

/**
 * The spreadsheet's JSON writer; it writes as the component framework's JSON does.
 */
public class JSONValue {
	/**
	 * A value as JSON text: strings escaped, numbers, booleans, null, maps, lists and arrays.
	 */
	public static String toJSONString(Object value) {
		// Hands off to the framework writer, so output matches what the framework itself sends.
		return org.zkoss.json.JSONValue.toJSONString(value);
	}
}
