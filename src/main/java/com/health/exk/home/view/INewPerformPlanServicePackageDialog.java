/*
 * Empty marker type for the items RadioSelectDialog lists and casts.
 */
package com.health.exk.home.view;

public interface INewPerformPlanServicePackageDialog {

}
