/*
 * Supplies the personal section for the IViewDelegate lookup: getFragment returns
 * PersonalFragmentV2.Companion.instance() for any name, and getView returns null for any name.
 */
package com.health.exk.personal;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.health.commonlibrary.base.IViewDelegate;

public class MyViewDelegate implements IViewDelegate {
    @Override
    public View getView(String name) {
        return null;
    }

    @Override
    public Fragment getFragment(String name) {
        return PersonalFragmentV2.Companion.instance();
    }
}
