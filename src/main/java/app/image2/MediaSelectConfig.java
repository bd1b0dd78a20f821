/*
 * Offers a builder over one PictureSelectorConfig. setType turns the app's media type into a
 * selector choose mode; for example, 2 gives SelectMimeType.ofImage(), while 0, 3 or any other
 * unmapped value gives ofAll().
 */
package app.image2;

import com.luck.picture.lib.config.SelectMimeType;

import image.PictureSelectorConfig;

/** Builds the picture selector's config from the app's media type: 1 video, 2 image, else both. */
public final class MediaSelectConfig {
    private MediaSelectConfig() {
    }

    public static final class Options {
        private Options() {
        }

        public static class Builder {
            private final PictureSelectorConfig config = new PictureSelectorConfig();

            public Builder setType(int type) {
                config.setChooseMode(type == 1 ? SelectMimeType.ofVideo() : type == 2 ? SelectMimeType.ofImage() : SelectMimeType.ofAll());
                return this;
            }

            public Builder setCrop(boolean crop) { config.setCrop(crop); return this; }
            public Builder setCompress(boolean compress) { config.setCompress(compress); return this; }

            public PictureSelectorConfig build() {
                // Returns the builder's one config, not a copy.
                return config;
            }
        }
    }
}
