/*
 * Shows the doctor's friend list fetched from the server as a letter-sectioned, searchable list.
 * initView builds the toolbar, the RecyclerView with sticky letter headers, and a letter side bar.
 * doBusiness then wires the search box and the toolbar menu. Every resume and every search-text
 * change posts an encrypted request keyed by the search text. A successful reply replaces mList
 * and is handed to handlerForRefresh, which tags each entry with its pinyin first letter, sorts,
 * pushes the list into the adapter and toggles the empty-state image.
 */
package com.health.exk.dgroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.ItemSpaceDecoration;
import com.health.commonlibrary.widget.LinearStickySectionDecoration;
import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.dgroup.adapter.DoctorContactRcyAdapter;
import com.health.exk.dgroup.adapter.PinyinComparator;
import com.health.exk.dgroup.aty.AddFriendAty;
import com.health.exk.dgroup.aty.AddGroupByIdActivity;
import com.health.exk.dgroup.aty.CreateGroupActivity;
import com.health.exk.dgroup.aty.MedicalFriendsCircleAty;
import com.health.exk.dgroup.aty.YiYouGroupListActivity;
import com.health.exk.dgroup.bean.DoctorBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 医生联系人列表Module
 */
public class DoctorGroupFragment extends BaseFragment {
    /**
     * Message codes for handlerForRefresh; neither carries data, because on success the new list
     * is already stored in mList before the message is sent.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    /**
     * Applies fetch results to the views. Letters are filled in before sorting and before setData,
     * because the sticky headers (getHeaderName) and the side bar (getPositionForSection) both
     * read getLetters from the list.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    for (DoctorBean doctorBean : mList) {
                        doctorBean.setLetters(PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(doctorBean.getName()));
                    }
                    PinyinComparator pinyinComparator = new PinyinComparator();
                    Collections.sort(mList, pinyinComparator);
                    adapter.setData(mList);
                    break;
                case Fail:
                    ToastUtils.showShortToastSafe("获取数据失败");
                    break;
            }
            // Runs for both outcomes, so after a failed fetch the previously loaded rows stay
            // visible and only an empty adapter shows iv_no_data.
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
    private ImageView iv_no_data;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private DoctorContactRcyAdapter adapter;
    private EditText et_search;
    private static final String ARG_PARAM1 = "type";
    /**
     * Holds the "type" argument read in onCreate; it stays -1 when the fragment comes from the
     * no-argument newInstance.
     */
    private int mParam = -1;
    private Toolbar tl_head;

    /**
     * Shared list: it is the adapter's initial backing list, the header decoration reads it by
     * index, and each successful fetch assigns a new list to it.
     */
    private List<DoctorBean> mList = new ArrayList<>();

    public static DoctorGroupFragment newInstance() {
        return new DoctorGroupFragment();
    }

    /**
     * Stores param in the arguments under "type" so onCreate can restore it into mParam.
     */
    public static DoctorGroupFragment newInstance(int param) {
        DoctorGroupFragment fragment = new DoctorGroupFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.dg_fragment_doctor_contact;
    }

    @Override
    public void initView(View v) {
        iv_no_data = (ImageView) $(v, R.id.iv_no_data);
        et_search = (EditText) $(v, R.id.et_search);
        tl_head = (Toolbar) $(v, R.id.tl_head);
        tl_head.setTitleTextColor(Color.WHITE);
        // The menu is inflated straight into the toolbar, so its clicks go to the listener set in
        // doBusiness, not to onOptionsItemSelected.
        tl_head.inflateMenu(R.menu.dg_menu_group_more);

        initRecyclerView(v);
        initWaveSideBar(v);
    }

    @Override
    public void doBusiness(Context mContext) {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each text change sends a new request with the trimmed text as the server's search
            // key.
            @Override
            public void afterTextChanged(Editable s) {
                getData(et_search.getText().toString().trim());
            }
        });
        tl_head.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Each known menu id opens its own activity; any other id is still reported as
                // handled by returning true.
                if (menuItem.getItemId() == R.id.menu_moment) {
                    Intent intent = new Intent(getActivity(), MedicalFriendsCircleAty.class);
                    startActivity(intent);
                } else if (menuItem.getItemId() == R.id.menu_addFriend) {
                    startActivity(new Intent(getActivity(), AddFriendAty.class));
                } else if (menuItem.getItemId() == R.id.menu_group) {
                    startActivity(new Intent(getActivity(), YiYouGroupListActivity.class));
                } else if (menuItem.getItemId() == R.id.menu_addGroup) {
                    startActivity(new Intent(getActivity(), CreateGroupActivity.class));
                } else if (menuItem.getItemId() == R.id.menu_joinGroup) {
                    startActivity(new Intent(getActivity(), AddGroupByIdActivity.class));
                }

                return true;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the same menu resource into the host options menu as well as the toolbar.
        inflater.inflate(R.menu.dg_menu_group_more, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Log.d("TAG", "onOptionsItemSelected: " + item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    private void initRecyclerView(View v) {
        mRecyclerView = (RecyclerView) $(v, R.id.recyclerView);
        adapter = new DoctorContactRcyAdapter(getActivity(), mList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Header names are looked up in mList by adapter position, which only lines up because the
        // adapter holds a copy of the same sorted mList.
        LinearStickySectionDecoration headersDecor = new LinearStickySectionDecoration() {
            @Override
            public String getHeaderName(int index) {
                return mList.get(index).getLetters();
            }
        };
        headersDecor.setTextSize((int) (getResources().getDimension(R.dimen.sp_13)));
        headersDecor.setHeaderHeight((int) (getResources().getDimension(R.dimen.dp_22)));
        headersDecor.setTextColor(0xFF555555);
        headersDecor.setHeaderContentColor(0xFFF5F5F5);
        headersDecor.setTextPaddingLeft((int) getResources().getDimension(R.dimen.dp_12));
        mRecyclerView.addItemDecoration(headersDecor);
        // The spacing decoration is inserted at index 1, after the sticky-header decoration added
        // just before it.
        mRecyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 0, 2), 1);
        mRecyclerView.setAdapter(adapter);
    }

    private void initWaveSideBar(View v) {
        WaveSideBar mSideBar = v.findViewById(R.id.sideBar);
        // Uses the first character of the touched letter to find the first row in that section.
        // For example, if the first "M" row is at index 5, touching "M" scrolls row 5 to the top
        // with offset 0. A result of -1 means there is no such section, so nothing scrolls.
        mSideBar.setOnTouchLetterChangeListener(letter -> {
            int pos = adapter.getPositionForSection(letter.charAt(0));
            if (pos != -1) {
                linearLayoutManager.scrollToPositionWithOffset(pos, 0);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built with newInstance(int).
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches with whatever search text is present, so coming back from the add-friend or
        // group screens reloads the list. This relies on et_search having been assigned in
        // initView.
        getData(et_search.getText().toString().trim());
    }

    private void getData(String memberName) {
        // The body is {"key": memberName}, with an empty string when there is no search text. The
        // route goes inside the ComJsonBean envelope, and the whole serialized envelope is
        // encrypted and posted to the single base URL with the stored token in the Authorization
        // header.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("key", memberName);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject);
        comJsonBean.setUri("/doctorapi/xk/doctor/friend/getDoctorFriendsList");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();
                            // On code 1, the "object" array is decrypted by deArray, converted to
                            // DoctorBean and assigned to mList before Success is sent. Code 401
                            // calls reLogin and sends no message, so the views are left unchanged.
                            // Any other code or any parsing exception sends Fail.
                            if (code == 1) {
                                JsonArray jsonArray = EncryptUtils.deArray(json, "object");
                                mList = GsonUtils.JsonArrayToListBean(jsonArray, DoctorBean.class);
                                handlerForRefresh.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }
}
