/*
 * Drives the scorecard screens through Robolectric and checks both the widgets and the rounds
 * stored in server.store. Each test opens the course home and reaches the new-round form through
 * openNewRound. It then picks tees and players, plays holes and reads the stored "gameRounds"
 * entry back through hole. The helpers share one pattern: lay out a list so its rows exist as
 * children, click a row, then run the main looper so the click's work is handled before the next
 * step. The continue-round and player-search screens are built by the test from intents the home
 * screen recorded, and their results are handed back with receiveResult.
 */
package com.cytaRo.ui.scorecard;

import static com.cytaRo.FromTheStart.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.scorecard.continueRound.ContinueRoundListingActivity;
import com.cytaRo.ui.scorecard.newScoreCard.NewScoreCardFragment;
import com.cytaRo.ui.scorecard.standardRound.StandardRoundActivity;
import com.cytaRo.views.GolflerScoreStatusChangeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Score a round on the seeded course 1 (Cedar Hollow Links) as Alex: new round, scorecards, continue. */
@RunWith(RobolectricTestRunner.class)
public class ScorecardTest extends ServerTest {

    /**
     * Two players score three holes on the standard card. The same round is then reopened from the
     * continue list and must show the saved scores, names and totals.
     */
    @Test
    public void standardRoundWithAGuestIsSavedAndShowsAgainWithTotals() {
        CourseKotlinActivity home = courseHome();
        Fragment newRound = openNewRound(home);
        // Row 1 of the player strip is the second player's slot; tapping it opens the dialog where
        // a guest is typed in by name.
        click(list(newRound, R.id.rv_player), 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.edt_first_name)).setText("Sam");
        ((TextView) sheet.findViewById(R.id.edt_last_name)).setText("Guest");
        sheet.findViewById(R.id.iv_add_player).performClick();
        assertEquals("Sam Guest\n", shown(list(newRound, R.id.rv_player).getChildAt(1)));
        newRound.getView().findViewById(R.id.btn_gentlemen).performClick();
        newRound.getView().findViewById(R.id.btn_play_golf).performClick();
        StandardRoundActivity card = next(home, StandardRoundActivity.class);

        // Scores per hole are given as player one, then player two. Their sums, 5+4+3 = 12 and
        // 4+5+4 = 13, are the totals checked after the round is reopened.
        int[][] scores = {{5, 4}, {4, 5}, {3, 4}};
        RecyclerView holes = card.findViewById(R.id.rv_score_card);
        // Without a measure and layout pass the RecyclerView has no child rows, so getChildAt
        // would return null.
        layOut(holes);
        for (int hole = 0; hole < 3; hole++) {
            View row = holes.getChildAt(hole);
            ((GolflerScoreStatusChangeView) row.findViewById(R.id.playerOneScore)).edtScore.setText("" + scores[hole][0]);
            ((GolflerScoreStatusChangeView) row.findViewById(R.id.playerTwoScore)).edtScore.setText("" + scores[hole][1]);
        }
        card.findViewById(R.id.btn_save_round).performClick();
        // Waits for the last value entered, hole 3 of player two, to reach the store before
        // anything stored is read.
        waitFor(() -> hole(1, 3).get("PlayerTwoScore").getAsInt() == 4);
        JsonObject round = server.store.list("gameRounds").get(0).getAsJsonObject();
        assertEquals("Sam Guest", round.getAsJsonArray("PlayerInfo").get(1).getAsJsonObject().get("PlayerName").getAsString());
        // Hole 1 measures 360 from the gentlemen's tees; the other tests read 405 from the pros'
        // and 335 from the ladies' tees for the same hole.
        assertEquals(360, hole(1, 1).get("Distance").getAsInt());
        for (int hole = 1; hole <= 3; hole++) {
            assertEquals(scores[hole - 1][0], hole(1, hole).get("PlayerOneScore").getAsInt());
            assertEquals(scores[hole - 1][1], hole(1, hole).get("PlayerTwoScore").getAsInt());
        }
        // A hole with no entry stays at 0 in the stored score board.
        assertEquals(0, hole(1, 4).get("PlayerOneScore").getAsInt());
        card.finish();

        newRound.getView().findViewById(R.id.back_icon).performClick();
        NewScoreCardFragment start = shown(home, NewScoreCardFragment.class);
        // Row 2 of the start menu is the continue option, where row 1 opened a new round.
        click(list(start, R.id.rv_new_score_card), 2);
        // The listing is launched for a result, and taking it from the for-result queue gives the
        // intent that receiveResult needs later.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        // Robolectric also records the same launch in the plain started queue; draining it keeps
        // next from taking it as the scorecard launch.
        shadowOf(home).getNextStartedActivity();
        ContinueRoundListingActivity rounds = Robolectric.buildActivity(ContinueRoundListingActivity.class, open).setup().get();
        RecyclerView roundList = rounds.findViewById(R.id.rv_round_list);
        // One row means only the round saved above is offered.
        waitFor(() -> roundList.getAdapter().getItemCount() == 1);
        layOut(roundList);
        assertEquals("Cedar Hollow Links", ((TextView) roundList.getChildAt(0).findViewById(R.id.text)).getText().toString());
        roundList.getChildAt(0).findViewById(R.id.iv_play).performClick();
        // Tapping play sets a result and finishes the listing; the test waits for that before
        // reading the result intent.
        waitFor(rounds::isFinishing);
        // Hands the listing's result back to the course home, which then starts the scorecard for
        // the chosen round.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(rounds).getResultIntent());
        StandardRoundActivity again = next(home, StandardRoundActivity.class);
        // Lets the reopened scorecard load the stored round before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView shownHoles = again.findViewById(R.id.rv_score_card);
        layOut(shownHoles);
        assertEquals("5", ((GolflerScoreStatusChangeView) shownHoles.getChildAt(0).findViewById(R.id.playerOneScore)).edtScore.getText().toString());
        assertEquals("Sam Guest", text(again, R.id.playerTwoName));
        // These are the totals 12 and 13 from the score table; unscored holes add nothing since
        // they hold 0.
        assertEquals("12", text(again, R.id.playerOneSum));
        assertEquals("13", text(again, R.id.playerTwoSum));
        assertEquals("1", text(again, R.id.playerOnePar));
        assertEquals("2", text(again, R.id.playerTwoPar));
        assertEquals("36", text(again, R.id.parFrontOrBackSum));
        RecyclerView strip = again.findViewById(R.id.rv_player);
        layOut(strip);
        // The card's player strip puts the row's position, 2, above the guest's name.
        assertEquals("2\nSam Guest\n", shown(strip.getChildAt(1)));
    }

    /**
     * Uses the pros' tees and advanced scoring. Each wheel tap on hole 1 is saved to the server
     * one field at a time, and then the plain grid must show the same score.
     */
    @Test
    public void advancedScorecardSavesAHolesScorePuttsAndFairway() {
        CourseKotlinActivity home = courseHome();
        Fragment newRound = openNewRound(home);
        newRound.getView().findViewById(R.id.btn_pros).performClick();
        newRound.getView().findViewById(R.id.rel_advance_scoring).performClick();
        newRound.getView().findViewById(R.id.btn_play_golf).performClick();
        AdvancedScorecardFragment card = shown(home, AdvancedScorecardFragment.class);

        // Each tap is followed by a wait on the stored hole, so the next wheel is used only once
        // the previous value has been saved.
        tap(card, R.id.whl_score, 5);
        waitFor(() -> hole(1, 1).get("PlayerOneScore").getAsInt() == 5);
        tap(card, R.id.whl_putts, 2);
        waitFor(() -> "2".equals(text(hole(1, 1), "PlayerOnePutts")));
        tap(card, R.id.whl_fairway, 2);
        // Fairway wheel position 2 is stored as the text CENTER.
        waitFor(() -> "CENTER".equals(text(hole(1, 1), "PlayerOneFairway")));
        assertEquals(5, hole(1, 1).get("PlayerOneScore").getAsInt());
        assertEquals("2", text(hole(1, 1), "PlayerOnePutts"));
        assertEquals(405, hole(1, 1).get("Distance").getAsInt());

        card.getView().findViewById(R.id.btn_scorecard).performClick();
        StandardScorecardFragment grid = shown(home, StandardScorecardFragment.class);
        ListView holes = grid.getView().findViewById(R.id.scorecardList);
        // The ListView is not laid out, so the first hole's row is built straight from the
        // adapter.
        View first = holes.getAdapter().getView(0, null, holes);
        assertEquals("5", ((GolflerScoreStatusChangeView) first.findViewById(R.id.playerOneScore)).edtScore.getText().toString());
        assertEquals("5", text(grid, R.id.playerOneSum));
    }

    /**
     * A guest joins from the card's own player strip and the round is quit. The continue list then
     * has no round to offer.
     */
    @Test
    public void aGuestJoinsOnTheStandardRoundAndAQuitRoundIsNoLongerOfferedToContinue() {
        CourseKotlinActivity home = courseHome();
        Fragment newRound = openNewRound(home);
        newRound.getView().findViewById(R.id.btn_ladies).performClick();
        newRound.getView().findViewById(R.id.btn_play_golf).performClick();
        StandardRoundActivity card = next(home, StandardRoundActivity.class);
        RecyclerView players = card.findViewById(R.id.rv_player);
        layOut(players);
        // Here the player strip is tapped on the card itself, not on the new-round form.
        players.getChildAt(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.edt_first_name)).setText("Robin");
        ((TextView) sheet.findViewById(R.id.edt_last_name)).setText("Guest");
        sheet.findViewById(R.id.iv_add_player).performClick();
        waitFor(() -> "Robin Guest".equals(text(card, R.id.playerTwoName)));
        JsonObject round = server.store.list("gameRounds").get(0).getAsJsonObject();
        assertEquals("Robin Guest", round.getAsJsonArray("PlayerInfo").get(1).getAsJsonObject().get("PlayerName").getAsString());

        card.findViewById(R.id.btn_quit_score).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(card::isFinishing);
        assertTrue(round.get("IsQuit").getAsBoolean());

        newRound.getView().findViewById(R.id.back_icon).performClick();
        click(list(shown(home, NewScoreCardFragment.class), R.id.rv_new_score_card), 2);
        ContinueRoundListingActivity rounds = next(home, ContinueRoundListingActivity.class);
        // A wait for a zero count would pass before the list had loaded. So the test lets 1.5 s go
        // by for the list's reply to arrive, then checks that it is still empty.
        long quiet = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > quiet);
        assertEquals(0, ((RecyclerView) rounds.findViewById(R.id.rv_round_list)).getAdapter().getItemCount());
    }

    /**
     * Play is refused until tees are chosen. A second player found by name search then joins the
     * round.
     */
    @Test
    public void aRoundNeedsItsTeesAndTakesARegisteredPlayerFoundBySearch() {
        CourseKotlinActivity home = courseHome();
        Fragment newRound = openNewRound(home);
        newRound.getView().findViewById(R.id.btn_play_golf).performClick();
        assertEquals("Please choose your tees.", ShadowToast.getTextOfLatestToast());
        // The refusal writes no round to the server.
        assertEquals(0, server.store.list("gameRounds").size());

        click(list(newRound, R.id.rv_player), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_search_player).performClick();
        // The same two-queue draining as for the continue listing: the for-result intent is kept
        // for receiveResult.
        Intent search = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity();
        SearchPlayerActivity finder = Robolectric.buildActivity(SearchPlayerActivity.class, search).setup().get();
        ((TextView) finder.findViewById(R.id.edt_search_player)).setText("jord");
        ListView found = finder.findViewById(R.id.list_search_player);
        waitFor(() -> found.getAdapter().getCount() == 1);
        // Picking a row sets the result and finishes the search screen at once, with no wait.
        found.performItemClick(null, 0, 0);
        assertTrue(finder.isFinishing());
        shadowOf(home).receiveResult(search, Activity.RESULT_OK, shadowOf(finder).getResultIntent());
        newRound.getView().findViewById(R.id.btn_ladies).performClick();
        newRound.getView().findViewById(R.id.btn_play_golf).performClick();
        next(home, StandardRoundActivity.class);
        // The second PlayerInfo entry is the searched player, stored with a registered GolferID as
        // well as the name.
        JsonObject jordan = server.store.list("gameRounds").get(0).getAsJsonObject().getAsJsonArray("PlayerInfo").get(1).getAsJsonObject();
        assertEquals(2, jordan.get("GolferID").getAsInt());
        assertEquals("Jordan Lee", jordan.get("PlayerName").getAsString());
        assertEquals(335, hole(1, 1).get("Distance").getAsInt());
    }

    /**
     * Finds the scorecard row in the course menu by its label text rather than by position. It
     * then taps row 1 of the start menu to open the new-round form.
     */
    private static Fragment openNewRound(CourseKotlinActivity home) {
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        layOut(menu);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (home.getString(R.string.str_scorecard).equals(((TextView) menu.getChildAt(i).findViewById(R.id.course_info_list_item_option)).getText().toString()))
                menu.getChildAt(i).performClick();
        NewScoreCardFragment start = shown(home, NewScoreCardFragment.class);
        click(list(start, R.id.rv_new_score_card), 1);
        return shown(home, NewRoundFragment.class);
    }

    /** A user's tap on the wheel's item at that position of its data. */
    private static void tap(Fragment card, int wheel, int position) {
        WheelView<?> w = card.getView().findViewById(wheel);
        ListAdapter rows = w.getAdapter();
        // 7 / 2 is 3 in integer division, so the adapter row is the data position plus 3; data
        // position 5 on the score wheel taps adapter row 8.
        rows.getView(position + 7 / 2, null, w).performClick();
        // Running the looper lets the click's selection and save start before the caller waits on
        // the store.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads hole no of the stored round whose RoundID equals round compared as text. no is
     * 1-based, so hole 1 is ScoreBoard index 0.
     */
    private static JsonObject hole(int round, int no) {
        JsonArray board = server.store.find("gameRounds", "RoundID", "" + round).getAsJsonArray("ScoreBoard");
        return board.get(no - 1).getAsJsonObject();
    }

    /**
     * Returns null for a JSON null, so a check like "2".equals(text(...)) stays false until the
     * value is set instead of throwing.
     */
    private static String text(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Returns the list already laid out, so callers can reach its rows by child index.
     */
    private static RecyclerView list(Fragment f, int id) {
        RecyclerView rv = f.getView().findViewById(id);
        layOut(rv);
        return rv;
    }

    /**
     * position is a child index, which equals the adapter position only while every row fits in
     * the laid-out area.
     */
    private static void click(RecyclerView rv, int position) {
        rv.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(CourseKotlinActivity home, Class<T> type) {
        // A one-element array lets the lambda keep the fragment it found.
        Fragment[] f = new Fragment[1];
        // The tab counts only once it holds a fragment of the expected type whose view has been
        // created, so getView returns non-null for callers.
        waitFor(() -> type.isInstance(f[0] = home.getSupportFragmentManager().findFragmentById(R.id.tab1)) && f[0].getView() != null);
        return (T) f[0];
    }

    private static void layOut(RecyclerView list) {
        // A spec of 0 is UNSPECIFIED with no size. The fixed 1080 by 5000 layout then gives the
        // list room for all the rows these tests read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
    }
}
