/*
 * Creates, fills and empties temporary image files in a "temp" folder under either the internal or
 * the external cache. The singleton holds no state, and each call rebuilds the folder path and
 * recreates the folder if it is missing.
 */
package com.dalladex.krishnaphotosuit;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Temporary files for sharing, in a "temp" folder that the FileProvider serves. */
public class FileManager {
    private static final FileManager instance = new FileManager();

    public static FileManager getInstance() {
        return instance;
    }

    private static File tempFolder(Context context, boolean external) {
        File folder = new File(external ? context.getExternalCacheDir() : context.getCacheDir(), "temp");
        // The result is ignored, and when the folder already exists this does nothing.
        folder.mkdirs();
        return folder;
    }

    /** A new empty file named with the given extension, in the internal or the external temp folder. */
    public File createTempFile(Context context, String extension, boolean external) {
        try {
            // The name is "image_", then a unique random part, then the extension, which is passed
            // without a dot: "png" gives a name like image_123.png. An IOException becomes an
            // unchecked IllegalStateException.
            return File.createTempFile("image_", "." + extension, tempFolder(context, external));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the bitmap into the file, at full quality when lossless, and returns the file. */
    public File saveImageToFile(File file, Bitmap bitmap, Bitmap.CompressFormat format, boolean lossless) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The stream is closed even if compress throws. For PNG, Android ignores the quality
            // value.
            bitmap.compress(format, lossless ? 100 : 90, out);
        }
        return file;
    }

    /** Deletes the files of both temp folders. */
    public void cleanTempFolder(Context context) {
        for (boolean external : new boolean[] {false, true}) {
            File[] files = tempFolder(context, external).listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only direct children are deleted, and failures are ignored. A folder that
                    // cannot be listed gives null and is skipped.
                    file.delete();
                }
            }
        }
    }
}
