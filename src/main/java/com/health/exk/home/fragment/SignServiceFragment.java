/*
 * Shows a paged, searchable list of sign-up records whose kind is chosen by the integer type
 * passed to newInstance. Type 0 and type 1 query the same contract-list endpoint with different
 * statusList values, and any other type queries the last-record endpoint. Pull-to-refresh, search
 * text changes, resume and matching EventBus events all reset page to 1 and call getData, while
 * load-more advances page. getData decrypts the response into the shared mList field and sends a
 * message to handlerForRefresh, which replaces or appends adapter data, ends the refresh or
 * load-more animation and switches between the list and the no-data image.
 */
package com.health.exk.home.fragment;

import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.home.R;
import com.health.exk.home.adapter.SignServiceRcyAdapter;
import com.health.exk.home.bean.SignRecordV2;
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

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签约服务列表：
 * 通过type区分请求的签约记录
 */
public class SignServiceFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private SignServiceRcyAdapter adapter;
    private List<SignRecordV2> mList;
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * page is the last requested page, starting at 1; size is the fixed page size sent as
     * pageSize.
     */
    private int page = 1, size = 10;
    /**
     * Set from the response's total value on each successful load; load-more fetches the next page
     * only while this is larger than page.
     */
    private int totalPage;
    /**
     * List type from the arguments; stays 0 when no arguments were given, which selects the first
     * branch in getData.
     */
    private int mParam;

    private ImageView iv_no_data;
    private EditText et_search;

    public SignServiceFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param list type
     * @return A new instance of fragment SignServiceFragment.
     */
    public static SignServiceFragment newInstance(int param) {
        // The type is stored under the "type" key so it is restored in onCreate after the fragment
        // is recreated.
        SignServiceFragment fragment = new SignServiceFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.home_fragment_sign_service;
    }

    @Override
    public void initView(View v) {
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        iv_no_data = v.findViewById(R.id.iv_no_data);
        et_search = v.findViewById(R.id.et_search);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        final MaterialHeader header = new MaterialHeader(getContext());
        header.setShowBezierWave(false);
        swipeRefreshLayout.setRefreshHeader(header);

        BallPulseFooter footer = new BallPulseFooter(getContext());
        swipeRefreshLayout.setRefreshFooter(footer.setAnimatingColor(getResources().getColor(R.color.main_blue)));

        // Load-more is not triggered when the items don't fill the screen, so a short first page
        // cannot start a second request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The adapter gets the same type as the fragment, both in its constructor and through
        // settype.
        adapter = new SignServiceRcyAdapter(getActivity(), mParam);
        adapter.settype(mParam);
        mRecyclerView.setAdapter(adapter);
        // Guarded so a repeated initView does not register twice; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void doBusiness(Context mContext) {
        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新需要做的操作
                page = 1;
                // false makes the handler replace the adapter data instead of appending.
                getData(page, size, false);
            }
        });
        //加载更多监听
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多需要做的操作
                if (totalPage > page) {
                    page++;
                    getData(page, size, true);
                } else {
                    refreshLayout.finishLoadMore();

                    Toast.makeText(getContext(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                }

            }

        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change to the search text refetches the first page, so the list follows the
                // current filter.
                page = 1;
                getData(page, size, false);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only key events are handled here; a null event falls through and returns
                    // false, leaving the action to the system.
                    if (event != null) {
                        page = 1;
                        getData(page, size, false);
                        return true;
                    }
                }
                return false;
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded on every resume, so the list is current when returning from
        // another screen.
        page = 1;
        getData(1, size, false);
    }

    /**
     * Both animations are ended in every case, since the same message serves refresh and
     * load-more; the no-data check afterwards uses the adapter's count, so it reflects the data
     * after replacing or appending.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case refreshSuccess:
                    // Refresh replaces the list with the first page, while the next case appends
                    // the new page to what is shown.
                    adapter.setData(mList);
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
                    try {
                        Toast.makeText(getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Builds the body from the type, optional search name, doctor id and paging, wraps it with the
     * URI, encrypts it and posts it with the stored token. On code 1 the decrypted object gives
     * total and records, and isLoadingMore selects replace or append.
     */
    private void getData(int Page, int Size, final boolean isLoadingMore) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        String uri;

        // Types 0 and 1 differ only in the statusList sent; the default type uses another endpoint
        // and sends no status filter.
        switch (mParam) {
            case 0:
                uri = "/doctorapi/xk/fdsManage/getFdsPersonContractList";
                List list = Arrays.asList(0, 9, 10);
                JsonArray statusList = GsonUtils.ListToJsonArray(list);
                builder.append("statusList", statusList);
                break;
            case 1:
                uri = "/doctorapi/xk/fdsManage/getFdsPersonContractList";
                // A local list, separate from the mList field.
                List mList = Arrays.asList(1, 8);
                JsonArray array = GsonUtils.ListToJsonArray(mList);
                builder.append("statusList", array);
                break;
            default:
                uri = "/doctorapi/xk/fdsManage/getFdsContractLastRecord";
                break;
        }
        // memberName is sent only when the trimmed search text is non-empty, so an empty box
        // requests the unfiltered list.
        if (!"".equals(et_search.getText().toString().trim()))
            builder.append("memberName", et_search.getText().toString().trim());
        builder.append("doctorId", PrefUtils.getInstance().getDoctorId());
        builder.append("pageNo", Page);
        builder.append("pageSize", Size);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(uri)
                .setBody(builder.get());
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        JsonObject object = EncryptUtils.deObject(rootJsonObject, "object");
                        // Stored for the load-more check; mList is overwritten with this page
                        // only, and the handler decides whether it replaces or extends the list.
                        totalPage = GsonUtils.getKeyValue(object, "total").getAsInt();
                        JsonArray data = GsonUtils.getKeyValue(object, "records").getAsJsonArray();
                        mList = GsonUtils.JsonArrayToListBean(data, SignRecordV2.class);

                        if (!isLoadingMore) {

                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        } else {

                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    } else if (code == 401) {
                        // A 401 sends the user to log in again, and no message reaches the
                        // handler.
                        AppUtils.reLogin();
                    } else {
                        // Rolls page back so the next load-more requests the same page again; for
                        // example, a failed request for page 3 leaves page at 2.
                        page--;
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed or undecryptable response lands here and ends the animations
                    // through the Fail message.
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport failure also ends the animations and shows the failure toast.
                handlerForRefresh.sendEmptyMessage(Fail);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPostType message){
        // Each event refreshes only the matching list: a completed signing refreshes type 1, and a
        // created order refreshes type 0.
        if (message == EventPostType.FDOrderSignComplete && mParam ==1){
            page = 1;
            getData(1, size, false);
        }else if (message == EventPostType.FDOrderCreateComplete && mParam == 0){
            page = 1;
            getData(1, size, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);

    }
}
