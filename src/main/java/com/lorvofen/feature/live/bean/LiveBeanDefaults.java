/*
 * Declares a final class that has no fields or methods.
 */
package com.lorvofen.feature.live.bean;

public final class LiveBeanDefaults {
}
