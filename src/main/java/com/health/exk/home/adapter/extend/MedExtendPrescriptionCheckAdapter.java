/*
 * Binds prescription-check records to RecyclerView rows. Each row shows the open date, a status
 * label, the patient's name, gender and age, the doctor's name, the assessment text and a fixed
 * icon. Callers fill the rows with setData, which replaces them, or addData, which appends. They
 * pick the status mode with setPosition, because setStatus and the row click read that mode on
 * every bind and tap. A row tap goes to the ClickItemListener if one is set. Otherwise it opens
 * MedExtendEPrescribingActivity with the record's rxId, so the context must then be an Activity.
 */
package com.health.exk.home.adapter.extend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.extend.MedExtendEPrescribingActivity;
import com.health.exk.home.bean.PrescriptionCheck;

import java.util.ArrayList;
import java.util.List;

public class MedExtendPrescriptionCheckAdapter extends RecyclerView.Adapter<MedExtendPrescriptionCheckAdapter.ViewHolder> {

    private Context context;
    private List<PrescriptionCheck> list = new ArrayList<>();
    /**
     * Status mode, shared by setStatus and the default row click. Modes 0 and 1 give fixed labels,
     * and any other value shows the record's own audit status. The click passes true to the
     * prescribing screen for every value except 2.
     */
    private int mPosition;
    private ClickItemListener clickItemListener;
    private boolean showBottomLayout = true;

    public MedExtendPrescriptionCheckAdapter(Context context) {
        this.context = context;
    }

    public void showBottomLayout(boolean isShow) {
        this.showBottomLayout = isShow;
    }

    public void setPosition(int pos) {
        this.mPosition = pos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_prescription_check_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Appends after the existing rows without removing duplicates, then redraws the whole list
     * rather than only the new range.
     */
    public void addData(List<PrescriptionCheck> mList) {
        list.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list, so later adding or removing on mList is not
     * seen until setData or addData is called again.
     */
    public void setData(List<PrescriptionCheck> mList) {
        list.clear();
        list.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Notifies only when something was removed, so clearing an already empty adapter triggers no
     * redraw.
     */
    public void clearAllData() {
        if (list != null && list.size() > 0) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.timeTextView.setText(TimeUtils.convertDateStringToYYYYMMdd(FormatUtils.checkEmpty(list.get(position).getOpenTime())));

        setStatus(position, holder.statusTextView);

        // Gender arrives as a string and is parsed to an int for AppUtils.getGender. Name, gender
        // and age are joined with two spaces, and 岁 follows the age.
        holder.patientInformationTextView.setText(list.get(position).getName() + "  " +
                AppUtils.getGender(Integer.valueOf(list.get(position).getGender())) + "  " +
                list.get(position).getAge() + "岁");

        holder.doctorLayoutTextView.setText(list.get(position).getDoctorName());

        holder.diagnosisTextView.setText(list.get(position).getAssessmentcontent());

        holder.itemView.setOnClickListener(v -> {
            // The record is looked up by the position captured when this row was bound.
            PrescriptionCheck check = list.get(position);
            if (clickItemListener != null) {
                clickItemListener.onClick(check);
            } else {
                // With no listener set, the context is cast to Activity, so this path needs the
                // adapter to be built with an Activity.
                MedExtendEPrescribingActivity.start((Activity) context, check.getRxId(), mPosition != 2);
            }
        });

        holder.preImg.setImageResource(R.mipmap.ic_western_pre);
    }

    public interface ClickItemListener {
        void onClick(PrescriptionCheck prescriptionCheck);
    }

    public void setClickListener(ClickItemListener clickListener) {
        this.clickItemListener = clickListener;
    }

    private void setStatus(int position, TextView statusTextView) {
        String status = list.get(position).getAuditStatus();
        // In modes 0 and 1 the mode alone decides the label, so every row shows the same text and
        // color. For example, with mPosition 1 each row reads 审核中 whatever its audit status.
        switch (mPosition) {
            case 0:
                statusTextView.setText("抢单");
                statusTextView.setTextColor(context.getResources().getColor(R.color.main_color));
                break;
            case 1:
                statusTextView.setText("审核中");
                statusTextView.setTextColor(Color.parseColor("#ffb845"));
                break;
            default:
                setAuditStatus(status, statusTextView);
        }
    }

    /**
     * @param auditStatus
     * 1.被驳回 2.已放弃 3.超时放弃 4.已审核
     */
    private void setAuditStatus(String auditStatus, TextView statusTextView) {
        // Codes outside 1 to 4 fall to default and change nothing, so a recycled row keeps the
        // label and color it was last given.
        switch (auditStatus) {
            case "1":
                statusTextView.setText("已驳回");
                statusTextView.setTextColor(Color.parseColor("#ff1e1e"));
                break;
            case "2":
                statusTextView.setText("已放弃");
                statusTextView.setTextColor(Color.parseColor("#bcbcbc"));
                break;
            case "3":
                statusTextView.setText("超时放弃");
                statusTextView.setTextColor(Color.parseColor("#f9868e"));
                break;
            case "4":
                statusTextView.setText("已审核");
                statusTextView.setTextColor(Color.parseColor("#e6e6e6"));
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the number of records, and 0 when the list is empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Finds each child view once when the row is created, so onBindViewHolder only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTextView;
        TextView statusTextView;
        TextView patientInformationTextView;
        TextView doctorLayoutTextView;
        TextView diagnosisTextView;
        ImageView preImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeTextView = itemView.findViewById(R.id.time_text_view);
            statusTextView = itemView.findViewById(R.id.status_text_view);
            patientInformationTextView = itemView.findViewById(R.id.patient_information_text_view);
            doctorLayoutTextView = itemView.findViewById(R.id.doctor_layout_text_view);
            diagnosisTextView = itemView.findViewById(R.id.diagnosis_text_view);
            preImg = itemView.findViewById(R.id.preImg);
        }
    }
}
