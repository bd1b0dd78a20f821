/*
 * Mutable holder for the current channel name and local uid. RtcChannel writes the uid on a
 * successful join; clearChannelName resets the name to null.
 */
package rtc;

public class RtcConfig {
   private String channelName;
   private int uid;

   public String getChannelName() {
      return this.channelName;
   }

   public int getUid() {
      return this.uid;
   }

   public void clearChannelName() {
      this.channelName = null;
   }

   public void setChannelName(String channelName) {
      this.channelName = channelName;
   }

   public void setUid(int uid) {
      this.uid = uid;
   }
}
