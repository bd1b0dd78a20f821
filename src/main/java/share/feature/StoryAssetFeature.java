package share.feature;

import platform.ShareFeature;

public enum StoryAssetFeature implements ShareFeature {

    /**
     * getVersion reports this number as it stands.
     */
    SHARE_STORY_ASSET(20170417),
    ;

    private final int version;

    private StoryAssetFeature(int version) {
        this.version = version;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getAction() {
        // The same action string is returned for every constant.
        return "com.facebook.platform.action.request.SHARE_STORY";
    }
}
