/*
 * Encodes text as a QR code with zxing and paints it into an ARGB bitmap of the requested size.
 * The full form builds the encoding hints, maps each matrix entry to a pixel colour and, when a
 * logo is given, draws it centred on top through addLogo. Empty content, a non-positive size or an
 * encoding failure gives null.
 */
package com.health.commonlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code bitmaps (zxing), optionally with a logo in the middle.
 */
public class QRCodeUtils {

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // Defaults: UTF-8, error correction H, a margin of 2 modules, black on white and no logo.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE, null, 0.2F, null);
    }

    public static Bitmap create2DCode(String content) {
        // A 400 by 400 px code with the defaults above.
        return createQRCodeBitmap(content, 400, 400);
    }

    /**
     * @param errorCorrection L, M, Q or H
     * @param margin          quiet zone in modules
     * @param logoPercent     logo width as a share of the code width (0..1)
     * @param bitmapBlack     when given, dark modules take this picture's pixels instead of colorBlack
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet, String errorCorrection,
                                            String margin, int colorBlack, int colorWhite, Bitmap logoBitmap, float logoPercent,
                                            Bitmap bitmapBlack) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // Empty hint strings are left out, so zxing's own default applies for that hint.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // The matrix is already sized to width by height, one entry per output pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The picture is stretched to exactly the code size, so getPixel(x, y) lines up with
            // each matrix position.
            Bitmap black = bitmapBlack == null ? null : Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: pixel (x, y) goes to y*width+x, the layout setPixels
                        // expects with stride width.
                        pixels[y * width + x] = black != null ? black.getPixel(x, y) : colorBlack;
                    } else {
                        pixels[y * width + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return logoBitmap == null ? bitmap : addLogo(bitmap, logoBitmap, logoPercent);
        } catch (WriterException e) {
            LogUtils.e("createQRCodeBitmap: " + e);
            return null;
        }
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        // Out-of-range shares fall back to 0.2.
        if (logoPercent <= 0 || logoPercent > 1) {
            logoPercent = 0.2F;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        // Example: a 400 px code, a 100 px logo and a share of 0.2 give a scale of 0.8, so the
        // logo is drawn 80 px wide. Scaling about the centre and drawing the logo centred in
        // unscaled coordinates keeps it in the middle.
        float scale = w * logoPercent / logo.getWidth();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.scale(scale, scale, w / 2f, h / 2f);
        canvas.drawBitmap(logo, (w - logo.getWidth()) / 2f, (h - logo.getHeight()) / 2f, null);
        return out;
    }
}
