/*
 * Receives the reply to the load-game notification and only logs it to both loggers: the data on
 * success, or the return code and message on failure.
 */
package belmenex;

import logging.DebugLogger;

import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;

public class LoadGameListener implements ISudListenerNotifyStateChange
{

    @Override
    public void onSuccess(String dataJson)
    {
        SudLogger.d(SudSdkBridge.TAG, "notifyLoadGame onSuccess dataJson" + dataJson);
        DebugLogger.log("", "notifyLoadGame onSuccess dataJson" + dataJson);
    }

    @Override
    public void onFailure(int retCode, String retMsg)
    {
        SudLogger.e(SudSdkBridge.TAG, "notifyLoadGame onFailure retCode" + retCode + "" + retMsg);
        DebugLogger.log("", "notifyLoadGame onFailure retCode" + retCode + "" + retMsg);
    }

    /**
     * The bridge argument is not stored; the listener keeps no state.
     */
    public LoadGameListener(SudSdkBridge game)
    {
    }
}
