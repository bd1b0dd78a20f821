/*
 * Binds a member-info dialog layout. It exposes the avatar, text fields, icons and two recycler
 * lists as final fields, and keeps two protected variable slots: an AVChatUserDialog and an
 * AVChatRoomViewModel. Factories resolve through ViewDataBinding.inflateInternal or bind using
 * this layout's id. setDialog is abstract, so the concrete subclass registered for the layout
 * decides how the dialog variable is stored and rebound.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.group.view.AVChatUserDialog;
import com.tordaza.wagas.R;

import app.group.AVChatRoomViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberInfoDialogBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can read it. Nothing in this class assigns it.
     */
    protected AVChatUserDialog   mDialog;

    /**
     * Like mDialog, this is visible to the subclass and is not assigned in this class.
     */
    protected AVChatRoomViewModel   mViewModel;

    public final TextView ageText;

    public final RecyclerView badgeList;

    public final RecyclerView propList;

    public final TextView cityText;

    public final ImageView blockIcon;

    public final CircleImageView avatarImage;

    public final ImageView closeIcon;

    public final ImageView copyIcon;

    public final TextView followText;

    public final TextView heightText;

    public final TextView idText;

    public final TextView nicknameText;

    public final TextView reportText;

    public final ImageView coverIcon;

    public final ImageView genderIcon;

    public final TextView signText;

    public final ImageView levelIcon;

    public final ImageView manageIcon;

    public final ImageView noticeIcon;

    public final ImageView shareIcon;

    public final ImageView vipIcon;

    /**
     * Twenty-one view references are assigned in the order they are declared. Swapping two
     * arguments of the same type, such as two TextViews, would compile but bind the wrong views.
     */
    protected MemberInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ageText
        , RecyclerView badgeList
        , RecyclerView propList
        , TextView cityText
        , ImageView blockIcon
        , CircleImageView avatarImage
        , ImageView closeIcon
        , ImageView copyIcon
        , TextView followText
        , TextView heightText
        , TextView idText
        , TextView nicknameText
        , TextView reportText
        , ImageView coverIcon
        , ImageView genderIcon
        , TextView signText
        , ImageView levelIcon
        , ImageView manageIcon
        , ImageView noticeIcon
        , ImageView shareIcon
        , ImageView vipIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ageText = ageText;
            this.badgeList = badgeList;
            this.propList = propList;
            this.cityText = cityText;
            this.blockIcon = blockIcon;
            this.avatarImage = avatarImage;
            this.closeIcon = closeIcon;
            this.copyIcon = copyIcon;
            this.followText = followText;
            this.heightText = heightText;
            this.idText = idText;
            this.nicknameText = nicknameText;
            this.reportText = reportText;
            this.coverIcon = coverIcon;
            this.genderIcon = genderIcon;
            this.signText = signText;
            this.levelIcon = levelIcon;
            this.manageIcon = manageIcon;
            this.noticeIcon = noticeIcon;
            this.shareIcon = shareIcon;
            this.vipIcon = vipIcon;
    }

    /**
     * Because this is abstract, calling it on any result of inflate or bind reaches the concrete
     * subclass for this layout.
     */
    public abstract void setDialog(AVChatUserDialog Dialog);

    public static MemberInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberInfoDialogBinding inflate(LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberInfoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id here must stay the same as the one used in bind, or inflate and bind would
        // produce different binding types.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, root, attachToRoot, component);
    }

    @Deprecated
    public static MemberInfoDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, null, false, component);
    }

    public static MemberInfoDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberInfoDialogBinding bind(View view, Object component) {
        // The cast holds only while the binding registered for this layout extends this class.
        return (MemberInfoDialogBinding)bind(component, view, R.layout.dialog_av_chat_room_member_info);
    }
}
