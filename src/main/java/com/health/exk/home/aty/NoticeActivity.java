/*
 * Shows a pull-to-refresh, load-more list of notices for the saved hospital, with the list type
 * and heading optionally taken from the launching intent. initView wires the views and both swipe
 * listeners, doBusiness creates the adapter and asks for the first page, and getData posts an
 * encrypted paged query. Its callback stores the parsed page in notices and the total in count,
 * then posts one of three message codes to handlerForRefresh. The handler replaces or appends the
 * data, stops both swipe indicators and swaps between the list and the empty-state image.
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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.health.exk.home.adapter.NoticeRcyAdapter;
import com.health.exk.home.bean.Notice;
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

import java.util.List;

public class NoticeActivity extends BaseStatusAty {

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private NoticeRcyAdapter adapter;
    /**
     * Message codes for handlerForRefresh: 1 replaces the adapter's data, 2 appends to it, 3 shows
     * a failure toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Holds only the most recently fetched page, not the whole list; the handler passes it to the
     * adapter as a replacement or an addition.
     */
    private List<Notice> notices;
    /**
     * One-based number of the last requested page; onRefresh resets it to 1 and onLoadMore
     * advances it before the request is sent.
     */
    private int page = 1;
    private int size = 6;
    /**
     * Total item count reported by the server; it stays 0 until a response carries a "count"
     * field, and while it is 0 the load-more check fails.
     */
    private int count;
    /**
     * Sent as the "type" field of every request; defaults to 2 unless the intent supplies another
     * value.
     */
    public int type = 2;
    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_no_data;
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every branch finishes both the refresh and the load-more indicator, because the same
            // handler serves both gestures and either one may be running.
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(notices);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();//结算刷新和加载更多
                    break;
                case loadMorSuccess:
                    adapter.addData(notices);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();//结算刷新和加载更多
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();//结算刷新和加载更多
                    Toast.makeText(NoticeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;

            }
            // Runs after every message, failures included, so an empty adapter shows the no-data
            // image in place of the list.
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
        return R.layout.home_activity_notice;
    }

    /**
     * The optional "type" and "title" extras are read before any request is made, so the first
     * getData call in doBusiness already uses the chosen type. A missing or empty title leaves the
     * default heading.
     */
    @Override
    protected void initView() {
        tv_title = findViewById(R.id.tv_title);
        Intent intent = getIntent();
        tv_title.setText("医院动态");
        if (intent != null) {
            type = intent.getIntExtra("type", 2);
            String title = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }
        }
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        iv_no_data = findViewById(R.id.iv_no_data);
        //设置布局管理器
        LinearLayoutManager bao = new LinearLayoutManager(this);
        bao.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(bao);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, bao.getOrientation()));

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(this).setAnimatingColor(getResources().getColor(R.color.main_color)));
        //刷新
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // Pull-to-refresh always restarts from page 1 and replaces the list rather than appending
        // to it.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(page, size, false);
            }
        });
        //加载更多
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Asks for the next page only while count exceeds the items covered by page * size.
            // With count 14 and size 6, page 1 gives 14 > 6 and loads page 2, and page 2 gives 14
            // > 12 and loads page 3. Page 3 gives 14 > 18, which fails, so the indicator is closed
            // with a no-more-data toast.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (count > page * size) {
                    getData(++page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(NoticeActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates the adapter before the first request, since the handler writes into it when the
     * response arrives.
     */
    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        adapter = new NoticeRcyAdapter(this);
        mRecyclerView.setAdapter(adapter);
        getData(page, size, false);
    }

    /**
     * Page and Size go straight into the request body, and isLoadingMore only decides whether a
     * successful page replaces or extends the list. The body is wrapped with its endpoint path in
     * ComJsonBean, encrypted with EncryptUtils.enData and posted to the common base URL with the
     * saved token as the Authorization header.
     */
    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject reqBody = new JsonObject();
        reqBody.addProperty("pageNo", Page);
        reqBody.addProperty("pageSize", Size);
        reqBody.addProperty("type", type);
        reqBody.addProperty("enable", 1);
        reqBody.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctorHospital/findHospitalNewsPage")
                .setBody(reqBody);
        PostRequest<String> stringPostRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());

        stringPostRequest.upJson(EncryptUtils.enData(jsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "Page");
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    // Code 1 means success: the "object" field is decrypted and count is updated
                    // only when present. The items are read from "list" or, failing that, from
                    // "records".
                    if (code == 1) {
                        JsonObject listObject = EncryptUtils.deObject(jsonObject, "object");
                        if (listObject.has("count")) {
                            count = GsonUtils.getKeyValue(listObject, "count").getAsInt();
                        }
                        JsonArray jsonArray = null;
                        if (listObject.has("list")) {
                            jsonArray = GsonUtils.getJsonArray(listObject, "list");
                        } else {
                            jsonArray = GsonUtils.getJsonArray(listObject, "records");
                        }
                        notices = GsonUtils.JsonArrayToListBean(jsonArray, Notice.class);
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
                } catch (Exception exception) {
                    exception.printStackTrace();
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }
        });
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

    /**
     * Item decoration that reserves a strip of mItemSize pixels after each child and paints it in
     * the color_bg color. The strip goes below the child in a vertical list and to its right in a
     * horizontal one. It is an inner class because it reads the activity's resources for the paint
     * color.
     */
    class RecycleViewDivider extends RecyclerView.ItemDecoration {

        private int mOrientation = LinearLayoutManager.VERTICAL;
        private int mItemSize = 2;
        private Paint mPaint;

        /**
         * Any orientation other than VERTICAL or HORIZONTAL throws. The thickness is 1 sp
         * converted to pixels and truncated to int, so a scaled density of 3 gives 3 px and 1.5
         * gives 1 px.
         */
        public RecycleViewDivider(Context context, int orientation) {
            mOrientation = orientation;
            if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
                throw new IllegalArgumentException("请传入正确的参数");
            }
            mItemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics());

            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(getResources().getColor(R.color.color_bg));
            mPaint.setStyle(Paint.Style.FILL);
        }

        /**
         * Draws beneath the item views, into the gaps that getItemOffsets reserved.
         */
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }

        /**
         * Each line spans the list's inner width between its left and right padding and starts
         * just past the child's bottom margin. Only children currently attached to the
         * RecyclerView are visited.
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
         * Mirror of drawVertical: each line spans the inner height and starts just past the
         * child's right margin.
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

        /**
         * Reserves the same mItemSize used when drawing, at the bottom or right edge of each item,
         * so the line gets space of its own rather than covering the item.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, mItemSize);
            } else {
                outRect.set(0, 0, mItemSize, 0);
            }
        }
    }
}
