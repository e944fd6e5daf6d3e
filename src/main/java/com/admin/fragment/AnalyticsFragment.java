/*
 * Inflates the analytics layout, sets the shared toolbar through MainActivity and wires the bottom
 * tabs, then makes two tiles open the weather and compare-menu screens.
 */
package com.admin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.admin.MainActivity;
import com.cytaRo.R;

/** The staff's analytics tab: opens the weather and the compare-menu screens (which lead back here). */
public class AnalyticsFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.analytics, container, false);
		// The host must be MainActivity, which owns showTitle and wireTabs.
		MainActivity host = (MainActivity) getActivity();
		host.showTitle("ANALYTICS");
		host.wireTabs(view);
		view.findViewById(R.id.weather).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// These replacements skip the back stack, unlike the tab switches, so Back does
				// not return to this tab.
				getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new WeatherFragment()).commit();
			}
		});
		view.findViewById(R.id.menu_gophie).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new CompareMenuFragment()).commit();
			}
		});
		return view;
	}
}
