/*
 * Shows patient rows in one of several modes chosen by type, which setType stores and
 * onBindViewHolder reads on every bind. Types 2, 3 and 4 show follow-up content and time and take
 * the status label from the return status. Types 1 and 5 show discharge details and take the label
 * from the contract status. Any other type, including the default 0, shows discharge details and
 * runs no status branch. The navigation actions that send a contract id, and the close action,
 * resolve one id: the linked contract's id when there is a contract, else the row's own id.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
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
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.bean.FollowUpSign;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.ViewHolder> {

    /**
     * Created once and only cleared or appended to, so getItemCount never sees null.
     */
    private List<FollowUpSign> beanList = new ArrayList<>();
    private Context context;
    /**
     * The display mode; it stays 0 until setType is called.
     */
    private int type;

    public FollowUpAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.pf_pt_follow_up_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        FollowUpSign bean = beanList.get(i);
        String user_name = FormatUtils.checkEmpty(bean.getMemberName());
        String sex = AppUtils.getGender(bean.getGender());
        int age = bean.getAge();
        // The summary line joins name, gender text and age with two spaces between each; age 60
        // gives a line ending in "60岁".
        String text = user_name + "  " + sex + "  " + age + "岁";
        // Titles and the two content fields are chosen by mode here; types 1 and 5 fall into the
        // else branch along with any type not listed.
        if (type == 2 || type == 3 || type == 4) {
            viewHolder.tv_tit_1.setText("【随访内容】");
            viewHolder.tv_tit_2.setText("【随访时间】");
            viewHolder.tv_cy_content.setText(FormatUtils.checkEmpty(bean.getFormName()));
            // Removes a midnight time part so that only the day part shows: a value ending in "
            // 00:00:00" loses it, and trim drops the space left behind. A time other than midnight
            // is left whole.
            viewHolder.tv_cy_time.setText(FormatUtils.checkEmpty(bean.getHfTime()).replace("00:00:00", "").trim());
            viewHolder.btn_close.setText("关闭随访");
        } else {
            viewHolder.tv_tit_1.setText("【出院诊断】");
            viewHolder.tv_tit_2.setText("【出院日期】");
            viewHolder.tv_cy_content.setText(FormatUtils.checkEmpty(bean.getDischargeDiagnosis()));
            viewHolder.tv_cy_time.setText(FormatUtils.checkEmpty(bean.getLeaveHospitalTime()));
            // In this mode the close button also serves as a consultation toggle: iopen 0 gets one
            // label, and any other value gets the other.
            if (bean.getIopen() == 0) {
                viewHolder.btn_close.setText("开启咨询");
            } else {
                viewHolder.btn_close.setText("禁言患者");
            }
        }
        viewHolder.tv_user_name.setText(text);
        viewHolder.tv_num.setText(FormatUtils.checkEmpty(bean.getHospitalNumber()));
        viewHolder.tv_time.setText(bean.getCreateTime());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        // A row without a contract loads no avatar, and the placeholder and error image apply only
        // to rows that do load one.
        if (bean.getContract() != null) {
            Glide.with(context).load(bean.getContract().getMemberIcon()).apply(options).into(viewHolder.riv_header);
        }
        //item的点击事件
        viewHolder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Uses the contract id when a contract is linked, else the row id; with no contract
            // and id 42, for example, contractId is 42. The check and sign buttons below open the
            // same screen with the same id.
            bundle.putLong("contractId", bean.getContract() == null ? bean.getId() : bean.getContract().getId());
            ARouterUtils.navigation("/home/FollowUpSignActivity", bundle);
        });
        //查看详情
        viewHolder.btn_check.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("contractId", bean.getContract() == null ? bean.getId() : bean.getContract().getId());
            ARouterUtils.navigation("/home/FollowUpSignActivity", bundle);
        });
        //去签约
        viewHolder.btn_sign.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("contractId", bean.getContract() == null ? bean.getId() : bean.getContract().getId());
            ARouterUtils.navigation("/home/FollowUpSignActivity", bundle);
        });
        //随访表
        viewHolder.btn_form.setOnClickListener(view -> {
            // Unlike the other buttons, this one always sends the row's own id, never the contract
            // id, together with the return status.
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getId());
            bundle.putInt("status", bean.getReturnStatus());
            ARouterUtils.navigation("/home/AssessmentActivity", bundle);
        });
        //随访会话
        viewHolder.btn_chat.setOnClickListener(view -> {
            // Opens the team chat route with the resolved id, the return status under
            // contractStatus, a fixed liveType of 3, and the patient's name, gender and age.
            Bundle bundle = new Bundle();
            bundle.putLong("contractId", bean.getContract() == null ? bean.getId() : bean.getContract().getId());
            bundle.putInt("contractStatus", bean.getReturnStatus());
            bundle.putInt("liveType", 3);
            bundle.putString("memberName", bean.getMemberName());
            bundle.putInt("gender", bean.getGender());
            bundle.putInt("age", bean.getAge());
            ARouterUtils.navigation("/nim/FPTeamImActivity", bundle);
        });
        //关闭随访、开启咨询或禁言
        viewHolder.btn_close.setOnClickListener(view -> {
            // Passes the resolved id, the iopen flag from the same source (the contract if there
            // is one, else the row), the row id as formId and the current type, so the subclass
            // can tell which mode the tap came from.
            update(bean.getContract() == null ? bean.getId() : bean.getContract().getId(),
                    bean.getContract() == null ? bean.getIopen() : bean.getContract().getIopen(), bean.getId(), type);
        });
        // In contract mode the creation time is shown, and the close button starts hidden and
        // reappears only for contract status 4.
        if (type == 1 || type == 5) {
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            viewHolder.btn_close.setVisibility(View.GONE);
            // Each contract status sets a label and a color, and only status 1 shows the check
            // button. Statuses outside 1 to 6 match no case.
            switch (bean.getContractStatus()) {
                //获取签约状态
                case 1: {
                    viewHolder.tvStatus.setText("待签约");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#4b99f0"));
                    viewHolder.btn_check.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    viewHolder.tvStatus.setText("谢绝签约");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#f17373"));
                    viewHolder.btn_check.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    viewHolder.tvStatus.setText("待履约");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#fdbc22"));
                    viewHolder.btn_check.setVisibility(View.GONE);
                    break;
                }
                case 4: {
                    viewHolder.tvStatus.setText("履约中");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#26c193"));
                    viewHolder.btn_check.setVisibility(View.GONE);
                    viewHolder.btn_close.setVisibility(View.VISIBLE);
                    break;
                }
                case 5: {
                    viewHolder.tvStatus.setText("已完成");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
                    viewHolder.btn_check.setVisibility(View.GONE);
                    break;
                }
                case 6: {
                    viewHolder.tvStatus.setText("签约过期");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
                    viewHolder.btn_check.setVisibility(View.GONE);
                    break;
                }
            }
        } else if (type == 2 || type == 3 || type == 4) {
            // Follow-up mode hides the time and the check button and always shows the sign button.
            viewHolder.tv_time.setVisibility(View.GONE);
            viewHolder.btn_check.setVisibility(View.GONE);
            viewHolder.btn_sign.setVisibility(View.VISIBLE);
            // Statuses 0 to 3 show chat and form, and close appears only at status 1. Statuses 4
            // to 7 set only the label and its color.
            switch (bean.getReturnStatus()) {
                case 0: {
                    viewHolder.tvStatus.setText("待发送");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#fdbc22"));
                    viewHolder.btn_chat.setVisibility(View.VISIBLE);
                    viewHolder.btn_form.setVisibility(View.VISIBLE);
                    viewHolder.btn_close.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    viewHolder.tvStatus.setText("待患者反馈");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#fdbc22"));
                    viewHolder.btn_chat.setVisibility(View.VISIBLE);
                    viewHolder.btn_form.setVisibility(View.VISIBLE);
                    viewHolder.btn_close.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    viewHolder.tvStatus.setText("待评估");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#4b99f0"));
                    viewHolder.btn_chat.setVisibility(View.VISIBLE);
                    viewHolder.btn_form.setVisibility(View.VISIBLE);
                    viewHolder.btn_close.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    viewHolder.tvStatus.setText("已评估");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
                    viewHolder.btn_chat.setVisibility(View.VISIBLE);
                    viewHolder.btn_form.setVisibility(View.VISIBLE);
                    viewHolder.btn_close.setVisibility(View.GONE);
                    break;
                }
                case 4: {
                    viewHolder.tvStatus.setText("不做回访");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#999999"));
                    break;
                }
                case 5: {
                    viewHolder.tvStatus.setText("回访超时");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#f17373"));
                    break;
                }
                case 6: {
                    viewHolder.tvStatus.setText("反馈超时");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#f17373"));
                    break;
                }
                case 7: {
                    viewHolder.tvStatus.setText("已取消");
                    viewHolder.tvStatus.setTextColor(Color.parseColor("#f17373"));
                    break;
                }
            }

        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, otherwise its size.
        return beanList != null && beanList.size() > 0 ? beanList.size() : 0;
    }

    /**
     * Holds the child views, found once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView riv_header;

        TextView tvStatus;
        TextView tv_user_name;
        TextView tv_num;

        TextView tv_cy_content;
        TextView tv_cy_time;
        TextView tv_time;

        Button btn_sign;
        Button btn_form;
        Button btn_chat;
        Button btn_close;
        Button btn_check;
        TextView tv_tit_1;
        TextView tv_tit_2;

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
     * Replaces all rows and redraws the whole list. mList must not be null, because
     * ArrayList.addAll throws on null.
     */
    public void setData(List<FollowUpSign> mList) {
        beanList.clear();
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows; the full refresh also rebinds the rows already shown.
     */
    public void addData(List<FollowUpSign> mList) {
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep the old mode until they are
     * rebound; set it before calling setData.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Receives, from the close button, the resolved id, its iopen flag, the row id and the current
     * mode.
     */
    public abstract void update(Long id, int iopen, Long formId, int type);
}
