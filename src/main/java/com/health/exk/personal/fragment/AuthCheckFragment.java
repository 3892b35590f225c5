/*
 * Static review-in-progress screen that only inflates personal_fragment_auth_check and finds no
 * views and sets no listeners.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.view.View;

import com.health.commonlibrary.base.BaseFragment;
import com.health.exk.personal.R;

public class AuthCheckFragment extends BaseFragment {

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_auth_check;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // 审核界面不用处理事件
    }
}
