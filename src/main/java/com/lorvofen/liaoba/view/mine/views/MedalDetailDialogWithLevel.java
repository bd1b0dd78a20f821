/*
 * Shows a dialog for a medal that has several levels, with a horizontal, snapping list of levels
 * and a detail area for the one that is selected. showWithMedals is the entry point. It stores the
 * list, picks a start level and fills the adapter and arrows, while showMedal fills the detail
 * views and sets canActivate, selectedMedal and selectedPosition. The activate button sends the
 * selected medal to the presenter, which calls back into activeMedal. activeMedal marks the medal
 * received, updates the button and list item, notifies resultCallback and plays the activation
 * animation. The effect player is created lazily on the first animated medal and stopped, not
 * released, on dismiss.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.mine.adapter.MedalLevelAdapter;
import com.tordaza.wagas.R;
import com.tordaza.wagas.plugins.animation.effectsplayer.EffectsPlayer;

import app.svip.SvgaConfig;

import app.callback.ResultCallback;

import app.picker.SnapScrollHelper;

import app.binding2.MedalDetailsWithLevelBinding;

import toast.ToastUtils;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;

public class MedalDetailDialogWithLevel extends BaseMvpDialogView<MedalsWallLogic, MedalsWallPresenterImp>
        implements MedalsWallContract.View {

    /**
     * Filled in initContent; every method that touches views depends on initContent having run
     * first.
     */
    private MedalDetailsWithLevelBinding binding;
    private RequestManager imageLoader;
    /**
     * Replaced, not copied, by showWithMedals, and shared with the adapter through setNewInstance.
     */
    private List<Medals> medals = new ArrayList<>();
    private MedalLevelAdapter levelAdapter;
    /**
     * Stays -1 until showMedal succeeds; after that it is the index passed to
     * presenter.activeMedal so the list item can be refreshed later.
     */
    private int selectedPosition = -1;
    private Medals selectedMedal;
    private EffectsPlayer effectsPlayer;
    /**
     * Set only by showMedal: false for received medals, otherwise whether the reward value reaches
     * the price value.
     */
    private boolean canActivate = false;
    private ResultCallback<Medals> resultCallback;
    private LinearLayoutManager layoutManager;

    public MedalDetailDialogWithLevel(Context context) {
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
        binding = MedalDetailsWithLevelBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Tapping the dim area around the card closes the dialog; rlLevel swallows its own clicks
        // so taps on the card do not get here.
        contentContainer.setOnClickListener(this::onCloseClick);
        imageLoader = ImageLoader.with(context);
        levelAdapter = new MedalLevelAdapter(context);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.medalLevel.setLayoutManager(layoutManager);
        binding.medalLevel.setAdapter(levelAdapter);
        SnapScrollHelper snapHelper = new SnapScrollHelper();
        // The snap listener reports the snapped position, which updateScrollArrows reads as the
        // first of three visible levels.
        snapHelper.attachToRecyclerView(binding.medalLevel);
        snapHelper.setOnSnapListener(this::updateScrollArrows);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void updateScrollArrows(int position) {
        // With three or fewer levels everything fits on screen, so the arrows keep whatever state
        // showWithMedals gave them.
        if(medals.size() <= 3){
            return;
        }
        // For 5 levels the last valid first-visible position is 2: at 0 the left arrow hides and
        // the right shows, at 2 the right hides and the left shows, and at 1 both show.
        if(position == 0){
            binding.medalLevelLess.setVisibility(View.GONE);
        }else if(position == medals.size() -3){
            binding.medalLevelAdd.setVisibility(View.GONE);
        }
        if(position > 0){
            binding.medalLevelLess.setVisibility(View.VISIBLE);
        }
        if(position < medals.size() -3){
            binding.medalLevelAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        binding.active.setOnClickListener(this::onActivateClick);
        binding.medalLevelLess.setOnClickListener(this::onScrollLeftClick);
        binding.medalLevelAdd.setOnClickListener(this::onScrollRightClick);
        levelAdapter.setOnItemChildClickListener(this::onLevelItemClick);
        binding.rlLevel.setOnClickListener(MedalDetailDialogWithLevel::onEmptyClick);
    }

    private void onActivateClick(View v){
        // Both checks are needed: selectedMedal is null before any level is shown, and canActivate
        // is false for received or unaffordable medals, which get the hint toast instead.
        if(canActivate && selectedMedal != null){
            if(presenter != null) {
                presenter.activeMedal(selectedMedal, selectedPosition);
            }
        }else {
            ToastUtils.showToast(context, R.string.unacommpolished_hint);
        }
    }

    private void onScrollLeftClick(View v){
        scrollList(false);
    }

    private void onScrollRightClick(View v){
        scrollList(true);
    }

    /**
     * Shows the tapped level's details and moves the adapter's highlight to it; the list does not
     * scroll.
     */
    private void onLevelItemClick(BaseQuickAdapter adapter, View view, int position){
        showMedal(position);
        levelAdapter.setSelectedPosition(position);
    }

    // Swallows clicks so they do not reach the dismissing container
    private static void onEmptyClick(View view){

    }

    private void onRewardClick(View view){
        new MedalRewardDialog(context).showRewards(selectedMedal.getRewardList(), false);
    }

    private void onDescClick(View view){
        // The context must be a FragmentActivity here, or the cast throws ClassCastException.
        new MedalDescDialog((FragmentActivity) context)
                .show();
    }

    // Scroll direction is mirrored in right-to-left layouts
    private void scrollList(boolean forward){
        // Each arrow press scrolls by a fixed 97dp step.
        int appendSize = DensityUtils.dp2px(97.0F);
        boolean isRtl = ResourceUtils.isRtl();
        // In left-to-right layouts forward gives +97dp and backward gives -97dp; in right-to-left
        // layouts the signs swap, so the arrows still follow the visual direction.
        int scrollX = (isRtl ? forward : !forward)
                ? -1 * appendSize :appendSize;
        binding.medalLevel.smoothScrollBy(scrollX, 0);
    }

    @Override
    public void getMedalsWall(List<Medals> data, int position) {

    }

    @Override
    public void activeMedal(Medals medal, int position) {
        // The medal object is marked received before anything else, so callers that hold the same
        // object see the new state too.
        medal.setReceived(true);
        // This is a reference check: the button changes only if the user is still viewing the
        // medal that was activated, not one selected meanwhile.
        if(medal == selectedMedal){
            binding.active.setEnabled(false);
            binding.active.setText(R.string.activated);
            binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
        }
        // The position is bounds-checked, and the id must match, so a list replaced during the
        // request is not marked at the wrong index.
        if(position < levelAdapter.getItemCount()){
            Medals item = levelAdapter.getItem(position);
            if(item != null && TextUtils.equals(item.getId(), medal.getId())){
                item.setReceived(true);
                levelAdapter.notifyItemChanged(position);
            }
        }

        if(resultCallback != null){
            resultCallback.onResult(medal);
        }

        // Receives the shop image URL of the medal just activated.
        LevelBadgeUtils.addUsingMedal(medal.getShop_show());

        // The reward dialog and animation run only while the dialog is still open, so a late
        // result after dismiss still updates state but shows nothing.
        if(isShowing()){
            boolean hasReward = medal.getRewardList() != null && medal.getRewardList().size() > 0;
            if (hasReward){
                 new MedalRewardDialog(context).showRewards(medal.getRewardList(), true);
            }
            binding.svga.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(context);
            // The asset depends on rewards: medal_active_new.svga when the reward list is
            // non-empty, medal_active.svga otherwise.
            parser.decodeFromAssets(hasReward ? "medal_active_new.svga" :"medal_active.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The binding is checked again because parsing completes asynchronously.
                    if (binding != null) {
                        binding.svga.setVideoItem(videoItem);
                        binding.svga.startAnimation();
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

    public void setResultCallback(ResultCallback<Medals> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(effectsPlayer != null){
            // The player is only stopped, so the same instance and its container are reused if the
            // dialog is shown again.
            effectsPlayer.stop();
        }
    }

    public void showWithMedals(List<Medals> medals) {
        // The list must be non-null, since size() is called on it without a check.
        super.show();
        this.medals = medals;
        // Start at the last received medal, or at the first one if none is received
        int position = (medals.size() - 1);
        // Scans backward for the last received level; for received flags [true, true, false,
        // false] it stops at 1, and with none received it ends at -1, which becomes 0.
        for(; position >=0; position--){
            if(medals.get(position).isReceived()){
                break;
            }
        }
        if(position < 0){
            position = 0;
        }

        // For an empty list showMedal does nothing because its size check fails, and the detail
        // views keep their previous content.
        showMedal(position);
        levelAdapter.setNewInstance(this.medals);
        levelAdapter.setSelectedPosition(position);
        if(layoutManager != null){
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
        // These arrow rules mirror updateScrollArrows for the first draw: for 6 levels, a start at
        // 4 is at least 3, so only the left arrow shows; a start at 0 shows only the right one.
        if(this.medals.size() <= 3){
            binding.medalLevelLess.setVisibility(View.GONE);
            binding.medalLevelAdd.setVisibility(View.GONE);
        }else if(position >= this.medals.size() -3){
            binding.medalLevelAdd.setVisibility(View.GONE);
            binding.medalLevelLess.setVisibility(View.VISIBLE);
        }else if(position == 0) {
            binding.medalLevelLess.setVisibility(View.GONE);
            binding.medalLevelAdd.setVisibility(View.VISIBLE);
        }else{
            binding.medalLevelAdd.setVisibility(View.VISIBLE);
            binding.medalLevelLess.setVisibility(View.VISIBLE);
        }
    }

    private void showMedal(int position){
        // Only the upper bound is checked; callers pass either the adapter position or the
        // non-negative start position from showWithMedals.
        if(medals != null && medals.size() > position){
            selectedMedal = medals.get(position);
            selectedPosition = position;
            loadMedalEffect(position);
            binding.includeLayout.medalName.setText(selectedMedal.getProp_name());
            // The condition line is built as reward/price description, for example 30/50 followed
            // by the condition text.
            binding.condition.setText(StringUtils.formatStringCurrentLocale("%s/%s %s",
                    selectedMedal.getRewardFormat(),
                    selectedMedal.getPriceFormat(),
                    selectedMedal.getConditionDes()));

            if(selectedMedal.isReceived()){
                binding.active.setEnabled(false);
                binding.active.setText(R.string.activated);
                binding.active.setBackgroundResource(R.drawable.bg_medal_active_btn);
                canActivate = false;
            }else {
                binding.active.setEnabled(true);
                binding.active.setText(R.string.activating);
                try {
                    // Values are compared as doubles, so reward "30" against price "50" gives
                    // false, a greyed background and a toast when tapped. An exception leaves the
                    // earlier canActivate and background as they were.
                    canActivate = StringUtils.parseDoubleSafe(selectedMedal.getReward()) >= StringUtils.parseDoubleSafe(selectedMedal.getPrice());
                    binding.active.setBackgroundResource(canActivate ? R.drawable.bg_medal_active_btn_enable : R.drawable.bg_medal_active_btn);
                }catch (Exception e){}
            }
            // The underlined reward link shows only when the medal has at least one reward, and
            // opens the non-activation reward dialog.
            if (selectedMedal.getRewardList() != null && selectedMedal.getRewardList().size() > 0) {
                ViewUtils.underline(binding.tvReward);
                binding.tvReward.setVisibility(View.VISIBLE);
                binding.tvReward.setOnClickListener(this::onRewardClick);
            } else {
                binding.tvReward.setVisibility(View.GONE);
            }
            binding.includeLayout.firstEffect.setVisibility(TextUtils.isEmpty(selectedMedal.getId()) ? View.GONE : View.VISIBLE);
            binding.includeLayout.secondEffect.setText(selectedMedal.getMedal_point() + "");
            // Levels 1 to 4 map to the b, a, s and ss badges; any other value clears the image
            // with resource 0.
            if (selectedMedal.getMedal_level() == 1) {
                binding.includeLayout.levelContainer.setImageResource(R.drawable.ic_medal_b);
            }
            else if (selectedMedal.getMedal_level() == 2) {
                binding.includeLayout.levelContainer.setImageResource(R.drawable.ic_medal_a);
            }
            else if (selectedMedal.getMedal_level() == 3) {
                binding.includeLayout.levelContainer.setImageResource(R.drawable.ic_medal_s);
            }
            else if (selectedMedal.getMedal_level() == 4) {
                binding.includeLayout.levelContainer.setImageResource(R.drawable.ic_medal_ss);
            }
            else {
                binding.includeLayout.levelContainer.setImageResource(0);
            }
            binding.includeLayout.levelContainer.setOnClickListener(this::onDescClick);
            // The time hint is shown only for a positive timeCondition and is hidden otherwise, so
            // no hint is left over from an earlier level.
            if (selectedMedal.timeCondition > 0) {
                binding.timeCondition.setVisibility(View.VISIBLE);
                binding.timeCondition.setText(StringUtils.formatResourceCurrentLocale(R.string.medals_conditions_hint_time, String.valueOf(selectedMedal.timeCondition)));
            }
            else {
                binding.timeCondition.setVisibility(View.GONE);
            }
        }
    }

    private void loadMedalEffect(int position){
        if(selectedMedal == null){
            return;
        }
        // Medals without an SVGA URL get the static shop image through Glide, and any running
        // effect is stopped so it does not cover the image.
        if(TextUtils.isEmpty(selectedMedal.getSvga())) {
            imageLoader.load(selectedMedal.getShop_show()).into(binding.includeLayout.medalIcon);
            if (effectsPlayer != null) {
                effectsPlayer.stop();
            }
        }else {
            // The static icon is cleared so it does not show under the animation.
            binding.includeLayout.medalIcon.setImageDrawable(null);
            if(effectsPlayer != null){
                effectsPlayer.stop();
            }
            // The player is built, attached and configured once, then reused for later levels.
            if(effectsPlayer == null){
                effectsPlayer = new EffectsPlayer(context);
                effectsPlayer.attachTo(binding.includeLayout.effectContainer);
                effectsPlayer.setConfig(new SvgaConfig());
            }
            effectsPlayer.play(selectedMedal.getSvga());
        }
    }
}
