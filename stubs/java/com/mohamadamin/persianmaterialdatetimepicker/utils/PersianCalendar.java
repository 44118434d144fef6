// Stand-in for com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar (the Jalali
// date picker library's calendar; not served by the registry). A Gregorian calendar of now or of a
// given time that also gives its Jalali year, month (counted from 0, as the callers state) and day.
// The conversion is handed to com.github.mfathi91.time.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.time.LocalDate;
import java.util.GregorianCalendar;

import com.github.mfathi91.time.PersianDate;

public class PersianCalendar extends GregorianCalendar {

    public PersianCalendar() {
    }

    public PersianCalendar(long millis) {
        setTimeInMillis(millis);
    }

    public int getPersianYear() {
        return jalali().getYear();
    }

    /** Jalali month, counted from 0 (0 = Farvardin). */
    public int getPersianMonth() {
        return jalali().getMonthValue() - 1;
    }

    public int getPersianDay() {
        return jalali().getDayOfMonth();
    }

    private PersianDate jalali() {
        return PersianDate.fromGregorian(LocalDate.of(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)));
    }
}
