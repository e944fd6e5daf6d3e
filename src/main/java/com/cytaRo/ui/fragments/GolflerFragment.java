package com.cytaRo.ui.fragments;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments hosted by GolflerActivity screens. */
public class GolflerFragment extends Fragment {
}
