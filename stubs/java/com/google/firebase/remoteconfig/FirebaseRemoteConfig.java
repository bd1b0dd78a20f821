// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: there is no backend, so a fetch activates nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }
}
