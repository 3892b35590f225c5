/*
 * Shows follow-up records as rows, each with a patient summary, times, a status label and action
 * buttons whose visibility depends on the record's return status. The host fills the list through
 * setData, which replaces it, or addData, which appends to it. The host must subclass to supply
 * update, which the close action calls with the row's id. The detail and assess actions both open
 * the same routed assessment screen with the record's id and status.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.bean.Diagnosis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DiagnosisAdapter extends RecyclerView.Adapter<DiagnosisAdapter.ViewHolder> {

    /**
     * Never reassigned in this class, so it is never null, and the check in getItemCount only
     * decides the empty case.
     */
    private List<Diagnosis> beanList = new ArrayList<>();
    private Context context;

    public DiagnosisAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.pf_diagnosis_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Diagnosis bean = beanList.get(i);
        String user_name = FormatUtils.checkEmpty(bean.getMemberName());
        String sex = AppUtils.getGender(bean.getGender());
        int age = bean.getAge();
        // Joins name, gender text and age with two spaces between each; age 35, for example, ends
        // the line with "35岁".
        viewHolder.tv_user_name.setText(user_name + "  " + sex + "  " + age + "岁");
        // The times and the form name are shown as received, without the checkEmpty step used for
        // the name.
        viewHolder.tv_jiuzhen_time.setText(bean.getCreatTime());
        viewHolder.tv_suifang_content.setText(bean.getFormName());
        viewHolder.tv_suifang_time.setText(bean.getReturnTime());
        // The bundle keys id and status are what the assessment route receives, and the assess
        // button below sends the same pair.
        viewHolder.btn_look_detail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getId());
            bundle.putInt("status", bean.getReturnStatus());
            ARouterUtils.navigation("/home/AssessmentActivity", bundle);
        });
        viewHolder.btn_ping_gu.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getId());
            bundle.putInt("status", bean.getReturnStatus());
            ARouterUtils.navigation("/home/AssessmentActivity", bundle);
        });
        viewHolder.btn_look_huanzhe.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("memberId", beanList.get(i).getMemberId());
            params.put("name", beanList.get(i).getName());
            params.put("gender", 0);
            params.put("age", 0);
        });

        viewHolder.tv_close.setOnClickListener(view -> {
            // Only the record id is passed, and the subclass decides what closing does.
            update(beanList.get(i).getId());
        });
        // Status picks the label and which of detail, assess and close appear: status 2 shows
        // assess in place of detail, 3 hides close, 4 shows only close, and 7 hides all three.
        // Values outside 0 to 7 match no case and change none of these views.
        switch (bean.getReturnStatus()) {
            case 0: {
                viewHolder.tvStatus.setText("待发送");
                viewHolder.btn_look_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_ping_gu.setVisibility(View.GONE);
                viewHolder.tv_close.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                viewHolder.tvStatus.setText("待反馈");
                viewHolder.btn_look_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_ping_gu.setVisibility(View.GONE);
                viewHolder.tv_close.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                viewHolder.tvStatus.setText("待评估");
                viewHolder.btn_look_detail.setVisibility(View.GONE);
                viewHolder.btn_ping_gu.setVisibility(View.VISIBLE);
                viewHolder.tv_close.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                viewHolder.tvStatus.setText("已评估");
                viewHolder.btn_look_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_ping_gu.setVisibility(View.GONE);
                viewHolder.tv_close.setVisibility(View.GONE);
                break;
            }
            case 4: {
                viewHolder.tvStatus.setText("不做回访");
                viewHolder.btn_look_detail.setVisibility(View.GONE);
                viewHolder.btn_ping_gu.setVisibility(View.GONE);
                viewHolder.tv_close.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                viewHolder.tvStatus.setText("回访超时");
                viewHolder.btn_look_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_ping_gu.setVisibility(View.GONE);
                viewHolder.tv_close.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                viewHolder.tvStatus.setText("反馈超时");
                viewHolder.btn_look_detail.setVisibility(View.VISIBLE);
                viewHolder.btn_ping_gu.setVisibility(View.GONE);
                viewHolder.tv_close.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                viewHolder.tvStatus.setText("已关闭");
                viewHolder.btn_look_detail.setVisibility(View.GONE);
                viewHolder.btn_ping_gu.setVisibility(View.GONE);
                viewHolder.tv_close.setVisibility(View.GONE);
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, otherwise its size.
        return beanList != null && beanList.size() > 0 ? beanList.size() : 0;
    }

    /**
     * Finds each child view once, when a row is inflated, so that binding only sets text,
     * visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvStatus;
        TextView tv_user_name;
        TextView tv_jiuzhen_time;
        TextView tv_suifang_content;
        TextView tv_suifang_time;
        TextView btn_look_detail;
        TextView btn_ping_gu;
        TextView btn_look_huanzhe;
        TextView tv_close;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.item_tv_status);
            tv_user_name = itemView.findViewById(R.id.item_tv_jiuzhen_user_name);
            tv_jiuzhen_time = itemView.findViewById(R.id.item_tv_jiuzhen_time);
            tv_suifang_content = itemView.findViewById(R.id.item_tv_suifang_content);
            tv_suifang_time = itemView.findViewById(R.id.item_tv_suifang_time);
            btn_look_detail = itemView.findViewById(R.id.item_tv_look_detail);
            btn_look_huanzhe = itemView.findViewById(R.id.item_tv_look_huanzhe);
            btn_ping_gu = itemView.findViewById(R.id.item_tv_ping_gu);
            tv_close = itemView.findViewById(R.id.tv_close);
        }
    }

    /**
     * Replaces all rows and redraws the whole list. mList must not be null, because
     * ArrayList.addAll throws on null.
     */
    public void setData(List<Diagnosis> mList) {
        beanList.clear();
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows, for example the next page; the full-list refresh also rebinds the rows already
     * shown.
     */
    public void addData(List<Diagnosis> mList) {
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Called from the close action with the tapped row's id.
     */
    public abstract void update(Long id);
}
