/*
 * Fetches a group list from the server each time the screen resumes and shows it sorted by first
 * letter, with sticky letter headers, a letter side bar for jumping and a tap-to-retry empty view.
 * initView looks up the views, doBusiness builds the adapter and decorations before wiring the
 * side bar, and onResume calls getGroupList. The network callback stores the parsed list in
 * groupList and posts a message, and the handler then fills in each item's letter, sorts the list,
 * hands it to the adapter and switches between the list and the empty view. groupList is shared
 * state: the header decoration and the item click read it by position, so it must stay in the same
 * order as the adapter's data.
 */
package com.health.exk.dgroup.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.ItemSpaceDecoration;
import com.health.commonlibrary.widget.LinearStickySectionDecoration;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.GroupListAdapter;
import com.health.exk.dgroup.bean.GroupListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class YiYouGroupListActivity extends BaseStatusAty {
    /**
     * Message code sent by getGroupList after a successful parse; the handler acts only on this
     * value and returns true for every message.
     */
    private static final int groupSuccess = 1;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private GroupListAdapter groupAdapter;
    private LinearLayout mNoDataLl;
    private FrameLayout mFrameLayout;
    private String TAG = "医友群组";
    /**
     * Replaced wholesale by the parsed response and again by its sorted copy, and read by position
     * from the header decoration and the click handler, so it must match the adapter's order.
     */
    private List<GroupListBean.ObjectBean> groupList = new ArrayList<>();
    /**
     * Created with the constructing thread's looper, which is the main thread for an activity, so
     * list updates started from the network callback run on the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case groupSuccess:
                    if (groupList.size() > 0) {
                        for (GroupListBean.ObjectBean doctor : groupList) {
                            // The letter is derived from the name before sorting because both the
                            // sort key and the section headers read it.
                            doctor.setLetter(PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(doctor.getName()));
                        }
                        // No scheduler is given, so sorting and subscribe run synchronously here;
                        // for letters Z, A, Z the result is A, Z, Z, which gives one A header over
                        // one row and one Z header over two.
                        Observable.fromIterable(groupList)
                                // 按首字母排序
                                .toSortedList((bean1, bean2) -> bean1.getLetter().compareTo(bean2.getLetter()))
                                .subscribe(o -> {
                                    // Replacing the field keeps the decoration and the click
                                    // handler reading the same sorted order the adapter receives.
                                    groupList = o;
                                    groupAdapter.setData(groupList);

                                    mFrameLayout.setVisibility(View.VISIBLE);
                                    mNoDataLl.setVisibility(View.GONE);
                                });
                    } else {
                        groupList.clear();
                        groupAdapter.notifyDataSetChanged();

                        mFrameLayout.setVisibility(View.GONE);
                        mNoDataLl.setVisibility(View.VISIBLE);
                    }

                    // This final check follows the adapter's own count, so the recycler view is
                    // hidden whenever the adapter ends up with nothing to show.
                    if (groupAdapter.getItemCount() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        mNoDataLl.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mNoDataLl.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_yi_you_group_list;
    }

    @Override
    protected void initView() {
        mFrameLayout = findViewById(R.id.wave_side_bar_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mNoDataLl = findViewById(R.id.no_data_image_view);
        // Tapping the empty view retries the request.
        mNoDataLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGroupList();
            }
        });
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        findViewById(R.id.title_iv_back).setOnClickListener(v -> finish());
        // setAdapter must run before initWaveSideBar, because the side bar listener uses the
        // layout manager and adapter that it creates.
        setAdapter();
        initWaveSideBar();
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from a group detail screen reloads the list.
        getGroupList();
    }

    private void initWaveSideBar() {
        WaveSideBar mSideBar = findViewById(R.id.sideBar);
        mSideBar.setOnTouchLetterChangeListener(letter -> {
            // The adapter maps the touched letter's first character to the first row of that
            // section; -1 means no group has that letter, so the list stays put, and offset 0 puts
            // the found row at the top.
            int position = groupAdapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    private void getGroupList() {
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/friend/getDoctorGroupList");
        // Posts to the base URL with the stored token as Authorization; the body is the URI
        // wrapper's string passed through EncryptUtils.enData.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject outerObject = GsonUtils.getRootJsonObject(response.body());
                            // The object field is decoded in place with deArray before Gson
                            // mapping, so the bean is built from the decoded array.
                            outerObject.add("object", EncryptUtils.deArray(outerObject, "object"));
                            GroupListBean bean = GsonUtils.JsonObjectToBean(outerObject, GroupListBean.class);
                            // Code 1 hands the list to the handler, 401 sends the user to log in
                            // again, and any other code shows the server message as a toast; parse
                            // errors are only printed.
                            if (bean.getCode() == 1) {
                                groupList = bean.getObject();
                                handler.sendEmptyMessage(groupSuccess);
                            } else if (bean.getCode() == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(FormatUtils.checkEmpty(bean.getMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        groupAdapter = new GroupListAdapter(this, groupList);
        LinearStickySectionDecoration decoration = new LinearStickySectionDecoration() {
            @Override
            public String getHeaderName(int pos) {
                // Header text comes from the shared field rather than the adapter, so it matches
                // the rows only while both hold the same sorted list.
                return groupList.get(pos).getLetter();
            }
        };
        decoration.setTextSize((int) getResources().getDimension(R.dimen.sp_12));
        decoration.setHeaderHeight((int) getResources().getDimension(R.dimen.dp_30));
        // Opaque ARGB colors for the header text and the header background.
        decoration.setTextColor(0xffcccccc);
        decoration.setHeaderContentColor(0xfff5f5f5);
        decoration.setTextPaddingLeft(64);
        // Added first, so the spacing decoration inserted next at index 1 sits after it; that
        // index is valid only because one decoration is already present.
        mRecyclerView.addItemDecoration(decoration);

        // 添加分割线
        mRecyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0,
                2), 1);

        mRecyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnItemClick(new GroupListAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(YiYouGroupListActivity.this, GroupDetailActivity.class);
                // The group id is taken from the shared field at the clicked adapter position and
                // passed as the groupId extra.
                intent.putExtra("groupId", groupList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
