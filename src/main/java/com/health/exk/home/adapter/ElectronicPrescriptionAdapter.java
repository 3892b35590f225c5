/*
 * Lists prescription drugs in a RecyclerView, each row showing a numbered name with spec, a
 * quantity and a usage line. setData stores the list and refreshes it. setMedEPrescription
 * switches which bean getters feed the quantity and dose fields. That switch does not notify, so
 * it has to be set before setData, or be followed by a refresh.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.R;
import com.health.exk.home.bean.EPrescriptionByCheck;

import java.util.List;
import java.util.Locale;

public class ElectronicPrescriptionAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;
    private List<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean> list;

    /**
     * When true, rows read getNum, getSingleDose and getSingleDoseUnit; when false, they read
     * getItemdose, getItemsingledose and getItemsingledoseunit.
     */
    private boolean mIsMedEPrescription;

    public void setMedEPrescription(boolean medEPrescription) {
        mIsMedEPrescription = medEPrescription;
    }

    public ElectronicPrescriptionAdapter(Activity activity) {
        inflater = activity.getLayoutInflater();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_electronic_prescription_item_layout, null);
        return new ViewHolder(view);
    }

    public void setData(List<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean clinicItemBean = list.get(position);

        // Numbers rows from 1, so position 0 with name 阿莫西林 and spec 0.25g gives 1.阿莫西林  0.25g,
        // with two spaces before the spec.
        viewHolder.dragNameTextView.setText(String.format(Locale.CHINA, "%d.%s  %s", (position + 1), clinicItemBean.getItemname(), clinicItemBean.getItemspec()));

        // Prefixes the quantity with X, so a quantity of 2 reads X2.
        viewHolder.drugNumTextView.setText(String.format(Locale.CHINA, "X%s", mIsMedEPrescription ? clinicItemBean.getNum() : clinicItemBean.getItemdose()));
        // Joins the route, then the single dose with its unit attached directly, then the
        // frequency.
        viewHolder.useMethodTextView.setText(String.format(Locale.CHINA, "用法用量：%s %s%s %s",
                clinicItemBean.getItemroute(),
                mIsMedEPrescription ? clinicItemBean.getSingleDose() : clinicItemBean.getItemsingledose(),
                mIsMedEPrescription ? clinicItemBean.getSingleDoseUnit() : clinicItemBean.getItemsingledoseunit(),
                clinicItemBean.getItemfrequency()));

    }


    @Override
    public int getItemCount() {
        // Reports zero rows until setData has been called with a non-null list.
        return list != null ? list.size() : 0;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dragNameTextView;//药品名称
        private final TextView drugNumTextView;//药品数量

        private final TextView useMethodTextView;//用法用量

        public ViewHolder(View itemView) {
            super(itemView);
            dragNameTextView = itemView.findViewById(R.id.tvDrugNameTextView);
            drugNumTextView = itemView.findViewById(R.id.tvDrugNumTextView);
            useMethodTextView = itemView.findViewById(R.id.tvUseMethodTextView);
        }
    }
}
