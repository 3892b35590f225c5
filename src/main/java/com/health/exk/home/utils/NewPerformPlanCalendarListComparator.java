/*
 * Orders plan detail entries by roughly how far away they are, turning each entry's distance and
 * time-unit text into a day count before comparing.
 */
package com.health.exk.home.utils;

import com.health.exk.home.bean.NewPerformancePlanCalendarResultBean;

import java.util.Comparator;

public class NewPerformPlanCalendarListComparator implements Comparator<NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass> {

    @Override
    public int compare(NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass o1, NewPerformancePlanCalendarResultBean.DetailExecuteDtoListInnerClass o2) {
        int days1 = 0;
        // A null unit counts as 0 days. Otherwise the unit is checked for week (周, ×7), then month
        // (月, ×30), then year (年, ×360), and any other unit is taken as days. Example: 2 weeks
        // gives 14, which sorts before 1 month at 30.
        if (o1.getTimeUnits() != null) {
            if (o1.getTimeUnits().contains("周")) {
                days1 = o1.getDistanceTime() * 7;
            } else if (o1.getTimeUnits().contains("月")) {
                days1 = o1.getDistanceTime() * 30;
            } else if (o1.getTimeUnits().contains("年")) {
                days1 = o1.getDistanceTime() * 360;
            } else {
                days1 = o1.getDistanceTime();
            }
        }

        int days2 = 0;
        if (o2.getTimeUnits() != null) {
            if (o2.getTimeUnits().contains("周")) {
                days2 = o2.getDistanceTime() * 7;
            } else if (o2.getTimeUnits().contains("月")) {
                days2 = o2.getDistanceTime() * 30;
            } else if (o2.getTimeUnits().contains("年")) {
                days2 = o2.getDistanceTime() * 360;
            } else {
                days2 = o2.getDistanceTime();
            }
        }
        // Returns -1, 0 or 1, so the entry with fewer days comes first in an ascending sort.
        if (days1 == days2) {
            return 0;
        } else if (days1 < days2) {
            return -1;
        } else if (days1 > days2) {
            return 1;
        }
        return 0;
    }
}
