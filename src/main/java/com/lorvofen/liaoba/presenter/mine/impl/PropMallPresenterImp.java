/*
 * Buys props in a prop mall, loads prop lists by category, loads SVGA animations for list rows,
 * and turns special-relation purchase errors into specific messages. The model produces each
 * request and an ApiCallbackObserver bound to getDisposable() passes the result to the view. The
 * purchase error mapping depends on relationInfo, which only getSpecialRelationList sets. That
 * call must finish first: until it has, error codes 571 and 572 fall back to the server's message.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropMallContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import com.opensource.svgaplayer.SVGADrawable;

import app.router.UserSession;

import analytics.Analytics;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PropMallPresenterImp extends PropMallContract.Presenter {

    /**
     * Cached result of the last successful getSpecialRelationList call. It stays null until then,
     * and a failed reload keeps the previous value. It is read only by getSpecialErrorMsg.
     */
    private SpecialRelationInfo relationInfo;

    /**
     * Short form that passes changeSeat 0. For type 7 that means the model flag below is false.
     */
    @Override
    public void purchaseProps( PropItemBean prop,  String toUserId, int type,  String nickName) {
        purchaseProps(prop, toUserId, type, nickName, 0);
    }

    @Override
    public void purchaseProps( PropItemBean prop,  String toUserId, int type,  String nickName,int changeSeat) {
        if (mModel == null) return;
        // For type 7 with a null or empty target, the buyer's own user id becomes the target. The
        // view and the error mapping both receive this resolved id, not the raw argument.
        final String finalOtherId = type == 7 && TextUtils.isEmpty(toUserId) ? ResourceUtils.getUserId() : toUserId;
        ApiCallbackObserver<JsonElement> observer = new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            public void onSuccess(JsonElement response) {
                // The session is marked logged in before the view hears about the purchase. Types
                // 1 and 3 also log an analytics event.
                UserSession.setLoggedIn(true);
                mView.purchaseProps(type, prop, finalOtherId);
                if (type==3||type==1){
                    Analytics.getInstance().logEvent("Headwear_Mounts", null);
                }
            }

            @Override
            protected void onError( ResponseThrowable throwable) {
                if (null == mView) return;
                // Only codes 571 and 572 are remapped. getSpecialErrorMsg returns "" when it has
                // no specific text, and the code then falls through to the server message. The
                // sentinel "0" opens the expand-card prompt instead of showing text.
                if (throwable.code == 571 || throwable.code == 572) {
                    String errorMsg = getSpecialErrorMsg(prop, finalOtherId, nickName, throwable.code);
                    if (!TextUtils.isEmpty(errorMsg)) {
                        if (TextUtils.equals("0", errorMsg))
                            mView.showGetExpandCard();
                        else
                            mView.showErrorWithStatus(errorMsg);
                        return;
                    }

                }
                mView.showErrorWithStatus(throwable.message);
            }

        };
        // Type 7 purchases pass true to the model only when changeSeat is -1, and they subscribe
        // after a 2000 ms delay. Every other type passes false and subscribes at once.
        if (type == 7) {
            mModel.purchaseProps(mContext, prop.getId(), finalOtherId,changeSeat==-1)
                    .delaySubscription(2000, TimeUnit.MILLISECONDS)
                    .subscribe(observer);
        } else
            mModel.purchaseProps(mContext, prop.getId(), finalOtherId,false)
                    .subscribe(observer);

    }

    @Override
    public void loadListSvga(final PropItemBean pBean, final int pos) {
        if (null == mModel) return;

        // The decoded entity is wrapped in an SVGADrawable and stored on the bean before the view
        // is told, so the view can read it from pBean at pos. On error the bean keeps whatever
        // drawable it had.
        mModel.loadListSvga(pBean,pos).subscribe(new ApiCallbackObserver<SVGAVideoEntity>(getDisposable()) {
            @Override
            public void onSuccess(SVGAVideoEntity response) {
                pBean.setSvgaDrawable(new SVGADrawable(response));
                if (null != mView) mView.onLoadListSvga(pBean, pos);
            }

            @Override
            protected void onError( ResponseThrowable throwable) {

            }
        });
    }

    @Override public void getProps(final int type, final int page) {
        if (mModel == null) return;
        mModel.getProps(mContext, type, page)
                .subscribe(new ApiCallbackObserver<List<PropItemBean>>(getDisposable()) {

                    @Override
                    protected void onError( ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override public void onSuccess(List<PropItemBean> response) {
                        if (response == null || mView == null) return;
                        // Types 1 and 9 both go to the mounts list, and only type 10 passes the
                        // type on. Any type not listed is dropped without notice, as are failures,
                        // which are only printed.
                        switch (type) {
                            case 1:
                            case 9:
                                mView.getMounts(page, response);
                                break;
                            case 10:
                                mView.getPropMallList(page, response, type);
                                break;
                            case 3:
                                mView.getHeadwear(page, response);
                                break;
                            case 4:
                                mView.getNiceNumber(page, response);
                                break;
                            case 7:
                                mView.getSpecial(page, response);
                                break;
                        }
                    }
                });
    }

    @Override
    public void getSpecialRelationList( String othId) {
        if (mModel == null) return;
        mModel.getSpecialRelationList(othId)
                .subscribe(new ApiCallbackObserver<SpecialRelationInfo>(getDisposable()) {
                    @Override
                    public void onSuccess(SpecialRelationInfo response) {
                        relationInfo = response;
                    }

                    @Override
                    protected void onError( ResponseThrowable throwable) {

                    }
                });
    }

    /**
     * Returns "" when nothing specific applies or relationInfo is not loaded, "0" to request the
     * expand-card prompt, and otherwise a message. In the 571 branch, if every relation is
     * non-type-1, seatNumber is 2 and there are 5 relations, otherCount is 5 = 2 + 3, which is not
     * 12, so the result is "0". With seatNumber 9 and 12 such relations the result is error4.
     */
    private String getSpecialErrorMsg( PropItemBean bean, String toId,  String toName, int error) {
        if (null == relationInfo) return "";
        if (error == 571) {// count the non-CP relations against the available seats

            int otherCount = 0;
            if (relationInfo.getList() != null && relationInfo.getList().size() > 0) {

                for (int i = 0; i < relationInfo.getList().size(); i++) {

                    SpecialRelationBean relation = relationInfo.getList().get(i);


                    if (relation.getType() != 1)
                        otherCount++;

                    // This check runs after the current entry is counted, and only for the first
                    // entry. A type-1 prop meeting a type-1 first relation returns error4 at once.
                    if (i == 0 && bean.getSpecialType() == 1 && relation.getType() == 1)
                        return ResourceUtils.getString(R.string.special_relation_error4);
                }
            }

            if (otherCount == relationInfo.getSeatNumber() + 3)
                return otherCount == 12 ? ResourceUtils.getString(R.string.special_relation_error4) : "0";
            return ResourceUtils.getString(R.string.special_relation_error2);
        } else {
            // For 572, a match of toId against either side of any relation wins and names that
            // relation's kind. The first-entry type-1 check only applies when the first entry did
            // not match. After that, a type-1 prop falls back to error2 whether the list is empty
            // or not.
            if (relationInfo.getList() != null && relationInfo.getList().size() != 0) {

                for (int i = 0; i < relationInfo.getList().size(); i++) {

                    SpecialRelationBean relation = relationInfo.getList().get(i);
                    if (toId.equals(relation.getUserId()) || toId.equals(relation.getOtherId()))
                        return StringUtils.formatResourceCurrentLocale(R.string.special_relation_error1, getSpecialName(relation.getType()));


                    if (i == 0 && bean.getSpecialType() == 1 && relation.getType() == 1)
                        return ResourceUtils.getString(R.string.special_relation_error4);
                }


            } else if (bean.getSpecialType() == 1)
                return ResourceUtils.getString(R.string.special_relation_error2);

            if (bean.getSpecialType() == 1) return ResourceUtils.getString(R.string.special_relation_error2);

        }


        return "";
    }

    /**
     * Relation types 1, 2 and 3 map to their own labels, and any other type gets the generic
     * special_relation_tag text.
     */
    private String getSpecialName( int type) {
        switch (type) {
            case 1:
                return ResourceUtils.getString(R.string.ranking_cp);
            case 2:
                return ResourceUtils.getString(R.string.special_friend_forever);
            case 3:
                return ResourceUtils.getString(R.string.special_friend_close);
        }

        return ResourceUtils.getString(R.string.special_relation_tag);
    }



}
