/*
 * Abstract list of ChineseMedICDEntity rows, each shown as its name with its value in brackets.
 * When click is on, tapping a row whose value is not in the ids list sends the entity back as
 * "data" with RESULT_OK and finishes the hosting Activity. When del is on, each row shows a delete
 * icon that calls delDoc with the holder's current layout position. Subclasses decide what
 * deletion does. canDel, canClick and setids change state that is read on the next bind.
 */
package com.health.exk.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.ChineseMedICDEntity;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ChineseMedICDRcyAdapter extends RecyclerView.Adapter<ChineseMedICDRcyAdapter.ViewHolder> {

	private Context context;
	private List<ChineseMedICDEntity> data = new ArrayList<>();
	/**
	 * False by default, which keeps the delete icon hidden.
	 */
	private boolean del;
	/**
	 * True by default, so rows return their entity when tapped.
	 */
	private boolean click = true;
	/**
	 * Compared against "" + getDictValue().
	 */
	private ArrayList<String> ids = new ArrayList<String>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<ChineseMedICDEntity> getData() {
		return data;
	}

	public ChineseMedICDRcyAdapter(Context context) {
		this.context = context;
	}

	public ChineseMedICDRcyAdapter(Context context, List<ChineseMedICDEntity> data) {
		this.context = context;
		this.data = data;
	}

	@NonNull
	@Override
	public ChineseMedICDRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.home_icd_item, parent, false);
		ChineseMedICDRcyAdapter.ViewHolder holder = new ChineseMedICDRcyAdapter.ViewHolder(itemView);
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull ChineseMedICDRcyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		// Name and value are trimmed before checking, so neither may be null. " Name " with "X1"
		// shows "Name【X1】".
		holder.tv_diseaseName.setText(FormatUtils.checkEmpty(data.get(position).getDictName().trim()) + "【" + FormatUtils.checkEmpty(data.get(position).getDictValue().trim()) + "】");
		if (del) {
			holder.iv_img.setVisibility(View.VISIBLE);
		} else {
			holder.iv_img.setVisibility(View.GONE);
		}
		// Both branches set visibility so recycled holders do not keep an old badge.
		if (ids != null && ids.contains("" + data.get(position).getDictValue())) {
			holder.has_add_text_view.setVisibility(View.VISIBLE);
		} else {
			holder.has_add_text_view.setVisibility(View.GONE);
		}
		// When click is false, no listener is attached during this bind.
		if (click) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checks ids again at tap time, so an entry added to ids after binding is also
					// refused.
					if (ids.contains("" + data.get(position).getDictValue())) {
						return;
					}
					Intent intent = new Intent();
					// ChineseMedICDEntity must implement Serializable for this cast to succeed.
					intent.putExtra("data", (Serializable) data.get(position));
					((Activity) context).setResult(Activity.RESULT_OK, intent);
					((Activity) context).finish();
				}
			});
		}
		// getLayoutPosition is read when the icon is tapped, so delDoc gets the row's current
		// index rather than the one captured at bind.
		holder.iv_img.setOnClickListener(view -> delDoc(holder.getLayoutPosition()));
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public void addData(List<ChineseMedICDEntity> mData) {
		data.addAll(mData);
		notifyDataSetChanged();
	}

	public void setData(List<ChineseMedICDEntity> mData) {
		data.clear();
		data.addAll(mData);
		notifyDataSetChanged();
	}

	public void clear() {
		data.clear();
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private final TextView tv_diseaseName;
		private ImageView iv_img;
		private TextView has_add_text_view;

		public ViewHolder(View itemView) {
			super(itemView);
			tv_diseaseName = itemView.findViewById(R.id.tv_diseaseName);
			iv_img = itemView.findViewById(R.id.iv_img);
			has_add_text_view = itemView.findViewById(R.id.has_add_text_view);
		}
	}

	public void canDel(boolean del) {
		this.del = del;
	}

	public void canClick(boolean click) {
		this.click = click;
	}
	/**
	 * The adapter does not change data here. The subclass removes the entry and notifies the
	 * adapter.
	 */
	public abstract void delDoc(int position) ;

	public void setids(ArrayList<String> ids) {
		// A null argument becomes an empty list, so contains always has a list to check.
		this.ids = ids == null ? new ArrayList<>() : ids;
	}
}
