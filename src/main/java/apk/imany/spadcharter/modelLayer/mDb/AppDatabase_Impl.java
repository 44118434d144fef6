/*
 * Implements AppDatabase on top of Room's support SQLite layer. createOpenHelper supplies a
 * RoomOpenHelper delegate that creates and drops the passenger, airport and country tables,
 * forwards create and open events to registered callbacks, and checks after a migration that each
 * table's real schema matches the expected columns. onOpen stores the database and starts the
 * invalidation tracker, which watches the same three tables. DAO implementations are built lazily
 * on first request and then shared, and clearAllTables empties all three tables in one
 * transaction.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.RoomOpenHelper.Delegate;
import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.util.TableInfo.Column;
import android.arch.persistence.room.util.TableInfo.ForeignKey;
import android.arch.persistence.room.util.TableInfo.Index;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so a DAO published by one thread under the lock is fully visible to threads that
     * read it on the unlocked fast path.
     */
    private volatile PassengerDAO _passengerDAO;
    private volatile AirportDAO _airportDAO;
    private volatile CountryDAO _countryDAO;

    public AppDatabase_Impl() {
    }

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for version 2, matching the @Database version. The first hash
        // string is the same one createAllTables writes into room_master_table, so RoomOpenHelper
        // can compare the stored value on open and reject a schema that changed without a version
        // change.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new Delegate(2) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each CREATE statement must agree with the columns validateMigration expects;
                // changing one without the other makes validation throw after a migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `passenger` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sex` TEXT, `name_en` TEXT, `lastname_en` TEXT, `name_fa` TEXT, `lastname_fa` TEXT, `nat_code` TEXT, `nat_name` TEXT, `nat_id` TEXT, `bir_day` TEXT, `bir_month` TEXT, `bir_year` TEXT, `passport_number` TEXT, `passExpDate_day` TEXT, `passExpDate_month` TEXT, `passExpDate_year` TEXT, `type` TEXT, `isServerPassenger` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `airport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `abb` TEXT, `country_en` TEXT, `country_fa` TEXT, `city_fa` TEXT, `city_en` TEXT, `en_name` TEXT, `fa_name` TEXT)");
                // country uses id_table as its autoincrement key, while type, id and code are NOT
                // NULL integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id_table` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `type` INTEGER NOT NULL, `id` INTEGER NOT NULL, `code` INTEGER NOT NULL, `countryEn` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7d028169446ecceb55a370f627ef0a2f\")");
            }

            // Drops only the three entity tables; room_master_table is left in place.
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `passenger`");
                _db.execSQL("DROP TABLE IF EXISTS `airport`");
                _db.execSQL("DROP TABLE IF EXISTS `country`");
            }

            // mCallbacks is null when no callbacks were registered, hence the check before
            // looping.
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            // The database is stored and the invalidation tracker initialised before user
            // callbacks run, so callbacks already see a ready database.
            public void onOpen(SupportSQLiteDatabase _db) {
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            // Builds the expected TableInfo for each table and compares it with the schema
            // TableInfo.read finds on disk. Tables are checked in order passenger, airport,
            // country, and the first mismatch throws with expected and found descriptions, so
            // later tables are checked only when earlier ones match.
            protected void validateMigration(SupportSQLiteDatabase _db) {
                HashMap<String, Column> _columnsPassenger = new HashMap<String, Column>(18);
                // Column arguments are name, type, notNull and primary-key position: id is NOT
                // NULL and first in the key; position 0 means not part of the key.
                _columnsPassenger.put("id", new Column("id", "INTEGER", true, 1));
                _columnsPassenger.put("sex", new Column("sex", "TEXT", false, 0));
                _columnsPassenger.put("name_en", new Column("name_en", "TEXT", false, 0));
                _columnsPassenger.put("lastname_en", new Column("lastname_en", "TEXT", false, 0));
                _columnsPassenger.put("name_fa", new Column("name_fa", "TEXT", false, 0));
                _columnsPassenger.put("lastname_fa", new Column("lastname_fa", "TEXT", false, 0));
                _columnsPassenger.put("nat_code", new Column("nat_code", "TEXT", false, 0));
                _columnsPassenger.put("nat_name", new Column("nat_name", "TEXT", false, 0));
                _columnsPassenger.put("nat_id", new Column("nat_id", "TEXT", false, 0));
                _columnsPassenger.put("bir_day", new Column("bir_day", "TEXT", false, 0));
                _columnsPassenger.put("bir_month", new Column("bir_month", "TEXT", false, 0));
                _columnsPassenger.put("bir_year", new Column("bir_year", "TEXT", false, 0));
                _columnsPassenger.put("passport_number", new Column("passport_number", "TEXT", false, 0));
                _columnsPassenger.put("passExpDate_day", new Column("passExpDate_day", "TEXT", false, 0));
                _columnsPassenger.put("passExpDate_month", new Column("passExpDate_month", "TEXT", false, 0));
                _columnsPassenger.put("passExpDate_year", new Column("passExpDate_year", "TEXT", false, 0));
                _columnsPassenger.put("type", new Column("type", "TEXT", false, 0));
                _columnsPassenger.put("isServerPassenger", new Column("isServerPassenger", "INTEGER", false, 0));
                HashSet<ForeignKey> _foreignKeysPassenger = new HashSet(0);
                HashSet<Index> _indicesPassenger = new HashSet(0);
                TableInfo _infoPassenger = new TableInfo("passenger", _columnsPassenger, _foreignKeysPassenger, _indicesPassenger);
                TableInfo _existingPassenger = TableInfo.read(_db, "passenger");
                if (!_infoPassenger.equals(_existingPassenger)) {
                    throw new IllegalStateException("Migration didn't properly handle passenger(apk.imany.spadcharter.modelLayer.mDb.model.Passenger).\n Expected:\n" + _infoPassenger + "\n" + " Found:\n" + _existingPassenger);
                } else {
                    // Eight airport columns, matching the airport CREATE statement and the eight
                    // columns AirportDAO_Impl binds.
                    HashMap<String, Column> _columnsAirport = new HashMap<String, Column>(8);
                    _columnsAirport.put("id", new Column("id", "INTEGER", true, 1));
                    _columnsAirport.put("abb", new Column("abb", "TEXT", false, 0));
                    _columnsAirport.put("country_en", new Column("country_en", "TEXT", false, 0));
                    _columnsAirport.put("country_fa", new Column("country_fa", "TEXT", false, 0));
                    _columnsAirport.put("city_fa", new Column("city_fa", "TEXT", false, 0));
                    _columnsAirport.put("city_en", new Column("city_en", "TEXT", false, 0));
                    _columnsAirport.put("en_name", new Column("en_name", "TEXT", false, 0));
                    _columnsAirport.put("fa_name", new Column("fa_name", "TEXT", false, 0));
                    HashSet<ForeignKey> _foreignKeysAirport = new HashSet(0);
                    HashSet<Index> _indicesAirport = new HashSet(0);
                    TableInfo _infoAirport = new TableInfo("airport", _columnsAirport, _foreignKeysAirport, _indicesAirport);
                    TableInfo _existingAirport = TableInfo.read(_db, "airport");
                    if (!_infoAirport.equals(_existingAirport)) {
                        throw new IllegalStateException("Migration didn't properly handle airport(apk.imany.spadcharter.modelLayer.mDb.model.Airport).\n Expected:\n" + _infoAirport + "\n" + " Found:\n" + _existingAirport);
                    } else {
                        HashMap<String, Column> _columnsCountry = new HashMap<String, Column>(6);
                        _columnsCountry.put("id_table", new Column("id_table", "INTEGER", true, 1));
                        _columnsCountry.put("text", new Column("text", "TEXT", false, 0));
                        // type, id and code are expected NOT NULL, mirroring the country CREATE
                        // statement.
                        _columnsCountry.put("type", new Column("type", "INTEGER", true, 0));
                        _columnsCountry.put("id", new Column("id", "INTEGER", true, 0));
                        _columnsCountry.put("code", new Column("code", "INTEGER", true, 0));
                        _columnsCountry.put("countryEn", new Column("countryEn", "TEXT", false, 0));
                        HashSet<ForeignKey> _foreignKeysCountry = new HashSet(0);
                        HashSet<Index> _indicesCountry = new HashSet(0);
                        TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
                        TableInfo _existingCountry = TableInfo.read(_db, "country");
                        if (!_infoCountry.equals(_existingCountry)) {
                            throw new IllegalStateException("Migration didn't properly handle country(apk.imany.spadcharter.modelLayer.mDb.model.Country).\n Expected:\n" + _infoCountry + "\n" + " Found:\n" + _existingCountry);
                        }
                    }
                }
            }
        }, "7d028169446ecceb55a370f627ef0a2f", "14543b8f092522910d60d68c06ce3983");
        // Combines the callback with the configured context and database name, and lets the
        // configured factory create the actual open helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    protected InvalidationTracker createInvalidationTracker() {
        // Only these three tables are tracked for change notifications; a new entity table must be
        // listed here too.
        return new InvalidationTracker(this, new String[]{"passenger", "airport", "country"});
    }

    /**
     * Refuses to run on the main thread. The three DELETEs share one transaction, so a failure
     * leaves all tables unchanged.
     */
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `passenger`");
            _db.execSQL("DELETE FROM `airport`");
            _db.execSQL("DELETE FROM `country`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs and its result cursor is
            // closed at once; this and VACUUM run even if a DELETE threw.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    /**
     * Double-checked locking: the unlocked check returns the cached DAO quickly, and the second
     * check under the lock keeps two concurrent first calls from each building one.
     */
    public PassengerDAO getPassengerDAO() {
        if (this._passengerDAO != null) {
            return this._passengerDAO;
        } else {
            synchronized(this) {
                if (this._passengerDAO == null) {
                    this._passengerDAO = new PassengerDAO_Impl(this);
                }

                return this._passengerDAO;
            }
        }
    }

    public AirportDAO getAirportDAO() {
        if (this._airportDAO != null) {
            return this._airportDAO;
        } else {
            synchronized(this) {
                if (this._airportDAO == null) {
                    this._airportDAO = new AirportDAO_Impl(this);
                }

                return this._airportDAO;
            }
        }
    }

    public CountryDAO getCountryDAO() {
        if (this._countryDAO != null) {
            return this._countryDAO;
        } else {
            synchronized(this) {
                if (this._countryDAO == null) {
                    this._countryDAO = new CountryDAO_Impl(this);
                }

                return this._countryDAO;
            }
        }
    }
}
