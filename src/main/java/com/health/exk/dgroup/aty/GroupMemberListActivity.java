/*
 * Displays a group's members that arrive in the "members" intent extra. initView looks up the
 * views and wires the back button, and doBusiness then fills them. The first entry of the list is
 * shown in a separate header block, and the remaining entries are listed in the RecyclerView
 * through MembersListAdapter. When the extra is missing or empty, the no-data image and a toast
 * take the place of the list.
 */
package com.health.exk.dgroup.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.MembersListAdapter;
import com.health.exk.dgroup.bean.GroupDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListActivity extends BaseStatusAty {

    /**
     * Starts as an empty list but is replaced by the deserialized intent extra in doBusiness, so
     * the adapter works on the received list.
     */
    private List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList = new ArrayList<>();
    private MembersListAdapter adapter;
    private RecyclerView mRecyclerView;
    private TextView mTvTitle;
    private ImageView mNoDataIv;

    private ImageView mHead_pic;
    private TextView mTv_name;
    private TextView mTv_zhiwei;
    private TextView mTv_hospital_and_keshi;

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
        return R.layout.dg_activity_group_member_list;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mNoDataIv = findViewById(R.id.no_data_image_view);
        mTvTitle = findViewById(R.id.tv_title);

        // Header views for the first member; they are filled only when the received list is
        // non-empty.
        mHead_pic = findViewById(R.id.item_friend_iv_head_pic);
        mTv_name = findViewById(R.id.item_friend_tv_name);
        mTv_zhiwei = findViewById(R.id.item_friend_tv_zhiwei);
        mTv_hospital_and_keshi = findViewById(R.id.item_friend_tv_hospital_and_keshi);

        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        mTvTitle.setText("群成员");
        // Unchecked cast: the caller must store a Serializable List of DoctorsBean under
        // "members", otherwise this throws ClassCastException.
        memberList = (List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean>) getIntent().getSerializableExtra("members");
        if (memberList == null || memberList.size() == 0) {
            mNoDataIv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            Toast.makeText(this, "群成员数据获取失败,请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        // Entry 0 is treated as the current doctor and gets the header block instead of a list
        // row.
        GroupDetailBean.ObjectBean.InfoBean.DoctorsBean doctorMySelf = memberList.get(0);
        mTv_name.setText(doctorMySelf.getName());
        mTv_zhiwei.setText(doctorMySelf.getTitle());
        mTv_hospital_and_keshi.setText(doctorMySelf.getHospitalname() + "     " + doctorMySelf.getDeptType());
        // The same drawable is used while loading and on failure, so a missing or bad icon URL
        // still shows the default avatar.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(this)
                .load(AppUtils.loadUrl(doctorMySelf.getDocIcon()))
                .apply(options)
                .into(mHead_pic);

        // Entry 0 is removed before the adapter is created so the header doctor does not appear
        // twice; with a single member the list becomes empty while the header is still shown.
        memberList.remove(0);
        adapter = new MembersListAdapter(this, memberList);
        mRecyclerView.setAdapter(adapter);
        mNoDataIv.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

}
