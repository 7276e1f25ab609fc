/*
 * Runs the full path. A separate HTTP server process serves filter JSON from a file, the
 * activity's request is proxied to it, and the test waits for the rows to fill before checking
 * each one.
 */
package com.hd.vod.vod;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VodTypeActivityTest {
	
	/**
	 * Joins the adapter items with spaces, so the items 古装 and 都市 give "古装 都市".
	 */
	static String items(ListAdapter adapter) {
		StringBuilder items = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.append(adapter.getItem(i)).append(' ');
		}
		return items.toString().trim();
	}

	@Test
	public void opensTvplayWithRowsFromApi() throws Exception {
		Process api = new ProcessBuilder("java", "stubs/VodApi.java", "18089", "stubs/filter.json").redirectErrorStream(true).start();
		try {
			// Blocks until the server prints its listening line, so no request is sent before the
			// port is bound.
			new BufferedReader(new InputStreamReader(api.getInputStream())).readLine();
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "18089");
			Intent intent = new Intent().putExtra("requestUrl", "http://vod-api.example/api.php/iptv/vod/?ac=list&class=tvplay").putExtra("listType", "TVPLAY");
			VodTypeActivity activity = Robolectric.buildActivity(VodTypeActivity.class, intent).setup().get();
			// Polls for up to 5 s (100 × 50 ms) and idles the main looper so Volley's delivery can
			// run. A filled action row is taken as the sign that the filter was applied.
			for (int i = 0; i < 100 && activity.actionView.getAdapter() == null; i++) {
				Thread.sleep(50);
				ShadowLooper.idleMainLooper();
			}
			assertEquals("古装 都市", items(activity.typeView.getAdapter()));
			assertEquals("2024", items(activity.yearView.getAdapter()));
			assertEquals("内地", items(activity.areaView.getAdapter()));
			assertEquals("搜索 清空筛选", items(activity.actionView.getAdapter()));
			assertEquals("开播时间", activity.sortLabel.getText().toString());
		} finally {
			api.destroy();
		}
	}
}
