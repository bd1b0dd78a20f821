/*
 * Shows a two-column grid of noble privileges for the type passed in the fragment arguments,
 * filled from static config data when the lazy fetch runs. It registers no presenter view, so all
 * setup happens in lazyFetchData and none in onInitView.
 */
package app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.NoblePrivilegeBean;
import com.lorvofen.liaoba.view.mine.adapter.NoblePrivilegeListAdapter;

import app.navigation.ConfigData;

import app.binding2.NoblePrivilegeListFragmentBinding;

public class NoblePrivilegeFragment extends BaseVBFragment<NoblePrivilegeListFragmentBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyFetchData() {

        if (viewBinding == null) {
            return;
        }

        // With no arguments the type is 1, but arguments lacking the key give 0 from
        // Bundle.getInt. The same type picks both the adapter styling and the config list.
        int type = getArguments() == null ? 1 : getArguments().getInt("type");

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter<NoblePrivilegeBean, BaseViewHolder> adapter = new NoblePrivilegeListAdapter(getContext(), type);
        viewBinding.recyclerView.setAdapter(adapter);

        adapter.setNewInstance(ConfigData.getNoblePrivileges(type));
    }

    @Override
    protected void onEvent() {

    }
}
