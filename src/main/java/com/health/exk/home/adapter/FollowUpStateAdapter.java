/*
 * Shows an array of status strings as a list, one TextView per entry from adapter_state_dialog. A
 * holder kept in each view's tag avoids repeated lookups when rows are recycled.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.health.exk.home.R;

public class FollowUpStateAdapter extends BaseAdapter {
    /**
     * Holds the holder of the row last passed to getView and is reassigned on every call.
     */
    ViewHolder vh = null;
    private Context context;
    private String[] dataList;

    /**
     * dataList must not be null, because its length is read both here and in getCount.
     */
    public FollowUpStateAdapter(Context context, String[] dataList) {
        this.context = context;
        this.dataList = dataList;
        Log.e("dataList",String.valueOf(dataList.length));
    }

    @Override
    public int getCount() {
        return dataList.length;
    }

    @Override
    public Object getItem(int position) {
        return dataList[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since entries have no key of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // New rows are inflated and their holder is stored in the tag. Recycled rows get the
        // holder back from the tag, so findViewById runs once per view.
        if (convertView == null) {
            vh    = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_state_dialog,null);
            vh.statusText = (TextView) convertView.findViewById(R.id.status_text);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.statusText.setText(dataList[position]);
        return vh.statusText;
    }
    class ViewHolder {
        TextView statusText;
    }
}
