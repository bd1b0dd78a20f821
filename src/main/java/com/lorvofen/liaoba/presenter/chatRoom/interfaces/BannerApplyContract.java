/*
 * Declares the MVP contract for applying for a banner. The Presenter takes the form fields and
 * image uploads, the Model turns each into an RxJava Observable of String, and the View gets a
 * success or failure callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface BannerApplyContract {


    abstract class Presenter extends BasePresenter<View, Model> {

       public abstract void applyBanner(String clickAddress, String imgUrl, String savePath, String startTime, String endTime, String name, String remark, String state, String examStartTime);

       /**
        * The index is not passed to Model.uploadImage, which takes only the image string, so an
        * implementation has to keep it itself to hand back through View.upLoadImageSuccess.
        */
       public  abstract void upLoadImage(int index, String filePath);



    }

    interface Model extends BaseModel {
        Observable<String> applyBanner(String clickAddress, String imgUrl, String savePath, String startTime, String endTime, String name, String remark, String state, String examStartTime);

        Observable<String> uploadImage(String imgUrl);
    }

    interface View extends BaseView {
        void applySuccess();

        void upLoadImageSuccess(int index,String url);

        void upLoadFailure();
    }
}
