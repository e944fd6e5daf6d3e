package com.cytaRo.ui.screens;

import android.content.Intent;

import com.cytaRo.ui.scorecard.StandardScorecardFragment;

/**
 * A course screen that hosts the scorecards: the request code the scorecards ask SearchPlayerActivity with,
 * and the camera (11) or gallery (12) result for a guest's photo handed to the standard scorecard.
 */
public class CourseActivity extends GolflerActivity {
    /**
     * Public so the scorecards open SearchPlayerActivity with the same code. It differs from
     * CAMERA, GALLERY and NewScoreCardFragment's 32.
     */
    public static final int SEARCH_PLAYER = 31;
    private static final int CAMERA = 11, GALLERY = 12;

    private StandardScorecardFragment.CaptureImageResult stdScorecardCaptureImageResult;

    public void setStdScorecardCaptureImageResult(StandardScorecardFragment.CaptureImageResult result) {
        stdScorecardCaptureImageResult = result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are dropped unless a scorecard has registered a receiver. SEARCH_PLAYER is
        // not handled here.
        if (resultCode != RESULT_OK || data == null || stdScorecardCaptureImageResult == null) return;
        if (requestCode == CAMERA) stdScorecardCaptureImageResult.onCaptureImageResult(data);
        else if (requestCode == GALLERY) stdScorecardCaptureImageResult.onSelectFromGalleryResult(data);
    }
}
