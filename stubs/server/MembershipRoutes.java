/*
 * Registers the portal's HTTP handlers on the given server. Each handler reads and writes the
 * shared in-memory store inside a lock on that store, while the PDF downloads build their one-line
 * document after releasing it. A membership payment does all its writes in one locked block: the
 * card check in cardError, the balance cut, invoices settled in store order, then a ledger row and
 * a payment row. Order history, receipts and minimums all reshape records through order. Date
 * filters compare yyyy-MM-dd strings produced by date.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The membership portal: membership login and the club's payment keys, the member's purchases
 * (pro-shop "memberPurchases" from the seed and the member's placed food orders) and their receipts,
 * the ledger ("membershipLedger"), the invoices ("invoices") and their PDFs, the customer's saved
 * cards ("customerWallets"), the 1stPay tokenizer (stands in for the 1stPay gateway: checks the card
 * and remembers the token in "firstPayTokens"), membership payments (checked against a saved card and
 * its CVV or a token; they lower the balance, settle the oldest open invoices and add a ledger row)
 * and the online payment method (a CardConnect token from BoltRoutes), the membership's minimums
 * ("minimums", the actual spend summed from the member's purchases).
 */
public class MembershipRoutes {

    static void register(StandInServer s) {
        Store store = s.store;

        // JSON MembershipId, Email, Password -> Record (the membership: Id, MembershipId, CustomerId, ClubId, CurrentBalance, ...)
        s.post(StandInServer.POS + "CourseMembership/Login", call -> {
            synchronized (store) {
                JsonObject m = store.find("members", "Email", String.valueOf(call.param("Email")).trim());
                String membershipId = String.valueOf(call.param("MembershipId")).trim();
                if (m == null || !text(m, "Password").equals(call.param("Password"))
                        || !(membershipId.isEmpty() || membershipId.equals("null") || membershipId.equalsIgnoreCase(text(m, "MembershipId"))))
                    call.recordFail("Invalid membership id, email or password.");
                else call.record(membership(m));
            }
        });

        // query clubId (the seed's "club" or one of "clubs") -> Record{Club{ID, Name, FirstPayAccount, CardConnectAccount (the club's, or null)}}
        s.get(StandInServer.POS + "Club/Details", call -> {
            synchronized (store) {
                JsonObject club = text(store.object("club"), "ID").equals(call.param("clubId")) ? store.object("club") : store.find("clubs", "ID", call.param("clubId"));
                if (club == null) {
                    call.recordFail("No such club.");
                    return;
                }
                JsonObject c = new JsonObject();
                c.add("ID", club.get("ID"));
                c.add("Name", club.get("Name"));
                c.add("FirstPayAccount", store.object("firstPayAccount"));
                c.add("CardConnectAccount", club.get("CardConnectAccount"));
                JsonObject rec = new JsonObject();
                rec.add("Club", c);
                call.record(rec);
            }
        });

        // query memberId (MembershipId), clubId, startDate/endDate (yyyy-MM-dd or ""), pageIndex, pageSize -> Orders page, newest first
        s.get(StandInServer.POS + "Order/MemberOrders", call -> {
            synchronized (store) {
                JsonObject m = store.find("members", "MembershipId", call.param("memberId"));
                JsonArray all = new JsonArray();
                if (m != null && text(m, "ClubId").equals(call.param("clubId"))) {
                    String from = date(call.param("startDate")), to = date(call.param("endDate"));
                    List<JsonObject> orders = purchases(store, m);
                    orders.sort((a, b) -> text(b, "OrderDate").compareTo(text(a, "OrderDate")));
                    for (JsonObject o : orders) {
                        String day = text(o, "OrderDate").substring(0, 10);
                        if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) all.add(o);
                    }
                }
                call.page("Orders", all, intParam(call, "pageIndex", 1), intParam(call, "pageSize", 10));
            }
        });

        // query id -> Record{Order (receipt: ID, OrderStatus, Tip, ItemsOrdered[...])}
        s.get(StandInServer.POS + "Order/Receipt", call -> {
            synchronized (store) {
                JsonObject o = receiptOf(store, call.param("id"));
                if (o == null) call.recordFail("No such order.");
                else {
                    JsonObject rec = new JsonObject();
                    rec.add("Order", o);
                    call.record(rec);
                }
            }
        });
        s.get(StandInServer.POS + "Order/DownloadReceipt", call -> {
            JsonObject o;
            synchronized (store) {
                o = receiptOf(store, call.param("id"));
            }
            if (o == null) call.send(404, Call.envelope("0", "No such order.", null));
            else call.send(200, "application/pdf", pdf("Receipt, order #" + text(o, "ID") + ", total $" + text(o, "GrandTotal")));
        });

        // query courseMembershipId, startDate/endDate (yyyy-MM-dd), pageIndex, pageSize -> MembershipLedgers page, newest first
        s.get(StandInServer.POS + "MembershipLedger", call -> {
            synchronized (store) {
                String from = date(call.param("startDate")), to = date(call.param("endDate"));
                JsonArray all = new JsonArray();
                JsonArray rows = store.where("membershipLedger", l -> text(l, "CourseMembershipId").equals(call.param("courseMembershipId")));
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JsonObject l = rows.get(i).getAsJsonObject();
                    String day = text(l, "CreatedAt").substring(0, 10);
                    if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                        JsonObject row = l.deepCopy();
                        row.add("Id", row.remove("ID"));
                        all.add(row);
                    }
                }
                call.page("MembershipLedgers", all, intParam(call, "pageIndex", 1), intParam(call, "pageSize", 10));
            }
        });

        // query courseMembershipId -> Record[the membership's "minimums", each with ActualSpend (the member's purchases'
        // subtotals from FromDate to ToDate) and Balance = MinimumSpend - ActualSpend]
        s.get(StandInServer.POS + "MembershipMinimums", call -> {
            synchronized (store) {
                JsonObject m = store.find("members", "CourseMembershipId", call.param("courseMembershipId"));
                JsonArray out = new JsonArray();
                if (m != null) for (JsonElement e : store.where("minimums", x -> text(x, "CourseMembershipId").equals(text(m, "CourseMembershipId")))) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    double actual = 0;
                    for (JsonObject o : purchases(store, m)) {
                        String day = text(o, "OrderDate").substring(0, 10);
                        if (day.compareTo(text(row, "FromDate")) >= 0 && day.compareTo(text(row, "ToDate")) <= 0) actual += o.get("Subtotal").getAsDouble();
                    }
                    row.addProperty("ActualSpend", round(actual));
                    row.addProperty("Balance", round(row.get("MinimumSpend").getAsDouble() - actual));
                    out.add(row);
                }
                call.record(out);
            }
        });

        // query courseMembershipId, startDate/endDate (MM/dd/yyyy, "" or "null"), pageIndex, pageSize -> MembershipInvoices page
        s.get(StandInServer.POS + "MembershipInvoice", call -> {
            synchronized (store) {
                String from = date(call.param("startDate")), to = date(call.param("endDate"));
                JsonArray all = new JsonArray();
                JsonArray rows = store.where("invoices", l -> text(l, "CourseMembershipId").equals(call.param("courseMembershipId")));
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JsonObject inv = rows.get(i).getAsJsonObject();
                    String day = text(inv, "Date");
                    if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                        JsonObject row = inv.deepCopy();
                        row.add("Id", row.remove("ID"));
                        all.add(row);
                    }
                }
                call.page("MembershipInvoices", all, intParam(call, "pageIndex", 1), intParam(call, "pageSize", 10));
            }
        });
        s.get(StandInServer.POS + "MembershipInvoice/DownloadInvoice2", call -> {
            JsonObject inv;
            synchronized (store) {
                inv = store.find("invoices", "ID", call.param("invoiceId"));
            }
            if (inv == null) call.send(404, Call.envelope("0", "No such invoice.", null));
            else call.send(200, "application/pdf", pdf("Invoice " + text(inv, "InvoiceNo") + ": $" + text(inv, "Amount") + ", paid $" + text(inv, "Paid")));
        });

        // query customerId, clubId -> Record{CustomerWallets}
        s.get(StandInServer.API + "CustomerWallet", call -> {
            synchronized (store) {
                JsonArray cards = new JsonArray();
                for (JsonElement e : store.where("customerWallets", w -> text(w, "CustomerId").equals(call.param("customerId"))
                        && (call.param("clubId") == null || text(w, "ClubId").equals(call.param("clubId")))))
                    cards.add(walletRow(e.getAsJsonObject()));
                JsonObject rec = new JsonObject();
                rec.add("CustomerWallets", cards);
                call.record(rec);
            }
        });
        // JSON CustomerId, CCName, FirstName, LastName, CreditOrDebit, CCNumber, ExpMonth, ExpYear, SpreedlyToken (1stPay token), CardType, ClubId, IsDefault
        s.post(StandInServer.API + "CustomerWallet", call -> {
            synchronized (store) {
                JsonObject token = store.find("firstPayTokens", "Token", String.valueOf(call.param("SpreedlyToken")));
                String number = String.valueOf(call.param("CCNumber")).replaceAll("[\\s-]", "");
                if (token == null || !number.endsWith(text(token, "Last4"))) {
                    call.recordFail("The card token is not valid.");
                    return;
                }
                JsonObject w = new JsonObject();
                for (String k : new String[]{"CustomerId", "ClubId", "CCName", "FirstName", "LastName", "CreditOrDebit", "IsDefault"})
                    w.addProperty(k, call.param(k));
                w.addProperty("CCNumber", "XXXX-XXXX-XXXX-" + text(token, "Last4"));
                w.addProperty("CardType", text(token, "CardType"));
                w.addProperty("ExpMonth", Integer.parseInt(text(token, "ExpMonth")));
                w.addProperty("ExpYear", Integer.parseInt(text(token, "ExpYear")));
                w.addProperty("Token", text(token, "Token"));
                w.addProperty("Status", true);
                store.add("customerWallets", w);
                JsonObject rec = new JsonObject();
                rec.add("CustomerWallet", walletRow(w));
                call.record(rec);
            }
        });
        // JSON Id, CreditOrDebit
        s.put(StandInServer.API + "CustomerWallet", call -> {
            synchronized (store) {
                JsonObject w = store.find("customerWallets", "ID", call.param("Id"));
                String type = String.valueOf(call.param("CreditOrDebit"));
                if (w == null) call.recordFail("No such card.");
                else if (!type.equals("Credit") && !type.equals("Debit")) call.recordFail("Card type must be Credit or Debit.");
                else {
                    w.addProperty("CreditOrDebit", type);
                    call.record(walletRow(w));
                }
            }
        });
        s.delete(StandInServer.API + "CustomerWallet", call -> {
            synchronized (store) {
                if (store.remove("customerWallets", "ID", call.param("Id")) == 0) call.recordFail("No such card.");
                else call.record(null);
            }
        });

        // The 1stPay gateway: JSON merchantKey, processorId, cardNumber, cardExpMonth, cardExpYear (yy), cVV, firstName, lastName
        s.post("/secure/RestGW/Gateway/Transaction/GenerateTokenFromCreditCard", call -> {
            String number = String.valueOf(call.param("cardNumber")).replaceAll("[\\s-]", "");
            String month = String.valueOf(call.param("cardExpMonth")), year = String.valueOf(call.param("cardExpYear"));
            String cvv = String.valueOf(call.param("cVV"));
            JsonObject account;
            synchronized (store) {
                account = store.object("firstPayAccount");
            }
            String error = !text(account, "RestAPIMerchantKey").equals(call.param("merchantKey")) || !text(account, "RestAPIProcessorID").equals(call.param("processorId"))
                    ? "Invalid merchant credentials." : !BoltRoutes.luhn(number) ? "Invalid card number."
                    : !month.matches("\\d{1,2}") || !year.matches("\\d{2}") || !BoltRoutes.current(String.format("%02d", Integer.parseInt(month)) + year) ? "The card has expired or the expiry date is invalid."
                    : !cvv.matches("\\d{3,4}") ? "Invalid CVV." : null;
            JsonObject answer = new JsonObject();
            answer.addProperty("isSuccess", error == null);
            answer.addProperty("validationHasFailed", error != null);
            JsonArray failures = new JsonArray();
            if (error != null) {
                JsonObject f = new JsonObject();
                f.addProperty("message", error);
                failures.add(f);
            }
            answer.add("validationFailures", failures);
            answer.add("errorMessages", new JsonArray());
            if (error == null) {
                JsonObject t = new JsonObject();
                synchronized (store) {
                    t.addProperty("Token", String.format("FP%010d", store.nextId("firstPayTokens")) + number.substring(number.length() - 4));
                    t.addProperty("Last4", number.substring(number.length() - 4));
                    t.addProperty("ExpMonth", String.format("%02d", Integer.parseInt(month)));
                    t.addProperty("ExpYear", year);
                    t.addProperty("CVV", cvv);
                    t.addProperty("CardType", cardType(number));
                    store.add("firstPayTokens", t);
                }
                JsonObject data = new JsonObject();
                data.addProperty("creditCardToken", text(t, "Token"));
                data.addProperty("cardType", text(t, "CardType"));
                data.addProperty("maskedPan", "XXXX" + text(t, "Last4"));
                data.addProperty("cardExpMonth", text(t, "ExpMonth"));
                data.addProperty("cardExpYear", year);
                answer.add("data", data);
            }
            call.send(200, answer);
        });

        // JSON CourseMembershipId, PaymentAmount, Total and CustomerWallet{Id, CVV} or CreditCard{CardNumber, CVV, ...} + SpreedlyToken
        s.post(StandInServer.POS + "MembershipPayment", call -> {
            synchronized (store) {
                JsonObject m = store.find("members", "CourseMembershipId", call.param("CourseMembershipId"));
                double amount;
                try {
                    amount = Double.parseDouble(String.valueOf(call.param("PaymentAmount")));
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                String error = m == null ? "No such membership." : amount <= 0 ? "Enter an amount above zero." : cardError(store, m, call.json);
                if (error != null) {
                    call.recordFail(error);
                    return;
                }
                double balance = round(m.get("Balance").getAsDouble() - amount);
                m.addProperty("Balance", balance);
                double left = amount;
                for (JsonElement e : store.where("invoices", i -> text(i, "CourseMembershipId").equals(text(m, "CourseMembershipId")))) {
                    JsonObject inv = e.getAsJsonObject();
                    double open = round(inv.get("Amount").getAsDouble() - inv.get("Paid").getAsDouble());
                    double part = Math.min(open, left);
                    if (part <= 0) continue;
                    inv.addProperty("Paid", round(inv.get("Paid").getAsDouble() + part));
                    left = round(left - part);
                }
                String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
                JsonObject l = new JsonObject();
                l.addProperty("CourseMembershipId", m.get("CourseMembershipId").getAsInt());
                l.addProperty("AccountType", 2);
                l.addProperty("EntityType", "Payment");
                l.addProperty("Description", "Payment, thank you");
                l.addProperty("Amount", -amount);
                l.addProperty("Balance", balance);
                l.addProperty("CreatedAt", now);
                store.add("membershipLedger", l);
                JsonObject p = new JsonObject();
                p.add("ClubId", m.get("ClubId"));
                p.add("CourseMembershipId", m.get("CourseMembershipId"));
                p.addProperty("PaymentAmount", amount);
                p.addProperty("Total", amount);
                p.addProperty("CreatedAt", now);
                store.add("membershipPayments", p);
                JsonObject rec = new JsonObject();
                JsonObject out = p.deepCopy();
                out.add("Id", out.remove("ID"));
                rec.add("MembershipPayment", out);
                call.record(rec);
            }
        });

        // JSON CustomerId, ClubId, Token (CardConnect token from BoltRoutes), ... -> the customer's online payment method
        s.post(StandInServer.API + "CustomerOnlinePaymentMethods/Update", call -> {
            synchronized (store) {
                String token = String.valueOf(call.param("Token"));
                if (store.find("cardTokens", "Token", token) == null) {
                    call.recordFail("The card token is not valid.");
                    return;
                }
                store.remove("onlinePaymentMethods", "CustomerId", String.valueOf(call.param("CustomerId")));
                JsonObject method = call.json.deepCopy();
                store.add("onlinePaymentMethods", method);
                call.record(method);
            }
        });

        directory(s);
        teeSheet(s);
    }

    /**
     * The members' directory: the club's members with a membership ("members" and their "memberProfiles").
     * searchText is looked for in the names (empty: everyone); with searchFields FirstName or LastName
     * (the refine screen's letter) that name must start with it. Paged, by last then first name.
     */
    private static void directory(StandInServer s) {
        Store store = s.store;
        // query clubId, searchText, searchFields, pageIndex, pageSize -> DirectoryResponse (Record = the page's members)
        s.get(StandInServer.POS + "CourseMembership/Directory", call -> {
            synchronized (store) {
                String q = TeeTimeRoutes.text(call.param("searchText")).toLowerCase(Locale.US);
                String field = TeeTimeRoutes.text(call.param("searchFields"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : store.where("members", m -> !text(m, "MembershipId").isEmpty() && text(m, "ClubId").equals(call.param("clubId")))) {
                    JsonObject m = e.getAsJsonObject();
                    String first = text(m, "FirstName").toLowerCase(Locale.US), last = text(m, "LastName").toLowerCase(Locale.US);
                    boolean match = field.equals("FirstName") ? first.startsWith(q) : field.equals("LastName") ? last.startsWith(q)
                            : first.contains(q) || last.contains(q) || (first + " " + last).contains(q);
                    if (match) found.add(directoryRow(store, m));
                }
                found.sort((a, b) -> (text(a, "LastName") + " " + text(a, "FirstName")).compareToIgnoreCase(text(b, "LastName") + " " + text(b, "FirstName")));
                int page = Math.max(1, intParam(call, "pageIndex", 1)), size = Math.max(1, intParam(call, "pageSize", 10));
                JsonArray slice = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) slice.add(found.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("Status", 1);
                o.addProperty("Message", "");
                o.add("Record", slice);
                o.addProperty("Page", page);
                o.addProperty("PageSize", size);
                o.addProperty("TotalPages", (found.size() + size - 1) / size);
                o.addProperty("TotalRecords", found.size());
                call.send(200, o);
            }
        });

        // query id (the directory row's ID) -> Record: the member with CourseMembership.Classes
        s.get(StandInServer.POS + "CourseMembership/DirectoryDetails", call -> {
            synchronized (store) {
                JsonObject m = store.find("members", "ID", call.param("id"));
                if (m == null || text(m, "MembershipId").isEmpty()) {
                    call.recordFail("Member not found.");
                    return;
                }
                JsonObject r = directoryRow(store, m);
                JsonObject p = store.find("memberProfiles", "MemberId", text(m, "ID"));
                r.getAsJsonObject("CourseMembership").add("Classes", p != null && p.has("Classes") ? p.get("Classes") : new JsonArray());
                call.record(r);
            }
        });
    }

    private static JsonObject directoryRow(Store store, JsonObject m) {
        JsonObject p = store.find("memberProfiles", "MemberId", text(m, "ID"));
        JsonObject r = new JsonObject();
        r.add("ID", m.get("ID"));
        r.add("CustomerId", m.get("CustomerId"));
        r.add("GolferId", m.get("ID"));
        r.add("FirstName", m.get("FirstName"));
        r.add("LastName", m.get("LastName"));
        r.add("Email", m.get("Email"));
        r.add("MobileNo", m.get("Phone"));
        r.addProperty("Image", text(m, "Image"));
        r.addProperty("Gender", text(p, "Gender"));
        r.addProperty("DateOfBirth", text(p, "DateOfBirth"));
        r.addProperty("Address", text(p, "Address"));
        r.addProperty("CreatedAt", text(p, "MemberSince"));
        JsonObject cm = new JsonObject();
        cm.add("ID", m.get("CourseMembershipId"));
        cm.add("Email", m.get("Email"));
        cm.add("FirstName", m.get("FirstName"));
        cm.add("LastName", m.get("LastName"));
        cm.add("MemberShipId", m.get("MembershipId"));
        cm.addProperty("MemberSince", text(p, "MemberSince"));
        cm.addProperty("MembershipGroupRole", text(p, "MembershipGroupRole"));
        r.add("CourseMembership", cm);
        return r;
    }

    /**
     * The member portal's tee sheet of a course on a day: the course's first and last tee time and interval,
     * the places per slot, and the tee bookings of that day ("teeBookings", the store tee-time booking writes)
     * with their players' names; blocked slots, events and group bookings from "teeBlockedSlots",
     * "eventSchedules" and "teeGroupBookings" of that course and day.
     */
    private static void teeSheet(StandInServer s) {
        Store store = s.store;
        // query courseId, date (yyyy-MM-dd) -> Record: [{TeeTimeInterval, TeeBlockedSlots, EventSchedules, TeeGroupBookingSlots, TeeBookingSlots}]
        s.get(StandInServer.POS + "MemberPortal/TeeSheet", call -> {
            synchronized (store) {
                MyBookingsRoutes.dated(store);
                JsonObject c = store.find("courses", "ID", call.param("courseId"));
                java.time.LocalDate day = TeeTimeRoutes.date(call.param("date"));
                if (c == null || day == null) {
                    call.recordFail(c == null ? "Course not found." : "Please select a valid date.");
                    return;
                }
                String course = text(c, "ID");
                JsonObject sheet = store.find("teeSheets", "CourseId", course);
                JsonObject interval = new JsonObject();
                interval.addProperty("StartTime", text(c, "FirstTeeTime") + ":00");
                interval.addProperty("EndTime", text(c, "LastTeeTime") + ":00");
                interval.add("Interval", c.get("TeeInterval"));
                interval.addProperty("PlayersPerSlot", sheet == null ? 4 : sheet.get("PlayersPerSlot").getAsInt());
                JsonArray bookings = new JsonArray();
                for (JsonElement e : store.where("teeBookings", b -> text(b, "CourseId").equals(course) && text(b, "TeeDate").equals(day.toString()))) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject slot = new JsonObject();
                    slot.add("StartTime", b.get("StartTime"));
                    slot.add("EndTime", b.get("EndTime"));
                    slot.add("Players", b.get("Players"));
                    JsonArray names = new JsonArray();
                    if (b.has("TeeBookingGroupMember"))
                        for (JsonElement g : b.getAsJsonArray("TeeBookingGroupMember")) {
                            String name = (text(g.getAsJsonObject(), "FirstName") + " " + text(g.getAsJsonObject(), "LastName")).trim();
                            names.add(name.isEmpty() ? "Guest" : name);
                        }
                    slot.add("PlayerNames", names);
                    bookings.add(slot);
                }
                JsonObject r = new JsonObject();
                r.add("TeeTimeInterval", interval);
                r.add("TeeBlockedSlots", ofDay(store, "teeBlockedSlots", course, day.toString()));
                r.add("EventSchedules", ofDay(store, "eventSchedules", course, day.toString()));
                r.add("TeeGroupBookingSlots", ofDay(store, "teeGroupBookings", course, day.toString()));
                r.add("TeeBookingSlots", bookings);
                JsonArray record = new JsonArray();
                record.add(r);
                call.record(record);
            }
        });
    }

    private static JsonArray ofDay(Store store, String key, String course, String day) {
        return store.where(key, o -> text(o, "CourseId").equals(course) && text(o, "Date").equals(day));
    }

    /** Why the card data of a payment body is refused (null when it checks out). */
    private static String cardError(Store store, JsonObject m, JsonObject body) {
        if (body.has("CustomerWallet") && body.get("CustomerWallet").isJsonObject()) {
            JsonObject cw = body.getAsJsonObject("CustomerWallet");
            JsonObject w = store.find("customerWallets", "ID", text(cw, "Id"));
            if (w == null || !text(w, "CustomerId").equals(text(m, "CustomerId"))) return "No such card.";
            JsonObject t = store.find("firstPayTokens", "Token", text(w, "Token"));
            return t != null && text(t, "CVV").equals(text(cw, "CVV")) ? null : "The CVV does not match the card.";
        }
        if (body.has("CreditCard") && body.get("CreditCard").isJsonObject()) {
            JsonObject cc = body.getAsJsonObject("CreditCard");
            String token = text(body, "SpreedlyToken");
            String number = text(cc, "CardNumber").replaceAll("[\\s-]", "");
            JsonObject t = "cardconnect".equals(text(cc, "PaymentProcessorType")) ? store.find("cardTokens", "Token", token) : store.find("firstPayTokens", "Token", token);
            return t != null && number.endsWith(text(t, "Last4")) && !number.isEmpty() ? null : "The card token is not valid.";
        }
        return "No card given.";
    }

    private static JsonObject membership(JsonObject m) {
        JsonObject r = new JsonObject();
        r.add("Id", m.get("CourseMembershipId"));
        r.add("MembershipId", m.get("MembershipId"));
        r.add("CustomerId", m.get("CustomerId"));
        r.add("ClubId", m.get("ClubId"));
        r.add("CurrentBalance", m.get("Balance"));
        r.add("FirstName", m.get("FirstName"));
        r.add("LastName", m.get("LastName"));
        r.add("Email", m.get("Email"));
        r.add("Phone", m.get("Phone"));
        return r;
    }

    /** The member's purchases in the Order form: seeded pro-shop purchases and paid food orders. */
    private static List<JsonObject> purchases(Store store, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.where("memberPurchases", p -> text(p, "MembershipId").equals(text(m, "MembershipId"))))
            out.add(order(e.getAsJsonObject(), m));
        for (JsonElement e : store.where("orders", o -> text(o, "GolferId").equals(text(m, "ID")) && o.has("OrderDate") && !OrderRoutes.PREVIEW.equals(text(o, "Status"))))
            out.add(order(e.getAsJsonObject(), m));
        return out;
    }

    private static JsonObject order(JsonObject p, JsonObject m) {
        JsonObject o = new JsonObject();
        double subtotal = p.has("BillAmount") ? p.get("BillAmount").getAsDouble() : 0;
        o.add("ID", p.get("ID"));
        o.add("ClubId", m.get("ClubId"));
        o.add("CourseID", p.get("CourseId"));
        o.add("MemberShipID", m.get("MembershipId"));
        o.addProperty("OrderDate", text(p, "OrderDate"));
        o.addProperty("OrderStatus", text(p, "Status"));
        o.addProperty("PaymentType", p.has("PaymentType") ? text(p, "PaymentType") : "Member charge");
        o.addProperty("Subtotal", subtotal);
        o.add("TaxAmount", p.get("TaxAmount"));
        o.add("Tip", p.has("Tip") ? p.get("Tip") : new com.google.gson.JsonPrimitive(0.0));
        o.add("GrandTotal", p.get("Total"));
        JsonObject user = new JsonObject();
        user.add("FirstName", m.get("FirstName"));
        user.add("LastName", m.get("LastName"));
        o.add("User", user);
        return o;
    }

    private static JsonObject receiptOf(Store store, String id) {
        JsonObject p = store.find("memberPurchases", "ID", id);
        if (p == null) p = store.find("orders", "ID", id);
        if (p == null) return null;
        JsonObject m = p.has("MembershipId") ? store.find("members", "MembershipId", text(p, "MembershipId")) : store.find("members", "ID", text(p, "GolferId"));
        if (m == null) return null;
        JsonObject o = order(p, m);
        JsonArray items = new JsonArray();
        double subtotal = p.has("BillAmount") ? p.get("BillAmount").getAsDouble() : 0, tax = p.get("TaxAmount").getAsDouble();
        for (JsonElement e : p.getAsJsonArray("Items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject it = new JsonObject();
            double amount = line.get("Amount").getAsDouble();
            it.add("MenuItemName", line.get("Name"));
            it.add("Name", line.get("Name"));
            it.add("Quantity", line.get("Quantity"));
            it.add("UnitPrice", line.get("UnitPrice"));
            it.addProperty("Amount", amount);
            it.addProperty("TaxAmount", subtotal == 0 ? 0 : round(tax * amount / subtotal));
            it.addProperty("ServiceCharge", 0.0);
            it.add("OrderMenuOptionDetail", new JsonArray());
            it.add("ComboOrderDetails", new JsonArray());
            items.add(it);
        }
        o.add("ItemsOrdered", items);
        return o;
    }

    private static JsonObject walletRow(JsonObject w) {
        JsonObject r = w.deepCopy();
        r.add("Id", r.remove("ID"));
        r.remove("Token");
        for (String k : new String[]{"CustomerId", "ClubId"})
            if (r.has(k) && !r.get(k).isJsonNull()) r.addProperty(k, Integer.parseInt(r.get(k).getAsString()));
        return r;
    }

    private static String cardType(String number) {
        switch (number.charAt(0)) {
            case '4': return "Visa";
            case '5': return "MasterCard";
            case '3': return "Amex";
            case '6': return "Discover";
            default: return "Card";
        }
    }

    /** yyyy-MM-dd from yyyy-MM-dd or MM/dd/yyyy; "" when absent. */
    static String date(String v) {
        if (v == null || v.isEmpty() || v.equals("null")) return "";
        if (v.matches("\\d{2}/\\d{2}/\\d{4}")) return v.substring(6) + "-" + v.substring(0, 2) + "-" + v.substring(3, 5);
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    private static int intParam(Call call, String name, int dflt) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A one-page PDF holding the line. */
    static byte[] pdf(String line) {
        String content = "BT /F1 12 Tf 50 750 Td (" + line.replace("(", "[").replace(")", "]") + ") Tj ET";
        String doc = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return doc.getBytes(StandardCharsets.ISO_8859_1);
    }
}
