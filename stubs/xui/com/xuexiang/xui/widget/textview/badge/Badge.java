// Stand-in for XUI (com.github.xuexiangjys:XUI is not served here): a number badge drawn over a target view.
package com.xuexiang.xui.widget.textview.badge;

public interface Badge {
    /** 0 hides the badge; more than 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);
}
