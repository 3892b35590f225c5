/*
 * Abstract RecyclerView adapter for a horizontal-style row of date cells, each showing a week
 * label and a formatted date from a DateModel. A cell whose model is checked is drawn with white
 * text on a blue rounded background, and any other cell with grey text on white. Taps are
 * forwarded as positions to itemClick, which subclasses implement to change the selection and
 * refresh.
 */
package com.health.exk.home.aty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.DateModel;

import java.util.ArrayList;
import java.util.List;

public abstract class DateRcyAdapter extends RecyclerView.Adapter<DateRcyAdapter.ViewHolder>{

    private   Context context;
    /**
     * The two-argument constructor stores the caller's list itself, so setData and clear then
     * empty that same list object.
     */
    private  List<DateModel> data = new ArrayList<>();
    public DateRcyAdapter(Context context) {
        this.context = context;
    }
    public  DateRcyAdapter(Context context,List<DateModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_date_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateRcyAdapter.ViewHolder holder, int position) {
        // checkEmpty guards the text views against null week or date values.
        holder.tv_week.setText(FormatUtils.checkEmpty(data.get(position).getWeek()));
        holder.tv_date.setText(FormatUtils.checkEmpty(data.get(position).getFormatDate()));

        // Every bind sets both colors and the background, so recycled views never keep the look of
        // a previously checked item.
        if (data.get(position).isCheck()) {
            holder.tv_week.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_date.setTextColor(context.getResources().getColor(R.color.white));
            holder.iv_bg.setBackground(context.getResources().getDrawable(R.drawable.blue_r8_shape));
        } else {
            holder.tv_week.setTextColor(context.getResources().getColor(R.color.font_666));
            holder.tv_date.setTextColor(context.getResources().getColor(R.color.font_666));
            holder.iv_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The listener captures the position at bind time; items must be rebound after inserts or
        // removals for it to stay correct.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each mutator ends with notifyDataSetChanged, which rebinds every visible cell.
     */
    public void addData(List<DateModel> mData) {
        this.data.addAll(mData);
        notifyDataSetChanged();
    }
    public void setData(List<DateModel> mData) {
        this.data.clear();
        this.data.addAll(mData);
        notifyDataSetChanged();
    }
    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_bg;
        private final TextView tv_week;
        private final TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            tv_week = itemView.findViewById(R.id.tv_week);
            tv_date = itemView.findViewById(R.id.tv_date);

        }
    }

    /**
     * Called with the tapped cell's adapter position; subclasses decide what selecting it means.
     */
    public abstract void itemClick(int position);
}
