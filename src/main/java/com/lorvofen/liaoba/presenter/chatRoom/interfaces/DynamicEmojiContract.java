/*
 * Declares a paged MVP contract for dynamic emoji. The Presenter and Model take a page number, and
 * the View receives the list with an int type.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicEmojiContract {
    interface View extends BaseView {
        /**
         * The int type has no counterpart in Model.getDynamicEmojiList, so the presenter chooses
         * the value passed here.
         */
        void getDynamicEmojiList(int type,List<DynamicEmoji> list);
    }
    interface Model extends BaseModel {
        Observable<List<DynamicEmoji>> getDynamicEmojiList(int currentPage);
    }
    public static abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getDynamicEmojiList(int currentPage);
    }
}
