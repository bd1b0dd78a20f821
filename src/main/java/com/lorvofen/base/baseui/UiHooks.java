/*
 * Declares an empty UiHooks interface whose nested UiHooksDefaults holds static create, start,
 * resume and destroy dispatchers that do nothing.
 */
package com.lorvofen.base.baseui;

public interface UiHooks {
    // No-op default implementations
    final class UiHooksDefaults {
        public static void dispatchCreate(UiHooks animator) {
        }

        public static void dispatchStart(UiHooks animator) {
        }

        public static void dispatchResume(UiHooks animator) {
        }

        public static void dispatchDestroy(UiHooks animator) {
        }
    }
}
