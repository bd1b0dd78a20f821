package app.elmevio;

import android.database.Cursor;

import app.model.UserSavedQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n1.q_2;
import n1.t_2;

import p1.a_2;
import p1.b_2;

import r1.k_2;

public final class UserSavedQuestionDaoImpl extends QuestionDao {
    private final q_2 database;

    private final n1.i_2<UserSavedQuestion> insertionAdapter;

    private final n1.h_2<UserSavedQuestion> deletionAdapter;

    public UserSavedQuestionDaoImpl(q_2 database) {
        this.database = database;
        this.insertionAdapter = new n1.i_2<UserSavedQuestion>(database) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `user_saved_question` (`id`,`type`,`title`,`answer`,`times`,`question_des`,`reply_desc`,`images`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, UserSavedQuestion entity) {
                statement.q0(1, entity.getId());
                if (entity.getType() == null) {
                    statement.C0(2);
                } else {
                    statement.b0(2, entity.getType());
                }
                if (entity.getTitle() == null) {
                    statement.C0(3);
                } else {
                    statement.b0(3, entity.getTitle());
                }
                if (entity.getAnswer() == null) {
                    statement.C0(4);
                } else {
                    statement.b0(4, entity.getAnswer());
                }
                if (entity.getTimes() == null) {
                    statement.C0(5);
                } else {
                    statement.b0(5, entity.getTimes());
                }
                if (entity.getQuestionDes() == null) {
                    statement.C0(6);
                } else {
                    statement.b0(6, entity.getQuestionDes());
                }
                if (entity.getReplyDesc() == null) {
                    statement.C0(7);
                } else {
                    statement.b0(7, entity.getReplyDesc());
                }
                if (entity.getImages() == null) {
                    statement.C0(8);
                } else {
                    statement.b0(8, entity.getImages());
                }
            }
        };
        this.deletionAdapter = new n1.h_2<UserSavedQuestion>(database) {
            @Override
            protected String e() {
                return "DELETE FROM `user_saved_question` WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, UserSavedQuestion entity) {
                statement.q0(1, entity.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertQuestion(final UserSavedQuestion question) {
        database.d();
        database.e();
        try {
            deletionAdapter.j(question);
            database.z();
        } finally {
            database.i();
        }
    }

    @Override
    public void updateQuestion(final UserSavedQuestion question) {
        database.d();
        database.e();
        try {
            insertionAdapter.j(question);
            database.z();
        } finally {
            database.i();
        }
    }

    @Override
    public UserSavedQuestion getQuestionById(long id) {
        final String query = "SELECT * FROM user_saved_question WHERE id = ?";
        final t_2 statement = t_2.h(query, 1);
        statement.q0(1, id);
        database.d();
        final Cursor cursor = b_2.b(database, statement, false, null);
        try {
            final int cursorIndexOfId = a_2.e(cursor, "id");
            final int cursorIndexOfType = a_2.e(cursor, "type");
            final int cursorIndexOfTitle = a_2.e(cursor, "title");
            final int cursorIndexOfAnswer = a_2.e(cursor, "answer");
            final int cursorIndexOfTimes = a_2.e(cursor, "times");
            final int cursorIndexOfQuestionDes = a_2.e(cursor, "question_des");
            final int cursorIndexOfReplyDesc = a_2.e(cursor, "reply_desc");
            final int cursorIndexOfImages = a_2.e(cursor, "images");
            final UserSavedQuestion result;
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
        final String query = "SELECT * FROM user_saved_question LIMIT 10 OFFSET ?";
        final t_2 statement = t_2.h(query, 1);
        statement.q0(1, page);
        database.d();
        final Cursor cursor = b_2.b(database, statement, false, null);
        try {
            final int cursorIndexOfId = a_2.e(cursor, "id");
            final int cursorIndexOfType = a_2.e(cursor, "type");
            final int cursorIndexOfTitle = a_2.e(cursor, "title");
            final int cursorIndexOfAnswer = a_2.e(cursor, "answer");
            final int cursorIndexOfTimes = a_2.e(cursor, "times");
            final int cursorIndexOfQuestionDes = a_2.e(cursor, "question_des");
            final int cursorIndexOfReplyDesc = a_2.e(cursor, "reply_desc");
            final int cursorIndexOfImages = a_2.e(cursor, "images");
            final List<UserSavedQuestion> result = new ArrayList<UserSavedQuestion>(cursor.getCount());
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
            cursor.close();
            statement.release();
        }
    }
}
