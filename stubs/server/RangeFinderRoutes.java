package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The range finder (ui.rangefinder.NewRangeFinderFragment): a course's holes with tee and flag positions. */
public class RangeFinderRoutes {

    static void register(StandInServer s) {
        // GET GetRangefinder?courseId=&golferId=&strTimeZone= -> record{lstCourseHole, lstHoleInformation, searchRadius, timeInterval, GolferIdleStateHours}
        s.get(StandInServer.GOLFLER_COURSE + "GetRangefinder", call -> {
            JsonObject course = s.store.find("courses", "ID", call.param("courseId"));
            if (course == null) {
                call.fail("Course not found.");
                return;
            }
            JsonArray positions = new JsonArray(), information = new JsonArray();
            JsonArray holes = course.has("Holes") ? course.getAsJsonArray("Holes") : new JsonArray();
            for (JsonElement e : holes) {
                JsonObject hole = e.getAsJsonObject();
                positions.add(position(hole, "Tee", hole.get("TeeLatitude"), hole.get("TeeLongitude")));
                positions.add(position(hole, "White Flag", hole.get("FlagLatitude"), hole.get("FlagLongitude")));
                JsonObject info = new JsonObject();
                info.add("HoleNo", hole.get("HoleNumber"));
                JsonObject distances = hole.getAsJsonObject("Distances");
                info.add("Distance", distances.has("White") ? distances.get("White") : distances.entrySet().iterator().next().getValue());
                info.add("ParDetail", hole.get("Par"));
                info.add("Hdcp", hole.get("Handicap"));
                information.add(info);
            }
            JsonObject record = new JsonObject();
            record.add("lstCourseHole", positions);
            record.add("lstHoleInformation", information);
            record.add("searchRadius", course.get("SearchRadius"));
            record.add("timeInterval", course.get("TimeInterval"));
            record.add("GolferIdleStateHours", course.get("GolferIdleStateHours"));
            call.ok(record);
        });
    }

    private static JsonObject position(JsonObject hole, String type, JsonElement latitude, JsonElement longitude) {
        JsonObject p = new JsonObject();
        p.add("HoleNumber", hole.get("HoleNumber"));
        p.addProperty("DragItemType", type);
        p.add("Latitude", latitude);
        p.add("Longitude", longitude);
        return p;
    }
}
