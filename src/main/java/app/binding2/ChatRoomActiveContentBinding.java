/*
 * Declares the typed view fields of the chat-room active-content layout and the static entry
 * points that create them through the data binding library. The class is abstract. inflate and
 * bind pass the layout id to ViewDataBinding, which builds the concrete subclass, and that
 * subclass calls the protected constructor with the views it found. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the overloads
 * that take one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

public abstract class ChatRoomActiveContentBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once by the constructor. Nothing in this class
     * reassigns them.
     */
    public final ChatRoomCrystalFloatView crystalView;

    public final LinearLayout bottomLayout;

    public final LinearLayout linearRoot;

    public final LinearLayout activeTop;

    public final RelativeLayout relativeRoot;

    public final NestedScrollView scrollView;

    public final GaldeToFloatView pkView;

    public final ChatRoomTreasureFloatView treasureView;

    public final Banner banner;

    public final ChatRoomVoteFloatView voteView;

    public final ImageView icon;

    public final FrameLayout frame;

    public final FrameLayout frameOverlay;

    protected ChatRoomActiveContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner banner, LinearLayout activeTop, ImageView icon,
            FrameLayout frame, ChatRoomCrystalFloatView crystalView,
            GaldeToFloatView pkView, ChatRoomTreasureFloatView treasureView,
            ChatRoomVoteFloatView voteView, LinearLayout bottomLayout,
            NestedScrollView scrollView, FrameLayout frameOverlay, RelativeLayout relativeRoot,
            LinearLayout linearRoot) {
        // The base class keeps the root and the binding component and sizes its tracking of
        // observed fields from _localFieldCount. Java requires this call before any field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.activeTop = activeTop;
        this.icon = icon;
        this.frame = frame;
        this.crystalView = crystalView;
        this.pkView = pkView;
        this.treasureView = treasureView;
        this.voteView = voteView;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.frameOverlay = frameOverlay;
        this.relativeRoot = relativeRoot;
        this.linearRoot = linearRoot;
    }

    public static ChatRoomActiveContentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned binding's root is not attached anywhere until
        // the caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatRoomActiveContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRoomActiveContentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root according to attachToRoot and returns the
        // binding the library created for it. component is handed on to that binding.
        return ViewDataBinding.<ChatRoomActiveContentBinding>inflateInternal(inflater, R.layout.view_chat_room_active_content, root, attachToRoot, component);
    }

    @Deprecated
    public static ChatRoomActiveContentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false, so this is the root-less path with an explicit
        // component.
        return ViewDataBinding.<ChatRoomActiveContentBinding>inflateInternal(inflater, R.layout.view_chat_room_active_content, null, false, component);
    }

    public static ChatRoomActiveContentBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRoomActiveContentBinding bind(View view, Object component) {
        // The layout id tells the library which binding class to build for the view. The result is
        // cast back to this abstract type.
        return (ChatRoomActiveContentBinding)bind(component, view, R.layout.view_chat_room_active_content);
    }
}
