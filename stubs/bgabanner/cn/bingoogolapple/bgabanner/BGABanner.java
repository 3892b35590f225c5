// Stand-in for cn.bingoogolapple:bga-banner (not served here): the app uses it only as a view type in a layout.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The banner's container; the app fills no pages into it, so it shows its layout children. */
public class BGABanner extends RelativeLayout {
    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
