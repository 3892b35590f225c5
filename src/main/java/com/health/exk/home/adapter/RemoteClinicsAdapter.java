/*
 * Binds a list of remote clinic records into RecyclerView rows. The adapter's type decides which
 * doctor line each row shows and which unread flag drives its red dot. Callers fill the backing
 * list through setData, addData or clear, and each ends in notifyDataSetChanged, so the
 * RecyclerView re-queries getItemCount and rebinds. onBindViewHolder reads the record at the
 * position and hands the status badge to setStatus and the relative apply time to setTime; for
 * type 2 it also calls setTypeText for the apply/reception label. Tapping a row opens
 * RemoteClinicApplyActivity with the record's status code, id and the adapter's type.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.RemoteClinicApplyActivity;
import com.health.exk.home.bean.RemoteClinicList;

import java.util.ArrayList;
import java.util.List;

public class RemoteClinicsAdapter extends RecyclerView.Adapter {
    /**
     * Backing list owned by the adapter. setData and addData add the caller's elements into it
     * rather than keeping the caller's list, so later changes to the caller's list only show after
     * the next call.
     */
    private List<RemoteClinicList> list = new ArrayList<>();
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * onBindViewHolder also handles the value 2, compared through WAITING_RECEPTION, which mixes
     * both kinds and labels each row by the record's own getType.
     */
    private int type;//0 我申请的；1 我接单的
    /**
     * Status codes matched against getStatusCode in setStatus: WAITING_PAY 0, WAITING_CONFIRM 1,
     * WAITING_RECEPTION 2, DONE 3, REFUND 4, CANCELED 5. FINISHED holds the same value 2 as
     * WAITING_RECEPTION, so the two compare equal.
     */
    public static final int WAITING_PAY = 0;
    public static final int WAITING_RECEPTION = 2;
    public static final int REFUND = 4;
    public static final int CANCELED = 5;
    public static final int FINISHED = 2;
    /**
     * List-type values compared against the type field rather than against status codes.
     */
    public static final int MY_APPLY = 0;
    public static final int RECEPTION = 1;
    public static final int DONE = 3;
    public static final int WAITING_CONFIRM = 1;

    /**
     * No-show statuses for the patient, the applying doctor and the remote doctor; setStatus shows
     * all three in white on the red badge.
     */
    public static final int BREAKING_AN_APPOINTMENT = 6;
    public static final int APPLY_DOCTOR_BREAKING_AN_APPOINTMENT = 7;
    public static final int REMOTE_DOCTOR_BREAKING_AN_APPOINTMENT = 8;

    /**
     * The activity supplies the inflater, the resources for badge colours and the context for
     * opening the detail screen; type is fixed for the adapter's lifetime.
     */
    public RemoteClinicsAdapter(Activity activity, int type) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the RecyclerView.
        View view = inflater.inflate(R.layout.home_remote_clinics_fragment_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameTextView.setText(list.get(position).getMemberName());
        // Gender code 1 shows male; every other value, including 0, shows female.
        viewHolder.genderTextView.setText(list.get(position).getGender() == 1 ? "男" : "女");
        setStatus(position, viewHolder);
        viewHolder.mainSuitTextView.setText(String.format("初步诊断:%s", list.get(position).getAssessmentcontent()));
        // Doctor line: type 0 shows the remote doctor. Type 2 shows the remote doctor when the
        // record's getType is 1 and the applying doctor otherwise. Any other type, such as 1,
        // shows the applying doctor.
        if (type == MY_APPLY) {
            viewHolder.remoteDoctorTextView.setText(String.format("远程医生:%s/%s", list.get(position).getRemoteDoctorName(), list.get(position).getRemoteHospitalName()));
        } else if (type == WAITING_RECEPTION) {//待接诊
            if (list.get(position).getType() == 1) {
                viewHolder.remoteDoctorTextView.setText(String.format("远程医生:%s/%s", list.get(position).getRemoteDoctorName(), list.get(position).getRemoteHospitalName()));
            } else {
                viewHolder.remoteDoctorTextView.setText(String.format("申请医生:%s/%s", list.get(position).getApplyDoctorName(), list.get(position).getApplyHospitalName()));
            }
        }else {
            viewHolder.remoteDoctorTextView.setText(String.format("申请医生:%s/%s", list.get(position).getApplyDoctorName(), list.get(position).getApplyHospitalName()));
        }
        // Builds the date normalised by TimeUtils, two spaces, then start and end times joined by
        // a dash.
        viewHolder.remoteTimeTextView.setText(String.format("远程时间:%s", TimeUtils.convertDateStringToYYYYMMdd(list.get(position).getRemoteDate()) + "  " + TimeUtils.formatTime(list.get(position).getRemoteStartTime()) + "-" + TimeUtils.formatTime(list.get(position).getRemoteEndTime())));
        setTime(position, viewHolder);
        // For type 2 the dot follows the record's own type: getApplyIread when getType is 1,
        // getRemoteIread otherwise. Each branch below sets visibility explicitly, which matters
        // because recycled holders keep the previous row's dot.
        if (type == WAITING_RECEPTION) {//待接诊
            viewHolder.redDotImageView.setVisibility(View.GONE);
            setTypeText(position, viewHolder);
            if (list.get(position).getType() == 1) {
                if (list.get(position).getApplyIread() == 0) {//0：未读；1:已读
                    viewHolder.redDotImageView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.redDotImageView.setVisibility(View.GONE);
                }
            } else {
                if (list.get(position).getRemoteIread() == 0) {//0：未读；1:已读
                    viewHolder.redDotImageView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.redDotImageView.setVisibility(View.GONE);
                }
            }
        } else if (type == MY_APPLY) {//我申请的
            // setTypeText runs only for type 2, so the label is hidden for lists holding one kind
            // of record.
            viewHolder.typeTextView.setVisibility(View.GONE);
            if (list.get(position).getApplyIread() == 0) {//0：未读；1:已读
                viewHolder.redDotImageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.redDotImageView.setVisibility(View.GONE);
            }
        } else if (type == 1) {//我接单的
            viewHolder.typeTextView.setVisibility(View.GONE);
            if (list.get(position).getRemoteIread() == 0) {//0：未读；1:已读
                viewHolder.redDotImageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.redDotImageView.setVisibility(View.GONE);
            }
        }
        // The listener captures the position at bind time. Because every data change calls
        // notifyDataSetChanged, visible rows are rebound and get fresh listeners.
        viewHolder.itemLayout.setOnClickListener(v -> {
            if (type != MY_APPLY && type != 1) {
                list.get(position).getType();
            }
            // Passes the status code, the record id and this adapter's type to the detail screen's
            // launcher.
            RemoteClinicApplyActivity.goToActivity(activity, list.get(position).getStatusCode(), list.get(position).getId(), type);
        });
    }

    /**
     * getType 1 gives the blue apply tag; any other value gives the yellow reception tag.
     */
    private void setTypeText(int position, ViewHolder viewHolder) {
        viewHolder.typeTextView.setVisibility(View.VISIBLE);
        if (list.get(position).getType() == 1) {//申请
            viewHolder.typeTextView.setTextColor(activity.getResources().getColor(R.color.main_blue));
            viewHolder.typeTextView.setText("[申请]");
        } else {//接诊
            viewHolder.typeTextView.setTextColor(activity.getResources().getColor(R.color.yellow_4));
            viewHolder.typeTextView.setText("[接诊]");
        }
    }

    /**
     * Parses applyTime to a long and formats the time elapsed since then with TimeUtils. When
     * applyTime is null or empty the text is left as it was, so a recycled row can keep the
     * previous record's time.
     */
    private void setTime(int position, ViewHolder viewHolder) {
        String applyTime = list.get(position).getApplyTime();
        if (!TextUtils.isEmpty(applyTime)) {
            String diffTime = TimeUtils.getDiffTime(TimeUtils.stringDateConvertToLong(applyTime));
            viewHolder.timeTextView.setText(diffTime);
        }
    }

    /**
     * Maps the status code to badge text, text colour and background. Pending states and the
     * no-shows use white text, on yellow for 2 and on red for the rest. Done, refunded and
     * cancelled use grey text on grey. A code outside 0 to 8 changes nothing, leaving whatever a
     * recycled holder showed.
     */
    private void setStatus(int position, ViewHolder viewHolder) {
        if (list.get(position).getStatusCode() == WAITING_PAY) {
            viewHolder.receptionTextView.setText("待支付");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_red));
        } else if (list.get(position).getStatusCode() == WAITING_CONFIRM) {
            viewHolder.receptionTextView.setText("待确认");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_red));
        } else if (list.get(position).getStatusCode() == WAITING_RECEPTION) {//待接诊
            viewHolder.receptionTextView.setText("待接诊");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_yellow));
        } else if (list.get(position).getStatusCode() == DONE) {//已完成
            viewHolder.receptionTextView.setText("已完成");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.font_999));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_gary));
        } else if (list.get(position).getStatusCode() == REFUND) {
            viewHolder.receptionTextView.setText("已退款");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.font_999));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_gary));
        } else if (list.get(position).getStatusCode() == CANCELED) {//已取消
            viewHolder.receptionTextView.setText("已取消");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.font_999));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_gary));
        } else if (list.get(position).getStatusCode() == BREAKING_AN_APPOINTMENT) {
            viewHolder.receptionTextView.setText("患者爽约");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_red));
        } else if (list.get(position).getStatusCode() == APPLY_DOCTOR_BREAKING_AN_APPOINTMENT) {
            viewHolder.receptionTextView.setText("医生爽约");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_red));
        } else if (list.get(position).getStatusCode() == REMOTE_DOCTOR_BREAKING_AN_APPOINTMENT) {
            viewHolder.receptionTextView.setText("远程医生爽约");
            viewHolder.receptionTextView.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.receptionTextView.setBackground(activity.getResources().getDrawable(R.drawable.shape_status_bg_red));
        }
    }

    @Override
    public int getItemCount() {
        // list is created at construction and is only cleared or appended to, so the size is
        // returned directly in practice.
        return list == null ? 0 : list.size();
    }

    /**
     * Appends a page: e.g. 10 rows plus 10 more gives 20. It then redraws the whole list rather
     * than notifying the inserted range.
     */
    public void addData(List<RemoteClinicList> mData) {
        list.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clearing first keeps earlier rows from staying ahead of the new ones.
     */
    public void setData(List<RemoteClinicList> mData) {
        list.clear();
        list.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflation, so binding does not repeat findViewById.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView headPortraitImageView;
        private TextView nameTextView;
        private TextView genderTextView;
        private TextView ageTextView;
        private TextView typeTextView;
        private ImageView redDotImageView;
        private TextView timeTextView;
        private TextView receptionTextView;
        private TextView remoteDoctorTextView;
        private TextView remoteTimeTextView;
        private TextView mainSuitTextView;
        private RelativeLayout itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headPortraitImageView = itemView.findViewById(R.id.head_portrait_image_view);
            nameTextView = itemView.findViewById(R.id.name_text_view);
            genderTextView = itemView.findViewById(R.id.gender_text_view);
            ageTextView = itemView.findViewById(R.id.age_text_view);
            redDotImageView = itemView.findViewById(R.id.red_dot);
            receptionTextView = itemView.findViewById(R.id.reception_text_view);
            remoteDoctorTextView = itemView.findViewById(R.id.remote_doctor_text_view);
            remoteTimeTextView = itemView.findViewById(R.id.remote_time_text_view);
            mainSuitTextView = itemView.findViewById(R.id.main_suit_text_view);
            timeTextView = itemView.findViewById(R.id.time);
            typeTextView = itemView.findViewById(R.id.type_text_view);
            // The clickable area is this inner layout, not the holder's root view.
            itemLayout = itemView.findViewById(R.id.subsequent_service_order_item_layout);
        }
    }
}
