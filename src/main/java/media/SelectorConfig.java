/*
 * Fills one PictureSelectorConfig through chained setters and returns it from build.
 */
package media;

import image.PictureSelectorConfig;

/** Builds the picture selector's config for the web page's media picks. */
public final class SelectorConfig {
    private SelectorConfig() {
    }

    public static final class Options {
        private Options() {
        }

        public static class CropBuilder {
            private final PictureSelectorConfig config = new PictureSelectorConfig();

            /**
             * Each setter writes to the same config instance, so build returns that object itself,
             * and setter calls made after build still change it.
             */
            public CropBuilder mimeType(int mimeType) { config.setChooseMode(mimeType); return this; }
            public CropBuilder compress(boolean compress) { config.setCompress(compress); return this; }
            public CropBuilder enableCrop(boolean crop) { config.setCrop(crop); return this; }

            public PictureSelectorConfig build() {
                return config;
            }
        }
    }
}
