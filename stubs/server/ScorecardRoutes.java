package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Score a round (ui.scorecard: the new round, the standard and advanced scorecards, the standard round,
 * continue a round, the player search). Rounds live in store "gameRounds" in the shape the app reads
 * (models.GameRoundBean): RoundID, CourseID, GolferID, CourseName, CreateDate, IsQuit, ScoringType, TeeType,
 * ScoreBoard (a hole each, from the course's seeded holes, distances of the round's tees) and PlayerInfo
 * (player 1 is the golfer who started it, up to four).
 */
public class ScorecardRoutes {
    static final String[] NUMBERS = {"One", "Two", "Three", "Four", "Five"};
    static final int MAX_PLAYERS = 4;

    static void register(StandInServer s) {
        // NewRoundFragment (Repository.startRound): JSON CourseID, GolferID, TeeType, ScoringType, Players[{PlayerName|GolferID}]
        s.post(StandInServer.GOLFLER + "StartGamePlayRound", call -> {
            synchronized (s.store) {
                JsonObject course = s.store.find("courses", "ID", call.param("CourseID"));
                JsonObject golfer = s.store.find("members", "ID", call.param("GolferID"));
                if (course == null || golfer == null) {
                    call.fail(course == null ? "Course not found." : "Golfer not found.");
                    return;
                }
                String scoring = TeeTimeRoutes.text(call.param("ScoringType"));
                if (!scoring.equals("STANDARD") && !scoring.equals("ADVANCED")) {
                    call.fail("Choose standard or advanced scoring.");
                    return;
                }
                String tee = TeeTimeRoutes.text(call.param("TeeType"));
                String color = teeColor(tee);
                if (color == null) {
                    call.fail("Choose the tees you play from.");
                    return;
                }
                JsonObject round = new JsonObject();
                round.addProperty("ID", s.store.nextId("gameRounds"));
                round.add("RoundID", round.get("ID"));
                round.add("CourseID", course.get("ID"));
                round.add("GolferID", golfer.get("ID"));
                round.add("CourseName", course.get("CourseName"));
                SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
                utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                round.addProperty("CreateDate", utc.format(new Date()));
                round.addProperty("IsQuit", false);
                round.addProperty("ScoringType", scoring);
                round.addProperty("TeeType", tee);
                round.add("FrontOrBack", JsonNull.INSTANCE);
                JsonArray board = new JsonArray();
                for (JsonElement e : course.getAsJsonArray("Holes")) {
                    JsonObject h = e.getAsJsonObject(), hole = new JsonObject();
                    hole.add("HoleNo", h.get("HoleNumber"));
                    hole.add("Par", h.get("Par"));
                    hole.add("HDCP", h.get("Handicap"));
                    hole.add("Distance", h.getAsJsonObject("Distances").get(color));
                    for (String n : NUMBERS) {
                        hole.addProperty("Player" + n + "Score", 0);
                        hole.add("Player" + n + "Putts", JsonNull.INSTANCE);
                        hole.add("Player" + n + "Fairway", JsonNull.INSTANCE);
                    }
                    board.add(hole);
                }
                round.add("ScoreBoard", board);
                round.add("PlayerInfo", new JsonArray());
                addPlayer(s, round, 1, golfer, null, null);
                JsonElement players = call.json.get("Players");
                if (players != null && players.isJsonPrimitive()) players = JsonParser.parseString(players.getAsString());
                if (players != null && players.isJsonArray()) for (JsonElement e : players.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    String error = addPlayer(s, round, round.getAsJsonArray("PlayerInfo").size() + 1,
                            p.has("GolferID") ? s.store.find("members", "ID", p.get("GolferID").getAsString()) : null,
                            p.has("PlayerName") ? p.get("PlayerName").getAsString() : null, null);
                    if (error != null) {
                        call.fail(error);
                        return;
                    }
                }
                s.store.list("gameRounds").add(round);
                call.ok(round);
            }
        });

        // both scorecards and continue a round: CourseID, RoundID as JSON (Advanced) or form (Standard)
        s.post(StandInServer.GOLFLER + "GetGamePlayScoreCardInfo", call -> {
            JsonObject round = round(s, call);
            if (round != null) call.ok(round);
        });

        // AdvancedScorecardFragment: JSON TeeType, RoundID, CourseID, ScoreCard{HoleNo, PlayerXScore|PlayerXPutts|PlayerXFairway}, IsQuit
        s.post(StandInServer.GOLFLER + "UpdateGamePlayScoreCardInfo", call -> {
            synchronized (s.store) {
                JsonObject round = round(s, call);
                if (round == null) return;
                JsonObject card = call.json.has("ScoreCard") ? call.json.getAsJsonObject("ScoreCard") : null;
                if (card != null) {
                    JsonObject hole = hole(round, card.has("HoleNo") ? card.get("HoleNo").getAsString() : null);
                    if (hole == null) {
                        call.fail("No such hole on this course.");
                        return;
                    }
                    for (String key : card.keySet()) {
                        if (key.equals("HoleNo")) continue;
                        if (!hole.has(key)) {
                            call.fail("Unknown score field " + key + ".");
                            return;
                        }
                        String value = card.get(key).isJsonNull() ? "null" : card.get(key).getAsString();
                        String error = check(key, value);
                        if (error != null) {
                            call.fail(error);
                            return;
                        }
                        if (key.endsWith("Score")) hole.addProperty(key, Integer.parseInt(value));
                        else if (value.equals("null")) hole.add(key, JsonNull.INSTANCE);
                        else hole.addProperty(key, value);
                    }
                }
                if (call.param("IsQuit") != null) round.addProperty("IsQuit", Boolean.parseBoolean(call.param("IsQuit")));
                call.ok(round);
            }
        });

        // StandardScorecardFragment / StandardRoundViewModel: FORM RoundID, CourseID, TeeType, IsQuit,
        // GamePlayScoreCard[i].{HoleNo, Distance, Par, HDCP, PlayerOneScore..PlayerFourScore}
        s.post(StandInServer.GOLFLER + "SaveGamePlayScoreCardInfo", call -> {
            synchronized (s.store) {
                JsonObject round = round(s, call);
                if (round == null) return;
                List<JsonObject[]> changes = new ArrayList<>();
                for (int i = 0; call.form.containsKey("GamePlayScoreCard[" + i + "].HoleNo"); i++) {
                    String prefix = "GamePlayScoreCard[" + i + "].";
                    JsonObject hole = hole(round, call.form.get(prefix + "HoleNo"));
                    if (hole == null) {
                        call.fail("No such hole on this course.");
                        return;
                    }
                    JsonObject scores = new JsonObject();
                    for (int p = 0; p < 4; p++) {
                        String key = "Player" + NUMBERS[p] + "Score", value = call.form.get(prefix + key);
                        if (value == null) continue;
                        String error = check(key, value);
                        if (error != null) {
                            call.fail(error);
                            return;
                        }
                        scores.addProperty(key, Integer.parseInt(value));
                    }
                    changes.add(new JsonObject[]{hole, scores});
                }
                for (JsonObject[] c : changes) for (String key : c[1].keySet()) c[0].add(key, c[1].get(key));
                if (call.param("IsQuit") != null) round.addProperty("IsQuit", Boolean.parseBoolean(call.param("IsQuit")));
                call.ok(round);
            }
        });

        // both scorecards, StandardRoundViewModel: FORM RoundID, PlayerNo and GolferID, or PlayerName [, Image (base64 PNG)]
        s.post(StandInServer.GOLFLER + "SaveGamePlayerInfo", call -> {
            synchronized (s.store) {
                JsonObject round = s.store.find("gameRounds", "RoundID", call.param("RoundID"));
                if (round == null) {
                    call.fail("Round not found.");
                    return;
                }
                int no;
                try {
                    no = Integer.parseInt(TeeTimeRoutes.text(call.param("PlayerNo")));
                } catch (NumberFormatException e) {
                    call.fail("PlayerNo is required.");
                    return;
                }
                String golferId = call.param("GolferID");
                JsonObject golfer = golferId == null || golferId.equals("0") ? null : s.store.find("members", "ID", golferId);
                if (golferId != null && !golferId.equals("0") && golfer == null) {
                    call.fail("Golfer not found.");
                    return;
                }
                String image = TeeTimeRoutes.text(call.param("Image")).isEmpty() ? null : "round-" + round.get("RoundID").getAsString() + "-player-" + no + ".png";
                String error = addPlayer(s, round, no, golfer, call.param("PlayerName"), image);
                if (error != null) {
                    call.fail(error);
                    return;
                }
                JsonObject player = player(round, no);
                JsonObject record = new JsonObject();
                record.add("PlayerID", player.get("PlayerID"));
                record.add("GolferID", player.get("GolferID"));
                record.add("PlayerName", player.get("PlayerName"));
                record.add("Image", player.get("Image"));
                record.add("PlayerNo", player.get("PlayerNo"));
                call.send(200, Call.envelope("1", "Player added.", record));
            }
        });

        // SearchPlayerActivity: GET SearchPlayer?SearchText -> registered golfers whose name or email holds the text
        s.get(StandInServer.GOLFLER + "SearchPlayer", call -> {
            String text = TeeTimeRoutes.text(call.param("SearchText")).trim().toLowerCase(Locale.ENGLISH);
            JsonArray found = new JsonArray();
            if (!text.isEmpty()) for (JsonElement e : s.store.where("members", m -> (m.get("FirstName").getAsString() + " "
                    + m.get("LastName").getAsString() + " " + m.get("Email").getAsString()).toLowerCase(Locale.ENGLISH).contains(text))) {
                JsonObject m = e.getAsJsonObject(), p = new JsonObject();
                p.add("GF_ID", m.get("ID"));
                p.add("FirstName", m.get("FirstName"));
                p.add("LastName", m.get("LastName"));
                p.add("Image", m.get("Image"));
                found.add(p);
            }
            call.ok(found);
        });

        // continue a round: GET GetGamePlayRounds?GolferID&CourseID -> the golfer's rounds not quit on that course, newest first
        s.get(StandInServer.GOLFLER + "GetGamePlayRounds", call -> {
            String golfer = TeeTimeRoutes.text(call.param("GolferID")), course = TeeTimeRoutes.text(call.param("CourseID"));
            JsonArray found = s.store.where("gameRounds", r -> !r.get("IsQuit").getAsBoolean()
                    && r.get("GolferID").getAsString().equals(golfer) && r.get("CourseID").getAsString().equals(course));
            JsonArray newest = new JsonArray();
            for (int i = found.size() - 1; i >= 0; i--) newest.add(found.get(i));
            call.ok(newest);
        });

        // continue a round, delete: FORM RoundID, GolferID (only the golfer who started it)
        s.post(StandInServer.GOLFLER + "DeleteGamePlayRound", call -> {
            JsonObject round = s.store.find("gameRounds", "RoundID", call.param("RoundID"));
            if (round == null || !round.get("GolferID").getAsString().equals(TeeTimeRoutes.text(call.param("GolferID")))) {
                call.fail("Round not found.");
                return;
            }
            s.store.remove("gameRounds", "RoundID", round.get("RoundID").getAsString());
            call.ok(null);
        });
    }

    /** The round of RoundID on CourseID; answers the failure itself when there is none. */
    private static JsonObject round(StandInServer s, Call call) throws java.io.IOException {
        JsonObject round = s.store.find("gameRounds", "RoundID", call.param("RoundID"));
        if (round == null || !round.get("CourseID").getAsString().equals(TeeTimeRoutes.text(call.param("CourseID")))) {
            call.fail("Round not found.");
            return null;
        }
        return round;
    }

    private static JsonObject hole(JsonObject round, String holeNo) {
        for (JsonElement e : round.getAsJsonArray("ScoreBoard"))
            if (e.getAsJsonObject().get("HoleNo").getAsString().equals(holeNo)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject player(JsonObject round, int no) {
        for (JsonElement e : round.getAsJsonArray("PlayerInfo"))
            if (e.getAsJsonObject().get("PlayerNo").getAsInt() == no) return e.getAsJsonObject();
        return null;
    }

    /** A score is 0 (none) to 20 strokes, putts 0 to 10 or "null", a fairway LEFT, CENTER, RIGHT or NOT_SELECTED. */
    static String check(String key, String value) {
        try {
            if (key.endsWith("Score")) {
                int v = Integer.parseInt(value);
                return v < 0 || v > 20 ? "A score is 0 to 20 strokes." : null;
            }
            if (key.endsWith("Putts")) {
                if (value.equals("null")) return null;
                int v = Integer.parseInt(value);
                return v < 0 || v > 10 ? "Putts are 0 to 10." : null;
            }
        } catch (NumberFormatException e) {
            return key + " must be a number.";
        }
        return List.of("LEFT", "CENTER", "RIGHT", "NOT_SELECTED").contains(value) ? null : "A fairway is LEFT, CENTER, RIGHT or NOT_SELECTED.";
    }

    /** Puts a registered golfer or a guest by name as player no of the round (replacing that number); an error or null. */
    static String addPlayer(StandInServer s, JsonObject round, int no, JsonObject golfer, String name, String image) {
        if (no < 1 || no > MAX_PLAYERS) return "A round has at most " + MAX_PLAYERS + " players.";
        if (golfer == null && (name == null || name.trim().isEmpty())) return "Enter the player's name.";
        JsonArray players = round.getAsJsonArray("PlayerInfo");
        for (JsonElement e : players) {
            JsonObject p = e.getAsJsonObject();
            if (golfer != null && p.get("PlayerNo").getAsInt() != no && !p.get("GolferID").isJsonNull()
                    && p.get("GolferID").getAsString().equals(golfer.get("ID").getAsString()))
                return "This player is already in the round.";
        }
        JsonObject player = player(round, no);
        if (player == null) {
            player = new JsonObject();
            int id = 0;
            for (JsonElement e : s.store.list("gameRounds"))
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("PlayerInfo")) id = Math.max(id, p.getAsJsonObject().get("PlayerID").getAsInt());
            for (JsonElement p : players) id = Math.max(id, p.getAsJsonObject().get("PlayerID").getAsInt());
            player.addProperty("PlayerID", id + 1);
            player.addProperty("PlayerNo", no);
            players.add(player);
        }
        player.add("GolferID", golfer == null ? JsonNull.INSTANCE : golfer.get("ID"));
        player.addProperty("PlayerName", golfer == null ? name.trim()
                : golfer.get("FirstName").getAsString() + " " + golfer.get("LastName").getAsString());
        player.addProperty("Image", image != null ? image : golfer != null && golfer.has("Image") ? golfer.get("Image").getAsString() : "");
        return null;
    }

    /** The seeded distances' tee colour for the tees the app names (Ladies, Gentlemen, Pros) or a colour itself. */
    static String teeColor(String tee) {
        switch (tee.toLowerCase(Locale.ENGLISH)) {
            case "ladies": case "red": return "Red";
            case "gentlemen": case "white": return "White";
            case "pros": case "black": return "Black";
            case "blue": return "Blue";
            default: return null;
        }
    }
}
