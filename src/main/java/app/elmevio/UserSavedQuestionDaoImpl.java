/*
 * Implements QuestionDao for the user_saved_question table through Room, mapping each row to a
 * UserSavedQuestion by its id and seven text columns. insertQuestion removes the row whose id
 * matches the given question, while updateQuestion writes the whole question with INSERT OR
 * REPLACE. getQuestionById reads a single row and queryQuestions reads a window of at most ten
 * rows. Both rebuild entities column by column through the eight-argument constructor. Every
 * instance method asserts it is off the main thread, and each write runs inside its own
 * transaction.
 */
package app.elmevio;

import android.database.Cursor;

import app.model.UserSavedQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserSavedQuestionDaoImpl extends QuestionDao {
    private final RoomDatabase database;

    /**
     * Whole-row writer used by updateQuestion. The id is bound as given, with no nullif, so an id
     * of 0 is stored as 0.
     */
    private final androidx.room.EntityInsertionAdapter<UserSavedQuestion> insertionAdapter;

    /**
     * Deletes by id only, ignoring every other field of the entity; insertQuestion uses it.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<UserSavedQuestion> deletionAdapter;

    public UserSavedQuestionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<UserSavedQuestion>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `user_saved_question` (`id`,`type`,`title`,`answer`,`times`,`question_des`,`reply_desc`,`images`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserSavedQuestion entity) {
                statement.bindLong(1, entity.getId());
                // Each of the seven String fields binds SQL NULL when null, because bindString
                // does not accept null. Positions 2 to 8 follow the column list in the query.
                if (entity.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getType());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getAnswer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAnswer());
                }
                if (entity.getTimes() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTimes());
                }
                if (entity.getQuestionDes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getQuestionDes());
                }
                if (entity.getReplyDesc() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getReplyDesc());
                }
                if (entity.getImages() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getImages());
                }
            }
        };
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<UserSavedQuestion>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `user_saved_question` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserSavedQuestion entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    /**
     * Returns an empty list because the id and the seven text columns need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertQuestion(final UserSavedQuestion question) {
        // The main-thread check comes first. The delete then commits only if handle returns
        // without throwing.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handle runs the DELETE for question.getId(). If no row has that id, the table is
            // unchanged and no error is raised.
            deletionAdapter.handle(question);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateQuestion(final UserSavedQuestion question) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // INSERT OR REPLACE adds the question when its id is new and otherwise replaces the
            // stored row, so every column takes the entity's current values, nulls included.
            insertionAdapter.insert(question);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public UserSavedQuestion getQuestionById(long id) {
        final String query = "SELECT * FROM user_saved_question WHERE id = ?";
        // A single-argument query from Room's pool, returned by release() in the finally block
        // after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, id);
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are resolved by name once, before any row is read, so the column
            // order of SELECT * does not matter.
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(cursor, "times");
            final int cursorIndexOfQuestionDes = CursorUtil.getColumnIndexOrThrow(cursor, "question_des");
            final int cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "reply_desc");
            final int cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            final UserSavedQuestion result;
            // At most one row is mapped; a missing id yields null.
            if (cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = cursor.getLong(cursorIndexOfId);
                final String _tmpType;
                if (cursor.isNull(cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = cursor.getString(cursorIndexOfType);
                }
                final String _tmpTitle;
                if (cursor.isNull(cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = cursor.getString(cursorIndexOfTitle);
                }
                final String _tmpAnswer;
                if (cursor.isNull(cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = cursor.getString(cursorIndexOfAnswer);
                }
                final String _tmpTimes;
                if (cursor.isNull(cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = cursor.getString(cursorIndexOfTimes);
                }
                final String _tmpQuestionDes;
                if (cursor.isNull(cursorIndexOfQuestionDes)) {
                    _tmpQuestionDes = null;
                } else {
                    _tmpQuestionDes = cursor.getString(cursorIndexOfQuestionDes);
                }
                final String _tmpReplyDesc;
                if (cursor.isNull(cursorIndexOfReplyDesc)) {
                    _tmpReplyDesc = null;
                } else {
                    _tmpReplyDesc = cursor.getString(cursorIndexOfReplyDesc);
                }
                final String _tmpImages;
                if (cursor.isNull(cursorIndexOfImages)) {
                    _tmpImages = null;
                } else {
                    _tmpImages = cursor.getString(cursorIndexOfImages);
                }
                // Arguments follow the column order id, type, title, answer, times, question_des,
                // reply_desc, images.
                result = new UserSavedQuestion(_tmpId,_tmpType,_tmpTitle,_tmpAnswer,_tmpTimes,_tmpQuestionDes,_tmpReplyDesc,_tmpImages);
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
    public List<UserSavedQuestion> queryQuestions(int page) {
        // The offset is bound to page itself, not page times ten. Page 0 returns rows 1 to 10, and
        // page 2 skips two rows and returns rows 3 to 12. With no ORDER BY, which rows fall in
        // each window follows SQLite's scan order.
        final String query = "SELECT * FROM user_saved_question LIMIT 10 OFFSET ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, page);
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(cursor, "times");
            final int cursorIndexOfQuestionDes = CursorUtil.getColumnIndexOrThrow(cursor, "question_des");
            final int cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "reply_desc");
            final int cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            // The list is presized to the cursor's row count, which is at most ten here. An empty
            // result gives an empty list, never null.
            final List<UserSavedQuestion> result = new ArrayList<UserSavedQuestion>(cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once.
            while (cursor.moveToNext()) {
                final UserSavedQuestion _item;
                final long _tmpId;
                _tmpId = cursor.getLong(cursorIndexOfId);
                final String _tmpType;
                if (cursor.isNull(cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = cursor.getString(cursorIndexOfType);
                }
                final String _tmpTitle;
                if (cursor.isNull(cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = cursor.getString(cursorIndexOfTitle);
                }
                final String _tmpAnswer;
                if (cursor.isNull(cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = cursor.getString(cursorIndexOfAnswer);
                }
                final String _tmpTimes;
                if (cursor.isNull(cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = cursor.getString(cursorIndexOfTimes);
                }
                final String _tmpQuestionDes;
                if (cursor.isNull(cursorIndexOfQuestionDes)) {
                    _tmpQuestionDes = null;
                } else {
                    _tmpQuestionDes = cursor.getString(cursorIndexOfQuestionDes);
                }
                final String _tmpReplyDesc;
                if (cursor.isNull(cursorIndexOfReplyDesc)) {
                    _tmpReplyDesc = null;
                } else {
                    _tmpReplyDesc = cursor.getString(cursorIndexOfReplyDesc);
                }
                final String _tmpImages;
                if (cursor.isNull(cursorIndexOfImages)) {
                    _tmpImages = null;
                } else {
                    _tmpImages = cursor.getString(cursorIndexOfImages);
                }
                _item = new UserSavedQuestion(_tmpId,_tmpType,_tmpTitle,_tmpAnswer,_tmpTimes,_tmpQuestionDes,_tmpReplyDesc,_tmpImages);
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            cursor.close();
            statement.release();
        }
    }
}
