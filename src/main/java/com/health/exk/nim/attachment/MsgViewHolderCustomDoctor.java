/*
 * Reuses the NIM UIKit text message view holder unchanged, only forwarding the adapter to it.
 */
package com.health.exk.nim.attachment;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderCustomDoctor extends MsgViewHolderText {

    public MsgViewHolderCustomDoctor(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
