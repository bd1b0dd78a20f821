/*
 * Emoji panel dialog with two tabs, public and SVIP, shown in a swipeable pager. Pages come from a
 * room tab adapter tied to the host activity's fragment manager and lifecycle. Each tab gets a
 * custom icon view. The SVIP tab shows a lock unless the user's VIP level is at least 2.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.model.chatRoom.DynamicEmojiLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.DynamicEmojiPresenterImp;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.binding2.EmojiPanelBinding;
import app.binding2.EmojiTabBinding;
import app.vip.SVipPrivileges;
import chatroom.ui.RoomTabPagerAdapter;

public class ChatRoomEmojiDialog extends BaseMvpDialogView<DynamicEmojiLogic, DynamicEmojiPresenterImp> {

    public ChatRoomEmojiDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        EmojiPanelBinding binding = EmojiPanelBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Passed to the pager adapter as the two tab keys, so configureTab's position 1 is the
        // SVIP tab.
        int[] tabs = new int[]{0, 1};
        // A context that is not an AppCompatActivity leaves the pager without an adapter, and no
        // tabs are shown.
        if (context instanceof AppCompatActivity) {
            RoomTabPagerAdapter pagerAdapter = new RoomTabPagerAdapter(((AppCompatActivity) this.context).getSupportFragmentManager(), ((AppCompatActivity) context).getLifecycle(), tabs);
            binding.emojiPager.setAdapter(pagerAdapter);
            // Auto-refresh keeps the tabs in step with adapter changes, and smooth scroll animates
            // tab-driven page switches.
            new TabLayoutMediator(binding.tabLayout, binding.emojiPager, true, true, (tab, position) -> configureTab(tab, position)).attach();
        }
    }


    /**
     * Called once per tab as the mediator builds it. Any position other than 1 is treated as the
     * public tab, with no lock.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        EmojiTabBinding tabBinding = EmojiTabBinding.inflate(LayoutInflater.from(context), null, false);
        if (position == 1) {
            tabBinding.image.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_emoji_icon_svip));
            tabBinding.lockIcon.setVisibility(SVipPrivileges.isVipLevelAtLeast2() ? View.GONE : View.VISIBLE);
        } else {
            tabBinding.image.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_emoji_icon_public));
            tabBinding.lockIcon.setVisibility(View.GONE);
        }
        tab.setCustomView(tabBinding.getRoot());
    }

    @Override
    protected void initListeners() {
    }


    @Override
    protected void initOptions() {
        // Text color is set transparent for this panel.
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
    }
}
