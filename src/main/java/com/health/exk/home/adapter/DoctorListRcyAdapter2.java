/*
 * Shows invited doctors as name over department and leaves removal to the subclass. A long press
 * passes the row's current adapter position to delDoc. canDel decides, at bind time, whether rows
 * get that long-press handler.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.bean.RemoteConsult;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctors invited to a remote consultation: a row a doctor (name, department); a long press
 * asks the screen to drop the doctor (delDoc) while deleting is allowed.
 */
public abstract class DoctorListRcyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<RemoteConsult.SlaveListBean> data = new ArrayList<>();
    /**
     * Starts true, so rows accept long presses until canDel(false) is called.
     */
    private boolean canDel = true;

    public DoctorListRcyAdapter2(Context context) {
        this.context = context;
    }

    /**
     * The subclass owns removal: this adapter never touches its own list here, so delDoc has to
     * drop the item and call setData or a notify method for the row to go away.
     */
    public abstract void delDoc(int position);

    public void setData(List<RemoteConsult.SlaveListBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only read in onBindViewHolder, so rows already on screen keep their old behaviour until they
     * are bound again, for example after setData.
     */
    public void canDel(boolean canDel) {
        this.canDel = canDel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RemoteConsult.SlaveListBean doctor = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(FormatUtils.checkEmpty(doctor.getDoctorName()));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(FormatUtils.checkEmpty(doctor.getDeptName()));
        // The cast gives the lambda a target type inside the conditional. With canDel false the
        // listener is set to null, so a recycled row does not keep a handler from an earlier bind.
        holder.itemView.setOnLongClickListener(canDel ? (View.OnLongClickListener) v -> {
            // Reads the position at the time of the press, not the one from binding, so the index
            // stays right after earlier rows were removed.
            delDoc(holder.getAdapterPosition());
            return true;
        } : null);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
