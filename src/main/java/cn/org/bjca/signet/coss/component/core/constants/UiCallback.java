package cn.org.bjca.signet.coss.component.core.constants;

/**
 * ui 接口回调
 */
public interface UiCallback {

    /**
     * 激活用户
     */
    void activeUser(String userName);

    /**
     * 企业设备激活
     */
    void enterpriseActiveDevice(String enterpriseOrgUrl);

    /**
     * 用户设备激活
     */
    void userActiveDevice(String userName);

    /**
     * 自定义 toast
     */
    void showToast( String msg);

    /**
     * 自定义 alert
     */
    void alertWarnig(String msg);

    /**
     * 输入手机号
     */
    void inputNumber(String mobile);

    /**
     * 提交身份信息
     */
    void onSubmitIDInfo(String idNumber);

    /**
     * 关闭回调
     */
    void onDismiss();

    /**
     * 重新开通
     */
    void reactive();


    /**
     * 签名设置页面返回
     */
    void signSettingBack();
}
