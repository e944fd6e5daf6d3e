/*
 * Confirms a finished event payment and sets the inherited IS_Payment_Done flag as soon as the
 * screen is created. Back, the back icon and the make-booking button each finish this screen and
 * return to the one below it, while the home button opens CourseKotlinActivity instead.
 */
package com.cytaRo.ui.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cytaRo.R;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.screens.GolflerActivity;

public class EventPaymentSuccessfulActivity extends GolflerActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_payment_successful);
        displayToolbarTitle();
        displayCartieAndMessage();
        backIcon.setOnClickListener(this);
        IS_Payment_Done = true;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        makeAnotherBooking();
    }

    @Override
    public void onClick(View v) {
        // Only back_icon is registered as a listener in onCreate; the two button cases run when
        // this activity is set as their listener elsewhere.
        switch (v.getId()) {
            case R.id.btn_makeBooking:
                makeAnotherBooking();
                break;
            case R.id.btn_backToHome:
                goBackToHome();
                break;
            case R.id.back_icon:
                makeAnotherBooking();
                break;
        }
    }

    private void goBackToHome() {
        Intent intent_home = new Intent(this, CourseKotlinActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if CourseKotlinActivity is already in the task, the
        // activities above it, this one included, are closed.
        intent_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent_home);
    }

    private void makeAnotherBooking() {
        finish();
    }
}
