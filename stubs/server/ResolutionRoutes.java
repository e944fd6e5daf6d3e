package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The golfer's resolution center (ui.screens.Resolution*Screen): threads with a course, their
 * messages, replies and new threads. Store keys "resolutionThreads" {ID, UserID, CourseID, SentBy,
 * SendTo, Comment, Status A|C, Date} and "resolutionMessages" {ID, MessageID (= thread ID), Date,
 * Message, LogUserID, ReplyUserType G|C, ReplyBy}.
 */
public class ResolutionRoutes {
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    static void register(StandInServer s) {
        // ResolutionListingScreen: FORM UserID, CourseID, Type (G), PageNo, Row, FromDate, ToDate (d/M/yyyy or ""), Search
        s.post(StandInServer.GOLFLER + "ResolutionCenterListing", call -> {
            String user = call.param("UserID"), course = call.param("CourseID");
            Date from, to;
            try {
                from = day(call.param("FromDate"), false);
                to = day(call.param("ToDate"), true);
            } catch (ParseException e) {
                call.fail("Please choose a valid date.");
                return;
            }
            List<JsonObject> threads = new ArrayList<>();
            for (JsonElement e : s.store.where("resolutionThreads", t -> t.get("UserID").getAsString().equals(user)
                    && (course == null || course.isEmpty() || t.get("CourseID").getAsString().equals(course)))) {
                JsonObject t = e.getAsJsonObject();
                Date when = parse(t.get("Date").getAsString());
                if ((from == null || !when.before(from)) && (to == null || !when.after(to))) threads.add(t);
            }
            threads.sort((a, b) -> b.get("Date").getAsString().compareTo(a.get("Date").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject t : page(threads, call)) {
                JsonArray messages = messages(s, t.get("ID").getAsString());
                JsonObject first = messages.size() > 0 ? messages.get(0).getAsJsonObject() : new JsonObject();
                JsonObject member = s.store.find("members", "ID", t.get("UserID").getAsString());
                JsonObject c = s.store.find("courses", "ID", t.get("CourseID").getAsString());
                JsonObject row = new JsonObject();
                row.add("SentBy", t.get("SentBy"));
                row.addProperty("CourseName", c == null ? "" : c.get("CourseName").getAsString());
                row.addProperty("Name", member == null ? "" : member.get("FirstName").getAsString() + " " + member.get("LastName").getAsString());
                row.add("Comment", t.get("Comment"));
                row.add("Status", t.get("Status"));
                row.add("ID", t.get("ID"));
                row.add("CourseID", t.get("CourseID"));
                row.add("UserID", t.get("UserID"));
                row.add("Date", t.get("Date"));
                row.addProperty("Message", first.has("Message") ? first.get("Message").getAsString() : "");
                row.add("LogUserID", t.get("UserID"));
                row.add("MessageID", t.get("ID"));
                row.addProperty("ReplyUserType", "G");
                row.addProperty("TotalMsgs", messages.size());
                rows.add(row);
            }
            call.ok(rows.size() == 0 ? null : rows);
        });

        // ResolutionThreadScreen: FORM MessageID (the thread), PageNo, Row -> the thread's messages, oldest first
        s.post(StandInServer.GOLFLER + "GetMessageHistory", call -> {
            String thread = call.param("MessageID");
            if (s.store.find("resolutionThreads", "ID", thread) == null) {
                call.fail("This thread does not exist.");
                return;
            }
            JsonArray messages = messages(s, thread);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : messages) all.add(e.getAsJsonObject());
            JsonArray rows = new JsonArray();
            for (JsonObject m : page(all, call)) {
                JsonObject row = m.deepCopy();
                row.addProperty("Status", s.store.find("resolutionThreads", "ID", thread).get("Status").getAsString());
                row.addProperty("TotalMsgs", messages.size());
                rows.add(row);
            }
            call.ok(rows.size() == 0 ? null : rows);
        });

        // ResolutionReplyScreen: FORM MessageID (the thread), Message, LogUserID, Status (A), UserType (G)
        s.post(StandInServer.GOLFLER + "ResolutionCenterSendReply", call -> {
            String text = call.param("Message");
            synchronized (s.store) {
                JsonObject thread = s.store.find("resolutionThreads", "ID", call.param("MessageID"));
                if (thread == null) {
                    call.fail("This thread does not exist.");
                    return;
                }
                if (!"A".equals(thread.get("Status").getAsString())) {
                    call.fail("This thread is closed.");
                    return;
                }
                if (text == null || text.trim().isEmpty()) {
                    call.fail("Please enter your message");
                    return;
                }
                add(s, thread.get("ID").getAsString(), text.trim(), call.param("LogUserID"), call.param("UserType"));
                if (call.param("Status") != null && !call.param("Status").isEmpty()) thread.addProperty("Status", call.param("Status"));
            }
            call.ok(null);
        });

        // ResolutionCenterScreen: FORM UserID, CourseID, Type (G), SendTo (G golfler, P pro shop, GP both), Comment (the kind), Message
        s.post(StandInServer.GOLFLER + "ResolutionCenterSendMessage", call -> {
            String user = call.param("UserID"), course = call.param("CourseID"), text = call.param("Message");
            if (s.store.find("members", "ID", user) == null || s.store.find("courses", "ID", course) == null) {
                call.fail("Unknown golfer or course.");
                return;
            }
            if (call.param("SendTo") == null || !call.param("SendTo").matches("G?P?") || call.param("SendTo").isEmpty()) {
                call.fail("Please choose whom to send it to");
                return;
            }
            if (text == null || text.trim().isEmpty()) {
                call.fail("Please enter your message");
                return;
            }
            JsonObject thread = new JsonObject();
            synchronized (s.store) {
                thread.addProperty("UserID", Integer.parseInt(user));
                thread.addProperty("CourseID", Integer.parseInt(course));
                thread.addProperty("SentBy", call.param("Type"));
                thread.addProperty("SendTo", call.param("SendTo"));
                thread.addProperty("Comment", call.param("Comment"));
                thread.addProperty("Status", "A");
                thread.addProperty("Date", new SimpleDateFormat(DATE, Locale.ENGLISH).format(new Date()));
                s.store.add("resolutionThreads", thread);
                add(s, thread.get("ID").getAsString(), text.trim(), user, "G");
            }
            call.ok(thread.get("ID"));
        });
    }

    private static void add(StandInServer s, String thread, String text, String user, String userType) {
        JsonObject member = s.store.find("members", "ID", user);
        JsonObject m = new JsonObject();
        m.addProperty("MessageID", Integer.parseInt(thread));
        m.addProperty("Date", new SimpleDateFormat(DATE, Locale.ENGLISH).format(new Date()));
        m.addProperty("Message", text);
        m.addProperty("LogUserID", user);
        m.addProperty("ReplyUserType", userType == null || userType.isEmpty() ? "G" : userType);
        m.addProperty("ReplyBy", member == null ? "" : member.get("FirstName").getAsString() + " " + member.get("LastName").getAsString());
        s.store.add("resolutionMessages", m);
    }

    /** A thread's messages, oldest first. */
    private static JsonArray messages(StandInServer s, String thread) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.store.where("resolutionMessages", m -> m.get("MessageID").getAsString().equals(thread)))
            list.add(e.getAsJsonObject());
        list.sort((a, b) -> a.get("ID").getAsInt() - b.get("ID").getAsInt());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The page PageNo (from 1) of Row items. */
    private static List<JsonObject> page(List<JsonObject> all, Call call) {
        int page = Math.max(1, parseInt(call.param("PageNo"), 1)), rows = Math.max(1, parseInt(call.param("Row"), 10));
        int from = Math.min(all.size(), (page - 1) * rows);
        return all.subList(from, Math.min(all.size(), from + rows));
    }

    private static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A d/M/yyyy day (null when empty): its first millisecond, or its last one when [end]. */
    private static Date day(String text, boolean end) throws ParseException {
        if (text == null || text.trim().isEmpty()) return null;
        SimpleDateFormat f = new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH);
        f.setLenient(false);
        Date d = f.parse(text.trim());
        return end ? new Date(d.getTime() + 24L * 3600 * 1000 - 1) : d;
    }

    private static Date parse(String date) throws ParseException {
        return new SimpleDateFormat(DATE, Locale.ENGLISH).parse(date);
    }
}
