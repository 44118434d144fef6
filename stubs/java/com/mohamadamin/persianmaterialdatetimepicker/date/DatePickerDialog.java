// Stand-in for com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog (the Jalali
// date picker library's dialog; not served by the registry). A plain dialog built in code: three
// NumberPickers, in this order year, month (values 0..11, shown by name) and day, whose bounds
// keep the date within setMinDate/setMaxDate (month and day bounds follow the year and month, also
// when a value is set in code); highlighted days carry a mark after their number.
// OK calls OnDateSetListener.onDateSet(dialog, year, monthOfYear counted from 0, dayOfMonth).
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.HashSet;
import java.util.Set;

import com.github.mfathi91.time.PersianDate;
import com.github.mfathi91.time.PersianMonth;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    /** Years offered on a side that has no min or max date. */
    private static final int YEARS_AROUND = 100;

    private static final String HIGHLIGHT_MARK = " •";

    private OnDateSetListener mListener;
    private int mYear;
    private int mMonth;
    private int mDay;
    private final Set<Integer> mHighlightedDays = new HashSet<>();
    private PersianCalendar mMinDate;
    private PersianCalendar mMaxDate;

    private Picker mYearPicker;
    private Picker mMonthPicker;
    private Picker mDayPicker;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mListener = listener;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    public void setHighlightedDays(PersianCalendar[] days) {
        mHighlightedDays.clear();
        for (PersianCalendar day : days)
            mHighlightedDays.add(key(day.getPersianYear(), day.getPersianMonth(), day.getPersianDay()));
    }

    public void setMinDate(PersianCalendar minDate) {
        mMinDate = minDate;
    }

    public void setMaxDate(PersianCalendar maxDate) {
        mMaxDate = maxDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        mYearPicker = new Picker(context, this::updateMonths);
        mMonthPicker = new Picker(context, this::updateDays);
        mDayPicker = new Picker(context, null);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        pickers.addView(mYearPicker, params);
        pickers.addView(mMonthPicker, params);
        pickers.addView(mDayPicker, params);

        // The pickers clamp the start date into their bounds.
        mYearPicker.setMinValue(mMinDate != null ? mMinDate.getPersianYear() : mYear - YEARS_AROUND);
        mYearPicker.setMaxValue(mMaxDate != null ? mMaxDate.getPersianYear() : mYear + YEARS_AROUND);
        mYearPicker.setValue(mYear);
        mMonthPicker.setValue(mMonth);
        mDayPicker.setValue(mDay);

        return new AlertDialog.Builder(context)
                .setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        mListener.onDateSet(this, mYearPicker.getValue(), mMonthPicker.getValue(), mDayPicker.getValue()))
                .create();
    }

    /** Month bounds for the picked year. */
    private void updateMonths() {
        int year = mYearPicker.getValue();
        int from = mMinDate != null && year == mMinDate.getPersianYear() ? mMinDate.getPersianMonth() : 0;
        int to = mMaxDate != null && year == mMaxDate.getPersianYear() ? mMaxDate.getPersianMonth() : 11;
        String[] names = new String[to - from + 1];
        for (int month = from; month <= to; month++)
            names[month - from] = PersianMonth.values()[month].getPersianName();
        setRange(mMonthPicker, from, to, names);
        updateDays();
    }

    /** Day bounds for the picked year and month, highlighted days marked. */
    private void updateDays() {
        int year = mYearPicker.getValue();
        int month = mMonthPicker.getValue();
        int from = 1;
        int to = PersianDate.of(year, month + 1, 1).lengthOfMonth();
        if (mMinDate != null && year == mMinDate.getPersianYear() && month == mMinDate.getPersianMonth())
            from = mMinDate.getPersianDay();
        if (mMaxDate != null && year == mMaxDate.getPersianYear() && month == mMaxDate.getPersianMonth())
            to = mMaxDate.getPersianDay();
        String[] labels = new String[to - from + 1];
        for (int day = from; day <= to; day++)
            labels[day - from] = mHighlightedDays.contains(key(year, month, day)) ? day + HIGHLIGHT_MARK : String.valueOf(day);
        setRange(mDayPicker, from, to, labels);
    }

    private static void setRange(NumberPicker picker, int from, int to, String[] labels) {
        // The labels must be cleared first: the picker indexes them by value while the range changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setDisplayedValues(labels);
    }

    /** One number per date (month from 0). */
    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    /**
     * A NumberPicker that clamps instead of wrapping and runs onChange after its value changes,
     * whether the user scrolled it or code set it.
     */
    private static class Picker extends NumberPicker {
        private final Runnable mOnChange;

        Picker(Context context, Runnable onChange) {
            super(context);
            mOnChange = onChange;
            setWrapSelectorWheel(false);
            if (onChange != null)
                setOnValueChangedListener((picker, oldVal, newVal) -> onChange.run());
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            if (mOnChange != null)
                mOnChange.run();
        }
    }
}
