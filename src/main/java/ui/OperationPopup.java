/*
 * Shows an operation promo as a full-screen popup with a title, text, an optional image and a card
 * that routes through JumpRouter when tapped. The constructor builds the view at once and starts
 * the image load. show retries every 500 ms until that load has finished or failed, then dims the
 * activity window, displays the popup and appends the operation to the list stored under
 * "operations". Closing with the button, a card tap or the back key restores the window alpha
 * through onDismiss.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import imageloader.ImageLoader;

import app.router.JumpRouter;

public class OperationPopup extends PopupWindow implements PopupWindow.OnDismissListener {


    private TextView titleView;
    private ImageView billingImage;
    private TextView detailView;
    private FrameLayout billingContainer;
    private CardView cardView;
    private OperationBean operation;
    private RequestManager requestManager;

    private Context context;
    /**
     * The image callbacks set this, or initView sets it at once when there is no image; show reads
     * it to choose between displaying now and retrying later.
     */
    private boolean imageLoaded;

    public OperationPopup(Context context, OperationBean bean) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        requestManager = ImageLoader.with(context);
        operation = bean;
        initView(context);
        setOnDismissListener(this);
    }

    private void initView(Context context) {
        // Any exception while inflating or wiring views is printed and swallowed, which can leave
        // the popup partly built.
        try {
            // With a null bean nothing is inflated, so the view fields stay unset; show's own null
            // check is what keeps it from touching them.
            if (operation == null) {
                return;
            }
            View contentView = LayoutInflater.from(context).inflate(R.layout.billing_popup_window, null);
            //添加关闭操作的事件
            contentView.findViewById(R.id.image_dismiss).setOnClickListener(this::onCloseClick);
            // Disabling clipping lets the popup window extend beyond the screen bounds.
            setClippingEnabled(false);
            //设置背景为bitmap
            setBackgroundDrawable(new BitmapDrawable());
            //设置动画
            setAnimationStyle(R.style.popup_window_slide_anim_center);
            setContentView(contentView);
            //设置可以获取焦点
            setFocusable(true);
            cardView = contentView.findViewById(R.id.cv_view);
            titleView = contentView.findViewById(R.id.text_title);
            titleView.setText(operation.getTitle());
            detailView = contentView.findViewById(R.id.text_detail);
            detailView.setText(operation.getContent());
            billingImage = contentView.findViewById(R.id.image_billing);

            // When there is no image, the popup counts as ready at once. Otherwise show() waits
            // until the resized image has been delivered or has failed to load.
            if (!TextUtils.isEmpty(operation.getImg())) {
                requestManager.load(ImageUrls.withSize(operation.getImg(), 720))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imageLoaded = true;
                                billingImage.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                imageLoaded = true;
                            }
                        });
            } else {
                imageLoaded = true;
            }

            billingContainer = contentView.findViewById(R.id.text_billing);

            //计算高宽比
            int _width = DensityUtils.getScreenWidth(context);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            // Constraining all four sides to the parent centres the card.
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            // The card is sized from screen width alone: a 1080 px wide screen gives a 900 px by
            // 1068 px card, since 1080 × 95 / 96 is cut down to 1068.
            params.width = (int) (_width * 5D / 6D);
            params.height = (int) (_width * 95D / 96D);
            cardView.setLayoutParams(params);
            cardView.setOnClickListener(v -> onCardClick(context, v));
            cardView.setOnKeyListener((v, keyCode, event) -> onKeyDismiss(v, keyCode, event));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCardClick(Context context, View view) {
        JumpRouter.jump(context, operation.getJumpType(), operation.getJumpValue());
        dismiss();
    }

    private boolean onKeyDismiss(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键时恢复背景透明度
            OperationPopup.this.onDismiss();
        }
        // Returning false leaves the key event unconsumed, so normal back handling still runs
        // after the alpha is restored.
        return false;
    }

    /**
     * 设置窗口透明度，背景图层透明时不操作
     * alpha 改变背景透明度，最小为0，最大为1
     */
    public void setWindowAlpha(float alpha, Context context) {
        // 判断背景图层是否透明，透明则不操作
        Resources.Theme theme = ((AppCompatActivity) context).getTheme();
        // The context must be an AppCompatActivity, or the cast above throws ClassCastException. A
        // theme whose windowIsTranslucent resolves to negative data leaves the alpha untouched;
        // otherwise 0.5 dims the window to half and 1 restores it.
        if (null != theme) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.windowIsTranslucent, typedValue, true);
            if (typedValue.data < 0) {
                return;
            }
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void show(View parent) {
        // A destroyed activity cannot host the window, so show returns without doing anything.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (null == operation) {
            return;
        }
        // The image view is shown only when there is an image and no content text; otherwise the
        // text container is shown and the image is hidden.
        if (TextUtils.isEmpty(operation.getContent()) && !TextUtils.isEmpty(operation.getImg())) {
            billingContainer.setVisibility(View.GONE);
            billingImage.setVisibility(View.VISIBLE);
        } else {
            billingContainer.setVisibility(View.VISIBLE);
            billingImage.setVisibility(View.GONE);
        }

        if (imageLoaded) {
            setWindowAlpha(0.5f, context);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            // Each display appends this operation to the stored list, starting from an empty list
            // when none is stored, so showing it twice stores it twice.
            List<OperationBean> operationBeans = MmkvStore.getInstance().getList("operations", OperationBean.class);
            if (null == operationBeans) {
                operationBeans = new ArrayList<>();
            }
            operationBeans.add(operation);
            MmkvStore.getInstance().putList("operations", operationBeans);
        } else {
            // 图片尚未加载完成，稍后重试
            io.reactivex.disposables.CompositeDisposable disposableHolder = new io.reactivex.disposables.CompositeDisposable();
            // The timer fires after 500 ms on the main thread and calls show again, which repeats
            // until imageLoaded is true.
            io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallbackObserver<Long>(disposableHolder) {
                        @Override
                        protected void onError(ResponseThrowable t) {

                        }

                        @Override
                        public void onSuccess(Long aLong) {
                            // The holder belongs to this retry alone; show runs again only while
                            // it is not disposed.
                            if (!disposableHolder.isDisposed()) {
                                OperationPopup.this.show(parent);
                            }
                        }
                    });
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismiss path and brings the window back to full opacity.
        setWindowAlpha(1f, context);
    }
}
