package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Food and drink ordering (golfer side): the course's menu by category, the order preview priced
 * from the seed menu ("menu": Options and OptionCategories) and the course's tax ("orderSettings"),
 * placing and paying the order, its details and status for tracking, the delivery rating, whether
 * the course's cart attendant is online, the golfer's order history and messages to the attendant.
 * Orders live in the store's "orders" list in the shape AdminRoutes reads (ID, CourseId, GolferId,
 * Items [{Name, UnitPrice, Quantity, Amount, Options [{Name, Price}]}], Status, OrderType, ...); a preview
 * has Status "Order Preview" until it is paid, then "Order Placed"; staff move it on from there.
 */
public class OrderRoutes {

    static final String PREVIEW = "Order Preview", PLACED = "Order Placed";

    static void register(StandInServer s) {
        Store store = s.store;

        // query courseId: {MenuCategories: [{categoryName, menuItems: [MenuItemBean]}], PromoCodes: [PromoCodeBean]}
        s.get(StandInServer.GOLFLER + "MenuByCategory", call -> {
            String courseId = call.param("courseId");
            JsonArray categories = new JsonArray();
            JsonObject byName = new JsonObject();
            synchronized (store) {
                for (JsonElement e : store.where("menu", o -> text(o, "CourseId").equals(courseId))) {
                    JsonObject m = e.getAsJsonObject();
                    String category = text(m, "Category");
                    if (!byName.has(category)) {
                        JsonObject c = new JsonObject();
                        c.addProperty("categoryName", category);
                        c.add("menuItems", new JsonArray());
                        byName.add(category, c);
                        categories.add(c);
                    }
                    byName.getAsJsonObject(category).getAsJsonArray("menuItems").add(menuItem(m));
                }
                JsonObject record = new JsonObject();
                record.add("MenuCategories", categories);
                record.add("PromoCodes", store.where("promoCodes", o -> text(o, "CourseId").equals(courseId)));
                if (categories.size() == 0) call.fail("No menu items found for this course.");
                else call.ok(record);
            }
        });

        // JSON CourseID, GolferID, Items [{MenuItemID, Options [option ids], CategoryOptions [option ids]}]
        s.post(StandInServer.GOLFLER + "OrderPreview", call -> {
            JsonArray cart = call.json.has("Items") ? call.json.getAsJsonArray("Items") : new JsonArray();
            if (cart.size() == 0) {
                call.fail("Your cart is empty.");
                return;
            }
            synchronized (store) {
                String courseId = call.param("CourseID");
                JsonArray items = new JsonArray(), preview = new JsonArray();
                double subtotal = 0;
                for (JsonElement e : cart) {
                    JsonObject line = e.getAsJsonObject();
                    JsonObject m = store.find("menu", "ID", text(line, "MenuItemID"));
                    if (m == null || !text(m, "CourseId").equals(courseId)) {
                        call.fail("Menu item " + text(line, "MenuItemID") + " is not on this course's menu.");
                        return;
                    }
                    Set<String> chosen = ids(line, "Options");
                    chosen.addAll(ids(line, "CategoryOptions"));
                    double amount = m.get("Price").getAsDouble();
                    JsonArray options = new JsonArray(), previewOptions = new JsonArray(), previewCategories = new JsonArray();
                    for (JsonElement o : list(m, "Options")) {
                        JsonObject option = o.getAsJsonObject();
                        if (!chosen.contains(text(option, "ID"))) continue;
                        amount += option.get("Price").getAsDouble();
                        options.add(named(option));
                        previewOptions.add(previewOption(option));
                    }
                    for (JsonElement c : list(m, "OptionCategories")) {
                        JsonObject category = c.getAsJsonObject();
                        JsonArray picked = new JsonArray();
                        for (JsonElement o : list(category, "MenuOption")) {
                            JsonObject option = o.getAsJsonObject();
                            if (!chosen.contains(text(option, "ID"))) continue;
                            amount += option.get("Price").getAsDouble();
                            options.add(named(option));
                            picked.add(previewOption(option));
                        }
                        if (picked.size() > category.get("MaxSelectableOptionsLimit").getAsInt()) {
                            call.fail("Choose at most " + text(category, "MaxSelectableOptionsLimit") + " of " + text(category, "Name") + ".");
                            return;
                        }
                        if (picked.size() == 0) continue;
                        JsonObject pc = new JsonObject();
                        pc.addProperty("Name", text(category, "Name"));
                        pc.add("OrderMenuOptionDetail", picked);
                        previewCategories.add(pc);
                    }
                    subtotal += amount;
                    JsonObject item = new JsonObject();
                    item.addProperty("MenuItemID", m.get("ID").getAsInt());
                    item.addProperty("Name", text(m, "Name"));
                    item.addProperty("UnitPrice", m.get("Price").getAsDouble());
                    item.addProperty("Quantity", 1);
                    item.addProperty("Amount", round(amount));
                    item.add("Options", options);
                    items.add(item);
                    JsonObject p = new JsonObject();
                    p.addProperty("Title", text(m, "Name"));
                    p.addProperty("Amount", round(amount));
                    p.add("MenuItemOption", previewOptions);
                    p.add("MenuOptionCategory", previewCategories);
                    preview.add(p);
                }
                JsonObject settings = store.object("orderSettings").getAsJsonObject(courseId);
                double taxPercentage = settings == null ? 0 : settings.get("TaxPercentage").getAsDouble();
                double tax = round(subtotal * taxPercentage / 100);
                JsonObject order = new JsonObject();
                order.addProperty("CourseId", Integer.parseInt(courseId));
                order.addProperty("GolferId", call.param("GolferID"));
                JsonObject golfer = store.find("members", "ID", call.param("GolferID"));
                if (golfer != null) order.addProperty("GolferName", (text(golfer, "FirstName") + " " + text(golfer, "LastName")).trim());
                order.add("Items", items);
                order.addProperty("BillAmount", round(subtotal));
                order.addProperty("TaxPercentage", taxPercentage);
                order.addProperty("TaxAmount", tax);
                order.addProperty("GolferPlatformFee", 0.0);
                order.addProperty("DiscountAmt", 0.0);
                order.addProperty("Total", round(subtotal + tax));
                order.addProperty("Status", PREVIEW);
                store.add("orders", order);
                JsonObject record = new JsonObject();
                record.addProperty("ID", order.get("ID").getAsInt());
                record.addProperty("Subtotal", money(subtotal));
                record.addProperty("DiscountAmt", money(0));
                record.addProperty("TaxAmount", money(tax));
                record.addProperty("GrandTotal", round(subtotal + tax));
                record.add("ItemsOrdered", preview);
                call.ok(record);
            }
        });

        // JSON OrderID, GolferID, OrderType (TO pick-up / CO delivery), Tip, PreparationInstruction,
        // PaymentType "0" (charged to MembershipId) or "1" (card: CardToken from the card tokenizer)
        // or "2" (a saved wallet card: CustomerWalletId and its CVV)
        s.post(StandInServer.GOLFLER + "PlaceOrder", call -> {
            synchronized (store) {
                JsonObject order = store.find("orders", "ID", call.param("OrderID"));
                JsonObject golfer = store.find("members", "ID", call.param("GolferID"));
                String paymentType = String.valueOf(call.param("PaymentType"));
                double tip;
                try {
                    tip = call.param("Tip") == null || call.param("Tip").isEmpty() ? 0 : Double.parseDouble(call.param("Tip"));
                } catch (NumberFormatException e) {
                    tip = -1;
                }
                if (order == null || golfer == null || !text(order, "GolferId").equals(text(golfer, "ID"))) {
                    call.fail("Order not found.");
                } else if (!PREVIEW.equals(text(order, "Status"))) {
                    call.fail("This order has already been placed.");
                } else if (!"TO".equals(call.param("OrderType")) && !"CO".equals(call.param("OrderType"))) {
                    call.fail("Please choose pickup or delivery.");
                } else if (tip < 0) {
                    call.fail("Invalid tip.");
                } else if (paymentType.equals("0") && !text(golfer, "MembershipId").equalsIgnoreCase(String.valueOf(call.param("MembershipId")).trim())) {
                    call.fail("Invalid Membership Id.");
                } else if (paymentType.equals("1") && store.find("cardTokens", "Token", String.valueOf(call.param("CardToken"))) == null) {
                    call.fail("Card payment declined.");
                } else if (paymentType.equals("2") && !walletCardPays(store, call.param("CustomerWalletId"), text(golfer, "ID"), call.param("CVV"))) {
                    call.fail("Card payment declined.");
                } else if (!paymentType.matches("[012]")) {
                    call.fail("Please choose a payment method.");
                } else {
                    order.addProperty("OrderType", call.param("OrderType"));
                    order.addProperty("Tip", round(tip));
                    order.addProperty("GrandTotal", round(order.get("Total").getAsDouble() + tip));
                    order.addProperty("PaymentType", paymentType);
                    order.addProperty("PreparationInstruction", String.valueOf(call.param("PreparationInstruction")));
                    order.addProperty("OrderDate", now());
                    order.addProperty("Status", PLACED);
                    JsonObject record = new JsonObject();
                    record.add("Order", details(order));
                    call.ok(record);
                }
            }
        });

        // query id: record.Order (models.data.OrderDetailsResponse)
        s.get(StandInServer.POS + "Order/GetOrderDetails", call -> {
            synchronized (store) {
                JsonObject order = store.find("orders", "ID", call.param("id"));
                if (order == null) {
                    call.fail("Order not found.");
                    return;
                }
                JsonObject record = new JsonObject();
                record.add("Order", details(order));
                call.ok(record);
            }
        });

        // JSON OrderID, CourseID, ReferenceType "CC": the order's status and where its attendant is
        s.post(StandInServer.GOLFLER + "CourseUserPosition", call -> {
            synchronized (store) {
                JsonObject order = store.find("orders", "ID", call.param("OrderID"));
                if (order == null || PREVIEW.equals(text(order, "Status"))) {
                    call.fail("Order not found.");
                    return;
                }
                JsonObject course = store.find("courses", "ID", text(order, "CourseId"));
                JsonObject staff = store.find("courseStaff", "ID", text(order, "HandledBy"));
                JsonObject where = staff != null && staff.has("Latitude") ? staff : course;
                JsonObject record = new JsonObject();
                record.addProperty("OrderStatus", text(order, "Status"));
                record.addProperty("Latitude", where == null ? "0" : text(where, "Latitude"));
                record.addProperty("Longitude", where == null ? "0" : text(where, "Longitude"));
                record.addProperty("CartieId", staff == null ? "" : text(staff, "ID"));
                record.addProperty("CartieName", staff == null ? "" : (text(staff, "FirstName") + " " + text(staff, "LastName")).trim());
                record.addProperty("OrderCount", staff == null ? 0 : store.where("orders", o -> text(o, "HandledBy").equals(text(staff, "ID"))
                        && !text(o, "Status").equals("Order Delivered") && !text(o, "Status").equals("Order Picked up")).size());
                call.ok(record);
            }
        });

        // form Rating, ReferenceID (attendant), ReferenceType, GolferID, CourseId, OrderNo
        s.post(StandInServer.GOLFLER + "SaveGolferRating", call -> {
            synchronized (store) {
                JsonObject order = store.find("orders", "ID", call.param("OrderNo"));
                int rating;
                try {
                    rating = Integer.parseInt(String.valueOf(call.param("Rating")));
                } catch (NumberFormatException e) {
                    rating = -1;
                }
                if (order == null || !text(order, "GolferId").equals(String.valueOf(call.param("GolferID")))) {
                    call.fail("Order not found.");
                } else if (PREVIEW.equals(text(order, "Status"))) {
                    call.fail("This order has not been placed.");
                } else if (rating < 0 || rating > 5) {
                    call.fail("Rating must be from 0 to 5.");
                } else if (store.find("ratings", "OrderNo", text(order, "ID")) != null) {
                    call.fail("This order has already been rated.");
                } else {
                    JsonObject r = new JsonObject();
                    r.addProperty("OrderNo", text(order, "ID"));
                    r.addProperty("Rating", rating);
                    r.addProperty("ReferenceID", String.valueOf(call.param("ReferenceID")));
                    r.addProperty("ReferenceType", String.valueOf(call.param("ReferenceType")));
                    r.addProperty("GolferID", text(order, "GolferId"));
                    r.addProperty("CourseId", text(order, "CourseId"));
                    call.ok(store.add("ratings", r));
                }
            }
        });

        // form CourseID, GolferID, DeviceSerialNo: Error "Online" when a cart attendant of the course is logged in
        s.post(StandInServer.GOLFLER + "CourseCartieStatus", call -> {
            synchronized (store) {
                String courseId = String.valueOf(call.param("CourseID"));
                boolean online = store.where("courseStaff", o -> text(o, "CourseId").equals(courseId) && o.has("Latitude")
                        && (text(o, "Type").equals("CC") || text(o, "Type").equalsIgnoreCase("Cartie"))).size() > 0;
                JsonObject answer = new JsonObject();
                answer.addProperty("Status", "1");
                answer.addProperty("Error", online ? "Online" : "Offline");
                answer.addProperty("GolferLoginStatus", String.valueOf(store.find("members", "ID", String.valueOf(call.param("GolferID"))) != null));
                call.send(200, answer);
            }
        });

        // query golferId: the golfer's placed orders, newest first
        s.get(StandInServer.GOLFLER + "GolferOrderHistory", call -> {
            synchronized (store) {
                JsonArray record = new JsonArray();
                for (JsonElement e : store.where("orders", o -> text(o, "GolferId").equals(call.param("golferId")) && !PREVIEW.equals(text(o, "Status"))))
                    record.add(details(e.getAsJsonObject()));
                JsonArray newestFirst = new JsonArray();
                for (int i = record.size() - 1; i >= 0; i--) newestFirst.add(record.get(i));
                if (record.size() == 0) call.fail("No order has been placed.");
                else call.ok(newestFirst);
            }
        });

        // query golferId, otherId: the messages between a golfer and a staff member, oldest first
        s.get(StandInServer.MESSAGES + "Conversation", call -> {
            String golfer = call.param("golferId"), other = call.param("otherId");
            call.ok(store.where("messages", m -> (text(m, "MsgFrom").equals(golfer) && text(m, "MsgTo").equals(other))
                    || (text(m, "MsgFrom").equals(other) && text(m, "MsgTo").equals(golfer))));
        });
    }

    /** A seed menu item as the app's MenuItemBean. */
    private static JsonObject menuItem(JsonObject m) {
        JsonObject b = new JsonObject();
        b.addProperty("menuItemId", m.get("ID").getAsInt());
        b.addProperty("menuItemName", text(m, "Name"));
        b.addProperty("menuItemAmount", money(m.get("Price").getAsDouble()));
        b.addProperty("categoryName", text(m, "Category"));
        b.addProperty("inventoryType", "ITEM");
        JsonArray options = new JsonArray();
        for (JsonElement e : list(m, "Options")) {
            JsonObject o = e.getAsJsonObject(), bean = new JsonObject();
            bean.addProperty("menuOptionId", o.get("ID").getAsInt());
            bean.addProperty("menuOptionName", text(o, "Name"));
            bean.addProperty("menuOptionPrice", money(o.get("Price").getAsDouble()));
            options.add(bean);
        }
        b.add("menuOptionsList", options);
        b.add("menuOptionCategoryModels", list(m, "OptionCategories").deepCopy());
        return b;
    }

    /** An order as record.Order of OrderDetailsResponse (also the history rows). */
    static JsonObject details(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("ID", o.get("ID").getAsInt());
        d.addProperty("PaymentType", text(o, "PaymentType"));
        d.addProperty("Name", text(o, "GolferName"));
        d.addProperty("GolferID", text(o, "GolferId"));
        d.addProperty("Time", text(o, "OrderDate"));
        d.addProperty("BillAmount", number(o, "BillAmount"));
        d.addProperty("TaxPercentage", number(o, "TaxPercentage"));
        d.addProperty("TaxAmount", number(o, "TaxAmount"));
        d.addProperty("GolferPlatformFee", number(o, "GolferPlatformFee"));
        d.addProperty("Total", number(o, "Total"));
        d.addProperty("OrderType", text(o, "OrderType"));
        d.addProperty("CourseID", text(o, "CourseId"));
        d.addProperty("DiscountAmt", number(o, "DiscountAmt"));
        d.addProperty("PromoCode", "");
        d.addProperty("DiscountPercentage", 0.0);
        d.addProperty("OrderStatus", text(o, "Status"));
        d.addProperty("GrandTotal", o.has("GrandTotal") ? number(o, "GrandTotal") : number(o, "Total"));
        d.addProperty("CreatedBy", text(o, "GolferId"));
        d.addProperty("Tip", number(o, "Tip"));
        d.addProperty("Subtotal", number(o, "BillAmount"));
        JsonArray items = new JsonArray();
        for (JsonElement e : list(o, "Items")) {
            JsonObject it = e.getAsJsonObject(), item = new JsonObject();
            item.addProperty("MenuItemName", text(it, "Name"));
            item.addProperty("UnitPrice", number(it, "UnitPrice"));
            item.addProperty("Quantity", it.get("Quantity").getAsInt());
            item.addProperty("Amount", number(it, "Amount"));
            item.addProperty("ItemType", "MenuItem");
            JsonArray options = new JsonArray();
            for (JsonElement op : list(it, "Options")) {
                JsonObject option = new JsonObject();
                option.addProperty("ID", options.size() + 1);
                option.addProperty("MenuOptionName", text(op.getAsJsonObject(), "Name"));
                option.addProperty("MenuOptionPrice", number(op.getAsJsonObject(), "Price"));
                options.add(option);
            }
            item.add("OrderMenuOptionDetail", options);
            items.add(item);
        }
        d.add("ItemsOrdered", items);
        return d;
    }

    private static JsonObject previewOption(JsonObject option) {
        JsonObject p = new JsonObject();
        p.addProperty("MenuOptionName", text(option, "Name"));
        p.addProperty("UnitPrice", money(option.get("Price").getAsDouble()));
        return p;
    }

    private static JsonObject named(JsonObject option) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", text(option, "Name"));
        o.addProperty("Price", option.get("Price").getAsDouble());
        return o;
    }

    private static Set<String> ids(JsonObject o, String key) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : list(o, key)) out.add(e.getAsString());
        return out;
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The golfer's saved card (MembershipRoutes' "customerWallets") with the CVV it was tokenized with ("firstPayTokens"). */
    private static boolean walletCardPays(Store store, String walletId, String golferId, String cvv) {
        JsonObject card = store.find("customerWallets", "ID", String.valueOf(walletId));
        JsonObject token = card == null ? null : store.find("firstPayTokens", "Token", text(card, "Token"));
        return token != null && text(card, "CustomerId").equals(golferId) && text(token, "CVV").equals(cvv);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(Calendar.getInstance().getTime());
    }
}
