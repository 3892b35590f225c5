/*
 * Shows a searchable, paged list of ICD entries fetched from the server, with pull-to-refresh and
 * load-more. Refreshing, editing the search box or pressing search resets to page 1 and replaces
 * the list, while load-more increments page only while the server total exceeds page*size and
 * appends the result. getData builds a JSON body, encrypts it and posts it with the saved token.
 * Its callback stores the parsed records in icds and the total in count, then sends a message to
 * handlerForRefresh, which updates the adapter, stops both indicators and toggles the empty-state
 * image. Ids from the launching intent are handed to the adapter.
 */
package com.health.exk.home.aty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.health.exk.home.adapter.IcdRcyAdapter;
import com.health.exk.home.bean.Icd;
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

public class ICDActivity extends BaseStatusAty {
    /**
     * Message codes sent to handlerForRefresh; each one selects whether the fetched page replaces
     * the list, is appended to it, or only a failure toast is shown.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    private ImageView iv_back;
    private TextView tv_title;
    /**
     * Latest page of records parsed in getData's callback; the handler reads this shared field, so
     * it holds whatever page was assigned last when the message is handled.
     */
    private List<Icd> icds;
    private RecyclerView mRecyclerView;
    private IcdRcyAdapter adapter;
    private SmartRefreshLayout swipeRefreshLayout;
    private ImageView iv_no_data;
    private EditText et_search;
    /**
     * Read from the launching intent's "ids" extra and passed to the adapter as is; stays null
     * when the intent has no extras.
     */
    private ArrayList<String> ids;

    /**
     * Created during activity construction, so it uses the main thread's Looper and its callback
     * can touch views.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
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
                    Toast.makeText(ICDActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            // Runs after every message, failures included, so a search with zero matches or a
            // failed first load shows the empty image instead of the list.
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
     * page is 1-based; count is the total from the last successful response and is 0 until one
     * arrives.
     */
    private int page = 1;
    private int size = 20;
    private int count;

    @Override
    protected int bindLayout() {
        return R.layout.home_activity_icd;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener((v) -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("ICD-10");
        et_search = findViewById(R.id.et_search);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        iv_no_data = findViewById(R.id.iv_no_data);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置刷新控件样式
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more is not offered while the loaded rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with size 20 and count 45: at page 1, 45 > 20 loads page 2; at page 2,
                // 45 > 40 loads page 3; at page 3, 45 > 60 fails and the no-more-data toast shows.
                if (count > (page * size)) {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(ICDActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // ids stays null when the intent carries no extras.
        if(getIntent().getExtras()!=null){
            ids = getIntent().getExtras().getStringArrayList("ids");
        }
        // Deletion is disabled via canDel(false), so delDoc is left empty.
        adapter = new IcdRcyAdapter(this) {
            @Override
            public void delDoc(int pos) {

            }
        };
        adapter.canDel(false);
        adapter.canClick(true);
        adapter.setids(ids);
        mRecyclerView.setAdapter(adapter);
        // Initial load of page 1, replacing the adapter's contents.
        getData(page, size, false);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, restarts at page 1 and replaces the
                // list; a blank box omits searchKey in getData.
                page = 1;
                getData(page, size, false);
            }
        });
        //设置监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Requires a non-null KeyEvent, so an IME action delivered without one returns
                // false here; the text itself is already searched through afterTextChanged.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) && null != event) {
                    page = 1;
                    getData(page, size, false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fetches one page; isLoadingMore only decides whether the handler appends the result or
     * replaces the list with it.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject body = new JsonObject();
        body.addProperty("pageNo", Page);
        body.addProperty("pageSize", Size);
        // searchKey is sent only when the trimmed text is non-empty, so an empty or
        // whitespace-only box requests the unfiltered list.
        if (!"".equals(et_search.getText().toString().trim())) {
            body.addProperty("searchKey", et_search.getText().toString().trim());
        }
        // The ComJsonBean instance carries the body and the endpoint path; its string form is
        // encrypted by EncryptUtils.enData and posted as JSON to the base URL with the saved token
        // as Authorization.
        ComJsonBean request1 = ComJsonBean.getInstance().setBody(body)
                .setUri("/doctorapi/xk/doctor/findicdpage");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(request1.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "search");
                            JsonObject rootObj = GsonUtils.getRootJsonObject(response.body());
                            // code 1 is success, 401 triggers AppUtils.reLogin without a handler
                            // message, and any other code sends Fail.
                            int code = GsonUtils.getKeyValue(rootObj, "code").getAsInt();
                            if (code == 1) {
                                // The payload under "object" is decoded by EncryptUtils.deObject
                                // before total and records are read from it.
                                JsonObject resObj = EncryptUtils.deObject(rootObj, "object");
                                count = GsonUtils.getKeyValue(resObj, "total").getAsInt();
                                JsonArray resArr = GsonUtils.getKeyValue(resObj, "records").getAsJsonArray();
                                icds = GsonUtils.JsonArrayToListBean(resArr, Icd.class);
                                // The handler, not this callback, updates the adapter and views.
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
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
     * Status-bar settings read by BaseStatusAty.
     */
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

    /**
     * Item decoration that draws a band of color_bg below each child in vertical mode, or to its
     * right in horizontal mode, in space that getItemOffsets reserves.
     */
    class RecycleViewDivider extends RecyclerView.ItemDecoration {

        private Paint mPaint;
        private int mOrientation = LinearLayoutManager.VERTICAL;
        /**
         * Default thickness in pixels; the constructor always replaces it with 1sp converted to
         * pixels.
         */
        private int mItemSize = 2;

        public RecycleViewDivider(Context context, int orientation) {
            // Only the two LinearLayoutManager orientations are accepted; any other value throws.
            if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
                throw new IllegalArgumentException("请传入正确的参数");
            }
            this.mOrientation = orientation;
            // Example: at a scaled density of 3.0, 1sp gives 3 px; the int cast truncates, so a
            // density below 1.0 yields 0.
            mItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics());
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The colour comes from the enclosing activity's resources, not from the context
            // argument.
            mPaint.setColor(getResources().getColor(R.color.color_bg));
            mPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }

        /**
         * Each visible child gets a band spanning the parent's padded width, starting just below
         * the child's bottom margin and mItemSize pixels tall.
         */
        private void drawVertical(Canvas canvas, RecyclerView parent) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            final int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + layoutParams.bottomMargin;
                final int bottom = top + mItemSize;
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }

        /**
         * Mirror of drawVertical: a band spanning the padded height, starting just past each
         * child's right margin and mItemSize pixels wide.
         */
        private void drawHorizontal(Canvas canvas, RecyclerView parent) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            final int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + layoutParams.rightMargin;
                final int right = left + mItemSize;
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Reserves mItemSize pixels under each item (or to its right) so the band drawn in
                // onDraw does not overlap the next item.
                outRect.set(0, 0, 0, mItemSize);
            } else {
                outRect.set(0, 0, mItemSize, 0);
            }
        }
    }
}
