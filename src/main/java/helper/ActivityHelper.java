package helper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Work an activity does before its super.onCreate.
 */
public final class ActivityHelper {

    private static final String FRAGMENTS_KEY = "android:support:fragments";
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private ActivityHelper() {
    }

    /**
     * When the system recreates the activity, the fragments it saved are dropped from the state so
     * they are not restored without their presenters; the activity adds its fragments again itself.
     */
    public static void setup(Activity activity, Bundle savedInstanceState) {
        if (activity == null || savedInstanceState == null) {
            return;
        }
        savedInstanceState.remove(FRAGMENTS_KEY);
        savedInstanceState.remove("android:fragments");
        // Since fragment 1.3 the fragment state sits in the saved-state registry's bundle.
        Bundle components = savedInstanceState.getBundle(SAVED_COMPONENTS_KEY);
        if (components != null) {
            components.remove(FRAGMENTS_KEY);
        }
    }
}
