/*
 * Contract for an animated view: start and stop it, attach an animation listener, and expose the
 * underlying View.
 */
package com.lorvofen.liaoba.view.common.wedget.anim;

import android.view.View;

public interface AnimTarget {

    void start();

    void stop();

    void setAnimListener2(AnimManager.AnimListener animListener);

    View getView();
}
