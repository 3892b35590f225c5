/*
 * Lets the user pick friends and invite them into a group. initView reads groupId and isOwner from
 * the intent and attaches the adapter to friendList, and doBusiness reads the current members and
 * starts requestFriendsList. The network response replaces friendList and triggers the Handler,
 * which flags friends already in the group, sorts them by pinyin and refreshes the view. Each row
 * tap toggles a selection and checkSelectNumber rebuilds the comma-joined selectId and the confirm
 * button, which sends that id string through inviteToGroup.
 */
package com.health.exk.dgroup.aty;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.PinyinComparator;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.InviteToGroupAdapter;
import com.health.exk.dgroup.bean.FriendBean;
import com.health.exk.dgroup.bean.GroupDetailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class InviteToGroupActivity extends BaseStatusAty {
    private TextView mTvTitle;
    private TextView mBtnRight;
    private LinearLayout mNoDataLl;
    private RecyclerView mRecyclerView;
    /**
     * Members already in the group, taken from the "members" extra; friends whose id matches a
     * member's doctor_id are flagged in the handler.
     */
    private List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList;
    private InviteToGroupAdapter adapter;
    private static final int createSuccess = 1;
    private static final int friendSuccess = 2;
    /**
     * Created during field initialization, so it is bound to the looper of the thread constructing
     * the activity; only friendSuccess is handled, and every message is reported as consumed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case friendSuccess:
                    if (friendList.size() > 0) {
                        for (FriendBean friendBean : friendList) {
                            // Stores the uppercase first pinyin letter of each friend's name on
                            // the bean.
                            friendBean.setLetter(PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(friendBean.getName()));
                        }
                        // Compares every friend with every member (friends × members checks); a
                        // friend matching any member's doctor_id is flagged with
                        // setAlredyInGroup(true).
                        for (int i = 0; i < friendList.size(); i++) {
                            for (int j = 0; j < memberList.size(); j++) {
                                if (friendList.get(i).getId().equals(memberList.get(j).getDoctor_id())) {
                                    friendList.get(i).setAlredyInGroup(true);
                                }
                            }
                        }
                        // List.sort exists only from API 24, so on older devices the list keeps
                        // the server's order.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            friendList.sort((o1, o2) -> new PinyinComparator().compare(o1.getName(), o2.getName()));
                        }
                        // The network callback assigned a new list to friendList, so the adapter
                        // must receive the new reference rather than only be notified.
                        adapter.setData(friendList);
                        adapter.notifyDataSetChanged();
                    } else {
                        friendList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Visibility follows the adapter's item count; for example, zero friends hides
                    // the list and shows the no-data layout.
                    if (adapter.getItemCount() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        mNoDataLl.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mNoDataLl.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Comma-separated ids of the selected friends, rebuilt by checkSelectNumber and sent as "msg"
     * by inviteToGroup.
     */
    private String selectId = "";

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_invite_to_group;
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // Unchecked cast of the "members" extra; a missing or empty list returns here before any
        // request is made and before the click listeners are set.
        memberList = (List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean>) getIntent().getSerializableExtra("members");
        if (memberList == null || memberList.size() == 0) {
            mNoDataLl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        requestFriendsList();
        // 确定事件
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteToGroup();
            }
        });

        // item点击时
        adapter.setOnItemClick((position) -> {
            if (friendList.get(position).getInGroupStatus() == 0) {
                return;
            }
            // item选择取消变换
            friendList.get(position).setSelect(!friendList.get(position).isSelect());
            adapter.notifyItemChanged(position);
            checkSelectNumber();
        });
    }

    @Override
    protected void initView() {
        // groupId and isOwner are read here because both requests and the success toast rely on
        // them later.
        groupId = getIntent().getStringExtra("groupId");
        isOwner = getIntent().getBooleanExtra("isOwner", false);

        mRecyclerView = findViewById(R.id.recycler_view);
        mNoDataLl = findViewById(R.id.no_data_image_view);
        mTvTitle = (TextView) findViewById(R.id.doctor_detail_tv_title);
        mBtnRight = (TextView) findViewById(R.id.title_iv_right);

        findViewById(R.id.title_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the initial empty friendList; doBusiness registers its item
        // click on this instance, so this method must have run before it.
        adapter = new InviteToGroupAdapter(this, friendList);
        mRecyclerView.setAdapter(adapter);
    }

    private boolean isRequest = false;

    private boolean isOwner = false;
    private String TAG = "邀请成员";

    /**
     * Sends msgType 2 with the selected ids and groupId to launchIntoOrBackToGroup. Code 1 shows a
     * toast that depends on isOwner (non-owners are told the owner must approve) and closes the
     * screen, 401 calls reLogin, and any other code shows the server's message. Parsing errors are
     * only printed.
     */
    private void inviteToGroup() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("msgType", 2);
        //群成员的id,以逗号隔开，如:1,2,3代表id分别为1,2,3的医生,或者单个的1
        jsonObject.addProperty("msg", selectId);
        //群组id
        jsonObject.addProperty("groupId", groupId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctor/friend/launchIntoOrBackToGroup");
        // The body is the ComJsonBean string passed through EncryptUtils.enData, and the saved
        // token is sent in the Authorization header; requestFriendsList builds its request the
        // same way.
        PostRequest<String> post = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject temp = GsonUtils.getRootJsonObject(response.body());
                    int errorCode = GsonUtils.getKeyValue(temp, "code").getAsInt();
                    if (errorCode == 1) {
                        if (isOwner) {
                            Toast.makeText(getApplicationContext(), "邀请成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "邀请成功，等待群主审核", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    } else if (errorCode == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(temp, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private List<FriendBean> friendList = new ArrayList<>();
    private String groupId = "";

    /**
     * 获取好友列表
     */
    private void requestFriendsList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key", "");
        jsonObject.addProperty("groupId", groupId);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/doctor/friend/getDoctorFriendsList");
        PostRequest<String> post = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken());
        post.upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    com.google.gson.JsonObject temp = GsonUtils.getRootJsonObject(response.body());
                    int errorCode = GsonUtils.getKeyValue(temp, "code").getAsInt();
                    if (errorCode == 1) {
                        // The "object" field is decoded with EncryptUtils.deArray and written back
                        // into the JSON before parsing, so GsonUtils.toList reads the decoded
                        // array.
                        temp.add("object", EncryptUtils.deArray(temp, "object"));
                        friendList = GsonUtils.toList(temp, "object", FriendBean.class);
                        // Only the list assignment happens in this callback; flagging, sorting and
                        // adapter updates are done in the handler.
                        handler.sendEmptyMessage(friendSuccess);
                    } else if (errorCode == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(temp, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 监测当前的选中数量
    private void checkSelectNumber() {
        // Walks every friend and appends each selected id followed by a comma; for example,
        // selected ids 3 and 7 give "3,7," and the substring trims it to "3,7".
        int selectNumber = 0;
        StringBuffer selectIds = new StringBuffer();
        // 遍历集合
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).isSelect()) {
                selectIds.append(friendList.get(i).getId() + ",");
                selectNumber++;
            }
        }
        if (selectNumber > 0) {
            selectId = selectIds.substring(0, selectIds.length() - 1);
        }
        // With nothing selected the button is disabled, so inviteToGroup cannot be started from
        // it; otherwise the label shows the count, for example "确定(2)".
        if (selectNumber == 0) {
            mBtnRight.setText("确定");
            mBtnRight.setEnabled(false);
        } else {
            mBtnRight.setText("确定(" + selectNumber + ")");
            mBtnRight.setEnabled(true);
        }
    }
}
