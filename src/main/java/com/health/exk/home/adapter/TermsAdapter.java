/*
 * Lists saved terms as a bracketed title with its detail text, each row with edit and delete
 * buttons. Tapping a row returns the detail as the "content" extra with RESULT_OK and finishes the
 * hosting activity, so the context must be an Activity. Edit opens EntryActivity with the term's
 * type and id. Delete passes the term id to the subclass through delTerms.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.R;
import com.health.exk.home.aty.EntryActivity;
import com.health.exk.home.bean.ComTerms;

import java.util.ArrayList;
import java.util.List;

public abstract class TermsAdapter extends RecyclerView.Adapter<TermsAdapter.ViewHolder> {

    private List<ComTerms> data = new ArrayList<>();

    private Context context;

    public TermsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_terms, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title_name.setText("【" + data.get(position).getTitle() + "】");
        holder.tv_detail.setText(data.get(position).getDetail());

        // The added marker is always hidden in this list.
        holder.tv_hasAdd.setVisibility(View.GONE);

        // Listeners capture the bind position and read the data list at tap time.
        holder.iv_edit.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", data.get(position).getType());
            intent.putExtra("id",data.get(position).getId());
            intent.setClass(context, EntryActivity.class);
            context.startActivity(intent);
        });
        holder.iv_del.setOnClickListener(v -> delTerms(data.get(position).getId()));
        // Casts context to Activity, so any other Context type throws ClassCastException on tap.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("content", data.get(position).getDetail());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        // Equals data.size(), since a list size is never negative.
        return Math.max(data.size(), 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title_name;
        TextView tv_detail;
        TextView tv_hasAdd;
        ImageView iv_del;
        ImageView iv_edit;

        public ViewHolder(View view) {
            super(view);
            tv_title_name = view.findViewById(R.id.tv_title_name);
            tv_detail = view.findViewById(R.id.tv_detail);
            tv_hasAdd = view.findViewById(R.id.tv_hasAdd);
            iv_del = view.findViewById(R.id.iv_del);
            iv_edit = view.findViewById(R.id.iv_edit);
        }

    }

    /**
     * Appends to the list. setData replaces the list and clear empties it, and each is followed by
     * a full redraw.
     */
    public void addData(List<ComTerms> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<ComTerms> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public abstract void delTerms(long id);
}
