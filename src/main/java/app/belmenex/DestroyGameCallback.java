/*
 * Callback passed with the destroy-game notification that only logs the outcome: success goes to
 * SudLogger at debug level and to DebugLogger, failure goes to SudLogger at error level and to
 * DebugLogger.
 */
package app.belmenex;

import logging.DebugLogger;

import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;

public class DestroyGameCallback implements ISudListenerNotifyStateChange {
    /**
     * The game argument is ignored, and no state is kept.
     */
    public DestroyGameCallback(UnityGame unityGame) {}

    @Override
    public void onSuccess(String data) {
        SudLogger.d(UnityGame.TAG, "notifyDestroyGame success dataJson = " + data);
        DebugLogger.log("UnityRealSudFSTAPPImpl", "notifyDestroyGame success dataJson = " + data);
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        SudLogger.e(UnityGame.TAG, "notifyDestroyGame fail retCode = " + errCode + " retMsg = " + errMsg);
        DebugLogger.log("UnityRealSudFSTAPPImpl", "notifyDestroyGame fail retCode = " + errCode + " retMsg = " + errMsg);
    }
}
