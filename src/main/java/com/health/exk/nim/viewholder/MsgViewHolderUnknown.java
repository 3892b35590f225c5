/*
 * Adds no views or binding of its own; all behavior comes from IMsgViewHolderBase.
 */
package com.health.exk.nim.viewholder;

import android.view.View;

public class MsgViewHolderUnknown extends IMsgViewHolderBase{
    public MsgViewHolderUnknown(View itemView) {
        super(itemView);
    }
}
