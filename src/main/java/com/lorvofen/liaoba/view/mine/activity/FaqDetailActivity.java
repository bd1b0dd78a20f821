/*
 * Shows one FAQ entry fetched by id. start puts the id into the "faqId" extra, onInitView reads it
 * and asks the presenter, and the presenter answers through getFaqDetailById. That callback fills
 * the question, the reply (with an optional tappable link line) and the image. The bean it
 * receives is kept so that an image tap can open a preview. Back navigation finishes through the
 * activity transition, so the shared image can animate back.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.model.mine.FaqDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FaqDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.tordaza.wagas.R;

import app.binding2.FaqDetailBinding;
import imageloader.ImageLoader;
import app.navigation.ImagePreviewHelper;

public class FaqDetailActivity extends ModelVBActivity<FaqDetailBinding, FaqDetailLogic, FaqDetailPresenterImp> implements FAQDetailContract.View {
    /**
     * Null until the presenter delivers data, so an image tap before loading returns without doing
     * anything.
     */
    private FaqDetailBean faqDetail;

    private void openImagePreview(View child) {
        if (faqDetail == null) return;
        // The preview is keyed on the image URL, which matches the transition name given to the
        // view when the detail arrived.
        ImagePreviewHelper.show(this, viewBinding.image, faqDetail.getImage());
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, FaqDetailActivity.class);
        intent.putExtra("faqId", id);
        context.startActivity(intent);
    }

    @Override
    public void getFaqDetailById(FaqDetailBean data) {
        faqDetail = data;
        viewBinding.question.setText(data.getQuestion());
        // The reply gains a trailing underlined link line only when the bean carries a non-empty
        // jump URL.
        viewBinding.reply.setText(buildReplyText(data.getReply(), data.getJumpUrl()));
        // Without an image URL the image view's visibility is left as the layout set it.
        if (!TextUtils.isEmpty(data.getImage())) {
            ImageLoader.with(this)
                    .load(data.getImage())
                    .into(viewBinding.image);
            // Using the URL as the transition name pairs this view with the preview for the
            // shared-element animation.
            viewBinding.image.setTransitionName(data.getImage());
            viewBinding.image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    protected void onEvent() {
        viewBinding.image.setOnClickListener(this::openImagePreview);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without this movement method the ClickableSpan added in buildReplyText would not receive
        // taps.
        viewBinding.reply.setMovementMethod(LinkMovementMethod.getInstance());
        // A launch without the extra asks the presenter for id 0.
        int faqId = getIntent().getIntExtra("faqId", 0);
        mPresenter.getFaqDetailById(faqId);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.faq)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String tip) {

    }

    /**
     * With a null or empty jumpUrl the reply is returned unchanged. Otherwise a blank line and the
     * link text are appended and the span covers just that text. For example, reply "Hi" (2 chars)
     * plus "\n\n" gives length 4, and a 4-char link gives length 8, so the span runs from 4 to 8.
     */
    public SpannableStringBuilder buildReplyText(String reply, String jumpUrl) {
        SpannableStringBuilder result = new SpannableStringBuilder(reply);

        if (jumpUrl != null && !jumpUrl.isEmpty()) {
            String linkText = getString(R.string.turn_link);
            result.append("\n\n"); // 两个换行
            result.append(linkText);

            int start = result.length() - linkText.length();
            int end = result.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.startWithTitle(widget.getContext(), jumpUrl, "");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);  // 显示下划线
                    ds.setColor(ResourceCompat.getColorFromApp(R.color.full_text));
                }
            };

            // Exclusive bounds keep text inserted at either edge from becoming part of the link.
            result.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return result;
    }
}
