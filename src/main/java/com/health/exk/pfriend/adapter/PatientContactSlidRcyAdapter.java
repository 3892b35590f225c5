/*
 * Shows a group's patients with name, gender and age. Each row has a delete icon that reports the
 * row's group detail id to the subclass through delPatient. Tapping the row itself does nothing.
 * setData, addData and clear change the list, and each one redraws every row.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.pfriend.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PatientContactSlidRcyAdapter extends RecyclerView.Adapter<PatientContactSlidRcyAdapter.ViewHolder> {
    private List<PatientBean> data = new ArrayList<>();
    public List<Long> checkMap = new ArrayList<>();
    private Context context;

    public PatientContactSlidRcyAdapter(Context context) {
        this.context = context;
    }


    /**
     * Keeps the caller's list itself, so later addData, setData and clear change that list too.
     */
    public PatientContactSlidRcyAdapter(Context context, List<PatientBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pf_patient_contact_sild_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_patient_name.setText(FormatUtils.checkEmpty(data.get(position).getName()));
        holder.tv_patient_sex.setText(AppUtils.getGender(Integer.valueOf(data.get(position).getGender())));
        // Age is taken as stored by getAge() and given the 岁 suffix, so 45 shows as 45岁.
        holder.tv_patient_age.setText(data.get(position).getAge() + "岁");

        //设置删除
        holder.iv_del.setOnClickListener(v -> delPatient(data.get(position)
                .getGroupDetailId()));

        // The delete icon above passes getGroupDetailId() of the bind-time position, not the
        // patient id. This row listener is empty, so the row is clickable but a tap has no effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * 添加
     *
     * @param mData
     */
    public void addData(List<PatientBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 设置全部
     *
     * @param mData
     */
    public void setData(List<PatientBean> mData) {
        // mData must be a different list object from the one held, since clearing first would
        // otherwise empty it before the copy.
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives a group detail id. Removing the row from this adapter's list is left to the
     * subclass, because nothing here does it.
     */
    public abstract void delPatient(long id);

    /**
     * Returns the live backing list, not a copy. Changing it without a notify call leaves the
     * shown rows out of date.
     */
    public List<PatientBean> getPatient() {
        return data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_patient_name;
        private TextView tv_patient_sex;
        private TextView tv_patient_age;
        private ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_patient_name = itemView.findViewById(R.id.tv_patient_name);
            tv_patient_sex = itemView.findViewById(R.id.tv_patient_sex);
            tv_patient_age = itemView.findViewById(R.id.tv_patient_age);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }
}
