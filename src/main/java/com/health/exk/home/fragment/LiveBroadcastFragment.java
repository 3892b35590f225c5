/*
 * Lists the user's live-broadcast requests in a paged, pull-to-refresh list, optionally filtered
 * by the play status passed to newInstance, and handles actions on single items. Paging works
 * through getData and handlerForRefresh: each response sets count and mList, then a message tells
 * the handler to replace or append the adapter data and toggle the empty-state image. Item actions
 * arrive through the adapter's overridden revoke callback. One action opens
 * CreateLiveBroadcastActivity; another calls revokeInfo, whose success message reloads page 1; the
 * rest call start, which fetches chat-room details into lbChatRoom and lets the handler act on its
 * status.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.DialogUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.LiveBroadcastRcyAdapter;
import com.health.exk.home.aty.CreateLiveBroadcastActivity;
import com.health.exk.home.bean.LBChatRoom;
import com.health.exk.home.bean.LiveBroadcast;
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

public class LiveBroadcastFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "type";
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private LiveBroadcastRcyAdapter adapter;
    private ImageView iv_no_data;
    private List<LiveBroadcast> mList;

    //刷新数据
    private static final int refreshSuccess = 1;
    //加载更多
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;
    //撤回提示
    private static final int revokeSuccess = 4;
    //开始直播
    private static final int startSuccess = 5;

    /**
     * -1 means no filter: getData then omits paramPlayStatus, and the value stays -1 when the
     * fragment has no arguments.
     */
    private int mParam = -1;
    private int page = 1;
    private int count;
    private int size = 10;
    /**
     * Chat-room details from the latest start request, written by its callback and read by the
     * handler's startSuccess case.
     */
    private LBChatRoom lbChatRoom;

    /**
     * Handles paging results and item-action outcomes on the handler's looper. Each paging case
     * finishes both the refresh and the load-more animation, whichever gesture started the
     * request.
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
                    adapter.addData(mList);
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    break;
                case Fail:
                    swipeRefreshLayout.finishRefresh();
                    swipeRefreshLayout.finishLoadMore();
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
                // After a withdrawal the handler restarts at page 1, so the list is reloaded from
                // the server and shows the withdrawn item's new state.
                case revokeSuccess:
                    Toast.makeText(getContext(), "撤回成功", Toast.LENGTH_SHORT).show();
                    page = 1;
                    getData(page, size, false);
                    break;
                // Chooses the next step from the chat room's status. Status 1 shows a "not yet
                // time" toast, 2 or 3 depend on the push URL, and 7 shows a dialog directing the
                // user to the PC workstation. Any other status, or a null lbChatRoom, does
                // nothing.
                case startSuccess:
                    if (lbChatRoom != null) {
                        if (lbChatRoom.getStatus() == 1) {
                            Toast.makeText(getContext(), "未到直播时间", Toast.LENGTH_SHORT).show();
                        } else if (lbChatRoom.getStatus() == 2 || lbChatRoom.getStatus() == 3) {
                            // When FormatUtils.checkEmpty returns an empty string for the push
                            // URL, the chat room is passed under the extra "object"; otherwise the
                            // URL is checked before streaming.
                            if ("".equals(FormatUtils.checkEmpty(lbChatRoom.getPushUrl()))) {
                                //直播设置
                                Intent intent = new Intent();
                                intent.putExtra("object", lbChatRoom);
                                startActivity(intent);
                            } else {
                                // Only a non-empty push URL containing this host suffix counts as
                                // a valid streaming address. The chat room is then serialized to
                                // JSON under objectStr and opened through the ARouter route; any
                                // other URL gets a long toast asking for a correct push URL.
                                if (!TextUtils.isEmpty(lbChatRoom.getPushUrl()) && lbChatRoom.getPushUrl().contains(".live.126.net")) { //以此判断该地址是否为网易云信的推流地址
                                    //开始直播
                                    Bundle bundle = new Bundle();
                                    bundle.putString("objectStr", GsonUtils.toJsonString(lbChatRoom));
                                    ARouterUtils.navigation("/nim/LiveStreamingActivity", bundle);
                                } else {
                                    Toast.makeText(getActivity(),"请先设置正确的推流地址",Toast.LENGTH_LONG).show();
                                }
                            }
                        } else if (lbChatRoom.getStatus() == 7) {
                            DialogUtils.lbExplainDialog(getActivity(), "温馨提示", "该直播是在\"PC端医生工作台\"发起的，请前往PC端继续直播");
                        }
                    }
                    break;
            }
            // Runs after every message, including revoke and start outcomes, so the empty-state
            // image always matches the adapter's current row count.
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
     * Stores the play-status filter in the arguments bundle; onCreate reads it back into mParam.
     */
    public static LiveBroadcastFragment newInstance(int param) {
        LiveBroadcastFragment fragment = new LiveBroadcastFragment();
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
        return R.layout.home_fragment_lb;
    }

    @Override
    public void initView(View view) {
        swipeRefreshLayout = (SmartRefreshLayout) $(view, R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        swipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        swipeRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setAnimatingColor(getResources().getColor(R.color.main_color)));
        // Unlike LectureRoomFragment, no adapter is created here; doBusiness creates it because it
        // is an anonymous subclass that calls back into this fragment.
        swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
    }

    @Override
    public void doBusiness(Context mContext) {
        // revoke is overridden to turn the adapter's action code into a fragment action. "bjxg"
        // opens CreateLiveBroadcastActivity with demandId, "chzb" calls revokeInfo, and "kszb" or
        // "jxzb" calls start; any other code is ignored.
        adapter = new LiveBroadcastRcyAdapter(getActivity()) {
            @Override
            public void revoke(String status, Long id) {
                if ("bjxg".equals(status)) {
                    Intent intent = new Intent();
                    intent.putExtra("demandId", id);
                    intent.setClass(getActivity(), CreateLiveBroadcastActivity.class);
                    startActivity(intent);
                } else if ("chzb".equals(status)) {
                    revokeInfo(id);
                } else if ("kszb".equals(status) || "jxzb".equals(status)) {
                    start(id);
                }
            }
        };

        mRecyclerView.setAdapter(adapter);

        // Gives the adapter the same status filter that getData sends as paramPlayStatus.
        adapter.setType(mParam);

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
                // A further page is requested only while total exceeds page * size; with count 15
                // and size 10, page 1 gives 15 > 10 and loads page 2, and the next pull shows the
                // "no more data" toast.
                if (count > page * size) {
                    page++;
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
        // Each resume reloads page 1, so changes made in other screens, such as an edit in
        // CreateLiveBroadcastActivity, show up when the user returns.
        page = 1;
        getData(page, size, false);
    }

    private void getData(int Page, int Size, boolean isLoadingMore) {
        JsonObject jsonObject = new JsonObject();
        // The filter is sent only when a status was supplied; with -1 the server receives no
        // paramPlayStatus.
        if (mParam != -1) {
            jsonObject.addProperty("paramPlayStatus", mParam);
        }
        jsonObject.addProperty("pageNo", Page);
        jsonObject.addProperty("pageSize", Size);

        ComJsonBean body = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorLectureDemand/findDoctorLectureDemandDtoPageList")
                .setBody(jsonObject);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Here the code is checked before decryption, and the decrypted
                                // object is kept in its own JsonObject instead of being written
                                // back into the root.
                                JsonObject object1 = EncryptUtils.deObject(rootJsonObject, "object");
                                count = GsonUtils.getKeyValue(object1, "total").getAsInt();
                                // A response without records gives an empty list, so a refresh
                                // still sends refreshSuccess and clears the rows shown before.
                                if (object1.has("records")) {
                                    JsonArray jsonArray = GsonUtils.getKeyValue(object1, "records").getAsJsonArray();
                                    mList = GsonUtils.JsonArrayToListBean(jsonArray, LiveBroadcast.class);
                                } else {
                                    mList = new ArrayList<>();
                                }
                                if (!isLoadingMore) {
                                    handlerForRefresh.sendEmptyMessage(refreshSuccess);
                                } else {
                                    handlerForRefresh.sendEmptyMessage(loadMorSuccess);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // On a server-side failure page is stepped back, so the next
                                // load-more asks for the same page again.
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
     * Posts the item's demandId to the withdraw endpoint. On code 1 the handler shows a toast and
     * reloads page 1; other codes show the server's message directly from the callback, and 401
     * starts a new login. Exceptions are only printed, with no message to the user.
     */
    private void revokeInfo(Long id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("demandId", id);

        ComJsonBean body = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorLectureDemand/withdrawLiveBroadcast")
                .setBody(jsonObject);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                handlerForRefresh.sendEmptyMessage(revokeSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the chat-room details for demandId, decrypts the object field back into the root,
     * and parses it into lbChatRoom. The handler's startSuccess case then decides from its status
     * whether to open streaming, show a dialog or show a toast.
     */
    private void start(Long id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("demandId", id);

        ComJsonBean body = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorChatRoom/findChatRoomInfoDtoById")
                .setBody(jsonObject);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(body.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement encryptObject = EncryptUtils.deObject(rootJsonObject, "object");
                            rootJsonObject.add("object", encryptObject);

                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                // lbChatRoom is set before the message is sent, because the
                                // handler reads the field instead of receiving it in the message.
                                lbChatRoom = GsonUtils.toBean(rootJsonObject, "object", LBChatRoom.class);
                                handlerForRefresh.sendEmptyMessage(startSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Any code other than 1 or 401 shows the server's message field as
                                // a toast; a missing field throws and is only printed.
                                String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
