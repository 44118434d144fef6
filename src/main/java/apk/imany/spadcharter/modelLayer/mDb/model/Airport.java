/*
 * Room entity for one row of the airport table, holding country, city and airport names, each in
 * an en and an fa variant, plus an abb code. It is a plain holder: Room reads and writes the
 * private fields through the getters and setters.
 */
package apk.imany.spadcharter.modelLayer.mDb.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import io.reactivex.annotations.NonNull;

@Entity(tableName = "airport")
public class Airport {

    /**
     * Room fills id on insert. With autoGenerate on a primitive int, the default 0 counts as
     * unset, so each new Airport gets the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;
    private String country_en;
    private String country_fa;
    private String city_fa;
    private String city_en;
    private String en_name;
    private String fa_name;
    private String abb;


    /**
     * Takes every column except id, which stays 0 until Room assigns it or setId is called.
     */
    public Airport(String country_en, String country_fa, String city_fa, String city_en, String en_name, String fa_name, String abb) {
        this.country_en = country_en;
        this.country_fa = country_fa;
        this.city_fa = city_fa;
        this.city_en = city_en;
        this.en_name = en_name;
        this.fa_name = fa_name;
        this.abb = abb;
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getCountry_fa() {
        return country_fa;
    }

    public void setCountry_fa(String country_fa) {
        this.country_fa = country_fa;
    }

    public String getCity_fa() {
        return city_fa;
    }

    public void setCity_fa(String city_fa) {
        this.city_fa = city_fa;
    }

    public String getCity_en() {
        return city_en;
    }

    public void setCity_en(String city_en) {
        this.city_en = city_en;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getFa_name() {
        return fa_name;
    }

    public void setFa_name(String fa_name) {
        this.fa_name = fa_name;
    }

    public String getAbb() {
        return abb;
    }

    public void setAbb(String abb) {
        this.abb = abb;
    }
}
