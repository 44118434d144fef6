/*
 * Declares Room data access for the airport table: insert any number of airports, delete every
 * row, and read all rows.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import apk.imany.spadcharter.modelLayer.mDb.model.Airport;

import java.util.List;

@Dao
public interface AirportDAO
{
    @Insert
    void insert(Airport... airport);
    @Query("DELETE FROM airport")
    void deleteAll();

    @Query("SELECT * FROM airport")
    List<Airport> getAirports();
}
