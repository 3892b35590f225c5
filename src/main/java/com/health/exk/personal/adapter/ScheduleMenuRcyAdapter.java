/*
 * Renders a RecyclerView menu of ScheduleMenu names in which one item, tracked by mPosition, is
 * drawn larger, bold and darker, with its indicator image shown. Tapping an item first reports its
 * scheduling id and service type through the abstract check method, which a subclass must supply.
 * It then moves the highlight there and redraws all rows. addData, setData and clear change the
 * list without touching mPosition.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.bean.ScheduleMenu;

import java.util.ArrayList;
import java.util.List;

public abstract class ScheduleMenuRcyAdapter extends RecyclerView.Adapter<ScheduleMenuRcyAdapter.ViewHolder> {

    private Context context;
    private List<ScheduleMenu> data = new ArrayList<>();
    /**
     * Highlighted index; starting at 0 marks the first item as selected before any tap.
     */
    private int mPosition = 0;
    public ScheduleMenuRcyAdapter(Context context) {
        this.context = context;

    }

    public ScheduleMenuRcyAdapter(Context context, List<ScheduleMenu> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.personal_schedul_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_menuName.setText(FormatUtils.checkEmpty(data.get(position).getMenuName()));
        if(mPosition == position){
            holder.iv_view.setVisibility(View.VISIBLE);
            // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
            // scaling it a second time; the selected item uses sp_17 and the others sp_13.
            holder.tv_menuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_17));
            holder.tv_menuName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            holder.tv_menuName.setTextColor(context.getResources().getColor(R.color.font_444));
        }else{
            holder.iv_view.setVisibility(View.INVISIBLE);
            holder.tv_menuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            holder.tv_menuName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.tv_menuName.setTextColor(context.getResources().getColor(R.color.font_555));
        }
        // check runs before the highlight moves, so the subclass still sees the old mPosition.
        // notifyDataSetChanged then rebinds every row, so the previously selected one returns to
        // the normal style.
        holder.itemView.setOnClickListener(view -> {
            check(data.get(position).getSchedulingId(),data.get(position).getServiceType());
            mPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<ScheduleMenu> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<ScheduleMenu> mData) {

        data.clear();
        data.addAll(mData);

        notifyDataSetChanged();
    }

    public abstract void check(Long id,int serviceType);


    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_menuName;
        private ImageView iv_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_menuName = itemView.findViewById(R.id.tv_menuName);
            iv_view = itemView.findViewById(R.id.iv_view);
        }

    }
}
