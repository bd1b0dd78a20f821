/*
 * Dialog listing chat room menu operations in a vertical RecyclerView with a divider decoration
 * and a cancel text. Callers fill it with setMenuItems and register a MenuItemClickListener.
 * Tapping an item reports its position, its OperationType, the member field and the index given to
 * setSelectedIndex, then closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.tordaza.wagas.R;

import chatroom.ui.ChatRoomMenuAdapter;

import java.util.Arrays;
import java.util.List;

import app.span.GridDividerDecoration;

import chatroom.menu.OperationType;

/**
 * 聊天室菜单
 */
public class ChatRoomMenuPickerView extends BasePickerView implements View.OnClickListener {

    private RecyclerView menuList;
    private ChatRoomMenuAdapter adapter;


    private MenuItemClickListener listener;

    private ChatRoomMember member;

    /**
     * Stays -1 until setSelectedIndex is called; it is passed to the listener unchanged as
     * originIndex.
     */
    private int selectedIndex = -1;

    public ChatRoomMenuPickerView(Context context) {
        super(context);
        // Options are assigned before initView runs the base init steps and inflates the menu
        // layout.
        this.mPickerOptions = new PickerOptions();
        initView(context);
    }

    private void initView(Context context) {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_picker,contentContainer);
        this.menuList = view.findViewById(R.id.recycler_menu);
        view.<TextView>findViewById(R.id.cancel).setOnClickListener(this);
        this.adapter = new ChatRoomMenuAdapter(context);
        menuList.setLayoutManager(new LinearLayoutManager(context));
        menuList.addItemDecoration(new GridDividerDecoration(context,R.color.view_line_gray,2,1));
        menuList.setAdapter(adapter);
        adapter.setItemSelectListener(this::onItemSelected);
    }

    private void onItemSelected(RecyclerView.Adapter holder, View itemView, int position, OperationType operationType) {
        // The listener is optional; the dialog closes after a selection either way.
        if (listener != null) {
            listener.onMenuItemSelected(position, operationType, member, selectedIndex);
        }
        dismiss();
    }

    public void setMenuItems(OperationType... items) {
        // Arrays.asList wraps the varargs array in a fixed-size list; calling with no items gives
        // an empty menu.
        List<OperationType> types = Arrays.asList(items);
        adapter.setList(types);
        // Full refresh, since the whole list is replaced.
        adapter.notifyDataSetChanged();

    }

    public void setListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the cancel text is registered with this listener here, so other ids are ignored.
        if (id == R.id.cancel) {
            dismiss();
        }
    }

    public interface MenuItemClickListener {
        void onMenuItemSelected(int position, OperationType operationType, ChatRoomMember member, int originIndex);
    }
}
