/*
 * Room data access for the country table. insert writes rows through a prepared insertion adapter,
 * deleteAll empties the table with one shared statement, and getCountry reads every row back into
 * Country objects. Both writes run in a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls the work back. deleteAll and
 * getCountry give back the statements they borrow in finally blocks, and getCountry also closes
 * its cursor there.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import apk.imany.spadcharter.modelLayer.mDb.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Column order in the insert SQL, bind indexes and cursor lookups must all agree with the country
 * table.
 */
public class CountryDAO_Impl implements CountryDAO {
    private final RoomDatabase __db;
    /**
     * Compiles the INSERT once and reuses it; bind fills its arguments for each Country in a
     * batch.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCountry;
    /**
     * One DELETE statement shared across calls: acquire lends out the compiled statement and
     * release returns it for the next caller.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CountryDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id_table of 0 into NULL so SQLite assigns the next
                // AUTOINCREMENT id; any other id_table is stored as given, and OR ABORT fails on a
                // duplicate.
                return "INSERT OR ABORT INTO `country`(`id_table`,`text`,`type`,`id`,`code`,`countryEn`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Country value) {
                // Index 1 is id_table; indexes 2 to 6 follow the column list above.
                stmt.bindLong(1, (long)value.getId_table());
                // text may be null, so NULL is bound in its place; getCountry later gets it back
                // as null from getString.
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }

                // type, id and code are primitive ints, so they can never be null and are bound as
                // longs directly.
                stmt.bindLong(3, (long)value.getType());
                stmt.bindLong(4, (long)value.getId());
                stmt.bindLong(5, (long)value.getCode());
                if (value.getCountryEn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCountryEn());
                }

            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM country";
            }
        };
    }

    public void insert(Country... countries) {
        // All countries go in within one transaction. If any row fails, for example on a duplicate
        // id_table, setTransactionSuccessful is skipped and endTransaction rolls back the whole
        // batch, so no part of it is kept.
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfCountry.insert(countries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void deleteAll() {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is returned even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            // Because the key is AUTOINCREMENT, removing every row does not reset the counter, so
            // later inserts get ids above the highest one ever used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }

    }

    public List<Country> getCountry() {
        String _sql = "SELECT * FROM country";
        int _argCount = 0;
        // The query has no placeholders, so the pooled query object is acquired with an argument
        // count of 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // The query runs on the calling thread, which DatabaseBuilder allows even on the main
        // thread.
        Cursor _cursor = this.__db.query(_statement);

        List _result;
        try {
            // Indexes are looked up once by column name, so the column order of SELECT * does not
            // matter; a missing column throws before any row is read.
            int _cursorIndexOfIdTable = _cursor.getColumnIndexOrThrow("id_table");
            int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            int _cursorIndexOfCountryEn = _cursor.getColumnIndexOrThrow("countryEn");
            // getCount sizes the list, and an empty table gives an empty list, not null.
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _tmpText = _cursor.getString(_cursorIndexOfText);
                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                String _tmpCountryEn = _cursor.getString(_cursorIndexOfCountryEn);
                Country _item = new Country(_tmpText, _tmpType, _tmpId, _tmpCode, _tmpCountryEn);
                // id_table is not a constructor argument, so it is set afterwards.
                _item.setId_table(_cursor.getInt(_cursorIndexOfIdTable));
                _result.add(_item);
            }
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
