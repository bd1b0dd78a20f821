/*
 * Dialog listing the current user's CP pairs. It is backed by RankingListCPPresenterImp2 through
 * the MVP base, and createView hands this dialog to the base as its view. Tapping either avatar
 * opens that user's detail page. Tapping the delete control asks for confirmation and then has the
 * presenter remove the relation. The View2 callbacks show errors as toasts, and delCpRelation
 * drops the matching row from the adapter. A down-arrow footer closes the dialog.
 */
package com.lorvofen.liaoba.view.main.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.home.RankingListCPLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp2;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfMyCpAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.span.GridDividerDecoration;

public class MyCpListDialogView extends BaseMvpDialogView<RankingListCPLogic, RankingListCPPresenterImp2> implements RankingListCPContract.View2 {


    RecyclerView recyclerView;
    private RankingListOfMyCpAdapter adapter;
    /**
     * Used only inside delCpRelation and rebuilt from the adapter's data on each call.
     */
    private List<RankingCPBean> cpList;

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
    }

    @Override
    protected void initContent() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_home_my_cp_list, contentContainer);
        recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(
                new GridDividerDecoration(context, R.color.view_line_normal, 2, 2, DensityUtils.dp2px(context, 14))
        );
        adapter = new RankingListOfMyCpAdapter(context);
        recyclerView.setAdapter(adapter);
        ImageView footerView = new ImageView(context);
        footerView.setImageResource(R.drawable.home_icon_down);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final int padding = DensityUtils.dp2px(context, 14);
        footerView.setPaddingRelative(padding, padding, padding, padding);
        // Added as an adapter footer, so it appears after the last row.
        adapter.addFooterView(footerView);
        footerView.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        // Guarded by isShowing, so a footer tap on a dialog that is not showing does nothing.
        if(isShowing()){
            dismiss();
        }
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {
        RankingCPBean data;
        try {
            // If reading the item throws, for example on a stale position, or the item is null,
            // the click ends with no action.
            data = (RankingCPBean) adapter.getItem(position);
            if (data == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }
        if (itemView.getId() == R.id.user_avatar1) {
            UserDetailActivity.start(context, data.getUser_id());
        } else if (itemView.getId() == R.id.user_avatar2) {
            UserDetailActivity.start(context, data.getAccepter_id());
        } else if(itemView.getId() == R.id.del_cp){
            // The relation is deleted by naming the other party. If the current user is the pair's
            // user_id side, the accepter id is sent; otherwise the user_id is sent.
            final boolean isUser = data.getUser_id().equals(ResourceUtils.getUserId());
            ChatRoomDialogs.showDefaultConfirm(context, context.getString(R.string.ranking_cp_del_hint), result -> {
                if(presenter != null) {
                    presenter.delCpRelation(isUser ? data.getAccepter_id() : data.getUser_id());
                }
            });
        }
    }

    @Override
    public void showErrorWithStatus(String error) {
        ToastUtils.showToast(context, error);
    }

    @Override
    public void delCpRelation(String userId) {
        ToastUtils.showToast(context, R.string.ranking_cp_del_success);
        // Works on a copy of the adapter data and hands it back through setNewData once the row is
        // removed.
        cpList = new ArrayList<>(adapter.getData());
        if(cpList != null){
            int toDelIndex = -1;
            for(int i = 0; i < cpList.size(); i++) {
                // Matches the first pair made of userId and the current user, in either order. For
                // example, current user A with rows (A,B) and (C,A) and userId C removes the
                // second row. When nothing matches, the list is left unchanged.
                if((userId.equals(cpList.get(i).getAccepter_id()) && ResourceUtils.getUserId().equals(cpList.get(i).getUser_id()))
                        || (userId.equals(cpList.get(i).getUser_id()) && ResourceUtils.getUserId().equals(cpList.get(i).getAccepter_id()))){
                    toDelIndex = i;
                    break;
                }
            }
            if(toDelIndex >= 0){
                try {
                    cpList.remove(toDelIndex);
                    this.adapter.setNewData(cpList);
                } catch (Exception ignore){
                }
            }
        }
    }

    /**
     * Protected, so only subclasses and this package can create it. It passes a null context to
     * the base.
     */
    protected MyCpListDialogView() {
        super(null);
    }
}
