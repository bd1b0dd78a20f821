package share.feature;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.facebook.internal.AppCall;

/**
 * Subclasses receive one of three outcomes: success with result data, an error, or a cancel. Each
 * outcome comes with the AppCall that started the share.
 */
public abstract class ShareResultHandler {

    private final FacebookCallback<?> callback;

    /**
     * The callback is stored in a private field that this class never reads.
     */
    public ShareResultHandler(FacebookCallback<?> callback){
        this.callback = callback;
    }

    /**
     * Handle successful sharing
     * @param appCall The original call to share
     * @param resultData The result data from share
     */
    public abstract void handleSuccess(AppCall appCall, Bundle resultData);

    /**
     * Handle share error
     * @param appCall The original call to share
     * @param error The share error
     */
    public abstract void handleError(AppCall appCall, FacebookException error);

    /**
     * Handle cancellation of a share
     * @param appCall The original call to share
     */
    public abstract void handleCancel(AppCall appCall);
}
