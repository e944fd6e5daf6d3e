/*
 * Sends a Volley POST and turns the response body into a JSONObject for the listener given at
 * construction. parseNetworkResponse decodes the bytes with the charset named in the response
 * headers, or UTF-8 when none is named, and keeps Volley's cache headers. deliverResponse then
 * passes the parsed object to that listener.
 */
package com.cytaRo.helper;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** A POST of form fields (subclasses give getParams/getHeaders) answered by a JSON object. */
public class JSONObjectRequest extends Request<JSONObject> {
    private final Response.Listener<JSONObject> listener;

    public JSONObjectRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any failure in decoding or parsing, including a body that is not a JSON object,
            // becomes a ParseError, so the error listener runs instead of the success listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
