/*
 * Shows one sample image chosen by type, which the host sets through setType. 1 picks
 * ic_shenfenzheng_shili and 2 picks ic_yisheng_shili. Any other value, including the default 0,
 * picks ic_yaoshi_shili.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.health.commonlibrary.base.BaseFragment;
import com.health.exk.personal.R;

public class AuthExampleFragment extends BaseFragment {

    private int type;
    private ImageView iv_example;

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_auth_example;
    }

    @Override
    public void initView(View view) {
        iv_example = (ImageView) $(view, R.id.iv_example);
    }

    @Override
    public void doBusiness(Context mContext) {
        if (type == 1) {
            iv_example.setImageResource(R.mipmap.ic_shenfenzheng_shili);
        } else if (type == 2) {
            iv_example.setImageResource(R.mipmap.ic_yisheng_shili);
        } else {
            iv_example.setImageResource(R.mipmap.ic_yaoshi_shili);
        }
    }

    /**
     * Must be called before doBusiness runs; a later call does not change an image already set.
     */
    public void setType(int type) {
        this.type = type;
    }
}
