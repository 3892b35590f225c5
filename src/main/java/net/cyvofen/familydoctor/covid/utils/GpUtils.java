package net.cyvofen.familydoctor.covid.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Bitmap helpers for the label printer: scale, grey, threshold to black and white, and pack the
 * pixels into the bytes of a BITMAP command (8 pixels a byte, first pixel in the high bit, a set bit
 * for a white dot).
 */
public class GpUtils {

    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        c.drawColor(0xFFFFFFFF);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }

    /** One byte a pixel, row by row: 1 for a dark pixel, 0 for a light one. */
    public static byte[] bitmapToBWPix(Bitmap mBitmap) {
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int[] pixels = new int[w * h];
        mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int gray = pixels[i] & 0xFF;
            data[i] = (byte) (gray < 128 ? 1 : 0);
        }
        return data;
    }

    public static byte[] pixToLabelCmd(byte[] pixs) {
        byte[] data = new byte[pixs.length / 8];
        for (int k = 0; k < data.length; k++) {
            int b = 0;
            for (int j = 0; j < 8; j++) {
                b = (b << 1) | (pixs[k * 8 + j] == 1 ? 0 : 1);
            }
            data[k] = (byte) b;
        }
        return data;
    }
}
