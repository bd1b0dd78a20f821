/*
 * An empty final class with no fields, methods or behavior.
 */
package com.lorvofen.feature.live;

public final class LiveModuleMarker {}
