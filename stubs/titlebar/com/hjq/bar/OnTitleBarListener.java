// Stand-in for TitleBar 8.x and before (com.github.getActivity:TitleBar is not served here): the click
// listener, handed the clicked view.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
