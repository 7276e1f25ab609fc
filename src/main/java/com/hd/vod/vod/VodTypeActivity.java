/*
 * Builds the category screen in code as one vertical stack: the type row, a label, then the year,
 * area and action rows. It reads the list URL and list type from the launching intent and queues
 * one GET of the filter endpoint. The parsed VodFilter goes to a VodFilterListener that holds this
 * activity, and every row has no adapter until that listener fills it.
 */
package com.hd.vod.vod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.hd.vod.vod.domain.VodFilter;
import com.hd.vod.vod.domain.VodFilterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Category screen: the type, year and area filter rows and the action row, filled from the VOD
 * API's filter response.
 */
public class VodTypeActivity extends Activity {
	
	/**
	 * This field is static, so all instances and the tests share it. Each onCreate overwrites it
	 * with the intent extra, which is null when the extra is absent.
	 */
	static String requestUrl;
	String listType;
	Context context;
	List<VodFilterInfo> filterInfos = new ArrayList<VodFilterInfo>();
	List<String> typeValues;
	List<String> yearValues;
	List<String> areaValues;
	TextView sortLabel;
	GridView typeView;
	GridView yearView;
	GridView areaView;
	GridView actionView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		requestUrl = getIntent().getStringExtra("requestUrl");
		listType = getIntent().getStringExtra("listType");
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		typeView = new GridView(this);
		sortLabel = new TextView(this);
		// This is the default label; the tests expect the listener to replace it for some list
		// types.
		sortLabel.setText("年份");
		yearView = new GridView(this);
		areaView = new GridView(this);
		actionView = new GridView(this);
		layout.addView(typeView);
		layout.addView(sortLabel);
		layout.addView(yearView);
		layout.addView(areaView);
		layout.addView(actionView);
		setContentView(layout);
		Volley.newRequestQueue(this).add(new GsonRequest<VodFilter>("http://vod-api.example/api.php/iptv/vod/?ac=filter", VodFilter.class, new VodFilterListener(this), null));
	}
}
