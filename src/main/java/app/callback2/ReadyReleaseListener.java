/*
 * Combines the ready and release callbacks so one object can handle both.
 */
package app.callback2;

public interface ReadyReleaseListener extends ReadyListener, ReleaseListener {}
