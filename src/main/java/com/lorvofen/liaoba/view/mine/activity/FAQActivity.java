package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener;
import com.lorvofen.liaoba.view.mine.adapter.FAQTypeAdapter;
import com.tordaza.wagas.R;

import app.fragment.CustomerFeedbackFragment;
import app.fragment.FaqListFragment2;
import app.navigation.ConfigData;
import app.binding2.FaqBinding;
import unread.UnreadCountManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题 Activity
 */
public class FAQActivity extends ModelVBActivity<FaqBinding, BaseModel, BasePresenter> implements OnOptionSelectedListener<Integer> {

    /**
     * Only created when faqType != 1; typeAdapter and the fragments list stay unused in feedback
     * mode.
     */
    private FAQTypeAdapter typeAdapter;

    private FragmentManager fragmentManager;
    private List<FaqListFragment2> fragments = new ArrayList<>();
    /**
     * Index of the fragment currently shown. The intent's "position" sets the first page and must
     * be within the size of the FAQ type list.
     */
    private int position = 0;
    /**
     * 1 selects customer-feedback mode; any other value shows the FAQ type grid. It is read in
     * setToolbar, which must run before onInitView and onEvent.
     */
    private int faqType;
    /**
     * Only created when faqType == 1. The unread and filter handlers call it without a null check,
     * so they must only be reachable in that mode.
     */
    private CustomerFeedbackFragment listFragment;

    private List<MenuItem> typeMenuItems =new ArrayList<>();
    private List<MenuItem> feedbackTypeMenuItems =new ArrayList<>();

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Feedback mode hides the type grid and right item and hosts a single fragment.
        if(faqType==1) {

            listFragment = CustomerFeedbackFragment.newInstance();

            viewBinding.recyclerFaqType.setVisibility(View.GONE);
            viewBinding.rlFeedback.setVisibility(View.GONE);

            transaction.add(R.id.fragment_view, listFragment);

        }else {
            List<FAQTypeBean> types = ConfigData.getFaqTypes();
            viewBinding.recyclerFaqType.setLayoutManager(new GridLayoutManager(this, 2));
            typeAdapter = new FAQTypeAdapter();
            viewBinding.recyclerFaqType.setAdapter(typeAdapter);
            typeAdapter.setNewData(types);

            //add fragment
            for (int i = 0; i < types.size(); i++) {
                fragments.add(FaqListFragment2.newInstance(types.get(i).getTypeId()));
            }

            // fragments.get(position) throws if the types list is empty or "position" is out of
            // range.
            transaction.add(R.id.fragment_view, fragments.get(position));

            typeAdapter.setSelectedPosition(position);

            // showFragment must run before this.position is updated, because it uses the old value
            // to pick the fragment to take away.
            typeAdapter.setOnItemClickListener((adapter, view, position) -> {

                typeAdapter.setSelectedPosition(position);

                showFragment(position);
                this.position = position;

            });
        }

        transaction.commit();

    }

    @Override
    protected CommonToolbar setToolbar() {

        if (getIntent() != null) {
            faqType = getIntent().getIntExtra("type",0);
            position = getIntent().getIntExtra("position",0);
        }

        if(faqType==1){
            CommonToolbar titleBar = new CommonToolbar.Builder()
                    .setTitle(R.string.customer_service)
                    .showImageRight(R.drawable.icon_feedback_filter, view -> onFilterClick(view))
                    .build(this);

            return titleBar;
        }

        CommonToolbar titleBar = new CommonToolbar.Builder()
                .setTitle(R.string.faq)
                .build(this);
        return titleBar;
    }

    @Override
    protected BaseView getView() {
        // Returns null because this screen has no presenter view.
        return null;
    }


    @Override
    protected void onEvent() {

        // The unread observer is only registered in feedback mode, where the toolbar has the
        // second right image.
        if(faqType==1){

            UnreadCountManager.getInstance().observe(this,unreadCount -> {

                updateUnreadBadge(unreadCount);

            });
        }

    }

    private void updateUnreadBadge(Integer unreadCount) {

        if(commonToolbar==null){
            return;
        }

        // unreadCount is unboxed; a null value would throw.
        if(unreadCount>0){

            commonToolbar.showImageRight2(R.drawable.icon_feedback_unread,this::onUnreadClick);

        }else{
            commonToolbar.hideImageRight2();

        }
    }

    private void onUnreadClick(View view) {

        listFragment.switchType(6,ResourceUtils.getString(R.string.feedback_my_answer_the_question));
    }


    private void onFilterClick(View view) {

        showFilterMenu();
    }

    /**
     * The menu list is built once and reused. Ids 0 and 9–12 are handled by onOptionSelected, and
     * 0 opens the second-level type menu.
     */
    private void showFilterMenu() {

        if (typeMenuItems == null || typeMenuItems.isEmpty()) {
            typeMenuItems = new ArrayList<>();
            typeMenuItems.add(new MenuItem(0, R.string.feedback_question_type));
            typeMenuItems.add(new MenuItem(9, R.string.feedback_all_question));
            typeMenuItems.add(new MenuItem(10, R.string.feedback_answer_the_question));
            typeMenuItems.add(new MenuItem(11, R.string.feedback_my_answer_the_question_closed));

            typeMenuItems.add(new MenuItem(12, R.string.feedback_my_answer_the_question_not_closed));

        }

        MenuSelectView.showMenuIds(this,this,typeMenuItems);
    }

    /**
     * Menu ids do not equal the type codes passed to switchType; for example menu 1 maps to type 3
     * and menu 9 to type 5. Keep this table and both menu lists in step, and remember that unknown
     * ids are ignored.
     */
    @Override
    public void onOptionSelected(int tag, Integer type) {


        switch (type){

            case 0:

                // Built once and reused. Its ids 1–8 map through the cases below.
                if (feedbackTypeMenuItems == null || feedbackTypeMenuItems.isEmpty()) {
                    feedbackTypeMenuItems = new ArrayList<>();

                    feedbackTypeMenuItems.add(new MenuItem(7, R.string.feed_back_type11));
                    feedbackTypeMenuItems.add(new MenuItem(5, R.string.feed_back_type10));

                    feedbackTypeMenuItems.add(new MenuItem(6, R.string.feed_back_type12));
                    feedbackTypeMenuItems.add(new MenuItem(8, R.string.feed_back_type13));

                    feedbackTypeMenuItems.add(new MenuItem(1, R.string.feed_back_type3));
                    feedbackTypeMenuItems.add(new MenuItem(2, R.string.feed_back_type1));
                    feedbackTypeMenuItems.add(new MenuItem(3, R.string.feed_back_type2));
                    feedbackTypeMenuItems.add(new MenuItem(4, R.string.feed_back_type8));


                }

                MenuSelectView.showMenuIds(this, this, feedbackTypeMenuItems);

                break;

            case 1:
                listFragment.switchType(3,ResourceUtils.getString(R.string.feed_back_type3));

                break;

            case 2:
                listFragment.switchType(1,ResourceUtils.getString(R.string.feed_back_type1));
                break;
            case 3:
                listFragment.switchType(2,ResourceUtils.getString(R.string.feed_back_type2));

                break;
            case 4:
                listFragment.switchType(4,ResourceUtils.getString(R.string.feed_back_type8));

                break;
            case 5:
                listFragment.switchType(10,ResourceUtils.getString(R.string.feed_back_type10));

                break;
            case 6:
                listFragment.switchType(12,ResourceUtils.getString(R.string.feed_back_type12));

                break;
            case 7:
                listFragment.switchType(11,ResourceUtils.getString(R.string.feed_back_type11));
                break;
            case 8:

                listFragment.switchType(13,ResourceUtils.getString(R.string.feed_back_type13));
                break;
            case 9:

                listFragment.switchType(5,ResourceUtils.getString(R.string.feedback_all_question));
                break;
            case 10:

                listFragment.switchType(7,ResourceUtils.getString(R.string.feedback_answer_the_question));
                break;
            case 11:

                listFragment.switchType(9,ResourceUtils.getString(R.string.feedback_my_answer_the_question_closed));
                break;
            case 12:
                listFragment.switchType(8,ResourceUtils.getString(R.string.feedback_my_answer_the_question_not_closed));

                break;

        }
    }

    /**
     * The fragment is added only the first time; after that only the old and new fragments are
     * passed to q and z. The old index comes from this.position, so the caller updates it
     * afterwards.
     */
    private void showFragment(int position) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment fragment = fragments.get(position);

        if (!fragment.isAdded()) {//如果之前没有添加过
            transaction.add(R.id.fragment_view, fragment);
        }
        transaction.hide(fragments.get(this.position));

        transaction.show(fragments.get(position));

        transaction.commit();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FAQActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
