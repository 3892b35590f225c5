/*
 * Shows the doctor's message boxes in a pull-to-refresh list with local text search, merged with
 * items from a second message source that needs its own token. onCreate obtains MsgViewModel,
 * initView wires the views and logs in to that source, and doBusiness installs the refresh and
 * load-more listeners. getData loads the list by doctor ID, filters it by searchText and posts
 * refreshSuccess or loadMorSuccess to handlerForRefresh. handlerForRefresh updates the adapter,
 * ends the refresh animation and toggles the empty image. While the fragment is resumed,
 * MB_MESSAGE makes handlerForRefresh re-run getMBMsgData every 5 seconds, and onPause stops that
 * loop.
 */
package com.health.exk.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.http.utils.HomeNetUtils;
import com.base.util.MBConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.message.R;
import com.health.exk.message.adapter.MsgCenterRcyAdapter;
import com.health.exk.message.bean.MsgCenter;
import com.health.exk.message.databinding.MsgFragmentCenter1Binding;
import com.health.exk.message.model.MsgViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心列表切换
 */
public class MsgCenterFragment1 extends BaseFragment {
    private MsgFragmentCenter1Binding binding;
    private static final String ARG_PARAM1 = "type";
    /**
     * Latest list from getData, shared with handlerForRefresh; after filtering it holds only
     * matching items.
     */
    private List<MsgCenter> mList;
    private MsgCenterRcyAdapter adapter;
    private MsgViewModel msgViewModel;


    /**
     * Current page, reset to 1 on refresh, on resume, when the search box is cleared and on the
     * search action.
     */
    private int page = 1;
    private final int size = 10;
    /**
     * Total used by load-more: another page is fetched only while count exceeds page * size.
     */
    private int count;
    /**
     * Mirror of the search box text, which getData uses to filter results.
     */
    private String searchText = "";

    /**
     * Message codes for handlerForRefresh; MB_MESSAGE drives the 5-second poll of the second
     * source.
     */
    private static final int MB_MESSAGE = 4;
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;

    public MsgCenterFragment1() {
    }

    public static MsgCenterFragment1 newInstance() {
        return new MsgCenterFragment1();
    }

    public static MsgCenterFragment1 newInstance(int param) {
        MsgCenterFragment1 fragment = new MsgCenterFragment1();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.msg_fragment_center1;
    }

    @Override
    public void initView(View view) {
        binding = MsgFragmentCenter1Binding.bind(view);

        // 初始化SwipeRefreshLayout
        binding.swipeRefreshLayout.setRefreshHeader(new MaterialHeader(requireActivity()).setShowBezierWave(false));
        binding.swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(requireActivity()).setAnimatingColor(getResources().getColor(R.color.main_blue)));
        binding.swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new MsgCenterRcyAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(watcher);
        binding.etSearch.setOnEditorActionListener(actionListener);
        binding.clearSearch.setOnClickListener(v -> {
            binding.etSearch.setText("");
        });

        // Once a token comes back, merges the second source's message and schedules the poll. An
        // empty token leaves the polling to onResume.
        msgViewModel.loginMB((token -> {
            if (!TextUtils.isEmpty(token)) {
                getMBMsgData();
                handlerForRefresh.sendEmptyMessageDelayed(MB_MESSAGE, 5000);
            }
            return null;
        }));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void doBusiness(Context mContext) {
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData(page, size, false);
            }
        });
        binding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, with count 25 and page 2, 25 > 20, so page 3 is requested. With
                // count 20 the footer closes and a toast says there is no more data.
                if (count > page * size) {
                    getData(++page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @SuppressLint({"UnknownNullness", "NotifyDataSetChanged"})
    private final Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    binding.swipeRefreshLayout.finishRefresh();
                    binding.swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    adapter.addData(mList);

                    binding.swipeRefreshLayout.finishRefresh();
                    binding.swipeRefreshLayout.finishLoadMore();
                    break;
                case MB_MESSAGE:
                    getMBMsgData();

                    // Removing any pending MB_MESSAGE first keeps a single 5-second timer, even
                    // when initView or getMBMsgData has already scheduled one.
                    handlerForRefresh.removeMessages(MB_MESSAGE);
                    handlerForRefresh.sendEmptyMessageDelayed(MB_MESSAGE, 5000);
                    break;
                case Fail:
                    binding.swipeRefreshLayout.finishRefresh();
                    binding.swipeRefreshLayout.finishLoadMore();
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }
            // Checked after every message, so the empty image tracks the adapter after any update.
            if (adapter.getItemCount() == 0) {
                binding.ivNoData.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.ivNoData.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set here because initView and getData call the view model.
        msgViewModel = HomeNetUtils.Companion.getViewModel(this, MsgViewModel.class);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 and starts the poll at once; onPause cancels the poll.
        page = 1;
        getData(page, size, false);

        handlerForRefresh.sendEmptyMessage(MB_MESSAGE);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        handlerForRefresh.removeMessages(MB_MESSAGE);
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String trim = s.toString();
            searchText = trim;

            // Only an emptied box triggers a reload; typed text waits for the keyboard's search
            // action. For example, tapping clearSearch empties the box and reloads the full list.
            if (trim.isEmpty()) {
                binding.clearSearch.setVisibility(View.GONE);
            } else {
                binding.clearSearch.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(searchText)) {
                page = 1;
                getData(page, size, false);
            }
        }
    };


    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            page = 1;
            getData(page, size, false);

        }
    };


    //点击软键盘上的搜索按钮时间监听
    private final TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The search key reloads page 1; the filtering itself happens in getData using
            // searchText.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable text = binding.etSearch.getText();
                page = 1;
                getData(page, size, false);
                return true;
            }
            return false;
        }
    };

    private void getData(int Page, int Size, boolean isLoadingMore) {
        // Requests by doctor ID. Code 200 fills mList, 401 forces a new login, and any other code
        // counts as failure.
        msgViewModel.findBoxByDoctorIdV2(PrefUtils.getInstance().getDoctorId().toString(), (k) -> {
            int code = k.getCode();
            switch (code) {
                case 200:
                    mList = k.getObject();

                    if (mList != null && !mList.isEmpty()) {
                        // Drops items whose body lacks searchText and keeps items with a null
                        // body. For example, searching "lab" over bodies "lab result", "hello" and
                        // null keeps the first and the last.
                        if (!searchText.trim().isEmpty()) {
                            List<MsgCenter> msgCenters = new ArrayList<>();
                            for (MsgCenter msgCenter : mList) {
                                if (msgCenter.getBody() != null) {
                                    if (!msgCenter.getBody().contains(searchText)) {
                                        msgCenters.add(msgCenter);
                                    }
                                }
                            }
                            mList.removeAll(msgCenters);
                        }
                    }
                    if (!isLoadingMore) {
                        handlerForRefresh.sendEmptyMessage(refreshSuccess);
                    } else {
                        handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                    }

                    // Looks up the second source's item again after each load.
                    getMBMsgData();
                    break;
                case 401:
                    AppUtils.reLogin();
                    break;
                default:
                    // Undoes the page increment of a failed load-more, so the same page is
                    // requested next time.
                    page--;
                    handlerForRefresh.sendEmptyMessage(Fail);
                    break;
            }
            return null;
        });
    }

    private void getMBMsgData() {
        LogUtils.d("getMBMsgData MBConstants.mbToken empty : " + TextUtils.isEmpty(MBConstants.INSTANCE.getMbToken()));

        //获取当前时间格式
        String currentDate = TimeUtils.getCurrentDateForYMD();
        // TimeUtils.monthAfterNum applies 3 months to today's date. The result and today are
        // passed as the first and second dates of the query.
        String threeMonthAgoDate = TimeUtils.monthAfterNum(currentDate, 3, TimeUtils.PATTERN_3);

        // With a token, queries the second source; without one, logs in first and retries from the
        // login callback.
        if (!TextUtils.isEmpty(MBConstants.INSTANCE.getMbToken())) {
            //已登录，查询消息
            msgViewModel.findBoxByMB(threeMonthAgoDate, currentDate, (msgCenter) -> {
                LogUtils.d("msgCenter : " + msgCenter);
                List<MsgCenter> msgCenters = new ArrayList<>();
                msgCenters.add(msgCenter);
                List<MsgCenter> data = adapter.getData();
                // indexOf relies on MsgCenter equality. A matching item is replaced in place and
                // redrawn; otherwise the item is appended.
                int i = data.indexOf(msgCenter);
                LogUtils.d("getMBMsgData i : " + i);
                if (i != -1) {
                    data.set(i, msgCenter);
                    adapter.notifyItemChanged(i);
                } else {
                    LogUtils.d("getMBMsgData msgCenters : " + GsonUtils.toJson(msgCenters));
                    adapter.addData(msgCenters);
                }

                return null;
            });
        } else {
            //未登录，先登录
            msgViewModel.loginMB((token -> {

                if (!TextUtils.isEmpty(token)) {
                    getMBMsgData();

                    // Restarts the 5-second poll after login, replacing any pending tick.
                    handlerForRefresh.removeMessages(MB_MESSAGE);
                    handlerForRefresh.sendEmptyMessageDelayed(MB_MESSAGE, 5000);
                }
                return null;
            }));
        }
    }
}
