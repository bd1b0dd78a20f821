/*
 * Declares the view references of the foodie game dialog layout for data binding: three constraint
 * sections, a wheel section and wheel layout, image and avatar views, ratio images, two big-reward
 * views, two relative layouts, two recycler views, many text views and spacer views. The class is
 * abstract; a concrete binding for this layout builds it by passing each view to the protected
 * constructor, which only stores them. The static bind and inflate methods route through
 * ViewDataBinding with the layout's resource id, which picks that concrete binding, and the
 * non-deprecated overloads fill in the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieBigRewardView;
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieWheelLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FoodieDialogBinding extends ViewDataBinding {

    /**
     * The three constraint layouts are set once in the constructor and never reassigned, as are
     * all the view fields below.
     */
    public final ConstraintLayout firstConstraintLayout;

    public final ConstraintLayout secondConstraintLayout;

    public final ConstraintLayout thirdConstraintLayout;

    /**
     * The frame that holds the wheel, kept apart from wheelLayout so the two can be shown, hidden
     * or sized independently.
     */
    public final FrameLayout wheelSection;

    public final FoodieWheelLayout wheelLayout;

    public final ImageView firstImageView;

    /**
     * Circular image views from the CircleImageView library; firstAvatarView and secondAvatarView
     * are separate parameters, interleaved with the plain image views in the constructor.
     */
    public final CircleImageView firstAvatarView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    public final ImageView fourthImageView;

    public final ImageView fifthImageView;

    public final ImageView sixthImageView;

    public final ImageView seventhImageView;

    public final CircleImageView secondAvatarView;

    public final ImageView eighthImageView;

    public final ImageView ninthImageView;

    /**
     * Ratio image views size themselves from a fixed ratio, so their dimensions come from that
     * rule rather than from the image alone.
     */
    public final RatioImageView firstRatioImageView;

    public final RatioImageView secondRatioImageView;

    /**
     * firstBigRewardView and secondBigRewardView share a type but are separate parameters, the
     * first near the middle of the list and the second last.
     */
    public final FoodieBigRewardView firstBigRewardView;

    public final RelativeLayout firstRelativeLayout;

    public final RelativeLayout secondRelativeLayout;

    /**
     * The two recycler views need adapters and layout managers set by the code that uses this
     * binding; the binding only stores them.
     */
    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    public final TextView eighthTextView;

    public final TextView ninthTextView;

    public final TextView tenthTextView;

    public final TextView eleventhTextView;

    public final TextView twelfthTextView;

    public final TextView thirteenthTextView;

    /**
     * Plain View fields, so only View methods are available on them without a cast.
     */
    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final FoodieBigRewardView secondBigRewardView;

    /**
     * Parameters are positional, and many neighbours share a type, so a subclass that passes them
     * in the wrong order still compiles but wires the wrong views.
     */
    protected FoodieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout,
      ConstraintLayout thirdConstraintLayout, FrameLayout wheelSection, FoodieWheelLayout wheelLayout,
      ImageView firstImageView, CircleImageView firstAvatarView, ImageView secondImageView,
      ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView, ImageView sixthImageView,
      ImageView seventhImageView, CircleImageView secondAvatarView, ImageView eighthImageView,
      ImageView ninthImageView, RatioImageView firstRatioImageView, RatioImageView secondRatioImageView,
      FoodieBigRewardView firstBigRewardView, RelativeLayout firstRelativeLayout,
      RelativeLayout secondRelativeLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
      TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView, TextView twelfthTextView,
      TextView thirteenthTextView, View firstView, View secondView, View thirdView,
      FoodieBigRewardView secondBigRewardView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.wheelSection = wheelSection;
    this.wheelLayout = wheelLayout;
    this.firstImageView = firstImageView;
    this.firstAvatarView = firstAvatarView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.secondAvatarView = secondAvatarView;
    this.eighthImageView = eighthImageView;
    this.ninthImageView = ninthImageView;
    this.firstRatioImageView = firstRatioImageView;
    this.secondRatioImageView = secondRatioImageView;
    this.firstBigRewardView = firstBigRewardView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.secondBigRewardView = secondBigRewardView;
  }

  @Deprecated
  public static FoodieDialogBinding bindWithComponent(View view,
      Object _bindingComponent) {
    // The cast holds because the layout id makes ViewDataBinding build the binding class
    // registered for this layout.
    return (FoodieDialogBinding)bind(_bindingComponent, view, R.layout.view_foodie_dialog);
  }

  public static FoodieDialogBinding bind(View view) {
    // Uses the default component, so the deprecated component overload is reached from here with
    // that value.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodieDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Passes attachToRoot on, so the view is added to root here only when it is true.
    return (FoodieDialogBinding)inflateInternal(inflater, R.layout.view_foodie_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FoodieDialogBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return (FoodieDialogBinding)inflateInternal(inflater, R.layout.view_foodie_dialog, null, false, bindingComponent);
  }

  public static FoodieDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FoodieDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
