/*
 * Loads one list from the server each time the fragment resumes and shows it in a vertical
 * RecyclerView, with a placeholder image when the list is empty. getData posts the request with
 * the stored token. Its callback parses the reply, stores the decoded DocFMsg list in mList and
 * signals the handler. The handler is the only step that touches the views: it passes mList to the
 * adapter and toggles the placeholder, relying on initView having created both.
 */
package com.health.exk.message.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.health.exk.message.R;
import com.health.exk.message.adapter.DocFriendMsgAdapter;
import com.health.exk.message.bean.DocFMsg;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class DocFriendMsgFragment extends BaseFragment {

    private DocFriendMsgAdapter adapter;
    private RecyclerView mRecyclerView;
    private ImageView iv_no_data;
    /**
     * Shared state: the network callback writes it and the handler reads it when the Success
     * message arrives.
     */
    private List<DocFMsg> mList;
    private static final int Success = 1;
    private static final int Fail = 2;
    /**
     * Created with only a callback, so messages run on the looper of the thread that builds the
     * fragment. Returning true below stops the Handler's own handleMessage from also running.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    // Both branches hand the list to the adapter, so an empty reply still reaches
                    // it; the size only decides whether the placeholder shows.
                    if (mList.size() > 0) {
                        iv_no_data.setVisibility(View.GONE);
                        adapter.setData(mList);
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                        adapter.setData(mList);
                    }
                    break;
                case Fail:
                    ToastUtils.showShortToastSafe("获取失败");
                    break;
            }
            return true;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.msg_fragment_doc_friend_msg;
    }

    @Override
    public void initView(View view) {
        mRecyclerView = (RecyclerView) $(view, R.id.recyclerView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new DocFriendMsgAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // doBusiness does nothing, so resuming is the one point that reloads the list, for example
        // on returning from another screen.
        getData();
    }

    private void getData() {
        // Only the endpoint path is set; unlike the other requests, no body object is attached.
        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/friend/getLaunchList");
        PostRequest<String> postRequest = OkGo.<String>post(DConstants.getBaseUrl());
        postRequest.headers("Authorization", PrefUtils.getInstance().getToken());
        postRequest.upJson(EncryptUtils.enData(bean.toString()));
        // Only onSuccess is overridden, so Fail is sent solely from the catch block.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject object = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(object, "code").getAsInt();
                    switch (code) {
                        case 1:
                            // Code 1 means success: the encoded "object" field is turned into a
                            // JsonArray and mapped to DocFMsg beans.
                            JsonArray array = EncryptUtils.deArray(object, "object");
                            mList = GsonUtils.JsonArrayToListBean(array, DocFMsg.class);
                            handler.sendEmptyMessage(Success);
                            break;
                        case 401:
                            AppUtils.reLogin();
                            break;
                        default:
                            // Other codes show the server's message and send no handler message,
                            // so the list and placeholder keep their previous state.
                            ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(object, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(Fail);
                }
            }
        });
    }
}
