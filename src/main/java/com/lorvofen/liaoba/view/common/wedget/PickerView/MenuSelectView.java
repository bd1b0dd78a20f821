/*
 * A menu dialog that lists MenuItem rows in a RecyclerView, reports the tapped row to a listener,
 * and then closes. Each static show helper builds a new view, attaches one listener, loads items
 * through setData and shows the dialog. setData installs a fresh adapter whose click handler
 * routes to onItemClick, which notifies whichever listeners are set and then dismisses. The cancel
 * view only dismisses.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.MenuItem;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.span.GridDividerDecoration;

public class MenuSelectView extends BasePickerView {

    private RecyclerView recyclerView;

    private OnOptionSelectedListener<Integer> idSelectListener;

    private OnOptionSelectedListener<MenuItem> itemSelectListener;

    public MenuSelectView(Context context) {
        super(context);
        // The options object is assigned before initView runs the base setup calls.
        mPickerOptions = new PickerOptions();

        initView(context);
    }

    private void initView(Context context) {
        setDialogOutSideCancelable();

        initViews();
        initAnim();
        initEvents();

        // Because a root is passed, inflate attaches the layout to contentContainer and returns
        // that container, so the lookups below search inside it.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_picker, contentContainer);
        recyclerView = view.findViewById(R.id.recycler_menu);

        final TextView cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this::onCancelClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        GridDividerDecoration dividerDecoration = new GridDividerDecoration(context, R.color.view_line_gray, 2, 1);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Both listeners may fire for one tap, and each receives the adapter position; the id listener
     * also gets item.getId(). A null item skips both listeners, but the dialog is still dismissed.
     * For example, tapping the third row passes position 2.
     */
    private void onItemClick(MenuSelectAdapterNew adapter, BaseQuickAdapter ad, View v, int position) {
        final MenuItem item = adapter.getItem(position);
        if (idSelectListener != null && item != null) {
            this.idSelectListener.onOptionSelected(position, item.getId());
        }

        if (itemSelectListener != null && item != null) {
            this.itemSelectListener.onOptionSelected(position, item);
        }

        dismiss();
    }


    public static void showMenuIds(Context context, OnOptionSelectedListener<Integer> listener, List<MenuItem> items) {
        final MenuSelectView menuSelectView = new MenuSelectView(context);
        menuSelectView.setIdSelectListener(listener);
        menuSelectView.setData(items);

        menuSelectView.show();
    }



    public static void showMenuItems(Context context, OnOptionSelectedListener<Integer> listener, MenuItem... items) {
        final MenuSelectView menuSelectView = new MenuSelectView(context);
        menuSelectView.setIdSelectListener(listener);
        menuSelectView.setData(Arrays.asList(items));

        menuSelectView.show();
    }

    /**
     * Unlike the other helpers, this one returns the view, so the caller can dismiss it or change
     * its listeners later.
     */
    public static MenuSelectView showMenuWithCallback(Context context, List<MenuItem> items, OnOptionSelectedListener<MenuItem> listener) {
        final MenuSelectView menuSelectView = new MenuSelectView(context);
        menuSelectView.setItemSelectListener(listener);
        menuSelectView.setData(items);

        menuSelectView.show();

        return menuSelectView;
    }

    public static void showMenuIntArray(Context context, OnOptionSelectedListener<Integer> listener, Integer... items) {
        final MenuSelectView menuSelectView = new MenuSelectView(context);
        menuSelectView.setIdSelectListener(listener);
      List<MenuItem> temp = new ArrayList<>();
        for (Integer item : items) {
            // Each integer becomes a MenuItem built with that value for both constructor
            // arguments, so the items 3 and 5 give a menu of two rows.
            temp.add(new MenuItem(item.intValue(), item.intValue()));
        }
        menuSelectView.setData(temp);

        menuSelectView.show();
    }

    /**
     * Each call builds a new adapter and replaces the previous one. Listener fields are read when
     * a row is clicked, so setting them after setData still works.
     */
    public void setData(List<MenuItem> items) {
        final MenuSelectAdapterNew adapter = new MenuSelectAdapterNew();
        adapter.setList(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((ad, v, position) -> MenuSelectView.this.onItemClick(adapter, ad, v, position));

    }

    public void setIdSelectListener(OnOptionSelectedListener<Integer> idSelectListener) {
        this.idSelectListener = idSelectListener;
    }

    public void setItemSelectListener(OnOptionSelectedListener<MenuItem> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
