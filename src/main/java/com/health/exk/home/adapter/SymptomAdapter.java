/*
 * Fills a ListView with symptom names and highlights one row as selected. The selected index
 * starts at 0, so the first row is highlighted until setCheck picks another. setCheck redraws only
 * when the index actually changes. Unselected rows get a grey background when type is 0, which is
 * the default, and no background otherwise.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.exk.home.R;
import com.health.exk.home.bean.Symptom;

import java.util.ArrayList;
import java.util.List;

public class SymptomAdapter extends BaseAdapter {

    private Context context;
    private List<Symptom> list = new ArrayList<>();

    private int check, type;

    public SymptomAdapter(Context context) {
        this.context = context;
    }

    public SymptomAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Symptom getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // View-holder pattern: a new row stores its TextView in its tag, so recycled rows skip
        // findViewById.
        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.home_position_item_left, null);
            holder.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        updataView(holder, i);
        return view;
    }

    /**
     * Both branches set every style, because a recycled row may still carry the selected colours.
     */
    public void updataView(Holder holder, int i) {
        holder.tv_name.setText(list.get(i).getSymptom());
        if (check == i) {
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.main_blue));
        } else {
            if(type==0){
            holder.tv_name.setBackgroundColor(context.getResources().getColor(R.color.gery_f5));
            }else{
            holder.tv_name.setBackground(null);
            }
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.font_666));
        }
    }

    /**
     * Copies the given symptoms into this adapter's own list. Later changes to the caller's list
     * are not seen until setData is called again.
     */
    public void setData(List<Symptom> symptoms) {
        list.clear();
        list.addAll(symptoms);
        notifyDataSetChanged();
    }

    public void setCheck(int check) {
        if (check != this.check) {
            this.check = check;
            notifyDataSetChanged();
        }
    }

    private class Holder {
        private TextView tv_name;
    }

}
