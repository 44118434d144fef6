// Stand-in for the agency server's calendar helpers: the Solar Hijri (Jalali) date and Persian
// weekday name it writes next to each Gregorian flight date. The conversion is the PersianDate
// stand-in's (stubs/java).
package stubserver;

import java.time.LocalDate;

import saman.zamani.persiandate.PersianDate;

final class Jalali {

    /** yyyy/MM/dd in the Jalali calendar. */
    static String date(LocalDate d) {
        PersianDate p = of(d);
        return String.format("%04d/%02d/%02d", p.getShYear(), p.getShMonth(), p.getShDay());
    }

    /** The Persian weekday name and the Jalali date, e.g. "چهارشنبه 1403/01/01". */
    static String dayAndDate(LocalDate d) {
        PersianDate p = of(d);
        return p.dayName(p.getShYear(), p.getShMonth(), p.getShDay()) + " " + date(d);
    }

    private static PersianDate of(LocalDate d) {
        PersianDate p = new PersianDate();
        p.initGrgDate(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return p;
    }
}
