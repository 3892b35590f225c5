/*
 * Renders PatientBean rows showing name, gender, age in years and an optional sign badge, and
 * reports taps by adapter position through an ItemClickListener. The constructor keeps the
 * caller's list by reference, so setData, addData and clear change that same list object.
 * getPositionForSection scans that list for the first row whose letters start with a given
 * character, which the letter side bar uses to jump.
 */
package com.health.exk.home.aty.importpatient;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.listener.ItemClickListener;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;

import java.util.ArrayList;
import java.util.List;

public class ImportPatientContactRcyAdapter extends RecyclerView.Adapter<ImportPatientContactRcyAdapter.ViewHolder> {

    private Context context;

    private List<PatientBean> data = new ArrayList<PatientBean>();
    private int type = 0;

    private ItemClickListener itemClickListener;

    public ImportPatientContactRcyAdapter(Context context, List<PatientBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.import_patient_contact_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //绑定数据到控件上
        final ViewHolder holder1 = holder;
        holder1.tv_patient_name.setText(FormatUtils.checkEmpty(data.get(position).getName()));
        holder1.tv_patient_sex.setText(AppUtils.getGender(Integer.valueOf(data.get(position).getGender())));
        holder1.tv_patient_age.setText(TimeUtils.getAgeByBirth(data.get(position).getBirth()) + "岁");
        // The edit icon from the row layout is always hidden in this picker.
        holder1.iv_edit.setVisibility(View.GONE);
        // Both branches set visibility because holders are recycled. Without the else, a badge
        // from an earlier sign == 1 row would stay on a reused row.
        if (data.get(position).getSign() == 1) {
            holder1.tv_sign.setVisibility(View.VISIBLE);
        } else {
            holder1.tv_sign.setVisibility(View.GONE);
        }
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time instead of capturing position, so it
                    // stays right after inserts or moves. It is -1 (NO_POSITION) when the row is
                    // no longer bound, and that value reaches the listener as is.
                    itemClickListener.onItemClick(holder1.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_patient_name;
        private TextView tv_patient_sex;
        private TextView tv_patient_age;
        private ImageView iv_edit;
        private TextView tv_sign;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_patient_name = itemView.findViewById(R.id.tv_patient_name);
            tv_patient_sex = itemView.findViewById(R.id.tv_patient_sex);
            tv_patient_age = itemView.findViewById(R.id.tv_patient_age);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            tv_sign = itemView.findViewById(R.id.tv_sign);
        }

    }
    /**
     * Linear scan that compares the upper-cased first character of each row's letters with section
     * as a char code, skipping null or empty letters. For letters A, b, B and section 'B' it
     * returns 1; on an empty list or no match it returns -1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = data.get(i).getLetters();
            if(!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }
    /**
     * 添加联系人数据
     *
     * @param mData
     */
    public void addData(List<PatientBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so mData must be a different list from the held one. Passing the same
     * object would empty it and re-add nothing.
     */
    public void setData(List<PatientBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    //数据清空
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
