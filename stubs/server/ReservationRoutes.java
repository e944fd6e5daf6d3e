package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Reserving a non-golf resource (ui.reservation, RepositoryReservation): the rack rates of a resource type
 * on a date (store "reservationRackRates"; a rate with "Days", e.g. "Sat-Sun", is offered on those days only),
 * the free times for a rate (steps of the rate's Duration within its hours, offered while one of the type's
 * online resources is open then, store "reservationResourceHours", and holds no reservation overlapping it),
 * the intention (resources needed for the participants, at MaxParticipants each, which are free, the price)
 * and the booking without payment, kept in "reservations" in the shape MyBookingsRoutes lists.
 */
public class ReservationRoutes {
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");

    static void register(StandInServer s) {
        // GET Reservation/RackRatesForDate?clubId&reservationResourceTypeId&date&customerId
        s.get(StandInServer.API + "Reservation/RackRatesForDate", call -> {
            JsonObject type = s.store.find("reservationResourceTypes", "ID", TeeTimeRoutes.text(call.param("reservationResourceTypeId")));
            LocalDate day = TeeTimeRoutes.date(call.param("date"));
            JsonArray out = new JsonArray();
            for (JsonObject rate : rates(s, type, day)) out.add(rackRate(rate));
            JsonObject record = new JsonObject();
            record.add("RackRates", out);
            call.record(record);
        });

        // GET Reservation/AvailableSlotsForRate?clubId&reservationResourceTypeId&date&rackRateId&classRuleId&customerId
        s.get(StandInServer.API + "Reservation/AvailableSlotsForRate", call -> {
            synchronized (s.store) {
                MyBookingsRoutes.dated(s.store);
                JsonObject type = s.store.find("reservationResourceTypes", "ID", TeeTimeRoutes.text(call.param("reservationResourceTypeId")));
                LocalDate day = TeeTimeRoutes.date(call.param("date"));
                JsonArray out = new JsonArray();
                for (JsonObject rate : rates(s, type, day)) {
                    if (!rate.get("ID").getAsString().equals(TeeTimeRoutes.text(call.param("rackRateId")))) continue;
                    for (LocalTime start : starts(rate, day)) {
                        LocalTime end = start.plusMinutes(rate.get("Duration").getAsInt());
                        if (free(s, type, day, start, end).isEmpty()) continue;
                        JsonObject slot = new JsonObject();
                        slot.addProperty("Date", day.toString());
                        slot.addProperty("StartTime", start.format(HMS));
                        slot.addProperty("EndTime", end.format(HMS));
                        out.add(slot);
                    }
                }
                JsonObject record = new JsonObject();
                record.add("ReservationsResourseAvailableSlot", out);
                call.record(record);
            }
        });

        // POST Reservation/Intention {ClubId, ReservationResourceTypeId, Date, StartTime, EndTime, RACKRateId, customerId, Participants}
        s.post(StandInServer.API + "Reservation/Intention", call -> {
            synchronized (s.store) {
                Intention i = new Intention(s, call);
                if (i.error != null) {
                    call.fail(i.error);
                    return;
                }
                JsonObject record = new JsonObject();
                record.add("Reservation", i.booking(0, i.free.subList(0, i.required)));
                record.addProperty("ResourcesRequired", i.required);
                JsonArray available = new JsonArray();
                for (JsonObject r : i.free) {
                    JsonObject a = new JsonObject();
                    for (String k : new String[]{"ID", "Title", "AvailableOnline", "TypeId"}) a.add(k, r.get(k));
                    available.add(a);
                }
                record.add("ResourcesAvailable", available);
                call.ok(record);
            }
        });

        // POST Reservation/WithoutPayment: the intention's fields, ReservationResourceIds (those chosen) and Notes.
        // The chosen resources (no more than the participants need) are booked; the club assigns the rest free.
        s.post(StandInServer.API + "Reservation/WithoutPayment", call -> {
            synchronized (s.store) {
                Intention i = new Intention(s, call);
                if (i.error != null) {
                    call.fail(i.error);
                    return;
                }
                List<JsonObject> chosen = new ArrayList<>();
                JsonElement ids = call.json.get("ReservationResourceIds");
                for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                    JsonObject r = null;
                    for (JsonObject f : i.free) if (f.get("ID").getAsString().equals(id.getAsString())) r = f;
                    if (r == null) {
                        call.fail("A chosen resource is not free at that time.");
                        return;
                    }
                    if (!chosen.contains(r)) chosen.add(r);
                }
                if (chosen.size() > i.required) {
                    call.fail("For " + i.players + " participant(s) you can choose only " + i.required + " resource(s).");
                    return;
                }
                for (JsonObject f : i.free) if (chosen.size() < i.required && !chosen.contains(f)) chosen.add(f);

                int id = s.store.nextId("reservations");
                JsonObject stored = new JsonObject();
                stored.addProperty("ID", id);
                stored.addProperty("TeeDate", i.day.toString());
                stored.add("ClubId", i.type.get("ClubId"));
                stored.addProperty("CustomerId", i.customer);
                stored.addProperty("StartTime", i.start.format(HMS));
                stored.addProperty("EndTime", i.end.format(HMS));
                stored.addProperty("Players", i.players);
                stored.addProperty("BookingTotal", i.total(chosen.size()));
                JsonArray resourceIds = new JsonArray();
                for (JsonObject r : chosen) resourceIds.add(r.get("ID"));
                stored.add("ReservationResourceIds", resourceIds);
                stored.add("ReservationResourceTypeId", i.type.get("ID"));
                stored.add("RACKRateId", i.rate.get("ID"));
                stored.addProperty("Notes", TeeTimeRoutes.text(call.param("Notes")));
                s.store.add("reservations", stored);

                JsonObject answer = Call.envelope("1", "", null);
                answer.addProperty("Id", id);
                answer.add("record", i.booking(id, chosen));
                call.send(200, answer);
            }
        });
    }

    /** The type's rates offered on that day (none before today). */
    private static List<JsonObject> rates(StandInServer s, JsonObject type, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        if (type == null || day == null || day.isBefore(LocalDate.now())) return out;
        for (JsonElement e : s.store.where("reservationRackRates", r -> r.get("ReservationResourceTypeId").getAsString().equals(type.get("ID").getAsString()))) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("Days") || TeeTimeRoutes.covers(r.get("Days").getAsString(), day.getDayOfWeek())) out.add(r);
        }
        return out;
    }

    /** The starts of a rate's steps on that day (today: those still to come). */
    private static List<LocalTime> starts(JsonObject rate, LocalDate day) {
        List<LocalTime> out = new ArrayList<>();
        int minutes = Math.max(5, rate.get("Duration").getAsInt());
        LocalTime from = TeeTimeRoutes.time(rate.get("StartTime").getAsString()), to = TeeTimeRoutes.time(rate.get("EndTime").getAsString());
        for (LocalTime t = from; !t.plusMinutes(minutes).isAfter(to) && !t.plusMinutes(minutes).isBefore(t); t = t.plusMinutes(minutes))
            if (!day.equals(LocalDate.now()) || t.isAfter(LocalTime.now())) out.add(t);
        return out;
    }

    /** The type's online resources open from start to end on that day with no reservation overlapping. */
    private static List<JsonObject> free(StandInServer s, JsonObject type, LocalDate day, LocalTime start, LocalTime end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : type.getAsJsonArray("ReservationResources")) {
            JsonObject r = e.getAsJsonObject();
            String id = r.get("ID").getAsString();
            if (!r.get("AvailableOnline").getAsBoolean()) continue;
            JsonObject hours = s.store.find("reservationResourceHours", "ResourceId", id);
            if (hours == null || start.isBefore(TeeTimeRoutes.time(hours.get("OpenTime").getAsString()))
                    || end.isAfter(TeeTimeRoutes.time(hours.get("CloseTime").getAsString()))) continue;
            boolean taken = false;
            for (JsonElement b : s.store.list("reservations")) {
                JsonObject booked = b.getAsJsonObject();
                if (!booked.has("TeeDate") || !booked.get("TeeDate").getAsString().equals(day.toString())) continue;
                boolean same = false;
                for (JsonElement rid : booked.getAsJsonArray("ReservationResourceIds")) same |= rid.getAsString().equals(id);
                taken |= same && start.isBefore(TeeTimeRoutes.time(booked.get("EndTime").getAsString()))
                        && TeeTimeRoutes.time(booked.get("StartTime").getAsString()).isBefore(end);
            }
            if (!taken) out.add(r);
        }
        return out;
    }

    /** A stored rate in the shape of ReservationRackRateForDateListResponse.Record.RackRate, priced for one resource. */
    private static JsonObject rackRate(JsonObject r) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"ID", "ClubId", "ClassRuleId", "ClassTypeID", "TitleType", "Duration", "Rate"}) o.add(k, r.get(k));
        o.addProperty("CourseID", 0);
        o.add("RACKRateId", r.get("ID"));
        double fees = r.get("Rate").getAsDouble(), tax = TeeTimeRoutes.round(fees * r.get("TaxPercent").getAsDouble() / 100);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("Fees", fees);
        pricing.addProperty("Tax", tax);
        pricing.addProperty("Total", TeeTimeRoutes.round(fees + tax));
        pricing.addProperty("DueOnline", 0);
        pricing.addProperty("DueAtCourse", TeeTimeRoutes.round(fees + tax));
        o.add("Pricing", pricing);
        return o;
    }

    /** A reservation asked for, checked against the rates, the offered times and the free resources. */
    private static class Intention {
        String error, customer;
        JsonObject type, rate;
        LocalDate day;
        LocalTime start, end;
        int players, required;
        List<JsonObject> free = new ArrayList<>();

        Intention(StandInServer s, Call call) {
            MyBookingsRoutes.dated(s.store);
            customer = TeeTimeRoutes.text(call.param("customerId"));
            type = s.store.find("reservationResourceTypes", "ID", TeeTimeRoutes.text(call.param("ReservationResourceTypeId")));
            day = TeeTimeRoutes.date(call.param("Date"));
            start = TeeTimeRoutes.time(call.param("StartTime"));
            players = TeeTimeRoutes.num(call.param("Participants"), 0);
            if (customer.isEmpty()) error = "Please log in to make a reservation.";
            else if (type == null) error = "This activity can't be reserved.";
            else if (day == null || day.isBefore(LocalDate.now())) error = "Choose a date from today on.";
            if (error != null) return;
            for (JsonObject r : rates(s, type, day))
                if (r.get("ID").getAsString().equals(TeeTimeRoutes.text(call.param("RACKRateId")))) rate = r;
            if (rate == null) {
                error = "This rate is not offered on that date.";
                return;
            }
            if (start == null || !starts(rate, day).contains(start)) {
                error = "Choose one of the offered times.";
                return;
            }
            if (players < 1) {
                error = "Enter the number of participants.";
                return;
            }
            end = start.plusMinutes(rate.get("Duration").getAsInt());
            required = (players + Math.max(1, type.get("MaxParticipants").getAsInt()) - 1) / Math.max(1, type.get("MaxParticipants").getAsInt());
            free = free(s, type, day, start, end);
            if (free.size() < required)
                error = free.isEmpty() ? "This time is no longer free." : "Only " + free.size() + " " + type.get("Title").getAsString()
                        + " resource(s) are free at that time; " + players + " participant(s) need " + required + ".";
        }

        double fees(int resources) {
            return TeeTimeRoutes.round(rate.get("Rate").getAsDouble() * resources);
        }

        double tax(int resources) {
            return TeeTimeRoutes.round(fees(resources) * rate.get("TaxPercent").getAsDouble() / 100);
        }

        double total(int resources) {
            return TeeTimeRoutes.round(fees(resources) + tax(resources));
        }

        /** The reservation in the shape of ReservationBookingResponse.Record (and the intention's Reservation). */
        JsonObject booking(int id, List<JsonObject> resources) {
            int n = resources.size();
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("TeeBookingId", id);
            o.addProperty("BookingSource", "App");
            o.addProperty("BookingTotal", fees(n));
            o.add("CartTotal", JsonNull.INSTANCE);
            o.addProperty("Carts", 0);
            o.addProperty("CheckInStatus", "Reserved");
            o.addProperty("CourseId", 0);
            o.addProperty("CreatedAt", LocalDateTime.now().withNano(0).toString());
            o.addProperty("CreditCardConvenienceFee", 0);
            o.addProperty("CustomerId", TeeTimeRoutes.num(customer, 0));
            o.addProperty("DueAtCourse", total(n));
            o.addProperty("DueOnline", 0);
            o.addProperty("GrandTotal", total(n));
            o.addProperty("Holes", 0);
            o.addProperty("IsValid", true);
            o.addProperty("OrderId", 0);
            o.addProperty("OrderStatus", "");
            o.addProperty("PaymentStatus", "Unpaid");
            o.addProperty("PaymentType", "PayAtCourse");
            o.addProperty("Players", players);
            o.addProperty("ResponseText", id == 0 ? "" : "Reserved");
            o.addProperty("TaxAmount", tax(n));
            o.addProperty("Tax", rate.get("TaxPercent").getAsString() + "%");
            o.addProperty("TeeDate", day.toString());
            o.addProperty("MembershipId", "");
            o.addProperty("Notes", "");
            JsonObject member = new JsonObject();
            member.addProperty("ID", 1);
            member.addProperty("CustomerId", TeeTimeRoutes.num(customer, 0));
            member.addProperty("IsOrganiser", true);
            member.addProperty("IsAnonymous", false);
            member.addProperty("Price", fees(n));
            member.addProperty("TaxAmount", tax(n));
            member.add("RACKRateId", rate.get("ID"));
            member.addProperty("TeeBookingId", id);
            JsonArray members = new JsonArray();
            members.add(member);
            o.add("TeeBookingGroupMember", members);
            JsonArray slots = new JsonArray();
            for (JsonObject r : resources) {
                JsonObject slot = new JsonObject();
                slot.addProperty("ID", slots.size() + 1);
                slot.addProperty("StartTime", start.format(HMS));
                slot.addProperty("EndTime", end.format(HMS));
                slot.addProperty("HoleGroup", "");
                slot.add("ReservationResourceId", r.get("ID"));
                slot.addProperty("TeeBookingId", id);
                slot.addProperty("TeeDate", day.toString());
                slot.add("ReservationResourceTypeId", type.get("ID"));
                slot.addProperty("IsVirtual", false);
                slots.add(slot);
            }
            o.add("TeeBookingSlots", slots);
            return o;
        }
    }
}
