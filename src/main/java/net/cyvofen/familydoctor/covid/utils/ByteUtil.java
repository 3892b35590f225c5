/*
 * Static helpers for printer data: joining byte arrays, converting an int to and from four bytes
 * in either byte order, drawing Code 128 barcodes into Bitmaps with ZXing, and encoding a Bitmap
 * as a hex string of a text BITMAP header plus packed pixel bits. The only shared value is the
 * static barcodeFormat, which createBarcode reads. syncEncodeBarcode uses getNewWidth so that each
 * barcode module gets a whole number of pixels.
 */
package net.cyvofen.familydoctor.covid.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.utils.HexUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class ByteUtil {
    /**
     * Read only by createBarcode; syncEncodeBarcode passes CODE_128 directly.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    /**
     * Opaque ARGB black and white, used as pixel colors by createBarcode.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xFFFFFFFF;

    /**
     * Returns a new array of data1 then data2, e.g. {1,2} and {3} give {1,2,3}; a null argument
     * throws NullPointerException.
     */
    public static byte[] mergeBytes(byte[] data1, byte[] data2) {
        byte[] data3 = new byte[data1.length + data2.length];
        System.arraycopy(data1, 0, data3, 0, data1.length);// 将data1复制到data3开头
        System.arraycopy(data2, 0, data3, data1.length, data2.length);
        return data3;
    }


    /**
     * Sums the lengths first so the result is allocated once, then copies each array at a running
     * offset; no arguments give an empty array.
     */
    public static byte[] mergeBytes(byte[]... values) {
        int lengthByte = 0;
        for (byte[] value : values) {
            lengthByte += value.length;
        }
        byte[] allBytes = new byte[lengthByte];
        int countLength = 0;
        for (byte[] b : values) {
            System.arraycopy(b, 0, allBytes, countLength, b.length);
            countLength += b.length;
        }
        return allBytes;
    }


    /**
     * byte[]转int
     *
     * @param src    byte数组
     * @param offset 从数组的第offset位开始
     * @return int数值
     */
    public static int bytesToIntLowAhead(byte[] src, int offset) {
        int value;
        // Little-endian: src[offset] is the lowest byte, so 0x01,0x02,0x00,0x00 gives 513. The
        // 0xFF masks stop negative bytes from sign-extending, and offset+3 must be inside src.
        value = (src[offset] & 0xFF)
                | ((src[offset + 1] & 0xFF) << 8)
                | ((src[offset + 2] & 0xFF) << 16)
                | ((src[offset + 3] & 0xFF) << 24);
        return value;
    }

    /**
     * Big-endian: the same bytes 0x01,0x02,0x00,0x00 give 0x01020000 = 16908288.
     */
    public static int bytesToIntHighAhead(byte[] src, int offset) {
        int value;
        value = ((src[offset] & 0xFF) << 24)
                | ((src[offset + 1] & 0xFF) << 16)
                | ((src[offset + 2] & 0xFF) << 8)
                | (src[offset + 3] & 0xFF);
        return value;
    }


    public static String drawGraphic(int start_x, int start_y, Bitmap bmp) {
        String str = "";

        int width = bmp.getWidth();
        int height = bmp.getHeight();


        // Rows are padded to whole bytes: width 100 gives 99/8+1 = 13 bytes per row.
        int bytesPerRow = (width - 1) / 8 + 1;
        if (bytesPerRow <= 0)
            return "false";

        // A bitmap with no rows yields the literal string "false" instead of hex.
        if (height <= 0)
            return "false";


        // A page holds as many rows as fit in 2048 bytes, e.g. 2048/13 = 157; only page 0 is
        // encoded, so rows past page_size are left out.
        int page_size = (((1 > 0) ? 1 : 1) * (2048 / bytesPerRow));
        int page_count = (height - 1) / page_size + 1;

        if (page_count > 0) {
            // 只生成第一页的打印图片数据
            int page = 0;
            // 计算一页打印的高度Y值的范围
            int start_y_i = page_size * page;
            int end_y_i = start_y_i + page_size;
            if (end_y_i > height)
                end_y_i = height;

            // 生成当前一页打印位图数据
            byte[] bmpData = new byte[bytesPerRow * (end_y_i - start_y_i)];
            int h, w;

            for (h = start_y_i; h < end_y_i; h++) {
                for (w = 0; w < width; w++) {
                    int pixel = bmp.getPixel(w, h);
                    // r is taken from bits 24 to 31, which is the alpha channel of the ARGB pixel.
                    int r = (pixel >> 24) & 0xff;

                    // A bit is set for a fully transparent pixel or for one whose weighted
                    // luminance exceeds 127, so white (255) sets it and black (0) leaves it clear.
                    if (r == 0
                            || (((pixel >> 16) & 0xff) * 0.3
                            + ((pixel >> 8) & 0xff) * 0.59
                            + (pixel & 0xff) * 0.11) > 127) {

                        // Bits run most significant first: w = 10 goes to byte 1 of the row with
                        // mask 0x80 >> 2 = 0x20.
                        bmpData[(h - start_y_i) * bytesPerRow + w / 8] |= (0x80 >> w % 8);
                    }
                }
            }

            String bitmapCmd = "BITMAP " + start_x + "," + (start_y + start_y_i) + ","
                    + bytesPerRow + ","
                    + ((page_count - 1) == page ? (height - start_y_i) : page_size)
                    + ",0,";

            LogUtils.d("cmdHeader : " + bitmapCmd);
            // The ASCII header is hex-encoded and ended with 0D0A, a CR LF, before the hex pixel
            // bytes follow.
            bitmapCmd = HexUtil.encodeHexStr(bitmapCmd.getBytes()) + "0D0A";
            str += bitmapCmd + HexUtil.encodeHexStr(bmpData);
        }
        return str;
    }


    /**
     * Returns an empty string for null. Otherwise width is rounded up to a multiple of 8 and
     * height is scaled with it, so 100x50 becomes 104x52.
     */
    public static String formatBitmap(int x, int y, Bitmap b) {
        String str = "";
        if (b != null) {
            int w = (b.getWidth() + 7) / 8 * 8;
            int h = b.getHeight() * w / b.getWidth();
            LogUtils.d("formatBitmap bmp.getWidth() : + " + b.getWidth() + " bmp.getHeight() " + b.getHeight());
            b = GpUtils.resizeImage(GpUtils.toGrayscale(b), w, h);
            byte[] bitmapData = GpUtils.bitmapToBWPix(b);
            int height = bitmapData.length / w;
            // Height comes from the data length divided by w, and the third field is bytes per
            // row; unlike drawGraphic, no 0D0A separates header and data.
            String cmd = "BITMAP " + x + "," + y + "," + w / 8 + "," + height + ",0,";
            byte[] nextText = GpUtils.pixToLabelCmd(bitmapData);
            str = HexUtil.encodeHexStr(cmd.getBytes());
            str += HexUtil.encodeHexStr(nextText);
            LogUtils.d("formatBitmap str :  " + cmd);
            return str;
        }
        return str;
    }


    public static Bitmap createBarcode(String contents, int desiredWidth, int desiredHeight) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = multiFormatWriter.encode(contents, barcodeFormat, desiredWidth,
                    desiredHeight);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // The Bitmap takes the matrix size, which ZXing may make wider than desiredWidth when the
        // code needs more modules.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }
        LogUtils.d("createBarcode " + "条形码 宽 ： " + width + " 高 ：" + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap syncEncodeBarcode(String contents, int desiredWidth, int desiredHeight) {

        // Null or empty contents, or any exception while encoding, give null instead of a Bitmap.
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        LogUtils.d("originWidth : " + desiredWidth);
        int afterWidth = getNewWidth(desiredWidth, contents);
        LogUtils.d("afterWidth : " + afterWidth);
        Bitmap bmp = null;

        Map<EncodeHintType, Object> hints = new HashMap<>();
        //设置字符编码
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //设置容错性
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        //设置白边大小
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
            //参数顺序分别为：编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
            BitMatrix encode = qrCodeWriter.encode(contents, BarcodeFormat.CODE_128, afterWidth, desiredHeight, hints);

            int[] pixels = new int[afterWidth * desiredHeight];
            for (int y = 0; y < desiredHeight; y++) {
                for (int x = 0; x < afterWidth; x++) {
                    //条码点设置为黑色，否则为白色
                    if (encode.get(x, y)) {
                        pixels[y * afterWidth + x] = 0xff000000;
                    } else {
                        pixels[y * afterWidth + x] = 0xffffffff;
                    }
                }
            }
            bmp = Bitmap.createBitmap(afterWidth, desiredHeight, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, afterWidth, 0, 0, afterWidth, desiredHeight);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return bmp;
    }

    /**
     * Rounds the width down to a multiple of the Code 128 module count, never below that count:
     * 300 with 90 modules gives 270, three pixels per module, and 50 gives 90.
     */
    private static int getNewWidth(int originWidth, String contents) {
        int length = new Code128Writer().encode(contents).length;
        int w = Math.max(originWidth, length);
        return w - w % length;
    }


    /**
     * Big-endian inverse of bytesToIntHighAhead: 513 becomes {0, 0, 2, 1}.
     */
    public static byte[] intToBytesHighAhead(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }


    /**
     * Little-endian inverse of bytesToIntLowAhead: 513 becomes {1, 2, 0, 0}.
     */
    public static byte[] intToBytesLowAhead(int value) {
        byte[] src = new byte[4];
        src[3] = (byte) ((value >> 24) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[0] = (byte) (value & 0xFF);
        return src;
    }
}
