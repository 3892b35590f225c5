/*
 * Lists Pharmacy records as follow-up cards whose status label, buttons and time rows depend on
 * each record's status code, and reports button taps to one listener. onBindViewHolder fills the
 * patient line, the assessment text and an icon. It then runs the status switch and lets a type of
 * "1" override the switch's layout. Every button reports the holder position and a fixed action
 * code from 1 to 9 through IOnSomeClickListener, which must be registered with setOnBtnClick
 * before any tap. setData and addData replace or extend the list, and getBeanList exposes that
 * same list object.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Pharmacy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PharmacyAdapter extends RecyclerView.Adapter<PharmacyAdapter.ViewHolder> {
    
    private Context context;
    private String type;
    /**
     * Starts empty for the one-argument constructor; the three-argument constructor replaces it
     * with the caller's list object, which setData and addData then modify in place.
     */
    private List<Pharmacy> beanList = new ArrayList<>();
    /**
     * Null until setOnBtnClick is called; each button lambda calls it without a null check, so a
     * tap before registration throws NullPointerException.
     */
    private IOnSomeClickListener iOnSomeClickListener;
    
    public PharmacyAdapter(Context context) {
        this.context = context;
    }
    
    public PharmacyAdapter(Context context, String type, List<Pharmacy> beanList) {
        this.context = context;
        this.type = type;
        this.beanList = beanList;
        
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_pharmacy_item, viewGroup, false);
        
        ViewHolder holder = new ViewHolder(view);
        
        return holder;
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Pharmacy pharmacy = beanList.get(position);
        
        // Ages of zero or below display as a dash, so age 0 gives a dash before the year suffix
        // and age 35 gives 35 before it.
        String age = pharmacy.getAge() > 0 ? pharmacy.getAge() + "" : "-";
        // Each argument is already a String, so MessageFormat inserts them unchanged with no
        // number formatting; the two-space separators come from the appended spaces. The gender
        // value goes through Integer.valueOf before AppUtils.getGender maps it to text.
        holder.tv_user_name.setText(MessageFormat.format("{0}{1}{2}", pharmacy.getName() + "  ",  AppUtils.getGender(Integer.valueOf(pharmacy.getGender())) + "  ", age + "岁"));

        holder.item_tv_zhenduan_result.setText(pharmacy.getAssessmentcontent());
        // A null or non-positive inquiry id selects the second icon; only a positive id selects
        // the first.
        if(pharmacy.getInqId() != null && pharmacy.getInqId() > 0) {
            holder.tv_inq.setImageResource(R.mipmap.icon_medicine_xs);
        } else {
            holder.tv_inq.setImageResource(R.mipmap.icon_medicine_wy);
        }

        // Each case sets all nine buttons and five time rows explicitly because recycled holders
        // keep the visibility from their previous record. A status outside -1 and 1 to 7 matches
        // no case and leaves those views as the last bind set them.
        switch (beanList.get(position).getStatus()) {
            // Only this status offers btn_cancel, btn_form_huifang and btn_call_huifang, together
            // with btn_look_chufang and the receipt-date row filled from getReceiptDate.
            case -1://待回访
                holder.tvStatus.setText("待回访");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.VISIBLE);
                holder.btn_form_huifang.setVisibility(View.VISIBLE);
                holder.btn_call_huifang.setVisibility(View.VISIBLE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);
                holder.llShouHuoTime.setVisibility(View.VISIBLE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);

                holder.tv_shouhuo_time.setText(pharmacy.getReceiptDate());
                break;
            // Shows btn_submit_again and btn_close beside btn_look_chufang, and fills the
            // return-visit time and form rows from getReturnTime and getFormName.
            case 1://待反馈
                holder.tvStatus.setText("待反馈");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.VISIBLE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.VISIBLE);
                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.VISIBLE);
                holder.llHuiFangForm.setVisibility(View.VISIBLE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);

                holder.tv_huifang_time.setText(pharmacy.getReturnTime());
                holder.tv_huifang_form.setText(pharmacy.getFormName());
                break;
            // btn_ping_gu and the feedback-time row are the only extras beside btn_look_chufang.
            case 2://待评估
                holder.tvStatus.setText("待评估");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.VISIBLE);
                holder.btn_close.setVisibility(View.GONE);
                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.VISIBLE);
                holder.llPingGuTime.setVisibility(View.GONE);

                holder.item_tv_fankui_time.setText(pharmacy.getFeedbackTime());

                break;
            // The only switch case that shows btn_look_detail; the assessment-time row replaces
            // the other time rows.
            case 3://已评估
                holder.tvStatus.setText("已评估");
                holder.btn_look_detail.setVisibility(View.VISIBLE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);
                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.VISIBLE);

                holder.item_tv_pinggu_time.setText(pharmacy.getAssessmentTime());
                break;
            // Hides btn_look_chufang and offers only btn_look_huanzhe, with the receipt-date row
            // filled as for status -1.
            case 4://不做回访
                holder.tvStatus.setText("不做回访");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.GONE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);
                holder.llShouHuoTime.setVisibility(View.VISIBLE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);

                holder.tv_shouhuo_time.setText(pharmacy.getReceiptDate());
                break;
            // No button is shown; the card only displays the return-visit and feedback times.
            case 5://回访超时
                holder.tvStatus.setText("回访超时");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.GONE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);
                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.VISIBLE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.VISIBLE);
                holder.llPingGuTime.setVisibility(View.GONE);

                holder.tv_huifang_time.setText(pharmacy.getReturnTime());
                holder.item_tv_fankui_time.setText(pharmacy.getFeedbackTime());
                break;
            // Same rows and texts as status 1, but only btn_look_chufang remains among the
            // buttons.
            case 6://反馈超时
                holder.tvStatus.setText("反馈超时");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);
                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.VISIBLE);
                holder.llHuiFangForm.setVisibility(View.VISIBLE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);

                holder.tv_huifang_time.setText(pharmacy.getReturnTime());
                holder.tv_huifang_form.setText(pharmacy.getFormName());
                break;
            // Hides every time row and sets no time text, so btn_look_chufang is the only visible
            // control.
            case 7://已取消
                holder.tvStatus.setText("已取消");
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_look_chufang.setVisibility(View.VISIBLE);
                holder.btn_cancel.setVisibility(View.GONE);
                holder.btn_form_huifang.setVisibility(View.GONE);
                holder.btn_call_huifang.setVisibility(View.GONE);
                holder.btn_look_huanzhe.setVisibility(View.GONE);
                holder.btn_submit_again.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_close.setVisibility(View.GONE);
                holder.llShouHuoTime.setVisibility(View.GONE);
                holder.llHuiFangTime.setVisibility(View.GONE);
                holder.llHuiFangForm.setVisibility(View.GONE);
                holder.llFanKuiTime.setVisibility(View.GONE);
                holder.llPingGuTime.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch and overrides its label and visibilities for type "1" records,
        // whatever their status. Texts the switch set stay in rows that are now hidden. For
        // example, status 2 with type "1" ends with btn_look_detail, btn_look_chufang and the
        // return-visit time row, and without btn_ping_gu.
        if ("1".equals(beanList.get(position).getType())) {
            holder.tvStatus.setText("电话回访");
            holder.btn_look_detail.setVisibility(View.VISIBLE);
            holder.btn_look_chufang.setVisibility(View.VISIBLE);
            holder.btn_cancel.setVisibility(View.GONE);
            holder.btn_form_huifang.setVisibility(View.GONE);
            holder.btn_call_huifang.setVisibility(View.GONE);
            holder.btn_look_huanzhe.setVisibility(View.GONE);
            holder.btn_submit_again.setVisibility(View.GONE);
            holder.btn_ping_gu.setVisibility(View.GONE);
            holder.btn_close.setVisibility(View.GONE);
            holder.llShouHuoTime.setVisibility(View.GONE);
            holder.llHuiFangTime.setVisibility(View.VISIBLE);
            holder.llHuiFangForm.setVisibility(View.GONE);
            holder.llFanKuiTime.setVisibility(View.GONE);
            holder.llPingGuTime.setVisibility(View.GONE);

            holder.tv_huifang_time.setText(pharmacy.getReturnTime());
        }

        // Each lambda reads getLayoutPosition at tap time instead of the bound position, so the
        // index follows the item after the list shifts. The second argument is a fixed code: 1 for
        // btn_look_chufang, 2 btn_look_detail, 3 btn_cancel, 4 btn_submit_again, 5
        // btn_form_huifang, 6 btn_call_huifang, 7 btn_look_huanzhe, 8 btn_ping_gu, 9 btn_close.
        holder.btn_look_chufang.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 1);
        });

        holder.btn_look_detail.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 2);
        });
        holder.btn_cancel.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 3);
        });
        holder.btn_submit_again.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 4);
        });
        holder.btn_form_huifang.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 5);
        });
        holder.btn_call_huifang.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 6);
        });
        holder.btn_look_huanzhe.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 7);
        });
        holder.btn_ping_gu.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 8);
        });
        holder.btn_close.setOnClickListener(view ->{

            iOnSomeClickListener.onClick(holder.getLayoutPosition(), 9);
        });
        
    }
    
    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one, so RecyclerView can ask for the count
        // before any data is set.
        return beanList != null && beanList.size() > 0 ? beanList.size() : 0;
    }
    
    /**
     * Returns the adapter's own list object; changes made through it reach the screen only after a
     * notify call such as the one in setData or addData.
     */
    public List<Pharmacy> getBeanList(){
        return beanList;
    }

    /**
     * Looks up every view once per inflated row, so onBindViewHolder only sets text, icons and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStatus;
        TextView tv_user_name;
        TextView item_tv_zhenduan_result;
        TextView tv_shouhuo_time;
        TextView tv_huifang_form;
        TextView tv_huifang_time;
        LinearLayout llShouHuoTime;
        LinearLayout llHuiFangTime;
        LinearLayout llHuiFangForm;
        LinearLayout llFanKuiTime;
        LinearLayout llPingGuTime;
        TextView item_tv_fankui_time;
        TextView item_tv_pinggu_time;
        TextView btn_submit_again;
        TextView btn_cancel;
        TextView btn_look_detail;
        TextView btn_look_chufang;
        TextView btn_form_huifang;
        TextView btn_call_huifang;
        TextView btn_ping_gu;
        TextView btn_close;
        TextView btn_look_huanzhe;
        CircleImageView tv_inq;
    
        public ViewHolder(View itemView) {
            super(itemView);

                tvStatus = (TextView) itemView.findViewById(R.id.item_tv_status);
                tv_user_name = (TextView) itemView.findViewById(R.id.item_tv_jiuzhen_user_name);

            item_tv_zhenduan_result = (TextView) itemView.findViewById(R.id.item_tv_zhenduan_result);
            tv_shouhuo_time = (TextView) itemView.findViewById(R.id.item_tv_shouhuo_time);
            tv_huifang_form = (TextView) itemView.findViewById(R.id.item_tv_huifang_form);
            tv_huifang_time = (TextView) itemView.findViewById(R.id.item_tv_suifang_time);
            item_tv_fankui_time = (TextView) itemView.findViewById(R.id.item_tv_fankui_time);
            item_tv_pinggu_time = (TextView) itemView.findViewById(R.id.item_tv_pinggu_time);
            llShouHuoTime = (LinearLayout) itemView.findViewById(R.id.item_ll_shouhuo_time);
            llHuiFangTime = (LinearLayout) itemView.findViewById(R.id.item_ll_huifang_time);
            llHuiFangForm = (LinearLayout) itemView.findViewById(R.id.item_ll_huifang_form);
            llFanKuiTime = (LinearLayout) itemView.findViewById(R.id.item_ll_fankui_time);
            llPingGuTime = (LinearLayout) itemView.findViewById(R.id.item_ll_pinggu_time);

                btn_look_chufang = (TextView) itemView.findViewById(R.id.item_tv_look_chufang);
                btn_look_detail = (TextView) itemView.findViewById(R.id.item_tv_look_detail);
                btn_submit_again = (TextView) itemView.findViewById(R.id.item_tv_submit_again);
                btn_cancel = (TextView) itemView.findViewById(R.id.item_tv_cancel);
                btn_form_huifang = (TextView) itemView.findViewById(R.id.item_tv_form_huifang);
                btn_call_huifang = (TextView) itemView.findViewById(R.id.item_tv_call_huifang);
                btn_look_huanzhe = (TextView) itemView.findViewById(R.id.item_tv_look_huanzhe);
                btn_ping_gu = (TextView) itemView.findViewById(R.id.item_tv_ping_gu);
                btn_close = (TextView) itemView.findViewById(R.id.item_tv_close);
                // Uses the generic findViewById, so no cast is written for the CircleImageView.
                tv_inq = itemView.findViewById(R.id.tv_inq);
        }
    }
    
    /**
     * Copies mList into the existing list rather than keeping it; passing the list returned by
     * getBeanList would clear it before the copy and leave the adapter empty.
     */
    public void setData(List<Pharmacy> mList) {
        beanList.clear();
        beanList.addAll(mList);
        notifyDataSetChanged();
    }
    
    /**
     * Appends after the current items; the whole list is rebound, not only the new range.
     */
    public void addData(List<Pharmacy> mList) {
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    //设置按钮点击回调
    public void setOnBtnClick(IOnSomeClickListener iOnSomeClickListener) {
        // Replaces any earlier listener; one listener serves every row and every button.
        this.iOnSomeClickListener = iOnSomeClickListener;
    }

    /**
     * position is the holder's layout position at tap time, and type is the action code from 1 to
     * 9 assigned in onBindViewHolder.
     */
    public interface IOnSomeClickListener {
        void onClick(int position, int type);

    }
}
