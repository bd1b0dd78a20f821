/*
 * Country picker with a single behaviour: it loads the full and hot country lists through the same
 * presenter and shows them unfiltered. A tap in either list returns the chosen CountryBean under
 * "country" with RESULT_OK and closes the screen. There are no mode flags, no dialog and no region
 * split.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.model.mine.CountrySelectLogic;
import com.lorvofen.liaoba.presenter.mine.impl.CountrySelectPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.svip.CountryListAdapter;
import app.span.GridDividerDecoration;
import app.binding2.CountryListBinding;

import java.util.List;
import toast.ToastUtils;

/**
 * 国家选择
 */
public class CountrySelectActivity2 extends ModelVBActivity<CountryListBinding, CountrySelectLogic, CountrySelectPresenterImp> implements CountrySelectContract.View {

    private CountryListAdapter hotCountryAdapter;
    private CountryListAdapter countryAdapter;


    /**
     * Launches for a result with request code 4353; the caller's onActivityResult gets that code
     * along with the "country" extra.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,CountrySelectActivity2.class);
        activity.startActivityForResult(intent,4353);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(this, R.color.view_line_normal, 2, 5));
        countryAdapter = new CountryListAdapter(this);
        viewBinding.recycler.setAdapter(countryAdapter);
        // Both lists share this return handler, so the caller cannot tell whether the pick came
        // from the full list or the hot list.
        countryAdapter.setOnItemClickListener((holder, view, position, item) -> {
            Intent intent = new Intent();
            intent.putExtra("country", item);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });

        viewBinding.hotCountry.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.hotCountry.addItemDecoration(new GridDividerDecoration(this, R.color.view_line_normal, 2, 5));
        hotCountryAdapter = new CountryListAdapter(this);
        viewBinding.hotCountry.setAdapter(hotCountryAdapter);
        hotCountryAdapter.setOnItemClickListener((holder, view, position, item) -> {
            Intent intent = new Intent();
            intent.putExtra("country", item);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });

        // The HUD is closed by getCountryList or showErrorWithStatus.
        showHUD(getString(R.string.loading));
        // 初始化国家数据
        mPresenter.getCountryList();
    }

    @Override
    protected CommonToolbar setToolbar() {

        CommonToolbar titleBar = new CommonToolbar.Builder()
                .setTitle(R.string.user_country)
                .build(this);
        return titleBar;
    }

    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    protected void onEvent() {

    }

    /**
     * Shows the list exactly as the presenter delivered it, with no region filtering.
     */
    @Override
    public void getCountryList(List<CountryBean> list) {
        dismiss();

        countryAdapter.setData(list);

        countryAdapter.notifyDataSetChanged();
    }

    /**
     * An empty hot list hides the section and its title instead of showing an empty block.
     */
    @Override
    public void getHotCountryList(List<CountryBean> list) {

        if (list.size() > 0) {
            hotCountryAdapter.setData(list);
            hotCountryAdapter.notifyDataSetChanged();
        } else {
            viewBinding.hotCountry.setVisibility(View.GONE);
            viewBinding.hotTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing in this class asks the presenter for the official user, so this callback has nothing
     * to do.
     */
    @Override
    public void getOfficeProxyUser(OfficialUserBean officeProxyUser) {
    }

    /**
     * Closes the loading HUD before the toast, so a failed load does not leave the spinner up.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showToast(this, msg);

    }


}
