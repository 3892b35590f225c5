/*
 * Binds a list of SelBean entries to RecyclerView rows and, when a row is tapped, ends the hosting
 * Activity with the chosen entry. The mode set through setType decides both which field a row
 * shows and what a tap does. Mode 3 writes the entry's code, name, OSS URL, server URL and doctor
 * routes into preferences and then simply finishes. Any other mode returns the entry as the "data"
 * extra with RESULT_OK. The Context passed in must be an Activity, because the click handler casts
 * it to one. setData replaces the rows, addData appends to them, clear empties them, and each
 * refreshes the whole list.
 */
package com.health.exk.login.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.health.commonlibrary.config.PrefUtils;
import com.health.exk.login.R;
import com.health.exk.login.bean.SelBean;

import java.util.ArrayList;
import java.util.List;

public class SelRcyAdapter extends RecyclerView.Adapter<SelRcyAdapter.ViewHolder> {

    private List<SelBean> data = new ArrayList<>();
    private Context       context;
    /**
     * Display and click mode; it defaults to 0, which shows the org name, until setType is called.
     */
    private int           type;
    private int           type1;

    public SelRcyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.blankj.utilcode.util.LogUtils.d("onCreateViewHolder type : " + type+" type1 : "+type1);
        View view = LayoutInflater.from(context).inflate(R.layout.login_sel_rcy_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        com.blankj.utilcode.util.LogUtils.d("onBindViewHolder type : " + type+" type1 : "+type1);
        // Label choice by mode: 0 shows the org name; 1 prefers the department nickname and falls
        // back to the dict name when the nickname is null or empty; 3 shows the name; any other
        // value, such as 2, shows the dict name.
        if (type == 0) {
            holder.tv_name.setText(data.get(position).getOrgName());
        } else if (type == 1) {
            if (!TextUtils.isEmpty(data.get(position).getDeptNickname())) {
                holder.tv_name.setText(data.get(position).getDeptNickname());
            } else {
                holder.tv_name.setText(data.get(position).getDictName());
            }
        } else if (type == 3) {
            holder.tv_name.setText(data.get(position).getName());
        } else {
            holder.tv_name.setText(data.get(position).getDictName());
        }
        holder.itemView.setOnClickListener(v -> {
            if (type==3){
                PrefUtils.getInstance().setQDCode(data.get(position).getCode());
                PrefUtils.getInstance().setQDName(data.get(position).getName());
                PrefUtils.getInstance().setOss(data.get(position).getOssUrl());
                PrefUtils.getInstance().setServerUrl(data.get(position).getServerUrl());
                PrefUtils.getInstance().setDoctorRoutes(data.get(position).getDoctorRoutes());
                // The server URL is also stored under the "serverUrl" key of the default SPUtils
                // store, the same key LoginActivity.saveInfo writes.
                SPUtils.getInstance().put("serverUrl",data.get(position).getServerUrl());
                ((Activity)context).finish();
                return;
            }
            // Modes other than 3 hand the tapped entry back to the caller through setResult, so
            // SelBean must be Parcelable or Serializable for this putExtra call to compile.
            Intent intent = new Intent();
            intent.putExtra("data", data.get(position));
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<SelBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clearing first means a call with an empty list leaves the adapter with no rows.
     */
    public void setData(List<SelBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Call this before rows are bound. No notify call is made here, so rows already on screen keep
     * their old label until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
        this.type1 = type;
        com.blankj.utilcode.util.LogUtils.d("setType type : "+type+"   this.type  : "+this.type);
    }

    /**
     * Holds the row's name label and flag image, which are looked up once per inflated row; only
     * tv_name is written by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView  tv_name;
        private ImageView iv_flag;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_flag = (ImageView) itemView.findViewById(R.id.iv_flag);
        }
    }
}
