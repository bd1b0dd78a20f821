/*
 * Base for notice fragments. It stores an int set through setNoticeType, forwards it with
 * getIndex() to a hosting ApplicationNoticeActivity's onUnreadChanged, and returns it from
 * getSize(); its lifecycle hooks are left empty for subclasses.
 */
package app.fragment;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.view.mine.activity.ApplicationNoticeActivity;

/**
 * 应聘 通知公共父类
 */
public abstract class NoticeBaseFragment<VB extends androidx.viewbinding.ViewBinding, M extends BaseModel, P extends BasePresenter> extends BaseVBFragment<VB, M, P>
        implements ValueSource {
    private int noticeType = 0;

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    public void setNoticeType(int noticeType){
       this. noticeType=noticeType;
       // The value is stored under any host, but only an ApplicationNoticeActivity is notified.
       if (getActivity() instanceof ApplicationNoticeActivity){
           ApplicationNoticeActivity activity = (ApplicationNoticeActivity) getActivity();
           activity.onUnreadChanged(getIndex(),noticeType);
       }

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {


    }

    @Override
    public int getSize() {
        return noticeType;
    }
}
