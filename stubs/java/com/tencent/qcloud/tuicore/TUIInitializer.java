// Part of the TUICore stand-in: the content provider that gives TUIKit the app context at start-up, as
// TUICore's own manifest declares it (the app manifest must declare it here).
package com.tencent.qcloud.tuicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class TUIInitializer extends ContentProvider {
    @Override
    public boolean onCreate() {
        TUIConfig.setAppContext(getContext());
        return false;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
