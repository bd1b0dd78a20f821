package unread;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lorvofen.liaoba.common.utils.ResourceUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Unread feedback count of a user: the user's feedback threads with a reply not yet read.
 * It starts from the size of the stored id list "web_socket_uni_cast_unread".
 */
public class NotificationCountManager extends MutableLiveData<Integer> {
    public static final NotificationCountManager instance = new NotificationCountManager();

    private NotificationCountManager() {
        super(storedCount());
    }

    public static NotificationCountManager getInstance() {
        return instance;
    }

    public void setCount(int count) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(count);
        else postValue(count);
    }

    private static int storedCount() {
        try {
            return new JSONArray(ResourceUtils.getString("web_socket_uni_cast_unread", "[]")).length();
        } catch (JSONException e) {
            return 0;
        }
    }
}
