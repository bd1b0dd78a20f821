/*
 * Describes a chat-room animated emoji and maps game results to the local SVGA files and drawables
 * that show them. The three byte constants select the game: getLocalSvga picks the asset file,
 * while getLocalEmojiSvgaDynamic and getResultImages turn the list of result numbers into
 * drawables through getDiceRes, getLuckyNumRes and getTruthDrawableRes. The first binds bitmaps to
 * named image slots of an SVGADynamicEntity for playback, and the second returns only the resource
 * ids. When the app language is "tr", the truth game uses its own SVGA file and images.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.lorvofen.liaoba.common.utils.DrawableUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 动态表情
 */

public class DynamicEmoji {

    /**
     * Type codes passed as int to the static methods; any other value, including 0 or a negative,
     * yields "", null or an empty list depending on the method.
     */
    public static final byte dice = 1;//骰子
    public static final byte wheel = 2;//幸运号码
    public static final byte truth = 3;//真心话大冒险

    /**
     * Transient, so it is left out of Gson output and Java serialization; it is set only through
     * the constructor.
     */
    private transient int drawableRes;
    private int assetsFileId;

    @SerializedName("face_image")
    private String faceImage;
    @SerializedName("face_svga")
    private String faceSvga;

    public DynamicEmoji(int assetsFileId, int drawableRes) {
        this.drawableRes = drawableRes;
        this.assetsFileId = assetsFileId;
    }


    public int getDrawableRes() {
        return drawableRes;
    }

    public int getAssetsFileId() {
        return assetsFileId;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public String getFaceSvga() {
        return faceSvga;
    }

    public void setFaceSvga(String faceSvga) {
        this.faceSvga = faceSvga;
    }

    /**
     * Returns "" for an unknown type; for truth the "tr" language gets its own file, so type 3
     * under "tr" gives chat_room_emoji_3_tr.svga.
     */
    public static String getLocalSvga(int type) {
        String svga = "";
        switch (type) {
            case wheel:
                svga = "chat_room_emoji_2.svga";
                break;
            case dice:
                svga = "chat_room_emoji_1.svga";
                break;
            case truth:
                if ("tr".equals(ResourceUtils.getLanguage())) {
                    svga = "chat_room_emoji_3_tr.svga";
                }else {
                    svga = "chat_room_emoji_3.svga";
                }
                break;
        }
        return svga;
    }

    public static SVGADynamicEntity getLocalEmojiSvgaDynamic(int type, List<Integer> datas) {
        // Null is returned for a non-positive type, null or empty data, and for any type that
        // matches none of the three branches.
        if (type <= 0 || datas == null || datas.size() <= 0) return null;
        if (type == dice) {
            SVGADynamicEntity emojiSvga = new SVGADynamicEntity();
            // Only the first value counts; a null is read as 0, which has no dice image, so the
            // entity comes back without a "num" image.
            int resId = getDiceRes(datas.get(0) == null ? 0 : datas.get(0));
            if (resId != 0)
                emojiSvga.setDynamicImage(DrawableUtils.toBitmap(ResourceCompat.getDrawableFromApp(resId)), "num");
            return emojiSvga;
        } else if (type == wheel) {
            SVGADynamicEntity emojiSvga = new SVGADynamicEntity();
            // Each digit i fills slot "num"+i; for example [4, 0, 9] binds num0, num1 and num2 to
            // the 4, 0 and 9 images. A null digit is read as 0 and shows the 0 image, while a
            // digit outside 0 to 9 leaves its slot unset.
            for (int i = 0; i < datas.size(); i++) {
                int resId = getLuckyNumRes(datas.get(i) == null ? 0 : datas.get(i));
                if (resId != 0)
                    emojiSvga.setDynamicImage(DrawableUtils.toBitmap(ResourceCompat.getDrawableFromApp(resId)), "num" + i);
            }
            return emojiSvga;
        } else if (type == truth) {
            SVGADynamicEntity emojiSvga = new SVGADynamicEntity();
            // A first value of 1 selects the truth2 image; null or any other value selects truth1,
            // so this branch always sets an image.
            int resId = getTruthDrawableRes(datas.get(0) != null && datas.get(0) == 1);
            emojiSvga.setDynamicImage(DrawableUtils.toBitmap(ResourceCompat.getDrawableFromApp(resId)), "num");
            return emojiSvga;
        }
        return null;
    }

    /**
     * Uses the same mapping as getLocalEmojiSvgaDynamic but returns resource ids in order, and an
     * empty list instead of null; for example dice with [7] gives an empty list because 7 has no
     * image.
     */
    public static ArrayList<Integer> getResultImages(int type, List<Integer> datas) {
        ArrayList<Integer> resultImages = new ArrayList<>();
        if (type <= 0 || datas == null || datas.size() <= 0) return resultImages;
        if (type == dice) {
            int resId = getDiceRes(datas.get(0) == null ? 0 : datas.get(0));
            if (resId != 0) resultImages.add(resId);
        } else if (type == wheel) {
            for (int i = 0; i < datas.size(); i++) {
                int resId = getLuckyNumRes(datas.get(i) == null ? 0 : datas.get(i));
                if (resId != 0) resultImages.add(resId);
            }
        } else if (type == truth) {
            int resId = getTruthDrawableRes(datas.get(0) != null && datas.get(0) == 1);
            resultImages.add(resId);
        }
        return resultImages;
    }

    /**
     * 获取骰子资源
     */
    private static int getDiceRes(int point) {
        // Only points 1 to 6 have images; anything else returns 0, which callers treat as having
        // no image.
        int imageId = 0;
        switch (point) {
            case 1:
                imageId = R.drawable.chat_room_emoji_dice_num1;
                break;
            case 2:
                imageId = R.drawable.chat_room_emoji_dice_num2;
                break;
            case 3:
                imageId = R.drawable.chat_room_emoji_dice_num3;
                break;
            case 4:
                imageId = R.drawable.chat_room_emoji_dice_num4;
                break;
            case 5:
                imageId = R.drawable.chat_room_emoji_dice_num5;
                break;
            case 6:
                imageId = R.drawable.chat_room_emoji_dice_num6;
                break;
        }
        return imageId;
    }

    /**
     * 幸运数资源
     */
    private static int getLuckyNumRes(int digit) {
        // Digits 0 to 9 map to images; any other value returns 0.
        int imageId = 0;
        switch (digit) {
            case 1:
                imageId = R.drawable.chat_room_emoji_lucky_num1;
                break;
            case 2:
                imageId = R.drawable.chat_room_emoji_lucky_num2;
                break;
            case 3:
                imageId = R.drawable.chat_room_emoji_lucky_num3;
                break;
            case 4:
                imageId = R.drawable.chat_room_emoji_lucky_num4;
                break;
            case 5:
                imageId = R.drawable.chat_room_emoji_lucky_num5;
                break;
            case 6:
                imageId = R.drawable.chat_room_emoji_lucky_num6;
                break;
            case 7:
                imageId = R.drawable.chat_room_emoji_lucky_num7;
                break;
            case 8:
                imageId = R.drawable.chat_room_emoji_lucky_num8;
                break;
            case 9:
                imageId = R.drawable.chat_room_emoji_lucky_num9;
                break;
            case 0:
                imageId = R.drawable.chat_room_emoji_lucky_num0;
                break;
        }
        return imageId;
    }

    /**
     * true gives the truth2 image and false gives truth1, each with its tr variant when the
     * language is "tr".
     */
    public static int getTruthDrawableRes(boolean isTruth) {
        int resId;
        if ("tr".equals(ResourceUtils.getLanguage())) {
            resId = isTruth ? R.drawable.chat_room_emoji_truth2_tr : R.drawable.chat_room_emoji_truth1_tr;
        }else {
            resId = isTruth ? R.drawable.chat_room_emoji_truth2 : R.drawable.chat_room_emoji_truth1;
        }
        return resId;
    }

}
