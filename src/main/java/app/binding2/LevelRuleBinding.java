/*
 * Binds the chat room level rule layout, whose root is a NestedScrollView, to typed fields. The
 * inflate overloads inflate the layout and delegate to bind, which finds four plain child views
 * and one included layout by id. The included layout is wrapped in its own nested binding through
 * LayoutChatRoomLevelProgressBinding.bind. A missing id aborts bind with an exception that names
 * it, so no binding is built with absent views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

/**
 * 等级规则页面的视图绑定类，用于访问 UI 组件。
 */
public final class LevelRuleBinding implements ViewBinding {
    /** 根布局：嵌套滚动视图 */
    @NonNull
    private final NestedScrollView rootView;

    /** 升级按钮 */
    @NonNull
    public final CommonButton btnUpgrade;

    /** 等级详情布局 */
    @NonNull
    public final LayoutChatRoomLevelProgressBinding levelDetail;

    /** 表格布局 */
    @NonNull
    public final TableLayout tableLayout;

    /** 标题文本视图 */
    @NonNull
    public final TextView textTitle;

    /** 创建时间文本视图 */
    @NonNull
    public final TextView tvCreateTime;

    /**
     * 构造函数，初始化所有视图组件。
     *
     * @param rootView 根布局视图
     * @param btnUpgrade 升级按钮视图
     * @param levelDetail 等级详情视图
     * @param tableLayout 表格视图
     * @param textTitle 标题文本视图
     * @param tvCreateTime 创建时间文本视图
     */
    private LevelRuleBinding(@NonNull NestedScrollView rootView,
                             @NonNull CommonButton btnUpgrade,
                             @NonNull LayoutChatRoomLevelProgressBinding levelDetail,
                             @NonNull TableLayout tableLayout,
                             @NonNull TextView textTitle,
                             @NonNull TextView tvCreateTime) {
        // Stored as given. The nested levelDetail binding keeps its own view references, so the
        // views inside the included layout are reached through levelDetail rather than through
        // fields here.
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.levelDetail = levelDetail;
        this.tableLayout = tableLayout;
        this.textTitle = textTitle;
        this.tvCreateTime = tvCreateTime;
    }

    /**
     * 返回最外层视图，即根布局。
     *
     * @return 返回根布局 NestedScrollView
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * 使用 LayoutInflater 创建并返回实例。
     *
     * @param inflater   用于加载布局的 LayoutInflater
     * @return           返回一个绑定实例
     */
    @NonNull
    public static LevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 和 ViewGroup 创建并返回一个实例。
     *
     * @param inflater   用于加载布局的 LayoutInflater
     * @param parent     视图的父容器
     * @param attachToParent 是否将视图附加到父容器中
     * @return           返回一个绑定实例
     */
    @NonNull
    public static LevelRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; parent
        // still supplies layout params. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_room_level_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定给定视图并返回绑定实例。
     *
     * @param rootView 根布局视图
     * @return         返回绑定实例
     */
    @NonNull
    public static LevelRuleBinding bind(@NonNull View rootView) {
        int id;
        // id lives outside this block so the failure path after it knows which lookup broke out.
        missingId: {
            // 查找并绑定升级按钮
            id = R.id.btn_upgrade;
            CommonButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            // 查找并绑定等级详细信息
            id = R.id.level_detail;
            // Looked up as a plain View because the id marks an included layout; its children are
            // resolved by the nested binding, not here.
            View levelDetail = ViewBindings.findChildViewById(rootView, id);
            if (levelDetail == null) {
                break missingId;
            }
            // Delegates to the included layout's own bind, which runs its own lookups and can
            // throw on its own before the remaining ids here are checked.
            LayoutChatRoomLevelProgressBinding binding_levelDetail = LayoutChatRoomLevelProgressBinding.bind(levelDetail);

            // 查找并绑定表格视图
            id = R.id.table_layout;
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            // 查找并绑定标题文本
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // 查找并绑定创建时间文本
            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            // 返回已绑定的实例
            return new LevelRuleBinding((NestedScrollView) rootView, btnUpgrade, binding_levelDetail,
                    tableLayout, textTitle, tvCreateTime);
        }
        // Reached only by break. The message carries the full resource name of the first id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
