/*
 * Holds typed references to the views of the user search dialog: an input field with a search
 * icon, a progress bar, a no-result text, and a user info row with avatar, name, id and a choose
 * button, under a LinearLayout root. The inflate methods build the layout and pass it to bind,
 * which looks up each child by id in a fixed order. bind returns a binding only when all nine are
 * found. Otherwise it throws NullPointerException naming the first missing id, so a layout that
 * drops or renames one of these ids fails at bind time.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchUserDialogBinding implements ViewBinding {

    /**
     * Private and returned through getRoot, so callers get the root typed as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final AppCompatButton choseUser;

    public final AppCompatEditText inputEdit;

    public final TextView noResult;

    public final ProgressBar progressBar;

    public final RelativeLayout rlUserInfo;

    public final ImageView search;

    public final TextView tvId;

    public final TextView tvName;

    public final CircleImageView userAvatar;

    private SearchUserDialogBinding(LinearLayout rootView, AppCompatButton choseUser, AppCompatEditText inputEdit, TextView noResult, ProgressBar progressBar, RelativeLayout rlUserInfo, ImageView search, TextView tvId, TextView tvName, CircleImageView userAvatar) {
        this.rootView = rootView;
        this.choseUser = choseUser;
        this.inputEdit = inputEdit;
        this.noResult = noResult;
        this.progressBar = progressBar;
        this.rlUserInfo = rlUserInfo;
        this.search = search;
        this.tvId = tvId;
        this.tvName = tvName;
        this.userAvatar = userAvatar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchUserDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the view unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static SearchUserDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand when asked; attachToParent true
        // with a null parent throws in addView.
        View root = inflater.inflate(R.layout.view_search_user_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because the constructor call casts it, and each view below
     * must be a descendant of rootView with the expected type.
     */
    public static SearchUserDialogBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so leaving the block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.chose_user;
            // Lookups run in a fixed order; if both the button and the edit text were missing, the
            // error names the button, since it is checked first.
            AppCompatButton choseUser = ViewBindings.findChildViewById(rootView, R.id.chose_user);
            if (choseUser == null) {
                break missingId;
            }

            id = R.id.input_edit;
            AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, R.id.input_edit);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.no_result;
            TextView noResult = ViewBindings.findChildViewById(rootView, R.id.no_result);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, R.id.rl_user_info);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, R.id.search);
            if (search == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
            if (userAvatar == null) {
                break missingId;
            }

            return new SearchUserDialogBinding((LinearLayout) rootView, choseUser, inputEdit,
                    noResult, progressBar, rlUserInfo, search, tvId, tvName, userAvatar);
        }
        // Reached only through a break: turns the stored id into its resource name, such as the
        // name for tv_name when only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
