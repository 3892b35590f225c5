/*
 * Shows a patient contact list whose row icons and tap behaviour depend on the mode set with
 * setType. Mode 0 browses and opens patient details, 1 toggles multi-selection, 2 picks a patient
 * only if their referral information is complete, and 3 picks a patient directly. Selected ids
 * live in checkMap: binding reads it to draw check icons, and mode 1 taps edit it and then hand it
 * to the subclass through setCheckPatient. The picking modes return pid and name through
 * setResult, so the context must be an Activity for them.
 */
package com.health.exk.pfriend.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.aty.PatientInfoAty;
import com.health.exk.pfriend.aty.ReferralMemberInfoActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class PatientContactRcyAdapter extends RecyclerView.Adapter<PatientContactRcyAdapter.ViewHolder> {
    private List<PatientBean> data = new ArrayList<>();
    /**
     * Ids of selected patients. A toggle adds an id only when it is absent, so each id appears at
     * most once. setCheckMap swaps in the caller's list, after which both sides share it.
     */
    public List<Long> checkMap = new ArrayList<>();
    /**
     * Mode read at bind time and at tap time; it defaults to 0. Values outside 0 to 3 leave icon
     * visibility as inflated and make taps do nothing. setType does not redraw rows by itself.
     */
    private int type;
    /**
     * Only passed on to ReferralMemberInfoActivity from the mode 2 dialog.
     */
    private long transferId;
    private Context context;

    public PatientContactRcyAdapter(Context context) {
        this.context = context;
    }


    /**
     * Keeps the caller's list itself, so addData, setData and clear later change that same list.
     */
    public PatientContactRcyAdapter(Context context, List<PatientBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pf_patient_contact_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_patient_name.setText(FormatUtils.checkEmpty(data.get(position).getName()));
        holder.tv_patient_sex.setText(AppUtils.getGender(Integer.valueOf(data.get(position).getGender())));
        holder.tv_patient_age.setText(TimeUtils.getAgeByBirth(data.get(position).getBirth()) + "岁");
        // The check icon follows membership in checkMap in every mode, although it is visible only
        // in mode 1.
        if (checkMap.contains(data.get(position).getId())) {
            holder.imageView.setImageResource(R.mipmap.ic_checked);
        } else {
            holder.imageView.setImageResource(R.mipmap.ic_uncheck);
        }

        if (this.type == 0) {
            holder.imageView.setVisibility(View.GONE);
            holder.iv_edit.setVisibility(View.GONE);
            // The sign label shows only when getSign() returns 1, and this branch is the only one
            // that sets its visibility.
            if (data.get(position)
                    .getSign() == 1) {
                holder.tv_sign.setVisibility(View.VISIBLE);
            } else {
                holder.tv_sign.setVisibility(View.GONE);
            }
        } else if (this.type == 1) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.iv_edit.setVisibility(View.GONE);
        } else if (this.type == 2) {
            holder.imageView.setVisibility(View.GONE);
            holder.iv_edit.setVisibility(View.VISIBLE);
        } else if (this.type == 3) {
            holder.imageView.setVisibility(View.GONE);
            holder.iv_edit.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. Mode 1 taps call notifyDataSetChanged,
                // which rebinds every row and refreshes these captured positions.
                if (PatientContactRcyAdapter.this.type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("pid", data.get(position)
                            .getPid());
                    intent.putExtra("memberName", data.get(position)
                            .getName());
                    intent.putExtra("age", (TimeUtils.getAgeByBirth(data.get(position)
                            .getBirth())));
                    intent.putExtra("gender", data.get(position)
                            .getGender());
                    intent.setClass(context, PatientInfoAty.class);
                    context.startActivity(intent);
                } else if (PatientContactRcyAdapter.this.type == 1) {
                    if (checkMap.contains(data.get(position)
                            .getId())) {
                        // Wrapping the id in Long makes List.remove match by value instead of
                        // treating the number as an index.
                        checkMap.remove(Long.valueOf(data.get(position)
                                .getId()));
                    } else {
                        checkMap.add(data.get(position)
                                .getId());
                    }

                    // The subclass receives the live checkMap after each toggle, not a copy.
                    // notifyDataSetChanged then redraws every check icon.
                    setCheckPatient(checkMap);
                    notifyDataSetChanged();
                } else if (PatientContactRcyAdapter.this.type == 2) {
                    // A getiComplete() value of 1 lets the patient be returned at once. Any other
                    // value shows a dialog offering to complete the record first.
                    if (data.get(position)
                            .getiComplete() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("id", data.get(position)
                                .getPid());
                        intent.putExtra("name", data.get(position)
                                .getName());
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                        ((Activity) context).finish();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("该患者信息针对会诊/转诊不完善,请完善");
                        builder.setPositiveButton("去完善", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.putExtra("pid", data.get(position)
                                        .getPid());
                                intent.putExtra("transferId", transferId);
                                // FLAG_ACTIVITY_FORWARD_RESULT sends the started activity's result
                                // to whoever started the current activity. That is why the current
                                // one can finish right after starting it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                intent.setClass(context, ReferralMemberInfoActivity.class);
                                context.startActivity(intent);
                                ((Activity) context).finish();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create()
                                .show();
                    }
                } else if (PatientContactRcyAdapter.this.type == 3) {
                    // Returns the same result as a complete patient in mode 2, but skips the
                    // completeness check. The extra named "id" carries getPid(), not getId().
                    Intent intent = new Intent();
                    intent.putExtra("id", data.get(position)
                            .getPid());
                    intent.putExtra("name", data.get(position)
                            .getName());
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 寻找每个字母出现的初始位置，再通过滑动排序知道选择的是什么字母
     */
    public int getPositionForSection(int section) {
        // Scans the list in order and returns the first index whose getLetters() starts, ignoring
        // case, with the character whose code equals section. For example, section 66 ('B')
        // matches the first patient whose letters begin with b or B. Empty letters are skipped,
        // and -1 means nothing matched.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = data.get(i)
                    .getLetters();
            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase()
                        .charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 添加
     *
     * @param mData
     */
    public void addData(List<PatientBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 设置全部
     *
     * @param mData
     */
    public void setData(List<PatientBean> mData) {
        // mData must be a different list object from the one held here. Clearing first would
        // otherwise empty the source before it is copied back.
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCheckMap(List<Long> checkMap) {
        this.checkMap = checkMap;
    }

    /**
     * Called after each mode 1 toggle with the current selection.
     */
    public abstract void setCheckPatient(List<Long> checkPatientList);

    public void setTransferId(Long transferId) {
        this.transferId = transferId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_patient_name;
        private TextView tv_patient_sex;
        private TextView tv_patient_age;
        private ImageView imageView;
        private ImageView iv_edit;
        private TextView tv_sign;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_patient_name = itemView.findViewById(R.id.tv_patient_name);
            tv_patient_sex = itemView.findViewById(R.id.tv_patient_sex);
            tv_patient_age = itemView.findViewById(R.id.tv_patient_age);
            imageView = itemView.findViewById(R.id.person_check);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            tv_sign = itemView.findViewById(R.id.tv_sign);
        }
    }
}
