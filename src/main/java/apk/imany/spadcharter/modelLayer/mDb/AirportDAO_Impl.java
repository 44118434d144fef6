/*
 * Implements AirportDAO against the RoomDatabase given to the constructor. insert binds each
 * Airport's eight fields to a prepared INSERT OR ABORT statement inside one transaction, deleteAll
 * runs one shared DELETE statement inside a transaction, and getAirports runs SELECT * and maps
 * each cursor row back into an Airport. Statements, cursors and transactions are released in
 * finally blocks, so an exception still frees them.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import apk.imany.spadcharter.modelLayer.mDb.model.Airport;

import java.util.ArrayList;
import java.util.List;

public class AirportDAO_Impl implements AirportDAO {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfAirport;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AirportDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAirport = new EntityInsertionAdapter<Airport>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id: an Airport with id 0 gets a fresh id, while id 17 is stored as
                // 17. OR ABORT makes a duplicate id raise a constraint error instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `airport`(`id`,`abb`,`country_en`,`country_fa`,`city_fa`,`city_en`,`en_name`,`fa_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            // Bind positions 1 to 8 must follow the column order in createQuery; the string fields
            // go to nullable TEXT columns, so null values are bound as SQL NULL.
            public void bind(SupportSQLiteStatement stmt, Airport value) {
                stmt.bindLong(1, (long)value.getId());
                if (value.getAbb() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAbb());
                }

                if (value.getCountry_en() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCountry_en());
                }

                if (value.getCountry_fa() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCountry_fa());
                }

                if (value.getCity_fa() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCity_fa());
                }

                if (value.getCity_en() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCity_en());
                }

                if (value.getEn_name() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEn_name());
                }

                if (value.getFa_name() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFa_name());
                }

            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM airport";
            }
        };
    }

    /**
     * All airports share one transaction: if any row throws, setTransactionSuccessful is skipped
     * and endTransaction rolls back the rows already inserted. An empty call commits an empty
     * transaction.
     */
    public void insert(Airport... airport) {
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfAirport.insert(airport);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void deleteAll() {
        // acquire hands out the shared compiled DELETE statement; release in the finally block
        // returns it so later calls can reuse it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }

    }

    /**
     * Column indexes are looked up by name once before the loop, and getColumnIndexOrThrow fails
     * if the table lacks a column. An empty table yields an empty list, never null.
     */
    public List<Airport> getAirports() {
        String _sql = "SELECT * FROM airport";
        int _argCount = 0;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        Cursor _cursor = this.__db.query(_statement);

        List _result;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfAbb = _cursor.getColumnIndexOrThrow("abb");
            int _cursorIndexOfCountryEn = _cursor.getColumnIndexOrThrow("country_en");
            int _cursorIndexOfCountryFa = _cursor.getColumnIndexOrThrow("country_fa");
            int _cursorIndexOfCityFa = _cursor.getColumnIndexOrThrow("city_fa");
            int _cursorIndexOfCityEn = _cursor.getColumnIndexOrThrow("city_en");
            int _cursorIndexOfEnName = _cursor.getColumnIndexOrThrow("en_name");
            int _cursorIndexOfFaName = _cursor.getColumnIndexOrThrow("fa_name");
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _tmpAbb = _cursor.getString(_cursorIndexOfAbb);
                String _tmpCountry_en = _cursor.getString(_cursorIndexOfCountryEn);
                String _tmpCountry_fa = _cursor.getString(_cursorIndexOfCountryFa);
                String _tmpCity_fa = _cursor.getString(_cursorIndexOfCityFa);
                String _tmpCity_en = _cursor.getString(_cursorIndexOfCityEn);
                String _tmpEn_name = _cursor.getString(_cursorIndexOfEnName);
                String _tmpFa_name = _cursor.getString(_cursorIndexOfFaName);
                // The constructor takes abb last even though it is the second column, and it does
                // not take the id, which is set afterwards from the id column.
                Airport _item = new Airport(_tmpCountry_en, _tmpCountry_fa, _tmpCity_fa, _tmpCity_en, _tmpEn_name, _tmpFa_name, _tmpAbb);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
        } finally {
            // Closing the cursor and releasing the query object run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
