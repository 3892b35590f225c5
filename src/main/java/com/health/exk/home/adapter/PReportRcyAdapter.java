/*
 * Shows consultation reports as rows with a doctor heading, the assessment description and the
 * handling opinions. When there is more than one report, a bordered badge marks the first row as
 * "主" (main) and every later row as "辅" (secondary), each in its own colour. With exactly one
 * report the badge area is hidden. The data sits in an internal list changed by setData, addData
 * and clear, each followed by a full notifyDataSetChanged.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.widget.TextViewBorder;
import com.health.exk.home.R;
import com.health.exk.home.bean.ConsultReport;

import java.util.ArrayList;
import java.util.List;

public class PReportRcyAdapter extends RecyclerView.Adapter<PReportRcyAdapter.ViewHolder> {
    private Context context;
    private List<ConsultReport> data = new ArrayList<>();

    public PReportRcyAdapter(Context context) {
        this.context = context;
    }

    public PReportRcyAdapter(Context context, List<ConsultReport> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_preport_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The heading is the doctor name followed by "报告", with "医生" passed to checkEmpty as the
        // fallback for the name.
        holder.tv_reportDoctor.setText(FormatUtils.checkEmpty(data.get(position).getDoctorName(),"医生") + "报告");
        holder.tv_des.setText(FormatUtils.checkEmpty(data.get(position).getAssessmentDesc()));
        holder.tv_advice.setText(FormatUtils.checkEmpty(data.get(position).getHandlingOpinions()));
        // The badge depends on the list size and the row position, not on the report itself. For
        // example, with one report ll_doc is GONE; with three reports, position 0 gets "主" and
        // positions 1 and 2 get "辅".
        if (data != null && data.size() == 1) {
            holder.ll_doc.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled row may have been hidden while
            // the list held a single report.
            holder.ll_doc.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.tvb.setText("主");
                // Text colour and border colour are set together, so a recycled row never mixes
                // main and secondary styling.
                holder.tvb.setTextColor(Color.parseColor("#fda198"));
                holder.tvb.setBorderColor(Color.parseColor("#fda198"));
            } else {
                holder.tvb.setText("辅");
                holder.tvb.setTextColor(Color.parseColor("#01a9ff"));
                holder.tvb.setBorderColor(Color.parseColor("#01a9ff"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_doc;
        private TextViewBorder tvb;
        private TextView tv_reportDoctor, tv_des, tv_advice;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_doc = itemView.findViewById(R.id.ll_doc);
            tvb = itemView.findViewById(R.id.tvb);
            tv_reportDoctor = itemView.findViewById(R.id.tv_reportDoctor);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_advice = itemView.findViewById(R.id.tv_advice);
        }
    }

    public void addData(List<ConsultReport> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents rather than the list object, so a list given to the second constructor
     * is emptied and refilled here.
     */
    public void setData(List<ConsultReport> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
