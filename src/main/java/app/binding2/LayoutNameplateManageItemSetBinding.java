/*
 * View binding for the layout_nameplate_manage_item_set_list layout: a FrameLayout root holding
 * one required image view and one required SVGA view. inflate builds the tree detached and adds it
 * to the parent if asked, before calling bind. bind looks up both ids and throws on the first one
 * it cannot find, naming it. The root is exposed twice: through getRoot and as the public field
 * rootFrame.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNameplateManageItemSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIconHide;

  @NonNull
  public final SVGAImageView mSvgaImage;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  private LayoutNameplateManageItemSetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mIconHide, @NonNull SVGAImageView mSvgaImage,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.mIconHide = mIconHide;
    this.mSvgaImage = mSvgaImage;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameplateManageItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNameplateManageItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name ends in _list though the class name does not; bind relies on this layout's
    // ids.
    View root = inflater.inflate(R.layout.layout_nameplate_manage_item_set_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNameplateManageItemSetBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.mIconHide;
      ImageView mIconHide = ViewBindings.findChildViewById(rootView, id);
      if (mIconHide == null) {
        break missingId;
      }

      id = R.id.mSvgaImage;
      // SVGAImageView comes from the svgaplayer library; a view of another type under this id
      // throws ClassCastException.
      SVGAImageView mSvgaImage = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new LayoutNameplateManageItemSetBinding((FrameLayout) rootView, mIconHide, mSvgaImage,
          rootFrame);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
