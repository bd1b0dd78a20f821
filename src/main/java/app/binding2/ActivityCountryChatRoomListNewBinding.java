/*
 * Concrete binding that maps a seven-slot view tree, wires three included layout bindings to this
 * parent and keeps a dirty-flag word that drives rebinding. A change reported by an included
 * binding sets one bit through onFieldChange. hasPendingBindings reports pending work from these
 * flags or from any included binding. executeBindings clears the flags and then runs each included
 * binding's pending work. The one variable it accepts is a view model, stored in an inherited
 * field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCountryChatRoomListNewBinding extends ActivityCountryChatRoomListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all: slot 1, the root LinearLayout, hosts three included
        // layouts placed in slots 2, 3 and 4, the ids below take slots 5 and 6, and slot 0 holds
        // the ProgressLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_country_chat_room_list_view1", "layout_country_chat_room_list_view2", "layout_country_chat_room_list_view3"}, new int[]{2, 3, 4}, new int[]{com.tordaza.wagas.R.layout.layout_country_chat_room_list_view1, com.tordaza.wagas.R.layout.layout_country_chat_room_list_view2, com.tordaza.wagas.R.layout.layout_country_chat_room_list_view3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.tab_layout, 5);
        sViewsWithIds.put(com.tordaza.wagas.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCountryChatRoomListNewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots declared
        // above, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCountryChatRoomListNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed local fields, one per included binding, matching
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorvofen.liaoba.view.common.wedget.ProgressLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (LayoutCountryChatRoomListView3Binding) bindings[4]
            , (CountryChatRoomListBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (LayoutCountryChatRoomListBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        // These tags only served to locate the views during mapBindings and are cleared once the
        // views are captured.
        this.rootLayout.setTag(null);
        this.progressLayout.setTag(null);
        // Registering the included bindings makes this binding their container, so their rebinds
        // run as part of this binding's pass.
        setContainedBinding(this.chatRoomList);
        setContainedBinding(this.chatRoomInfo);
        setContainedBinding(this.chatRoomFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.chatRoomFooter.setLifecycleOwner(lifecycleOwner);
        this.chatRoomInfo.setLifecycleOwner(lifecycleOwner);
        this.chatRoomList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags.
                dirtyFlags = 0x10L;
        }
        chatRoomFooter.invalidateAll();
        chatRoomInfo.invalidateAll();
        chatRoomList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked only after this binding's own flags are found clean, and
        // the first one with pending work ends the search.
        if (chatRoomFooter.hasPendingBindings()) {
            return true;
        }
        if (chatRoomInfo.hasPendingBindings()) {
            return true;
        }
        if (chatRoomList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised, and any other id returns false and leaves the view
        // model untouched.
        if (5 == variableId) {
            setViewModel((app.viewmodel2.CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.viewmodel2.CountryViewModel ViewModel) {
        this.activityHost = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids follow the casts: 0 is the list binding, 1 the footer and 2
                // the info binding.
                return onChatRoomListChanged((LayoutCountryChatRoomListView3Binding) object, fieldId);
            case 1 :
                return onChatRoomFooterChanged((LayoutCountryChatRoomListBinding) object, fieldId);
            case 2 :
                return onChatRoomInfoChanged((CountryChatRoomListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChatRoomListChanged(LayoutCountryChatRoomListView3Binding chatRoomList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChatRoomFooterChanged(LayoutCountryChatRoomListBinding chatRoomFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChatRoomInfoChanged(CountryChatRoomListBinding chatRoomInfo, int fieldId) {
        // A fieldId of 0 means the included binding as a whole changed. For example, a change in
        // local field 2 sets bit 0x4, and returning true lets ViewDataBinding schedule a rebind.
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
        synchronized(this) {
            // The flags are reset before delegating, so a change reported while the included
            // bindings execute sets a fresh bit and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(chatRoomFooter);
        executeBindingsOn(chatRoomInfo);
        executeBindingsOn(chatRoomList);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
