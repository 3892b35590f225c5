// Stand-in for com.akexorcist:round-corner-progress-bar 2.x (not served here): only the members this app calls.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;

public class RoundCornerProgressBar extends BaseRoundCornerProgressBar {
    public RoundCornerProgressBar(Context context) {
        super(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
