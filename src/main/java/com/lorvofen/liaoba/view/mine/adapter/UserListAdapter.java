/*
 * Binds User rows in a layout whose contents depend on viewMode. Mode 2 shows text_visitor with a
 * relative time and hides users whose visitor_hint is 1. Mode 5 shows an add time and a nickname
 * worded by relation type. Other modes show the plain nickname with a name style. Every row gets
 * an avatar, an SVIP icon and a room indicator that animates while the user is in a room. Avatar
 * taps open the user detail page, which mode 2 can first gate behind a privilege hint.
 * Room-indicator taps show loading on the host, try to enter the room, and dismiss the loading in
 * the callback.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.base.baseui.BaseActivity;
import com.lorvofen.base.baseui.BaseVBActivity;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateFormatUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import app.chatroom.RoomNavigator;
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate;
import app.vip.SVipPrivileges;
import image.ImageLoader2;
import com.bumptech.glide.request.RequestOptions;
import imageloader.ImageLoader;
import com.bumptech.glide.RequestManager;
import io.reactivex.disposables.CompositeDisposable;

public class UserListAdapter extends BaseLoadMoreQuickAdapter<User, BaseViewHolder> {
    /**
     * Glide request manager tied to the constructor's context.
     */
    private RequestManager imageLoader;
    /**
     * Avatar options are built once, using a size of dp2px(42) and a default avatar drawable.
     */
    private RequestOptions placeholder;
    /**
     * Set only by the constructor and read both when binding and when creating holders; the values
     * handled are 2, 5 and everything else.
     */
    private byte viewMode = 0;

    public UserListAdapter(Context context,CompositeDisposable disposables) {
        // Defaults viewMode to 0, which uses the default nickname branch.
        this(context, (byte)0, disposables);
    }

    public UserListAdapter(Context context, byte viewMode, CompositeDisposable disposables) {
        super(R.layout.item_chat_room_online_list_new);
        this.viewMode = viewMode;
        imageLoader = ImageLoader.with(context);
        placeholder = ImageLoader2.avatarOptions(DensityUtils.dp2px(42), R.drawable.ic_avatar_default3);
        // Both views are registered so the child-click listener below receives their taps.
        addChildClickViewIds(R.id.avatar, R.id.image_room_state);
        setOnItemChildClickListener((adapter, view, position) -> {
            User user = getItem(position);
            int id = view.getId();
            if (id == R.id.avatar) {
                // The lambda reads the constructor parameter, which holds the same value as the
                // field.
                if(viewMode == 2){
                    // When tryShowUsedPrivilegeHint returns true, the hint takes the place of
                    // opening the detail page.
                    if(SVipPrivileges.tryShowUsedPrivilegeHint(context,11,user.getSVIP(), user.visitor_hint)){
                        return;
                    }
                }
                UserDetailActivity.open(context, user.getId(),user.getSex2());
            } else if (id == R.id.image_room_state) {
                // The host type is checked as BaseActivity, then BaseVBActivity, then
                // ILoadingDelegate, and any other context gets no response to the tap. The room
                // check is added to the caller's CompositeDisposable, and each callback dismisses
                // the loading without reading its argument.
                if (context instanceof BaseActivity) {
                    BaseActivity thisContext = (BaseActivity) context;
                    thisContext.showHUD(ResourceUtils.getString(R.string.loading));
                    RoomNavigator.checkEnterRoom(context, user.getId(), user.getRoom_id(), disposables, (r) -> {
                        thisContext.dismiss();
                    });
                } else if (context instanceof BaseVBActivity) {
                    BaseVBActivity thisContext = (BaseVBActivity) context;
                    thisContext.showHUD(ResourceUtils.getString(R.string.loading));
                    RoomNavigator.checkEnterRoom(context, user.getId(), user.getRoom_id(), disposables, (r) -> {
                        thisContext.dismiss();
                    });
                } else if(context instanceof ILoadingDelegate){
                    ILoadingDelegate thisContext = (ILoadingDelegate) context;
                    thisContext.onLoading(ResourceUtils.getString(R.string.loading));
                    RoomNavigator.checkEnterRoom(context, user.getId(), user.getRoom_id(), disposables, (r) -> {
                        thisContext.onLoadingDismiss();
                    });
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, User item) {
        // A null item leaves the holder exactly as it was.
        if (null == item) {
            return;
        }
        String avc = item.getAvatar();
        String name = item.getNicknameOrRemark();
        // visitors who hide themselves get a default avatar and name
        if (viewMode == 2 && item.visitor_hint == 1) {
            avc = "https://image.app.example/user/default_picture/svip_avatar_hide_def.png";
            name =SVipPrivileges.getDefaultHiddenNickname();
            // Sex and level badges are hidden for hidden visitors.
            holder.setImageDrawable(R.id.image_sex, null);
            holder.setGone(R.id.ll_level_info, true);
            holder.setGone(R.id.image_sex, true);
        } else {
            // Rows that are not hidden re-show these views, because a recycled holder may have
            // hidden them.
            holder.setGone(R.id.ll_level_info, false);
            holder.setGone(R.id.image_sex, false);
            // Sex 1 and 2 get their own icons, and every other parsed value gets the unknown icon.
            switch (StringUtils.parseIntSafe(item.getSex())) {
                case 1:
                    holder.setImageDrawable(R.id.image_sex, ResourceCompat.getDrawableFromApp(R.drawable.icon_boy));
                    break;
                case 2:
                    holder.setImageDrawable(R.id.image_sex, ResourceCompat.getDrawableFromApp(R.drawable.icon_girl));
                    break;
                default:
                    holder.setImageDrawable(R.id.image_sex, ResourceCompat.getDrawableFromApp(R.drawable.icon_sex_unknow));
                    break;
            }
            Drawable drawable;
                // Each badge below is shown with its drawable when the helper returns one, and is
                // gone otherwise.
                drawable = LevelBadgeUtils.getWealthDrawable(item.getWealth_level());
                if(drawable!=null){
                    holder.setImageDrawable(R.id.chat_room_wealth, drawable);
                    holder.setGone(R.id.chat_room_wealth,false);
                }else {
                    holder.setGone(R.id.chat_room_wealth,true);
                }
                drawable = LevelBadgeUtils.getCharmDrawable(item.getCharm_level());
                if(drawable!=null){
                    holder.setGone(R.id.chat_room_charm,false);
                    holder.setImageDrawable(R.id.chat_room_charm, drawable);
                }else {
                    holder.setGone(R.id.chat_room_charm,true);
                }
                // The active-level badge uses a resource ID, and an ID of 0 or below means there
                // is no badge.
                int noRankResId = LevelBadgeUtils.getNoneRankRes(item.getActive_level());
                if(noRankResId > 0){
                    holder.setGone(R.id.chat_room_active,false);
                    holder.setImageDrawable(R.id.chat_room_active,ResourceCompat.getDrawableFromApp(noRankResId));
                }else {
                    holder.setGone(R.id.chat_room_active,true);
                }
                // The nice-number badge is visible only when isNiceNumber is true.
                holder.setGone(R.id.chat_room_nice_num,!item.isNiceNumber());
                // The medal depends on both vip and vip_time.
                drawable = LevelBadgeUtils.getNobleMedalDrawable(item.getVip(),item.getVip_time());
                if(drawable==null){
                    holder.setGone(R.id.vip_medal,true);
                }else {
                    holder.setGone(R.id.vip_medal,false);
                    holder.setImageDrawable(R.id.vip_medal, drawable);
                }

        }
        // avc holds the fixed hidden-avatar image for hidden visitors and the user's own avatar
        // otherwise.
        imageLoader.load(ImageUrls.getFullUrl(avc)).apply(placeholder).into((ImageView) holder.getView(R.id.avatar));
        LevelBadgeUtils.setVipIcon(holder.getView(R.id.icon_svip), item.getSVIP());
        // The seat indicator is always hidden in this list.
        holder.setGone(R.id.chat_room_is_seat, true);
        // The nickname colour comes from the VIP level when it is active and falls back to
        // text_normal; the later mode switch may restyle the view further.
        holder.setTextColor(R.id.nickname,LevelBadgeUtils.getVipColorIfActive(item.getVip(),item.getVip_time(),R.color.text_normal));
        // The room indicator is visible only for a non-empty room ID.
        holder.setGone(R.id.image_room_state, item.getRoom_id().isEmpty());

        // The cast requires the background to be an AnimationDrawable. The animation is stopped
        // when there is no room so that a recycled row does not keep animating.
        AnimationDrawable sAnimationDrawable = (AnimationDrawable) holder.getView(R.id.image_room_state).getBackground();
        if(!item.getRoom_id().isEmpty()) {
            sAnimationDrawable.start();
        } else {
            sAnimationDrawable.stop();
        }
        // text_visitor appears only in mode 2 and text_time only in mode 5.
        holder.setGone(R.id.text_visitor,viewMode!=2);
        holder.setGone(R.id.text_time,viewMode!=5);
        switch (viewMode){
            case 2:
                // The difference between server time and seeTime is cast to int before formatting,
                // so a server time of 1000 and a seeTime of 400 pass 600.
                holder.setText(R.id.text_visitor,DateFormatUtils.getPostCreateTime((int) (LevelBadgeUtils.getServerTime() - item.getSeeTime())));
                ((TextViewUserName)holder.getView(R.id.nickname)).applyVipStyle(item.getRealVip(),item.visitor_hint==1);
                // name holds the default hidden nickname for hidden visitors and the nickname or
                // remark otherwise.
                holder.setText(R.id.nickname,name);
                break;
            case 5:
                holder.setText(R.id.text_time,item.getAddTimeFormat());
                // Type 0 uses created_user_nick, type 1 uses subscribed_user_nick, and any other
                // type uses share_user_nick, each formatted with the nickname or remark.
                int type = item.getType();
                holder.setText(R.id.nickname, StringUtils.formatResourceCurrentLocale(type==0? R.string.created_user_nick
                        :(type ==1? R.string.subscribed_user_nick:R.string.share_user_nick)
                        ,item.getNicknameOrRemark()));
                break;
            // Default modes style the name by the user's real VIP level.
            default:
                ((TextViewUserName)holder.getView(R.id.nickname)).setNameStyle(item.getRealVip());
                holder.setText(R.id.nickname, item.getNicknameOrRemark());
                break;
        }

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The nickname view is adjusted once per created holder, not on every bind.
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        TextView tView = holder.getViewOrNull(R.id.nickname);
        if(tView!=null){
            // Mode 5 lifts the layout's width cap so that the longer, formatted nickname is not
            // cut short by it.
            if(viewMode==5) tView.setMaxWidth(Integer.MAX_VALUE);
            // setFallbackLineSpacing exists only from API 28. Turning it off stops line height
            // from growing for glyphs drawn with fallback fonts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tView.setFallbackLineSpacing(false);
            }
        }
        return holder;
    }
}
