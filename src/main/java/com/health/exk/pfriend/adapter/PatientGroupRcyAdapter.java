/*
 * Shows patient groups in an expandable list, with one header row per group and one child row per
 * patient. Group rows come from the constructor's list, setData or addData. A group's patients are
 * fetched from the server only when it is expanded and has none yet. getGroupView triggers
 * getChildData, whose callback stores the parsed patients on that group and calls
 * notifyDataSetChanged so that getChildView can render them. The group's more icon opens
 * PatientGroupEditAty with the group's id and name.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.aty.PatientGroupEditAty;
import com.health.exk.pfriend.bean.GroupPatient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PatientGroupRcyAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Backing list for all group rows. The two-argument constructor replaces it with the caller's
     * list, so addData, setData and clear then change that same list.
     */
    private List<GroupPatient> groups = new ArrayList<>();
    /**
     * Holds the most recent patient list fetched by getChildData. The rows themselves are read
     * from each group's children, not from this field.
     */
    private List<PatientBean> child = new ArrayList<>();
    private HashSet<PatientBean> selectSet = new HashSet<>();

    public PatientGroupRcyAdapter(Context context) {
        this.context = context;
    }


    public PatientGroupRcyAdapter(Context context, List<GroupPatient> data) {
        this.context = context;
        this.groups = data;
    }


    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children were never loaded has a null list and reports zero rows, so it
        // expands empty until getChildData fills it.
        return groups.get(groupPosition).getChildren() == null ? 0 : groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a group's id changes when groups before it are added or
        // removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first patient of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        // The row's views are inflated and cached only when no recycled view is supplied. A reused
        // view carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pf_patient_group_item, viewGroup, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.iv_iOpen = convertView.findViewById(R.id.iv_iOpen);
            groupViewHolder.tv_group_name = convertView.findViewById(R.id.tv_group_name);
            groupViewHolder.tv_group_num = convertView.findViewById(R.id.tv_group_num);
            groupViewHolder.iv_group_more = convertView.findViewById(R.id.iv_group_more);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.tv_group_name.setText(FormatUtils.checkEmpty(groups.get(groupPosition).getGroupName()));
        // Wraps the member count in full-width parentheses with a person suffix, so a count of 12
        // shows as （12人）.
        groupViewHolder.tv_group_num.setText("（" + FormatUtils.checkEmpty(groups.get(groupPosition).getPersonNumber()) + "人）");


        if (isExpanded) {
            groupViewHolder.iv_iOpen.setImageResource(R.mipmap.ic_expend_open);
            // Load the group's patients the first time it is expanded
            if (groups.get(groupPosition).getChildren() == null || groups.get(groupPosition).getChildren().size() == 0) {
                // The request is asynchronous. When it succeeds, the adapter refreshes and this
                // group view is rebuilt with a non-empty children list, so no further request is
                // made for it. Until then, each redraw of the expanded, still empty group reaches
                // this call again.
                getChildData(groupPosition, groups.get(groupPosition).getGroupId());
            }
        } else {
            groupViewHolder.iv_iOpen.setImageResource(R.mipmap.ic_expend_close);
        }

        // The listener is replaced on every bind, so it reads the group at the position this view
        // currently shows.
        groupViewHolder.iv_group_more.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("groupId", groups.get(groupPosition).getGroupId());
            intent.putExtra("groupName", groups.get(groupPosition).getGroupName());
            intent.setClass(context, PatientGroupEditAty.class);
            context.startActivity(intent);
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pf_patient_item, viewGroup, false);

            childViewHolder = new ChildViewHolder();
            childViewHolder.head_portrait_image_view = convertView.findViewById(R.id.head_portrait_image_view);
            childViewHolder.name_text_view = convertView.findViewById(R.id.name_text_view);
            childViewHolder.gender_text_view = convertView.findViewById(R.id.gender_text_view);
            childViewHolder.age_text_view = convertView.findViewById(R.id.age_text_view);
            convertView.setTag(childViewHolder);
        } else {

            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Every child row uses the same fixed avatar. Setting it on each bind also overwrites
        // whatever a recycled view held.
        childViewHolder.head_portrait_image_view.setImageResource(R.drawable.ic_doc_h_d);

        convertView.setOnClickListener(view -> {
        });

        // Patient data comes from the children list that getChildData stored on the group, indexed
        // by the positions the list view passes in.
        childViewHolder.name_text_view.setText(FormatUtils.checkEmpty(groups.get(groupPosition).getChildren().get(childPosition).getName()));
        childViewHolder.gender_text_view.setText(AppUtils.getGender(groups.get(groupPosition).getChildren().get(childPosition).getGender()));
        // Age gets the years suffix without a check, so an age of 35 shows as 35岁.
        childViewHolder.age_text_view.setText(groups.get(groupPosition).getChildren().get(childPosition).getAge() + "岁");


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {

        ImageView iv_iOpen;
        TextView tv_group_name;
        TextView tv_group_num;
        ImageView iv_group_more;
    }


    static class ChildViewHolder {

        ImageView head_portrait_image_view;

        TextView name_text_view;

        TextView gender_text_view;

        TextView age_text_view;
    }

    public void addData(List<GroupPatient> mData) {
        groups.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<GroupPatient> mData) {
        // Empties the backing list in place before copying the new groups in, so the same list
        // object is kept.
        groups.clear();
        groups.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    public HashSet<PatientBean> getSel() {
        return selectSet;
    }

    /**
     * Posts a JSON body holding only groupId to the base URL, wrapped by ComJsonBean with the
     * group-detail URI and sent with the saved token as the Authorization header. On response code
     * 1, the object array is parsed into PatientBean items and attached to the group at
     * groupPosition. Code 401 sends the user to log in again. Any other code, or a parse failure,
     * leaves the group unchanged.
     */
    private void getChildData(int groupPosition, Long groupId) {
        JsonObject object = new JsonObject();
        object.addProperty("groupId", groupId);
        ComJsonBean bean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctor/group/getDhtbdDoctorGroupDetailList");
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(bean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject res = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(res, "code").getAsInt();
                            if (code == 1) {
                                JsonArray data = GsonUtils.getJsonArray(res, "object").getAsJsonArray();
                                child = GsonUtils.JsonArrayToListBean(data, PatientBean.class);
                                // groupPosition is the index captured when the request was sent,
                                // so the patients go to whichever group sits at that index when
                                // the response arrives.
                                groups.get(groupPosition).setChildren(child);
                                notifyDataSetChanged();

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
