/*
 * Drives the membership portal through its screens: sign-in, recent purchases and receipts,
 * purchase and payment history, bills and card payments, the directory and its refine screen,
 * minimums, the ID card, the tee sheet and password reset. signIn() logs in through the login
 * screen and builds the overview from the intent that login starts, keeping the controller in the
 * portal field so @After can tear it down. Fragments are reached through screen(), which returns
 * the one in the navigation host. Lists are reached through list(), which waits for an exact row
 * count and then lays the list out so its rows can be clicked. The checks compare shown text with
 * invoices, members, ledgers and other records read from the server's store.
 */
package com.cytaRo.ui.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.ServerTest;
import com.cytaRo.dialogs.FullScreenDialog;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.membership.ui.directory.DirectoryFragment;
import com.cytaRo.ui.membership.ui.directory.directoryMembershipDetails.DirectoryMembershipDetailsActivity;
import com.cytaRo.ui.membership.ui.directory.refineScreen.RefineActivity;
import com.cytaRo.ui.membership.ui.minimums.MinimumsFragment;
import com.cytaRo.ui.membership.ui.viewTeeSheet.TeeSuccessBookingActivity;
import com.cytaRo.ui.membership.ui.viewTeeSheet.ViewTeeSheetFragment;
import com.cytaRo.ui.teeBookings.SlotDetailsActivity;
import com.cytaRo.ui.membership.ui.paymentHistory.PaymentHistoryFragment;
import com.cytaRo.ui.membership.ui.purchaseHistory.PurchaseHistoryFragment;
import com.cytaRo.ui.membership.ui.viewInvoice.ViewPayBillsFragment;
import com.cytaRo.ui.membership.ui.viewInvoice.makePayment.MakePaymentFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.function.BooleanSupplier;

/** The membership portal, driven through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MembershipPortalTest extends ServerTest {

    /**
     * Set by signIn(); it stays null in tests that never sign in, such as the ID-card and
     * password-reset tests.
     */
    private ActivityController<MembershipOverviewActivity> portal;

    @After
    public void close() {
        // The portal is paused, stopped and destroyed, reversing setup(), so its screens don't
        // keep running into the next test.
        if (portal != null) portal.pause().stop().destroy();
    }

    /**
     * Idles the main looper and then checks the condition, every 20 ms of real time for up to 15
     * s. Checking after the idle means queued work has run first, and a timeout names what was
     * awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait is reported as an AssertionError, which needs no throws
                // clause.
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in as the seeded member alex (membership M-1001) and opens the portal the login starts. */
    private MembershipOverviewActivity signIn() {
        // The default member's membership id, email, password and the course membership id that
        // login should store.
        return signIn("M-1001", "alex@example.com", "secret12", "501");
    }

    /**
     * Fills the three login fields, taps sign in and waits for a started intent.
     */
    private MembershipOverviewActivity signIn(String membershipId, String email, String password, String courseMembershipId) {
        MembershipLoginActivity login = Robolectric.buildActivity(MembershipLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tv_membership_id)).setText(membershipId);
        ((EditText) login.findViewById(R.id.edt_email_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        // peek leaves the intent queued, so getNextStartedActivity can take it on the next line.
        waitFor("the portal", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MembershipOverviewActivity.class.getName(), next.getComponent().getClassName());
        // Login must store the member's course membership id under Id in shared preferences, for
        // example 501 for the default member.
        assertEquals(courseMembershipId, CytaRoApplication.getInstance().getSharedPreferences().getString("Id", null));
        // The controller is kept in portal so close() can destroy it after the test.
        portal = Robolectric.buildActivity(MembershipOverviewActivity.class, next).setup();
        return portal.get();
    }

    private static Fragment screen(MembershipOverviewActivity a) {
        // The fragment currently in the navigation host. It changes as drawer items are tapped, so
        // callers look it up again after each step.
        return a.getSupportFragmentManager().findFragmentById(R.id.membership_nav_host);
    }

    /**
     * The RecyclerView is looked up again on every round because the fragment can be replaced
     * while waiting. The count must equal rows exactly, so a list with too many or too few rows
     * keeps waiting.
     */
    private static RecyclerView list(MembershipOverviewActivity a, int id, int rows) {
        waitFor(rows + " rows", () -> {
            RecyclerView rv = screen(a).getView().findViewById(id);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows;
        });
        RecyclerView rv = screen(a).getView().findViewById(id);
        // A fixed 1000 × 4000 px layout creates row views, so findViewHolderForAdapterPosition and
        // getChildAt return rows for the first positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /**
     * month counts from 0, as DatePickerDialog takes it, so 10 means November. The positive button
     * confirms the date, and the idle runs what the choice triggers.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fillCard(Dialog sheet, String number) {
        // Each view id is kept as a string beside its value in one table and parsed back when the
        // matching EditText on the dialog is filled.
        String[][] fields = {{"" + R.id.edt_first_name, "Alex"}, {"" + R.id.edt_last_name, "Morgan"}, {"" + R.id.edt_card_name, "Alex Morgan"},
                {"" + R.id.edit_card_number, number}, {"" + R.id.edit_cvv_number, "123"}, {"" + R.id.edit_zip_code, "19064"}};
        for (String[] f : fields) ((EditText) sheet.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
        ((Spinner) sheet.findViewById(R.id.spinner_card_type)).setSelection(1);
        ((Spinner) sheet.findViewById(R.id.spinner_month)).setSelection(11);
        ((Spinner) sheet.findViewById(R.id.spinner_year)).setSelection(4);
        // btn_add submits the sheet. In these tests the same sheet either saves a card or pays
        // with it, depending on which button opened it.
        sheet.findViewById(R.id.btn_add).performClick();
    }

    private JsonObject invoice(int id) {
        // Looks up an invoice in the store by its ID, passed as a string.
        return server.store.find("invoices", "ID", "" + id);
    }

    @Test
    public void memberSeesPurchasesAndPaysTheOpenInvoiceWithANewCard() {
        MembershipOverviewActivity a = signIn();

        // overview: the recent purchases (three pro-shop charges and today's food order), newest first, and a receipt
        RecyclerView recent = list(a, R.id.rv_recent_purchase, 4);
        // Position 0 is the newest purchase, so its row carries the first order's id, date and
        // amount.
        shows(recent, "Order ID : #1", "10 Dec 26", "$ 20.00");
        // The receipt link opens a FullScreenDialog fragment under the tag signature, and the test
        // finds it by that tag.
        recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lnr_view_receipt).performClick();
        waitFor("the receipt", () -> a.getSupportFragmentManager().findFragmentByTag("signature") != null);
        FullScreenDialog receipt = (FullScreenDialog) a.getSupportFragmentManager().findFragmentByTag("signature");
        assertEquals("Order ID: #1", ((TextView) receipt.getView().findViewById(R.id.tv_order_id)).getText().toString());
        shows(receipt.getView().findViewById(R.id.rv_item), "Club sandwich", "Qty: 1", "$ 11.50");
        // The receipt is dismissed so it is not over the drawer when the next screen is opened.
        receipt.dismiss();

        // purchase history in November only
        a.findViewById(R.id.nav_purchase_history).performClick();
        waitFor("purchase history", () -> screen(a) instanceof PurchaseHistoryFragment);
        // The full history has four rows; after the date range and search, one row remains.
        list(a, R.id.rv_bill_list, 4);
        pickDate(screen(a).getView().findViewById(R.id.tv_start_date), 2026, 10, 1);
        pickDate(screen(a).getView().findViewById(R.id.tv_end_date), 2026, 10, 30);
        screen(a).getView().findViewById(R.id.search).performClick();
        list(a, R.id.rv_bill_list, 1);

        // bills: the December invoice is open; a saved card shows its last digits; pay the balance with a new card
        a.findViewById(R.id.nav_pay_bill).performClick();
        waitFor("bills", () -> screen(a) instanceof ViewPayBillsFragment);
        // Two bills are listed, and the open one shows its number, date and total.
        shows(list(a, R.id.rv_bill_list, 2), "INV-2026-12", "01 Dec 26", "$ 250.00");
        screen(a).getView().findViewById(R.id.btn_make_payment).performClick();
        waitFor("make payment", () -> screen(a) instanceof MakePaymentFragment);
        // The amount starts at what is still owed: 250.00 − 124.50 = 125.5, shown without a
        // trailing zero.
        assertEquals("125.5", ((EditText) screen(a).getView().findViewById(R.id.edt_payment_amount)).getText().toString());
        screen(a).getView().findViewById(R.id.btn_add_card).performClick();
        fillCard(ShadowDialog.getLatestDialog(), "4111 1111 1111 1111");
        // The added card is listed with only its last four digits.
        shows(list(a, R.id.rv_card_list, 1), "XXXX-XXXX-XXXX-1111");
        // Paying with a new card uses a second sheet; success is marked by the return to the bills
        // screen.
        screen(a).getView().findViewById(R.id.btn_pay_new_card).performClick();
        fillCard(ShadowDialog.getLatestDialog(), "4111 1111 1111 1111");
        waitFor("the payment", () -> screen(a) instanceof ViewPayBillsFragment);

        // After the payment the invoice's Paid reaches its full 250, the member's balance is 0,
        // and the balance kept in preferences is formatted with two decimals.
        assertEquals(250.0, invoice(2).get("Paid").getAsDouble(), 0.001);
        assertEquals(0.0, server.store.find("members", "ID", "1").get("Balance").getAsDouble(), 0.001);
        assertEquals("0.00", CytaRoApplication.getInstance().getSharedPreferences().getString("Membership_Current_Balance", null));

        // the payment heads the payment history
        a.findViewById(R.id.nav_payment_history).performClick();
        waitFor("payment history", () -> screen(a) instanceof PaymentHistoryFragment);
        // Five history rows, with the payment shown as a negative amount; in the store's ledger it
        // is the fifth entry, at index 4.
        shows(list(a, R.id.rv_payment_history, 5), "Payment", "$ -125.50");
        assertTrue(server.store.list("membershipLedger").get(4).getAsJsonObject().get("Amount").getAsDouble() == -125.5);
    }

    @Test
    public void anInvalidCardNumberIsRefusedBeforeAnyPayment() {
        MembershipOverviewActivity a = signIn();
        a.findViewById(R.id.nav_pay_bill).performClick();
        waitFor("bills", () -> screen(a) instanceof ViewPayBillsFragment);
        screen(a).getView().findViewById(R.id.btn_make_payment).performClick();
        waitFor("make payment", () -> screen(a) instanceof MakePaymentFragment);
        screen(a).getView().findViewById(R.id.btn_pay_new_card).performClick();
        // A number that differs from the valid one only in its last digit must be refused with a
        // toast.
        fillCard(ShadowDialog.getLatestDialog(), "4111 1111 1111 1112");
        waitFor("the refusal", () -> "Invalid card number.".equals(ShadowToast.getTextOfLatestToast()));

        // The refused payment leaves the payment screen open and changes nothing: Paid stays
        // 124.5, the balance stays 125.5, and no payment row is stored.
        assertTrue(screen(a) instanceof MakePaymentFragment);
        assertEquals(124.5, invoice(2).get("Paid").getAsDouble(), 0.001);
        assertEquals(125.5, server.store.find("members", "ID", "1").get("Balance").getAsDouble(), 0.001);
        assertEquals(0, server.store.list("membershipPayments").size());
        assertNotNull(server.store.object("firstPayAccount"));
    }

    @Test
    public void directorySearchRefineByLetterAndMemberDetails() {
        MembershipOverviewActivity a = signIn();
        a.findViewById(R.id.nav_directory).performClick();
        waitFor("the directory", () -> screen(a) instanceof DirectoryFragment);
        // The unfiltered directory lists two members.
        list(a, R.id.rv_directory_list, 2);

        // a surname
        ((EditText) screen(a).getView().findViewById(R.id.edt_member_search)).setText("Morgan");
        // Typing a surname filters the list to a single match, whose name is read from the first
        // child row.
        RecyclerView found = list(a, R.id.rv_directory_list, 1);
        assertEquals("Alex Morgan", ((TextView) found.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());

        // refine: last names starting with L
        screen(a).getView().findViewById(R.id.filterLayout).performClick();
        // The refine screen is built from the intent the filter tap started. Its result is passed
        // back through receiveResult, since Robolectric does not deliver activity results between
        // the activities the test builds.
        Intent refineIntent = shadowOf(a).getNextStartedActivity();
        RefineActivity refine = Robolectric.buildActivity(RefineActivity.class, refineIntent).setup().get();
        RecyclerView letters = refine.findViewById(R.id.rv_refine_alphabets);
        letters.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        letters.layout(0, 0, 1000, 4000);
        // 'L' − 'A' is 11, the letter L's position in a letter list that starts at A.
        letters.findViewHolderForAdapterPosition('L' - 'A').itemView.performClick();
        ((Spinner) refine.findViewById(R.id.sp_select_type)).setSelection(1);
        refine.findViewById(R.id.btn_search).performClick();
        // Search must finish the refine screen, and its result intent is what the directory
        // receives.
        assertTrue(refine.isFinishing());
        shadowOf(a).receiveResult(refineIntent, Activity.RESULT_OK, shadowOf(refine).getResultIntent());
        found = list(a, R.id.rv_directory_list, 1);
        assertEquals("Jordan Lee", ((TextView) found.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());

        // the member's details
        found.getChildAt(0).performClick();
        // The details screen is built from the intent that the tap on the found member started.
        DirectoryMembershipDetailsActivity details = Robolectric.buildActivity(DirectoryMembershipDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        TextView classes = details.findViewById(R.id.tv_class);
        // The classes field is awaited first; the other fields are read once it has text.
        waitFor("the classes", () -> classes.getText().length() > 0);
        assertEquals("Weekday Golf", classes.getText().toString());
        assertEquals("Lee", ((TextView) details.findViewById(R.id.tv_last_name)).getText().toString());
        assertEquals("jordan@example.com", ((TextView) details.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("Female", ((TextView) details.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void minimumsShowTheSpendSoFarAgainstTheMinimum() {
        MembershipOverviewActivity a = signIn();
        a.findViewById(R.id.nav_minimums).performClick();
        waitFor("the minimums", () -> screen(a) instanceof MinimumsFragment);
        // Minimums show a single row.
        View row = list(a, R.id.rv_minimums, 1).getChildAt(0);
        // the quarter's purchases: 63 + 19 + 24 at the pro shop and the 16.50 food order
        assertEquals("$ 300.00", ((TextView) row.findViewById(R.id.tv_minimums_spend)).getText().toString());
        // The balance is the minimum less the spend so far: 63 + 19 + 24 + 16.50 = 122.50, and
        // 300.00 − 122.50 = 177.50.
        assertEquals("$ 177.50", ((TextView) row.findViewById(R.id.balance)).getText().toString());
    }

    @Test
    public void idCardFromTheCourseMenu() throws Exception {
        // The course home reads the chosen course and customer from preferences, so they are
        // written before it is built.
        chooseTheLinks();
        CourseKotlinActivity home = Robolectric.buildActivity(CourseKotlinActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.rv_course_info_option);
        waitFor("the course menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        // A tall 8000 px layout gives items further down the menu their own child views, so the
        // scan below can reach the ID-card item.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1000, 8000);
        View row = null;
        for (int i = 0; i < menu.getChildCount(); i++)
            if (containsText(menu.getChildAt(i), home.getString(R.string.membership_id_card))) row = menu.getChildAt(i);
        assertNotNull(row);
        row.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MembershipIdCardActivity.class.getName(), next.getComponent().getClassName());
        MembershipIdCardActivity card = Robolectric.buildActivity(MembershipIdCardActivity.class, next).setup().get();
        assertEquals("Alex Morgan", ((TextView) card.findViewById(R.id.tv_card_member_name)).getText().toString());
        assertEquals("M-1001", ((TextView) card.findViewById(R.id.tv_card_membership_id)).getText().toString());
        assertEquals("Cedar Hollow Links", ((TextView) card.findViewById(R.id.tv_card_course_name)).getText().toString());
    }

    @Test
    public void viewTomorrowsTeeSheetBookAFreeTimeAndItShowsTaken() throws Exception {
        // a club whose members pay at the course: nothing is due online
        for (com.google.gson.JsonElement e : server.store.find("courses", "ID", "1").getAsJsonArray("Settings")) {
            com.google.gson.JsonObject setting = e.getAsJsonObject();
            if (setting.get("Name").getAsString().equals("Default Tee Time Minimum Online Due Percentage")) setting.addProperty("Value", "0");
            if (setting.get("Name").getAsString().equals("CardDetailsRequiredforPartiallyPaidBookings")) setting.addProperty("Value", "false");
        }
        chooseTheLinks();
        MembershipOverviewActivity a = signIn();
        a.findViewById(R.id.nav_view_tee_sheet).performClick();
        waitFor("the tee sheet", () -> screen(a) instanceof ViewTeeSheetFragment);
        // The sheet has 61 rows before and after the date is picked.
        list(a, R.id.rv_view_tee_sheet, 61);
        java.time.LocalDate tomorrow = java.time.LocalDate.now().plusDays(1);
        pickDate(screen(a).getView().findViewById(R.id.tv_refine_view), tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        RecyclerView sheet = list(a, R.id.rv_view_tee_sheet, 61);
        // Position 1 is used as a time that starts with all four places open.
        View row = sheet.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("07:10", ((TextView) row.findViewById(R.id.tv_tee_sheet_time)).getText().toString());
        assertEquals("4 open", ((TextView) row.findViewById(R.id.tv_tee_sheet_status)).getText().toString());

        // book a free place of it for the member alone
        RecyclerView places = row.findViewById(R.id.rv_tee_sheet_places);
        assertEquals("Available", ((TextView) places.getChildAt(0).findViewById(R.id.tv_tee_sheet_place)).getText().toString());
        // Tapping an open place starts the slot details screen, built here from that intent.
        places.getChildAt(0).performClick();
        waitFor("the slot", () -> shadowOf(a).peekNextStartedActivity() != null);
        SlotDetailsActivity details = Robolectric.buildActivity(SlotDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TextView greenFee = details.findViewById(R.id.txt_amt_greenFee);
        // The regex needs "$ " followed by a digit from 1 to 9, so a zero or empty green fee keeps
        // the wait going until prices have loaded.
        waitFor("the slot's prices", () -> greenFee.getText().toString().matches("\\$ [1-9].*"));
        details.findViewById(R.id.txt_search).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the booking", () -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(TeeSuccessBookingActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // The stored booking is found by tomorrow's ISO date, and its start time is stored with
        // seconds.
        com.google.gson.JsonObject booking = server.store.find("teeBookings", "TeeDate", tomorrow.toString());
        assertEquals("07:10:00", booking.get("StartTime").getAsString());

        // the sheet shows the time taken by the member
        pickDate(screen(a).getView().findViewById(R.id.tv_refine_view), tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        // Waits until the booked time shows three open places, so the row read next comes from the
        // new answer and not the old one.
        waitFor("the new sheet", () -> {
            RecyclerView rv = screen(a).getView().findViewById(R.id.rv_view_tee_sheet);
            return rv.getAdapter().getItemCount() == 61 && rv.findViewHolderForAdapterPosition(1) != null
                    && ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tee_sheet_status)).getText().toString().equals("3 open");
        });
        list(a, R.id.rv_view_tee_sheet, 61);
        // list() lays the sheet out again, so the holder at position 1 shows the reloaded data.
        row = list(a, R.id.rv_view_tee_sheet, 61).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Alex Morgan", ((TextView) ((RecyclerView) row.findViewById(R.id.rv_tee_sheet_places)).getChildAt(0).findViewById(R.id.tv_tee_sheet_place)).getText().toString());
    }

    @Test
    public void backFromPayBillsListsEachPurchaseOnceAndOpensNoReceipt() {
        MembershipOverviewActivity a = signIn();
        list(a, R.id.rv_recent_purchase, 4).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lnr_view_receipt).performClick();
        waitFor("the receipt", () -> a.getSupportFragmentManager().findFragmentByTag("signature") != null);
        ((FullScreenDialog) a.getSupportFragmentManager().findFragmentByTag("signature")).dismiss();
        a.findViewById(R.id.nav_pay_bill).performClick();
        waitFor("bills", () -> screen(a) instanceof ViewPayBillsFragment);
        list(a, R.id.rv_bill_list, 2);

        // Going back from bills must return the overview with its four purchases listed once, and
        // the dismissed receipt must not come back.
        a.onBackPressed();
        waitFor("the overview", () -> screen(a) instanceof com.cytaRo.ui.membership.ui.membershipOverview.recentPurchase.RecentPurchaseFragment);
        list(a, R.id.rv_recent_purchase, 4);
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("signature"));
    }

    @Test
    public void addCardAfterARefusedPaymentSavesTheCardAndPaysNothing() {
        MembershipOverviewActivity a = signIn();
        a.findViewById(R.id.nav_pay_bill).performClick();
        waitFor("bills", () -> screen(a) instanceof ViewPayBillsFragment);
        screen(a).getView().findViewById(R.id.btn_make_payment).performClick();
        waitFor("make payment", () -> screen(a) instanceof MakePaymentFragment);
        screen(a).getView().findViewById(R.id.btn_pay_new_card).performClick();
        fillCard(ShadowDialog.getLatestDialog(), "4111 1111 1111 1112");
        waitFor("the refusal", () -> "Invalid card number.".equals(ShadowToast.getTextOfLatestToast()));

        screen(a).getView().findViewById(R.id.btn_add_card).performClick();
        fillCard(ShadowDialog.getLatestDialog(), "4111 1111 1111 1111");
        list(a, R.id.rv_card_list, 1);
        assertTrue(screen(a) instanceof MakePaymentFragment);
        assertEquals("XXXX-XXXX-XXXX-1111", server.store.list("customerWallets").get(0).getAsJsonObject().get("CCNumber").getAsString());
        assertEquals(125.5, server.store.find("members", "ID", "1").get("Balance").getAsDouble(), 0.001);
        assertEquals(0, server.store.list("membershipPayments").size());
    }

    @Test
    public void clearingTheDirectorySearchListsEachMemberOnce() {
        MembershipOverviewActivity a = signIn();
        a.findViewById(R.id.nav_directory).performClick();
        waitFor("the directory", () -> screen(a) instanceof DirectoryFragment);
        list(a, R.id.rv_directory_list, 2);
        ((EditText) screen(a).getView().findViewById(R.id.edt_member_search)).setText("Morgan");
        list(a, R.id.rv_directory_list, 1);

        // each list the app posts on the main thread is shown at once, as when two answers come a frame apart
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void postToMainThread(Runnable r) {
                if (isMainThread()) r.run();
                else super.postToMainThread(r);
            }
        });
        try {
            screen(a).getView().findViewById(R.id.iv_search_clear).performClick();
            RecyclerView all = list(a, R.id.rv_directory_list, 2);
            // After the full list shows two rows, another 300 ms of looping lets any answer still
            // in flight arrive, and the count must still be two.
            long later = System.currentTimeMillis() + 300;
            waitFor("any later answer", () -> System.currentTimeMillis() > later);
            assertEquals(2, all.getAdapter().getItemCount());
        } finally {
            // Resetting the delegate to null in finally restores the default executor even when an
            // assertion fails.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    @Test
    public void atTheCardConnectClubAPaymentAndAnAutoPayCardGoThroughCardConnect() {
        // A second member at another club, whose course membership id is 503.
        MembershipOverviewActivity a = signIn("R-2001", "casey@example.com", "river123", "503");
        a.findViewById(R.id.nav_pay_bill).performClick();
        waitFor("bills", () -> screen(a) instanceof ViewPayBillsFragment);
        list(a, R.id.rv_bill_list, 1);
        screen(a).getView().findViewById(R.id.btn_make_payment).performClick();
        waitFor("make payment", () -> screen(a) instanceof MakePaymentFragment);
        ((EditText) screen(a).getView().findViewById(R.id.edt_payment_amount)).setText("40");
        screen(a).getView().findViewById(R.id.btn_pay_new_card).performClick();
        // This sheet takes the expiry as text, here as month and two-digit year.
        fillBoltCard(ShadowDialog.getLatestDialog(), "12/30");
        waitFor("the payment", () -> screen(a) instanceof ViewPayBillsFragment);
        assertEquals("$ 50.00", ((TextView) screen(a).getView().findViewById(R.id.tv_current_bal)).getText().toString());
        assertEquals(50.0, server.store.find("members", "ID", "3").get("Balance").getAsDouble(), 0.001);
        assertEquals(40.0, invoice(4).get("Paid").getAsDouble(), 0.001);

        // settings: the auto-pay card is tokenized by Bolt and saved as the online payment method
        a.findViewById(R.id.nav_setting).performClick();
        // The settings screen counts as ready once its add-card view exists; screen() and its view
        // are null-checked first because they can be missing while the screen changes.
        waitFor("auto-pay", () -> screen(a) != null && screen(a).getView() != null && screen(a).getView().findViewById(R.id.rel_add_card) != null);
        screen(a).getView().findViewById(R.id.rel_add_card).performClick();
        // The auto-pay sheet is given the expiry with a four-digit year.
        fillBoltCard(ShadowDialog.getLatestDialog(), "12/2030");
        waitFor("the saved method", () -> "Payment method updated.".equals(ShadowToast.getTextOfLatestToast()));
        // The saved method holds only a token; the card's last four digits are found through the
        // record stored for that token.
        String token = server.store.find("onlinePaymentMethods", "CustomerId", "103").get("Token").getAsString();
        assertEquals("1111", server.store.find("cardTokens", "Token", token).get("Last4").getAsString());
    }

    /**
     * Fills the card sheet that uses text fields for number, expiry and CVV, where fillCard uses a
     * number field and month and year spinners.
     */
    private static void fillBoltCard(Dialog sheet, String expiry) {
        String[][] fields = {{"" + R.id.edt_first_name, "Casey"}, {"" + R.id.edt_last_name, "Rivera"}, {"" + R.id.edt_card_name, "Casey Rivera"},
                {"" + R.id.edit_zip_code, "19064"}, {"" + R.id.text_edit_credit_card_number, "4111111111111111"},
                {"" + R.id.text_edit_credit_card_expiration_date, expiry}, {"" + R.id.text_edit_credit_card_cvv, "123"}};
        for (String[] f : fields) ((EditText) sheet.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
        ((Spinner) sheet.findViewById(R.id.spinner_card_type)).setSelection(1);
        sheet.findViewById(R.id.btn_add).performClick();
    }

    @Test
    public void forgottenPasswordMailsAResetLinkToAKnownEmailOnly() {
        // The login screen starts on sign-in; tapping the forgotten-password link shows the reset
        // form.
        MembershipLoginActivity login = Robolectric.buildActivity(MembershipLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.lnr_forgot_password).getVisibility());
        EditText email = login.findViewById(R.id.edt_email_id);
        email.setText("nobody@example.com");
        login.findViewById(R.id.btn_reset).performClick();
        // An unknown email gets a refusal toast and puts nothing in the outbox.
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No account with this email.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.list("outbox").size());

        email.setText("alex@example.com");
        login.findViewById(R.id.btn_reset).performClick();
        // A known email puts exactly one message in the outbox, addressed to that email.
        waitFor("the mail", () -> server.store.list("outbox").size() == 1);
        assertEquals("alex@example.com", server.store.list("outbox").get(0).getAsJsonObject().get("To").getAsString());
        // The back link returns to the sign-in form.
        login.findViewById(R.id.tv_back_sign_in).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.lnr_login).getVisibility());
    }

    /** The golfer is at the Links, as club selection leaves it (course info and their customer record). */
    private static void chooseTheLinks() throws Exception {
        // Fetches the course info record and the customer record from the server, then stores them
        // with the logged-in user and chosen course; commit() writes them before any screen reads
        // them.
        String info = new org.json.JSONObject(get("/golfler/CourseInfo?CourseId=1")).getString("record");
        String customer = new org.json.JSONObject(get("/api/Customer?clubId=1&golferId=1")).getJSONObject("Record").getString("Customer");
        CytaRoApplication.getInstance().getSharedPreferences().edit()
                .putString("loggedInUser", "{\"userId\":1,\"firstName\":\"Alex\",\"lastName\":\"Morgan\",\"emailId\":\"alex@example.com\"}")
                .putString("choosenGolfCourse", "{\"courseId\":1,\"courseName\":\"Cedar Hollow Links\"}")
                .putString("CourseInfo", info).putString("CustomerInfo", customer).putBoolean("isUserLoggedIn", true).commit();
    }

    /**
     * Depth-first check of whether any TextView at or under v shows exactly the text.
     */
    private static boolean containsText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (containsText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static String get(String path) throws Exception {
        // Reads the whole response body at the path as UTF-8 text; a failing request throws and
        // fails the test.
        return new String(new URL(server.url() + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
