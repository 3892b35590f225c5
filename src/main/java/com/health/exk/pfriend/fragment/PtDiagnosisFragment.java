/*
 * Lists a patient's visit records page by page, with pull-to-refresh, load-more and a close action
 * on each record. getData posts the page number, page size, patient id and a visit type of 1,
 * encrypted. The parsed page goes into mList, and a message tells the handler whether to replace
 * or append the adapter rows. The page number, size and the server total kept in count decide
 * whether load-more asks for another page. Closing a record through the adapter callback calls
 * close, which reloads from page 1 on success. The handler uses views and the adapter created in
 * initView, so those must exist before any response arrives.
 */
package com.health.exk.pfriend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.DiagnosisAdapter;
import com.health.exk.pfriend.bean.Diagnosis;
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

public class PtDiagnosisFragment extends BaseFragment {
    /**
     * Bundle key that newInstance and onCreate use for the id that is later sent as pid.
     */
    private static final String ARG_PARAM1 = "type";

    /**
     * Stays null when the fragment has no arguments; Gson's addProperty then sends pid as JSON
     * null.
     */
    private Long mParam;
    private RecyclerView mRecyclerView;
    private DiagnosisAdapter adapter;
    private SmartRefreshLayout swipeRefreshLayout;
    private ImageView iv_no_data;
    /**
     * Message codes: refreshSuccess replaces the rows, loadMorSuccess appends to them, and Fail
     * only stops the indicators and shows a toast.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * Holds only the latest page from the server, never the accumulated list; appending to the
     * rows already shown is left to addData.
     */
    private List<Diagnosis> mList;
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    // Both indicators are finished so that whichever gesture started the request
                    // stops animating.
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    adapter.addData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // The empty-state check runs after every message, so a failed load-more over 20 shown
            // rows leaves the list visible.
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
     * page starts at 1. count holds the server's total from the last successful response and
     * starts at 0, so load-more fetches nothing until a first page has arrived.
     */
    private int page = 1, size = 10, count;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PtDiagnosisFragment.
     */
    public static PtDiagnosisFragment newInstance(Long param) {
        PtDiagnosisFragment fragment = new PtDiagnosisFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    public PtDiagnosisFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_fragment_pt_diagnosis;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more cannot be triggered while the rows do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The adapter's update callback hands a record id straight to close.
        adapter = new DiagnosisAdapter(getActivity()) {
            @Override
            public void update(Long rid) {
                close(rid);
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts at page 1 and replaces the rows.
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // More pages exist while the total exceeds the rows requested so far. With count
                // 25 and size 10, page 2 gives 25 > 20 and loads page 3; at page 3, 25 > 30 is
                // false and the no-more toast shows.
                if (count > page * size) {
                    page = page + 1;
                    getData(page, size, true);
                } else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded every time the fragment resumes, so returning to it drops any
        // appended pages.
        page = 1;
        getData(page, size, false);
    }


    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject object = new JsonObject();
        object.addProperty("pageNo", Page);
        object.addProperty("pageSize", Size);
        object.addProperty("pid", mParam);
        object.addProperty("visitType", 1);
        ComJsonBean body = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctorVisit/page");
        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                    // The encrypted "object" is decrypted and written back into rootObject before
                    // the code is read, so an exception during decryption lands in the catch and
                    // posts Fail.
                    JsonObject object = EncryptUtils.deObject(rootObject, "object");
                    rootObject.add("object", object);
                    int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject jsObj = GsonUtils.getKeyValue(rootObject, "object").getAsJsonObject();
                        // This total feeds the load-more check in onLoadMore.
                        count = GsonUtils.getKeyValue(jsObj, "total").getAsInt();
                        // A response without "records" gives an empty page: on refresh the rows
                        // are cleared, and on load-more nothing is appended.
                        if (jsObj.has("records")){
                            JsonArray jsArr = GsonUtils.getKeyValue(jsObj, "records").getAsJsonArray();
                            mList = GsonUtils.JsonArrayToListBean(jsArr, Diagnosis.class);
                        }else {
                            mList = new ArrayList<>();
                        }
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        // Code 401 sends the user to log in again and posts no message.
                        AppUtils.reLogin();
                    } else {
                        // Steps page back by one, so the next load-more asks for the same page
                        // again.
                        page = page - 1;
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
     * 关闭随访
     */
    private void close(Long returnId) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject object = new JsonObject();
        object.addProperty("returnId", returnId);
        ComJsonBean body = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctorVisit/closeVisit");

        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootObject, "code").getAsInt();
                    if (code == 1) {
                        // A successful close reloads from page 1 so the list reflects the change.
                        // Other codes show the server's "message" text, and exceptions are only
                        // logged.
                        page = 1;
                        getData(page, size, false);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Dismisses the dialog shown at the start of close, whether the request succeeded
                // or not.
                super.onFinish();
                ((BaseStatusAty) getActivity()).closeLoadingDialog();
            }
        });
    }
}
