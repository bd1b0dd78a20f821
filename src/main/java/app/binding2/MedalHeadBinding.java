/*
 * Binds the common head of the medal details view to typed fields. The inflate overloads inflate
 * the layout and call bind, which first casts the root to ConstraintLayout and then looks up seven
 * child views by id in order, throwing with the name of the first missing id. The root is passed
 * twice to the constructor, so rootView and contentLayout always hold the same instance. Field
 * names differ from the ids they are bound to, so the lookups in bind show which view each field
 * holds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * 勋章详情通用头部的视图绑定类
 */
public final class MedalHeadBinding implements ViewBinding {
    /** 根布局 ConstraintLayout */
    @NonNull
    private final ConstraintLayout rootView;

    /** 根布局本身，与 rootView 为同一视图 */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** 背景图 */
    @NonNull
    public final ImageView backgroundImage;

    /** 等级图标 */
    @NonNull
    public final ImageView levelContainer;

    /** 勋章效果容器 */
    @NonNull
    public final FrameLayout effectContainer;

    /** 勋章名称 */
    @NonNull
    public final TextView medalName;

    /** 数量布局 */
    @NonNull
    public final LinearLayout firstEffect;

    /** 勋章缩略图 */
    @NonNull
    public final ImageView medalIcon;

    /** 数量文本 */
    @NonNull
    public final TextView secondEffect;

    /**
     * Parameter order differs from the field declaration order. bind's constructor call passes its
     * arguments in this parameter order, so the two must change together.
     */
    private MedalHeadBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull ImageView backgroundImage,
                             @NonNull ImageView levelContainer,
                             @NonNull LinearLayout firstEffect,
                             @NonNull FrameLayout effectContainer,
                             @NonNull TextView medalName,
                             @NonNull ImageView medalIcon,
                             @NonNull TextView secondEffect) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.levelContainer = levelContainer;
        this.effectContainer = effectContainer;
        this.medalName = medalName;
        this.firstEffect = firstEffect;
        this.medalIcon = medalIcon;
        this.secondEffect = secondEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root comes back for bind. parent
        // must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.view_medal_details_common_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedalHeadBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when all ids are present.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id;
        // Each lookup sets id first, so a break leaves the failing id available to the message
        // below.
        missingId:{
            id = R.id.image_bg;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView,id);
            if (backgroundImage == null){
                break missingId;
            }

            id = R.id.levelImg;
            ImageView levelContainer = ViewBindings.findChildViewById(rootView,id);
            if (levelContainer == null){
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout firstEffect = ViewBindings.findChildViewById(rootView,id);
            if (firstEffect == null){
                break missingId;
            }

            id = R.id.mEffectContainer;
            FrameLayout effectContainer = ViewBindings.findChildViewById(rootView,id);
            if (effectContainer == null){
                break missingId;
            }

            id = R.id.name;
            TextView medalName = ViewBindings.findChildViewById(rootView,id);
            if (medalName == null){
                break missingId;
            }

            id = R.id.thumb;
            ImageView medalIcon = ViewBindings.findChildViewById(rootView,id);
            if (medalIcon == null){
                break missingId;
            }

            id = R.id.tvNum;
            TextView secondEffect = ViewBindings.findChildViewById(rootView,id);
            if (secondEffect == null){
                break missingId;
            }

            return new MedalHeadBinding(contentLayout,contentLayout,backgroundImage,levelContainer,
                    firstEffect,effectContainer,medalName,medalIcon,secondEffect);
        }
        // Reached only by break. getResourceName gives the full resource name of the id that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
