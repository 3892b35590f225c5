/*
 * Lists hospitals with their name, grade, address and icon. A tap opens SelectHospitalDeptActivity
 * for that hospital and finishes the current screen, so the Context must be an Activity. Rows are
 * filled through setData, addData or clear, each followed by a full refresh. setType supplies a
 * value that is passed on unchanged with every tap.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.SelectHospitalDeptActivity;
import com.health.exk.home.bean.Hospital;

import java.util.ArrayList;
import java.util.List;

public class SelectHospitalRcyAdapter extends RecyclerView.Adapter<SelectHospitalRcyAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts empty for the one-argument constructor; the two-argument one keeps the caller's list
     * itself.
     */
    private List<Hospital> data = new ArrayList<>();
    /**
     * Read inside the click handler, not at bind time, so setType also affects rows already on
     * screen. If it is never set, 0 is sent.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public SelectHospitalRcyAdapter(Context context) {
        this.context = context;
    }

    public SelectHospitalRcyAdapter(Context context, List<Hospital> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_select_hospital_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_tit.setText(FormatUtils.checkEmpty(data.get(position).getOrgName()));
        holder.tv_position.setText(FormatUtils.checkEmpty(data.get(position).getGradName()));
        holder.tv_address.setText(FormatUtils.checkEmpty(data.get(position).getHosAddr()));

        // The default picture shows while the icon loads and also when loading fails. fitCenter
        // scales the icon to fit inside the view without cropping.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_pic_default)
                .error(R.drawable.ic_pic_default)
                .fitCenter();
        // The icon value is passed through AppUtils.loadUrl before Glide loads it.
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(AppUtils.loadUrl(data.get(position).getHosIcon()))
                .apply(options)
                .into(holder.iv_img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The id, name and type go to the department screen as extras. The current screen
                // is then finished, so going back skips it.
                intent.putExtra("hospitalId", data.get(position).getHospitalId());
                intent.putExtra("hospitalName", data.get(position).getOrgName());
                intent.putExtra("type",type);
                intent.setClass(context, SelectHospitalDeptActivity.class);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 添加数据
     *
     * @param mData
     */
    public void addData(List<Hospital> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param mData
     */
    public void setData(List<Hospital> mData) {
        // Clearing first makes this a full replacement; an empty list leaves nothing shown.
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tit;
        private ImageView iv_img;
        private final TextView tv_position;
        private final TextView tv_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tit = itemView.findViewById(R.id.tv_tit);
            tv_position = itemView.findViewById(R.id.tv_position);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
