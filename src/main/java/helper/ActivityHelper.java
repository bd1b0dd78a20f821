package helper;

import android.app.Activity;
import android.os.Bundle;

/**
 * Work an activity does before its super.onCreate.
 */
public final class ActivityHelper {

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
        savedInstanceState.remove("android:support:fragments");
        savedInstanceState.remove("android:fragments");
    }
}
