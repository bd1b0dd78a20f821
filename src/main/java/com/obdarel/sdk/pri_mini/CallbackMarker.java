/*
 * Empty marker interface; BatchingHandler casts its listener to MessageDispatcher.DispatchListener
 * when sending.
 */
package com.obdarel.sdk.pri_mini;

public interface CallbackMarker {
}
