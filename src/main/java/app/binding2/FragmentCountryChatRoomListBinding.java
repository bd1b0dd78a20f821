package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

/**
 * Base data binding for the country chat room list fragment, exposing only its RecyclerView.
 */
public abstract class FragmentCountryChatRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCountryChatRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FragmentCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is the fragment_country_chat_room_list_new resource, not a name
    // matching the class.
    return ViewDataBinding.<FragmentCountryChatRoomListBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, root, attachToRoot, component)
      ;
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static FragmentCountryChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; layout params from the XML root are resolved later.
    return ViewDataBinding.<FragmentCountryChatRoomListBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, null, false, component)
      ;
  }

  public static FragmentCountryChatRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		backward compatibility
   * 	
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCountryChatRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the _new layout for this cast to succeed.
    return (FragmentCountryChatRoomListBinding)bind(component, view, R.layout.fragment_country_chat_room_list_new)
      ;
  }
}
