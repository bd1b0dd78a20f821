/*
 * Declares the data-binding base for the chat room game ranking layout. It holds the container,
 * the list layout and four ratio images as final fields, plus a bindable activity reference, and
 * leaves setActivity to a subclass. The static bind and inflate methods all end in
 * ViewDataBinding.bind or inflateInternal with the same layout id. The overloads without a
 * component argument forward to the deprecated ones, using DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public abstract class GameRankingBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout listLayout;
    public final RatioImageView imageOne;
    public final RatioImageView imageTwo;
    public final RatioImageView imageThree;
    public final RatioImageView imageFour;
    @Bindable
    protected GameRankingActivity mActivity;

    protected GameRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, LinearLayout listLayout, RatioImageView imageOne
            , RatioImageView imageTwo, RatioImageView imageThree, RatioImageView imageFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listLayout = listLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }

    @Deprecated
    public static GameRankingBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passing the layout id lets the library pick the binding class generated for this layout,
        // and the cast to this type relies on that.
        return (GameRankingBinding) bind(_bindingComponent, view, R.layout.activity_chat_room_game_ranking);
    }

    public static GameRankingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passing root lets the inflated layout take its layout parameters from it even when
        // attachToRoot is false.
        return (GameRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_game_ranking, root, attachToRoot, _bindingComponent);
    }

    public static GameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return (GameRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_game_ranking, null, false, _bindingComponent);
    }

    public static GameRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each concrete subclass must implement this; the base class itself never writes mActivity.
     */
    public abstract void setActivity(@Nullable GameRankingActivity activity);
}
