/*
 * Shows a list of prescription-review records in a RecyclerView, one card per PrescriptionCheck
 * with open date, a coloured status label, patient name, gender and age, operator, assessment text
 * and a type icon. The adapter owns its list, which addData, setData and clearAllData change
 * before asking the view to redraw everything. A tap goes to a ClickItemListener when one is
 * registered; otherwise it opens EPrescribingActivity, so without a listener the constructor's
 * context has to be an Activity.
 */
package com.health.exk.home.adapter;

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
import com.health.exk.home.aty.EPrescribingActivity;
import com.health.exk.home.bean.PrescriptionCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrescriptionCheckAdapter extends RecyclerView.Adapter<PrescriptionCheckAdapter.ViewHolder> {

    /**
     * Owned by the adapter and never replaced; callers' items are copied into it, so later changes
     * to the caller's list are not seen here.
     */
    private List<PrescriptionCheck> list = new ArrayList<>();
    private Context context;
    private ClickItemListener  clickItemListener ;
    /**
     * Passed on to EPrescribingActivity when a row is tapped; stays true until
     * showBottomLayout(false) is called.
     */
    private boolean showBottomLayout = true;

    public PrescriptionCheckAdapter(Context context) {
        this.context = context;
    }

    /**
     * The flag is read when a row is tapped, not when it is bound, so a change here applies to
     * rows already on screen without a refresh.
     */
    public void showBottomLayout(boolean showBottomLayout) {
        this.showBottomLayout = showBottomLayout;
    }

    @NonNull
    @Override
    public PrescriptionCheckAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_prescription_check_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Appends after the current items and redraws the whole list; a null argument makes addAll
     * throw a NullPointerException.
     */
    public void addData(List<PrescriptionCheck> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clearing first and then appending leaves the adapter holding exactly the given items, in
     * their order.
     */
    public void setData(List<PrescriptionCheck> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only notifies when something was removed, so clearing an empty adapter triggers no redraw.
     */
    public void clearAllData() {
        if (list != null && list.size() > 0){
            this.list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PrescriptionCheckAdapter.ViewHolder holder, int position) {
        holder.timeTextView.setText(TimeUtils.convertDateStringToYYYYMMdd(FormatUtils.checkEmpty(list.get(position).getOpenTime())));
        setStatus(position, holder);
        // Gender is a string parsed with Integer.valueOf before AppUtils.getGender maps it, so it
        // must hold a whole number or binding throws. The three parts are joined with two spaces,
        // age followed by 岁.
        holder.patientInformationTextView.setText(list.get(position).getName() + "  " + AppUtils.getGender(Integer.valueOf(list.get(position).getGender())) + "  " + list.get(position).getAge() + "岁");
        holder.doctorLayoutTextView.setText(list.get(position).getOperator());
        holder.diagnosisTextView.setText(list.get(position).getAssessmentcontent());
        // With a listener registered, the record is handed to it and nothing else happens.
        // Otherwise EPrescribingActivity starts with the status as text and as int, the rx, clinic
        // and audit ids, fixed flags and the current showBottomLayout value.
        holder.itemView.setOnClickListener( view -> {
            PrescriptionCheck prescriptionCheck = list.get(position);
            if (clickItemListener != null) {
                clickItemListener.onClick(prescriptionCheck);
            } else  {
                EPrescribingActivity.goToActivity((Activity) context, String.valueOf(prescriptionCheck.getStatus()), prescriptionCheck.getRxId(), prescriptionCheck.getClinicId(), prescriptionCheck.getAuditId(), prescriptionCheck.getStatus(), true, false, false, showBottomLayout);
            }
        });

        // A null type and "0" both pick ic_western_pre; any other value, such as "1", picks
        // ic_chinese_pre. Every branch sets an icon, so a recycled holder never keeps the previous
        // row's one.
        String type = list.get(position).getType();
        if (Objects.isNull(type)) {
            holder.preImg.setImageResource(R.mipmap.ic_western_pre);
        } else {
            if (type.equals("0"))
                holder.preImg.setImageResource(R.mipmap.ic_western_pre);
            else
                holder.preImg.setImageResource(R.mipmap.ic_chinese_pre);
        }

    }
    public void setClickListener(ClickItemListener listener)
    {
        this.clickItemListener = listener ;
    }

    /**
     * Maps status codes 0 to 9 to a label and colour, status 0 taking its colour from the
     * main_color resource and the rest from hex strings. A status outside that range sets nothing,
     * so the text view keeps what it showed before.
     */
    private void setStatus(int position, ViewHolder viewHolder) {
        if (list.get(position).getStatus() == 1) {
            viewHolder.statusTextView.setText("审核中");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#ffb845"));
        } else if (list.get(position).getStatus() == 0) {
            viewHolder.statusTextView.setText("抢单");
            viewHolder.statusTextView.setTextColor(context.getResources().getColor(R.color.main_color));
        } else if (list.get(position).getStatus() == 2) {
            viewHolder.statusTextView.setText("待复审");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#4dd3d2"));
        } else if (list.get(position).getStatus() == 3) {
            viewHolder.statusTextView.setText("已驳回");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#ff1e1e"));
        } else if (list.get(position).getStatus() == 4) {
            viewHolder.statusTextView.setText("已放弃");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#bcbcbc"));
        }  else if (list.get(position).getStatus() == 5) {
            viewHolder.statusTextView.setText("超时放弃");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#f9868e"));
        } else if (list.get(position).getStatus() == 6) {
            viewHolder.statusTextView.setText("复审拒绝");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#f9868e"));
        } else if (list.get(position).getStatus() == 7) {
            viewHolder.statusTextView.setText("复审超时");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#f9868e"));
        } else if (list.get(position).getStatus() == 8) {
            viewHolder.statusTextView.setText("已审核");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#e6e6e6"));
        } else if (list.get(position).getStatus() == 9) {
            viewHolder.statusTextView.setText("复审通过");
            viewHolder.statusTextView.setTextColor(Color.parseColor("#bcbcbc"));
        }
    }

    @Override
    public int getItemCount() {
        // The list starts non-null and is never reassigned, so this is its size, or 0 when empty.
        if (list != null && list.size() > 0)
            return list.size();
        return 0;
    }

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

    public  interface   ClickItemListener
    {
        void   onClick(PrescriptionCheck prescriptionCheck);
    }

}
