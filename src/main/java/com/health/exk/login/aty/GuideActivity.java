/*
 * Shows a full-screen guide made of three images paged in a ViewPager. Touching the last image
 * opens LoginActivity, clears the first-run flag in preferences and closes this screen. initView
 * checks the stored privacy consent and, if there is none, shows the privacy permissions dialog.
 * That dialog's callback turns off the show-privacy preference. doBusiness builds the image views
 * before handing them to VpAdapter, so the list is filled before the adapter receives it. A nested
 * page transformer that fades and shrinks incoming pages is declared here as well.
 */
package com.health.exk.login.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.health.commonlibrary.base.BaseActivity;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.DialogUtilsKt;
import com.health.exk.login.R;
import com.health.exk.login.adapter.VpAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    // 定义ViewPager对象
    private ViewPager vPager;
    // 定义ViewPager适配器
    private VpAdapter vpAdapter;
    // 定义一个ArrayList来存放View
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Drawable ids of the guide pages in display order; the view built from the last id gets the
     * touch handler that leaves the guide.
     */
    private static int[] imgs = {R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3};

    @Override
    protected int bindLayout() {
        return R.layout.login_aty_guide;
    }

    @Override
    protected void initView() {
        if(!PrefUtils.getInstance().hasPrivacyConsent()){
            // The callback only sets the show-privacy flag to false; hasPrivacyConsent is not
            // written anywhere in this class.
            DialogUtilsKt.INSTANCE.showConfirmPrivacyPermissionsDescDialog(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    PrefUtils.getInstance().setShowPrivacy(false);
                    return null;
                }
            });
        }

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        initImages();
        vPager = (ViewPager) findViewById(R.id.guide_ViewPager);
        vpAdapter = new VpAdapter(imageViews);
        vPager.setAdapter(vpAdapter);
    }

    private void initImages() {
        // One LayoutParams instance is shared by all three image views; the no-argument ViewPager
        // params fill the page in both directions.
        ViewPager.LayoutParams mParams = new ViewPager.LayoutParams();
        for (int i = 0; i < imgs.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setImageResource(imgs[i]);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(iv);
            // Only the last page reacts to touch, so the user must page through to the end to
            // leave the guide.
            if (i == imgs.length - 1) {
                iv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                        startActivity(intent);
                        PrefUtils.getInstance().setFirst(false);
                        finish();
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {


    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * Maps a page's offset from the current page (0 centred, -1 one page left, 1 one page right)
     * to alpha, translation and scale. It takes effect only when passed to
     * ViewPager.setPageTransformer.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {
        /**
         * Smallest scale, reached by a page sitting a full page to the right (position 1).
         */
        private static final float MIN_SCALE = 0.75f;

        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                page.setAlpha(1);
                // Resets translation and scale, because the same view may have been shifted and
                // shrunk while it sat on the right.
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                page.setAlpha(1 - position);

                // Counteract the default slide transition
                page.setTranslationX(pageWidth * -position);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                // Example at position 0.5: alpha is 0.5, scale is 0.75 + 0.25 × 0.5 = 0.875, and
                // translationX of minus half the width cancels half of the slide, so the page
                // stays in place while it fades and shrinks.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0);
            }
        }
    }

}
