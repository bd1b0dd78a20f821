/*
 * Carries one state request's context id and state name so that the answer, whether success or
 * failure, is logged and forwarded to SudBridgeManager.instance.onStateResult with a matching
 * success flag. An exception thrown while forwarding is caught and logged with its stack trace, so
 * it never reaches the caller of success or failure.
 */
package app.belmenex;

import bridge.SudBridgeManager;

import logging.DebugLogger;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

/** 游戏事件回调 */
public class StateHandle implements ISudFSMStateHandle {
    /**
     * Passed back unchanged with the result.
     */
    public long ctxId;
    public String state;

    public StateHandle(long ctxId, String state) {
        this.ctxId = ctxId;
        this.state = state;
    }

    @Override
    public void failure(String retMsg) {
        DebugLogger.log("UnitySudFSMStateHandleImpl", "failure _ctxId:" + ctxId + "  state:" + state + "  dataJson:" + retMsg);
        try {
            SudBridgeManager.instance.onStateResult(ctxId, false, state, retMsg);
        } catch (Exception e) {
            DebugLogger.log("UnitySudFSMStateHandleImpl", "failure _ctxId:" + ctxId + "  state:" + state
                    + "  发生异常:" + DebugLogger.stackTraceOf(e));
        }
    }

    @Override
    public void success(String dataJson) {
        DebugLogger.log("UnitySudFSMStateHandleImpl", "success _ctxId:" + ctxId + "  state:" + state + "  dataJson:" + dataJson);
        try {
            SudBridgeManager.instance.onStateResult(ctxId, true, state, dataJson);
        } catch (Exception e) {
            DebugLogger.log("UnitySudFSMStateHandleImpl", "success _ctxId:" + ctxId + "  state:" + state
                    + "  发生异常:" + DebugLogger.stackTraceOf(e));
        }
    }
}
