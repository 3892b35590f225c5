/*
 * Collects the constants the SDK shares, grouped into nested interfaces by purpose: server paths,
 * messages, string and int codes, storage and Bundle keys, asset page URLs, plugin names and
 * policy values. Every field is implicitly public static final, and all but one are compile-time
 * constants. The compiler copies those constants into each class that reads them, so a changed
 * value reaches those classes only after they are recompiled. The exception is the offline signing
 * cache directory in ApiPaths, built from the first 4 and first 6 characters of two
 * EncodeUtil.encode results. It is computed once while ApiPaths is initialized, which reading the
 * other, constant fields does not trigger, and an encoded result shorter than those lengths makes
 * substring throw and that initialization fail. Some values recur across groups, such as 89004041
 * and 89004042 in both CertErrorCode and ApiPaths; equality compares values, so the constants from
 * either group match each other.
 */
package cn.org.bjca.signet.coss.component.core.constants;

import cn.org.bjca.signet.coss.component.core.utils.EncodeUtil;

/**
 * COSS常量统一定义类
 * 本类集中管理所有COSS SDK内部使用的常量，包括：
 * 错误码、结果码、动作码、存储key、Bundle key等
 */
public interface CossConstants {

    /**
     * 标志常量
     */
    interface SignFlag {
        /**
         * Each name repeats its own decimal value, so changing a value without renaming its field
         * leaves a name that no longer matches.
         */
        int FLAG_256 = 256;
        int FLAG_257 = 257;
        int FLAG_16777474 = 16777474;
        int FLAG_16777475 = 16777475;
    }

    /**
     * 证书到期提示文案
     */
    interface CertExpiryTip {
        /** 证书即将到期提示文案 */
        String CERT_EXPIRING_TIP = "证书即将到期，确认将继续执行操作并更新证书，取消将继续执行操作但不更新证书";
        /** 证书已过期提示文案 */
        String CERT_EXPIRED_TIP = "证书已经过期，确认将更新证书并执行后续操作，取消将停止操作";
    }

    /**
     * 证书错误码常量
     */
    interface CertErrorCode {
        /**
         * The same two numbers are also declared in ApiPaths, and int comparison treats the
         * constants from either interface as equal.
         */
        int CODE_89004041 = 89004041;
        int CODE_89004042 = 89004042;

        /**
         * These string codes are matched by value, so the literal on the right, not the field
         * name, is what an equals check sees.
         */
        String TEMPORARY = "TEMPORARY";
        /**
         * The stored string is spelled differently from the field name; equals compares only the
         * string, character for character, so the literal must stay exactly as written for matches
         * to keep working.
         */
        String EXPIRED_LESS_THAN_ONE_MONTH = "EXPERIED_LESS_THAN_ONE_MONTH";
    }

    /**
     * 证书申请类型常量
     */
    interface CertRequestType {
        /** 带PIN申请证书 */
        String REQ_CERT_WITH_PIN = "ReqCertWithPin";
        /** 不带PIN申请证书 */
        String REQ_CERT_WITHOUT_PIN = "ReqCertWithoutPin";
        /** 无证书申请类型 */
        String CERT_WITHOUT_REQ_TYPE = "CertWithoutReqType";
    }

    /**
     * 证书更新状态常量
     * 用于标识证书的更新状态
     */
    interface CertUpdateFlag {
        /** 证书更新状态 */
        String CERT_UPDATE = "CERT_UPDATE";
        /** 证书不更新状态 */
        String CERT_NOT_UPDATE = "CERT_NOT_UPDATE";
        /** 无更新状态 */
        String NO_UPDATE_STATUS = "NO_UPDATE_STATUS";
    }

    /**
     * 设备状态常量
     * 用于标识用户设备状态
     */
    interface DeviceStatus {
        /** 换手机状态 */
        String MOBILE_CHANGED = "MOBILE_CHANGED";
        /** 新用户状态 */
        String NEW_USER = "NEW_USER";
        /** 生成密钥状态 */
        String USER_GEN_KEY = "USER_GEN_KEY";
        /** 旧设备状态 */
        String OLD_DEVICE = "OLD_DEVICE";
        /** 替换设备状态 */
        String REPLACE_DEVICE = "REPLACE_DEVICE";
        /** 无用户状态 */
        String NO_USER = "NO_USER";
        /** 等待状态 */
        String WAITING = "WAITING";
        /** 添加设备状态 */
        String ADD_DEVICE = "ADD_DEVICE";
        /** 授权码正确状态 */
        String AUTHCODE_RIGHT = "AUTHCODE_RIGHT";
    }

    /**
     * 账户类型常量
     * 用于标识用户账户的类型（个人或企业）
     */
    interface AccountType {
        /** 个人账户类型 */
        String PERSONAL = "PERSONAL";
        /** 企业账户类型 */
        String ENTERPRISE = "ENTERPRISE";

    }

    /**
     * 更新状态常量
     */
    interface UpdateStatus {
        /** 更新中状态 */
        String UPDATING = "UPDATING";
        /** 已更新状态 */
        String UPDATED = "UPDATED";
        /** 更新失败状态 */
        String UPDATE_FAILED = "UPDATING_FAILED";
    }
    
    /**
     * 授权结果常量
     */
    interface AuthResult {
        /** 同意授权 */
        String ACCEPTED = "ACCEPTED";
        /** 拒绝授权 */
        String REJECT = "REJECT";
    }
    
    /**
     * 用户开通类型常量
     */
    interface UserActiveType {
        /**
         * Values in this group are camel case, unlike the upper snake case of most other groups;
         * String.equals is case-sensitive, so "activeuser" would not equal ACTIVE_USER.
         */
        String ACTIVE_USER = "ActiveUser";
        /**
         * 企业开通
         */
        String ACTIVE_ENTERPRISE ="ActiveEnterprise";
        /**
         * 企业用户开通
         */
        @Deprecated
        String ACTIVE_ENTERPRISE_OPERATOR = "ActiveEnterpriseOperator";
        /**
         * 匿名开通
         */
        String ACTIVE_ANONY_USER ="ActiveAnonyUser";
    }

    /**
     * 策略值常量
     */
    interface PolicyValues {

        // ==================== 证书相关常量 ====================
        String CERT_POLICY_COUNT = "CERT_POLICY_COUNT";
        String CERT_POLICY = "CERT_POLICY";
        String USE_PIN = "USE_PIN";
        String NO_PIN = "NO_PIN";

        // ==================== 算法相关常量 ====================
        String RSA = "RSA";
        String SM2 = "SM2";

        // ==================== 操作类型常量 ====================
        String SIGN = "SIGN";
        String AUTH = "AUTH";
        String COORDINATION = "COORDINATION";

        // ==================== 软证书相关常量 ====================
        String SOFT_CERT = "SOFT_CERT";
        /**
         * The four offline certificate names below are the same strings as the identically named
         * StorageKeys fields, so a policy value and a storage key with these names compare equal.
         */
        String AUTHORIZE = "AUTHORIZE";
        String CERT_OFFLINE_SIGN_RSA = "CERT_OFFLINE_SIGN_RSA";
        String CERT_OFFLINE_LOGIN_RSA = "CERT_OFFLINE_LOGIN_RSA";
        String CERT_OFFLINE_SIGN_SM2 = "CERT_OFFLINE_SIGN_SM2";
        String CERT_OFFLINE_LOGIN_SM2 = "CERT_OFFLINE_LOGIN_SM2";


        // ==================== 数据类型常量 ====================
        String SHA1 = "SHA1";
        /**
         * Hash names are written without a hyphen, so a name such as "SHA-256" from another source
         * will not equal SHA256 unless it is converted first.
         */
        String SHA256 = "SHA256";
        String SM3 = "SM3";

        /**
         * TEXT, HASH and CLEAR_DATA form a separate set from the hash names above; each value is
         * identical to its field name.
         */
        String TEXT = "TEXT";
        String HASH = "HASH";
        String CLEAR_DATA = "CLEAR_DATA";

    }

    /**
     * 页面URL常量
     * 定义应用内部使用的HTML页面路径
     */
    interface PageUrls {
        String OLD_USER_PAGE = "file:///android_asset/CossPages/olduser.html";
        String OLD_USER_EN_PAGE = "file:///android_asset/CossPages/olduseren.html";
        String ACTIVE_PIN_PAGE = "file:///android_asset/CossPages/active_pin.html";
        String ACTIVE_NO_PIN_PAGE = "file:///android_asset/CossPages/active_nopin.html";
        String INPUT_PHONE_PAGE = "file:///android_asset/CossPages/inputPhoneNum.html";
        String SIGN_SETTING_PAGE = "file:///android_asset/CossPages/signSetting.html";
        String CONFIRM_ID_PAGE = "file:///android_asset/CossPages/confirmID.html";
    }

    /**
     * API路径常量
     * 定义SDK与服务器交互的接口路径
     */
    interface ApiPaths {
        // ==================== 签名相关接口 ====================
        String GET_APP_POLICY_PATH = "m2/getapppolicy";
        /**
         * Paths come in two forms: short ones such as m2/reqlocalcert with no leading slash, and
         * /mobile/v1/... ones that start with a slash. The slash is part of the value, so code
         * that joins a path to a base receives it as written.
         */
        String REQ_LOCAL_CERT_PATH = "m2/reqlocalcert";
        String RECORD_LOCAL_SIGN_DATA_PATH = "m2/recordlocalsigndata";
        String SIGN_DOCU_INIT_PATH = "m2/signdocuinit";
        String SIGN_DOCU_FINISH_PATH = "m2/signdocufinish";
        String ADD_SIGN_DATA_JOB_PATH = "m2/addsigndatajob";
        /**
         * GET_SIGN_DATA_PATH uses the m/ prefix while most neighbours use m2/; the prefix is fixed
         * in each value and cannot be inferred from the group.
         */
        String GET_SIGN_DATA_PATH = "m/getsigndata";
        String SIGN_INIT_PATH = "/mobile/v1/signinit";
        String SIGN_FINISH_PATH = "/mobile/v1/signfinish";
        String SIGN_DATA_PATH = "m/signdata";
        /**
         * SIGN_DATA_FINISH_PATH and SIGN_DATA_FINISH_LEGACY_PATH share their last segment and
         * differ only by m2/ versus m/.
         */
        String SIGN_DATA_FINISH_PATH = "m2/signdatafinish";
        String SIGN_DATA_FINISH_LEGACY_PATH = "m/signdatafinish";
        String GET_SIGN_LOCATION_PATH = "m2/getsignlocation";
        String UPLOAD_ID_CARD_IMAGE_PATH = "m2/uploadidcardimage";
        // ==================== 错误码 ====================
        int CODE_89004042 = 89004042;
        /**
         * These ints sit among path strings but are numeric codes; the first two repeat the values
         * declared in CertErrorCode.
         */
        int CODE_89004041 = 89004041;
        int CODE_89000001 = 89000001;

        /**
         * Equal in value to the HTTP OK status number; a comparison against it is plain int
         * equality.
         */
        int CODE_200 = 200;
        // ==================== 调试与反馈接口 ====================
        String REPORT_BUG_PATH = "m/reportbug";

        // ==================== 设备管理接口 ====================
        String ACTIVE_DEVICE_PATH = "m2/activedevice";
        String REQ_CERT_PATH = "/mobile/v1/reqcert";


        // ==================== 用户认证接口 ====================
        String USER_LOGIN_PATH = "/mobile/v1/userlogin";
        String PRECHECK_PATH = "m2/precheck";
        String REG_WITH_AUTH_CODE_PATH = "/mobile/v1/regwithauthcode";


        // ==================== 文件与签章相关接口 ====================
        String UPLOAD_FILE_PATH = "m2/uploadfile";
        /**
         * Mixed-case segments such as challengePin keep their case; path segments are
         * case-sensitive under the URL standard, so lowercasing one changes the path.
         */
        String CHALLENGE_PIN_PATH = "/mobile/v1/challengePin";
        String REG_WITH_AUTH_CODE_WITH_IDEN_VERIFY_PATH = "/mobile/v1/regWithAuthCodeWithIdenVerify";
        String ASK_FOR_CERT_PATH = "/mobile/v1/askForCert";
        String AUTHENTICATION_PATH = "/mobile/v1/authentication";
        String SIGN_CONFIRM_PATH = "/mobile/v1/signConfirm";
        String GET_SIGN_DATA_LIST_PATH = "/mobile/v1/getSignDataList";
        String GET_SIGN_IMAGE_PATH = "/mobile/v1/getSignImage";
        String BATCH_SIGN_FINISH_PATH = "/mobile/v1/batchSignFinish";
        // ==================== 活体图片与PIN接口 ====================
        String UPLOAD_LIVE_IMAGE_PATH = "m2/uploadliveimage";
        String CHECK_PIN_PATH = "m2/checkpin";
        String COLLECT_SIGN_IMAGE_PATH = "/mobile/v1/collectSignImage";
        String GET_USER_KEY_STATE_PATH = "m2/getuserkeystate";

        // ==================== 配置管理接口 ====================
        String GET_APP_CONFIG_PATH = "m2/getappconfig";

        String GEN_KEY_PATH = "/mobile/v1/genkey";

        String REG_WITH_USER_ACCOUNT_PATH = "m2/regwithuseraccount";

        String REACTIVE_PATH = "m/reactive";

        // ==================== 设备列表接口 ====================
        String GET_DEVICE_LIST_PATH = "m2/getdevicelist";
        String REMOVE_USER_DEVICE_PATH = "m2/removeuserdevice";

        // ==================== 企业接口 ====================
        String GET_ENTERPRISE_SEAL_PATH = "m2/getenterpriseseal";
        String GET_ENTERPRISE_SEAL_IMAGE_PATH = "m2/getenterprisesealimage";
        String REQ_CHALLENGE_SIGN_PATH = "m2/reqchallengesign";

        // ==================== 用户注册接口 ====================
        String SELF_REG_PATH = "m2/selfreg";

        /** 离线签名缓存目录 */
        String OFFLINE_SIGN_CACHE_DIR = "/" + EncodeUtil.encode("ACME".getBytes()).substring(0, 4) + "/" + EncodeUtil.encode("offlineSignCache".getBytes()).substring(0, 6);
    }

    /**
     * 错误消息常量
     * 用于统一管理SDK中的错误提示信息
     */
    interface ErrorMessages {
        /**
         * None of these messages contains a format placeholder, so String.format adds nothing to
         * them; any detail has to be appended.
         */
        String CERT_EXPIRED_MSG = "证书已过期，请更新证书";
        String CERT_NOT_IMPORTED_MSG = "操作失败，证书未导入，请等待证书导入";
        String FACE_UNSUPPORTED_MSG = "目前暂不支持人脸识别方式";
        String PAGE_PARAM_INVALID_MSG = "页码和条数必须大于0";
        String SUCCESS_MSG = "成功";
        String PARAM_EMPTY_MSG = "参数不能为空";
        String USER_CANCEL_MSG = "用户取消操作";
        String NETWORK_UNAVAILABLE_MSG = "网络不可用，请检查网络设置";
        String PRECHECK_FAILED_MSG = "预验证信息失败";
        /**
         * Ends with an ASCII colon and no space, so "异常:" + "timeout" gives "异常:timeout".
         */
        String EXCEPTION_PREFIX_MSG = "异常:";
        String PARAM_EXCEPTION_MSG = "参数异常";
        String USER_NOT_EXIST_MSG = "用户不存在或已注销";
        String USER_NOT_ACTIVE_MSG = "用户未激活";
        String USER_FROZEN_MSG = "用户被冻结";
        String DEVICE_CERT_REVOKED_MSG = "用户设备证书已注销";
        String SMS_CODE_ERROR_MSG = "短信验证码错误";
        String NO_LOCAL_CERT_MSG = "本地无证书";
        String DEVICE_NO_FINGERPRINT_MSG = "设备不支持指纹";
        String NO_FINGERPRINT_IN_DEVICE_MSG = "设备内无指纹";
        String CAMERA_PERMISSION_MSG = "请保证相机功能正常且权限开启";
        String CERT_NOT_GENERATED_MSG = "证书尚未生成,请等待证书导入";
        String PRIVACY_REJECTED_MSG = "用户不接受隐私协议，功能无法正常执行";


        String CERT_PIN_DOWNLOAD_MSG = "证书为传pin下载，暂不支持该接口";
        String CERT_EXPIRED_OVER_MONTH_MSG = "证书过期超过一个月，请去重新下载证书";
    }
    
    /**
     * 错误码常量
     * 错误码采用十六进制格式
     */
    interface ErrorCodes {
        /**
         * Codes are strings of 0x plus eight hex digits. String.equals is case-sensitive and
         * length-sensitive, so "0x8000100d" will not equal CODE_8000100D, and an int formatted
         * without leading zeros, such as "0x0", will not equal CODE_00000000.
         */
        String CODE_00000000 = "0x00000000";

        String CODE_12200001 = "0x12200001";
        String CODE_81400006 = "0x81400006";
        String CODE_11000001 = "0x11000001";
        String CODE_81400007 = "0x81400007";
        String CODE_12200000 = "0x12200000";
        String CODE_81400009 = "0x81400009";
        String CODE_18000002 = "0x18000002";
        String CODE_81400008 = "0x81400008";
        String CODE_81100002 = "0x81100002";
        String CODE_80001003 = "0x80001003";
        String CODE_81200001 = "0x81200001";
        String CODE_12100000 = "0x12100000";
        String CODE_14100001 = "0x14100001";
        String CODE_8000100D = "0x8000100D";
        String CODE_8000100C = "0x8000100C";
        String CODE_8000100E = "0x8000100E";
        String CODE_80001008 = "0x80001008";
        String CODE_80001012 = "0x80001012";
        String CODE_14300001 = "0x14300001";
        String CODE_8000300A = "0x8000300A";
        String CODE_80004004 = "0x80004004";
        String CODE_8000402C = "0x8000402C";
        String CODE_80001009 = "0x80001009";
        String CODE_14200004 = "0x14200004";
        String CODE_14200007 = "0x14200007";
        String CODE_14200008 = "0x14200008";
        String CODE_14200009 = "0x14200009";
        String CODE_14200010 = "0x14200010";
        String CODE_81400003 = "0x81400003";

        /**
         * Codes are listed out of numeric order, so search the whole interface before adding one;
         * a repeated string could not be told apart from the first.
         */
        String CODE_14100002 = "0x14100002";
        String CODE_81400004 = "0x81400004";
        String CODE_81400005 = "0x81400005";
    }

    /**
     * 结果码常量
     */
    interface ResultCodes {
        /**
         * RESULT_FAILED is the only negative result code, and no int value in ResultCodes,
         * ActionCodes or StatusCodes repeats another.
         */
        int RESULT_FAILED = -1;
        int RESULT_CODE_2001 = 2001;
        int RESULT_CODE_2002 = 2002;
    }

    /**
     * 动作码常量
     */
    interface ActionCodes {
        /**
         * Action codes run from 1001 to 4005 out of numeric order, and each of the 46 values is
         * distinct. A new code must avoid all of them, because identical ints cannot be told apart
         * and duplicate case labels in a switch fail to compile.
         */
        int ACTION_2202 = 2202;
        int ACTION_2203 = 2203;
        int ACTION_3001 = 3001;
        int ACTION_3003 = 3003;
        int ACTION_1005 = 1005;
        int ACTION_1003 = 1003;
        int ACTION_1004 = 1004;
        int ACTION_1012 = 1012;
        int ACTION_1015 = 1015;
        int ACTION_1020 = 1020;
        int ACTION_1007 = 1007;
        int ACTION_1011 = 1011;
        int ACTION_1002 = 1002;
        int ACTION_3004 = 3004;
        int ACTION_3005 = 3005;
        int ACTION_1008 = 1008;
        int ACTION_3002 = 3002;
        int ACTION_4002 = 4002;
        int ACTION_1001 = 1001;
        int ACTION_1009 = 1009;
        int ACTION_1036 = 1036;
        int ACTION_1042 = 1042;
        int ACTION_1031 = 1031;
        int ACTION_1032 = 1032;
        int ACTION_1033 = 1033;
        int ACTION_1010 = 1010;
        int ACTION_4001 = 4001;
        int ACTION_4003 = 4003;
        int ACTION_4004 = 4004;
        int ACTION_4005 = 4005;
        int ACTION_1013 = 1013;
        int ACTION_1050 = 1050;
        int ACTION_1051 = 1051;
        int ACTION_1052 = 1052;
        int ACTION_1060 = 1060;
        int ACTION_1061 = 1061;
        int ACTION_1062 = 1062;
        int ACTION_1063 = 1063;
        int ACTION_1064 = 1064;
        int ACTION_1065 = 1065;
        int ACTION_1066 = 1066;
        /**
         * 1079 is listed before 1078; the order carries no meaning, only the values do.
         */
        int ACTION_1079 = 1079;
        int ACTION_1078 = 1078;
        int ACTION_1080 = 1080;
        int ACTION_1081 = 1081;
        int ACTION_2201 = 2201;
    }

    /**
     * 存储key常量
     * 用于SharedPreferences或其他存储方式的键名定义
     */
    interface StorageKeys {
        /**
         * Data saved under one of these strings is found again only by the same string, so
         * changing a value leaves anything already stored under the old key unreachable.
         */
        String RSA_LOGIN_CERT = "RSA_LOGIN_CERT";

        String SM2_LOGIN_CERT = "SM2_LOGIN_CERT";
        /** 存储:用户列表 */
        String KEY_USER_LIST = "KEY_USER_LIST";
        /** 存储:种子随机数 */
        String KEY_SEED_RANDOM = "KEY_SEED_RANDOM";
        /** 存储:离线签名RSA密钥 */
        String KEY_OFFLINE_SIGN_RSA = "KEY_OFFLINE_SIGN_RSA";
        /** 存储:离线登录RSA密钥 */
        String KEY_OFFLINE_LOGIN_RSA = "KEY_OFFLINE_LOGIN_RSA";
        /** 存储:离线签名SM2密钥 */
        String KEY_OFFLINE_SIGN_SM2 = "KEY_OFFLINE_SIGN_SM2";
        /** 存储:离线登录SM2密钥 */
        String KEY_OFFLINE_LOGIN_SM2 = "KEY_OFFLINE_LOGIN_SM2";
        /** 存储:用户姓名信息 */
        String KEY_USER_NAME_INFO = "KEY_USER_NAME_INFO";
        /** 存储:用户身份证号信息 */
        String KEY_USER_IDNUM_INFO = "KEY_USER_IDNUM_INFO";
        /** 存储:RSA签名密钥 */
        String KEY_SIGN_RSA = "KEY_SIGN_RSA";
        /** 存储:SM2签名密钥 */
        String KEY_SIGN_SM2 = "KEY_SIGN_SM2";
        /** 存储:RSA登录密钥 */
        String KEY_LOGIN_RSA = "KEY_LOGIN_RSA";
        /** 存储:SM2登录密钥 */
        String KEY_LOGIN_SM2 = "KEY_LOGIN_SM2";
        /** 存储:登录随机数 */
        String KEY_LOGIN_RANDOM = "KEY_LOGIN_RANDOM";
        /** 存储:指纹加密初始向量 */
        String KEY_FINGER_IV = "KEY_FINGER_IV";
        /** 存储:指纹加密结果 */
        String KEY_FINGER_ENC_RESULT = "KEY_FINGER_ENC_RESULT";
        /** 存储:访问令牌 */
        String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
        /** 存储:用户姓名 */
        String KEY_USER_NAME = "KEY_USER_NAME";
        /** 存储:签名图片 */
        String KEY_SIGN_IMAGE = "KEY_SIGN_IMAGE";
        /** 存储:app策略配置 */
        String APP_POLICY = "APP_POLICY";
        /** 存储:离线签名RSA证书 */
        String CERT_OFFLINE_SIGN_RSA = "CERT_OFFLINE_SIGN_RSA";
        /** 存储:离线登录RSA证书 */
        String CERT_OFFLINE_LOGIN_RSA = "CERT_OFFLINE_LOGIN_RSA";
        /** 存储:离线签名SM2证书 */
        String CERT_OFFLINE_SIGN_SM2 = "CERT_OFFLINE_SIGN_SM2";
        /** 存储:离线登录SM2证书 */
        String CERT_OFFLINE_LOGIN_SM2 = "CERT_OFFLINE_LOGIN_SM2";
        /** 存储:用户手机号 */
        String KEY_USER_MOBILE = "KEY_USER_MOBILE";
        /** 存储:RSA签名证书 */
        String RSA_SIGN_CERT = "RSA_SIGN_CERT";
        /** 存储:SM2签名证书 */
        String SM2_SIGN_CERT = "SM2_SIGN_CERT";
    }

    /**
     * Bundle数据传递键名常量
     * 用于Intent间传递数据时的键名定义
     */
    interface BundleKeys {
        /** Bundle键:活体检测编号 */
        String BUNDLE_KEY_LIVEACTION_NUMBER = "BUNDLE_KEY_LIVEACTION_NUMBER";
        /** Bundle键:生成证书PIN码 */
        String BUNDLE_KEY_GEN_CERT_PIN = "BUNDLE_KEY_GEN_CERT_PIN";

        /** Bundle键:签名列表信息 */
        String BUNDLE_SIGN_LIST_INFO = "BUNDLE_SIGN_LIST_INFO";
        /** Bundle键:批量签名列表信息 */
        String BUNDLE_BATCH_LIST_INFO = "BUNDLE_BATCH_LIST_INFO";
        /** Bundle键:签名图片ID */
        String BUNDLE_KEY_SIGNIMGID = "BUNDLE_KEY_SIGNIMGID";

        /** Bundle键:证件类型 */
        String BUNDLE_KEY_CARD_TYPE = "BUNDLE_KEY_CARD_TYPE";
        /** Bundle键:是否通过Signet找回 */
        String BUNDLE_KEY_FINDBACK_BY_SIGNET = "BUNDLE_KEY_FINDBACK_BY_SIGNET";


        /** Bundle键:激活码 */
        String BUNDLE_KEY_ACTIVE_CODE = "BUNDLE_KEY_ACTIVE_CODE";
        /** Bundle键:请求码 */
        String BUNDLE_KEY_REQ_CODE = "BUNDLE_KEY_REQ_CODE";


        /** Bundle键:用户名 */
        String BUNDLE_KEY_USER_NAME = "BUNDLE_KEY_USER_NAME";
        /** Bundle键:用户证件号 */
        String BUNDLE_KEY_USER_CARDNUMBER = "BUNDLE_KEY_USER_CARDNUMBER";
        /** Bundle键:企业机构 */
        String BUNDLE_KEY_ENTER_ORG = "BUNDLE_KEY_ENTER_ORG";
        /** Bundle键:MSSP ID */
        String BUNDLE_KEY_MSSP_ID = "BUNDLE_KEY_MSSP_ID";
        /** Bundle键:签名ID */
        String BUNDLE_KEY_SIGN_ID = "BUNDLE_KEY_SIGN_ID";


        /** Bundle键:匿名ID */
        String BUNDLE_KEY_ANONYMOUS_ID = "BUNDLE_KEY_ANONYMOUS_ID";
        /** Bundle键:匿名授权码 */
        String BUNDLE_KEY_ANONYMOUS_AUTHCODE = "BUNDLE_KEY_ANONYMOUS_AUTHCODE";
        /** Bundle键:附加签名算法 */
        String BUNDLE_KEY_ADD_SIGN_ALGO = "BUNDLE_KEY_ADD_SIGN_ALGO";
        /** Bundle键:附加签名数据类型 */
        String BUNDLE_KEY_ADD_SIGN_DATATYPE = "BUNDLE_KEY_ADD_SIGN_DATATYPE";
        /** Bundle键:附加签名类型 */
        String BUNDLE_KEY_ADD_SIGN_TYPE = "BUNDLE_KEY_ADD_SIGN_TYPE";
        /** Bundle键:附加说明信息 */
        String BUNDLE_KEY_ADD_MEMO = "BUNDLE_KEY_ADD_MEMO";
        /** Bundle键:文档ID */
        String BUNDLE_KEY_DOCU_ID = "BUNDLE_KEY_DOCU_ID";
        /** Bundle键:文档图像 */
        String BUNDLE_KEY_DOCU_IMAGE = "BUNDLE_KEY_DOCU_IMAGE";


        /** Bundle键:身份证正面图片字段 */
        String BUNDLE_KEY_IDCARD_POSPIC_FIELD = "BUNDLE_KEY_IDCARD_POSPIC_FIELD";
        /** Bundle键:身份证反面图片字段 */
        String BUNDLE_KEY_IDCARD_NEGPIC_FIELD = "BUNDLE_KEY_IDCARD_NEGPIC_FIELD";

        /** Bundle键:用户手机号 */
        String BUNDLE_KEY_USER_MOBILE = "BUNDLE_KEY_USER_MOBILE";


        /** Bundle键:离线签名文本 */
        String BUNDLE_KEY_OFFLINE_SIGN_TEXT = "BUNDLE_KEY_OFFLINE_SIGN_TEXT";

        /** Bundle键:图片ID */
        String BUNDLE_KEY_IMAGEID = "BUNDLE_KEY_IMAGEID";

        /** Bundle键:设备ID */
        String BUNDLE_KEY_DEVICE_ID = "BUNDLE_KEY_DEVICE_ID";

        /**
         * Like every Bundle key here, the value equals its field name; sender and receiver must
         * use this constant or the identical literal for the extra to be found.
         */
        String BUNDLE_KEY_PIN = "BUNDLE_KEY_PIN";
    }

    /**
     * 动态加载插件的类名与方法名常量
     */
    interface PluginNames {
        /**
         * Class and method names are plain strings rather than class literals, so the compiler
         * does not check them. A moved or renamed plugin class or method will not fail the build
         * and only shows up when the name is looked up at run time.
         */
        String LIVE_CHECK_API_CLASS = "cn.org.bjca.livecheckplugin.LiveCheckApi";
        String LIVE_CHECK_INVOKE_METHOD = "startLiveCheckInvoke";
        String OCR_API_CLASS = "cn.org.bjca.signet.component.ocr.activity.SignetOcrApi";
        String OCR_INVOKE_METHOD = "useOcrFuncInvoke";
        String QR_API_CLASS = "cn.org.bjca.signet.component.qr.activity.SignetQrApi";
        String QR_INVOKE_METHOD = "useQrFuncInvoke";
        String SEAL_API_CLASS = "cn.org.bjca.signet.component.seal.activity.SignetSealApi";
        /**
         * The seal class is the only class here with two method names listed, this one and
         * SEAL_PICTURE_INVOKE_METHOD below.
         */
        String SEAL_INVOKE_METHOD = "useSealFuncInvoke";
        String SEAL_PICTURE_INVOKE_METHOD = "useSealPictureFuncInvoke";
    }

    /**
     * 状态码常量
     */
    interface StatusCodes {
        /**
         * Status codes fall in three runs, 2036 to 2038, 2110 to 2119 and 2020 to 2035, and none
         * of them overlaps the result or action codes.
         */
        int CODE_2036 = 2036;
        int CODE_2037 = 2037;
        int CODE_2038 = 2038;
        int CODE_2110 = 2110;
        int CODE_2111 = 2111;
        int CODE_2112 = 2112;
        int CODE_2113 = 2113;
        int CODE_2114 = 2114;
        int CODE_2115 = 2115;
        int CODE_2116 = 2116;
        int CODE_2117 = 2117;
        int CODE_2118 = 2118;
        int CODE_2119 = 2119;
        int CODE_2020 = 2020;
        int CODE_2021 = 2021;
        int CODE_2022 = 2022;
        int CODE_2023 = 2023;
        int CODE_2024 = 2024;
        int CODE_2025 = 2025;
        int CODE_2026 = 2026;
        int CODE_2027 = 2027;
        int CODE_2028 = 2028;
        int CODE_2029 = 2029;
        int CODE_2030 = 2030;
        int CODE_2031 = 2031;
        int CODE_2032 = 2032;
        int CODE_2033 = 2033;
        int CODE_2034 = 2034;
        int CODE_2035 = 2035;
    }

    /**
     * 地区代码常量
     */
    interface RegionCodes {
        /**
         * Region codes are two uppercase letters compared as strings; equals is case-sensitive, so
         * "hk" would not match REGION_HK.
         */
        String REGION_HK = "HK";
        String REGION_HZ = "HZ";
        String REGION_JG = "JG";
        String REGION_JI = "JI";
        String REGION_JL = "JL";
        String REGION_SB = "SB";
        String REGION_SG = "SG";
        String REGION_SF = "SF";
        String REGION_WZ = "WZ";
    }

    /**
     * 服务配置常量
     */
    interface CodeConfig {
        /**
         * Holds a host name alone, with no scheme, port or path, so any URL built from it must add
         * those.
         */
        String SERVER_DOMAIN = "service.example";
        /**
         * Each name is the decimal form of its hex literal, for example 0x60000001 = 6 × 268435456
         * + 1 = 1610612737. The high hex digit (6, 4, 2 or 5) groups the flags, and the 0x6 group
         * holds low values 1, 2, 4 and 5 only.
         */
        int FLAG_1610612737 = 0x60000001;
        int FLAG_1610612738 = 0x60000002;
        int FLAG_1610612740 = 0x60000004;
        int FLAG_1610612741 = 0x60000005;
        int FLAG_1073741825 = 0x40000001;
        int FLAG_1073741826 = 0x40000002;
        int FLAG_1073741827 = 0x40000003;
        int FLAG_1073741828 = 0x40000004;
        int FLAG_1073741829 = 0x40000005;
        /**
         * 0x20000001 = 2 × 268435456 + 1 = 536870913, matching the name; changing a literal means
         * renaming its field.
         */
        int FLAG_536870913 = 0x20000001;
        int FLAG_536870914 = 0x20000002;
        int FLAG_536870915 = 0x20000003;
        int FLAG_536870916 = 0x20000004;
        int FLAG_1342177281 = 0x50000001;
        int FLAG_1342177282 = 0x50000002;
        int FLAG_1342177283 = 0x50000003;
        int FLAG_1342177284 = 0x50000004;
        int FLAG_1342177285 = 0x50000005;
    }

    /**
     * 隐私说明文案常量
     * 统一管理隐私说明和确认文案
     */
    interface PrivacyText {
        /**
         * 隐私简介文案
         */
        String PRIVACY_INTRO_TEXT = "感谢您使用云签名服务。以下政策将帮助您了解云签名收集、使用、保存、共享您的个人信息的情况，以及您所享有的相关权利。\n";
        /**
         * 隐私确认文案
         */
        String PRIVACY_CONFIRM_TEXT = "请您阅读隐私协议和用户协议，点击“允许”后开始接受我们的服务。";
    }

    /**
     * 数据前缀常量
     */
    interface DataPrefixes {
        /**
         * Every prefix ends with an underscore, so DOCU_PREFIX + "123" gives "DOCU_123", and a
         * startsWith check has to include the underscore.
         */
        String ENDOCG_PREFIX = "ENDOCG_";
        String DOCU_PREFIX = "DOCU_";
        String ENA_PREFIX = "ENA_";
        String SD_PREFIX = "SD_";
        /**
         * startsWith(SD_PREFIX) does not match a string starting with SDG_, since the third
         * characters differ ('_' versus 'G'), so the two prefixes never overlap.
         */
        String SDG_PREFIX = "SDG_";
        /** Base64图片数据前缀 */
        String PNG_BASE64_PREFIX = "data:image/png;base64,";
    }
}
