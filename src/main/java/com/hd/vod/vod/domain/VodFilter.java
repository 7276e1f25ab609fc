package com.hd.vod.vod.domain;

import java.util.List;

/**
 * The VOD API's filter response: the filter groups of each category.
 */
public class VodFilter {
	
	/**
	 * Gson fills these by name from the response's keys. A category absent from the response stays
	 * null.
	 */
	private List<VodFilterInfo> tvplay;
	private List<VodFilterInfo> comic;
	private List<VodFilterInfo> tvshow;
	private List<VodFilterInfo> movie;

	public List<VodFilterInfo> getTvplay() {
		return tvplay;
	}

	public List<VodFilterInfo> getComic() {
		return comic;
	}

	public List<VodFilterInfo> getTvshow() {
		return tvshow;
	}

	public List<VodFilterInfo> getMovie() {
		return movie;
	}
}
