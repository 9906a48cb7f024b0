/*
 * Serves as the media content provider for AroundTest, which registers it and, while picking album
 * photos, checks that the app has closed every cursor recorded in CURSORS. Only image queries get
 * rows; inserts, updates and deletes change nothing.
 */
package cn.valberex.ui.around;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's media provider: one bucket "Camera" holding the local server's seven pictures, and
 * no thumbnails. It keeps every cursor it hands out, so a test sees whether the app closed them.
 */
public class MediaHost extends ContentProvider {

    /**
     * Shared by all queries and never cleared here, so a check over it covers every cursor handed
     * out since the class was loaded.
     */
    static final List<Cursor> CURSORS = new ArrayList<Cursor>();

    static final String[] PICTURES = {"cover1", "cover2", "cover3", "cover4", "page1", "page2", "page3"};

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The cursor takes the caller's projection as its columns. It is recorded before the URI
        // is checked, so even empty answers are counted.
        MatrixCursor cursor = new MatrixCursor(projection);
        CURSORS.add(cursor);
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            return cursor;
        }
        for (int i = 0; i < PICTURES.length; i++) {
            String path = new File("stubs/server/files/pictures/" + PICTURES[i] + ".png").getAbsolutePath();
            // Each row gives eight values by position, so the projection must have exactly eight
            // columns in the app's order; MatrixCursor rejects a row of any other length. Ids run
            // from 1 to 7.
            cursor.addRow(new Object[] {i + 1, "1", null, path, PICTURES[i] + ".png", PICTURES[i], 400, "Camera"});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
