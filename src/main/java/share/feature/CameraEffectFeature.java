/*
 * Declares a single Facebook SDK DialogFeature for camera effects, pairing the fixed minimum
 * version below with the fixed platform action string that getAction returns.
 */
package share.feature;

import com.facebook.internal.DialogFeature;

public enum CameraEffectFeature implements DialogFeature {

    /**
     * getMinVersion reports this number as it stands.
     */
    SHARE_CAMERA_EFFECT(20170417),
    ;

    private final int version;

    private CameraEffectFeature(int version) {
        this.version = version;
    }

    @Override
    public int getMinVersion() {
        return version;
    }

    @Override
    public String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }
}
