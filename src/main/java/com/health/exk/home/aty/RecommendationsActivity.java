/*
 * Shows article columns as swipeable tabs. getData fetches the column list into mList and posts
 * Success, and the handler turns it into tab titles, builds the pager and binds the
 * MagicIndicator. Each column gets a RecommendNewsFragment keyed by its id, and one notice tab
 * with its NoticeFragment is appended after them, so the titles in mDataList and the pages in the
 * adapter line up by index. The screen title defaults to a fixed string, but a non-empty "title"
 * extra in the intent replaces it.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.adapter.ComPagerAdapter;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.ArticleColumn;
import com.health.exk.home.fragment.NoticeFragment;
import com.health.exk.home.fragment.RecommendNewsFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 推荐
 */
public class RecommendationsActivity extends BaseStatusAty {

    private ImageView iv_back;
    private TextView tv_title;
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    /**
     * Tab titles, cleared and rebuilt on each Success so they match mList plus the trailing notice
     * tab.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Null until the column request succeeds; the handler checks it before building tabs.
     */
    private List<ArticleColumn> mList;
    private static final int Success = 1;
    private ComPagerAdapter viewPagerAdapter;

    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    // If the parser gave back null, no titles, pages or indicator are set up.
                    if (mList != null) {
                        mDataList.clear();
                        for (int i = 0; i < mList.size(); i++) {
                            mDataList.add(mList.get(i).getName());
                        }
                        // Added after the columns to match the NoticeFragment that setupViewPager
                        // adds last; for example, 3 columns give 4 titles and 4 pages.
                        mDataList.add("院内通知");
                        // Pages are added in the same order as the titles above, so tab i opens
                        // page i.
                        setupViewPager(mViewPager);
                        AppUtils.initMagicIndicator(RecommendationsActivity.this, magicIndicator, mDataList, mViewPager);
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_recommendations;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("医学资讯");
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(type)) {
                tv_title.setText(type);
            }
        }
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        getData();
    }

    private void setupViewPager(ViewPager viewPager) {
        // A new adapter is created on each call and replaces whatever the pager held before.
        viewPagerAdapter = new ComPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < mList.size(); i++) {
            viewPagerAdapter.addFragment(RecommendNewsFragment.newInstance(mList.get(i).getId()));
        }
        viewPagerAdapter.addFragment(new NoticeFragment()); //院内通知
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * 获取文章栏目列表
     */
    private void getData() {
        showLoadingDialog();
        // The request has no body: only the endpoint path is wrapped and encrypted.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorHospital/findArticleColumnList");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();

                            if (code == 1) {
                                JsonArray array = EncryptUtils.deArray(json, "object");
                                mList = GsonUtils.JsonArrayToListBean(array, ArticleColumn.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(json, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
