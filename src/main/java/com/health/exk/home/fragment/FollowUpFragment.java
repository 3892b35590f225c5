/*
 * Shows a paged list of follow-up records from the backend, filtered by the integer passed to
 * newInstance, and lets each row toggle an open flag or close a visit. Resuming, request(),
 * pull-to-refresh and load-more all go through getData, which sends an encrypted POST and stores
 * the server total in count and the fetched page in mList. It then messages handlerForRefresh,
 * which pushes mList into whichever adapter initView created and toggles the empty view.
 * updateIOpen and close post an action and, on success, reload the first page.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.util.StatusDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.adapter.FollowUpAdapter;
import com.health.exk.home.adapter.FollowUpV2Adapter;
import com.health.exk.home.bean.FollowUpSign;
import com.health.exk.home.v2.fragment.MedicineHistoryV2Fragment;
import com.health.exk.home.v2.fragment.TopCommonFragment;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FollowUpFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    /**
     * Message codes sent by getData's callback to handlerForRefresh; each selects how mList is
     * applied.
     */
    private static final int refreshSuccess = 0X01;
    private static final int loadMorSuccess = 0X02;
    private static final int Fail = 0X03;
    /**
     * List type taken from the arguments; getData maps it to a filter key and an endpoint, and the
     * adapters receive it through setType.
     */
    private int mParam;
    private RecyclerView mRecyclerView;
    private View iv_no_data;
    private FollowUpAdapter adapter;
    private FollowUpV2Adapter adapterV2;
    /**
     * Holds only the most recently fetched page, not the whole list; the handler reads it to
     * replace or append adapter contents.
     */
    private List<FollowUpSign> mList;
    private SmartRefreshLayout swipeRefreshLayout;
    /**
     * Total record count reported by the server on the last successful fetch; load-more compares
     * it with page * size.
     */
    private int count;
    /**
     * Created without an explicit Looper, so it uses the looper of the thread that constructs the
     * fragment; the callback always returns true.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Refresh replaces the adapter contents with the new page, while load-more appends
                // it; both stop both indicators because either one may be running.
                case refreshSuccess:
                    if (adapter != null)
                        adapter.setData(mList);
                    if (adapterV2 != null)
                        adapterV2.setList(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    if (adapter != null)
                        adapter.addData(mList);
                    if (adapterV2 != null)
                        adapterV2.addData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                // A failure leaves the adapter contents unchanged and only stops the indicators
                // and shows a toast.
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // This local shadows the field count: it is the number of displayed items, not the
            // server total.
            int count = 0;
            if (adapter != null)
                count = adapter.getItemCount();
            if (adapterV2 != null)
                count = adapterV2.getItemCount();
            // The empty view replaces the list whenever the active adapter holds no items,
            // including after a failed first load.
            if (count == 0) {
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
     * Pages are 1-based, with 10 records requested per page.
     */
    private int page = 1, size = 10;

    /**
     * Storing the type in the arguments Bundle lets it survive fragment recreation; onCreate reads
     * it back.
     */
    public static FollowUpFragment newInstance(int param1) {
        FollowUpFragment fragment = new FollowUpFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam stays 0, which getData sends to findInpVisit with no status
        // filter.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return com.health.exk.home.R.layout.home_fragment_diagnosis;//复用
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, com.health.exk.home.R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, com.health.exk.home.R.id.recyclerView);
        iv_no_data = $(view, com.health.exk.home.R.id.iv_no_data);
        // The shared empty-state view has its text replaced for this list.
        TextView m1 = iv_no_data.findViewById(com.health.exk.home.R.id.tvRemind);
        m1.setText("暂无记录");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(com.health.exk.home.R.color.main_color)));
        // Load-more cannot trigger while the records do not fill the screen.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Exactly one of adapter and adapterV2 is created, and the handler relies on the other
        // staying null.
        if (PrescriptionConstants.Companion.isV2()) {
            adapterV2 = new FollowUpV2Adapter() {
                @Override
                public void update(Long cid, int iopen, Long rid, int type) {
                    // In the V2 adapter, types 5, 1 and 4 toggle the open flag by contract id;
                    // every other type closes the visit by rid.
                    if (type == 5 || type == 1 || type == 4) {
                        updateIOpen(cid, iopen);
                    } else {
                        close(rid);
                    }
                }
            };
            mRecyclerView.setAdapter(adapterV2);
            adapterV2.setType(mParam);
        } else {
            adapter = new FollowUpAdapter(getActivity()) {
                @Override
                public void update(Long cid, int iopen, Long rid, int type) {
                    // Here type 4 is not in the toggle set, so it falls through to close, unlike
                    // the V2 branch.
                    if (type == 5 || type == 1) {
                        updateIOpen(cid, iopen);
                    } else {
                        close(rid);
                    }
                }
            };
            mRecyclerView.setAdapter(adapter);
            adapter.setType(mParam);
        }
    }

    @Override
    public void doBusiness(final Context mContext) {
        // Listeners are registered here rather than in initView; a refresh always restarts from
        // page 1.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(page, size, false);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with count 25 and page 2, 25 > 20, so page 3 is requested; at page 3,
                // 25 > 30 is false and the no-more-data toast is shown instead.
                if (count > page * size) {
                    getData(++page, size, true);
                } else {
                    refreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Every resume reloads only page 1, so any pages appended by load-more are replaced.
        super.onResume();
        page = 1;
        getData(page, size, false);
    }

    @Override
    public void request() {
        page = 1;
        getData(page, size, false);
    }

    /**
     * Returns a member name only when this fragment sits in a TopCommonFragment inside a
     * MedicineHistoryV2Fragment; otherwise it returns "", and getData then omits memberName.
     */
    public String getName() {
        String name = "";
        if (getParentFragment() instanceof TopCommonFragment && getParentFragment().getParentFragment() instanceof MedicineHistoryV2Fragment) {
            name = ((MedicineHistoryV2Fragment) getParentFragment().getParentFragment()).getName();
        }
        return name;
    }


    /**
     * isLoadingMore decides whether the handler appends the result or replaces the list with it.
     */
    private void getData(int Page, int Size, final boolean isLoadingMore) {
        JsonObject jsonObject = new JsonObject();
        // Filter mapping: 1, 4 and 6 send status equal to mParam; 2, 3 and 7 send returnStatus -1,
        // 2 and 1; 0 and 5 send neither key.
        if (mParam == 1 || mParam == 4 || mParam == 6) {
            jsonObject.addProperty("status", mParam);
        } else if (mParam == 2) {
            jsonObject.addProperty("returnStatus", -1);
        } else if (mParam == 3) {
            jsonObject.addProperty("returnStatus", 2);
        } else if (mParam == 7) {
            jsonObject.addProperty("returnStatus", 1);
        }
        String name = getName();
        if (!TextUtils.isEmpty(name)) {
            jsonObject.addProperty("memberName", name);
        }
        jsonObject.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        jsonObject.addProperty("pageNo", Page);
        jsonObject.addProperty("pageSize", Size);
        ComJsonBean comJsonBean = ComJsonBean.getInstance();
        // Endpoint mapping: 1, 4, 5 and 6 use findregistrationPage; 0, 2, 3 and 7 use
        // findInpVisit; any other value sets no URI in this method.
        if (mParam == 1 || mParam == 5 || mParam == 4 || mParam == 6) {
            comJsonBean.setBody(jsonObject).setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findregistrationPage");
        } else if (mParam == 2 || mParam == 3 || mParam == 0 || mParam == 7) {
            comJsonBean.setBody(jsonObject).setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/findInpVisit");
        }
        // The bean, holding the URI and body, is serialized and encrypted, then posted to the base
        // URL with the stored token in the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                    // The object field is replaced with its decrypted form before total and
                    // records are read from it.
                    obj.add("object", EncryptUtils.deObject(obj, "object"));
                    int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                    if (code == 1) {
                        JsonObject jsonObject = GsonUtils.getKeyValue(obj, "object").getAsJsonObject();
                        count = GsonUtils.getKeyValue(jsonObject, "total").getAsInt();
                        JsonArray jsonArray = GsonUtils.getKeyValue(jsonObject, "records").getAsJsonArray();
                        mList = GsonUtils.JsonArrayToListBean(jsonArray, FollowUpSign.class);
                        // UI updates are handed to the handler instead of touching the adapters
                        // directly in the network callback.
                        if (!isLoadingMore) {
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        // An expired session triggers re-login, and no handler message is sent on
                        // this path.
                        AppUtils.reLogin();
                    } else {
                        // Rolls back the increment made by load-more so that the next load-more
                        // requests the same page again. For example, a failed request for page 2
                        // leaves page at 1.
                        page -= 1;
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
     * Sends the opposite of the current flag: 0 becomes 1, and any other value becomes 0.
     */
    private void updateIOpen(long cid, int iopen) {
        StatusDialog.Companion.statusLoading("加载中");
        JsonObject object = new JsonObject();
        object.addProperty("contractId", cid);
        if (iopen == 0) {
            object.addProperty("iopen", 1);
        } else {
            object.addProperty("iopen", 0);
        }
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctorFdsLeaveFlwContract/updateIopen");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                    // On success the list is reloaded from page 1 so the row shows the new flag.
                    if (code == 1) {
                        page = 1;
                        FollowUpFragment.this.getData(page, size, false);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        // The server's message text is shown as a toast for any code other than 1
                        // or 401.
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(obj, "message").getAsString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                StatusDialog.Companion.statusLoadingDismiss();
            }
        });
    }

    /**
     * Closes a visit by its return id, with the same loading dialog, reload-on-success and 401
     * handling as updateIOpen.
     */
    private void close(Long returnId) {
        StatusDialog.Companion.statusLoading("加载中");
        JsonObject object = new JsonObject();
        object.addProperty("returnId", returnId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctorVisit/closeVisit");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                    if (code == 1) {
                        page = 1;
                        FollowUpFragment.this.getData(page, size, false);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(obj, "message").getAsString());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Dismisses the loading dialog whatever the outcome of the close request.
            @Override
            public void onFinish() {
                super.onFinish();
                StatusDialog.Companion.statusLoadingDismiss();
            }
        });
    }
}
