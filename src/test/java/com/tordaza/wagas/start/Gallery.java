/*
 * Stands in for the media store during tests. fill writes PNG files to disk and inserts a row for
 * each through the content resolver, which reaches this provider's insert once it is registered.
 * onCreate builds an in-memory SQLite database that lives only as long as the provider instance.
 * Both query forms funnel into rows, which narrows to one row when the address ends in an id and
 * picks the thumbnails or files table from the path. getType and openFile reuse query to read a
 * single column of the addressed row.
 */
package com.tordaza.wagas.start;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's gallery as the picture selector reads it: the media store (authority "media") as rows of its files
 * table in SQLite (and an empty thumbnails table), answered a page at a time, and the pictures themselves under the
 * external storage's DCIM/Camera. {@link #fill} puts small pictures there, as taking photos would.
 */
public class Gallery extends ContentProvider {
    /**
     * Opened in onCreate; every query and insert goes through it.
     */
    private SQLiteDatabase db;

    /** Registers the media store and adds the given number of pictures (PNG, 200x200, a colour each fading to white). */
    public static void fill(int pictures) throws IOException {
        // Registration has to come before the inserts below, which resolve the media authority to
        // this provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        int[] colours = {Color.RED, Color.BLUE, Color.GREEN};
        for (int i = 0; i < pictures; i++) {
            // Names run IMG_1.png, IMG_2.png and so on, numbered from one.
            File file = new File(dir, "IMG_" + (i + 1) + ".png");
            Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            // A colour fading to white: a photo's file is larger than the 1 KB under which the selector leaves a file out.
            Paint paint = new Paint();
            // The start colour cycles red, blue, green: picture 4 (i = 3) is red again, since 3 %
            // 3 = 0.
            paint.setShader(new LinearGradient(0, 0, 200, 200, colours[i % colours.length], Color.WHITE, Shader.TileMode.CLAMP));
            new Canvas(bitmap).drawPaint(paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Seconds rather than milliseconds, as the media store's date columns hold.
            long now = System.currentTimeMillis() / 1000;
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            row.put(MediaStore.MediaColumns.WIDTH, 200);
            row.put(MediaStore.MediaColumns.HEIGHT, 200);
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            // All pictures share one bucket, identified by the hash of the folder's path.
            row.put(MediaStore.MediaColumns.BUCKET_ID, dir.getAbsolutePath().hashCode());
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
            row.put(MediaStore.MediaColumns.DATE_ADDED, now);
            // Each picture is one second newer than the one before, so sorting by date_modified
            // descending puts the last one written first.
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, now + i);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
    }

    @Override
    public boolean onCreate() {
        // A null path opens an in-memory database, so its rows go with this provider instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER DEFAULT 0, _size INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER, orientation INTEGER DEFAULT 0)");
        // Thumbnails the media store made of the pictures: none yet, so an image loader reads the picture itself.
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, image_id INTEGER, video_id INTEGER, kind INTEGER, width INTEGER, height INTEGER)");
        return true;
    }

    /** A row's id when the address names one (content://media/external/images/media/3), else -1. */
    private static long id(Uri uri) {
        try {
            // parseId reads the last path segment; an address without a numeric one throws, and
            // that is taken here to mean no id.
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return rows(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    /** A page of rows, as the media store answers the selector's "60 offset 120" (or limit and offset numbers). */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // An empty bundle makes every lookup below return null, which falls back to an unpaged,
        // unsorted query.
        if (args == null) args = Bundle.EMPTY;
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            // Numeric arguments become the same text form so one path handles both: limit 60 and
            // offset 120 give "60 offset 120".
            limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT) + " offset " + args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        if (limit != null && limit.contains("offset")) {
            String[] parts = limit.split("offset");
            // SQLite also accepts "skip,count" as a limit, so "60 offset 120" splits into "60 "
            // and " 120" and becomes "120,60": skip 120 rows, return 60.
            limit = parts[1].trim() + "," + parts[0].trim();
        }
        String sortOrder = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        // Sort columns given as a list become an SQL order clause.
        if (sortOrder == null && args.containsKey(ContentResolver.QUERY_ARG_SORT_COLUMNS)) sortOrder = ContentResolver.createSqlSortClause(args);
        return rows(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sortOrder, limit);
    }

    private Cursor rows(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        long id = id(uri);
        if (id >= 0) {
            // The caller's condition is parenthesised so that an OR inside it cannot widen the
            // match beyond the addressed id.
            selection = "_id=?" + (selection == null ? "" : " AND (" + selection + ")");
            // The id fills the first placeholder, so it goes first and the caller's arguments
            // follow: id 3 with {"image/png"} gives {"3", "image/png"}.
            String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
            args[0] = String.valueOf(id);
            if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            selectionArgs = args;
        }
        // Any path with a thumbnails segment reads the thumbnails table, which nothing fills;
        // every other address reads files.
        String table = uri.getPathSegments().contains("thumbnails") ? "thumbnails" : "files";
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // An address with no matching row gives null rather than an error.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows always go to files, whatever the address; a failed insert returns -1, which then
        // ends the returned address.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Rows are never removed or changed here; both calls report zero rows affected.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            // No row for the address means no file; when there is one, it is opened read-only
            // whatever mode was asked for.
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
