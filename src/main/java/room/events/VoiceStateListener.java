/*
 * Callbacks for voice readiness, microphone pushing state, failures and warnings.
 */
package room.events;

public interface VoiceStateListener {
     void onReady();

     void onMicStateChanged(boolean pushing);

     void onFailure(Throwable throwable);

     void onWarning(Throwable throwable);
}
