/*
 * Performs a GET and turns the response body into an object of the given class with Gson. Volley
 * runs parseNetworkResponse off the main thread, then passes a success to deliverResponse and on
 * to the listener. Any exception while decoding becomes a ParseError, which goes to the error
 * listener instead.
 */
package com.hd.vod.vod;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.nio.charset.Charset;

/**
 * Volley GET request whose response body Gson reads into the given class.
 */
class GsonRequest<T> extends Request<T> {
	
	final Class<T> type;
	final Response.Listener<T> listener;

	GsonRequest(String url, Class<T> type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(Method.GET, url, errorListener);
		this.type = type;
		this.listener = listener;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// The charset comes from the Content-Type header, or UTF-8 when the header names none.
			String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
			return Response.success(new Gson().fromJson(json, type), HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}
}
