/*
 * Two separate predicates over views: one accepts a view, one rejects it.
 */
package app.callback2;

import android.view.View;

public interface ViewFilter {
    boolean accept(View view);

    boolean reject(View view);
}
