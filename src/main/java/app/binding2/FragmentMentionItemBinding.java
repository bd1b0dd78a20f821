/*
 * Gives typed access to the two views of the fragment_mention_item layout, a RecyclerView and a
 * SmartRefreshLayout, created through the data binding library. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand
 * this layout's id to ViewDataBinding.inflateInternal or to the base bind. Both fields are final
 * and assigned once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/**
 * Abstract: callers get an instance only from inflate or bind, where the library chooses the
 * implementation for this layout.
 */
public abstract class FragmentMentionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mentionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentMentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mentionList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mentionList = mentionList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never configured one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the tree is also added to
    // root.
    return ViewDataBinding.<FragmentMentionItemBinding>inflateInternal(inflater, R.layout.fragment_mention_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no container layout parameters.
    return ViewDataBinding.<FragmentMentionItemBinding>inflateInternal(inflater, R.layout.fragment_mention_item, null, false, component);
  }

  @NonNull
  public static FragmentMentionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMentionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_mention_item.
    return (FragmentMentionItemBinding)bind(component, view, R.layout.fragment_mention_item);
  }
}
