/*
 * Drives the club list's and the course home's side drawers under Robolectric, plus the chat
 * action in the course home's toolbar, checking which screen or dialog each item leads to. Each
 * test gets its starting screen from clubList() or courseHome(), taps views by id, and passes the
 * started intent's screen to next(), whose result is used as the new screen for later steps.
 * Dialogs are read back through ShadowDialog's latest dialog, so each dialog check has to follow
 * the click that showed it. The drawer's slide is stepped by hand through slide(), because nothing
 * is drawn in these tests.
 */
package com.cytaRo.ui.courseSelected;

import static com.cytaRo.FromTheStart.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.ui.chat.ChatActivity;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.membership.MembershipLoginActivity;
import com.cytaRo.ui.splash.SplashScreen;
import com.cytaRo.ui.teeBookings.CourseWiseSlotSearchActivity;
import com.cytaRo.ui.teeBookings.GolfSlotsActivity;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

/** The club list's and the course home's drawers and the course home's toolbar, reached from the start. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeTest extends ServerTest {

    @Test
    public void clubListDrawerRatesAndSearchesAllCourses() {
        CourseSelectionKotlinActivity clubs = clubList();
        // Opening, closing and reopening leaves the drawer open, so the menu items below are
        // tapped while it shows.
        openAndCloseDrawer(clubs);
        clubs.findViewById(R.id.menu_rate_btn).performClick();
        // Rating is checked only through the data of the next started intent; Robolectric records
        // intents rather than running other apps.
        assertEquals("market://details?id=com.cytaRo", shadowOf(clubs).getNextStartedActivity().getDataString());
        clubs.findViewById(R.id.menu_logout_btn).performClick();
        // The logout confirmation must be showing; it is then cancelled with its negative button,
        // so the club list stays usable for the slot search below.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        clubs.findViewById(R.id.menu_slots).performClick();
        // The search field is filled before a date is picked, and the result list is awaited only
        // after the date is confirmed.
        CourseWiseSlotSearchActivity search = next(clubs, CourseWiseSlotSearchActivity.class);
        ((TextView) search.findViewById(R.id.edt_searchCourse)).setText("Cedar Hollow");
        search.findViewById(R.id.layout_selectDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence getMonthValue() - 1: a March date is passed
        // as 2.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView courses = search.findViewById(R.id.lv_coursewise_slot);
        // The null check comes first so getCount() is not called before an adapter has been set;
        // the wait ends at exactly two rows.
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 2);
        // A null convertView makes the adapter inflate a fresh row, so the row can be read without
        // laying the list out.
        View row = courses.getAdapter().getView(0, null, courses);
        assertTrue(((TextView) row.findViewById(R.id.txt_courseName)).getText().toString().startsWith("Cedar Hollow"));
    }

    @Test
    public void clubListDrawerOpensTheMembershipSignInAndTheWalletOverTheList() {
        // A single wallet card for customer 1 is put in the server's store before the club list
        // opens, so the wallet list later holds exactly one row.
        JsonObject card = new JsonObject();
        card.addProperty("CustomerId", "1");
        card.addProperty("CCName", "Alex Morgan");
        card.addProperty("CCNumber", "XXXX-XXXX-XXXX-1111");
        server.store.add("customerWallets", card);
        CourseSelectionKotlinActivity clubs = clubList();
        // Here the drawer is opened without waiting for its slide; its items are clicked directly.
        clubs.findViewById(R.id.hamburger_icon).performClick();
        clubs.findViewById(R.id.menu_membership).performClick();
        // Only the started screen's class is checked; the club list stays the current activity,
        // and the wallet is opened from it next.
        next(clubs, MembershipLoginActivity.class);

        clubs.findViewById(R.id.menu_account_n_wallet).performClick();
        // The card list is looked up again on each check because it only exists after the wallet
        // view has been added over the list.
        waitFor(() -> clubs.findViewById(R.id.cardList) != null && ((ListView) clubs.findViewById(R.id.cardList)).getAdapter().getCount() == 1);
        ListView cards = clubs.findViewById(R.id.cardList);
        View row = cards.getAdapter().getView(0, null, cards);
        assertEquals("XXXX-XXXX-XXXX-1111", ((TextView) row.findViewById(R.id.txtCardNumber)).getText().toString());
        // Back should remove the wallet's view without finishing the club list; the looper is
        // idled so the removal has run before the checks.
        clubs.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(clubs.findViewById(R.id.cardList));
        assertFalse(clubs.isFinishing());
    }

    @Test
    public void courseHomeDrawerRatesAndOpensTheTeeSheet() {
        // The course home's drawer is put through the same open, close and reopen cycle as the
        // club list's.
        CourseKotlinActivity home = courseHome();
        openAndCloseDrawer(home);
        home.findViewById(R.id.menu_rate_btn).performClick();
        assertEquals("market://details?id=com.cytaRo", shadowOf(home).getNextStartedActivity().getDataString());
        // The book-tee-time item must start the golf slots screen.
        home.findViewById(R.id.menu_book_tee_time).performClick();
        next(home, GolfSlotsActivity.class);
    }

    @Test
    public void logOutFromTheDrawerAsksFirst() {
        CourseKotlinActivity home = courseHome();
        // The drawer is opened only from the hamburger; the logout item is clicked without waiting
        // for the slide.
        home.findViewById(R.id.hamburger_icon).performClick();
        home.findViewById(R.id.menu_logout_btn).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Cancelling must do nothing: after a simulated second on the main looper, no activity was
        // started and the course home is not finishing.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // A second logout tap shows a new dialog, which getLatestDialog then returns. Confirming
        // it starts the splash screen and finishes the course home, and the splash screen goes on
        // to the welcome screen.
        home.findViewById(R.id.menu_logout_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SplashScreen splash = next(home, SplashScreen.class);
        assertTrue(home.isFinishing());
        next(splash, WelcomeKotlinActivity.class);
    }

    @Test
    public void chatOpensFromTheCourseHomesToolbar() {
        CourseKotlinActivity home = courseHome();
        Toolbar toolbar = home.findViewById(R.id.golfler_toolbar_normal);
        // The chat item must be present and visible before it is triggered;
        // performIdentifierAction runs it as a tap on that menu item would.
        waitFor(() -> toolbar.getMenu().findItem(R.id.chat_message) != null && toolbar.getMenu().findItem(R.id.chat_message).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.chat_message, 0);
        next(home, ChatActivity.class);
    }

    /** Opens the drawer from the hamburger, closes it from its close icon and opens it again. */
    private static void openAndCloseDrawer(Activity screen) {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        screen.findViewById(R.id.hamburger_icon).performClick();
        // Each click only starts the slide. slide() runs it to its end before the next click, so
        // the close icon is tapped on a drawer that is fully open.
        slide(drawer, true);
        screen.findViewById(R.id.img_close).performClick();
        slide(drawer, false);
        screen.findViewById(R.id.hamburger_icon).performClick();
        slide(drawer, true);
    }

    /** Runs the drawer's slide (its frames are not drawn here) until it is open or closed. */
    private static void slide(DrawerLayout drawer, boolean open) {
        waitFor(() -> {
            // computeScroll moves the drawer's settling slide one step; without these calls the
            // drawer would not reach its end state, since no frames are drawn.
            drawer.computeScroll();
            // Closed means not visible at all, which is stricter than not open, because a drawer
            // that is still sliding shut is still visible.
            return open ? drawer.isDrawerOpen(GravityCompat.START) : !drawer.isDrawerVisible(GravityCompat.START);
        });
    }
}
