/*
 * Binds the family screen to a FamilyViewModel. setViewModel, or a change in the view model's
 * family LiveData, sets a dirty bit and asks for a rebind. executeBindings then reads the current
 * FamilyBean and pushes its avatar, star drawable, family name and cord id into four views. The
 * dirty bits are 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a full
 * invalidate, and any of them sends execution down the same path. The LiveData is watched through
 * observer slot 0, which is registered again on each pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.tordaza.wagas.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel2.FamilyViewModel;
import app.ui.image.ImageHelper;

public class ActivityFamilyBinding extends ActivityFamilyBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are absent from this table. Only views with ids are listed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_family_background, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tv_family_member_number, 7);
        sViewsWithIds.put(R.id.month_rank, 8);
        sViewsWithIds.put(R.id.view_activity_user_rank, 9);
        sViewsWithIds.put(R.id.rank_avatar2, 10);
        sViewsWithIds.put(R.id.rank_avatar1, 11);
        sViewsWithIds.put(R.id.rank_avatar3, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.btn_join, 16);
    }

    private final LinearLayoutCompat rootLayout;
    /**
     * All bits are set at creation. The constructor's invalidateAll then replaces them with 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityFamilyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 1 reserves one observer slot, which is used for the family LiveData.
        super(bindingComponent, root, 1
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (com.lorvofen.base.widget.CommonToolbar) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
        );
        this.coverImage.setTag(null);
        this.rightImage.setTag(null);
        // Slot 0 is the root view. It is kept here and not passed to the base.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.memberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable FamilyViewModel viewModel) {
        // Sets bit 0x2 and announces variable id 22, the same id that setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dataFlag;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // view updates sets fresh bits for another pass.
            dataFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataFlagDrawable1 = null;
        String dataFlagStr2 = null;
        String dataFlagStr3 = null;

        FamilyViewModel viewModelDataFlag = this.viewModel;
        LiveData<FamilyBean> viewModelFamilyDataFlag = null;
        java.lang.String viewModelFamilyDataFlagFamilyAvatar = null;

        // 0x7 covers all three bits, so any change fetches the LiveData from the current view
        // model again and moves observer slot 0 onto it. A null view model passes null here.
        if ((dataFlag & (0x7L << 0)) != 0) {

            if (viewModelDataFlag != null) {
                viewModelFamilyDataFlag = viewModelDataFlag.getFamilyLiveData();
            }
            updateLiveDataRegistration(0, viewModelFamilyDataFlag);
        }

        // (0x5 | 0x7) equals 0x7, so this branch runs only when no bit is set.
        if ((dataFlag & ((0x5L << 0) | (0x7L << 0))) == 0) {
            viewModelFamilyDataFlagFamilyAvatar = null;
            dataFlagDrawable1 = null;
            dataFlagStr2 = null;
            dataFlagStr3 = null;
        } else {
            // If the view model, the LiveData or its value is null, all four values stay null, and
            // the null avatar still goes through ImageUrls.withSize with 200.
            FamilyBean viewModelFamilyDataBean = null;
            if (viewModelFamilyDataFlag != null) {
                viewModelFamilyDataBean = viewModelFamilyDataFlag.getValue();
            }

            if (viewModelFamilyDataBean != null) {
                viewModelFamilyDataFlagFamilyAvatar = viewModelFamilyDataBean.getFamily_avatar();
                dataFlagDrawable1 = viewModelFamilyDataBean.getStarNumDrawable2();
                dataFlagStr2 = viewModelFamilyDataBean.getFamily_name();
                dataFlagStr3 = viewModelFamilyDataBean.getCord_id();
            }

            viewModelFamilyDataFlagFamilyAvatar = ImageUrls.withSize(viewModelFamilyDataFlagFamilyAvatar, 200);
        }

        // Example: the LiveData posts a new bean, onFamilyChanged sets 0x1, and 0x1 & 0x7 is
        // non-zero here, so all four views refresh from that bean. R.drawable.default_avatar goes
        // to ImageHelper as the third argument.
        if ((dataFlag & (0x7L << 0)) != 0) {
            ImageHelper.loadImage(this.coverImage, viewModelFamilyDataFlagFamilyAvatar, R.drawable.default_avatar);
            ImageHelper.setMirroredImageDrawable(this.rightImage, dataFlagDrawable1);

            // titleText receives the cord id and memberText receives the family name.
            TextViewBindingAdapter.setText(this.titleText, dataFlagStr3);
            TextViewBindingAdapter.setText(this.memberText, dataFlagStr2);

        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because every test in executeBindings uses the full 0x7 mask.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only observer slot 0 exists. Any other slot is ignored and reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFamilyChanged((androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean>) object, fieldId);
        }
        return false;
    }

    private boolean onFamilyChanged(androidx.lifecycle.MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean> viewModelFamily, int fieldId) {
        // Only field id 0 sets the bit. Returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for id 22 fails the cast with
        // ClassCastException.
        if (22 == variableId) {
            setViewModel((FamilyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
