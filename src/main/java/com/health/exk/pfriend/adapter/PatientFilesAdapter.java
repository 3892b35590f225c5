/*
 * Draws a patient's consultation records as a vertical timeline. Each row shows the record's date
 * as month/day and year, a title from the assessment content, a summary picked by message type and
 * a label picked by service type. Records come from PatientFilesBean.getRecords() through setData,
 * and getItemCount reports 0 until a list arrives. Connector lines above and below each entry are
 * hidden at the ends of the timeline, judged by server id.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.pfriend.R;
import com.health.exk.pfriend.bean.PatientFilesBean;

import java.util.List;

public class PatientFilesAdapter extends RecyclerView.Adapter<PatientFilesAdapter.TimeLineViewHolder> {
    private List<PatientFilesBean.PatientFilesInSideObject> list;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Kept from the last setData call; rows read only list.
     */
    private PatientFilesBean outSideObject;

    public PatientFilesAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root layout parameters are not resolved against
        // the RecyclerView.
        View mView = inflater.inflate(R.layout.pf_patient_files_list_item_layout, null);
        return new TimeLineViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        PatientFilesBean.PatientFilesInSideObject object = list.get(position);
        if (object != null) {
            //时间
            if (!TextUtils.isEmpty(object.getCreateTime())) {
                // Expects at least three parts when split on "-". The first part is shown as the
                // year, and the second and third are joined as month/day. Fewer parts would throw
                // ArrayIndexOutOfBoundsException.
                String[] ss = object.getCreateTime()
                        .split("-");
                holder.monthDayTextView.setText(ss[1] + "/" + ss[2]);
                holder.yearTextView.setText(ss[0]);
            }
            //标题
            if (TextUtils.isEmpty(object.getAssessmentcontent())) {
                holder.titleTextView.setText("未填初步诊断信息");
            } else {
                holder.titleTextView.setText(object.getAssessmentcontent());
            }
            //内容
            showBody(holder, object);
            //服务名称按钮
            showServerName(holder, object);

            holder.serviceNameTextView.setOnClickListener(v -> {
            });
            // With a single record both lines are hidden. Otherwise, rows whose server id equals
            // the first record's hide their top line. Failing that, rows matching the last
            // record's id hide their bottom line. For example, ids 7, 8 and 9 hide the top of row
            // 0 and the bottom of row 2, and row 1 keeps both lines.
            if (getItemCount() == 1) {
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                // 首条（第一个item 没有 上线）
                if (list.get(0)
                        .getServerId() == list.get(position)
                        .getServerId()) {
                    holder.topLine.setVisibility(View.INVISIBLE);
                    // 末条（最后一个item 没有 下线）
                } else if (list.get(list.size() - 1)
                        .getServerId() == list.get(position)
                        .getServerId()) {
                    holder.bottomLine.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * @param holder
     * @param patientFilesInSideObject 显示服务名称按钮
     */
    private void showServerName(TimeLineViewHolder holder, PatientFilesBean.PatientFilesInSideObject patientFilesInSideObject) {
        // Service types 0 to 4 map to fixed labels; any other value leaves the label text
        // unchanged.
        if (patientFilesInSideObject.getServerType() == 0) {
            holder.serviceNameTextView.setText("快速咨询");
        } else if (patientFilesInSideObject.getServerType() == 1) {
            holder.serviceNameTextView.setText("专家问诊");
        } else if (patientFilesInSideObject.getServerType() == 2) {
            holder.serviceNameTextView.setText("快速复诊");
        } else if (patientFilesInSideObject.getServerType() == 3) {
            holder.serviceNameTextView.setText("在线续方");
        } else if (patientFilesInSideObject.getServerType() == 4) {
            holder.serviceNameTextView.setText("用药咨询");
        }
    }

    /**
     * @param holder
     * @param patientFilesInSideObject 显示消息内容
     */
    private void showBody(TimeLineViewHolder holder, PatientFilesBean.PatientFilesInSideObject patientFilesInSideObject) {
        // Only type 0 shows the body text, or an empty string when the body is blank. Types 1, 2,
        // 3 and 5 show fixed phrases, and other types leave the text unchanged.
        if (patientFilesInSideObject.getMsgType() == 0) {
            holder.contentTextView.setText(!TextUtils.isEmpty(patientFilesInSideObject.getBody()) ? patientFilesInSideObject.getBody() : "");
        } else if (patientFilesInSideObject.getMsgType() == 1) {
            holder.contentTextView.setText("发来一张图片");
        } else if (patientFilesInSideObject.getMsgType() == 2) {
            holder.contentTextView.setText("发来一段语音");
        } else if (patientFilesInSideObject.getMsgType() == 3) {
            holder.contentTextView.setText("发来一条健康信息");
        } else if (patientFilesInSideObject.getMsgType() == 5) {
            holder.contentTextView.setText("您给出了咨询建议");
        }
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class TimeLineViewHolder extends RecyclerView.ViewHolder {

        private TextView monthDayTextView;
        private TextView yearTextView;
        private TextView titleTextView;
        private TextView contentTextView;
        private TextView serviceNameTextView;
        private View topLine;
        private View bottomLine;

        public TimeLineViewHolder(View itemView) {
            super(itemView);
            monthDayTextView = itemView.findViewById(R.id.month_day_text_view);
            yearTextView = itemView.findViewById(R.id.year_text_view);
            titleTextView = itemView.findViewById(R.id.title_text_view);
            contentTextView = itemView.findViewById(R.id.content_text_view);
            serviceNameTextView = itemView.findViewById(R.id.service_name_text_view);
            topLine = itemView.findViewById(R.id.top_line);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }

    public void setData(PatientFilesBean outSideObject) {
        this.outSideObject = outSideObject;
        // When getRecords() returns null, the previous list stays in place; the rows are redrawn
        // either way. outSideObject itself must not be null.
        if (outSideObject.getRecords() != null) {
            this.list = outSideObject.getRecords();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView reuses a holder
        // only for the same type, so a row's hidden connector lines are never carried over to a
        // different position.
        return position;
    }
}
