/*
 * Centered dialog announcing a crystal prize. It plays a one-shot SVGA animation over its content
 * and shows the prize image and price. Once prize data has been bound, dismissing it sends a JSON
 * chat message naming the current user and the prize to the room before closing.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.binding2.CrystalWinningBinding;

import com.opensource.svgaplayer.SVGADrawable;

import com.bumptech.glide.RequestManager;

import org.json.JSONObject;

import imageloader.ImageLoader;

/**
 * 水晶中奖
 */
public class ChatRoomCrystalWinningDialog extends BaseMvpDialogView {
    private CrystalWinningBinding binding;
    RequestManager imageLoader;
    CrystalMessageStructBean crystalMessage;

    /**
     * showSvgaAnimation adds its view to the binding, so the layout must already be inflated by
     * initContent when this runs.
     */
    public ChatRoomCrystalWinningDialog(Context context) {
        super(context);
        imageLoader = ImageLoader.with(context);
        showSvgaAnimation();
    }

    @Override
    protected BaseView createView() {
        return null;
    }


    @Override
    protected void initContent() {
        binding = CrystalWinningBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }


    /**
     * Produces {"type":8,"crystal_info":{"nickname":…,"gift_name":…}}. It falls back to "{}" if
     * building the JSON throws.
     */
    public String buildCrystalJson(String nickname, String giftName) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject userObject = new JSONObject();
            userObject.put("nickname", nickname);
            userObject.put("gift_name", giftName);
            jsonObject.put("type", 8);
            jsonObject.put("crystal_info", userObject);
        } catch (Exception e) {
            return "{}";
        }
        return jsonObject.toString();
    }

    /**
     * Creates a full-size player on the application context, decodes the bundled asset
     * asynchronously and plays it once. A decode error leaves the player empty.
     */
    public void showSvgaAnimation() {
        SVGAImageView simpleDraweeView = new SVGAImageView(BaseApplication.getApplicationInstance());
        simpleDraweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.contentGroup.addView(simpleDraweeView);
        SVGAParser parser = new SVGAParser(BaseApplication.getApplicationInstance());
        parser.decodeFromAssets("medal_active.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                simpleDraweeView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                simpleDraweeView.setLoops(1);
                simpleDraweeView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Replaces the price text with a consolation line. The icon set by bindCrystalInfo is left in
     * place.
     */
    public void showBetterLuckMessage() {
        binding.priceText.setText(R.string.better_luck_next_time);
    }

    /**
     * Storing the message is what makes dismiss send the announcement. An empty prop URL falls
     * back to a default gold image, and otherwise a 250-size variant is loaded.
     */
    public void bindCrystalInfo(CrystalMessageStructBean message) {
        crystalMessage = message;
        if (TextUtils.isEmpty(message.getProp_url())) {
            binding.crystalImage.setImageResource(R.drawable.winning_gold_default);
        } else {
            imageLoader.load(ImageUrls.withSize(message.getProp_url(), 250)).into(binding.crystalImage);
        }
        binding.tipsText.setText(R.string.congratulations);
        binding.priceText.setText(message.getPrice());
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_window_gold);
        binding.priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }


    @Override
    public void dismiss() {
        // Only a dialog that received crystal data announces it. The message is sent before the
        // dialog closes.
        if(crystalMessage!=null){
            //发送自定义消息
            String message = buildCrystalJson( ResourceUtils.getUserName(), crystalMessage.getProp_name());
            ChatRoomManager.getInstance().sendTextMessage(message);
        }
        super.dismiss();
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent);
        mPickerOptions.touchable = true;
        // Both the dialog and its animation are centered rather than bottom-anchored.
        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

}
