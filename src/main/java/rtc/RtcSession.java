/*
 * A thread that prepares a Looper, creates the RtcEngine on it, then marks itself ready and wakes
 * awaitStarted callers before looping. joinChannel and leaveChannel run on that looper, or inline
 * when called before the handler exists or from this thread. RtcConfig holds the current channel
 * name, which is set after a successful join and compared before leaving.
 */
package rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tordaza.wagas.R;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import java.io.File;

/**
 * Worker thread that owns the Agora engine. Channel joins and leaves run on its looper; engine
 * events reach listeners through {@link RtcChannel}.
 */
public class RtcSession extends Thread {
   public static String agoraLogPath;
   private final Context context;
   private final RtcConfig config = new RtcConfig();
   private final RtcChannel channel;
   private RtcEngine engine;
   private Handler handler;
   private boolean ready;

   public RtcSession(Context context) {
      super("RtcSession");
      this.context = context;
      this.channel = new RtcChannel(context, config);
      File dir = context.getExternalFilesDir(null);
      // Falls back to the internal files directory when getExternalFilesDir returns null. The path
      // is static, so it holds the value from the last session built.
      agoraLogPath = new File(dir != null ? dir : context.getFilesDir(), "agorasdk.log").getAbsolutePath();
   }

   @Override
   public void run() {
      Looper.prepare();
      handler = new Handler(Looper.myLooper());
      // The engine is created before ready is set, so awaitStarted returns only after the create
      // attempt, even one that failed and left the engine null.
      getEngine();
      synchronized (this) {
         ready = true;
         notifyAll();
      }
      Looper.loop();
   }

   public synchronized void awaitStarted() {
      while (!ready) {
         try {
            wait();
         } catch (InterruptedException e) {
            // An interrupt ends the wait early, so ready may still be false on return.
            return;
         }
      }
   }

   /**
    * Lazily creates the engine once. A failed create is logged and returns null, and the next call
    * tries again.
    */
   public synchronized RtcEngine getEngine() {
      if (engine == null) {
         try {
            engine = RtcEngine.create(context, context.getString(R.string.agora_app_id), channel.getEngineHandler());
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            // Asks the engine to report speaker volumes every 300 ms.
            engine.enableAudioVolumeIndication(300, 3, false);
         } catch (Exception e) {
            Log.e("RtcSession", "create engine", e);
         }
      }
      return engine;
   }

   public RtcConfig getConfig() {
      return config;
   }

   public RtcChannel getEventDispatcher() {
      return channel;
   }

   /** Joins as audience; the channel name is recorded once the engine accepts the join. */
   public void joinChannel(String channelName, int uid, String token) {
      post(() -> {
         RtcEngine rtc = getEngine();
         if (rtc == null) return;
         rtc.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
         // The name is recorded only when joinChannel returns 0, so a failed join leaves nothing
         // for leaveChannel to match.
         if (rtc.joinChannel(token, channelName, "", uid) == 0) config.setChannelName(channelName);
      });
   }

   /** Leaves only when the engine is in the named channel. */
   public void leaveChannel(String channelName) {
      post(() -> {
         // Reads the engine field directly rather than calling getEngine, so leaving never creates
         // an engine.
         if (engine != null && channelName != null && channelName.equals(config.getChannelName())) {
            engine.leaveChannel();
            config.clearChannelName();
         }
      });
   }

   private void post(Runnable task) {
      Handler h = handler;
      if (h == null || Thread.currentThread() == this) task.run();
      else h.post(task);
   }
}
