/*
 * Answers media queries from an in-memory table that each query first rebuilds from the files
 * under external storage; inserted pictures become new files in Pictures/, which a later query
 * finds.
 */
package com.mirodex.dr.jjsjhfzs.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * Stand-in for the device's media store, which Robolectric does not have: a provider under the
 * "media" authority that answers queries from the files on external storage (rescanned on each
 * query) and takes pictures saved to the album into Pictures/. The start and the tests install it
 * as the host's part; it is not the platform's MediaProvider.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_data", "_display_name", "mime_type", "_size", "date_modified", "title", "description"};
    private SQLiteDatabase db;

    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " mime_type TEXT, _size INTEGER, date_modified INTEGER, title TEXT, description TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan(Environment.getExternalStorageDirectory());
        db.delete("files", "_size < 0", null);
        String where = kind(uri) == null ? selection : "mime_type LIKE ?" + (isEmpty(selection) ? "" : " AND (" + selection + ")");
        String[] args = kind(uri) == null ? selectionArgs : concat(kind(uri) + "/%", selectionArgs);
        String id = uri.getLastPathSegment().matches("\\d+") ? uri.getLastPathSegment() : null;
        if (id != null) {
            where = "_id = ?" + (isEmpty(where) ? "" : " AND (" + where + ")");
            args = concat(id, args);
        }
        return db.query("files", projection, isEmpty(where) ? null : where, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues();
        for (String column : COLUMNS) {
            if (values != null && values.containsKey(column)) row.put(column, values.getAsString(column));
        }
        String name = row.getAsString("_display_name") != null ? row.getAsString("_display_name") : "" + System.currentTimeMillis();
        if (!row.containsKey("mime_type")) row.put("mime_type", mimeType(name));
        if (!name.contains(".")) name += "." + row.getAsString("mime_type").substring(row.getAsString("mime_type").indexOf('/') + 1);
        // Pictures/ on external storage, where the scan finds it (Robolectric puts the public folders elsewhere).
        File album = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        File file = new File(album, name);
        for (int i = 1; file.exists(); i++) file = new File(album, i + "_" + name);
        row.put("_data", file.getAbsolutePath());
        row.put("_size", 0);
        row.put("date_modified", System.currentTimeMillis() / 1000);
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports 0 rows, unlike the platform's media store, which writes the
        // values to the matching rows.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes only the row whose id ends the URI and ignores the selection. The platform's
        // media store applies the selection and also removes the file.
        return db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Brings the table in line with the files: new and changed files are written, gone ones get size -1. */
    private void scan(File root) {
        db.execSQL("UPDATE files SET _size = -1");
        walk(root);
    }

    private void walk(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file);
                continue;
            }
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("title", file.getName());
            row.put("mime_type", mimeType(file.getName()));
            row.put("_size", file.length());
            row.put("date_modified", file.lastModified() / 1000);
            if (db.update("files", row, "_data = ?", new String[]{file.getAbsolutePath()}) == 0) db.insert("files", null, row);
        }
    }

    private static String kind(Uri uri) {
        return uri.getPathSegments().contains("images") ? "image" : uri.getPathSegments().contains("video") ? "video" : null;
    }

    private static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": case "gif": case "webp": case "bmp": return "image/" + ext;
            case "mp4": case "3gp": case "webm": case "mkv": return "video/" + ext;
            case "avi": return "video/avi";
            case "mov": return "video/quicktime";
            case "pdf": return "application/pdf";
            case "doc": return "application/msword";
            case "ppt": return "application/vnd.ms-powerpoint";
            default: return "application/octet-stream";
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String[] concat(String first, String[] rest) {
        String[] all = new String[1 + (rest == null ? 0 : rest.length)];
        all[0] = first;
        if (rest != null) System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }
}
