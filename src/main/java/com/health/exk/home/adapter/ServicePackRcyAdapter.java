/*
 * Feeds an ExpandableListView with service packages as groups and their service items as children.
 * Each group row shows the package name, with an up or down arrow that follows the expanded state.
 * Each child row shows the service name, a price computed as amount times yearly count, and the
 * yearly count. setData, addData and clear replace or extend the groups, and each triggers a
 * redraw. Children cannot be selected.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.commonlibrary.utils.Arith;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.ServicePack;

import java.util.ArrayList;
import java.util.List;

public class ServicePackRcyAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so the single-argument constructor works with setData and addData. The
     * two-argument constructor instead keeps the caller's list itself.
     */
    private List<ServicePack> groups = new ArrayList<>();

    private Context context;

    public ServicePackRcyAdapter(Context context) {
        this.context = context;
    }

    public ServicePackRcyAdapter(Context context, List<ServicePack> data) {
        this.context = context;
        this.groups = data;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A package with a null item list shows as a group with no children.
        return groups.get(groupPosition).getItemList() == null ? 0 : groups.get(groupPosition).getItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids come straight from positions, as getGroupId and getChildId return them, and are reported
     * to the widget as stable.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Inflates only when the widget offers no recycled row. Recycled rows are refilled by
            // the lines below.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_service_pack_group_item, viewGroup, false);
        }
        TextView tv_groupName = convertView.findViewById(R.id.tv_group_name);
        ImageView iv_group = convertView.findViewById(R.id.iv_group);
        tv_groupName.setText(FormatUtils.checkEmpty(groups.get(groupPosition).getPackageName()));
        // The arrow follows the isExpanded flag the widget passes in, so no expansion state is
        // kept here.
        if (isExpanded) {
            iv_group.setImageResource(R.mipmap.ic_up);
        } else {
            iv_group.setImageResource(R.mipmap.ic_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_service_pack_item, viewGroup, false);
        }
        TextView tv_packName = convertView.findViewById(R.id.tv_pack_name);
        TextView tv_price = convertView.findViewById(R.id.tv_price);
        TextView tv_content = convertView.findViewById(R.id.tv_content);

        tv_packName.setText(FormatUtils.checkEmpty(groups.get(groupPosition).getItemList().get(childPosition).getServiceName()));
        // Price is the amount multiplied by the yearly count, which is parsed from text, using
        // Arith.mul. For amount 50 and numberYear "3", the product is 150. The count must parse as
        // a number, or parseDouble throws.
        tv_price.setText("定价：" + Arith.mul(groups.get(groupPosition).getItemList().get(childPosition).getAmt().doubleValue(),
                Double.parseDouble(groups.get(groupPosition).getItemList().get(childPosition).getNumberYear())) + "元");
        // Shows the yearly count as a number of times per year.
        if (groups.get(groupPosition).getItemList().get(childPosition).getNumberYear() != null) {
            tv_content.setText("1年" + FormatUtils.checkEmpty(groups.get(groupPosition).getItemList().get(childPosition).getNumberYear()) + "次");
        }
        return convertView;

    }

    private String getStatus(Integer code) {
        String name;
        switch (code) {
            case 0:
                name = "即将就诊";
                break;
            case 1:
                name = "已取消";
                break;
            case 2:
                name = "已完成";
                break;
            case 3:
                name = "爽约";
                break;
            case 4:
                name = "待确认";
                break;
            default:
                name = "其他";
        }
        return name;
    }

    /**
     * Children are display-only, and taps on them do not select a row.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Appends after the existing groups. With the two-argument constructor this grows the caller's
     * list.
     */
    public void addData(List<ServicePack> mData) {
        groups.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<ServicePack> mData) {
        groups.clear();
        groups.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }
}
