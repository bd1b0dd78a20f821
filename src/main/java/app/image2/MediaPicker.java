/*
 * Collects picker options into one PictureSelectorConfig through chained setters. Each setter
 * passes a single value to the config and returns the builder. The builder owns one config, so
 * build returns that same object every time, and setters called after build still change it.
 */
package app.image2;

import image.PictureSelectorConfig;

/** Builds the picture selector's config; the setters are named as their callers call them. */
public final class MediaPicker {
    private MediaPicker() {
    }

    public static final class PictureConfigFactory {
        private PictureConfigFactory() {
        }

        public static class CropBuilder {
            private final PictureSelectorConfig config = new PictureSelectorConfig();

            /**
             * The int goes to the choose mode unchanged, whereas MediaSelectConfig.setType first
             * maps the app's 1 and 2 to selector mime types.
             */
            public CropBuilder setMimeType(int mimeType) { config.setChooseMode(mimeType); return this; }
            public CropBuilder maxSelectNum(int max) { config.setMaxSelect(max); return this; }
            public CropBuilder enableCrop(boolean crop) { config.setCrop(crop); return this; }
            public CropBuilder enableCompress(boolean compress) { config.setCompress(compress); return this; }
            public CropBuilder isCamera(boolean camera) { config.setDisplayCamera(camera); return this; }
            public CropBuilder setMaxSize(int width, int height) { config.setCropSize(width, height); return this; }
            public CropBuilder maxVideoSeconds(int seconds) { config.setMaxVideoSeconds(seconds); return this; }
            public CropBuilder recordVideoSeconds(int seconds) { config.setRecordVideoSeconds(seconds); return this; }

            public PictureSelectorConfig build() {
                return config;
            }
        }
    }
}
