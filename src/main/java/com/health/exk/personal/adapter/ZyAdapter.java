/*
 * Lists DictBean entries in a ListView-style widget, one row per entry showing getDictName,
 * reusing the personal_job_title_item layout and its tv_jobName view. setData copies the given
 * entries in and refreshes, and getView recycles rows through a Holder kept in the view tag.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.exk.personal.R;
import com.health.exk.personal.bean.DictBean;

import java.util.ArrayList;
import java.util.List;

public class ZyAdapter extends BaseAdapter {

    private Context context;
    private List<DictBean> list = new ArrayList<>();

    public ZyAdapter(Context context) {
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
        // Inflation and the single findViewById run only for a fresh row; recycled rows get their
        // Holder back from the tag.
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

    /**
     * Clears before copying, so the list mirrors the argument exactly; a null argument makes
     * addAll throw.
     */
    public void setData(List<DictBean> jobTits) {
        list.clear();
        list.addAll(jobTits);
        notifyDataSetChanged();
    }


    private class Holder {
        private TextView tv_name;
        private ImageView iv_flag;

    }
}
