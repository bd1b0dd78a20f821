/*
 * Lists the chat-room operations that menus show and ChatEvent objects carry, each holding a
 * display label read from string resources. Every label is fetched in the constructor while the
 * enum class initialises, so the first reference to OperationType reads all of them at once.
 * Whatever ResourceUtils.getString depends on must be ready by then, and nothing in this enum
 * reassigns the labels afterwards.
 */
package chatroom.menu;

import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

public enum OperationType {
    SMALL(ResourceUtils.getString(R.string.chat_room_small)),//缩小
    EXIT(ResourceUtils.getString(R.string.chat_room_exit)),//退出

    SUPER_ROOM_MANAGER(ResourceUtils.getString(R.string.chat_room_operation_super_admin_manager)),//超级管理
    /**
     * SUPER_ROOM_FIRST, SUPER_ROOM_LOCK and ROOM_CLOSURE are the choices that
     * SuperAdminOperationMenu confirms through a text-entry dialog.
     */
    SUPER_ROOM_FIRST(ResourceUtils.getString(R.string.chat_room_operation_put_the_room_first)),//房间置顶
    SUPER_ROOM_LOCK(ResourceUtils.getString(R.string.chat_room_operation_super_lock_the_room)),//系统锁房
    /**
     * ROOM_CLOSURE is posted both directly by the super admin's onCloseRoom and, with entered
     * text, after the super-manager confirmation.
     */
    ROOM_CLOSURE(ResourceUtils.getString(R.string.chat_room_operation_closure_room)),//系统关房
    ROOM_MUTE_OPEN(ResourceUtils.getString(R.string.chat_room_operation_room_mute_open)),
    ROOM_MUTE_CLOSE(ResourceUtils.getString(R.string.chat_room_operation_room_mute_close)),
    THEME(ResourceUtils.getString(R.string.chat_room_operation_theme)),//切换主题
    MEMBER(ResourceUtils.getString(R.string.chat_room_operation_member)),//房间成员

    PASSWORD(ResourceUtils.getString(R.string.chat_room_operation_password)),//密码
    REPORT(ResourceUtils.getString(R.string.chat_room_operation_report)),//举报
    SHARE(ResourceUtils.getString(R.string.share)),//分享

    SETTING(ResourceUtils.getString(R.string.chat_room_operation_setting)),//房间设置

    MEMBER_CONTROL(ResourceUtils.getString(R.string.chat_room_operation_member_control)),//成员管理
    MEMBER_CONTROL_AUTH_ADMIN(ResourceUtils.getString(R.string.chat_room_operation_member_auth_admin)),//任命管理员
    /**
     * MEMBER_CONTROL_AUTH_MEMBER and MEMBER_CONTROL_AUTH_CANCEL come from AdminOperationMenu's
     * picker callback, which checks online status or user_type before posting them.
     */
    MEMBER_CONTROL_AUTH_MEMBER(ResourceUtils.getString(R.string.chat_room_operation_member_auth_member)),
    MEMBER_CONTROL_AUTH_CANCEL(ResourceUtils.getString(R.string.chat_room_operation_member_auth_cancel)),
    MEMBER_CONTROL_AUTH_CANCEL_MINE(ResourceUtils.getString(R.string.chat_room_operation_member_auth_cancel_mine)),//撤销我的管理员
    MEMBER_CONTROL_DETAIL(ResourceUtils.getString(R.string.chat_room_operation_member_detail)),//查看他（她）的资料


    CLOSE_MIC(ResourceUtils.getString(R.string.chat_room_operation_close_mic)),//闭嘴
    OPEN_MIC(ResourceUtils.getString(R.string.chat_room_operation_open_mic)),//开麦
    UP_SEAT(ResourceUtils.getString(R.string.chat_room_operation_up_seat)),//上麦
    DOWN_SEAT(ResourceUtils.getString(R.string.chat_room_operation_down_seat)),//下麦
    OPEN_SEAT(ResourceUtils.getString(R.string.chat_room_operation_open_seat)),//开启麦位
    CLOSE_SEAT(ResourceUtils.getString(R.string.chat_room_operation_close_seat)),//关闭麦位
    /**
     * AdminOperationMenu offers MIC_UNLOCK when a seat's voice status is 1 and MIC_LOCK otherwise,
     * and onMicLockChanged posts one of the two.
     */
    MIC_LOCK(ResourceUtils.getString(R.string.chat_room_operation_mic_lock)),
    MIC_UNLOCK(ResourceUtils.getString(R.string.chat_room_operation_mic_un_lock)),
    INVITE_TO_UP_SEAT(ResourceUtils.getString(R.string.chat_room_operation_invite_to_seat)),//邀请上麦
    KILL_OUT_OF_SEAT(ResourceUtils.getString(R.string.chat_room_operation_kill_out_of_seat)),//抱下麦
    KILL_OUT_OF_ROOM(ResourceUtils.getString(R.string.chat_room_operation_kill_out_of_room)),//踢出房间

    GIFT_GIVE(ResourceUtils.getString(R.string.chat_room_gifts_giving)), // 送礼物

    PHOTO_GRAPH(ResourceUtils.getString(R.string.chat_room_operation_photo_graph)),//拍照
    /**
     * PHOTO_TAKE is shown next to PHOTO_GRAPH in the photo menu.
     */
    PHOTO_TAKE(ResourceUtils.getString(R.string.chat_room_operation_photo_take)),
    PHOTO_FLASH(ResourceUtils.getString(R.string.chat_room_operation_flash_photo_take)), //拍阅后即焚的照片
    PICTURE(ResourceUtils.getString(R.string.chat_room_operation_picture)),//相册

    TURNTABLE(ResourceUtils.getString(R.string.turntable)),//转盘
    PK(ResourceUtils.getString(R.string.pk)),//PK
    /**
     * PK_ACCEPT reuses the PK string, so labels are not unique and cannot identify a constant.
     */
    PK_ACCEPT(ResourceUtils.getString(R.string.pk)),//同意PK
    /**
     * AdminOperationMenu.rollDice posts this with no user or seat.
     */
    DICE(ResourceUtils.getString(R.string.chat_room_operation_dice)),//骰子(摇色子)

    FINGER_GUESSING(ResourceUtils.getString(R.string.finger_guessing_game)), //猜拳
    VOTE(ResourceUtils.getString(R.string.vote)), //投票
    TREASURE(ResourceUtils.getString(R.string.chat_room_icon_treasure)),//宝箱
    ;
    String label;

    OperationType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
