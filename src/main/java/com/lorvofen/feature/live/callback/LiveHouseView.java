/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.lorvofen.feature.live.callback;

public interface LiveHouseView {
}
