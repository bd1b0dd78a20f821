/*
 * Shows a centered, non-cancelable reward dialog for new users. Tapping the reward button shows a
 * loading HUD and asks the presenter for a recommended room. The presenter answers through
 * getRecommendRoom, which enters the room if it has an ID, or through showErrorWithStatus. Every
 * answer path dismisses the HUD and then closes the dialog. Each call to show also logs an
 * analytics event.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.home.UserRegisterRewardLogic;
import com.lorvofen.liaoba.presenter.home.impl.UserRegisterRewardPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.chatroom.RoomNavigator;

import app.binding2.RegisterRewardDialogBinding;

public class UserRegisterRewardDialog extends BaseMvpDialogView<UserRegisterRewardLogic, UserRegisterRewardPresenterImp> implements UserRegisterRewardContract.View {
    private RegisterRewardDialogBinding binding;
    /**
     * Created on the first click and reused by later clicks; the result and error paths dismiss it
     * immediately if it exists.
     */
    SVProgressHUD progressHud;

    public UserRegisterRewardDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initContent() {
        binding = RegisterRewardDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        // The reward image is set here, together with the click listener, when the base dialog
        // sets up listeners.
        binding.img.setImageDrawable(ResourceCompat.getDrawableCompat(context, R.drawable.user_new_reward_en));
        binding.activeReward.setOnClickListener(v -> onRecommendClick(v));
    }


    /**
     * A null room or empty room ID closes the dialog without entering a room and clears any
     * progress HUD showing.
     */
    @Override
    public void getRecommendRoom(ChatRoom room) {
        if (room == null || TextUtils.isEmpty(room.getRoom_id())) {
            if (progressHud != null) {
                progressHud.dismissImmediately();
            }
            this.dismiss();
            return;
        }
        // The room is entered before the HUD and the dialog are dismissed, and the navigation uses
        // the dialog's context.
        RoomNavigator.enterChatRoom(context, room);
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        this.dismiss();
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;
        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
        mPickerOptions.cancelable = false;
    }

    @Override
    public void show() {
        super.show();
        // Logged on every call to show, not once per instance.
        ResourceUtils.logEvent("show_new_user_reward");
    }


    @Override
    public void showErrorWithStatus(String msg) {
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        this.dismiss();
    }

    private void onRecommendClick(View v) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(context);
        }
        // The HUD shows before the request starts; it stays until getRecommendRoom or
        // showErrorWithStatus runs.
        progressHud.showWithStatus(context.getString(R.string.loading));
        if (presenter != null) {
            presenter.getRecommendRoom();
        }
    }
}
