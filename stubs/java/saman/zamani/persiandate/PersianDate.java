// Stand-in for saman.zamani.persiandate.PersianDate (the Jalali date library the app was written
// against; not served by the registry). Only the members the app calls, with the conventions its
// callers state: Jalali and Gregorian months run 1..12, getTime() is epoch milliseconds, a new
// PersianDate is "now". The calendar arithmetic is handed to com.github.mfathi91.time.
package saman.zamani.persiandate;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.GregorianCalendar;

import com.github.mfathi91.time.PersianMonth;

public class PersianDate {

    /** The set date (and the time of day it was created at), in the default time zone. */
    private final Calendar calendar = new GregorianCalendar();

    public PersianDate() {
    }

    /** Sets the date from a Jalali date, month 1..12. */
    public void initJalaliDate(int year, int month, int day) {
        setGregorian(jalaliOf(year, month, day).toGregorian());
    }

    /** Sets the date from a Gregorian date, month 1..12. */
    public void initGrgDate(int year, int month, int day) {
        setGregorian(LocalDate.of(year, month, day));
    }

    public int getShYear() {
        return jalali().getYear();
    }

    /** Jalali month, 1..12. */
    public int getShMonth() {
        return jalali().getMonthValue();
    }

    public int getShDay() {
        return jalali().getDayOfMonth();
    }

    public int getGrgYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** Gregorian month, 1..12. */
    public int getGrgMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public int getGrgDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** Epoch milliseconds of the set date. */
    public long getTime() {
        return calendar.getTimeInMillis();
    }

    /** {year, month 1..12, day} of the Gregorian date of the given Jalali date (month 1..12). */
    public int[] toGregorian(int year, int month, int day) {
        LocalDate g = jalaliOf(year, month, day).toGregorian();
        return new int[]{g.getYear(), g.getMonthValue(), g.getDayOfMonth()};
    }

    /** Persian weekday name of the given Jalali date (month 1..12). */
    public String dayName(int year, int month, int day) {
        DayOfWeek dayOfWeek = jalaliOf(year, month, day).getDayOfWeek();
        switch (dayOfWeek) {
            case SATURDAY:
                return "شنبه";
            case SUNDAY:
                return "یکشنبه";
            case MONDAY:
                return "دوشنبه";
            case TUESDAY:
                return "سه‌شنبه";
            case WEDNESDAY:
                return "چهارشنبه";
            case THURSDAY:
                return "پنجشنبه";
            default:
                return "جمعه";
        }
    }

    /** Persian name of the Jalali month 1..12. */
    public String monthName(int month) {
        return PersianMonth.values()[month - 1].getPersianName();
    }

    /**
     * A day past the month's end rolls over into the next month, as the app's day spinners offer
     * 30 for every month from 7 to 12 (Esfand has 29 days outside leap years).
     */
    private static com.github.mfathi91.time.PersianDate jalaliOf(int year, int month, int day) {
        return com.github.mfathi91.time.PersianDate.of(year, month, 1).plusDays(day - 1);
    }

    private void setGregorian(LocalDate date) {
        calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    private com.github.mfathi91.time.PersianDate jalali() {
        return com.github.mfathi91.time.PersianDate.fromGregorian(
                LocalDate.of(getGrgYear(), getGrgMonth(), getGrgDay()));
    }
}
