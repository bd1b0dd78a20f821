package app.elmevio;

import android.database.Cursor;

import app.model.IdName;

import java.util.Collections;
import java.util.List;

import n1.q_2;
import n1.t_2;

import p1.a_2;
import p1.b_2;

import r1.k_2;

public final class SvgaCacheDaoImpl implements KeyValueStore {
    private final q_2 database;

    private final n1.i_2<IdName> insertionAdapter;

    public SvgaCacheDaoImpl(q_2 database) {
        this.database = database;
        this.insertionAdapter = new n1.i_2<IdName>(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `svga_cache` (`uid`,`cache_key`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void i(k_2 statement, IdName entity) {
                statement.q0(1, entity.getUid());
                if (entity.getCacheKey() == null) {
                    statement.C0(2);
                } else {
                    statement.b0(2, entity.getCacheKey());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void put(final IdName idName) {
        database.d();
        database.e();
        try {
            insertionAdapter.j(idName);
            database.z();
        } finally {
            database.i();
        }
    }

    @Override
    public boolean contains(final String key) {
        return KeyValueStore.KeyValueHelper.hasValue(this, key);
    }

    @Override
    public IdName get(final String key) {
        final String query = "SELECT * FROM svga_cache WHERE cache_key = ?";
        final t_2 statement = t_2.h(query, 1);
        if (key == null) {
            statement.C0(1);
        } else {
            statement.b0(1, key);
        }
        database.d();
        final Cursor cursor = b_2.b(database, statement, false, null);
        try {
            final int cursorIndexOfUid = a_2.e(cursor, "uid");
            final int cursorIndexOfCacheKey = a_2.e(cursor, "cache_key");
            final IdName result;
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
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void remove(final String key) {
        database.e();
        try {
            KeyValueStore.KeyValueHelper.addIfAbsent(this, key);
            database.z();
        } finally {
            database.i();
        }
    }
}
