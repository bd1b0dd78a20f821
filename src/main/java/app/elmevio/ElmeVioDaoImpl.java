/*
 * Runs the table's SQL through Room. Each finder binds its arguments, reads every column of each
 * result row into a RecentRoomEntity, and closes the cursor and releases the pooled statement
 * before returning. insert and delete pass whole entities to two prepared-statement adapters that
 * the constructor builds once and then reuses. exists delegates to the interface helper.
 * insertRoom and removeByUserAndTargetRoom run their helpers inside one transaction, so the check
 * and the later write form a single unit of work. That unit is built on the single-row finder and
 * on insert or delete.
 */
package app.elmevio;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.RecentRoomEntity;

@SuppressWarnings("unchecked")
public final class ElmeVioDaoImpl implements ElmeVioDao {
  /**
   * Database that every query, cursor and transaction here goes through, supplied by the
   * constructor.
   */
  private final RoomDatabase __db;
  /**
   * Holds the INSERT OR REPLACE statement and the binding of its 13 columns. It is used only by
   * insert.
   */
  private final EntityInsertionAdapter<RecentRoomEntity> __insertionAdapterOfRecentRoomEntity;

  /**
   * Deletes rows by uid alone. It is used only by delete, so an entity's other fields play no part
   * in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<RecentRoomEntity> __deletionAdapterOfRecentRoomEntity;
  /**
   * Both adapters are tied to the given database here, so this object must be built with the same
   * database that its callers use.
   */
  public ElmeVioDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentRoomEntity = new EntityInsertionAdapter<RecentRoomEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that a row conflicting on a unique key is replaced rather than
        // rejected. nullif(?, 0) stores a uid of 0 as NULL, so a new entity made with uid 0
        // carries no key of its own.
        return "INSERT OR REPLACE INTO `user_block_room_histories` (`uid`,`user_id`,`target_room_id`,`room_id`,`room_number`,`text_room`,`creater`,`room_name`,`room_avatar`,`introductions`,`family_name`,`country`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RecentRoomEntity value) {
        // uid is a primitive long, so it cannot be null. A value of 0 becomes NULL through nullif
        // in the statement.
        statement.bindLong(1, value.getUid());
        // A null string field is bound as SQL NULL rather than passed to bindString. Each of the
        // string columns from 2 to 12 follows this pattern.
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getTargetRoomId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTargetRoomId());
        }
        if (value.getRoomId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRoomId());
        }
        if (value.getRoomNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRoomNumber());
        }
        if (value.getTextRoom() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTextRoom());
        }
        if (value.getCreater() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreater());
        }
        if (value.getRoomName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getRoomName());
        }
        if (value.getRoomAvatar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getRoomAvatar());
        }
        if (value.getIntroductions() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getIntroductions());
        }
        if (value.getFamilyName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFamilyName());
        }
        if (value.getCountry() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCountry());
        }
        // create_time is a primitive long and is bound directly, in the same unit the caller
        // stored, which is seconds for rows built by the helper.
        statement.bindLong(13, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfRecentRoomEntity = new EntityDeletionOrUpdateAdapter<RecentRoomEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only uid identifies the row to delete. An entity whose uid matches no row deletes
        // nothing.
        return "DELETE FROM `user_block_room_histories` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RecentRoomEntity value) {
        // The single placeholder is filled from the entity's uid.
        statement.bindLong(1, value.getUid());
      }
    };
  }

  /**
   * Reports that no type converters are needed, since each column is read and bound as a plain
   * string or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<RecentRoomEntity> findByUserId(final String userId) {
    // The second argument to acquire is the number of placeholders. The pooled statement must be
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_block_room_histories WHERE user_id = ?", 1);
    int _argIndex = 1;
    // A null userId is bound as NULL. In SQL, user_id = NULL is never true, so that call returns
    // an empty list rather than rows with a null user.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room check made before a blocking query, which refuses to run it while a suspending
    // transaction is in progress on this thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the rows are
    // read straight from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // instead of reading a wrong index later.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_room_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
      final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "text_room");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "room_avatar");
      final int _cursorIndexOfIntroductions = CursorUtil.getColumnIndexOrThrow(_cursor, "introductions");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list is presized to the row count. With no matching rows it is returned empty, never
      // null.
      final List<RecentRoomEntity> _result = new ArrayList<RecentRoomEntity>(_cursor.getCount());
      // Every matching row becomes one entity, in the order the database returns them. The query
      // has no ORDER BY, so callers must not rely on that order.
      while(_cursor.moveToNext()) {
        final RecentRoomEntity _item;
        final long _tmpUid;
        // uid and create_time are read straight as longs. Every other column goes through an
        // isNull check so that SQL NULL becomes a Java null.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTargetRoomId;
        if (_cursor.isNull(_cursorIndexOfTargetRoomId)) {
          _tmpTargetRoomId = null;
        } else {
          _tmpTargetRoomId = _cursor.getString(_cursorIndexOfTargetRoomId);
        }
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpRoomNumber;
        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
          _tmpRoomNumber = null;
        } else {
          _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        }
        final String _tmpTextRoom;
        if (_cursor.isNull(_cursorIndexOfTextRoom)) {
          _tmpTextRoom = null;
        } else {
          _tmpTextRoom = _cursor.getString(_cursorIndexOfTextRoom);
        }
        final String _tmpCreater;
        if (_cursor.isNull(_cursorIndexOfCreater)) {
          _tmpCreater = null;
        } else {
          _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpRoomAvatar;
        if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
          _tmpRoomAvatar = null;
        } else {
          _tmpRoomAvatar = _cursor.getString(_cursorIndexOfRoomAvatar);
        }
        final String _tmpIntroductions;
        if (_cursor.isNull(_cursorIndexOfIntroductions)) {
          _tmpIntroductions = null;
        } else {
          _tmpIntroductions = _cursor.getString(_cursorIndexOfIntroductions);
        }
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        // The constructor arguments follow the same column order as the insert binding, from uid
        // through create_time.
        _item = new RecentRoomEntity(_tmpUid,_tmpUserId,_tmpTargetRoomId,_tmpRoomId,_tmpRoomNumber,_tmpTextRoom,_tmpCreater,_tmpRoomName,_tmpRoomAvatar,_tmpIntroductions,_tmpFamilyName,_tmpCountry,_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when reading a row
      // throws. The order is close first, then release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean exists(final String userId, final String targetRoomId) {
    // Delegates so that null arguments return false, while other arguments become a single-row
    // lookup through findByUserAndTargetRoom.
    return ElmeVioDao.ElmeVioDaoHelper.exists(this, userId, targetRoomId);
  }

  @Override
  public RecentRoomEntity findByUserAndRoomNumber(final String userId, final String roomNumber) {
    // Two placeholders are bound in order: the user first, then the room number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_block_room_histories WHERE user_id = ? AND room_number = ?", 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The index is set again for the second argument. As with the user, a null roomNumber binds
    // NULL and matches no row.
    _argIndex = 2;
    if (roomNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomNumber);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as findByUserId, but at most one row is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_room_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
      final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "text_room");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "room_avatar");
      final int _cursorIndexOfIntroductions = CursorUtil.getColumnIndexOrThrow(_cursor, "introductions");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final RecentRoomEntity _result;
      // Only the first row is read. If several rows share the user and room number, the rest are
      // ignored, and which one comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTargetRoomId;
        if (_cursor.isNull(_cursorIndexOfTargetRoomId)) {
          _tmpTargetRoomId = null;
        } else {
          _tmpTargetRoomId = _cursor.getString(_cursorIndexOfTargetRoomId);
        }
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpRoomNumber;
        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
          _tmpRoomNumber = null;
        } else {
          _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        }
        final String _tmpTextRoom;
        if (_cursor.isNull(_cursorIndexOfTextRoom)) {
          _tmpTextRoom = null;
        } else {
          _tmpTextRoom = _cursor.getString(_cursorIndexOfTextRoom);
        }
        final String _tmpCreater;
        if (_cursor.isNull(_cursorIndexOfCreater)) {
          _tmpCreater = null;
        } else {
          _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpRoomAvatar;
        if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
          _tmpRoomAvatar = null;
        } else {
          _tmpRoomAvatar = _cursor.getString(_cursorIndexOfRoomAvatar);
        }
        final String _tmpIntroductions;
        if (_cursor.isNull(_cursorIndexOfIntroductions)) {
          _tmpIntroductions = null;
        } else {
          _tmpIntroductions = _cursor.getString(_cursorIndexOfIntroductions);
        }
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result = new RecentRoomEntity(_tmpUid,_tmpUserId,_tmpTargetRoomId,_tmpRoomId,_tmpRoomNumber,_tmpTextRoom,_tmpCreater,_tmpRoomName,_tmpRoomAvatar,_tmpIntroductions,_tmpFamilyName,_tmpCountry,_tmpCreateTime);
      } else {
        // No matching row gives null, which the helper methods treat as absent.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentRoomEntity findByUserAndTargetRoom(final String userId, final String targetRoomId) {
    // This is the lookup that exists, insertRoom and removeByUserAndTargetRoom all rest on, keyed
    // by user and target room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_block_room_histories WHERE user_id = ? AND target_room_id = ?", 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (targetRoomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetRoomId);
    }
    __db.assertNotSuspendingTransaction();
    // Must stay a synchronous read, since the helper calls it inside the open transactions of
    // insertRoom and removeByUserAndTargetRoom.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_room_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
      final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "text_room");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "room_avatar");
      final int _cursorIndexOfIntroductions = CursorUtil.getColumnIndexOrThrow(_cursor, "introductions");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final RecentRoomEntity _result;
      // Takes the first matching row only. For the pair (u1, r1), an existing row makes exists
      // true and lets removal delete by that row's uid.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTargetRoomId;
        if (_cursor.isNull(_cursorIndexOfTargetRoomId)) {
          _tmpTargetRoomId = null;
        } else {
          _tmpTargetRoomId = _cursor.getString(_cursorIndexOfTargetRoomId);
        }
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpRoomNumber;
        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
          _tmpRoomNumber = null;
        } else {
          _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
        }
        final String _tmpTextRoom;
        if (_cursor.isNull(_cursorIndexOfTextRoom)) {
          _tmpTextRoom = null;
        } else {
          _tmpTextRoom = _cursor.getString(_cursorIndexOfTextRoom);
        }
        final String _tmpCreater;
        if (_cursor.isNull(_cursorIndexOfCreater)) {
          _tmpCreater = null;
        } else {
          _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpRoomAvatar;
        if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
          _tmpRoomAvatar = null;
        } else {
          _tmpRoomAvatar = _cursor.getString(_cursorIndexOfRoomAvatar);
        }
        final String _tmpIntroductions;
        if (_cursor.isNull(_cursorIndexOfIntroductions)) {
          _tmpIntroductions = null;
        } else {
          _tmpIntroductions = _cursor.getString(_cursorIndexOfIntroductions);
        }
        final String _tmpFamilyName;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamilyName = null;
        } else {
          _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result = new RecentRoomEntity(_tmpUid,_tmpUserId,_tmpTargetRoomId,_tmpRoomId,_tmpRoomNumber,_tmpTextRoom,_tmpCreater,_tmpRoomName,_tmpRoomAvatar,_tmpIntroductions,_tmpFamilyName,_tmpCountry,_tmpCreateTime);
      } else {
        // Null here makes exists false and turns removal into a no-op.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeByUserAndTargetRoom(final String userId, final String targetRoomId) {
    // The lookup and the delete run inside one transaction. Without it, another writer could
    // change the row between the find and the delete.
    __db.beginTransaction();
    try {
      // The helper's delete call begins its own transaction, which nests inside this one.
      ElmeVioDao.ElmeVioDaoHelper.removeByUserAndTargetRoom(ElmeVioDaoImpl.this, userId, targetRoomId);
      // Marked successful only when the helper returns normally. If it throws, endTransaction
      // rolls back everything done since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns normally with nothing written when the pair already exists or room is null. Callers
   * get no signal of which case happened.
   */
  @Override
  public void insertRoom(final String userId, final String targetRoomId, final ChatRoom room) {
    // Wraps the existence check and the insert together, so the check-then-insert sequence is
    // committed or rolled back as one unit.
    __db.beginTransaction();
    try {
      // The helper builds the entity with uid 0 and a time in seconds, then calls insert. Calling
      // this method twice for (u1, r1) writes one row only.
      ElmeVioDao.ElmeVioDaoHelper.insertRoomIfAbsent(ElmeVioDaoImpl.this, userId, targetRoomId, room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the entity through the insertion adapter in its own transaction. A row that conflicts
   * on a unique key is replaced.
   */
  @Override
  public void insert(final RecentRoomEntity room) {
    // Checked before beginTransaction, which lets this method be called from inside the
    // transactions that insertRoom opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the 13 columns from the entity and executes the shared insert statement once.
      __insertionAdapterOfRecentRoomEntity.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose uid equals the entity's uid, inside its own transaction, which nests
   * when called from removeByUserAndTargetRoom.
   */
  @Override
  public void delete(final RecentRoomEntity room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the uid and runs the delete statement. An entity with no matching row leaves
      // the table unchanged without an error.
      __deletionAdapterOfRecentRoomEntity.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
