package com.health.exk.nim.bean;

/**
 * The chief complaint of a consultation (/xk/inq/findMainsuitByServiceId) as the condition dialog
 * reads it: the same record as home's MainSuit.
 */
public class MainSuit extends com.health.exk.home.bean.MainSuit {
}
