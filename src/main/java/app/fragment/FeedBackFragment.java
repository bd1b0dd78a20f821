/*
 * Collects a feedback form and submits it through the presenter. The form holds a type chosen from
 * a two-column grid, a trimmed description, an order number for type "3", and media picked one at
 * a time into a three-column grid. On submit, the items upload one after another: each success
 * callback increments uploadCount and stores the URL, then either uploads the next item or, after
 * the last one, calls toFeedBack with the collected URLs. feedBackSuccess or showErrorWithStatus
 * closes the loading HUD, and a successful send clears the form.
 */
package app.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity;
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter;
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding2.FeedBackBinding2;
import app.webview.BasePickerActivity;
import app.navigation.ConfigData;
import app.navigation.ImagePreviewHelper;
import app.image2.MediaPicker;
import app.span.GridDividerDecoration;
import toast.ToastUtils;

/**
 *意见反馈
 */
public class FeedBackFragment extends BasePickerActivity<FeedBackBinding2, FeedBackLogic, FeedBackPresenterImp>
    implements FeedBackContract.View{

    /**
     * Its data list sets the upload order, and uploadCount indexes into it during a submit.
     */
    private GridImageAdapter imageAdapter;
    /**
     * The add tile, inflated once in onInitView and re-attached as the adapter footer whenever
     * items drop below five.
     */
    private View footerView;
    /**
     * Counts finished uploads and doubles as the index of the next item to upload; reset to 0 at
     * each submit.
     */
    private int uploadCount = 0;
    private FeedBackTypeListAdapter typeAdapter;
    /**
     * String id of the selected feedback type; "3" shows the order-number row and the payment help
     * link. Starts as "1" and is replaced by the "feedType" argument when arguments exist.
     */
    private String feedType = "1";
    private String problemDesc = "";
    private String orderNo = "";

    /**
     * URLs in upload order, passed to toFeedBack; cleared at each submit so a failed earlier
     * attempt adds nothing.
     */
    List<String> uploadedUrls = new ArrayList<>();

    @Override
    protected void lazyFetchData() {
    }

    /**
     * Uses imageAdapter, typeAdapter and footerView, so it must run after onInitView has created
     * them.
     */
    @Override
    protected void onEvent() {

        /**
         * 从图片列表移除图片或视频回调
         */
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The footer count check keeps the add tile from being attached twice when an item is
            // removed while fewer than five remain.
            imageAdapter.remove(position);
            // 未满5个时恢复添加按钮
            if (imageAdapter.getData().size() < 5 && imageAdapter.getFooterLayoutCount() == 0) {
                imageAdapter.setFooterView(footerView);
            }
        });

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaBean mediaBean = imageAdapter.getItem(position);
            if (mediaBean == null) {
                return;
            }
            ImagePreviewHelper.preview(getActivity(), view, mediaBean.getPath(), mediaBean.isVideo());
        });

        // Redraws the whole list so the previously selected cell loses its highlight, then shows
        // or hides the order-number row for the new type.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FeedBackType feedBackType = typeAdapter.getItem(position);
            if (feedBackType == null) return;
            feedType = feedBackType.getId();
            typeAdapter.setSelectedId(feedType);
            typeAdapter.notifyDataSetChanged();
            updateOrderNoVisibility();
        });

        /**
         * 选择图片
         */
        footerView.findViewById(R.id.feed_back_img)
            .setOnClickListener(v -> openPicker());

        /**
         * 提交
         */
        viewBinding.confirmButton.setOnClickListener(v -> submitFeedBack());

        /**
         * 跳转到客户服务
         */
        viewBinding.imageQuestion1.setOnClickListener(v -> {
            // Opens the customer service page under NetWorkApi.H5_base with an empty title.
            String url = NetWorkApi.H5_base + "/action/dietmeal/Customer_android.html";
            WebViewActivity.startWithTitle(getContext(), url, "");
        });

        /**
         * 跳转到支付管理
         */
        viewBinding.imageQuestion2.setOnClickListener(v -> {
            String url = NetWorkApi.H5_base + "/action/dietmeal/Pay_android.html";
            WebViewActivity.startWithTitle(getContext(), url, "");
        });

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // getInt falls back to 1 when the key is absent; e.g. an argument of 3 becomes "3" and
        // shows the order-number row.
        if (getArguments() != null) {
            int type = getArguments().getInt("feedType", 1);
            feedType = String.valueOf(type);
        }

        viewBinding.feedbackTypeList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.feedbackTypeList.addItemDecoration(new GridDividerDecoration(getContext(), R.color.transparent, DensityUtils.dp2px(getContext(), 10), 0));
        typeAdapter = new FeedBackTypeListAdapter();
        // The selected id is set before the data so that the first bind already highlights the
        // right cell.
        typeAdapter.setSelectedId(feedType);
        viewBinding.feedbackTypeList.setAdapter(typeAdapter);
        typeAdapter.setNewData(ConfigData.getFeedBackTypes());

        imageAdapter = new GridImageAdapter(getContext());
        imageAdapter.setFooterViewAsFlow(true);
        viewBinding.recyclerImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recyclerImages.setAdapter(imageAdapter);

        // Inflating with a null parent drops the layout's own root params, so the 87dp square size
        // is set explicitly.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_image, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dp2px(87), DensityUtils.dp2px(87));
        footerView.setLayoutParams(params);
        imageAdapter.setFooterView(footerView);
        // Applies the row visibility for a type that came from the arguments, since no click has
        // happened yet.
        updateOrderNoVisibility();
    }

    /**
     * The presenter calls this after converting the picked item. A video whose duration is above
     * 30 is rejected, and that same value is later formatted as seconds in "00:%02d".
     */
    @Override
    public void handleMedia(MediaBean media) {
        if (media == null) return;
        if (media.isVideo() && media.getVideoDuration() > 30) {
            ToastUtils.showToast(getContext(), R.string.video_limit);
            return;
        }
        imageAdapter.addData(media);
    }

    @Override
    public void onMediaSelected(List<LocalMedia> result) {
        // The picker is limited to one item, so only the first result is handed on; an empty
        // result does nothing.
        if (result.isEmpty()) return;
        if (mPresenter != null) {
            mPresenter.handleMedia(result.get(0));
        }
    }

    @Override
    public void showErrorWithStatus(String error) {
        // Closes the HUD before the toast so a failed upload or send does not leave the spinner
        // up.
        dismiss();
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * 打开图片选择
     */
    private void openPicker() {
        // Videos are offered only while the list is empty, so a video can only sit at index 0. For
        // example, once one image is added, the picker shows images only.
        int selectType = (imageAdapter.getData().size() == 0) ? SelectMimeType.ofAll() : SelectMimeType.ofImage();
        openPicker(new MediaPicker.PictureConfigFactory.CropBuilder().setMimeType(selectType).maxSelectNum(1).enableCrop(false).build());
    }

    /**
     * 更新订单编号显示状态
     */
    private void updateOrderNoVisibility() {
        if (feedType.equals("3")) {
            viewBinding.rlOrderNo.setVisibility(View.VISIBLE);
            viewBinding.imageQuestion2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imageQuestion2.setVisibility(View.GONE);
            viewBinding.rlOrderNo.setVisibility(View.GONE);
        }
    }

    /**
     * 提交反馈
     */
    private void submitFeedBack() {
        // Checks run in order: description of at least 20 characters after trimming, a non-empty
        // type, an order number for type "3", then at least one media item. The first check that
        // fails shows its toast and stops the submit.
        problemDesc = viewBinding.feedbackContent.getText().toString().trim();
        orderNo = viewBinding.feedbackOrderNo.getText().toString().trim();
        if (problemDesc.length() < 20) {
            ToastUtils.showToast(getContext(), R.string.feed_back_problem_des_toast);
            return;
        }
        if (TextUtils.isEmpty(feedType)) {
            ToastUtils.showToast(getContext(), R.string.feed_back_problem_hint);
            return;
        }
        if (feedType.equals("3") && TextUtils.isEmpty(orderNo)) {
            ToastUtils.showToast(getContext(), R.string.feedback_input_order_no_hint);
            return;
        }

        if (imageAdapter.getData().size() < 1) {
            ToastUtils.showToast(getContext(), R.string.feedback_image_no_hint);
            return;
        }
        //开始上传
        uploadCount = 0;
        // Reset before the chain starts, so the callbacks count from index 0.
        uploadedUrls.clear();
        if (imageAdapter.getData().size() == 0) {
            mPresenter.toFeedBack(feedType, problemDesc, orderNo, false, "0", uploadedUrls);
        } else {
            // The first item decides whether the chain runs through uploadVideo or uploadPhoto
            // callbacks.
            MediaBean mediaBean = imageAdapter.getItem(0);
            if (mediaBean.isVideo()) {
                mPresenter.uploadVideo(mediaBean.getPath());
            } else {
                mPresenter.uploadPhoto(mediaBean.getPath());
            }
        }
        // The HUD stays up until feedBackSuccess or showErrorWithStatus calls dismiss.
        showHUD(getString(R.string.loading));
    }

    @Override
    public void uploadVideoSuccess(VideoBean videoBean) {
        // Called repeatedly with progress. Below 100 only the HUD text changes, e.g. "45%"; at 100
        // the URL is recorded.
        if (videoBean.getPercent() < 100) {
            updateHUD(videoBean.getPercent() + "%");
        } else {
            String url = videoBean.getUrl();
            // An empty URL at 100% stops the chain, closes the HUD and shows an error.
            if (TextUtils.isEmpty(url)) {
                showErrorWithStatus(getString(R.string.upload_failed_and_retry));
                return;
            }
            uploadCount++;
            uploadedUrls.add(url);
            // After the last upload, item 0's duration is formatted, e.g. 7 gives "00:07", and the
            // send is flagged as video; otherwise the next index goes through uploadVideo.
            if (uploadCount >= imageAdapter.getData().size()) {
                MediaBean mediaBean = imageAdapter.getItem(0);
                String duration = StringUtils.formatString("00:%02d", Locale.ENGLISH, mediaBean.getVideoDuration());
                mPresenter.toFeedBack(feedType, problemDesc, orderNo, true, duration, uploadedUrls);
            } else {
                mPresenter.uploadVideo(imageAdapter.getItem(uploadCount).getPath());
            }
        }
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        // For example, with three images: index 0 uploads, count becomes 1 and index 1 uploads,
        // count becomes 2 and index 2 uploads, count becomes 3 (which is at least 3) and
        // toFeedBack gets three URLs.
        uploadCount++;
        uploadedUrls.add(url);
        if (uploadCount >= imageAdapter.getData().size()) {
            mPresenter.toFeedBack(feedType, problemDesc, orderNo, false, "0", uploadedUrls);
        } else {
            mPresenter.uploadPhoto(imageAdapter.getItem(uploadCount).getPath());
        }
    }

    @Override
    public void feedBackSuccess() {
        dismiss();

        //重置输入信息
        viewBinding.feedbackContent.setText("");
        viewBinding.feedbackOrderNo.setText("");

        // Removing from the last index down keeps the indices of the items still waiting to be
        // removed valid.
        for (int i = imageAdapter.getData().size() - 1; i >= 0; i--) {
            imageAdapter.remove(i);
        }
        // 未满5个时恢复添加按钮
        if (imageAdapter.getData().size() < 5 && imageAdapter.getFooterLayoutCount() == 0) {
            imageAdapter.setFooterView(footerView);
        }

        // When hosted by FeedbackCreateActivity, the host's openPicker runs after the form reset.
        FragmentActivity activity = getActivity();
        if (activity instanceof FeedbackCreateActivity) {
            ((FeedbackCreateActivity)activity).openPicker();
        }
    }

    @Override
    public void getFeedBackList(List<FeedBackType> typeList) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied first permission shows a hint. A grant, or an empty result array, falls
        // through, and request 291 reopens the picker.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast(getContext(), getString(R.string.permission_apply_hint));
        } else {
            // 选择媒体所需权限
            if (requestCode == 291) {
                openPicker();
            }
        }
    }
}
