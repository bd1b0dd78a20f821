/*
 * Keeps an activity's overlay UI in step with its lifecycle. The constructor registers this object
 * as a lifecycle observer. onResume and onPause set resumed and recompute both the banner and the
 * float button, and onDestroy removes the observer and unregisters the room receiver. updateBanner
 * and updateFloat derive visibility from the current flags each time instead of toggling, so a
 * setter can call them in any order. Banners go into the shared BannerQueue and are shown through
 * a PopupHelper created on first need. The float button is created once, then added to or removed
 * from the window's decor view.
 */
package com.lorvofen.liaoba.view.common.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorvofen.liaoba.bean.broadcastbanner.BroadcastMessageBaseBean;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.view.chatRoom.view.GatherReceiveDialog;

import app.chatroom.events.BannerQueue;
import app.navigation.RoomEntryManager;
import chatroom.broadcast.banner.PopupHelper;
import device.state.DeviceState;

/**
 * The screen-wide UI shared by the app's activities, following the activity's lifecycle: the
 * broadcast banners (while resumed and enabled), gather invitations, the floating "back to room"
 * button (while in a room, with an anchor view and float enabled) and, for pages bound to a chat
 * room, finishing when {@link #ACTION_ROOM_FINISH} is broadcast.
 */
public class CommonUiEventController implements DefaultLifecycleObserver {

    /** Broadcast (package-local) that closes the pages bound to the chat room. */
    public static final String ACTION_ROOM_FINISH = "com.tordaza.wagas.ROOM_FINISH";

    private final FragmentActivity activity;
    private View anchorView;
    private boolean floatEnabled = true;
    /**
     * Off by default: even with the receiver registered, the broadcast finishes the activity only
     * after this is set true. It is read when the broadcast arrives.
     */
    private boolean finishReceiverEnabled;
    private boolean broadcastEnabled = true;
    private boolean resumed;
    /**
     * Set by hideFloatView and cleared by onResumeFloat; while set, it hides the button whatever
     * the other flags say.
     */
    private boolean floatHidden;
    private DeviceState dialogState;
    private PopupHelper popupHelper;
    private ImageView floatView;
    private BroadcastReceiver roomReceiver;

    public CommonUiEventController(FragmentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public View getAnchorView() { return anchorView; }
    public void setAnchorView(View anchorView) { this.anchorView = anchorView; updateFloat(); }
    public boolean isFloatEnabled() { return floatEnabled; }
    public void setFloatEnabled(boolean enabled) { floatEnabled = enabled; updateFloat(); }
    public boolean isFinishReceiverEnabled() { return finishReceiverEnabled; }
    public void setFinishReceiverEnabled(boolean enabled) { finishReceiverEnabled = enabled; }
    public boolean isBroadcastEnabled() { return broadcastEnabled; }
    public void setBroadcastEnabled(boolean enabled) { broadcastEnabled = enabled; updateBanner(); }

    /** While the state reports active, banners and gather invitations are held back. */
    public void setDialogState(DeviceState state) {
        dialogState = state;
        // Only the banner is rechecked here; gather invitations read the dialog state when they
        // arrive.
        updateBanner();
    }

    private boolean dialogActive() {
        // A null or unsupported state never counts as active, so it holds nothing back.
        return dialogState != null && dialogState.isSupported() && dialogState.isActive();
    }

    public void registerRoomReceiver() {
        // A second call does nothing; the receiver stays registered until onDestroy.
        if (roomReceiver != null) return;
        roomReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (finishReceiverEnabled && !activity.isFinishing()) activity.finish();
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_ROOM_FINISH);
        // From TIRAMISU on, the flag form is used, and RECEIVER_NOT_EXPORTED limits delivery to
        // this app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.registerReceiver(roomReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else activity.registerReceiver(roomReceiver, filter);
    }

    public void onBroadcastMessage(BroadcastMessageBaseBean message) {
        // Each message is queued even while banners are not shown; updateBanner then shows the
        // helper only if the page is visible.
        BannerQueue.getInstance().getBannerQueue().offer(message);
        updateBanner();
    }

    public void onGatherMessage(GatherBroadcastMessage message) {
        // Unlike banners, gather invitations are not queued. One that arrives while the page is
        // paused, finishing or behind an active dialog state is dropped.
        if (resumed && !dialogActive() && !activity.isFinishing()) new GatherReceiveDialog(activity, message).show();
    }

    /** visible: whether the activity now counts as shown. */
    public void onActivityStart(boolean visible) {
        resumed = visible;
        updateBanner();
        updateFloat();
    }

    /** The activity is finishing: its banners and float button go away at once. */
    public void onBackgroundHide() {
        resumed = false;
        updateBanner();
        updateFloat();
    }

    public void hideFloatView() {
        floatHidden = true;
        updateFloat();
    }

    public void onResumeFloat() {
        floatHidden = false;
        updateFloat();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        onActivityStart(true);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        onBackgroundHide();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (roomReceiver != null) activity.unregisterReceiver(roomReceiver);
        // Clearing the field lets registerRoomReceiver register again later.
        roomReceiver = null;
    }

    private void updateBanner() {
        boolean show = resumed && broadcastEnabled && !dialogActive();
        if (show) {
            // The helper is created the first time banners are shown and reused after that.
            if (popupHelper == null) popupHelper = new PopupHelper(activity);
            popupHelper.show();
        } else if (popupHelper != null && popupHelper.isAttached()) {
            popupHelper.dismiss();
        }
    }

    private void updateFloat() {
        // All five conditions must hold. isInRoom is read only here, so leaving the room while
        // resumed removes the button only at the next update call.
        boolean show = resumed && floatEnabled && !floatHidden && anchorView != null && RoomEntryManager.INSTANCE.isInRoom();
        if (!show) {
            // The view is detached but kept, so it is reused the next time it is shown.
            if (floatView != null && floatView.getParent() != null) ((ViewGroup) floatView.getParent()).removeView(floatView);
            return;
        }
        if (floatView == null) {
            // Sizes are in dp scaled by density: at density 3 the button is 156 px square, with a
            // 48 px end margin and a 288 px bottom margin.
            float dp = activity.getResources().getDisplayMetrics().density;
            floatView = new ImageView(activity);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(0xCC000000);
            floatView.setBackground(bg);
            floatView.setImageResource(android.R.drawable.ic_media_play);
            floatView.setColorFilter(Color.WHITE);
            floatView.setScaleType(ImageView.ScaleType.CENTER);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (52 * dp), (int) (52 * dp), Gravity.BOTTOM | Gravity.END);
            lp.setMargins(0, 0, (int) (16 * dp), (int) (96 * dp));
            floatView.setLayoutParams(lp);
            // The room id is read at click time, not when the button is created.
            floatView.setOnClickListener(v -> RoomEntryManager.INSTANCE.enterRoomByStrId(activity,
                    RoomEntryManager.INSTANCE.getCurrentRoomId(), false));
        }
        // It is added only while detached, so repeated updates never add it twice.
        if (floatView.getParent() == null) ((ViewGroup) activity.getWindow().getDecorView()).addView(floatView);
    }
}
