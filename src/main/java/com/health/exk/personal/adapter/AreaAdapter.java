/*
 * Drives a picker list of areas in which one row is highlighted. setData replaces the rows and
 * setCheck moves the highlight, and both make the list redraw. getView then binds each row through
 * updataView, which reads the current list and the check index.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.exk.personal.R;
import com.health.exk.personal.bean.Province;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends BaseAdapter {

    private Context context;
    private List<Province.City.Area> list = new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0, so the first area is highlighted until
     * setCheck is called.
     */
    private int check;

    public AreaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Province.City.Area getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // A recycled row is reused with the Holder kept in its tag, so findViewById runs only for
        // newly inflated rows.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.personal_province_item, null);
            holder.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        updataView(holder, i);
        return view;
    }

    public void updataView(Holder holder, final int position) {
        holder.tv_name.setText(list.get(position).getArea());

        // Only the row whose index equals check gets the main colour. Every other row is set back
        // to grey, which also clears a highlight left on a recycled row.
        if (check == position) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_666));
        }
    }

    public void setData(List<Province.City.Area> pList) {
        list.clear();
        list.addAll(pList);
        notifyDataSetChanged();
    }

    public void setCheck(int mCheck) {
        // Calling it with the current index does nothing and triggers no redraw.
        if (mCheck != check) {
            check = mCheck;
            notifyDataSetChanged();
        }
    }

    private class Holder {
        private TextView tv_name;
        private ImageView iv_flag;
    }
}
