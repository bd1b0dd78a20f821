/*
 * Declares the typed view references for the activity_my_info layout and the static entry points
 * that inflate or bind that layout into a MyInfoActivityBinding. The class is abstract: the
 * inherited ViewDataBinding bind and inflateInternal helpers build the binding for that layout id,
 * and each factory here only casts the result. The deprecated overloads take an explicit binding
 * component, while the others fetch DataBindingUtil.getDefaultComponent() and delegate to them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyInfoActivityBinding extends ViewDataBinding {

  /**
   * All view fields are final and marked non-null, and the constructor sets each of them once, so
   * a subclass must supply a real view for every one.
   */
  @NonNull
  public final RTextView actionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextLay contactLayout;

  @NonNull
  public final TextLay locationLayout;

  @NonNull
  public final TextLay birthdayLayout;

  @NonNull
  public final TextLay genderLayout;

  @NonNull
  public final RLinearLayout infoContainer;

  @NonNull
  public final VoiceAnimView voiceAnim;

  @NonNull
  public final AppCompatImageView avatarBadge;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextLay signatureLayout;

  @NonNull
  public final TextLay hobbyLayout;

  @NonNull
  public final TextLay schoolLayout;

  @NonNull
  public final TextLay jobLayout;

  @NonNull
  public final TextLay heightLayout;

  @NonNull
  public final TextLay weightLayout;

  @NonNull
  public final TextLay incomeLayout;

  @NonNull
  public final TextLay emotionLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextLay nicknameLayout;

  /**
   * The parameters follow a different order from the field declarations: group and nicknameLayout
   * come right after actionText, and idText follows nameText. Many parameters share a type, above
   * all the TextLay ones, so a subclass that passes them out of order still compiles but wires the
   * wrong views to the fields.
   */
  protected MyInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RTextView actionText
        , Group group
        , TextLay nicknameLayout
        , TextView descriptionText
        , TextLay contactLayout
        , TextLay locationLayout
        , TextLay birthdayLayout
        , TextLay genderLayout
        , RLinearLayout infoContainer
        , VoiceAnimView voiceAnim
        , AppCompatImageView avatarBadge
        , AppCompatImageView editIcon
        , CircleImageView avatarImage
        , TextView nameText
        , TextView idText
        , RecyclerView photoList
        , TextLay signatureLayout
        , TextLay hobbyLayout
        , TextLay schoolLayout
        , TextLay jobLayout
        , TextLay heightLayout
        , TextLay weightLayout
        , TextLay incomeLayout
        , TextLay emotionLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.group = group;
    this.nicknameLayout = nicknameLayout;
    this.descriptionText = descriptionText;
    this.contactLayout = contactLayout;
    this.locationLayout = locationLayout;
    this.birthdayLayout = birthdayLayout;
    this.genderLayout = genderLayout;
    this.infoContainer = infoContainer;
    this.voiceAnim = voiceAnim;
    this.avatarBadge = avatarBadge;
    this.editIcon = editIcon;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.idText = idText;
    this.photoList = photoList;
    this.signatureLayout = signatureLayout;
    this.hobbyLayout = hobbyLayout;
    this.schoolLayout = schoolLayout;
    this.jobLayout = jobLayout;
    this.heightLayout = heightLayout;
    this.weightLayout = weightLayout;
    this.incomeLayout = incomeLayout;
    this.emotionLayout = emotionLayout;
  }

  /**
   * The cast assumes that the binding built for activity_my_info is a MyInfoActivityBinding, so
   * root must be the root view of that layout.
   */
  @Deprecated
  public static MyInfoActivityBinding bindView(@NonNull final View root,
      @Nullable final Object component) {
    return (MyInfoActivityBinding)bind(component, root, R.layout.activity_my_info);
  }

  /**
   * Same as bindView, using the default component held by DataBindingUtil.
   */
  @NonNull
  public static MyInfoActivityBinding bind(@NonNull final View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters for the inflated view. When attachToRoot is true, root
   * also becomes its parent.
   */
  @Deprecated
  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (MyInfoActivityBinding)inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout parameters on the layout's root are not resolved
   * against any container.
   */
  @Deprecated
  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (MyInfoActivityBinding)inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant that goes through the two-argument deprecated overload with the default
   * component.
   */
  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
