/*
 * Binds the item_broadcast_banner_couple layout: a ConstraintLayout root and eleven children found
 * by id. These are a centre LinearLayout, an SVGAImageView, two name labels, two relative-layout
 * groups each with its own pair of circular avatars, and a ring image. inflate creates the tree
 * unattached, adds it to the parent only on request, and passes it to bind. bind checks every id
 * in order and throws a NullPointerException naming the first one that is absent. Both avatar
 * groups are always required, so the layout must keep both even if only one is shown at a time.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind. Every view field is final and non-null after construction.
 */
public final class ItemBroadcastBannerCoupleBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final LinearLayout centerContent;

  public final SVGAImageView svgaImage;

  public final TextView name1;

  public final TextView name2;

  /**
   * This pair belongs with newProposalContent, and proposalAvatar1/2 belong with proposalContent.
   * Both pairs are bound together and are not interchangeable.
   */
  public final CircleImageView newProposalAvatar1;

  public final CircleImageView newProposalAvatar2;

  public final RelativeLayout newProposalContent;

  public final CircleImageView proposalAvatar1;

  public final CircleImageView proposalAvatar2;

  public final RelativeLayout proposalContent;

  public final ImageView proposalRing;

  /**
   * Several arguments share a type, for example four CircleImageViews and two TextViews.
   * Reordering them at the call in bind would silently swap fields.
   */
  private ItemBroadcastBannerCoupleBinding(ConstraintLayout root, LinearLayout centerContent,
      SVGAImageView svgaImage, TextView name1, TextView name2, CircleImageView newProposalAvatar1,
      CircleImageView newProposalAvatar2, RelativeLayout newProposalContent,
      CircleImageView proposalAvatar1, CircleImageView proposalAvatar2,
      RelativeLayout proposalContent, ImageView proposalRing) {
    this.root = root;
    this.centerContent = centerContent;
    this.svgaImage = svgaImage;
    this.name1 = name1;
    this.name2 = name2;
    this.newProposalAvatar1 = newProposalAvatar1;
    this.newProposalAvatar2 = newProposalAvatar2;
    this.newProposalContent = newProposalContent;
    this.proposalAvatar1 = proposalAvatar1;
    this.proposalAvatar2 = proposalAvatar2;
    this.proposalContent = proposalContent;
    this.proposalRing = proposalRing;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemBroadcastBannerCoupleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBroadcastBannerCoupleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own ConstraintLayout root rather than
    // the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, because findChildViewById searches only
   * its children and the final cast requires that type.
   */
  public static ItemBroadcastBannerCoupleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress. Example: if name1 is present but name2 is
    // absent, id equals R.id.name2 when the block is left.
    missingId: {
      id = R.id.llCenterContent;
      LinearLayout centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      // The SVGA view is required like any other child, so a layout without it fails to bind even
      // when no animation is ever played.
      id = R.id.mSvga;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar_1;
      CircleImageView newProposalAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (newProposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar_2;
      CircleImageView newProposalAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (newProposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_content;
      RelativeLayout newProposalContent = ViewBindings.findChildViewById(rootView, id);
      if (newProposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_1;
      CircleImageView proposalAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_2;
      CircleImageView proposalAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.proposal_content;
      RelativeLayout proposalContent = ViewBindings.findChildViewById(rootView, id);
      if (proposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_ring;
      ImageView proposalRing = ViewBindings.findChildViewById(rootView, id);
      if (proposalRing == null) {
        break missingId;
      }

      // Control reaches this line only when all eleven lookups have returned a view. A
      // non-ConstraintLayout root still throws ClassCastException here.
      return new ItemBroadcastBannerCoupleBinding((ConstraintLayout) rootView, centerContent,
          svgaImage, name1, name2, newProposalAvatar1, newProposalAvatar2, newProposalContent,
          proposalAvatar1, proposalAvatar2, proposalContent, proposalRing);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and throws Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
