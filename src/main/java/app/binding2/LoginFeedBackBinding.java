/*
 * Abstract binding for the login feedback layout that holds typed references to its submit button,
 * two edit texts, content layout, title text and image list. A subclass supplies these views
 * through the protected constructor. Callers get an instance through the static inflate and bind
 * methods, which all resolve to ViewDataBinding's inflateInternal or bind with the
 * activity_login_feed_back layout. The overloads without a component pass the default
 * DataBindingComponent from DataBindingUtil.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoginFeedBackBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatButton submitButton;
	@NonNull
	public final AppCompatEditText feedbackEdit;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatEditText contactEdit;
	@NonNull
	public final RecyclerView imageList;

	protected LoginFeedBackBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
	, @NonNull AppCompatButton submitButton
	, @NonNull AppCompatEditText feedbackEdit
	, @NonNull LinearLayout contentLayout
	, @NonNull AppCompatTextView titleText
	, @NonNull AppCompatEditText contactEdit
	, @NonNull RecyclerView imageList
	) {
		// localFieldCount tells ViewDataBinding how many observed fields the concrete binding will
		// register listeners for.
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.feedbackEdit = feedbackEdit;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.contactEdit = contactEdit;
		this.imageList = imageList;
	}

	@NonNull
	public static LoginFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes the default component to the deprecated two-argument overload, which calls
		// inflateInternal with root null and attachToRoot false.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LoginFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static LoginFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns the binding created for that layout ID,
		// typed through the generic argument.
		return ViewDataBinding.<LoginFeedBackBinding>inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_login_feed_back, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static LoginFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<LoginFeedBackBinding>inflateInternal(inflater, com.tordaza.wagas.R.layout.activity_login_feed_back, null, false, component);
	}

	public static LoginFeedBackBinding bind(@NonNull View view) {
		// view must be the root of an activity_login_feed_back layout; the default component is
		// used.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static LoginFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout ID lets the data binding library check the view before the result is cast to
		// this type.
		return (LoginFeedBackBinding)bind(component, view, com.tordaza.wagas.R.layout.activity_login_feed_back);
	}
}
