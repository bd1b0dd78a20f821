/*
 * Declares the binding type for view_av_chat_room_ranking_list_header and exposes an ImageView and
 * three AVChatRoomRankTopView fields, set once in the constructor. bind and inflate get the
 * concrete binding registered for that layout through ViewDataBinding and cast it to this type.
 * The deprecated overloads accept an explicit binding component. The other overloads pass
 * DataBindingUtil.getDefaultComponent() to them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView;
import com.tordaza.wagas.R;

public abstract class RankingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final AVChatRoomRankTopView rankTopFirst;

    @NonNull
    public final AVChatRoomRankTopView rankTopSecond;

    @NonNull
    public final AVChatRoomRankTopView rankTopThird;


    protected RankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView rankImage
        , AVChatRoomRankTopView rankTopFirst
        , AVChatRoomRankTopView rankTopSecond
        , AVChatRoomRankTopView rankTopThird
    ) {
        // The base class sizes its observed-field slots from _localFieldCount; subclasses pass the
        // number they observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.rankImage = rankImage;
        this.rankTopFirst = rankTopFirst;
        this.rankTopSecond = rankTopSecond;
        this.rankTopThird = rankTopThird;
    }

    @NonNull
    @Deprecated
    public static RankingHeaderBinding bindWith(@NonNull View _view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the view's registered binding is not this type or
        // a subclass.
        return (RankingHeaderBinding)ViewDataBinding.bind(_bindingComponent, _view, R.layout.view_av_chat_room_ranking_list_header);
    }

    @NonNull
    public static RankingHeaderBinding bind(@NonNull View _view) {
        // Uses the default component so callers don't need one.
        return RankingHeaderBinding.bindWith(_view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static RankingHeaderBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // When _attachToRoot is false, a non-null _root only supplies layout params; when it is
        // true, the view is also added to _root.
        return (RankingHeaderBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.view_av_chat_room_ranking_list_header, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RankingHeaderBinding inflate(@NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied until the view
        // is added.
        return (RankingHeaderBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.view_av_chat_room_ranking_list_header, null, false, _bindingComponent);
    }

    @NonNull
    public static RankingHeaderBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // Passes the default component to the deprecated four-argument overload.
        return RankingHeaderBinding.inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingHeaderBinding inflate(@NonNull LayoutInflater _inflater) {
        // Passes the default component to the deprecated detached overload.
        return RankingHeaderBinding.inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }
}
