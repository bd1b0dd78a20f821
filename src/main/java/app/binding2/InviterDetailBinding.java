package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding BdActivityBdInviterDetailBinding builds on: its views. */
public abstract class InviterDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView mBtnSendToFriend;

  @NonNull
  public final android.widget.TextView mTvAgencyNum;

  @NonNull
  public final com.ruffian.library.widget.RTextView mTvCode;

  @NonNull
  public final android.widget.TextView mTvCodeTitle;

  @NonNull
  public final android.widget.TextView mTvSupporterNum;

  @NonNull
  public final com.ruffian.library.widget.RLinearLayout mViewBottomCount;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.lorvofen.base.widget.CommonToolbar toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected InviterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ruffian.library.widget.RTextView mBtnSendToFriend,
      android.widget.TextView mTvAgencyNum,
      com.ruffian.library.widget.RTextView mTvCode,
      android.widget.TextView mTvCodeTitle,
      android.widget.TextView mTvSupporterNum,
      com.ruffian.library.widget.RLinearLayout mViewBottomCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.lorvofen.base.widget.CommonToolbar toolbar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBtnSendToFriend = mBtnSendToFriend;
    this.mTvAgencyNum = mTvAgencyNum;
    this.mTvCode = mTvCode;
    this.mTvCodeTitle = mTvCodeTitle;
    this.mTvSupporterNum = mTvSupporterNum;
    this.mViewBottomCount = mViewBottomCount;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
