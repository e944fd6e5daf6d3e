package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The start of the app: golfer log in and sign up, the club (course) list, a course's info
 * (saved by the app as prefs "CourseInfo"), the club's settings and the golfer's customer record.
 */
public class StartRoutes {

    static void register(StandInServer s) {
        // ui.login.LoginViewModel: FORM Email, Password, Type -> record = the user (models.UserBean)
        s.post(StandInServer.GOLFLER + "GolferLogin", call -> {
            JsonObject member = s.store.find("members", "Email", String.valueOf(call.param("Email")).trim());
            if (member == null || !member.get("Password").getAsString().equals(call.param("Password"))) {
                call.fail("Invalid email or password.");
                return;
            }
            call.ok(user(member));
        });

        // volleyApi.Repository.signUp: FORM Type (1 form, 2 Facebook), FirstName, LastName, Password, Email, SocialID
        s.post(StandInServer.GOLFLER + "SignUp", call -> {
            String email = String.valueOf(call.param("Email")).trim();
            synchronized (s.store) {
                JsonObject member = s.store.find("members", "Email", email);
                if (member != null && "2".equals(call.param("Type")) && member.has("SocialID")
                        && member.get("SocialID").getAsString().equals(call.param("SocialID"))) {
                    call.ok(user(member));
                    return;
                }
                if (member != null) {
                    call.fail("This email is already registered.");
                    return;
                }
                member = new JsonObject();
                member.addProperty("ID", s.store.nextId("members"));
                member.addProperty("CustomerId", 100 + member.get("ID").getAsInt());
                member.addProperty("UserName", email);
                member.addProperty("Email", email);
                member.addProperty("Password", call.param("Password"));
                member.addProperty("SocialID", call.param("SocialID"));
                member.addProperty("FirstName", call.param("FirstName"));
                member.addProperty("LastName", call.param("LastName"));
                member.addProperty("MembershipId", "");
                member.addProperty("Image", "");
                s.store.add("members", member);
                call.ok(user(member));
            }
        });

        // ui.login.LoginViewModel, ui.membership.MembershipLoginActivity: FORM Email -> a link to reset the
        // password goes to that address (the store's "outbox")
        s.post(StandInServer.GOLFLER + "ForgotPassword", call -> {
            String email = String.valueOf(call.param("Email")).trim();
            synchronized (s.store) {
                if (email.isEmpty() || s.store.find("members", "Email", email) == null) {
                    call.fail("No account with this email.");
                    return;
                }
                JsonObject mail = new JsonObject();
                mail.addProperty("To", email);
                mail.addProperty("Subject", "Reset your password");
                s.store.add("outbox", mail);
            }
            call.ok(null);
        });

        // helper.LogoutUserTask: FORM GolferId -> the golfer's devices no longer carry the golfer (no pushes to them)
        s.post(StandInServer.GOLFLER + "Logout", call -> {
            synchronized (s.store) {
                if (s.store.find("members", "ID", call.param("GolferId")) == null) {
                    call.fail("Golfer not found.");
                    return;
                }
                for (JsonElement d : s.store.where("devices", o -> call.param("GolferId").equals(AdminRoutes.text(o, "GolferId"))))
                    d.getAsJsonObject().add("GolferId", com.google.gson.JsonNull.INSTANCE);
            }
            call.ok(null);
        });

        // volleyApi.RepositorySCOAPICall.getSetting: query clubId -> the club's settings (models.data.SettingModel)
        s.get(StandInServer.API + "Setting", call -> {
            if (!AdminRoutes.text(s.store.object("club"), "ID").equals(call.param("clubId"))) call.recordFail("No such club.");
            else call.record(s.store.object("appSettings"));
        });

        // ui.homescreen.CourseSelectionKotlinActivity: one row per course of the club (models.data.ClubListingResponse)
        s.get(StandInServer.GOLFLER + "ClubListing", call -> {
            JsonArray rows = new JsonArray();
            JsonObject club = s.store.object("club");
            for (JsonElement e : s.store.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("ID", c.get("ID"));
                row.add("ClubId", c.get("ClubId"));
                row.add("ClubName", club.get("Name"));
                row.add("COURSE_NAME", c.get("CourseName"));
                row.add("ADDRESS", c.get("Address"));
                row.add("CITY", c.get("City"));
                row.add("STATE", c.get("State"));
                row.add("LATITUDE", c.get("Latitude"));
                row.add("LONGITUDE", c.get("Longitude"));
                rows.add(row);
            }
            call.ok(rows);
        });

        // the course's info, in the keys the course screens read from prefs "CourseInfo"
        s.get(StandInServer.GOLFLER + "CourseInfo", call -> {
            JsonObject c = s.store.find("courses", "ID", call.param("CourseId"));
            if (c == null) {
                call.fail("This course is deactivated.");
                return;
            }
            JsonObject club = s.store.object("club");
            JsonObject info = new JsonObject();
            info.add("courseId", c.get("ID"));
            info.add("courseName", c.get("CourseName"));
            info.addProperty("courseLogo", s.url() + c.get("Logo").getAsString());
            info.add("coursePhone", c.get("Phone"));
            info.add("courseEmail", c.get("Email"));
            info.add("courseAddress", c.get("Address"));
            info.add("courseCity", c.get("City"));
            info.add("courseState", c.get("State"));
            info.add("courseCountry", c.get("Country"));
            info.add("websiteLink", c.get("Website"));
            info.add("facebookLink", club.get("FacebookLink"));
            info.add("twitterLink", club.get("TwitterLink"));
            info.add("instagramLink", club.get("InstagramLink"));
            info.add("aboutCourse", c.get("About"));
            info.addProperty("events", html(c.getAsJsonArray("Outings")));
            info.addProperty("specialEvents", html(c.getAsJsonArray("SpecialEvents")));
            info.addProperty("staffDescription", html(c.getAsJsonArray("Staff")));
            info.add("discounts", c.get("Discounts"));
            info.add("Amenities", s.store.find("amenities", "CourseId", c.get("ID").getAsString()));
            info.add("reserveTeeTimesLink", c.get("ReserveTeeTimesLink"));
            info.add("PartnershipStatus", c.get("PartnershipStatus"));
            info.add("POSPartner", c.get("POSPartner"));
            JsonObject clubInfo = new JsonObject();
            clubInfo.add("ID", club.get("ID"));
            clubInfo.add("Name", club.get("Name"));
            info.add("Club", clubInfo);
            JsonObject course = new JsonObject();
            course.add("ID", c.get("ID"));
            course.addProperty("Latitude", c.get("Latitude").getAsString());
            course.addProperty("Longitude", c.get("Longitude").getAsString());
            course.add("Settings", c.get("Settings"));
            course.add("TeeTimePolicies", c.get("TeeTimePolicies"));
            info.add("Course", course);
            call.ok(info);
        });

        // ui.courseSelected.CourseViewModel.loadCustomerInfo: the golfer's customer record at the club
        s.get(StandInServer.API + "Customer", call -> {
            JsonObject member = s.store.find("members", "ID", call.param("golferId"));
            if (member == null) {
                call.recordFail("Customer not found.");
                return;
            }
            JsonObject customer = new JsonObject();
            customer.add("ID", member.get("CustomerId"));
            customer.addProperty("ClubId", call.param("clubId"));
            customer.add("FirstName", member.get("FirstName"));
            customer.add("LastName", member.get("LastName"));
            customer.add("Email", member.get("Email"));
            customer.add("MobileNo", member.get("Phone"));
            customer.add("MembershipId", member.has("MembershipId") ? member.get("MembershipId") : null);
            JsonObject record = new JsonObject();
            record.add("Customer", customer);
            call.record(record);
        });
    }

    /** The user as the app keeps it (prefs "loggedInUser", models.UserBean). */
    static JsonObject user(JsonObject member) {
        JsonObject u = new JsonObject();
        u.add("userId", member.get("ID"));
        u.add("firstName", member.get("FirstName"));
        u.add("lastName", member.get("LastName"));
        u.add("emailId", member.get("Email"));
        u.add("imagePath", member.get("Image"));
        u.add("mobileNumber", member.get("Phone"));
        return u;
    }

    /** A list of {Title|Name, Description|Title} items as the HTML the course pages show. */
    private static String html(JsonArray items) {
        StringBuilder b = new StringBuilder();
        if (items != null) for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            String head = o.has("Title") && o.has("Description") ? o.get("Title").getAsString() : o.has("Name") ? o.get("Name").getAsString() : "";
            String text = o.has("Description") ? o.get("Description").getAsString() : o.has("Title") ? o.get("Title").getAsString() : "";
            b.append("<p><b>").append(head).append("</b> ").append(text).append("</p>");
        }
        return b.toString();
    }
}
