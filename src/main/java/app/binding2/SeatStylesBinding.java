/*
 * Plain view binding for the activity_chat_room_seat_styles layout, with no observers or
 * variables. inflate creates the layout and hands its root to bind, which looks up five required
 * views by id and stores them, with the root LinearLayout, in final fields. A missing view stops
 * it with a NullPointerException naming the resource id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

public final class SeatStylesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkBgRecommend;

  @NonNull
  public final CommonButton confirm;

  @NonNull
  public final RecyclerView numRecycler;

  @NonNull
  public final TextView tvStyleDesc;

  private SeatStylesBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox checkBgRecommend, @NonNull CommonButton confirm,
      @NonNull RecyclerView numRecycler, @NonNull TextView tvStyleDesc) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkBgRecommend = checkBgRecommend;
    this.confirm = confirm;
    this.numRecycler = numRecycler;
    this.tvStyleDesc = tvStyleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params, and the view is
    // then added separately; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_room_seat_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatStylesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of the labeled block reports the first
    // view that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.check_bg_recommend;
      CheckBox checkBgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (checkBgRecommend == null) {
        break missingId;
      }

      id = R.id.confirm;
      CommonButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.num_recycler;
      RecyclerView numRecycler = ViewBindings.findChildViewById(rootView, id);
      if (numRecycler == null) {
        break missingId;
      }

      id = R.id.tv_style_desc;
      TextView tvStyleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDesc == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout.
      return new SeatStylesBinding((LinearLayout) rootView, banner, checkBgRecommend, confirm,
          numRecycler, tvStyleDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
