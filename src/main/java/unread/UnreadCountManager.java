package unread;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lorvofen.liaoba.common.utils.ResourceUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Unread feedback count of a customer-service account: customers' feedback threads not yet read.
 * It starts from the size of the stored id list "web_socket_uni_cast_unread_feedback_customer".
 */
public class UnreadCountManager extends MutableLiveData<Integer> {
    private static final UnreadCountManager instance = new UnreadCountManager();

    private UnreadCountManager() {
        super(storedCount());
    }

    public static UnreadCountManager getInstance() {
        return instance;
    }

    public void setCount(int count) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(count);
        else postValue(count);
    }

    private static int storedCount() {
        try {
            return new JSONArray(ResourceUtils.getString("web_socket_uni_cast_unread_feedback_customer", "[]")).length();
        } catch (JSONException e) {
            return 0;
        }
    }
}
