package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * My tee times and my activities (ui.myTeeTime, ui.myActivity): a customer's tee bookings (store "teeBookings",
 * the shape TeeTimeRoutes books) and resource reservations (store "reservations") split into past, today and
 * upcoming by date and paged; cancelling a whole booking or just the customer's place (which frees the places
 * on the tee sheet), checking in on the day; the club's reservation resource types. Seeded bookings carry a
 * "DayOffset" from today instead of a date; {@link #dated} turns it into the date.
 */
public class MyBookingsRoutes {

    static void register(StandInServer s) {
        // RepositoryMyTeeTime: GET TeeBooking/MyTeeTimes?clubId&customerId&pageSize&viewType&pageIndex
        s.get(StandInServer.API + "TeeBooking/MyTeeTimes", call -> {
            dated(s.store);
            List<JsonObject> mine = mine(s, "teeBookings", call, false);
            JsonArray out = new JsonArray();
            for (JsonObject b : mine) out.add(teeBooking(b));
            call.page("TeeBookings", out, page(call), size(call));
        });

        // RepositoryMyActivity: GET Reservation/MyReservations?clubId&customerId&pageSize&viewType&pageIndex
        s.get(StandInServer.API + "Reservation/MyReservations", call -> {
            dated(s.store);
            List<JsonObject> mine = mine(s, "reservations", call, true);
            JsonArray out = new JsonArray();
            for (JsonObject r : mine) out.add(reservation(r));
            call.page("TeeBookings", out, page(call), size(call));
        });

        // RepositoryReservation/RepositoryMyActivity.getReservationTypeList: GET ReservationResourceType?clubId[&customerId]
        s.get(StandInServer.API + "ReservationResourceType", call -> {
            String club = TeeTimeRoutes.text(call.param("clubId"));
            JsonObject record = new JsonObject();
            record.add("ReservationResourceTypes", s.store.where("reservationResourceTypes",
                    t -> club.isEmpty() || t.get("ClubId").getAsString().equals(club)));
            call.record(record);
        });

        // MyTeeTimeCancelActivity: TeeBookingId, CustomerId, JustMe ("true": only the customer's place)
        s.post(StandInServer.API + "TeeBooking/Cancel", call -> {
            synchronized (s.store) {
                dated(s.store);
                JsonObject b = owned(s, "teeBookings", call.param("TeeBookingId"), call);
                if (b == null) return;
                String me = TeeTimeRoutes.text(call.param("CustomerId"));
                JsonArray group = b.has("TeeBookingGroupMember") ? b.getAsJsonArray("TeeBookingGroupMember") : new JsonArray();
                JsonArray others = new JsonArray();
                for (JsonElement e : group)
                    if (!customer(e.getAsJsonObject()).equals(me)) others.add(e);
                if ("true".equalsIgnoreCase(call.param("JustMe")) && others.size() > 0 && others.size() < group.size()) {
                    b.add("TeeBookingGroupMember", others);
                    b.addProperty("Players", Math.max(0, b.get("Players").getAsInt() - (group.size() - others.size())));
                    b.addProperty("CustomerId", customer(others.get(0).getAsJsonObject()));
                    JsonObject left = teeBooking(b);
                    left.addProperty("CheckInStatus", "Cancelled");
                    call.record(left);
                    return;
                }
                s.store.list("teeBookings").remove(b);
                JsonObject gone = teeBooking(b);
                gone.addProperty("CheckInStatus", "Cancelled");
                call.record(gone);
            }
        });

        // MyTeeTimeCancelActivity: TeeBookingId, CustomerId; on the day of the booking only
        s.post(StandInServer.API + "TeeBooking/CheckIn", call -> {
            synchronized (s.store) {
                dated(s.store);
                JsonObject b = s.store.find("teeBookings", "ID", String.valueOf(call.param("TeeBookingId")));
                if (b == null || !involves(b, TeeTimeRoutes.text(call.param("CustomerId")))) {
                    call.recordFail("Booking not found.");
                    return;
                }
                if (!LocalDate.parse(b.get("TeeDate").getAsString()).equals(LocalDate.now())) {
                    call.recordFail("You can check in on the day of your tee time only.");
                    return;
                }
                if ("Cancelled".equals(status(b))) {
                    call.recordFail("This tee time was cancelled.");
                    return;
                }
                b.addProperty("CheckInStatus", "CheckedIn");
                call.record(teeBooking(b));
            }
        });

        // myAcitivitiesCancelActivity: ReservationId, CustomerId
        s.post(StandInServer.API + "Reservation/Cancel", call -> {
            synchronized (s.store) {
                dated(s.store);
                JsonObject r = owned(s, "reservations", call.param("ReservationId"), call);
                if (r == null) return;
                s.store.list("reservations").remove(r);
                JsonObject gone = reservation(r);
                gone.addProperty("CheckInStatus", "Cancelled");
                call.record(gone);
            }
        });
    }

    /** Gives seeded bookings (and reservations) the date DayOffset days from today. */
    static void dated(Store store) {
        synchronized (store) {
            for (String key : new String[]{"teeBookings", "reservations"})
                for (JsonElement e : store.list(key)) {
                    JsonObject o = e.getAsJsonObject();
                    if (!o.has("DayOffset")) continue;
                    o.addProperty("TeeDate", LocalDate.now().plusDays(o.remove("DayOffset").getAsLong()).toString());
                }
        }
    }

    /** The customer's bookings under key for the call's viewType (past, today, upcoming), by date and time. */
    private static List<JsonObject> mine(StandInServer s, String key, Call call, boolean clubWide) {
        String me = TeeTimeRoutes.text(call.param("customerId")), view = TeeTimeRoutes.text(call.param("viewType"));
        String club = TeeTimeRoutes.text(call.param("clubId"));
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.where(key, b -> involves(b, me))) {
            JsonObject b = e.getAsJsonObject();
            if (clubWide && !club.isEmpty() && b.has("ClubId") && !b.get("ClubId").getAsString().equals(club)) continue;
            int cmp = LocalDate.parse(b.get("TeeDate").getAsString()).compareTo(today);
            if (view.equals("past") ? cmp < 0 : view.equals("today") ? cmp == 0 : cmp > 0) out.add(b);
        }
        Comparator<JsonObject> byTime = Comparator.comparing(b -> b.get("TeeDate").getAsString() + b.get("StartTime").getAsString());
        out.sort(view.equals("past") ? byTime.reversed() : byTime);
        return out;
    }

    /** The booking of that id the call's customer is in, not yet played; else answers why not and gives null. */
    private static JsonObject owned(StandInServer s, String key, String id, Call call) throws IOException {
        JsonObject b = s.store.find(key, "ID", String.valueOf(id));
        if (b == null || !involves(b, TeeTimeRoutes.text(call.param("CustomerId")))) {
            call.recordFail("Booking not found.");
            return null;
        }
        if (LocalDate.parse(b.get("TeeDate").getAsString()).isBefore(LocalDate.now()) || "CheckedIn".equals(status(b))) {
            call.recordFail("This booking can no longer be cancelled.");
            return null;
        }
        return b;
    }

    private static boolean involves(JsonObject b, String customerId) {
        if (customerId.isEmpty()) return false;
        if (b.has("CustomerId") && b.get("CustomerId").getAsString().equals(customerId)) return true;
        if (b.has("TeeBookingGroupMember"))
            for (JsonElement e : b.getAsJsonArray("TeeBookingGroupMember"))
                if (customer(e.getAsJsonObject()).equals(customerId)) return true;
        return false;
    }

    private static String customer(JsonObject member) {
        return member.has("CustomerId") && !member.get("CustomerId").isJsonNull() ? member.get("CustomerId").getAsString() : "";
    }

    private static String status(JsonObject b) {
        return b.has("CheckInStatus") ? b.get("CheckInStatus").getAsString() : "Reserved";
    }

    /** A stored tee booking in the shape of MyTeeTimeResponse.Record.TeeBooking. */
    private static JsonObject teeBooking(JsonObject b) {
        JsonObject o = common(b);
        o.add("CourseId", b.get("CourseId"));
        o.add("courseName", b.get("CourseName"));
        o.add("Holes", b.get("Holes"));
        o.add("Carts", b.has("Carts") ? b.get("Carts") : new com.google.gson.JsonPrimitive(0));
        o.addProperty("BookingTotal", b.has("GrandTotal") ? b.get("GrandTotal").getAsDouble() : 0);
        JsonArray members = new JsonArray();
        int n = 0;
        for (JsonElement e : b.has("TeeBookingGroupMember") ? b.getAsJsonArray("TeeBookingGroupMember") : new JsonArray()) {
            JsonObject m = e.getAsJsonObject(), r = new JsonObject();
            r.addProperty("ID", ++n);
            r.addProperty("CustomerId", TeeTimeRoutes.num(customer(m), 0));
            for (String k : new String[]{"FirstName", "LastName", "Email", "MobileNo"})
                r.addProperty(k, m.has(k) && !m.get(k).isJsonNull() ? m.get(k).getAsString() : "");
            r.addProperty("IsOrganiser", n == 1);
            r.addProperty("IsAnonymous", false);
            r.addProperty("Price", 0);
            members.add(r);
        }
        o.add("TeeBookingGroupMember", members);
        JsonObject slot = new JsonObject();
        slot.addProperty("ID", 1);
        slot.add("StartTime", b.get("StartTime"));
        slot.add("EndTime", b.get("EndTime"));
        slot.addProperty("HoleGroup", b.has("HoleGroup") && !b.get("HoleGroup").getAsString().isEmpty() ? b.get("HoleGroup").getAsString() : "front");
        JsonArray slots = new JsonArray();
        slots.add(slot);
        o.add("TeeBookingSlot", slots);
        return o;
    }

    /** A stored reservation in the shape of MyActivityResponse.Record.TeeBooking (one slot per resource). */
    private static JsonObject reservation(JsonObject r) {
        JsonObject o = common(r);
        o.addProperty("CourseId", 0);
        o.addProperty("courseName", "");
        o.addProperty("Holes", 0);
        o.addProperty("Carts", 0);
        o.addProperty("BookingTotal", r.has("BookingTotal") ? r.get("BookingTotal").getAsDouble() : 0);
        o.add("TeeBookingGroupMember", new JsonArray());
        JsonArray slots = new JsonArray();
        int n = 0;
        for (JsonElement id : r.getAsJsonArray("ReservationResourceIds")) {
            JsonObject slot = new JsonObject();
            slot.addProperty("ID", ++n);
            slot.add("StartTime", r.get("StartTime"));
            slot.add("EndTime", r.get("EndTime"));
            slot.addProperty("HoleGroup", "");
            slot.add("ReservationResourceId", id);
            slots.add(slot);
        }
        o.add("TeeBookingSlot", slots);
        return o;
    }

    private static JsonObject common(JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("ID", b.get("ID"));
        o.add("TeeDate", b.get("TeeDate"));
        o.add("Players", b.has("Players") ? b.get("Players") : new com.google.gson.JsonPrimitive(1));
        o.addProperty("CheckInStatus", status(b));
        o.addProperty("BookingSource", b.has("BookingSource") ? b.get("BookingSource").getAsString() : "App");
        o.addProperty("PaymentStatus", b.has("Paid") && b.get("Paid").getAsDouble() > 0 ? "Paid" : "Unpaid");
        o.addProperty("OrderId", 0);
        o.addProperty("CreatedAt", b.get("TeeDate").getAsString());
        o.add("time", b.get("StartTime"));
        return o;
    }

    private static int page(Call call) {
        return Math.max(1, TeeTimeRoutes.num(call.param("pageIndex"), 1));
    }

    private static int size(Call call) {
        return Math.max(1, TeeTimeRoutes.num(call.param("pageSize"), 10));
    }
}
