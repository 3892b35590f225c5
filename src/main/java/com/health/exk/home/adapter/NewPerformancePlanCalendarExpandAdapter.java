/*
 * Drives a two-level ExpandableListView of plan execution nodes: each group is a dated node whose
 * children are service items. The first group is drawn as the starting node and the last group as
 * an add row that inserts a blank node just before itself. Picking a date turns the gap from
 * beginTime into a day or month distance (handleData), merges the node with other nodes of the
 * same length in day/week or month/year terms (mergeNode and its helpers), drops the absorbed
 * nodes and re-sorts. The merge helpers work on a shallow copy of data and record indexes to drop
 * in countDeleteNodeList, which removeOldNode consumes and clears before sortList copies the
 * result back into data. Data comes in through a constructor, setData or setData1, and only
 * setData1 also sets the date range the picker needs; add-service taps go to the host through the
 * iNewPerformPlan callback.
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
import android.widget.Toast;

import com.health.commonlibrary.bean.RemotePatientFilesToPerformBean;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.DateChooseDialog;
import com.health.exk.home.R;
import com.health.exk.home.bean.NewPerformancePlanCalendarResultBean;
import com.health.exk.home.utils.NewPerformPlanCalendarListComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewPerformancePlanCalendarExpandAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Group rows; every edit below (date pick, add, delete, merge) changes this list in place and
     * then calls notifyDataSetChanged.
     */
    private List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> data;
    private List<NewPerformancePlanCalendarResultBean.ItemsListInnerClass> list = new ArrayList<>();
    /**
     * Receiver for add-service taps; it must be set through setINewPerformPlan before a user taps
     * the add-service text in a group row.
     */
    private iNewPerformPlan iNewPerformPlan;
    /**
     * Text the date field showed when the picker was opened, compared with the picked value so an
     * unchanged date closes the dialog without recalculating.
     */
    private String chooseDataTime;
    /**
     * Start and end of the selectable range, set only by setData1; until both are non-empty the
     * date field ignores taps. beginTime is also the origin from which handleData counts days.
     */
    private String beginTime;
    private String endTime;
    /**
     * Indexes into the working copy of data that the merge helpers mark for removal; filled during
     * one handleData pass and emptied by removeOldNode.
     */
    private List<Integer> countDeleteNodeList = new ArrayList<>();
    /**
     * Context passed to DateChooseDialog; when its type is 2, nodes with idelete 0 stop any merge
     * (see isEditModeAndNodeCanNotDelete).
     */
    private RemotePatientFilesToPerformBean remotePatientFilesToPerformBean;

    /**
     * Replaces the list reference rather than copying it, so later edits here change the caller's
     * list, and records the date range the picker needs.
     */
    public void setData1(List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> data,
                         final String beginTime,
                         final String endTime,
                         RemotePatientFilesToPerformBean remotePatientFilesToPerformBean) {
        this.data = data;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.remotePatientFilesToPerformBean = remotePatientFilesToPerformBean;
        notifyDataSetChanged();
    }

    public NewPerformancePlanCalendarExpandAdapter(Context context,
                                                   List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> data) {
        this.context = context;
        this.data = data;
    }

    public NewPerformancePlanCalendarExpandAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reuses the existing list object when it already holds entries, so a list handed to the
     * constructor stays the one being shown; a null list is created on first use.
     */
    public void setData(List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> data) {
        if (this.data != null && this.data.size() > 0) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a service item to the group at addServiceItemGroupPosition, creating its item list
     * first if the group has none. New items get detialIdelete 1, which getChildView treats as
     * removable, unlike items with 0 that are drawn lighter and refuse deletion. The position must
     * be a valid group index.
     */
    public void addNewServiceItem(int addServiceItemGroupPosition,
                                  String serviceItemName,
                                  Long id,
                                  String des) {

        if (this.data != null && this.data.get(addServiceItemGroupPosition).getItemsList() == null) {
            ArrayList<NewPerformancePlanCalendarResultBean.ItemsListInnerClass> list = new ArrayList<>();
            this.data.get(addServiceItemGroupPosition).setItemsList(list);

            NewPerformancePlanCalendarResultBean.ItemsListInnerClass ilic = new
                    NewPerformancePlanCalendarResultBean.ItemsListInnerClass();
            ilic.setItemsName(serviceItemName);
            ilic.setDetialIdelete(1);
            ilic.setItemsId(id);
            ilic.setItemsDesc(des);
            this.data.get(addServiceItemGroupPosition).getItemsList().add(ilic);

        } else if (this.data != null) {
            NewPerformancePlanCalendarResultBean.ItemsListInnerClass ilic = new
                    NewPerformancePlanCalendarResultBean.ItemsListInnerClass();
            ilic.setItemsName(serviceItemName);
            ilic.setDetialIdelete(1);
            ilic.setItemsId(id);
            ilic.setItemsDesc(des);
            this.data.get(addServiceItemGroupPosition).getItemsList().add(ilic);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so callers see merged and sorted nodes, and changes they make affect
     * what the adapter shows.
     */
    public List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> getData() {
        return data;
    }

    @Override
    public int getGroupCount() {
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // A group whose item list is null reports no children, so getChild is not asked for its
        // items.
        return data != null && data.get(groupPosition).getItemsList() != null &&
                data.get(groupPosition).getItemsList().size() > 0 ? data.get(groupPosition).getItemsList().size() : 0;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return data.get(groupPosition).getItemsList().get(childPosition);
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition,
                             boolean isExpanded,
                             View convertView,
                             final ViewGroup parent) {
        // Recycles convertView when one is offered; every view below is re-bound on each call so a
        // recycled row shows the current group.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.
                    home_new_perform_calendar_expand_parent_item_layout, parent, false);
        }

        // Each group is expanded again every time its row is bound, so children stay visible.
        ExpandableListView expandableListView = (ExpandableListView) parent;
        expandableListView.expandGroup(groupPosition);

        final TextView selectTimeTextView;
        final TextView chooseDataTextView;
        final TextView chooseDrugFrequencyTextView;
        final ImageView tagImageView;

        RelativeLayout titleLayout;
        TextView addServiceItemTextView;
        RelativeLayout topLayout;
        View topLine;

        /** 初始化item */
        selectTimeTextView = (TextView) convertView.findViewById(R.id.select_time_image_view);
        chooseDataTextView = (TextView) convertView.findViewById(R.id.choose_data_text_view);
        chooseDrugFrequencyTextView = (TextView) convertView.findViewById(R.id.choose_drug_frequency_text_view);
        tagImageView = (ImageView) convertView.findViewById(R.id.tag_image_view);
        titleLayout = (RelativeLayout) convertView.findViewById(R.id.title_layout);
        addServiceItemTextView = (TextView) convertView.findViewById(R.id.add_service_item_text_view);
        topLayout = (RelativeLayout) convertView.findViewById(R.id.top_layout);
        topLine = convertView.findViewById(R.id.top_line);

        // Sets title, icon and visibility by role: position 0 is the starting node, the last
        // position is the add row, any other is a deletable node.
        setTitleName(groupPosition, chooseDrugFrequencyTextView, tagImageView, titleLayout, selectTimeTextView, chooseDataTextView);

        showGroupViewLine(groupPosition, topLine);

        // A null date leaves the field's text as it was; an empty string shows the prompt 请选择.
        if (data.get(groupPosition).getPlanExecuteTimeStr() != null) {
            if (data.get(groupPosition).getPlanExecuteTimeStr().equals("")) {
                chooseDataTextView.setText("请选择");
            } else {
                chooseDataTextView.setText(data.get(groupPosition).getPlanExecuteTimeStr());
            }
        }

        // The add row gets no time label and no arrow; other rows show the distance label, and the
        // arrow only when idelete is 1, the same flag that lets the date be picked.
        if (groupPosition != data.size() - 1) {
            /** 设置时间显示 */
            setTime(groupPosition, selectTimeTextView);

            /** 可编辑的结点显示日期箭头 */
            if (data.get(groupPosition).getIdelete() == 1) {
                setArrow(chooseDataTextView);
            } else {
                setArrow2(chooseDataTextView);
            }
        }

        // Opens the picker only when both range bounds are set and the node is editable (idelete
        // not 0). The starting value is the node's date, or today when it has none; both range
        // ends and the start value are split on '-' into parts for the dialog.
        chooseDataTextView.setOnClickListener(clickView -> {
            if (TextUtils.isEmpty(beginTime)
                    || TextUtils.isEmpty(endTime)) {
                return;
            }

            if (data.get(groupPosition).getIdelete() == 0) {
                return;
            }

            // Remembered so the save callback can tell whether the pick changed anything.
            chooseDataTime = chooseDataTextView.getText().toString().trim();

            String chooseData = TextUtils.isEmpty(data.get(groupPosition).getPlanExecuteTimeStr()) ?
                    TimeUtils.getCurrentDateForYMD() :
                    data.get(groupPosition).getPlanExecuteTimeStr();

            String[] split = beginTime.split("-");
            String[] split1 = endTime.split("-");
            String[] split2 = chooseData.split("-");

            DateChooseDialog dateChooseDialog = new DateChooseDialog(context,
                    "选择执行时间",
                    split,
                    split1,
                    split2,
                    remotePatientFilesToPerformBean);

            // Back press and outside touches do not dismiss the dialog; the save callback below
            // closes it.
            dateChooseDialog.setCancelable(false);
            dateChooseDialog.show();

            //设置保存
            dateChooseDialog.setOnClickListener(s -> {

                //上次日期 和 当前日期相等的话，就不操作了
                if (s.equals(chooseDataTime)) {
                    dateChooseDialog.cancel();
                    return;
                }

                /** 设置药方流程执行日期 */
                data.get(groupPosition).setPlanExecuteTimeStr(s);

                // The text is set before handleData, whose re-sort may move this node; the final
                // notifyDataSetChanged redraws every row from data.
                chooseDataTextView.setText(s);

                /** 处理选择日期提交 */
                handleData(groupPosition, selectTimeTextView, s);

                dateChooseDialog.cancel();

                notifyDataSetChanged();
            });
        });

        // On the add row the tag icon adds a node; on other rows it deletes the node, but only
        // when idelete is 1, and deleteNode also refuses position 0.
        tagImageView.setOnClickListener(clickView -> {
            if (groupPosition == data.size() - 1) {
                addNewNode();
            } else {
                if (data.get(groupPosition).getIdelete() != 1) {
                    return;
                }

                deleteNode(groupPosition);
            }
        });

        // Only the add row's title text acts as a button; on other rows the same view shows 签约后
        // and taps are ignored.
        chooseDrugFrequencyTextView.setOnClickListener(clickView -> {
            if (groupPosition != data.size() - 1) {
                return;
            }

            addNewNode();
        });

        // Nodes with idelete 0 cannot get new service items; otherwise the host is told which
        // group was tapped.
        addServiceItemTextView.setOnClickListener(clickView -> {

            if (data.get(groupPosition).getIdelete() == 0) {
                return;
            }

            /** 添加服务项接口回调 */
            iNewPerformPlan.onServiceItem(groupPosition);

        });

        // Enlarges the tag icon's touch area by 50 pixels on each side.
        addTouchArea(convertView, tagImageView);

        return convertView;
    }

    public void setINewPerformPlan(NewPerformancePlanCalendarExpandAdapter.iNewPerformPlan iNewPerformPlan) {
        this.iNewPerformPlan = iNewPerformPlan;
    }

    /**
     * Callback to the host for the add-service tap; the argument is the group position of the
     * tapped row.
     */
    public interface iNewPerformPlan {
        void onServiceItem(int groupPosition);
    }

    /**
     * Turns the picked date s into a distance from beginTime: 30 days or more becomes whole months
     * by integer division, less stays in days, and timeDays keeps the exact day count. Example: 65
     * days gives distanceTime 2, unit 月, timeDays 65; 12 days gives 12 天. The label built from
     * these, such as 2月, drives the steps that follow in fixed order: merge marks indexes,
     * saveSelectedData runs only if nothing was marked, removeOldNode drops marked entries, and
     * sortList writes the result back into data.
     */
    private void handleData(int groupPosition, TextView selectTimeTextView, String s) {
        if (TimeUtils.getCountBetweenDays(beginTime, s) >= 30) {

            /** 计算月份 */
            int month = (int) (TimeUtils.getCountBetweenDays(beginTime, s) / 30);
            data.get(groupPosition).setDistanceTime(month);
            data.get(groupPosition).setTimeUnits("月");
            data.get(groupPosition).setTimeDays((int) TimeUtils.getCountBetweenDays(beginTime, s));

        } else {

            /** 计算日期 */
            int day = (int) TimeUtils.getCountBetweenDays(beginTime, s);
            data.get(groupPosition).setDistanceTime(day);
            data.get(groupPosition).setTimeUnits("天");
            data.get(groupPosition).setTimeDays((int) TimeUtils.getCountBetweenDays(beginTime, s));

        }

        // Shallow copy: entries are the same objects as in data, so setters on list.get(n) also
        // change data.get(n); only removals and order differ until sortList copies list back.
        List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list = new ArrayList(data);

        mergeNode(groupPosition,
                data.get(groupPosition).getDistanceTime() + data.get(groupPosition).getTimeUnits(), list);

        /** 如果合并结点没有的话覆盖本条数据 */
        if (countDeleteNodeList.size() == 0) {
            // With the label 2月 this sets distanceTime 2, unit 月 and timeDays 2 * 30 = 60,
            // replacing the exact day count set above.
            saveSelectedData(groupPosition, data.get(groupPosition).getDistanceTime() +
                    data.get(groupPosition).getTimeUnits(), list);
        }

        /** 移除老结点 */
        removeOldNode(list);

        /** 重新排序列表 */
        sortList(list);

        // Refreshes this row's label from whichever entry now sits at groupPosition after sorting.
        setTime(groupPosition, selectTimeTextView);
    }

    /**
     * Inserts a blank editable node just before the add row, so the add row stays last.
     * distanceTime -2 makes setTime show 选择 and makes saveSelectedData skip the node; the empty
     * date shows 请选择 and the empty item list gives zero children.
     */
    private void addNewNode() {
        NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass dedlic =
                new NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass();

        dedlic.setDistanceTime(-2);
        dedlic.setPlanExecuteTimeStr("");
        dedlic.setItemsList(new ArrayList<>());
        dedlic.setIdelete(1);

        data.add(data.size() - 1, dedlic);
        notifyDataSetChanged();
    }

    /**
     * 是否展示item 顶部横线
     *
     * @param groupPosition groupPosition
     * @param view          线
     */
    private void showGroupViewLine(int groupPosition, View view) {
        // The add row is drawn without the top divider.
        if (groupPosition == data.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the working list back into data, empties the working list and sorts data with
     * NewPerformPlanCalendarListComparator. Afterwards each entry with no unit and a distance of 0
     * is appended to the end and its old slot removed, so such entries sit after the sorted ones.
     */
    private void sortList(List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list) {

        data.clear();
        data.addAll(list);

        list.clear();

        Collections.sort(data, new NewPerformPlanCalendarListComparator());

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTimeUnits() == null && data.get(i).getDistanceTime() == 0) {
                data.add(data.get(i));
                data.remove(i);
            }
        }

    }

    /**
     * Removes by index: the int cast selects List.remove(int) rather than remove(Object). Indexes
     * are used in the order the merge helpers added them, and the index list is cleared either way
     * so the next date pick starts with none.
     */
    private void removeOldNode(List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list) {
        if (countDeleteNodeList.size() != 0) {
            for (Integer value : countDeleteNodeList) {
                list.remove((int) value);
            }
        }

        countDeleteNodeList.clear();
    }

    /**
     * Writes a label such as 3周 back into the node: the text before the last character becomes
     * distanceTime, the last character the unit, and timeDays is that number times 7 for 周, 30 for
     * 月, 360 for 年, or the number itself for any other unit. Example: 2月 gives 2, 月, 60. A label
     * containing -2 is left alone, and exactly 当天 means day 0. The number part must parse as an
     * int, or Integer.parseInt throws.
     */
    private void saveSelectedData(final int groupPosition,
                                  String unitsName,
                                  List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list) {

        if (unitsName.contains("-2")) {
            return;
        }

        if (unitsName.equals("当天")) {
            list.get(groupPosition).setDistanceTime(0);
            list.get(groupPosition).setTimeUnits("天");
            /** 设置药方执行时间 天 */
            list.get(groupPosition).setTimeDays(0);

        } else {
            list.get(groupPosition).setDistanceTime(Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)));
            list.get(groupPosition).setTimeUnits(unitsName.substring(unitsName.length() - 1));

            /** 设置药方执行时间 天 */
            if (unitsName.substring(unitsName.length() - 1).equals("周")) {
                list.get(groupPosition).setTimeDays(
                        Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)) * 7);
            } else if (unitsName.substring(unitsName.length() - 1).equals("月")) {
                list.get(groupPosition).setTimeDays(
                        Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)) * 30);
            } else if (unitsName.substring(unitsName.length() - 1).equals("年")) {
                list.get(groupPosition).setTimeDays(
                        Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)) * 360);
            } else {
                list.get(groupPosition).setTimeDays(
                        Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)));
            }

        }
    }

    /**
     * 合并结点
     */
    private void mergeNode(final int groupPosition,
                           String unitsName,
                           List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list) {
        // Only the exact label 当天 takes the same-day path; any other label goes through the unit
        // comparisons.
        if (unitsName.equals("当天")) {

            selectTimeIsCurrentDayLogic(groupPosition, list);

        } else {

            /** 选择的时间不是当天 */
            selectTimeIsNotCurrentDay(groupPosition, unitsName, list);
        }
    }

    /**
     * Compares the picked label with every other node and merges on an equal label, a day/week
     * pair of the same length or a month/year pair of the same length; the checks skip the node
     * itself and match nothing when the picked node is the last row. A match with a node that may
     * not be removed ends the whole scan at once, so later nodes are not merged. Several nodes can
     * match in one scan, each adding an index to countDeleteNodeList.
     */
    private void selectTimeIsNotCurrentDay(int groupPosition,
                                           String unitsName,
                                           List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list) {
        for (int i = 0; i < data.size(); i++) {
            // 判断以什么单位为主，然后将周和天，月和年做比较，进行合并结点
            if (isSameSelectTime(groupPosition, unitsName, i)) {
                if (isEditModeAndNodeCanNotDelete(i)) return;

                // 存在相同的时间，合并数据
                mergeSameSelectTimeData(groupPosition, unitsName, list, i);
            } else if (isWeekOrDayUnit(groupPosition, unitsName, i)) {
                if (isEditModeAndNodeCanNotDelete(i)) return;

                mergeWeekAndDayUnitData(groupPosition, unitsName, list, i);
            } else if (isMonthOrYearUnit(groupPosition, unitsName, i)) {//判断是否是月份和年
                if (isEditModeAndNodeCanNotDelete(i)) return;

                mergeMonthAndYearUnitData(groupPosition, unitsName, list, i);
            }
        }
    }

    /**
     * Month/year merge in both directions at 12 months per year. Picked 12月 against an existing
     * 1年: the picked node's items move to the year node, whose timeDays becomes 1 * 12 * 30 = 360,
     * and the picked node is marked for removal. Picked 1年 against an existing 12月: the month
     * node's items move into the picked node, which takes 1 and 年 and timeDays 12 * 30 = 360, and
     * the month node is marked. Unequal lengths merge nothing.
     */
    private void mergeMonthAndYearUnitData(int groupPosition,
                                           String unitsName,
                                           List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list,
                                           int i) {
        if ("月".equals(unitsName.substring(unitsName.length() - 1))
                && "年".equals(data.get(i).getTimeUnits())) {

            /** 进行月份和年数据合并 */
            if (Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)) ==
                    data.get(i).getDistanceTime() * 12) {

                list.get(i).getItemsList().addAll(list.get(groupPosition).getItemsList());

                // 合并数据大天数，放入天数大的list中,年份*360
                list.get(i).setTimeDays(data.get(i).getDistanceTime() * 12 * 30);

                // 存入删除list 位置
                countDeleteNodeList.add(groupPosition);
            }
        } else if ("年".equals(unitsName.substring(unitsName.length() - 1)) &&
                "月".equals(data.get(i).getTimeUnits())) {//选择的单位为年，比较的item 为月份

            if (isEditModeAndNodeCanNotDelete(i)) return;

            if (Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)) * 12
                    == data.get(i).getDistanceTime()) {//如果item 的大小正好是 年的12倍就进行合并

                list.get(groupPosition).setDistanceTime(
                        Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)));

                list.get(groupPosition).setTimeUnits(unitsName.substring(unitsName.length() - 1));

                list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());

                // 设置时间天数，月数*30
                list.get(groupPosition).setTimeDays(
                        data.get(i).getDistanceTime() * 30);

                // 存入删除list 位置
                countDeleteNodeList.add(i);
            }
        }
    }

    /**
     * True when the picked node is not the last row, i is another node, and one of the pair has
     * unit 月 while the other has 年; lengths are compared later in mergeMonthAndYearUnitData.
     */
    private boolean isMonthOrYearUnit(int groupPosition,
                                      String unitsName,
                                      int i) {
        return (groupPosition != data.size() - 1 && groupPosition != i
                && "月".equals(unitsName.substring(unitsName.length() - 1))
                && "年".equals(data.get(i).getTimeUnits()))
                || (groupPosition != data.size() - 1 && groupPosition != i
                && "年".equals(unitsName.substring(unitsName.length() - 1))
                && "月".equals(data.get(i).getTimeUnits()));
    }

    /**
     * Used when node i already has the picked label: its items join the picked node, which keeps
     * the label, and setTimeDays sets the day count and marks i for removal. Example: both 2月
     * gives the picked node timeDays 60.
     */
    private void mergeSameSelectTimeData(int groupPosition,
                                         String unitsName,
                                         List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list,
                                         int i) {
        /** 存在相同的时间，合并数据 */
        list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());

        list.get(groupPosition).setDistanceTime(Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)));
        list.get(groupPosition).setTimeUnits(unitsName.substring(unitsName.length() - 1));

        setTimeDays(groupPosition, unitsName, list, i);
    }

    /**
     * Day/week merge at 7 days per week. Picked 14天 against 2周: the picked node's items go to the
     * week node, whose timeDays becomes 14, and the picked node is marked. Picked 2周 against 14天:
     * the day node's items go into the picked node, which takes 2 and 周 and timeDays 14, and the
     * day node is marked. Unequal lengths merge nothing.
     */
    private void mergeWeekAndDayUnitData(int groupPosition,
                                         String unitsName,
                                         List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list, int i) {
        if (isDayAndWeekUnit(unitsName, i)) {

            /** 周和天做比较 */
            if (Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)) ==
                    data.get(i).getDistanceTime() * 7) {
                // 天跟周合并，将天的服务项全部移到周
                list.get(i).getItemsList().addAll(list.get(groupPosition).getItemsList());

                // 合并数据大天数，放入天数大的list中,周数*7
                list.get(i).setTimeDays(data.get(i).getDistanceTime() * 7);

                // 存入删除list 位置
                countDeleteNodeList.add(groupPosition);

            }
        } else if (isWeekAndDayUnit(unitsName, i)) {//选择的单位为周，比较的item 为日
            // 周和天合并
            if (Integer.parseInt(unitsName.substring(0, unitsName.length() - 1)) * 7
                    == data.get(i).getDistanceTime()) {//如果item 的大小正好是 周的7倍就进行合并

                list.get(groupPosition).setDistanceTime(
                        Integer.parseInt(unitsName.substring(0,
                                unitsName.length() - 1)));
                list.get(groupPosition).setTimeUnits(
                        unitsName.substring(unitsName.length() - 1));

                // 周合并，将天的服务项全部移到周
                list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());

                // 设置时间天数，即天的数量
                list.get(groupPosition).setTimeDays(
                        data.get(i).getDistanceTime());

                // 存入删除list 位置
                countDeleteNodeList.add(i);
            }
        }
    }

    /**
     * Picked unit 周 against a node in 天; isDayAndWeekUnit below checks the reverse pairing.
     */
    private boolean isWeekAndDayUnit(String unitsName,
                                     int i) {
        return "周".equals(unitsName.substring(unitsName.length() - 1)) &&
                "天".equals(data.get(i).getTimeUnits());
    }

    private boolean isDayAndWeekUnit(String unitsName,
                                     int i) {
        return "天".equals(unitsName.substring(unitsName.length() - 1)) &&
                "周".equals(data.get(i).getTimeUnits());
    }

    /**
     * Same guard as isMonthOrYearUnit, for the 天/周 pair.
     */
    private boolean isWeekOrDayUnit(int groupPosition,
                                    String unitsName,
                                    int i) {
        return (groupPosition != data.size() - 1 && groupPosition != i
                && "天".equals(unitsName.substring(unitsName.length() - 1))
                && "周".equals(data.get(i).getTimeUnits()))
                || (groupPosition != data.size() - 1 && groupPosition != i
                && "周".equals(unitsName.substring(unitsName.length() - 1))
                && "天".equals(data.get(i).getTimeUnits()));
    }

    /**
     * The picked node's timeDays comes from node i's distanceTime scaled by 1, 7, 30 or 360 for 天,
     * 周, 月 or 年; any other unit leaves timeDays as it was. Node i is then marked for removal
     * whatever the unit.
     */
    private void setTimeDays(int groupPosition,
                             String unitsName,
                             List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list,
                             int i) {
        /** 设置药方执行时间 天 */
        String substring = unitsName.substring(unitsName.length() - 1);
        if (TextUtils.isEmpty(substring)) {
            return;
        }
        if (substring.equals("天")) {

            list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime());

        } else if (substring.equals("周")) {
            list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 7);

        } else if (substring.equals("月")) {
            list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 30);

        } else if (substring.equals("年")) {
            list.get(groupPosition).setTimeDays(data.get(i).getDistanceTime() * 360);
        }

        //存入删除list 位置
        countDeleteNodeList.add(i);
    }

    /**
     * True only when a context bean exists, its type is 2 and node i has idelete 0; the merge
     * scans then return without merging that node.
     */
    private boolean isEditModeAndNodeCanNotDelete(int i) {
        return remotePatientFilesToPerformBean != null &&
                remotePatientFilesToPerformBean.getType() == 2 &&
                data.get(i).getIdelete() == 0;
    }

    /**
     * Compares labels as built strings, so 2月 matches only a node of 2 and 月, and 2月 against 60天
     * is not a match here.
     */
    private boolean isSameSelectTime(int groupPosition,
                                     String unitsName,
                                     int i) {
        return groupPosition != data.size() - 1 && groupPosition != i &&
                unitsName.equals(data.get(i).getDistanceTime() +
                        data.get(i).getTimeUnits());
    }

    /**
     * For the 当天 label: each other node at distance 0 in 天 has its items folded into the picked
     * node, which becomes 0 天 with timeDays 0, and is marked for removal. A match that may not be
     * removed stops the scan.
     */
    private void selectTimeIsCurrentDayLogic(int groupPosition,
                                             List<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> list) {
        for (int i = 0; i < data.size(); i++) {
            // 如果选择的是当天，直接查询数据中有没有存在当天的数据，如果存在合并数据，如果不存在直接赋值
            if (groupPosition != data.size() - 1 && groupPosition != i) {
                if (data.get(i).getDistanceTime() == 0 && "天".equals(data.get(i).getTimeUnits())) {
                    if (isEditModeAndNodeCanNotDelete(i)) return;

                    list.get(groupPosition).getItemsList().addAll(list.get(i).getItemsList());

                    list.get(groupPosition).setDistanceTime(0);
                    list.get(groupPosition).setTimeUnits("天");

                    /** 设置药方执行时间 天 */
                    list.get(groupPosition).setTimeDays(0);

                    //存入删除list 位置
                    countDeleteNodeList.add(i);
                }
            }
        }
    }

    /**
     * The starting node and the add row cannot be deleted. Removal is by object, so the first
     * entry equal to this node is removed, together with its service items.
     */
    private void deleteNode(int groupPosition) {
        if (groupPosition == 0 || groupPosition == data.size() - 1) {
            return;
        }

        data.remove(data.get(groupPosition));
        notifyDataSetChanged();
    }

    /**
     * Position 0 is tested before the last-row case, so with a single group that row is drawn as
     * the starting node rather than the add row.
     */
    private void setTitleName(int groupPosition,
                              TextView chooseDrugFrequencyTextView,
                              ImageView tagImageView,
                              RelativeLayout titleLayout,
                              TextView selectTimeImageView,
                              TextView chooseDataTextView) {

        if (groupPosition == 0) {
            chooseDrugFrequencyTextView.setText("签约后");
            tagImageView.setBackground(context.getResources().getDrawable(R.mipmap.sign_before));
            titleLayout.setVisibility(View.VISIBLE);
            chooseDataTextView.setVisibility(View.VISIBLE);
            selectTimeImageView.setVisibility(View.VISIBLE);
        } else if (groupPosition == data.size() - 1) {
            chooseDrugFrequencyTextView.setText("添加履约次数");
            tagImageView.setBackground(context.getResources().getDrawable(R.drawable.nim_team_member_add_normal));
            titleLayout.setVisibility(View.GONE);
            chooseDataTextView.setVisibility(View.GONE);
            selectTimeImageView.setVisibility(View.GONE);
        } else {
            chooseDrugFrequencyTextView.setText("签约后");

            tagImageView.setBackground(context.getResources().getDrawable(R.drawable.ic_red_del));
            titleLayout.setVisibility(View.VISIBLE);

            chooseDataTextView.setVisibility(View.VISIBLE);
            selectTimeImageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Label text: distance -1 or -2 shows 选择; 0 in 天 shows 当天; other day counts show e.g. 5天;
     * other units insert 个, e.g. 2个月. With no unit and any other distance the text is left
     * unchanged.
     */
    private void setTime(int groupPosition, TextView selectTimeImageView) {
        if (data.get(groupPosition).getDistanceTime() == -1 ||
                data.get(groupPosition).getDistanceTime() == -2) {
            selectTimeImageView.setText("选择");
        } else if (!TextUtils.isEmpty(data.get(groupPosition).getTimeUnits())) {
            if (data.get(groupPosition).getTimeUnits().equals("天") &&
                    data.get(groupPosition).getDistanceTime() == 0) {
                selectTimeImageView.setText(String.format("%s%s",
                        "当",
                        data.get(groupPosition).getTimeUnits()));
            } else if (data.get(groupPosition).getTimeUnits().equals("天")) {
                selectTimeImageView.setText(String.format("%s%s",
                        data.get(groupPosition).getDistanceTime(),
                        data.get(groupPosition).getTimeUnits()));
            } else {
                selectTimeImageView.setText(String.format("%s个%s",
                        data.get(groupPosition).getDistanceTime(),
                        data.get(groupPosition).getTimeUnits()));
            }
        }
    }

    /** 设置右侧箭头显示 */
    private void setArrow(final TextView selectTimeTextView) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first to a
        // dp_10 square; the padding of 5 is in pixels.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.sign_blue_arrow);
        drawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_10),
                context.getResources().getDimensionPixelSize(R.dimen.dp_10));

        selectTimeTextView.setCompoundDrawables(null, null, drawable, null);
        selectTimeTextView.setCompoundDrawablePadding(5);
    }

    /**
     * Removes the arrow, which a recycled row may still carry from an editable node.
     */
    private void setArrow2(TextView selectTimeTextView) {
        selectTimeTextView.setCompoundDrawables(null, null, null, null);
    }


    @Override
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.
                    home_new_perform_plan_calendar_child_item_layout, parent, false);
        }

        EditText serviceNameEditText;
        TextView deleteTextView;

        final String serviceName;

        serviceNameEditText = (EditText) convertView.findViewById(R.id.service_name);
        deleteTextView = (TextView) convertView.findViewById(R.id.delete_text_view);

        // Named items are read-only; only an item with an empty name gets a field that takes focus
        // for typing.
        setContentFocusable(groupPosition, childPosition, serviceNameEditText);

        // Items with detialIdelete 0 use the lighter font_666 colour; these are the items the
        // delete button refuses.
        if (data.get(groupPosition).getItemsList().get(childPosition).getDetialIdelete() == 0) {
            serviceNameEditText.setTextColor(context.getResources().getColor(R.color.font_666));
        } else {
            serviceNameEditText.setTextColor(context.getResources().getColor(R.color.font_333));
        }

        serviceName = data.get(groupPosition).getItemsList().get(childPosition).getItemsName();
        serviceNameEditText.setText(serviceName);

        // Refuses deletion, with the same toast, when the group has idelete 0 or the item is not
        // marked removable (detialIdelete 1). After removing the item, a group other than the
        // first that is editable and now has no items is removed as well.
        deleteTextView.setOnClickListener(clickView -> {

            if (data.get(groupPosition) == null) {
                return;
            }

            if (data.get(groupPosition).getIdelete() == 0) {
                Toast.makeText(context, "已经执行的服务项不能删除",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            if (data.get(groupPosition).getItemsList().get(childPosition).getDetialIdelete() != 1) {
                Toast.makeText(context, "已经执行的服务项不能删除",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            data.get(groupPosition).getItemsList().remove(
                    data.get(groupPosition).getItemsList().get(childPosition));

            if (groupPosition != 0 && data.get(groupPosition).getItemsList().size() == 0 &&
                    data.get(groupPosition).getIdelete() == 1) {
                data.remove(data.get(groupPosition));
            }

            notifyDataSetChanged();
        });

        return convertView;
    }

    private void setContentFocusable(int groupPosition,
                                     int childPosition,
                                     final EditText serviceName) {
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
        // Every child reports selectable, so item rows can receive list clicks.
        return true;
    }

    /**
     * Runs after layout through post, when getHitRect gives the icon's real position in its
     * parent; the rectangle is grown 50 pixels on each side and set as the parent's TouchDelegate.
     * A View holds one TouchDelegate, so each call replaces the previous one on that parent.
     */
    private void addTouchArea(final View parentView, final ImageView editor) {
        //一定要在父控件的post方法里面设置
        parentView.post(() -> {
            Rect bounds = new Rect();
            //获取editor的bounds
            editor.getHitRect(bounds);
            //设置左右上下扩大效果
            bounds.left -= 50;
            bounds.top -= 50;
            bounds.right += 50;
            bounds.bottom += 50;
            //new一个TouchDelegate的实例传入上面的bounds和被代理的View(editor)
            TouchDelegate touchDelegate = new TouchDelegate(bounds, editor);
            //判断editor父控件是否是View的实例
            if (View.class.isInstance(editor.getParent())) {
                //直接将代理设置给editor的父控件
                ((View) editor.getParent()).setTouchDelegate(touchDelegate);
            }
        });
    }

}
