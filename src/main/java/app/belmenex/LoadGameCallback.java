/*
 * Callback passed with the load-game notification that only logs the result: success goes to both
 * DebugLogger and SudLogger, failure only to SudLogger.
 */
package app.belmenex;

import logging.DebugLogger;

import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;

public class LoadGameCallback implements ISudListenerNotifyStateChange {
    public LoadGameCallback(UnityGame unityGame) {}

    @Override
    public void onSuccess(String dataJson) {
        DebugLogger.log("UnityRealSudFSTAPPImpl", "notifyLoadGame onSuccess dataJson" + dataJson);
        SudLogger.d(UnityGame.TAG, "notifyLoadGame onSuccess dataJson" + dataJson);
    }

    @Override
    public void onFailure(int retCode, String retMsg) {
        // Only the message is logged here; the return code is dropped.
        SudLogger.e(UnityGame.TAG, "notifyLoadGame onFailure retMsg" + retMsg);
    }
}
