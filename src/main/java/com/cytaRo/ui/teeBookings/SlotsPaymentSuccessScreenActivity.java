/*
 * Shows the screen after a slot payment succeeds and chooses where the user goes next. Making
 * another booking opens ReservationTypeActivity when the "BookingType" extra is "reservation";
 * otherwise it opens GolfSlotsActivity if a course is chosen, or CourseWiseSlotSearchActivity if
 * none is. Going home opens CourseKotlinActivity or CourseSelectionKotlinActivity, depending on
 * whether a course is chosen. Each route starts its target with FLAG_ACTIVITY_CLEAR_TOP and
 * finishes this screen.
 */
package com.cytaRo.ui.teeBookings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cytaRo.R;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.reservation.ReservationTypeActivity;
import com.cytaRo.ui.screens.GolflerActivity;

public class SlotsPaymentSuccessScreenActivity extends GolflerActivity implements View.OnClickListener {
    String bookingType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slots_payment_success_screen);
        // Read once here; makeAnotherBooking compares it without regard to case.
        bookingType = getIntent().getStringExtra("BookingType");
        displayToolbarTitle();
        displayCartieAndMessage();
        initialize();
    }

    private void initialize() {
        backIcon.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the same routing runs as for the make-booking button.
        super.onBackPressed();
        makeAnotherBooking();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_backToHome:
                goBackToHome();
                break;
            case R.id.btn_makeBooking:
                makeAnotherBooking();
                break;
            case R.id.back_icon:
                makeAnotherBooking();
                break;
        }
    }

    private void goBackToHome() {
        Intent intent;
        if (choosenGolfCourse != null) {
            intent = new Intent(this, CourseKotlinActivity.class);
        } else {
            intent = new Intent(this, CourseSelectionKotlinActivity.class);
        }
        // If the target is already in the task, the activities above it are cleared instead of
        // stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void makeAnotherBooking() {
        Intent intent;
        if (bookingType.equalsIgnoreCase("reservation")) {
            intent = new Intent(this, ReservationTypeActivity.class);
        } else {
            if (isCourseSelected()) {
                intent = new Intent(this, GolfSlotsActivity.class);
            } else {
                intent = new Intent(this, CourseWiseSlotSearchActivity.class);
            }
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    boolean isCourseSelected() {
        return choosenGolfCourse != null;
    }

}
