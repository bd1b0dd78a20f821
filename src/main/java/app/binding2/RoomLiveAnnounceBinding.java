/*
 * Abstract data-binding base for the room announcement layout: four view references fixed at
 * construction, plus static factories. Every inflate overload ends in inflateInternal with
 * R.layout.activity_room_live_announce. Every bind overload ends in the inherited bind with that
 * same layout. Each uses DataBindingUtil's default component when none is given and casts the
 * result to this type.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;

/**
 *  Room发公告页面
 */
public abstract class RoomLiveAnnounceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final REditText announceEdit;
    @NonNull
    public final ImageView announceIcon;
    @NonNull
    public final TextView announceText;

     /**
      * Views arrive from the subclass in this parameter order and are stored unchanged, after the
      * local field count is handed to ViewDataBinding.
      */
     protected RoomLiveAnnounceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull LinearLayout layoutContainer
        , @NonNull REditText announceEdit
        , @NonNull ImageView announceIcon
        , @NonNull TextView announceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.announceEdit = announceEdit;
        this.announceIcon = announceIcon;
        this.announceText = announceText;
    }

    @NonNull
    public static RoomLiveAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomLiveAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach, so the returned root is detached.
        return (RoomLiveAnnounceBinding) inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_room_live_announce, null, false, _bindingComponent);
    }

    @NonNull
    public static RoomLiveAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomLiveAnnounceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // RoomLiveAnnounceBinding.
        return (RoomLiveAnnounceBinding)inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_room_live_announce, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static RoomLiveAnnounceBinding bind(@NonNull android.view.View view) {
         // Binds an existing view that was inflated from activity_room_live_announce.
         return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static RoomLiveAnnounceBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
         return (RoomLiveAnnounceBinding) bind(_bindingComponent, view, com.tordaza.wagas.R.layout.activity_room_live_announce);
    }

}
