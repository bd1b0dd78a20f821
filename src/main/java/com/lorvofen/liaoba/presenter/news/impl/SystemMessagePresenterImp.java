/*
 * Loads pages of system messages from the model and drops any message whose level fails
 * LevelBadgeUtils.hasAnyLevelAtLeast. It hands the rest to the view, together with the page number
 * that produced them. A page that filters down to nothing becomes error code -1, and the error
 * callback then asks for the following page. Paging therefore advances until a page keeps at least
 * one message or the model returns an empty page. getNoReadMessage reads page 1 without filtering
 * and wraps its first entry in a MessageNoRead.
 */
package com.lorvofen.liaoba.presenter.news.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.Iterator;
import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class SystemMessagePresenterImp extends SystemMessageContract.Presenter {


    @Override
    public void getMessageList(int page) {
        mModel.getMessageList(mContext, page)
                .observeOn(IoScheduler.io())
                .map(list -> {
                    if (list.isEmpty()) {
                        return list;
                    }
                    Iterator<SystemMessage> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (!LevelBadgeUtils.hasAnyLevelAtLeast(iterator.next().getLevel())) {
                            iterator.remove();
                        }
                    }
                    if (list.isEmpty()) {
                        //过滤后为空时抛出 -1，由 onError 请求下一页
                        throw new ResponseThrowable(-1, "", "");
                    }
                    return list;
                })
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<List<SystemMessage>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // Example: page 3 returns five messages and all of them fail the level
                        // check, so the map throws -1 and this calls getMessageList(4); if page 4
                        // keeps any messages, the view receives page 4, not 3. Other error codes
                        // are dropped.
                        if (throwable.code == -1) {
                            getMessageList(page + 1);
                        }
                    }

                    @Override
                    public void onSuccess(List<SystemMessage> result) {
                        if (mView != null) {
                            mView.getSystemMessageList(page, result);
                        }
                    }
                });
    }

    @Override
    public void getNoReadMessage() {
        // Takes page 1 of the normal message list rather than the model's getNoReadMessage, and
        // applies no level filter.
        mModel.getMessageList(mContext, 1)
                .subscribe(new ApiCallbackObserver<List<SystemMessage>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                    }

                    @Override
                    public void onSuccess(List<SystemMessage> result) {
                        if (result != null && result.size() > 0) {
                            MessageNoRead messageNoRead = new MessageNoRead();
                            messageNoRead.setInfo(result.get(0));
                            mView.getNoReadMessage(messageNoRead);
                        }
                    }
                });
    }
}
