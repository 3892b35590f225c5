/*
 * Lists doctors as RecyclerView cards showing name, title, specialty, price and a round photo
 * loaded by Glide, plus a flag that reads 号 when getIsSyNum is above zero and 满 otherwise. Tapping
 * a card with getIsSyNum above zero opens DoctorGradeInfoActivity and then finishes the hosting
 * screen. The intent carries the doctor's data plus the department type and hospital id stored
 * earlier by setDeptHospitalId. setData, addData and clear change the row list and refresh all
 * rows.
 */
package com.health.exk.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.DoctorGradeInfoActivity;
import com.health.exk.home.bean.DoctorGrade;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:添加诊间
 */
public class DoctorGradeRcyAdapter extends RecyclerView.Adapter<DoctorGradeRcyAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as the adapter's own list, but the two-argument constructor replaces it with the
     * caller's list, which setData, addData and clear then change directly.
     */
    private List<DoctorGrade.DoctorListBean> data = new ArrayList<>();
    private String deptType;//科室类型
    private long hospitalId;//医院Id

    public DoctorGradeRcyAdapter(Context context) {

        this.context = context;
    }

    public DoctorGradeRcyAdapter(Context context, List<DoctorGrade.DoctorListBean> data) {
        this.context = context;
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_position;
        private final TextView tv_flag;
        private ImageView iv_img;
        private final TextView tv_info;
        private final TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_flag = itemView.findViewById(R.id.tv_flag);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }

    @Override
    public DoctorGradeRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_doctor_grade_item, parent, false);
        DoctorGradeRcyAdapter.ViewHolder viewHolder = new DoctorGradeRcyAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DoctorGradeRcyAdapter.ViewHolder holder, final int position) {
        holder.tv_name.setText(FormatUtils.checkEmpty(data.get(position).getDoctorName()));
        holder.tv_position.setText(FormatUtils.checkEmpty(data.get(position).getTitleName()));
        holder.tv_info.setText(FormatUtils.checkEmpty(data.get(position).getDoctorGood()));
        // Cost is shown with a 元 suffix, so "50" is displayed as "50元"; every text field passes
        // through FormatUtils.checkEmpty before display.
        holder.tv_price.setText(FormatUtils.checkEmpty(data.get(position).getCost()) + "元");
        // The placeholder and the error image are the same default picture; centerCrop followed by
        // circleCrop gives a round thumbnail.
        RequestOptions mOptions = new RequestOptions().placeholder(R.drawable.ic_pic_default).error(R.drawable.ic_pic_default)
                .centerCrop().circleCrop();
        Glide.with(context).load(AppUtils.loadUrl(data.get(position).getDocIcon())).apply(mOptions).into(holder.iv_img);
        // Both branches set the text, text colour and background, so a recycled card never keeps
        // the other state's look.
        if (data.get(position).getIsSyNum() > 0) {
            holder.tv_flag.setText("号");
            holder.tv_flag.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_flag.setBackgroundColor(context.getResources().getColor(R.color.main_blue));
        } else {
            holder.tv_flag.setText("满");
            holder.tv_flag.setTextColor(context.getResources().getColor(R.color.font_hint));
            holder.tv_flag.setBackgroundColor(context.getResources().getColor(R.color.font_999));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is checked again at tap time, so tapping a card showing 满 does
                // nothing.
                if (data.get(position).getIsSyNum() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("doctorId", data.get(position).getDoctorId());
                    // hospitalId and deptType come from setDeptHospitalId; if it was never called,
                    // they are sent as 0 and null.
                    intent.putExtra("hospitalId", hospitalId);
                    intent.putExtra("deptType", deptType);
                    intent.putExtra("cost", data.get(position).getCost());
                    intent.putExtra("outpatintTypeId", data.get(position).getOutpatintTypeId());
                    intent.setClass(context, DoctorGradeInfoActivity.class);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only stores the values. The click handler reads them at tap time, so calling this after the
     * rows are bound still takes effect.
     */
    public void setDeptHospitalId(String deptType, long hospitalId) {
        this.deptType = deptType;
        this.hospitalId = hospitalId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<DoctorGrade.DoctorListBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DoctorGrade.DoctorListBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
