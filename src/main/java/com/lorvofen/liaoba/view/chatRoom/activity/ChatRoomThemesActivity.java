/*
 * Hosts two tabbed pages, the room theme list and the user's own themes, in a view pager whose tab
 * strip sits inside the toolbar. The toolbar's right-hand text opens the custom theme editor. When
 * AppUtils.shouldOpenMyThemes returns true, the screen starts on the user's own themes page.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.pager.RtlFragmentPagerAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import app.binding2.ThemesBinding;
import app.chatroom.cert.ChatRoomThemeListFragment;
import app.chatroom.cert.MyChatRoomThemeFragment;

public class ChatRoomThemesActivity extends ModelVBActivity<ThemesBinding, BaseModel, BasePresenter> {
    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The tab strip is inflated without a parent and placed in the toolbar's custom view
        // rather than in the page layout.
        SmartTabLayout toolbarTab = (SmartTabLayout) inflater.inflate(R.layout.toolbar_chat_room_themes, null);
        commonToolbar.addCustomView(toolbarTab);
        // The order of pages fixes their indices: 0 is the theme list and 1 is the user's themes,
        // which setCurrentItem(1) below depends on.
        RtlFragmentPagerAdapter adapter = new RtlFragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.chat_room_operation_theme, ChatRoomThemeListFragment.class)
                        .add(R.string.mine, MyChatRoomThemeFragment.class)
                        .create());
        viewBinding.viewPager.setAdapter(adapter);
        // Binds the tabs after the adapter is set so they take their titles from the adapter's
        // pages.
        toolbarTab.setViewPager(viewBinding.viewPager);
        if (AppUtils.shouldOpenMyThemes()) {
            viewBinding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .isDarkTheme(true)
                .showTextRight(R.string.chat_room_operation_theme_diy, this::openCustomThemeEditor)
                .setMenuTextColor(R.color.text_hint)
                .build(this);
    }

    private void openCustomThemeEditor(View v) {
        // The editor is started without expecting a result, so this screen does not refresh after
        // an upload.
        startActivity(new Intent(this, ChatRoomThemeCustomActivity.class));
    }
}
