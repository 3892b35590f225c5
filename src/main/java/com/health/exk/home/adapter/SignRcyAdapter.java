/*
 * Lists visit records as rows showing a form name and a return time, and in delete mode lets a
 * subclass handle edits and removals. The adapter is abstract: setForm, setTime and delDoc are
 * left to the subclass. The subclass receives the row position and, for the first two, the field
 * that was tapped. canDel switches the mode. setData, addData and clear replace or extend the data
 * list, and getData hands out the live list.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Visit;

import java.util.ArrayList;
import java.util.List;

public abstract class SignRcyAdapter extends RecyclerView.Adapter<SignRcyAdapter.ViewHolder> {

    private List<Visit> data = new ArrayList<>();

    private Context context;
    /**
     * Edit-mode flag. It stays false until canDel(true) is called, and while it is false binding
     * hides the delete icon and attaches no handlers.
     */
    private boolean del;

    public SignRcyAdapter(Context context) {
        this.context = context;
    }

    public SignRcyAdapter(Context context, List<Visit> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_fp_sign_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.et_name.setText(FormatUtils.checkEmpty(data.get(position).getFormName()));
        // Strips a midnight time part so only the date remains. A value "D 00:00:00" becomes "D".
        holder.et_startTime.setText(FormatUtils.checkEmpty(data.get(position).getReturnTime()).replace("00:00:00","").trim());
        if (del) {
            holder.iv_img.setVisibility(View.VISIBLE);
            // Handlers capture the bind position, which the subclass uses to index getData().
            holder.iv_img.setOnClickListener(v -> delDoc(position));
            holder.et_name.setOnClickListener(v -> setForm(position, holder.et_name));
            holder.et_startTime.setOnClickListener(v -> setTime(position, holder.et_startTime));
        } else {
            holder.iv_img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private EditText et_name;
        private EditText et_startTime;
        private ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            et_name = view.findViewById(R.id.et_name);
            et_startTime = view.findViewById(R.id.et_startTime);
            iv_img = view.findViewById(R.id.iv_img);
        }
    }

    public void addData(List<Visit> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<Visit> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so the subclass can change entries and then call a notify
     * method.
     */
    public List<Visit> getData() {
        return data;
    }

    public abstract void setForm(int position, EditText view);

    public abstract void setTime(int position, EditText view);

    public abstract void delDoc(int position);

    /**
     * Takes effect on the next bind, because binding reads the flag. Call a notify method to
     * redraw rows already shown.
     */
    public void canDel(boolean canDel) {
        this.del = canDel;
    }
}
