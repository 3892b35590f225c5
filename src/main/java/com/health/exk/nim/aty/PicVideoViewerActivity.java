/*
 * Full-screen pager for a list of case images and videos received as JSON in the intent, opened at
 * the given position. Each page is a video fragment when the item's type is non-zero and a picture
 * fragment otherwise. A text indicator shows "n/total", and each selected index is posted on the
 * PicVideoViewerActivity_CHANGE event bus channel.
 */
package com.health.exk.nim.aty;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.bus.LiveEventBus;
import com.blankj.utilcode.util.GsonUtils;
import com.health.commonlibrary.bean.CaseImageBean;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.nim.R;
import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;

import java.util.ArrayList;

/**
 * 图片/视频查看器
 */

public class PicVideoViewerActivity extends AppCompatActivity {
    /**
     * Starts empty, so without urlJson the pager has no pages and getCount returns 0.
     */
    private ArrayList<CaseImageBean> images = new ArrayList<>();
    private int pos;
    private ViewPagerFixed viewPager;
    private TextView tv_indicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(0xff000000));
        if (Build.VERSION.SDK_INT >= 11) {
            // The window feature is requested before setContentView, which Android requires.
            getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        }
        setContentView(R.layout.nim_activity_pic_viewer);

        if (getIntent().getExtras() != null) {
            String urlJson = getIntent().getStringExtra("urlJson");
            if (!TextUtils.isEmpty(urlJson)) {
                images =  GsonUtils.fromJson(urlJson, GsonUtils. getListType(CaseImageBean.class));
            }
            pos = getIntent().getIntExtra("position", 0);
        }
        viewPager = (ViewPagerFixed) findViewById(R.id.viewpager);

        tv_indicator = (TextView) findViewById(R.id.tv_indicator);

        viewPager.setOnClickListener(view -> {
            finish();
        });


        PictureSlidePagerAdapter adapter = new PictureSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated while scrolling; for example, position 0 of 5 items shows "1/5".
                tv_indicator.setText(String.valueOf(position+1)+"/"+images.size());
            }

            @Override
            public void onPageSelected(int position) {
                // The selected index is posted as a string, for example "2" for the third item.
                LiveEventBus.get().with("PicVideoViewerActivity_CHANGE").post(position+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after the adapter is attached; ViewPager clamps a position that is out of range.
        viewPager.setCurrentItem(pos);
    }

    /**
     * Off-screen fragments are destroyed and only their saved state is kept.
     */
    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            CaseImageBean entity = images.get(position);

            // A video page gets the whole item as JSON plus its index as a string, while a picture
            // page gets only the full URL built from the file name.
            if (entity.getType() != 0) {
                //视频
                return VideoSlideFragment.newInstance(GsonUtils.toJson(entity), position + "");
            }
            //图片
            return PictureSlideFragment.newInstance(AppUtils.getAllUrl(entity.getFileName()));
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }

}
