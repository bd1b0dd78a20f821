/*
 * Declares a single Facebook SDK DialogFeature for story sharing, pairing the fixed minimum
 * version below with the fixed platform action string that getAction returns.
 */
package share.feature;

import com.facebook.internal.DialogFeature;

public enum StoryAssetFeature implements DialogFeature {

    /**
     * getMinVersion reports this number as it stands.
     */
    SHARE_STORY_ASSET(20170417),
    ;

    private final int version;

    private StoryAssetFeature(int version) {
        this.version = version;
    }

    @Override
    public int getMinVersion() {
        return version;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
