/*
 * Binds a list of Pharmacy follow-up records to RecyclerView rows. Each row shows the patient's
 * name, sex and age, the assessment text, a status label, the action buttons that status allows
 * and the matching time rows. onBindViewHolder picks the layout from the record's status, then
 * replaces it with a fixed phone follow-up layout for records of type "1". Every button reports
 * back through IOnSomeClickListener with the row's layout position and an action code from 1 to 9,
 * so the caller does the actual handling. setData and addData change the backing list and refresh
 * all rows.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.bean.Pharmacy;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PharmacyAdapter extends RecyclerView.Adapter<PharmacyAdapter.ViewHolder>{
    /**
     * Backing list. The three-argument constructor swaps in the caller's list, so setData and
     * addData then modify that list directly.
     */
    private List<Pharmacy> beanList = new ArrayList();
    private Context context;
    private String type;
    public PharmacyAdapter(Context context, String type, List<Pharmacy> beanList) {
        this.context = context;
        this.type = type;
        this.beanList = beanList;
    }

    /**
     * Starts with the empty default list, ready for setData or addData.
     */
    public PharmacyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item layout; viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.pf_pt_pharmacy_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Pharmacy bean;
        bean = beanList.get(position);
        // Gender code 1 maps to male and 2 to female. Any other code leaves the sex text empty.
        String sex ="";
        if(bean.getGender() == 1){
            sex = "男";
        }else if(bean.getGender() == 2){
            sex = "女";
        }
        String age ="";
        // Only a positive age is shown as a number. Zero or less becomes a dash, which still gets
        // the years suffix below, giving -岁.
        if(bean.getAge()>0){
            age = String.valueOf(bean.getAge());
        }else{
            age = "-";
        }

        // Each argument already carries its trailing spaces or suffix, so name N, gender 2 and age
        // 30 give "N  女  30岁". Age is passed as a String, so MessageFormat inserts it without
        // number formatting.
        holder.tv_user_name.setText(MessageFormat.format("{0}{1}{2}", bean.getName() + "  ", sex + "  ", age + "岁"));
        holder.item_tv_zhenduan_result.setText(bean.getAssessmentcontent());

        // Each known status sets the label, all nine buttons and all five time rows explicitly,
        // because the holder may be recycled from a row with another status. A status outside -1
        // to 7 falls to default and keeps whatever the previous binding set.
        switch (beanList.get(position).getStatus()) {

            // Awaiting follow-up: shows the prescription, cancel, form follow-up and call
            // follow-up buttons, plus the receipt date.
            case -1:

                holder.tvStatus.setText("待回访");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.VISIBLE);
                holder.btn_form_huifang.setVisibility(View.VISIBLE);
                holder.btn_call_huifang.setVisibility(View.VISIBLE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);

                holder.llShouHuoTime.setVisibility(View.VISIBLE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);
                holder.tv_shouhuo_time.setText(bean.getReceiptDate());
                break;
            // Awaiting feedback: shows the prescription, submit-again and close buttons, with the
            // follow-up time and the form's name.
            case 1:

                holder.tvStatus.setText("待反馈");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);

                holder.btn_submit_again.setVisibility(View.VISIBLE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.VISIBLE);

                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.VISIBLE);
                holder.llHuiFangForm.setVisibility(View.VISIBLE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);
                holder.tv_huifang_time.setText(bean.getReturnTime());
                holder.tv_huifang_form.setText(bean.getFormName());
                break;

            // Awaiting assessment: shows the prescription and assess buttons, with the feedback
            // time.
            case 2:

                holder.tvStatus.setText("待评估");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.VISIBLE);
                holder.btn_close.setVisibility(View.GONE);

                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.VISIBLE);
                holder.llPingGuTime.setVisibility(View.GONE);
                holder.item_tv_fankui_time.setText(bean.getFeedbackTime());
                break;
            // Assessed: shows the detail, prescription and patient buttons, with the assessment
            // time.
            case 3:

                holder.tvStatus.setText("已评估");
                holder.btn_look_detail.setVisibility(View.VISIBLE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);

                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.VISIBLE);
                holder.item_tv_pinggu_time.setText(bean.getAssessmentTime());
                break;
            // No follow-up: shows only the patient button, with the receipt date.
            case 4:

                holder.tvStatus.setText("不做回访");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.GONE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);

                holder.llShouHuoTime.setVisibility(View.VISIBLE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);
                holder.tv_shouhuo_time.setText(bean.getReceiptDate());
                break;
            // Follow-up timed out: shows only the patient button, with both the follow-up and
            // feedback times.
            case 5:

                holder.tvStatus.setText("回访超时");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.GONE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);

                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.VISIBLE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.VISIBLE);
                holder.llPingGuTime.setVisibility(View.GONE);
                holder.tv_huifang_time.setText(bean.getReturnTime());
                holder.item_tv_fankui_time.setText(bean.getFeedbackTime());
                break;
            // Feedback timed out: shows the prescription and patient buttons, with the follow-up
            // time and form name.
            case 6:

                holder.tvStatus.setText("反馈超时");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);

                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.VISIBLE);
                holder.llHuiFangForm.setVisibility(View.VISIBLE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);
                holder.tv_huifang_time.setText(bean.getReturnTime());
                holder.tv_huifang_form.setText(bean.getFormName());
                break;
            // Cancelled: shows only the prescription button and no time rows. The time text views
            // keep their old text, but their rows are hidden.
            case 7:

                holder.tvStatus.setText("已取消");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);

                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Phone follow-ups override the status-based layout
        if("1".equals(beanList.get(position).getType())){
            // This block runs after the switch, so a type "1" record always gets the phone
            // follow-up label, the detail, prescription and patient buttons, and only the
            // follow-up time row, whatever its status.
            holder.tvStatus.setText("电话回访");
            holder.btn_look_detail.setVisibility(View.VISIBLE);
            holder.btn_look_chufang.setVisibility(View.VISIBLE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_form_huifang.setVisibility(View.GONE);
            holder.btn_call_huifang.setVisibility(View.GONE);
            holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
            holder.btn_submit_again.setVisibility(View.GONE);
            holder.btn_ping_gu.setVisibility(View.GONE);
            holder.btn_close.setVisibility(View.GONE);

            holder.llShouHuoTime.setVisibility(View.GONE);
            holder.llHuiFangTime.setVisibility(View.VISIBLE);
            holder.llHuiFangForm.setVisibility(View.GONE);
            holder.llFanKuiTime.setVisibility(View.GONE);
            holder.llPingGuTime.setVisibility(View.GONE);
            // Only here is the follow-up time passed through convertDateStringToYYYYMMdd; the
            // status cases show getReturnTime unchanged.
            holder.tv_huifang_time.setText(TimeUtils.convertDateStringToYYYYMMdd(bean.getReturnTime()));
        }


        // Action codes are 1 prescription, 2 detail, 3 cancel, 4 submit again, 5 form follow-up, 6
        // call follow-up, 7 patient, 8 assess and 9 close. The position and the listener field are
        // both read when the click happens, so setOnBtnClick must be called before any button is
        // tapped.
        holder.btn_look_chufang.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 1));
        holder.btn_look_detail.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 2));
        holder.btn_cancel.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 3));
        holder.btn_submit_again.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 4));
        holder.btn_form_huifang.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 5));
        holder.btn_call_huifang.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 6));
        holder.btn_look_huanzhe.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 7));
        holder.btn_ping_gu.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 8));
        holder.btn_close.setOnClickListener(view -> iOnSomeClickListener.onClick(holder.getLayoutPosition(), 9));
    }

    @Override
    public int getItemCount() {

        // A null list and an empty list both count as zero rows.
        return (beanList != null && beanList.size() > 0) ? beanList.size() : 0;
    }

    /**
     * Looks up every label, button and time row once per inflated item, so onBindViewHolder only
     * changes text and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * The status cases show or hide the ll layouts that wrap each time label; the matching
         * text views only receive text.
         */
        TextView tvStatus, tv_user_name,item_tv_zhenduan_result,tv_shouhuo_time,tv_huifang_form
                ,tv_huifang_time,item_tv_fankui_time,item_tv_pinggu_time;
        LinearLayout llShouHuoTime,llHuiFangTime,llHuiFangForm,llFanKuiTime,llPingGuTime;
        TextView btn_look_detail, btn_look_chufang, btn_cancel,btn_form_huifang,btn_call_huifang,btn_look_huanzhe,btn_submit_again,btn_ping_gu,btn_close;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.item_tv_status);
            tv_user_name = itemView.findViewById(R.id.item_tv_jiuzhen_user_name);
            item_tv_zhenduan_result = itemView.findViewById(R.id.item_tv_zhenduan_result);

            tv_shouhuo_time = itemView.findViewById(R.id.item_tv_shouhuo_time);

            tv_huifang_form = itemView.findViewById(R.id.item_tv_huifang_form);
            tv_huifang_time = itemView.findViewById(R.id.item_tv_suifang_time);

            item_tv_fankui_time = itemView.findViewById(R.id.item_tv_fankui_time);

            item_tv_pinggu_time = itemView.findViewById(R.id.item_tv_pinggu_time);

            llShouHuoTime =itemView.findViewById(R.id.item_ll_shouhuo_time);
            llHuiFangTime = itemView.findViewById(R.id.item_ll_huifang_time);
            llHuiFangForm = itemView.findViewById(R.id.item_ll_huifang_form);
            llFanKuiTime = itemView.findViewById(R.id.item_ll_fankui_time);
            llPingGuTime = itemView.findViewById(R.id.item_ll_pinggu_time);

            btn_look_chufang = itemView.findViewById(R.id.item_tv_look_chufang);
            btn_look_detail = itemView.findViewById(R.id.item_tv_look_detail);
            btn_submit_again = itemView.findViewById(R.id.item_tv_submit_again);
            btn_cancel = itemView.findViewById(R.id.item_tv_cancel);
            btn_form_huifang = itemView.findViewById(R.id.item_tv_form_huifang);
            btn_call_huifang = itemView.findViewById(R.id.item_tv_call_huifang);
            btn_look_huanzhe = itemView.findViewById(R.id.item_tv_look_huanzhe);
            btn_ping_gu = itemView.findViewById(R.id.item_tv_ping_gu);
            btn_close = itemView.findViewById(R.id.item_tv_close);

        }
    }
    /**
     * Clears the backing list in place, copies the new records in, then redraws every row.
     */
    public void setData(List<Pharmacy> mList){
        beanList.clear();
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends records after the current ones and refreshes all rows.
     */
    public void addData(List<Pharmacy> mList){
        beanList.addAll(mList);
        notifyDataSetChanged();
    }


    //自定义的回调接口
    private PharmacyAdapter.IOnSomeClickListener iOnSomeClickListener;
    /**
     * Receives button taps. pos is the row's layout position and type is the action code listed
     * above the click bindings.
     */
    public interface IOnSomeClickListener {
        void onClick(int pos, int type);
    }
    //提供set方法
    public void setOnBtnClick(PharmacyAdapter.IOnSomeClickListener iOnSomeClickListener) {
        this.iOnSomeClickListener = iOnSomeClickListener;
    }



}
