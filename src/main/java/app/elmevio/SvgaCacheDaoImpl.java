/*
 * Persists IdName pairs in the svga_cache table through Room, mapping the id to uid and the name
 * to cache_key. put writes one row and get reads the first row whose cache_key matches. contains
 * and addIfAbsent hand off to KeyValueStore's default logic, passing this DAO as the receiver. put
 * and get assert they are off the main thread, and addIfAbsent runs its delegate inside one
 * transaction.
 */
package app.elmevio;

import android.database.Cursor;

import app.model.IdName;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SvgaCacheDaoImpl implements KeyValueStore {
    private final RoomDatabase database;

    /**
     * Prepared INSERT OR REPLACE used by put, bound from an IdName on each call.
     */
    private final androidx.room.EntityInsertionAdapter<IdName> insertionAdapter;

    public SvgaCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<IdName>(database) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL for uid, so a zero id stores NULL rather than
                // 0; OR REPLACE makes a row that conflicts on a unique key give way to this one.
                return "INSERT OR REPLACE INTO `svga_cache` (`uid`,`cache_key`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, IdName entity) {
                statement.bindLong(1, entity.getId());
                // A null name is bound as SQL NULL, because bindString does not accept null.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void put(final IdName idName) {
        // The blocking call is rejected on the main thread. The insert commits only if
        // setTransactionSuccessful runs before endTransaction, so an exception rolls it back.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(idName);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean contains(final String key) {
        // Delegates to the interface's default implementation with this DAO as the receiver.
        return KeyValueStore.DefaultImpls.contains(this, key);
    }

    @Override
    public IdName get(final String key) {
        final String query = "SELECT * FROM svga_cache WHERE cache_key = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        // A null key binds NULL, and since cache_key = NULL is never true in SQL, the lookup then
        // returns null.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(cursor, "cache_key");
            final IdName result;
            // Only the first matching row is used; with no rows the method returns null instead of
            // throwing.
            if (cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = cursor.getLong(cursorIndexOfUid);
                final String _tmpCacheKey;
                if (cursor.isNull(cursorIndexOfCacheKey)) {
                    _tmpCacheKey = null;
                } else {
                    _tmpCacheKey = cursor.getString(cursorIndexOfCacheKey);
                }
                result = new IdName(_tmpUid,_tmpCacheKey);
            } else {
                result = null;
            }
            return result;
        } finally {
            // Closing the cursor and releasing the pooled query both happen even when mapping
            // throws, so the query object goes back to Room's pool.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void addIfAbsent(final String key) {
        // Wrapping the default logic in one transaction makes all the database work it does
        // through this DAO commit or roll back together.
        database.beginTransaction();
        try {
            KeyValueStore.DefaultImpls.addIfAbsent(this, key);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
