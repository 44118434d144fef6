/*
 * Stores, updates, deletes and reads passenger rows in the `passenger` table through a
 * RoomDatabase. The constructor builds four reusable statement helpers: an insert adapter, a
 * delete-by-id adapter, a full-row update adapter and a shared delete-by-flag statement. The write
 * methods run those helpers inside a begin/success/end transaction, so a thrown exception skips
 * setTransactionSuccessful and nothing is committed. The four read methods run a SQL query,
 * resolve column positions once, and turn each row into a Passenger by calling its constructor and
 * then setId and setType. Every path closes its cursor and releases its statement in a finally
 * block, including when an exception is thrown.
 */
package apk.imany.spadcharter.modelLayer.mDb;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import apk.imany.spadcharter.modelLayer.mDb.model.Passenger;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapters and the shared statement are declared as raw types, so their insert, handle and
 * release calls would raise unchecked warnings; this annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public class PassengerDAO_Impl implements PassengerDAO {
  /**
   * Database that every statement below compiles against; it also owns the transactions that the
   * write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT for one Passenger; insert() passes it the whole varargs array,
   * and it runs once for each element.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPassenger;

  /**
   * Binds only the entity's id, so a delete removes whichever row holds that id, whatever the
   * other fields say.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPassenger;

  /**
   * Rewrites all 18 columns of the row whose id matches the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPassenger;

  /**
   * One compiled DELETE statement that is reused across calls; deleteServerPassenger must acquire
   * it before binding and release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteServerPassenger;

  /**
   * Only creates the helpers here; none of them touches the database until one of the DAO methods
   * runs.
   */
  public PassengerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict, such as a duplicate id, throw. The enclosing
    // transaction in insert() then rolls back any rows already inserted from the same call.
    this.__insertionAdapterOfPassenger = new EntityInsertionAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a Passenger that was never given an id
        // leaves the key to the database. Any other id, such as 7, is stored unchanged.
        return "INSERT OR ABORT INTO `passenger`(`id`,`sex`,`name_en`,`lastname_en`,`name_fa`,`lastname_fa`,`nat_code`,`nat_name`,`nat_id`,`bir_day`,`bir_month`,`bir_year`,`passport_number`,`passExpDate_day`,`passExpDate_month`,`passExpDate_year`,`type`,`isServerPassenger`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions must follow the column order in the INSERT text above: 1 for id, 2 for
      // sex, and so on up to 18 for isServerPassenger. Reordering either one without the other
      // stores values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        // The id is a primitive here, so it is always bound, even when it is 0; the nullif in the
        // SQL handles that case.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is bound as SQL NULL when it is null and as text otherwise.
        // The same pattern repeats for every string column through position 17.
        if (value.getSex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSex());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_en());
        }
        if (value.getLastname_en() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastname_en());
        }
        if (value.getName_fa() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_fa());
        }
        if (value.getLastname_fa() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname_fa());
        }
        if (value.getNat_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNat_code());
        }
        if (value.getNat_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNat_name());
        }
        if (value.getNat_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNat_id());
        }
        if (value.getBir_day() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBir_day());
        }
        if (value.getBir_month() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBir_month());
        }
        if (value.getBir_year() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBir_year());
        }
        if (value.getPassport_number() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassport_number());
        }
        if (value.getPassExpDate_day() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPassExpDate_day());
        }
        if (value.getPassExpDate_month() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassExpDate_month());
        }
        if (value.getPassExpDate_year() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassExpDate_year());
        }
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
        // isServerPassenger is an Integer, so null stays NULL in the row and any set value, such
        // as 1, is bound as a number rather than text.
        if (value.getIsServerPassenger() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIsServerPassenger());
        }
      }
    };
    // Delete adapter: handle() binds one entity into the single placeholder and runs the DELETE.
    this.__deletionAdapterOfPassenger = new EntityDeletionOrUpdateAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `passenger` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        // If no row has this id, the DELETE matches nothing and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT throws on a constraint conflict, which rolls back the whole batch started in
    // update().
    this.__updateAdapterOfPassenger = new EntityDeletionOrUpdateAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // 19 placeholders: 1 to 18 are the new column values and 19 selects the target row by id.
        return "UPDATE OR ABORT `passenger` SET `id` = ?,`sex` = ?,`name_en` = ?,`lastname_en` = ?,`name_fa` = ?,`lastname_fa` = ?,`nat_code` = ?,`nat_name` = ?,`nat_id` = ?,`bir_day` = ?,`bir_month` = ?,`bir_year` = ?,`passport_number` = ?,`passExpDate_day` = ?,`passExpDate_month` = ?,`passExpDate_year` = ?,`type` = ?,`isServerPassenger` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        // Same binding order as the insert adapter, so the SET list and positions 1 to 18 must
        // stay in step with the INSERT column list.
        stmt.bindLong(1, value.getId());
        if (value.getSex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSex());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_en());
        }
        if (value.getLastname_en() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastname_en());
        }
        if (value.getName_fa() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_fa());
        }
        if (value.getLastname_fa() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastname_fa());
        }
        if (value.getNat_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNat_code());
        }
        if (value.getNat_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNat_name());
        }
        if (value.getNat_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNat_id());
        }
        if (value.getBir_day() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBir_day());
        }
        if (value.getBir_month() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBir_month());
        }
        if (value.getBir_year() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBir_year());
        }
        if (value.getPassport_number() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassport_number());
        }
        if (value.getPassExpDate_day() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPassExpDate_day());
        }
        if (value.getPassExpDate_month() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassExpDate_month());
        }
        if (value.getPassExpDate_year() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPassExpDate_year());
        }
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
        if (value.getIsServerPassenger() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIsServerPassenger());
        }
        // The WHERE id takes the same getId() value as SET id at position 1, so an update cannot
        // move a row to a new id. It only overwrites the row that already has this id.
        stmt.bindLong(19, value.getId());
      }
    };
    // Shared statement: compiled once, then handed out by acquire() and returned by release() for
    // reuse on later calls.
    this.__preparedStmtOfDeleteServerPassenger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose isServerPassenger is NULL never match, because NULL = 1 and NULL = 0 are both
        // not true in SQL. Those rows survive either call.
        String _query = " DELETE FROM passenger WHERE isServerPassenger = ?";
        return _query;
      }
    };
  }

  /**
   * Wrapping the whole batch in one transaction makes insert(a, b) all-or-nothing: if b fails, a
   * is rolled back too. With zero arguments the transaction simply commits nothing.
   */
  @Override
  public void insert(Passenger... passengers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassenger.insert(passengers);
      // Reached only when every insert succeeded; without it, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed before the exception,
      // if any, leaves this method.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Passenger passenger) {
    __db.beginTransaction();
    try {
      // Deletes by id only; see the delete adapter's bind.
      __deletionAdapterOfPassenger.handle(passenger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each passenger is updated by its own id inside one transaction. A conflict on any element
   * undoes every update already made from the same call.
   */
  @Override
  public void update(Passenger... passengers) {
    __db.beginTransaction();
    try {
      // handleMultiple loops the array and runs the compiled UPDATE once for each element.
      __updateAdapterOfPassenger.handleMultiple(passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose isServerPassenger equals the flag: true deletes rows holding 1 and
   * false deletes rows holding 0.
   */
  @Override
  public void deleteServerPassenger(boolean isServerPassenger) {
    // The statement is acquired before the transaction begins, and the finally block below
    // releases it after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServerPassenger.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The boolean is stored as an integer column, so it is mapped to 1 or 0 to compare with the
      // values written by the adapters.
      final int _tmp = isServerPassenger ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      // executeUpdateDelete returns the number of rows removed, but this method ignores that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing returns the statement for the next call to reuse; skipping it would leave it
      // held after this call returns.
      __preparedStmtOfDeleteServerPassenger.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list in the order the query returns them. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<Passenger> getPassengers() {
    final String _sql = "SELECT * FROM passenger";
    // Zero placeholders, so there is nothing to bind before querying.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read runs without a transaction of its own, unlike the write methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, outside the loop. getColumnIndexOrThrow throws if a
      // named column is missing from the result, so a renamed column fails here rather than
      // returning wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfNameEn = _cursor.getColumnIndexOrThrow("name_en");
      final int _cursorIndexOfLastnameEn = _cursor.getColumnIndexOrThrow("lastname_en");
      final int _cursorIndexOfNameFa = _cursor.getColumnIndexOrThrow("name_fa");
      final int _cursorIndexOfLastnameFa = _cursor.getColumnIndexOrThrow("lastname_fa");
      final int _cursorIndexOfNatCode = _cursor.getColumnIndexOrThrow("nat_code");
      final int _cursorIndexOfNatName = _cursor.getColumnIndexOrThrow("nat_name");
      final int _cursorIndexOfNatId = _cursor.getColumnIndexOrThrow("nat_id");
      final int _cursorIndexOfBirDay = _cursor.getColumnIndexOrThrow("bir_day");
      final int _cursorIndexOfBirMonth = _cursor.getColumnIndexOrThrow("bir_month");
      final int _cursorIndexOfBirYear = _cursor.getColumnIndexOrThrow("bir_year");
      final int _cursorIndexOfPassportNumber = _cursor.getColumnIndexOrThrow("passport_number");
      final int _cursorIndexOfPassExpDateDay = _cursor.getColumnIndexOrThrow("passExpDate_day");
      final int _cursorIndexOfPassExpDateMonth = _cursor.getColumnIndexOrThrow("passExpDate_month");
      final int _cursorIndexOfPassExpDateYear = _cursor.getColumnIndexOrThrow("passExpDate_year");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsServerPassenger = _cursor.getColumnIndexOrThrow("isServerPassenger");
      // The list is pre-sized to the row count, so it does not need to grow while rows are added.
      final List<Passenger> _result = new ArrayList<Passenger>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last row, so an
      // empty cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final Passenger _item;
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpName_en;
        _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
        final String _tmpLastname_en;
        _tmpLastname_en = _cursor.getString(_cursorIndexOfLastnameEn);
        final String _tmpName_fa;
        _tmpName_fa = _cursor.getString(_cursorIndexOfNameFa);
        final String _tmpLastname_fa;
        _tmpLastname_fa = _cursor.getString(_cursorIndexOfLastnameFa);
        final String _tmpNat_code;
        _tmpNat_code = _cursor.getString(_cursorIndexOfNatCode);
        final String _tmpNat_name;
        _tmpNat_name = _cursor.getString(_cursorIndexOfNatName);
        final String _tmpNat_id;
        _tmpNat_id = _cursor.getString(_cursorIndexOfNatId);
        final String _tmpBir_day;
        _tmpBir_day = _cursor.getString(_cursorIndexOfBirDay);
        final String _tmpBir_month;
        _tmpBir_month = _cursor.getString(_cursorIndexOfBirMonth);
        final String _tmpBir_year;
        _tmpBir_year = _cursor.getString(_cursorIndexOfBirYear);
        final String _tmpPassport_number;
        _tmpPassport_number = _cursor.getString(_cursorIndexOfPassportNumber);
        final String _tmpPassExpDate_day;
        _tmpPassExpDate_day = _cursor.getString(_cursorIndexOfPassExpDateDay);
        final String _tmpPassExpDate_month;
        _tmpPassExpDate_month = _cursor.getString(_cursorIndexOfPassExpDateMonth);
        final String _tmpPassExpDate_year;
        _tmpPassExpDate_year = _cursor.getString(_cursorIndexOfPassExpDateYear);
        // isNull is checked first because getInt returns 0 for a NULL cell. Without the check, a
        // row with no flag would come back as 0, as if it had been stored as false.
        final Integer _tmpIsServerPassenger;
        if (_cursor.isNull(_cursorIndexOfIsServerPassenger)) {
          _tmpIsServerPassenger = null;
        } else {
          _tmpIsServerPassenger = _cursor.getInt(_cursorIndexOfIsServerPassenger);
        }
        // The constructor takes 16 values and includes neither id nor type, so those two are
        // filled in by setters right after it.
        _item = new Passenger(_tmpSex,_tmpName_en,_tmpLastname_en,_tmpName_fa,_tmpLastname_fa,_tmpNat_code,_tmpNat_name,_tmpNat_id,_tmpBir_day,_tmpBir_month,_tmpBir_year,_tmpPassport_number,_tmpPassExpDate_day,_tmpPassExpDate_month,_tmpPassExpDate_year,_tmpIsServerPassenger);
        final int _tmpId;
        // id is read with getInt without a null check, so a NULL id would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if building a Passenger throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the largest id, or null when the table is empty.
   */
  @Override
  public Passenger getLastPassenger() {
    // On an empty table MAX(ID) is NULL and ID = NULL matches no row, so the cursor is empty.
    // Because SQLite column names are case-insensitive, ID names the same column as id.
    final String _sql = " SELECT *\n    FROM    passenger\n    WHERE   ID = (SELECT MAX(ID)  FROM passenger);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfNameEn = _cursor.getColumnIndexOrThrow("name_en");
      final int _cursorIndexOfLastnameEn = _cursor.getColumnIndexOrThrow("lastname_en");
      final int _cursorIndexOfNameFa = _cursor.getColumnIndexOrThrow("name_fa");
      final int _cursorIndexOfLastnameFa = _cursor.getColumnIndexOrThrow("lastname_fa");
      final int _cursorIndexOfNatCode = _cursor.getColumnIndexOrThrow("nat_code");
      final int _cursorIndexOfNatName = _cursor.getColumnIndexOrThrow("nat_name");
      final int _cursorIndexOfNatId = _cursor.getColumnIndexOrThrow("nat_id");
      final int _cursorIndexOfBirDay = _cursor.getColumnIndexOrThrow("bir_day");
      final int _cursorIndexOfBirMonth = _cursor.getColumnIndexOrThrow("bir_month");
      final int _cursorIndexOfBirYear = _cursor.getColumnIndexOrThrow("bir_year");
      final int _cursorIndexOfPassportNumber = _cursor.getColumnIndexOrThrow("passport_number");
      final int _cursorIndexOfPassExpDateDay = _cursor.getColumnIndexOrThrow("passExpDate_day");
      final int _cursorIndexOfPassExpDateMonth = _cursor.getColumnIndexOrThrow("passExpDate_month");
      final int _cursorIndexOfPassExpDateYear = _cursor.getColumnIndexOrThrow("passExpDate_year");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsServerPassenger = _cursor.getColumnIndexOrThrow("isServerPassenger");
      final Passenger _result;
      // moveToFirst returns false when there is no row, which selects the null branch below. Only
      // the first row is read even if several match.
      if(_cursor.moveToFirst()) {
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpName_en;
        _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
        final String _tmpLastname_en;
        _tmpLastname_en = _cursor.getString(_cursorIndexOfLastnameEn);
        final String _tmpName_fa;
        _tmpName_fa = _cursor.getString(_cursorIndexOfNameFa);
        final String _tmpLastname_fa;
        _tmpLastname_fa = _cursor.getString(_cursorIndexOfLastnameFa);
        final String _tmpNat_code;
        _tmpNat_code = _cursor.getString(_cursorIndexOfNatCode);
        final String _tmpNat_name;
        _tmpNat_name = _cursor.getString(_cursorIndexOfNatName);
        final String _tmpNat_id;
        _tmpNat_id = _cursor.getString(_cursorIndexOfNatId);
        final String _tmpBir_day;
        _tmpBir_day = _cursor.getString(_cursorIndexOfBirDay);
        final String _tmpBir_month;
        _tmpBir_month = _cursor.getString(_cursorIndexOfBirMonth);
        final String _tmpBir_year;
        _tmpBir_year = _cursor.getString(_cursorIndexOfBirYear);
        final String _tmpPassport_number;
        _tmpPassport_number = _cursor.getString(_cursorIndexOfPassportNumber);
        final String _tmpPassExpDate_day;
        _tmpPassExpDate_day = _cursor.getString(_cursorIndexOfPassExpDateDay);
        final String _tmpPassExpDate_month;
        _tmpPassExpDate_month = _cursor.getString(_cursorIndexOfPassExpDateMonth);
        final String _tmpPassExpDate_year;
        _tmpPassExpDate_year = _cursor.getString(_cursorIndexOfPassExpDateYear);
        final Integer _tmpIsServerPassenger;
        if (_cursor.isNull(_cursorIndexOfIsServerPassenger)) {
          _tmpIsServerPassenger = null;
        } else {
          _tmpIsServerPassenger = _cursor.getInt(_cursorIndexOfIsServerPassenger);
        }
        _result = new Passenger(_tmpSex,_tmpName_en,_tmpLastname_en,_tmpName_fa,_tmpLastname_fa,_tmpNat_code,_tmpNat_name,_tmpNat_id,_tmpBir_day,_tmpBir_month,_tmpBir_year,_tmpPassport_number,_tmpPassExpDate_day,_tmpPassExpDate_month,_tmpPassExpDate_year,_tmpIsServerPassenger);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        // An empty result gives null, so callers must check for null before using the returned
        // Passenger.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single passenger by primary id and returns null when no row has that id.
   */
  @Override
  public Passenger getPassenger(int id) {
    final String _sql = " SELECT *\n    FROM    passenger\n    WHERE   ID = ?;";
    // The second argument is the number of placeholders, which is 1 here for the WHERE ID = ?
    // clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long; for example, an id of 42 matches only the row whose id is 42.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfNameEn = _cursor.getColumnIndexOrThrow("name_en");
      final int _cursorIndexOfLastnameEn = _cursor.getColumnIndexOrThrow("lastname_en");
      final int _cursorIndexOfNameFa = _cursor.getColumnIndexOrThrow("name_fa");
      final int _cursorIndexOfLastnameFa = _cursor.getColumnIndexOrThrow("lastname_fa");
      final int _cursorIndexOfNatCode = _cursor.getColumnIndexOrThrow("nat_code");
      final int _cursorIndexOfNatName = _cursor.getColumnIndexOrThrow("nat_name");
      final int _cursorIndexOfNatId = _cursor.getColumnIndexOrThrow("nat_id");
      final int _cursorIndexOfBirDay = _cursor.getColumnIndexOrThrow("bir_day");
      final int _cursorIndexOfBirMonth = _cursor.getColumnIndexOrThrow("bir_month");
      final int _cursorIndexOfBirYear = _cursor.getColumnIndexOrThrow("bir_year");
      final int _cursorIndexOfPassportNumber = _cursor.getColumnIndexOrThrow("passport_number");
      final int _cursorIndexOfPassExpDateDay = _cursor.getColumnIndexOrThrow("passExpDate_day");
      final int _cursorIndexOfPassExpDateMonth = _cursor.getColumnIndexOrThrow("passExpDate_month");
      final int _cursorIndexOfPassExpDateYear = _cursor.getColumnIndexOrThrow("passExpDate_year");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsServerPassenger = _cursor.getColumnIndexOrThrow("isServerPassenger");
      final Passenger _result;
      // A matching row is converted exactly as in getPassengers, including the null-aware read of
      // isServerPassenger.
      if(_cursor.moveToFirst()) {
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpName_en;
        _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
        final String _tmpLastname_en;
        _tmpLastname_en = _cursor.getString(_cursorIndexOfLastnameEn);
        final String _tmpName_fa;
        _tmpName_fa = _cursor.getString(_cursorIndexOfNameFa);
        final String _tmpLastname_fa;
        _tmpLastname_fa = _cursor.getString(_cursorIndexOfLastnameFa);
        final String _tmpNat_code;
        _tmpNat_code = _cursor.getString(_cursorIndexOfNatCode);
        final String _tmpNat_name;
        _tmpNat_name = _cursor.getString(_cursorIndexOfNatName);
        final String _tmpNat_id;
        _tmpNat_id = _cursor.getString(_cursorIndexOfNatId);
        final String _tmpBir_day;
        _tmpBir_day = _cursor.getString(_cursorIndexOfBirDay);
        final String _tmpBir_month;
        _tmpBir_month = _cursor.getString(_cursorIndexOfBirMonth);
        final String _tmpBir_year;
        _tmpBir_year = _cursor.getString(_cursorIndexOfBirYear);
        final String _tmpPassport_number;
        _tmpPassport_number = _cursor.getString(_cursorIndexOfPassportNumber);
        final String _tmpPassExpDate_day;
        _tmpPassExpDate_day = _cursor.getString(_cursorIndexOfPassExpDateDay);
        final String _tmpPassExpDate_month;
        _tmpPassExpDate_month = _cursor.getString(_cursorIndexOfPassExpDateMonth);
        final String _tmpPassExpDate_year;
        _tmpPassExpDate_year = _cursor.getString(_cursorIndexOfPassExpDateYear);
        final Integer _tmpIsServerPassenger;
        if (_cursor.isNull(_cursorIndexOfIsServerPassenger)) {
          _tmpIsServerPassenger = null;
        } else {
          _tmpIsServerPassenger = _cursor.getInt(_cursorIndexOfIsServerPassenger);
        }
        _result = new Passenger(_tmpSex,_tmpName_en,_tmpLastname_en,_tmpName_fa,_tmpLastname_fa,_tmpNat_code,_tmpNat_name,_tmpNat_id,_tmpBir_day,_tmpBir_month,_tmpBir_year,_tmpPassport_number,_tmpPassExpDate_day,_tmpPassExpDate_month,_tmpPassExpDate_year,_tmpIsServerPassenger);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the parameter name, the lookup compares the string against nat_id, not the numeric id.
   * The first matching row is returned, or null when nothing matches.
   */
  @Override
  public Passenger isThisPassenger(String id) {
    // There is no ORDER BY, so if several rows share a nat_id, which one comes first is not fixed
    // by this query.
    final String _sql = " SELECT *\n    FROM    passenger\n    WHERE   nat_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since nat_id = NULL is never true, that call always
    // returns null, even for rows whose nat_id is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfNameEn = _cursor.getColumnIndexOrThrow("name_en");
      final int _cursorIndexOfLastnameEn = _cursor.getColumnIndexOrThrow("lastname_en");
      final int _cursorIndexOfNameFa = _cursor.getColumnIndexOrThrow("name_fa");
      final int _cursorIndexOfLastnameFa = _cursor.getColumnIndexOrThrow("lastname_fa");
      final int _cursorIndexOfNatCode = _cursor.getColumnIndexOrThrow("nat_code");
      final int _cursorIndexOfNatName = _cursor.getColumnIndexOrThrow("nat_name");
      final int _cursorIndexOfNatId = _cursor.getColumnIndexOrThrow("nat_id");
      final int _cursorIndexOfBirDay = _cursor.getColumnIndexOrThrow("bir_day");
      final int _cursorIndexOfBirMonth = _cursor.getColumnIndexOrThrow("bir_month");
      final int _cursorIndexOfBirYear = _cursor.getColumnIndexOrThrow("bir_year");
      final int _cursorIndexOfPassportNumber = _cursor.getColumnIndexOrThrow("passport_number");
      final int _cursorIndexOfPassExpDateDay = _cursor.getColumnIndexOrThrow("passExpDate_day");
      final int _cursorIndexOfPassExpDateMonth = _cursor.getColumnIndexOrThrow("passExpDate_month");
      final int _cursorIndexOfPassExpDateYear = _cursor.getColumnIndexOrThrow("passExpDate_year");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfIsServerPassenger = _cursor.getColumnIndexOrThrow("isServerPassenger");
      final Passenger _result;
      // Only the first row is read; any further rows with the same nat_id are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpName_en;
        _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
        final String _tmpLastname_en;
        _tmpLastname_en = _cursor.getString(_cursorIndexOfLastnameEn);
        final String _tmpName_fa;
        _tmpName_fa = _cursor.getString(_cursorIndexOfNameFa);
        final String _tmpLastname_fa;
        _tmpLastname_fa = _cursor.getString(_cursorIndexOfLastnameFa);
        final String _tmpNat_code;
        _tmpNat_code = _cursor.getString(_cursorIndexOfNatCode);
        final String _tmpNat_name;
        _tmpNat_name = _cursor.getString(_cursorIndexOfNatName);
        final String _tmpNat_id;
        _tmpNat_id = _cursor.getString(_cursorIndexOfNatId);
        final String _tmpBir_day;
        _tmpBir_day = _cursor.getString(_cursorIndexOfBirDay);
        final String _tmpBir_month;
        _tmpBir_month = _cursor.getString(_cursorIndexOfBirMonth);
        final String _tmpBir_year;
        _tmpBir_year = _cursor.getString(_cursorIndexOfBirYear);
        final String _tmpPassport_number;
        _tmpPassport_number = _cursor.getString(_cursorIndexOfPassportNumber);
        final String _tmpPassExpDate_day;
        _tmpPassExpDate_day = _cursor.getString(_cursorIndexOfPassExpDateDay);
        final String _tmpPassExpDate_month;
        _tmpPassExpDate_month = _cursor.getString(_cursorIndexOfPassExpDateMonth);
        final String _tmpPassExpDate_year;
        _tmpPassExpDate_year = _cursor.getString(_cursorIndexOfPassExpDateYear);
        final Integer _tmpIsServerPassenger;
        if (_cursor.isNull(_cursorIndexOfIsServerPassenger)) {
          _tmpIsServerPassenger = null;
        } else {
          _tmpIsServerPassenger = _cursor.getInt(_cursorIndexOfIsServerPassenger);
        }
        _result = new Passenger(_tmpSex,_tmpName_en,_tmpLastname_en,_tmpName_fa,_tmpLastname_fa,_tmpNat_code,_tmpNat_name,_tmpNat_id,_tmpBir_day,_tmpBir_month,_tmpBir_year,_tmpPassport_number,_tmpPassExpDate_day,_tmpPassExpDate_month,_tmpPassExpDate_year,_tmpIsServerPassenger);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
