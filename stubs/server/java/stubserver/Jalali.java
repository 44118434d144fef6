// Stand-in for the agency server's calendar helpers: the Solar Hijri (Jalali) date and Persian
// weekday name it writes next to each Gregorian flight date.
package stubserver;

import java.time.LocalDate;

final class Jalali {
    private static final String[] WEEKDAYS = {"دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه", "یکشنبه"};
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** yyyy/MM/dd in the Jalali calendar. */
    static String date(LocalDate d) {
        int gy = d.getYear(), gm = d.getMonthValue(), gd = d.getDayOfMonth();
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format("%04d/%02d/%02d", jy, jm, jd);
    }

    /** The Persian weekday name and the Jalali date, e.g. "چهارشنبه 1403/01/01". */
    static String dayAndDate(LocalDate d) {
        return WEEKDAYS[d.getDayOfWeek().getValue() - 1] + " " + date(d);
    }
}
