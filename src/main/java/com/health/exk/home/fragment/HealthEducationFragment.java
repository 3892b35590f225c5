/*
 * Shows a paged, pull-to-refresh list of health education articles fetched from the doctor API,
 * and opens a detail screen for a tapped item. The ids and type passed to the factory are read
 * into fields in onCreate, then reused for the adapter, the request body and the detail intent.
 * getData posts an encrypted request, stores the parsed page in mList and the total in count, and
 * then posts a message to handlerForRefresh, which updates the adapter, stops the refresh and
 * load-more indicators and toggles the empty image. The page field tracks the last requested page
 * and gates load-more against count.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.HealthEduRcyAdapter;
import com.health.exk.home.aty.HealthEduInfoActivity;
import com.health.exk.home.bean.HealthEduBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted fragment that finishes its activity when a healthEduSent event arrives on the EventBus.
 */
public class HealthEducationFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "position";
    private static final String ARG_PARAM2 = "type";
    /**
     * mParam goes into the request as the numeric "type"; mParam2 is the string type handed to the
     * adapter and the detail screen.
     */
    private int mParam;
    private String mParam2;

    // 保存列表的内容
    private List<HealthEduBean> mList;
    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;
    //适配器
    private HealthEduRcyAdapter adapter;
    /**
     * Values of Message.what that getData sends to handlerForRefresh to choose replace, append or
     * failure handling.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    /**
     * These ids default to 0 when the matching argument key is absent.
     */
    private long doctorId;
    private long serviceId;
    private long memberId;
    private long contractId;
    private int liveType;

    public HealthEducationFragment() {
        super();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HealthEducationFragment.
     */
    public static HealthEducationFragment newInstance(int param1, String param2,long doctorId,long serviceId,
                                                      long memberId,long contractId,int liveType) {
        HealthEducationFragment fragment = new HealthEducationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putLong("doctorId", doctorId);
        args.putLong("serviceId", serviceId);
        args.putLong("memberId", memberId);
        args.putLong("contractId", contractId);
        args.putInt("liveType", liveType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is checked first, so a bundle missing any id leaves that field at its default
        // of 0 rather than failing.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            if (getArguments().containsKey("serviceId")){
                serviceId = getArguments().getLong("serviceId");
            }
            if (getArguments().containsKey("memberId")){
                memberId = getArguments().getLong("memberId");
            }
            if (getArguments().containsKey("doctorId")){
                doctorId = getArguments().getLong("doctorId");
            }
            if (getArguments().containsKey("contractId")){
                contractId = getArguments().getLong("contractId");
            }
            if (getArguments().containsKey("liveType")){
                liveType = getArguments().getInt("liveType");
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_health_education;
    }

    @Override
    public void initView(View contentView) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        swipeRefreshLayout = (SmartRefreshLayout) $(contentView,R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(contentView,R.id.recyclerView);
        iv_no_data = (ImageView) $(contentView,R.id.iv_no_data);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a second request.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    public void doBusiness(Context mContext) {

        // The adapter gets the type and ids so its rows can use them; it starts empty until the
        // first response arrives.
        adapter = new HealthEduRcyAdapter(getActivity());
        adapter.setType(mParam2);
        adapter.setServiceId(serviceId);
        adapter.setContractId(contractId);
        adapter.setLiveType(liveType);
        mRecyclerView.setAdapter(adapter);

        adapter.setCheckSendInfo(new HealthEduRcyAdapter.CheckSendInfo() {
            @Override
            public void checkInfo(int pos) {
                // Builds the detail intent from the id of the item at pos in mList plus the ids
                // this fragment received, passing the same extra keys that the factory used.
                Intent intent = new Intent();
                intent.putExtra("id",mList.get(pos).getId());
                intent.putExtra("type",mParam2);
                intent.putExtra("doctorId",doctorId);
                intent.putExtra("serviceId",serviceId);
                intent.putExtra("memberId",memberId);
                intent.putExtra("contractId",contractId);
                intent.putExtra("liveType",liveType);
                intent.setClass(mContext, HealthEduInfoActivity.class);
                startActivity(intent);
            }

        });

        //刷新监听。
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts at page 1, and the handler replaces the adapter
                // contents with that page.
                page = 1;
                getData(page,size,false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pages are requested only while more records remain: with count 25 and size 10,
                // page 2 gives 25 > 20, so page 3 loads; with count 20 the check is 20 > 20, so
                // the footer stops and a toast is shown.
                if (count > page*size){
                    page += 1;
                    getData(page,size,true);
                }else {
                    refreshlayout.finishLoadMore();
                    Toast.makeText(getContext(),"暂无更多数据",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail screen, reloads the first page and
        // resets page.
        page = 1;
        getData(1,size,false);
    }

    /**
     * Created with only a callback, so messages run on the looper of the thread that builds the
     * fragment, which keeps adapter and view changes on that thread.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case loadMorSuccess:
                    // addData appends the page just loaded, since mList holds only the latest
                    // response.
                    adapter.addData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:

                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(),"获取数据失败",Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

            // Runs after every message, so an empty adapter shows the placeholder image, whether
            // the cause is a failure or a zero-record page.
            if (adapter.getItemCount() == 0){
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });
    //页码
    private int page = 1;
    /**
     * Page size is fixed at 10; count holds the server total and stays 0 until the first
     * successful response.
     */
    private int size = 10;
    private int count;

    // 获取列表数据
    private void getData(int Page, int Size, boolean isLoadingMore){

        // enable is always sent as 1; pageNo and pageSize come from the caller, so refresh and
        // load-more share this method.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type",mParam);
        jsonObject.addProperty("pageNo",Page);
        jsonObject.addProperty("pageSize",Size);
        jsonObject.addProperty("enable",1);

        // The endpoint path travels inside the body, and the whole body is encrypted before it is
        // posted to the single base URL.
        ComJsonBean comJsonBeanList = ComJsonBean.getInstance()
                .setBody(jsonObject).setUri("/doctorapi/xk/eduArticle/findEduArticlePage");

        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization",PrefUtils.getInstance().getToken());
        postRequest.upJson(EncryptUtils.enData(comJsonBeanList.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJson, "code").getAsInt();
                    // Code 1 is success; 401 triggers a re-login without notifying the handler;
                    // any other code steps page back by one, so the next load-more asks for the
                    // same page again, and then reports failure.
                    if (code == 1) {
                        // The payload under "object" is decrypted first, then "total" and
                        // "records" are read from it.
                        JsonObject jsonObject = EncryptUtils.deObject(rootJson, "object");
                        count = GsonUtils.getKeyValue(jsonObject,"total").getAsInt();
                        JsonArray jsonArray = GsonUtils.getKeyValue(jsonObject,"records").getAsJsonArray();
                        // mList is replaced, not extended, with the records of this single page.
                        mList = GsonUtils.JsonArrayToListBean(jsonArray, HealthEduBean.class);
                        // The flag chosen by the caller decides whether the handler replaces or
                        // appends.
                        if (!isLoadingMore){
                            handlerForRefresh.sendEmptyMessage(refreshSuccess);
                        }else {
                            handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                        }
                    }else if (code == 401){
                        AppUtils.reLogin();
                    }else {
                        //页数减一
                        page -= 1;
                        handlerForRefresh.sendEmptyMessage(Fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse or decryption errors report failure, but page keeps the value it had
                    // been advanced to.
                    handlerForRefresh.sendEmptyMessage(Fail);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so a destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPostType type){
        switch (type){
            case healthEduSent:
                // After an article has been sent, the whole hosting activity closes; this runs on
                // the main thread as the subscription requests.
                requireActivity().finish();
                break;

            default:
                break;
        }
    }
}
