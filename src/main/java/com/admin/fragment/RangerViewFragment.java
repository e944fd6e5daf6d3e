/*
 * Inflates the ranger layout, then has MainActivity set the toolbar title and wire the tab bar
 * inside it.
 */
package com.admin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.admin.MainActivity;
import com.cytaRo.R;

/** The ranger's screen (layout ranger): title and the staff tabs. */
public class RangerViewFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflation comes first because wireTabs looks up the tabs inside this root.
		View view = inflater.inflate(R.layout.ranger, container, false);
		((MainActivity) getActivity()).showTitle("RANGER");
		((MainActivity) getActivity()).wireTabs(view);
		return view;
	}
}
