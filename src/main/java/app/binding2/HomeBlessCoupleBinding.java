/*
 * Binds a couple-propose model to a header: a banner image from the top info, and two avatars with
 * their nicknames from the bless info, plus seven click targets. Both values are read from
 * LiveData that the model exposes. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The constructor must end with invalidateAll, because only the
 * all-views bit attaches the click listeners.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.PositionClickListener;
import app.couple.CoupleProposeViewModel;
import app.fragment.HomeCoupleProposeFragment;
import app.ui.image.ImageHelper;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding for the bless-couple header. Views are rebound from the top and bless LiveData in
 * data, and seven click targets forward to mProposeUser.
 */
public class HomeBlessCoupleBinding extends HomeBlessCoupleBindingBase implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fills slots 11 to 21 of the 22-slot array built in the constructor. Slot 0 is
        // the root layout, and slots 1 to 10 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_banner_title, 11);
        sViewsWithIds.put(R.id.image_user_1, 12);
        sViewsWithIds.put(R.id.image_user_2, 13);
        sViewsWithIds.put(R.id.text_proposal_hint, 14);
        sViewsWithIds.put(R.id.tag_bless, 15);
        sViewsWithIds.put(R.id.layout_bless_couple, 16);
        sViewsWithIds.put(R.id.svga_bless, 17);
        sViewsWithIds.put(R.id.image_wing_left, 18);
        sViewsWithIds.put(R.id.image_wing_right, 19);
        sViewsWithIds.put(R.id.layout_bless_list, 20);
        sViewsWithIds.put(R.id.tag_couple_square, 21);
    }
    // dirty flags: 0x1 top info, 0x2 bless info, 0x4 data, 0x8 view model, 0x10 all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener7;

    /**
     * Maps the inflated hierarchy into a 22-slot array first, because the private constructor
     * needs every view ready to pass to the base type.
     */
    public HomeBlessCoupleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeBlessCoupleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds the top info LiveData and slot 1 the
        // bless info LiveData, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[9]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[13]
            , (CircleImageView) bindings[7]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (RatioConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[16]
            , (AutoScrollRecyclerView) bindings[20]
            , (RatioConstraintLayout) bindings[1]
            , (SVGAImageView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (RatioImageView) bindings[4]
            , (RatioImageView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (RatioImageView) bindings[3]
            , (TextView) bindings[8]
        );
        // Each view whose tag is cleared here is one that executeBindings later gives an image, a
        // text or a listener; the root is cleared as well.
        this.imageBanner.setTag(null);
        this.imageOtherUser.setTag(null);
        this.imageAvatar.setTag(null);
        this.layoutCoupleTop.setTag(null);
        this.layoutBless.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratioImageUser1.setTag(null);
        this.ratioImageUser2.setTag(null);
        this.textOtherNickname.setTag(null);
        this.ratioImageProposal.setTag(null);
        this.textNickname.setTag(null);
        // Tags the root with this binding, so a later binding lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        clickListener1 = new PositionClickListener(this, 1);
        // Field number and source id differ. For example, clickListener2 carries id 7 and
        // clickListener5 carries id 2, so match listeners by id, not by name.
        clickListener2 = new PositionClickListener(this, 7);
        clickListener3 = new PositionClickListener(this, 3);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener5 = new PositionClickListener(this, 2);
        clickListener6 = new PositionClickListener(this, 6);
        clickListener7 = new PositionClickListener(this, 5);
        // Sets the all-views flag, so the first pass attaches the listeners and loads every image
        // and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. 0x10 alone passes all three masks
                // in executeBindings, so it already covers any partial bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from setProposeUser, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 9 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // leaves both fields alone and returns false.
        if (14 == variableId) {
            setProposeInfo((CoupleProposeViewModel) variable);
        }
        else if (9 == variableId) {
            setProposeUser((HomeCoupleProposeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProposeInfo(@Nullable CoupleProposeViewModel Data) {
        this.mProposeInfo = Data;
        synchronized(this) {
            // 0x4 makes executeBindings fetch both LiveData again from the new model and move the
            // observer registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setProposeUser(@Nullable HomeCoupleProposeFragment ViewModel) {
        // Click handling reads mProposeUser when the click happens. That is why setting it changes
        // no bound view.
        this.mProposeUser = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the top info LiveData and slot 1 the bless info LiveData; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupleTop((MutableLiveData<HomeCoupleTopBean>) object, fieldId);
            case 1 :
                return onChangeBlessCouple((MutableLiveData<HomeBlessCoupleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupleTop(MutableLiveData<HomeCoupleTopBean> CoupleTop, int fieldId) {
        // Only field id 0 sets 0x1; any other id returns false without setting a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlessCouple(MutableLiveData<HomeBlessCoupleBean> BlessCouple, int fieldId) {
        // Sets 0x2, so the next pass rebinds the avatar and nickname views but not the banner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String blessCoupleAvatar = null;
        HomeBlessCoupleBean blessCoupleObj = null;
        LiveData<HomeBlessCoupleBean> blessCoupleObjGet = null;
        String blessCoupleUserAvatar = null;
        HomeCoupleTopBean coupleTopObj = null;
        LiveData<HomeCoupleTopBean> coupleTopObjGet = null;
        String coupleTopImage = null;
        String blessCoupleNickname = null;
        String blessCoupleUserNickname = null;
        // Read once into a local, so both branches work from the same model for the whole pass.
        CoupleProposeViewModel Data = mProposeInfo;

        // 0x17 is 0x1, 0x2, 0x4 and 0x10 together. 0x8 is left out.
        if ((dirtyFlags & 0x17L) != 0) {

                // 0x15 is top info, model or all. With a null model the top LiveData stays null,
                // so its registration is dropped and the banner gets a null image.
                if ((dirtyFlags & 0x15L) != 0) {

                    if (Data != null) {
                        coupleTopObjGet = Data.getTopInfo();
                    }
                    // Observes whichever LiveData is current in slot 0, so later value changes
                    // come back through onFieldChange and set 0x1.
                    updateLiveDataRegistration(0, coupleTopObjGet);

                    if (coupleTopObjGet != null) {
                        coupleTopObj = coupleTopObjGet.getValue();
                    }

                    if (coupleTopObj != null) {
                        coupleTopImage = coupleTopObj.getPropShow();
                    }
                }
                // 0x16 is bless info, model or all. The same null chain leaves all four avatar and
                // nickname values null.
                if ((dirtyFlags & 0x16L) != 0) {

                    if (Data != null) {
                        blessCoupleObjGet = Data.getBlessInfo();
                    }
                    updateLiveDataRegistration(1, blessCoupleObjGet);

                    if (blessCoupleObjGet != null) {
                        blessCoupleObj = blessCoupleObjGet.getValue();
                    }

                    if (blessCoupleObj != null) {
                        blessCoupleUserAvatar = blessCoupleObj.getAvatar();
                        blessCoupleUserNickname = blessCoupleObj.getNickname();
                        blessCoupleNickname = blessCoupleObj.getOtherNickname();
                        blessCoupleAvatar = blessCoupleObj.getOtherAvatar();
                    }
                }
        }
        // Uses the same mask as the read above, so the banner is reloaded only when coupleTopImage
        // was recomputed. A bless-only pass with flags 0x2 leaves it alone.
        if ((dirtyFlags & 0x15L) != 0) {
            ImageHelper.loadImage(this.imageBanner, coupleTopImage, 0);
        }
        // The listeners are final fields, so each all-views pass sets the same objects again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageOtherUser.setOnClickListener(clickListener2);
            this.imageAvatar.setOnClickListener(clickListener6);
            this.layoutCoupleTop.setOnClickListener(clickListener7);
            this.layoutBless.setOnClickListener(clickListener1);
            this.ratioImageUser1.setOnClickListener(clickListener3);
            this.ratioImageUser2.setOnClickListener(clickListener4);
            this.ratioImageProposal.setOnClickListener(clickListener5);
        }
        // Each avatar is paired with the nickname from the same bean. getOtherAvatar and
        // getOtherNickname go to the other user's views; getAvatar and getNickname go to the
        // user's own views.
        if ((dirtyFlags & 0x16L) != 0) {
                ImageHelper.loadAvatar(this.imageOtherUser, blessCoupleAvatar);
                ImageHelper.loadAvatar(this.imageAvatar, blessCoupleUserAvatar);
            TextViewBindingAdapter.setText(this.textOtherNickname, blessCoupleNickname);
            TextViewBindingAdapter.setText(this.textNickname, blessCoupleUserNickname);
        }
    }

    /**
     * Each PositionClickListener calls this with the id it was built with and the view that was
     * clicked.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

        // Every source id takes the same action. The clicked view, not the id, tells the fragment
        // which target was hit, and a null mProposeUser drops the click.
        switch(sourceId) {
            case 1: {
                HomeCoupleProposeFragment viewModel = mProposeUser;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                HomeCoupleProposeFragment viewModel = mProposeUser;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                HomeCoupleProposeFragment viewModel = mProposeUser;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                HomeCoupleProposeFragment viewModel = mProposeUser;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                HomeCoupleProposeFragment viewModel = mProposeUser;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                HomeCoupleProposeFragment viewModel = mProposeUser;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                HomeCoupleProposeFragment viewModel = mProposeUser;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
