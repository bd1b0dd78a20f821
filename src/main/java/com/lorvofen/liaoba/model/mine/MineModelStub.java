/*
 * Empty final class with no fields, methods or behavior.
 */
package com.lorvofen.liaoba.model.mine;

public final class MineModelStub {
}
