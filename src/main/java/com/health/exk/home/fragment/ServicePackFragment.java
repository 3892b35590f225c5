/*
 * Shows a list of service packages as expandable groups and fetches each package's items from the
 * server only when its group is opened. The caller must pass the package JSON string through
 * setPkgs before doBusiness runs, because doBusiness parses it into packList, fills the adapter
 * and toggles between the list and the no-data image. A group click either collapses an open group
 * or starts getData. When the response arrives, getData stores the items on that package and
 * messages the handler, which refreshes the adapter and expands the group recorded in select.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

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
import com.health.exk.home.R;
import com.health.exk.home.adapter.ServicePackRcyAdapter;
import com.health.exk.home.bean.ServicePack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class ServicePackFragment extends BaseFragment {
    /**
     * Parsed once from pkg in doBusiness; getData fills each entry's item list later, so the
     * adapter's child data for a group stays unset until that group has been fetched.
     */
    private List<ServicePack> packList;

    private static final int Success = 1;

    private ExpandableListView expandableListView;
    private ServicePackRcyAdapter adapter;

    /**
     * Group position of the last click, written by the click listener and read by the handler to
     * know which group to toggle once its items have loaded.
     */
    private int select;

    private String pkg;
    private ImageView iv_no_data;


    /**
     * Built without a Looper, so it runs on the thread that created the fragment; the network
     * callback sends Success here so the adapter and list view are changed through this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case Success:
                    adapter.setData(packList);
                    // The clicked group is normally collapsed at this point, so this branch
                    // expands it and shows the newly loaded items.
                    if (expandableListView.isGroupExpanded(select)){
                        expandableListView.collapseGroup(select);
                    }else {
                        expandableListView.expandGroup(select);
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_service_pack;
    }

    @Override
    public void initView(View view) {
        expandableListView = (ExpandableListView) $(view, R.id.expandableListView);
        iv_no_data = (ImageView) $(view, R.id.iv_no_data);
    }

    @Override
    public void doBusiness(Context mContext) {
        adapter = new ServicePackRcyAdapter(getActivity());
        expandableListView.setAdapter(adapter);
        // pkg must already be set through setPkgs; an empty list shows the no-data image instead
        // of the list.
        packList = GsonUtils.JsonArrayToListBean(GsonUtils.getRootJsonArray(pkg), ServicePack.class);
        adapter.setData(packList);
        if (packList == null || packList.size() == 0){
            iv_no_data.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        }else {
            iv_no_data.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click so the list does not expand the group on its
                // own; expanding happens only after the items arrive.
                select = groupPosition;
                if (expandableListView.isGroupExpanded(groupPosition)){
                    expandableListView.collapseGroup(groupPosition);
                }else {
                    // load the package items before expanding
                    getData(groupPosition, packList.get(groupPosition).getPackageId());
                }
                return true;
            }
        });
    }

    /**
     * Shows the loading dialog, posts the encrypted request for one package's items with the
     * stored token, and on code 1 attaches the decrypted item list to packList at index group;
     * code 401 sends the user to log in again.
     */
    private void getData(final int group, final long pkgId){
        ((BaseStatusAty)getActivity()).showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("servicePackageId", pkgId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(body)
                .setUri("/doctorapi/xk/fdsContract/findItemsByPackageId");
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
                        JsonArray array = EncryptUtils.deArray(rootJsonObject,"object");
                        List<ServicePack.ItemListBean> itemList = GsonUtils.JsonArrayToListBean(array, ServicePack.ItemListBean.class);
                        // group is the position captured at click time, so the items go onto the
                        // package that was clicked.
                        packList.get(group).setItemList(itemList);
                        handler.sendEmptyMessage(Success);
                    } else if (code == 401){
                        AppUtils.reLogin();
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Runs once the request is over, closing the dialog that getData opened.
                super.onFinish();
                ((BaseStatusAty)getActivity()).closeLoadingDialog();
            }
        });
    }

    /**
     * Must be called before the fragment's doBusiness, because the string is parsed only there.
     */
    public void setPkgs(String pkg){
        this.pkg = pkg;
    }
}
