/*
 * Binds a list of plan nodes to an ExpandableListView. Each group is a node holding a distance, a
 * time unit and a day count, and its children are that node's service items. The last group is not
 * a real node but an "add plan time" row, and group 0 can't be deleted. Confirming a period in a
 * group's dialog runs a fixed sequence: mergeNode folds matching nodes together and records
 * dropped indices in countDeleteNodeList, then saveSelectedData runs only if nothing merged, then
 * removeOldNode and sortList rebuild data. The onServiceItem callback reports taps on a group's
 * add-content area, and addNewServiceItem appends a service item to a group.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.commonlibrary.widget.PeriodSelectDialog;
import com.health.exk.home.R;
import com.health.exk.home.bean.NewPerformPlanRadioDialogBean;
import com.health.exk.home.bean.NewPerformPlanResultBean;
import com.health.exk.home.bean.NewPerformPlanServiceItemResultBean;
import com.health.exk.home.utils.NewPerformPlanListComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 新履约计划
 */
public class NewPerformPlanExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Receives taps on a group's add-content area. It must be set through setINewPerformPlan
     * before such a tap, because the click handler calls it without a null check.
     */
    private iNewPerformPlan iNewPerformPlan;

    /**
     * The position passed is the group's index in data at the moment the row was bound.
     */
    public interface iNewPerformPlan {
        /**
         * 编辑点击回调
         *
         * @param position 分组位置
         */
        void onServiceItem(int position);
    }

    private Context context;
    /**
     * Group list. Its last element is treated as the add row, so every position check compares
     * against data.size() - 1.
     */
    private List<NewPerformPlanResultBean.NewPerformPlanInner2Object> data;
    /**
     * Indices of nodes in the working copy that mergeNode has merged away. removeOldNode drops
     * them and clears this list, so it is empty between dialog confirmations.
     */
    private List<Integer> countDeleteNodeList = new ArrayList<>();

    public NewPerformPlanExpandAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public NewPerformPlanExpandAdapter(Context context, List<NewPerformPlanResultBean.NewPerformPlanInner2Object> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Takes the caller's list by reference, so later changes on either side show up on both.
     */
    public void setData1(List<NewPerformPlanResultBean.NewPerformPlanInner2Object> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * Refills the existing list rather than replacing it. A non-empty list is cleared and
     * refilled, a null one is created, and an empty one just receives the items. A null argument
     * throws at addAll.
     */
    public void setData(List<NewPerformPlanResultBean.NewPerformPlanInner2Object> data) {
        if (this.data != null && this.data.size() > 0) {
            this.data.clear();
            this.data.addAll(data);
        } else if (this.data == null) {
            this.data = new ArrayList<>();
            this.data.addAll(data);
        } else {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends one service item built from the dialog bean to group position, creating the group's
     * item list first if it is null. With null data only a refresh happens. position must be a
     * valid group index.
     */
    public void addNewServiceItem(int position, NewPerformPlanRadioDialogBean bean) {
        if (data != null && data.get(position).getItemsList() == null) {
            List<NewPerformPlanServiceItemResultBean.InnerClass> itemsList = new ArrayList<>();
            data.get(position).setItemsList(itemsList);
            // Name and id come from the bean's getName and getId, and the remaining fields copy
            // across under the same names.
            NewPerformPlanServiceItemResultBean.InnerClass innerClass = new NewPerformPlanServiceItemResultBean.InnerClass();
            innerClass.setItemsName(bean.getName());
            innerClass.setItemsId(bean.getId());
            innerClass.setFormType(bean.getFormType());
            innerClass.setItemsDesc(bean.getItemsDesc());
            innerClass.setFormRelation(bean.getFormRelation());
            innerClass.setPattern(bean.getPattern());
            data.get(position).getItemsList().add(innerClass);
        } else if (data != null) {
            NewPerformPlanServiceItemResultBean.InnerClass innerClass = new NewPerformPlanServiceItemResultBean.InnerClass();
            innerClass.setItemsName(bean.getName());
            innerClass.setItemsId(bean.getId());
            innerClass.setFormType(bean.getFormType());
            innerClass.setItemsDesc(bean.getItemsDesc());
            innerClass.setFormRelation(bean.getFormRelation());
            innerClass.setPattern(bean.getPattern());
            data.get(position).getItemsList().add(innerClass);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made by callers change what the adapter shows.
     */
    public List<NewPerformPlanResultBean.NewPerformPlanInner2Object> getData() {
        return data;
    }

    @Override
    public int getGroupCount() {
        // Zero for both a null and an empty list.
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null counts as having no children. groupPosition must be in
        // range.
        return data != null && data.get(groupPosition).getItemsList() != null && data.get(groupPosition).getItemsList().size() > 0 ? data.get(groupPosition).getItemsList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws if the group's item list is null, but getChildrenCount reports 0 in that case, so
        // the list view does not ask for such a child.
        return data.get(groupPosition).getItemsList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so they shift whenever a node is inserted, merged or
        // removed.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Row views are reused, so everything below resets text, visibility and listeners to
            // keep a recycled row from showing its previous group's state.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_new_perform_plan_expand_parent_item_layout, parent, false);
        }

        // The parent must be an ExpandableListView; any other parent throws ClassCastException
        // here.
        ExpandableListView expandableListView = (ExpandableListView) parent;
        // Expands the group on every bind, so all groups stay open and their service items are
        // always visible.
        expandableListView.expandGroup(groupPosition);

        TextView selectTimeImageView;
        TextView nameTextView;
        TextView tv_add_plan_time;
        selectTimeImageView = convertView.findViewById(R.id.select_time_image_view);
        nameTextView = convertView.findViewById(R.id.choose_drug_frequency_text_view);

        tv_add_plan_time = convertView.findViewById(R.id.tv_add_plan_time);

        ImageView tagImageView = convertView.findViewById(R.id.tag_image_view);
        ImageView iv_tag_del = convertView.findViewById(R.id.iv_tag_del);
        RelativeLayout rl_addContent = convertView.findViewById(R.id.rl_addContent);
        ImageView addServiceItemTextView = convertView.findViewById(R.id.add_service_item_text_view);

        RelativeLayout topLayout = convertView.findViewById(R.id.top_layout);
        View topLineView =  convertView.findViewById(R.id.top_line);

        //设置标题名称
        setTitleName(groupPosition, nameTextView, tagImageView, rl_addContent, selectTimeImageView,iv_tag_del,tv_add_plan_time);
        //设置分割线显示
        showGroupViewLine(groupPosition,topLineView);

        //设置时间
        if (groupPosition != data.size() - 1) {
            // The add row, which is the last group, gets neither time text nor arrow. Every other
            // row gets both.
            setTime(groupPosition, selectTimeImageView);
            //设置右侧箭头
            setArrow(selectTimeImageView);
        }

        // The listener captures the groupPosition from this bind. The dialog's result label drives
        // the merge, save, remove and sort sequence below.
        selectTimeImageView.setOnClickListener((view) -> {
            PeriodSelectDialog periodSelectDialog = new PeriodSelectDialog(context, "周期选择", "确定");
            periodSelectDialog.setCancelable(false);
            periodSelectDialog.show();
            periodSelectDialog.setOnClickListener((time) -> {
                // Shows the pick at once. The text is then reset from the node's fields by the
                // rebind that notifyDataSetChanged triggers.
                selectTimeImageView.setText(time);

                // Working copy of the node list. It holds the same node objects, so field changes
                // made through it also change data. Removals only affect the copy until sortList
                // swaps it in.
                List<NewPerformPlanResultBean.NewPerformPlanInner2Object> temp = new ArrayList<>(data);

                //合并节点
                mergeNode(groupPosition, time, temp);
                // The picked period is written onto this group only when no node was merged away.
                // A merge has already set the fields of the surviving node.
                if (countDeleteNodeList.size() == 0) {
                    saveSelectedData(groupPosition, time, temp);
                }
                // Removal runs after the merge scan finishes, so the indices mergeNode compared
                // against data stay valid during that scan.
                removeOldNode(temp);
                sortList(temp);

                notifyDataSetChanged();
                periodSelectDialog.cancel();
            });
        });

        iv_tag_del.setOnClickListener((view) -> {
            // On the add row this icon adds a node. On any other row it deletes the group, and
            // deleteNode ignores group 0.
            if (groupPosition == data.size() - 1) {
                addNewNode();
            } else {
                deleteNode(groupPosition);
            }
        });

        // Only the add row reacts; taps on other rows do nothing.
        tv_add_plan_time.setOnClickListener((view)->{
            if(groupPosition == data.size() - 1){
                addNewNode();
            }else{
                return;
            }
        });

        // Reports this row's group index to the host, which decides what to add.
        rl_addContent.setOnClickListener((view) -> iNewPerformPlan.onServiceItem(groupPosition));
        // Enlarges the tag icon's touch area after layout.
        addTouchArea(convertView, tagImageView);
        return convertView;
    }

    /**
     * Inserts an empty node just before the add row so the add row stays last. For example, with
     * three groups the new node goes in at index 2 and the add row moves to 3. A distance of -1
     * makes setTime show "选择".
     */
    private void addNewNode() {
        NewPerformPlanResultBean.NewPerformPlanInner2Object object = new NewPerformPlanResultBean.NewPerformPlanInner2Object();
        object.setDistanceTime(-1);
        object.setItemsList(new ArrayList<>());
        this.data.add(data.size() - 1, object);
        notifyDataSetChanged();
    }

    public void setINewPerformPlan(NewPerformPlanExpandAdapter.iNewPerformPlan iNewPerformPlan) {
        this.iNewPerformPlan = iNewPerformPlan;
    }

    /**
     * Hides the divider on the add row only.
     */
    private void showGroupViewLine(int groupPosition,View topView) {
        if(groupPosition == data.size()-1){
            topView.setVisibility(View.GONE);
        }else{
            topView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces data's contents with the working copy, empties the copy, and sorts with
     * NewPerformPlanListComparator. Then any node with no time unit and a distance of 0 is
     * appended to the end and removed from its old index, which pushes such an entry behind the
     * sorted nodes.
     */
    private void sortList(List<NewPerformPlanResultBean.NewPerformPlanInner2Object> temp) {
        data.clear();
        data.addAll(temp);
        temp.clear();
        Collections.sort(data, new NewPerformPlanListComparator());
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTimeUnits() == null && data.get(i).getDistanceTime() == 0) {
                data.add(data.get(i));
                data.remove(i);
            }
        }
    }

    /**
     * Removes the recorded indices from the working copy one at a time, in the order mergeNode
     * added them. It then resets the list for the next pick.
     */
    private void removeOldNode(List<NewPerformPlanResultBean.NewPerformPlanInner2Object> temp) {
        if (countDeleteNodeList.size() != 0) {
            for (Integer index : countDeleteNodeList) {
                temp.remove((int) index);
            }
        }
        countDeleteNodeList.clear();
    }

    /**
     * Parses a picked label into distance, unit and day count: the last character is the unit and
     * the rest is the number. "3周" gives 3, 周 and 21 days; "2月" gives 60 days at 30 per month;
     * "1年" gives 360; "5天" gives 5. "当天" maps to distance 0, unit 天 and 0 days. A prefix that is
     * not an integer throws NumberFormatException.
     */
    private void saveSelectedData(int groupPosition, String time, List<NewPerformPlanResultBean.NewPerformPlanInner2Object> temp) {
        if (time.equals("当天")) {
            temp.get(groupPosition).setDistanceTime(0);
            temp.get(groupPosition).setTimeUnits("天");
            temp.get(groupPosition).setTimeDays(0);
        } else {
            temp.get(groupPosition).setDistanceTime(Integer.parseInt(time.substring(0, time.length() - 1)));
            temp.get(groupPosition).setTimeUnits(time.substring(time.length() - 1));

            if (time.substring(time.length() - 1).equals("周")) {
                temp.get(groupPosition).setTimeDays(Integer.parseInt(time.substring(0, time.length() - 1)) * 7);
            } else if (time.substring(time.length() - 1).equals("月")) {
                temp.get(groupPosition).setTimeDays(Integer.parseInt(time.substring(0, time.length() - 1)) * 30);
            } else if (time.substring(time.length() - 1).equals("年")) {
                temp.get(groupPosition).setTimeDays(Integer.parseInt(time.substring(0, time.length() - 1)) * 360);
            } else {
                temp.get(groupPosition).setTimeDays(Integer.parseInt(time.substring(0, time.length() - 1)));
            }
        }
    }

    /**
     * Scans data for nodes the picked period should merge with. It reads old periods from data and
     * moves items through list, the working copy. Nothing matches when groupPosition is the add
     * row or when i is the group itself. Indices of nodes to drop go into countDeleteNodeList.
     */
    private void mergeNode(int groupPosition, String time, List<NewPerformPlanResultBean.NewPerformPlanInner2Object> list) {
        //合并当天
        if (time.equals("当天")) {
            for (int i = 0; i < data.size(); i++) {
                //集合中有"当天" 合并两个节点
                if (groupPosition != data.size() - 1 && groupPosition != i && data.get(i).getDistanceTime() == 0 && "天".equals(data.get(i).getTimeUnits())) {
                    list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());
                    if (time.equals("当天")) {
                        list.get(groupPosition).setDistanceTime(0);
                        list.get(groupPosition).setTimeUnits("天");
                        list.get(groupPosition).setTimeDays(0);
                    } else {
                        list.get(groupPosition).setDistanceTime(Integer.parseInt(time.substring(0, time.length() - 1)));
                        list.get(groupPosition).setTimeUnits(time.substring(time.length() - 1));

                        String timeUnits = time.substring(time.length() - 1);
                        if (!TextUtils.isEmpty(timeUnits)) {
                            if (timeUnits.equals("天")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime());
                            } else if (timeUnits.equals("周")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 7);
                            } else if (timeUnits.equals("月")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 30);
                            } else if (timeUnits.equals("年")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 360);
                            }
                        }
                    }
                    countDeleteNodeList.add(i);
                }
            }
        } else {
            //非当天：例如天->天 周->周  月->月   年->年
            for (int i = 0; i < data.size(); i++) {
                // Exact match on the label. For example, picking "3周" matches a node with distance
                // 3 and unit 周. That node's items move into this group, and timeDays is the
                // matched node's distance times 1, 7, 30 or 360.
                if (groupPosition != data.size() - 1 && groupPosition != i && time.equals(data.get(i).getDistanceTime() + data.get(i).getTimeUnits())) {
                    list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());
                    if (time.equals("当天")) {
                        list.get(groupPosition).setDistanceTime(0);
                        list.get(groupPosition).setTimeUnits("天");
                        list.get(groupPosition).setTimeDays(0);
                    } else {
                        list.get(groupPosition).setDistanceTime(Integer.parseInt(time.substring(0, time.length() - 1)));
                        list.get(groupPosition).setTimeUnits(time.substring(time.length() - 1));

                        String timeUnits = time.substring(time.length() - 1);
                        if (!TextUtils.isEmpty(timeUnits)) {
                            if (timeUnits.equals("天")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime());
                            } else if (timeUnits.equals("周")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 7);
                            } else if (timeUnits.equals("月")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 30);
                            } else if (timeUnits.equals("年")) {
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 360);
                            }
                        }
                    }
                    countDeleteNodeList.add(i);
                } else {
                    //非当天：但是天数一样，例如 七天 周的合并成一个日更单位 or 一周 天的合并成一个日更单位
                    if ((groupPosition != data.size() - 1 && groupPosition != i && "天".equals(time.substring(time.length() - 1)) && "周".equals(data.get(i).getTimeUnits()))
                            || (groupPosition != data.size() - 1 && groupPosition != i && "周".equals(time.substring(time.length() - 1)) && "天".equals(data.get(i).getTimeUnits()))) {
                        if ("天".equals(time.substring(time.length() - 1)) && "周".equals(data.get(i).getTimeUnits())) {
                            if (Integer.parseInt(time.substring(0, time.length() - 1)) == data.get(i).getDistanceTime() * 7) {
                                list.get(i).getItemsList().addAll(list.get(groupPosition).getItemsList());
                                list.get(i).setTimeDays(data.get(i).getDistanceTime() * 7);
                                countDeleteNodeList.add(groupPosition);
                            }
                        } else if ("周".equals(time.substring(time.length() - 1)) && "天".equals(data.get(i).getTimeUnits())) {
                            if (Integer.parseInt(time.substring(0, time.length() - 1)) * 7 == data.get(i).getDistanceTime()) {
                                list.get(groupPosition).setDistanceTime(Integer.parseInt(time.substring(0, time.length() - 1)));
                                list.get(groupPosition).setTimeUnits(time.substring(time.length() - 1));

                                list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime());
                                countDeleteNodeList.add(i);
                            }
                        }
                    } else if ((groupPosition != data.size() - 1 && groupPosition != i && "月".equals(time.substring(time.length() - 1)) && "年".equals(data.get(i).getTimeUnits()))
                            || (groupPosition != data.size() - 1 && groupPosition != i && "年".equals(time.substring(time.length() - 1)) && "月".equals(data.get(i).getTimeUnits()))) {
                        if ("月".equals(time.substring(time.length() - 1)) && "年".equals(data.get(i).getTimeUnits())) {
                            if (Integer.parseInt(time.substring(0, time.length() - 1)) == data.get(i).getDistanceTime() * 12) {
                                list.get(i).getItemsList().addAll(list.get(groupPosition).getItemsList());
                                list.get(i).setTimeDays(data.get(i).getDistanceTime() * 12 * 30);
                                countDeleteNodeList.add(groupPosition);
                            }
                        } else if ("年".equals(time.substring(time.length() - 1)) && "月".equals(data.get(i).getTimeUnits())) {
                            if (Integer.parseInt(time.substring(0, time.length() - 1)) * 12 == data.get(i).getDistanceTime()) {
                                list.get(groupPosition).setDistanceTime(Integer.parseInt(time.substring(0, time.length() - 1)));
                                list.get(groupPosition).setTimeUnits(time.substring(time.length() - 1));

                                list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());
                                list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 30);
                                countDeleteNodeList.add(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Group 0 and the add row are never removed; any other group goes along with all its service
     * items. remove(Object) drops the first element equal to the one at that position.
     */
    private void deleteNode(int groupPosition) {
        //点击删除标签
        //第一个和最后一个节点不允许删除
        if (groupPosition == 0 || groupPosition == data.size() - 1) {
            return;
        } else {
            data.remove(data.get(groupPosition));
            notifyDataSetChanged();
        }

    }

    /**
     * Handles three cases, the first node, the add row and any other node, setting title, tag
     * image and visibility without touching the delete icon or the add-time text.
     */
    private void setTitleName(int groupPosition, TextView nameTextView, ImageView tagImageView, RelativeLayout rl_addContent, TextView selectTimeImageView) {
        if (groupPosition == 0) {
            //组头显示第一
            nameTextView.setText("签约后");
            //更换背景
            tagImageView.setBackground(context.getResources().getDrawable(R.mipmap.sign_before));
            rl_addContent.setVisibility(View.VISIBLE);
            selectTimeImageView.setVisibility(View.VISIBLE);
        } else if (groupPosition == data.size() - 1) {
            //显示添加
            nameTextView.setText("添加履约次数");
            tagImageView.setBackground(context.getResources().getDrawable(R.mipmap.ic_add));
            rl_addContent.setVisibility(View.GONE);
            selectTimeImageView.setVisibility(View.GONE);
        } else {
            nameTextView.setText("签约后");
            tagImageView.setBackground(context.getResources().getDrawable(R.mipmap.sign_before));
            rl_addContent.setVisibility(View.VISIBLE);
            selectTimeImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Group 0 shows title, tag, content area and time, but no delete icon. The add row shows only
     * the add-plan-time text. Middle rows show everything except that text. Both node kinds use
     * the title "签约后".
     */
    private void setTitleName(int groupPosition, TextView nameTextView, ImageView tagImageView, RelativeLayout rl_addContent, TextView selectTimeImageView,ImageView iv_tag_del,TextView tv_add_plan_time) {
        if (groupPosition == 0) {
            //组头显示第一
            nameTextView.setText("签约后");
            nameTextView.setVisibility(View.VISIBLE);
            //更换背景
            tagImageView.setBackground(context.getResources().getDrawable(R.mipmap.sign_before));
            tagImageView.setVisibility(View.VISIBLE);
            rl_addContent.setVisibility(View.VISIBLE);
            selectTimeImageView.setVisibility(View.VISIBLE);
            iv_tag_del.setVisibility(View.GONE);
            tv_add_plan_time.setVisibility(View.GONE);
        } else if (groupPosition == data.size() - 1) {
            //显示添加
            nameTextView.setText("添加履约次数");
            nameTextView.setVisibility(View.GONE);
            tagImageView.setBackground(context.getResources().getDrawable(R.mipmap.ic_add));
            tagImageView.setVisibility(View.GONE);
            rl_addContent.setVisibility(View.GONE);
            selectTimeImageView.setVisibility(View.GONE);
            iv_tag_del.setVisibility(View.GONE);
            tv_add_plan_time.setVisibility(View.VISIBLE);
        } else {
            nameTextView.setText("签约后");
            nameTextView.setVisibility(View.VISIBLE);
            tagImageView.setBackground(context.getResources().getDrawable(R.mipmap.sign_before));
            tagImageView.setVisibility(View.VISIBLE);
            rl_addContent.setVisibility(View.VISIBLE);
            selectTimeImageView.setVisibility(View.VISIBLE);
            iv_tag_del.setVisibility(View.VISIBLE);
            tv_add_plan_time.setVisibility(View.GONE);
        }
    }


    /**
     * A distance of -1, as on a node fresh from addNewNode, shows "选择". A node with no unit leaves
     * the text unchanged. 0 天 shows "当天". Otherwise distance and unit are joined, so 3 and 周 give
     * "3周". These are the same labels that mergeNode compares against.
     */
    private void setTime(int groupPosition, TextView selectTimeImageView) {
        if (data.get(groupPosition).getDistanceTime() == -1) {
            selectTimeImageView.setText("选择");
        } else {
            if (TextUtils.isEmpty(data.get(groupPosition).getTimeUnits())) {
                return;
            }

            //0天显示为"当天"，其余直接拼接
            if (data.get(groupPosition).getTimeUnits().equals("天") && data.get(groupPosition).getDistanceTime() == 0) {
                selectTimeImageView.setText(String.format("%s%s", "当", data.get(groupPosition).getTimeUnits()));
            } else {
                selectTimeImageView.setText(String.format("%s%s", data.get(groupPosition).getDistanceTime(), data.get(groupPosition).getTimeUnits()));
            }
        }
    }

    /**
     * Puts a 10dp-square arrow to the right of the time text, with 5 px between text and icon. The
     * bounds must be set first because setCompoundDrawables uses the drawable's bounds as given.
     */
    private void setArrow(TextView selectTimeImageView) {
        // 设置图片及大小
        Drawable btnDrawable = context.getResources().getDrawable(R.mipmap.sign_blue_arrow);
        btnDrawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_10), context.getResources().getDimensionPixelSize(R.dimen.dp_10));
        // 设置图片在文字的哪个方向
        selectTimeImageView.setCompoundDrawables(null, null, btnDrawable, null);
        // 设置文字与图标间的宽度
        selectTimeImageView.setCompoundDrawablePadding(5);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled child rows are rebound below: the text, focusability and delete listener
            // are all reset.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_new_perform_plan_expand_child_item_layout, parent, false);
        }
        EditText serviceName = convertView.findViewById(R.id.service_name);
        ImageView deleteTextView = convertView.findViewById(R.id.delete_text_view);

        //服务项名称为空时可编辑
        setContentFocusable(groupPosition, childPosition, serviceName);

        // Always sets the name, even an empty one, so a recycled row drops its old text.
        serviceName.setText(data.get(groupPosition).getItemsList().get(childPosition).getItemsName());
        deleteTextView.setOnClickListener((view) -> {
            //没有服务项时不处理
            if (data.get(groupPosition).getItemsList().size() == 0) {
                return;
            }
            // Removing by object drops the first item equal to the one at childPosition.
            data.get(groupPosition).getItemsList().remove(data.get(groupPosition).getItemsList().get(childPosition));
            //如果是删除了当前分组下的最后一条服务内容，则删除当前分组节点
            if (groupPosition != 0 && data.get(groupPosition).getItemsList().size() == 0) {
                data.remove(data.get(groupPosition));
            }
            // For example, deleting the only item of group 2 also removes group 2, while group 0
            // stays even when it is empty.
            notifyDataSetChanged();
        });
        return convertView;
    }

    /**
     * Items that already have a name are locked from editing. An empty or null name leaves the
     * field focusable so the user can type one.
     */
    private void setContentFocusable(int groupPosition, int childPosition, EditText serviceName) {
        if (TextUtils.isEmpty(data.get(groupPosition).getItemsList().get(childPosition).getItemsName())) {
            serviceName.setFocusable(true);
            serviceName.setFocusableInTouchMode(true);
        } else {
            serviceName.setFocusable(false);
            serviceName.setFocusableInTouchMode(false);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Runs through post because the hit rect is only valid once the icon has been measured and
     * placed. It grows the icon's touch area by 50 px on each side and installs it on the icon's
     * parent. A view holds a single touch delegate, so each call replaces the previous one.
     */
    private void addTouchArea(View view, ImageView imageView) {
        view.post(() -> {
            Rect rect = new Rect();
            imageView.getHitRect(rect);
            rect.left -= 50;
            rect.top -= 50;
            rect.right += 50;
            rect.bottom += 50;
            TouchDelegate touchDelegate = new TouchDelegate(rect, imageView);
            if (View.class.isInstance(imageView.getParent())) {
                ((View) imageView.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }
}
