/*
 * Shows and edits the scorecard of a 9- or 18-hole golf round for up to four players. initData
 * reads the round stored as JSON under "currentGameRound", splits its rows into frontList and
 * backList, binds one half to the ListView through ScoreboardAdapter and builds a chip per stored
 * player; each score edit writes into the shared row beans and calls setValues to refresh sums and
 * to-par figures. SaveScorecard_Async posts the whole card and SaveGamePlayerInfo_Async posts one
 * added player. For another golfer's round or advanced scoring, cells are read-only and a
 * five-second timer refetches the round, then rebuilds through setDefault and initData.
 */
package com.cytaRo.ui.scorecard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.cytaRo.R;
import com.cytaRo.helper.JSONObjectRequest;
import com.cytaRo.helper.PermissionsManager;
import com.cytaRo.models.GameRoundBean;
import com.cytaRo.models.PlayerInfoBean;
import com.cytaRo.models.ScoreboardDataBean;
import com.cytaRo.roundedImage.RoundedImageView;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.fragments.GolflerFragment;
import com.cytaRo.ui.screens.CourseActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.StringUtils;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.cytaRo.views.GolflerScoreStatusChangeView;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 * Holds every header, footer and chip view as a field because initData, setValues, the adapter,
 * the dialogs and the network callbacks all update the same views; the inner classes below read
 * and write these fields directly rather than through parameters.
 */
public class StandardScorecardFragment extends GolflerFragment {
    private ListView scorecardListView;
    /**
     * btnPlayerScore is set only by AddPlayerviewUsingJsonDate, because the add-player listener
     * declares its own field of that name; btnPlayerName is set there and also by the add-player
     * listener, so each refers to the chip most recently inflated by the paths that assign it.
     */
    private Button frontScoreButton, backScoreButton, saveScoreButton, quitButton,btnPlayerName , btnPlayerScore;
    private LinearLayout saveQuitLinear, addNewPlayer;
    private RelativeLayout addPlayer;
    private TextView frontOrBack;
    private TextView playerOneName, playerTwoName, playerThreeName, playerFourName, playerFivePar, playerFiveSum, playerFiveTotal;
    private TextView parFrontOrBackSum;
    private TextView playerOneSum, playerTwoSum, playerThreeSum, playerFourSum;
    private TextView playerOneTotal, playerTwoTotal, playerThreeTotal, playerFourTotal;
    private TextView playerOnePar, playerTwoPar, playerThreePar, playerFourPar;
    private TextView parTotalSum;
    private TextView frontOrBackDistanceSum;
    private TextView totalDistanceSum;
    /**
     * Refers to the picture of the chip inflated most recently by AddPlayerviewUsingJsonDate or
     * the add-player listener; SaveGamePlayerInfo_Async loads the server's image path into
     * whatever it refers to when the reply arrives.
     */
    private RoundedImageView imgPlayerPic;
    /**
     * Round being shown, deserialized from the "currentGameRound" preference in initData;
     * onResume, reloadScore, the adapter, both save tasks and the polling requests dereference it,
     * so all of them depend on initData having set it.
     */
    private GameRoundBean choosenGameRound;
    private GolflerActivity golflerActivity;
    /**
     * Replaced by a fresh instance each time the shown half changes, so its highlighted-player
     * flags reset on every switch; the chip tap handlers and the network callbacks reach the
     * current adapter through this field.
     */
    private ScoreboardAdapter scoreboardAdapter;
    GolflerScoreStatusChangeView makeReadableScorecard;
    ArrayList<ScoreboardDataBean> scoreboardDataList = new ArrayList<ScoreboardDataBean>();
    /**
     * Host used to swap fragments: the back icon picks the advanced or standard scorecard screen
     * through it, and a successful quit save returns to the "NewScoreCard" screen through it.
     */
    private CourseKotlinActivity courseFragmentSelectionListener;
    /**
     * Per-hole details parsed from the "allHolesInformationList" preference; the adapter reads
     * element HoleNo - 1 to get each hole's "hdcp" text, e.g. hole 12 reads index 11.
     */
    private JSONArray allHolesInfoArray;
    /**
     * Set to the host activity in onCreateView and used for Glide loads, colour lookups, the
     * gallery content resolver, keyboard hiding and the Volley queue.
     */
    private Context context;
    private View rootView;
    /**
     * Shared by both AsyncTask classes, which each assign it on their background thread before
     * reading its body into responseStr.
     */
    private HttpEntity resEntity;
    /**
     * responseStr holds the last body read by a save task or a scorecard fetch;
     * SaveScorecard_Async clears it first so a failed request ends in the "Could not reach server"
     * toast. base64Image holds the picked guest photo as Base64 text and is cleared each time the
     * guest dialog opens; a non-empty value makes SaveGamePlayerInfo_Async send an Image field.
     */
    private String responseStr, base64Image = "";
    /**
     * At most one polling timer exists: TimerToRefreshScorecard cancels the previous one before
     * scheduling, and onPause cancels and drops it.
     */
    private Timer timer;
    /**
     * playerCount is the next player slot, 1 to 4, that a chip or a new player takes;
     * playerCountAfterPlayerAdded is kept equal to it by AddPlayerviewUsingJsonDate and the guest
     * dialog, and setDefault resets both to 1 before a rebuild.
     */
    private int playerCount = 1, playerCountAfterPlayerAdded = 1;
    /**
     * Chips built by AddPlayerviewUsingJsonDate, in slot order; index i belongs to player slot i +
     * 1, which changeBackgroundOfPlayerPicView and setValues rely on.
     */
    private ArrayList<View> newList = new ArrayList<View>();
    /**
     * Chip list used by setValues and the guest dialog; AddPlayerviewUsingJsonDate makes it the
     * same object as newList, after which a guest chip added here also lands in newList.
     */
    private ArrayList<View> list = new ArrayList<View>();
    /**
     * First nine and second nine score rows; they hold the same bean objects as the round's score
     * board, so edits made through the adapter are what SaveScorecard_Async sends. For a 9-hole
     * round backList stays empty.
     */
    private ArrayList<ScoreboardDataBean> frontList = new ArrayList<ScoreboardDataBean>(), backList = new ArrayList<ScoreboardDataBean>();
    /**
     * Which half is on screen; setValues sums that half first into the half footers and then adds
     * the other half to reach the round totals.
     */
    private boolean isFront = true;
    /**
     * Player slot sent as PlayerNo by SaveGamePlayerInfo_Async; the guest dialog sets it to the
     * slot being filled and onActivityResult to playerCount before any request starts.
     */
    private int playerNumber = 1;
    /**
     * Value posted as IsQuit; initData copies it from the round, the Save button sets it false and
     * only the confirmed Quit dialog sets it true, while focus autosaves send whatever it
     * currently holds.
     */
    private boolean isQuit = false;
    /**
     * 1 for front and 2 for back, set by the half buttons; when polling rebuilds a continued
     * round, initData reads it so the same half stays on screen.
     */
    private int stateFrontOrBack = 1;
    /**
     * Request code passed with the gallery picker in selectImage.
     */
    private int SELECT_FILE = 12;
    /**
     * Photo view of the guest form currently open; the image callbacks draw the picked bitmap into
     * it.
     */
    private ImageView pic;
    /**
     * Last picked guest photo; the guest form's OK handler copies it into the new chip, and the
     * callbacks encode it into base64Image.
     */
    private Bitmap newPlayerImageBitmap;
    /**
     * Set to the live instance in onCreateView; getInstance returns it so the back icon listener
     * and the timer can check isDetached on the fragment that owns the views.
     */
    private static StandardScorecardFragment standardScorecardFragment;

    /**
     * Returns a new fragment without touching the static instance; onCreateView records it there
     * once its view is built.
     */
    public static StandardScorecardFragment newInstance() {
        return new StandardScorecardFragment();
    }

    /**
     * Returns the instance recorded by onCreateView, creating an unattached one only when none has
     * been recorded yet.
     */
    public static StandardScorecardFragment getInstance() {
        if (standardScorecardFragment == null) {
            standardScorecardFragment = new StandardScorecardFragment();
        }

        return standardScorecardFragment;
    }

    /**
     * Hides the soft keyboard for the window holding editText; the guest form calls it so the
     * keyboard does not stay up after the form closes.
     */
    private static void hideKeybord(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The back icon skips its work while this is null, whereas the quit path in
     * SaveScorecard_Async calls it directly, so the host sets it before the user can quit.
     */
    public void setCourseFragmentSelectionListener(CourseKotlinActivity courseFragmentSelectionListener) {
        this.courseFragmentSelectionListener = courseFragmentSelectionListener;
    }

    /**
     * Builds the screen in a fixed order: context and golflerActivity come first because initData
     * reads the activity's preferences and logged-in user, and initViews must run before initData
     * because initData binds adapters and listeners to those views. The host must be a
     * GolflerActivity or the cast throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_standard_scorecard, container, false);
        context = getActivity();
        golflerActivity = (GolflerActivity) getActivity();
        golflerActivity.setCustomActionBar(2);
        // Records this as the shared instance so getInstance returns the fragment that actually
        // owns these views.
        standardScorecardFragment = this;
        initViews();
        initData();
        return rootView;
    }

    /**
     * Triggers one immediate fetch, and only for a round that belongs to another golfer; the
     * logged-in user's own rounds are never reloaded from here.
     */
    public void reloadScore() {
        if (choosenGameRound.getGolferID() != golflerActivity.loggedInUser.getUserId()) {
            continuePlayRound();
        }
    }

    /**
     * Looks up the list, buttons and header and footer labels; the four name headers also act as
     * slot markers, since the adapter disables a score column whose header is blank or still reads
     * P1 to P4.
     */
    private void initViews() {

        scorecardListView = (ListView) rootView.findViewById(R.id.scorecardList);

        frontScoreButton = (Button) rootView.findViewById(R.id.frontScoreButton);
        backScoreButton = (Button) rootView.findViewById(R.id.backScoreButton);
        saveScoreButton = (Button) rootView.findViewById(R.id.saveScoreButton);
        quitButton = (Button) rootView.findViewById(R.id.quitButton);
        saveQuitLinear = (LinearLayout) rootView.findViewById(R.id.saveQuitLinear);
        addPlayer = (RelativeLayout) rootView.findViewById(R.id.layout_add_player);
        addNewPlayer = (LinearLayout) rootView.findViewById(R.id.layout_new_player);
        frontOrBack = (TextView) rootView.findViewById(R.id.frontOrBack);
        playerOneName = (TextView) rootView.findViewById(R.id.playerOneName);
        playerTwoName = (TextView) rootView.findViewById(R.id.playerTwoName);
        playerThreeName = (TextView) rootView.findViewById(R.id.playerThreeName);
        playerFourName = (TextView) rootView.findViewById(R.id.playerFourName);
        parFrontOrBackSum = (TextView) rootView.findViewById(R.id.parFrontOrBackSum);
        playerOneSum = (TextView) rootView.findViewById(R.id.playerOneSum);
        playerTwoSum = (TextView) rootView.findViewById(R.id.playerTwoSum);
        playerThreeSum = (TextView) rootView.findViewById(R.id.playerThreeSum);
        playerFourSum = (TextView) rootView.findViewById(R.id.playerFourSum);
        playerOneTotal = (TextView) rootView.findViewById(R.id.playerOneTotal);
        playerTwoTotal = (TextView) rootView.findViewById(R.id.playerTwoTotal);
        playerThreeTotal = (TextView) rootView.findViewById(R.id.playerThreeTotal);
        playerFourTotal = (TextView) rootView.findViewById(R.id.playerFourTotal);
        playerOnePar = (TextView) rootView.findViewById(R.id.playerOnePar);
        playerTwoPar = (TextView) rootView.findViewById(R.id.playerTwoPar);
        playerThreePar = (TextView) rootView.findViewById(R.id.playerThreePar);
        playerFourPar = (TextView) rootView.findViewById(R.id.playerFourPar);
        parTotalSum = (TextView) rootView.findViewById(R.id.parTotalSum);
        frontOrBackDistanceSum = (TextView) rootView.findViewById(R.id.frontOrBackDistanceSum);
        totalDistanceSum = (TextView) rootView.findViewById(R.id.totalDistanceSum);
    }

    /**
     * Builds the screen from the stored round: splits rows, picks the half to show, sets read-only
     * mode and polling, wires add-player and chip handlers, and builds a chip per stored player.
     * Everything up to the chips runs in one try block, so a parse error skips the rest of it, yet
     * the half, save and quit listeners below are still attached and setValues still runs. It
     * appends to frontList and backList and numbers chips from playerCount, so a rebuild needs
     * setDefault first.
     */
    private void initData() {

        try {
            Gson gson = new Gson();
            // Gson turns a null preference into a null bean, and the next line then throws, which
            // lands in the catch at the end of the block.
            String currentGameDataJson = golflerActivity.golferAppPrefs.getString("currentGameRound", null);
            choosenGameRound = gson.fromJson(currentGameDataJson, GameRoundBean.class);
            isQuit = choosenGameRound.isQuit();
            // An absent preference yields "", which JSONArray rejects with an exception, so the
            // rest of the try block is skipped.
            String allHolesListInfo = golflerActivity.golferAppPrefs.getString("allHolesInformationList", "");
            allHolesInfoArray = new JSONArray(allHolesListInfo);
            // scoreBoardarrayList feeds the split below; playerInfoList is captured by the
            // add-player listener and read by the four chip loops.
            final ArrayList<ScoreboardDataBean> scoreBoardarrayList = choosenGameRound.getScoreBoard();
            final ArrayList<PlayerInfoBean> playerInfoList = choosenGameRound.getPlayerInfo();
            // Replaces the back icon handler on every initData call; it opens the advanced or the
            // standard scorecard screen by the round's scoring type, counting a null type as
            // standard, and does nothing when no host listener is set or the recorded fragment is
            // detached.
            golflerActivity.backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (courseFragmentSelectionListener != null) {
                        // getInstance returns the instance recorded in onCreateView, so this
                        // checks the fragment that owns the views.
                        if (!getInstance().isDetached()) {
                            String scoringType = choosenGameRound.getScoringType() == null ? NewRoundFragment.STANDARD : choosenGameRound.getScoringType();
                            if (scoringType.equalsIgnoreCase(NewRoundFragment.ADVANCED)) {
                                courseFragmentSelectionListener.attachFragmentFor("AdvancedScorecard");
                            } else {
                                courseFragmentSelectionListener.attachFragmentFor("NewScoreCard");
                            }
                        }
                    }

                }
            });

            // Only 9 or 18 rows are accepted: 9 rows fill frontList alone, while 18 rows put rows
            // 0 to 8 in frontList and rows 9 to 17 in backList.
            if (scoreBoardarrayList.size() == 9) {
                playerNumber = 1;
                for (int i = 0; i < 9; i++) {
                    frontList.add(scoreBoardarrayList.get(i));
                }
            } else if (scoreBoardarrayList.size() == 18) {
                playerNumber = 1;
                for (int j = 0; j < 9; j++) {
                    frontList.add(scoreBoardarrayList.get(j));
                }
                for (int k = 9; k < 18; k++) {
                    backList.add(scoreBoardarrayList.get(k));
                }
            } else {
                // Any other row count returns from initData at once, so neither list is filled, no
                // adapter is set and the half, save and quit buttons get no listeners.
                return;
            }

            // A round loaded freshly shows the half named in its FrontOrBack field, null meaning
            // front; a round rebuilt by polling is marked continued and instead shows the half the
            // user last chose, held in stateFrontOrBack. A FrontOrBack value other than F or B
            // binds no adapter.
            if (!choosenGameRound.getIsContinueRound()) {
                // This branch binds a half only when the host activity has an intent.
                Intent intent = getActivity().getIntent();
                if (intent != null) {
                    String frontOrBackString = choosenGameRound.getFrontOrBack() == null ? "F" : choosenGameRound.getFrontOrBack();
                    final boolean isNewRoundCreated = intent.getBooleanExtra("newRoundCreated", true);
                    if (frontOrBackString.equalsIgnoreCase("F")) {
                        frontOrBack.setText("Front");
                        frontScoreButton.setBackgroundResource(R.color.primaryButtonActive);
                        backScoreButton.setBackgroundResource(R.color.secondaryButtonActive);
                        isFront = true;
                        // The application context is passed only so the adapter can obtain a
                        // LayoutInflater.
                        scoreboardAdapter = new ScoreboardAdapter(getActivity().getApplicationContext(), frontList);
                        scorecardListView.setAdapter(scoreboardAdapter);
                        // Fills the footers and chip to-par figures for the half just bound.
                        setValues();
                    } else if (frontOrBackString.equalsIgnoreCase("B")) {
                        frontOrBack.setText("Back");
                        frontScoreButton.setBackgroundResource(R.color.secondaryButtonActive);
                        backScoreButton.setBackgroundResource(R.color.primaryButtonActive);
                        isFront = false;
                        scoreboardAdapter = new ScoreboardAdapter(getActivity().getApplicationContext(), backList);
                        scorecardListView.setAdapter(scoreboardAdapter);
                        setValues();
                    }
                }
            } else {
                // Maps stateFrontOrBack onto the same letters the stored round uses, 1 to F and
                // anything else to B, so the branches below match the ones above.
                String frontOrBackString = stateFrontOrBack == 1 ? "F" : "B";
                if (frontOrBackString.equalsIgnoreCase("F")) {
                    frontOrBack.setText("Front");
                    frontScoreButton.setBackgroundResource(R.color.primaryButtonActive);
                    backScoreButton.setBackgroundResource(R.color.secondaryButtonActive);
                    isFront = true;
                    scoreboardAdapter = new ScoreboardAdapter(getActivity().getApplicationContext(), frontList);
                    scorecardListView.setAdapter(scoreboardAdapter);
                    setValues();
                } else if (frontOrBackString.equalsIgnoreCase("B")) {
                    frontOrBack.setText("Back");
                    frontScoreButton.setBackgroundResource(R.color.secondaryButtonActive);
                    backScoreButton.setBackgroundResource(R.color.primaryButtonActive);
                    isFront = false;
                    scoreboardAdapter = new ScoreboardAdapter(getActivity().getApplicationContext(), backList);
                    scorecardListView.setAdapter(scoreboardAdapter);
                    setValues();
                }
            }


            // A quit round keeps its card visible but hides the save, quit and add-player
            // controls.
            if (choosenGameRound.isQuit()) {
                saveQuitLinear.setVisibility(View.GONE);
                addPlayer.setVisibility(View.GONE);
            } else {
                saveQuitLinear.setVisibility(View.VISIBLE);
                addPlayer.setVisibility(View.VISIBLE);
            }

            String scoringType = choosenGameRound.getScoringType() == null ? NewRoundFragment.STANDARD : choosenGameRound.getScoringType();

            // Another golfer's round, or any advanced-scoring round, is view-only here: polling
            // starts and the editing controls are hidden. INVISIBLE keeps the save and quit
            // buttons' space in the layout, while add-player is removed with GONE.
            if (choosenGameRound.getGolferID() != golflerActivity.loggedInUser.getUserId() || scoringType.equalsIgnoreCase(NewRoundFragment.ADVANCED)) {
                TimerToRefreshScorecard();
                addPlayer.setVisibility(View.GONE);
                saveScoreButton.setVisibility(View.INVISIBLE);
                quitButton.setVisibility(View.INVISIBLE);
            }


            // Add-player handler: for slots up to 4 it inflates a chip, pre-fills it from any
            // stored player with that slot number, and opens NewPlayerAddingDailog for the current
            // slot, passing that slot's header so the dialog can write the name. The chip joins
            // the screen only when the guest form's OK validates.
            addPlayer.setOnClickListener(new View.OnClickListener() {
                // These fields shadow the fragment's btnPlayerScore inside this listener, so the
                // assignment below stores the new chip's score button here and leaves the fragment
                // field on the chip last built by AddPlayerviewUsingJsonDate.
                public Button btnPlayerScore;
                public RelativeLayout relPlayerPicView;

                @Override
                public void onClick(View v) {
                    if (playerCount <= 4) {
                        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View playerView = layoutInflater.inflate(R.layout.scorecard_profile_pic, null);
                        relPlayerPicView = (RelativeLayout) playerView.findViewById(R.id.rel_player_pic_view);
                        imgPlayerPic = (RoundedImageView) playerView.findViewById(R.id.imgPlayerPic);
                        btnPlayerName = (Button) playerView.findViewById(R.id.btn_name);
                        btnPlayerScore = (Button) playerView.findViewById(R.id.btn_player_score_calculated_as_par);

                        // Matches stored players by PlayerNo against the slot being filled; with
                        // no match the chip keeps its layout defaults until the dialog sets a
                        // name.
                        for (PlayerInfoBean playerList : playerInfoList) {
                            if (playerList.getPlayerNo() == playerCount) {
                                btnPlayerName.setText(playerList.getPlayerName());
                                Glide.with(context)
                                        .load(playerList.getProfPicURL())
                                        .error(R.drawable.default_pic)
                                        .centerCrop()
                                        .into(imgPlayerPic);
                            }
                        }

                        // At most one of these four checks matches playerCount, and each passes
                        // the header label that belongs to its slot.
                        if (playerCount == 1) {
                            NewPlayerAddingDailog(addPlayer, list, addNewPlayer, playerView, btnPlayerName, btnPlayerScore, playerOneName, 1);
                        }
                        if (playerCount == 2) {
                            NewPlayerAddingDailog(addPlayer, list, addNewPlayer, playerView, btnPlayerName, btnPlayerScore, playerTwoName, 2);
                        }
                        if (playerCount == 3) {
                            NewPlayerAddingDailog(addPlayer, list, addNewPlayer, playerView, btnPlayerName, btnPlayerScore, playerThreeName, 3);
                        }
                        if (playerCount == 4) {
                            NewPlayerAddingDailog(addPlayer, list, addNewPlayer, playerView, btnPlayerName, btnPlayerScore, playerFourName, 4);
                        }


                        // The tag carries the slot number so one shared handler can tell which
                        // chip was tapped; a tap highlights that slot's header, chip and score
                        // column.
                        playerView.setTag(playerCount);
                        playerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int position = (int) v.getTag();
                                setDefaultBackgroundOfHeaderAndChangeBackgroundColor(position);
                                // Reads the list field at tap time, so it sees chips added after
                                // this handler was attached.
                                scoreboardAdapter.changeBackgroundOfPlayerPicView(list, position);
                                scoreboardAdapter.changeCellColor(position);

                            }
                        });


                    }
                }
            });


            // Four passes, one per slot 1 to 4, so stored players get chips in slot order. Each
            // matching entry sets its header name and calls AddPlayerviewUsingJsonDate with 0,
            // which builds a chip without a server request; that call takes the next slot from
            // playerCount rather than from the entry's PlayerNo, so chip numbering follows call
            // order.
            for (PlayerInfoBean playerList : playerInfoList) {
                if (playerList.getPlayerNo() == 1) {
                    if (playerList.getPlayerID() != 0) {
                        playerOneName.setText(playerList.getPlayerName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);
                    } else {
                        // Slot 1 without a PlayerID is shown under the logged-in user's first
                        // name.
                        playerOneName.setText(golflerActivity.loggedInUser.getFirstName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);
                    }
                }
            }

            // Slots 2 to 4 show the stored name whether or not a PlayerID is present; both
            // branches here and in the next two loops do the same work.
            for (PlayerInfoBean playerList : playerInfoList) {
                if (playerList.getPlayerNo() == 2) {
                    if (playerList.getPlayerID() != 0) {
                        playerTwoName.setText(playerList.getPlayerName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);
                    } else {
                        playerTwoName.setText(playerList.getPlayerName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);

                    }
                }
            }

            for (PlayerInfoBean playerList : playerInfoList) {
                if (playerList.getPlayerNo() == 3) {
                    if (playerList.getPlayerID() != 0) {
                        playerThreeName.setText(playerList.getPlayerName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);
                    } else {
                        playerThreeName.setText(playerList.getPlayerName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);

                    }
                }
            }

            for (PlayerInfoBean playerList : playerInfoList) {
                if (playerList.getPlayerNo() == 4) {
                    if (playerList.getPlayerID() != 0) {
                        playerFourName.setText(playerList.getPlayerName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);
                    } else {
                        playerFourName.setText(playerList.getPlayerName());
                        AddPlayerviewUsingJsonDate(playerInfoList, 0);

                    }
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // Switches to the front nine only when rows exist; the new adapter drops any column
        // highlight, and stateFrontOrBack remembers the choice for polling rebuilds.
        frontScoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (frontList != null && !frontList.isEmpty()) {
                    frontOrBack.setText("Front");
                    stateFrontOrBack = 1;
                    frontScoreButton.setBackgroundResource(R.color.primaryButtonActive);
                    backScoreButton.setBackgroundResource(R.color.secondaryButtonActive);
                    isFront = true;
                    scoreboardAdapter = new ScoreboardAdapter(getActivity().getApplicationContext(), frontList);
                    scorecardListView.setAdapter(scoreboardAdapter);
                    setValues();


                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "Front data not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // For a 9-hole round backList is empty, so this only shows the toast.
        backScoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (backList != null && !backList.isEmpty()) {
                    frontOrBack.setText("Back");
                    stateFrontOrBack = 2;
                    frontScoreButton.setBackgroundResource(R.color.secondaryButtonActive);
                    backScoreButton.setBackgroundResource(R.color.primaryButtonActive);
                    isFront = false;
                    scoreboardAdapter = new ScoreboardAdapter(getActivity().getApplicationContext(), backList);
                    scorecardListView.setAdapter(scoreboardAdapter);
                    setValues();

                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "Back data not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Clears isQuit so a plain save never leaves the screen, then posts the whole card.
        saveScoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isQuit = false;
                new SaveScorecard_Async().execute();
            }
        });

        // Asks before quitting; Yes posts the card with IsQuit true, and on success
        // SaveScorecard_Async shows a message and returns to the "NewScoreCard" screen. No only
        // closes the dialog.
        quitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setMessage("Are you sure you want to quit this round?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        isQuit = true;
                        new SaveScorecard_Async().execute();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog alert1 = alert.create();
                alert1.show();
            }
        });
        // Runs even when the try block above ended early, refreshing the footers from whatever the
        // lists hold, which may be nothing.
        setValues();

    }


    /**
     * Appends a player to the PlayerInfo array inside the stored round JSON and commits it. Every
     * incoming object is compared with every stored one by PlayerNo as text, so 2 and "2" count as
     * equal; any match, or an empty input, leaves the preference untouched. When several objects
     * are passed and none match, only the last one is appended. Errors are printed and ignored.
     */
    private void addNewPlayerToSavedList(JSONArray guestPlayerNameArray) {

        try {
            JSONObject gameRoundobject = new JSONObject(golflerActivity.golferAppPrefs.getString("currentGameRound", null));
            JSONArray jsonArray = gameRoundobject.getJSONArray("PlayerInfo");

            JSONObject obj = new JSONObject();
            // Starts true only for a non-empty input; any duplicate PlayerNo turns it false for
            // the rest of the loop.
            boolean isDataAvailable = guestPlayerNameArray.length() > 0;
            for (int j = 0; j < guestPlayerNameArray.length(); j++) {
                obj = guestPlayerNameArray.getJSONObject(j);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.getString("PlayerNo").equals(obj.getString("PlayerNo"))) isDataAvailable = false;
                }
            }
            if (isDataAvailable) {
                jsonArray.put(obj);
                gameRoundobject.put("PlayerInfo", jsonArray);
                Log.e("gameRoundObject", gameRoundobject.toString());
                SharedPreferences.Editor editor = golflerActivity.golferAppPrefs.edit();
                editor.putString("currentGameRound", gameRoundobject.toString());
                // commit writes synchronously, so the next read of the preference, including the
                // log line below, sees the new player.
                editor.commit();
            }

            Log.e("SharedPref Data", " after adding new Player :" + golflerActivity.golferAppPrefs.getString("currentGameRound", null));

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds and attaches one chip for slot playerCount, filling it from the stored player with
     * that PlayerNo, then advances playerCount. Slot 1 owned by the logged-in user shows the
     * user's first name and photo; slots 2 to 4 also yield a JSON record handed to
     * addNewPlayerToSavedList. A non-zero golfer id additionally posts the player through
     * SaveGamePlayerInfo_Async. Past slot 4 no chip is built and playerCount wraps to 1.
     */
    private void AddPlayerviewUsingJsonDate(final ArrayList<PlayerInfoBean> playerInfoList, int isNewPlayerAddededGolferId) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String playerName = "";

        playerCountAfterPlayerAdded = playerCount;
        if (playerCountAfterPlayerAdded <= 4) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View addplayerviewUsingJsonDate = layoutInflater.inflate(R.layout.scorecard_profile_pic, null);
            RelativeLayout relPlayerPicView = (RelativeLayout) addplayerviewUsingJsonDate.findViewById(R.id.rel_player_pic_view);
            imgPlayerPic = (RoundedImageView) addplayerviewUsingJsonDate.findViewById(R.id.imgPlayerPic);
            btnPlayerName = (Button) addplayerviewUsingJsonDate.findViewById(R.id.btn_name);
            btnPlayerScore = (Button) addplayerviewUsingJsonDate.findViewById(R.id.btn_player_score_calculated_as_par);
            // The fourth chip fills the last slot, so the add-player control is hidden.
            if (playerCountAfterPlayerAdded == 4) {
                addPlayer.setVisibility(View.GONE);
            }
            try {
                for (PlayerInfoBean playerList : playerInfoList) {
                    if (playerList.getPlayerNo() == playerCountAfterPlayerAdded) {
                        if (playerList.getPlayerNo() == 1) {
                            // Slot 1 shows the logged-in user's first name and photo only when
                            // that user owns the player entry; otherwise the stored name is used
                            // and no photo is loaded.
                            if (playerList.getGolferID() == golflerActivity.loggedInUser.getUserId()) {
                                btnPlayerName.setText(golflerActivity.loggedInUser.getFirstName());

                                Glide.with(context)
                                        .load(Utils.URL_IMAGES + playerList.getImage())
                                        .error(R.drawable.default_pic)
                                        .centerCrop()
                                        .into(imgPlayerPic);

                                btnPlayerScore.setText("0");
                            } else {
                                btnPlayerName.setText(playerList.getPlayerName());
                                // Runs before this chip joins newList, so index slot - 1 is not
                                // present yet and every existing chip gets the unselected style.
                                scoreboardAdapter.changeBackgroundOfPlayerPicView(newList, playerCountAfterPlayerAdded);
                            }
                        } else {
                            // Slots 2 to 4: shows the name and stored photo, starts the chip's
                            // to-par at 0 until setValues fills it, and prepares a record for the
                            // stored round.
                            btnPlayerName.setText(playerList.getPlayerName());

                            Glide.with(context)
                                    .load(Utils.URL_IMAGES + playerList.getImage())
                                    .error(R.drawable.default_pic)
                                    .centerCrop()
                                    .into(imgPlayerPic);

                            btnPlayerScore.setText("0");
                            scoreboardAdapter.changeBackgroundOfPlayerPicView(newList, playerCountAfterPlayerAdded);
                            playerName = playerList.getPlayerName();

                            // addNewPlayerToSavedList drops this record when the stored round
                            // already has the same PlayerNo, which is the case for players loaded
                            // by initData.
                            jsonObject.put("PlayerName", playerList.getPlayerName());
                            jsonObject.put("PlayerNo", playerList.getPlayerNo());
                            jsonObject.put("PlayerID", playerList.getPlayerID());
                            jsonObject.put("Image", playerList.getImage());
                            jsonArray.put(jsonObject);

                        }

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For slot 1 the array is empty, so nothing is written.
            addNewPlayerToSavedList(jsonArray);
            // Registered in newList before it is shown so setValues and the highlight code find it
            // at index slot - 1.
            newList.add(addplayerviewUsingJsonDate);
            addplayerviewUsingJsonDate.setTag(playerCountAfterPlayerAdded);
            addNewPlayer.addView(addplayerviewUsingJsonDate);

            // Same tap behaviour as the guest chips, but restyles chips through newList.
            addplayerviewUsingJsonDate.setOnClickListener(v -> {
                int position = (int) v.getTag();
                setDefaultBackgroundOfHeaderAndChangeBackgroundColor(position);
                scoreboardAdapter.changeBackgroundOfPlayerPicView(newList, position);
                scoreboardAdapter.changeCellColor(position);


            });
            // Redraws the rows so each score column re-checks its header name and enables itself
            // once its slot has a player.
            scoreboardAdapter.notifyDataSetChanged();

            // Only the search-result path passes a golfer id; initData passes 0 because its
            // players come from the stored round.
            if (isNewPlayerAddededGolferId != 0) {
                new SaveGamePlayerInfo_Async(isNewPlayerAddededGolferId).execute(playerName);
            }

            // Both counters end one past the slot just filled, e.g. filling slot 2 leaves both at
            // 3, and list becomes the same object as newList.
            playerCountAfterPlayerAdded++;
            list = newList;
            playerCount++;
        } else {
            // Past the fourth slot the counter wraps to 1 without building a chip.
            playerCount = 1;
        }
    }

    /**
     * Starts polling: any previous timer is cancelled first, and a quit round ends polling without
     * starting a new timer.
     */
    private void TimerToRefreshScorecard() {
        if (timer != null) {
            timer.cancel();
        }

        if (choosenGameRound.isQuit()) {
            return;
        }

        timer = new Timer();
        MyTimerTask myTimerTask = new MyTimerTask();

        // First fetch after 5 seconds, then every 5 seconds, on the Timer's own background thread;
        // MyTimerTask moves to the UI thread before touching views.
        timer.schedule(myTimerTask, 5000, 5000);
    }


    /**
     * Stops polling while the fragment is paused so no fetch rebuilds views that are off screen;
     * the null lets onResume start a fresh timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Restarts polling only for another golfer's round; the logged-in user's own rounds, advanced
     * ones included, are not restarted here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (choosenGameRound.getGolferID() != golflerActivity.loggedInUser.getUserId()) {
            TimerToRefreshScorecard();
        }
    }

    // Add player using AlertDailog
    private boolean NewPlayerAddingDailog(RelativeLayout addPlayer, ArrayList<View> list, LinearLayout addNewPlayer, View addPlayerView, Button playerPicView, Button btnPlayerScore, TextView pName, int currentPlayerNumber) {
        // Two-step dialog: "Add Player" offers Guest or Registered. Registered opens
        // SearchPlayerActivity, whose result arrives in onActivityResult; Guest opens a name and
        // photo form whose OK button validates before closing. A valid guest fills the header,
        // chip and stored round, advances both slot counters and posts the player with golfer id
        // 0. Dialogs do not block, so the value returned is the flag as it stands at show time,
        // which is false, and the caller discards it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View addPlayerUsingAlertDailog = View.inflate(getActivity(), R.layout.add_guest_player_dialog, null);
        LinearLayout alertDialogLayOut = new LinearLayout(getActivity());
        alertDialogLayOut.setOrientation(LinearLayout.VERTICAL);
        final EditText firstname = (EditText) addPlayerUsingAlertDailog.findViewById(R.id.guest_firstname);
        final EditText lastname = (EditText) addPlayerUsingAlertDailog.findViewById(R.id.guest_lastname);
        final TextView imgPlayerPicAlert = new TextView(getActivity());
        pic = (ImageView) addPlayerUsingAlertDailog.findViewById(R.id.guest_picture);
        ImageView imgPlayer = (ImageView) addPlayerView.findViewById(R.id.imgPlayerPic);
        final boolean[] isValidationSccess = {false};

        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(3);
        // Cleared so a photo chosen for an earlier guest is not posted with this one.
        base64Image = "";
        // Registers the camera and gallery callbacks with the host so their results draw into this
        // form's photo view.
        setCaptureImageListner();

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
        // Brings playerCount back in line with playerCountAfterPlayerAdded before the form uses
        // it.
        playerCount = playerCountAfterPlayerAdded;
        alertDialogBuilder.setTitle("Add Player");
        alertDialogBuilder.setPositiveButton("Guest", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialog.Builder dialog2 = new AlertDialog.Builder(getActivity());
                dialog2.setView(addPlayerUsingAlertDailog);
                // Empty handler only so the dialog gets an OK button; the real handler is attached
                // after show.
                dialog2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // Cancel closes the form without touching the counters or the stored round.
                dialog2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hideKeybord(context, firstname);
                        dialog.cancel();
                        isValidationSccess[0] = false;
                    }
                });

                final AlertDialog alertDialog = dialog2.create();
                alertDialog.show();
                // Attached after show because getButton returns null before the dialog is shown;
                // this handler does not dismiss by itself, so invalid input keeps the form open.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Boolean wantToCloseDialog = false;
                        String firstName = firstname.getText().toString();
                        String lastName = lastname.getText().toString();
                        // First name is required and gets both a toast and a field error; last
                        // name is required as well but is neither stored nor sent, only the first
                        // name is.
                        if (firstName == null || firstName.isEmpty()) {
                            Toast.makeText(getActivity().getApplicationContext(), "Please enter first and last name", Toast.LENGTH_SHORT).show();
                            firstname.setError(getResources().getString(R.string.first_name_required));
                        } else if (lastName == null || lastName.isEmpty()) {
                            lastname.setError(getResources().getString(R.string.last_name_required));
                        } else {
                            // add player name in score Card
                            JSONArray guestPlayerNameArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();

                            PlayerInfoBean playerInformation = new PlayerInfoBean();
                            ArrayList<PlayerInfoBean> playerInfoList = new ArrayList<PlayerInfoBean>();

                            // The header label is what the adapter checks to enable this slot's
                            // score column.
                            pName.setText(firstName);
                            playerNumber = currentPlayerNumber;
                            playerPicView.setText(firstName);
                            isValidationSccess[0] = true;
                            // list may be the same object as newList, in which case the chip joins
                            // both.
                            list.add(addPlayerView);
                            btnPlayerScore.setText("0");
                            // Uses the bitmap left by the image callbacks; before any photo is
                            // picked it is null and the view gets no image.
                            imgPlayer.setImageBitmap(newPlayerImageBitmap);
                            imgPlayer.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            addNewPlayer.addView(addPlayerView);
                            hideKeybord(context, firstname);

                            playerInformation.setPlayerName(firstName);
                            playerInformation.setPlayerNo(playerNumber);
                            playerInfoList.add(playerInformation);

                            // Checked before the increment, so the control hides once the fourth
                            // player is added.
                            if (playerCount == 4) {
                                addPlayer.setVisibility(View.GONE);
                            }
                            playerCount++;
                            playerCountAfterPlayerAdded++;

                            try {

                                // Guest records carry only PlayerName and PlayerNo;
                                // addNewPlayerToSavedList drops this record if that slot is
                                // already stored.
                                jsonObject.put("PlayerName", firstName);
                                jsonObject.put("PlayerNo", playerNumber);
                                guestPlayerNameArray.put(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            addNewPlayerToSavedList(guestPlayerNameArray);


                            // getCurrentFocus can return null; the resulting exception is
                            // swallowed, so closing the form does not depend on it.
                            try {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                            } catch (Exception e) {

                            }
                            // Golfer id 0 selects the guest request body, and base64Image decides
                            // whether a photo is included.
                            new SaveGamePlayerInfo_Async(0).execute(firstName);
                            wantToCloseDialog = true;

                        }
                        // otherwise the dialog stays open
                        if (wantToCloseDialog)
                            alertDialog.dismiss();
                    }
                });
            }
        });
        // Registered goes through the fragment's startActivityForResult so the chosen player comes
        // back to this fragment's onActivityResult.
        alertDialogBuilder.setNegativeButton("Registered", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity().getApplicationContext(), SearchPlayerActivity.class);
                startActivityForResult(intent, CourseActivity.SEARCH_PLAYER);
            }
        });
        alertDialogBuilder.show();
        return isValidationSccess[0];
    }

    /**
     * Lets the user take a photo or pick one from the gallery for the guest form, matching the
     * choice by its label text. Both requests are started from the activity, so their results
     * reach the activity rather than this fragment's onActivityResult.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    takePhotoFromCamera();
                } else if (items[item].equals("Choose from Library")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    getActivity().startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Starts the camera only when the permission check returns true; otherwise nothing starts in
     * this call and the user has to choose again.
     */
    void takePhotoFromCamera() {
        if (PermissionsManager.checkPermissionAndAsk(getActivity(), StandardScorecardFragment.this, PermissionsManager.PERMISSION_TYPE.CAMERA)) {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            getActivity().startActivityForResult(intent, 11);

        }
    }

    /**
     * Encodes a bitmap as PNG, for which the quality argument has no effect, and returns it as
     * Base64 text; Base64.DEFAULT inserts line breaks into the output.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] outputByteArray = baos.toByteArray();
        return Base64.encodeToString(outputByteArray, Base64.DEFAULT);
    }

    /**
     * Builds the callback pair that stores a picked photo in newPlayerImageBitmap and base64Image
     * and shows it in the form, and hands it to the host when the host is a CourseActivity.
     */
    private void setCaptureImageListner() {
        CaptureImageResult callback = new CaptureImageResult() {
            @Override
            public void onCaptureImageResult(Intent data) {
                // The camera result carries its image as a bitmap in the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                newPlayerImageBitmap = bitmap;
                base64Image = bitmapToBase64(newPlayerImageBitmap);
                pic.setImageBitmap(bitmap);
            }

            @Override
            public void onSelectFromGalleryResult(Intent data) {
                // Looks up the file path through the MediaStore DATA column, then decodes in two
                // passes, bounds only and then sampled. Scale doubles while both halves stay at
                // least 50 pixels: for 400 by 300, scale 1 gives halves 200 by 150, so 2; at 2 the
                // halves are 100 by 75, so 4; at 4 the height half is 37, so it stops and decodes
                // 100 by 75.
                Uri selectedImageUri = data.getData();
                String selectedImagePath;
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(selectedImageUri, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                selectedImagePath = cursor.getString(column_index);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                // outWidth and outHeight.
                Bitmap bm = BitmapFactory.decodeFile(selectedImagePath, options);
                final int REQUIRED_SIZE = 50;
                int scale = 1;
                while (options.outWidth / scale / 2 >= REQUIRED_SIZE && options.outHeight / scale / 2 >= REQUIRED_SIZE)
                    scale *= 2;
                options.inSampleSize = scale;
                options.inJustDecodeBounds = false;
                bm = BitmapFactory.decodeFile(selectedImagePath, options);
                newPlayerImageBitmap = bm;
                base64Image = bitmapToBase64(newPlayerImageBitmap);
                pic.setImageBitmap(bm);
            }
        };
        // Outside a CourseActivity the callbacks are never registered, so the form keeps its
        // default photo.
        if (context instanceof CourseActivity) {
            ((CourseActivity) context).setStdScorecardCaptureImageResult(callback);
        }
    }


    // Get Data from Search player Activity and  Add player
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Handles the SearchPlayerActivity result for every request code. On RESULT_OK, GF_ID must
        // be a numeric string; a golfer already in the round only gets a toast. A new golfer is
        // added to the round's player list at slot playerCount, shown in that slot's header and
        // passed with its id to AddPlayerviewUsingJsonDate, which builds the chip, stores the
        // record and posts the player. When playerCount is outside 1 to 4, no header or chip is
        // set, though the player is still added to the list.
        ArrayList<PlayerInfoBean> playerList = new ArrayList<PlayerInfoBean>();
        // Set before the chip call so SaveGamePlayerInfo_Async sends the slot this golfer takes.
        playerNumber = playerCount;
        GameRoundBean currentGameData = new GameRoundBean();
        final ArrayList<PlayerInfoBean> playerInfoList = choosenGameRound.getPlayerInfo();

        PlayerInfoBean playerInformation = new PlayerInfoBean();
        if (resultCode == Activity.RESULT_OK) {
            int newGolfarid = Integer.parseInt(data.getStringExtra("GF_ID"));

            boolean playerAlreadyinList = false;
            // Duplicate check by golfer id across all players of the round.
            for (int i = 0; i < playerInfoList.size(); i++) {
                if (playerInfoList.get(i).getGolflerId() == newGolfarid) {
                    playerAlreadyinList = true;
                }
            }

            if (!playerAlreadyinList) {

                playerInformation.setGolflerId(Integer.parseInt(data.getStringExtra("GF_ID")));
                playerInformation.setPlayerName(data.getStringExtra("FirstName") + " " + data.getStringExtra("LastName"));
                playerInformation.setPlayerNo(playerCount);
                playerInfoList.add(playerInformation);
                currentGameData.setPlayerInfo(playerInfoList);
                if (playerNumber == 1) {
                    playerOneName.setText(data.getStringExtra("FirstName") + " " + data.getStringExtra("LastName"));
                    AddPlayerviewUsingJsonDate(playerInfoList, newGolfarid);
                }
                if (playerNumber == 2) {
                    playerTwoName.setText(data.getStringExtra("FirstName") + " " + data.getStringExtra("LastName"));
                    AddPlayerviewUsingJsonDate(playerInfoList, newGolfarid);
                }
                if (playerNumber == 3) {
                    playerThreeName.setText(data.getStringExtra("FirstName") + " " + data.getStringExtra("LastName"));
                    AddPlayerviewUsingJsonDate(playerInfoList, newGolfarid);
                }
                if (playerNumber == 4) {
                    playerFourName.setText(data.getStringExtra("FirstName") + " " + data.getStringExtra("LastName"));
                    AddPlayerviewUsingJsonDate(playerInfoList, newGolfarid);
                }
            } else {
                Toast.makeText(getContext(), "This player already in list ", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Resets all four name headers to the unselected colours, then highlights the header of slot
     * position; values outside 1 to 4, such as the 5 passed by setDefault, only reset.
     */
    private void setDefaultBackgroundOfHeaderAndChangeBackgroundColor(int position) {

        playerOneName.setBackgroundResource(R.color.secondaryScorecardHeaderBackground);
        playerOneName.setTextColor(ContextCompat.getColor(context, R.color.secondaryScorecardHeaderTitle));
        playerTwoName.setBackgroundResource(R.color.secondaryScorecardHeaderBackground);
        playerTwoName.setTextColor(ContextCompat.getColor(context, R.color.secondaryScorecardHeaderTitle));
        playerThreeName.setBackgroundResource(R.color.secondaryScorecardHeaderBackground);
        playerThreeName.setTextColor(ContextCompat.getColor(context, R.color.secondaryScorecardHeaderTitle));
        playerFourName.setBackgroundResource(R.color.secondaryScorecardHeaderBackground);
        playerFourName.setTextColor(ContextCompat.getColor(context, R.color.secondaryScorecardHeaderTitle));

        if (position == 1) {
            playerOneName.setBackgroundResource(R.color.scorecardPicker);
            playerOneName.setTextColor(ContextCompat.getColor(context, R.color.scoreCardPickerSelectedOption));
        }

        if (position == 2) {
            playerTwoName.setBackgroundResource(R.color.scorecardPicker);
            playerTwoName.setTextColor(ContextCompat.getColor(context, R.color.scoreCardPickerSelectedOption));
        }

        if (position == 3) {
            playerThreeName.setBackgroundResource(R.color.scorecardPicker);
            playerThreeName.setTextColor(ContextCompat.getColor(context, R.color.scoreCardPickerSelectedOption));
        }

        if (position == 4) {
            playerFourName.setBackgroundResource(R.color.scorecardPicker);
            playerFourName.setTextColor(ContextCompat.getColor(context, R.color.scoreCardPickerSelectedOption));
        }
    }

    /**
     * Recomputes footers and to-par figures from both halves. The shown half is summed first into
     * the half footers, and the same accumulators then continue over the other half to give round
     * totals. To-par adds score minus par only for holes with a non-zero score, e.g. par 4 scored
     * 5 plus an unplayed par 3 gives to-par +1, score sum 5 and par sum 7. Zero sums show blank.
     */
    private void setValues() {
        int playerOnePlaying = 0;
        int playerTwoPlaying = 0;
        int playerThreePlaying = 0;
        int playerFourPlaying = 0;
        int distanceSum = 0;

        if (isFront) {

            int frontParFrontOrBackSumSum = 0;

            int playerOneScoreFrontOrBackSum = 0;

            int playerTwoScoreFrontOrBackSum = 0;

            int playerThreeScoreFrontOrBackSum = 0;

            int playerFourScoreFrontOrBackSum = 0;
            // Front half first, so these sums feed the half footers.
            for (int i = 0; i < frontList.size(); i++) {
                ScoreboardDataBean reportData = frontList.get(i);

                // A score of 0 means not entered, so that hole stays out of to-par.
                if (reportData.getPlayerOneScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerOneScoreInput = reportData.getPlayerOneScore();
                    playerOnePlaying = playerOnePlaying + (playerOneScoreInput - parSumInput);
                }
                if (reportData.getPlayerTwoScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerTwoScoreInput = reportData.getPlayerTwoScore();
                    playerTwoPlaying = playerTwoPlaying + (playerTwoScoreInput - parSumInput);
                }
                if (reportData.getPlayerThreeScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerThreeScoreInput = reportData.getPlayerThreeScore();
                    playerThreePlaying = playerThreePlaying + (playerThreeScoreInput - parSumInput);
                }
                if (reportData.getPlayerFourScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerFourScoreInput = reportData.getPlayerFourScore();
                    playerFourPlaying = playerFourPlaying + (playerFourScoreInput - parSumInput);
                }
                frontParFrontOrBackSumSum += reportData.getPar();

                playerOneScoreFrontOrBackSum += reportData.getPlayerOneScore();

                playerTwoScoreFrontOrBackSum += reportData.getPlayerTwoScore();

                playerThreeScoreFrontOrBackSum += reportData.getPlayerThreeScore();

                playerFourScoreFrontOrBackSum += reportData.getPlayerFourScore();

                // Truncates after each addition, e.g. 150.7 then 200.6 gives 150, then 350.
                distanceSum = (int) (distanceSum + reportData.getDistance());
            }

            String distanceDecimalFormat = String.format("%d", distanceSum);
            frontOrBackDistanceSum.setText(distanceDecimalFormat);

            if (frontParFrontOrBackSumSum != 0) {
                parFrontOrBackSum.setText(String.valueOf(frontParFrontOrBackSumSum));
            } else {
                parFrontOrBackSum.setText("");
            }

            if (playerOneScoreFrontOrBackSum != 0) {
                playerOneSum.setText(String.valueOf(playerOneScoreFrontOrBackSum));
            } else {
                playerOneSum.setText("");
            }

            if (playerTwoScoreFrontOrBackSum != 0) {
                playerTwoSum.setText(String.valueOf(playerTwoScoreFrontOrBackSum));
            } else {
                playerTwoSum.setText("");
            }
            if (playerThreeScoreFrontOrBackSum != 0) {
                playerThreeSum.setText(String.valueOf(playerThreeScoreFrontOrBackSum));
            } else {
                playerThreeSum.setText("");
            }

            if (playerFourScoreFrontOrBackSum != 0) {
                playerFourSum.setText(String.valueOf(playerFourScoreFrontOrBackSum));
            } else {
                playerFourSum.setText("");
            }

            // Continues the same accumulators over the back rows, so the values shown next are
            // whole-round totals.
            for (int i = 0; i < backList.size(); i++) {
                ScoreboardDataBean reportData = backList.get(i);

                if (reportData.getPlayerOneScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerOneScoreInput = reportData.getPlayerOneScore();
                    playerOnePlaying = playerOnePlaying + (playerOneScoreInput - parSumInput);
                }
                if (reportData.getPlayerTwoScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerTwoScoreInput = reportData.getPlayerTwoScore();
                    playerTwoPlaying = playerTwoPlaying + (playerTwoScoreInput - parSumInput);
                }
                if (reportData.getPlayerThreeScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerThreeScoreInput = reportData.getPlayerThreeScore();
                    playerThreePlaying = playerThreePlaying + (playerThreeScoreInput - parSumInput);
                }
                if (reportData.getPlayerFourScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerFourScoreInput = reportData.getPlayerFourScore();
                    playerFourPlaying = playerFourPlaying + (playerFourScoreInput - parSumInput);
                }
                frontParFrontOrBackSumSum += reportData.getPar();

                playerOneScoreFrontOrBackSum += reportData.getPlayerOneScore();

                playerTwoScoreFrontOrBackSum += reportData.getPlayerTwoScore();

                playerThreeScoreFrontOrBackSum += reportData.getPlayerThreeScore();

                playerFourScoreFrontOrBackSum += reportData.getPlayerFourScore();

                distanceSum = (int) (distanceSum + reportData.getDistance());
            }

            if (frontParFrontOrBackSumSum != 0) {
                parTotalSum.setText(String.valueOf(frontParFrontOrBackSumSum));
            } else {
                parTotalSum.setText("");
            }

            if (playerOneScoreFrontOrBackSum != 0) {
                playerOneTotal.setText(String.valueOf(playerOneScoreFrontOrBackSum));
            } else {
                playerOneTotal.setText("");
            }

            if (playerTwoScoreFrontOrBackSum != 0) {
                playerTwoTotal.setText(String.valueOf(playerTwoScoreFrontOrBackSum));
            } else {
                playerTwoTotal.setText("");
            }

            if (playerThreeScoreFrontOrBackSum != 0) {
                playerThreeTotal.setText(String.valueOf(playerThreeScoreFrontOrBackSum));
            } else {
                playerThreeTotal.setText("");
            }

            if (playerFourScoreFrontOrBackSum != 0) {
                playerFourTotal.setText(String.valueOf(playerFourScoreFrontOrBackSum));
            } else {
                playerFourTotal.setText("");
            }

            String totalDistanceSumFormat = String.format("%d", distanceSum);
            totalDistanceSum.setText(totalDistanceSumFormat);

            // To-par labels are written only when the player has some score; otherwise they keep
            // their previous text.
            if (playerOneScoreFrontOrBackSum != 0) {
                playerOnePar.setText(String.valueOf(playerOnePlaying));
            }
            if (playerTwoScoreFrontOrBackSum != 0) {
                playerTwoPar.setText(String.valueOf(playerTwoPlaying));
            }
            if (playerThreeScoreFrontOrBackSum != 0) {
                playerThreePar.setText(String.valueOf(playerThreePlaying));
            }
            if (playerFourScoreFrontOrBackSum != 0) {
                playerFourPar.setText(String.valueOf(playerFourPlaying));
            }

            // Chip index i shows the to-par of slot i + 1, so the chips in list must be in slot
            // order.
            for (int i = 0; i < list.size(); i++) {
                View addplayerViewUSingJsonDate = list.get(i);
                Button btnPlayerScore = (Button) addplayerViewUSingJsonDate.findViewById(R.id.btn_player_score_calculated_as_par);
                if (i == 0) {
                    btnPlayerScore.setText(playerOnePlaying + "");
                }

                if (i == 1) {
                    btnPlayerScore.setText(playerTwoPlaying + "");
                }

                if (i == 2) {
                    btnPlayerScore.setText(playerThreePlaying + "");
                }

                if (i == 3) {
                    btnPlayerScore.setText(playerFourPlaying + "");
                }
            }

        } else {// backList par calculation

            // Mirror of the front case with the halves swapped: back rows fill the half footers,
            // then front rows are added for the totals.
            int frontParFrontOrBackSumSum = 0;

            int playerOneScoreFrontOrBackSum = 0;

            int playerTwoScoreFrontOrBackSum = 0;

            int playerThreeScoreFrontOrBackSum = 0;

            int playerFourScoreFrontOrBackSum = 0;
            for (int i = 0; i < backList.size(); i++) {
                ScoreboardDataBean reportData = backList.get(i);

                if (reportData.getPlayerOneScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerOneScoreInput = reportData.getPlayerOneScore();
                    playerOnePlaying = playerOnePlaying + (playerOneScoreInput - parSumInput);

                }
                if (reportData.getPlayerTwoScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerTwoScoreInput = reportData.getPlayerTwoScore();
                    playerTwoPlaying = playerTwoPlaying + (playerTwoScoreInput - parSumInput);
                }
                if (reportData.getPlayerThreeScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerThreeScoreInput = reportData.getPlayerThreeScore();
                    playerThreePlaying = playerThreePlaying + (playerThreeScoreInput - parSumInput);
                }
                if (reportData.getPlayerFourScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerFourScoreInput = reportData.getPlayerFourScore();
                    playerFourPlaying = playerFourPlaying + (playerFourScoreInput - parSumInput);
                }
                frontParFrontOrBackSumSum += reportData.getPar();

                playerOneScoreFrontOrBackSum += reportData.getPlayerOneScore();

                playerTwoScoreFrontOrBackSum += reportData.getPlayerTwoScore();

                playerThreeScoreFrontOrBackSum += reportData.getPlayerThreeScore();

                playerFourScoreFrontOrBackSum += reportData.getPlayerFourScore();

                distanceSum = (int) (distanceSum + reportData.getDistance());
            }

            String distanceDecimalFormat = String.format("%d", distanceSum);
            frontOrBackDistanceSum.setText(distanceDecimalFormat);

            if (frontParFrontOrBackSumSum != 0) {
                parFrontOrBackSum.setText(String.valueOf(frontParFrontOrBackSumSum));
            } else {
                parFrontOrBackSum.setText("");
            }

            if (playerOneScoreFrontOrBackSum != 0) {
                playerOneSum.setText(String.valueOf(playerOneScoreFrontOrBackSum));
            } else {
                playerOneSum.setText("");
            }

            if (playerTwoScoreFrontOrBackSum != 0) {
                playerTwoSum.setText(String.valueOf(playerTwoScoreFrontOrBackSum));
            } else {
                playerTwoSum.setText("");
            }
            if (playerThreeScoreFrontOrBackSum != 0) {
                playerThreeSum.setText(String.valueOf(playerThreeScoreFrontOrBackSum));
            } else {
                playerThreeSum.setText("");
            }

            if (playerFourScoreFrontOrBackSum != 0) {
                playerFourSum.setText(String.valueOf(playerFourScoreFrontOrBackSum));
            } else {
                playerFourSum.setText("");
            }

            for (int i = 0; i < frontList.size(); i++) {
                ScoreboardDataBean reportData = frontList.get(i);

                if (reportData.getPlayerOneScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerOneScoreInput = reportData.getPlayerOneScore();
                    playerOnePlaying = playerOnePlaying + (playerOneScoreInput - parSumInput);
                }
                if (reportData.getPlayerTwoScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerTwoScoreInput = reportData.getPlayerTwoScore();
                    playerTwoPlaying = playerTwoPlaying + (playerTwoScoreInput - parSumInput);
                }
                if (reportData.getPlayerThreeScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerThreeScoreInput = reportData.getPlayerThreeScore();
                    playerThreePlaying = playerThreePlaying + (playerThreeScoreInput - parSumInput);
                }
                if (reportData.getPlayerFourScore() != 0) {
                    int parSumInput = reportData.getPar();
                    int playerFourScoreInput = reportData.getPlayerFourScore();
                    playerFourPlaying = playerFourPlaying + (playerFourScoreInput - parSumInput);
                }
                frontParFrontOrBackSumSum += reportData.getPar();

                playerOneScoreFrontOrBackSum += reportData.getPlayerOneScore();

                playerTwoScoreFrontOrBackSum += reportData.getPlayerTwoScore();

                playerThreeScoreFrontOrBackSum += reportData.getPlayerThreeScore();

                playerFourScoreFrontOrBackSum += reportData.getPlayerFourScore();

                distanceSum = (int) (distanceSum + reportData.getDistance());
            }

            String totalDistanceSumFormat = String.format("%d", distanceSum);
            totalDistanceSum.setText(totalDistanceSumFormat);

            if (frontParFrontOrBackSumSum != 0) {
                parTotalSum.setText(String.valueOf(frontParFrontOrBackSumSum));
            } else {
                parTotalSum.setText("");
            }

            if (playerOneScoreFrontOrBackSum != 0) {
                playerOneTotal.setText(String.valueOf(playerOneScoreFrontOrBackSum));
            } else {
                playerOneTotal.setText("");
            }

            if (playerTwoScoreFrontOrBackSum != 0) {
                playerTwoTotal.setText(String.valueOf(playerTwoScoreFrontOrBackSum));
            } else {
                playerTwoTotal.setText("");
            }

            if (playerThreeScoreFrontOrBackSum != 0) {
                playerThreeTotal.setText(String.valueOf(playerThreeScoreFrontOrBackSum));
            } else {
                playerThreeTotal.setText("");
            }

            if (playerFourScoreFrontOrBackSum != 0) {
                playerFourTotal.setText(String.valueOf(playerFourScoreFrontOrBackSum));
            } else {
                playerFourTotal.setText("");
            }
            if (playerOneScoreFrontOrBackSum != 0) {
                playerOnePar.setText(String.valueOf(playerOnePlaying));
            }
            if (playerTwoScoreFrontOrBackSum != 0) {
                playerTwoPar.setText(String.valueOf(playerTwoPlaying));
            }
            if (playerThreeScoreFrontOrBackSum != 0) {
                playerThreePar.setText(String.valueOf(playerThreePlaying));
            }
            if (playerFourScoreFrontOrBackSum != 0) {
                playerFourPar.setText(String.valueOf(playerFourPlaying));
            }
            for (int i = 0; i < list.size(); i++) {
                View addplayerViewUSingJsonDate = list.get(i);
                Button btnPlayerScore = (Button) addplayerViewUSingJsonDate.findViewById(R.id.btn_player_score_calculated_as_par);
                if (i == 0) {
                    btnPlayerScore.setText(playerOnePlaying + "");
                }

                if (i == 1) {
                    btnPlayerScore.setText(playerTwoPlaying + "");
                }

                if (i == 2) {
                    btnPlayerScore.setText(playerThreePlaying + "");
                }

                if (i == 3) {
                    btnPlayerScore.setText(playerFourPlaying + "");
                }
            }

        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Passes the change to the superclass only when the new orientation is portrait or equals 9;
     * other changes are not forwarded.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        if (newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT || newConfiguration.orientation == 9) {
            super.onConfigurationChanged(newConfiguration);
        }
    }

    /**
     * Adapter over one half's rows; each row shows hole, distance, par, handicap and four score
     * cells. It writes edited scores straight into the row beans and calls setValues, autosaves
     * when a score field loses focus, and remembers which player column is highlighted.
     */
    class ScoreboardAdapter extends BaseAdapter implements View.OnFocusChangeListener {
        LayoutInflater mInflater;
        private List<ScoreboardDataBean> scoreboardList;
        /**
         * One flag shared by every score cell of every row: the tracking watchers set it when a
         * cell's text changes, and onFocusChange clears it after starting a save.
         */
        boolean isTextChanged = false;
        /**
         * Only the first four flags are set, by changeCellColor, and getView paints the matching
         * column.
         */
        private Boolean isPlayerOneIsPlaying = false, isPlayerTwoIsPlaying = false, isPlayerThreeIsPlaying = false, isPlayerFourIsPlaying = false, isPlayerFiveIsPlaying = false;

        /**
         * Autosave for the logged-in user's own rounds: when a field with id edt_score loses focus
         * after any change, the whole card is posted. The save task does not show the loading
         * dialog itself, so this runs without blocking the screen.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (choosenGameRound.getGolferID() == golflerActivity.loggedInUser.getUserId()) {
                switch (v.getId()) {
                    case R.id.edt_score:
                        if (!hasFocus) {
                            if (isTextChanged) {
                                new SaveScorecard_Async().execute();
                                isTextChanged = false;
                            }
                        }
                        break;
                }
            }


        }

        /**
         * Keeps the given list itself, so score edits land directly in frontList or backList.
         */
        public ScoreboardAdapter(Context context, List<ScoreboardDataBean> scoreboardList) {

            this.scoreboardList = scoreboardList;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return scoreboardList.size();
        }

        @Override
        public Object getItem(int position) {
            return scoreboardList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        public void updateUsersList() {
            notifyDataSetChanged();
        }

        /**
         * Inflates a fresh row on every call instead of reusing convertView, so watchers and
         * listeners never pile up on a recycled row. Each row then gets read-only or editable
         * mode, alternating colours, values with oval or rectangle marks against par, disabled
         * columns for empty slots, tap-to-clear and the highlighted column.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = mInflater.inflate(R.layout.scorecard_item_new, null);
            JSONObject holeinformation = new JSONObject();

            String hdcp = "";
            try {

                // Hole info is looked up at HoleNo - 1; any exception leaves the handicap cell
                // blank.
                holeinformation = allHolesInfoArray.getJSONObject(scoreboardList.get(position).getHoleNo() - 1);
                hdcp = holeinformation.getString("hdcp");
            } catch (Exception e) {
                e.printStackTrace();
            }
            final TextView holeNumber = (TextView) v.findViewById(R.id.holeNumber);
            final TextView distance = (TextView) v.findViewById(R.id.distance);
            final TextView par = (TextView) v.findViewById(R.id.par);
            final TextView txthHdcp = (TextView) v.findViewById(R.id.txthHdcp);

            final GolflerScoreStatusChangeView playerOneScore = (GolflerScoreStatusChangeView) v.findViewById(R.id.playerOneScore);
            final GolflerScoreStatusChangeView playerTwoScore = (GolflerScoreStatusChangeView) v.findViewById(R.id.playerTwoScore);
            final GolflerScoreStatusChangeView playerThreeScore = (GolflerScoreStatusChangeView) v.findViewById(R.id.playerThreeScore);
            final GolflerScoreStatusChangeView playerFourScore = (GolflerScoreStatusChangeView) v.findViewById(R.id.playerFourScore);

            // Scores are read-only for quit rounds, other golfers' rounds and advanced scoring
            String scoringType = choosenGameRound.getScoringType() == null ? NewRoundFragment.STANDARD : choosenGameRound.getScoringType();
            if (choosenGameRound.isQuit() || choosenGameRound.getGolferID() != golflerActivity.loggedInUser.getUserId() || scoringType.equalsIgnoreCase(NewRoundFragment.ADVANCED)) {
                playerOneScore.makeAllEditScoreReadableOnly();
                playerTwoScore.makeAllEditScoreReadableOnly();
                playerThreeScore.makeAllEditScoreReadableOnly();
                playerFourScore.makeAllEditScoreReadableOnly();
            } else {
                // Editable mode: these first watchers only track changes for autosave. They are
                // attached before the cells are filled below, so filling a cell with a stored
                // score also sets isTextChanged.
                playerOneScore.makeAllDefault();
                playerTwoScore.makeAllDefault();
                playerThreeScore.makeAllDefault();
                playerFourScore.makeAllDefault();
                playerOneScore.edtScore.setOnFocusChangeListener(this);
                playerOneScore.edtScore.addTextChangedListener(new TextWatcher() {
                    String text;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        isTextChanged = false;
                        text = s.toString();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Compares with the text captured before the change, ignoring case.
                        if (!text.equalsIgnoreCase(s.toString())) {
                            isTextChanged = true;
                        }
                    }
                });

                playerTwoScore.edtScore.setOnFocusChangeListener(this);
                playerTwoScore.edtScore.addTextChangedListener(new TextWatcher() {
                    String text;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        isTextChanged = false;
                        text = s.toString();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!text.equalsIgnoreCase(s.toString())) {
                            isTextChanged = true;
                        }
                    }
                });

                playerThreeScore.edtScore.setOnFocusChangeListener(this);
                playerThreeScore.edtScore.addTextChangedListener(new TextWatcher() {
                    String text;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        isTextChanged = false;
                        text = s.toString();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!text.equalsIgnoreCase(s.toString())) {
                            isTextChanged = true;
                        }
                    }
                });

                playerFourScore.edtScore.setOnFocusChangeListener(this);
                playerFourScore.edtScore.addTextChangedListener(new TextWatcher() {
                    String text;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        isTextChanged = false;
                        text = s.toString();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!text.equalsIgnoreCase(s.toString())) {
                            isTextChanged = true;
                        }
                    }
                });
            }
            // Make ListView Cell Color
            if (position % 2 != 0) {
                // Odd positions use the secondary colours and even ones, in the else branch, the
                // primary colours; apart from colours the two branches do the same work.
                holeNumber.setBackgroundResource(R.color.secondaryScorecardScore);
                distance.setBackgroundResource(R.color.secondaryScorecardScore);
                par.setBackgroundResource(R.color.secondaryScorecardScore);
                txthHdcp.setBackgroundResource(R.color.secondaryScorecardScore);
                playerOneScore.setBackgroundResource(R.color.secondaryScorecardScore);
                playerTwoScore.setBackgroundResource(R.color.secondaryScorecardScore);
                playerThreeScore.setBackgroundResource(R.color.secondaryScorecardScore);
                playerFourScore.setBackgroundResource(R.color.secondaryScorecardScore);
                String distanceString = String.format("%.2f", scoreboardList.get(position).getDistance());
                // Distance is shown truncated to a whole number, e.g. 356.8 shows as 356.
                distance.setText(Integer.toString((int) scoreboardList.get(position).getDistance()));
                holeNumber.setText(String.valueOf(scoreboardList.get(position).getHoleNo()));
                par.setText(String.valueOf(scoreboardList.get(position).getPar()));
                txthHdcp.setText(hdcp);
                // A stored 0 shows as a blank cell; otherwise below par draws an oval, above par a
                // rectangle and par no mark, e.g. on a par 4 a 3 gets an oval and a 5 a rectangle.
                if (scoreboardList.get(position).getPlayerOneScore() != 0) {
                    playerOneScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerOneScore()));
                    if (scoreboardList.get(position).getPlayerOneScore() == scoreboardList.get(position).getPar()) {
                        playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));


                    } else if (scoreboardList.get(position).getPlayerOneScore() < scoreboardList.get(position).getPar()) {
                        playerOneScore.makeOvelIsVisible();
                        playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));


                    } else if (scoreboardList.get(position).getPlayerOneScore() > scoreboardList.get(position).getPar()) {
                        playerOneScore.makeRectangleVisible();
                        playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                    }
                } else {
                    playerOneScore.edtScore.setText("");
                    playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                }
                // Player two Score
                if (scoreboardList.get(position).getPlayerTwoScore() != 0) {
                    playerTwoScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerTwoScore()));
                    if (scoreboardList.get(position).getPlayerTwoScore() == scoreboardList.get(position).getPar()) {
                        playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));

                    } else if (scoreboardList.get(position).getPlayerTwoScore() < scoreboardList.get(position).getPar()) {
                        playerTwoScore.makeOvelIsVisible();
                        playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));

                    } else if (scoreboardList.get(position).getPlayerTwoScore() > scoreboardList.get(position).getPar()) {
                        playerTwoScore.makeRectangleVisible();
                        playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));

                    }
                } else {
                    playerTwoScore.edtScore.setText("");
                    playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                }
                //Player Three Score
                if (scoreboardList.get(position).getPlayerThreeScore() != 0) {
                    playerThreeScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerThreeScore()));
                    if (scoreboardList.get(position).getPlayerThreeScore() == scoreboardList.get(position).getPar()) {
                        playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerThreeScore() < scoreboardList.get(position).getPar()) {
                        playerThreeScore.makeOvelIsVisible();
                        playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerThreeScore() > scoreboardList.get(position).getPar()) {
                        playerThreeScore.makeRectangleVisible();
                        playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                    }
                } else {
                    playerThreeScore.edtScore.setText("");
                    playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                }

                // Player Four Score
                if (scoreboardList.get(position).getPlayerFourScore() != 0) {
                    playerFourScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerFourScore()));
                    if (scoreboardList.get(position).getPlayerFourScore() == scoreboardList.get(position).getPar()) {
                        playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerFourScore() < scoreboardList.get(position).getPar()) {
                        playerFourScore.makeOvelIsVisible();
                        playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerFourScore() > scoreboardList.get(position).getPar()) {
                        playerFourScore.makeRectangleVisible();
                        playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                    }
                } else {
                    playerFourScore.edtScore.setText("");
                    playerFourScore.setBackgroundResource(R.color.secondaryScorecardScore);
                    playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                }

                // A column whose header is blank or still reads P1 to P4 has no player, so it is
                // disabled and shows a plus sign.
                if (playerOneName.getText().toString().trim().equalsIgnoreCase("P1")
                        || playerOneName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerOneScore.setEnabled(false);
                    playerOneScore.makePlusVisible();
                }
                if (playerTwoName.getText().toString().trim().equalsIgnoreCase("P2")
                        || playerTwoName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerTwoScore.setEnabled(false);
                    playerTwoScore.makePlusVisible();
                }
                if (playerThreeName.getText().toString().trim().equalsIgnoreCase("P3")
                        || playerThreeName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerThreeScore.setEnabled(false);
                    playerThreeScore.makePlusVisible();
                }
                if (playerFourName.getText().toString().trim().equalsIgnoreCase("P4")
                        || playerFourName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerFourScore.setEnabled(false);
                    playerFourScore.makePlusVisible();
                }

                // These watchers are added after the cells are filled, so only user edits reach
                // them: the text is parsed into the row bean, blank meaning 0, the mark is redrawn
                // and setValues recomputes. E.g. typing 3 on a par 4 stores 3, draws an oval and
                // lowers to-par by 1.
                playerOneScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String playerOneScoreData = playerOneScore.edtScore.getText().toString().trim();
                        if (playerOneScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerOneScore(0);
                            playerOneScore.makeAllDefault();
                            playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerOneScore(Integer.parseInt(playerOneScoreData));
                            if (scoreboardList.get(position).getPlayerOneScore() == scoreboardList.get(position).getPar()) {
                                playerOneScore.makeOvelOrRectanglehide();
                                playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerOneScore() < scoreboardList.get(position).getPar()) {
                                playerOneScore.makeOvelIsVisible();
                                playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerOneScore() > scoreboardList.get(position).getPar()) {
                                playerOneScore.makeRectangleVisible();
                                playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });

                // Player Two Score calculation

                playerTwoScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String playerTwoScoreData = playerTwoScore.edtScore.getText().toString().trim();
                        if (playerTwoScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerTwoScore(0);
                            playerTwoScore.makeAllDefault();
                            playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerTwoScore(Integer.parseInt(playerTwoScoreData));
                            if (scoreboardList.get(position).getPlayerTwoScore() == scoreboardList.get(position).getPar()) {
                                playerTwoScore.makeOvelOrRectanglehide();
                                playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerTwoScore() < scoreboardList.get(position).getPar()) {
                                playerTwoScore.makeOvelIsVisible();
                                playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerTwoScore() > scoreboardList.get(position).getPar()) {
                                playerTwoScore.makeRectangleVisible();
                                playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
                // Player Three Score calculation
                playerThreeScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {


                        String playerThreeScoreData = playerThreeScore.edtScore.getText().toString().trim();
                        if (playerThreeScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerThreeScore(0);
                            playerThreeScore.makeAllDefault();
                            playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerThreeScore(Integer.parseInt(playerThreeScoreData));
                            if (scoreboardList.get(position).getPlayerThreeScore() == scoreboardList.get(position).getPar()) {
                                playerThreeScore.makeOvelOrRectanglehide();
                                playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerThreeScore() < scoreboardList.get(position).getPar()) {
                                playerThreeScore.makeOvelIsVisible();
                                playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerThreeScore() > scoreboardList.get(position).getPar()) {
                                playerThreeScore.makeRectangleVisible();
                                playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });

                // Player four Cslculation
                playerFourScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String playerFourScoreData = playerFourScore.edtScore.getText().toString().trim();
                        if (playerFourScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerFourScore(0);
                            playerFourScore.makeAllDefault();
                            playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerFourScore(Integer.parseInt(playerFourScoreData));
                            if (scoreboardList.get(position).getPlayerFourScore() == scoreboardList.get(position).getPar()) {
                                playerFourScore.makeOvelOrRectanglehide();
                                playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerFourScore() < scoreboardList.get(position).getPar()) {
                                playerFourScore.makeOvelIsVisible();
                                playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerFourScore() > scoreboardList.get(position).getPar()) {
                                playerFourScore.makeRectangleVisible();
                                playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            } else {
                // Even positions: same steps as above with the primary score colours.
                playerOneScore.setBackgroundResource(R.color.primaryScoreCardScore);
                playerTwoScore.setBackgroundResource(R.color.primaryScoreCardScore);
                playerThreeScore.setBackgroundResource(R.color.primaryScoreCardScore);
                playerFourScore.setBackgroundResource(R.color.primaryScoreCardScore);

                String distanceString = String.format("%.2f", scoreboardList.get(position).getDistance());
                distance.setText(Integer.toString((int) scoreboardList.get(position).getDistance()));
                holeNumber.setText(String.valueOf(scoreboardList.get(position).getHoleNo()));
                par.setText(String.valueOf(scoreboardList.get(position).getPar()));
                txthHdcp.setText(hdcp);
                if (scoreboardList.get(position).getPlayerOneScore() != 0) {
                    playerOneScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerOneScore()));
                    if (scoreboardList.get(position).getPlayerOneScore() == scoreboardList.get(position).getPar()) {
                        playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));


                    } else if (scoreboardList.get(position).getPlayerOneScore() < scoreboardList.get(position).getPar()) {
                        playerOneScore.makeOvelIsVisible();
                        playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));


                    } else if (scoreboardList.get(position).getPlayerOneScore() > scoreboardList.get(position).getPar()) {
                        playerOneScore.makeRectangleVisible();
                        playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                    }
                } else {
                    playerOneScore.edtScore.setText("");
                    playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                }

                // Player two Score
                if (scoreboardList.get(position).getPlayerTwoScore() != 0) {
                    playerTwoScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerTwoScore()));
                    if (scoreboardList.get(position).getPlayerTwoScore() == scoreboardList.get(position).getPar()) {
                        playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));

                    } else if (scoreboardList.get(position).getPlayerTwoScore() < scoreboardList.get(position).getPar()) {
                        playerTwoScore.makeOvelIsVisible();
                        playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));

                    } else if (scoreboardList.get(position).getPlayerTwoScore() > scoreboardList.get(position).getPar()) {
                        playerTwoScore.makeRectangleVisible();
                        playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));

                    }
                } else {
                    playerTwoScore.edtScore.setText("");
                    playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                }
                //Player Three Score
                if (scoreboardList.get(position).getPlayerThreeScore() != 0) {
                    playerThreeScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerThreeScore()));
                    if (scoreboardList.get(position).getPlayerThreeScore() == scoreboardList.get(position).getPar()) {
                        playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerThreeScore() < scoreboardList.get(position).getPar()) {
                        playerThreeScore.makeOvelIsVisible();
                        playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerThreeScore() > scoreboardList.get(position).getPar()) {
                        playerThreeScore.makeRectangleVisible();
                        playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                    }
                } else {
                    playerThreeScore.edtScore.setText("");
                    playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                }

                // Player Four Score
                if (scoreboardList.get(position).getPlayerFourScore() != 0) {
                    playerFourScore.edtScore.setText(String.valueOf(scoreboardList.get(position).getPlayerFourScore()));
                    if (scoreboardList.get(position).getPlayerFourScore() == scoreboardList.get(position).getPar()) {
                        playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerFourScore() < scoreboardList.get(position).getPar()) {
                        playerFourScore.makeOvelIsVisible();
                        playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                    } else if (scoreboardList.get(position).getPlayerFourScore() > scoreboardList.get(position).getPar()) {
                        playerFourScore.makeRectangleVisible();
                        playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                    }
                } else {
                    playerFourScore.edtScore.setText("");
                    playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                }

                if (playerOneName.getText().toString().trim().equalsIgnoreCase("P1")
                        || playerOneName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerOneScore.setEnabled(false);
                    playerOneScore.makePlusVisible();
                }
                if (playerTwoName.getText().toString().trim().equalsIgnoreCase("P2")
                        || playerTwoName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerTwoScore.setEnabled(false);
                    playerTwoScore.makePlusVisible();
                }
                if (playerThreeName.getText().toString().trim().equalsIgnoreCase("P3")
                        || playerThreeName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerThreeScore.setEnabled(false);
                    playerThreeScore.makePlusVisible();
                }
                if (playerFourName.getText().toString().trim().equalsIgnoreCase("P4")
                        || playerFourName.getText().toString().trim().equalsIgnoreCase("")) {
                    playerFourScore.setEnabled(false);
                    playerFourScore.makePlusVisible();
                }

                playerOneScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String playerOneScoreData = playerOneScore.edtScore.getText().toString().trim();
                        if (playerOneScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerOneScore(0);
                            playerOneScore.makeAllDefault();
                            playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerOneScore(Integer.parseInt(playerOneScoreData));
                            if (scoreboardList.get(position).getPlayerOneScore() == scoreboardList.get(position).getPar()) {
                                playerOneScore.makeOvelOrRectanglehide();
                                playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerOneScore() < scoreboardList.get(position).getPar()) {
                                playerOneScore.makeOvelIsVisible();

                                playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerOneScore() > scoreboardList.get(position).getPar()) {
                                playerOneScore.makeRectangleVisible();
                                playerOneScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });


                // Player Two Score calculation
                playerTwoScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String playerTwoScoreData = playerTwoScore.edtScore.getText().toString().trim();
                        if (playerTwoScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerTwoScore(0);
                            playerTwoScore.makeAllDefault();
                            playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerTwoScore(Integer.parseInt(playerTwoScoreData));
                            if (scoreboardList.get(position).getPlayerTwoScore() == scoreboardList.get(position).getPar()) {
                                playerTwoScore.makeOvelOrRectanglehide();
                                playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerTwoScore() < scoreboardList.get(position).getPar()) {
                                playerTwoScore.makeOvelIsVisible();
                                playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerTwoScore() > scoreboardList.get(position).getPar()) {
                                playerTwoScore.makeRectangleVisible();
                                playerTwoScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });


                // Player Three Score calculation
                playerThreeScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {

                        String playerThreeScoreData = playerThreeScore.edtScore.getText().toString().trim();
                        if (playerThreeScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerThreeScore(0);
                            playerThreeScore.makeAllDefault();
                            playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerThreeScore(Integer.parseInt(playerThreeScoreData));
                            if (scoreboardList.get(position).getPlayerThreeScore() == scoreboardList.get(position).getPar()) {
                                playerThreeScore.makeOvelOrRectanglehide();
                                playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerThreeScore() < scoreboardList.get(position).getPar()) {
                                playerThreeScore.makeOvelIsVisible();
                                playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerThreeScore() > scoreboardList.get(position).getPar()) {
                                playerThreeScore.makeRectangleVisible();
                                playerThreeScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });

                // Player four Cslculation
                playerFourScore.edtScore.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {

                        String playerFourScoreData = playerFourScore.edtScore.getText().toString().trim();
                        if (playerFourScoreData.isEmpty()) {
                            scoreboardList.get(position).setPlayerFourScore(0);
                            playerFourScore.makeAllDefault();
                            playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                        } else {
                            scoreboardList.get(position).setPlayerFourScore(Integer.parseInt(playerFourScoreData));
                            if (scoreboardList.get(position).getPlayerFourScore() == scoreboardList.get(position).getPar()) {
                                playerFourScore.makeOvelOrRectanglehide();
                                playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerFourScore() < scoreboardList.get(position).getPar()) {
                                playerFourScore.makeOvelIsVisible();
                                playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            } else if (scoreboardList.get(position).getPlayerFourScore() > scoreboardList.get(position).getPar()) {
                                playerFourScore.makeRectangleVisible();
                                playerFourScore.edtScore.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryScoreCardTitle));
                            }
                        }
                        setValues();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            }

            // Clear a zero score when the cell is tapped
            playerOneScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an exact 0 is cleared, which in editable rows fires the watcher that
                    // stores 0 and recomputes.
                    String playerOneScoreData = playerOneScore.edtScore.getText().toString().trim();
                    if (playerOneScoreData.equalsIgnoreCase("0")) {
                        playerOneScore.edtScore.setText("");
                    }
                }
            });

            playerTwoScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String playerTwoScoreData = playerTwoScore.edtScore.getText().toString().trim();
                    if (playerTwoScoreData.equalsIgnoreCase("0")) {
                        playerTwoScore.edtScore.setText("");
                    }
                }
            });

            playerThreeScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String playerThreeScoreData = playerThreeScore.edtScore.getText().toString().trim();
                    if (playerThreeScoreData.equalsIgnoreCase("0")) {
                        playerThreeScore.edtScore.setText("");
                    }
                }
            });

            playerFourScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String playerFourScoreData = playerFourScore.edtScore.getText().toString().trim();
                    if (playerFourScoreData.equalsIgnoreCase("0")) {
                        playerFourScore.edtScore.setText("");
                    }
                }
            });

            // Another golfer's round also loses clicks on the score fields, on top of read-only
            // mode.
            if (choosenGameRound.getGolferID() != golflerActivity.loggedInUser.getUserId()) {
                playerOneScore.edtScore.setClickable(false);
                playerTwoScore.edtScore.setClickable(false);
                playerThreeScore.edtScore.setClickable(false);
                playerFourScore.edtScore.setClickable(false);
            }

            // Applied last so the selected player's column colour wins over the alternating row
            // colours.
            if (isPlayerOneIsPlaying) {
                playerOneScore.setBackgroundResource(R.color.scorecardPicker);
            }
            if (isPlayerTwoIsPlaying) {
                playerTwoScore.setBackgroundResource(R.color.scorecardPicker);
            }
            if (isPlayerThreeIsPlaying) {
                playerThreeScore.setBackgroundResource(R.color.scorecardPicker);
            }
            if (isPlayerFourIsPlaying) {
                playerFourScore.setBackgroundResource(R.color.scorecardPicker);
            }

            return v;
        }

        /**
         * Restyles chips: the one at index position - 1 gets the selected look and every other one
         * the default, e.g. position 3 selects the chip at index 2. A chip without the expected
         * views throws, which ends the loop, and the exception is only printed.
         */
        public void changeBackgroundOfPlayerPicView(ArrayList<View> list, int position) {
            try {
                for (int j = 0; j < list.size(); j++) {
                    RelativeLayout relPlayerPicView = (RelativeLayout) list.get(j).findViewById(R.id.rel_player_pic_view);
                    Button btnPlayerName = (Button) list.get(j).findViewById(R.id.btn_name);
                    Button btnPlayerScore = (Button) list.get(j).findViewById(R.id.btn_player_score_calculated_as_par);
                    if (j == (position - 1)) {
                        relPlayerPicView.setBackgroundResource(R.drawable.green_rounded_corner_layout);
                        btnPlayerName.setBackgroundResource(R.color.scorecardPicker);
                        btnPlayerScore.setBackgroundResource(R.color.scorecardPicker);
                    } else {
                        relPlayerPicView.setBackgroundResource(R.drawable.rounded_corner_layout);
                        btnPlayerName.setBackgroundResource(R.color.ternaryButtonActive);
                        btnPlayerScore.setBackgroundResource(R.color.ternaryButtonActive);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        /**
         * Marks one player column, slot 1 to 4, as highlighted and redraws all rows; other values
         * change nothing.
         */
        public void changeCellColor(int position) {


            if (position == 1) {
                isPlayerOneIsPlaying = true;
                isPlayerTwoIsPlaying = false;
                isPlayerThreeIsPlaying = false;
                isPlayerFourIsPlaying = false;
                notifyDataSetChanged();

            }

            if (position == 2) {
                isPlayerOneIsPlaying = false;
                isPlayerTwoIsPlaying = true;
                isPlayerThreeIsPlaying = false;
                isPlayerFourIsPlaying = false;

                notifyDataSetChanged();
            }
            if (position == 3) {
                isPlayerOneIsPlaying = false;
                isPlayerTwoIsPlaying = false;
                isPlayerThreeIsPlaying = true;
                isPlayerFourIsPlaying = false;
                notifyDataSetChanged();
            }
            if (position == 4) {
                isPlayerOneIsPlaying = false;
                isPlayerTwoIsPlaying = false;
                isPlayerThreeIsPlaying = false;
                isPlayerFourIsPlaying = true;
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Posts every row of both halves with round id, course id, tee type and IsQuit to the score
     * card endpoint, then on success rebuilds the round from the reply and stores it. Network or
     * read errors leave responseStr null, which ends in a toast.
     */
    private class SaveScorecard_Async extends AsyncTask<String, Void, Void> {
        /**
         * Kept as a field so onPostExecute can read the HTTP status.
         */
        HttpResponse response;

        @Override
        protected void onPreExecute() {
            // Cleared first so a body left over from an earlier request cannot be taken as this
            // one's reply.
            responseStr = null;
            // Only sets the loading text; this task never shows the dialog, it only dismisses it
            // afterwards when something else showed it.
            golflerActivity.loadingDialog.setMessage("Saving...");
            golflerActivity.loadingDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                String URL = Utils.URL_GOLFLER + "SaveGamePlayScoreCardInfo";
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost post = new HttpPost(URL);
                post.addHeader("ApiKey", "YOUR_API_KEY");
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("RoundID", String.valueOf(choosenGameRound.getRoundID())));
                nameValuePairs.add(new BasicNameValuePair("CourseID", String.valueOf(choosenGameRound.getCourseID())));
                nameValuePairs.add(new BasicNameValuePair("TeeType", String.valueOf(choosenGameRound.getTeeType())));
                nameValuePairs.add(new BasicNameValuePair("IsQuit", String.valueOf(isQuit)));

                // Form fields use indexed names, and front rows take indexes 0 to 8.
                if (frontList != null && !frontList.isEmpty()) {
                    for (int i = 0; i < frontList.size(); i++) {
                        ScoreboardDataBean scoreboardDataBean = frontList.get(i);
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].HoleNo", String.valueOf(scoreboardDataBean.getHoleNo())));
                        // Distance is sent truncated to a whole number, e.g. 356.8 is sent as 356.
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].Distance", String.valueOf((long) scoreboardDataBean.getDistance())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].Par", String.valueOf(scoreboardDataBean.getPar())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].HDCP", String.valueOf(scoreboardDataBean.getHdcp())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].PlayerOneScore", String.valueOf(scoreboardDataBean.getPlayerOneScore())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].PlayerTwoScore", String.valueOf(scoreboardDataBean.getPlayerTwoScore())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].PlayerThreeScore", String.valueOf(scoreboardDataBean.getPlayerThreeScore())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + i + "].PlayerFourScore", String.valueOf(scoreboardDataBean.getPlayerFourScore())));
                    }
                }

                // Back rows continue at index 9, so an 18-hole card is sent as indexes 0 to 17 and
                // a 9-hole card as 0 to 8 only.
                int holeNoCount = 9;
                if (backList != null && !backList.isEmpty()) {
                    for (int i = 0; i < backList.size(); i++) {
                        ScoreboardDataBean scoreboardDataBean = backList.get(i);
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].HoleNo", String.valueOf(scoreboardDataBean.getHoleNo())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].Distance", String.valueOf((long) scoreboardDataBean.getDistance())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].Par", String.valueOf(scoreboardDataBean.getPar())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].HDCP", String.valueOf(scoreboardDataBean.getHdcp())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].PlayerOneScore", String.valueOf(scoreboardDataBean.getPlayerOneScore())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].PlayerTwoScore", String.valueOf(scoreboardDataBean.getPlayerTwoScore())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].PlayerThreeScore", String.valueOf(scoreboardDataBean.getPlayerThreeScore())));
                        nameValuePairs.add(new BasicNameValuePair("GamePlayScoreCard[" + holeNoCount + "].PlayerFourScore", String.valueOf(scoreboardDataBean.getPlayerFourScore())));
                        holeNoCount++;
                    }
                }

                post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                // Runs on the AsyncTask background thread; the reply body is then read in full
                // into responseStr.
                response = httpClient.execute(post);
                resEntity = response.getEntity();

                if (resEntity != null) {

                    try {
                        responseStr = EntityUtils.toString(resEntity).trim();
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
        protected void onPostExecute(Void aVoid) {

            // Dismissed before anything else so the loading dialog does not outlive the request.
            if (golflerActivity.loadingDialog.isShowing()) {
                golflerActivity.loadingDialog.dismiss();
            }

            if (response != null) {
                int statuscode = response.getStatusLine().getStatusCode();
                // 401 logs the user out, and processing continues with whatever body arrived.
                if (statuscode == 401) {
                    golflerActivity.logOut();
                }
            }

            if (responseStr == null) {
                Toast.makeText(getActivity().getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject jObject;

                // The reply carries Status, Error and record; Status 0 shows the server's Error
                // text and Status 1 means the card was saved.
                jObject = new JSONObject(responseStr);
                String status = jObject.getString("Status");
                String error = jObject.getString("Error");
                String data = jObject.getString("record");
                if (status.equalsIgnoreCase("0")) {
                    Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_LONG).show();
                } else if (status.equalsIgnoreCase("1")) {
                    // A quit save leaves this screen through the host listener; a plain save
                    // stays.
                    if (isQuit) {
                        Toast.makeText(getActivity().getApplicationContext(), "Round saved. Returning you to Scorecard.", Toast.LENGTH_SHORT).show();
                        courseFragmentSelectionListener.attachFragmentFor("NewScoreCard");
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "Round saved.", Toast.LENGTH_SHORT).show();
                    }

                    // record is parsed into a new round bean: ids, date, quit flag, score rows and
                    // players come from the server, while scoring type and tee type are copied
                    // from the current round. It is stored under "currentGameRound" and the raw
                    // record under "currentGameScorecard"; choosenGameRound in memory keeps its
                    // old value until initData reads the preference again.
                    JSONObject jsonScoreObject = new JSONObject(data);
                    ArrayList<ScoreboardDataBean> gamePlayScoreCardArray;

                    GameRoundBean gameRoundBean = new GameRoundBean();
                    gameRoundBean.setRoundID(Integer.parseInt(jsonScoreObject.getString("RoundID")));

                    gameRoundBean.setCourseID(Integer.parseInt(jsonScoreObject.getString("CourseID")));

                    gameRoundBean.setGolferID(Integer.parseInt(jsonScoreObject.getString("GolferID")));

                    gameRoundBean.setCreateDate(jsonScoreObject.getString("CreateDate"));

                    gameRoundBean.setQuit(jsonScoreObject.getBoolean("IsQuit"));

                    String scoreBoardString = jsonScoreObject.getString("ScoreBoard");
                    JSONArray gamePlayScoreCardJsonArray = new JSONArray(scoreBoardString);
                    gamePlayScoreCardArray = new ArrayList<>();

                    for (int i = 0; i < gamePlayScoreCardJsonArray.length(); i++) {
                        ScoreboardDataBean scoreboardDataBean = new ScoreboardDataBean();
                        JSONObject gamePlayScoreObj = gamePlayScoreCardJsonArray.getJSONObject(i);
                        scoreboardDataBean.setHoleNo(gamePlayScoreObj.getInt("HoleNo"));
                        // Distance is read as text and parsed to a double.
                        scoreboardDataBean.setDistance(Double.parseDouble(gamePlayScoreObj.getString("Distance")));
                        scoreboardDataBean.setPar(gamePlayScoreObj.getInt("Par"));
                        scoreboardDataBean.setPlayerOneScore(gamePlayScoreObj.getInt("PlayerOneScore"));
                        scoreboardDataBean.setPlayerTwoScore(gamePlayScoreObj.getInt("PlayerTwoScore"));
                        scoreboardDataBean.setPlayerThreeScore(gamePlayScoreObj.getInt("PlayerThreeScore"));
                        scoreboardDataBean.setPlayerFourScore(gamePlayScoreObj.getInt("PlayerFourScore"));
                        gamePlayScoreCardArray.add(scoreboardDataBean);
                    }
                    gameRoundBean.setScoreBoard(gamePlayScoreCardArray);

                    String playerInfoString = jsonScoreObject.getString("PlayerInfo");
                    JSONArray jsonArray = new JSONArray(playerInfoString);
                    ArrayList<PlayerInfoBean> playerOneInfoList = new ArrayList<PlayerInfoBean>();
                    for (int u = 0; u < jsonArray.length(); u++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(u);
                        PlayerInfoBean playerInfoBean = new PlayerInfoBean();
                        // PlayerNo is read as a string and parsed, so a JSON number or a numeric
                        // string both work.
                        playerInfoBean.setPlayerNo(Integer.parseInt(jsonObject.getString("PlayerNo")));
                        playerInfoBean.setPlayerName(jsonObject.getString("PlayerName"));
                        playerInfoBean.setPlayerID(StringUtils.getSafeIntObjectFromJson(jsonObject, "PlayerID"));
                        playerInfoBean.setGolflerId(StringUtils.getSafeIntObjectFromJson(jsonObject, "GolferID"));
                        playerInfoBean.setImage(StringUtils.getSafeStringObjectFromJson(jsonObject, "Image"));
                        playerOneInfoList.add(playerInfoBean);
                    }
                    gameRoundBean.setPlayerInfo(playerOneInfoList);
                    gameRoundBean.setScoringType(choosenGameRound.getScoringType());
                    gameRoundBean.setTeeType(choosenGameRound.getTeeType());

                    Gson gson = new Gson();
                    String gameRoundBeanJson = gson.toJson(gameRoundBean);

                    SharedPreferences.Editor editor = golflerActivity.golferAppPrefs.edit();
                    editor.putString("currentGameRound", gameRoundBeanJson);
                    editor.putString("currentGameScorecard", data);
                    editor.commit();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Timer task for polling. run executes on the Timer thread, so it only posts work to the UI
     * thread, and it skips the tick when the fragment has no activity or the recorded instance is
     * detached.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a");
            final String strDate = simpleDateFormat.format(calendar.getTime());

            if (getActivity() != null) {
                if (!getInstance().isDetached()) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // Resolves to this task's own continuePlayRound below, not the
                            // fragment's method of the same name.
                            continuePlayRound();
                        }
                    });
                }
            }
        }

        /**
         * Posts CourseID and RoundID to the scorecard info endpoint and, on Status 1, rebuilds the
         * round from the reply marked as continued, commits it under "currentGameRound" and
         * redraws through setDefault and initData. Status 0 is ignored without any message.
         */
        void continuePlayRound() {
            JSONObjectRequest jsArrayRequest = new JSONObjectRequest(Utils.URL_GOLFLER + "GetGamePlayScoreCardInfo",

                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            responseStr = response.toString();
                            if (responseStr != null) {
                                try {
                                    JSONObject jObject = new JSONObject(responseStr);
                                    String newData = jObject.getString("record");

                                    String status = jObject.getString("Status");
                                    String error = jObject.getString("Error");

                                    if (status.equalsIgnoreCase("0")) {

                                    } else if (status.equalsIgnoreCase("1")) {

                                        JSONObject jsonScoreObject = new JSONObject(newData);
                                        ArrayList<ScoreboardDataBean> gamePlayScoreCardArray;

                                        GameRoundBean gameRoundBean = new GameRoundBean();
                                        gameRoundBean.setRoundID(Integer.parseInt(jsonScoreObject.getString("RoundID")));

                                        gameRoundBean.setCourseID(Integer.parseInt(jsonScoreObject.getString("CourseID")));

                                        gameRoundBean.setGolferID(StringUtils.getSafeIntObjectFromJson(jsonScoreObject, "GolferID"));

                                        gameRoundBean.setQuit(jsonScoreObject.getBoolean("IsQuit"));

                                        // Unlike the save reply, this reply supplies ScoringType,
                                        // so read-only mode after a rebuild follows the server's
                                        // value.
                                        gameRoundBean.setScoringType(jsonScoreObject.getString("ScoringType"));

                                        String scoreBoardstring = jsonScoreObject.getString("ScoreBoard");
                                        String playerInfoString = jsonScoreObject.getString("PlayerInfo");

                                        JSONArray gamePlayScoreCardJsonArray = new JSONArray(scoreBoardstring);
                                        gamePlayScoreCardArray = new ArrayList<>();

                                        for (int i = 0; i < gamePlayScoreCardJsonArray.length(); i++) {
                                            ScoreboardDataBean scoreboardDataBean = new ScoreboardDataBean();
                                            JSONObject gamePlayScoreObj = gamePlayScoreCardJsonArray.getJSONObject(i);
                                            scoreboardDataBean.setHoleNo(gamePlayScoreObj.getInt("HoleNo"));
                                            scoreboardDataBean.setDistance(Double.parseDouble(gamePlayScoreObj.getString("Distance")));
                                            scoreboardDataBean.setPar(gamePlayScoreObj.getInt("Par"));
                                            scoreboardDataBean.setPlayerOneScore(gamePlayScoreObj.getInt("PlayerOneScore"));
                                            scoreboardDataBean.setPlayerTwoScore(gamePlayScoreObj.getInt("PlayerTwoScore"));
                                            scoreboardDataBean.setPlayerThreeScore(gamePlayScoreObj.getInt("PlayerThreeScore"));
                                            scoreboardDataBean.setPlayerFourScore(gamePlayScoreObj.getInt("PlayerFourScore"));
                                            gamePlayScoreCardArray.add(scoreboardDataBean);
                                        }
                                        gameRoundBean.setScoreBoard(gamePlayScoreCardArray);

                                        JSONArray playerInfoJsonArray = new JSONArray(playerInfoString);
                                        ArrayList<PlayerInfoBean> playerInfoBeansList = new ArrayList<>();

                                        for (int i = 0; i < playerInfoJsonArray.length(); i++) {
                                            PlayerInfoBean playerInfoBean = new PlayerInfoBean();
                                            JSONObject playerinfoObject = playerInfoJsonArray.getJSONObject(i);
                                            playerInfoBean.setPlayerID(StringUtils.getSafeIntObjectFromJson(playerinfoObject, "PlayerID"));
                                            playerInfoBean.setGolflerId(StringUtils.getSafeIntObjectFromJson(playerinfoObject, "GolferID"));
                                            playerInfoBean.setPlayerNo(StringUtils.getSafeIntObjectFromJson(playerinfoObject, "PlayerNo"));
                                            playerInfoBean.setPlayerName(StringUtils.getSafeStringObjectFromJson(playerinfoObject, "PlayerName"));
                                            playerInfoBean.setImage(StringUtils.getSafeStringObjectFromJson(playerinfoObject, "Image"));
                                            playerInfoBeansList.add(playerInfoBean);
                                        }
                                        // Marked continued so initData keeps the half the user
                                        // chose instead of the stored FrontOrBack.
                                        gameRoundBean.setContinueRound(true);
                                        gameRoundBean.setPlayerInfo(playerInfoBeansList);

                                        Gson gson = new Gson();
                                        String gameRoundBeanJson = gson.toJson(gameRoundBean);

                                        SharedPreferences.Editor editor = golflerActivity.golferAppPrefs.edit();
                                        editor.putString("currentGameRound", gameRoundBeanJson);
                                        editor.commit();

                                        // Rebuilds only when the reply has both players and rows;
                                        // otherwise the screen stays as it is.
                                        if (playerInfoBeansList.size() > 0 && gamePlayScoreCardArray.size() > 0) {
                                            // setDefault must run before initData, which appends
                                            // to the half lists and numbers chips from
                                            // playerCount; the notify in between shows the emptied
                                            // lists until initData binds a new adapter.
                                            setDefault();
                                            scoreboardAdapter.notifyDataSetChanged();
                                            initData();
                                        }
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
                            }

                            try {
                                String error = response.getString("Error");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(context, R.string.internal_error + " : " + error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }) {
                // Course id comes from the static course selection on GolflerActivity and round id
                // from the current round, both read when the request builds its parameters.
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    int roundID = choosenGameRound.getRoundID();
                    int courseId = GolflerActivity.choosenGolfCourse.getCourseId();
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("CourseID", "" + courseId);
                    params.put("RoundID", "" + roundID);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("ApiKey", "YOUR_API_KEY");
                    return headers;

                }
            };
            VolleyUtils.getInstance(context).addToRequestQueue(jsArrayRequest);
        }
    }

    /**
     * Fragment-level copy of the poll request, used by reloadScore; it differs from the timer's
     * copy by writing the preference with apply.
     */
    private void continuePlayRound() {
        JSONObjectRequest jsArrayRequest = new JSONObjectRequest(Utils.URL_GOLFLER + "GetGamePlayScoreCardInfo",

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        responseStr = response.toString();
                        if (responseStr != null) {
                            try {
                                JSONObject jObject = new JSONObject(responseStr);
                                String newData = jObject.getString("record");

                                String status = jObject.getString("Status");
                                String error = jObject.getString("Error");

                                if (status.equalsIgnoreCase("0")) {

                                } else if (status.equalsIgnoreCase("1")) {

                                    JSONObject jsonScoreObject = new JSONObject(newData);
                                    ArrayList<ScoreboardDataBean> gamePlayScoreCardArray;

                                    GameRoundBean gameRoundBean = new GameRoundBean();
                                    gameRoundBean.setRoundID(Integer.parseInt(jsonScoreObject.getString("RoundID")));

                                    gameRoundBean.setCourseID(Integer.parseInt(jsonScoreObject.getString("CourseID")));

                                    gameRoundBean.setGolferID(StringUtils.getSafeIntObjectFromJson(jsonScoreObject, "GolferID"));

                                    gameRoundBean.setQuit(jsonScoreObject.getBoolean("IsQuit"));

                                    gameRoundBean.setScoringType(jsonScoreObject.getString("ScoringType"));

                                    String scoreBoardstring = jsonScoreObject.getString("ScoreBoard");
                                    String playerInfoString = jsonScoreObject.getString("PlayerInfo");

                                    JSONArray gamePlayScoreCardJsonArray = new JSONArray(scoreBoardstring);
                                    gamePlayScoreCardArray = new ArrayList<>();

                                    for (int i = 0; i < gamePlayScoreCardJsonArray.length(); i++) {
                                        ScoreboardDataBean scoreboardDataBean = new ScoreboardDataBean();
                                        JSONObject gamePlayScoreObj = gamePlayScoreCardJsonArray.getJSONObject(i);
                                        scoreboardDataBean.setHoleNo(gamePlayScoreObj.getInt("HoleNo"));
                                        scoreboardDataBean.setDistance(Double.parseDouble(gamePlayScoreObj.getString("Distance")));
                                        scoreboardDataBean.setPar(gamePlayScoreObj.getInt("Par"));
                                        scoreboardDataBean.setPlayerOneScore(gamePlayScoreObj.getInt("PlayerOneScore"));
                                        scoreboardDataBean.setPlayerTwoScore(gamePlayScoreObj.getInt("PlayerTwoScore"));
                                        scoreboardDataBean.setPlayerThreeScore(gamePlayScoreObj.getInt("PlayerThreeScore"));
                                        scoreboardDataBean.setPlayerFourScore(gamePlayScoreObj.getInt("PlayerFourScore"));
                                        gamePlayScoreCardArray.add(scoreboardDataBean);
                                    }
                                    gameRoundBean.setScoreBoard(gamePlayScoreCardArray);

                                    JSONArray playerInfoJsonArray = new JSONArray(playerInfoString);
                                    ArrayList<PlayerInfoBean> playerInfoBeansList = new ArrayList<>();

                                    for (int i = 0; i < playerInfoJsonArray.length(); i++) {
                                        PlayerInfoBean playerInfoBean = new PlayerInfoBean();
                                        JSONObject playerinfoObject = playerInfoJsonArray.getJSONObject(i);
                                        playerInfoBean.setPlayerID(StringUtils.getSafeIntObjectFromJson(playerinfoObject, "PlayerID"));
                                        playerInfoBean.setGolflerId(StringUtils.getSafeIntObjectFromJson(playerinfoObject, "GolferID"));
                                        playerInfoBean.setPlayerNo(StringUtils.getSafeIntObjectFromJson(playerinfoObject, "PlayerNo"));
                                        playerInfoBean.setPlayerName(StringUtils.getSafeStringObjectFromJson(playerinfoObject, "PlayerName"));
                                        playerInfoBean.setImage(StringUtils.getSafeStringObjectFromJson(playerinfoObject, "Image"));
                                        playerInfoBeansList.add(playerInfoBean);
                                    }
                                    gameRoundBean.setContinueRound(true);
                                    gameRoundBean.setPlayerInfo(playerInfoBeansList);

                                    Gson gson = new Gson();
                                    String gameRoundBeanJson = gson.toJson(gameRoundBean);

                                    SharedPreferences.Editor editor = golflerActivity.golferAppPrefs.edit();
                                    editor.putString("currentGameRound", gameRoundBeanJson);
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk later, so the initData call below already reads the
                                    // new round.
                                    editor.apply();

                                    if (playerInfoBeansList.size() > 0 && gamePlayScoreCardArray.size() > 0) {

                                        setDefault();
                                        scoreboardAdapter.notifyDataSetChanged();
                                        initData();
                                    }
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
                        }

                        try {
                            String error = response.getString("Error");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(context, R.string.internal_error + " : " + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                int roundID = choosenGameRound.getRoundID();
                int courseId = GolflerActivity.choosenGolfCourse.getCourseId();
                Map<String, String> params = new HashMap<String, String>();
                params.put("CourseID", "" + courseId);
                params.put("RoundID", "" + roundID);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;

            }
        };
        VolleyUtils.getInstance(context).addToRequestQueue(jsArrayRequest);
    }

    /**
     * Clears all per-round screen state so initData can rebuild from scratch: both half lists,
     * both chip lists, the slot counters and the chip container. Header names are not reset here;
     * initData overwrites those it finds among the stored players.
     */
    private void setDefault() {
        frontList.clear();
        backList.clear();
        newList.clear();
        list.clear();
        playerCount = 1;
        playerCountAfterPlayerAdded = 1;
        addNewPlayer.removeAllViews();
        // 5 matches no slot, so this only resets the header colours.
        setDefaultBackgroundOfHeaderAndChangeBackgroundColor(5);
    }

    /**
     * Posts one added player to the player info endpoint. The golfer id given to the constructor
     * picks the body: a non-zero id sends RoundID, GolferID and PlayerNo, while id 0 sends
     * RoundID, PlayerNo and the name passed to execute, plus Image when base64Image holds a photo.
     */
    class SaveGamePlayerInfo_Async extends AsyncTask<String, Void, Void> {
        HttpResponse response;
        String golflerId;

        /**
         * Stored as text so that 0 is recognised by comparing with "0" in doInBackground.
         */
        public SaveGamePlayerInfo_Async(int golflerId) {
            this.golflerId = String.valueOf(golflerId);
        }

        @Override
        protected void onPreExecute() {
            golflerActivity.loadingDialog.setMessage("Please wait...");
            golflerActivity.loadingDialog.setCancelable(false);
            // Unlike the score save, this task shows the loading dialog and makes it
            // non-cancelable.
            golflerActivity.loadingDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                String URL = Utils.URL_GOLFLER + "SaveGamePlayerInfo";
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost post = new HttpPost(URL);
                post.addHeader("ApiKey", "YOUR_API_KEY");
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                if (golflerId != null && !golflerId.equals("0")) {
                    nameValuePairs.add(new BasicNameValuePair("RoundID", String.valueOf(choosenGameRound.getRoundID())));

                    nameValuePairs.add(new BasicNameValuePair("GolferID", golflerId));

                    // playerNumber is read on the background thread when the task runs, so it
                    // carries the slot set just before execute.
                    nameValuePairs.add(new BasicNameValuePair("PlayerNo", String.valueOf(playerNumber)));


                } else if (base64Image != null && !base64Image.equals("")) {
                    nameValuePairs.add(new BasicNameValuePair("RoundID", String.valueOf(choosenGameRound.getRoundID())));
                    nameValuePairs.add(new BasicNameValuePair("PlayerNo", String.valueOf(playerNumber)));
                    nameValuePairs.add(new BasicNameValuePair("PlayerName", params[0]));
                    nameValuePairs.add(new BasicNameValuePair("Image", base64Image));

                } else {
                    nameValuePairs.add(new BasicNameValuePair("RoundID", String.valueOf(choosenGameRound.getRoundID())));
                    nameValuePairs.add(new BasicNameValuePair("PlayerNo", String.valueOf(playerNumber)));
                    nameValuePairs.add(new BasicNameValuePair("PlayerName", params[0]));
                }

                post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                response = httpClient.execute(post);
                resEntity = response.getEntity();

                if (resEntity != null) {

                    try {
                        responseStr = EntityUtils.toString(resEntity).trim();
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
        protected void onPostExecute(Void aVoid) {

            if (golflerActivity.loadingDialog.isShowing()) {
                golflerActivity.loadingDialog.dismiss();
            }

            // 401 logs the user out, and the reply is still processed afterwards.
            if (response != null) {
                int statuscode = response.getStatusLine().getStatusCode();
                if (statuscode == 401) {
                    golflerActivity.logOut();
                }
            }

            if (responseStr == null) {
                Toast.makeText(getActivity().getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject jObject;

                jObject = new JSONObject(responseStr);
                String status = jObject.getString("Status");
                String error = jObject.getString("Error");
                // record must be a JSON object here; otherwise the exception skips both status
                // branches.
                JSONObject recordObj = jObject.getJSONObject("record");
                if (status.equalsIgnoreCase("0")) {
                    Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                } else if (status.equalsIgnoreCase("1")) {
                    // On success the server's image path is loaded into imgPlayerPic and
                    // btnPlayerScore is reset to 0; imgPlayerPic refers to the chip inflated last
                    // by either add path, btnPlayerScore to the one built last by
                    // AddPlayerviewUsingJsonDate. The server's Error text is shown as the message.
                    Glide.with(context)
                            .load(Utils.URL_IMAGES + recordObj.getString("Image"))
                            .error(R.drawable.default_pic)
                            .centerCrop()
                            .into(imgPlayerPic);
                    btnPlayerScore.setText("0");
                    btnPlayerScore.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    scoreboardAdapter.notifyDataSetChanged();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    /**
     * Callbacks the host activity can use to deliver camera and gallery results for the guest
     * photo; setCaptureImageListner implements both.
     */
    public interface CaptureImageResult {
        /**
         * data must carry the captured bitmap in its "data" extra.
         */
        void onCaptureImageResult(Intent data);

        /**
         * data must carry the picked image's content Uri, which is resolved through MediaStore to
         * a file path.
         */
        void onSelectFromGalleryResult(Intent data);
    }

}
