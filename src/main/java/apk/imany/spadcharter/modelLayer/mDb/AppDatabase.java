/*
 * Declares the Room database holding the passenger, airport and country tables at schema version
 * 2, exposing one DAO per table through abstract getters.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import apk.imany.spadcharter.modelLayer.mDb.model.Airport;
import apk.imany.spadcharter.modelLayer.mDb.model.Country;
import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;

@Database(entities = {Passenger.class, Airport.class, Country.class}, version = 2)
public abstract class AppDatabase extends RoomDatabase
{
    public abstract PassengerDAO getPassengerDAO();

    public abstract AirportDAO getAirportDAO();

    public abstract CountryDAO getCountryDAO();
}
