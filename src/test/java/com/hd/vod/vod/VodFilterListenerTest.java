/*
 * Calls VodFilterListener.applyFilter directly with Gson-parsed JSON on a Robolectric activity.
 * Each test checks which filter group lands in which row for a given list type and category.
 */
package com.hd.vod.vod;

import com.google.gson.Gson;
import com.hd.vod.vod.domain.VodFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.hd.vod.vod.VodTypeActivityTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class VodFilterListenerTest {
	
	static final String LIST = "http://vod-api.example/api.php/iptv/vod/?ac=list&class=";

	static VodTypeActivity apply(String listType, String category, String json) {
		// Sends the filter request queued by onCreate through a local proxy rather than to the API
		// host.
		System.setProperty("http.proxyHost", "127.0.0.1");
		VodTypeActivity activity = Robolectric.buildActivity(VodTypeActivity.class, new android.content.Intent().putExtra("listType", listType)).setup().get();
		// This must come after setup, because onCreate finds no requestUrl extra and resets the
		// static field to null.
		VodTypeActivity.requestUrl = LIST + category;
		new VodFilterListener(activity).applyFilter(new Gson().fromJson(json, VodFilter.class));
		return activity;
	}

	@Test
	public void movieTypesTakeGroupsByPosition() {
		// Movie groups fill rows by their order, not by field name. The area group lands in the
		// type row, the type group lands in the year row, and the area row stays empty.
		VodTypeActivity activity = apply("TEACH", "movie_4k", "{movie: [{field: area, values: [a]}, {field: type, values: [t]}]}");
		assertEquals("a", items(activity.typeView.getAdapter()));
		assertEquals("t", items(activity.yearView.getAdapter()));
		assertNull(activity.areaView.getAdapter());
	}

	@Test
	public void otherTypesTakeGroupsByField() {
		// Comic groups are placed by field name: area goes to the area row and prop goes to the
		// year row. The label changes, and no group reaches the type row.
		VodTypeActivity activity = apply("COMIC", "comic", "{comic: [{field: area, values: [a]}, {field: start, values: [s]}, {field: prop, values: [p]}]}");
		assertEquals("a", items(activity.areaView.getAdapter()));
		assertEquals("p", items(activity.yearView.getAdapter()));
		assertEquals("动漫版本", activity.sortLabel.getText().toString());
		assertNull(activity.typeView.getAdapter());
	}

	@Test
	public void unknownCategoryKeepsFiltersAndSetsActions() {
		VodTypeActivity activity = apply("TVPLAY", "tvplay", "{tvplay: [{field: type, values: []}]}");
		List<?> filterInfos = activity.filterInfos;
		// A category with no mapping keeps the same filterInfos list and leaves the rows empty,
		// yet it still fills the action row with two entries.
		VodTypeActivity.requestUrl = LIST + "unknown";
		new VodFilterListener(activity).applyFilter(new Gson().fromJson("{tvplay: [{field: area, values: [a]}]}", VodFilter.class));
		assertSame(filterInfos, activity.filterInfos);
		assertNull(activity.typeView.getAdapter());
		assertNull(activity.areaView.getAdapter());
		assertEquals("搜索 清空筛选", items(activity.actionView.getAdapter()));
	}
}
