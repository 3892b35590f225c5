/*
 * Returns a new message center list fragment for any fragment name, and returns no view for any
 * name.
 */
package com.health.exk.message;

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
        return MsgCenterFragment1.newInstance();
    }
}
