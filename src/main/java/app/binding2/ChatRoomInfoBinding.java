/*
 * Connects a ChatRoomViewModel to the chat room settings layout. setViewModel stores the model and
 * raises its dirty bit, and executeBindings reads three String LiveData values from the model and
 * writes them into two TextLay rows and a TextView. Each LiveData is registered in a local slot,
 * so later value changes come back through onFieldChange as a single dirty bit. The dirty bits
 * decide which of the three read-and-write steps a pass repeats, while the view model bit and the
 * catch-all bit redo all three, and every access to the dirty flags holds the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.group.ChatRoomViewModel;
import app.ui.image.ImageHelper;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public class ChatRoomInfoBinding extends AvChatRoomSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are not listed here, so mapBindings finds those views by their layout tags;
        // they are the views executeBindings later writes to.
        sViewsWithIds.put(R.id.group_avatar, 4);
        sViewsWithIds.put(R.id.avatar_modify, 5);
        sViewsWithIds.put(R.id.av_chat_room_introduce, 6);
        sViewsWithIds.put(R.id.av_chat_room_admin_list, 7);
        sViewsWithIds.put(R.id.av_chat_room_block_list, 8);
    }
    // views
    private final LinearLayout mRootLayout;
    // Bits: 0x1 title, 0x2 subtitle, 0x4 notice, 0x8 view model, 0x10 everything
    private long mDirtyFlags = -1L;

    private ChatRoomInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData slots 0 to 2 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (TextLay) bindings[7]
                , (TextLay) bindings[8]
                , (TextLay) bindings[3]
                , (TextLay) bindings[6]
                , (TextLay) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the layout tags on the three views that executeBindings writes to, once
        // mapBindings has used those tags to find them.
        this.lockOption.setTag(null);
        this.kickOption.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so it forces all three values to be
            // re-read and rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id returns false so the caller knows it was not
        // handled here.
        if (1 == variableId) {
            setViewModel((ChatRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatRoomViewModel ViewModel) {
        this.mSettingsHost = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model refreshes every text and moves each
            // LiveData registration over to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property id 1 before queuing the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title text, 1 the
        // introduce text and 2 the speak-type text.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSubtitleLiveData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeNoticeLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and schedules nothing.
        // The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleLiveData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoticeLiveData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> titleLiveData = null;
        String titleLiveDataF = null;
        ChatRoomViewModel ViewModel = mSettingsHost;
        LiveData<String> subtitleLiveData = null;
        LiveData<String> noticeLiveData = null;
        String subtitleLiveDataF = null;
        String noticeLiveDataF = null;

        // 0x1f is the union of all five bits; each inner mask combines 0x10 and 0x8 with one
        // LiveData bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, flags of 0x1 after a title change match only
            // this mask, so the introduce and speak-type reads are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.titleLiveData
                    titleLiveData = ViewModel.getTitleText();
                }
                // Runs even when the model is null: registering null drops the old slot-0
                // observer, so a previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, titleLiveData);

                // A null model or a null LiveData leaves the value null, and that null is still
                // written to the view below.
                if (titleLiveData != null) {
                    // read ViewModel.titleLiveData.f()
                    titleLiveDataF = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.subtitleLiveData
                    subtitleLiveData = ViewModel.getIntroduceText();
                }
                updateLiveDataRegistration(1, subtitleLiveData);

                if (subtitleLiveData != null) {
                    // read ViewModel.subtitleLiveData.f()
                    subtitleLiveDataF = subtitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.noticeLiveData
                    noticeLiveData = ViewModel.getSpeakTypeText();
                }
                updateLiveDataRegistration(2, noticeLiveData);

                if (noticeLiveData != null) {
                    // read ViewModel.noticeLiveData.f()
                    noticeLiveDataF = noticeLiveData.getValue();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass where its
        // value was re-read; here the speak-type text goes to lockOption.
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageHelper.setTextLayContent(this.lockOption, noticeLiveDataF);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageHelper.setTextLayContent(this.kickOption, titleLiveDataF);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitleLiveDataF);
        }
    }

    public ChatRoomInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
}
