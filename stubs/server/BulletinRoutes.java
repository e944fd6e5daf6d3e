package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The club's bulletin board (ui.bulletinBoard.*, models.data.BulletinBoardResponseModel). Store key
 * "bulletinPosts" {ID, ClubId, PostTitle, PostAuthorName, Image (path on this server or ""),
 * PostDescription (HTML), CreatedDate (UTC yyyy-MM-dd'T'HH:mm:ss)}.
 */
public class BulletinRoutes {

    static void register(StandInServer s) {
        // GET clubId -> Record{Bulletins:[{ID, PostTitle, PostAuthorName, Image, TimeAgo}]}, newest first
        s.get(StandInServer.API + "Bulletin/Posts", call -> {
            String club = call.param("clubId");
            if (club == null || club.isEmpty()) {
                call.recordFail("clubId is required.");
                return;
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonElement e : s.store.where("bulletinPosts", p -> p.get("ClubId").getAsString().equals(club)))
                posts.add(e.getAsJsonObject());
            posts.sort((a, b) -> b.get("CreatedDate").getAsString().compareTo(a.get("CreatedDate").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject p : posts) list.add(post(s, p, false));
            JsonObject record = new JsonObject();
            record.add("Bulletins", list);
            call.record(record);
        });

        // GET id, clubId -> Record{Bulletins:[the post with its PostDescription]}
        s.get(StandInServer.API + "Bulletin/PostDetails", call -> {
            JsonObject p = s.store.find("bulletinPosts", "ID", call.param("id"));
            if (p == null || !p.get("ClubId").getAsString().equals(call.param("clubId"))) {
                call.recordFail("This post is no longer available.");
                return;
            }
            JsonArray list = new JsonArray();
            list.add(post(s, p, true));
            JsonObject record = new JsonObject();
            record.add("Bulletins", list);
            call.record(record);
        });
    }

    private static JsonObject post(StandInServer s, JsonObject p, boolean details) throws Exception {
        JsonObject out = new JsonObject();
        out.add("ID", p.get("ID"));
        out.add("PostTitle", p.get("PostTitle"));
        out.add("PostAuthorName", p.get("PostAuthorName"));
        String image = p.get("Image").getAsString();
        out.addProperty("Image", image.isEmpty() ? "" : s.url() + image);
        out.addProperty("TimeAgo", timeAgo(p.get("CreatedDate").getAsString()));
        if (details) out.add("PostDescription", p.get("PostDescription"));
        return out;
    }

    /** "just now", "5 minutes ago", "3 hours ago", "2 days ago" from a UTC time. */
    static String timeAgo(String utcDate) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long minutes = Math.max(0, (System.currentTimeMillis() - f.parse(utcDate).getTime()) / 60000);
        if (minutes < 1) return "just now";
        if (minutes < 60) return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        long hours = minutes / 60;
        if (hours < 24) return hours + (hours == 1 ? " hour ago" : " hours ago");
        long days = hours / 24;
        return days + (days == 1 ? " day ago" : " days ago");
    }
}
