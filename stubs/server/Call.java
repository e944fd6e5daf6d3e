package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the stand-in server: its query string, its form-encoded or JSON body, and the
 * answers in the envelopes the app parses.
 */
public class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final HttpExchange exchange;
    public final Map<String, String> query;
    /** The request's path (without the query). */
    public final String path;
    /** Form fields (application/x-www-form-urlencoded bodies). */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** The JSON body, or an empty object when the body is not JSON. */
    public JsonObject json = new JsonObject();
    public final String body;

    Call(HttpExchange ex) throws IOException {
        exchange = ex;
        query = decode(ex.getRequestURI().getRawQuery());
        path = ex.getRequestURI().getPath();
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String trimmed = body.trim();
        if (type.contains("json") || trimmed.startsWith("{")) {
            JsonElement e = trimmed.isEmpty() ? null : JsonParser.parseString(trimmed);
            if (e != null && e.isJsonObject()) json = e.getAsJsonObject();
        } else {
            form.putAll(decode(body));
        }
    }

    static Map<String, String> decode(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A field by name from the query, the form or the JSON body (as text; null when absent). */
    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        if (form.containsKey(name)) return form.get(name);
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** {"Status":status,"Error":error,"record":record}: the golfler/course/api envelope. */
    static JsonObject envelope(String status, String error, Object record) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Error", error);
        o.add("record", GSON.toJsonTree(record));
        return o;
    }

    public void ok(Object record) throws IOException { send(200, envelope("1", "", record)); }

    public void fail(String error) throws IOException { send(200, envelope("0", error, null)); }

    /** {"Status":1,"Message":"","Record":record}: the envelope of the POS/membership services. */
    public void record(Object record) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("Status", 1);
        o.addProperty("Message", "");
        o.add("Record", GSON.toJsonTree(record));
        send(200, o);
    }

    /** The POS envelope for one page of a list: Record{listKey:[...]}, Page, PageSize, TotalPages, TotalRecords. */
    public void page(String listKey, com.google.gson.JsonArray all, int page, int pageSize) throws IOException {
        int size = Math.max(1, pageSize), from = Math.max(0, (page - 1) * size);
        com.google.gson.JsonArray slice = new com.google.gson.JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) slice.add(all.get(i));
        JsonObject rec = new JsonObject();
        rec.add(listKey, slice);
        JsonObject o = new JsonObject();
        o.addProperty("Status", 1);
        o.addProperty("Message", "");
        o.add("Record", rec);
        o.addProperty("Page", page);
        o.addProperty("PageSize", size);
        o.addProperty("TotalPages", (all.size() + size - 1) / size);
        o.addProperty("TotalRecords", all.size());
        send(200, o);
    }

    public void recordFail(String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("Status", 0);
        o.addProperty("Message", message);
        o.add("Record", null);
        send(200, o);
    }

    /** Sends any object as JSON. */
    public void send(int code, Object answer) throws IOException {
        byte[] bytes = GSON.toJson(answer instanceof JsonElement ? answer : GSON.toJsonTree(answer)).getBytes(StandardCharsets.UTF_8);
        send(code, "application/json; charset=utf-8", bytes);
    }

    /** Sends raw bytes (a PDF, an image) of the given content type. */
    public void send(int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
