/*
 * Abstract binding for the activity_recycler layout that holds its RecyclerView and the
 * SmartRefreshLayout around it. A subclass supplies both views through the protected constructor.
 * The static inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with that
 * layout, using DataBindingUtil's default component unless one is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerActivityBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	protected RecyclerActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
	, @NonNull RecyclerView recyclerView
	, @NonNull SmartRefreshLayout refreshLayout
	) {
		// localFieldCount is the number of observed fields the concrete binding will track.
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static RecyclerActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component and ends in inflateInternal with no parent and no attach.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RecyclerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static RecyclerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout, attaching to root only when attachToRoot is true,
		// and returns the binding for that layout ID.
		return ViewDataBinding.<RecyclerActivityBinding>inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_recycler, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static RecyclerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<RecyclerActivityBinding>inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_recycler, null, false, component);
	}

	public static RecyclerActivityBinding bind(@NonNull View view) {
		// view must be the root of an activity_recycler layout; the default component is used.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static RecyclerActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout ID lets the library check the view before the result is cast to this type.
		return (RecyclerActivityBinding)bind(component, view, com.tordaza.wagas.R.layout.activity_recycler);
	}
}
