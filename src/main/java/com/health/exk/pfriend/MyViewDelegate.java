/*
 * Supplies views and fragments by name: no view for any name, and a new contacts fragment for
 * every name.
 */
package com.health.exk.pfriend;

import android.view.View;

import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.IViewDelegate;

public class MyViewDelegate implements IViewDelegate {
    @Override
    public View getView(String name) {
        return null;
    }

    @Override
    public BaseFragment getFragment(String name) {
        return ContactsFragmentV2.instance();
    }
}
