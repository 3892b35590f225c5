/*
 * Shows a searchable, paged list of forms fetched from the server, with a flow layout of chips
 * from which tapping one returns that Form to the calling screen. Each fetch posts an encrypted
 * JSON body with the auth token and parses the reply on the network callback. The callback stores
 * the page in formList and the total in count, then posts a message code to handlerForRefresh. The
 * handler replaces or appends the list, ends the refresh or load-more animation, and toggles the
 * empty-state image. Pull-to-refresh, every text edit and a search key press all reset page to 1
 * before fetching, while load-more fetches the next page only while count exceeds the rows already
 * requested.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.FormRcyAdapter;
import com.health.exk.home.bean.Form;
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

/**
 * 类描述：选择随访表单
 */

public class SearchFpActivity extends BaseStatusAty {

    private EditText et_search;
    private ImageView iv_back, iv_no_data;
    private TextView tv_title;
    private RelativeLayout rl_form;
    private SmartRefreshLayout swipeRefreshLayout; //刷新布局管理器
    private RecyclerView mRecyclerView;
    private FlowLayout fl;
    private FlowLayoutAdapter<Form> flowLayoutAdapter;

    /**
     * Each of these is filled from the launching intent's extras and stays 0 when an extra is
     * absent; getData sends only pattern.
     */
    private long serviceId;
    private int visitType, pattern; //随访计划类型
    /**
     * Pages are 1-based. count is the server's total row count, refreshed on every successful
     * fetch, and is what load-more compares against.
     */
    private int page = 1, size = 10, count; //页码，条数,总条数
    private FormRcyAdapter adapter;
    /**
     * formList holds only the most recent page, which the handler hands to the adapter;
     * commonFormList is the list the flow layout adapter is built over.
     */
    private List<Form> formList, commonFormList = new ArrayList<>();
    /**
     * Message codes: refreshSuccess replaces the list, loadMorSuccess appends to it, Fail only
     * shows a toast.
     */
    private final static int refreshSuccess = 1, loadMorSuccess = 2, Fail = 3;

    /**
     * Created during field initialisation on the UI thread, so its messages run on the main
     * looper; the network callback uses it to touch views and the adapter.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(formList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    rl_form.setVisibility(View.VISIBLE);
                    break;
                case loadMorSuccess:
                    adapter.addData(formList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    rl_form.setVisibility(View.VISIBLE);
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(SearchFpActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every message, including Fail, so the empty image and the list's
            // visibility always follow the adapter's current item count rather than the last
            // response.
            if (adapter.getItemCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_fp_search;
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
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择随访表单");
        et_search = findViewById(R.id.et_search);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        iv_no_data = findViewById(R.id.iv_no_data);
        fl = findViewById(R.id.fl);
        rl_form = findViewById(R.id.rl_form);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // With this false, load-more cannot fire while the list is shorter than the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);  //为true时表示当内容不满一屏时也可以上拉加载
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 and replaces the whole list.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with count 23 and size 10: on page 1, 23 > 10 loads page 2; on page 2,
                // 23 > 20 loads page 3; on page 3, 23 > 30 fails and the no-more toast shows.
                if (count > (page * size)) {
                    // Pre-increment so page already names the page being requested; a non-success
                    // server code in getData decrements it again.
                    getData(++page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(SearchFpActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("serviceId")) {
                serviceId = getIntent().getLongExtra("serviceId", 0L);
            }
            if (getIntent().hasExtra("visitType")) {
                visitType = getIntent().getIntExtra("visitType", -1);
            }
            if (getIntent().hasExtra("pattern")) {
                pattern = getIntent().getIntExtra("pattern", -1);
            }
        }
        adapter = new FormRcyAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // The first load uses literals that match the initial page and size fields.
        getData(1, 10, false);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit, so each keystroke sends a fresh page-1 search with the
                // trimmed text.
                page = 1;
                getData(page, size, false);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Requires a non-null KeyEvent, so an IME search action delivered without an event
                // returns false and falls through to default handling.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
                        && event != null) {
                    page = 1;
                    getData(page, size, false);
                    return true;
                }
                return false;
            }
        });
        // Bound to commonFormList, which starts empty, so the flow layout shows nothing until
        // clearAddAll supplies data.
        flowLayoutAdapter = new FlowLayoutAdapter<Form>(commonFormList) {
            @Override
            public int getItemLayoutID(int position, Form bean) {
                return R.layout.home_flow_item;
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, Form bean) {
                holder.setText(R.id.tv, bean.getFormName());
                // The delete icon in the shared chip layout is hidden because chips here are only
                // for picking.
                holder.getView(R.id.iv_del).setVisibility(View.GONE);
            }

            // Returns the tapped Form under the "data" extra with RESULT_OK and closes the screen.
            @Override
            public void onItemClick(int position, Form bean) {
                Intent intent = new Intent();
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        fl.setAdapter(flowLayoutAdapter);
    }

    /**
     * isLoadingMore decides whether a successful reply is appended (true) or replaces the list
     * (false).
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject json = new JsonObject();
        json.addProperty("pageNo", Page);
        json.addProperty("pageSize", Size);
        json.addProperty("pattern", pattern);
        // searchKey is sent only when the trimmed text is non-empty, so blank or whitespace-only
        // input lists all forms.
        if (!"".equals(et_search.getText().toString().trim())) {
            json.addProperty("searchKey", et_search.getText().toString().trim());
        }

        // The endpoint path travels inside the body bean, and the POST itself goes to the single
        // base URL with the token in the Authorization header.
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorVisit/findOperateFdsItemsFormPageList").setBody(json);
        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken());
        // The serialized bean is passed through EncryptUtils.enData before upload, and the reply's
        // "object" field is decoded with EncryptUtils.deObject.
        request.upJson(EncryptUtils.enData(bean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "search");
                    JsonObject root = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                    // Code 1 is success, 401 sends the user back to login, and any other code
                    // counts as failure.
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(root, "object");
                        // count is overwritten from each reply, so the load-more limit follows the
                        // latest server total.
                        count = GsonUtils.getKeyValue(object, "total").getAsInt();
                        JsonArray array = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                        formList = GsonUtils.JsonArrayToListBean(array, Form.class);
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        // Undoes the pre-increment made by onLoadMore so the same page can be
                        // requested again.
                        --page;
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or field error also reports Fail, but leaves page unchanged.
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }
        });
    }

    /**
     * Unlike getData, this takes the ids as arguments, adds each only when positive, and reads
     * "object" as an array that replaces the flow layout's chips.
     */
    private void queryForm(long serviceId, int visitType) {
        // The loading dialog opened here is closed in onFinish, which OkGo calls once the request
        // ends, whether it succeeded or failed.
        showLoadingDialog();
        JsonObject json = new JsonObject();
        if (serviceId > 0) json.addProperty("serviceId", serviceId);
        if (visitType > 0) json.addProperty("visitType", visitType);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(json).setUri("/doctorapi/xk/doctorVisit/findOperateFdsItemsFormPageList");
        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization",
                PrefUtils.getInstance().getToken());
        request.upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject root = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                    if (code == 1) {
                        JsonArray array = EncryptUtils.deArray(root, "object");
                        commonFormList = GsonUtils.JsonArrayToListBean(array, Form.class);
                        // clearAddAll drops the previous chips before adding the new list.
                        flowLayoutAdapter.clearAddAll(commonFormList);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
        });
    }
}
