package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The course-staff side (com.admin): staff log-in and password help, the live order board
 * (list, accept/reject, ready), messages to golfers, compare menu, the course's hole flags and
 * the forecast.io stand-in.
 *
 * Orders live in the store's "orders" list, the one the golfer side's ordering writes: each has
 * ID, CourseId, GolferId (a member's ID; GolferName optional), Items [{Name, UnitPrice, Quantity,
 * Amount, Options:[{Name, Price}]}], Status ("Order Placed", "Order Process" once accepted, "Order Ready",
 * "Order Rejected", "Order Picked up", "Order Delivered", "Order Cancelled") and, where known,
 * OrderType ("TO" pick-up / "CO" cart delivery), OrderInclude ("Proshop,Kitchen"), OrderDate
 * ("yyyy-MM-dd'T'HH:mm:ss", UTC), BillAmount, TaxAmount, GolferPlatformFee, Tip, Total, HoleNo,
 * Latitude, Longitude. Staff logins are the store's "courseStaff" (Type CA/CP/CC/CK/CR, or its name).
 */
public class AdminRoutes {

    static final String PLACED = "Order Placed", ACCEPTED = "Order Process", READY = "Order Ready", REJECTED = "Order Rejected";

    static void register(StandInServer s) {
        Store store = s.store;

        // form UserName, Password, Latitude, Longitude, DeviceId, DeviceType, AppVersion, DeviceSerialNo
        s.post(StandInServer.COURSE + "LoginService", call -> {
            JsonObject answer = new JsonObject();
            synchronized (store) {
                JsonObject staff = store.find("courseStaff", "UserName", call.param("UserName"));
                if (staff == null || !text(staff, "Password").equals(call.param("Password"))) {
                    answer.addProperty("Id", "");
                    answer.addProperty("Status", "0");
                    answer.addProperty("Error", "Invalid user name or password.");
                    call.send(200, answer);
                    return;
                }
                staff.addProperty("Latitude", call.param("Latitude"));
                staff.addProperty("Longitude", call.param("Longitude"));
                staff.addProperty("DeviceId", call.param("DeviceId"));
                JsonObject course = store.find("courses", "ID", text(staff, "CourseId"));
                JsonObject record = new JsonObject();
                record.addProperty("FirstName", text(staff, "FirstName"));
                record.addProperty("LastName", text(staff, "LastName"));
                record.addProperty("UserName", text(staff, "UserName"));
                record.addProperty("Type", type(staff));
                record.addProperty("CourseName", course == null ? "" : text(course, "CourseName"));
                record.addProperty("CourseId", text(staff, "CourseId"));
                record.addProperty("Image", text(staff, "Image"));
                answer.addProperty("Id", text(staff, "ID"));
                answer.addProperty("Status", "1");
                answer.addProperty("Error", "");
                answer.add("record", record);
            }
            call.send(200, answer);
        });

        // form UserName: the password, or a link to reset it, goes to the staff member's e-mail (the store's "outbox")
        s.post(StandInServer.COURSE + "ForgotPasswordService", call -> sendMail(store, call, "Your password"));
        s.post(StandInServer.COURSE + "EmailResetLinkService", call -> sendMail(store, call, "Reset your password"));

        // form ProShopID: the active orders of the staff member's course, and where the course's staff are
        s.post(StandInServer.COURSE + "ListOfProshopOrders", call -> {
            JsonObject answer = new JsonObject();
            synchronized (store) {
                JsonObject staff = store.find("courseStaff", "ID", call.param("ProShopID"));
                String courseId = staff == null ? "" : text(staff, "CourseId");
                JsonObject course = store.find("courses", "ID", courseId);
                JsonArray users = new JsonArray();
                for (JsonElement e : store.where("courseStaff", o -> text(o, "CourseId").equals(courseId) && o.has("Latitude"))) {
                    JsonObject o = e.getAsJsonObject(), u = new JsonObject();
                    u.addProperty("Name", (text(o, "FirstName") + " " + text(o, "LastName")).trim());
                    u.addProperty("UserType", type(o));
                    u.addProperty("Latitude", text(o, "Latitude"));
                    u.addProperty("Longitude", text(o, "Longitude"));
                    users.add(u);
                }
                JsonArray record = new JsonArray();
                for (JsonElement e : store.where("orders", o -> text(o, "CourseId").equals(courseId) && isActive(o))) {
                    record.add(orderRow(store, e.getAsJsonObject(), course));
                }
                answer.addProperty("Status", record.size() == 0 ? "0" : "1");
                answer.addProperty("Error", staff == null ? "Unknown staff member." : record.size() == 0 ? "No active orders." : "");
                answer.add("CourseUser", users);
                answer.add("record", record);
            }
            call.send(200, answer);
        });

        // form OrderId, ReferenceID, ReferenceType, Status "true" (accept) / "false" (reject): only a new order
        s.post(StandInServer.COURSE + "OrderAcceptReject", call -> {
            synchronized (store) {
                JsonObject order = store.find("orders", "ID", call.param("OrderId"));
                if (order == null) {
                    call.fail("Order not found.");
                } else if (!PLACED.equals(text(order, "Status"))) {
                    call.fail("This order has already been " + (REJECTED.equals(text(order, "Status")) ? "rejected." : "accepted."));
                } else {
                    boolean accept = "true".equalsIgnoreCase(call.param("Status"));
                    order.addProperty("Status", accept ? ACCEPTED : REJECTED);
                    order.addProperty("HandledBy", call.param("ReferenceID"));
                    order.addProperty("HandledByType", call.param("ReferenceType"));
                    call.ok(order);
                }
            }
        });

        // form OrderId, referenceID, referenceType: an accepted order, or a delivery order (the cart list has no accept), is ready
        s.post(StandInServer.COURSE + "OrderReadyStatus", call -> {
            synchronized (store) {
                JsonObject order = store.find("orders", "ID", call.param("OrderId"));
                if (order == null) {
                    call.fail("Order not found.");
                } else if (!ACCEPTED.equals(text(order, "Status")) && !(PLACED.equals(text(order, "Status")) && "CO".equals(text(order, "OrderType")))) {
                    call.fail(PLACED.equals(text(order, "Status")) ? "Accept the order first." : "This order can't be marked ready.");
                } else {
                    order.addProperty("Status", READY);
                    order.addProperty("ReadyBy", call.param("referenceID"));
                    call.ok(order);
                }
            }
        });

        // form MsgFrom, MsgToList (comma list of ids), Message, IsMessagesFromGolfer, IsMessagesToGolfer
        s.post(StandInServer.MESSAGES + "SendMessage", call -> {
            String text = call.param("Message"), to = call.param("MsgToList");
            if (text == null || text.trim().isEmpty() || to == null || to.trim().isEmpty()) {
                call.fail("Message and receiver are required.");
                return;
            }
            JsonArray sent = new JsonArray();
            synchronized (store) {
                for (String receiver : to.split(",")) {
                    JsonObject m = new JsonObject();
                    m.addProperty("MsgFrom", call.param("MsgFrom"));
                    m.addProperty("MsgTo", receiver.trim());
                    m.addProperty("Message", text);
                    m.addProperty("IsMessagesFromGolfer", call.param("IsMessagesFromGolfer"));
                    m.addProperty("IsMessagesToGolfer", call.param("IsMessagesToGolfer"));
                    m.addProperty("Date", now());
                    sent.add(store.add("messages", m));
                }
            }
            call.ok(sent);
        });

        // form ID (course id): the course's holes as map points; "Golfers" holds the object as text
        s.post(StandInServer.GOLFLER + "ListOfGolfersByCourseId", call -> {
            JsonObject answer = new JsonObject();
            synchronized (store) {
                JsonObject course = store.find("courses", "ID", call.param("ID"));
                if (course == null) {
                    answer.addProperty("Status", "0");
                    answer.addProperty("Error", "Course not found.");
                    answer.addProperty("Golfers", "{}");
                    call.send(200, answer);
                    return;
                }
                JsonArray holes = new JsonArray();
                for (JsonElement e : course.getAsJsonArray("Holes")) {
                    JsonObject h = e.getAsJsonObject();
                    holes.add(point(h, "Tee Box", "TeeLatitude", "TeeLongitude"));
                    holes.add(point(h, "White Flag", "FlagLatitude", "FlagLongitude"));
                }
                JsonObject golfers = new JsonObject();
                golfers.add("CourseHole", holes);
                answer.addProperty("Status", "1");
                answer.addProperty("Error", "");
                answer.addProperty("Golfers", golfers.toString());
            }
            call.send(200, answer);
        });

        // form searchText, courseID: the own course's item whose name holds the text, and the same item's price elsewhere
        s.post(StandInServer.COURSE + "CampareMenu", call -> {
            String search = String.valueOf(call.param("searchText")).trim().toLowerCase(Locale.ROOT);
            String courseId = String.valueOf(call.param("courseID"));
            synchronized (store) {
                JsonArray own = store.where("menu", o -> text(o, "CourseId").equals(courseId)
                        && !search.isEmpty() && text(o, "Name").toLowerCase(Locale.ROOT).contains(search));
                if (own.size() == 0) {
                    call.fail("No item available");
                    return;
                }
                JsonObject item = own.get(0).getAsJsonObject();
                JsonObject course = store.find("courses", "ID", courseId);
                JsonObject record = new JsonObject();
                record.addProperty("QwnCourseID", courseId);
                record.addProperty("QwnCourseName", course == null ? "" : text(course, "CourseName"));
                record.addProperty("QwnName", text(item, "Name"));
                record.addProperty("QwnPrice", money(item, "Price"));
                JsonArray others = new JsonArray();
                for (JsonElement e : store.where("menu", o -> !text(o, "CourseId").equals(courseId) && text(o, "Name").equalsIgnoreCase(text(item, "Name")))) {
                    JsonObject o = e.getAsJsonObject(), row = new JsonObject();
                    JsonObject other = store.find("courses", "ID", text(o, "CourseId"));
                    row.addProperty("CourseID", text(o, "CourseId"));
                    row.addProperty("CourseName", other == null ? "" : text(other, "CourseName"));
                    row.addProperty("Name", text(o, "Name"));
                    row.addProperty("Price", money(o, "Price"));
                    others.add(row);
                }
                record.add("CampreMenuList", others);
                call.send(200, Call.envelope("1", "", record));
            }
        });

        // forecast.io stand-in: GET /forecast/<key>/<lat>,<lon>, a forecast computed from the place and the time
        s.get("/forecast/*", call -> {
            String path = call.exchange.getRequestURI().getPath();
            // Unlike forecast.io, which refuses an unknown key, this stub never reads the key
            // segment, and it ignores a third, time, value after lat,lon, so the forecast is
            // always for now.
            String[] latLon = path.substring(path.lastIndexOf('/') + 1).split(",");
            call.send(200, Forecast.at(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]), System.currentTimeMillis() / 1000));
        });
    }

    private static void sendMail(Store store, Call call, String subject) throws java.io.IOException {
        synchronized (store) {
            JsonObject staff = store.find("courseStaff", "UserName", call.param("UserName"));
            if (staff == null) {
                call.fail("No staff account with this user name.");
                return;
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("To", text(staff, "UserName"));
            mail.addProperty("Subject", subject);
            mail.addProperty("Date", now());
            store.add("outbox", mail);
        }
        call.send(200, Call.envelope("1", "An e-mail has been sent to " + call.param("UserName") + ".", null));
    }

    private static boolean isActive(JsonObject order) {
        String status = text(order, "Status");
        return status.equals(PLACED) || status.equals(ACCEPTED) || status.equals(READY);
    }

    /** One order as ListOfProshopOrders' record lists it. */
    private static JsonObject orderRow(Store store, JsonObject o, JsonObject course) {
        JsonObject golfer = store.find("members", "ID", text(o, "GolferId"));
        String name = o.has("GolferName") ? text(o, "GolferName")
                : golfer == null ? "Golfer" : (text(golfer, "FirstName") + " " + text(golfer, "LastName")).trim();
        int id = o.get("ID").getAsInt();
        float hue = (id * 67) % 360;
        JsonObject row = new JsonObject();
        row.addProperty("orderID", text(o, "ID"));
        row.addProperty("golferName", name);
        row.addProperty("golferID", text(o, "GolferId"));
        row.addProperty("Latitude", o.has("Latitude") ? text(o, "Latitude") : course == null ? "null" : text(course, "Latitude"));
        row.addProperty("Longitude", o.has("Longitude") ? text(o, "Longitude") : course == null ? "null" : text(course, "Longitude"));
        row.addProperty("time", text(o, "OrderDate"));
        row.addProperty("OrderDate", text(o, "OrderDate"));
        row.addProperty("billAmount", money(o, "BillAmount"));
        row.addProperty("TaxAmount", money(o, "TaxAmount"));
        row.addProperty("GolferPlatformFee", money(o, "GolferPlatformFee"));
        row.addProperty("Tip", money(o, "Tip"));
        row.addProperty("Total", money(o, o.has("GrandTotal") ? "GrandTotal" : "Total"));
        row.addProperty("OrderType", o.has("OrderType") ? text(o, "OrderType") : "TO");
        row.addProperty("orderInclude", (o.has("OrderInclude") ? text(o, "OrderInclude") : "Proshop,Kitchen") + ("CO".equals(text(o, "OrderType")) ? ",Cart" : ""));
        row.addProperty("ReadyStatus", READY.equals(text(o, "Status")) ? "1" : "0");
        row.addProperty("IsNew", PLACED.equals(text(o, "Status")) ? "true" : "false");
        row.addProperty("HoleNo", o.has("HoleNo") ? text(o, "HoleNo") : "0");
        row.addProperty("HUEColor", String.valueOf(hue));
        row.addProperty("HEXColor", hex(hue));
        row.addProperty("TimeElapsed", String.valueOf(minutesSince(text(o, "OrderDate"))));
        JsonArray items = new JsonArray();
        for (JsonElement e : o.has("Items") ? o.getAsJsonArray("Items") : new JsonArray()) {
            JsonObject it = e.getAsJsonObject(), item = new JsonObject();
            item.addProperty("Name", text(it, "Name"));
            item.addProperty("UnitPrice", money(it, "UnitPrice"));
            item.addProperty("Quantity", text(it, "Quantity"));
            item.addProperty("Amount", money(it, "Amount"));
            JsonArray options = new JsonArray();
            for (JsonElement op : it.has("Options") ? it.getAsJsonArray("Options") : new JsonArray()) {
                JsonObject option = new JsonObject();
                option.addProperty("Name", text(op.getAsJsonObject(), "Name"));
                options.add(option);
            }
            item.add("MenuOptionName", options);
            items.add(item);
        }
        row.add("itemsOrdered", items);
        return row;
    }

    /** The "#rrggbb" of a map-marker hue (saturation and value 0.8), so list and map show one colour. */
    private static String hex(float hue) {
        float c = 0.8f * 0.8f, x = c * (1 - Math.abs((hue / 60f) % 2 - 1)), m = 0.8f - c;
        float[][] rgb = {{c, x, 0}, {x, c, 0}, {0, c, x}, {0, x, c}, {x, 0, c}, {c, 0, x}};
        float[] v = rgb[(int) (hue / 60) % 6];
        return String.format("#%02x%02x%02x", Math.round((v[0] + m) * 255), Math.round((v[1] + m) * 255), Math.round((v[2] + m) * 255));
    }

    private static JsonObject point(JsonObject hole, String type, String lat, String lon) {
        JsonObject p = new JsonObject();
        p.addProperty("HoleNumber", text(hole, "HoleNumber"));
        p.addProperty("Latitude", text(hole, lat));
        p.addProperty("Longitude", text(hole, lon));
        p.addProperty("DragItemType", type);
        return p;
    }

    /** The staff member's type code; a type saved by name (e.g. "ProShop") is read as its code. */
    static String type(JsonObject staff) {
        String t = text(staff, "Type");
        switch (t.toLowerCase(Locale.ROOT).replace(" ", "").replace("-", "")) {
            case "proshop": return "CP";
            case "admin": case "courseadmin": return "CA";
            case "cart": case "cartie": return "CC";
            case "kitchen": return "CK";
            case "ranger": return "CR";
            default: return t;
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String money(JsonObject o, String key) {
        try {
            return String.format(Locale.US, "%.2f", Double.parseDouble(text(o, key)));
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    private static SimpleDateFormat utc() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static String now() {
        return utc().format(Calendar.getInstance().getTime());
    }

    private static long minutesSince(String date) {
        try {
            return Math.max(0, (System.currentTimeMillis() - utc().parse(date).getTime()) / 60000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
