package image;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * What the picture selector offers: the mime type (SelectMimeType), how many items, camera, GIF and
 * preview; whether picks are cropped (to cropWidth x cropHeight, also the aspect ratio) and
 * compressed (files under ignoreSize KB are kept as they are); videos longer than maxVideoSeconds are
 * not offered and camera recordings stop at recordVideoSeconds (0: no limit).
 */
public class PictureSelectorConfig {
    private int chooseMode = SelectMimeType.ofImage();
    private boolean gif = false;
    private boolean previewImage = true;
    private int maxSelect = 1;
    private boolean displayCamera = false;
    private boolean crop = false;
    private boolean compress = true;
    private int cropWidth = 500;
    private int cropHeight = 500;
    private int ignoreSize = 100;
    private int maxVideoSeconds = 0;
    private int recordVideoSeconds = 0;

    public PictureSelectorConfig setChooseMode(int chooseMode) { this.chooseMode = chooseMode; return this; }
    public PictureSelectorConfig setGif(boolean gif) { this.gif = gif; return this; }
    public PictureSelectorConfig setPreviewImage(boolean previewImage) { this.previewImage = previewImage; return this; }
    public PictureSelectorConfig setMaxSelect(int maxSelect) { this.maxSelect = maxSelect; return this; }
    public PictureSelectorConfig setDisplayCamera(boolean displayCamera) { this.displayCamera = displayCamera; return this; }
    public PictureSelectorConfig setCrop(boolean crop) { this.crop = crop; return this; }
    public PictureSelectorConfig setCompress(boolean compress) { this.compress = compress; return this; }
    public PictureSelectorConfig setCropSize(int width, int height) { cropWidth = width; cropHeight = height; return this; }
    public PictureSelectorConfig setIgnoreSize(int ignoreSize) { this.ignoreSize = ignoreSize; return this; }
    public PictureSelectorConfig setMaxVideoSeconds(int seconds) { maxVideoSeconds = seconds; return this; }
    public PictureSelectorConfig setRecordVideoSeconds(int seconds) { recordVideoSeconds = seconds; return this; }

    public int getChooseMode() { return chooseMode; }
    public boolean isGif() { return gif; }
    public boolean isPreviewImage() { return previewImage; }
    public int getMaxSelect() { return maxSelect; }
    public boolean isDisplayCamera() { return displayCamera; }
    public boolean isCrop() { return crop; }
    public boolean isCompress() { return compress; }
    public int getCropWidth() { return cropWidth; }
    public int getCropHeight() { return cropHeight; }
    public int getIgnoreSize() { return ignoreSize; }
    public int getMaxVideoSeconds() { return maxVideoSeconds; }
    public int getRecordVideoSeconds() { return recordVideoSeconds; }
}
