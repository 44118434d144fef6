package apk.imany.spadcharter.modelLayer.mDb.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import io.reactivex.annotations.NonNull;

/**
 * Room entity stored in the country table. Column names come from the field names, so renaming a
 * field changes the schema. The fields mirror RspCoreCountry; id is the server's id, not the key.
 */
@Entity(tableName = "country")
public class Country {

    /**
     * The constructor leaves this at 0, so Room assigns a new id on insert. When Room reads a row,
     * it fills the id back in through setId_table.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id_table;
    private String text;
    private int type;
    private int id;
    private int code;
    private String countryEn;

    public Country(String text, int type, int id, int code, String countryEn) {
        this.text = text;
        this.type = type;
        this.id = id;
        this.code = code;
        this.countryEn = countryEn;
    }

    @NonNull
    public int getId_table() {
        return id_table;
    }

    public void setId_table(int id_table) {
        this.id_table = id_table;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getCountryEn() {
        return countryEn;
    }
}
