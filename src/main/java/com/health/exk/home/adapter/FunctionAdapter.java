/*
 * Shows a menu as a RecyclerView mixing title rows and function grid cells, chosen by each item's
 * level. Outside edit mode, tapping a cell hands its id, open flag, path and name to MenuDelegate.
 * In edit mode, enabled items show an add button that asks the OnItemAddListener to accept them.
 * On acceptance the item is marked as a shortcut and the list refreshed, so the button shows its
 * selected icon.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.health.commonlibrary.constants.DConstants;
import com.health.exk.home.R;
import com.health.exk.home.bean.FunctionItem;
import com.health.exk.home.delegate.MenuDelegate;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter{
    private LayoutInflater inflater;
    private List<FunctionItem> data = new ArrayList<>();
    private boolean isEdit = false;
    private Context context;

    /**
     * A null list keeps the empty default; otherwise the caller's list is stored as is, so its
     * later changes appear after a refresh.
     */
    public FunctionAdapter(Context context, List<FunctionItem> data) {
        this.context = context;
        if (data != null){
            this.data = data;
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Title rows inflate home_function_item; COLLECTION rows inflate home_grid_item inside a
        // FunctionViewHolder.
        return  TITLE_TYPE==viewType ? new TitleViewHolder(inflater.inflate(R.layout.home_function_item, parent, false))
                : new FunctionViewHolder(inflater.inflate(R.layout.home_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int index) {
        if(TITLE_TYPE == getItemViewType(index)){
            ((TitleViewHolder)viewHolder).tv_tit.setText(data.get(index).getMenuName());
        }else{
            FunctionViewHolder holder = ((FunctionViewHolder)viewHolder);
            final FunctionItem item = data.get(index);
            setImage(item.getMenuicon(),holder.iv);
            holder.text.setText(item.getMenuName());
            // In edit mode only items with iopen other than 0 show the add button, and disabled
            // ones get a color filter. Outside edit mode the button is always hidden. The filter
            // is cleared in those cases because holders are reused.
            if (isEdit) {
                if (item.getIopen() == 0) {//禁用
                    holder.btn.setVisibility(View.GONE);
                    holder.iv.setColorFilter(R.color.white);
                }else {
                    holder.btn.setVisibility(View.VISIBLE);
                    holder.iv.setColorFilter(null);
                }
            } else {
                holder.btn.setVisibility(View.GONE);
                holder.iv.setColorFilter(null);
            }


            // A shortcuts value of 1 shows the selected icon; any other value shows the add icon.
            holder.btn.setImageResource(item.getShortcuts()==1?R.mipmap.ic_block_selected:R.mipmap.ic_block_add_blue);
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only items with shortcuts 0 go to the listener. If it returns true, the item
                    // becomes 1 and the whole list rebinds, so its icon switches to selected. A
                    // false result or no listener changes nothing, and an item already at 1
                    // ignores the tap.
                    final FunctionItem item = data.get(index);
                    if (item.getShortcuts()==0) {
                        if (listener != null) {
                            if (listener.add(item)) {
                                item.setShortcuts(1);
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
            // Navigation happens only outside edit mode, so taps while editing do nothing here.
            holder.itemView.setOnClickListener( view -> {
                if (!isEdit){
                    MenuDelegate delegate = new MenuDelegate(context);
                    delegate.MenuClick(item.getId(), item.getIopen(), item.getPathUrl(),item.getMenuName());
                }
            });
        }
    }

    /**
     * The menu icon path is relative and gets the DConstants.getOssUrl() prefix. Any exception
     * from loading is printed and the view keeps its previous image.
     */
    public void setImage(String url, ImageView iv){
        try {
            Glide.with(context).load(DConstants.getOssUrl() + url).into(iv);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static final int COLLECTION = 0;
    public static final int TITLE_TYPE = 1;

    @Override
    public int getItemViewType(int position) {
        // Level 0 items are function cells (COLLECTION); any other level is a title row.
        if( 0 == data.get(position).getLevel()){
            return COLLECTION;
        }else{
            return TITLE_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class FunctionViewHolder extends RecyclerView.ViewHolder{
        private TextView text;
        private ImageView iv;
        private ImageView btn;
        public FunctionViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            text = (TextView) itemView.findViewById(R.id.text);
            btn = (ImageView) itemView.findViewById(R.id.btn);
        }
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_tit;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv_tit = itemView.findViewById(R.id.tv_tit);
        }
    }

    /**
     * Does not notify, so the caller must refresh for the edit-mode buttons to appear or vanish.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    private OnItemAddListener listener;
    public void setOnItemAddListener(OnItemAddListener listener) {
        this.listener = listener;
    }

    /**
     * The return value tells whether the add succeeded; only true marks the item as a shortcut.
     */
    public interface OnItemAddListener {
        boolean add(FunctionItem item);
    }
}
