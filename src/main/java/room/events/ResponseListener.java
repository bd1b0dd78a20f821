package room.events;

import org.json.JSONException;

public interface ResponseListener {
     void onJoinChannelResult(int errorCode, int roomId);

     /**
      * Same arguments as onJoinChannelResult: the socket's error code, then the room id.
      */
     void onLeaveChannelResult(int errorCode, int roomId);

     void onPushMessage(String data) throws JSONException;

     void onNetWorkStateChange(boolean worktype);
}
