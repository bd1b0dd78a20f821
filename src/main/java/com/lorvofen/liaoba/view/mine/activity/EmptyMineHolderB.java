/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lorvofen.liaoba.view.mine.activity;

public final class EmptyMineHolderB {
}
