/*
 * Binds the layout_room_pk_treasure_level_progress layout, a FrameLayout root with one required
 * GaldeToTreasureLevelView child, to a typed field. inflate builds the tree and hands it to bind,
 * which either finds that child or throws with its id in the message.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToTreasureLevelView;

public final class GaldeToTreasureProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GaldeToTreasureLevelView progress;

  private GaldeToTreasureProgressBinding(@NonNull FrameLayout rootView,
      @NonNull GaldeToTreasureLevelView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldeToTreasureProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldeToTreasureProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When a
    // parent is given, it only supplies layout params until the root is added below.
    View root = inflater.inflate(R.layout.layout_room_pk_treasure_level_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldeToTreasureProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mViewProgress;
      final GaldeToTreasureLevelView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new GaldeToTreasureProgressBinding((FrameLayout) rootView, progress);
    }
    // Reached only when mViewProgress is absent from the tree; its resource name goes into the
    // NullPointerException message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
