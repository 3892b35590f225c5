/*
 * Turns numeric or string codes from service and signing records into Chinese display labels
 * through fixed switch tables. Each method is a pure lookup with its own fallback for unknown
 * codes.
 */
package com.health.commonlibrary.utils;

import android.text.TextUtils;

public class ProjectCommonUtils { 
   
    /**
     * Maps a signing status code to its label, for example 1 to "生效中" and -1 to "待付款". Codes -2
     * through 10 have labels and any other value gives "其他". A null status throws
     * NullPointerException when the switch unboxes it.
     */
    public static String getStatus(Integer status) {
        String value = "";
        switch (status) {
            case 0:
                value = "签约审核中";
                break;
            case 1:
                value = "生效中";
                break;
            case 2:
                value = "签约拒绝";
                break;
            case 3:
                value = "已过期";
                break;
            case 4:
                value = "已解约";
                break;
            case 5:
                value = "系统自动拒绝";
                break;
            case 6:
                value = "取消";
                break;
            case 7:
                value = "退款中";
                break;
            case 8:
                value = "待生效";
                break;
            case 9:
                value = "签约中";
                break;
            case 10:
                value = "解约中";
                break;
            case -1:
                value = "待付款";
                break;
            case -2:
                value = "待签约";
                break;
            // Unlike the two string lookups below, an unknown status yields a visible label rather
            // than an empty string.
            default:
                value = "其他";
                break;

        }
        return value;
    }

    /***
     * 功能说明：根据服务内容获取相应的名称
     */
    public static String getServeContentString(String type) {
        String content = "";
        // The empty check keeps a null type out of the string switch, which would otherwise throw
        // NullPointerException; null and "" both return "".
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    content = "公卫健康体检";
                    break;
                case "2":
                    content = "健康评估";
                    break;
                case "3":
                    content = "健康随访";
                    break;
                case "4":
                    content = "健康教育";
                    break;
                case "5":
                    content = "健康咨询";
                    break;
                case "6":
                    content = "疫苗接种";
                    break;
                case "7":
                    content = "门急诊服务";
                    break;
                case "8":
                    content = "住院服务";
                    break;
                case "9":
                    content = "转诊服务";
                    break;
                case "10":
                    content = "会诊服务";
                    break;
                case "11":
                    content = "健康体检";
                    break;
                case "12":
                    content = "健康管理";
                    break;
                default:
                    break;
            }
        }
        return content;
    }

      
    /***
     * 功能说明：根据服务方式获取相应的名称
     */
    public static String getServePatternString(String type) {
        String content = "";
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    content = "接诊服务";
                    break;
                case "2":
                    content = "上门服务";
                    break;
                case "3":
                    content = "集中服务";
                    break;
                case "4":
                    content = "电话服务";
                    break;
                case "5":
                    content = "信息化服务";
                    break; 
            }
        }
        return content;
    }

    
   
}
