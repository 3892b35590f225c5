/*
 * Drives a single-choice list of Province names in which one row, tracked by index, is drawn as
 * selected. getView reuses rows through a Holder kept in the view tag and passes each row to
 * updataView, which styles it by comparing its position with check. setCheck changes that index
 * and redraws, and setData swaps the contents.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.exk.personal.R;
import com.health.exk.personal.bean.Province;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends BaseAdapter {

    /**
     * Index of the highlighted row. It starts at 0, so the first province shows as selected before
     * any setCheck call, and setData leaves it unchanged.
     */
    private int check;
    private Context context;
    private List<Province> list = new ArrayList<>();

    public ProvinceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Province getItem(int position) {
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
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(context, R.layout.personal_province_item, null);
            holder.iv_flag = view.findViewById(R.id.iv_flag);
            holder.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        updataView(holder, position);
        return view;
    }

    public void updataView(Holder holder, final int position) {
        holder.tv_name.setText(list.get(position).getName());

        // Both branches set the background, text colour and flag visibility, so a recycled row
        // never keeps the look of its previous position. For example, with check 2, row 2 gets the
        // white background and a visible flag, and every other row gets the grey background with
        // the flag gone.
        if (check == position) {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_333));
            holder.iv_flag.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.gery_f5));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_666));
            holder.iv_flag.setVisibility(View.GONE);
        }
    }


    public void setData(List<Province> provinces) {
        list.clear();
        list.addAll(provinces);
        notifyDataSetChanged();
    }

    public void setCheck(int select) {
        // Skips the full redraw when the index is unchanged.
        if (select != check) {
            check = select;
            notifyDataSetChanged();
        }
    }

    private class Holder {
        private TextView tv_name;
        private ImageView iv_flag;
    }
}
