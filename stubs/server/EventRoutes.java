package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Club events (ui.events): the events of a course in a month, one event's details, and registering people
 * for an event paid by card (a token from the Bolt tokenizer, BoltRoutes). Events live in store "events"
 * (Date, StartTime, EndTime, Fee, Capacity, MaxPerCustomer, FeeTypes, Registered); the spots left are the
 * capacity less the people registered, and a registration past them is refused.
 */
public class EventRoutes {

    static void register(StandInServer s) {
        // EventsActivity: JSON CourseId, Month (1-12), Year -> record [event, ...] by date
        s.post(StandInServer.EVENTS + "EventList", call -> {
            String course = text(call.param("CourseId"));
            String month = String.format("%s-%02d", text(call.param("Year")), parse(call.param("Month")));
            JsonArray out = new JsonArray();
            synchronized (s.store) {
                for (JsonElement e : s.store.list("events")) {
                    JsonObject ev = e.getAsJsonObject();
                    if ((course.isEmpty() || course.equals(text(ev, "CourseId"))) && text(ev, "Date").startsWith(month)) out.add(view(ev));
                }
            }
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            out.forEach(sorted::add);
            sorted.sort(java.util.Comparator.comparing(e -> text(e.getAsJsonObject(), "StartDate")));
            JsonArray record = new JsonArray();
            sorted.forEach(record::add);
            call.ok(record);
        });

        // EventDetailsActivity: JSON CustomerId, ID -> record event
        s.post(StandInServer.EVENTS + "EventDetails", call -> {
            synchronized (s.store) {
                JsonObject ev = s.store.find("events", "ID", call.param("ID"));
                if (ev == null) call.fail("Event not found.");
                else call.ok(view(ev));
            }
        });

        // EventCardSelectionForPaymentActivity: JSON EventId, GolferId, Quantity, Amount, CardToken,
        // Registrants [{FirstName, LastName, Email, FeeTypeId}] (none: the golfer, Quantity times)
        s.post(StandInServer.EVENTS + "EventRegistration", call -> {
            synchronized (s.store) {
                JsonObject ev = s.store.find("events", "ID", call.param("EventId"));
                JsonObject golfer = s.store.find("members", "ID", call.param("GolferId"));
                int quantity = parse(call.param("Quantity"));
                JsonArray people = call.json.has("Registrants") && call.json.get("Registrants").isJsonArray()
                        ? call.json.getAsJsonArray("Registrants") : new JsonArray();
                if (ev == null || golfer == null) {
                    call.fail(ev == null ? "Event not found." : "Please log in again.");
                    return;
                }
                if (people.size() == 0)
                    for (int i = 0; i < quantity; i++) {
                        JsonObject me = new JsonObject();
                        me.addProperty("FirstName", text(golfer, "FirstName"));
                        me.addProperty("LastName", text(golfer, "LastName"));
                        me.addProperty("Email", text(golfer, "Email"));
                        people.add(me);
                    }
                int left = spotsLeft(ev), perCustomer = ev.has("MaxPerCustomer") ? ev.get("MaxPerCustomer").getAsInt() : 10;
                JsonArray fees = ev.has("FeeTypes") ? ev.getAsJsonArray("FeeTypes") : new JsonArray();
                double total = 0;
                String error = null;
                if (quantity < 1 || quantity != people.size()) error = "Please enter the details of each person.";
                else if (quantity > left) error = left == 0 ? "This event is full." : "Only " + left + (left == 1 ? " spot is" : " spots are") + " left for this event.";
                else if (quantity > perCustomer) error = "You can register at most " + perCustomer + " people for this event.";
                for (int i = 0; error == null && i < people.size(); i++) {
                    JsonObject p = people.get(i).getAsJsonObject();
                    JsonObject fee = fees.size() == 0 ? null : find(fees, text(p, "FeeTypeId"));
                    if (text(p, "FirstName").isEmpty() || text(p, "LastName").isEmpty()) error = "Please enter the name of each person.";
                    else if (fees.size() > 0 && fee == null) error = "Please choose a fee type for each person.";
                    else total += fee == null ? ev.get("Fee").getAsDouble() : fee.get("Amount").getAsDouble();
                }
                if (error == null && Math.abs(total - parseAmount(call.param("Amount"))) > 0.005)
                    error = String.format("The amount does not match the fees ($%.2f).", total);
                if (error == null && s.store.find("cardTokens", "Token", String.valueOf(call.param("CardToken"))) == null)
                    error = "Card payment declined.";
                if (error != null) {
                    call.fail(error);
                    return;
                }
                JsonObject reg = new JsonObject();
                reg.addProperty("EventId", ev.get("ID").getAsInt());
                reg.addProperty("GolferId", golfer.get("ID").getAsInt());
                reg.addProperty("Quantity", quantity);
                reg.addProperty("Amount", Math.round(total * 100) / 100.0);
                reg.addProperty("CardToken", call.param("CardToken"));
                reg.add("Registrants", people);
                s.store.add("eventRegistrations", reg);
                for (JsonElement p : people) {
                    JsonObject person = p.getAsJsonObject().deepCopy();
                    person.addProperty("RegistrationId", reg.get("ID").getAsInt());
                    ev.getAsJsonArray("Registered").add(person);
                }
                JsonObject record = reg.deepCopy();
                record.remove("CardToken");
                record.addProperty("SpotsLeft", spotsLeft(ev));
                call.ok(record);
            }
        });
    }

    static int spotsLeft(JsonObject ev) {
        if (!ev.has("Registered")) ev.add("Registered", new JsonArray());
        return Math.max(0, ev.get("Capacity").getAsInt() - ev.getAsJsonArray("Registered").size());
    }

    /** An event in the shape the app reads (EventDetailsActivity's record). */
    static JsonObject view(JsonObject ev) {
        int left = spotsLeft(ev);
        JsonObject v = new JsonObject();
        v.addProperty("ID", ev.get("ID").getAsInt());
        v.addProperty("Title", text(ev, "Title"));
        v.addProperty("EventDescription", text(ev, "Description"));
        v.addProperty("StartDate", text(ev, "Date") + "T" + text(ev, "StartTime") + ":00");
        v.addProperty("EndDate", text(ev, "Date") + "T" + text(ev, "EndTime") + ":00");
        v.addProperty("SignUpFee", ev.get("Fee").getAsDouble());
        v.addProperty("BannerImage", text(ev, "BannerImage"));
        v.addProperty("AvailableRegistrants", String.valueOf(left));
        v.addProperty("MaximumAvailableRegistrants", String.valueOf(left));
        v.addProperty("MaximumAvailableRegistrantsPerCustomer", String.valueOf(ev.has("MaxPerCustomer") ? ev.get("MaxPerCustomer").getAsInt() : 10));
        JsonArray fees = new JsonArray();
        if (ev.has("FeeTypes"))
            for (JsonElement e : ev.getAsJsonArray("FeeTypes")) {
                JsonObject f = new JsonObject();
                f.addProperty("EventId", ev.get("ID").getAsInt());
                f.addProperty("Amount", e.getAsJsonObject().get("Amount").getAsDouble());
                f.addProperty("Tittle", text(e.getAsJsonObject(), "Title"));
                f.addProperty("ID", e.getAsJsonObject().get("ID").getAsInt());
                fees.add(f);
            }
        v.add("FeeTypes", fees);
        JsonObject setting = new JsonObject();
        setting.addProperty("RegistrationStartegy", ev.has("RegistrationStrategy") ? text(ev, "RegistrationStrategy") : "Single Fee Online Event");
        v.add("EventOnlineRegistrationSetting", setting);
        return v;
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) if (text(e.getAsJsonObject(), "ID").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String text(String s) {
        return s == null ? "" : s.trim();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(text(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(text(s));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
