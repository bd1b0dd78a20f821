// Stand-in for Firebase Messaging's FirebaseMessaging: no push service; the token is generated on this
// device once per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "local:" + UUID.randomUUID().toString().replace("-", "");

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Task<String> getToken() { return Tasks.forResult(token); }
}
