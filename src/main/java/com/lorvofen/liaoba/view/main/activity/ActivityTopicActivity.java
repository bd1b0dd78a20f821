/*
 * Shows a topic header (image, title and an optional apply button) above a paged list of chat
 * rooms for the topic id in the launching intent. The toolbar sits over a transparent status bar.
 * Its background and title start invisible, and they fade in as the list scrolls over the header's
 * height minus the toolbar's height. onEvent wires the clicks and scrolling and then requests page
 * 1 from the presenter. The presenter's callback fills the header and hands the rooms to the
 * adapter. When the screen was started with show_dis set, finishing it returns RESULT_OK.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.model.home.ActivityTopicDetailLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityTopicDetailPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import statusbar.StatusBarUtils;

import image.ImageLoader2;

import app.chatroom.RoomNavigator;

import app.binding2.ActivityTopicBinding;

import app.span.GridDividerDecoration;

import imageloader.ImageLoader;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import toast.ToastUtils;

/**
 * @desc 活动话题列表
 */
public class ActivityTopicActivity extends ModelVBActivity<ActivityTopicBinding, ActivityTopicDetailLogic, ActivityTopicDetailPresenterImp>
		implements ActivityTopicDetailContract.View {

	/**
	 * Must be non-empty, or onInitView closes the screen.
	 */
	private String topicId = "";

	/**
	 * Read from the "show_dis" extra. When true, finish reports RESULT_OK to the caller.
	 */
	private boolean showDis = false;

	private String topicTitle;

	private ChatRoomListNewAdapter roomAdapter;

	RatioImageView topicImage;

	TextView titleView;

	TextView applyView;

	/**
	 * Running sum of every vertical scroll delta, including deltas received before the heights are
	 * measured.
	 */
	int scrollOffset = 0;

	/**
	 * Measured once by a one-shot layout listener in initHeader. Until then it stays 0 and
	 * onScrolled skips the fade.
	 */
	private int headerHeight = 0;

	/**
	 * Holds the toolbar's measured height, set once in initHeader. It is subtracted from
	 * headerHeight to get the fade distance.
	 */
	private int listHeight = 0;

	/**
	 * Request code 0x1001. The show_dis flag makes finish return RESULT_OK so the caller can
	 * react.
	 */
	public static void startForResult(Activity activity, String topicId, String topicTitle, boolean showDis) {
		Intent intent = new Intent(activity, ActivityTopicActivity.class);
		intent.putExtra("topic_id", topicId);
		intent.putExtra("topic_title", topicTitle);
		intent.putExtra("show_dis", showDis);
		activity.startActivityForResult(intent, 0x1001);
	}

	/**
	 * No show_dis extra is sent, so showDis stays false and no result is set.
	 */
	public static void start(Context activity, String topicId, String topicTitle) {
		Intent intent = new Intent(activity, ActivityTopicActivity.class);
		intent.putExtra("topic_id", topicId);
		intent.putExtra("topic_title", topicTitle);
		activity.startActivity(intent);
	}

	@Override
	protected BaseView getView() {
		return this;
	}

	@Override
	protected CommonToolbar setToolbar() {
		return null;
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		// Because setToolbar returns null, the binding's own toolbar is installed over a
		// transparent status bar.
		StatusBarUtils.setLightStatusBar(this, false);
		StatusBarUtils.setTransparent(this);
		setSupportActionBar(viewBinding.toolbar);
		viewBinding.toolbar.setBackButton(R.drawable.icon_arrow_left);
		topicId = getIntent().getStringExtra("topic_id");
		topicTitle = getIntent().getStringExtra("topic_title");
		showDis = getIntent().getBooleanExtra("show_dis", false);
		// Without a topic id the activity closes and the method returns before the toolbar title,
		// list, adapter and header are set up.
		if (TextUtils.isEmpty(topicId)) {
			finish();
			return;
		}
		if (!TextUtils.isEmpty(topicTitle)) {
			viewBinding.toolbar.setToolbarTitle(topicTitle);
		}
		viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
		viewBinding.recycler.addItemDecoration(new GridDividerDecoration(this, R.color.view_line_normal, 2, 5, DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 14), 0));
		roomAdapter = new ChatRoomListNewAdapter(this);
		viewBinding.recycler.setAdapter(roomAdapter);
		initHeader();
	}

	private void initHeader() {
		// Inflated against the recycler's parent so it gets layout params, but not attached. The
		// adapter places it above the room rows.
		final View header = LayoutInflater.from(this).inflate(R.layout.layout_activity_topic_header,
				(ViewGroup) viewBinding.recycler.getParent(), false);
		roomAdapter.addHeaderView(header);
		topicImage = header.findViewById(R.id.topic_img);
		titleView = header.findViewById(R.id.title);
		applyView = header.findViewById(R.id.apply);
		GradientDrawable gradientDrawable = new GradientDrawable();
		float r = DensityUtils.dp2px(12);
		// Corner pairs in the order top-left, top-right, bottom-right, bottom-left. Only the left
		// corners are rounded.
		float[] radius = new float[]{
			r, r, 0, 0, 0, 0, r, r
		};
		// Black at about half opacity (alpha 0x80).
		gradientDrawable.setColor(0x80000000);
		gradientDrawable.setCornerRadii(radius);
		applyView.setBackground(gradientDrawable);
		// The listener removes itself after the first layout, so later size changes do not update
		// headerHeight.
		header.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					//当控件的尺寸发生改变，就会回调此方法
					@Override
					public void onGlobalLayout() {
						headerHeight = header.getMeasuredHeight();
						header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});
		viewBinding.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					//当控件的尺寸发生改变，就会回调此方法
					@Override
					public void onGlobalLayout() {
						listHeight = viewBinding.toolbar.getMeasuredHeight();
						viewBinding.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				});
	}

	@Override
	protected void onEvent() {
		// roomAdapter is null when onInitView returned early for a missing topic id, so listeners
		// and loading are skipped.
		if (roomAdapter == null) {
			return;
		}
		roomAdapter.setOnItemClickListener(this::onRoomItemClick);
		applyView.setOnClickListener(view -> {
			openCreateActivity(view);
		});

		viewBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				scrollOffset += dy;
				if (headerHeight <= 0) {
					return;
				}
				if (listHeight <= 0) {
					return;
				}
				// Fade fraction, clamped at 1. For example, header 600 and toolbar 200 give a
				// 400-pixel range, so an offset of 100 yields 0.25: status-bar alpha 63 and title
				// alpha 0.25.
				float scroll = scrollOffset * 1f / (headerHeight - listHeight);
				if (scroll >= 1) {
					scroll = 1;
				}
				if (scroll <= 1) {
					// The drawable alpha takes 0 to 255, while the view alpha takes 0 to 1.
					viewBinding.toolbar.getStatusBar().getBackground().setAlpha((int) (scroll * 255));
					viewBinding.toolbar.getToolbarTitle().setAlpha(scroll);
				}

			}
		});

		viewBinding.progressLayout.showLoading();
		// Only page 1 is requested here, which fills both the header and the first rooms.
		mPresenter.getActivityTopicDetail(topicId, 1);
	}

	@Override
	public void getActivityTopicDetail(ActivityTopicDetailBean data, int currentRequestPage) {
		// The header, toolbar reset and image are set only for the first page. Later pages just
		// append rooms.
		if (currentRequestPage == 1) {
			viewBinding.progressLayout.showContent();

			Drawable bg = viewBinding.toolbar.getStatusBar().getBackground();
			// Resets the fade to invisible so that scrolling alone reveals the toolbar.
			bg.setAlpha(0);
			viewBinding.toolbar.getToolbarTitle().setAlpha(0);

			if (!TextUtils.isEmpty(data.getUrl())) {
				// The right-side button appears only when the topic has a URL, and it opens that
				// URL.
				viewBinding.toolbar.showImageRight(R.drawable.icon_activity_topic_more, view -> {
					openTopicUrl(data, view);
				});
			}
			viewBinding.toolbar.setToolbarTitle(topicTitle);
			titleView.setText(topicTitle);
			// The apply button shows only when isApply is true.
			applyView.setVisibility(data.isApply() ? View.VISIBLE : View.GONE);

			ImageLoader.with(this)
					.load(data.getAvatarInner())
					.apply(ImageLoader2.placeholderOptions(R.color.default_preloading))
					.transition(DrawableTransitionOptions.withCrossFade(500))
					.into(topicImage);

			topicImage.setOnClickListener(view -> {
				handleJump(data, view);
			});
		}
		// Page number 1 lets the adapter treat these rooms as the first page.
		roomAdapter.addDataWithPage(currentRequestPage, data.getRoomList());
	}

	@Override
	public void showErrorWithStatus(String errMsg) {
		viewBinding.progressLayout.showContent();
		ToastUtils.showToast(this, errMsg);
	}

	private void onRoomItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		// Clicks on a position with no item are ignored.
		if (roomAdapter.getItem(position) == null) {
			return;
		}
		RoomNavigator.enterChatRoom(this, roomAdapter.getItem(position));
	}

	private void openCreateActivity(View view) {
		Intent intent = new Intent(this, ActivityCreateActivity.class);
		intent.putExtra("topic_id", topicId);
		intent.putExtra("topic_name", topicTitle);
		startActivity(intent);
	}

	@Override
	public void finish() {
		// Runs on every finish, including the early finish for a missing topic id.
		if (showDis) {
			setResult(RESULT_OK);
		}
		super.finish();
	}

	private void handleJump(ActivityTopicDetailBean activityTopicDetailBean, View view) {
		// The header image's target depends on jump type: 1 opens a web page, 2 a room, 3 a post
		// and 4 a topic. Any other type enters the topic's own room.
		switch (activityTopicDetailBean.getJumpType()) {
			case 1:
				if (TextUtils.isEmpty(activityTopicDetailBean.getJumpUrl())) {
					return;
				}
				WebViewActivity.startWithTitle(this, activityTopicDetailBean.getJumpUrl(), "");
				break;
			case 2:
				if (TextUtils.isEmpty(activityTopicDetailBean.getJumpId())
						|| "0".equals(activityTopicDetailBean.getJumpId())) {
					return;
				}
				RoomNavigator.enterRoom(this, activityTopicDetailBean.getJumpId());
				break;
			case 3:
				if (TextUtils.isEmpty(activityTopicDetailBean.getJumpId())
						|| "0".equals(activityTopicDetailBean.getJumpId())) {
					return;
				}
				PostDetailActivity.Companion.getLauncher().startByIdString(this, activityTopicDetailBean.getJumpId(), true);
				break;
			case 4:
				if (TextUtils.isEmpty(activityTopicDetailBean.getJumpId())
						|| "0".equals(activityTopicDetailBean.getJumpId())) {
					return;
				}
				TopicDetailActivity.Companion.startByIdString(this, activityTopicDetailBean.getJumpId());
				break;
			default:
				// The fallback uses roomId rather than jumpId, with the same empty-or-"0" check.
				if (TextUtils.isEmpty(activityTopicDetailBean.getRoomId())
						|| "0".equals(activityTopicDetailBean.getRoomId())) {
					return;
				}
				RoomNavigator.enterRoom(this, activityTopicDetailBean.getRoomId());
		}
	}

	private void openTopicUrl(ActivityTopicDetailBean activityTopicDetailBean, View view) {
		WebViewActivity.startWithTitle(this, activityTopicDetailBean.getUrl(), "");
	}
}
