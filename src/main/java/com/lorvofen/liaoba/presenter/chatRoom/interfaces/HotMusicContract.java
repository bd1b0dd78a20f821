/*
 * Declares the MVP contract for the hot-music screen: paging the hot list, searching by name,
 * downloading a track, listing downloaded tracks and reporting a download. A download takes a
 * whole HotMusicBean at the Presenter but a url, file type and file name at the Model. The View
 * has separate success and failure callbacks for downloads.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo;

import io.reactivex.Observable;

import java.util.List;

public final class HotMusicContract {

    public interface Model extends BaseModel {
        Observable<List<HotMusicBean>> getHotMusicList(int page);
        /**
         * Takes the url, file type and file name as separate values, so they have to be taken from
         * the HotMusicBean first.
         */
        Observable<String> downMusic(String url, String fileType, String fileName);
        Observable<List<MusicInfo>> getDownloadedList(Context context);
        Observable<List<HotMusicBean>> searchMusic(String name);
        Observable<String> reportDownload(String rightId);
    }

    public interface View extends BaseView<Object> {
        /**
         * Receives a total, though Model.getHotMusicList returns only a List, so the presenter has
         * to work out that count.
         */
        void getHotMusicList(int page, List<HotMusicBean> list, int total);
        void getDownloaded(List<MusicInfo> list);
        /**
         * Gets the url of the failed download, so a failure can be matched to its track.
         */
        void downLoadFailure(String reason,String url);
        void downLoadSuccess(HotMusicBean bean,String fileUrl);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHotMusicList(int page);
        /**
         * Declared to throw the checked InterruptedException, so every caller has to catch or
         * declare it.
         */
        public abstract void downMusic(HotMusicBean bean) throws InterruptedException;
        /**
         * The only presenter method here that takes a Context.
         */
        public abstract void getDownloadedList(Context context);
        public abstract void searchMusic(String name);
        public abstract void reportDownload(String rightId);
    }
}
