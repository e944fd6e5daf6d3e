package com.cytaRo.listeners;

/** The course screen shows the fragment named ("NewScoreCard", "Scorecard", "AdvancedScorecard"). */
public interface CourseFragmentSelectionListener {
    /**
     * fragmentName is one of the three names listed above.
     */
    void attachFragmentFor(String fragmentName);
}
