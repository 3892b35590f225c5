/*
 * Lists sign-up records showing name, gender, age, status, up to three package labels and a
 * creation time, and opens a detail screen when a row is tapped. The type field decides the
 * destination. Type 2 goes to a resident sign-info screen through ARouter and hides the status.
 * Type 0 rows without an ehrId open ApplySignInfoActivity. All other rows open an order detail
 * screen by order id. type is set in the first constructor or by settype, while the constructor
 * that takes a list leaves it at 0.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.ProjectCommonUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.ApplySignInfoActivity;
import com.health.exk.home.bean.SignRecordV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignServiceRcyAdapter extends RecyclerView.Adapter<SignServiceRcyAdapter.ViewHolder> {

    /**
     * Starts empty for the type constructor. The list constructor keeps the caller's list, which
     * addData, setData and clear then change.
     */
    private List<SignRecordV2> data = new ArrayList<>();

    private Context context;
    private int type;

    public SignServiceRcyAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public SignServiceRcyAdapter(Context context, List<SignRecordV2> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_sign_service_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(FormatUtils.checkEmpty(data.get(position).getMemberName()));
        // Gender code 2 shows one label, and any other value shows the other.
        holder.tv_gender.setText(data.get(position).getGender() == 2 ? "女" : "男");
        holder.tv_age.setText(FormatUtils.checkEmpty(data.get(position).getAge()) + "岁");
        // Status is parsed from text, so a non-numeric value throws NumberFormatException.
        holder.tv_status.setText(ProjectCommonUtils.getStatus(Integer.valueOf(data.get(position).getStatus())));

        // Package names arrive comma-separated and fill at most three labels in order. "A,B" shows
        // labels 1 and 2 and hides label 3, and any fourth or later name is ignored. Index 0
        // resets labels 2 and 3 to GONE, so a reused row drops extra labels from an earlier bind.
        List<String> packageNameList = Arrays.asList(FormatUtils.checkEmpty(data.get(position).getPackageNames()).split(","));
        if (packageNameList != null && packageNameList.size() > 0) {
            for (int i = 0; i < packageNameList.size(); i++) {
                if (i == 0) {
                    holder.tv_label_1.setText(packageNameList.get(0));
                    holder.tv_label_1.setVisibility(View.VISIBLE);
                    holder.tv_label_2.setVisibility(View.GONE);
                    holder.tv_label_3.setVisibility(View.GONE);
                } else if (i == 1) {
                    holder.tv_label_2.setText(packageNameList.get(1));
                    holder.tv_label_2.setVisibility(View.VISIBLE);
                    holder.tv_label_3.setVisibility(View.GONE);
                } else if (i == 2) {
                    holder.tv_label_3.setText(packageNameList.get(2));
                    holder.tv_label_3.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.tv_time.setText(FormatUtils.checkEmpty(data.get(position).getCreateTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resident sign info is opened by the record's ehrId, with fixed type 1 and status
                // 1 and the member name as the title.
                if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.get(position).getEhrId());
                    bundle.putInt("type", 1);
                    bundle.putInt("status", 1);
                    bundle.putString("title", data.get(position).getMemberName());
                    ARouterUtils.navigation("/familydoctor/ResidentSignInfoActivity", bundle);
                } else {
                    // Only records of type 0 with no ehrId go to the local apply screen. The id
                    // string must parse as a long, or Long.parseLong throws.
                    if (data.get(position).getEhrId() == null && type == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("id", Long.parseLong(data.get(position).getId()));
                        intent.putExtra("type", type);
                        intent.putExtra("status", data.get(position).getStatus());
                        intent.setClass(context, ApplySignInfoActivity.class);
                        context.startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", data.get(position).getId());
                        ARouterUtils.navigation("/familydoctor/OrderDetailActivity", bundle);
                    }
                }
            }
        });
        // Status is made INVISIBLE rather than GONE for type 2, so it keeps its space in the
        // layout.
        if (type == 2) {
            holder.tv_status.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_status.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binding and the click handler both read this field, so a change applies to rows bound
     * afterwards and to any tap after the call.
     */
    public void settype(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_header;
        private final TextView tv_name;
        private final TextView tv_gender;
        private final TextView tv_age;
        private final TextView tv_status;
        private final TextView tv_time;
        private TextView tv_label_1;
        private TextView tv_label_2;
        private TextView tv_label_3;
        private ImageView iv_sign_tuan;

        public ViewHolder(View view) {
            super(view);
            iv_header = view.findViewById(R.id.iv_header);
            tv_name = view.findViewById(R.id.tv_name);
            tv_gender = view.findViewById(R.id.tv_gender);
            tv_age = view.findViewById(R.id.tv_age);
            tv_status = view.findViewById(R.id.tv_status);
            tv_time = view.findViewById(R.id.tv_time);
            tv_label_1 = view.findViewById(R.id.tv_label_1);
            tv_label_2 = view.findViewById(R.id.tv_label_2);
            tv_label_3 = view.findViewById(R.id.tv_label_3);
            iv_sign_tuan = view.findViewById(R.id.iv_sign_tuan);
        }
    }

    public void addData(List<SignRecordV2> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<SignRecordV2> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
