/*
 * Binds a RecyclerView list of RemoteClinic records, each row showing the member's name, gender,
 * age, price, a status badge, the applying and remote doctors with their hospitals, and the
 * scheduled time. onCreateViewHolder inflates personal_remote_item_layout, and ViewHolder caches
 * its eight TextViews. onBindViewHolder fills them from the record at that position and wires a
 * tap that opens RemoteClinicInfoActivity for the record's id. addData, setData and clear change
 * the backing list and refresh every row.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.aty.RemoteClinicInfoActivity;
import com.health.exk.personal.bean.RemoteClinic;

import java.util.ArrayList;
import java.util.List;

public class RemoteClinicRcyAdapter extends RecyclerView.Adapter<RemoteClinicRcyAdapter.ViewHolder> {

    private Context context;
    private List<RemoteClinic> data = new ArrayList<>();

    public RemoteClinicRcyAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addData, setData and clear calls
     * change that same list.
     */
    public RemoteClinicRcyAdapter(Context context, List<RemoteClinic> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.personal_remote_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(data.get(position).getMemberName());
        holder.tv_gender.setText(AppUtils.getGender(data.get(position).getGender()));
        // The age gets the 岁 suffix appended after FormatUtils.checkEmpty, and the amount is
        // formatted by FormatUtils.money_CN.
        holder.tv_age.setText(FormatUtils.checkEmpty(data.get(position).getAge()) + "岁");
        holder.tv_price.setText(FormatUtils.money_CN(data.get(position).getAmt()));
        // Status codes 0 to 5 each set a label and a badge background: codes 1 and 2 share one
        // drawable, 0 and 4 another, and 3 and 5 a third. Any other code leaves tv_status as last
        // bound, which for a recycled row is the previous record's status.
        switch (data.get(position).getStatusCode()) {
            case 0://待支付
                holder.tv_status.setText("待支付");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ytz);
                break;
            case 1://待确认
                holder.tv_status.setText("待确认");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_djz);
                break;
            case 2://待接诊
                holder.tv_status.setText("待接诊");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_djz);
                break;
            case 3://已完成
                holder.tv_status.setText("已完成");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ywc);
                break;
            case 4://已退款
                holder.tv_status.setText("已退款");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ytz);
                break;
            case 5://已取消
                holder.tv_status.setText("已取消");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ywc);
                break;
        }
        holder.tv_apply_doctor.setText(FormatUtils.checkEmpty(data.get(position).getApplyDoctorName()) +" / "+ FormatUtils.checkEmpty(data.get(position).getApplyHospitalName()));//申请医生/医院
        holder.tv_remote_doctor.setText(FormatUtils.checkEmpty(data.get(position).getRemoteDoctorName()) +" / "+ FormatUtils.checkEmpty(data.get(position).getRemoteHospitalName()));//会诊医生/医院
        // Joins date, start and end as "D S-E"; for example, date D, start 09:00 and end 10:00
        // give "D 09:00-10:00".
        holder.tv_check_time.setText(FormatUtils.checkEmpty(data.get(position).getRemoteDate()) + " " + FormatUtils.checkEmpty(data.get(position).getRemoteStartTime()) + "-" + FormatUtils.checkEmpty(data.get(position).getRemoteEndTime()));
        // A new listener is set on every bind. When tapped, it reads data.get(position) using the
        // position captured at bind time and passes the record's id under the extra key "id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id",data.get(position).getId());
                intent.setClass(context, RemoteClinicInfoActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<RemoteClinic> mData) {
        // Appends to the end of the current list, unlike setData, which replaces it; both trigger
        // a full refresh rather than a ranged insert notification.
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<RemoteClinic> mData) {

        data.clear();
        data.addAll(mData);

        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_gender;
        private TextView tv_age;
        private TextView tv_status;
        private TextView tv_apply_doctor;
        private TextView tv_remote_doctor;
        private TextView tv_check_time;
        private TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_gender = itemView.findViewById(R.id.tv_gender);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_apply_doctor = itemView.findViewById(R.id.tv_apply_doctor);
            tv_remote_doctor = itemView.findViewById(R.id.tv_remote_doctor);
            tv_check_time = itemView.findViewById(R.id.tv_check_time);
            tv_price = itemView.findViewById(R.id.tv_price);
        }

    }
}
