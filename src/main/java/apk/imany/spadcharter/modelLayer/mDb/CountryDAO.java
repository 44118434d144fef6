/*
 * Declares Room access for the country table: insert any number of countries, delete every row,
 * and return all rows as a list.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import apk.imany.spadcharter.modelLayer.mDb.model.Country;

import java.util.List;

@Dao
public interface CountryDAO
{
    @Insert
    void insert(Country... countries);

    @Query("DELETE FROM country")
    void deleteAll();

    @Query("SELECT * FROM country")
    List<Country> getCountry();
}
