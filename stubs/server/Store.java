package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

/**
 * The stand-in server's in-memory data: one JSON object whose top-level keys come from every
 * server/seed/*.json on the classpath (files read in name order; arrays under the same key are
 * joined, objects merged). Methods lock the store, so route handlers on several threads are safe.
 */
public class Store {
    private JsonObject root;

    public Store() {
        reset();
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        root = new JsonObject();
        for (String text : seedFiles()) merge(JsonParser.parseString(text).getAsJsonObject());
    }

    private void merge(JsonObject add) {
        for (String key : add.keySet()) {
            JsonElement mine = root.get(key), theirs = add.get(key);
            if (mine != null && mine.isJsonArray() && theirs.isJsonArray()) mine.getAsJsonArray().addAll(theirs.getAsJsonArray());
            else if (mine != null && mine.isJsonObject() && theirs.isJsonObject())
                for (String k : theirs.getAsJsonObject().keySet()) mine.getAsJsonObject().add(k, theirs.getAsJsonObject().get(k));
            else root.add(key, theirs.deepCopy());
        }
    }

    private static List<String> seedFiles() {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> dirs = Store.class.getClassLoader().getResources("server/seed");
            while (dirs.hasMoreElements()) {
                URL dir = dirs.nextElement();
                if ("jar".equals(dir.getProtocol())) {
                    Enumeration<JarEntry> e = ((JarURLConnection) dir.openConnection()).getJarFile().entries();
                    while (e.hasMoreElements()) {
                        String n = e.nextElement().getName();
                        if (n.startsWith("server/seed/") && n.endsWith(".json")) names.add(n);
                    }
                } else {
                    try (Stream<Path> files = Files.list(Paths.get(dir.toURI()))) {
                        files.map(f -> "server/seed/" + f.getFileName()).filter(n -> n.endsWith(".json")).forEach(names::add);
                    }
                }
            }
            names = new ArrayList<>(new java.util.TreeSet<>(names)); // a seed dir can be listed twice (test class loaders)
            List<String> texts = new ArrayList<>();
            for (String n : names) {
                try (InputStream in = Store.class.getClassLoader().getResourceAsStream(n)) {
                    texts.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            return texts;
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("can't read the seed files", e);
        }
    }

    /** The object under a top-level key (made empty when missing). */
    public synchronized JsonObject object(String key) {
        if (!root.has(key)) root.add(key, new JsonObject());
        return root.getAsJsonObject(key);
    }

    /** The list under a top-level key (made empty when missing). */
    public synchronized JsonArray list(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    /** Adds an item to a list, giving it the next free "ID" when it has none; returns it. */
    public synchronized JsonObject add(String key, JsonObject item) {
        if (!item.has("ID")) item.addProperty("ID", nextId(key));
        list(key).add(item);
        return item;
    }

    public synchronized int nextId(String key) {
        int max = 0;
        for (JsonElement e : list(key))
            if (e.isJsonObject() && e.getAsJsonObject().has("ID")) max = Math.max(max, e.getAsJsonObject().get("ID").getAsInt());
        return max + 1;
    }

    /** The items of a list that match. */
    public synchronized JsonArray where(String key, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) if (e.isJsonObject() && test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** The first item of a list whose field equals the value (compared as text), or null. */
    public synchronized JsonObject find(String key, String field, String value) {
        JsonArray found = where(key, o -> o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(String.valueOf(value)));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** Removes the items whose field equals the value; returns how many went. */
    public synchronized int remove(String key, String field, String value) {
        JsonArray found = where(key, o -> o.has(field) && o.get(field).getAsString().equals(value));
        for (JsonElement e : found) list(key).remove(e);
        return found.size();
    }
}
