/*
 * Shows prescription-review entries as rows of home_prescription_check_item: open date, patient
 * name, gender and age, doctor, assessment content and an icon chosen by drug type. The status
 * label depends on mPosition, set by setPosition. Modes 0 and 1 show a fixed label, and any other
 * mode shows the entry's own audit status. A row tap goes to the listener from setClickListener if
 * one is set; otherwise it starts MedEPrescribingActivity for the entry's rx id. setData, addData
 * and clearAllData change the list, and each redraws all rows.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.health.exk.home.aty.MedEPrescribingActivity;
import com.health.exk.home.bean.PrescriptionCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处方审核适配器
 */
public class MedPrescriptionCheckAdapter extends RecyclerView.Adapter<MedPrescriptionCheckAdapter.ViewHolder> {

    private Context context;
    private List<PrescriptionCheck> list = new ArrayList<>();
    /**
     * Mode shared by every row and read by setStatus and by the row click. The default of 0 shows
     * the first fixed label on all rows.
     */
    private int mPosition;
    private ClickItemListener clickItemListener;
    private boolean showBottomLayout = true;

    public void showBottomLayout(boolean showBottomLayout) {
        this.showBottomLayout = showBottomLayout;
    }
    /**
     * Only stores the mode and requests no redraw. Rows already on screen keep their old status
     * until they are bound again.
     */
    public void setPosition(int position){
        this.mPosition=position;
    }
    public MedPrescriptionCheckAdapter(Context context){
        this.context=context;
    }


    @Override
    public MedPrescriptionCheckAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_prescription_check_item, parent, false);

        return new MedPrescriptionCheckAdapter.ViewHolder(view);
    }

    public void addData(List<PrescriptionCheck> mData) {
        list.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<PrescriptionCheck> mData) {
        list.clear();
        list.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清除所有数据
     */
    public void clearAllData() {
        // When the list is already empty, no redraw is requested.
        if (list != null && list.size() > 0) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MedPrescriptionCheckAdapter.ViewHolder holder, int position) {
        PrescriptionCheck data = list.get(position);

        holder.timeTextView.setText(TimeUtils.convertDateStringToYYYYMMdd(FormatUtils.checkEmpty(data.getOpenTime())));
        setStatus(position, holder.statusTextView);
        // Name, gender text and age are joined with two spaces, and an age of 30 ends the line
        // with "30岁". The gender field is parsed with Integer.valueOf before the lookup, so it
        // must hold a decimal integer.
        holder.patientInformationTextView.setText(
                data.getName() + "  " + AppUtils.getGender(Integer.valueOf(data.getGender())) + "  " + data.getAge() + "岁");
        holder.doctorLayoutTextView.setText(data.getDoctorName());
        holder.diagnosisTextView.setText(data.getAssessmentcontent());

        //跳转到详情页面
        holder.itemView.setOnClickListener(v -> {
            if (clickItemListener != null) {
                clickItemListener.onClick(data);
            } else {
                MedEPrescribingActivity.start((Activity) context, data.getRxId(), mPosition != 2);
            }
        });

        // Drug type "2" selects the Chinese prescription icon. Any other value, including null,
        // selects the Western one, because TextUtils.equals accepts null.
        if (TextUtils.equals(data.getDrugType(), "2")) {
            holder.preImg.setImageResource(R.mipmap.ic_chinese_pre);
        } else {
            holder.preImg.setImageResource(R.mipmap.ic_western_pre);
        }
    }

    //设置点击监听函数
    public void setClickListener(ClickItemListener listener) {
        this.clickItemListener = listener;
    }

    //点击监听函数的接口
    public interface ClickItemListener {
        void onClick(PrescriptionCheck data);
    }

    /**
     * Modes 0 and 1 ignore the entry's audit status entirely. Only other modes, such as 2, read it
     * for each row.
     */
    private void setStatus(int position, TextView txt) {
        String auditStatus = list.get(position).getAuditStatus();

        switch (mPosition) {
            case 0:
                txt.setText("抢单");
                txt.setTextColor(context.getResources().getColor(R.color.main_color));
                break;
            case 1:
                txt.setText("审核中");
                txt.setTextColor(Color.parseColor("#ffb845"));
                break;
            default:
                setAuditStatus(auditStatus, txt);
                break;
        }
    }

    /**
     * Maps audit status codes "1" to "4" to a label and a color. A null, empty or unlisted code
     * returns without touching the view, so it keeps whatever text and color it already had.
     */
    private void setAuditStatus(String status, TextView txt) {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        switch (status) {
            case "1":
                txt.setText("已驳回");
                txt.setTextColor(Color.parseColor("#ff1e1e"));
                break;
            case "2":
                txt.setText("已放弃");
                txt.setTextColor(Color.parseColor("#bcbcbc"));
                break;
            case "3":
                txt.setText("超时放弃");
                txt.setTextColor(Color.parseColor("#f9868e"));
                break;
            case "4":
                txt.setText("已审核");
                txt.setTextColor(Color.parseColor("#e6e6e6"));
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Gives the same result as list.size(), since an empty list returns 0 either way.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Looks up the six row views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTextView;
        TextView statusTextView;
        TextView patientInformationTextView;
        TextView doctorLayoutTextView;
        TextView diagnosisTextView;
        ImageView preImg;

        public ViewHolder(View itemView) {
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
