/*
 * Empty FileProvider subclass; all behaviour comes from androidx FileProvider.
 */
package com.lorvofen.liaoba.view.community.other;

import androidx.core.content.FileProvider;

public final class MyFileProvide extends FileProvider {
}
