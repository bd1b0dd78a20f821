/*
 * Wraps the views of the account recharge screen in typed fields so callers can reach them without
 * repeated lookups. The inflate overloads build the tree from R.layout.activity_account_recharge,
 * add it to a parent if asked, and hand the root to bind. bind looks up every required child by id
 * in a fixed sequence. On the first view it cannot find it throws a NullPointerException naming
 * that id; otherwise it passes all views to the private constructor. The result is immutable: all
 * fields are final and set once there.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class AccountRechargeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind passes the same cast root for the
     * public scrollView field, so both refer to one view.
     */
    @NonNull
    private final NestedScrollView rootScroll;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final RecyclerView rechargeList;

    @NonNull
    public final RFrameLayout agencyRecharge;

    /**
     * A ConstraintLayout Group: changing its visibility applies to the views it references rather
     * than to a container of its own.
     */
    @NonNull
    public final Group balanceDetailGroup;

    @NonNull
    public final Group choseUserGroup;

    @NonNull
    public final TextView contactService;

    @NonNull
    public final MarqueeTextView firstRechargeTips;

    @NonNull
    public final CircleImageView friendAvatar;

    @NonNull
    public final TextView friendId;

    @NonNull
    public final TextView friendName;

    @NonNull
    public final TextView h5Recharge;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView subIcon;

    @NonNull
    public final RTextView subButton;

    @NonNull
    public final TextView subDesc;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final RFrameLayout officialRecharge;

    /**
     * Not found by id lookup: bind assigns the root view itself here, so this and getRoot() are
     * the same object.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView agencyRechargeText;

    @NonNull
    public final TextView officialRechargeText;

    @NonNull
    public final TextView balanceTitle;

    @NonNull
    public final RatioConstraintLayout walletDetail;

    /**
     * Private so that instances come only from bind, which has already confirmed every argument is
     * non-null; the body only stores references.
     */
    private AccountRechargeBinding(@NonNull NestedScrollView rootView, @NonNull TextView balanceText,
                                   @NonNull RecyclerView rechargeList,
                                   @NonNull RFrameLayout agencyRecharge,
                                   @NonNull Group balanceDetailGroup, @NonNull Group choseUserGroup,
                                   @NonNull TextView contactService,
                                   @NonNull MarqueeTextView firstRechargeTips,
                                   @NonNull CircleImageView friendAvatar, @NonNull TextView friendId,
                                   @NonNull TextView friendName, @NonNull TextView h5Recharge,
                                   @NonNull LinearLayout bottomLayout, @NonNull ImageView subIcon,
                                   @NonNull RTextView subButton, @NonNull TextView subDesc,
                                   @NonNull TextView subTitle,
                                   @NonNull RFrameLayout officialRecharge,
                                   @NonNull NestedScrollView scrollView,
                                   @NonNull TextView agencyRechargeText,
                                   @NonNull TextView officialRechargeText,
                                   @NonNull TextView balanceTitle,
                                   @NonNull RatioConstraintLayout walletDetail) {
        this.rootScroll = rootView;
        this.balanceText = balanceText;
        this.rechargeList = rechargeList;
        this.agencyRecharge = agencyRecharge;
        this.balanceDetailGroup = balanceDetailGroup;
        this.choseUserGroup = choseUserGroup;
        this.contactService = contactService;
        this.firstRechargeTips = firstRechargeTips;
        this.friendAvatar = friendAvatar;
        this.friendId = friendId;
        this.friendName = friendName;
        this.h5Recharge = h5Recharge;
        this.bottomLayout = bottomLayout;
        this.subIcon = subIcon;
        this.subButton = subButton;
        this.subDesc = subDesc;
        this.subTitle = subTitle;
        this.officialRecharge = officialRecharge;
        this.scrollView = scrollView;
        this.agencyRechargeText = agencyRechargeText;
        this.officialRechargeText = officialRechargeText;
        this.balanceTitle = balanceTitle;
        this.walletDetail = walletDetail;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScroll;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no layout parameters from a
     * container, then binds it at once.
     */
    @NonNull
    public static AccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent must be false when parent is null, because addView is called on parent
     * whenever the flag is true.
     */
    @NonNull
    public static AccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout parameters from parent without
        // adding the view; adding happens by hand just below.
        View root = inflater.inflate(R.layout.activity_account_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order only decides which id the exception names: the first absent view in this
     * sequence is reported and later ones are never checked. The cast of rootView to
     * NestedScrollView happens partway through, after the official_recharge lookup. A root of
     * another type therefore raises ClassCastException at that point, but only once the earlier
     * lookups have all succeeded.
     */
    @NonNull
    public static AccountRechargeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id always holds the id of the latest lookup, so breaking out of this labeled block
        // leaves it set to the missing view's id for the error message below.
        missingId:
        {
            // Each step assigns id before looking up and breaks on null. findChildViewById returns
            // null when no descendant has that id; its generic result is cast to the declared type
            // on assignment.
            id = R.id.accountRecharge_balance;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.account_recharge_list;
            RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
            if (rechargeList == null) {
                break missingId;
            }

            id = R.id.agency_recharge;
            RFrameLayout agencyRecharge = ViewBindings.findChildViewById(rootView, id);
            if (agencyRecharge == null) {
                break missingId;
            }

            id = R.id.balanceDetailGroup;
            Group balanceDetailGroup = ViewBindings.findChildViewById(rootView, id);
            if (balanceDetailGroup == null) {
                break missingId;
            }

            id = R.id.choseUserGroup;
            Group choseUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (choseUserGroup == null) {
                break missingId;
            }

            id = R.id.contact_customer_service;
            TextView contactService = ViewBindings.findChildViewById(rootView, id);
            if (contactService == null) {
                break missingId;
            }

            id = R.id.first_recharge_tips;
            MarqueeTextView firstRechargeTips = ViewBindings.findChildViewById(rootView, id);
            if (firstRechargeTips == null) {
                break missingId;
            }

            id = R.id.friend_avatar;
            CircleImageView friendAvatar = ViewBindings.findChildViewById(rootView, id);
            if (friendAvatar == null) {
                break missingId;
            }

            id = R.id.friend_id;
            TextView friendId = ViewBindings.findChildViewById(rootView, id);
            if (friendId == null) {
                break missingId;
            }

            id = R.id.friend_name;
            TextView friendName = ViewBindings.findChildViewById(rootView, id);
            if (friendName == null) {
                break missingId;
            }

            id = R.id.h5_recharge;
            TextView h5Recharge = ViewBindings.findChildViewById(rootView, id);
            if (h5Recharge == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.mIvSub;
            ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
            if (subIcon == null) {
                break missingId;
            }

            id = R.id.mTvSub;
            RTextView subButton = ViewBindings.findChildViewById(rootView, id);
            if (subButton == null) {
                break missingId;
            }

            id = R.id.mTvSubDesc;
            TextView subDesc = ViewBindings.findChildViewById(rootView, id);
            if (subDesc == null) {
                break missingId;
            }

            id = R.id.mTvSubTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.official_recharge;
            RFrameLayout officialRecharge = ViewBindings.findChildViewById(rootView, id);
            if (officialRecharge == null) {
                break missingId;
            }

            // The root fills the scrollView slot directly, so this step has no lookup and no null
            // check. A root that is not a NestedScrollView throws ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.text_agency_recharge;
            TextView agencyRechargeText = ViewBindings.findChildViewById(rootView, id);
            if (agencyRechargeText == null) {
                break missingId;
            }

            id = R.id.text_official_recharge;
            TextView officialRechargeText = ViewBindings.findChildViewById(rootView, id);
            if (officialRechargeText == null) {
                break missingId;
            }

            id = R.id.titleTvBalance;
            TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.viewWalletDetail;
            RatioConstraintLayout walletDetail = ViewBindings.findChildViewById(rootView, id);
            if (walletDetail == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the root cast repeats the
            // earlier scrollView cast.
            return new AccountRechargeBinding((NestedScrollView) rootView, balanceText,
                    rechargeList, agencyRecharge, balanceDetailGroup, choseUserGroup,
                    contactService, firstRechargeTips, friendAvatar, friendId, friendName,
                    h5Recharge, bottomLayout, subIcon, subButton, subDesc, subTitle,
                    officialRecharge, scrollView, agencyRechargeText, officialRechargeText,
                    balanceTitle, walletDetail);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name. For example, a missing friend_name view gives a message ending
        // in id/friend_name, preceded by the app package.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout file and this class must agree. Removing or renaming any looked-up id in the
        // layout makes every bind of it throw here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
