/*
 * Empty final class: it declares no fields or methods and cannot be subclassed.
 */
package com.lorvofen.liaoba.common.utils;

public final class ReservedUtilsOne {
}
