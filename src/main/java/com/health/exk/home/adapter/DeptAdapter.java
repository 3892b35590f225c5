/*
 * Backs a list of Dept entries in one of two modes fixed at construction: mode 0 shows each
 * entry's parent name on a grey strip, and any other mode shows the entry's own name with no
 * background. setData replaces the rows and setCheck moves the single highlighted row. getView
 * reuses rows through a tag-stored Holder, then updataView applies the text and colours.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.exk.home.R;
import com.health.exk.home.bean.Dept;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:科室科室左侧
 */
public class DeptAdapter extends BaseAdapter {
    private Context context;
    private List<Dept> list = new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * setCheck call.
     */
    private int check;
    private int type;//0左侧，其他右侧

    public DeptAdapter(Context context) {
        this.context = context;
    }

    public DeptAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Dept getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class Holder {
        private TextView tv_name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Both modes inflate the same row layout; only updataView tells them apart.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_dept_item_left, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        updataView(holder, position);
        return convertView;
    }

    public void updataView(Holder holder, final int position) {
        if (type == 0) {
            holder.tv_name.setText(list.get(position).getParentDictName());
        } else {
            holder.tv_name.setText(list.get(position).getDictName());
        }
        // Every branch sets both the background and the text colour, so a recycled row that was
        // highlighted loses its white and blue look when it is reused for another position.
        if (check == position) {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.main_blue));
        } else {
            if (type == 0) {
                holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.gery_f5));
            } else {
                holder.tv_name.setBackground(null);
            }
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_666));
        }
    }

    public void setData(List<Dept> depts) {
        list.clear();
        list.addAll(depts);
        notifyDataSetChanged();
    }

    public void setCheck(int select) {
        // Skipping an unchanged index avoids a full redraw. For example, with check at 0,
        // setCheck(2) sets check to 2 and rebinds every row, after which row 2 is white with blue
        // text.
        if (select == check) {
            return;
        }
        check = select;
        notifyDataSetChanged();
    }
}
