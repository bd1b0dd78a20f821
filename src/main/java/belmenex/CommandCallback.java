/*
 * Relays the outcome of one custom game command back through UnityBridgeManager. Each instance
 * carries the context id and state it was created with. success and failure log the result JSON
 * and forward it with a true or false flag. Any exception thrown while sending is caught and
 * logged, so it never reaches whoever called the handle.
 */
package belmenex;

import app.bridge.UnityBridgeManager;

import logging.DebugLogger;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class CommandCallback implements ISudFSMStateHandle
{
    /**
     * These three values are passed unchanged to sendGameCustomCommandCallback on either outcome.
     */
    public long contextId;
    public String state;
    public UnityBridgeManager host;

    public CommandCallback(long contextId, String state, UnityBridgeManager host)
    {
        this.contextId = contextId;
        this.state = state;
        this.host = host;
    }

    @Override
    public void success(String dataJson)
    {
        DebugLogger.log("UnityMPSudFSMStateHandleImpl", "success _ctxId:" + contextId + "  state:" + state + "  dataJson:" + dataJson);
        try
        {
            this.host.sendGameCustomCommandCallback(this.contextId, true, this.state, dataJson);
        }
        catch (Exception e)
        {
            DebugLogger.log("UnityMPSudFSMStateHandleImpl", "success _ctxId:" + contextId + "  state:" + state + "" + DebugLogger.stackTraceOf(e));
        }
    }

    @Override
    public void failure(String dataJson)
    {
        DebugLogger.log("UnityMPSudFSMStateHandleImpl", "failure _ctxId:" + contextId + "  state:" + state + "  dataJson:" + dataJson);
        try
        {
            // Same arguments as success; only the flag differs, and it is false here.
            this.host.sendGameCustomCommandCallback(this.contextId, false, this.state, dataJson);
        }
        catch (Exception e)
        {
            DebugLogger.log("UnityMPSudFSMStateHandleImpl", "failure _ctxId:" + contextId + "  state:" + state + "" + DebugLogger.stackTraceOf(e));
        }
    }
}
