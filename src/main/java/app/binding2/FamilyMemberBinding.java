/*
 * Binds the family member screen layout to typed view references using View Binding rather than
 * Data Binding. Either inflate overload inflates the layout and hands its root to bind, which
 * looks up twenty-one required child views by id in a fixed order and passes them, with the root,
 * to the private constructor. The root is kept in its own field and returned by getRoot as a
 * ConstraintLayout. If any lookup fails, bind stops at that id and throws instead of returning a
 * partly filled object, so every public view field is non-null once a binding exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/**
 * Immutable after construction: every field is final and set once by the private constructor, so
 * new instances come only from bind or from the inflate overloads that call it.
 */
public final class FamilyMemberBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private so callers reach it through getRoot, and bind
     * casts it from View, which assumes the layout's top element is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 提现按钮 */
    @NonNull
    public final Button btnDiamondWithdraw;

    /** 搜索输入框 */
    @NonNull
    public final AppCompatEditText editSearch;

    /** 搜索图标 */
    @NonNull
    public final ImageView imageSearch;

    /** 家族收益区域 */
    @NonNull
    public final LinearLayout llIncome;

    /** 家族收益标题区域 */
    @NonNull
    public final LinearLayout llIncomeTitle;

    /** 家族成员列表 */
    @NonNull
    public final RecyclerView recyclerFamilyMember;

    /** 下拉刷新容器 */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /** 奖励记录入口 */
    @NonNull
    public final ImageView rewardRecord;

    /** 奖励视图区域 */
    @NonNull
    public final RelativeLayout rewardViews;

    /** 状态栏占位 */
    @NonNull
    public final StatusBarHeightView statusBar;

    /** 提现文案 */
    @NonNull
    public final TextView textDiamondWithdraw;

    /** 家族收益（日） */
    @NonNull
    public final TextView textFamilyIncomeDay;

    /** 家族收益（上月） */
    @NonNull
    public final TextView textFamilyIncomeLastMonth;

    /** 家族收益（本月） */
    @NonNull
    public final TextView textFamilyIncomeMonth;

    /** 家族收益（总计） */
    @NonNull
    public final TextView textFamilyIncomeTotal;

    /** 标题 */
    @NonNull
    public final TextView title;

    /** 钻石领取标题 */
    @NonNull
    public final TextView titleDiamondReceive;

    /** 钻石奖励标题 */
    @NonNull
    public final TextView titleDiamondReward;

    /** ToolBar */
    @NonNull
    public final Toolbar toolbar;

    /** 统计容器 */
    @NonNull
    public final RelativeLayout viewTotal;

    /** WebView */
    @NonNull
    public final BridgeWebView webView;

    /**
     * Private so the only way in is bind, which has already checked every view argument for null.
     * Adding a view means adding a field, a parameter here, a lookup in bind and an argument in
     * the same position of bind's constructor call.
     */
    private FamilyMemberBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button btnDiamondWithdraw,
                                @NonNull AppCompatEditText editSearch,
                                @NonNull ImageView imageSearch,
                                @NonNull LinearLayout llIncome,
                                @NonNull LinearLayout llIncomeTitle,
                                @NonNull RecyclerView recyclerFamilyMember,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull ImageView rewardRecord,
                                @NonNull RelativeLayout rewardViews,
                                @NonNull StatusBarHeightView statusBar,
                                @NonNull TextView textDiamondWithdraw,
                                @NonNull TextView textFamilyIncomeDay,
                                @NonNull TextView textFamilyIncomeLastMonth,
                                @NonNull TextView textFamilyIncomeMonth,
                                @NonNull TextView textFamilyIncomeTotal,
                                @NonNull TextView title,
                                @NonNull TextView titleDiamondReceive,
                                @NonNull TextView titleDiamondReward,
                                @NonNull Toolbar toolbar,
                                @NonNull RelativeLayout viewTotal,
                                @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.btnDiamondWithdraw = btnDiamondWithdraw;
        this.editSearch = editSearch;
        this.imageSearch = imageSearch;
        this.llIncome = llIncome;
        this.llIncomeTitle = llIncomeTitle;
        this.recyclerFamilyMember = recyclerFamilyMember;
        this.refreshLayout = refreshLayout;
        this.rewardRecord = rewardRecord;
        this.rewardViews = rewardViews;
        this.statusBar = statusBar;
        this.textDiamondWithdraw = textDiamondWithdraw;
        this.textFamilyIncomeDay = textFamilyIncomeDay;
        this.textFamilyIncomeLastMonth = textFamilyIncomeLastMonth;
        this.textFamilyIncomeMonth = textFamilyIncomeMonth;
        this.textFamilyIncomeTotal = textFamilyIncomeTotal;
        this.title = title;
        this.titleDiamondReceive = titleDiamondReceive;
        this.titleDiamondReward = titleDiamondReward;
        this.toolbar = toolbar;
        this.viewTotal = viewTotal;
        this.webView = webView;
    }

    /**
     * Returns the same root instance on each call and narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params from the XML are not resolved against
     * any container and the view is left detached.
     */
    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested. The parent still supplies layout
        // params, but the returned view is the layout's own root rather than the parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.activity_family_member, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so a failed lookup throws after the view
        // is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups through ViewBindings.findChildViewById search rootView's children and their
     * descendants, so each required id must sit below the root rather than on it.
     */
    @NonNull
    public static FamilyMemberBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the lookup that failed is still in
        // scope after break, where it names the missing view in the exception.
        int id;
        // Each step stores the id first, then looks it up and breaks out on null. Only the first
        // missing id is reported, even when several are absent, because the block is left at the
        // first failure.
        missingId: {
            id = R.id.btn_diamond_withdraw;
            Button btnDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnDiamondWithdraw == null) {
                break missingId;
            }

            id = R.id.edit_search;
            AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.image_search;
            ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageSearch == null) {
                break missingId;
            }

            id = R.id.ll_income;
            LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
            if (llIncome == null) {
                break missingId;
            }

            id = R.id.ll_income_title;
            LinearLayout llIncomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (llIncomeTitle == null) {
                break missingId;
            }

            id = R.id.recycler_family_member;
            RecyclerView recyclerFamilyMember = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFamilyMember == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.reward_record;
            ImageView rewardRecord = ViewBindings.findChildViewById(rootView, id);
            if (rewardRecord == null) {
                break missingId;
            }

            id = R.id.reward_views;
            RelativeLayout rewardViews = ViewBindings.findChildViewById(rootView, id);
            if (rewardViews == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.text_diamond_withdraw;
            TextView textDiamondWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (textDiamondWithdraw == null) {
                break missingId;
            }

            id = R.id.text_family_income_day;
            TextView textFamilyIncomeDay = ViewBindings.findChildViewById(rootView, id);
            if (textFamilyIncomeDay == null) {
                break missingId;
            }

            id = R.id.text_family_income_last_month;
            TextView textFamilyIncomeLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (textFamilyIncomeLastMonth == null) {
                break missingId;
            }

            id = R.id.text_family_income_month;
            TextView textFamilyIncomeMonth = ViewBindings.findChildViewById(rootView, id);
            if (textFamilyIncomeMonth == null) {
                break missingId;
            }

            id = R.id.text_family_income_total;
            TextView textFamilyIncomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (textFamilyIncomeTotal == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_diamond_receive;
            TextView titleDiamondReceive = ViewBindings.findChildViewById(rootView, id);
            if (titleDiamondReceive == null) {
                break missingId;
            }

            id = R.id.title_diamond_reward;
            TextView titleDiamondReward = ViewBindings.findChildViewById(rootView, id);
            if (titleDiamondReward == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_total;
            RelativeLayout viewTotal = ViewBindings.findChildViewById(rootView, id);
            if (viewTotal == null) {
                break missingId;
            }

            id = R.id.web_view;
            // Last lookup. Reaching the return below means all twenty-one views were found.
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // fails here with ClassCastException rather than with the missing-view exception.
            return new FamilyMemberBinding((ConstraintLayout) rootView, btnDiamondWithdraw, editSearch,
                    imageSearch, llIncome, llIncomeTitle, recyclerFamilyMember, refreshLayout,
                    rewardRecord, rewardViews, statusBar, textDiamondWithdraw, textFamilyIncomeDay,
                    textFamilyIncomeLastMonth, textFamilyIncomeMonth, textFamilyIncomeTotal,
                    title, titleDiamondReceive, titleDiamondReward, toolbar, viewTotal, webView);
        }
        // Reached only by break. getResourceName turns the numeric id into its full name, so if
        // R.id.title were absent the message would end with a name of the form package:id/title.
        // An id with no resource entry makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
