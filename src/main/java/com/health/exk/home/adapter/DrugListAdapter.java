/*
 * Shows a list of drug entries (InquiryServiceInsideDto) in a RecyclerView. Each row shows the
 * drug name, specification and amount, route, single dose, frequency and days, plus an optional
 * medical-advice line. Callers pass the list with setData or add rows with addObject, then read it
 * back through getList, getDrugsIdList or getDrugsItemCodeList. The adapter keeps the caller's own
 * list object, so additions here and removals from a row's delete button change that list too. The
 * del flag set by canDel decides at bind time whether each row's delete button shows.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.InquiryServiceInsideDto;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;

import java.util.ArrayList;
import java.util.List;

public class DrugListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Starts empty so addObject works before any setData; setData replaces it with the caller's
     * list object.
     */
    private List<InquiryServiceInsideDto> list = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Set by canDel and read on every bind to show or hide each row's delete button.
     */
    private boolean del;
    /**
     * Turns true when setData gets type 1, 2 or 3, and no method sets it back to false.
     */
    private boolean isHideDeleteDrugButton = false;


    public DrugListAdapter(Activity activity) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }


    /**
     * Works like setData(list), but type 1, 2 or 3 also sets isHideDeleteDrugButton; any other
     * type leaves the flag as it was.
     */
    public void setData(List<InquiryServiceInsideDto> list, int type) {
        this.list = list;
        if (type == 1 || type ==2 || type == 3)//隐藏药品删除按钮
            isHideDeleteDrugButton = true;
        notifyDataSetChanged();
    }

    public void setData(List<InquiryServiceInsideDto> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addObject(InquiryServiceInsideDto inquiryServiceInsideDto) {
        list.add(inquiryServiceInsideDto);
        notifyDataSetChanged();
    }

    public List<InquiryServiceInsideDto> getList() {
        return list;
    }

    /**
     * Copies each drug id in list order; a null or empty list gives a zero-length array rather
     * than null.
     */
    public long[] getDrugsIdList() {
        long[] res = {};
        if (list != null && list.size() > 0) {
            res = new long[list.size()];
            for (int i = 0; i < list.size(); i++) {
                res[i] = list.get(i).getDrugId();
            }
        }

        return res;
    }

    /**
     * Builds the same drug ids as getDrugsIdList as decimal strings, so id 1024 becomes 1024 as
     * text; a null or empty list gives an empty array.
     */
    public String[] getDrugsItemCodeList() {
        String[] res = {};
        if (list != null && list.size() > 0) {
            res = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                res[i] = list.get(i).getDrugId() + "";
            }
        }

        return res;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_drug_clinic_item_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        InquiryServiceInsideDto clinicItemBean = list.get(position);
        viewHolder.dragNameTextView.setText(clinicItemBean.getItemname());//药名
        // Builds the specification line as (spec) * dose followed by unit, passing 暂无规格 to
        // FormatUtils.checkEmpty as the alternative for the spec.
        viewHolder.specificationTextView.setText("(" + FormatUtils.checkEmpty(clinicItemBean.getItemspec(), "暂无规格") + ")"//规格
                + " * " + FormatUtils.checkEmpty(clinicItemBean.getDose()) + FormatUtils.checkEmpty(clinicItemBean.getItemdoseunit()));//购买数量

        viewHolder.useDrugLayout.setText(FormatUtils.checkEmpty(clinicItemBean.getItemroute(), "无"));//用法
        // Single dose, frequency and days each start with a slash so they read as one run after
        // the route text.
        viewHolder.singleDoseTextView.setText("/" + FormatUtils.checkEmpty(clinicItemBean.getItemsingledose()) +
                FormatUtils.checkEmpty(clinicItemBean.getItemsingledoseunit()));//单次剂量

        viewHolder.useDrugFrequencyTextView.setText("/" + FormatUtils.checkEmpty(clinicItemBean.getItemfrequency(), "无"));//使用频率

        viewHolder.useDrugDaysTextView.setText("/" + FormatUtils.checkEmpty(clinicItemBean.getItemperiod()) + "天");//用药天数

        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row with no advice could keep an earlier row's note.
        if (!TextUtils.isEmpty(clinicItemBean.getMedicalAdvice())) {
            viewHolder.tv_beizhu.setVisibility(View.VISIBLE);
            viewHolder.tv_beizhu.setText(FormatUtils.checkEmpty(clinicItemBean.getMedicalAdvice()));
        } else {
            viewHolder.tv_beizhu.setVisibility(View.GONE);
        }
        // Removes the drug at the position this row was bound with, then redraws the whole list.
        viewHolder.deleteDrugImageView.setOnClickListener(v -> {
            list.remove(position);
            notifyDataSetChanged();
        });
        if (isHideDeleteDrugButton)
            viewHolder.deleteDrugImageView.setVisibility(View.GONE);

        // canDel does not notify, so a change to del shows only after the rows are bound again.
        if (del) {
            viewHolder.deleteDrugImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteDrugImageView.setVisibility(View.GONE);
        }
        // Hides the separator view on the first row only, so dividers appear between rows.
        if (position == 0) {
            viewHolder.view.setVisibility(View.GONE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public void canDel(boolean b) {
        this.del = b;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView dragNameTextView, specificationTextView, dosageTextView, singleDoseTextView, useDrugLayout;
        private TextView useDrugFrequencyTextView, useDrugDaysTextView,tv_beizhu;
        private ImageView deleteDrugImageView;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            dragNameTextView = itemView.findViewById(R.id.drug_name_text_view);
            specificationTextView = itemView.findViewById(R.id.specification_text_view);
            dosageTextView = itemView.findViewById(R.id.dosage_text_view);
            singleDoseTextView = itemView.findViewById(R.id.single_dose_text_view);
            useDrugLayout = itemView.findViewById(R.id.usage_text_view);
            deleteDrugImageView = itemView.findViewById(R.id.delete_drug_image_view);
            useDrugFrequencyTextView = itemView.findViewById(R.id.use_drug_frequency_text_view);
            useDrugDaysTextView = itemView.findViewById(R.id.use_drug_days_text_view);
            tv_beizhu = itemView.findViewById(R.id.tv_beizhu);
            view = itemView.findViewById(R.id.view);
        }
    }
}
