/*
 * Drives a department list in which the selected row is styled differently and can show a flag
 * icon. setData loads the departments and setCheck picks the selected index. setShowIndicator
 * decides whether that flag appears. updataView applies all three settings to each row as getView
 * binds it.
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
import com.health.exk.personal.bean.Dept;

import java.util.ArrayList;
import java.util.List;

public class DeptAdapter extends BaseAdapter {

    private Context context;
    private List<Dept> list = new ArrayList<>();
    /**
     * Selected position. It starts at 0, so the first department looks selected until setCheck
     * moves it.
     */
    private int check;
    /**
     * Whether the selected row shows iv_flag. Changing it does not trigger a redraw, so the change
     * appears the next time the rows are bound.
     */
    private Boolean showIndicator = true;

    public DeptAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // Unlike the area and city adapters, this one also looks up iv_flag, because updataView
        // toggles its visibility.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.personal_province_item, null);
            holder.iv_flag = view.findViewById(R.id.iv_flag);
            holder.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        updataView(holder, i);
        return view;
    }

    public void updataView(Holder holder, final int position) {
        holder.tv_name.setText(list.get(position).getDictName());

        // The selected row gets a white background, main-colour text and, when showIndicator is
        // true, a visible flag. Other rows get a grey background and grey text, and their flag is
        // GONE. When showIndicator is false, the selected row's flag visibility is left as it was.
        if (check == position) {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.main_color));
            if (showIndicator) {
                holder.iv_flag.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.gery_f5));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_666));
            holder.iv_flag.setVisibility(View.GONE);
        }
    }

    public void setData(List<Dept> dictBeans) {
        list.clear();
        list.addAll(dictBeans);
        notifyDataSetChanged();
    }

    public void setCheck(int check) {
        // Setting the same index again causes no refresh.
        if (check != this.check) {
            this.check = check;
            notifyDataSetChanged();
        }
    }

    public void setShowIndicator(Boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    private class Holder {
        private TextView tv_name;
        private ImageView iv_flag;
    }
}
