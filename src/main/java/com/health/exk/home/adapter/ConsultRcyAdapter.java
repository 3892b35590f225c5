/*
 * Renders consultation orders. Each row shows an avatar loaded with Glide, the member name, gender
 * and age, the order time, an optional appointment window and a coloured status tag. Tapping a row
 * packs the order's service type, service id, member id (from getPid), name, gender, age and
 * status into a Bundle. It then navigates through ARouterUtils to the "/nim/ImActivity" route.
 * setData, addData and clear change the rows, and each redraws the whole list.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.TextViewBorder;
import com.health.exk.home.R;
import com.health.exk.home.bean.ConsultBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ConsultRcyAdapter extends RecyclerView.Adapter<ConsultRcyAdapter.ViewHolder> {

    private Context context;
    private List<ConsultBean> data = new ArrayList<>();
    private int type;

    public ConsultRcyAdapter(Context context) {
        this.context = context;
    }

    public ConsultRcyAdapter(Context context, List<ConsultBean> data) {
        this.context = context;
        // Keeps the caller's list itself, so later setData, addData and clear calls change it too.
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_consult_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The placeholder and the error image are the same default header. A slow, missing or
        // failing avatar URL all show that image.
        RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_header_default)
            .error(R.drawable.ic_header_default)
            .fitCenter();
        // Loading into the holder's ImageView replaces any earlier request on that view, so a
        // recycled row does not show the previous member's avatar.
        Glide
            .with(context)
            .load(data.get(position).getHeadurl())
            .apply(options)
            .into(holder.riv_header);
        holder.tv_name.setText(data.get(position).getMemberName());
        holder.tv_gender.setText(AppUtils.getGender(Integer.valueOf(data.get(position).getGender())));
        // The age is boxed and passed through FormatUtils.checkEmpty, then "岁" is appended.
        holder.tv_age.setText(FormatUtils.checkEmpty(Integer.valueOf(data.get(position).getAge())) + "岁");
        holder.tv_time.setText("下单时间：" + FormatUtils.checkEmpty(data.get(position).getSendDate()));
        // TextUtils.isEmpty treats null and "" alike, so the appointment line is hidden when no
        // appointment time is set. Both branches set visibility for recycled holders.
        if (TextUtils.isEmpty(data.get(position).getAppointmentTime())) {
            holder.tv_time_app.setVisibility(View.GONE);
        } else {
            holder.tv_time_app.setVisibility(View.VISIBLE);
            // Built from the converted date, a space, and start-end. A start of "09:00" and an end
            // of "09:30" give "… 09:00-09:30" after the date.
            holder.tv_time_app.setText("预约时间：" + TimeUtils.convertDateStringToYYYYMMdd(data.get(position).getAppointmentTime())
                + " " + FormatUtils.checkEmpty(data.get(position).getTimeStart())
                + "-" + FormatUtils.checkEmpty(data.get(position).getTimeEnd()));
        }
        //订单状态 0：待接诊，1：就诊中，2：已结诊，3：拒绝接诊，4：爽约，5：已取消
        switch (data.get(position).getStatus()) {
            // A status outside 0–5 matches no case. The tag then keeps the text and colours from
            // the row this holder last showed.
            case 0:
                holder.tv_status.setText("待接诊");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_blue));
                holder.tv_status.setBorderColor(context.getResources().getColor(R.color.main_blue_grey));
                break;
            case 1:
                holder.tv_status.setText("就诊中");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_green));
                holder.tv_status.setBorderColor(context.getResources().getColor(R.color.main_green_grey));
                break;
            // Finished and cancelled orders share the same grey text and lighter grey border.
            case 2:
                holder.tv_status.setText("已结诊");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.font_999));
                holder.tv_status.setBorderColor(context.getResources().getColor(R.color.font_ccc));
                break;
            // Refused and no-show tags use one colour for both text and border. The first two
            // states pair a colour with a lighter border.
            case 3:
                holder.tv_status.setText("拒绝接诊");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_7));
                holder.tv_status.setBorderColor(context.getResources().getColor(R.color.yellow_7));
                break;
            case 4:
                holder.tv_status.setText("爽约");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_red));
                holder.tv_status.setBorderColor(context.getResources().getColor(R.color.main_red));
                break;
            case 5:
                holder.tv_status.setText("已取消");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.font_999));
                holder.tv_status.setBorderColor(context.getResources().getColor(R.color.font_ccc));
                break;
        }
        // The listener reads data.get(position) at tap time, using the position captured when the
        // row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("serviceType", data.get(position).getServiceType());
                bundle.putLong("serviceId", data.get(position).getServiceId());
                // The member id sent to the chat screen comes from getPid.
                bundle.putLong("memberId", data.get(position).getPid());
                bundle.putString("memberName", data.get(position).getMemberName());
                bundle.putInt("gender", data.get(position).getGender());
                bundle.putInt("age", data.get(position).getAge());
                bundle.putInt("status", data.get(position).getStatus());
                ARouterUtils.navigation("/nim/ImActivity", bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<ConsultBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<ConsultBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * tv_status is a TextViewBorder, which lets the status switch set a border colour as well as a
     * text colour.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riv_header;
        private TextView tv_name;
        private TextView tv_gender;
        private TextView tv_age;
        private ImageView iv_type;
        private TextViewBorder tv_status;
        private ImageView iv_red_dot;
        private TextView tv_time;
        private TextView tv_time_app;

        public ViewHolder(View itemView) {
            super(itemView);
            riv_header = itemView.findViewById(R.id.riv_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_gender = itemView.findViewById(R.id.tv_gender);
            tv_age = itemView.findViewById(R.id.tv_age);
            iv_type = itemView.findViewById(R.id.iv_type);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_red_dot = itemView.findViewById(R.id.iv_red_dot);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_time_app = itemView.findViewById(R.id.tv_time_app);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
