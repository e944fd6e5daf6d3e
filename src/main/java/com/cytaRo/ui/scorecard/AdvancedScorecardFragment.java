/*
 * Presents a per-hole golf scorecard where the round's owner picks a player on a tap-only wheel,
 * then sets that player's score, putts and fairway result on three more wheels, while other
 * viewers see the same round refresh every five seconds. The round comes from the
 * "currentGameRound" preference as a GameRoundBean: its scoreboard rows drive the hole pager, and
 * its player list drives the player wheel. Each wheel change edits the in-memory row and builds a
 * one-field ScoreCard inside a shared request object; when the value really changed, that object
 * is posted to the server. Server replies replace the round and are written back to the same
 * preference. Players are added through a dialog that either posts a guest name or opens a search
 * screen for a registered golfer.
 */
package com.cytaRo.ui.scorecard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.listeners.CourseFragmentSelectionListener;
import com.cytaRo.models.GameRoundBean;
import com.cytaRo.models.PlayerInfoBean;
import com.cytaRo.models.ScoreboardDataBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.ui.fragments.GolflerFragment;
import com.cytaRo.ui.screens.CourseActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelCustomViewItem;
import com.wx.wheelview.widget.WheelItem;
import com.wx.wheelview.widget.WheelView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on the hole arrows, the scorecard button, save-and-quit and the guest form's
 * close icon, all dispatched in onClick by view id.
 */
public class AdvancedScorecardFragment extends GolflerFragment implements View.OnClickListener {

    /**
     * Shared instance handed out by getInstance. onCreateView overwrites it with whichever
     * instance is being shown, and onDestroy clears it, so the next getInstance call builds a
     * fresh fragment.
     */
    private static AdvancedScorecardFragment advancedScorecardFragment;
    private GolflerActivity golflerActivity;
    private ViewPager vp_holeHeader;
    private UserBean loggedInUser;
    /**
     * The round being scored. It is first read from preferences and later replaced by each
     * successful server reply; its golfer id, quit flag and scoring type decide who may edit.
     */
    private GameRoundBean choosenGameRound;
    private WheelView whl_players, whl_score, whl_putts, whl_fairway;
    private ArrayList<PlayerInfoBean> playerInfoList;
    /**
     * One row per hole, each holding par plus up to five players' score, putts and fairway; the
     * hole pager's page index is the row index into this list.
     */
    private ArrayList<ScoreboardDataBean> scoreboardDataList;
    /**
     * Last raw server reply text. It is written both by the poll callback and by the add-player
     * task's background thread, before that task's onPostExecute reads it.
     */
    private String responseStr;
    private AlertDialog addPlayerDialog;
    private CourseFragmentSelectionListener courseFragmentSelectionListener;
    /**
     * Created in onResume only for viewers who do not own the round, and cancelled in onPause, so
     * polling stops whenever the fragment leaves the foreground.
     */
    private Timer timer;
    /**
     * Request body for score saves. TeeType, RoundID and CourseID are set once in onCreateView,
     * each update method replaces its ScoreCard object, and IsQuit is set just before sending.
     */
    private JSONObject jsonRequestObject;
    private Context context;
    PlayerWithScoreAdapter adapter;
    private LayoutInflater layoutInflater;
    /**
     * Per-player total relative to par for the first four players, as text such as "E", "2" or
     * "-1"; refreshTotalScoresList rebuilds it and PlayerWithScoreAdapter reads it for each player
     * row.
     */
    private ArrayList<String> playersTotalScores = new ArrayList<String>(4);
    private boolean isQuit = false;

    /**
     * Lazily creates the shared instance on first call; later calls return the same object until
     * onDestroy resets it.
     */
    public static AdvancedScorecardFragment getInstance() {
        if (advancedScorecardFragment == null)
            advancedScorecardFragment = new AdvancedScorecardFragment();
        return advancedScorecardFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept so initPlayerDataWithScores can inflate player rows when called later from
        // listeners and server callbacks.
        this.layoutInflater = inflater;
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_advanced_scorecard, container, false);
        try {
            // Everything below runs inside one try block: any failure is only logged, and the view
            // is returned with whatever setup finished before the failure.
            golflerActivity = (GolflerActivity) getActivity();
            golflerActivity.setCustomActionBar(2);
            // The back icon belongs to the activity's action bar and switches to the NewScoreCard
            // fragment through the listener, so setCourseFragmentSelectionListener must be called
            // before the user taps it.
            golflerActivity.backIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //for back button in advanced scorecard
                    courseFragmentSelectionListener.attachFragmentFor("NewScoreCard");
                }
            });
            advancedScorecardFragment = this;
            loggedInUser = ((GolflerActivity) golflerActivity).loggedInUser;
            // Restores the round saved as JSON under "currentGameRound". If that key holds
            // nothing, Gson yields null, the isQuit call below throws, and the catch leaves the
            // screen unset.
            choosenGameRound = new Gson().fromJson(GolflerActivity.golferAppPrefs.getString("currentGameRound", null), GameRoundBean.class);

            // A quit round can no longer be saved or quit again, so its button is hidden.
            if (choosenGameRound.isQuit()) {
                view.findViewById(R.id.btn_saveAndQuit).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.btn_saveAndQuit).setVisibility(View.VISIBLE);
            }
            String allHolesInformation = GolflerActivity.golferAppPrefs.getString("allHolesInformationList", "");
            // The stored holes list must be JSON array text. With the empty default the
            // constructor throws, and the catch below skips all remaining setup.
            JSONArray allHolesJsonArray = new JSONArray(allHolesInformation);
            scoreboardDataList = choosenGameRound.getScoreBoard();
            playerInfoList = choosenGameRound.getPlayerInfo();

            // Round identifiers are written once here; every later save reuses this object and
            // only swaps its ScoreCard and IsQuit entries.
            jsonRequestObject = new JSONObject();
            jsonRequestObject.put("TeeType", choosenGameRound.getTeeType());
            jsonRequestObject.put("RoundID", choosenGameRound.getRoundID());
            jsonRequestObject.put("CourseID", choosenGameRound.getCourseID());

            vp_holeHeader = (ViewPager) view.findViewById(R.id.vp_holeHeader);
            vp_holeHeader.setAdapter(new HoleHeaderAdapter(scoreboardDataList));
            // Moving to a new hole, by swipe or arrow, reloads the three value wheels with the
            // currently selected player's values for that hole.
            vp_holeHeader.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int arg0) {

                    updateScoreboard(arg0, null);
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            view.findViewById(R.id.img_nextHole).setOnClickListener(this);
            view.findViewById(R.id.img_prevHole).setOnClickListener(this);
            view.findViewById(R.id.btn_scorecard).setOnClickListener(this);
            view.findViewById(R.id.btn_saveAndQuit).setOnClickListener(this);

            TextView scoreTextView;
            // Collects the labels "0" through "11". Because position equals value, the score
            // listener can pass the wheel position straight to updateScoresData, and
            // updateScoreboard can select a stored score by its value.
            ArrayList<String> scoreList = new ArrayList<String>();
            // 0 to 11
            for (int count = 0; count < 12; count++) {
                scoreTextView = (TextView) getActivity().getLayoutInflater().inflate(R.layout.picker_textview, null, false);
                scoreTextView.setText(count == -1 ? "" : count + "");
                scoreList.add(count == -1 ? "" : count + "");
            }
            // Totals must exist before the player wheel below is filled, because its rows display
            // playersTotalScores.
            refreshTotalScoresList();
            // fairway picker images

            List<Integer> list = new ArrayList<Integer>();
            // Fairway images in wheel order 0 to 3. The listener maps position p to p - 1, so the
            // positions give "-1", "0", "1" and "2", which getFairwayName turns into NOT_SELECTED,
            // LEFT, CENTER and RIGHT.
            list.add(R.drawable.ic_empty_box);
            list.add(R.drawable.ic_fairway_left);
            list.add(R.drawable.ic_fairway_hole);
            list.add(R.drawable.ic_fairway_right);
            whl_fairway = (WheelView) view.findViewById(R.id.whl_fairway);
            whl_putts = (WheelView) view.findViewById(R.id.whl_putts);
            whl_score = (WheelView) view.findViewById(R.id.whl_score);
            whl_players = (WheelView) view.findViewById(R.id.whl_players);

            // The player wheel is tap-only, since scrolling is turned off below, and shows seven
            // slots; PlayerWithScoreAdapter.getView pads three of them above and below the real
            // rows.
            WheelView.WheelViewStyle playerColor = whl_players.getStyle();
            playerColor.backgroundColor = Color.TRANSPARENT;
            playerColor.holoBorderColor = getResources().getColor(R.color.transparent);
            playerColor.textColor = getResources().getColor(R.color.labelBright);
            playerColor.selectedTextColor = getResources().getColor(R.color.labelBright);
            playerColor.textSize = 20;
            playerColor.selectedTextSize = 20;
            whl_players.setSkin(WheelView.Skin.None);
            whl_players.setWheelData(initPlayerDataWithScores());
            whl_players.setWheelSize(7);
            whl_players.setStyle(playerColor);
            whl_players.setDividerHeight(0);
            whl_players.setWheelAdapter(new PlayerWithScoreAdapter());
            whl_players.setSelection(0);
            whl_players.setWheelScrollable(false);


            // This one style object is applied to the fairway, putts and score wheels alike.
            WheelView.WheelViewStyle greenColor = whl_score.getStyle();
            greenColor.backgroundColor = Color.TRANSPARENT;
            greenColor.holoBorderColor = getResources().getColor(R.color.transparent);
            greenColor.selectedBgColor = getResources().getColor(R.color.scorecardPicker);
            greenColor.textColor = getResources().getColor(R.color.scorecardPicker);
            greenColor.selectedTextColor = getResources().getColor(R.color.labelBright);
            greenColor.textSize = 22;
            greenColor.selectedTextSize = 27;
            whl_fairway.setWheelAdapter(new WheelImageAdapter(getActivity()));
            whl_fairway.setSkin(WheelView.Skin.Holo);
            whl_fairway.setWheelData(list);
            whl_fairway.setWheelSize(7);
            whl_fairway.setStyle(greenColor);

            whl_fairway.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {

                @Override
                public void onItemSelected(int position, Object
                        o) {
                    // Example: the third image, at position 2, yields "1" and is stored as CENTER;
                    // the empty box at position 0 yields "-1" and is stored as NOT_SELECTED.
                    String fairway = position - 1 + "";
                    boolean needToSave = updateFairwayData(fairway);
                    // Saves only when the stored value changed and the round is not quit. The
                    // update method has already replaced ScoreCard, so the save sends just this
                    // hole's fairway.
                    if (needToSave && !choosenGameRound.isQuit()) {

                        saveScoreCard(false);
                    }

                }
            });

            whl_putts.setWheelAdapter(new PuttsWheelAdapter(getActivity()));
            whl_putts.setSkin(WheelView.Skin.Holo);
            // Sizes the putts wheel from the saved score before any putts are selected. The score
            // comes from getScoreTypeSavedData, which reads the row of the pager's current page.
            refreshPuttsList(getScoreTypeSavedData(SCORE_TYPE.SCORE));
            whl_putts.setWheelSize(7);
            whl_putts.setStyle(greenColor);

            whl_putts.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {

                @Override
                public void onItemSelected(int position, Object o) {
                    // The selected item is the putts label itself, such as "2", which
                    // updatePuttsData compares as text.
                    String putts = (String) o;
                    boolean needToSave = updatePuttsData(putts);
                    if (needToSave && !choosenGameRound.isQuit()) {

                        saveScoreCard(false);
                    }
                }
            });

            whl_score.setSkin(WheelView.Skin.Holo);
            whl_score.setWheelData(scoreList);
            whl_score.setWheelSize(7);
            whl_score.setStyle(greenColor);
            whl_score.setWheelAdapter(new ScoreWheelAdapter(getActivity()));
            whl_score.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {

                @Override
                public void onItemSelected(int position, Object o) {

                    // Order matters here. The putts wheel is rebuilt for the new score first, then
                    // the score is stored, and totals are recomputed last so the player wheel
                    // shows the new running total.
                    int score = Integer.parseInt((String) o);
                    refreshPuttsList(score);
                    boolean needToSave = updateScoresData(position);
                    if (needToSave && !choosenGameRound.isQuit()) {

                        saveScoreCard(false);
                    }
                    refreshTotalScoresList();
                }
            });

            // Locks the editing wheels for quit rounds, for non-owners and for standard scoring;
            // its boolean result is not needed here.
            setScoreboardEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a viewer who does not own the round polls. continuePlayRound runs on the timer's
        // thread after five seconds and every five seconds after; it only builds and queues a
        // Volley request, so no views are touched on that thread.
        if (choosenGameRound.getGolferID() != ((GolflerActivity) golflerActivity).loggedInUser.getUserId()) {
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {

                    continuePlayRound();
                }
            };
            timer = new Timer();
            timer.schedule(doAsynchronousTask, 5000, 5000);
        }
    }

    /**
     * On-demand form of the poll for outside callers. It does nothing for the owner, whose local
     * copy is the one being edited.
     */
    public void reloadScore(){

        if (choosenGameRound.getGolferID() != ((GolflerActivity) golflerActivity).loggedInUser.getUserId()) {

            continuePlayRound();
        }
    }

    /**
     * Recomputes each of the first four players' total relative to par. A hole counts only when
     * that player's score is nonzero, so unplayed holes add neither strokes nor par. Example: 5 on
     * a par 4 plus 4 on a par 5 gives 9 against 9, shown as "E". 6 on a single par 4 gives "2",
     * and 3 gives "-1". A player with no scores stays "E".
     */
    private void refreshTotalScoresList() {
        playersTotalScores.clear();
        playersTotalScores.add("E");
        playersTotalScores.add("E");
        playersTotalScores.add("E");
        playersTotalScores.add("E");
        int playerOneTotalScore = 0, playerOneTotalPar = 0;
        int playerTwoTotalScore = 0, playerTwoTotalPar = 0;
        int playerThreeTotalScore = 0, playerThreeTotalPar = 0;
        int playerFourTotalScore = 0, playerFourTotalPar = 0;
        // Each label is reset on every pass, so after the loop it reflects all rows; an empty
        // scoreboard leaves all four at "E".
        for (ScoreboardDataBean bean : scoreboardDataList) {
            if (bean.getPlayerOneScore() != 0) {
                playerOneTotalScore += bean.getPlayerOneScore();
                playerOneTotalPar += bean.getPar();
            }

            String playerOnScoreDetail = playerOneTotalScore == playerOneTotalPar ? "E" : (playerOneTotalScore - playerOneTotalPar) + "";
            playersTotalScores.set(0, playerOnScoreDetail);

            if (bean.getPlayerTwoScore() != 0) {
                playerTwoTotalScore += bean.getPlayerTwoScore();
                playerTwoTotalPar += bean.getPar();
            }

            String playerTwoScoreDetail = playerTwoTotalScore == playerTwoTotalPar ? "E" : (playerTwoTotalScore - playerTwoTotalPar) + "";
            playersTotalScores.set(1, playerTwoScoreDetail);

            if (bean.getPlayerThreeScore() != 0) {
                playerThreeTotalScore += bean.getPlayerThreeScore();
                playerThreeTotalPar += bean.getPar();
            }

            String playerThreeScoreDetail = playerThreeTotalScore == playerThreeTotalPar ? "E" : (playerThreeTotalScore - playerThreeTotalPar) + "";
            playersTotalScores.set(2, playerThreeScoreDetail);

            if (bean.getPlayerFourScore() != 0) {
                playerFourTotalScore += bean.getPlayerFourScore();
                playerFourTotalPar += bean.getPar();
            }

            String playerFourScoreDetail = playerFourTotalScore == playerFourTotalPar ? "E" : (playerFourTotalScore - playerFourTotalPar) + "";
            playersTotalScores.set(3, playerFourScoreDetail);
        }

        // whl_players is still null during the first call from onCreateView. On later calls the
        // player rows are rebuilt so the new totals show.
        if (whl_players != null) {
            whl_players.setWheelData(initPlayerDataWithScores());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        advancedScorecardFragment = null;
    }

    @Override
    public void onPause() {
        // Cancelling here pairs with onResume creating a new timer, so each return to the
        // foreground starts exactly one fresh poll.
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns true when the round is open for editing: not quit, owned by the logged-in user and
     * not using NewRoundFragment's STANDARD scoring type. Otherwise it turns off tapping and
     * scrolling on the score, putts and fairway wheels; nothing here turns them back on.
     */
    private boolean setScoreboardEnabled() {

        if (choosenGameRound.isQuit() || choosenGameRound.getGolferID() != loggedInUser.getUserId() || choosenGameRound.getScoringType().equalsIgnoreCase(NewRoundFragment.STANDARD)) {
            whl_score.setWheelClickable(false);
            whl_score.setWheelScrollable(false);
            whl_putts.setWheelClickable(false);
            whl_putts.setWheelScrollable(false);
            whl_fairway.setWheelClickable(false);
            whl_fairway.setWheelScrollable(false);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads one saved value from the row at the pager's current page. It picks the player columns
     * by that same page index, 0 to 4; higher indices keep the defaults. The score is clamped to
     * 0..11, missing putts read as 0 and missing fairway as -1, and PUTT and FAIRWAY parse the
     * stored text as integers.
     */
    private int getScoreTypeSavedData(SCORE_TYPE scoreType) {
        int pageCurrentItemPosition = vp_holeHeader.getCurrentItem();
        String puttsValue = "";
        String fairwayValue = "";
        int scoreValue = 0;
        switch (pageCurrentItemPosition) {
            case 0:


                scoreValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerOneScore();
                puttsValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerOnePutts();
                fairwayValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerOneFairway();

                break;
            case 1:

                scoreValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerTwoScore();
                puttsValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerTwoPutts();
                fairwayValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerTwoFairway();

                break;
            case 2:

                scoreValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerThreeScore();
                puttsValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerThreePutts();
                fairwayValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerThreeFairway();

                break;
            case 3:

                scoreValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerFourScore();
                puttsValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerFourPutts();
                fairwayValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerFourFairway();

                break;
            case 4:

                scoreValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerFiveScore();
                puttsValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerFivePutts();
                fairwayValue = scoreboardDataList.get(pageCurrentItemPosition).getPlayerFiveFairway();
                break;

        }
        // Out-of-range scores become 0 so the value always fits the 0 to 11 score wheel.
        scoreValue = scoreValue < 0 || scoreValue > 11 ? 0 : scoreValue;
        puttsValue = puttsValue == null || puttsValue.equalsIgnoreCase("null") ? "0" : puttsValue;
        fairwayValue = fairwayValue == null || fairwayValue.equalsIgnoreCase("null") ? "-1" : fairwayValue;
        switch (scoreType) {
            case SCORE:
                return scoreValue;
            case PUTT:
                return Integer.parseInt(puttsValue);
            case FAIRWAY:
                return Integer.parseInt(fairwayValue);
        }
        return scoreValue;
    }

    /**
     * Loads the values stored for one player on hole index arg0 into the three edit wheels.
     * playerNo is the player index when the caller knows it; null, as page changes pass, means use
     * the player wheel's current selection.
     */
    private void updateScoreboard(int arg0, Integer playerNo) {
        int selectedPlayer = playerNo == null ? whl_players.getSelection() : playerNo;
        if (scoreboardDataList != null && !scoreboardDataList.isEmpty() && scoreboardDataList.size() > 0) {
            String puttsValue = "";
            String fairwayValue = "";
            int scoreValue = 0;
            switch (selectedPlayer) {
                case 0:

                    scoreValue = scoreboardDataList.get(arg0).getPlayerOneScore();
                    puttsValue = scoreboardDataList.get(arg0).getPlayerOnePutts();
                    fairwayValue = scoreboardDataList.get(arg0).getPlayerOneFairway();

                    break;
                case 1:

                    scoreValue = scoreboardDataList.get(arg0).getPlayerTwoScore();
                    puttsValue = scoreboardDataList.get(arg0).getPlayerTwoPutts();
                    fairwayValue = scoreboardDataList.get(arg0).getPlayerTwoFairway();
                    break;
                case 2:

                    scoreValue = scoreboardDataList.get(arg0).getPlayerThreeScore();
                    puttsValue = scoreboardDataList.get(arg0).getPlayerThreePutts();
                    fairwayValue = scoreboardDataList.get(arg0).getPlayerThreeFairway();
                    break;
                case 3:

                    scoreValue = scoreboardDataList.get(arg0).getPlayerFourScore();
                    puttsValue = scoreboardDataList.get(arg0).getPlayerFourPutts();
                    fairwayValue = scoreboardDataList.get(arg0).getPlayerFourFairway();
                    break;
                case 4:

                    scoreValue = scoreboardDataList.get(arg0).getPlayerFiveScore();
                    puttsValue = scoreboardDataList.get(arg0).getPlayerFivePutts();
                    fairwayValue = scoreboardDataList.get(arg0).getPlayerFiveFairway();
                    break;

            }
            // The putts wheel is rebuilt for the score before its selection is set, so the saved
            // putts count lands in a list of the right length; for example, a score of 3 gives
            // putts entries 0 to 3.
            scoreValue = scoreValue < 0 || scoreValue > 11 ? 0 : scoreValue;
            refreshPuttsList(scoreValue);
            whl_score.setSelection(scoreValue);
            // Missing putts select 0. Missing fairway text becomes "-1", which getFairwayPosition
            // maps to position 0, the empty box.
            puttsValue = puttsValue == null || puttsValue.equalsIgnoreCase("null") ? "0" : puttsValue;
            whl_putts.setSelection(Integer.parseInt(puttsValue));
            fairwayValue = fairwayValue == null || fairwayValue.equalsIgnoreCase("null") ? "-1" : fairwayValue;
            whl_fairway.setSelection(getFairwayPosition(fairwayValue));
        }
    }

    /**
     * Parses a stored score text, treating null or the literal text "null" as -1.
     */
    int getScorePosition(String scoreValue) {
        scoreValue = scoreValue == null || scoreValue.equalsIgnoreCase("null") ? "-1" : scoreValue;
        return Integer.parseInt(scoreValue);
    }

    /**
     * Maps a stored fairway name to its wheel position, ignoring case: LEFT gives 1, CENTER 2 and
     * RIGHT 3. Null, NOT_SELECTED or any other text gives 0, the empty box.
     */
    private int getFairwayPosition(String fairwayValue) {
        fairwayValue = fairwayValue == null ? "NOT_SELECTED" : fairwayValue;
        int position = 0;

        if (fairwayValue.equalsIgnoreCase("left"))
            position = 1;
        else if (fairwayValue.equalsIgnoreCase("center"))
            position = 2;
        else if (fairwayValue.equalsIgnoreCase("right"))
            position = 3;
        else {
            return 0;
        }

        return position;
    }

    /**
     * Turns the code produced by the fairway listener (position minus one) into the stored name:
     * "0" is LEFT, "1" CENTER and "2" RIGHT. Null, "-1" and anything else give NOT_SELECTED.
     */
    private String getFairwayName(String fairwayValue) {
        fairwayValue = fairwayValue == null ? "-1" : fairwayValue;
        String fairwayString = "";

        if (fairwayValue.equalsIgnoreCase("0"))
            fairwayString = "LEFT";
        else if (fairwayValue.equalsIgnoreCase("1"))
            fairwayString = "CENTER";
        else if (fairwayValue.equalsIgnoreCase("2"))
            fairwayString = "RIGHT";
        else {
            return "NOT_SELECTED";
        }

        return fairwayString;
    }

    /**
     * Stores a score for the selected player on the current hole and, only if it differs, adds it
     * to a new ScoreCard with the 1-based HoleNo. ScoreCard is replaced even when nothing changed,
     * so a later save carries only the newest edit. Example: page 4, player index 1, stored 5, new
     * 6 gives {HoleNo:5, PlayerTwoScore:6} and returns true.
     */
    private boolean updateScoresData(int scoreValue) {
        boolean isValueUpdated = false;
        try {
            JSONObject scoreCard = new JSONObject();
            scoreCard.put("HoleNo", vp_holeHeader.getCurrentItem() + 1);
            // The player wheel's selection index picks the column, from 0 for PlayerOne to 4 for
            // PlayerFive; any other index changes nothing and returns false.
            switch (whl_players.getSelection()) {

                case 0:
                    if (scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerOneScore() != scoreValue) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerOneScore(scoreValue);
                        scoreCard.put("PlayerOneScore", scoreValue);
                        isValueUpdated = true;
                    }
                    break;
                case 1:
                    if (scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerTwoScore() != scoreValue) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerTwoScore(scoreValue);
                        scoreCard.put("PlayerTwoScore", scoreValue);
                        isValueUpdated = true;
                    }
                    break;
                case 2:
                    if (scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerThreeScore() != scoreValue) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerThreeScore(scoreValue);
                        scoreCard.put("PlayerThreeScore", scoreValue);
                        isValueUpdated = true;
                    }
                    break;
                case 3:
                    if (scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerFourScore() != scoreValue) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerFourScore(scoreValue);
                        scoreCard.put("PlayerFourScore", scoreValue);
                        isValueUpdated = true;
                    }
                    break;
                case 4:
                    if (scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerFiveScore() != scoreValue) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerFiveScore(scoreValue);
                        scoreCard.put("PlayerFiveScore", scoreValue);
                        isValueUpdated = true;
                    }
                    break;

            }

            jsonRequestObject.put("ScoreCard", scoreCard);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValueUpdated;
    }

    /**
     * Same pattern for putts. The value "-1" is stored as the text "null", and a stored null also
     * compares as "null", so clearing putts on an empty row reports no change. The comparison
     * ignores case, and the value is sent as a string.
     */
    private boolean updatePuttsData(String value) {
        boolean isValueUpdated = false;
        value = value.equalsIgnoreCase("-1") ? "null" : value;
        try {
            JSONObject scoreCard = new JSONObject();
            scoreCard.put("HoleNo", vp_holeHeader.getCurrentItem() + 1);
            switch (whl_players.getSelection()) {

                case 0:
                    String puttsOne = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerOnePutts();
                    puttsOne = puttsOne == null ? "null" : puttsOne;
                    if (!puttsOne.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerOnePutts(value);
                        scoreCard.put("PlayerOnePutts", value);
                        isValueUpdated = true;
                    }
                    break;
                case 1:
                    String puttsTwo = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerTwoPutts();
                    puttsTwo = puttsTwo == null ? "null" : puttsTwo;
                    if (!puttsTwo.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerTwoPutts(value);
                        scoreCard.put("PlayerTwoPutts", value);
                        isValueUpdated = true;
                    }
                    break;
                case 2:
                    String puttsThree = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerThreePutts();
                    puttsThree = puttsThree == null ? "null" : puttsThree;
                    if (!puttsThree.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerThreePutts(value);
                        scoreCard.put("PlayerThreePutts", value);
                        isValueUpdated = true;
                    }
                    break;
                case 3:
                    String puttsFour = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerFourPutts();
                    puttsFour = puttsFour == null ? "null" : puttsFour;
                    if (!puttsFour.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerFourPutts(value);
                        scoreCard.put("PlayerFourPutts", value);
                        isValueUpdated = true;
                    }
                    break;
                case 4:
                    String puttsFive = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerFivePutts();
                    puttsFive = puttsFive == null ? "null" : puttsFive;
                    if (!puttsFive.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerFivePutts(value);
                        scoreCard.put("PlayerFivePutts", value);
                        isValueUpdated = true;
                    }
                    break;

            }

            jsonRequestObject.put("ScoreCard", scoreCard);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValueUpdated;
    }

    /**
     * Same pattern for fairway, after converting the listener's code to LEFT, CENTER, RIGHT or
     * NOT_SELECTED. A stored null counts as NOT_SELECTED, so picking the empty box on an untouched
     * row saves nothing.
     */
    private boolean updateFairwayData(String value) {
        value = getFairwayName(value);
        boolean isValueUpdated = false;
        try {
            JSONObject scoreCard = new JSONObject();
            scoreCard.put("HoleNo", vp_holeHeader.getCurrentItem() + 1);
            switch (whl_players.getSelection()) {

                case 0:
                    String fairwayOne = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerOneFairway();
                    fairwayOne = fairwayOne == null ? "NOT_SELECTED" : fairwayOne;
                    if (!fairwayOne.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerOneFairway(value);
                        scoreCard.put("PlayerOneFairway", value);
                        isValueUpdated = true;
                    }
                    break;
                case 1:
                    String fairwayTwo = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerTwoFairway();
                    fairwayTwo = fairwayTwo == null ? "NOT_SELECTED" : fairwayTwo;
                    if (!fairwayTwo.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerTwoFairway(value);
                        scoreCard.put("PlayerTwoFairway", value);
                        isValueUpdated = true;
                    }
                    break;
                case 2:
                    String fairwayThree = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerThreeFairway();
                    fairwayThree = fairwayThree == null ? "NOT_SELECTED" : fairwayThree;
                    if (!fairwayThree.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerThreeFairway(value);
                        scoreCard.put("PlayerThreeFairway", value);
                        isValueUpdated = true;
                    }
                    break;
                case 3:
                    String fairwayFour = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerFourFairway();
                    fairwayFour = fairwayFour == null ? "NOT_SELECTED" : fairwayFour;
                    if (!fairwayFour.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerFourFairway(value);
                        scoreCard.put("PlayerFourFairway", value);
                        isValueUpdated = true;
                    }
                    break;
                case 4:
                    String fairwayFive = scoreboardDataList.get(vp_holeHeader.getCurrentItem()).getPlayerFiveFairway();
                    fairwayFive = fairwayFive == null ? "NOT_SELECTED" : fairwayFive;
                    if (!fairwayFive.equalsIgnoreCase(value)) {
                        scoreboardDataList.get(vp_holeHeader.getCurrentItem()).setPlayerFiveFairway(value);
                        scoreCard.put("PlayerFiveFairway", value);
                        isValueUpdated = true;
                    }
                    break;

            }

            jsonRequestObject.put("ScoreCard", scoreCard);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValueUpdated;
    }

    /**
     * Fills the putts wheel with labels from "0" up to the score, capped at four. Examples: a
     * score of 2 gives 0, 1, 2; a score of 7 gives 0 to 4; a score of 0 gives only 0. Failures are
     * logged, and the wheel keeps its previous list.
     */
    private void refreshPuttsList(int score) {

        try {
            TextView puttsTextView;
            ArrayList<String> puttsList = new ArrayList<String>();
            for (int counter = 0; counter <= score; counter++) {
                if (counter <= 4) {

                    puttsTextView = (TextView) getActivity().getLayoutInflater().inflate(R.layout.picker_textview, null, false);
                    puttsTextView.setText(counter == -1 ? "" : counter + "");
                    puttsList.add(counter == -1 ? "" : counter + "");
                }
            }

            whl_putts.setWheelData(puttsList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point from the player wheel's add button; both adapters call it when the tapped row
     * carries the "btn_addPlayer" tag.
     */
    private void addNewPlayer() {
        showAddPlayerDialog();
    }

    /**
     * Guest opens the name form; Registered opens SearchPlayerActivity for a result, which
     * onActivityResult handles.
     */
    private void showAddPlayerDialog() {
        addPlayerDialog = new AlertDialog.Builder(getActivity())
                .setTitle("Add Player")
                .setPositiveButton("Guest", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        addGuestPlayer();
                    }
                })
                .setNegativeButton("Registered", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        startActivityForResult(new Intent(getActivity().getApplicationContext(), SearchPlayerActivity.class), CourseActivity.SEARCH_PLAYER);
                    }
                }).create();
        addPlayerDialog.show();
    }


    private void addGuestPlayer() {
        View addGuestPlayerView = getActivity().getLayoutInflater().inflate(R.layout.add_guest_player_layout, null, false);
        final Button btn_addGuestPlayer = (Button) addGuestPlayerView.findViewById(R.id.btn_addGuestPlayer);
        // The close icon is routed to this fragment's onClick. Its img_closeDialog case dismisses
        // addPlayerDialog, which by then holds this form, not the chooser.
        addGuestPlayerView.findViewById(R.id.img_closeDialog).setOnClickListener(this);
        final GolflerEditTextWithImage gedt_firstName = (GolflerEditTextWithImage) addGuestPlayerView.findViewById(R.id.gedt_firstName);
        final GolflerEditTextWithImage gedt_lastName = (GolflerEditTextWithImage) addGuestPlayerView.findViewById(R.id.gedt_lastName);
        addPlayerDialog = new AlertDialog.Builder(getActivity()).setView(addGuestPlayerView).create();
        addPlayerDialog.show();
        gedt_firstName.setEditTextBackground(R.drawable.edittext_background_selector);
        gedt_lastName.setEditTextBackground(R.drawable.edittext_background_selector);
        gedt_firstName.setOnFocusChangedError("Please enter proper first name");
        gedt_lastName.setOnFocusChangedError("Please enter proper last name");

        btn_addGuestPlayer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String fName = "", lName = "";
                fName = gedt_firstName.getText().isEmpty() ? "" : gedt_firstName.getText();
                lName = gedt_lastName.getText().isEmpty() ? "" : gedt_lastName.getText();
                // The form closes only when neither field reports an error. The name is then sent
                // as "first last" with id 0, which makes the task post a guest PlayerName instead
                // of a GolferID.
                if (!gedt_firstName.hasError() && !gedt_lastName.hasError()) {
                    addPlayerDialog.dismiss();
                    GolflerActivity.hideKeyboard(getActivity(), gedt_lastName);
                    new SaveGamePlayerInfo_Async(0).execute(fName + " " + lName);
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "Please enter all the fields correctly.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any request code with RESULT_OK is treated as a search result carrying the golfer id as
        // the string extra "GF_ID". For a nonzero id the task posts GolferID, not PlayerName, so
        // the name argument given here never reaches the server.
        if (resultCode == Activity.RESULT_OK) {
            PlayerInfoBean playerInfoBean = new PlayerInfoBean();
            int id = Integer.parseInt(data.getStringExtra("GF_ID"));
            if (!isPlayerAlreadyPresentInList(id)) {
                new SaveGamePlayerInfo_Async(id).execute(playerInfoBean.getPlayerName());
            } else {
                Toast.makeText(golflerActivity, "This player is already added.", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Linear scan by golfer id. Any exception raised during the scan, such as from a null list, is
     * reported as not present.
     */
    private boolean isPlayerAlreadyPresentInList(int id) {
        try {
            for (int i = 0; i < playerInfoList.size(); i++) {
                if (playerInfoList.get(i).getGolflerId() == id) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Builds player items as plain initials labels: the first letter of each of the first two
     * space-separated words, upper-cased, so "ana maria lopez" gives "AM". An add-button item
     * follows only while there are at most three players and the viewer owns the round.
     */
    ArrayList<WheelCustomViewItem> initPlayersData() {
        ArrayList<WheelCustomViewItem> arrayList = new ArrayList<WheelCustomViewItem>();
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < playerInfoList.size(); i++) {
            WheelCustomViewItem wheelCustomViewItem = new WheelCustomViewItem(getActivity());
            PlayerInfoBean playerInfoBean = playerInfoList.get(i);
            TextView changeNameTextView = (TextView) getActivity()
                    .getLayoutInflater().inflate(
                            R.layout.player_name_textview_picker, null);
            String name[] = playerInfoBean.getPlayerName().split(" ");
            changeNameTextView.setText("");
            for (int counter = 0; counter < name.length; counter++) {
                if (counter < 2) {
                    changeNameTextView.append(name[counter].substring(0, 1).toUpperCase());
                } else {
                    break;
                }
            }
            changeNameTextView.setTag("txt_playerName");
            wheelCustomViewItem.setmCustomView(changeNameTextView);
            arrayList.add(wheelCustomViewItem);
        }
        // addPlayer button
        ImageView addPlayer = (ImageView) getActivity().getLayoutInflater().inflate(R.layout.add_player_scorecard, null);
        WheelCustomViewItem wheelCustomViewItem = new WheelCustomViewItem(getActivity());
        addPlayer.setTag("btn_addPlayer");
        wheelCustomViewItem.setmCustomView(addPlayer);
        if (arrayList.size() <= 3 && (choosenGameRound.getGolferID() == loggedInUser.getUserId())) {
            arrayList.add(wheelCustomViewItem);
        }
        return arrayList;
    }

    /**
     * Like initPlayersData, but for the scored layout, and the add button is also left out once
     * the round is quit. One layout is inflated and that same view is given to every player item;
     * PlayerWithScoreAdapter.bindView reads only its tag and builds fresh rows from playerInfoList
     * and playersTotalScores.
     */
    private ArrayList<WheelCustomViewItem> initPlayerDataWithScores() {
        ArrayList<WheelCustomViewItem> arrayList = new ArrayList<WheelCustomViewItem>();
        View addPlayer = layoutInflater.inflate(R.layout.advanced_player_name_and_score_layout, null);
        for (int i = 0; i < playerInfoList.size(); i++) {
            WheelCustomViewItem wheelCustomViewItem = new WheelCustomViewItem(context);
            PlayerInfoBean playerInfoBean = playerInfoList.get(i);
            TextView changeNameTextView = (TextView) addPlayer.findViewById(R.id.txt_playerNameAbbreviation);

            TextView playerScore = (TextView) addPlayer.findViewById(R.id.txt_playerScore);
            String name[] = playerInfoBean.getPlayerName().split(" ");
            changeNameTextView.setText("");
            for (int counter = 0; counter < name.length; counter++) {
                if (counter < 2) {
                    changeNameTextView.append(name[counter].substring(0, 1).toUpperCase());
                } else {
                    break;
                }
            }
            changeNameTextView.setTag("txt_playerName");
            wheelCustomViewItem.setmCustomView(addPlayer);
            arrayList.add(wheelCustomViewItem);
        }
        // addPlayer button
        ImageView addPlayerButton = (ImageView) layoutInflater.inflate(R.layout.add_player_scorecard, null);
        WheelCustomViewItem wheelCustomViewItem = new WheelCustomViewItem(context);
        addPlayerButton.setTag("btn_addPlayer");
        wheelCustomViewItem.setmCustomView(addPlayerButton);
        if (arrayList.size() <= 3 && (choosenGameRound.getGolferID() == loggedInUser.getUserId()) && !choosenGameRound.isQuit()) {
            arrayList.add(wheelCustomViewItem);
        }
        return arrayList;
    }

    /**
     * The host must set this before the user can navigate: back, scorecard and quit all switch
     * screens through it.
     */
    public void setCourseFragmentSelectionListener(CourseFragmentSelectionListener courseFragmentSelectionListener) {
        this.courseFragmentSelectionListener = courseFragmentSelectionListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_nextHole:
                // The arrows wrap around with page 17 as the last page: next from 17 goes to 0,
                // and previous from 0 goes to 17.
                if (vp_holeHeader.getCurrentItem() == 17) {
                    vp_holeHeader.setCurrentItem(0);
                } else {
                    vp_holeHeader.setCurrentItem((vp_holeHeader.getCurrentItem() + 1));
                }
                break;
            case R.id.img_prevHole:
                if (vp_holeHeader.getCurrentItem() == 0) {
                    vp_holeHeader.setCurrentItem(17);
                } else {
                    vp_holeHeader.setCurrentItem((vp_holeHeader.getCurrentItem() - 1));
                }
                break;
            case R.id.btn_scorecard:
                courseFragmentSelectionListener.attachFragmentFor("Scorecard");
                break;

            case R.id.img_closeDialog:
                addPlayerDialog.dismiss();
                break;

            case R.id.btn_saveAndQuit:
                // Only the round's owner gets the confirmation. Yes saves with IsQuit true and,
                // once the server confirms, returns to NewScoreCard.
                if (choosenGameRound.getGolferID() == ((GolflerActivity) golflerActivity).loggedInUser.getUserId()) {
                    new AlertDialog
                            .Builder(getActivity())
                            .setTitle("Do you want to quit round?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveScoreCard(true);
                                }

                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
                break;
        }

    }

    /**
     * Pages the hole header, one page per scoreboard row, each inflated in instantiateItem and
     * removed in destroyItem. The returned view itself is the page key, hence the identity check
     * in isViewFromObject.
     */
    class HoleHeaderAdapter extends PagerAdapter {

        ArrayList<ScoreboardDataBean> scoreboardList = new ArrayList<ScoreboardDataBean>();
        LayoutInflater layoutInflater;

        public HoleHeaderAdapter(ArrayList<ScoreboardDataBean> myList) {
            // Holds the list passed in, which is the round's scoreboard at creation time; later
            // reassignments of scoreboardDataList do not reach this adapter.
            scoreboardList = myList;

        }

        @Override
        public int getCount() {
            return scoreboardList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            layoutInflater = AdvancedScorecardFragment.this.getActivity().getLayoutInflater();
            ScoreboardDataBean scoreData = scoreboardList.get(position);
            View v = layoutInflater.inflate(R.layout.scorecard_hole_header_layout, container, false);
            TextView txt_courseName = (TextView) v.findViewById(R.id.txt_courseName);
            TextView txt_distance = (TextView) v.findViewById(R.id.txt_distance);
            TextView txt_hdcp = (TextView) v.findViewById(R.id.txt_hdcp);
            TextView txt_par = (TextView) v.findViewById(R.id.txt_par);
            TextView txt_holeNo = (TextView) v.findViewById(R.id.txt_holeNo);
            // The course name comes from the activity's static selected course; distance is
            // truncated to whole yards, so 385.7 shows as "385 y".
            txt_courseName.setText(GolflerActivity.choosenGolfCourse.getCourseName());
            txt_holeNo.setText(String.valueOf(scoreData.getHoleNo()));
            txt_par.setText("PAR " + String.valueOf(scoreData.getPar()));
            txt_distance.setText((int) scoreData.getDistance() + " y");
            txt_hdcp.setText(scoreData.getHdcp() + " HCP");
            container.addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg0 == arg1;
        }

    }

    /**
     * Fetches the round from the server. When Status is "1" it replaces the round, its scoreboard
     * rows and player list, then rebuilds the player wheel and saves the round to preferences. It
     * also recomputes totals and reloads the edit wheels for the current hole and selected player.
     * Any other status leaves everything unchanged.
     */
    private void continuePlayRound() {
        final int roundId = choosenGameRound.getRoundID();
        int courseID = GolflerActivity.choosenGolfCourse.getCourseId();
        JSONObject jsonObject = null;
        try {
            // Both ids are sent as strings. If building the body fails, the request goes out with
            // a null body.
            jsonObject = new JSONObject().put("CourseID", courseID + "").put("RoundID", roundId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST, Utils.URL_GOLFLER + "GetGamePlayScoreCardInfo", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("JsonResponse", response.toString());
                responseStr = response.toString();
                if (responseStr != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseStr);
                        String record = jsonObject.getString("record");
                        String status = jsonObject.getString("Status");
                        // A reply without an Error key throws here, and the catch below discards
                        // the whole update.
                        jsonObject.getString("Error");
                        if (!status.equalsIgnoreCase("0") && status.equalsIgnoreCase("1")) {
                            //parse data into GameRoundBean
                            Gson gson = new Gson();
                            choosenGameRound = gson.fromJson(record, new TypeToken<GameRoundBean>() {
                            }.getType());
                            scoreboardDataList = choosenGameRound.getScoreBoard();
                            playerInfoList = choosenGameRound.getPlayerInfo();

                            // The player wheel is rebuilt from the new list here and again inside
                            // refreshTotalScoresList, once the totals match the new rows.
                            whl_players.setWheelData(AdvancedScorecardFragment.this.initPlayerDataWithScores());

                            String gsonStr = gson.toJson(choosenGameRound);
                            SharedPreferences.Editor editor = GolflerActivity.golferAppPrefs.edit();
                            editor.putString("currentGameRound", gsonStr);
                            editor.commit();
                            refreshTotalScoresList();
                            // Passing the current selection explicitly reloads the values another
                            // user just saved for the player being viewed.
                            updateScoreboard(vp_holeHeader.getCurrentItem(), whl_players.getSelection());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the Volley error in a toast; for a polling viewer, the next timer tick
                // simply sends the request again.
                Toast.makeText(getActivity(), "2131952178 : " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request carries the ApiKey header.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        VolleyUtils.getInstance(getActivity()).addToRequestQueue(jsonObjectReq);
    }

    /**
     * Posts the shared request object, but only for the round's owner; for anyone else it returns
     * without sending. The ScoreCard sent is whatever the last update method left, or none if
     * nothing was edited since this view was built. With isQuit true, success also returns the
     * screen to NewScoreCard.
     */
    private void saveScoreCard(boolean isQuit) {
        try {
            if (choosenGameRound.getGolferID() == ((GolflerActivity) golflerActivity).loggedInUser.getUserId()) {
                jsonRequestObject.put("IsQuit", isQuit);
                JsonObjectRequest jsonObjectReq = new JsonObjectRequest(Request.Method.POST, Utils.URL_GOLFLER + "UpdateGamePlayScoreCardInfo", jsonRequestObject, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            String status = Helper.getStringFromJson(response, "Status");
                            String error = Helper.getStringFromJson(response, "Error");
                            String record = Helper.getStringFromJson(response, "record");
                            // Status "0" shows the server's Error text. Status "1" replaces
                            // choosenGameRound and the stored preference, while the scoreboard
                            // rows being edited remain the local objects.
                            if (status.equalsIgnoreCase("0")) {
                                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                            } else if (status.equalsIgnoreCase(
                                    "1")) {
                                JSONObject roundObject = new JSONObject(record);
                                Gson gson = new Gson();
                                choosenGameRound = gson.fromJson(record, new TypeToken<GameRoundBean>() {
                                }.getType());
                                String gsonStr = new Gson().toJson(choosenGameRound);
                                GolflerActivity.golferAppPrefs.edit().putString("currentGameRound", gsonStr).commit();
                                Toast.makeText(getActivity(), "Round Saved", Toast.LENGTH_SHORT).show();
                                if (isQuit) {
                                    courseFragmentSelectionListener.attachFragmentFor("NewScoreCard");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed save only shows a toast; the local edit stays in the row and is
                        // not retried.
                        Toast.makeText(golflerActivity, "Round not saved", Toast.LENGTH_SHORT).show();
                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("ApiKey", "YOUR_API_KEY");
                        return headers;
                    }
                };

                VolleyUtils.getInstance(getActivity()).addToRequestQueue(jsonObjectReq);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the fairway drawable ids as images; a tap selects the item only while the adapter's
     * mClickable flag is set.
     */
    class WheelImageAdapter extends BaseWheelAdapter<Integer> {

        private Context mContext;

        public WheelImageAdapter(Context context) {
            mContext = context;
        }

        @Override
        protected View bindView(final int position, View view, final ViewGroup parent) {

            // Recycles the given view when present, so every row view is a WheelItem.
            if (view == null) view = new WheelItem(mContext);

            ((WheelItem) view).setImage(mList.get(position));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable)
                        ((WheelView) parent).setSelection(position);
                }
            });
            return view;
        }
    }

    /**
     * Shows the score labels as text; tapping an item selects it only while mClickable is set.
     */
    public class ScoreWheelAdapter<T extends Object> extends
            ArrayWheelAdapter<T> {

        private Context mContext;

        public ScoreWheelAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public View bindView(final int position, View view, final ViewGroup parent) {
            if (view == null)
                view = new WheelItem(mContext);
            WheelItem item = (WheelItem) view;
            String label = (String) getItem(position);
            if (label instanceof CharSequence) {
                item.setText(label);
            } else {
                item.setText(label);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable)
                        ((WheelView) parent).setSelection(position);
                }
            });

            return view;
        }

    }

    /**
     * Same text rendering as the score wheel, for the putts labels built by refreshPuttsList.
     */
    public class PuttsWheelAdapter<T extends Object> extends
            ArrayWheelAdapter<T> {

        private Context mContext;

        public PuttsWheelAdapter(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public View bindView(final int position, View view, final ViewGroup parent) {
            if (view == null)
                view = new WheelItem(mContext);
            WheelItem item = (WheelItem) view;
            String label = (String) getItem(position);
            if (label instanceof CharSequence) {
                item.setText(label);
            } else {
                item.setText(label);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable)
                        ((WheelView) parent).setSelection(position);
                }
            });
            return view;
        }

    }

    /**
     * Chooses which saved value getScoreTypeSavedData returns.
     */
    enum SCORE_TYPE {
        SCORE, PUTT, FAIRWAY
    }

    /**
     * Posts a new player to SaveGamePlayerInfo as a form body over Apache HttpClient and, on
     * success, appends the player to the round. An id of 0 means a guest named by params[0]; any
     * other id sends GolferID and ignores the name. PlayerNo is the current player count plus one,
     * so with two players the new one is 3.
     */
    class SaveGamePlayerInfo_Async extends AsyncTask<String, Void, Void> {
        String golflerId;
        HttpResponse response;

        public SaveGamePlayerInfo_Async(int id) {
            golflerId = String.valueOf(id);
        }

        @Override
        protected void onPreExecute() {
            ((GolflerActivity) golflerActivity).loadingDialog.setMessage("Please wait...");
            ((GolflerActivity) golflerActivity).loadingDialog.setCancelable(false);
            ((GolflerActivity) golflerActivity).loadingDialog.show();

        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs off the main thread and only stores the raw reply in response and responseStr;
            // failures are logged and leave those fields as they were.
            try {
                String url = Utils.URL_GOLFLER + "SaveGamePlayerInfo";

                HttpClient httpClient = new DefaultHttpClient();
                HttpPost post = new HttpPost(url);
                post.addHeader("ApiKey", "YOUR_API_KEY");
                List<NameValuePair> urlParameters = new ArrayList<NameValuePair>(2);
                if (golflerId != null && !golflerId.equals("0")) {
                    urlParameters.add(new BasicNameValuePair("RoundID", String.valueOf(choosenGameRound.getRoundID())));
                    urlParameters.add(new BasicNameValuePair("GolferID", golflerId));
                    urlParameters.add(new BasicNameValuePair("PlayerNo", String.valueOf(playerInfoList.size() + 1)));
                } else {
                    urlParameters.add(new BasicNameValuePair("RoundID", String.valueOf(choosenGameRound.getRoundID())));
                    urlParameters.add(new BasicNameValuePair("PlayerNo", String.valueOf(playerInfoList.size() + 1)));
                    urlParameters.add(new BasicNameValuePair("PlayerName", params[0]));
                }

                post.setEntity(new UrlEncodedFormEntity(urlParameters));

                response = httpClient.execute(post);
                HttpEntity httpEntity = response.getEntity();

                if (httpEntity != null) {
                    try {
                        // Trimmed so that surrounding whitespace does not disturb the JSON parse
                        // in onPostExecute.
                        responseStr = EntityUtils.toString(httpEntity);
                        responseStr = responseStr.trim();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (((GolflerActivity) golflerActivity).loadingDialog.isShowing())
                ((GolflerActivity) golflerActivity).loadingDialog.dismiss();
            // A 401 status logs the user out; parsing of any reply text still follows.
            if (response != null) {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 401) {
                    golflerActivity.logOut();
                }
            }
            // With no reply text, the user is told the server could not be reached.
            if (responseStr != null) {
                try {
                    JSONObject obj = new JSONObject(responseStr);
                    String status = obj.getString("Status");
                    String error = obj.getString("Error");
                    // Status "0" shows the server's Error text; otherwise the record is read, and
                    // only Status "1" adds the player.
                    if (status.equalsIgnoreCase("0")) {
                        Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject record = obj.getJSONObject("record");
                        if (status.equalsIgnoreCase("0")) {
                            Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                        } else if (status.equalsIgnoreCase(
                                "1")) {
                            GameRoundBean gameRoundBean = new GameRoundBean();
                            // A guest record has GolferID "null" and gets id 0. Guests are always
                            // appended, while a registered golfer already in the list is not added
                            // twice. The Error text is shown either way.
                            int golferId = record.getString("GolferID").equalsIgnoreCase("null") ? 0 : record.getInt("GolferID");
                            if (!isPlayerAlreadyPresentInList(golferId) || record.getString("GolferID").equalsIgnoreCase("null")) {
                                playerInfoList = choosenGameRound.getPlayerInfo();
                                PlayerInfoBean playerInfoBean = new PlayerInfoBean();
                                playerInfoBean.setPlayerName(record.getString("PlayerName"));
                                playerInfoBean.setGolflerId(golferId);
                                // The image path is prefixed with the image base URL.
                                playerInfoBean.setProfPicURL(Utils.URL_IMAGES + record.getString("Image"));
                                playerInfoBean.setPlayerNo(record.getInt("PlayerNo"));
                                playerInfoList.add(playerInfoBean);
                                choosenGameRound.setPlayerInfo(playerInfoList);

                            }
                            Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_SHORT).show();

                            // Rebuilding the player wheel makes the new row appear and drops the
                            // add button once four players exist; the round is then saved with the
                            // enlarged list.
                            whl_players.setWheelData(AdvancedScorecardFragment.this.initPlayerDataWithScores());
                            String gsonStr = new Gson().toJson(choosenGameRound);
                            GolflerActivity.golferAppPrefs.edit().putString("currentGameRound", gsonStr).commit();

                            ((CustomViewWheelAdapter) whl_players.getAdapter()).notifyDataSetChanged();

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Player wheel adapter built from three resources: a name label layout, an add-player image
     * layout and the selected-row background drawable. Each bind replaces the item's stored view
     * with a freshly inflated one, so the highlight follows the wheel's current selection.
     */
    public class CustomViewWheelAdapter extends BaseWheelAdapter<WheelCustomViewItem> {

        private int mResourseId1;
        private int mResourseId2;
        private int mResourseId3;
        private Context mContext;

        public CustomViewWheelAdapter(Context context, int resourceID1, int resourceID2, int resourseID3) {
            mContext = context;
            mResourseId1 = resourceID1;
            mResourseId2 = resourceID2;
            mResourseId3 = resourseID3;
        }

        @Override
        public View bindView(final int position, View view, final ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(mResourseId1, parent, false);
            TextView changeNameTextView;
            try {
                // Text items become name labels copying the stored text; any other item becomes
                // the add button, tagged so selectPlayer can tell the two apart.
                if (((WheelCustomViewItem) mList.get(position)).getmCustomView() instanceof TextView) {
                    changeNameTextView = (TextView) inflater.inflate(mResourseId1, parent, false);
                    changeNameTextView.setText(((TextView) ((WheelCustomViewItem) mList.get(position)).getmCustomView()).getText());

                    // Only the selected row gets the highlight; other rows keep the layout's own
                    // background.
                    if (position == ((WheelView) parent).getSelection())
                        changeNameTextView.setBackground(mContext.getResources().getDrawable(mResourseId3));
                    else {
                        changeNameTextView.setBackground(changeNameTextView.getBackground());
                    }
                    changeNameTextView.setTag("txt_playerName");
                    ((WheelCustomViewItem) mList.get(position)).setmCustomView(changeNameTextView);
                    view = changeNameTextView;
                } else {
                    ImageView addPlayer = (ImageView) inflater.inflate(mResourseId2, parent, false);
                    addPlayer.setTag("btn_addPlayer");
                    ((WheelCustomViewItem) mList.get(position)).setmCustomView(addPlayer);
                }


                ((WheelView) parent).setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {

                    // Each bind installs a fresh item-selected listener on the wheel, so the
                    // listener from the most recent bind handles selections.
                    @Override
                    public void onItemSelected(int position, Object
                            o) {
                        selectPlayer(((WheelCustomViewItem) mList.get(position)).getmCustomView(), parent, position);
                    }
                });

                ((WheelCustomViewItem) mList.get(position)).getmCustomView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickable)
                            selectPlayer(v, parent, position);
                    }
                });


                // Returns the item's stored view rather than the recycled one; after an exception,
                // the given view is returned unchanged.
                return ((WheelCustomViewItem) mList.get(position)).getmCustomView();
            } catch (Exception e) {

                e.printStackTrace();
            }

            return view;
        }


        /**
         * The add button opens the add-player dialog; a player row is highlighted, the rows are
         * redrawn and the wheel moves to it. Either way, the edit wheels then reload for that
         * position on the current hole.
         */
        void selectPlayer(View view, ViewGroup parent, int position) {
            String tag = (String) view.getTag();
            if (tag.equalsIgnoreCase("btn_addPlayer")) {
                addNewPlayer();
            } else {
                view.setBackground(mContext.getResources().getDrawable(mResourseId3));
                notifyDataSetChanged();
                ((WheelView) parent).setSelection(position);
            }
            updateScoreboard(vp_holeHeader.getCurrentItem(), position);
        }
    }


    /**
     * The player wheel adapter this screen installs: each row shows a player's initials with their
     * running total from playersTotalScores, or the add button.
     */
    public class PlayerWithScoreAdapter extends BaseWheelAdapter<WheelCustomViewItem> {


        /**
         * Maps a wheel slot to a data index. Without looping, the first and last mWheelSize / 2
         * slots are padding. With the wheel size of 7 and three items, half is 3: slots 0 to 2 and
         * 6 onward are padding, and slots 3, 4, 5 show items 0, 1, 2. Padding slots are bound with
         * item 0 but made invisible. With looping, slot p shows item p modulo the list size.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            int index;
            if (mLoop) {
                index = position % mList.size();
            } else if (position < mWheelSize / 2 || position >= mWheelSize / 2
                    + mList.size()) {
                index = -1;
            } else {
                index = position - mWheelSize / 2;
            }

            View view;
            if (index == -1) {
                view = bindView(0, convertView, parent);
            } else {
                view = bindView(index, convertView, parent);
            }

            if (!mLoop) {
                if (index == -1) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
            return view;
        }

        @Override
        protected View bindView(final int position, View view, final ViewGroup parent) {
            // Only a stored view tagged "tag_playerNameAndScore" is drawn as a player row; any
            // other tag, including "btn_addPlayer", gives the add button.
            View playerView = mList.get(position).getmCustomView();

            LayoutInflater inflater = (LayoutInflater) golflerActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addPlayer = inflater.inflate(R.layout.player_name_textview_picker, parent, false);


            if (((String) playerView.getTag()).equalsIgnoreCase("tag_playerNameAndScore")) {
                addPlayer = inflater.inflate(R.layout.advanced_player_name_and_score_layout, parent, false);
                TextView playerName = (TextView) addPlayer.findViewById(R.id.txt_playerNameAbbreviation);

                TextView playerScore = (TextView) addPlayer.findViewById(R.id.txt_playerScore);
                // Row position doubles as the index into playerInfoList and playersTotalScores, so
                // player rows must come before the add button, as initPlayerDataWithScores builds
                // them.
                String name[] = playerInfoList.get(position).getPlayerName().split(" ");
                playerName.setText("");
                for (int counter = 0; counter < name.length; counter++) {
                    if (counter < 2) {
                        playerName.append(name[counter].substring(0, 1).toUpperCase());
                    } else {
                        break;
                    }
                }
                playerScore.setText(playersTotalScores.get(position));

                // The selected row's initials get the highlight background; other rows keep their
                // own.
                if (position == ((WheelView) parent).getSelection()) {
                    playerName.setBackground(golflerActivity.getResources().getDrawable(R.drawable.player_selected_background));
                } else {
                    playerName.setBackground(playerName.getBackground());

                    playerScore.setBackground(playerScore.getBackground());
                }
            } else {
                addPlayer = (ImageView) inflater.inflate(R.layout.add_player_scorecard, parent, false);
                addPlayer.setTag("btn_addPlayer");
            }


            ((WheelView) parent).setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {

                // Reinstalled on every bind. It receives the selected item and passes that item's
                // stored view, whose tag decides between adding and selecting.
                @Override
                public void onItemSelected(int position, Object
                        o) {
                    selectPlayer(((WheelCustomViewItem) o).getmCustomView(), parent, position);
                }
            });

            addPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap acts only while the adapter's mClickable flag is set.
                    if (mClickable)
                        selectPlayer(v, parent, position);
                }
            });
            return addPlayer;
        }

        /**
         * The name and score lookups find nothing inside the add button, but that branch does not
         * use them. For a player row, the initials are highlighted, rows are redrawn, the wheel
         * selects the row, and the edit wheels load that player's values for the current hole.
         */
        void selectPlayer(View view, ViewGroup parent, int position) {
            String tag = (String) view.getTag();
            TextView playerName = (TextView) view.findViewById(R.id.txt_playerNameAbbreviation);
            TextView playerScore = (TextView) view.findViewById(R.id.txt_playerScore);
            if (tag.equalsIgnoreCase("btn_addPlayer")) {
                addNewPlayer();
            } else {
                playerName.setBackground(golflerActivity.getResources().getDrawable(R.drawable.player_selected_background));
                notifyDataSetChanged();
                ((WheelView) parent).setSelection(position);
                updateScoreboard(vp_holeHeader.getCurrentItem(), position);
            }
        }
    }


}
