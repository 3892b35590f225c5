/*
 * Lists execution plans in a RecyclerView, one row per ExecutePlan. Each row also repeats one
 * patient's name, gender and age, which are given once to the constructor. Rows are inflated from
 * pf_plan_item_list and filled in onBindViewHolder. Taps are passed on as positions to the
 * listener set through setOnClick.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.pfriend.R;
import com.health.exk.pfriend.bean.ExecutePlan;

import java.text.MessageFormat;
import java.util.List;

public class HealthPlanListAdapter extends RecyclerView.Adapter<HealthPlanListAdapter.ViewHolder> {
    private Context context;
    private IOnClickListener iOnClickListener;
    /**
     * Held by reference rather than copied, so binding and getItemCount follow whatever the caller
     * later puts in this list. The caller still has to send notify calls for those changes.
     */
    private List<ExecutePlan> beanList;
    private String name, gender;
    private int age;

    public HealthPlanListAdapter(Context context, List<ExecutePlan> beanList, String name, int age, String gender) {
        this.context = context;
        this.beanList = beanList;
        this.name = name;
        this.age = age;
        this.gender = gender;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pf_plan_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ExecutePlan bean = beanList.get(position);

        holder.item_tv_name.setText(name);
        // MessageFormat puts gender in slot 0 and age in slot 1, with two spaces between them. For
        // example, gender F and age 30 give "F  30岁". Because age is a number it is formatted for
        // the locale, so 1234 would show as 1,234.
        holder.item_tv_sex_age.setText(MessageFormat.format("{0}  {1}岁", gender, age));

        holder.item_tv_xiangmu.setText(bean.getExecutePlanName());
        holder.item_tv_doctor.setText(bean.getDoctorName());
        holder.item_tv_create_time.setText(bean.getCreateTime());

        // Reads the holder's layout position when the row is tapped, not the position it was bound
        // at. The listener is called with no null check, so setOnClick must run before any row is
        // tapped.
        holder.itemView.setOnClickListener(v -> iOnClickListener.onItemClick(holder.getLayoutPosition()));
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_tv_name;
        private ImageView iv_head_pic;
        private TextView item_tv_sex_age;
        private TextView item_tv_xiangmu;//项目
        private TextView item_tv_doctor;
        private TextView item_tv_create_time;
        private TextView item_tv_look_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_name = itemView.findViewById(R.id.item_tv_name);
            iv_head_pic = itemView.findViewById(R.id.iv_head_pic);
            item_tv_sex_age = itemView.findViewById(R.id.item_tv_sex_age);
            item_tv_xiangmu = itemView.findViewById(R.id.item_tv_xiangmu);
            item_tv_doctor = itemView.findViewById(R.id.item_tv_doctor);
            item_tv_create_time = itemView.findViewById(R.id.item_tv_create_time);
            item_tv_look_detail = itemView.findViewById(R.id.item_tv_look_detail);
        }
    }

    public void setOnClick(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    public interface IOnClickListener {
        void onItemClick(int position);
    }
}
