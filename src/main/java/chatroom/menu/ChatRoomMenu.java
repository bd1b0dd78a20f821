/*
 * Base menu controller for a chat room screen: it shows a picker of operations and a user-detail
 * popup, then turns each picked item into a concrete action. Picker picks flow into handleMenuPick
 * and detail actions into handleUserAction. Each one either calls an inherited operation hook or
 * posts an event on the default EventBus for subscribers to handle. init must run first, since it
 * stores the activity, builds both popups wired to this object's listeners, and creates the
 * permission checker used by the mic overrides. Subclasses supply the role and decide how member
 * and user menus are opened.
 */
package chatroom.menu;

import android.app.Activity;
import android.content.Intent;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomMenuPickerView;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomUserDetailView;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.tordaza.wagas.R;

import analytics.Analytics;
import app.chatroom4.ChatEvent;
import app.chatroom4.MicStateEvent;
import app.chatroom4.MuteEvent;
import kotlin.Unit;
import app.chatroom3.ChatRoomMemberState;
import org.greenrobot.eventbus.EventBus;
import app.chatroom.message.ChatRoomPermissionChecker;
import app.navigation.ImagePreviewHelper;
import app.chatroom.ReportHelper;
import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;
import toast.ToastUtils;

/**
 * 直播间菜单操作管理，负责菜单项点击后的具体逻辑实现
 */
public abstract class ChatRoomMenu extends ChatRoomOperationListener {
    /**
     * Created in init; the mic overrides below ask it whether a user is the current user, to
     * choose between posting an event and calling a hook.
     */
    protected ChatRoomPermissionChecker micManager;

    /**
     * Stays null when init is given an already destroyed activity, which is why the popup methods
     * check it before use.
     */
    protected Activity activity = null;
    /**
     * Built in init and rebuilt in showMenuPicker if missing; one instance serves every menu, so
     * each show replaces its items, selection and listener.
     */
    private ChatRoomMenuPickerView menuPicker;
    private ChatRoomUserDetailView userDetailView;
    /**
     * Optional hook set from outside; when present it can veto the user-detail popup here and mic
     * toggles in subclasses.
     */
    public MenuInterceptor interceptor = null;
    /**
     * Field initializers run before the constructor body, so both listeners already exist when the
     * constructor calls init and hands them to the popups.
     */
    private ChatRoomMenuPickerView.MenuItemClickListener pickerListener =
            this::handleMenuPick;
    private ChatRoomUserDetailView.ChatRoomUserActionListener detailListener =
            this::handleUserAction;

    /**
     * Package-private, so direct subclasses must live in this package; calling init here makes the
     * popups ready right after construction.
     */
    ChatRoomMenu(Activity activity) {
        init(activity);
    }

    /** 显示菜单选择弹窗 */
    private void showMenuPicker(int position, OperationType... menuItems) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (menuPicker == null) {
            menuPicker = new ChatRoomMenuPickerView(activity);
        }
        menuPicker.setMenuItems(menuItems);
        menuPicker.setSelectedIndex(position);
        menuPicker.setListener(pickerListener);
        menuPicker.show();

    }

    /** 处理菜单选择事件，根据不同的操作类型执行相应的业务逻辑 */
    private void handleMenuPick(int index, OperationType operationType, ChatRoomMember user,
            int seatIndex) {
        switch (operationType) {
            case MEMBER:
                openMemberList();
                break;
            case ROOM_MUTE_OPEN:
                toggleMuteAll(true);
                break;
            case ROOM_MUTE_CLOSE:
                toggleMuteAll(false);
                break;
            case THEME:
                onOpenThemes();
                break;
            case SHARE:
                share();
                break;
            case PICTURE:
                ImagePreviewHelper.openPreview(activity);
                break;
            case UP_SEAT:
                if (seatIndex >= 0) {
                    upSeat(seatIndex);
                }
                break;
            case INVITE_TO_UP_SEAT:
                onInviteToSeat(null, seatIndex);
                break;
            case SETTING:
                onOpenRoomSetting();
                break;
            case ROOM_CLOSURE:
                onCloseRoom();
                break;
            case CLOSE_SEAT:
                if (seatIndex >= 0) {
                    onCloseSeat(seatIndex);
                }
                break;
            case OPEN_SEAT:
                if (seatIndex >= 0) {
                    onOpenSeat(seatIndex);
                }
                break;
            case MIC_LOCK:
                if (seatIndex >= 0) {
                    onMicLockChanged(seatIndex, true);
                }
                // The lock and unlock analytics events are logged even when the seat check skips
                // the lock call.
                Analytics.getInstance().logEvent("SC_Room_Lock_Mic", null);
                break;
            case MIC_UNLOCK:
                if (seatIndex >= 0) {
                    onMicLockChanged(seatIndex, false);
                }
                Analytics.getInstance().logEvent("SC_Room_UnLock_Mic", null);
                break;
            case SUPER_ROOM_MANAGER:
                onSuperManager();
                break;
            case PHOTO_GRAPH: {
                // Camera-related picks are only announced as ChatEvents; the work is done by the
                // event subscribers.
                EventBus.getDefault().post(new ChatEvent(OperationType.PHOTO_GRAPH));
                break;
            }
            case PHOTO_TAKE: {
                EventBus.getDefault().post(new ChatEvent(OperationType.PHOTO_TAKE));
                break;
            }
            case PHOTO_FLASH: {
                EventBus.getDefault().post(new ChatEvent(OperationType.PHOTO_FLASH));
                break;
            }
            case OPEN_MIC: {
                EventBus.getDefault().post(new MicStateEvent(true, false));
                break;
            }
            case CLOSE_MIC: {
                EventBus.getDefault().post(new MicStateEvent(false, true));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Callback for the DOWN_SEAT confirmation: it reports a room event with the one-based seat, so
     * seat index 2 is sent as 3, and then refreshes room state without reading the dialog result.
     * Returns null as the Kotlin Unit value.
     */
    private static Unit handleMemberControl(int location, Boolean dialogResult) {
        ReportHelper.submitRoomEvent(ChatRoomManager.getInstance().getRoomId(), location + 1);
        ChatRoomManager.getInstance().refreshState();
        return null;
    }

    /** 处理用户点击行为 */
    private void handleUserAction(OperationType type, ChatRoomUser user, int seatIndex) {
        try {
            switch (type) {
                case MEMBER_CONTROL:
                    onMemberControl(user);
                    break;
                // CLOSE_MIC goes through onUpSeatUser and OPEN_MIC through onUserStateChanged,
                // whose overrides below decide between event and hook.
                case CLOSE_MIC:
                    onUpSeatUser(user, seatIndex);
                    break;
                case INVITE_TO_UP_SEAT:
                    // Here a user is given and the seat is -1, the reverse of the picker path,
                    // which passes a null user and the picked seat.
                    onInviteToSeat(user, -1);
                    break;
                case OPEN_MIC:
                    onUserStateChanged(user, seatIndex);
                    break;
                case DOWN_SEAT:
                    // Taking someone off a seat first asks for confirmation; handleMemberControl
                    // runs as the confirmation callback with the same seat index.
                    LiveVideoManager.confirmClose(activity, result -> handleMemberControl(seatIndex, result));
                    break;
                case KILL_OUT_OF_SEAT:
                    onKillOutOfSeat(user, seatIndex);
                    break;
                // 将用户踢出房间
                case KILL_OUT_OF_ROOM:
                    onKickRequest(user);
                    break;
                // 给送用户送礼物
                case GIFT_GIVE:
                    giveGift(user);
                    break;
                case REPORT:
                    FeedBackActivity.start(activity, "2", "4",
                            user.getId(), "");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns before touching any field if the activity is destroyed, leaving activity, popups and
     * micManager unset. Otherwise it builds fresh popups on each call, so calling it again swaps
     * in the new activity and drops the old popups.
     */
    public void init(Activity activity) {
        if (activity.isDestroyed()) {
            return;
        }
        this.activity = activity;
        this.menuPicker = new ChatRoomMenuPickerView(activity);
        this.menuPicker.setListener(pickerListener);

        this.userDetailView = new ChatRoomUserDetailView(activity);
        this.userDetailView.setActionListener(detailListener);

        micManager = new ChatRoomPermissionChecker();
    }

    /** 打开直播间成员列表 */
    public void openMemberList() {
        // Starts the member list only while the activity is not finishing.
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatRoomMemberListActivity.class));
        }
    }

    /** 全员禁麦控制 */
    public void toggleMuteAll(boolean enable) {
        // Posts a MuteEvent with true for turning mute-all on and false for off; subscribers apply
        // it.
        EventBus.getDefault().post(new MuteEvent(enable));
    }

    /** 分享功能 */
    public void share() {
        EventBus.getDefault().post(new ChatEvent(OperationType.SHARE));
    }

    /**
     * showMenu opens with no preselected item (-1), while showMenuAt preselects the given index.
     */
    void showMenu(OperationType... menuItems) {
        showMenuPicker(-1, menuItems);
    }

    void showMenuAt(int index, OperationType... menuItems) {
        showMenuPicker(index, menuItems);
    }

    /**
     * Shows the popup for a prepared member state unless there is no live activity or the
     * interceptor answers true. The interceptor's Boolean is unboxed, so an implementation must
     * not return null.
     */
    void showUserDetail(ChatRoomMemberState user) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (interceptor != null && interceptor.interceptUserDetail(user)) {
            return;
        }
        if (userDetailView == null) {
            userDetailView = new ChatRoomUserDetailView(activity);
            userDetailView.setActionListener(detailListener);
        }
        userDetailView.setDetailData(user);
        userDetailView.show();
    }

    /**
     * Returns true here, so fingerGuess takes the toast branch only if a subclass overrides this.
     */
    public boolean isInSeat() {
        return true;
    }

    public ChatRoomUserDetailView getUserDetailView() {
        return userDetailView;
    }

    public void rollDice() {
        EventBus.getDefault().post(new ChatEvent(OperationType.DICE));
    }

    public void fingerGuess() {
        if (isInSeat()) {
            EventBus.getDefault().post(new ChatEvent(OperationType.FINGER_GUESSING));
        } else {
            ToastUtils.showToast(activity, R.string.chat_room_please_in_seat_hint);
        }
    }

    public void giveGift(ChatRoomUser user) {
        EventBus.getDefault().post(new ChatEvent(OperationType.GIFT_GIVE, user));
    }

    public void spinTurntable() {
        EventBus.getDefault().post(new ChatEvent(OperationType.TURNTABLE));
    }

    /**
     * Posts the request with a null user and the seat position; handleMenuPick calls it only for
     * seats zero or more.
     */
    public void upSeat(int position) {
        EventBus.getDefault().post(new ChatEvent(OperationType.UP_SEAT, null, position));
    }

    /**
     * Subclasses decide how tapping a seat member, a user, or a user with a join timestamp opens
     * its menu, and which role the menus work for.
     */
    public abstract void openMemberMenu(ChatRoomMember user, int position);

    public abstract void openUserMenu(ChatRoomUser user);

    public abstract void openTimedUserMenu(ChatRoomUser user, long joinTs);

    public abstract UserRole getRole();

    /**
     * Runs the inherited handling first; for the current user it then posts a CLOSE_MIC event, and
     * for anyone else it calls onCloseMic.
     */
    @Override
    public void onUpSeatUser(ChatRoomUser user, int position) {
        super.onUpSeatUser(user, position);
        if (micManager.isCurrentUser(user.getId())) {
            EventBus.getDefault().post(new ChatEvent(OperationType.CLOSE_MIC, user, position));
        } else {
            onCloseMic(user, position);
        }
    }

    /**
     * Same split as onUpSeatUser: the current user gets an OPEN_MIC event, and others go to
     * onUserOperation.
     */
    @Override
    public void onUserStateChanged(ChatRoomUser user, int position) {
        super.onUserStateChanged(user, position);
        if (micManager.isCurrentUser(user.getId())) {
            EventBus.getDefault().post(new ChatEvent(OperationType.OPEN_MIC, user, position));
        } else {
            onUserOperation(user, position);
        }
    }

    /**
     * Both methods have defaults that delegate to MenuInterceptorDefaults and return false, so an
     * implementation overrides only the checks it needs; returning true stops the menu action.
     */
    public interface MenuInterceptor {
        default boolean interceptMicToggle(ChatRoomMember user, int position, boolean mute) {
            return MenuInterceptorDefaults.defaultMicIntercept(this, user, position, mute);
        }

        default Boolean interceptUserDetail(ChatRoomMemberState user) {
            return MenuInterceptorDefaults.defaultDetailIntercept(this, user);
        }
    }
}
