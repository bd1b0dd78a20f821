/*
 * Shows a single medal image or animated effect in a centered dialog that closes when its content
 * area is tapped. showImage loads a static picture with a transparent placeholder and a 300ms
 * cross-fade. showEffect plays an animation through an effect player that is created on demand.
 * Both dismiss paths release the player and clear the field, so the next showEffect builds a new
 * one.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;
import com.tordaza.wagas.plugins.animation.effectsplayer.EffectsPlayer;

import image.ImageLoader2;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.binding2.MedalShowBinding;

public class MedalShowDialog extends BaseMvpDialogView {
    private MedalShowBinding binding;
    private RequestManager imageLoader;
    private EffectsPlayer effectsPlayer;

    public MedalShowDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        // Returning null gives this dialog no view for a presenter, unlike the medal detail
        // dialogs, which return themselves.
        return null;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.touchable = true;
        mPickerOptions.itemsVisible = R.anim.pickerview_dialog_alpha_in;
        mPickerOptions.offset = R.anim.pickerview_dialog_alpha_out;
    }

    @Override
    protected void initContent() {
        // The listener is set before inflation, and taps on the content area close the dialog.
        contentContainer.setOnClickListener(this::onCloseClick);
        binding = MedalShowBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        imageLoader = ImageLoader.with(context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void initListeners() {

    }

    public void showImage(String url){
        super.show();
        // The binding is checked in case showImage runs before initContent has created it.
        if (binding != null) {
            imageLoader
                    .load(url)
                    .apply(ImageLoader2.placeholderOptions(R.color.transparent))
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(binding.medalHead.medalIcon);
            // Only the picture is shown; the name label is hidden.
            binding.medalHead.medalName.setVisibility(View.GONE);
        }
    }

    public void showEffect(String url, String propName, int length) {
        super.show();
        if (binding != null) {
            // The static icon is cleared so it does not show under the effect.
            binding.medalHead.medalIcon.setImageDrawable(null);
            // The player is created and bound to the effect container when absent, then reused
            // until the dialog is dismissed.
            if(effectsPlayer == null){
                effectsPlayer = new EffectsPlayer(context);
                effectsPlayer.attachTo(binding.medalHead.effectContainer);
            }
            effectsPlayer.play(url);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (effectsPlayer != null) {
            // Releasing and clearing the player on both dismiss paths means a new one is built on
            // the next showEffect.
            effectsPlayer.release();
            effectsPlayer = null;
        }
    }

    @Override
    public void dismissImmediately() {
        super.dismissImmediately();
        if (effectsPlayer != null) {
            effectsPlayer.release();
            effectsPlayer = null;
        }
    }
}
