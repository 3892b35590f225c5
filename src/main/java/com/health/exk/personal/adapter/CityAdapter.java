/*
 * Drives a picker list of cities with a single highlighted row. setData swaps in a new city list
 * and setCheck moves the highlight, and each triggers a redraw. During that redraw getView reuses
 * or inflates a row and updataView colours it by comparing its position with check.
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

public class CityAdapter extends BaseAdapter {

    private Context context;
    private List<Province.City> list = new ArrayList<>();
    /**
     * Highlighted position. It defaults to 0, so the first city is shown as selected before any
     * setCheck call.
     */
    private int check;

    public CityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Province.City getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // A new row is inflated only when there is no recycled view to reuse. Its Holder is stored
        // as the tag so later bindings can skip the view lookup.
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
        holder.tv_name.setText(list.get(position).getCity());

        // Both branches set the text colour, so a recycled row never keeps the colour of the
        // position it showed before.
        if (check == position) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_666));
        }
    }

    public void setData(List<Province.City> pList) {
        list.clear();
        list.addAll(pList);
        notifyDataSetChanged();
    }

    public void setCheck(int mCheck) {
        // Redraws only when the index really changes.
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
