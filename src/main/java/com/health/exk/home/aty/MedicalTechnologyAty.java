/*
 * Shows a paged list of items fetched from a server, filtered by search text and by two radio
 * groups. Pull-to-refresh, typing, and changing either radio group all reset to page 1 and call
 * getData, while load-more asks for the next page. getData posts an encrypted JSON request and, on
 * success, stores the total in count and the page's records in mList, then messages
 * handlerForRefresh. The handler replaces or appends the adapter data on the thread that built the
 * activity and switches between the list and the empty-state image. A result returned for request
 * code 1 is forwarded to this screen's caller, which then closes.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.AddMtRcyAdapter;
import com.health.exk.home.bean.MT;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MedicalTechnologyAty extends BaseStatusAty {


    /**
     * The handler reads mList and inspection when the message is handled, not when it is sent, so
     * onSuccess must assign mList before it sends a message.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    // A refresh replaces the whole adapter list with the first page just parsed.
                    adapter.setData(mList);
                    adapter.setInspection(inspection);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    // Load-more appends the newly parsed page to the rows already shown.
                    adapter.addData(mList);
                    adapter.setInspection(inspection);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                // On failure the rows already shown stay; only the spinners stop and a toast
                // appears.
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(MedicalTechnologyAty.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // This check runs after every message, including Fail, so a first load that fails
            // still shows the empty-state image.
            if (adapter.getItemCount() == 0) {
                //没数据时有提示图
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });
    /**
     * These are the msg.what codes. They are static final so they can serve as switch case labels.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private AddMtRcyAdapter adapter;
    /**
     * The page number is 1-based and is sent as pageNo.
     */
    private int page = 1;
    private int size = 10;
    private List<MT> mList = new ArrayList<>();

    /**
     * count is the server's total from the last successful response. It starts at 0, so load-more
     * asks for nothing until a response arrives.
     */
    private int count;
    private ImageView iv_no_data;
    private RadioGroup rg_ins;
    private RadioGroup rg_combinationType;
    private EditText et_search;
    /**
     * The value 3 is sent until the rg_ins listener maps a checked button to 3–6.
     */
    private int inspection = 3;
    /**
     * This is an Integer so it can be null. Gson's addProperty writes a null Number as JSON null.
     */
    private Integer combinationType = 1;
    private ImageView iv_back;
    private TextView tv_title;
    private String[] drugsCodeArray;

    @Override
    protected int bindLayout() {
        return R.layout.home_add_mt_layout;
    }

    @Override
    public void initView() {
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        tv_title = $(R.id.tv_title);
        tv_title.setText("选择医技项目");
        rg_ins = $(R.id.rg_ins);
        rg_combinationType = $(R.id.rg_combinationType);
        et_search = $(R.id.et_search);
        swipeRefreshLayout = $(R.id.swipe_refresh_layout);
        mRecyclerView = $(R.id.recyclerView);
        iv_no_data = $(R.id.iv_no_data);


        // 创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // 设置布局管理
        mRecyclerView.setLayoutManager(layoutManager);


        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        //设置 Footer 为 球脉冲
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more stays off while the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        adapter = new AddMtRcyAdapter(this);
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        drugsCodeArray = getIntent().getStringArrayExtra("drugsCodeArray");
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 and replaces the data instead of appending
                // to it.
                page = 1;
                getData(page, size, false);
            }
        });
        //设置上拉加载监听
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A further page exists only if the total exceeds the rows requested so far. With
                // count 25 and size 10, page 1 goes to 2 (25 > 10) and then to 3 (25 > 20). At
                // page 3, 25 > 30 fails, so the toast appears.
                if (count > page * size) {
                    // page is raised before the request. A non-success code undoes this in
                    // onSuccess.
                    page += 1;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(MedicalTechnologyAty.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends its own page-1 request with the trimmed text.
                page = 1;
                getData(page, size, false);
            }
        });
        rg_ins.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches none of these buttons leaves inspection unchanged but
                // still reloads.
                if (checkedId == R.id.rb_ins_3) {
                    inspection = 3;
                } else if (checkedId == R.id.rb_ins_4) {
                    inspection = 4;
                } else if (checkedId == R.id.rb_ins_5) {
                    inspection = 5;
                } else if (checkedId == R.id.rb_ins_6) {
                    inspection = 6;
                }
                page = 1;
                getData(page, size, false);
            }
        });
        rg_combinationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cbt_1) {
                    combinationType = 1;
                } else if (checkedId == R.id.rb_cbt_2) {
                    combinationType = 2;
                } else if (checkedId == R.id.rb_cbt_3) {
                    combinationType = 3;
                } else if (checkedId == R.id.rb_cbt_null) {
                    // Choosing this button sends combinationType as JSON null.
                    combinationType = null;
                }
                page = 1;
                getData(page, size, false);
            }
        });
    }


    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    /**
     * The pageNo and pageSize come from these arguments. The filters are read from the fields and
     * the search box at call time.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject todo = new JsonObject();
        todo.addProperty("pageNo", Page);
        todo.addProperty("pageSize", Size);
        todo.addProperty("combinationType", combinationType);
        todo.addProperty("inspection", inspection);
        // Blank or whitespace-only input is sent as an empty itemName.
        todo.addProperty("itemName", et_search.getText().toString().trim());
        todo.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());


        // The endpoint path travels inside the wrapped body. The request itself always goes to the
        // base URL.
        ComJsonBean bean = ComJsonBean.getInstance().
                setBody(todo).
                setUri("/doctorapi/xk/inq/findCombinationDtoPage");

        // The serialized bean is encrypted before posting, and the stored token is sent as the
        // Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).
                upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {


                        // 解析需要的数据
                        try {
                            JsonObject jsRoot = GsonUtils.getRootJsonObject(response.body());
                            // A code of 1 means success, 401 triggers a re-login, and any other
                            // code is treated as a failure.
                            int code = (GsonUtils.getKeyValue(jsRoot, "code")).getAsInt();
                            LogUtils.d("code : " + code);
                            if (code == 1) {
                                // The "object" payload is decrypted before total and records are
                                // read from it.
                                JsonObject jsobject = EncryptUtils.deObject(jsRoot, "object");
                                count = (GsonUtils.getKeyValue(jsobject, "total")).getAsInt();
                                JsonArray jsarray = GsonUtils.getKeyValue(jsobject, "records").getAsJsonArray();
                                // Each response builds a new list. The handler either sets it or
                                // appends it, depending on the message sent.
                                mList = GsonUtils.JsonArrayToListBean(jsarray, MT.class);
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                // This branch sends no handler message.
                                AppUtils.reLogin();
                            } else {
                                // This rolls back the increment made by load-more, so the same
                                // page is requested again next time.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }

                        } catch (Exception e) {
                            // A parse error or a missing key ends here and reports Fail, leaving
                            // page as it was.
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started with request code 1 returns RESULT_OK, its data is passed
        // unchanged to this activity's caller and this screen finishes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
