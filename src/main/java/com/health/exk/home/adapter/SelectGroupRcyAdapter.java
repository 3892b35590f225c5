/*
 * Shows patient groups in an expandable list. A group's patients are fetched from the server the
 * first time it is expanded while it has no children. Selection lives in two places: a check flag
 * on each group and patient, and selectSet. getGroupView and getChildView bring selectSet in line
 * with those flags every time a row is bound, and the click handlers change it directly. A group
 * tap flips the group and all its loaded patients, then refreshes so the child rows re-sync the
 * set. getSel hands the set to the caller.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.GroupPatient;
import com.health.exk.home.bean.Patient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SelectGroupRcyAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Starts empty for the one-argument constructor. The two-argument constructor keeps the
     * caller's list itself, so setData and clear change that list.
     */
    private List<GroupPatient> groups = new ArrayList<>();

    /**
     * Holds the patient list from the latest successful fetch. getChildData also stores it on its
     * group, and every read takes it from there.
     */
    private List<Patient> child = new ArrayList<>();

    /**
     * Selected patients. The set is filled and emptied as rows are bound or tapped, not worked out
     * from the flags on demand, so it reflects the groups and patients that have been drawn or
     * clicked.
     */
    private HashSet<Patient> selectSet = new HashSet<>();


    public SelectGroupRcyAdapter(Context context) {
        this.context = context;
    }

    public SelectGroupRcyAdapter(Context context, List<GroupPatient> data) {
        this.context = context;
        this.groups = data;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose patients are not loaded yet reports no children, so expanding it shows an
        // empty group until the fetch returns.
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
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // Views are inflated once and reused through the tag, so every field below is set on each
        // call to replace what the earlier group left.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_patient_group_item, viewGroup, false);
            holder = new GroupViewHolder();
            holder.iv_check = convertView.findViewById(R.id.iv_check);
            holder.tv_group_name = convertView.findViewById(R.id.tv_group_name);
            holder.tv_group_num = convertView.findViewById(R.id.tv_group_num);
            holder.iv_group = convertView.findViewById(R.id.iv_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.tv_group_name.setText(FormatUtils.checkEmpty(groups.get(groupPosition).getGroupName()));
        holder.tv_group_num.setText(FormatUtils.checkEmpty(groups.get(groupPosition).getPersonNumber()));
        // The group's check box shows only while the group is expanded. Expanding a group with a
        // null or empty child list starts a fetch. When the result is stored, the refresh binds
        // this view again, and a non-empty result stops further fetches for that group.
        if (isExpanded) {
            holder.iv_group.setImageResource(R.mipmap.ic_up);
            holder.iv_check.setVisibility(View.VISIBLE);
            if (groups.get(groupPosition).getChildren() == null || groups.get(groupPosition).getChildren().size() == 0) {
                getChildData(groupPosition, groups.get(groupPosition).getGroupId());
            }
        } else {
            holder.iv_group.setImageResource(R.mipmap.ic_down);
            holder.iv_check.setVisibility(View.GONE);
        }

        // 按分组选中状态同步选择集合
        if (groups.get(groupPosition).isCheck()) {
            // A checked group adds all its loaded patients to the set, skipping any whose pid is
            // already there. An unchecked group removes them all, including patients picked one by
            // one, but child rows bound afterwards add back any patient whose own flag is set.
            holder.iv_check.setImageResource(R.mipmap.ic_check_t);
            addAllListByGroup(groups.get(groupPosition).getChildren());
        } else {
            holder.iv_check.setImageResource(R.mipmap.ic_check_f);
            List<Patient> patientList = groups.get(groupPosition).getChildren();
            if (selectSet != null && patientList != null) {
                selectSet.removeAll(patientList);
            }
        }

        // The branch tests the group flag before it is flipped below. Example: an unchecked group
        // with three loaded patients shows the checked image and adds all three. The group and
        // each patient then get flag true, and notifyDataSetChanged redraws the child rows to
        // match.
        holder.iv_check.setOnClickListener(view -> {
            List<Patient> patientList = groups.get(groupPosition).getChildren();
            if (!groups.get(groupPosition).isCheck()) {
                holder.iv_check.setImageResource(R.mipmap.ic_check_t);
                addAllListByGroup(patientList);
            } else {
                holder.iv_check.setImageResource(R.mipmap.ic_check_f);
                if (selectSet != null && patientList != null) {
                    selectSet.removeAll(patientList);
                }
            }
            groups.get(groupPosition).setCheck(!groups.get(groupPosition).isCheck());
            if (groups.get(groupPosition).getChildren() != null) {
                for (int i = 0; i < groups.get(groupPosition).getChildren().size(); i++) {
                    groups.get(groupPosition).getChildren().get(i).setCheck(groups.get(groupPosition).isCheck());
                }
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    /**
     * Compares patients by pid rather than by object, so a patient already in the set from an
     * earlier fetch is not added twice. Example: with pid 7 in the set, a list holding pids 7 and
     * 8 adds only 8. A null list adds nothing.
     */
    private void addAllListByGroup(List<Patient> arrayList) {
        if (arrayList == null) {
            return;
        }
        for (Patient patient : arrayList) {
            boolean isHave = false;
            for (Patient patient1 : selectSet) {
                if (patient1.getPid() == patient.getPid()) {
                    isHave = true;
                }
            }
            if (!isHave) {
                selectSet.add(patient);
            }
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_select_patient_item, viewGroup, false);
            holder = new ChildViewHolder();
            holder.check_image_view = convertView.findViewById(R.id.check_image_view);
            holder.head_portrait_image_view = convertView.findViewById(R.id.head_portrait_image_view);
            holder.name_text_view = convertView.findViewById(R.id.name_text_view);
            holder.gender_text_view = convertView.findViewById(R.id.gender_text_view);
            holder.age_text_view = convertView.findViewById(R.id.age_text_view);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.head_portrait_image_view.setImageResource(R.drawable.ic_doc_h_d);

        // Binding brings the set in line with the patient's own flag. This is how a group toggle
        // reaches single patients after notifyDataSetChanged.
        if (groups.get(groupPosition).getChildren().get(childPosition).isCheck()) {
            holder.check_image_view.setImageResource(R.mipmap.ic_check_t);
            selectSet.add(groups.get(groupPosition).getChildren().get(childPosition));
        } else {
            holder.check_image_view.setImageResource(R.mipmap.ic_check_f);
            selectSet.remove(groups.get(groupPosition).getChildren().get(childPosition));
        }

        // A patient tap changes only the image, the set and that patient's flag, with no refresh.
        // The group's flag and its check image stay as they were.
        convertView.setOnClickListener(view -> {
            if (!groups.get(groupPosition).getChildren().get(childPosition).isCheck()) {
                holder.check_image_view.setImageResource(R.mipmap.ic_check_t);
                selectSet.add(groups.get(groupPosition).getChildren().get(childPosition));
            } else {
                holder.check_image_view.setImageResource(R.mipmap.ic_check_f);
                selectSet.remove(groups.get(groupPosition).getChildren().get(childPosition));
            }
            groups.get(groupPosition).getChildren().get(childPosition).setCheck(!groups.get(groupPosition).getChildren().get(childPosition).isCheck());
        });

        holder.name_text_view.setText(FormatUtils.checkEmpty(groups.get(groupPosition).getChildren().get(childPosition).getName()));
        holder.gender_text_view.setText(AppUtils.getGender(groups.get(groupPosition).getChildren().get(childPosition).getGender()));
        // Concatenation turns the age into a String for setText.
        holder.age_text_view.setText(groups.get(groupPosition).getChildren().get(childPosition).getAge() + "");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 添加数据
     *
     * @param mData
     */
    public void addData(List<GroupPatient> mData) {
        groups.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param mData
     */
    public void setData(List<GroupPatient> mData) {
        groups.clear();
        groups.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }


    static class GroupViewHolder {
        ImageView iv_check;
        TextView tv_group_name;
        TextView tv_group_num;
        ImageView iv_group;
    }

    static class ChildViewHolder {
        ImageView check_image_view;
        ImageView head_portrait_image_view;
        TextView name_text_view;
        TextView gender_text_view;
        TextView age_text_view;
    }


    /**
     * 获取选择Set
     *
     * @return
     */
    public HashSet<Patient> getSel() {
        // Logs the set's contents, then returns the live set itself, so later binding and taps
        // keep changing what the caller holds.
        Log.e("看一下这里啊", "数据" + selectSet);
        return selectSet;
    }

    /**
     * Requests the patients of one group and stores them on the group at groupPosition. The body
     * carries only groupId, and the path is set on the shared ComJsonBean instance. The JSON is
     * passed through EncryptUtils.enData and posted to the base URL, with the stored token as the
     * Authorization header.
     */
    private void getChildData(int groupPosition, int groupId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", groupId);

        ComJsonBean json = ComJsonBean.getInstance().setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/group/getDhtbdDoctorGroupDetailList");

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(json.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Code 1 carries the encrypted patient array under object, and code
                            // 401 sends the user to log in again. Any other code, or any exception
                            // while reading the response, leaves the group without children.
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonArray childArray = EncryptUtils.deArray(rootJsonObject, "object");
                                child = GsonUtils.JsonArrayToListBean(childArray, Patient.class);
                                groups.get(groupPosition).setChildren(child);
                                // The refresh redraws the expanded group and its new child rows;
                                // if the group is already checked, this adds the new patients to
                                // the set.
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
