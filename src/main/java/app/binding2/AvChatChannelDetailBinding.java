/*
 * Abstract data binding that keeps one AvChatRoomNoticeInfoItemView. A subclass finds the view and
 * passes it, with the component and field count, to the protected constructor.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;

/**
 * Binding for item_av_chat_channel_detail: one public channel's notice info view.
 */
public abstract class AvChatChannelDetailBinding extends ViewDataBinding {

    @NonNull
    public final AvChatRoomNoticeInfoItemView avChatRoomInfo;

    /**
     * The view is stored once in a final field; the other two arguments go unchanged to
     * ViewDataBinding.
     */
    protected AvChatChannelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AvChatRoomNoticeInfoItemView avChatRoomInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avChatRoomInfo = avChatRoomInfo;
    }
}
