/*
 * Drives a user profile screen by sending each request to mModel and turning the answer into a
 * call on mView. Every method subscribes an ApiCallbackObserver built with getDisposable(), so all
 * requests share one disposable container tied to the presenter's lifetime. On success most
 * methods report a numeric action code through actionSuccess, often after a toast; on failure some
 * show an error and others stay silent. Two handlers reshape data before the view sees it:
 * backpack items are sorted into categories, and special-relation entries are mirrored and padded
 * into rows of three. Several methods use mModel and mView without a null check, so the presenter
 * must be attached before they are called.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.GsonFactory;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import app.skin.CacheManager;

import toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import upload.UploadResult;

import java.util.ArrayList;
import java.util.List;

import app.image2.MediaBeanConverter;

import mainthread.MainThreadScheduler;

import schedulers.IoScheduler;

/**
 * Uses mModel, mView and mContext inherited from the contract Presenter. The action codes passed
 * to actionSuccess are not unique per method: 0 comes from bannedBroadcast, warningUser and
 * refuseSpecialInvite, and 6 from resetAvatar and resetRoomInfo, so the view cannot tell those
 * calls apart by code alone.
 */
public class UserDetailsPagePresenterImp extends UserDetailsPageContract.Presenter {

    /**
     * Loads the visited user's data; a failed request is dropped, so on error the view gets no
     * callback at all.
     */
    @Override
    public void getUserDataByVisitor(String userId) {
        if (mModel == null)
            return;
        mModel.getUserDataByVisitor(userId).subscribe(new ApiCallbackObserver<User>(getDisposable()) {

            @Override
            public void onSuccess(User user) {
                mView.getUserData(user);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {

            }
        });

    }

    @Override
    public void resetAvatar(String filePath, String newFilePath, final String type) {

        // The model is called without a null check. The type argument is only sent with the
        // request and is not passed back to the view.
        mModel.resetAvatar(filePath, newFilePath, type).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                ToastUtils.showToast(mContext, R.string.action_success_tips);
                mView.actionSuccess(6, "");
            }
        });
    }

    @Override
    public void follow(String otherId, boolean isFollow) {
        // With no model or an empty id, nothing is sent and the view is never told, so it must not
        // wait for followResult.
        if (mModel == null || TextUtils.isEmpty(otherId))
            return;
        mModel.follow(otherId, isFollow).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                // Echoes the requested follow state rather than reading it from the response,
                // which is ignored.
                mView.followResult(isFollow);
            }
        });
    }

    @Override
    public void addToBlack(String otherId) {

        // Reports code 2 before the toast; the server message is shown if the call fails.
        mModel.addToBlack(otherId).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(2, "");
                ToastUtils.showToast(mContext, R.string.add_black_list_success);
            }
        });
    }

    @Override
    public void removeFromBlack(final String otherId) {
        // Failures are ignored here, so the view only hears about a successful removal (code 5).
        mModel.removeFromBlack(otherId).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(5, "");
                ToastUtils.showToast(mContext, R.string.action_success_tips);
            }
        });
    }

    @Override
    public void remarkUserName(String otherId, final String name) {
        if (mModel == null)
            return;
        // The response string is ignored; the requested name is passed back with code 11 so the
        // view can show the new remark without reloading the user.
        mModel.remarkUserName(otherId, name).subscribe(new ApiCallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.actionSuccess(11, name);
                }
            }


        });
    }

    @Override
    public void getUserDetailsData(String userId) {

        // Uses getSimpleUserData but delivers through the same getUserData callback as
        // getUserDataByVisitor, so the view handles both loads the same way and errors are silent.
        if (mModel == null)
            return;
        mModel.getSimpleUserData(userId)
                .subscribe(new ApiCallbackObserver<User>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                    }

                    @Override
                    public void onSuccess(User user) {
                        mView.getUserData(user);
                    }

                });
    }

    @Override
    public void getMediaInfo(final int type, LocalMedia media) {
        // Runs MediaBeanConverter.convert on the IO scheduler and delivers on the main thread,
        // keeping conversion work off the UI thread. The isDisposed check skips emitting if the
        // subscriber has already gone. If convert throws, Observable.create routes the exception
        // to onError, which does nothing here.
        Observable.create((ObservableEmitter<MediaBean> emitter) -> {
            MediaBean data = MediaBeanConverter.convert(media);
            if (!emitter.isDisposed())
                emitter.onNext(data);
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread()).subscribe(new ApiCallbackObserver<MediaBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
            }

            @Override
            public void onSuccess(MediaBean data) {
                if (mView != null) {
                    mView.getMediaInfo(type, data);
                }
            }
        });
    }

    @Override
    public void getRoomUserType(String roomId, String otherId) {
        // Forwards the numeric user type unchanged; no null check on the model or view.
        mModel.getRoomUserType(roomId, otherId)
                .subscribe(new ApiCallbackObserver<Integer>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                    }

                    @Override
                    public void onSuccess(Integer number) {
                        mView.getRoomUserType(number);
                    }

                });
    }

    @Override
    public void getGiftWall(String userId, final int isHis) {

        if (mModel == null)
            return;
        // isHis is both sent with the request and echoed to the view so it knows which gift wall
        // the list belongs to. A null list produces no callback.
        mModel.getGiftWall(userId, isHis).subscribe(new ApiCallbackObserver<List<GiftWall>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
            }

            @Override
            public void onSuccess(List<GiftWall> giftWalls) {

                if (giftWalls != null) {

                    if (mView != null) {
                        mView.getGiftList(giftWalls, isHis);
                    }
                }
            }
        });
    }

    @Override
    public void bannedId(String task, String master_id, String slave_id, String day) {

        // All four arguments go to the model unchanged. Success reports code 3, then shows a
        // toast.
        mModel.bannedId(task, master_id, slave_id, day).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

                mView.showErrorWithStatus(throwable.message);

            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(3, "");
                ToastUtils.showToast(mContext, R.string.action_success_tips);
            }
        });
    }

    @Override
    public void bannedBroadcast(String userId) {

        // Toast is shown before the view is told with code 0.
        mModel.bannedBroadcast(userId).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);

            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                ToastUtils.showToast(mContext, R.string.action_success_tips);

                mView.actionSuccess(0, "");
            }
        });
    }

    @Override
    public void resetRoomInfo(String roomId, final String otherId, final String type) {

        // otherId and type are only sent with the request; success reports code 6, the same code
        // resetAvatar uses.
        mModel.resetRoomInfo(roomId, otherId, type).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(6, "");
                ToastUtils.showToast(mContext, R.string.action_success_tips);

            }
        });


    }

    @Override
    public void bannedDevice(String userId, String devicesId) {


        // Errors are swallowed, so the view only gets code 4 on success.
        mModel.bannedDevice(userId, devicesId).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(4, "");
                ToastUtils.showToast(mContext, R.string.action_success_tips);
            }
        });


    }

    @Override
    public void uploadCheckResult(String userId, String content) {


        // Both callbacks are empty: the result is neither shown nor stored.
        mModel.uploadCheckResult(userId, content).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(String s) {


            }
        });


    }

    @Override
    public void warningUser(final String targetId, String level, String userId, final String content) {

        // The server message is shown on failure; nothing is cached in that case.
        mModel.warningUser(targetId, level, userId, content).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                // Reports code 0 and shows a toast before touching the cache.
                mView.actionSuccess(0, "");
                ToastUtils.showToast(mContext, R.string.action_success_tips);
                // Records the current time in seconds as the last warning for targetId. This must
                // run before the save below, otherwise the JSON snapshot would not include this
                // target.
                CacheManager.getInstance().setWarningTime(targetId, DateUtils.currentSeconds());
                // Serialises the whole warning data held by CacheManager with Gson and stores it
                // as one string under the key "warning_user".
                CacheManager.getInstance().saveString("warning_user",
                        GsonFactory.createGson().toJson(CacheManager.getInstance().getWarningUserData()));

            }
        });

    }

    /**
     * Only filepath is sent; type, level and content ride along and are handed back with the
     * uploaded URL so the view can carry on with the step that needed the upload.
     */
    @Override
    public void uploadPhoto(final int type, String filepath, final String level, final String content) {
        mModel.uploadPhoto(filepath).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                // The server message is replaced by the generic failure string.
                mView.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips));
            }

            @Override
            public void onSuccess(String url) {
                mView.uploadSuccess(type, url, level, content);

            }
        });
    }

    @Override
    public void uploadVideo(final int type, MediaBean media, final String level, final String content) {
        // Same flow as the photo upload, but the URL comes from the UploadResult returned by the
        // video upload.
        mModel.uploadVideo(media).subscribe(new ApiCallbackObserver<UploadResult>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips));

            }

            @Override
            public void onSuccess(UploadResult result) {
                mView.uploadSuccess(type, result.getUrl(), level, content);
            }
        });
    }

    @Override
    public void uploadPhoto(String filepath, final int type) {
        // Same upload as the four-argument overload, but the URL goes to resetAvatar together with
        // type; the overloads differ by parameter list and by callback.
        mModel.uploadPhoto(filepath).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips));
            }

            @Override
            public void onSuccess(String url) {
                mView.resetAvatar(url, type);

            }
        });
    }

    @Override
    public void getBackPacket(String userId) {
        if (mModel == null)
            return;
        // A null list or a failed request gives no callback, so the view keeps whatever it showed
        // before.
        mModel.getBackPacket(userId).subscribe(new ApiCallbackObserver<List<BackPacket>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<BackPacket> backPackets) {
                // Sorts items into three lists: medals, mounts and headwear. top and fs hold the
                // in-use headwear and in-use float-screen item. Float-screen items are not listed;
                // only the one in use is kept.
                List<BackPacket> bps = new ArrayList<>();
                List<BackPacket> bms = new ArrayList<>();
                List<BackPacket> hr = new ArrayList<>();
                BackPacket top = null;
                BackPacket fs = null;

                if (backPackets != null) {
                    for (BackPacket b : backPackets) {
                        // The checks are tested in order and are exclusive, so an item matching
                        // more than one category lands only in the first match. If several
                        // headwear items are in use, the last one in the list becomes top.
                        if (b.isMedal()) {
                            bps.add(b);
                        } else if (b.isMounts()) {
                            bms.add(b);
                        } else if (b.isHeadwear()) {
                            if (b.isUsed()) {
                                top = b;
                            }
                            hr.add(b);
                        } else if (b.isFloatScreen()) {
                            if (b.isUsed()) {
                                fs = b;
                            }
                        }
                    }

                    if (mView != null) {
                        mView.onBackPacket(bps, bms, hr, top, fs);
                    }
                }
            }
        });
    }

    @Override
    public void getBackPacket2(String userId) {
        if (mModel == null) {
            return;
        }

        // Same request and sorting as getBackPacket, with one difference: VIP items join the medal
        // list.
        mModel.getBackPacket(userId).subscribe(new ApiCallbackObserver<List<BackPacket>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(List<BackPacket> backPackets) {
                List<BackPacket> bps = new ArrayList<>();
                List<BackPacket> bms = new ArrayList<>();
                List<BackPacket> hr = new ArrayList<>();
                BackPacket top = null;
                BackPacket fs = null;

                if (backPackets != null) {
                    for (BackPacket b : backPackets) {
                        // With isVip added here, a VIP item that would also pass a later check
                        // goes to the medal list first.
                        if (b.isMedal() || b.isVip()) {
                            bps.add(b);
                        } else if (b.isMounts()) {
                            bms.add(b);
                        } else if (b.isHeadwear()) {
                            if (b.isUsed()) {
                                top = b;
                            }
                            hr.add(b);
                        } else if (b.isFloatScreen()) {
                            if (b.isUsed()) {
                                fs = b;
                            }
                        }
                    }

                    if (mView != null) {
                        mView.onBackPacket(bps, bms, hr, top, fs);
                    }
                }
            }
        });


    }

    @Override
    public void getSpecialRelationList(final String userId) {

        if (mModel == null) {
            return;
        }

        // The view receives one special value plus a grid list, which is padded so its length is
        // always a multiple of three.
        mModel.getSpecialRelationList(userId).subscribe(new ApiCallbackObserver<SpecialRelationInfo>(getDisposable()) {
              @Override
              protected void onError(ResponseThrowable throwable) {

              }

              @Override
              public void onSuccess(SpecialRelationInfo info) {

                  // num is the seat count reported by the server and drives how many placeholder
                  // entries are added below.
                  int num = info.getSeatNumber();
                  List<SpecialRelationBean> list = info.getList();
                  // A missing list is treated as empty, so the padding below still runs and the
                  // view gets a grid of placeholders.
                  if (list == null) {
                      list = new ArrayList<>();
                  }
                  List<SpecialRelationBean> all = new ArrayList<>();
                  SpecialRelationBean value = null;
                  for (SpecialRelationBean bean : list) {
                      // The type 1 entry is held apart as value and not added to the grid; if
                      // several entries have type 1, the last one wins.
                      if (bean.getType() == 1) {
                          value = bean;
                      } else {
                          // Entries where the viewed user is already on the user side are kept as
                          // they are. userId must not be null, since equals is called on it.
                          if (userId.equals(bean.getUserId())) {
                              all.add(bean);
                          } else {
                              // The other entries are mirrored into a new bean that swaps every
                              // user and other field, so each grid item shows the viewed user on
                              // the user side. Fields that are not paired (create time, value,
                              // type, remark name) are copied unchanged.
                              SpecialRelationBean b = new SpecialRelationBean();
                              b.setUserId(bean.getOtherId());
                              b.setAvatar(bean.getOtherAvatar());
                              b.setSex(bean.getOtherSex());
                              b.setNickname(bean.getOtherNickname());
                              b.setVip(bean.getOtherVip());
                              b.setVipTime(bean.getOtherVipTime());

                              b.setOtherId(bean.getUserId());
                              b.setOtherAvatar(bean.getAvatar());
                              b.setOtherSex(bean.getSex());
                              b.setOtherNickname(bean.getNickname());
                              b.setOtherVip(bean.getVip());
                              b.setOtherVipTime(bean.getVipTime());
                              b.setCreatetime(bean.getCreatetime());
                              b.setValue(bean.getValue());
                              b.setType(bean.getType());
                              b.setRemarkName(bean.getRemarkName());

                              all.add(b);
                          }
                      }
                  }

                  // pad with "create" placeholders up to the available seats
                  int diff = all.size() - 3 - num;
                  // Placeholders fill the grid up to three plus num entries. Example: 2 relations
                  // and num 2 give diff = 2 - 3 - 2 = -3, so 3 placeholders are added for a size
                  // of 5. When the list already reaches 3 + num, none are added.
                  if (diff < 0) {
                      for (int i = 0; i < Math.abs(diff); i++) {
                          all.add(new SpecialRelationBean(true, 3));
                      }
                  }

                  // fill the last row of three with empty items
                  int mo = all.size() % 3;
                  // Continuing the example, 5 % 3 = 2, so one empty bean is added for a size of 6.
                  // With 6 items, mo is 0 and nothing is added.
                  if (mo != 0) {
                      for (int i = 0; i < 3 - mo; i++) {
                          all.add(new SpecialRelationBean());
                      }
                  }

                  if (mView != null) {
                      mView.getSpecialRelationInfo(value, all);
                  }
              }
          }

          );


    }

    @Override
    public void deleteCloseFriendSeat() {
        if (mModel == null) {
            return;
        }

        // On success the view is told to drop the seat; the server message is shown on failure.
        mModel.deleteCloseFriendSeat().subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.getMsg());
                }

            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                if (mView != null) {
                    mView.deleteCloseFriendSeat();
                }
            }
        });
    }

    @Override
    public void chatWithUnfollow(String userId, String targetId, int type) {
        if (mModel == null) {
            return;
        }

        // The Boolean from the server goes straight to the view as the permission to send; errors
        // are only printed to the stack trace.
        mModel.chatWithUnfollow(userId, targetId, type)
                .subscribe(new ApiCallbackObserver<Boolean>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Boolean canSend) {
                        mView.vipSendMessageStatus(canSend);
                    }
                });
    }

    @Override
    public void delAlbum(String id, final String photo) {
        if (mModel == null) {
            return;
        }

        // The deleted id is passed back with code 10 so the view can remove that entry; photo is
        // only sent with the request.
        mModel.delAlbum(id, photo).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.getMsg());
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(10, id);
            }
        });
    }

    @Override
    public void acceptSpecialInvite(String currentUser, int accept, String senderId, String roomId) {
    }

    @Override
    public void addFriendRequest(String otherId, String msg) {
        if (mModel == null) {
            return;
        }

        // Success reports code 8; the toast uses the application instance rather than mContext.
        mModel.addFriendRequest(otherId,msg).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                // Error code 585 maps to a local limit message, and any other code shows the
                // server's message. If throwable is null, an empty hint is shown.
                String hint = "";
                if (throwable != null) {
                    if (throwable.code == 585) {
                        hint = ResourceUtils.getString(R.string.friend_add_limit_to_me);
                    } else{
                        hint = throwable.getMsg();
                    }
                }
                if (mView != null) {
                    mView.showErrorWithStatus(hint);
                }
            }

            @Override
            public void onSuccess(JsonElement data) {
                if (mView != null) {
                    mView.actionSuccess(8, "");
                }
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.friend_request_success_hint);

            }
        });
    }

    @Override
    public void refuseSpecialInvite(String accId) {
        if (mModel == null) {
            return;
        }

        // Code 0 on success; the server message is shown on failure.
        mModel.refuseSpecialInvite(accId).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(0, "");
            }
        });
    }

    @Override
    public void cancelFriend(String userId, String otherId) {
        if (mModel == null) {
            return;
        }

        // Code 9 on success; the server message is shown on failure.
        mModel.cancelFriend(userId, otherId).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.getMsg());
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.actionSuccess(9, "");
            }
        });
    }

    @Override
    public void loadNameplateSvga(User user, final int personalMedalUp, NameplateLoadData data) {
        if (mModel == null) {
            return;
        }

        // personalMedalUp is not sent to the model; it is echoed to the view with the loaded data.
        // The callback parameter data hides the method argument, so the view receives what the
        // model returned. Errors are ignored.
        mModel.loadNameplateSvga(user, data).subscribe(new ApiCallbackObserver<NameplateLoadData>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {

            }

            @Override
            public void onSuccess(NameplateLoadData data) {
                if (mView != null) {
                    mView.onLoadNameplateSvga(personalMedalUp, data);
                }
            }
        });
    }

    @Override
    public void insertOrUpdateVipChatTimes(String userId, String targetId) {
        if (mModel == null) {
            return;
        }

        // The result is not used: both callbacks are empty, so the view is never told whether the
        // count was stored.
        mModel.insertOrUpdateVipChatTimes(userId, targetId)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable throwable) {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }
}
