/*
 * Inflates a set of app layouts under Robolectric. For one view id in each layout, it asserts that
 * the view exists and that its runtime class name equals the expected name exactly. Each check
 * inflates its layout afresh, so a layout named twice is inflated twice. The first failing
 * assertion ends the test method, and the checks after it do not run.
 */
package com.cytaRo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.cytaRo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts holding the own and stand-in custom views inflate, with each view of the class the code casts to. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsInflationTest {

    /**
     * The app theme is applied through ContextThemeWrapper so that theme attribute references met
     * while inflating the layouts resolve against AppTheme rather than against a context with no
     * activity theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * The assertion message is the expected class name, so a failure shows which view was missing
     * or mismatched. findViewById searches the root and its descendants and gives the first view
     * carrying the id, so only that one occurrence is checked.
     */
    private void check(int layout, int id, String className) {
        View root = inflater.inflate(layout, null, false);
        View v = root.findViewById(id);
        assertNotNull(className, v);
        // getName is compared exactly, not with instanceof, so a subclass or a plain framework
        // view standing where the named class was expected makes the check fail.
        assertEquals(className, v.getClass().getName());
    }

    @Test
    public void layoutsWithCustomViewsInflate() {
        check(R.layout.activity_add_new_card_screen, R.id.cardNumber, "com.cytaRo.views.GolflerEditTextWithImage");
        check(R.layout.change_password_activity_layout, R.id.txt_new_password, "com.cytaRo.views.GolflerEditTextPasswordFieldWithImage");
        check(R.layout.scorecard_item_new, R.id.playerOneScore, "com.cytaRo.views.GolflerScoreStatusChangeView");
        check(R.layout.order_overview_activity_layout, R.id.btn_pickup, "com.cytaRo.views.GolflerToggleButton");
        check(R.layout.order_overview_activity_layout, R.id.order_overview_title, "com.cytaRo.views.GolflerTextView");
        check(R.layout.activity_rating, R.id.btn_submit, "com.cytaRo.views.GolflerButton");
        check(R.layout.activity_filter_slot_selection, R.id.edt_maxRange, "com.cytaRo.views.GolflerEditText");
        check(R.layout.activity_order, R.id.order_category_tabs, "com.cytaRo.views.ScalableTabLayout");
        check(R.layout.add_guest_player_dialog, R.id.guest_picture, "com.cytaRo.roundedImage.RoundedImageView");
        check(R.layout.listitem_discuss, R.id.user_image, "com.admin.CircularImageView");
        check(R.layout.row_combo_item_main, R.id.menu_OptionCategory_list_combo, "com.cytaRo.util.CustomExpandableListView");
        check(R.layout.fragment_advanced_scorecard, R.id.vp_holeHeader, "com.cytaRo.util.HeightWrappingViewPager");
        check(R.layout.fragment_advanced_scorecard, R.id.whl_players, "com.wx.wheelview.widget.WheelView");
        check(R.layout.activity_weather, R.id.hourlyWeatherList, "com.devsmart.android.ui.HorizontalListView");
        check(R.layout.activity_discuss, R.id.listView1, "eu.erikw.PullToRefreshListView");
        check(R.layout.bottom_sheet_payment_by_card_point, R.id.text_edit_credit_card_number,
                "com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText");
    }
}
