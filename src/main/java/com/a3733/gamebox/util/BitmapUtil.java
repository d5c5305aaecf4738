/*
 * Reads only the image bounds first, picks a power-of-two sample size, decodes, scales down to the
 * exact limit and writes a JPEG at quality 85. It returns false if the source can't be read or
 * writing fails.
 */
package com.a3733.gamebox.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture so that its longer side is at most maxSide px and writes it as a JPEG.
 */
public class BitmapUtil {

    public static boolean compress(String src, int maxSide, String dest) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int side = Math.max(options.outWidth, options.outHeight);
        // Zero bounds mean the file is missing or is not a decodable image.
        if (side <= 0) {
            return false;
        }
        // Decode at the largest power-of-two reduction that still keeps maxSide, then scale exactly.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: a 4000 px side and maxSide 1080 give sample 2, because 4000/4 = 1000 is below
        // 1080. The image decodes at 2000 px and is then scaled by 0.54 to 1080.
        while (side / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) {
            return false;
        }
        float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A picture already within the limit keeps its decoded size.
        if (scale < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File file = new File(dest);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
