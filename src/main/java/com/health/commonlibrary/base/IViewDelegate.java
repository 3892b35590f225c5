/*
 * Resolves a Fragment or a View from a string path.
 */
package com.health.commonlibrary.base;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface IViewDelegate {
    Fragment getFragment(String path);
    View getView(String path);
}
