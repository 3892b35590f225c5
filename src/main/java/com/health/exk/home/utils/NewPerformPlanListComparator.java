/*
 * Ranks plan entries by their distance converted to approximate days, so nearer entries sort ahead
 * of farther ones.
 */
package com.health.exk.home.utils;

import com.health.exk.home.bean.NewPerformPlanResultBean;

import java.util.Comparator;

public class NewPerformPlanListComparator implements Comparator<NewPerformPlanResultBean.NewPerformPlanInner2Object> {

    @Override
    public int compare(NewPerformPlanResultBean.NewPerformPlanInner2Object o1, NewPerformPlanResultBean.NewPerformPlanInner2Object o2) {
        int days1 = 0;
        // The first unit match wins, in the order week ×7, month ×30, year ×360; an unknown unit
        // leaves the raw distance and a null unit gives 0. Example: 1 year is 360 days, so it
        // ranks after 11 months at 330.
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
        // Equal day counts return 0, so entries with mixed units but the same span tie.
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
