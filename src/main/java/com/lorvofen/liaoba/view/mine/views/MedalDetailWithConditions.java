/*
 * Shows one medal in a dialog with its list of activation conditions, its icon or animated effect,
 * its badge, rewards and time limit. showWithMedal is the entry point and fills every view from
 * the medal. Which click handler the activate button gets depends on whether any condition is
 * satisfied. Activation goes through the presenter, and its success comes back through
 * activeMedal. activeMedal marks the medal received, updates the button, notifies resultCallback
 * and plays the activation animation. The effect player is created lazily and stopped on dismiss.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.mine.adapter.MedalConditionsAdapter;
import com.tordaza.wagas.R;
import com.tordaza.wagas.plugins.animation.effectsplayer.EffectsPlayer;

import app.callback.ResultCallback;

import app.binding2.MedalDetailsWithConditionsBinding;

import toast.ToastUtils;

import com.bumptech.glide.RequestManager;

import java.util.List;

import imageloader.ImageLoader;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class MedalDetailWithConditions extends BaseMvpDialogView<MedalsWallLogic, MedalsWallPresenterImp>
        implements MedalsWallContract.View {
    private MedalDetailsWithConditionsBinding binding;
    private RequestManager imageLoader;
    /**
     * Set by showWithMedal, and only when the medal has a condition list; the click handlers do
     * nothing while it is null.
     */
    private Medals medal;
    private MedalConditionsAdapter conditionsAdapter;
    private EffectsPlayer effectsPlayer;
    private ResultCallback<Medals> resultCallback;

    public MedalDetailWithConditions(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return this;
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
        binding = MedalDetailsWithConditionsBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Tapping outside the content closes the dialog.
        contentContainer.setOnClickListener(this::onCloseClick);
        imageLoader = ImageLoader.with(context);
        binding.conditionList.setLayoutManager(new LinearLayoutManager(context));
        conditionsAdapter = new MedalConditionsAdapter();
        binding.conditionList.setAdapter(conditionsAdapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void initListeners() {
        // This is the default handler. showWithMedal replaces it for medals not yet received, and
        // leaves it in place for received ones, whose button is disabled.
        binding.activeButton.setOnClickListener(this::onActivateClick);
    }

    private void onActivateClick(View v){
        if(medal != null){
            if(presenter != null) {
                // This dialog shows a single medal, so the position sent to the presenter is
                // always 0.
                presenter.activeMedal(medal, 0);
            }
        }
    }

    private void onActivateEnabledClick(View v){
        if(medal != null){
            if(presenter != null) {
                presenter.activeMedal(medal, 0);
            }
        }
    }

    private void onActivateDisabledClick(View v){
        // Used when no condition is satisfied: the button stays enabled but only shows the hint
        // toast.
        ToastUtils.showToast(context, R.string.unacommpolished_hint);
    }

    private void onRewardClick(View view){
        // Registered only when the reward list is non-empty, so medal and its rewards are set
        // whenever this runs.
        new MedalRewardDialog(context).showRewards(medal.getRewardList(), false);
    }

    @Override
    public void getMedalsWall(List<Medals> data, int position) {

    }

    public void setResultCallback(ResultCallback<Medals> resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void showWithMedal(Medals medal){
        super.show();
        // The dialog is already visible at this point, so a medal without conditions shows
        // whatever the views last held.
        if (medal.getConditionList() == null) return;
        this.medal = medal;
        updateEffect();
        conditionsAdapter.setNewInstance(medal.getConditionList());
        // The hint text shows only when there is more than one condition.
        binding.conditionHintText.setVisibility(conditionsAdapter.getData().size() > 1? View.VISIBLE : View.GONE);
        binding.conditionInclude.medalName.setText(this.medal.getProp_name());

        // A negative glory_type hides the button and condition list and returns early, so the
        // badge, reward link and time hint are not updated.
        if(medal.getGlory_type() < 0){
            binding.activeButton.setVisibility(View.INVISIBLE);
            binding.conditionList.setVisibility(View.INVISIBLE);
            return;
        }

        if(!medal.isReceived()){
            boolean anySatisfied = false;
            // One satisfied condition is enough to enable activation; for conditions [false, true]
            // the green button and presenter call are used.
            for(Medals.MedalCondition condition : medal.getConditionList()){
                if(condition.isSatisfy){
                    anySatisfied = true;
                    break;
                }
            }
            binding.activeButton.setEnabled(true);
            binding.activeButton.setText(R.string.activating);
            if(anySatisfied){
                binding.activeButton.setOnClickListener(this::onActivateEnabledClick);
                binding.activeButton.setBackgroundResource(R.drawable.bg_medal_active_btn_enable);
            }else {
                binding.activeButton.setOnClickListener(this::onActivateDisabledClick);
                binding.activeButton.setBackgroundResource(R.drawable.bg_medal_active_btn);
            }
        }else {
            binding.activeButton.setEnabled(false);
            binding.activeButton.setText(R.string.activated);
            binding.activeButton.setBackgroundResource(R.drawable.bg_medal_active_btn);
        }
        if (this.medal.getMedal_level() == 1) {
            binding.conditionInclude.levelContainer.setImageResource(R.drawable.ic_medal_b);
        }
        else if (this.medal.getMedal_level() == 2) {
            binding.conditionInclude.levelContainer.setImageResource(R.drawable.ic_medal_a);
        }
        else if (this.medal.getMedal_level() == 3) {
            binding.conditionInclude.levelContainer.setImageResource(R.drawable.ic_medal_s);
        }
        else if (this.medal.getMedal_level() == 4) {
            binding.conditionInclude.levelContainer.setImageResource(R.drawable.ic_medal_ss);
        }
        else {
            binding.conditionInclude.levelContainer.setImageResource(0);
        }

        if (this.medal.getRewardList() != null && this.medal.getRewardList().size() > 0){
            ViewUtils.underline(binding.rewardText);
            binding.rewardText.setVisibility(View.VISIBLE);
            binding.rewardText.setOnClickListener(this::onRewardClick);
        } else {
            binding.rewardText.setVisibility(View.GONE);
        }
        // 如果是限时勋章则展示限时描述
        if (medal.timeCondition > 0) {
            binding.timeConditionText.setVisibility(View.VISIBLE);
            binding.timeConditionText.setText(StringUtils.formatResourceCurrentLocale(R.string.medals_conditions_hint_time, String.valueOf(medal.timeCondition)));
        } else {
            binding.timeConditionText.setVisibility(View.GONE);
        }
    }

    private void updateEffect(){
        if(medal == null){
            return;
        }
        if(effectsPlayer != null){
            effectsPlayer.stop();
        }
        if(TextUtils.isEmpty(medal.getSvga())) {
            // Static icons fade in over 300ms; an SVGA URL instead clears the icon and plays
            // through the lazily attached player.
            imageLoader.load(medal.getShop_show()).transition(DrawableTransitionOptions.withCrossFade(300)).into(binding.conditionInclude.medalIcon);
        }else {
            binding.conditionInclude.medalIcon.setImageDrawable(null);
            if(effectsPlayer == null){
                effectsPlayer = new EffectsPlayer(context);
                effectsPlayer.attachTo(binding.conditionInclude.effectContainer);
            }
            effectsPlayer.play(medal.getSvga());
        }
    }

    @Override
    public void activeMedal(Medals medal, int position) {
        medal.setReceived(true);
        // The button state is updated without comparing medals, because this dialog only ever
        // shows one medal.
        binding.activeButton.setEnabled(false);
        binding.activeButton.setText(R.string.activated);
        binding.activeButton.setBackgroundResource(R.drawable.bg_medal_active_btn);

        if(resultCallback != null){
            resultCallback.onResult(medal);
        }

        LevelBadgeUtils.addUsingMedal(medal.getShop_show());

        // The reward dialog and animation show only while the dialog is open; the asset is
        // medal_active_new.svga when rewards exist, medal_active.svga otherwise.
        if(isShowing()){
            boolean hasReward = medal.getRewardList() != null && medal.getRewardList().size() > 0;
            if (hasReward){
                new MedalRewardDialog(context).showRewards(medal.getRewardList(), true);
            }
            binding.svgaImage.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(hasReward ? "medal_active_new.svga" :"medal_active.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The binding is checked again because parsing completes asynchronously.
                    if (binding != null) {
                        binding.svgaImage.setVideoItem(videoItem);
                        binding.svgaImage.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    @Override
    public void showErrorWithStatus(String error) {

    }

    @Override
    public void dismiss() {
        // The player is stopped but kept, so it can be reused if the dialog is shown again.
        super.dismiss();
        if(effectsPlayer != null){
            effectsPlayer.stop();
        }
    }
}
