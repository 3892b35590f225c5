/*
 * Backs a list of PositionEnum names in which one index is highlighted as selected. getView reuses
 * row views through a Holder tag, and updataView styles each row. The checked row gets a white
 * background and blue text; the other rows get a grey background or none, depending on type.
 * setData replaces the names and setCheck moves the highlight, and each of them redraws the list.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.exk.home.R;
import com.health.exk.home.bean.PositionEnum;

import java.util.ArrayList;
import java.util.List;

public class PositionAdapter extends BaseAdapter {
    
    private List<PositionEnum> list = new ArrayList<>();
    private Context context;
    /**
     * Defaults to 0, so the first row is highlighted before setCheck is called, and the index is
     * kept unchanged when setData replaces the items.
     */
    private int check;
    private int type;//0=未选中时背景灰色;其他=未选中时背景透明;
    
    public PositionAdapter(Context context) {
        this.context = context;
    }
    
    public PositionAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    
    @Override
    public int getCount() {
        return list.size();
    }
    
    @Override
    public PositionEnum getItem(int i) {
        return list.get(i);
    }
    
    @Override
    public long getItemId(int i) {
        return i;
    }
    
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        Holder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // Holder is stored as the tag; otherwise the stored Holder is reused.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_position_item_left, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        
        updataView(holder, i);
        return convertView;
    }
    
    public void updataView(Holder holder, final int position) {
        holder.tv_name.setText(list.get(position).getName());
        // Both branches set background and text colour, so a recycled row that was highlighted
        // loses the highlight.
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
    
    private class Holder {
        private TextView tv_name;
    }
    
    public void setData(List<PositionEnum> depts) {
        list.clear();
        list.addAll(depts);
        notifyDataSetChanged();
    }
    
    public void setCheck(int select) {
        // Skips the redraw when the index is unchanged; there is no range check, and an index
        // beyond the list highlights no row.
        if (select != check) {
            check = select;
            notifyDataSetChanged();
        }
    }
}
