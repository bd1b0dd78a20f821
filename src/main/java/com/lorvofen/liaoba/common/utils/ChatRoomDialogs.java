/*
 * Builds and shows modal dialogs and option menus for chat-room and post screens. Most methods
 * inflate a tips layout, configure DialogConfirmNormal through its builder, fill in the text and
 * show the dialog at once. They report the user's choice through a callback that is null-checked
 * before each direct call. Menu methods instead collect MenuItem entries from flags and hand them
 * to MenuSelectView, where each item's numeric id, not its position, identifies the action. Three
 * Boolean dialogs pair a success flag with a dismiss listener, so each close reports a single
 * result.
 */
package com.lorvofen.liaoba.common.utils;

import android.app.Application;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback;
import app.navigation.ConfigData;
import app.navigation.ImagePreviewHelper;

import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.community.AdminMenuPermission;
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTipsDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomDialogs {

    /**
     * The OK button uses the no-dismiss variant so that a rejected entry keeps the dialog open.
     * The dialog is dismissed by hand only after the callback has run.
     */
    public static void showRoomPasswordDialog(Context context, ResultCallback<String> callback) {
        View v = View.inflate(context, R.layout.dialog_enter_chat_room_pwd, null);
        final AppCompatEditText editText = v.findViewById(R.id.input_edit);
        DialogConfirmNormal dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(v).setNeutralVisible(true).build(context);
        dialog.setPositiveButtonNoDismiss(R.string.sure, __ -> {
            String password = editText.getText().toString().trim();
            // Only a super admin may submit an empty password. For anyone else, an input of three
            // spaces trims to empty and the tap is ignored.
            if (!ResourceUtils.isSuperAdmin() && password.isEmpty()) {
                return;
            }
            // The callback gets the trimmed password, which can be empty only when the current
            // user is a super admin.
            if (callback != null) {
                callback.onResult(password);
            }
            dialog.dismiss();
        });
        dialog.setResetFocusView(editText);
        dialog.show();
    }

    /**
     * The callback must act on MenuItem ids. Example: a super admin on someone else's post detail,
     * with adminOnly false, no topic, not a topic admin and not top in square, gets ids 0, 1, 5,
     * 7, 8, 9.
     */
    public static void showAdminMenu(Context context, final AdminMenuPermission adminMenuPermission, OnOptionSelectedListener<MenuItem> callback) {
        List<MenuItem> items = new ArrayList<>();
        // A user who is not a super admin gets no recommend or top entries. The topic entries
        // below can still appear through isTopicAdmin.
        if (!adminMenuPermission.isSuperAdmin()) {
            // 什么都不展示
        } else {
            // 超级管理员
            items.add(new MenuItem(0, R.string.recommend));
            items.add(new MenuItem(1, R.string.top_admin));
            // Id 10 appears only for a super admin whose post is already top in square.
            if (adminMenuPermission.isTopInSquare()) {
                items.add(new MenuItem(10, R.string.cancel_top_square));
            }
        }
        if (adminMenuPermission.isTopicAdmin()) {
            items.add(new MenuItem(2, R.string.topic_top));
        }
        // && binds tighter than ||, so this reads topicAdmin OR (superAdmin AND inTopic).
        if (adminMenuPermission.isTopicAdmin() || adminMenuPermission.isSuperAdmin() && adminMenuPermission.getInTopic()) {
            items.add(new MenuItem(3, R.string.cancel_top_topic));
        }
        // Exactly one comment-scope entry appears here: id 4 when adminOnly is set, otherwise id
        // 5, never both.
        if (adminMenuPermission.isSuperAdmin() && adminMenuPermission.getInPostDetail()) {
            if (adminMenuPermission.getAdminOnly()) {
                items.add(new MenuItem(4, R.string.comment_all));
            } else {
                items.add(new MenuItem(5, R.string.comment_admin_only));
            }
        }
        // Three alternatives qualify: a topic admin, a super admin inside a topic, or a super
        // admin on a post that has a topic.
        if (adminMenuPermission.isTopicAdmin() || adminMenuPermission.isSuperAdmin() && adminMenuPermission.getInTopic()
                || adminMenuPermission.isSuperAdmin() && adminMenuPermission.getHaveTopic()) {
            items.add(new MenuItem(6, R.string.topic_remove));
        }
        // Shield, delete and square ban require a super admin who is not the poster.
        if (adminMenuPermission.isSuperAdmin() && !adminMenuPermission.isPoster()) {
            items.add(new MenuItem(7, R.string.shield));
            items.add(new MenuItem(8, R.string.delete));
            items.add(new MenuItem(9, R.string.ban_square));
        }
        // When no condition matched, an empty list is still handed to MenuSelectView.
        MenuSelectView.showMenuWithCallback(context, items, callback);
    }

    /**
     * Each entry has a fixed id while entries come and go by flag, so the callback must switch on
     * id. Example: showPostId false, admin false and top true give ids 5 then 4.
     */
    public static void showPostMenu(Context context, String postId, boolean showPostId, boolean admin, boolean top, OnOptionSelectedListener<MenuItem> callback) {
        List<MenuItem> items = new ArrayList<>();
        if (showPostId) {
            // Entry 0 shows the post id formatted through the current locale's post_id_format
            // string.
            items.add(new MenuItem(0, StringUtils.formatResourceCurrentLocale(R.string.post_id_format, postId)));
        }
        if (showPostId || admin) {
            // Admin operate (1) appears when the admin flag is set and also whenever the post id
            // line is shown.
            items.add(new MenuItem(1, R.string.admin_operate));
        }
        // Top (5) is added for every post, whatever the flags.
        items.add(new MenuItem(5, R.string.top));
        // top picks between the two tails: black-list and report (2, 3) when false, delete (4)
        // when true.
        if (!top) {
            items.add(new MenuItem(2, R.string.add_black_list));
            items.add(new MenuItem(3, R.string.report));
        }
        if (top) {
            items.add(new MenuItem(4, R.string.delete));
        }
        MenuSelectView.showMenuWithCallback(context, items, callback);
    }

    /**
     * Shortcut for showConfirmTipsSimple with the localized sure label and cancel shown. The
     * callback gets an empty string on OK.
     */
    public static void showDefaultConfirmTips(Context context, String tips, ResultCallback<String> callback) {
        showConfirmTipsSimple(context, context.getString(R.string.sure), tips, true, callback);
    }

    /**
     * Both buttons answer through one callback with their own label, so the caller compares the
     * result with okString or cancelString. If both labels are equal, the two taps cannot be told
     * apart.
     */
    public static void showConfirmTipsWithCancel(Context context, String okString, String tipsString, String cancelString, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(okString, v -> {
                    if (callback != null) {
                        callback.onResult(okString);
                    }
                })
                .setNeutralButton(cancelString, v -> {
                    if (callback != null) {
                        callback.onResult(cancelString);
                    }
                })
                .build(context);
        TextView tips = view.findViewById(R.id.tips);
        // White text goes with the chat-room center background throughout this class; methods
        // without that background keep the layout's text color.
        tips.setTextColor(ResourceCompat.getColorCompat(context, R.color.white));
        tips.setText(tipsString);
        dialog.show();
    }

    /**
     * showCancel only toggles the neutral button. The callback is referenced solely by OK, so
     * cancelling reports nothing.
     */
    public static void showConfirmTipsSimple(Context context, String okString, String tipsString, boolean showCancel, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(showCancel)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(okString, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tips = view.findViewById(R.id.tips);
        tips.setTextColor(ResourceCompat.getColorCompat(context, R.color.white));
        tips.setText(tipsString);
        dialog.show();
    }

    /**
     * Reports 1 for the positive button and 2 for the negative one. The neutral button is hidden,
     * and closing by any other path reports nothing.
     */
    public static void showConfirmTipsTwoButtons(Context context, String tipsString, String okString, String cancelString, ResultCallback<Integer> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(false)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(okString, v -> {
                    if (callback != null) {
                        callback.onResult(1);
                    }
                })
                .setNegativeButton(cancelString, v -> {
                    if (callback != null) {
                        callback.onResult(2);
                    }
                })
                .build(context);
        TextView tips = view.findViewById(R.id.tips);
        tips.setTextColor(ResourceCompat.getColorCompat(context, R.color.white));
        tips.setText(tipsString);
        dialog.show();
    }

    public static void showConfirmBooleanDialog(Context context, String ok, String tips, ResultCallback<Boolean> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        DialogConfirmNormal dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .build(context);
        // A one-element array lets the lambdas change the flag, since captured locals must be
        // effectively final.
        final boolean[] success = new boolean[]{false};
        // The flag is set and true is reported before dismiss(), which runs the dismiss listener.
        // With the flag already set, that listener stays silent; calling dismiss() first would
        // report false before true.
        dialog.setPositiveButtonNoDismiss(ok, __ -> {
            success[0] = true;
            if (callback != null) {
                callback.onResult(true);
            }
            dialog.dismiss();
        });
        // Any dismissal that did not come through OK, such as the neutral button, reports false
        // once.
        dialog.setOnDismissListener(__ -> {
            if (!success[0] && callback != null) {
                callback.onResult(false);
            }
        });
        TextView tipsView = view.findViewById(R.id.tips);
        tipsView.setTextColor(ResourceCompat.getColorCompat(context, R.color.white));
        tipsView.setText(tips);
        dialog.show();
    }

    /**
     * setCancelable3 receives false and no neutral visibility is set, so the builder's own default
     * applies. The callback fires only from OK, with an empty string.
     */
    public static void showConfirmNoCancel(Context context, String okString, String tipsString, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setCancelable3(false)
                .setContentView(view)
                .setPositiveButton(okString, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tips = view.findViewById(R.id.tips);
        // No background or color override is applied here, so the layout's default text color
        // stays.
        tips.setText(tipsString);
        dialog.show();
    }

    /**
     * 带颜色的提示
     */
    public static void showSpannableConfirm(Context context, String okString, SpannableStringBuilder tipsString, boolean showCancel, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(showCancel)
                .setPositiveButton(okString, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tips = view.findViewById(R.id.tips);
        // setText keeps the builder's spans, so its colored ranges are displayed; no text color is
        // forced on top of them.
        tips.setText(tipsString);
        dialog.show();
    }

    public static void showConfirmWithNeutral(Context context, String okString, String cancelString, String tipsString, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setPositiveButton(okString, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .setNeutralButton(cancelString, null)
                .build(context);
        TextView tips = view.findViewById(R.id.tips);
        tips.setText(tipsString);
        dialog.show();
    }

    /**
     * Same flow as showConfirmTipsSimple, but it keeps the layout's default background and text
     * color.
     */
    public static void showConfirmTipsFlag(Context context, String okString, String tipsString, boolean showCancel, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(showCancel)
                .setPositiveButton(okString, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tips = view.findViewById(R.id.tips);
        tips.setText(tipsString);
        dialog.show();
    }

    public static void showDefaultConfirm(Context context, String tipsString, ResultCallback<String> callback) {
        // OK is labelled with the localized sure string, and cancel is shown.
        showConfirmTipsFlag(context, context.getString(R.string.sure), tipsString, true, callback);
    }

    /**
     * A success flag keeps the dismiss listener from also calling back with false after
     * confirming.
     */
    public static void showConfirmBooleanNoCancel(Context context, String okString, String tipsString, ResultCallback<Boolean> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        DialogConfirmNormal dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(false)
                .build(context);
        final boolean[] success = new boolean[]{false};
        dialog.setPositiveButtonNoDismiss(okString, v -> {
            success[0] = true;
            if (callback != null) {
                callback.onResult(true);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(__ -> {
            if (!success[0] && callback != null) {
                callback.onResult(false);
            }
        });
        TextView tips = view.findViewById(R.id.tips);
        tips.setText(tipsString);
        dialog.show();
    }

    /**
     * Same as showConfirmBooleanDialog, without the center background and white text.
     */
    public static void showConfirmBooleanCancel(Context context, String ok, String tips, ResultCallback<Boolean> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        DialogConfirmNormal dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .build(context);
        final boolean[] success = new boolean[]{false};
        dialog.setPositiveButtonNoDismiss(ok, __ -> {
            success[0] = true;
            if (callback != null) {
                callback.onResult(true);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(__ -> {
            if (!success[0] && callback != null) {
                callback.onResult(false);
            }
        });
        TextView tipsView = view.findViewById(R.id.tips);
        tipsView.setText(tips);
        dialog.show();
    }

    /**
     * Callback handed straight to ChatRoomTipsDialog by the two methods below. This class never
     * calls it itself.
     */
    public interface ChatRoomTipsCallback {
        void getString(String text);
    }

    /**
     * Each call builds a new ChatRoomTipsDialog: this method passes a string resource id, the next
     * one passes literal text.
     */
    public static void showChatRoomTipsById(Context context, int id, ChatRoomTipsCallback callback) {
        new ChatRoomTipsDialog(context)
                .showWithResId(id, callback);
    }

    public static void showChatRoomTipsByText(Context context, String text, ChatRoomTipsCallback callback) {
        new ChatRoomTipsDialog(context)
                .showWithMessage(text, callback);
    }

    public static void showLevelDetailTips(Context context, String _text, boolean onCenter) {
        // A dialog window needs an Activity-based context, so an Application context makes this
        // method return without showing anything.
        if (context instanceof Application) {
            return;
        }
        View view = View.inflate(context, R.layout.dialog_confirm_tips, null);
        DialogConfirmNormal.DialogConfirmBuilder builder = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(false)
                .setPositiveButton(context.getString(R.string.level_detail), v -> {
                    ImagePreviewHelper.open(context);
                })
                .setNegativeButton(R.string.sure, v -> {
                });
        // onCenter switches the background here and the white text below together. That color is
        // read through the application context rather than the given one.
        if (onCenter) {
            builder.setBackgroundRes(R.drawable.bg_chat_room_dialog_center);
        }
        BaseMvpDialogView dialog = builder.build(context);
        TextView text = view.findViewById(R.id.tips);
        if (onCenter) {
            text.setTextColor(ResourceCompat.getColorFromApp(R.color.white));
        }
        text.setText(_text);
        dialog.show();
    }

    /**
     * Shows the reason list from ConfigData.getBannedTypes and reports the selected reason id.
     * isBlackList goes to the adapter and also switches the background and text color.
     */
    public static void showSuperAdminEdit(Context context, String content, boolean isBlackList, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_super_admin_confirm_edit, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        final BannedTypeSelectAdapter adapter = new BannedTypeSelectAdapter(isBlackList);
        adapter.setNewData(ConfigData.getBannedTypes());
        recyclerView.setAdapter(adapter);
        // The tapped row's id becomes the selection, and notifyDataSetChanged redraws every row to
        // reflect it.
        adapter.setOnItemClickListener((__, ___, position) -> {
            adapter.setSelectedId(adapter.getData().get(position).getId());
            adapter.notifyDataSetChanged();
        });

        // The dialog is stored as BaseMvpDialogView, so the later background, button, dismiss and
        // show calls cast it back to DialogConfirmNormal.
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .build(context);
        TextView contentView = view.findViewById(R.id.content);
        if (isBlackList) {
            contentView.setTextColor(ResourceCompat.getColorCompat(context, R.color.white));
            ((DialogConfirmNormal) dialog).setBackgroundRes(R.drawable.bg_chat_room_dialog_center);
        }
        contentView.setText(content);
        ((DialogConfirmNormal) dialog).setPositiveButtonNoDismiss(R.string.sure, v -> {
            String id = adapter.getSelectedId();
            // An empty id means no reason was picked: a toast asks for one and the dialog stays
            // open.
            if (id.isEmpty()) {
                ToastUtils.showToast(context, R.string.super_admin_operation_reason_hint);
                return;
            }
            if (callback != null) {
                callback.onResult(id);
            }
            ((DialogConfirmNormal) dialog).dismiss();
        });
        ((DialogConfirmNormal) dialog).show();
    }

    /**
     * A title of 0 hides the title view, because 0 is never a valid resource id and setText(0)
     * would throw.
     */
    public static void showTitledTipsById(Context context, int title, int tips) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(false)
                .setPositiveButton(R.string.sure, null)
                .build(context);
        TextView tipView = view.findViewById(R.id.tips);
        TextView titleView = view.findViewById(R.id.tips_title);
        if (title == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        tipView.setText(tips);
        dialog.show();
    }

    /**
     * Titled variant with cancel shown. OK reports an empty string, and a title of 0 again hides
     * the title view.
     */
    public static void showTitledConfirmById(Context context, int title, int tips, String ok, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setPositiveButton(ok, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tipView = view.findViewById(R.id.tips);
        TextView titleView = view.findViewById(R.id.tips_title);
        if (title == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        tipView.setText(tips);
        dialog.show();
    }

    /**
     * Resolves the tips resource, then goes through showTitledTips to showTitledTipsButton with
     * the sure label.
     */
    public static void showTitledTipsResId(Context context, String title, int tipsResId) {
        showTitledTips(context, title, context.getString(tipsResId));
    }

    public static void showTitledTips(Context context, String title, String tips) {
        showTitledTipsButton(context, title, tips, R.string.sure);
    }

    /**
     * buttons is the string resource for the single OK label, whose listener is null. A null or
     * empty title hides the title view.
     */
    public static void showTitledTipsButton(Context context, String title, String tips, int buttons) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(false)
                .setPositiveButton(buttons, null)
                .build(context);
        TextView tipView = view.findViewById(R.id.tips);
        TextView titleView = view.findViewById(R.id.tips_title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        tipView.setText(tips);
        dialog.show();
    }

    /**
     * Like showTitledTipsButton, but with cancel shown and a callback that gets an empty string on
     * OK.
     */
    public static void showTitledConfirmButton(Context context, String title, String tips, String ok, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setPositiveButton(ok, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tipView = view.findViewById(R.id.tips);
        TextView titleView = view.findViewById(R.id.tips_title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        tipView.setText(tips);
        dialog.show();
    }

    /**
     * ok is a string resource id for the OK label, and showNeutral toggles cancel. Both texts are
     * forced to opaque white (ARGB 0xFFFFFFFF) on the center background.
     */
    public static void showTitledColoredDialog(Context context, String title, String tips, int ok, boolean showNeutral, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(showNeutral)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(ok, v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tipView = view.findViewById(R.id.tips);
        TextView titleView = view.findViewById(R.id.tips_title);
        tipView.setTextColor(0xFFFFFFFF);
        titleView.setTextColor(0xFFFFFFFF);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        tipView.setText(tips);
        dialog.show();
    }

    /**
     * Same as showTitledColoredDialog, with the localized sure label and cancel always shown.
     */
    public static void showTitledConfirmDefault(Context context, String title, String tips, ResultCallback<String> callback) {
        View view = View.inflate(context, R.layout.dialog_confirm_tips_with_title, null);
        BaseMvpDialogView dialog = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(context.getString(R.string.sure), v -> {
                    if (callback != null) {
                        callback.onResult("");
                    }
                })
                .build(context);
        TextView tipView = view.findViewById(R.id.tips);
        TextView titleView = view.findViewById(R.id.tips_title);
        tipView.setTextColor(0xFFFFFFFF);
        titleView.setTextColor(0xFFFFFFFF);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        tipView.setText(tips);
        dialog.show();
    }
}
