/*
 * Shows a date dialog preset to the current day and hands the picked date, as strings, to a
 * listener stored in the fragment's arguments. getInstance sets the Bundle it is given as those
 * arguments, so the caller must put a Parcelable DateSelectionListener in it.
 */
package com.cytaRo.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.DatePicker;

import java.util.Calendar;

/** A date picker that hands the chosen day, month (1-12) and year to the "listener" argument. */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	public interface DateSelectionListener extends Parcelable {
		void onDateSelection(String day, String month, String year);
	}

	public static DatePickerFragment getInstance(Bundle args) {
		DatePickerFragment fragment = new DatePickerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is 0-based, which is the same convention DatePickerDialog expects, so it
		// is passed in unchanged.
		return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		DateSelectionListener listener = getArguments().getParcelable("listener");
		if (listener != null) {
			// The day and month are not zero-padded, so day 5 with month index 0 arrives as "5"
			// and "1".
			listener.onDateSelection(String.valueOf(day), String.valueOf(month + 1), String.valueOf(year));
		}
	}
}
