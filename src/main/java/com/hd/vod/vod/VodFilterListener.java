/*
 * Turns a network response of filter definitions into the adapters for the category screen's
 * filter rows. onResponse hands the response to applyFilter, which picks the filter list that
 * matches the activity's static requestUrl. It maps up to three entries into the activity's
 * typeValues, yearValues and areaValues, then binds a FilterAdapter to each non-empty row plus a
 * fixed action row. All results are written into fields of the shared VodTypeActivity, so its
 * views, context, listType and requestUrl must be set before a response arrives.
 */
package com.hd.vod.vod;

import com.android.volley.Response;
import com.hd.vod.vod.adapter.FilterAdapter;
import com.hd.vod.vod.domain.VodFilter;
import com.hd.vod.vod.domain.VodFilterInfo;

import java.util.ArrayList;
import java.util.Arrays;

class VodFilterListener implements Response.Listener<VodFilter> {
	
	/**
	 * The activity whose fields this listener both reads and overwrites; the listener keeps no
	 * state of its own.
	 */
	final VodTypeActivity activity;
	
	VodFilterListener(VodTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(VodFilter response) {
		applyFilter(response);
	}

	public void applyFilter(VodFilter response) {
		if (response != null) {
			// Several class values share one response list: oumeiju and hanguoju reuse getTvplay,
			// and movie_4k reuses getMovie. If requestUrl matches none of these, filterInfos keeps
			// whatever it held before.
			if (VodTypeActivity.requestUrl.equals("http://vod-api.example/api.php/iptv/vod/?ac=list&class=tvplay")) {
				activity.filterInfos = response.getTvplay();
			} else if (VodTypeActivity.requestUrl.equals("http://vod-api.example/api.php/iptv/vod/?ac=list&class=comic")) {
				activity.filterInfos = response.getComic();
			} else if (VodTypeActivity.requestUrl.equals("http://vod-api.example/api.php/iptv/vod/?ac=list&class=tvshow")) {
				activity.filterInfos = response.getTvshow();
			} else if (VodTypeActivity.requestUrl.equals("http://vod-api.example/api.php/iptv/vod/?ac=list&class=movie")) {
				activity.filterInfos = response.getMovie();
			} else if (VodTypeActivity.requestUrl.equals("http://vod-api.example/api.php/iptv/vod/?ac=list&class=oumeiju")) {
				activity.filterInfos = response.getTvplay();
			} else if (VodTypeActivity.requestUrl.equals("http://vod-api.example/api.php/iptv/vod/?ac=list&class=hanguoju")) {
				activity.filterInfos = response.getTvplay();
			} else if (VodTypeActivity.requestUrl.equals("http://vod-api.example/api.php/iptv/vod/?ac=list&class=movie_4k")) {
				activity.filterInfos = response.getMovie();
			}
			// The action row always shows the same two entries, search and clear filters, whatever
			// the response contains.
			ArrayList<String> actionList = new ArrayList<String>();
			actionList.add("搜索");
			actionList.add("清空筛选");
			// For these list types the order is fixed: entry 0 fills type, entry 1 fills year and
			// entry 2 fills area, regardless of each entry's field. A list of only two entries
			// leaves areaValues untouched.
			if (activity.listType.equals("MOVIE") || activity.listType.equals("DOCUMENTARY") || activity.listType.equals("TEACH")) {
				if (activity.filterInfos.size() > 0) {
					activity.typeValues = Arrays.asList(activity.filterInfos.get(0).getValues());
				}
				if (activity.filterInfos.size() > 1) {
					activity.yearValues = Arrays.asList(activity.filterInfos.get(1).getValues());
				}
				if (activity.filterInfos.size() > 2) {
					activity.areaValues = Arrays.asList(activity.filterInfos.get(2).getValues());
				}
			} else {
				// Other categories assign each filter by its field name
				if (activity.filterInfos.size() > 0) {
					String field = activity.filterInfos.get(0).getField();
					// Both prop and start land in yearValues and relabel sortLabel, so the year
					// row then shows a different criterion. An unknown field is ignored. If two
					// entries target the same row, the later index wins; for example, fields
					// [year, start] leave the start values.
					if (field.equals("type")) {
						activity.typeValues = Arrays.asList(activity.filterInfos.get(0).getValues());
					} else if (field.equals("year")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(0).getValues());
					} else if (field.equals("area")) {
						activity.areaValues = Arrays.asList(activity.filterInfos.get(0).getValues());
					} else if (field.equals("prop")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(0).getValues());
						activity.sortLabel.setText("动漫版本");
					} else if (field.equals("start")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(0).getValues());
						activity.sortLabel.setText("开播时间");
					}
				}
				if (activity.filterInfos.size() > 1) {
					String field = activity.filterInfos.get(1).getField();
					if (field.equals("type")) {
						activity.typeValues = Arrays.asList(activity.filterInfos.get(1).getValues());
					} else if (field.equals("year")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(1).getValues());
					} else if (field.equals("area")) {
						activity.areaValues = Arrays.asList(activity.filterInfos.get(1).getValues());
					} else if (field.equals("prop")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(1).getValues());
						activity.sortLabel.setText("动漫版本");
					} else if (field.equals("start")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(1).getValues());
						activity.sortLabel.setText("开播时间");
					}
				}
				if (activity.filterInfos.size() > 2) {
					String field = activity.filterInfos.get(2).getField();
					if (field.equals("type")) {
						activity.typeValues = Arrays.asList(activity.filterInfos.get(2).getValues());
					} else if (field.equals("year")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(2).getValues());
					} else if (field.equals("area")) {
						activity.areaValues = Arrays.asList(activity.filterInfos.get(2).getValues());
					} else if (field.equals("prop")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(2).getValues());
						activity.sortLabel.setText("动漫版本");
					} else if (field.equals("start")) {
						activity.yearValues = Arrays.asList(activity.filterInfos.get(2).getValues());
						activity.sortLabel.setText("开播时间");
					}
				}
			}
			// A row whose values are null or empty keeps its previous adapter. Values are never
			// cleared here, so lists from an earlier response can remain.
			if (activity.typeValues != null && activity.typeValues.size() > 0) {
				activity.typeView.setAdapter(new FilterAdapter(activity.context, activity.typeValues));
			}
			if (activity.yearValues != null && activity.yearValues.size() > 0) {
				activity.yearView.setAdapter(new FilterAdapter(activity.context, activity.yearValues));
			}
			if (activity.areaValues != null && activity.areaValues.size() > 0) {
				activity.areaView.setAdapter(new FilterAdapter(activity.context, activity.areaValues));
			}
			activity.actionView.setAdapter(new FilterAdapter(activity.context, actionList));
		}
	}
}
