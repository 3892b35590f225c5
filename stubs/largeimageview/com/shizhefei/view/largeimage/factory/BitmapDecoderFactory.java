// Stand-in for com.shizhefei:LargeImageView 1.1.x (not served here): only the members this app calls.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;
import java.io.IOException;

/** Opens an image for decoding in parts. */
public interface BitmapDecoderFactory {
    BitmapRegionDecoder made() throws IOException;

    /** {width, height} of the image. */
    int[] getImageInfo();
}
