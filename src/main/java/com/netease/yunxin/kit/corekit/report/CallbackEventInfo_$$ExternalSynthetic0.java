/*
 * Declares an empty public class with no fields or methods.
 */
package com.netease.yunxin.kit.corekit.report;

public class CallbackEventInfo_$$ExternalSynthetic0 {
}
