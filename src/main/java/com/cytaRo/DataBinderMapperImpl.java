/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for 119 layouts, and
 * maps tag strings and binding variable ids back to layout ids and names. A layout resource id is
 * first turned into a dense internal number from 1 to 119 through a static sparse table. That
 * number picks one of three switch methods in blocks of 50. The chosen method compares the root
 * view's tag with the exact tag strings for that layout before constructing the matching binding
 * class. A known layout with an unexpected tag throws, an unknown layout id yields null, and two
 * nested holder classes keep the reverse tables that getLayoutId and convertBrIdToString read.
 */
package com.cytaRo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.databinding.AccountsFragmentBindingImpl;
import com.cytaRo.databinding.ActivityAccountDeleteBindingImpl;
import com.cytaRo.databinding.ActivityAddWalletPaymentBindingImpl;
import com.cytaRo.databinding.ActivityBulletinBoardBindingImpl;
import com.cytaRo.databinding.ActivityBulletinBoardDetailsBindingImpl;
import com.cytaRo.databinding.ActivityChatBindingImpl;
import com.cytaRo.databinding.ActivityContinueRoundListingBindingImpl;
import com.cytaRo.databinding.ActivityCourseKotlinBindingImpl;
import com.cytaRo.databinding.ActivityCourseSelectionKotlinBindingImpl;
import com.cytaRo.databinding.ActivityDeleteAccountSuccessfullBindingImpl;
import com.cytaRo.databinding.ActivityDirectoryMembershipDetailsBindingImpl;
import com.cytaRo.databinding.ActivityEventDetailsBindingImpl;
import com.cytaRo.databinding.ActivityEventMainBindingImpl;
import com.cytaRo.databinding.ActivityEventRegisterBindingImpl;
import com.cytaRo.databinding.ActivityEventSuccessBindingImpl;
import com.cytaRo.databinding.ActivityLoginKotlinBindingImpl;
import com.cytaRo.databinding.ActivityMcoCourseSelectionBindingImpl;
import com.cytaRo.databinding.ActivityMembersListingBindingImpl;
import com.cytaRo.databinding.ActivityMembershipIdCardBindingImpl;
import com.cytaRo.databinding.ActivityMembershipLoginBindingImpl;
import com.cytaRo.databinding.ActivityMembershipOverviewBindingImpl;
import com.cytaRo.databinding.ActivityMyAcitivitiesCancelBindingImpl;
import com.cytaRo.databinding.ActivityMyTeeTimeBindingImpl;
import com.cytaRo.databinding.ActivityMyTeeTimeCancelBindingImpl;
import com.cytaRo.databinding.ActivityMyVoucherBindingImpl;
import com.cytaRo.databinding.ActivityMyVoucherDetailsScreenBindingImpl;
import com.cytaRo.databinding.ActivityNewRoundKotlinBindingImpl;
import com.cytaRo.databinding.ActivityOnDemandModifierBindingImpl;
import com.cytaRo.databinding.ActivityPaymentSuccessfulBindingImpl;
import com.cytaRo.databinding.ActivityRefineBindingImpl;
import com.cytaRo.databinding.ActivityReservationBookingBindingImpl;
import com.cytaRo.databinding.ActivityReservationBookingNewStrategyBindingImpl;
import com.cytaRo.databinding.ActivityReservationBookingOverviewBindingImpl;
import com.cytaRo.databinding.ActivityReservationTypeBindingImpl;
import com.cytaRo.databinding.ActivityScoClubSelectionBindingImpl;
import com.cytaRo.databinding.ActivitySignUpKotlinBindingImpl;
import com.cytaRo.databinding.ActivitySignUpKotlinBindingSw600dpImpl;
import com.cytaRo.databinding.ActivityStandardRoundBindingImpl;
import com.cytaRo.databinding.ActivityTeeSuccessBookingBindingImpl;
import com.cytaRo.databinding.ActivityVoucherBindingImpl;
import com.cytaRo.databinding.ActivityVoucherSaleBindingImpl;
import com.cytaRo.databinding.ActivityVoucherSaleDetailsScreenBindingImpl;
import com.cytaRo.databinding.ActivityVoucherSaleSuccessScreenBindingImpl;
import com.cytaRo.databinding.ActivityWelcomeKotlinBindingImpl;
import com.cytaRo.databinding.AutoPayFragmentBindingImpl;
import com.cytaRo.databinding.CreditCardFragmentBindingImpl;
import com.cytaRo.databinding.DebitCardFragmentBindingImpl;
import com.cytaRo.databinding.DialogVoucherBindingImpl;
import com.cytaRo.databinding.EditProfileFragmentBindingImpl;
import com.cytaRo.databinding.EditSubAccountFragmentBindingImpl;
import com.cytaRo.databinding.FragmentCheckVoucherBindingImpl;
import com.cytaRo.databinding.FragmentCourseInfoKotlinBindingImpl;
import com.cytaRo.databinding.FragmentCourseSelectionRangeFinderBindingImpl;
import com.cytaRo.databinding.FragmentDirectoryBindingImpl;
import com.cytaRo.databinding.FragmentMinimumsBindingImpl;
import com.cytaRo.databinding.FragmentMyVoucherListingBindingImpl;
import com.cytaRo.databinding.FragmentNewScoreCardKotlinBindingImpl;
import com.cytaRo.databinding.FragmentNewScoreCardKotlinBindingSw600dpImpl;
import com.cytaRo.databinding.FragmentNewScoreCardKotlinBindingSw800dpImpl;
import com.cytaRo.databinding.FragmentOverviewMembershipBindingImpl;
import com.cytaRo.databinding.FragmentPastMyActivityBindingImpl;
import com.cytaRo.databinding.FragmentPreviousBindingImpl;
import com.cytaRo.databinding.FragmentPreviousMyActivityBindingImpl;
import com.cytaRo.databinding.FragmentPurchaseHistoryBindingImpl;
import com.cytaRo.databinding.FragmentTodayBindingImpl;
import com.cytaRo.databinding.FragmentTodayMyActivityBindingImpl;
import com.cytaRo.databinding.FragmentUpcomingBindingImpl;
import com.cytaRo.databinding.FragmentUpcomingMyActivityBindingImpl;
import com.cytaRo.databinding.FragmentViewPayBillsBindingImpl;
import com.cytaRo.databinding.FragmentViewTeeSeetBindingImpl;
import com.cytaRo.databinding.GeneralSettingFragmentBindingImpl;
import com.cytaRo.databinding.ItemViewPagerBindingImpl;
import com.cytaRo.databinding.LayoutCourseInfoListItemBindingImpl;
import com.cytaRo.databinding.LayoutCourseInfoOldFlowListItemBindingImpl;
import com.cytaRo.databinding.LayoutCourseListItemBindingImpl;
import com.cytaRo.databinding.LayoutFullScreenDialogBindingImpl;
import com.cytaRo.databinding.ListItemLayoutBindingImpl;
import com.cytaRo.databinding.ListNewCardScoreItemLayoutBindingImpl;
import com.cytaRo.databinding.ListNewCardScoreSectionLayoutBindingImpl;
import com.cytaRo.databinding.ListSectionLayoutBindingImpl;
import com.cytaRo.databinding.MakePaymentFragmentBindingImpl;
import com.cytaRo.databinding.MembershipSettingFragmentBindingImpl;
import com.cytaRo.databinding.MyActivitiesBindingImpl;
import com.cytaRo.databinding.NavDrawerMenuBindingImpl;
import com.cytaRo.databinding.PaymentHistoryFragmentBindingImpl;
import com.cytaRo.databinding.RecentPurchaseFragmentBindingImpl;
import com.cytaRo.databinding.RowAccountListBindingImpl;
import com.cytaRo.databinding.RowAddPlayerBindingImpl;
import com.cytaRo.databinding.RowCardListBindingImpl;
import com.cytaRo.databinding.RowChatBindingImpl;
import com.cytaRo.databinding.RowClubListBindingImpl;
import com.cytaRo.databinding.RowDirectoryBindingImpl;
import com.cytaRo.databinding.RowItemMinimumBindingImpl;
import com.cytaRo.databinding.RowMcoCourseListingBindingImpl;
import com.cytaRo.databinding.RowMembersListBindingImpl;
import com.cytaRo.databinding.RowMinimumsBindingImpl;
import com.cytaRo.databinding.RowMyVoucherBindingImpl;
import com.cytaRo.databinding.RowNewsBindingImpl;
import com.cytaRo.databinding.RowPaymentHistoryBindingImpl;
import com.cytaRo.databinding.RowPerviousMyActivityBindingImpl;
import com.cytaRo.databinding.RowPerviousTeeTimeBindingImpl;
import com.cytaRo.databinding.RowPlayerDetailsBindingImpl;
import com.cytaRo.databinding.RowPlayerSmallBindingImpl;
import com.cytaRo.databinding.RowReceiptItemBindingImpl;
import com.cytaRo.databinding.RowRecentPurchaseBindingImpl;
import com.cytaRo.databinding.RowRefineBindingImpl;
import com.cytaRo.databinding.RowReservationTypeBindingImpl;
import com.cytaRo.databinding.RowResourceSelectionBindingImpl;
import com.cytaRo.databinding.RowSubAccountBindingImpl;
import com.cytaRo.databinding.RowSubMenuItemBindingImpl;
import com.cytaRo.databinding.RowTodayMyActivityBindingImpl;
import com.cytaRo.databinding.RowTodayTeeTimeBindingImpl;
import com.cytaRo.databinding.RowUpcomingMyActivityBindingImpl;
import com.cytaRo.databinding.RowUpcomingTeeTimeBindingImpl;
import com.cytaRo.databinding.RowViewPayBillBindingImpl;
import com.cytaRo.databinding.RowViewTeeSheetBindingImpl;
import com.cytaRo.databinding.RowViewTeeSheetChildBindingImpl;
import com.cytaRo.databinding.RowVoucherBindingImpl;
import com.cytaRo.databinding.RowVoucherSaleTypesBindingImpl;
import com.cytaRo.databinding.SavedCardFragmentBindingImpl;
import com.cytaRo.databinding.ScorecardItemNewBindingImpl;
import com.cytaRo.databinding.SubAccountFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The internal numbers below stay inside this class, and only R.layout ids cross the public
 * methods. Each internal number appears twice, once as a value in the sparse table and once as a
 * case label in a helper, so the two must agree. All tables are filled in static initializers when
 * their class is first initialized, and nothing in this class writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as an unknown layout. Numbering 1 through 119 with no gaps lets (id -
   * 1) / 50 split the layouts into blocks 1-50, 51-100 and 101-119.
   */
  private static final int LAYOUT_ACCOUNTSFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDELETE = 2;

  private static final int LAYOUT_ACTIVITYADDWALLETPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYBULLETINBOARD = 4;

  private static final int LAYOUT_ACTIVITYBULLETINBOARDDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCONTINUEROUNDLISTING = 7;

  private static final int LAYOUT_ACTIVITYCOURSEKOTLIN = 8;

  private static final int LAYOUT_ACTIVITYCOURSESELECTIONKOTLIN = 9;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTSUCCESSFULL = 10;

  private static final int LAYOUT_ACTIVITYDIRECTORYMEMBERSHIPDETAILS = 11;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYEVENTMAIN = 13;

  private static final int LAYOUT_ACTIVITYEVENTREGISTER = 14;

  private static final int LAYOUT_ACTIVITYEVENTSUCCESS = 15;

  private static final int LAYOUT_ACTIVITYLOGINKOTLIN = 16;

  private static final int LAYOUT_ACTIVITYMCOCOURSESELECTION = 17;

  private static final int LAYOUT_ACTIVITYMEMBERSLISTING = 18;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPIDCARD = 19;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPOVERVIEW = 21;

  private static final int LAYOUT_ACTIVITYMYACITIVITIESCANCEL = 22;

  private static final int LAYOUT_ACTIVITYMYTEETIME = 23;

  private static final int LAYOUT_ACTIVITYMYTEETIMECANCEL = 24;

  private static final int LAYOUT_ACTIVITYMYVOUCHER = 25;

  private static final int LAYOUT_ACTIVITYMYVOUCHERDETAILSSCREEN = 26;

  private static final int LAYOUT_ACTIVITYNEWROUNDKOTLIN = 27;

  private static final int LAYOUT_ACTIVITYONDEMANDMODIFIER = 28;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESSFUL = 29;

  private static final int LAYOUT_ACTIVITYREFINE = 30;

  private static final int LAYOUT_ACTIVITYRESERVATIONBOOKING = 31;

  private static final int LAYOUT_ACTIVITYRESERVATIONBOOKINGNEWSTRATEGY = 32;

  private static final int LAYOUT_ACTIVITYRESERVATIONBOOKINGOVERVIEW = 33;

  private static final int LAYOUT_ACTIVITYRESERVATIONTYPE = 34;

  private static final int LAYOUT_ACTIVITYSCOCLUBSELECTION = 35;

  /**
   * Number 36 is one of two internal numbers whose case accepts more than one tag. (36 - 1) / 50 =
   * 0 places it in the first helper.
   */
  private static final int LAYOUT_ACTIVITYSIGNUPKOTLIN = 36;

  private static final int LAYOUT_ACTIVITYSTANDARDROUND = 37;

  private static final int LAYOUT_ACTIVITYTEESUCCESSBOOKING = 38;

  private static final int LAYOUT_ACTIVITYVOUCHER = 39;

  private static final int LAYOUT_ACTIVITYVOUCHERSALE = 40;

  private static final int LAYOUT_ACTIVITYVOUCHERSALEDETAILSSCREEN = 41;

  private static final int LAYOUT_ACTIVITYVOUCHERSALESUCCESSSCREEN = 42;

  private static final int LAYOUT_ACTIVITYWELCOMEKOTLIN = 43;

  private static final int LAYOUT_AUTOPAYFRAGMENT = 44;

  private static final int LAYOUT_CREDITCARDFRAGMENT = 45;

  private static final int LAYOUT_DEBITCARDFRAGMENT = 46;

  private static final int LAYOUT_DIALOGVOUCHER = 47;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 48;

  private static final int LAYOUT_EDITSUBACCOUNTFRAGMENT = 49;

  /**
   * Number 50 is the last one in the first block, since (50 - 1) / 50 = 0, so its case must stay
   * in internalGetViewDataBinding0. If this value moved past 50 while its case stayed where it is,
   * the second helper would get it, match nothing and return null.
   */
  private static final int LAYOUT_FRAGMENTCHECKVOUCHER = 50;

  /**
   * Number 51 opens the second block, because (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOURSEINFOKOTLIN = 51;

  private static final int LAYOUT_FRAGMENTCOURSESELECTIONRANGEFINDER = 52;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 53;

  private static final int LAYOUT_FRAGMENTMINIMUMS = 54;

  private static final int LAYOUT_FRAGMENTMYVOUCHERLISTING = 55;

  /**
   * Number 56 goes to the second helper, since (56 - 1) / 50 = 1. Its case chooses among three
   * binding classes by tag, the most of any layout here.
   */
  private static final int LAYOUT_FRAGMENTNEWSCORECARDKOTLIN = 56;

  private static final int LAYOUT_FRAGMENTOVERVIEWMEMBERSHIP = 57;

  private static final int LAYOUT_FRAGMENTPASTMYACTIVITY = 58;

  private static final int LAYOUT_FRAGMENTPREVIOUS = 59;

  private static final int LAYOUT_FRAGMENTPREVIOUSMYACTIVITY = 60;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 61;

  private static final int LAYOUT_FRAGMENTTODAY = 62;

  private static final int LAYOUT_FRAGMENTTODAYMYACTIVITY = 63;

  private static final int LAYOUT_FRAGMENTUPCOMING = 64;

  /**
   * The constant's name has no double underscore, while the R.layout name and the tag strings do.
   * The constant is only a label for 65, so its spelling plays no part in matching.
   */
  private static final int LAYOUT_FRAGMENTUPCOMINGMYACTIVITY = 65;

  private static final int LAYOUT_FRAGMENTVIEWPAYBILLS = 66;

  private static final int LAYOUT_FRAGMENTVIEWTEESEET = 67;

  private static final int LAYOUT_GENERALSETTINGFRAGMENT = 68;

  private static final int LAYOUT_ITEMVIEWPAGER = 69;

  private static final int LAYOUT_LAYOUTCOURSEINFOLISTITEM = 70;

  private static final int LAYOUT_LAYOUTCOURSEINFOOLDFLOWLISTITEM = 71;

  private static final int LAYOUT_LAYOUTCOURSELISTITEM = 72;

  private static final int LAYOUT_LAYOUTFULLSCREENDIALOG = 73;

  private static final int LAYOUT_LISTITEMLAYOUT = 74;

  private static final int LAYOUT_LISTNEWCARDSCOREITEMLAYOUT = 75;

  private static final int LAYOUT_LISTNEWCARDSCORESECTIONLAYOUT = 76;

  private static final int LAYOUT_LISTSECTIONLAYOUT = 77;

  private static final int LAYOUT_MAKEPAYMENTFRAGMENT = 78;

  private static final int LAYOUT_MEMBERSHIPSETTINGFRAGMENT = 79;

  private static final int LAYOUT_MYACTIVITIES = 80;

  private static final int LAYOUT_NAVDRAWERMENU = 81;

  private static final int LAYOUT_PAYMENTHISTORYFRAGMENT = 82;

  private static final int LAYOUT_RECENTPURCHASEFRAGMENT = 83;

  private static final int LAYOUT_ROWACCOUNTLIST = 84;

  private static final int LAYOUT_ROWADDPLAYER = 85;

  private static final int LAYOUT_ROWCARDLIST = 86;

  private static final int LAYOUT_ROWCHAT = 87;

  private static final int LAYOUT_ROWCLUBLIST = 88;

  private static final int LAYOUT_ROWDIRECTORY = 89;

  private static final int LAYOUT_ROWITEMMINIMUM = 90;

  private static final int LAYOUT_ROWMCOCOURSELISTING = 91;

  private static final int LAYOUT_ROWMEMBERSLIST = 92;

  private static final int LAYOUT_ROWMINIMUMS = 93;

  private static final int LAYOUT_ROWMYVOUCHER = 94;

  private static final int LAYOUT_ROWNEWS = 95;

  private static final int LAYOUT_ROWPAYMENTHISTORY = 96;

  private static final int LAYOUT_ROWPERVIOUSMYACTIVITY = 97;

  private static final int LAYOUT_ROWPERVIOUSTEETIME = 98;

  private static final int LAYOUT_ROWPLAYERDETAILS = 99;

  /**
   * Number 100 is the last of the second block, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ROWPLAYERSMALL = 100;

  /**
   * Number 101 opens the third block, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ROWRECEIPTITEM = 101;

  private static final int LAYOUT_ROWRECENTPURCHASE = 102;

  private static final int LAYOUT_ROWREFINE = 103;

  private static final int LAYOUT_ROWRESERVATIONTYPE = 104;

  private static final int LAYOUT_ROWRESOURCESELECTION = 105;

  private static final int LAYOUT_ROWSUBACCOUNT = 106;

  private static final int LAYOUT_ROWSUBMENUITEM = 107;

  private static final int LAYOUT_ROWTODAYMYACTIVITY = 108;

  private static final int LAYOUT_ROWTODAYTEETIME = 109;

  private static final int LAYOUT_ROWUPCOMINGMYACTIVITY = 110;

  private static final int LAYOUT_ROWUPCOMINGTEETIME = 111;

  private static final int LAYOUT_ROWVIEWPAYBILL = 112;

  private static final int LAYOUT_ROWVIEWTEESHEET = 113;

  private static final int LAYOUT_ROWVIEWTEESHEETCHILD = 114;

  private static final int LAYOUT_ROWVOUCHER = 115;

  private static final int LAYOUT_ROWVOUCHERSALETYPES = 116;

  private static final int LAYOUT_SAVEDCARDFRAGMENT = 117;

  private static final int LAYOUT_SCORECARDITEMNEW = 118;

  /**
   * Number 119 is the highest, and (119 - 1) / 50 = 2. A new constant from 120 to 150 would still
   * route to the third helper, but 151 gives a quotient of 3, which getDataBinder's switch has no
   * case for, so it would return null.
   */
  private static final int LAYOUT_SUBACCOUNTFRAGMENT = 119;

  /**
   * Keyed by R.layout id, with the internal number as the value. The capacity of 119 equals the
   * number of puts below, and a lookup binary-searches the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each put pairs an R.layout id with its internal number. SparseIntArray keeps its keys sorted
    // on insert, so the order of these lines has no effect on lookups, even though the R.layout
    // values are set outside this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accounts_fragment, LAYOUT_ACCOUNTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_delete, LAYOUT_ACTIVITYACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wallet_payment, LAYOUT_ACTIVITYADDWALLETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulletin_board, LAYOUT_ACTIVITYBULLETINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bulletin_board_details, LAYOUT_ACTIVITYBULLETINBOARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_round_listing, LAYOUT_ACTIVITYCONTINUEROUNDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_kotlin, LAYOUT_ACTIVITYCOURSEKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_selection_kotlin, LAYOUT_ACTIVITYCOURSESELECTIONKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_successfull, LAYOUT_ACTIVITYDELETEACCOUNTSUCCESSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_directory_membership_details, LAYOUT_ACTIVITYDIRECTORYMEMBERSHIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_main, LAYOUT_ACTIVITYEVENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_register, LAYOUT_ACTIVITYEVENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_success, LAYOUT_ACTIVITYEVENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_kotlin, LAYOUT_ACTIVITYLOGINKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mco_course_selection, LAYOUT_ACTIVITYMCOCOURSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_members_listing, LAYOUT_ACTIVITYMEMBERSLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_id_card, LAYOUT_ACTIVITYMEMBERSHIPIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_login, LAYOUT_ACTIVITYMEMBERSHIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_overview, LAYOUT_ACTIVITYMEMBERSHIPOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_acitivities_cancel, LAYOUT_ACTIVITYMYACITIVITIESCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tee_time, LAYOUT_ACTIVITYMYTEETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tee_time_cancel, LAYOUT_ACTIVITYMYTEETIMECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voucher, LAYOUT_ACTIVITYMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_voucher_details_screen, LAYOUT_ACTIVITYMYVOUCHERDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_round_kotlin, LAYOUT_ACTIVITYNEWROUNDKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_demand_modifier, LAYOUT_ACTIVITYONDEMANDMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_successful, LAYOUT_ACTIVITYPAYMENTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refine, LAYOUT_ACTIVITYREFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_booking, LAYOUT_ACTIVITYRESERVATIONBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_booking_new_strategy, LAYOUT_ACTIVITYRESERVATIONBOOKINGNEWSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_booking_overview, LAYOUT_ACTIVITYRESERVATIONBOOKINGOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_type, LAYOUT_ACTIVITYRESERVATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sco_club_selection, LAYOUT_ACTIVITYSCOCLUBSELECTION);
    // Only one entry is needed although two tag variants exist for this layout. Both variants
    // share this R.layout id, and the choice between them happens later, by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_kotlin, LAYOUT_ACTIVITYSIGNUPKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standard_round, LAYOUT_ACTIVITYSTANDARDROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tee_success_booking, LAYOUT_ACTIVITYTEESUCCESSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_sale, LAYOUT_ACTIVITYVOUCHERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_sale_details_screen, LAYOUT_ACTIVITYVOUCHERSALEDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_sale_success_screen, LAYOUT_ACTIVITYVOUCHERSALESUCCESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_kotlin, LAYOUT_ACTIVITYWELCOMEKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_pay_fragment, LAYOUT_AUTOPAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_card_fragment, LAYOUT_CREDITCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debit_card_fragment, LAYOUT_DEBITCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voucher, LAYOUT_DIALOGVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_sub_account_fragment, LAYOUT_EDITSUBACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_voucher, LAYOUT_FRAGMENTCHECKVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_info_kotlin, LAYOUT_FRAGMENTCOURSEINFOKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_selection_range_finder, LAYOUT_FRAGMENTCOURSESELECTIONRANGEFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minimums, LAYOUT_FRAGMENTMINIMUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_voucher_listing, LAYOUT_FRAGMENTMYVOUCHERLISTING);
    // One entry serves all three tag variants of this layout, because they share one R.layout id.
    // The tag then picks the binding class inside internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_score_card_kotlin, LAYOUT_FRAGMENTNEWSCORECARDKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview_membership, LAYOUT_FRAGMENTOVERVIEWMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_my_activity, LAYOUT_FRAGMENTPASTMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous, LAYOUT_FRAGMENTPREVIOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_my_activity, LAYOUT_FRAGMENTPREVIOUSMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_history, LAYOUT_FRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_my_activity, LAYOUT_FRAGMENTTODAYMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    // The R.layout name here carries a double underscore. The tag literal in the helper and the
    // key in InnerLayoutIdLookup use the same spelling, and all three must stay identical because
    // matching is exact.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_my__activity, LAYOUT_FRAGMENTUPCOMINGMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pay_bills, LAYOUT_FRAGMENTVIEWPAYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_tee_seet, LAYOUT_FRAGMENTVIEWTEESEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_setting_fragment, LAYOUT_GENERALSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_info_list_item, LAYOUT_LAYOUTCOURSEINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_info_old_flow_list_item, LAYOUT_LAYOUTCOURSEINFOOLDFLOWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_list_item, LAYOUT_LAYOUTCOURSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_screen_dialog, LAYOUT_LAYOUTFULLSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_layout, LAYOUT_LISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_new_card_score_item_layout, LAYOUT_LISTNEWCARDSCOREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_new_card_score_section_layout, LAYOUT_LISTNEWCARDSCORESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_section_layout, LAYOUT_LISTSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_payment_fragment, LAYOUT_MAKEPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_setting_fragment, LAYOUT_MEMBERSHIPSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activities, LAYOUT_MYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_menu, LAYOUT_NAVDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_fragment, LAYOUT_PAYMENTHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_purchase_fragment, LAYOUT_RECENTPURCHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_list, LAYOUT_ROWACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_player, LAYOUT_ROWADDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card_list, LAYOUT_ROWCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat, LAYOUT_ROWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_club_list, LAYOUT_ROWCLUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_directory, LAYOUT_ROWDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_minimum, LAYOUT_ROWITEMMINIMUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mco_course_listing, LAYOUT_ROWMCOCOURSELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_members_list, LAYOUT_ROWMEMBERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_minimums, LAYOUT_ROWMINIMUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_voucher, LAYOUT_ROWMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news, LAYOUT_ROWNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_history, LAYOUT_ROWPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pervious_my_activity, LAYOUT_ROWPERVIOUSMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pervious_tee_time, LAYOUT_ROWPERVIOUSTEETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_player_details, LAYOUT_ROWPLAYERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_player_small, LAYOUT_ROWPLAYERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_receipt_item, LAYOUT_ROWRECEIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_purchase, LAYOUT_ROWRECENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_refine, LAYOUT_ROWREFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reservation_type, LAYOUT_ROWRESERVATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_resource_selection, LAYOUT_ROWRESOURCESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_account, LAYOUT_ROWSUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_menu_item, LAYOUT_ROWSUBMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_today_my_activity, LAYOUT_ROWTODAYMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_today_tee_time, LAYOUT_ROWTODAYTEETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upcoming_my_activity, LAYOUT_ROWUPCOMINGMYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upcoming_tee_time, LAYOUT_ROWUPCOMINGTEETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_pay_bill, LAYOUT_ROWVIEWPAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_tee_sheet, LAYOUT_ROWVIEWTEESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_tee_sheet_child, LAYOUT_ROWVIEWTEESHEETCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_voucher, LAYOUT_ROWVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_voucher_sale_types, LAYOUT_ROWVOUCHERSALETYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_card_fragment, LAYOUT_SAVEDCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scorecard_item_new, LAYOUT_SCORECARDITEMNEW);
    // This is the 119th put, which fills the table to the capacity given at construction and
    // covers internal numbers 1 through 119 once each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_account_fragment, LAYOUT_SUBACCOUNTFRAGMENT);
  }

  /**
   * Handles internal numbers 1 through 50. For the case matching internalId, it compares the tag
   * with that layout's tag string and builds the binding from component and view. A tag that
   * differs is an error, so the method throws IllegalArgumentException naming the tag it received.
   * getDataBinder has already thrown for a null tag before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder sends only values 1-50 here. Any other value matches no case and falls through
    // to the null at the end.
    switch(internalId) {
      // Worked trace: LAYOUT_ACCOUNTSFRAGMENT is 1, and (1 - 1) / 50 = 0, so getDataBinder calls
      // this method. A root view tagged "layout/accounts_fragment_0" then yields a new
      // AccountsFragmentBindingImpl.
      case  LAYOUT_ACCOUNTSFRAGMENT: {
        // equals is called on the string literal, so the test cannot throw NullPointerException
        // whatever tag holds. A tag that is not a String, such as an Integer, always compares
        // unequal and leads to the throw below.
        if ("layout/accounts_fragment_0".equals(tag)) {
          return new AccountsFragmentBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, stops a view tagged for another layout from
        // being bound with this class. The message is built by string concatenation, so any tag
        // object is printed through its toString.
        throw new IllegalArgumentException("The tag for accounts_fragment is invalid. Received: " + tag);
      }
      // (2 - 1) / 50 = 0. A root view tagged for another layout, such as "layout/activity_chat_0",
      // fails this equals and throws below, even though that tag is accepted by a different case
      // of the same switch.
      case  LAYOUT_ACTIVITYACCOUNTDELETE: {
        if ("layout/activity_account_delete_0".equals(tag)) {
          return new ActivityAccountDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDWALLETPAYMENT: {
        if ("layout/activity_add_wallet_payment_0".equals(tag)) {
          return new ActivityAddWalletPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wallet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBULLETINBOARD: {
        if ("layout/activity_bulletin_board_0".equals(tag)) {
          return new ActivityBulletinBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulletin_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBULLETINBOARDDETAILS: {
        if ("layout/activity_bulletin_board_details_0".equals(tag)) {
          return new ActivityBulletinBoardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulletin_board_details is invalid. Received: " + tag);
      }
      // Number 6 gives (6 - 1) / 50 = 0, so R.layout.activity_chat always reaches this case
      // through the first helper.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Like most cases, this one lists a single tag, so any tag other than
      // "layout/activity_continue_round_listing_0" ends in the exception for this layout.
      case  LAYOUT_ACTIVITYCONTINUEROUNDLISTING: {
        if ("layout/activity_continue_round_listing_0".equals(tag)) {
          return new ActivityContinueRoundListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continue_round_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEKOTLIN: {
        if ("layout/activity_course_kotlin_0".equals(tag)) {
          return new ActivityCourseKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESELECTIONKOTLIN: {
        if ("layout/activity_course_selection_kotlin_0".equals(tag)) {
          return new ActivityCourseSelectionKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_selection_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNTSUCCESSFULL: {
        if ("layout/activity_delete_account_successfull_0".equals(tag)) {
          return new ActivityDeleteAccountSuccessfullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account_successfull is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTORYMEMBERSHIPDETAILS: {
        if ("layout/activity_directory_membership_details_0".equals(tag)) {
          return new ActivityDirectoryMembershipDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_membership_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAILS: {
        if ("layout/activity_event_details_0".equals(tag)) {
          return new ActivityEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTMAIN: {
        if ("layout/activity_event_main_0".equals(tag)) {
          return new ActivityEventMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTREGISTER: {
        if ("layout/activity_event_register_0".equals(tag)) {
          return new ActivityEventRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTSUCCESS: {
        if ("layout/activity_event_success_0".equals(tag)) {
          return new ActivityEventSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_success is invalid. Received: " + tag);
      }
      // Only the default-folder tag is listed for this layout. A tag naming a width-qualified
      // folder would throw here, because no such string appears in this case.
      case  LAYOUT_ACTIVITYLOGINKOTLIN: {
        if ("layout/activity_login_kotlin_0".equals(tag)) {
          return new ActivityLoginKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMCOCOURSESELECTION: {
        if ("layout/activity_mco_course_selection_0".equals(tag)) {
          return new ActivityMcoCourseSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mco_course_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSLISTING: {
        if ("layout/activity_members_listing_0".equals(tag)) {
          return new ActivityMembersListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_members_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPIDCARD: {
        if ("layout/activity_membership_id_card_0".equals(tag)) {
          return new ActivityMembershipIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPLOGIN: {
        if ("layout/activity_membership_login_0".equals(tag)) {
          return new ActivityMembershipLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPOVERVIEW: {
        if ("layout/activity_membership_overview_0".equals(tag)) {
          return new ActivityMembershipOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_overview is invalid. Received: " + tag);
      }
      // The tag literal and the error text use the layout name exactly as the R.layout field
      // spells it. Since equals is exact, any respelling in one place without the others would
      // make every binding of this layout throw.
      case  LAYOUT_ACTIVITYMYACITIVITIESCANCEL: {
        if ("layout/activity_my_acitivities_cancel_0".equals(tag)) {
          return new ActivityMyAcitivitiesCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_acitivities_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEETIME: {
        if ("layout/activity_my_tee_time_0".equals(tag)) {
          return new ActivityMyTeeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tee_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEETIMECANCEL: {
        if ("layout/activity_my_tee_time_cancel_0".equals(tag)) {
          return new ActivityMyTeeTimeCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_tee_time_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVOUCHER: {
        if ("layout/activity_my_voucher_0".equals(tag)) {
          return new ActivityMyVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVOUCHERDETAILSSCREEN: {
        if ("layout/activity_my_voucher_details_screen_0".equals(tag)) {
          return new ActivityMyVoucherDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_voucher_details_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWROUNDKOTLIN: {
        if ("layout/activity_new_round_kotlin_0".equals(tag)) {
          return new ActivityNewRoundKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_round_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDMODIFIER: {
        if ("layout/activity_on_demand_modifier_0".equals(tag)) {
          return new ActivityOnDemandModifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_demand_modifier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSUCCESSFUL: {
        if ("layout/activity_payment_successful_0".equals(tag)) {
          return new ActivityPaymentSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFINE: {
        if ("layout/activity_refine_0".equals(tag)) {
          return new ActivityRefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONBOOKING: {
        if ("layout/activity_reservation_booking_0".equals(tag)) {
          return new ActivityReservationBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_booking is invalid. Received: " + tag);
      }
      // Number 32 gives (32 - 1) / 50 = 0, so this long-named layout is handled in the first block
      // like every number up to 50.
      case  LAYOUT_ACTIVITYRESERVATIONBOOKINGNEWSTRATEGY: {
        if ("layout/activity_reservation_booking_new_strategy_0".equals(tag)) {
          return new ActivityReservationBookingNewStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_booking_new_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONBOOKINGOVERVIEW: {
        if ("layout/activity_reservation_booking_overview_0".equals(tag)) {
          return new ActivityReservationBookingOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_booking_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONTYPE: {
        if ("layout/activity_reservation_type_0".equals(tag)) {
          return new ActivityReservationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOCLUBSELECTION: {
        if ("layout/activity_sco_club_selection_0".equals(tag)) {
          return new ActivityScoClubSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sco_club_selection is invalid. Received: " + tag);
      }
      // Number 36 is the one case in this method with two binding classes. The default-folder tag
      // builds ActivitySignUpKotlinBindingImpl and the sw600dp tag builds
      // ActivitySignUpKotlinBindingSw600dpImpl, while any other tag throws.
      case  LAYOUT_ACTIVITYSIGNUPKOTLIN: {
        if ("layout/activity_sign_up_kotlin_0".equals(tag)) {
          return new ActivitySignUpKotlinBindingImpl(component, view);
        }
        // This test runs second, but each equals is exact and the two strings differ, so swapping
        // the two tests would not change which class is built for any tag.
        if ("layout-sw600dp/activity_sign_up_kotlin_0".equals(tag)) {
          return new ActivitySignUpKotlinBindingSw600dpImpl(component, view);
        }
        // Reached only when the tag matched neither listed string, so both variants share this one
        // error message.
        throw new IllegalArgumentException("The tag for activity_sign_up_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTANDARDROUND: {
        if ("layout/activity_standard_round_0".equals(tag)) {
          return new ActivityStandardRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_standard_round is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEESUCCESSBOOKING: {
        if ("layout/activity_tee_success_booking_0".equals(tag)) {
          return new ActivityTeeSuccessBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tee_success_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHER: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERSALE: {
        if ("layout/activity_voucher_sale_0".equals(tag)) {
          return new ActivityVoucherSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERSALEDETAILSSCREEN: {
        if ("layout/activity_voucher_sale_details_screen_0".equals(tag)) {
          return new ActivityVoucherSaleDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_sale_details_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERSALESUCCESSSCREEN: {
        if ("layout/activity_voucher_sale_success_screen_0".equals(tag)) {
          return new ActivityVoucherSaleSuccessScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_sale_success_screen is invalid. Received: " + tag);
      }
      // Number 43 gives (43 - 1) / 50 = 0. Its single accepted tag is
      // "layout/activity_welcome_kotlin_0".
      case  LAYOUT_ACTIVITYWELCOMEKOTLIN: {
        if ("layout/activity_welcome_kotlin_0".equals(tag)) {
          return new ActivityWelcomeKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOPAYFRAGMENT: {
        if ("layout/auto_pay_fragment_0".equals(tag)) {
          return new AutoPayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_pay_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITCARDFRAGMENT: {
        if ("layout/credit_card_fragment_0".equals(tag)) {
          return new CreditCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBITCARDFRAGMENT: {
        if ("layout/debit_card_fragment_0".equals(tag)) {
          return new DebitCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debit_card_fragment is invalid. Received: " + tag);
      }
      // Number 47 is handled here in the first block, since (47 - 1) / 50 = 0.
      case  LAYOUT_DIALOGVOUCHER: {
        if ("layout/dialog_voucher_0".equals(tag)) {
          return new DialogVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEFRAGMENT: {
        if ("layout/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSUBACCOUNTFRAGMENT: {
        if ("layout/edit_sub_account_fragment_0".equals(tag)) {
          return new EditSubAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_sub_account_fragment is invalid. Received: " + tag);
      }
      // Number 50 is the last case of this method. Its position matches the routing, because (50 -
      // 1) / 50 = 0.
      case  LAYOUT_FRAGMENTCHECKVOUCHER: {
        if ("layout/fragment_check_voucher_0".equals(tag)) {
          return new FragmentCheckVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_voucher is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. Since every number 1-50 has a case and
    // nothing larger is routed here, a caller would see this null only if a constant and its case
    // stopped matching.
    return null;
  }

  /**
   * Handles internal numbers 51 through 100 with the same tag check and throw rule as the first
   * helper. Its one case with several classes is number 56, which has three tag variants.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: LAYOUT_FRAGMENTCOURSEINFOKOTLIN is 51, and (51 - 1) / 50 = 1. The tag
      // "layout/fragment_course_info_kotlin_0" then builds FragmentCourseInfoKotlinBindingImpl.
      case  LAYOUT_FRAGMENTCOURSEINFOKOTLIN: {
        if ("layout/fragment_course_info_kotlin_0".equals(tag)) {
          return new FragmentCourseInfoKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSESELECTIONRANGEFINDER: {
        if ("layout/fragment_course_selection_range_finder_0".equals(tag)) {
          return new FragmentCourseSelectionRangeFinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_selection_range_finder is invalid. Received: " + tag);
      }
      // Number 53 gives (53 - 1) / 50 = 1, so R.layout.fragment_directory is handled in this
      // second helper.
      case  LAYOUT_FRAGMENTDIRECTORY: {
        if ("layout/fragment_directory_0".equals(tag)) {
          return new FragmentDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINIMUMS: {
        if ("layout/fragment_minimums_0".equals(tag)) {
          return new FragmentMinimumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_minimums is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVOUCHERLISTING: {
        if ("layout/fragment_my_voucher_listing_0".equals(tag)) {
          return new FragmentMyVoucherListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_voucher_listing is invalid. Received: " + tag);
      }
      // Three tags share internal number 56, and each builds its own class. For example, the tag
      // "layout-sw600dp/fragment_new_score_card_kotlin_0" fails the sw800dp test, matches the
      // sw600dp test and yields FragmentNewScoreCardKotlinBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTNEWSCORECARDKOTLIN: {
        // The sw800dp test comes first, but the three strings are distinct and compared exactly,
        // so the order of the three tests decides nothing.
        if ("layout-sw800dp/fragment_new_score_card_kotlin_0".equals(tag)) {
          return new FragmentNewScoreCardKotlinBindingSw800dpImpl(component, view);
        }
        // This string differs from the sw800dp one only in the folder part, and that difference
        // alone selects the Sw600dp class.
        if ("layout-sw600dp/fragment_new_score_card_kotlin_0".equals(tag)) {
          return new FragmentNewScoreCardKotlinBindingSw600dpImpl(component, view);
        }
        // The plain folder tag builds the base class. It is one of three accepted strings and gets
        // no priority over the others.
        if ("layout/fragment_new_score_card_kotlin_0".equals(tag)) {
          return new FragmentNewScoreCardKotlinBindingImpl(component, view);
        }
        // Reached when the tag matches none of the three variants. The message names only the
        // layout, not which folder was expected.
        throw new IllegalArgumentException("The tag for fragment_new_score_card_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERVIEWMEMBERSHIP: {
        if ("layout/fragment_overview_membership_0".equals(tag)) {
          return new FragmentOverviewMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overview_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTMYACTIVITY: {
        if ("layout/fragment_past_my_activity_0".equals(tag)) {
          return new FragmentPastMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIOUS: {
        if ("layout/fragment_previous_0".equals(tag)) {
          return new FragmentPreviousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIOUSMYACTIVITY: {
        if ("layout/fragment_previous_my_activity_0".equals(tag)) {
          return new FragmentPreviousMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_my_activity is invalid. Received: " + tag);
      }
      // Number 61 gives (61 - 1) / 50 = 1. The single accepted tag is
      // "layout/fragment_purchase_history_0".
      case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
        if ("layout/fragment_purchase_history_0".equals(tag)) {
          return new FragmentPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAY: {
        if ("layout/fragment_today_0".equals(tag)) {
          return new FragmentTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYMYACTIVITY: {
        if ("layout/fragment_today_my_activity_0".equals(tag)) {
          return new FragmentTodayMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMING: {
        if ("layout/fragment_upcoming_0".equals(tag)) {
          return new FragmentUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
      }
      // The literal keeps the double underscore of the R.layout name. getLayoutId maps the same
      // string through InnerLayoutIdLookup, so both sides must change together.
      case  LAYOUT_FRAGMENTUPCOMINGMYACTIVITY: {
        if ("layout/fragment_upcoming_my__activity_0".equals(tag)) {
          return new FragmentUpcomingMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_my__activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAYBILLS: {
        if ("layout/fragment_view_pay_bills_0".equals(tag)) {
          return new FragmentViewPayBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pay_bills is invalid. Received: " + tag);
      }
      // Number 67 gives (67 - 1) / 50 = 1. The tag and the error text use the layout's own
      // spelling exactly.
      case  LAYOUT_FRAGMENTVIEWTEESEET: {
        if ("layout/fragment_view_tee_seet_0".equals(tag)) {
          return new FragmentViewTeeSeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_tee_seet is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERALSETTINGFRAGMENT: {
        if ("layout/general_setting_fragment_0".equals(tag)) {
          return new GeneralSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_view_pager_0".equals(tag)) {
          return new ItemViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINFOLISTITEM: {
        if ("layout/layout_course_info_list_item_0".equals(tag)) {
          return new LayoutCourseInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_info_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINFOOLDFLOWLISTITEM: {
        if ("layout/layout_course_info_old_flow_list_item_0".equals(tag)) {
          return new LayoutCourseInfoOldFlowListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_info_old_flow_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSELISTITEM: {
        if ("layout/layout_course_list_item_0".equals(tag)) {
          return new LayoutCourseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFULLSCREENDIALOG: {
        if ("layout/layout_full_screen_dialog_0".equals(tag)) {
          return new LayoutFullScreenDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_screen_dialog is invalid. Received: " + tag);
      }
      // Number 74 gives (74 - 1) / 50 = 1. A mismatch throws with "list_item_layout" in the
      // message.
      case  LAYOUT_LISTITEMLAYOUT: {
        if ("layout/list_item_layout_0".equals(tag)) {
          return new ListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNEWCARDSCOREITEMLAYOUT: {
        if ("layout/list_new_card_score_item_layout_0".equals(tag)) {
          return new ListNewCardScoreItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_new_card_score_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNEWCARDSCORESECTIONLAYOUT: {
        if ("layout/list_new_card_score_section_layout_0".equals(tag)) {
          return new ListNewCardScoreSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_new_card_score_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSECTIONLAYOUT: {
        if ("layout/list_section_layout_0".equals(tag)) {
          return new ListSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAKEPAYMENTFRAGMENT: {
        if ("layout/make_payment_fragment_0".equals(tag)) {
          return new MakePaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for make_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPSETTINGFRAGMENT: {
        if ("layout/membership_setting_fragment_0".equals(tag)) {
          return new MembershipSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITIES: {
        if ("layout/my_activities_0".equals(tag)) {
          return new MyActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activities is invalid. Received: " + tag);
      }
      // Number 81 gives (81 - 1) / 50 = 1, so R.layout.nav_drawer_menu is resolved by this helper.
      case  LAYOUT_NAVDRAWERMENU: {
        if ("layout/nav_drawer_menu_0".equals(tag)) {
          return new NavDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTHISTORYFRAGMENT: {
        if ("layout/payment_history_fragment_0".equals(tag)) {
          return new PaymentHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTPURCHASEFRAGMENT: {
        if ("layout/recent_purchase_fragment_0".equals(tag)) {
          return new RecentPurchaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_purchase_fragment is invalid. Received: " + tag);
      }
      // Number 84 gives (84 - 1) / 50 = 1. It is the first of the row layouts handled in this
      // block.
      case  LAYOUT_ROWACCOUNTLIST: {
        if ("layout/row_account_list_0".equals(tag)) {
          return new RowAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDPLAYER: {
        if ("layout/row_add_player_0".equals(tag)) {
          return new RowAddPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCARDLIST: {
        if ("layout/row_card_list_0".equals(tag)) {
          return new RowCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHAT: {
        if ("layout/row_chat_0".equals(tag)) {
          return new RowChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCLUBLIST: {
        if ("layout/row_club_list_0".equals(tag)) {
          return new RowClubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_club_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDIRECTORY: {
        if ("layout/row_directory_0".equals(tag)) {
          return new RowDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_directory is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMMINIMUM: {
        if ("layout/row_item_minimum_0".equals(tag)) {
          return new RowItemMinimumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_minimum is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMCOCOURSELISTING: {
        if ("layout/row_mco_course_listing_0".equals(tag)) {
          return new RowMcoCourseListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mco_course_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMEMBERSLIST: {
        if ("layout/row_members_list_0".equals(tag)) {
          return new RowMembersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_members_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMINIMUMS: {
        if ("layout/row_minimums_0".equals(tag)) {
          return new RowMinimumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_minimums is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYVOUCHER: {
        if ("layout/row_my_voucher_0".equals(tag)) {
          return new RowMyVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_voucher is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.row_news maps to 95, and (95 - 1) / 50 = 1. The view must carry
      // "layout/row_news_0" to get a RowNewsBindingImpl.
      case  LAYOUT_ROWNEWS: {
        if ("layout/row_news_0".equals(tag)) {
          return new RowNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTHISTORY: {
        if ("layout/row_payment_history_0".equals(tag)) {
          return new RowPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPERVIOUSMYACTIVITY: {
        if ("layout/row_pervious_my_activity_0".equals(tag)) {
          return new RowPerviousMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pervious_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPERVIOUSTEETIME: {
        if ("layout/row_pervious_tee_time_0".equals(tag)) {
          return new RowPerviousTeeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pervious_tee_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLAYERDETAILS: {
        if ("layout/row_player_details_0".equals(tag)) {
          return new RowPlayerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_player_details is invalid. Received: " + tag);
      }
      // Number 100 is the last case here, because (100 - 1) / 50 = 1, while 101 already moves to
      // the third helper.
      case  LAYOUT_ROWPLAYERSMALL: {
        if ("layout/row_player_small_0".equals(tag)) {
          return new RowPlayerSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_player_small is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this null is reached only if an internalId routed here has no case.
    // Every number 51-100 has one.
    return null;
  }

  /**
   * Handles internal numbers 101 through 119, which are 19 cases. Its block could take up to 150
   * before routing would need a fourth helper.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: LAYOUT_ROWRECEIPTITEM is 101, and (101 - 1) / 50 = 2. That makes this case
      // the first one reached through the third switch branch of getDataBinder.
      case  LAYOUT_ROWRECEIPTITEM: {
        if ("layout/row_receipt_item_0".equals(tag)) {
          return new RowReceiptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_receipt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTPURCHASE: {
        if ("layout/row_recent_purchase_0".equals(tag)) {
          return new RowRecentPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREFINE: {
        if ("layout/row_refine_0".equals(tag)) {
          return new RowRefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_refine is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESERVATIONTYPE: {
        if ("layout/row_reservation_type_0".equals(tag)) {
          return new RowReservationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reservation_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESOURCESELECTION: {
        if ("layout/row_resource_selection_0".equals(tag)) {
          return new RowResourceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resource_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBACCOUNT: {
        if ("layout/row_sub_account_0".equals(tag)) {
          return new RowSubAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_account is invalid. Received: " + tag);
      }
      // Number 107 gives (107 - 1) / 50 = 2. Only the exact tag "layout/row_sub_menu_item_0"
      // builds the binding.
      case  LAYOUT_ROWSUBMENUITEM: {
        if ("layout/row_sub_menu_item_0".equals(tag)) {
          return new RowSubMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTODAYMYACTIVITY: {
        if ("layout/row_today_my_activity_0".equals(tag)) {
          return new RowTodayMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_today_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTODAYTEETIME: {
        if ("layout/row_today_tee_time_0".equals(tag)) {
          return new RowTodayTeeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_today_tee_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUPCOMINGMYACTIVITY: {
        if ("layout/row_upcoming_my_activity_0".equals(tag)) {
          return new RowUpcomingMyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_upcoming_my_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUPCOMINGTEETIME: {
        if ("layout/row_upcoming_tee_time_0".equals(tag)) {
          return new RowUpcomingTeeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_upcoming_tee_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVIEWPAYBILL: {
        if ("layout/row_view_pay_bill_0".equals(tag)) {
          return new RowViewPayBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_view_pay_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVIEWTEESHEET: {
        if ("layout/row_view_tee_sheet_0".equals(tag)) {
          return new RowViewTeeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_view_tee_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVIEWTEESHEETCHILD: {
        if ("layout/row_view_tee_sheet_child_0".equals(tag)) {
          return new RowViewTeeSheetChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_view_tee_sheet_child is invalid. Received: " + tag);
      }
      // Number 115 gives (115 - 1) / 50 = 2, so R.layout.row_voucher is resolved here.
      case  LAYOUT_ROWVOUCHER: {
        if ("layout/row_voucher_0".equals(tag)) {
          return new RowVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWVOUCHERSALETYPES: {
        if ("layout/row_voucher_sale_types_0".equals(tag)) {
          return new RowVoucherSaleTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_voucher_sale_types is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDCARDFRAGMENT: {
        if ("layout/saved_card_fragment_0".equals(tag)) {
          return new SavedCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_card_fragment is invalid. Received: " + tag);
      }
      // Number 118 gives (118 - 1) / 50 = 2, and a mismatched tag throws with "scorecard_item_new"
      // in the message.
      case  LAYOUT_SCORECARDITEMNEW: {
        if ("layout/scorecard_item_new_0".equals(tag)) {
          return new ScorecardItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scorecard_item_new is invalid. Received: " + tag);
      }
      // Number 119 is the highest internal number: (119 - 1) / 50 = 2. It is the last case any
      // routing can reach.
      case  LAYOUT_SUBACCOUNTFRAGMENT: {
        if ("layout/sub_account_fragment_0".equals(tag)) {
          return new SubAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_account_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case here. Routing sends only 101-150 to this
    // method, and of those only 101-119 exist.
    return null;
  }

  /**
   * Builds a binding from an R.layout id and an inflated root view, or returns null when the id is
   * not in the sparse table. It looks up the internal number, requires a tag on the view, picks
   * the helper by block, and lets the helper match the tag. Example:
   * R.layout.activity_sign_up_kotlin gives 36, block 0, and a sw600dp tag then builds the Sw600dp
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id absent from the table. Since 0 is never an internal
    // number, the test below doubles as the check for a known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view inflated from any other layout is never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag cannot be matched against its variant strings, so this throws
        // before any helper runs. A null tag never reaches the helpers.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers internal numbers 1-50. For example, 1 gives 0 / 50 = 0 and 50 gives 49 /
        // 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51-100. For example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101-150, of which 101-119 are used. For example, 119 gives 118 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the sparse table. It would also be reached for a quotient above
    // 2, which needs an internal number of 151 or more.
    return null;
  }

  /**
   * Form that takes several root views. It returns null for a null or empty array. For a known
   * layout it requires only that the first view has a tag, and it throws otherwise. Every path
   * that does not throw returns null, so no binding is built through this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag strings: returns the R.layout id for an exact tag, or 0 for a null or
   * unknown tag. Several tags can share one id. For example, the plain, sw600dp and sw800dp score
   * card tags all return R.layout.fragment_new_score_card_kotlin, which getDataBinder then maps to
   * 56.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching the map. An unknown tag gets the same 0, so callers cannot tell a
    // null tag from an unrecognised one.
    if (tag == null) {
      return 0;
    }
    // This first access to the holder's field initializes InnerLayoutIdLookup, which fills all of
    // its entries before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 through 37 are filled, so
   * 35 returns "vm" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table, and that null is passed straight
    // back. Callers must therefore handle a null name for ids such as 38 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new single-element ArrayList on each call, holding a new mapper from
   * androidx.databinding.library.baseAdapters. A caller that changes the returned list does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id-to-name table in its own class, so the table is built when
   * convertBrIdToString first reads it, not when DataBinderMapperImpl is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 equals the keys 0 through 37 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Key 0 holds "_all". Keys 1-37 follow the names in character-code order, which is why the
      // three names starting with a capital letter take 1-3, ahead of every lowercase name.
      sKeys.put(0, "_all");
      sKeys.put(1, "PlayerModel");
      sKeys.put(2, "ScoreCardModel");
      sKeys.put(3, "SubMenuItemModel");
      sKeys.put(4, "accountModel");
      sKeys.put(5, "appBuilderModel");
      sKeys.put(6, "bulletinModel");
      sKeys.put(7, "cardModel");
      sKeys.put(8, "chatModel");
      sKeys.put(9, "childViewTeeSheetModel");
      sKeys.put(10, "clubModel");
      sKeys.put(11, "courseInfoModel");
      sKeys.put(12, "courseModel");
      sKeys.put(13, "courseOptionModel");
      sKeys.put(14, "directoryModel");
      sKeys.put(15, "invoiceModel");
      sKeys.put(16, "itemModel");
      sKeys.put(17, "memberModel");
      sKeys.put(18, "minimumsModel");
      sKeys.put(19, "myRefineListModel");
      sKeys.put(20, "myVoucherModel");
      sKeys.put(21, "orderModel");
      sKeys.put(22, "paymentModel");
      // "player" at 23 and "PlayerModel" at 1 are separate entries. Lookup is by integer id, so
      // names that differ only in case or length never collide.
      sKeys.put(23, "player");
      sKeys.put(24, "playerModelScorecard");
      sKeys.put(25, "previousModel");
      sKeys.put(26, "previousMyActivityModel");
      sKeys.put(27, "reservationIntentionModel");
      sKeys.put(28, "reservationModel");
      sKeys.put(29, "roundModel");
      sKeys.put(30, "todayModel");
      sKeys.put(31, "todayMyActivityModel");
      sKeys.put(32, "upcomingModel");
      sKeys.put(33, "upcomingMyActivityModel");
      sKeys.put(34, "viewTeeSheetModel");
      sKeys.put(35, "vm");
      sKeys.put(36, "voucherModel");
      // Key 37 is the last entry, which fills the 38 slots given to the constructor.
      sKeys.put(37, "voucherSaleTypesListModel");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId, and filled when that method first runs. It has
   * 122 entries for 119 layouts because three tags are extra width-qualified variants: one for
   * activity_sign_up_kotlin and two for fragment_new_score_card_kotlin.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument of 122 is an initial capacity, not a limit, so further puts would
     * still succeed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each key is the exact string the switch helpers compare against. Changing a key here
      // without changing the matching literal there would let getLayoutId return an id whose
      // binding then throws on the tag.
      sKeys.put("layout/accounts_fragment_0", R.layout.accounts_fragment);
      sKeys.put("layout/activity_account_delete_0", R.layout.activity_account_delete);
      sKeys.put("layout/activity_add_wallet_payment_0", R.layout.activity_add_wallet_payment);
      sKeys.put("layout/activity_bulletin_board_0", R.layout.activity_bulletin_board);
      sKeys.put("layout/activity_bulletin_board_details_0", R.layout.activity_bulletin_board_details);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_continue_round_listing_0", R.layout.activity_continue_round_listing);
      sKeys.put("layout/activity_course_kotlin_0", R.layout.activity_course_kotlin);
      sKeys.put("layout/activity_course_selection_kotlin_0", R.layout.activity_course_selection_kotlin);
      sKeys.put("layout/activity_delete_account_successfull_0", R.layout.activity_delete_account_successfull);
      sKeys.put("layout/activity_directory_membership_details_0", R.layout.activity_directory_membership_details);
      sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
      sKeys.put("layout/activity_event_main_0", R.layout.activity_event_main);
      sKeys.put("layout/activity_event_register_0", R.layout.activity_event_register);
      sKeys.put("layout/activity_event_success_0", R.layout.activity_event_success);
      sKeys.put("layout/activity_login_kotlin_0", R.layout.activity_login_kotlin);
      sKeys.put("layout/activity_mco_course_selection_0", R.layout.activity_mco_course_selection);
      sKeys.put("layout/activity_members_listing_0", R.layout.activity_members_listing);
      sKeys.put("layout/activity_membership_id_card_0", R.layout.activity_membership_id_card);
      sKeys.put("layout/activity_membership_login_0", R.layout.activity_membership_login);
      sKeys.put("layout/activity_membership_overview_0", R.layout.activity_membership_overview);
      sKeys.put("layout/activity_my_acitivities_cancel_0", R.layout.activity_my_acitivities_cancel);
      sKeys.put("layout/activity_my_tee_time_0", R.layout.activity_my_tee_time);
      sKeys.put("layout/activity_my_tee_time_cancel_0", R.layout.activity_my_tee_time_cancel);
      sKeys.put("layout/activity_my_voucher_0", R.layout.activity_my_voucher);
      sKeys.put("layout/activity_my_voucher_details_screen_0", R.layout.activity_my_voucher_details_screen);
      sKeys.put("layout/activity_new_round_kotlin_0", R.layout.activity_new_round_kotlin);
      sKeys.put("layout/activity_on_demand_modifier_0", R.layout.activity_on_demand_modifier);
      sKeys.put("layout/activity_payment_successful_0", R.layout.activity_payment_successful);
      sKeys.put("layout/activity_refine_0", R.layout.activity_refine);
      sKeys.put("layout/activity_reservation_booking_0", R.layout.activity_reservation_booking);
      sKeys.put("layout/activity_reservation_booking_new_strategy_0", R.layout.activity_reservation_booking_new_strategy);
      sKeys.put("layout/activity_reservation_booking_overview_0", R.layout.activity_reservation_booking_overview);
      sKeys.put("layout/activity_reservation_type_0", R.layout.activity_reservation_type);
      sKeys.put("layout/activity_sco_club_selection_0", R.layout.activity_sco_club_selection);
      sKeys.put("layout/activity_sign_up_kotlin_0", R.layout.activity_sign_up_kotlin);
      // A second key with the same value as the line above. Both tags resolve to one R.layout id,
      // and the binding class is chosen later by tag.
      sKeys.put("layout-sw600dp/activity_sign_up_kotlin_0", R.layout.activity_sign_up_kotlin);
      sKeys.put("layout/activity_standard_round_0", R.layout.activity_standard_round);
      sKeys.put("layout/activity_tee_success_booking_0", R.layout.activity_tee_success_booking);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_voucher_sale_0", R.layout.activity_voucher_sale);
      sKeys.put("layout/activity_voucher_sale_details_screen_0", R.layout.activity_voucher_sale_details_screen);
      sKeys.put("layout/activity_voucher_sale_success_screen_0", R.layout.activity_voucher_sale_success_screen);
      sKeys.put("layout/activity_welcome_kotlin_0", R.layout.activity_welcome_kotlin);
      sKeys.put("layout/auto_pay_fragment_0", R.layout.auto_pay_fragment);
      sKeys.put("layout/credit_card_fragment_0", R.layout.credit_card_fragment);
      sKeys.put("layout/debit_card_fragment_0", R.layout.debit_card_fragment);
      sKeys.put("layout/dialog_voucher_0", R.layout.dialog_voucher);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      sKeys.put("layout/edit_sub_account_fragment_0", R.layout.edit_sub_account_fragment);
      sKeys.put("layout/fragment_check_voucher_0", R.layout.fragment_check_voucher);
      sKeys.put("layout/fragment_course_info_kotlin_0", R.layout.fragment_course_info_kotlin);
      sKeys.put("layout/fragment_course_selection_range_finder_0", R.layout.fragment_course_selection_range_finder);
      sKeys.put("layout/fragment_directory_0", R.layout.fragment_directory);
      sKeys.put("layout/fragment_minimums_0", R.layout.fragment_minimums);
      sKeys.put("layout/fragment_my_voucher_listing_0", R.layout.fragment_my_voucher_listing);
      // The sw800dp key is put first, but HashMap lookups do not depend on insertion order, so any
      // of the three score card tags returns the same id.
      sKeys.put("layout-sw800dp/fragment_new_score_card_kotlin_0", R.layout.fragment_new_score_card_kotlin);
      sKeys.put("layout-sw600dp/fragment_new_score_card_kotlin_0", R.layout.fragment_new_score_card_kotlin);
      sKeys.put("layout/fragment_new_score_card_kotlin_0", R.layout.fragment_new_score_card_kotlin);
      sKeys.put("layout/fragment_overview_membership_0", R.layout.fragment_overview_membership);
      sKeys.put("layout/fragment_past_my_activity_0", R.layout.fragment_past_my_activity);
      sKeys.put("layout/fragment_previous_0", R.layout.fragment_previous);
      sKeys.put("layout/fragment_previous_my_activity_0", R.layout.fragment_previous_my_activity);
      sKeys.put("layout/fragment_purchase_history_0", R.layout.fragment_purchase_history);
      sKeys.put("layout/fragment_today_0", R.layout.fragment_today);
      sKeys.put("layout/fragment_today_my_activity_0", R.layout.fragment_today_my_activity);
      sKeys.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
      // The key keeps the double underscore, so only a tag spelled exactly this way maps to this
      // layout.
      sKeys.put("layout/fragment_upcoming_my__activity_0", R.layout.fragment_upcoming_my__activity);
      sKeys.put("layout/fragment_view_pay_bills_0", R.layout.fragment_view_pay_bills);
      sKeys.put("layout/fragment_view_tee_seet_0", R.layout.fragment_view_tee_seet);
      sKeys.put("layout/general_setting_fragment_0", R.layout.general_setting_fragment);
      sKeys.put("layout/item_view_pager_0", R.layout.item_view_pager);
      sKeys.put("layout/layout_course_info_list_item_0", R.layout.layout_course_info_list_item);
      sKeys.put("layout/layout_course_info_old_flow_list_item_0", R.layout.layout_course_info_old_flow_list_item);
      sKeys.put("layout/layout_course_list_item_0", R.layout.layout_course_list_item);
      sKeys.put("layout/layout_full_screen_dialog_0", R.layout.layout_full_screen_dialog);
      sKeys.put("layout/list_item_layout_0", R.layout.list_item_layout);
      sKeys.put("layout/list_new_card_score_item_layout_0", R.layout.list_new_card_score_item_layout);
      sKeys.put("layout/list_new_card_score_section_layout_0", R.layout.list_new_card_score_section_layout);
      sKeys.put("layout/list_section_layout_0", R.layout.list_section_layout);
      sKeys.put("layout/make_payment_fragment_0", R.layout.make_payment_fragment);
      sKeys.put("layout/membership_setting_fragment_0", R.layout.membership_setting_fragment);
      sKeys.put("layout/my_activities_0", R.layout.my_activities);
      sKeys.put("layout/nav_drawer_menu_0", R.layout.nav_drawer_menu);
      sKeys.put("layout/payment_history_fragment_0", R.layout.payment_history_fragment);
      sKeys.put("layout/recent_purchase_fragment_0", R.layout.recent_purchase_fragment);
      sKeys.put("layout/row_account_list_0", R.layout.row_account_list);
      sKeys.put("layout/row_add_player_0", R.layout.row_add_player);
      sKeys.put("layout/row_card_list_0", R.layout.row_card_list);
      sKeys.put("layout/row_chat_0", R.layout.row_chat);
      sKeys.put("layout/row_club_list_0", R.layout.row_club_list);
      sKeys.put("layout/row_directory_0", R.layout.row_directory);
      sKeys.put("layout/row_item_minimum_0", R.layout.row_item_minimum);
      sKeys.put("layout/row_mco_course_listing_0", R.layout.row_mco_course_listing);
      sKeys.put("layout/row_members_list_0", R.layout.row_members_list);
      sKeys.put("layout/row_minimums_0", R.layout.row_minimums);
      sKeys.put("layout/row_my_voucher_0", R.layout.row_my_voucher);
      sKeys.put("layout/row_news_0", R.layout.row_news);
      sKeys.put("layout/row_payment_history_0", R.layout.row_payment_history);
      sKeys.put("layout/row_pervious_my_activity_0", R.layout.row_pervious_my_activity);
      sKeys.put("layout/row_pervious_tee_time_0", R.layout.row_pervious_tee_time);
      sKeys.put("layout/row_player_details_0", R.layout.row_player_details);
      sKeys.put("layout/row_player_small_0", R.layout.row_player_small);
      sKeys.put("layout/row_receipt_item_0", R.layout.row_receipt_item);
      sKeys.put("layout/row_recent_purchase_0", R.layout.row_recent_purchase);
      sKeys.put("layout/row_refine_0", R.layout.row_refine);
      sKeys.put("layout/row_reservation_type_0", R.layout.row_reservation_type);
      sKeys.put("layout/row_resource_selection_0", R.layout.row_resource_selection);
      sKeys.put("layout/row_sub_account_0", R.layout.row_sub_account);
      sKeys.put("layout/row_sub_menu_item_0", R.layout.row_sub_menu_item);
      sKeys.put("layout/row_today_my_activity_0", R.layout.row_today_my_activity);
      sKeys.put("layout/row_today_tee_time_0", R.layout.row_today_tee_time);
      sKeys.put("layout/row_upcoming_my_activity_0", R.layout.row_upcoming_my_activity);
      sKeys.put("layout/row_upcoming_tee_time_0", R.layout.row_upcoming_tee_time);
      sKeys.put("layout/row_view_pay_bill_0", R.layout.row_view_pay_bill);
      sKeys.put("layout/row_view_tee_sheet_0", R.layout.row_view_tee_sheet);
      sKeys.put("layout/row_view_tee_sheet_child_0", R.layout.row_view_tee_sheet_child);
      sKeys.put("layout/row_voucher_0", R.layout.row_voucher);
      sKeys.put("layout/row_voucher_sale_types_0", R.layout.row_voucher_sale_types);
      sKeys.put("layout/saved_card_fragment_0", R.layout.saved_card_fragment);
      sKeys.put("layout/scorecard_item_new_0", R.layout.scorecard_item_new);
      // This is the last of the 122 puts. All keys are distinct, so no put overwrites another and
      // the map ends with 122 entries.
      sKeys.put("layout/sub_account_fragment_0", R.layout.sub_account_fragment);
    }
  }
}
