/*
 * Binds the couple-house screen layout to a CoupleHouseViewModel and a CoupleHouseActivity. It
 * fills images and button texts from the view model's LiveData and routes thirteen view clicks to
 * the activity. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Each LiveData is observed through a numbered local slot, and
 * onFieldChange maps that slot back to its dirty bit. An included empty-state binding is held as a
 * contained binding and is invalidated, rebound and given the lifecycle owner along with this one.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.click.PositionClickListener;
import app.couple.CoupleHouseViewModel;
import app.ui.image.ImageHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean;
import com.lorvofen.liaoba.bean.mine.CoupleInfoBean;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.lib.widget.viewgroup.FitsSystemWindowsFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

public class ActivityCoupleHouseBinding extends CoupleHouseBinding implements PositionClickListener.ItemClickCallback {
   /**
    * Describes the one included layout: inside the container at slot 13, the
    * empty_view_for_couple_house layout is bound into slot 15.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids to binding slots 16 to 41 for views that have ids but no binding expression;
    * the constructor casts these slots into superclass fields.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Click listeners, each tagged with its own id from 1 to 13; every one of them calls back into
    * onItemClick on this binding.
    */
   private final View.OnClickListener mCallback1;
   private final View.OnClickListener mCallback10;
   private final View.OnClickListener mCallback11;
   private final View.OnClickListener mCallback12;
   private final View.OnClickListener mCallback13;
   private final View.OnClickListener mCallback2;
   private final View.OnClickListener mCallback3;
   private final View.OnClickListener mCallback4;
   private final View.OnClickListener mCallback5;
   private final View.OnClickListener mCallback6;
   private final View.OnClickListener mCallback7;
   private final View.OnClickListener mCallback8;
   private final View.OnClickListener mCallback9;
   /**
    * One bit per thing to refresh: 1 coupleDetail, 2 included layout, 4 love value, 8 background
    * URL, 16 visitors, 32 love label, 64 view model, 128 activity, 256 full refresh. It is read
    * and written only inside synchronized(this), so a bit set while executeBindings runs is not
    * lost when that method clears the flags.
    */
   private long mDirtyFlags;
   private final FitsSystemWindowsFrameLayout mboundView0;
   private final FrameLayout mboundView13;

   static {
      // The size 42 matches the number of binding slots, indices 0 to 41, that mapBindings fills.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(42);
      sIncludes = includes;
      includes.setIncludes(13, new String[]{"empty_view_for_couple_house"}, new int[]{15}, new int[]{R.layout.empty_view_for_couple_house});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.appbar, 16);
      viewsWithIds.put(R.id.image_ring, 17);
      viewsWithIds.put(R.id.create_time, 18);
      viewsWithIds.put(R.id.layout_day_num, 19);
      viewsWithIds.put(R.id.time_day, 20);
      viewsWithIds.put(R.id.time_hour, 21);
      viewsWithIds.put(R.id.layout_bless_recommend, 22);
      viewsWithIds.put(R.id.text_bless_content, 23);
      viewsWithIds.put(R.id.layout_bottom_tool, 24);
      viewsWithIds.put(R.id.recycler_ring, 25);
      viewsWithIds.put(R.id.recycler_gift_bless, 26);
      viewsWithIds.put(R.id.group_couple_info, 27);
      viewsWithIds.put(R.id.mClTask, 28);
      viewsWithIds.put(R.id.mIvTaskBg, 29);
      viewsWithIds.put(R.id.mTvTaskDay, 30);
      viewsWithIds.put(R.id.mIvTaskArrow, 31);
      viewsWithIds.put(R.id.text_task_desc, 32);
      viewsWithIds.put(R.id.toolbar, 33);
      viewsWithIds.put(R.id.layout_tab_group, 34);
      viewsWithIds.put(R.id.tab_layout, 35);
      viewsWithIds.put(R.id.view_pager, 36);
      viewsWithIds.put(R.id.layout_bless_edit, 37);
      viewsWithIds.put(R.id.edit_bless, 38);
      viewsWithIds.put(R.id.recycler_view, 39);
      viewsWithIds.put(R.id.mEffectContainer, 40);
      viewsWithIds.put(R.id.view_gift_dispatcher_container, 41);
   }

   public ActivityCoupleHouseBinding(DataBindingComponent component, View root) {
      // mapBindings walks the inflated tree once and returns an array of 42 views indexed by slot,
      // placing views found through sViewsWithIds at their mapped slot.
      this(component, root, ViewDataBinding.mapBindings(component, root, 42, sIncludes, sViewsWithIds));
   }

   private ActivityCoupleHouseBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The 6 is the count of local observable slots (0 to 5) used by updateLiveDataRegistration
      // and onFieldChange. Each cast assumes the view type at that slot, so these slot numbers
      // must stay in step with sViewsWithIds and the layout.
      super(component, root, 6, (ImageView)bindings[5], (AppBarLayout)bindings[16], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[8], (AppCompatImageView)bindings[14], (ImageView)bindings[6], (RatioImageView)bindings[1], (CommonButton)bindings[7], (TextView)bindings[18], (AppCompatEditText)bindings[38], (Group)bindings[27], (ImageView)bindings[12], (SVGAImageView)bindings[17], (FrameLayout)bindings[37], (RLinearLayout)bindings[22], (LinearLayout)bindings[24], (EmptyCoupleHouseBinding)bindings[15], (LinearLayout)bindings[19], (RelativeLayout)bindings[34], (ConstraintLayout)bindings[28], (FrameLayout)bindings[40], (ImageView)bindings[31], (ImageView)bindings[29], (TextView)bindings[30], (AutoScrollRecyclerView)bindings[26], (RecyclerView)bindings[25], (RecyclerView)bindings[39], (CustomTabLayout)bindings[35], (TextView)bindings[23], (CommonButton)bindings[3], (TextView)bindings[32], (CommonButton)bindings[2], (TextView)bindings[20], (TextView)bindings[21], (CommonToolbar)bindings[33], (ImageView)bindings[4], (FrameLayout)bindings[41], (ViewPager2)bindings[36]);
      // All bits are set here until invalidateAll below replaces them with the single full-refresh
      // bit 256.
      this.mDirtyFlags = -1L;
      // Clears the binding marker tags that mapBindings used to locate these views.
      this.backgroundImage.setTag(null);
      this.titleText.setTag(null);
      this.descText.setTag(null);
      this.timeText.setTag(null);
      this.countText.setTag(null);
      this.backIcon.setTag(null);
      this.coverImage.setTag(null);
      this.ratioImage.setTag(null);
      this.actionButton.setTag(null);
      this.giftImage.setTag(null);
      // Registers the included empty-view binding so its pending state and rebinds are tied to
      // this binding.
      this.setContainedBinding(this.emptyView);
      FitsSystemWindowsFrameLayout rootLayout = (FitsSystemWindowsFrameLayout)bindings[0];
      this.mboundView0 = rootLayout;
      rootLayout.setTag(null);
      FrameLayout emptyContainer = (FrameLayout)bindings[13];
      this.mboundView13 = emptyContainer;
      emptyContainer.setTag(null);
      this.inviteButton.setTag(null);
      this.joinButton.setTag(null);
      this.helpIcon.setTag(null);
      // Tags the root view with this binding so the binding can be found from the view.
      this.setRootTag(root);
      // The listeners are created before invalidateAll, so the first executeBindings, which
      // attaches them on bit 256, finds them non-null.
      this.mCallback3 = new PositionClickListener(this, 3);
      this.mCallback2 = new PositionClickListener(this, 2);
      this.mCallback10 = new PositionClickListener(this, 10);
      this.mCallback6 = new PositionClickListener(this, 6);
      this.mCallback4 = new PositionClickListener(this, 4);
      this.mCallback11 = new PositionClickListener(this, 11);
      this.mCallback7 = new PositionClickListener(this, 7);
      this.mCallback5 = new PositionClickListener(this, 5);
      this.mCallback12 = new PositionClickListener(this, 12);
      this.mCallback8 = new PositionClickListener(this, 8);
      this.mCallback1 = new PositionClickListener(this, 1);
      this.mCallback13 = new PositionClickListener(this, 13);
      this.mCallback9 = new PositionClickListener(this, 9);
      // Sets bit 256 and schedules the first bind, which attaches the listeners and reads every
      // LiveData.
      this.invalidateAll();
   }

   /**
    * Reached through onFieldChange for slot 0. A fieldId of 0 means the LiveData value itself
    * changed and marks bit 1 so the avatars reload; any other fieldId is ignored and returns
    * false.
    */
   private boolean onChangeCoupleDetail(LiveData<CoupleDetailBean> coupleDetail, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   /**
    * Slot 1 holds the included binding. A change there sets bit 2, which no mask in
    * executeBindings tests, but the nonzero flags still make hasPendingBindings report true.
    */
   private boolean onChangeIncludedLayout(EmptyCoupleHouseBinding includedLayout, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   /**
    * Slot 3, the background URL LiveData; bit 8 makes the next pass reload ratioImage.
    */
   private boolean onChangeStringEight(LiveData<String> value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   /**
    * Slot 2, the love value LiveData; bit 4 makes the next pass reset actionButton's text.
    */
   private boolean onChangeStringFour(LiveData<String> value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   /**
    * Slot 4, the visitors LiveData; bit 16 makes the next pass reset joinButton's text.
    */
   private boolean onChangeStringSixteen(LiveData<String> value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   /**
    * Slot 5, the love label LiveData; bit 32 makes the next pass reset inviteButton's text.
    */
   private boolean onChangeStringTwenty(LiveData<String> value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
   }

   // Every click callback id is forwarded to the activity's onClick.
   @Override
   public final void onItemClick(int callbackId, View view) {
      // mActivity is read at click time, so a later setActivity takes effect without rebinding the
      // listeners. With no activity set the click is dropped, and ids outside 1 to 13 do nothing.
      switch (callbackId) {
         case 1:
            CoupleHouseActivity currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 2:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 3:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 4:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 5:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 6:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 7:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 8:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 9:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 10:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 11:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 12:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         case 13:
            currentActivity = this.mActivity;
            if (currentActivity != null) {
               currentActivity.onClick(view);
            }
            break;
         default:
            break;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so changes that arrive while views are
      // updated set fresh bits for the next pass instead of being wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CoupleHouseViewModel viewModel = this.mViewModel;
      String avatar;
      String backgroundUrl;
      String visitorsValue;
      String loveLabel;
      String cpLoveValue;
      String acceptAvatar;
      // 381 is 256 | 64 | 32 | 16 | 8 | 4 | 1, which covers full refresh, view model and every
      // LiveData bit. If none of these bits is set, all six values stay null, and none of their
      // view updates below run because each uses a narrower mask.
      if ((dirtyFlags & 381L) != 0L) {
         // 321 is 256 | 64 | 1: coupleDetail is reread on a full refresh, on a new view model, or
         // when that LiveData changes.
         if ((dirtyFlags & 321L) != 0L) {
            LiveData coupleDetail;
            if (viewModel != null) {
               coupleDetail = viewModel.getCoupleDetail();
            } else {
               coupleDetail = null;
            }

            // Re-registering slot 0 moves the observer onto the current view model's LiveData;
            // passing null stops observing when there is no view model.
            this.updateLiveDataRegistration(0, coupleDetail);
            CoupleDetailBean detailBean;
            if (coupleDetail != null) {
               detailBean = (CoupleDetailBean)coupleDetail.getValue();
            } else {
               detailBean = null;
            }

            CoupleInfoBean cpInfo;
            // A null view model, LiveData value or cpInfo each fall through to null avatars, and
            // those nulls are still passed to loadAvatar.
            if (detailBean != null) {
               cpInfo = detailBean.getCpInfo();
            } else {
               cpInfo = null;
            }

            if (cpInfo != null) {
               avatar = cpInfo.getAvatar();
               acceptAvatar = cpInfo.getAcceptAvatar();
            } else {
               acceptAvatar = null;
               avatar = null;
            }
         } else {
            acceptAvatar = null;
            avatar = null;
         }

         // 324 is 256 | 64 | 4. For example, a love-value change sets only bit 4, so this block
         // and the actionButton text update run while the other LiveData are left alone.
         if ((dirtyFlags & 324L) != 0L) {
            LiveData cpLoveData;
            if (viewModel != null) {
               cpLoveData = viewModel.getCpLoveValue();
            } else {
               cpLoveData = null;
            }

            this.updateLiveDataRegistration(2, cpLoveData);
            if (cpLoveData != null) {
               cpLoveValue = (String)cpLoveData.getValue();
            } else {
               cpLoveValue = null;
            }
         } else {
            cpLoveValue = null;
         }

         // 328 is 256 | 64 | 8, the background URL.
         if ((dirtyFlags & 328L) != 0L) {
            LiveData backgroundData;
            if (viewModel != null) {
               backgroundData = viewModel.getBackgroundUrl();
            } else {
               backgroundData = null;
            }

            this.updateLiveDataRegistration(3, backgroundData);
            if (backgroundData != null) {
               backgroundUrl = (String)backgroundData.getValue();
            } else {
               backgroundUrl = null;
            }
         } else {
            backgroundUrl = null;
         }

         // 336 is 256 | 64 | 16, the visitors value.
         if ((dirtyFlags & 336L) != 0L) {
            LiveData visitorsData;
            if (viewModel != null) {
               visitorsData = viewModel.getVisitorsValue();
            } else {
               visitorsData = null;
            }

            this.updateLiveDataRegistration(4, visitorsData);
            if (visitorsData != null) {
               visitorsValue = (String)visitorsData.getValue();
            } else {
               visitorsValue = null;
            }
         } else {
            visitorsValue = null;
         }

         // 352 is 256 | 64 | 32, the love label.
         if ((dirtyFlags & 352L) != 0L) {
            LiveData loveLabelData;
            if (viewModel != null) {
               loveLabelData = viewModel.getLoveLabel();
            } else {
               loveLabelData = null;
            }

            this.updateLiveDataRegistration(5, loveLabelData);
            if (loveLabelData != null) {
               loveLabel = (String)loveLabelData.getValue();
            } else {
               loveLabel = null;
            }
         } else {
            loveLabel = null;
         }
      } else {
         cpLoveValue = null;
         loveLabel = null;
         avatar = null;
         acceptAvatar = null;
         visitorsValue = null;
         backgroundUrl = null;
      }

      if ((dirtyFlags & 321L) != 0L) {
         // backgroundImage gets the accept avatar and helpIcon the avatar, both taken from cpInfo.
         ImageHelper.loadAvatar(this.backgroundImage, acceptAvatar);
         ImageHelper.loadAvatar(this.helpIcon, avatar);
      }

      // Listeners are attached only on bit 256, that is after invalidateAll; setting a new
      // activity or view model does not reattach them.
      if ((dirtyFlags & 256L) != 0L) {
         this.backgroundImage.setOnClickListener(this.mCallback5);
         this.titleText.setOnClickListener(this.mCallback10);
         this.descText.setOnClickListener(this.mCallback9);
         this.timeText.setOnClickListener(this.mCallback11);
         this.countText.setOnClickListener(this.mCallback8);
         this.backIcon.setOnClickListener(this.mCallback13);
         this.coverImage.setOnClickListener(this.mCallback6);
         this.ratioImage.setOnClickListener(this.mCallback1);
         this.actionButton.setOnClickListener(this.mCallback7);
         this.giftImage.setOnClickListener(this.mCallback12);
         this.inviteButton.setOnClickListener(this.mCallback3);
         this.joinButton.setOnClickListener(this.mCallback2);
         this.helpIcon.setOnClickListener(this.mCallback4);
      }

      if ((dirtyFlags & 328L) != 0L) {
         ImageHelper.loadImage(this.ratioImage, backgroundUrl, 0);
      }

      if ((dirtyFlags & 324L) != 0L) {
         this.actionButton.setText(cpLoveValue);
      }

      if ((dirtyFlags & 352L) != 0L) {
         this.inviteButton.setText(loveLabel);
      }

      if ((dirtyFlags & 336L) != 0L) {
         this.joinButton.setText(visitorsValue);
      }

      // The included binding is executed on every pass, whichever bits were set here.
      ViewDataBinding.executeBindingsOn(this.emptyView);
   }

   @Override
   public boolean hasPendingBindings() {
      // Returns true while this binding has any dirty bit; otherwise the answer comes from the
      // included binding.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      boolean pending;
      if (!this.emptyView.hasPendingBindings()) {
         pending = false;
      } else {
         pending = true;
      }

      return pending;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This is an assignment, not an OR: every other bit is covered because 256 is part of
         // each mask in executeBindings.
         this.mDirtyFlags = 256L;
      }

      // The included binding is invalidated as well, so both refresh on the same pass.
      this.emptyView.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot numbers match the first argument of each updateLiveDataRegistration call in
      // executeBindings; unknown slots report no change.
      switch (localFieldId) {
         case 0:
            return this.onChangeCoupleDetail((LiveData)object, fieldId);
         case 1:
            return this.onChangeIncludedLayout((EmptyCoupleHouseBinding)object, fieldId);
         case 2:
            return this.onChangeStringFour((LiveData)object, fieldId);
         case 3:
            return this.onChangeStringEight((LiveData)object, fieldId);
         case 4:
            return this.onChangeStringSixteen((LiveData)object, fieldId);
         case 5:
            return this.onChangeStringTwenty((LiveData)object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public void setActivity(CoupleHouseActivity activity) {
      // Bit 128 is set, but no mask in executeBindings tests it; the listeners read mActivity
      // directly when clicked.
      this.mActivity = activity;
      synchronized (this) {
         this.mDirtyFlags |= 128L;
      }

      // 21 is the activity's variable id, the same one setVariable checks.
      this.notifyPropertyChanged(21);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the owner on so that LiveData observed by the included binding follows the same
      // lifecycle.
      this.emptyView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable id 6 is the view model and 21 the activity; any other id returns false so the
      // caller knows it was not handled.
      if (6 == variableId) {
         this.setViewModel((CoupleHouseViewModel)variable);
      } else {
         if (21 != variableId) {
            return false;
         }

         this.setActivity((CoupleHouseActivity)variable);
      }

      return true;
   }

   public void setViewModel(CoupleHouseViewModel viewModel) {
      // Bit 64 is in every LiveData mask, so the next bind rereads all LiveData from the new view
      // model and re-registers their observers.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 64L;
      }

      // 6 is the view model's variable id, the same one setVariable checks.
      this.notifyPropertyChanged(6);
      super.requestRebind();
   }
}
