/*
 * Binds three edit fields two ways to MutableLiveData<String> properties of an
 * AddGroupMemberViewModel: editFirst to questionText, editSecond to answerText and editThird to
 * remarkText. Typing writes back through one InverseBindingListener per field. LiveData changes
 * reach onFieldChange, which sets a dirty bit, and executeBindings later consumes the bits to
 * re-read only the affected LiveData and push its value into the matching field. The bits are 0x1
 * answerText, 0x2 remarkText, 0x4 questionText, 0x8 viewModel and 0x10 full rebind. After
 * construction they are only changed under synchronized(this), so a bit flagged during a rebind is
 * not lost.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.group.AddGroupMemberViewModel;

import com.tordaza.wagas.R;

public class GroupApplyBinding2  extends GroupApplyBinding {

    /**
     * No included layouts, so mapBindings only has plain views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array. Slots 0 to 3 (the root and the
     * three edit fields) are not listed here; they are the views whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_q1, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.text_count1, 6);
        sViewsWithIds.put(R.id.v_q2, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.text_count2, 9);
        sViewsWithIds.put(R.id.v_q3, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.text_count3, 12);
        sViewsWithIds.put(R.id.btn_apply, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener editText1Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of editFirst back into viewModel.questionText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFirst);
            // viewModel
            AddGroupMemberViewModel viewModel = GroupApplyBinding2.this.viewModel;
            // viewModel.questionText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.questionText != null
            boolean viewModelQuestionTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQuestionText = viewModel.getQuestionText();

                viewModelQuestionTextJavaLangObjectNull = (viewModelQuestionText) != (null);
                if (viewModelQuestionTextJavaLangObjectNull) {

                    viewModelQuestionText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for editSecond into answerText, with the same null handling.
     */
    private InverseBindingListener editText2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of editSecond back into viewModel.answerText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSecond);
            // viewModel
            AddGroupMemberViewModel viewModel = GroupApplyBinding2.this.viewModel;
            // viewModel.answerText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswerText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answerText != null
            boolean viewModelAnswerTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnswerText = viewModel.getAnswerText();

                viewModelAnswerTextJavaLangObjectNull = (viewModelAnswerText) != (null);
                if (viewModelAnswerTextJavaLangObjectNull) {

                    viewModelAnswerText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for editThird into remarkText; the null check on the LiveData is written
     * inline but has the same effect.
     */
    private InverseBindingListener editText3Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of editThird back into viewModel.remarkText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editThird);
            // viewModel.remarkText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddGroupMemberViewModel viewModel = GroupApplyBinding2.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemarkText = viewModel.getRemarkText();

                if (viewModelRemarkText != null) {
                    viewModelRemarkText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills a 14-slot array (the root, three edit fields
     * and ten id-only views) before the private constructor reads it.
     */
    public GroupApplyBinding2(@Nullable DataBindingComponent locatorComponent, @NonNull View root) {
        this(locatorComponent, root, ViewDataBinding.mapBindings(locatorComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GroupApplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the registrations 0 to 2 made in
        // executeBindings. Each bindings index must line up with sViewsWithIds and with the base
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tags that were used to locate the edit fields and the root.
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.editThird.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding object.
        setRootTag(root);
        // Sets 0x10, so the first executeBindings reads all three LiveData values and attaches the
        // text watchers. This replaces the all-ones start value of dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c).
                dirtyFlags = 0x10L;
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
        // 22 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (22 == variableId) {
            setViewModel((AddGroupMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddGroupMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks for all three LiveData, so a new view model makes every field
            // re-read and re-register, replacing the registrations on the old view model's
            // LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 (answerText) sets
        // 0x1, slot 1 (remarkText) sets 0x2, and slot 2 (questionText) sets 0x4. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeText1Data((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeText2Data((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeText3Data((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText1Data(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextData, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true tells the base class a rebind is needed;
        // false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText2Data(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswerTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3Data(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarkTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change flagged while the views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswerText = null;
        java.lang.String viewModelRemarkTextGetValue = null;
        java.lang.String viewModelQuestionTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarkText = null;
        java.lang.String viewModelAnswerTextGetValue = null;
        // Read once into a local so all three sections use the same view model for this pass.
        AddGroupMemberViewModel viewModel = this.viewModel;

        // 0x1f is the union of every bit. Each mask below pairs one LiveData bit with 0x8 and
        // 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 for answerText.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerText
                        viewModelAnswerText = viewModel.getAnswerText();
                    }
                    // Re-registering slot 0 on each pass keeps the observer on the current
                    // LiveData. Passing null, when the view model or its property is null, removes
                    // the old registration.
                    updateLiveDataRegistration(0, viewModelAnswerText);


                    if (viewModelAnswerText != null) {
                        // read viewModel.answerText.getValue()
                        viewModelAnswerTextGetValue = viewModelAnswerText.getValue();
                    }
            }
            // Example: a remarkText change sets only 0x2. 0x2 & 0x1a is non-zero, while 0x2 & 0x19
            // and 0x2 & 0x1c are zero, so only editThird is re-read and refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkText
                        viewModelRemarkText = viewModel.getRemarkText();
                    }
                    updateLiveDataRegistration(1, viewModelRemarkText);


                    if (viewModelRemarkText != null) {
                        // read viewModel.remarkText.getValue()
                        viewModelRemarkTextGetValue = viewModelRemarkText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionText
                        viewModelQuestionText = viewModel.getQuestionText();
                    }
                    updateLiveDataRegistration(2, viewModelQuestionText);


                    if (viewModelQuestionText != null) {
                        // read viewModel.questionText.getValue()
                        viewModelQuestionTextGetValue = viewModelQuestionText.getValue();
                    }
            }
        }
        // With a null view model or LiveData the value stays null, which leaves editFirst empty.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirst, viewModelQuestionTextGetValue);
        }
        // Watchers are attached only on a full rebind (0x10), which invalidateAll sets, not on
        // every LiveData or view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, this.editText1Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSecond, null, null, null, this.editText2Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editThird, null, null, null, this.editText3Watcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSecond, viewModelAnswerTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editThird, viewModelRemarkTextGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerText
        flag 1 (0x2L): viewModel.remarkText
        flag 2 (0x4L): viewModel.questionText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
