/*
 * Shows a searchable, paged list of Chinese-medicine diagnosis entries loaded from the server. The
 * PARAM_TYPE extra chooses between the syndrome dictionary and the disease dictionary. initView
 * reads the title and type, then wires pull-to-refresh and load-more. doBusiness builds the
 * adapter with the preselected ids, starts the first fetch, and restarts from page 1 whenever the
 * search text changes. getData posts an encrypted request; the response stores the total and the
 * latest page in fields, then signals handlerForRefresh, which replaces or appends the adapter
 * data and toggles the empty-state image.
 */
package com.health.exk.home.aty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.ChineseMedICDEntity;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.ChineseMedICDRcyAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*中医诊断界面*/
public class ChineseMedICDActivity extends BaseStatusAty {
    /**
     * Intent extra keys for callers. PARAM_TITLE replaces the header text only when it is
     * non-empty. PARAM_TYPE equal to 1 selects the syndrome dictionary; any other value, or no
     * value, selects the disease dictionary.
     */
    public static String PARAM_TITLE = "PARAM_TITLE";//头部显示内容
    public static String PARAM_TYPE = "PARAM_TYPE";

    private TextView tv_title;
    private ImageView iv_back;
    private EditText et_search;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ChineseMedICDRcyAdapter adapter;

    /**
     * icds holds only the page from the latest successful response and is replaced each time; the
     * handler passes it to the adapter to set or append. ids comes from the "ids" extra and goes
     * to the adapter unchanged, and stays null when the intent has no extras.
     */
    private List<ChineseMedICDEntity> icds;
    private ArrayList<String> ids;

    private ImageView iv_no_data;

    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Built without an explicit Looper, so it runs on the thread that created the activity. The
     * network callback only stores results and posts a code here. Every code ends both the refresh
     * and load-more animations, because one handler serves both gestures. After any code,
     * including a failure, the empty image replaces the list when the adapter has no items.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(icds);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    adapter.addData(icds);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(ChineseMedICDActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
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

    /**
     * page is the 1-based number sent as pageNo and advances only in the load-more listener. size
     * is sent as pageSize. count is the server total from the last successful response and decides
     * whether another page exists.
     */
    private int page = 1;
    private int size = 20;
    private int count;
    int paramType = 0;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_icd;
    }

    @Override
    protected void initView() {

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        tv_title = findViewById(R.id.tv_title);
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra(PARAM_TITLE);
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }
            paramType = intent.getIntExtra(PARAM_TYPE, 0);
        }

        et_search = findViewById(R.id.et_search);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        iv_no_data = findViewById(R.id.iv_no_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ChineseMedICDActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down always restarts at page 1, and its result replaces the adapter's data
                // rather than appending to it.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Another page is requested only while the total exceeds the items covered so far.
                // With count 45 and size 20: page 1 moves to page 2 (45 > 20), page 2 moves to
                // page 3 (45 > 40), and page 3 stops (45 > 60 is false) and shows the no-more
                // toast.
                if (count > page * size) {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(ChineseMedICDActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {

        if (getIntent().getExtras() != null) {
            ids = getIntent().getExtras().getStringArrayList("ids");
        }

        // Deletion is turned off just below, so delDoc has an empty body; rows stay clickable, and
        // entries whose ids were passed in are handed to the adapter through setids.
        adapter = new ChineseMedICDRcyAdapter(this) {
            @Override
            public void delDoc(int pos) {

            }
        };
        adapter.canDel(false);
        adapter.canClick(true);
        adapter.setids(ids);
        mRecyclerView.setAdapter(adapter);
        getData(page, size, false);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, restarts from page 1, so the new
                // search's results replace the old list instead of being appended.
                page = 1;
                getData(page, size, false);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search or unspecified actions are handled only when a KeyEvent is attached; with
                // a null event it returns false and leaves the default handling in place. When
                // handled, it reloads the first page with the current text and returns true to
                // consume the action.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null) {
                        return false;
                    }
                    page = 1;
                    getData(page, size, false);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Builds a paged body and wraps it with the dictionary path in ComJsonBean. It encrypts that
     * bean's string form with EncryptUtils.enData and posts it to the base URL, with the stored
     * token as Authorization. The caller sets this.page before calling; isLoadingMore only decides
     * whether the result is set or appended.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        // searchKey is sent only for non-blank trimmed text, so an empty or all-space box asks for
        // the unfiltered list.
        if (!"".equals(et_search.getText().toString().trim())) {
            body.addProperty("searchKey", et_search.getText().toString().trim());
        }
        String path = paramType == 1 ? "/doctorapi/sysDict/findHerbSyndrome" : "/doctorapi/sysDict/findHerbDisease";
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri(path);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "search");
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            // Code 1 is success. Code 401 calls reLogin and posts no handler
                            // message. Any other code counts as a failure.
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            if (code == 1) {//获取数据成功
                                // The payload under "object" is decrypted with
                                // EncryptUtils.deObject before total and records are read from it.
                                JsonObject dataObj = EncryptUtils.deObject(root, "object");
                                count = GsonUtils.getKeyValue(dataObj, "total").getAsInt();
                                JsonArray records = GsonUtils.getKeyValue(dataObj, "records").getAsJsonArray();
                                icds = GsonUtils.JsonArrayToListBean(records, ChineseMedICDEntity.class);
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {//获取数据失败
                                // Rolls back the page number that load-more advanced, so the next
                                // load-more asks for the same page again; a failed request for
                                // page 3 leaves page at 2.
                                page--;
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }

                    }
                });

    }


    /**
     * 需要分割线
     */
    class RecycleViewDivider extends RecyclerView.ItemDecoration {

        /**
         * Draws a thin strip after each visible child in the list direction and reserves the same
         * space in the layout.
         */
        private Paint mPaint;
        private int mOrientation = LinearLayoutManager.VERTICAL;
        private int mItemSize = 2;

        public RecycleViewDivider(Context context, int orientation) {
            this.mOrientation = orientation;
            // Orientation is stored before the check; any value other than the two
            // LinearLayoutManager constants throws.
            if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
                throw new IllegalArgumentException("请传入正确的参数");
            }
            // Thickness is 1 sp converted to pixels with the display's scaled density, e.g. 3 px
            // at scale 3; this replaces the field's initial value of 2.
            mItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics());
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The colour comes from the enclosing activity's resources, not from the passed
            // context.
            mPaint.setColor(getResources().getColor(R.color.color_bg));
            mPaint.setStyle(Paint.Style.FILL);

        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }

        private void drawVertical(Canvas c, RecyclerView parent) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            final int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The strip starts just below the child's bottom margin and spans the parent's
                // width inside its padding: with a child bottom of 300, margin 0 and mItemSize 3,
                // it covers 300 to 303.
                final int top = child.getBottom() + layoutParams.bottomMargin;
                //下分割线上下左右
                final int bottom = top + mItemSize;
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }

        private void drawHorizontal(Canvas c, RecyclerView parent) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            final int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + layoutParams.rightMargin;
                final int right = left + mItemSize;
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }

        /**
         * Reserves mItemSize below each item, or to its right when horizontal. This is the gap the
         * draw methods fill; without it the strips would overlap the next item.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, mItemSize);
            } else {
                outRect.set(0, 0, mItemSize, 0);
            }
        }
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
