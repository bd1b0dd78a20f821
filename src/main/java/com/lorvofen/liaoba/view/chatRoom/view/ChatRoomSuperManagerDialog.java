/*
 * Lists super-manager operations in a dialog, with a divider-decorated list that currently holds
 * only ROOM_CLOSURE. Tapping a row passes its OperationType to resultCallback, if one is set, and
 * then dismisses. The inner adapter shows each operation's label in one row layout.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.callback.ResultCallback;

import app.span.GridDividerDecoration;

import chatroom.menu.OperationType;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomSuperManagerDialog extends BaseMvpDialogView {

    RecyclerView recyclerView;

    /**
     * Public and also settable through setResultCallback; when null, a tap only dismisses.
     */
    public ResultCallback<OperationType> resultCallback;

    private ChatRoomSuperManagerAdater adapter;

    public ChatRoomSuperManagerDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        // Inflated into contentContainer, so the list is attached to the dialog.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_chat_room_super_manager, this.contentContainer);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new GridDividerDecoration(this.context, R.color.chat_room_dark_line_color, 2, 2));
        // The list holds only ROOM_CLOSURE, so it is the only operation offered.
        List<OperationType> operationTypeList = new ArrayList<>();
        operationTypeList.add(OperationType.ROOM_CLOSURE);
        adapter = new ChatRoomSuperManagerAdater(operationTypeList);
        recyclerView.setAdapter(adapter);
        // Clicks go to onItemSelected with the inner adapter passed through.
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemSelected(adapter, view1, position));
    }

    @Override
    protected void initListeners() {
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds only OperationType items, so the cast matches the list built in
        // initContent.
        OperationType operationType = (OperationType) adapter.getItem(position);
        if (this.resultCallback != null) {
            this.resultCallback.onResult(operationType);
        }
        dismiss();
    }

    public void setResultCallback(ResultCallback<OperationType> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions.cyclic = (true);
        this.mPickerOptions.backgroundColor = (R.style.chat_room_dialog_normal);
    }


    /**
     * Binds each OperationType into item_chat_room_operation, with the label text set on tv_menu.
     */
    public class ChatRoomSuperManagerAdater extends BaseQuickAdapter<OperationType, BaseViewHolder> {
        public ChatRoomSuperManagerAdater(List<OperationType> data) {
            super(R.layout.item_chat_room_operation, data);
        }


        @Override
        protected void convert(BaseViewHolder baseViewHolder, OperationType operationType) {
            baseViewHolder.setText(R.id.tv_menu, operationType.getLabel());
        }
    }

}
