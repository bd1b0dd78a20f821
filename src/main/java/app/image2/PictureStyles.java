package app.image2;

import com.luck.picture.lib.style.PictureSelectorStyle;
import com.yalantis.ucrop.UCrop;

/** The look of the picture selector and of its crop screen. */
public class PictureStyles {
    public PictureSelectorStyle selectorStyle() {
        return new PictureSelectorStyle();
    }

    /** The crop frame keeps the config's ratio, so the ratio controls are hidden. */
    public UCrop.Options cropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        return options;
    }
}
