/*
 * Declares the abstract data binding base for the group settings layout: fourteen view references
 * handed in by a subclass constructor, plus two bindable fields, activity and viewModel, that the
 * subclass fills and reads. Every static inflate and bind method goes through ViewDataBinding,
 * which inflates or binds the layout resource and returns the binding the data binding library
 * maps to that layout, cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component, which is null unless the app set one with
 * setDefaultComponent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.group.GroupInfoViewModel;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupSettingBindingBase extends ViewDataBinding {
	public final ImageView backImage;
	public final ImageView bgImage;
	public final CircleImageView avatarView;
	public final RecyclerView memberList;
	public final SwitchButton switchOne;
	public final SwitchButton switchTwo;
	public final SwitchButton switchThree;
	public final TextLay nameLay;
	public final TextView nameText;
	public final TextLay remarkLay;
	public final TextLay introLay;
	public final TextView introText;
	public final TextView countText;
	public final TextLay noticeLay;
	/**
	 * Protected so the concrete binding can read them in its binding pass; setActivity is the
	 * abstract setter for activity.
	 */
	@Bindable
	protected GroupSettingActivity activity;
	@Bindable
	protected GroupInfoViewModel viewModel;


	/**
	 * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
	 * view arguments are stored exactly as given.
	 */
	protected GroupSettingBindingBase(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView backImage, ImageView bgImage,
			CircleImageView avatarView, RecyclerView memberList,
			SwitchButton switchOne, SwitchButton switchTwo,
			SwitchButton switchThree, TextLay nameLay, TextView nameText,
			TextLay remarkLay, TextLay introLay, TextView introText,
			TextView countText, TextLay noticeLay) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backImage = backImage;
		this.bgImage = bgImage;
		this.avatarView = avatarView;
		this.memberList = memberList;
		this.switchOne = switchOne;
		this.switchTwo = switchTwo;
		this.switchThree = switchThree;
		this.nameLay = nameLay;
		this.nameText = nameText;
		this.remarkLay = remarkLay;
		this.introLay = introLay;
		this.introText = introText;
		this.countText = countText;
		this.noticeLay = noticeLay;
	}

	public abstract void setActivity(@Nullable GroupSettingActivity activity);


	@NonNull
	public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument form, so the layout is inflated into root and attached
		// only when attachToRoot is true.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		// inflateInternal inflates the layout with the given attach flag and returns the binding
		// the library creates for it; the cast throws ClassCastException if that binding is of
		// another type.
		return (GroupSettingBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, _bindingComponent);
	}

	@Deprecated
	@NonNull
	public static GroupSettingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// With no parent the root is not attached, and its layout_ attributes get no parent to
		// resolve against.
		return (GroupSettingBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_setting, null, false, _bindingComponent);
	}

	public static GroupSettingBindingBase bind(@NonNull View view) {
		return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GroupSettingBindingBase bindWithOwner(@NonNull View view, @Nullable Object _bindingComponent) {
		// Builds the binding for an already inflated view using this layout's id; the cast assumes
		// the result is this base type.
		return (GroupSettingBindingBase)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_group_setting);
	}
}
