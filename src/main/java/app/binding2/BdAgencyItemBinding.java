/*
 * Binds the bd_item_bd_binding_agency_list layout to typed fields for its avatar, four text views
 * and user info container, using plain view binding with no observable data. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order. If a child is
 * absent, bind fails with a NullPointerException naming the first id it cannot find. The root view
 * must be a ConstraintLayout, because getRoot returns it under that type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

public final class BdAgencyItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RImageView avatar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView registerTimeText;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    private BdAgencyItemBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final RImageView avatar, @NonNull final TextView contentText, @NonNull final TextView nameText, @NonNull final TextView numberText, @NonNull final TextView registerTimeText, @NonNull final ConstraintLayout userInfoLayout) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.contentText = contentText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.registerTimeText = registerTimeText;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BdAgencyItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BdAgencyItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflates with attachToRoot false even when attaching is wanted. The call then returns
        // the new item root rather than the parent, so bind receives the right view.
        final View inflate = layoutInflater.inflate(R.layout.bd_item_bd_binding_agency_list, viewGroup, false);
        // Attaching is done by hand afterwards, and only when the flag is set.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BdAgencyItemBinding bind(@NonNull final View view) {
        final RImageView avatar;
        int id;
        // Each lookup runs only after the previous one succeeded, so id ends up holding the first
        // missing view's id, checked in the order avatar, content, name, number, register time,
        // user info.
        if ((avatar = (RImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mAvatar)) == null) {
            id = R.id.mAvatar;
        }
        else {
            final TextView contentText;
            if ((contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mTvContent)) == null) {
                id = R.id.mTvContent;
            }
            else {
                final TextView nameText;
                if ((nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mTvName)) == null) {
                    id = R.id.mTvName;
                }
                else {
                    final TextView numberText;
                    if ((numberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mTvNo)) == null) {
                        id = R.id.mTvNo;
                    }
                    else {
                        final TextView registerTimeText;
                        if ((registerTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mTvRegisterTime)) == null) {
                            id = R.id.mTvRegisterTime;
                        }
                        else {
                            final ConstraintLayout userInfoLayout;
                            if ((userInfoLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mUserInfo)) != null) {
                                // All six children were found. The root itself is cast here, so a
                                // root of another type fails with a ClassCastException.
                                return new BdAgencyItemBinding((ConstraintLayout)view, avatar, contentText, nameText, numberText, registerTimeText, userInfoLayout);
                            }
                            id = R.id.mUserInfo;
                        }
                    }
                }
            }
        }
        // For example, if mTvName is absent, the avatar and content lookups succeed and id becomes
        // R.id.mTvName. The message then ends with that id's full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
