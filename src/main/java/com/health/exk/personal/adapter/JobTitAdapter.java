/*
 * Shows JobTit entries in a ListView-style widget, one row per entry with its dict name in the
 * tv_jobName text of personal_job_title_item. Callers pass data in through setData, and getView
 * reuses recycled rows through a Holder kept in the view tag.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.exk.personal.R;
import com.health.exk.personal.bean.JobTit;

import java.util.ArrayList;
import java.util.List;

public class JobTitAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter owns this copy; setData refills it and does not keep the caller's list.
     */
    private List<JobTit> list = new ArrayList<>();

    public JobTitAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view;
        // A row is inflated and its TextView cached in a Holder set as the view tag only when no
        // recycled view is given; otherwise the tag hands back that Holder, so findViewById runs
        // once per row view.
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(context, R.layout.personal_job_title_item, null);
            holder.tv_name = view.findViewById(R.id.tv_jobName);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        holder.tv_name.setText(list.get(position).getDictName());
        return view;
    }

    public void setData(List<JobTit> jobTits) {
        list.clear();
        list.addAll(jobTits);
        notifyDataSetChanged();
    }


    private class Holder {
        private TextView tv_name;
        private ImageView iv_flag;

    }
}
