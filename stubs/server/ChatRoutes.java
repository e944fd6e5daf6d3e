package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The golfer's chat with a club (ui.chat.ChatViewModel through volleyApi.Repository). Store key "chatMessages". */
public class ChatRoutes {
    static final int PAGE_SIZE = 20;

    static void register(StandInServer s) {
        // GET ClubId, CustomerId, FirstMsgId ("null" or empty: the newest page) -> up to 20 older messages, newest first
        s.get(StandInServer.API + "Chat/Messages", call -> {
            String club = call.param("ClubId"), customer = call.param("CustomerId"), first = call.param("FirstMsgId");
            if (club == null || club.isEmpty() || customer == null || customer.isEmpty()) {
                call.recordFail("ClubId and CustomerId are required.");
                return;
            }
            int before = first == null || first.isEmpty() || first.equals("null") ? Integer.MAX_VALUE : Integer.parseInt(first);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.store.where("chatMessages", m -> m.get("ClubId").getAsString().equals(club)
                    && m.get("CustomerId").getAsString().equals(customer) && m.get("ID").getAsInt() < before)) {
                mine.add(e.getAsJsonObject());
            }
            mine.sort((a, b) -> b.get("ID").getAsInt() - a.get("ID").getAsInt());
            JsonArray messages = new JsonArray();
            for (JsonObject m : mine.subList(0, Math.min(PAGE_SIZE, mine.size()))) {
                JsonObject out = new JsonObject();
                out.add("Id", m.get("ID"));
                out.add("CreatedDate", m.get("CreatedDate"));
                out.add("Message", m.get("Message"));
                out.add("SenderEnitityId", m.get("SenderEnitityId"));
                out.add("SenderEnitityType", m.get("SenderEnitityType"));
                messages.add(out);
            }
            JsonObject record = new JsonObject();
            record.add("Entity1", entity(customer, "GF_Customer"));
            record.add("Entity2", entity(club, "GF_CourseInfo"));
            record.add("Messages", messages);
            call.record(record);
        });

        // form ClubId, CustomerId, Message, tempChatId -> the saved message
        s.post(StandInServer.API + "Chat/Send", call -> {
            String club = call.param("ClubId"), customer = call.param("CustomerId"), text = call.param("Message");
            if (club == null || club.isEmpty() || customer == null || customer.isEmpty()) {
                call.recordFail("ClubId and CustomerId are required.");
                return;
            }
            if (text == null || text.trim().isEmpty()) {
                call.recordFail("The message is empty.");
                return;
            }
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject m = new JsonObject();
            m.addProperty("ClubId", club);
            m.addProperty("CustomerId", customer);
            m.addProperty("Message", text.trim());
            m.addProperty("CreatedDate", utc.format(new Date()));
            m.addProperty("SenderEnitityId", Integer.parseInt(customer));
            m.addProperty("SenderEnitityType", "GF_Customer");
            s.store.add("chatMessages", m);
            JsonObject saved = new JsonObject();
            saved.add("ID", m.get("ID"));
            saved.add("Message", m.get("Message"));
            saved.add("CreatedDate", m.get("CreatedDate"));
            saved.add("MsgFrom", m.get("SenderEnitityId"));
            String temp = call.param("tempChatId");
            if (temp != null) saved.addProperty("tempChatId", Integer.parseInt(temp));
            call.record(saved);
        });
    }

    private static JsonObject entity(String id, String type) {
        JsonObject e = new JsonObject();
        e.addProperty("EnitityId", Integer.parseInt(id));
        e.addProperty("EnitityType", type);
        return e;
    }
}
