/*
 * Passes the given ItemTouchHelper.Callback to ItemTouchHelper unchanged and adds no behaviour.
 */
package com.health.exk.home.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
    }
}
