package com.health.commonlibrary.widget.swipemenu;

/**
 * Notified whenever a swipe menu switches between open and closed.
 */
public interface SwipeMenuStateListener {
    //true 打开 false 关闭
    void menuIsOpen(boolean flag);
}
