/*
 * Room entity for a stored passenger that is also Serializable, so whole objects can go through
 * Java serialization. Birth date and passport expiry are kept as separate day, month and year
 * strings. The constructor derives the passenger type by reading the birth date as a Jalali date,
 * converting it to Gregorian with PersianDate and computing the age in whole years.
 * isServerPassenger() turns the numeric flag into a boolean.
 */
package apk.imany.spadcharter.modelLayer.mDb.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.util.Log;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.util.Calendar;

import saman.zamani.persiandate.PersianDate;

@Entity(tableName = "passenger")
public class Passenger implements Serializable {

    /**
     * Generated by Room on insert; it stays 0 on objects built with the constructor until they are
     * saved or setId is called.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;
    private String sex;
    private String name_en;
    private String lastname_en;
    private String name_fa;
    private String lastname_fa;
    private String nat_code;
    private String nat_name;
    private String nat_id;
    //birth date
    private String bir_day;
    private String bir_month;
    private String bir_year;

    //passport number and expire date
    private String passport_number;
    private String passExpDate_day;
    private String passExpDate_month;
    private String passExpDate_year;


    // passenger type (ADT, CHD, INF) calculated from age
    private String type;
    // 0 => not come from server
    // 1 => come from server
    private Integer isServerPassenger;


    public Passenger(String sex, String name_en, String lastname_en, String name_fa, String lastname_fa, String nat_code, String nat_name, String nat_id, String bir_day, String bir_month, String bir_year, String passport_number, String passExpDate_day, String passExpDate_month, String passExpDate_year, Integer isServerPassenger) {
        this.sex = sex;
        this.name_en = name_en;
        this.lastname_en = lastname_en;
        this.name_fa = name_fa;
        this.lastname_fa = lastname_fa;
        this.nat_code = nat_code;
        this.nat_name = nat_name;
        this.nat_id = nat_id;
        this.bir_day = bir_day;
        this.bir_month = bir_month;
        this.bir_year = bir_year;
        this.passport_number = passport_number;
        this.passExpDate_day = passExpDate_day;
        this.passExpDate_month = passExpDate_month;
        this.passExpDate_year = passExpDate_year;
        // This must run after the bir_* fields are assigned, because getPersonType reads them.
        // Later birth setters do not recompute type, so setType has to be called to keep it in
        // step. A null or non-numeric birth part makes Integer.valueOf throw
        // NumberFormatException, and the constructor fails.
        this.type = getPersonType();
        this.isServerPassenger = isServerPassenger;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getLastname_en() {
        return lastname_en;
    }

    public void setLastname_en(String lastname_en) {
        this.lastname_en = lastname_en;
    }

    public String getName_fa() {
        return name_fa;
    }

    public void setName_fa(String name_fa) {
        this.name_fa = name_fa;
    }

    public String getLastname_fa() {
        return lastname_fa;
    }

    public void setLastname_fa(String lastname_fa) {
        this.lastname_fa = lastname_fa;
    }

    public String getNat_code() {
        return nat_code;
    }

    public void setNat_code(String nat_code) {
        this.nat_code = nat_code;
    }

    public String getNat_name() {
        return nat_name;
    }

    public void setNat_name(String nat_name) {
        this.nat_name = nat_name;
    }

    public String getNat_id() {
        return nat_id;
    }

    public void setNat_id(String nat_id) {
        this.nat_id = nat_id;
    }

    public String getBir_day() {
        return bir_day;
    }

    public void setBir_day(String bir_day) {
        this.bir_day = bir_day;
    }

    public String getBir_month() {
        return bir_month;
    }

    public void setBir_month(String bir_month) {
        this.bir_month = bir_month;
    }

    public String getBir_year() {
        return bir_year;
    }

    public void setBir_year(String bir_year) {
        this.bir_year = bir_year;
    }

    public String getPassport_number() {
        return passport_number;
    }

    public void setPassport_number(String passport_number) {
        this.passport_number = passport_number;
    }

    public String getPassExpDate_day() {
        return passExpDate_day;
    }

    public void setPassExpDate_day(String passExpDate_day) {
        this.passExpDate_day = passExpDate_day;
    }

    public String getPassExpDate_month() {
        return passExpDate_month;
    }

    public void setPassExpDate_month(String passExpDate_month) {
        this.passExpDate_month = passExpDate_month;
    }

    public String getPassExpDate_year() {
        return passExpDate_year;
    }

    public void setPassExpDate_year(String passExpDate_year) {
        this.passExpDate_year = passExpDate_year;
    }

    public Integer getIsServerPassenger() {
        return isServerPassenger;
    }

    public String getType() {
        return type;
    }

    public boolean isServerPassenger() {
        // Unboxes the Integer, so a null flag throws NullPointerException; any value other than 1
        // gives false.
        return isServerPassenger == 1;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Classifies by completed years of age, measured against the device's current date in the
     * Calendar default time zone.
     */
    private String getPersonType() {
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        PersianDate persianDate = new PersianDate();
        // The stored birth parts are taken as Jalali year, month and day, and PersianDate converts
        // them to the Gregorian values read below.
        persianDate.initJalaliDate(Integer.valueOf(this.bir_year),
                Integer.valueOf(this.bir_month),
                Integer.valueOf(this.bir_day));
        int year = persianDate.getGrgYear();
        int month = persianDate.getGrgMonth();
        int day = persianDate.getGrgDay();

        // Calendar months start at 0, so the converted month is shifted down by one.
        birthDate.set(year, month - 1, day);
        // Starts from the difference in years and subtracts one when today's day of year has not
        // yet reached the birth day of year. For example, a passenger born two calendar years back
        // whose birthday is still ahead this year drops from 2 to 1 and becomes INF.
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR))
            age--;

        Log.i("passenger", "getPersonType: " + age + "  " + age);

        // Ages 0 and 1 give INF, 2 to 11 give CHD, and 12 and above give ADT, so an 11-year-old is
        // CHD and a 12-year-old is ADT.
        if (age < 2) {
            return "INF";
        } else if (age < 12) {
            return "CHD";
        } else {
            return "ADT";
        }
    }
}
