/*
 * Shows a searchable, paged list of saved text entries and a row of tag entries, both fetched from
 * the same endpoint. Tapping a tag returns its detail text to the caller as the "content" extra
 * with RESULT_OK. getData posts an encrypted JSON request through OkGo, stores the parsed list in
 * a field and then sends a message to the handler, which rebuilds the views. onResume,
 * pull-to-refresh, search edits and successful deletes each reset page to 1 and reload. The
 * message codes also serve as the searchMode sent to the server: 1 requests tags and 2 requests
 * the list.
 */
package com.health.exk.home.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.home.R;
import com.health.exk.home.adapter.TermsAdapter;
import com.health.exk.home.bean.ComTerms;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ComTermsAty extends BaseStatusAty {
    /**
     * Message code for a finished tag load; getData also sends 1 as searchMode to ask the server
     * for tags.
     */
    private static final int tagSuccess = 1;
    /**
     * Message code for replacing the list; getData also sends 2 as searchMode for list requests,
     * including load-more requests.
     */
    private static final int refSuccess = 2;
    /**
     * Message code for appending a page; it is only sent when a mode-2 request was made with
     * isLoadingMore set.
     */
    private static final int moreSuccess = 3;

    private EditText et_search;
    private TextView tv_right;
    private ImageView ivBack;
    private TextView tv_title;

    private SmartRefreshLayout swipeRefreshLayout;

    private TagFlowLayout tag_flowLayout;
    private TagAdapter adapter;

    private SlideRecyclerView recycler_view;
    private TermsAdapter listAdapter;
    private RelativeLayout no_data_layout;
    /**
     * Created on the activity's construction thread, so responses from getData update views
     * through this callback on that looper instead of inside the network callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case tagSuccess:
                    // The tag adapter is rebuilt from the latest tagList on every tag load rather
                    // than being updated in place.
                    adapter = new TagAdapter<ComTerms>(tagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, ComTerms bean) {
                            View view = LayoutInflater.from(ComTermsAty.this).inflate(R.layout.home_terms_tag_item, tag_flowLayout, false);
                            TextView tvText = view.findViewById(R.id.tv_text);
                            ImageView ivDelete = view.findViewById(R.id.iv_delete);
                            tvText.setText(bean.getTitle());
                            // Choosing a tag ends this screen and hands the tag's detail, not its
                            // title, back to the starting activity.
                            tvText.setOnClickListener((v) -> {
                                Intent intent = new Intent();
                                intent.putExtra("content", bean.getDetail());
                                setResult(RESULT_OK, intent);
                                finish();
                            });
                            return view;
                        }
                    };
                    tag_flowLayout.setAdapter(adapter);
                    break;
                case refSuccess:
                    listAdapter.setData(comTerms);
                    break;
                case moreSuccess:
                    listAdapter.addData(comTerms);
                    break;
            }

            // Runs after every message, including tag loads, so the empty-state view follows only
            // the item count of the list adapter.
            if (listAdapter.getItemCount() == 0) {
                no_data_layout.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
            } else {
                no_data_layout.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
            }

            return true;
        }
    });
    /**
     * Replaced by a new list on each tag response; the tag adapter captures whichever list is
     * current when it is built.
     */
    private List<ComTerms> tagList = new ArrayList<>();
    /**
     * Holds only the most recently fetched page; it is null until the first list response arrives.
     */
    private List<ComTerms> comTerms;

    /**
     * 1-based page number; every reload path sets it back to 1 before requesting.
     */
    private int page = 1;
    private int size = 10;

    /**
     * Read from the "type" extra (default 0), then sent with every request and passed on to
     * EntryActivity.
     */
    private int type;
    /**
     * Compared with page * size to decide whether another page may be requested.
     */
    private int count;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_com_terms;
    }

    @Override
    protected void initView() {
        tag_flowLayout = findViewById(R.id.tag_flowLayout);
        ivBack = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("常用词条");
        et_search = findViewById(R.id.et_search);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("添加");
        tv_right.setTextColor(getResources().getColor(R.color.main_color));
        tv_right.setVisibility(View.VISIBLE);
        recycler_view = findViewById(R.id.recycler_view);
        no_data_layout = findViewById(R.id.no_data_layout);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Keeps load-more from firing when the loaded rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        ivBack.setOnClickListener((v) -> finish());
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra("type", 0);
        }

        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Deleting a row in the list adapter is routed to del, which reloads both lists when it
        // succeeds.
        listAdapter = new TermsAdapter(this) {
            @Override
            public void delTerms(long id) {
                del(id);
            }
        };
        recycler_view.setAdapter(listAdapter);

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh replaces the list with page 1; tags are not reloaded here.
                page = 1;
                getData(refSuccess, type, page, size, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // More rows are requested only while count exceeds the rows covered so far. For
                // example, count 25, page 2 and size 10 gives 25 > 20, so page 3 is fetched and
                // appended. Otherwise the footer is closed and a toast is shown.
                if (count > page * size) {
                    page++;
                    getData(refSuccess, type, page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    ToastUtils.showShortToastSafe("暂无更多数据");
                }
            }
        });

        // Adding is done in EntryActivity; the new entry appears after returning because onResume
        // reloads both lists.
        tv_right.setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.setClass(this, EntryActivity.class);
            startActivity(intent);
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
                // Every text change sends a fresh page-1 list request with the current trimmed
                // search key; tags are not reloaded.
                page = 1;
                getData(refSuccess, type, page, size, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both tag and list are reloaded on every resume, including the first one after
        // doBusiness, so results from EntryActivity show up.
        page = 1;
        getData(tagSuccess, type, 1, size, false);
        getData(refSuccess, type, page, size, false);
    }

    /**
     * 获取词条数据
     */
    private void getData(int mode, int type, int pageNo, int pageSize, boolean isLoadingMore) {
        // Body fields for the page request; mode becomes searchMode, so the value 1 asks for tags
        // and 2 asks for list rows.
        JsonObject object = new JsonObject();
        object.addProperty("pageNo", pageNo);
        object.addProperty("pageSize", pageSize);
        object.addProperty("searchMode", mode);
        object.addProperty("type", type);
        object.addProperty("searchKey", et_search.getText().toString().trim());

        // The body and route are wrapped in ComJsonBean, encrypted as a whole and posted to the
        // base URL with the stored token as the Authorization header.
        ComJsonBean bean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctor/treatmentEntry/findPage");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The encrypted "object" field is replaced with its decrypted form
                            // before any field is read.
                            jsonObject.add("object", EncryptUtils.deObject(jsonObject, "object"));
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();

                            // Code 1 means success, 401 sends the user to log in again, and any
                            // other code shows the server's message.
                            if (code == 1) {

                                JsonArray list = GsonUtils.getKeyValue(GsonUtils.getKeyValue(jsonObject, "object").getAsJsonObject(), "list").getAsJsonArray();
                                if (mode == 1) {
                                    tagList = GsonUtils.JsonArrayToListBean(list, ComTerms.class);
                                    handler.sendEmptyMessage(tagSuccess);
                                } else if (mode == 2) {
                                    comTerms = GsonUtils.JsonArrayToListBean(list, ComTerms.class);
                                    // The same mode-2 response either appends or replaces the
                                    // list, depending on isLoadingMore.
                                    if (isLoadingMore) {
                                        handler.sendEmptyMessage(moreSuccess);
                                    } else {
                                        handler.sendEmptyMessage(refSuccess);
                                    }
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        swipeRefreshLayout.finishRefresh();
                        swipeRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 删除
     */
    private void del(long id) {
        // The loading dialog opened here is closed in onFinish, whatever the result.
        showLoadingDialog();

        JsonObject object = new JsonObject();
        object.addProperty("id", id);

        ComJsonBean bean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctor/treatmentEntry/deleteById");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();

                            if (code == 1) {
                                // After a delete succeeds, page resets to 1 and both tags and list
                                // are fetched again, since the deleted entry may appear in either.
                                page = 1;
                                getData(tagSuccess, type, page, size, false);
                                getData(refSuccess, type, page, size, false);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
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
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return false;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
