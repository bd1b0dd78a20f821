/*
 * Ties the group creation form to a GroupEditViewModel and a GroupCreateActivity. The view model's
 * introduction LiveData drives editNotice in both directions and its name LiveData drives
 * editName. The button calls the view model's submitGroup and the image calls the activity's
 * openGallery2. Every change sets a bit in dirtyFlags and asks for a rebind, whether it is a
 * LiveData update, a new variable or invalidateAll. executeBindings then takes and clears those
 * bits under the same lock and updates only the views the bits select.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.group.GroupEditViewModel;
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity;
import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GroupCreateBinding2 extends GroupCreateBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without expressions are found by id into slots 5 and 6 of the 7-slot array that
        // mapBindings fills. Slot 0 is the root and slots 1 to 4 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_introduction, 5);
        sViewsWithIds.put(R.id.text_introduction_count, 6);
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    /**
     * This is the reverse side of the editNotice binding: each text change is pushed into the
     * introduction LiveData. The change is dropped while the view model or that LiveData is null.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取当前输入框文本
            String nameString = TextViewBindingAdapter.getTextString(editNotice);
            GroupEditViewModel viewModel = GroupCreateBinding2.this.mViewModel;
            if (viewModel != null) {
                // 将文本写回view-model
                androidx.lifecycle.MutableLiveData<String> introductionLiveData = viewModel.getIntroductionLiveData();
                if (introductionLiveData != null) {
                    introductionLiveData.setValue(nameString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the introduction LiveData changed, 0x2 the name LiveData changed, 0x4 the
     * activity was set, 0x8 the view model was set, and 0x10 a full refresh. The starting -1 is
     * replaced by 0x10 before the constructor returns.
     */
    private long dirtyFlags = -1;

    public GroupCreateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GroupCreateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the two LiveData slots that onFieldChange
        // dispatches on. Each cast matches the slot that mapBindings assigned.
        super(bindingComponent, root, 2
                , (Button) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.button.setTag(null);
        this.editName.setTag(null);
        this.editNotice.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the introduction LiveData and field 1 is the name LiveData, as registered in
        // executeBindings. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeNameData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeHintData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 2 and 7 return false, which tells the caller the variable was not taken.
        if (2 == variableId) {
            setActivity((GroupCreateActivity) variable);
        } else if (7 == variableId) {
            setViewModel((GroupEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeNameData(androidx.lifecycle.MutableLiveData<String> type, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHintData(androidx.lifecycle.MutableLiveData<String> type, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // callback1
        if (position == 1) {
            GroupEditViewModel viewModel = this.mViewModel;

            if (viewModel != null) {
                viewModel.submitGroup();
            }


        } else
            // callback2
            if (position == 2) {
                ModelMVVMPictureSelectorActivity activity = this.mActivity;
                if (activity != null) {
                    activity.openGallery2();
                }
            }
    }

    @Override
    public void setActivity(GroupCreateActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // No branch in executeBindings tests 0x4. The activity is read only when the image is
            // clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(GroupEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a change arriving while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupEditViewModel viewModel = this.mViewModel;
        java.lang.String viewModelNameLiveDataF = null;
        java.lang.String viewModelHintLiveDataF = null;

        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is 0x1 | 0x8 | 0x10 and 0x1a is 0x2 | 0x8 | 0x10. For example, setViewModel
            // leaves 0x8, which matches both masks, so both texts are reread. An introduction
            // update leaves 0x1, which matches only 0x19, so only editNotice changes.
            if ((dirtyFlags & 0x19L) != 0) {      // dirty & (0x19 = 0x11 | 0x8)

                androidx.lifecycle.MutableLiveData<String> viewModelNameLiveData = null;
                if (viewModel != null) {
                    viewModelNameLiveData = viewModel.getIntroductionLiveData();
                }
                // Re-registering on each pass moves observation of slot 0 to the current view
                // model's LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelNameLiveData);

                if (viewModelNameLiveData != null) {
                    viewModelNameLiveDataF = viewModelNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                androidx.lifecycle.MutableLiveData<String> viewModelHintLiveData = null;
                if (viewModel != null) {
                    viewModelHintLiveData = viewModel.getNameLiveData();
                }
                updateLiveDataRegistration(1, viewModelHintLiveData);

                if (viewModelHintLiveData != null) {
                    viewModelHintLiveDataF = viewModelHintLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(this.clickListener1);
            TextViewBindingAdapter.setTextWatcher(this.editNotice, null, null, null, textWatcher);
            this.imageView.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.editNotice, viewModelNameLiveDataF);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.editName, viewModelHintLiveDataF);
        }
    }
}
