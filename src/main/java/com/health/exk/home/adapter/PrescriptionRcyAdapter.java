/*
 * Lists prescriptions in a RecyclerView: each row shows the patient's name, gender, age,
 * prescription type name, card number and creation time, plus a status badge chosen from the
 * numeric status. Rows in status 0 show a delete icon whose tap goes to the ItemClick callback,
 * and open CreatePrescriptionActivity when tapped; every other row opens PrescriptionInfoActivity
 * with the badge text. The list is changed through addData, setData and clear, each of which
 * redraws the whole list.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.CreatePrescriptionActivity;
import com.health.exk.home.aty.PrescriptionInfoActivity;
import com.health.exk.home.bean.Prescription;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionRcyAdapter
        extends RecyclerView.Adapter<PrescriptionRcyAdapter.ViewHolder> {

    private Context context;
    /**
     * Either the adapter's own empty list or, with the two-argument constructor, the caller's list
     * itself; addData, setData and clear then change that list in place.
     */
    private List<Prescription> data = new ArrayList<>();
    private int type;
    private ItemClick itemClick;

    public PrescriptionRcyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list rather than a copy, so it must allow clear and addAll, and the caller
     * sees every later change; passing null makes getItemCount throw.
     */
    public PrescriptionRcyAdapter(Context context, List<Prescription> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 页面
        View view = LayoutInflater.from(context)
                .inflate(R.layout.home_prescription_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 图片
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)//加载时显示的占位图
                .error(R.drawable.ic_doc_h_d)//加载失败时显示的图
                .circleCrop();
        // 文字
        holder.tv_name.setText(FormatUtils.checkEmpty(data.get(position).getName()));
        // Gender arrives as a string and is parsed before AppUtils.getGender maps it, so it must
        // be a whole number or binding throws NumberFormatException.
        holder.tv_gender.setText(AppUtils.getGender(Integer.valueOf(data.get(position).getGender())));
        holder.tv_type.setText(FormatUtils.checkEmpty(data.get(position).getDictName()));
        holder.tv_number.setText(FormatUtils.checkEmpty(data.get(position).getInsurancenumber()));
        holder.tv_time.setText(FormatUtils.checkEmpty(data.get(position).getCreateTime()));
        holder.tv_age.setText(FormatUtils.checkEmpty(data.get(position).getAge()) + "岁");
        // 状态
        holder.iv_img_del.setVisibility(View.GONE);
        // Each case sets the label, the red dot and the badge background, so all three are
        // overwritten on every bind. Only statuses 0 and 1 show the red dot; any code outside 0 to
        // 13 falls to the default label 其他 with the grey background.
        switch (data.get(position).getStatus()) {
            case 0:
                holder.tv_status.setText("诊疗中");
                holder.view_red_dot.setVisibility(View.VISIBLE);
                holder.iv_img_del.setVisibility(View.VISIBLE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_green2);
                break;
            case 1:
                holder.tv_status.setText("驳回");
                holder.view_red_dot.setVisibility(View.VISIBLE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_red);
                break;
            case 2:
                holder.tv_status.setText("待审核");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_blue);
                break;
            case 3:
                holder.tv_status.setText("待复审");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_green3);
                break;
            case 4:
                holder.tv_status.setText("待支付");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_green);
                break;
            case 5:
                holder.tv_status.setText("待取药");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_green3);
                break;
            case 6:
                holder.tv_status.setText("待配送");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_gary2);
                break;
            case 7:
                holder.tv_status.setText("待收货");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_green3);
                break;
            case 8:
                holder.tv_status.setText("已完成");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_gary2);
                break;
            case 9:
                holder.tv_status.setText("已作废");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_gary);
                break;
            case 10:
                holder.tv_status.setText("无效处方");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_red2);
                break;
            case 11:
                holder.tv_status.setText("已退费");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_gary);
                break;
            case 12:
                holder.tv_status.setText("审核中");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_green);
                break;
            case 13:
                holder.tv_status.setText("支付超时");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_red2);
                break;
            default:
                holder.tv_status.setText("其他");
                holder.view_red_dot.setVisibility(View.GONE);
                holder.tv_status.setBackgroundResource(R.drawable.shape_status_bg_gary);
                break;
        }
        // item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status and row are read when the tap happens, not when the row was bound. Status
                // 0 opens the editor with clinicId and rxId; any other status opens the detail
                // page and also sends statusStr, the badge text set above, so status 4 sends 待支付.
                if (data.get(position).getStatus() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("clinicId", data.get(position).getClinicId());
                    intent.putExtra("rxId", data.get(position).getRxId());
                    intent.setClass(context, CreatePrescriptionActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("clinicId", data.get(position).getClinicId());
                    intent.putExtra("rxId", data.get(position).getRxId());
                    intent.putExtra("statusStr", holder.tv_status.getText().toString());
                    intent.setClass(context, PrescriptionInfoActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        // 删除点击
        holder.iv_img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only from status 0 rows, the only ones with the icon shown; itemClick
                // has to be set through setItemClick before such a tap, since it is called
                // directly.
                itemClick.del(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows nothing.
        return data.size();
    }

    /**
     * Appends and redraws everything; a null argument throws from addAll.
     */
    public void addData(List<Prescription> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the same list object rather than replacing it, so a list passed to the
     * constructor stays shared.
     */
    public void setData(List<Prescription> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, which also empties the caller's list when one was given to the
     * constructor.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds each row's views, looked up once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;//图片
        private final TextView tv_name;//姓名
        private final TextView tv_gender;//性别
        private final TextView tv_age;//年龄
        private final TextView tv_type;//处方类型
        private final TextView tv_number;//病历卡号
        private final TextView tv_time;//就诊时间
        private View view_red_dot;//红点
        private TextView tv_status;//状态
        private ImageView iv_img_del;//删除

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_gender = itemView.findViewById(R.id.tv_gender);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            view_red_dot = itemView.findViewById(R.id.view_red_dot);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_img_del = itemView.findViewById(R.id.iv_img_del);
        }
    }

    /**
     * Must be called before a status 0 row's delete icon is tapped.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Receives the Prescription of the row whose delete icon was tapped; the adapter itself does
     * not remove it from the list.
     */
    public interface ItemClick {

        void del(Prescription prescription);
    }

}
