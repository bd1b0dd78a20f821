/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvofen.liaoba.common.utils;

public final class EmptyUtils {

}
