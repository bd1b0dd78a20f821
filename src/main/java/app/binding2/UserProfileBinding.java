/*
 * Concrete binding for a layout with a NestedScrollView root and 24 id-only views, mostly TextLay
 * rows plus image, text, voice-related and RecyclerView views. It hands these views to
 * MyInfoActivityBinding in that constructor's parameter order. It binds no variables and observes
 * nothing. Its single dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings
 * without touching any view, so the class only supplies the view references.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class UserProfileBinding extends MyInfoActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match an index the private constructor reads. The 24 views plus
        // the root in slot 0 give the 25 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 1);
        sViewsWithIds.put(R.id.my_avatar, 2);
        sViewsWithIds.put(R.id.mUserValneTro, 3);
        sViewsWithIds.put(R.id.mBtnAddVoice, 4);
        sViewsWithIds.put(R.id.mViewVoice, 5);
        sViewsWithIds.put(R.id.mVoiceIconState, 6);
        sViewsWithIds.put(R.id.mVoiceAnim, 7);
        sViewsWithIds.put(R.id.mTvVoiceTime, 8);
        sViewsWithIds.put(R.id.mVoiceDel, 9);
        sViewsWithIds.put(R.id.mGroupVoice, 10);
        sViewsWithIds.put(R.id.user_nickname, 11);
        sViewsWithIds.put(R.id.user_sex, 12);
        sViewsWithIds.put(R.id.user_birthday, 13);
        sViewsWithIds.put(R.id.user_country, 14);
        sViewsWithIds.put(R.id.user_state, 15);
        sViewsWithIds.put(R.id.user_hobby, 16);
        sViewsWithIds.put(R.id.mUserHeight, 17);
        sViewsWithIds.put(R.id.mUserWeight, 18);
        sViewsWithIds.put(R.id.mUserJob, 19);
        sViewsWithIds.put(R.id.user_sign, 20);
        sViewsWithIds.put(R.id.user_label, 21);
        sViewsWithIds.put(R.id.mNameplateSet, 22);
        sViewsWithIds.put(R.id.profile_img, 23);
        sViewsWithIds.put(R.id.recycler, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public UserProfileBinding(@Nullable DataBindingComponent locatorComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 25-slot array by id before the casts
        // below.
        this(locatorComponent, root, ViewDataBinding.mapBindings(locatorComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the base constructor's parameter order, not slot order: the first
        // argument is slot 4 (mBtnAddVoice) and the second is slot 10 (mGroupVoice). Changing
        // sViewsWithIds without updating these indices would pass the wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[17]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[19]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[3]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[18]
            , (com.ruffian.library.widget.RLinearLayout) bindings[5]
            , (com.lorvofen.liaoba.view.community.view.VoiceAnimView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[13]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[14]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[16]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[21]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[12]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[20]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[15]
            );
        // Slot 0 holds the root; its tag is cleared, and the binding is then set on the root with
        // setRootTag.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass, replacing the all-ones start value of dirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 is enough because it is the only flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate, so the pass only clears the flag; hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
