/*
 * Stand-in for the aurora library's image helper (org.aurora.library.image, not served by any
 * registry): the two members the app calls, written from its callers.
 */
package org.aurora.library.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtil {

    /**
     * Decodes a picture file, sampled down by powers of two while it is still larger than
     * width x height; null when the file is no picture.
     */
    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width
                || options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The file to upload for a picture: the picture file itself.
     */
    public static String toUploadPath(String path) {
        return path;
    }
}
