package room.events;

import org.json.JSONException;

public interface ResponseListener {
     void onJoinChannelResult(int channelNumber, int i);

     /**
      * Parameter order is reversed from onJoinChannelResult: channelNumber comes second.
      */
     void onLeaveChannelResult(int i, int channelNumber);

     void onPushMessage(String data) throws JSONException;

     void onNetWorkStateChange(boolean worktype);
}
