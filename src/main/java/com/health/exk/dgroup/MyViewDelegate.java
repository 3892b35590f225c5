/*
 * Hands the doctor contact list to IViewDelegate callers: any fragment request returns a new
 * DoctorGroupFragment, and getView returns null.
 */
package com.health.exk.dgroup;

import android.view.View;

import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.IViewDelegate;

public class MyViewDelegate implements IViewDelegate {
    @Override
    public BaseFragment getFragment(String s) {
        return DoctorGroupFragment.newInstance();
    }

    @Override
    public View getView(String s) {
        return null;
    }
}
