/*
 * Shows a yes/no logout prompt in a dialog: Yes closes it and starts LogoutUserTask with the host
 * activity, and No only closes it. newInstance puts its two strings into the arguments Bundle, so
 * they are kept if the fragment is re-created.
 */
package com.cytaRo.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.admin.controller.LogoutUserTask;
import com.cytaRo.R;

/** The course staff's "log out?" confirmation (layout logout). */
public class DialogDemoFragment5 extends DialogFragment {

	public static DialogFragment newInstance(String error, String userId) {
		DialogDemoFragment5 fragment = new DialogDemoFragment5();
		Bundle args = new Bundle();
		args.putString("error", error);
		args.putString("userId", userId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.logout, container, false);
		if (getDialog() != null) {
			// requestFeature has to run before the window content is set, which is why the title
			// is removed here in onCreateView. getDialog is null when the fragment is shown as an
			// ordinary embedded fragment.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		((TextView) view.findViewById(R.id.log)).setText("Are you sure you want to log out?");
		((Button) view.findViewById(R.id.yess)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed first, and the task then gets the activity rather than
				// this fragment.
				dismiss();
				new LogoutUserTask(getActivity()).execute();
			}
		});
		((Button) view.findViewById(R.id.noo)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}
}
