/*
 * Lists form search results and lets the user either add a form to the common forms or pick it as
 * the screen's result. Adding goes through the IOnClickListener set with setOnItemClick, which
 * receives the row position. Picking copies the form's id into its formId, returns the bean with
 * RESULT_OK and finishes, so the Context must be an Activity that was started for a result.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.R;
import com.health.exk.home.bean.ChangYongFormBean;

import java.util.List;

public class SearchFormListAdapter extends RecyclerView.Adapter<SearchFormListAdapter.ViewHolder> {
    private Context context;
    private List<ChangYongFormBean.ObjectBean> beanList;
    private IOnClickListener iOnClickListener;

    public SearchFormListAdapter(Context context, List<ChangYongFormBean.ObjectBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_search_form_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChangYongFormBean.ObjectBean bean = beanList.get(position);
        holder.tv_form_name.setText(bean.getFormName());
        // Forms flagged as common show a grey label saying they are already added; the others show
        // a dark add label that reports taps.
        if (bean.isChangYong()) {
            holder.tv_add_changyong.setText("已加入");
            holder.tv_add_changyong.setTextColor(Color.parseColor("#C4C4C4"));
        } else {
            holder.tv_add_changyong.setText("加入常用表单");
            holder.tv_add_changyong.setTextColor(Color.parseColor("#333333"));
            // The position is read from the holder when the tap happens. setOnItemClick must be
            // called before any add tap can be handled.
            holder.tv_add_changyong.setOnClickListener(view -> iOnClickListener.onItemClick(holder.getLayoutPosition()));
        }
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            // formId is filled from id before the bean is returned, so the caller can read the id
            // from formId.
            bean.setFormId(bean.getId());
            intent.putExtra("bean", bean);
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return Math.max(beanList.size(), 0);
    }

    public void setOnItemClick(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    public interface IOnClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_form_name;
        TextView tv_add_changyong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_form_name = itemView.findViewById(R.id.tv_form_name);
            tv_add_changyong = itemView.findViewById(R.id.tv_add_changyong);
        }
    }
}
