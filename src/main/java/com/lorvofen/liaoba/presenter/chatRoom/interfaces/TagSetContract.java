/*
 * A chatroom's tag is set in two steps: getTagList loads the choices and changeTag applies one.
 * The Model versions take an extra Context. The View gets the list, and a data-free tagChange even
 * though the Model's changeTag emits a String.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;

import io.reactivex.Observable;

import java.util.List;

public interface TagSetContract {

    interface View extends BaseView {
        void getTagList(List<ChatRoomTag> tagList);

        void tagChange();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTagList();

        public abstract void changeTag(String chatroomId, String tagId);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoomTag>> getTagList(Context context);

        Observable<String> changeTag(Context context, String chatroomId, String tagId);
    }
}
