package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;

import java.util.List;

@Dao
public interface PassengerDAO
{
    /**
     * Inserts all given passengers in one transaction; a clashing non-zero id aborts the whole
     * batch.
     */
    @Insert
    void insert(Passenger... passengers);

    /**
     * Matches on id only.
     */
    @Delete
    void delete(Passenger passenger);

    /**
     * Matches each passenger's row on id; a passenger with no row changes nothing.
     */
    @Update
    void update(Passenger... passengers);

    @Query(" DELETE FROM passenger WHERE isServerPassenger = :isServerPassenger")
    void deleteServerPassenger(boolean isServerPassenger);

    @Query("SELECT * FROM passenger")
    List<Passenger> getPassengers();

    /**
     * The row with the highest id, or null when the table is empty.
     */
    @Query(" SELECT *\n"
            + "    FROM    passenger\n"
            + "    WHERE   ID = (SELECT MAX(ID)  FROM passenger);")
    Passenger getLastPassenger();

    /**
     * Looks up by the id column; null when no row has it.
     */
    @Query(" SELECT *\n"
            + "    FROM    passenger\n"
            + "    WHERE   ID = :id;")
    Passenger getPassenger(int id);

    /**
     * Looks up by nat_id, not by the id column; null when no row has it.
     */
    @Query(" SELECT *\n"
            + "    FROM    passenger\n"
            + "    WHERE   nat_id = :id;")
    Passenger isThisPassenger(String id);
}
