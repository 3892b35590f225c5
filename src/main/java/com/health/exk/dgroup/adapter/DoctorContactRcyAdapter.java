/*
 * Binds DoctorBean entries to contact rows showing name, department/title, hospital, avatar and an
 * authentication icon; tapping a row opens DoctorDetailAty for that doctor. DoctorGroupFragment
 * fills it through setData after sorting, and its side bar uses getPositionForSection to jump to
 * the first row of a letter.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.aty.DoctorDetailAty;
import com.health.exk.dgroup.bean.DoctorBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DoctorContactRcyAdapter extends RecyclerView.Adapter<DoctorContactRcyAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_doctor_name, tv_doctor_position, tv_doctor_hospital;
        private RoundedImageView riv_header;
        private ImageView iv_auth;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_doctor_name = itemView.findViewById(R.id.tv_doctor_name);
            tv_doctor_position = itemView.findViewById(R.id.tv_doctor_position);
            riv_header = itemView.findViewById(R.id.riv_header);
            tv_doctor_hospital = itemView.findViewById(R.id.tv_doctor_hospital);
            iv_auth = itemView.findViewById(R.id.iv_auth);
        }
    }

    /**
     * The two-argument constructor replaces this with the caller's list object itself, so changes
     * through either reference affect the same list.
     */
    private List<DoctorBean> data = new ArrayList<>();
    private Context context;
    private int type;

    public DoctorContactRcyAdapter(Context context) {
        this.context = context;
    }

    public DoctorContactRcyAdapter(Context context, List<DoctorBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dg_doctor_contact_item_layout_gov, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_doctor_name.setText(FormatUtils.checkEmpty(data.get(position).getName()));
        // If either part is empty, the two are joined with no separator; only when both are
        // present is a slash put between them, e.g. department "Cardiology" and title "Chief" give
        // "Cardiology/Chief".
        if (TextUtils.isEmpty(data.get(position).getDeptName()) || TextUtils.isEmpty(data.get(position).getTitleName())) {
            holder.tv_doctor_position.setText(FormatUtils.checkEmpty(data.get(position).getDeptName()) + FormatUtils.checkEmpty(data.get(position).getTitleName()));
        } else {
            holder.tv_doctor_position.setText(FormatUtils.checkEmpty(data.get(position).getDeptName()) + "/" + FormatUtils.checkEmpty(data.get(position).getTitleName()));
        }
        holder.tv_doctor_hospital.setText(FormatUtils.checkEmpty(data.get(position).getHospitalname()));
        // The same drawable serves as placeholder and error image; the avatar URL is first passed
        // through AppUtils.loadSmallUrl.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d).fitCenter();
        Glide.with(context).load(AppUtils.loadSmallUrl(data.get(position).getDocIcon())).apply(options).into(holder.riv_header);
        // Status 2, status 1 and every other value each select a different icon.
        if (data.get(position).getAuthStatus() == 2) {
            holder.iv_auth.setImageResource(R.mipmap.ic_hemingyitongguo);
        } else if (data.get(position).getAuthStatus() == 1) {
            holder.iv_auth.setImageResource(R.mipmap.ic_daiheming);
        } else {
            holder.iv_auth.setImageResource(R.mipmap.ic_hemingweitongguo);
        }
        // The detail screen receives the doctor's code as "id" and a fixed label as "type";
        // position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailAty.class);
                intent.putExtra("id", data.get(position).getCode());
                intent.putExtra("type", "添加好友");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the index of the first row whose letters start with the given character after
     * upper-casing, e.g. section 'B' matches the first row with letters "B" or "b". Rows with
     * empty letters are skipped, and -1 means no row matches; the scan is linear, so it depends on
     * the list being sorted for "first row" to be the section start.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = data.get(i).getLetters();
            if (!TextUtils.isEmpty(sortStr) && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }

        return -1;
    }

    public void addData(List<DoctorBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so passing the adapter's own backing list would leave it empty.
     */
    public void setData(List<DoctorBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
