/*
 * Shows follow-up records with the form name, the follow-up date and a status label. The numeric
 * status sets the label's text and colour and decides which action button appears. The send action
 * goes to the subclass through the abstract send method. The go-assess and view-assessment buttons
 * both open AssessmentActivity with the record's id and status. The list is internal and changed
 * through setData, addData and clear, each followed by a full notifyDataSetChanged.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.AssessmentActivity;
import com.health.exk.home.bean.FollowUpSign;

import java.util.ArrayList;
import java.util.List;

public abstract class PerformServiceRcyAdapter extends RecyclerView.Adapter<PerformServiceRcyAdapter.ViewHolder> {
    private Context context;
    private List<FollowUpSign> data = new ArrayList<>();

    public PerformServiceRcyAdapter(Context context) {
        this.context = context;
    }

    public PerformServiceRcyAdapter(Context context, List<FollowUpSign> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_perform_service_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.et_name.setText(FormatUtils.checkEmpty(data.get(position).getFormName()));
        // The text "00:00:00" is removed and the result trimmed, so a value whose time part is
        // midnight shows only its date. Any other time of day is left as it is.
        holder.et_startTime.setText(FormatUtils.checkEmpty(data.get(position).getHfTime()).replace("00:00:00", "").trim());
        // Status 0 (待发送) and 1 (待患者反馈) show only the send button. Status 2 (待评估) and 5 (回访超时) show
        // only go-assess, and 3 (已评估) shows only view-assessment. Status 4, 6 and 7 (不做回访, 反馈超时,
        // 已取消) show no button. Each case sets all three buttons, so a recycled row keeps nothing
        // from its earlier status.
        switch (data.get(position).getStatus()) {
            case 0:
                holder.tv_status.setText("待发送");
                // Status 0 and 7 take their colours from resources; the other cases parse fixed
                // hex strings.
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_color));
                holder.btn_send.setVisibility(View.VISIBLE);
                holder.btn_go_pg.setVisibility(View.GONE);
                holder.btn_look_pg.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_status.setText("待患者反馈");
                holder.tv_status.setTextColor(Color.parseColor("#fdbc22"));
                holder.btn_send.setVisibility(View.VISIBLE);
                holder.btn_go_pg.setVisibility(View.GONE);
                holder.btn_look_pg.setVisibility(View.GONE);
                break;
            case 2:
                holder.tv_status.setText("待评估");
                holder.tv_status.setTextColor(Color.parseColor("#4b99f0"));
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_go_pg.setVisibility(View.VISIBLE);
                holder.btn_look_pg.setVisibility(View.GONE);
                break;
            case 3:
                holder.tv_status.setText("已评估");
                holder.tv_status.setTextColor(Color.parseColor("#999999"));
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_go_pg.setVisibility(View.GONE);
                holder.btn_look_pg.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tv_status.setText("不做回访");
                holder.tv_status.setTextColor(Color.parseColor("#999999"));
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_go_pg.setVisibility(View.GONE);
                holder.btn_look_pg.setVisibility(View.GONE);
                break;
            case 5:
                holder.tv_status.setText("回访超时");
                holder.tv_status.setTextColor(Color.parseColor("#f17373"));
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_go_pg.setVisibility(View.VISIBLE);
                holder.btn_look_pg.setVisibility(View.GONE);
                break;
            case 6:
                holder.tv_status.setText("反馈超时");
                holder.tv_status.setTextColor(Color.parseColor("#f17373"));
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_go_pg.setVisibility(View.GONE);
                holder.btn_look_pg.setVisibility(View.GONE);
                break;
            case 7:
                holder.tv_status.setText("已取消");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.font_999));
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_go_pg.setVisibility(View.GONE);
                holder.btn_look_pg.setVisibility(View.GONE);
                break;
            // Any other status changes nothing, so the row keeps whatever label, colour and
            // buttons it last had.
            default:
                break;
        }
        // Only the adapter position goes to send. The row's label changes only after the list is
        // reset through setData or addData and the row is bound again.
        holder.btn_send.setOnClickListener(view -> {
            send(position);
        });
        // Both assessment buttons build the same intent with "id" and "status". Any difference on
        // the assessment screen can come only from the status value: 2 or 5 from go-assess, 3 from
        // view-assessment.
        holder.btn_go_pg.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("id", data.get(position).getId());
            intent.putExtra("status", data.get(position).getStatus());
            intent.setClass(context, AssessmentActivity.class);
            context.startActivity(intent);
        });
        holder.btn_look_pg.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("id", data.get(position).getId());
            intent.putExtra("status", data.get(position).getStatus());
            intent.setClass(context, AssessmentActivity.class);
            context.startActivity(intent);
        });
    }

    public abstract void send(int position);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The name and date fields are EditText views, but binding only writes text into them.
         */
        private EditText et_name, et_startTime;
        private TextView tv_status;
        private Button btn_send, btn_go_pg, btn_look_pg;

        public ViewHolder(View itemView) {
            super(itemView);
            et_name = itemView.findViewById(R.id.et_name);
            et_startTime = itemView.findViewById(R.id.et_startTime);
            tv_status = itemView.findViewById(R.id.tv_status);
            btn_look_pg = itemView.findViewById(R.id.btn_look_pg);
            btn_send = itemView.findViewById(R.id.btn_send);
            btn_go_pg = itemView.findViewById(R.id.btn_go_pg);
        }
    }

    public void addData(List<FollowUpSign> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<FollowUpSign> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
