package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tee-time booking (ui.teeBookings): the multi-course search, a course's tee-sheet settings, its tee sheet
 * (slots every TeeInterval minutes between FirstTeeTime and LastTeeTime, less the players already booked),
 * a slot's pricing plans (from the seed "pricingPlans" rates: member rates for a club member, guest rates
 * otherwise), the booking (stored in "teeBookings", paid with a Bolt token or a saved wallet card when money is due online) and
 * the member search for picking players.
 */
public class TeeTimeRoutes {

    static void register(StandInServer s) {
        // CourseWiseSlotSearchActivity: JSON Date, Players, StartTime, EndTime, LowestPrice, HighestPrice, Holes, [Search],
        // [latitude, longitude, radius] (near me: each course's Distance in miles from there)
        s.post(StandInServer.API + "TeeBooking/SlotCourseList", call -> {
            LocalDate date = date(call.param("Date"));
            if (date == null) {
                call.fail("Please select a valid date.");
                return;
            }
            String search = text(call.param("Search")).toLowerCase(Locale.US);
            JsonArray courses = new JsonArray(), slots = new JsonArray();
            for (JsonElement e : s.store.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (!search.isEmpty() && !c.get("CourseName").getAsString().toLowerCase(Locale.US).contains(search)) continue;
                JsonArray found = slots(s, c, date, call);
                if (found.size() == 0) continue;
                slots.addAll(found);
                JsonObject row = new JsonObject();
                row.addProperty("ID", c.get("ID").getAsString());
                row.add("Name", c.get("CourseName"));
                row.add("Address", c.get("Address"));
                row.addProperty("Logo", s.url() + c.get("Logo").getAsString());
                row.add("Phone", c.get("Phone"));
                row.addProperty("Latitude", c.get("Latitude").getAsString());
                row.addProperty("Longitude", c.get("Longitude").getAsString());
                row.addProperty("Distance", miles(call.param("latitude"), call.param("longitude"), c));
                row.add("StartTime", found.get(0).getAsJsonObject().get("StartTime"));
                row.add("EndTime", found.get(found.size() - 1).getAsJsonObject().get("EndTime"));
                row.addProperty("LowestPrice", money(minMax(found, "LowestPrice", true)));
                row.addProperty("HighestPrice", money(minMax(found, "HighestPrice", false)));
                row.add("TeeTimePolicies", c.get("TeeTimePolicies"));
                courses.add(row);
            }
            JsonObject record = new JsonObject();
            record.add("CourseList", courses);
            record.add("SlotsSchedule", slots);
            call.ok(record);
        });

        // GolfSlotsActivity: JSON CourseId, date -> record.Course.Settings[{Name, Value}]
        s.post(StandInServer.API + "TeeBooking/Setting", call -> {
            JsonObject c = s.store.find("courses", "ID", call.param("CourseId"));
            if (c == null) {
                call.fail("Course not found.");
                return;
            }
            JsonArray settings = c.getAsJsonArray("Settings").deepCopy();
            JsonObject sheet = s.store.find("teeSheets", "CourseId", c.get("ID").getAsString());
            if (sheet != null) settings.addAll(sheet.getAsJsonArray("Settings"));
            JsonObject course = new JsonObject();
            course.add("ID", c.get("ID"));
            course.add("Settings", settings);
            JsonObject record = new JsonObject();
            record.add("Course", course);
            call.ok(record);
        });

        // GolfSlotsActivity: GET TeeTimesV2?Date&CourseId&Players&StartTime&EndTime&LowestPrice&HighestPrice&Holes&holegroup&emailid
        s.get(StandInServer.API + "TeeTimesV2", call -> {
            JsonObject c = s.store.find("courses", "ID", call.param("CourseId"));
            LocalDate date = date(call.param("Date"));
            if (c == null || date == null) {
                call.fail(c == null ? "Course not found." : "Please select a valid date.");
                return;
            }
            JsonObject record = new JsonObject();
            record.add("Course", c.get("ID"));
            record.add("SlotsSchedule", slots(s, c, date, call));
            call.ok(record);
        });

        // SlotDetailsActivity: JSON Date, CourseID, StartTime, EndTime, CustomerID, HoleGroup -> the slot with the
        // pricing plans for that customer (member rates for a club member, guest rates for "")
        s.post(StandInServer.API + "TeeTimesV2/SlotDetails", call -> {
            JsonObject c = s.store.find("courses", "ID", call.param("CourseID"));
            LocalDate date = date(call.param("Date"));
            JsonObject slot = c == null || date == null ? null : slot(s, c, date, text(call.param("StartTime")));
            if (slot == null) {
                call.fail("This tee time is not available.");
                return;
            }
            boolean member = s.store.find("members", "CustomerId", text(call.param("CustomerID"))) != null;
            JsonArray plans = plans(s, c, date, member ? "Member" : "Guest");
            slot.add("PricingPlan", plans);
            slot.addProperty("HoleGroup", text(call.param("HoleGroup")));
            slot.addProperty("Date", date.toString());
            slot.addProperty("HighestPriceHoleRate_9", cart(s, c, date, 9));
            slot.addProperty("HighestPriceHoleRate_18", cart(s, c, date, 18));
            call.ok(slot);
        });

        // SlotDetailsActivity / payment screens: the booking JSON (+ GrandTotal, PaymentType, PaymentMethods[{Token, Amount}])
        s.post(StandInServer.API + "TeeTimesV2/TeeBooking", call -> {
            synchronized (s.store) {
                book(s, call);
            }
        });

        // MembersListingActivity (RepositoryTeeTime.getMember): GET Member/Search?searchText&courseId&pageIndex&pageSize
        s.get(StandInServer.API + "Member/Search", call -> {
            String q = text(call.param("searchText")).toLowerCase(Locale.US);
            String club = MembershipRoutes.text(s.store.find("courses", "ID", call.param("courseId")), "ClubId");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.store.list("members")) {
                JsonObject m = e.getAsJsonObject();
                if (!club.isEmpty() && !club.equals(MembershipRoutes.text(m, "ClubId"))) continue;
                String name = (m.get("FirstName").getAsString() + " " + m.get("LastName").getAsString()).toLowerCase(Locale.US);
                if (!q.isEmpty() && !name.contains(q) && !m.get("Email").getAsString().toLowerCase(Locale.US).contains(q)) continue;
                JsonObject r = new JsonObject();
                r.add("ID", m.get("ID"));
                r.add("CustomerId", m.get("CustomerId"));
                r.add("FirstName", m.get("FirstName"));
                r.add("LastName", m.get("LastName"));
                r.add("Email", m.get("Email"));
                r.add("MobileNo", m.get("Phone"));
                r.add("MembershipId", m.get("MembershipId"));
                found.add(r);
            }
            int page = Math.max(1, num(call.param("pageIndex"), 1)), size = Math.max(1, num(call.param("pageSize"), 10));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) slice.add(found.get(i));
            JsonObject o = new JsonObject();
            o.addProperty("Status", 1);
            o.addProperty("Message", "");
            o.add("Record", slice);
            o.addProperty("TotalPages", (found.size() + size - 1) / size);
            call.send(200, o);
        });
    }

    private static void book(StandInServer s, Call call) throws Exception {
        JsonObject b = call.json;
        JsonObject c = s.store.find("courses", "ID", call.param("CourseId"));
        LocalDate date = date(call.param("TeeDate"));
        JsonArray slotList = b.has("TeeBookingSlots") ? b.getAsJsonArray("TeeBookingSlots") : new JsonArray();
        String start = slotList.size() == 0 ? "" : text(slotList.get(0).getAsJsonObject().get("StartTime").getAsString());
        JsonObject slot = c == null || date == null ? null : slot(s, c, date, start);
        if (slot == null) {
            call.fail("This tee time is not available.");
            return;
        }
        int players = num(call.param("Players"), 0), left = slot.get("PlayersAvailable").getAsInt();
        int holes = num(call.param("Holes"), 18);
        JsonArray group = b.has("TeeBookingGroupMember") ? b.getAsJsonArray("TeeBookingGroupMember") : new JsonArray();
        if (players < 1 || group.size() != players) {
            call.fail("Please choose the players of this booking.");
            return;
        }
        if (players > left) {
            call.fail(left == 0 ? "This tee time is fully booked." : "Only " + left + (left == 1 ? " place is" : " places are") + " left on this tee time.");
            return;
        }
        // each player's price from the rates of the plan chosen
        double greens = 0, tax = 0, dueOnline = 0, dueAtCourse = 0;
        JsonArray all = plans(s, c, date, "Member");
        all.addAll(plans(s, c, date, "Guest"));
        for (JsonElement e : group) {
            JsonObject p = e.getAsJsonObject();
            JsonObject plan = null;
            for (JsonElement pe : all)
                if (pe.getAsJsonObject().get("ID").getAsString().equals(text(p.has("TeePricingPlanId") ? p.get("TeePricingPlanId").getAsString() : ""))) plan = pe.getAsJsonObject();
            JsonObject pricing = plan == null ? null : plan.getAsJsonObject("HoleRate_" + holes + "_Pricing");
            if (pricing == null) {
                call.fail("The price plan chosen is not offered for " + holes + " holes.");
                return;
            }
            greens += pricing.get("GreensFees").getAsDouble();
            tax += pricing.get("Tax").getAsDouble();
            dueOnline += pricing.get("DueOnline").getAsDouble();
            dueAtCourse += pricing.get("DueAtCourse").getAsDouble();
        }
        if (Math.abs(dueOnline - num(call.param("DueOnline"))) > 0.005) {
            call.fail("The price of this tee time has changed: " + money(dueOnline) + " is due online.");
            return;
        }
        // money due online is paid with card tokens the tokenizer gave
        double paid = 0;
        JsonArray methods = b.has("PaymentMethods") && b.get("PaymentMethods").isJsonArray() ? b.getAsJsonArray("PaymentMethods") : new JsonArray();
        for (JsonElement e : methods) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("CustomerWalletId") ? !walletCardPays(s, m, text(call.param("GolferId")))
                    : !m.has("Token") || s.store.find("cardTokens", "Token", m.get("Token").getAsString()) == null) {
                call.fail("The card was not accepted.");
                return;
            }
            paid += m.has("Amount") ? m.get("Amount").getAsDouble() : 0;
        }
        if (paid + 0.005 < dueOnline) {
            call.fail("Payment of " + money(dueOnline) + " is required to book this tee time.");
            return;
        }
        JsonObject booking = new JsonObject();
        booking.add("CourseId", c.get("ID"));
        booking.add("CourseName", c.get("CourseName"));
        booking.add("CourseAddress", c.get("Address"));
        booking.addProperty("TeeDate", date.toString());
        booking.add("StartTime", slot.get("StartTime"));
        booking.add("EndTime", slot.get("EndTime"));
        booking.addProperty("HoleGroup", text(slotList.get(0).getAsJsonObject().has("HoleGroup") ? slotList.get(0).getAsJsonObject().get("HoleGroup").getAsString() : ""));
        booking.addProperty("Holes", holes);
        booking.addProperty("Players", players);
        booking.addProperty("Carts", num(call.param("Carts"), 0));
        booking.addProperty("GolferId", text(call.param("GolferId")));
        booking.addProperty("CustomerId", text(call.param("CustomerId")));
        booking.addProperty("GreenFees", money(greens));
        booking.addProperty("Tax", money(tax));
        booking.addProperty("GrandTotal", money(greens + tax));
        booking.addProperty("DueOnline", money(dueOnline));
        booking.addProperty("DueAtCourse", money(dueAtCourse));
        booking.addProperty("Paid", money(paid));
        booking.addProperty("BookingSource", text(call.param("BookingSource")));
        booking.add("TeeBookingGroupMember", group);
        booking.addProperty("Status", "Booked");
        s.store.add("teeBookings", booking);
        for (JsonElement e : methods) {
            JsonObject payment = e.getAsJsonObject().deepCopy();
            payment.remove("CVV");
            payment.addProperty("Type", "TeeBooking");
            payment.add("BookingId", booking.get("ID"));
            s.store.add("payments", payment);
        }
        call.ok(booking);
    }

    /** A saved card of the golfer ("customerWallets") given with the CVV it was tokenized with ("firstPayTokens"). */
    private static boolean walletCardPays(StandInServer s, JsonObject method, String golferId) {
        JsonObject card = s.store.find("customerWallets", "ID", method.get("CustomerWalletId").getAsString());
        JsonObject token = card == null || !card.has("Token") ? null : s.store.find("firstPayTokens", "Token", card.get("Token").getAsString());
        return token != null && card.get("CustomerId").getAsString().equals(golferId) && method.has("CVV")
                && token.get("CVV").getAsString().equals(method.get("CVV").getAsString());
    }

    /** Miles from the location sent (latitude, longitude) to the course, 2 decimals; "0" when none is sent. */
    private static String miles(String lat, String lon, JsonObject c) {
        if (lat == null || lon == null) return "0";
        double p1 = Math.toRadians(Double.parseDouble(lat)), p2 = Math.toRadians(c.get("Latitude").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(c.get("Longitude").getAsDouble() - Double.parseDouble(lon));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return String.format(Locale.US, "%.2f", 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** The slots of a course on a date, less the players booked, filtered as the call asks. */
    static JsonArray slots(StandInServer s, JsonObject c, LocalDate date, Call call) {
        JsonArray out = new JsonArray();
        int wanted = num(call.param("Players"), 0), holes = num(call.param("Holes"), 0);
        LocalTime from = time(call.param("StartTime")), to = time(call.param("EndTime"));
        double low = num(call.param("LowestPrice")), high = text(call.param("HighestPrice")).isEmpty() ? Double.MAX_VALUE : num(call.param("HighestPrice"));
        for (JsonObject slot : allSlots(s, c, date)) {
            LocalTime t = LocalTime.parse(slot.get("StartTime").getAsString());
            if (slot.get("PlayersAvailable").getAsInt() < Math.max(1, wanted)) continue;
            if (from != null && t.isBefore(from) || to != null && t.isAfter(to)) continue;
            if (!LocalDateTime.of(date, t).isAfter(LocalDateTime.now())) continue;
            if (holes == 9 && slot.get("LowestPriceHoleRate_9").isJsonNull() || holes == 18 && slot.get("LowestPriceHoleRate_18").isJsonNull()) continue;
            if (slot.get("HighestPrice").getAsDouble() < low || slot.get("LowestPrice").getAsDouble() > high) continue;
            out.add(slot);
        }
        return out;
    }

    /** The slot starting at the time given (HH:mm or HH:mm:ss), or null when the tee sheet has none. */
    static JsonObject slot(StandInServer s, JsonObject c, LocalDate date, String start) {
        LocalTime t = time(start);
        for (JsonObject slot : allSlots(s, c, date))
            if (t != null && LocalTime.parse(slot.get("StartTime").getAsString()).equals(t)) return slot;
        return null;
    }

    static List<JsonObject> allSlots(StandInServer s, JsonObject c, LocalDate date) {
        MyBookingsRoutes.dated(s.store); // seeded bookings get their dates
        List<JsonObject> out = new ArrayList<>();
        JsonObject sheet = s.store.find("teeSheets", "CourseId", c.get("ID").getAsString());
        int perSlot = sheet == null ? 4 : sheet.get("PlayersPerSlot").getAsInt(), interval = c.get("TeeInterval").getAsInt();
        JsonArray plans = plans(s, c, date, "Member");
        plans.addAll(plans(s, c, date, "Guest"));
        if (plans.size() == 0) return out;
        LocalTime last = LocalTime.parse(c.get("LastTeeTime").getAsString());
        for (LocalTime t = LocalTime.parse(c.get("FirstTeeTime").getAsString()); !t.isAfter(last); t = t.plusMinutes(interval)) {
            int booked = 0;
            for (JsonElement e : s.store.where("teeBookings", b -> b.get("CourseId").getAsString().equals(c.get("ID").getAsString()) && b.get("TeeDate").getAsString().equals(date.toString())))
                if (LocalTime.parse(e.getAsJsonObject().get("StartTime").getAsString()).equals(t)) booked += e.getAsJsonObject().get("Players").getAsInt();
            JsonObject slot = new JsonObject();
            slot.addProperty("CourseId", c.get("ID").getAsString());
            slot.addProperty("CourseName", c.get("CourseName").getAsString());
            slot.addProperty("StartTime", t + ":00");
            slot.addProperty("EndTime", t.plusMinutes(interval) + ":00");
            slot.addProperty("PlayersAvailable", String.valueOf(Math.max(0, perSlot - booked)));
            for (int h : new int[]{9, 18}) {
                Double lo = null, hi = null;
                for (JsonElement pe : plans) {
                    JsonElement rate = pe.getAsJsonObject().get("HoleRate_" + h);
                    if (rate == null) continue;
                    lo = lo == null ? rate.getAsDouble() : Math.min(lo, rate.getAsDouble());
                    hi = hi == null ? rate.getAsDouble() : Math.max(hi, rate.getAsDouble());
                }
                slot.addProperty("LowestPriceHoleRate_" + h, lo == null ? null : money(lo));
                slot.addProperty("HighestPriceHoleRate_" + h, hi == null ? null : money(hi));
            }
            double lo = Double.MAX_VALUE, hi = 0;
            for (JsonElement pe : plans)
                for (int h : new int[]{9, 18}) {
                    JsonElement rate = pe.getAsJsonObject().get("HoleRate_" + h);
                    if (rate == null) continue;
                    lo = Math.min(lo, rate.getAsDouble());
                    hi = Math.max(hi, rate.getAsDouble());
                }
            slot.addProperty("LowestPrice", money(lo));
            slot.addProperty("HighestPrice", money(hi));
            slot.add("PricingPlan", plans);
            out.add(slot);
        }
        return out;
    }

    /** The pricing plans of a course on a date for one player type, from the seed rates. */
    static JsonArray plans(StandInServer s, JsonObject c, LocalDate date, String player) {
        JsonArray out = new JsonArray();
        JsonObject sheet = s.store.find("teeSheets", "CourseId", c.get("ID").getAsString());
        double taxPct = sheet == null ? 0 : sheet.get("TaxPercentage").getAsDouble(), onlinePct = 100;
        for (JsonElement e : c.getAsJsonArray("Settings"))
            if (e.getAsJsonObject().get("Name").getAsString().equals("Default Tee Time Minimum Online Due Percentage"))
                onlinePct = num(e.getAsJsonObject().get("Value").getAsString());
        for (JsonElement e : s.store.where("pricingPlans", p -> p.get("CourseId").getAsString().equals(c.get("ID").getAsString()))) {
            JsonObject p = e.getAsJsonObject();
            if (!covers(p.get("Days").getAsString(), date.getDayOfWeek())) continue;
            JsonObject plan = new JsonObject();
            plan.addProperty("ID", p.get("ID").getAsInt() * 10 + (player.equals("Member") ? 1 : 2));
            plan.addProperty("UUID", "plan-" + p.get("ID").getAsString() + "-" + player);
            plan.add("TitleCategory", p.get("Name"));
            plan.addProperty("TitleType", player);
            plan.addProperty("IncludesCart", false);
            for (JsonElement re : p.getAsJsonArray("Rates")) {
                JsonObject r = re.getAsJsonObject();
                if (!r.get("Player").getAsString().equals(player)) continue;
                int h = r.get("Holes").getAsInt();
                double green = r.get("Green").getAsDouble(), tax = round(green * taxPct / 100), total = round(green + tax);
                double online = round(total * onlinePct / 100);
                JsonObject pricing = new JsonObject();
                pricing.addProperty("GreensFees", green);
                pricing.addProperty("Tax", tax);
                pricing.addProperty("TaxPercentage", taxPct);
                pricing.addProperty("Total", total);
                pricing.addProperty("DueOnline", online);
                pricing.addProperty("DueAtCourse", round(total - online));
                plan.addProperty("HoleRate_" + h, green);
                plan.add("HoleRate_" + h + "_Pricing", pricing);
                plan.add("CartPriceHole_" + h, r.get("Cart"));
            }
            if (plan.has("HoleRate_9") || plan.has("HoleRate_18")) out.add(plan);
        }
        return out;
    }

    /** The highest cart price for the holes on that date. */
    static double cart(StandInServer s, JsonObject c, LocalDate date, int holes) {
        double most = 0;
        for (JsonElement e : s.store.where("pricingPlans", p -> p.get("CourseId").getAsString().equals(c.get("ID").getAsString())))
            if (covers(e.getAsJsonObject().get("Days").getAsString(), date.getDayOfWeek()))
                for (JsonElement r : e.getAsJsonObject().getAsJsonArray("Rates"))
                    if (r.getAsJsonObject().get("Holes").getAsInt() == holes) most = Math.max(most, r.getAsJsonObject().get("Cart").getAsDouble());
        return most;
    }

    /** "Mon-Fri", "Sat-Sun", "Mon-Sun" */
    static boolean covers(String days, DayOfWeek d) {
        String[] ends = days.split("-");
        int from = day(ends[0]), to = day(ends[ends.length - 1]), x = d.getValue();
        return from <= to ? x >= from && x <= to : x >= from || x <= to;
    }

    private static int day(String name) {
        for (DayOfWeek d : DayOfWeek.values()) if (d.name().substring(0, 3).equalsIgnoreCase(name.trim())) return d.getValue();
        return 1;
    }

    private static double minMax(JsonArray slots, String key, boolean min) {
        double v = min ? Double.MAX_VALUE : 0;
        for (JsonElement e : slots) v = min ? Math.min(v, e.getAsJsonObject().get(key).getAsDouble()) : Math.max(v, e.getAsJsonObject().get(key).getAsDouble());
        return v;
    }

    /** A parameter as sent, with the app's `""` (two quote characters, its empty value) as empty. */
    static String text(String v) {
        return v == null || v.equals("\"\"") || v.equalsIgnoreCase("null") ? "" : v.trim();
    }

    static int num(String v, int otherwise) {
        try {
            return Integer.parseInt(text(v));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static double num(String v) {
        try {
            return Double.parseDouble(text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static LocalDate date(String v) {
        try {
            return LocalDate.parse(text(v).substring(0, Math.min(10, text(v).length())));
        } catch (Exception e) {
            return null;
        }
    }

    static LocalTime time(String v) {
        String t = text(v);
        try {
            return t.isEmpty() ? null : LocalTime.parse(t.length() == 5 ? t : t.substring(0, Math.min(8, t.length())));
        } catch (Exception e) {
            return null;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
