/*
 * Shows a full country list and a "hot" country list, both loaded through the presenter, and
 * returns the country the user picks to the calling screen. Intent extras set the mode flags.
 * Those flags decide whether both lists are filtered by the user's stored region and whether a tap
 * returns at once or first opens a confirmation dialog. The dialog compares the current and chosen
 * country, adds hints and a medal strip, and returns the id and name on confirm. An optional
 * "change more" entry opens another screen or, after many changes, offers a chat with an official
 * account.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.CountrySelectLogic;
import com.lorvofen.liaoba.presenter.mine.impl.CountrySelectPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter;
import com.tordaza.wagas.R;

import app.svip.CountryListAdapter;
import app.router.UserSession;
import app.span.GridDividerDecoration;
import app.skin.CacheManager;
import imageloader.ImageLoader;
import app.binding2.CountryListBinding;

import java.util.ArrayList;
import java.util.List;
import toast.ToastUtils;

/**
 * 国家选择
 */
public class CountrySelectActivity extends ModelVBActivity<CountryListBinding, CountrySelectLogic, CountrySelectPresenterImp> implements CountrySelectContract.View {

    /**
     * Filled by getHotCountryList, while countryAdapter is filled by getCountryList; both adapters
     * get the same click handling.
     */
    private CountryListAdapter hotCountryAdapter;
    private CountryListAdapter countryAdapter;
    /**
     * Set from the "area" extra in onInitView; the two mode flags below are read from extras in
     * setToolbar, and all are read later by the click listeners and list callbacks.
     */
    private boolean areaMode = false;
    private boolean backpackMode = false;

    private boolean changeAreaMode = false;

    /**
     * Read from the "isPrivateArea" extra; when true, both lists keep only countries in the user's
     * own region group.
     */
    private boolean privateAreaMode = false;

    /**
     * Country ids, compared with CountryBean.getId() in needChangeHint, that add a second hint
     * line to the change dialog.
     */
    private List<String> countryCodes = new ArrayList<>();

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        countryCodes.add("34");
        countryCodes.add("44");
        countryCodes.add("45");

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(this, R.color.view_line_normal, 2, 5));
        countryAdapter = new CountryListAdapter(this);
        viewBinding.recycler.setAdapter(countryAdapter);
        // backpackMode is checked first, so a backpack launch shows the dialog even when an area
        // flag is also set. Area and change-area modes return the whole CountryBean under
        // "country" with no dialog.
        countryAdapter.setOnItemClickListener((holder, view, position, item) -> {
            if (backpackMode) {
                showChangeDialog(item, true);
            } else if(areaMode || changeAreaMode){
                Intent intent = new Intent();
                intent.putExtra("country", item);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }else {
                showChangeDialog(item, false);
            }
        });

        viewBinding.hotCountry.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.hotCountry.addItemDecoration(new GridDividerDecoration(this, R.color.view_line_normal, 2, 5));
        hotCountryAdapter = new CountryListAdapter(this);
        viewBinding.hotCountry.setAdapter(hotCountryAdapter);
        // Kept identical to the full-list handler so a tap behaves the same in either list.
        hotCountryAdapter.setOnItemClickListener((holder, view, position, item) -> {
            if (backpackMode) {
                showChangeDialog(item, true);
            } else if(areaMode || changeAreaMode){
                Intent intent = new Intent();
                intent.putExtra("country", item);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }else {
                showChangeDialog(item, false);
            }
        });

        // The "area" extra is passed to both adapters as well as to the local flag used on click.
        if (getIntent() != null) {
            boolean is = getIntent().getBooleanExtra("area", false);
            if (is) {
                hotCountryAdapter.setAreaMode(true);
                countryAdapter.setAreaMode(true);
                areaMode = true;
            }
        }

        // The HUD is closed by getCountryList or showErrorWithStatus; getHotCountryList does not
        // close it.
        showHUD(getString(R.string.loading));
        // 初始化国家数据
        mPresenter.getCountryList();

        initChangeAreaEntry();


    }

    @Override
    protected CommonToolbar setToolbar() {

        backpackMode = getIntent().getBooleanExtra("isBackpack", false);

        privateAreaMode = getIntent().getBooleanExtra("isPrivateArea", false);

        changeAreaMode = getIntent().getBooleanExtra("isChangeArea", false);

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
     * Splits the list by the user's region. ownRegion holds the same group as the user: region
     * "0"/"1" counted as one group when the user is in either, otherwise an exact region match.
     * otherRegions holds the rest. privateAreaMode shows ownRegion and changeAreaMode shows
     * otherRegions; other modes show everything.
     */
    @Override
    public void getCountryList(List<CountryBean> list) {
        dismiss();

        String areaCode = ResourceUtils.getRegion();

        final boolean mainland = areaCode.equals("0") || areaCode.equals("1") ;

        if(privateAreaMode || changeAreaMode) {

            // With no known region the split would put everything in otherRegions, so the
            // unfiltered list is used instead.
            if (!TextUtils.isEmpty(areaCode)) {

                List<CountryBean> ownRegion = new ArrayList<>();
                List<CountryBean> otherRegions = new ArrayList<>();

                // Only in change-area mode: when the server time minus the stored
                // "user_register_time" (0 if absent) is above 2592000, region "10" entries are
                // skipped. With no stored time the difference is the server time itself.
                boolean isLimit = changeAreaMode && (LevelBadgeUtils.getServerTime() - ResourceUtils.getLong("user_register_time",0L)) > 2592000L;

                for (CountryBean bean : list) {

                    if(isLimit && TextUtils.equals(bean.getCountry_region(),"10")) {
                        continue;
                    }

                    // Example: user region "1", bean region "0" goes to ownRegion; user region
                    // "2", bean region "0" goes to otherRegions.
                    if(mainland){
                        if(bean.getCountry_region().equals("0") || bean.getCountry_region().equals("1")) {
                            ownRegion.add(bean);
                        }else{
                            otherRegions.add(bean);
                        }
                    }else {
                        if (areaCode.equals(bean.getCountry_region())) {
                            ownRegion.add(bean);
                        } else {
                            otherRegions.add(bean);
                        }
                    }
                }

                if (privateAreaMode) {

                    countryAdapter.setData(ownRegion);
                } else {
                    countryAdapter.setData(otherRegions);
                }

            } else {
                countryAdapter.setData(list);
            }
        }else{
            countryAdapter.setData(list);
        }

        // Runs on every branch, so the list is redrawn whichever data set was chosen.
        countryAdapter.notifyDataSetChanged();
    }

    /**
     * Splits the hot list the same way getCountryList splits the full list, with the region check
     * folded into one condition. An empty result hides the hot list and its title instead of
     * showing an empty section; nothing in this class makes them visible again.
     */
    @Override
    public void getHotCountryList(List<CountryBean> list) {

        String areaCode = ResourceUtils.getRegion();
        final boolean mainland = areaCode.equals("0") || areaCode.equals("1") ;

        if((privateAreaMode || changeAreaMode) && !TextUtils.isEmpty(areaCode)) {

            List<CountryBean> ownRegion = new ArrayList<>();
            List<CountryBean> otherRegions = new ArrayList<>();

            boolean isLimit = changeAreaMode && (LevelBadgeUtils.getServerTime() - ResourceUtils.getLong("user_register_time",0L)) > 2592000L;

            for (CountryBean bean : list) {

                if(isLimit && TextUtils.equals(bean.getCountry_region(),"10")) {
                    continue;
                }

                if(mainland){
                    if(bean.getCountry_region().equals("0") || bean.getCountry_region().equals("1")) {
                        ownRegion.add(bean);
                    }else{
                        otherRegions.add(bean);
                    }
                }else {
                    if (areaCode.equals(bean.getCountry_region())) {
                        ownRegion.add(bean);
                    } else {
                        otherRegions.add(bean);
                    }
                }
            }

            if (privateAreaMode) {
                if (ownRegion.size() > 0) {
                    hotCountryAdapter.setData(ownRegion);
                    hotCountryAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.hotCountry.setVisibility(View.GONE);
                    viewBinding.hotTitle.setVisibility(View.GONE);
                }
            } else {
                if (otherRegions.size() > 0) {
                    hotCountryAdapter.setData(otherRegions);
                    hotCountryAdapter.notifyDataSetChanged();
                } else {
                    viewBinding.hotCountry.setVisibility(View.GONE);
                    viewBinding.hotTitle.setVisibility(View.GONE);
                }
            }
        }else {
            if (list.size() > 0) {
                hotCountryAdapter.setData(list);
                hotCountryAdapter.notifyDataSetChanged();
            } else {
                viewBinding.hotCountry.setVisibility(View.GONE);
                viewBinding.hotTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Answer to requestOfficeProxyUser. It closes that HUD, stops silently on a null user or empty
     * id, and opens a one-to-one chat unless the official id equals the current user's id.
     */
    @Override
    public void getOfficeProxyUser(OfficialUserBean officeProxyUser) {
        dismiss();

        if (officeProxyUser == null || TextUtils.isEmpty(officeProxyUser.getUserId()))
            return;

        if (TextUtils.equals(ResourceUtils.getUserId(), officeProxyUser.getUserId())) {

        } else {
            // 发起会话
            IMManager.Companion.getINSTANCE().startC2CChat(this, officeProxyUser.getUserId(), "");
        }

    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showToast(this, msg);

    }

    /**
     * Builds the confirmation dialog; isBackPack drops the first hint. Tapping the country the
     * user already has (same id as ResourceUtils.getCountryId()) opens nothing.
     */
    private void showChangeDialog(CountryBean item, boolean isBackPack) {

        if (ResourceUtils.getCountryId().equals(item.getId())) return;

        View inflate = View.inflate(this, R.layout.dialog_country_change_view, null);
        final DialogConfirmNormal dialog = new DialogConfirmNormal.DialogConfirmBuilder().setContentView(inflate)
                .setNeutralVisible(true)
                .setWidth(DensityUtils.dp2px(300))
                .build(this);


        TextView tvHint = inflate.findViewById(R.id.tv_hint);

        TextView tvCountryCur = inflate.findViewById(R.id.tv_country_cur);
        TextView tvCountryChange = inflate.findViewById(R.id.tv_country_change);
        ImageView imgCountryCur = inflate.findViewById(R.id.img_country_cur);
        ImageView imgCountryChange = inflate.findViewById(R.id.img_country_change);
        RecyclerView recyclerView = inflate.findViewById(R.id.medal_recycler);

        // With no session user, the current-country text and flag stay as the layout defines them.
        User user = UserSession.getUser();
        if (user != null) {

            if(isBackPack) {
                tvCountryCur.setText(user.getCountry());
                ImageLoader.with(this).load(user.getCountry_url()).into(imgCountryCur);
            }else{
                tvCountryCur.setText(user.getCountry());
                ImageLoader.with(this).load(user.getCountry_url()).into(imgCountryCur);

            }
        }
        tvCountryChange.setText(item.getName());

        ImageLoader.with(this).load(item.getCountryFlag()).into(imgCountryChange);

        // Hints are joined with a blank line between them. Example: not backpack, item id "44",
        // region "2" gives hint + "\n\n" + hint2. Region "3" never adds hint2.
        String hint = isBackPack ? "" : getString(R.string.country_change_hint);
        if(needChangeHint(item.getId())) {
            if (!TextUtils.isEmpty(hint))
                hint += "\n\n";
            hint += getString(R.string.country_change_hint2);
        }

        // When the chosen country is in another region and the cache holds medals for the user's
        // region, hint3 is formatted with the medal count (3 medals gives 3). The medals are then
        // shown in a horizontal strip.
        String areaCode = ResourceUtils.getRegion();
        if(areaCode!=null){
            if(!areaCode.equals(item.getCountry_region())){

                List list = CacheManager.getInstance().getMedals(areaCode);

                if(list!=null && list.size()>0){

                    if(!TextUtils.isEmpty(hint))
                        hint+="\n\n";

                    hint += StringUtils.formatResourceCurrentLocale(R.string.country_change_hint3,list.size());

                    recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
                    recyclerView.addItemDecoration(new GridDividerDecoration(this, R.color.transparent, DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 15)));
                    BackPackMedalAdapter myAdapter = new BackPackMedalAdapter(this,list, DensityUtils.dp2px(50));
                    recyclerView.setAdapter(myAdapter);


                }
            }

        }


        // An empty hint hides the text view rather than leaving a blank gap.
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        } else {
            tvHint.setVisibility(View.GONE);
        }


        // The button does not close the dialog itself; onConfirmChange sets the result first and
        // then dismisses it.
        dialog.setPositiveButtonNoDismiss(R.string.confirm_to_change, v -> {
            onConfirmChange(item, dialog, v);
        });



        dialog.show();

    }

    private void onConfirmChange(CountryBean item, DialogConfirmNormal dialog, View v) {

        returnSelectedCountry(item);
        dialog.dismiss();


    }

    /**
     * This result differs from the direct-return path: "content" holds the id and "country" holds
     * the name as a String, plus the fixed "tag" and "tag_info_edit" values. The caller must read
     * the format that matches the launch mode. A null item leaves the screen open with no result.
     */
    private void returnSelectedCountry(CountryBean item){

        if(item==null){
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("tag","country");
        intent.putExtra("tag_info_edit",3);
        intent.putExtra("content",item.getId());
        intent.putExtra("country",item.getName());
        setResult(Activity.RESULT_OK,intent);

        finish();
    }

    /**
     * The entry stays hidden unless the launcher passes "canChangeArea" as true.
     */
    private void initChangeAreaEntry() {

        boolean canChangeArea = getIntent().getBooleanExtra("canChangeArea",false);

        if(!canChangeArea) return;

        viewBinding.changeMore.setVisibility(View.VISIBLE);

        viewBinding.changeMore.setOnClickListener(this::onChangeAreaClick);
    }


    /**
     * At 15 or more recorded area changes, a tips dialog offers to contact an official account
     * through requestOfficeProxyUser. Below that, it opens ChangeMoreCountryActivity.
     */
    private void onChangeAreaClick(View view) {

        if (ResourceUtils.getChangeAreaCount() >= 15) {

            ChatRoomDialogs.showConfirmTipsFlag(CountrySelectActivity.this, getString(R.string.contact_admin), getString(R.string.my_info_change_area_hint1), true, this::requestOfficeProxyUser);
        }else{

            startActivity(new Intent(CountrySelectActivity.this, ChangeMoreCountryActivity.class));


        }

    }


    /**
     * Shows the HUD and asks the presenter; the answer arrives in getOfficeProxyUser, which closes
     * the HUD. The moments argument is not used here.
     */
    private void requestOfficeProxyUser(final String moments) {

        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.getOfficeProxyUser();
        }

    }

    /**
     * Returns false for region "3" whatever the id; otherwise it returns true only when the id is
     * in countryCodes.
     */
    private boolean needChangeHint(String id){

        String areaCode = ResourceUtils.getRegion();
        if("3".equals(areaCode)) return false;

        if(countryCodes.contains(id)){
            return true;
        }else{
            return false;
        }

    }



}
