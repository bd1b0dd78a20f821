package app.image2;

import com.luck.picture.lib.engine.ImageEngine;

/** The picture selector's image engine (Glide). */
public final class ImageEngineProvider {
    private ImageEngineProvider() {
    }

    public static ImageEngine getInstance() {
        return GlideImageEngine.getInstance();
    }
}
