/*
 * Lets a doctor pick friends and create a group chat from them. onResume fetches the friend list,
 * and the friendSuccess message stores a PinYinUtils first letter on each friend, sorts the list
 * by name and shows it. The search box filters the loaded friendList into showFriendList on the
 * device. A row tap toggles selection on the shared bean and calls checkSelectNumber, which
 * rebuilds selectId, title and the confirm button label. The confirm button posts selectId and
 * title to create the group, and createSuccess then opens GroupDetailActivity for the new group
 * and closes this screen.
 */
package com.health.exk.dgroup.aty;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.PinyinComparator;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.FriendsSelectAdapter;
import com.health.exk.dgroup.bean.FriendBean;
import com.health.exk.dgroup.bean.FriendGroup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群聊
 */
public class CreateGroupActivity extends BaseStatusAty {
    /**
     * Message codes for the handler: createSuccess follows a code-1 create response, and
     * friendSuccess follows a code-1 friend-list response.
     */
    private static final int createSuccess = 1;
    private static final int friendSuccess = 2;
    private EditText et_search;
    private ImageView iv_no_data;
    private TextView mTvTitle;
    private TextView mBtnRight;
    private RecyclerView mRecyclerView;
    private FriendsSelectAdapter adapter;
    /**
     * Set only by a code-1 create response, just before createSuccess is sent, so the handler can
     * read its id.
     */
    private FriendGroup friendGroup;
    /**
     * Built on the main thread during construction, so navigation and list updates run on the main
     * looper.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case createSuccess:
                    Intent intent = new Intent(CreateGroupActivity.this, GroupDetailActivity.class);
                    intent.putExtra("groupId", friendGroup.getId());
                    startActivity(intent);
                    finish();
                    break;
                case friendSuccess:
                    if (friendList.size() > 0) {
                        for (FriendBean friendBean : friendList) {
                            // Each bean gets its letter here, on every load, before sorting and
                            // display.
                            String letter = PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(friendBean.getName());
                            friendBean.setLetter(letter);
                        }
                        // List.sort exists only from API 24 (N); on older devices the list keeps
                        // the server order, although the letters are still set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            friendList.sort((o1, o2) -> {
                                PinyinComparator pinyinComparator = new PinyinComparator();
                                return pinyinComparator.compare(o1.getName(), o2.getName());
                            });
                        }
                        // showFriendList becomes the very list object held by friendList, so
                        // selection writes affect both. Any text still in the search box is not
                        // applied again here, so after a resume the full list shows until the text
                        // is edited.
                        showFriendList = friendList;
                        adapter.setData(showFriendList);
                    } else {
                        // An empty response clears the rows, so the empty image check below shows
                        // the placeholder.
                        adapter.clear();
                    }
                    if (adapter.getItemCount() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        iv_no_data.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        }
    });
    /**
     * Every loaded friend, and the only list checkSelectNumber reads, so friends hidden by a
     * filter still count as selected.
     */
    private List<FriendBean> friendList = new ArrayList<>();
    /**
     * The rows the adapter shows: either the same object as friendList or a filtered list built
     * from its beans.
     */
    private List<FriendBean> showFriendList = new ArrayList<>();
    /**
     * Comma-joined ids of the selected friends, rebuilt by checkSelectNumber and sent as "msg".
     */
    private String selectId = "";
    private String TAG = "创建医盟群组";

    @Override
    protected int bindLayout() {
        return R.layout.dg_activity_create_group;
    }

    @Override
    protected void initView() {
        iv_no_data = (ImageView) findViewById(R.id.iv_no_data);
        mBtnRight = (TextView) findViewById(R.id.title_iv_right);
        et_search = (EditText) findViewById(R.id.et_search);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mTvTitle = (TextView)findViewById(R.id.doctor_detail_tv_title);
        mTvTitle.setText("创建医盟群组");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty showFriendList; later loads and filters hand it new
        // lists through setData.
        adapter = new FriendsSelectAdapter(this, showFriendList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new FriendsSelectAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions come from the adapter, so they index showFriendList, which may be a
                // filtered subset of friendList.
                showFriendList.get(position).setSelect(!showFriendList.get(position).isSelect());
                // The filtered list holds bean objects taken from friendList, so indexOf finds the
                // matching entry; with no filter active both names refer to one list and this
                // write repeats the toggle.
                int spot = friendList.indexOf(showFriendList.get(position));
                friendList.get(spot).setSelect(showFriendList.get(position).isSelect());
                adapter.notifyItemChanged(position);
                // Recomputed after every toggle, so the button label and the request fields always
                // match the current selection.
                checkSelectNumber();
            }
        });
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        findViewById(R.id.title_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is on the untrimmed text, so a single space still runs the filter
                // below and matches only entries that contain a space.
                if (et_search.getText().toString().isEmpty()) {
                    showFriendList = friendList;
                    adapter.setData(showFriendList);
                } else {
                    // fromIterable with no scheduler runs filter, toList and subscribe
                    // synchronously on this thread, so showFriendList is replaced before
                    // afterTextChanged returns.
                    Observable.fromIterable(friendList)
                            .filter(new Predicate<FriendBean>() {
                                @Override
                                public boolean test(FriendBean friendBean) throws Throwable {
                                    // A case-sensitive substring match on name, department or
                                    // hospital using the raw text; typing "李", for example, keeps
                                    // any friend with 李 in any of the three fields.
                                    return friendBean.getName().contains(et_search.getText().toString()) ||
                                            friendBean.getDeptName().contains(et_search.getText().toString()) ||
                                            friendBean.getHospitalname().contains(et_search.getText().toString());
                                }
                            })
                            .toList()
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Throwable {
                                    showFriendList = (List<FriendBean>) o;
                                    adapter.setData(showFriendList);
                                }
                            });
                }
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //避免重复点击
                if (AppUtils.isFastClick()) {
                    return;
                }
                submitCreate();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestFriendsList();
    }

    /**
     * Comma-joined names of the selected friends, sent as the group "title".
     */
    private String title = "";
    private boolean isRequest = false;

    private void submitCreate() {
        // Logs a timestamp for each submission.
        Log.e(TAG, "submitCreate: " + System.currentTimeMillis());
        JsonObject jsonObject = new JsonObject();
        // The ids go under "msg" and the names under "title", both in the order of friendList.
        jsonObject.addProperty("msg", selectId);
        jsonObject.addProperty("title", title);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/friend/createFriendGroup");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // On success the group arrives encrypted under "object"; it is
                                // decrypted and put back so GsonUtils can map that key to
                                // FriendGroup.
                                JsonObject object = EncryptUtils.deObject(jsonObject, "object");
                                jsonObject.add("object", object);
                                friendGroup = GsonUtils.toBean(jsonObject, "object", FriendGroup.class);
                                handler.sendEmptyMessage(createSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void requestFriendsList() {
        JsonObject jsonObject = new JsonObject();
        // Unlike the local filter, the server key is trimmed.
        jsonObject.addProperty("key", et_search.getText().toString().trim());
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/friend/getDoctorFriendsList");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The array is decrypted and put back before the code is read; any
                            // failure along the way lands in the catch and nothing is shown.
                            JsonArray object = EncryptUtils.deArray(jsonObject, "object");
                            jsonObject.add("object", object);
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                // Replaces friendList with newly parsed beans, so the selection
                                // flags come from the parse, not from earlier taps.
                                friendList = GsonUtils.toList(jsonObject, "object", FriendBean.class);
                                handler.sendEmptyMessage(friendSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Walks friendList, counts the selected friends, and joins their ids and names with commas for
     * submitCreate.
     */
    private void checkSelectNumber() {
        int number = 0;
        StringBuilder uid = new StringBuilder();
        StringBuilder title_ = new StringBuilder();
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).isSelect()) {
                number++;
                uid.append(friendList.get(i).getId() + ",");
                title_.append(friendList.get(i).getName() + ",");
            }
        }
        // With no selection, selectId and title keep their last values; the button is disabled
        // instead, and a disabled view delivers no click to submitCreate.
        if (number > 0) {
            // The last trailing comma is cut off; with ids 7 and 9 selected, uid is "7,9," and
            // selectId becomes "7,9".
            selectId = uid.substring(0, uid.length() - 1);
            title = title_.substring(0, title_.length() - 1);
        }
        if (number == 0) {
            mBtnRight.setText("确定");
            mBtnRight.setEnabled(false);
        } else {
            // The label shows the count, for example 确定(2) for two selected friends.
            mBtnRight.setText("确定" + "(" + number + ")");
            mBtnRight.setEnabled(true);
        }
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
    public boolean isSetStatusBar() {
        return true;
    }
}
