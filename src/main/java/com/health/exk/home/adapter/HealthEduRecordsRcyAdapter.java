/*
 * Lists sent health education records, each titled with up to three patient names and the total
 * patient count, with the article title and creation time below. Deleting is left to subclasses:
 * the row's delete icon calls the abstract del with that record's article send id.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.HealthEduRecordBean;

import java.util.ArrayList;
import java.util.List;

public abstract class HealthEduRecordsRcyAdapter extends RecyclerView.Adapter<HealthEduRecordsRcyAdapter.ViewHolder> {

    private Context context;
    private List<HealthEduRecordBean> data = new ArrayList();

    public HealthEduRecordsRcyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so addData, setData and clear also change it.
     */
    public HealthEduRecordsRcyAdapter(Context context, List<HealthEduRecordBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public HealthEduRecordsRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_health_edu_records_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HealthEduRecordsRcyAdapter.ViewHolder holder, final int position) {
        String tit = "";
        List<String> names = data.get(position).getMemberNameList();
        // Caps the loop at three names and puts a separator after each, so ["A","B","C","D"] gives
        // "A、B、C、等4位患者" and ["A"] gives "A、等1位患者"; an empty list gives "等0位患者" and a null list
        // throws.
        for (int i = 0; i < (names.size() > 3 ? 3 : names.size()); i++) {
            tit = tit + names.get(i) + "、";
        }
        tit = tit + "等" + names.size() + "位患者";
        holder.tv_tit.setText(tit);
        holder.tv_con.setText(FormatUtils.checkEmpty(data.get(position).getTitle()));
        holder.tv_date.setText(FormatUtils.checkEmpty(data.get(position).getCreateTime()));

        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position bound with this holder; data changes go through
                // notifyDataSetChanged, which rebinds rows with fresh positions.
                del(data.get(position).getArticleSendId());
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<HealthEduRecordBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<HealthEduRecordBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tit;
        private final TextView tv_con;
        private final TextView tv_date;
        private ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            tv_tit = view.findViewById(R.id.tv_tit);
            tv_con = view.findViewById(R.id.tv_con);
            tv_date = view.findViewById(R.id.tv_date);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * Nothing is removed here; any server call and list refresh, for example through setData, are
     * up to the subclass.
     */
    public abstract void del(int id);

}
