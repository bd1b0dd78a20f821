/*
 * Empty marker interface used as the payload type for gift animation callbacks.
 */
package com.lorvofen.feature.live.bean;

public interface IGiftAnimBean {
}
