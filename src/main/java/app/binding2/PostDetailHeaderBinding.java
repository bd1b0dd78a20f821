/*
 * Finds thirty views of the header_post_detail layout by id and keeps them in final fields,
 * following the AndroidX ViewBinding pattern, so there are no variables or rebind steps. The
 * inflate overloads always finish in bind. bind either finds every view and builds the object, or
 * throws with the name of the first id it could not find. The post_bottom_more entry is an
 * included layout and is kept as its own PostBottomMoreBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.FullTextView;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.liaoba.view.community.view.VoteView;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final and built only through bind, so every field of an instance refers to a view that bind
 * found.
 */
public final class PostDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView topicCard;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final ConstraintLayout frameBanner;

  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupTopic;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final RatioImageView bannerImage;

  @NonNull
  public final AppCompatImageView roomStateImage;

  @NonNull
  public final AppCompatImageView sayHiImage;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final CardView soundCard;

  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final AppCompatTextView authorNick;

  @NonNull
  public final AppCompatImageView authorSex;

  /**
   * Holds the nested binding, not the raw view. The included layout's children are reached through
   * it.
   */
  @NonNull
  public final PostBottomMoreBinding bottomMore;

  @NonNull
  public final FullTextView postContent;

  @NonNull
  public final AppCompatTextView followButton;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final AppCompatImageView permissionIcon;

  @NonNull
  public final VoiceAnimView soundView;

  @NonNull
  public final AppCompatImageView soundIcon;

  @NonNull
  public final AppCompatTextView soundTime;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final AppCompatTextView postTime;

  @NonNull
  public final VoteView voteView;

  @NonNull
  public final AppCompatTextView topicDes;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final AppCompatTextView topicTitle;

  @NonNull
  public final TextView viewNum;

  /**
   * Private, so the id checks in bind always run before an instance exists.
   */
  private PostDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView topicCard, @NonNull ConstraintLayout constraintTopic,
      @NonNull ConstraintLayout frameBanner, @NonNull Group groupBanner,
      @NonNull Group groupTopic, @NonNull AppCompatImageView imageArrow,
      @NonNull RatioImageView bannerImage, @NonNull AppCompatImageView roomStateImage,
      @NonNull AppCompatImageView sayHiImage, @NonNull View lineTop, @NonNull View lineBottom,
      @NonNull CardView soundCard, @NonNull CircleImageView authorAvatar,
      @NonNull AppCompatTextView authorNick, @NonNull AppCompatImageView authorSex,
      @NonNull PostBottomMoreBinding bottomMore, @NonNull FullTextView postContent,
      @NonNull AppCompatTextView followButton, @NonNull RecyclerView imageList,
      @NonNull AppCompatImageView permissionIcon, @NonNull VoiceAnimView soundView,
      @NonNull AppCompatImageView soundIcon, @NonNull AppCompatTextView soundTime,
      @NonNull ImageView tagIcon, @NonNull AppCompatTextView postTime,
      @NonNull VoteView voteView, @NonNull AppCompatTextView topicDes,
      @NonNull AppCompatImageView topicImage, @NonNull AppCompatTextView topicTitle,
      @NonNull TextView viewNum) {
    // Stores references only; the views stay in the tree under rootView.
    this.rootView = rootView;
    this.topicCard = topicCard;
    this.constraintTopic = constraintTopic;
    this.frameBanner = frameBanner;
    this.groupBanner = groupBanner;
    this.groupTopic = groupTopic;
    this.imageArrow = imageArrow;
    this.bannerImage = bannerImage;
    this.roomStateImage = roomStateImage;
    this.sayHiImage = sayHiImage;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.soundCard = soundCard;
    this.authorAvatar = authorAvatar;
    this.authorNick = authorNick;
    this.authorSex = authorSex;
    this.bottomMore = bottomMore;
    this.postContent = postContent;
    this.followButton = followButton;
    this.imageList = imageList;
    this.permissionIcon = permissionIcon;
    this.soundView = soundView;
    this.soundIcon = soundIcon;
    this.soundTime = soundTime;
    this.tagIcon = tagIcon;
    this.postTime = postTime;
    this.voteView = voteView;
    this.topicDes = topicDes;
    this.topicImage = topicImage;
    this.topicTitle = topicTitle;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root element's layout_ attributes are dropped because there
    // is nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, the add happens below, and the header root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.header_post_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call fails
      // with a NullPointerException.
      parent.addView(root);
    }
    // The id checks happen in bind. A layout missing a required view therefore throws here, after
    // the view has already been added to parent if that was requested.
    return bind(root);
  }

  @NonNull
  public static PostDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return at
    // its end means all thirty views were found.
    missingId: {
      // Setting id before each search makes the error message exact. For example, if
      // card_topic_img is found but constraint_topic is not, id holds R.id.constraint_topic when
      // the break happens.
      id = R.id.card_topic_img;
      // ViewBindings.findChildViewById searches the root's descendants and returns null for an
      // absent id. The type comes from the declared variable, so a view of another class fails
      // with ClassCastException rather than null.
      CardView topicCard = ViewBindings.findChildViewById(rootView, id);
      if (topicCard == null) {
        break missingId;
      }

      id = R.id.constraint_topic;
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      ConstraintLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.group_banner;
      // A ConstraintLayout Group has no children of its own but is found by id like the other
      // views, so it must exist in the layout too.
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.group_topic;
      Group groupTopic = ViewBindings.findChildViewById(rootView, id);
      if (groupTopic == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_banner;
      RatioImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.image_room_state;
      AppCompatImageView roomStateImage = ViewBindings.findChildViewById(rootView, id);
      if (roomStateImage == null) {
        break missingId;
      }

      id = R.id.image_say_hi;
      AppCompatImageView sayHiImage = ViewBindings.findChildViewById(rootView, id);
      if (sayHiImage == null) {
        break missingId;
      }

      // Field names do not follow ids here: line becomes lineTop and line1 becomes lineBottom,
      // just as ll_sound becomes soundCard below.
      id = R.id.line;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line1;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      CardView soundCard = ViewBindings.findChildViewById(rootView, id);
      if (soundCard == null) {
        break missingId;
      }

      id = R.id.post_author_avatar;
      CircleImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.post_author_nick;
      AppCompatTextView authorNick = ViewBindings.findChildViewById(rootView, id);
      if (authorNick == null) {
        break missingId;
      }

      id = R.id.post_author_sex;
      AppCompatImageView authorSex = ViewBindings.findChildViewById(rootView, id);
      if (authorSex == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout, not a widget this
      // header uses directly.
      id = R.id.post_bottom_more;
      View bottomMore = ViewBindings.findChildViewById(rootView, id);
      if (bottomMore == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside bottomMore, and it finishes before the
      // remaining header views are searched.
      PostBottomMoreBinding binding_bottomMore = PostBottomMoreBinding.bind(bottomMore);

      id = R.id.post_content;
      FullTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_follow;
      AppCompatTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.post_list_image;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.post_permission;
      AppCompatImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.post_sound;
      VoiceAnimView soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.post_sound_icon;
      AppCompatImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.post_sound_time;
      AppCompatTextView soundTime = ViewBindings.findChildViewById(rootView, id);
      if (soundTime == null) {
        break missingId;
      }

      id = R.id.post_tag;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.post_time;
      AppCompatTextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.post_vote;
      VoteView voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      id = R.id.topic_des;
      AppCompatTextView topicDes = ViewBindings.findChildViewById(rootView, id);
      if (topicDes == null) {
        break missingId;
      }

      id = R.id.topic_image;
      AppCompatImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.view_num;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so bind must receive a view of that
      // class, as this layout's root is.
      return new PostDetailHeaderBinding((ConstraintLayout) rootView, topicCard, constraintTopic,
          frameBanner, groupBanner, groupTopic, imageArrow, bannerImage, roomStateImage, sayHiImage,
          lineTop, lineBottom, soundCard, authorAvatar, authorNick, authorSex, binding_bottomMore,
          postContent, followButton, imageList, permissionIcon, soundView, soundIcon, soundTime,
          tagIcon, postTime, voteView, topicDes, topicImage, topicTitle, viewNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It is
    // only reached after a break, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
