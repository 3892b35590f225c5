/*
 * Binds FollowUpSign records to RecyclerView rows showing name, gender and age, hospital number,
 * avatar and two titled fields. Callers fill the shared list with setData or addData and choose a
 * mode with setType. At bind time the mode decides two things: whether a row shows discharge data
 * or follow-up form data, and whether contract status or follow-up status sets the status label,
 * its color and the visible buttons. Row taps open FollowUpSignActivity, the form button opens
 * AssessmentActivity, and chat routes to a team IM screen. The close button goes to the abstract
 * update method that a subclass provides.
 */
package com.health.exk.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.AssessmentActivity;
import com.health.exk.home.aty.FollowUpSignActivity;
import com.health.exk.home.bean.FollowUpSign;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list, never reassigned: setData and addData change it in place, so it is never null.
     */
    private List<FollowUpSign> beanList = new ArrayList<>();

    /**
     * Read on every bind and 0 until setType is called; with 0 a row shows discharge fields but
     * neither visibility branch below runs.
     */
    private int type;

    public FollowUpAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_follow_up_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FollowUpSign bean = beanList.get(position);

        // Summary is name, gender text and age with the 岁 suffix, joined by two spaces; age 35
        // ends the line with "35岁".
        StringBuilder sb = new StringBuilder();
        sb.append(FormatUtils.checkEmpty(bean.getMemberName()))
                .append("  ")
                .append(AppUtils.getGender(bean.getGender()))
                .append("  ")
                .append(bean.getAge()).append("岁");

        // Types 2, 3 and 4 show the follow-up form name and time; every other type, including the
        // default 0, shows discharge diagnosis and date.
        if (type != 2 && type != 3 && type != 4) {
            holder.tv_tit_1.setText("【出院诊断】");
            holder.tv_tit_2.setText("【出院日期】");
            holder.tv_cy_content.setText(FormatUtils.checkEmpty(bean.getDischargeDiagnosis()));
            holder.tv_cy_time.setText(FormatUtils.checkEmpty(bean.getLeaveHospitalTime()));

            // The close button label follows the item's own iopen flag: 0 gives the
            // open-consultation label, any other value gives the mute label.
            if (bean.getIopen() == 0) {
                holder.btn_close.setText("开启咨询");
            } else {
                holder.btn_close.setText("禁言患者");
            }
        } else {
            holder.tv_tit_1.setText("【随访内容】");
            holder.tv_tit_2.setText("【随访时间】");
            holder.tv_cy_content.setText(FormatUtils.checkEmpty(bean.getFormName()));
            // Removes a midnight time part, so "<date> 00:00:00" shows only the date; trim drops
            // the space left behind.
            holder.tv_cy_time.setText(FormatUtils.checkEmpty(bean.getHfTime()).replace("00:00:00", "").trim());

            holder.btn_close.setText("关闭随访");
        }

        holder.tv_user_name.setText(sb.toString());
        holder.tv_num.setText(FormatUtils.checkEmpty(bean.getHospitalNumber()));
        holder.tv_time.setText(bean.getCreateTime());

        // The same drawable serves as placeholder while loading and as fallback when the avatar
        // URL fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(context).load(bean.getHeadurl()).apply(options).into(holder.riv_header);

        // Row tap, check and sign all open FollowUpSignActivity with one contractId rule: the
        // nested contract's id if present, else the item's id, so an item with no contract and id
        // 42 sends 42.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("contractId", bean.getContract()==null ? bean.getId() : bean.getContract().getId());
            intent.setClass(context,FollowUpSignActivity.class);
            context.startActivity(intent);
        });


        //点击查看按钮去签约详情
        holder.btn_check.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("contractId", bean.getContract()==null ? bean.getId() : bean.getContract().getId());
            intent.setClass(context,FollowUpSignActivity.class);
            context.startActivity(intent);
        });

        holder.btn_sign.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("contractId", bean.getContract()==null ? bean.getId() : bean.getContract().getId());
            intent.setClass(context,FollowUpSignActivity.class);
            context.startActivity(intent);
        });

        // The form button passes the item's own id and its return status under the keys "id" and
        // "status".
        holder.btn_form.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id",bean.getId());
            intent.putExtra("status",bean.getReturnStatus());
            intent.setClass(context, AssessmentActivity.class);
            context.startActivity(intent);
        });

        // Types 4, 5 and 6 send the item's own id as contractId, while other types read it from
        // the nested contract, so items there must carry one. liveType is fixed at 3, and member
        // name, gender and age go along to the route.
        holder.btn_chat.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if (type == 4 || type == 5 || type == 6) {
                bundle.putLong("contractId", bean.getId());
            } else {
                bundle.putLong("contractId", bean.getContract().getId());
            }
            bundle.putInt("contractStatus", bean.getReturnStatus());
            bundle.putInt("liveType", 3);
            bundle.putString("memberName",bean.getMemberName());
            bundle.putInt("gender",bean.getGender());
            bundle.putInt("age",bean.getAge());
            ARouterUtils.navigation("/nim/FPTeamImActivity",bundle);
        });

        // The first argument is the contract id (or the item id when there is no contract), the
        // second is iopen from that same source, then the item id and the current type.
        holder.btn_close.setOnClickListener(v -> update(bean.getContract()==null ? bean.getId() : bean.getContract().getId(), bean.getContract()==null ? bean.getIopen() : bean.getContract().getIopen(), bean.getId(), type));

        // Holders are recycled, so each branch resets the buttons it controls. Types 1, 5 and 6
        // hide btn_close first, and only contract status 4 shows it again. Codes outside 1–6 leave
        // the label and buttons as earlier binds set them.
        if(type == 1 || type == 5 || type == 6){
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);

            switch (bean.getContractStatus()){
                // Pending signing is the only contract state that shows the check button and hides
                // chat.
                case 1:
                    //待签约
                    holder.tvStatus.setText("待签约");
                    holder.tvStatus.setTextColor(Color.parseColor("#4b99f0"));
                    holder.btn_check.setVisibility(View.VISIBLE);
                    holder.btn_chat.setVisibility(View.GONE);
                    break;
                case 2:
                    //谢绝签约
                    holder.tvStatus.setText("谢绝签约");
                    holder.tvStatus.setTextColor(Color.parseColor("#f17373"));
                    holder.btn_check.setVisibility(View.GONE);
                    holder.btn_chat.setVisibility(View.GONE);
                    break;
                case 3:
                    //待履约
                    holder.tvStatus.setText("待履约");
                    holder.tvStatus.setTextColor(Color.parseColor("#fdbc22"));
                    holder.btn_check.setVisibility(View.GONE);
                    holder.btn_chat.setVisibility(View.GONE);
                    break;
                // In progress is the only contract state in this branch that brings back the close
                // button.
                case 4:
                    //履约中
                    holder.tvStatus.setText("履约中");
                    holder.tvStatus.setTextColor(Color.parseColor("#26c193"));
                    holder.btn_chat.setVisibility(View.VISIBLE);
                    holder.btn_check.setVisibility(View.GONE);
                    holder.btn_close.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    //已完成
                    holder.tvStatus.setText("已完成");
                    holder.tvStatus.setTextColor(Color.parseColor("#999999"));
                    holder.btn_chat.setVisibility(View.VISIBLE);
                    holder.btn_check.setVisibility(View.GONE);
                    break;
                case 6:
                    //签约过期
                    holder.tvStatus.setText("签约过期");
                    holder.tvStatus.setTextColor(Color.parseColor("#999999"));
                    holder.btn_chat.setVisibility(View.VISIBLE);
                    holder.btn_check.setVisibility(View.GONE);
                    break;
                default:break;
            }
        }else if(type == 2 || type == 3 || type == 4){
            holder.tv_time.setVisibility(View.GONE);
            holder.btn_check.setVisibility(View.GONE);
            holder.btn_sign.setVisibility(View.VISIBLE);

            switch (bean.getStatus()){
                case 0:
                    //待发送
                    holder.tvStatus.setText("待发送");
                    holder.tvStatus.setTextColor(Color.parseColor("#fdbc22"));

                    holder.btn_chat.setVisibility(View.VISIBLE);
                    holder.btn_form.setVisibility(View.VISIBLE);
                    holder.btn_close.setVisibility(View.GONE);
                    break;
                // Awaiting patient feedback is the only follow-up state that shows the close
                // button.
                case 1:
                    //待患者反馈
                    holder.tvStatus.setText("待患者反馈");
                    holder.tvStatus.setTextColor(Color.parseColor("#fdbc22"));

                    holder.btn_chat.setVisibility(View.VISIBLE);
                    holder.btn_form.setVisibility(View.VISIBLE);
                    holder.btn_close.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    //待评估
                    holder.tvStatus.setText("待评估");
                    holder.tvStatus.setTextColor(Color.parseColor("#4b99f0"));

                    holder.btn_chat.setVisibility(View.VISIBLE);
                    holder.btn_form.setVisibility(View.VISIBLE);
                    holder.btn_close.setVisibility(View.GONE);
                    break;
                case 3:
                    //已评估
                    holder.tvStatus.setText("已评估");
                    holder.tvStatus.setTextColor(Color.parseColor("#999999"));

                    holder.btn_chat.setVisibility(View.VISIBLE);
                    holder.btn_form.setVisibility(View.VISIBLE);
                    holder.btn_close.setVisibility(View.GONE);
                    break;
                // Codes 4 through 7 are end states that hide chat, form and close alike.
                case 4:
                    //不做回访
                    holder.tvStatus.setText("不做回访");
                    holder.tvStatus.setTextColor(Color.parseColor("#999999"));

                    holder.btn_chat.setVisibility(View.GONE);
                    holder.btn_form.setVisibility(View.GONE);
                    holder.btn_close.setVisibility(View.GONE);
                    break;
                case 5:
                    //回访超时
                    holder.tvStatus.setText("回访超时");
                    holder.tvStatus.setTextColor(Color.parseColor("#f17373"));

                    holder.btn_chat.setVisibility(View.GONE);
                    holder.btn_form.setVisibility(View.GONE);
                    holder.btn_close.setVisibility(View.GONE);
                    break;
                case 6:
                    //反馈超时
                    holder.tvStatus.setText("反馈超时");
                    holder.tvStatus.setTextColor(Color.parseColor("#f17373"));

                    holder.btn_chat.setVisibility(View.GONE);
                    holder.btn_form.setVisibility(View.GONE);
                    holder.btn_close.setVisibility(View.GONE);
                    break;
                case 7:
                    //已取消
                    holder.tvStatus.setText("已取消");
                    holder.tvStatus.setTextColor(Color.parseColor("#f17373"));

                    holder.btn_chat.setVisibility(View.GONE);
                    holder.btn_form.setVisibility(View.GONE);
                    holder.btn_close.setVisibility(View.GONE);
                    break;
                default:break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, else its size.
        return beanList != null && beanList.size() > 0 ? beanList.size() : 0;
    }

    /**
     * Caches each child view once per inflated row, so binding does not search the layout again;
     * tv_tit_1 and tv_tit_2 are the titles relabelled per type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView riv_header;
        TextView tvStatus;//签约状态
        TextView tv_user_name;//name/sex/age
        TextView tv_num;//住院号
        TextView tv_tit_1;
        TextView tv_tit_2;
        TextView tv_cy_content;
        TextView tv_cy_time;
        TextView tv_time;
        Button btn_sign;//签约按钮
        Button btn_form;//填写表单
        Button btn_chat;//随访聊天
        Button btn_close;
        Button btn_check;//查看按钮

        @SuppressLint("WrongViewCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            riv_header = itemView.findViewById(R.id.riv_header);
            tvStatus = itemView.findViewById(R.id.item_tv_status);
            tv_user_name = itemView.findViewById(R.id.item_tv_jiuzhen_user_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_cy_content = itemView.findViewById(R.id.item_tv_cy_content);
            tv_cy_time = itemView.findViewById(R.id.item_tv_cy_time);
            tv_time = itemView.findViewById(R.id.tv_time);
            btn_sign = itemView.findViewById(R.id.btn_sign);
            btn_form = itemView.findViewById(R.id.btn_form);
            btn_chat = itemView.findViewById(R.id.btn_chat);
            btn_close = itemView.findViewById(R.id.btn_close);
            btn_check = itemView.findViewById(R.id.btn_check);

            tv_tit_1 = itemView.findViewById(R.id.tv_tit_1);
            tv_tit_2 = itemView.findViewById(R.id.tv_tit_2);
        }
    }

    /**
     * Replaces contents in place: clear and notify, then append the new items and notify again.
     * mList must not be null, since addAll would throw.
     */
    public void setData(List<FollowUpSign> mList){
        beanList.clear();
        notifyDataSetChanged();
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items, for example a further page, and refreshes the whole list
     * rather than only the new range.
     */
    public void addData(List<FollowUpSign> mList){
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Receives close-button presses with the ids and flag described in the bind method; the
     * subclass decides what closing or toggling does.
     */
    public abstract void update(Long contractId, int isOpen,Long id,int type);

    /**
     * Stores the mode without notifying, so rows already bound keep their old layout until
     * rebound; set it before data or refresh afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

}
