/*
 * Acts as the app's media store during tests: install registers it under the "media" authority,
 * insert records the ContentValues and answers with a uri whose id is the new row count, and
 * openFile hands the app a file keyed by that id. picture decodes the same file, so a test can
 * read exactly what the app wrote. Setting full lets inserts succeed while every write open fails.
 * Deletions are only recorded; query and update do nothing.
 */
package com.dalladex.krishnaphotosuit;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The test's media store: each inserted picture is a file that the app writes and the test reads. */
public class Gallery extends ContentProvider {
    /**
     * Rows are kept in insert order; the row at index i was given id i + 1.
     */
    final List<ContentValues> rows = new ArrayList<>();
    /**
     * Every uri passed to delete, in order, including repeats.
     */
    final List<Uri> deleted = new ArrayList<>();
    /** A full gallery lists a picture but cannot write it. */
    boolean full;

    /** Installs a new, empty gallery for the app. */
    public static Gallery install() {
        return Robolectric.setupContentProvider(Gallery.class, "media");
    }

    private File file(Uri uri) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), "media_" + ContentUris.parseId(uri));
    }

    /** The picture saved under the uri. */
    public Bitmap picture(Uri uri) {
        return BitmapFactory.decodeFile(file(uri).getPath());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // Ids start at 1: the first insert answers with the base uri plus /1, the second with /2.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (full) {
            // Thrown on every mode, so a read open fails too while the gallery is full.
            throw new FileNotFoundException("full");
        }
        // parseMode turns the mode string the app passes into open flags, so the app writes
        // straight into the file that picture later decodes.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // No rows are ever returned, so the app cannot look up saved pictures.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri is reported as a PNG, whatever was stored.
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        deleted.add(uri);
        // Reports one row removed whether or not the uri was ever inserted.
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Updates change nothing and report zero rows.
        return 0;
    }
}
