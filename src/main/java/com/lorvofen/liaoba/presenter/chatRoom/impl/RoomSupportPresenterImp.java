/*
 * Presenter for a chat room's support feature: it checks, adds, quits and removes supporters,
 * loads support info, history, member lists and rewards, and reports permanent-status results.
 * Each method subscribes to one model call, passing getDisposable() to the ApiCallbackObserver it
 * builds. Successes go to the matching view callback, and most failures go to showErrorWithStatus.
 * getPermanentInfo, getSupportReward and uploadRoomSupportInfo handle certain server error codes
 * in their own way.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomSupportPresenterImp extends RoomSupportContract.Presenter {
    @Override
    public void checkSupport(String hid) {
        mModel.checkSupport(hid).subscribe(new ApiCallbackObserver<Map<String, String>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(Map<String, String> o) {
                String userId = "";
                String roomId = "";
                String id = "";
                // Any key missing from the map is passed to the view as an empty string. For
                // example, a map holding only room_id "12" gives checkSupport("12", "", "").
                if (o.containsKey("creater")) {
                    userId = o.get("creater");
                }
                if (o.containsKey("room_number")) {
                    roomId = o.get("room_number");
                }
                if (o.containsKey("room_id")) {
                    id = o.get("room_id");
                }
                mView.checkSupport(id, roomId, userId);
            }
        });
    }

    @Override
    public void deleteIdentity(String creater) {
        mModel.deleteIdentity(creater).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.deleteIdentity();
            }
        });
    }

    @Override
    public void getNewMemberList(String roomId, int page, List<ChatRoomOnlineMember> data) {
        // The caller's page number is not sent back by the server, so the captured page is passed
        // back to the view with the result.
        mModel.getNewMemberList(roomId, page, data).subscribe(new ApiCallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.getMessage());
            }

            @Override
            public void onSuccess(List<ChatRoomOnlineMember> o) {
                mView.getMemberList(page, o);
            }
        });
    }

    @Override
    public void getPermanentInfo(String roomId) {
        mModel.getPermanentInfo(roomId).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                // Code 550 is an expected answer, not a failure: it reports permanent status as
                // true. Success reports false. Any code other than 549 and 550 is shown as an
                // error.
                if (t.code == 550) {
                    mView.getPermanentInfo(true);
                } else if (t.code == 549) {
                    // 549 is silently ignored
                } else {
                    mView.showErrorWithStatus(t.message);
                }
            }

            @Override
            public void onSuccess(String o) {
                mView.getPermanentInfo(false);
            }
        });
    }

    @Override
    public void getRoomSupportHistory(String roomId, int page) {
        mModel.getRoomSupportHistory(roomId, page).subscribe(new ApiCallbackObserver<List<RoomSupportHistoryBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(List<RoomSupportHistoryBean> o) {
                mView.getRoomSupportHistory(o, page);
            }
        });
    }

    @Override
    public void getRoomSupportInfo(String hid) {
        mModel.getRoomSupportInfo(hid).subscribe(new ApiCallbackObserver<RoomSupportInfoBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(RoomSupportInfoBean o) {
                mView.getRoomSupportInfo(o);
            }
        });
    }

    @Override
    public void getSupportReward(String roomId, String receiverUid) {
        mModel.getSupportReward(roomId, receiverUid).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                // When the view is null, the error is dropped without being shown.
                if (mView == null) return;
                // Code 585 swaps the server text for a local string resource. Every other code
                // shows the server's message.
                if (t.code == 585) {
                    mView.showErrorWithStatus(ResourceUtils.getString(R.string.server_error_code585_1));
                } else {
                    mView.showErrorWithStatus(t.message);
                }
            }

            @Override
            public void onSuccess(String o) {
                mView.getSupportReward();
            }
        });
    }

    @Override
    public void quitSupport(boolean add, boolean  self, String hid, String hostId, String hostNumber) {
        // Only hid and self are sent to the model. add, hostId and hostNumber are just carried
        // through to the view's quitSupport callback on success.
        mModel.quitSupport(hid, self).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.quitSupport(add, hostId, hostNumber);
            }
        });
    }

    @Override
    public void sendRemoveMessage(String roomId, String hostId,List<ChatRoomOnlineMember> memberList) {
        mModel.sendRemoveMessage(roomId, hostId,memberList).subscribe(new ApiCallbackObserver<Integer>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(Integer o) {
                // A successful removal reuses the view's getSupportReward callback, so the view
                // reacts the same way it does after a reward.
                mView.getSupportReward();
            }
        });
    }

    @Override
    public void uploadRoomSupportInfo(String hid, String uidList) {

        mModel.uploadRoomSupportInfo(hid, uidList).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                // The server message is the fallback for any code that is not 550 or 584, and for
                // 584 when its data is not valid JSON.
                String message = t.message;
                switch (t.code) {
                    case 550:
                        // The first and last characters of data are removed before it goes into
                        // the member_already_support text. For example, "[7,9]" becomes "7,9".
                        // Data of length 2 gives an empty string.
                        if (!TextUtils.isEmpty(t.data) && t.data.length() > 1) {
                            message = StringUtils.formatResourceCurrentLocale(R.string.member_already_support, t.data.substring(1, t.data.length() - 1));
                        } else {
                            message = t.message;
                        }
                        break;
                    case 584:
                        try {
                            JSONObject object = new JSONObject(t.data);
                            String anchor_number = object.optString("anchor_number", "");
                            String add_user_id = object.optString("violation_number", "");
                            String add_user_number = object.optString("add_user_number", "");
                            // The same-device text is used when anchor_number is absent or empty.
                            // It gets add_user_number and the value read from violation_number.
                            // Otherwise the anchor text gets anchor_number.
                            if (anchor_number.isEmpty()) {
                                message = StringUtils.formatResourceCurrentLocale(R.string.room_support_add_error_same_device, add_user_number, add_user_id);
                            } else {
                                message = StringUtils.formatResourceCurrentLocale(R.string.room_support_add_error_anchor, anchor_number);

                            }
                            // A parsed 584 is shown as a dialog, and the early return skips the
                            // status message below.
                            mView.showErrorDialog(message);
                            return;
                        } catch (JSONException e) {
                            message = t.message;
                        }
                        break;
                }
                mView.showErrorWithStatus(message);
            }

            @Override
            public void onSuccess(String o) {
                mView.uploadRoomSupportInfo(uidList);
            }
        });
    }
}
