package com.admin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.admin.MainActivity;
import com.cytaRo.R;

/** The admin-tools tab; the first commit names it only, so it shows the tab's title. */
public class AdmintoolFragments extends Fragment {

	/**
	 * Unlike the other tabs, this one does not call wireTabs; the empty-screen layout is shown as
	 * it is.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		((MainActivity) getActivity()).showTitle("ADMIN TOOLS");
		return inflater.inflate(R.layout.admin_empty_screen, container, false);
	}
}
