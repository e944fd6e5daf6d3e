/*
 * Inflates the messages layout; MainActivity then shows the title and the log-out button and wires
 * the tab bar inside this view.
 */
package com.admin.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.admin.MainActivity;
import com.cytaRo.R;

/** The staff's messages tab (layout message_proshopp): title and the staff tabs. */
public class Message_Proshop extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This must be inflated before wireTabs, which finds the tabs inside this view.
		View view = inflater.inflate(R.layout.message_proshopp, container, false);
		((MainActivity) getActivity()).showTitle("MESSAGES");
		((MainActivity) getActivity()).wireTabs(view);
		return view;
	}
}
