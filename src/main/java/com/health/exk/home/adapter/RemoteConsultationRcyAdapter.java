/*
 * Binds remote consultation records into RecyclerView rows. Each row shows patient name, gender,
 * age, a coloured status badge, consultation mode and urgency, and a preliminary diagnosis, plus a
 * red dot for unread records. Callers load rows through setData, addData or clear, each ending in
 * notifyDataSetChanged. A doctor role set with setDocSign, when it is 1 or 2, overrides each
 * record's own role when a row is tapped. The tap opens PreviewConsultationActivity with that role
 * and the consultation id.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.PreviewConsultationActivity;
import com.health.exk.home.bean.RemoteConsultBean;

import java.util.ArrayList;
import java.util.List;

public class RemoteConsultationRcyAdapter extends RecyclerView.Adapter<RemoteConsultationRcyAdapter.ViewHolder>{
    /**
     * With the two-argument constructor the caller's list itself becomes the backing list, so
     * setData, addData and clear modify that list in place.
     */
    private List<RemoteConsultBean> data = new ArrayList<>();
    private Context context;
    /**
     * Stays 0 until setDocSign is called; the click handler treats only 1 and 2 as an override.
     */
    private int doctorSign;
    public RemoteConsultationRcyAdapter(Context context) {
        this.context = context;
    }

    public RemoteConsultationRcyAdapter(Context context, List<RemoteConsultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the XML layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.home_remote_consultation_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(FormatUtils.checkEmpty(data.get(position).getMemberName()));
        holder.tv_gender.setText(AppUtils.getGender(data.get(position).getGender()));
        // The age passes through FormatUtils.checkEmpty before the age suffix is appended.
        holder.tv_age.setText(FormatUtils.checkEmpty(data.get(position).getAge())+"岁");
        // getStatus both styles the badge and returns its label, so the colours are set before
        // setText runs.
        holder.tv_status.setText(getStatus(data.get(position).getConStatus(),holder.tv_status));
        // Only an iread of 1 hides the dot; any other value shows it.
        holder.red_dot.setVisibility(data.get(position).getIread()==1?View.GONE:View.VISIBLE);
        // Mode and urgency stay null when the record lacks them, and checkEmpty handles that when
        // the text is built. Otherwise 0 maps to single-party or routine, and any other value to
        // multi-party or emergency.
        String conMode = null;
        if(data.get(position).getConMode()!=null){
            conMode =  data.get(position).getConMode()==0?"单方":"多方";
        }
        String conType = null;
        if(data.get(position).getConType()!=null){
            conType =  data.get(position).getConType()==0?"平诊":"急诊";
        }

        // E.g. mode 1 with type 0 gives the multi-party and routine labels joined by a vertical
        // bar after the prefix.
        holder.tv_consultType.setText("会诊类型："+FormatUtils.checkEmpty(conMode)+"|"+FormatUtils.checkEmpty(conType));
        holder.tv_assessmentContent.setText("初步诊断："+FormatUtils.checkEmpty(data.get(position).getAssessmentcontent()));
        if(data.get(position).getGender()==1){//男
            holder.iv_header.setImageResource(R.drawable.nim_avatar_default);
        }else{
            holder.iv_header.setImageResource(R.drawable.nim_avatar_default);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                // An override of 1 or 2 from setDocSign wins. Otherwise, including the default 0,
                // the record's own doctorSign is sent.
                if(doctorSign==1||doctorSign==2){
                    intent.putExtra("doctorSign",doctorSign);
                }else {
                    intent.putExtra("doctorSign",data.get(position).getDoctorSign());
                }
                intent.putExtra("consultId",data.get(position).getId());
                intent.setClass(context, PreviewConsultationActivity.class);
                // The intent carries no new-task flag, so context must be one that can start
                // activities directly, such as an Activity.
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The value is read at click time, so setting it needs no rebind to affect later taps.
     */
    public void setDocSign(int doctorSign){//设置获取过来的身份值
        this.doctorSign = doctorSign;
    }

    private String getGender(Integer index){
        switch (index){
            case 1:
                return "男";
            case 2:
                return "女";
            default:
                return "未知";
        }
    }

    /**
     * Sets the badge colours on tv_status and returns the label for codes 1 to 10. Any other code
     * gets grey text on a grey background and the generic other label. Example: 6 gives white text
     * on blue with the awaiting-consultation label.
     */
    private String getStatus(Integer index,TextView tv_status){
        String str;
        switch (index){
            case 1:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_blue));
                str = "已保存";
                break;
            case 2:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_red));
                str = "已撤销";
                break;
            case 3:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_yellow));
                str = "待审核";
                break;
            case 4:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_red));
                str = "被拒绝";
                break;
            case 5:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_yellow));
                str = "待分诊";
                break;
            case 6:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_blue));
                str = "待会诊";
                break;
            case 7:
                tv_status.setTextColor(context.getResources().getColor(R.color.font_999));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_blue));
                str = "报告中";
                break;
            case 8:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_yellow));
                str = "报告审核中";
                break;
            case 9:
                tv_status.setTextColor(context.getResources().getColor(R.color.font_999));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_gary));
                str = "已完成";
                break;
            case 10:
                tv_status.setTextColor(context.getResources().getColor(R.color.white));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_red));
                str = "报告被驳回";
                break;
            default:
                tv_status.setTextColor(context.getResources().getColor(R.color.font_999));
                tv_status.setBackground(context.getResources().getDrawable(R.drawable.shape_status_bg_gary));
                str = "其他";
                break;
        }
        return str;
    }

    /**
     * Appends the page after the current rows and redraws the whole list.
     */
    public void addData(List<RemoteConsultBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clearing first means only mData's rows remain after the redraw.
     */
    public void setData(List<RemoteConsultBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up each row's views once per inflation so binding can set them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_header; //头像
        private TextView tv_name;//姓名
        private TextView tv_gender;//性别
        private TextView tv_age;//年龄
        private TextView tv_status;//状态
        private TextView tv_consultType;//会诊类型
        private TextView tv_assessmentContent; //初步诊断
        private ImageView red_dot; //红点小标识

        public ViewHolder(View itemView) {
            super(itemView);
            iv_header = (ImageView) itemView.findViewById(R.id.iv_header);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_gender = (TextView) itemView.findViewById(R.id.tv_gender);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_consultType = (TextView) itemView.findViewById(R.id.tv_consultType);
            tv_assessmentContent = (TextView) itemView.findViewById(R.id.tv_assessmentContent);
            red_dot = (ImageView) itemView.findViewById(R.id.red_dot);

        }
    }
}
