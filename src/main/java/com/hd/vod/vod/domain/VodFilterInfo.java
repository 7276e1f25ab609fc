package com.hd.vod.vod.domain;

/**
 * One filter group: the field it filters on and its values.
 */
public class VodFilterInfo {
	
	private String field;
	/**
	 * Gson fills both by JSON key. A missing key leaves null.
	 */
	private String[] values;

	public String getField() {
		return field;
	}

	public String[] getValues() {
		return values;
	}
}
