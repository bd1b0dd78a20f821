/*
 * Shows the noble membership levels as seven swipeable pages and lets the user buy, renew,
 * activate or give a level. Each page change sets currentLevel, the zero-based level index, and
 * refreshes the header icon, the price panel and the remaining-time badge from the prop list and
 * the stored noble state. The presenter fills vipList and backPacket through the getVipList and
 * getBackPacket callbacks. Purchase, gift and activation requests show a progress HUD, which the
 * presenter's result or error callback dismisses. In RTL layouts, pager positions are mirrored and
 * converted back to logical levels before use.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.VipDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.VipDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.VipDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.tordaza.wagas.R;

import statusbar.StatusBarUtils;
import toast.ToastUtils;

import app.fragment.NoblePrivilegeFragment;
import app.pager.RtlFragmentPagerAdapter;
import app.binding2.NobleDetailsBinding;
import imageloader.ImageLoader;

import java.util.List;

public class NobleDetailsActivity extends ModelVBActivity<NobleDetailsBinding, VipDetailLogic, VipDetailPresenterImp>
  implements VipDetailContract.View, ViewPager.OnPageChangeListener {
	/**
	 * Sale items indexed by zero-based level, so entry n is the prop for level n+1; it stays null
	 * until a non-empty list arrives.
	 */
	private       List<PropItemBean>    vipList;
	/**
	 * Prop for the page on screen, set by refreshPropPanel; both the own purchase and the gift
	 * flow buy this item.
	 */
	private       PropItemBean          selectedProp;
	/**
	 * First backpack entry from the presenter, or an entry rebuilt locally after a successful
	 * purchase; the "mine" dialog reads it.
	 */
	private       BackPacket            backPacket;
	/**
	 * Created on first use and reused for every later request.
	 */
	private       SVProgressHUD         progressHud;
	/**
	 * Active level cached by refreshVipInfo, 0 when none; refreshVipBadge compares it with the
	 * page level.
	 */
	private       int                   userVipLevel  = 0;
	/**
	 * 开始位置
	 */
	private       int                   initialPosition = 0;
	/**
	 * Highest zero-based page index, used to clamp the start position from the intent.
	 */
	private final int                   maxLevel      = 6;
	/**
	 * Logical zero-based level of the selected page; the level number sent and stored is
	 * currentLevel + 1.
	 */
	private       int                   currentLevel  = 0;
	/**
	 * Read once when the activity is constructed; onPageSelected relies on it to un-mirror
	 * positions.
	 */
	private final boolean               isReversed    = ResourceUtils.isRtl();

	/**
	 * Each privilege fragment gets its 1-based level under the "type" key.
	 */
	private Bundle getBundle(int value) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", value);
		return bundle;
	}

	@Override
	public void onPageSelected(int position) {
		// 在RTL布局时，ViewPager内的position是反的，所以这里需要转换一下
		if (isReversed) {
			// Mirrors positions 0..6, so page 6 becomes level index 0 and page 1 becomes 5; this
			// relies on there being exactly seven pages.
			position = Math.abs(position - 6);
		}

		// Set before the refresh calls, because each of them reads currentLevel.
		currentLevel = position;
		updateNobleIcon(position);
		refreshPropPanel();
		refreshVipBadge();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	protected BaseView getView() {
		return this;
	}

	@Override
	protected CommonToolbar setToolbar() {
		// The extra is 1-based, and a missing extra means level 1; for example, vip_type 3 gives
		// index 2.
		initialPosition = getIntent().getIntExtra("vip_type", 1) - 1;
		// Out-of-range values fall back to the first level, so vip_type 9 (index 8) or 0 (index
		// -1) both open page 0.
		if (initialPosition > maxLevel || initialPosition < 0) {
			initialPosition = 0;
		}
		return new CommonToolbar.Builder()
		  .setTitleTextColor(R.color.white)
		  .setBackgroundColor(R.color.black)
		  .setBackButton(R.drawable.icon_arrow_left_white)
		  .isDarkTheme(true)
		  .setTitle(R.string.mine_aristocratic_privilege)
		  .build(this);
	}

	@Override
	protected void onInitView(Bundle bundle) {
		// 页面切换
		RtlFragmentPagerAdapter adapter = new RtlFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
		  .add(getString(R.string.noble_name1), NoblePrivilegeFragment.class, getBundle(1))
		  .add(getString(R.string.noble_name2), NoblePrivilegeFragment.class, getBundle(2))
		  .add(getString(R.string.noble_name3), NoblePrivilegeFragment.class, getBundle(3))
		  .add(getString(R.string.noble_name4), NoblePrivilegeFragment.class, getBundle(4))
		  .add(getString(R.string.noble_name5), NoblePrivilegeFragment.class, getBundle(5))
		  .add(getString(R.string.noble_name6), NoblePrivilegeFragment.class, getBundle(6))
		  .add(getString(R.string.noble_name7), NoblePrivilegeFragment.class, getBundle(7))
		  .create());
		viewBinding.viewPager.setAdapter(adapter);
		viewBinding.tabLayout.setViewPager(viewBinding.viewPager);

		StatusBarUtils.setRootViewFitsSystemWindows(this, false);
		StatusBarUtils.setTransparent(this);

		// Uses the logical index, before the RTL conversion below changes initialPosition into a
		// pager index.
		updateNobleIcon(initialPosition);

		refreshVipInfo();

		if (ResourceUtils.isRtl()) {
			// Converts the logical index to a mirrored pager index; with 7 pages, index 2 becomes
			// |7 - 1 - 2| = 4.
			initialPosition = Math.abs(adapter.getCount() - 1 - initialPosition);
		}

		viewBinding.viewPager.setCurrentItem(initialPosition);
		// Called directly so the first page's icon, panel and badge are set even if the pager
		// fires no selection callback; onPageSelected converts the RTL index back to the logical
		// level.
		onPageSelected(initialPosition);

	}

	@Override
	protected void onEvent() {
		// The listener is registered on the tab layout, so page changes reach onPageSelected
		// through it.
		viewBinding.tabLayout.setOnPageChangeListener(this);
		// Both requests answer through the getVipList and getBackPacket callbacks; until then the
		// panel shows "not for sale" and the toolbar has no "mine" button.
		mPresenter.getVipList();
		mPresenter.getBackPacket();

		// 赠送好友
		viewBinding.bottomView.give.setOnClickListener(this::openBuddyList);
	}

	/**
	 * 显示我的激活Dialog
	 */
	private void showActivateDialog() {
		// Does nothing until a backpack entry has arrived or a purchase has created one.
		if (backPacket == null) {
			return;
		}
		String nobleName = LevelBadgeUtils.getNobleName(backPacket.getVIPLevel());
		String nobleUrl = LevelBadgeUtils.getNobleMedalUrl(backPacket.getVIPLevel(), DensityUtils.dp2px(54.0F));
		String expiredDays = formatRemainingTime(backPacket.getExpiredTime());

		// 弹框显示效果
		View v = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null);
		TextView tv_tips = v.findViewById(R.id.tips);

		SpannableStringBuilder builder = new SpannableStringBuilder();
		// The medal image span comes first, followed by the level name and the remaining time such
		// as "12d".
		builder.append(LevelBadgeUtils.buildAvatarSpan(this, tv_tips, nobleUrl));

		builder.append(String.format("  %s ", nobleName));
		builder.append(new SpannableStringBuilder(expiredDays));

		tv_tips.setText(builder);
		TextView tips_title = v.findViewById(R.id.tips_title);
		tips_title.setText(R.string.my_aristocracy);

		// The positive button passes the level name on, so activateVip can name it in the "already
		// activated" toast.
		new DialogConfirmNormal.DialogConfirmBuilder()
		  .setContentView(v)
		  .setNeutralVisible(true)
		  .setPositiveButton(getString(R.string.activating), p -> activateVip(nobleName, p))
		  .setNeutralButton(R.string.cancel, null)
		  .build(this)
		  .show();
	}

	@Override
	public void activateVIPResult() {
		// Marks the entry as used, so pressing activate again shows the "already activated" toast
		// instead of sending another request.
		backPacket.setIs_use(true);
		ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.action_success_tips);

		// Stores the level and expiry under the same keys that purchaseVip writes, then redraws
		// the time text and badge.
		ResourceUtils.putInt("user_noble_level", backPacket.getVIPLevel());
		ResourceUtils.putLong("user_noble_level_time", backPacket.getExpiredTime());
		refreshVipInfo();
	}

	@Override
	public void getVipList(List<PropItemBean> propItemBeans) {
		// An empty list is ignored, so vipList stays unset and every page keeps showing "not for
		// sale".
		if (propItemBeans.size() > 0) {
			this.vipList = propItemBeans;
			viewBinding.bottomView.llBuy.setVisibility(View.VISIBLE);

			// 获取VIP列表后，更新价格
			refreshPropPanel();

		}
	}

	/**
	 * 刷新VIP信息
	 */
	private void refreshVipInfo() {

		// 有贵族等级且在有效期内
		userVipLevel = LevelBadgeUtils.getActiveNobleLevel();
		// The time text is only rewritten when a level is active; otherwise it keeps its previous
		// content.
		if (userVipLevel > 0) {
			viewBinding.tvVipTime.setText(formatRemainingTime(LevelBadgeUtils.getNobleLevelTime()));
		}
		// 更新已有徽章状态
		refreshVipBadge();
	}

	/**
	 * 兑换VIP
	 */
	private void activateVip(String nobleName, View view) {
		// 点击时检测是否正在使用这个贵族
		if (backPacket.isUsed() && backPacket.getVIPLevel() == LevelBadgeUtils.getActiveNobleLevel()) {
			// Reached when the backpack entry is already in use and its level equals the active
			// one; no request is sent.
			ToastUtils.showToast(BaseApplication.getApplicationInstance(),
			  StringUtils.formatResourceCurrentLocale(R.string.vip_activated, nobleName));
			return;
		}
		if (mPresenter != null) {
			// The presenter's answer comes back through activateVIPResult or showErrorWithStatus.
			mPresenter.activateVIP(backPacket.getId());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Handles only request code 4369 with RESULT_OK, and needs both returned data and a
		// selected prop.
		if (requestCode == 4369) {
			if (resultCode == Activity.RESULT_OK) {
				if (data == null) return;
				if (selectedProp == null) return;

				try {
					// Any exception in this block, including a failed cast of this extra, ends the
					// block with no message.
					User user = (User) data.getSerializableExtra("user_data_result");
					if (user == null) return;

					// 贵族无法赠送
					if (LevelBadgeUtils.getLevelIfActive(user.getVip(), user.getVip_time()) > 0) {
						// A friend whose noble level is still active cannot receive one; a hint
						// dialog replaces the purchase confirmation.
						ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), getString(R.string.noble_give_hint2), false, NobleDetailsActivity::onGiveResult);
						return;
					}

					// True when the friend's level equals this page's level, the friend's expiry
					// is already past, and the stored noble expiry is within the last 604800
					// seconds (7 × 86400); the discount price is quoted in that case.
					boolean expiredOrNot = user.getVip() == (currentLevel + 1) && user.getVip_time() < LevelBadgeUtils.getServerTime() && LevelBadgeUtils.getNobleLevelTime() > (LevelBadgeUtils.getServerTime() - 604800L);
					String format = ResourceUtils.getLanguage();
					String msg;
					switch (format) {
						// For Turkish the price argument comes before the nickname, and for other
						// languages the nickname comes first, to match the placeholder order of
						// each translation.
						case "tr":
							msg = StringUtils.formatResourceCurrentLocale(R.string.mall_prop_send_hint, getNobleName(), expiredOrNot ? selectedProp.getDiscount_price() : selectedProp.getPrice(), user.getNickname());
							break;
						default:
							msg = StringUtils.formatResourceCurrentLocale(R.string.mall_prop_send_hint, getNobleName(), user.getNickname(), expiredOrNot ? selectedProp.getDiscount_price() : selectedProp.getPrice());
							break;
					}

					// Confirming buys the selected prop for the chosen friend's user id.
					ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), msg, true,
					  s -> purchaseForUser(user, s));
				} catch (Exception ignored) {
				}
			}
		}
	}

	private static void onGiveResult(String value) {

	}

	/**
	 * 显示好友列表
	 *
	 * @param view
	 */
	private void openBuddyList(View view) {
		// The chosen friend comes back through onActivityResult.
		UserListCommonActivity.startForResult(this, "buddy_list", false);

	}

	private void onPurchaseClick(String hint, View view) {
		// Without a selected prop (no sale item for this level), the click does nothing.
		if (selectedProp == null) {
			return;
		}

		// 选择的等级高于当前激活等级
		if ((currentLevel + 1) > LevelBadgeUtils.getActiveNobleLevel()) {
			StringUtils.formatResourceCurrentLocale(R.string.noble_purchase_hint2, LevelBadgeUtils.getNobleName(currentLevel + 1));
		}

		// 购买提示
		ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), hint, true,
		  this::confirmPurchase);
	}

	/**
	 * 确定购买
	 */
	private void confirmPurchase(String hint) {
		// The HUD stays up until purchaseVip or showErrorWithStatus dismisses it.
		if (progressHud == null) {
			progressHud = new SVProgressHUD(this);
		}
		progressHud.showWithStatus(getString(R.string.loading));

		mPresenter.purchaseVip(selectedProp);
	}

	private void purchaseForUser(User user, String hint) {
		// With no presenter, the gift is dropped before the HUD is shown.
		if (mPresenter == null) return;

		if (progressHud == null) {
			progressHud = new SVProgressHUD(this);
		}
		progressHud.showWithStatus(getString(R.string.loading));

		mPresenter.purchaseVip(selectedProp, user.getUser_id());
	}

	@Override
	public void showErrorWithStatus(String msg) {
		// Any failed request ends here, so the HUD is closed whichever request was running.
		if (progressHud != null) progressHud.dismissImmediately();
		ToastUtils.showToast(this, msg);
	}

	@Override
	public void getBackPacket(List<BackPacket> backPackets) {
		if (backPackets.isEmpty()) {
			return;
		}
		// Only the first backpack entry is kept; any others are ignored.
		backPacket = backPackets.get(0);
		// 显示我的
		showMineButton();
	}

	@Override
	public void purchaseVip(PropItemBean propItemBean, long expireTime) {
		if (progressHud != null) progressHud.dismissImmediately();
		ToastUtils.showToast(this, R.string.mall_purchase_success);

		// The purchased level is the page level, not a value from the response.
		ResourceUtils.putInt("user_noble_level", currentLevel + 1);

		int days = StringUtils.parseIntSafe(propItemBean.getEffective_time());
		// 假如接口返回有效期，直接用接口返回时间
		if (expireTime <= 0) {
			// A non-positive expiry from the server is replaced by server time plus the item's
			// days; for example, 30 days adds 2,592,000 seconds.
			expireTime = LevelBadgeUtils.getServerTime() + days * 86400;
		}
		ResourceUtils.putLong("user_noble_level_time", expireTime);
		// 更新已有徽章状态
		refreshVipInfo();
		// 更新页item
		backPacket = new BackPacket();
		backPacket.setLevel(String.valueOf(currentLevel + 1));
		backPacket.setExpiredTime(expireTime);
		backPacket.setIs_use(true);
		// Stores the seconds left until expiry, cast to int.
		backPacket.setEffective_new_time((int) (expireTime - LevelBadgeUtils.getServerTime()));
		// 更新我的
		showMineButton();
	}

	@Override
	public void purchaseVipToOther() {
		ToastUtils.showToast(this, R.string.mall_purchase_give);
		if (progressHud != null) progressHud.dismissImmediately();
	}

	/**
	 * 显示我的
	 */
	private void showMineButton() {
		// The "mine" button needs the toolbar built in setToolbar; without it the button is not
		// shown.
		if (commonToolbar != null) {
			commonToolbar.showTextRight(getString(R.string.mine), this::onMineClick);
		}
	}

	/**
	 * 我的
	 */
	private void onMineClick(View view) {
		showActivateDialog();
	}

	/**
	 * 刷新Bottom区域
	 */
	private void refreshPropPanel() {
		// 判断是否有当前等级的VIP商品
		if (vipList == null || vipList.size() < (currentLevel + 1)) {
			// For example, a list of 5 items on level index 5 gives 5 < 6, so the page shows "not
			// for sale".
			viewBinding.bottomView.getRoot().setVisibility(View.GONE);
			viewBinding.bottomNotForSale.setVisibility(View.VISIBLE);
			return;
		}
		if (viewBinding.bottomView.getRoot().getVisibility() == View.GONE) {
			viewBinding.bottomView.getRoot().setVisibility(View.VISIBLE);
		}
		if (viewBinding.bottomNotForSale.getVisibility() == View.VISIBLE) {
			viewBinding.bottomNotForSale.setVisibility(View.GONE);
		}
		// Assumes the list is ordered by level, so index currentLevel is this page's prop.
		selectedProp = vipList.get(currentLevel);

		// 折扣价
		viewBinding.bottomView.price1.setText(StringUtils.formatResourceCurrentLocale(R.string.noble_purchase_price2, selectedProp.getDiscount_price()));
		// 原价
		viewBinding.bottomView.price2.setText(StringUtils.formatResourceCurrentLocale(R.string.mall_cost, selectedProp.getPrice(), "30"));

		String hint = StringUtils.formatResourceCurrentLocale(R.string.noble_purchase_hint1, LevelBadgeUtils.getNobleName(currentLevel + 1));
		if (LevelBadgeUtils.getActiveNobleLevel() > (currentLevel + 1)) {
			// 拥有更高等级VIP，隐藏激活按钮
			viewBinding.bottomView.buy.setVisibility(View.GONE);
		} else if (LevelBadgeUtils.getActiveNobleLevel() == (currentLevel + 1)) {
			// 激活的是当前页面VIP
			if (viewBinding.bottomView.buy.getVisibility() == View.GONE) {
				viewBinding.bottomView.buy.setVisibility(View.VISIBLE);
			}
			// Same level as the active one: the button renews it, with the renewal hint.
			viewBinding.bottomView.buy.setText(R.string.renewal);
			hint = getString(R.string.noble_purchase_hint4);
		} else if (LevelBadgeUtils.getActiveNobleLevel() > 0) {
			// 拥有且有激活过较低等级VIP，购买较高等级时只能激活
			if (viewBinding.bottomView.buy.getVisibility() == View.GONE) {
				viewBinding.bottomView.buy.setVisibility(View.VISIBLE);
			}
			// A lower level is active, and the button activates this higher one.
			viewBinding.bottomView.buy.setText(R.string.active);
			hint = StringUtils.formatResourceCurrentLocale(R.string.noble_purchase_hint2, LevelBadgeUtils.getNobleName(currentLevel + 1));
		}
		// This second check runs after the active-level branches and can override their button
		// text and hint when the stored level expired within the last seven days.
		if (LevelBadgeUtils.getNobleLevel() > 0) {
			// 拥有VIP且在到期后一周内
			if (LevelBadgeUtils.getNobleLevelTime() < LevelBadgeUtils.getServerTime() &&
			  LevelBadgeUtils.getNobleLevelTime() > (LevelBadgeUtils.getServerTime() - 604800L)) {
				if (viewBinding.bottomView.buy.getVisibility() == View.GONE) {
					viewBinding.bottomView.buy.setVisibility(View.VISIBLE);
				}
				// 过期的是当前页面VIP
				if ((currentLevel + 1) == LevelBadgeUtils.getNobleLevel()) {
					viewBinding.bottomView.buy.setText(R.string.renewal);
					hint = getString(R.string.noble_purchase_hint4);
				} else {
					viewBinding.bottomView.buy.setText(R.string.active);
					hint = StringUtils.formatResourceCurrentLocale(R.string.noble_purchase_hint1, LevelBadgeUtils.getNobleName(currentLevel + 1));
				}
			}
		}

		String finalHint = hint;
		// The lambda needs an effectively final copy, because hint was reassigned above.
		viewBinding.bottomView.buy.setOnClickListener(v -> onPurchaseClick(finalHint, v));
	}

	/**
	 * 更新VIP徽章
	 */
	private void refreshVipBadge() {
		// With no active level, the time text keeps its current visibility on every page.
		if (userVipLevel == 0) {
			return;
		}
		// The remaining time shows only on the page of the user's own active level.
		if (userVipLevel == (currentLevel + 1)) {
			viewBinding.tvVipTime.setVisibility(View.VISIBLE);
		} else if (viewBinding.tvVipTime.getVisibility() == View.VISIBLE) {
			viewBinding.tvVipTime.setVisibility(View.GONE);
		}
	}

	private String getNobleName() {
		String nobleName = getString(R.string.noble_name1);
		// Any index outside 0..6 keeps the first level's name.
		switch (currentLevel) {
			case 0:
				nobleName = getString(R.string.noble_name1);
				break;
			case 1:
				nobleName = getString(R.string.noble_name2);
				break;
			case 2:
				nobleName = getString(R.string.noble_name3);
				break;
			case 3:
				nobleName = getString(R.string.noble_name4);
				break;
			case 4:
				nobleName = getString(R.string.noble_name5);
				break;
			case 5:
				nobleName = getString(R.string.noble_name6);
				break;
			case 6:
				nobleName = getString(R.string.noble_name7);
				break;
		}
		return nobleName;
	}

	private void updateNobleIcon(int index) {
		String nobleName = getString(R.string.noble_name1);
		int iconResId = R.drawable.ic_noble1;
		// These defaults (first icon, count 4) apply only to an index outside 0..6.
		int count = 4;
		switch (index) {
			case 0:
				nobleName = getString(R.string.noble_name1);
				iconResId = R.drawable.ic_noble1;
				count = 8;
				break;
			case 1:
				nobleName = getString(R.string.noble_name2);
				iconResId = R.drawable.ic_noble2;
				count = 10;
				break;
			case 2:
				nobleName = getString(R.string.noble_name3);
				iconResId = R.drawable.ic_noble3;
				count = 14;
				break;
			case 3:
				nobleName = getString(R.string.noble_name4);
				iconResId = R.drawable.ic_noble4;
				count = 17;
				break;
			case 4:
				nobleName = getString(R.string.noble_name5);
				iconResId = R.drawable.ic_noble5;
				count = 20;
				break;
			case 5:
				nobleName = getString(R.string.noble_name6);
				iconResId = R.drawable.ic_noble6;
				count = 23;
				break;
			case 6:
				nobleName = getString(R.string.noble_name7);
				iconResId = R.drawable.ic_noble7;
				count = 26;
				break;
		}
		viewBinding.tvVip.setText(nobleName);
		ImageLoader.with(this)
		  .load(iconResId)
		  .transition(DrawableTransitionOptions.withCrossFade(700))
		  .into(viewBinding.ivNobleImage);
		// Shows privileges unlocked out of 26; for example, index 3 shows "(17/26)".
		viewBinding.tvPrivilegeCount.setText(StringUtils.formatStringCurrentLocale("(%d/%d)", count, 26));
	}

	/**
	 * 格式化剩余时间
	 */
	private String formatRemainingTime(long vipTime) {
		// The difference is cast to int before dividing, and the division truncates toward zero;
		// 90000 seconds gives "1d", 7200 gives "2h", and 150 gives "2min".
		int day = (int) (vipTime - LevelBadgeUtils.getServerTime()) / 86400;
		// day
		if (day != 0) {
			// An expiry in the past gives a negative value, such as "-1d" for -90000 seconds.
			return StringUtils.formatStringCurrentLocale("%sd", String.valueOf(day));
		}
		// hour
		int hour = (int) (vipTime - LevelBadgeUtils.getServerTime()) / 3600;
		if (hour != 0) {
			return StringUtils.formatStringCurrentLocale("%sh", String.valueOf(hour));
		}
		// min
		int min = (int) (vipTime - LevelBadgeUtils.getServerTime()) / 60;
		return StringUtils.formatStringCurrentLocale("%smin", String.valueOf(min));
	}

	/**
	 * type is the 1-based level to open first; setToolbar clamps invalid values.
	 */
	public static void start(Context context, int type) {
		Intent intent = new Intent(context, NobleDetailsActivity.class);
		intent.putExtra("vip_type", type);
		context.startActivity(intent);
	}
}
