/*
 * Collects the server request paths used across the app as static strings, plus a few helpers that
 * read the server address, storage location and related settings from PrefUtils at call time. Most
 * paths join the private /doctorapi root with an optional segment such as /net or /xk and a route,
 * so all of those start with /doctorapi; many others are written out in full with the same root,
 * and a handful use a different root or none at all. Final fields built only from literals are
 * compile-time constants. The non-final ones, including XK_HEALTH_CONFIG, are assigned when the
 * class is first initialized and can be reassigned at runtime. The helpers keep no state of their
 * own and consult preferences on every call.
 */
package com.health.commonlibrary.constants;

import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.health.commonlibrary.config.PrefUtils;

import java.io.File;

/**
 * Holds only static members. API, EXTEND and Health are constant expressions, so every final path
 * built from them is folded into a single literal at compile time and copied into the code that
 * reads it. Editing one of these segments therefore takes effect only once the reading code is
 * recompiled as well.
 */
public class DConstants {

    /**
     * Private root shared by the concatenated paths; with the /xk routes it produces strings such
     * as /doctorapi/xk/doctor/login. Paths written as full literals repeat this root by hand, so
     * changing this value does not reach them.
     */
    private static final String API = "/doctorapi";
    /**
     * Segment placed between the root and the route for the first block: API + EXTEND +
     * "/rxAudit/commitAudit" becomes "/doctorapi/net/rxAudit/commitAudit".
     */
    public static final String EXTEND = "/net"; // 互联网医院
    /**
     * Equal to the literal /xk that many later paths type out directly. API + Health +
     * "/doctor/findDoctorAuth" and API + "/xk/doctor/findDoctorAuth" therefore yield identical
     * strings.
     */
    public static final String Health = "/xk";


    /*----------------------------------------互联网医院--扩展业务接口------------------------------------------------*/
    public static final String FIND_EXTEND_CLINIC_RX_DETAIL = API + EXTEND + "/rxAudit/findRxAuditDetail"; // 处方详情Ef
    /**
     * Root and segment concatenate to /doctorapi/net/rxAudit/getDocSign; the routes in this block
     * differ only in what follows /net.
     */
    public static final String GET_DOC_SIGN_CDZL = API + EXTEND + "/rxAudit/getDocSign"; // 获取签名
    public static final String MED_COMMIT_AUDIT_EXTEND = API + EXTEND + "/rxAudit/commitAudit"; // 审方完成上传接口
    /**
     * Shares the trailing /rxAudit/findPage with RX_AUDIT_FIND_PAGE, which is rooted under
     * /xk/medicalClinic instead of /net.
     */
    public static final String EXTEND_RX_AUDIT_FIND_PAGE = API + EXTEND + "/rxAudit/findPage";
    /**
     * Resolves to /doctorapi/net/rx/delClinicRx. DEL_CLINIC_RX ends in the same /rx/delClinicRx
     * under /xk/medicalClinic, so the two differ only in the segments before /rx.
     */
    public static final String DEL_CLINIC_RX_EXTEND = API + EXTEND + "/rx/delClinicRx";
    /**
     * Under /net the sign-job route sits directly below /rxAudit/ca, mirroring
     * RX_AUDIT_SIGN_JOB_V2 under /xk/medicalClinic.
     */
    public static final String RX_EXTEND_AUDIT_SIGN_JOB_V2 = API + EXTEND + "/rxAudit/ca/rxAuditSignJobV2";
    /**
     * Unlike its final neighbours, this field is a plain static assigned during class
     * initialization rather than a compile-time constant. Any code can reassign it, and readers
     * see the current value. It cannot be used where Java demands a constant expression, such as
     * an annotation attribute or a switch case label.
     */
    public static String MED_EXTEND_CA_SIGN_JOB_RESULT_V2 = API + EXTEND + "/rxAudit/ca/rxSignJobResultV2";


    /*----------------------------------------审方药事管理---健康接口------------------------------------------------*/
    public static final String MED_SHOP_UPDATE_CLINIC = API + Health + "/medicalClinic/updateClinic"; // 标记未接诊/接诊成功
    /**
     * Resolves to /doctorapi/xk/transfer/findConfig, next to the other /xk/transfer routes
     * declared as full literals further down.
     */
    public static final String FIND_CONFIG = API + Health + "/transfer/findConfig"; // 分享的配置信息
    /**
     * Not final, and its initial string equals docCheckInfo; the two stay equal only until one of
     * them is reassigned.
     */
    public static String FIND_DOCTOR_AUTH = API + Health + "/doctor/findDoctorAuth"; // 认证信息查询
    /**
     * The route nests two levels, /inquiry/inquiryHomeApplyMain, matching the inquiryHomeApplyMain
     * paths in the later block that write /doctorapi/xk by hand.
     */
    public static final String FIND_WORKBENCH_PAGE_INQUIRY_HOME_APPLY_MAIN = API + Health + "/inquiry/inquiryHomeApplyMain/findWorkbenchPage"; // 查询工作台上门申请主列表
    /**
     * Another /xk/transfer route; the Health segment makes it resolve under the same
     * /doctorapi/xk/transfer parent as the transfer literals below.
     */
    public static final String FIND_DOCTOR_BY_HOSPITAL_ID = API + Health + "/transfer/findDoctorByHospitalId";

    /**
     * Returns the text after the last slash of the stored server URL, read fresh from preferences
     * on each call. A URL with no slash gives lastIndexOf -1, so substring(0) returns the whole
     * string. A URL ending in a slash returns an empty string. Each call also writes the result to
     * the debug log.
     */
    public static String lastPath() {
        String serverUrl = PrefUtils.getInstance().getServerUrl();
        // Worked case: for "base/app" lastIndexOf returns 4, so substring(5) yields "app".
        String substring = serverUrl.substring(serverUrl.lastIndexOf("/") + 1);
        LogUtils.d("lastPath substring : "+substring);
        return substring;
    }

    /**
     * 下载路径
     */
    public static String getDownloadPath() {
        // Joins the external storage root, the xkload folder and the current doctor id, ending
        // with a separator so a file name can be appended directly. Two separators are added in a
        // row after xkload: with root R and id 42 the result is R/xkload//42/. The id is read from
        // preferences on each call, so the folder follows whichever doctor is stored at that
        // moment. A null id would appear as the text null.
        return Environment.getExternalStorageDirectory()+ File.separator+"xkload"+File.separator
                + File.separator+ PrefUtils.getInstance().getDoctorId()+File.separator;
    }

    /**
     * Returns the same stored server URL that lastPath trims. It is read on each call rather than
     * cached, so an updated preference is seen by the next caller.
     */
    public static String getBaseUrl(){
        return PrefUtils.getInstance().getServerUrl();
    }

    /**
     * Reads its value from preferences on each call and has no fallback of its own. Whatever
     * PrefUtils returns, including null or an empty string, is passed straight through.
     */
    public static String getOssUrl(){
        return PrefUtils.getInstance().getOss();
    }

    /*--------------------------------------审方接口------------------------------------------------*/
    public static String RECORD_VIDEO = API + "/xk/im/recordVideo"; // 录制视频通知
    /**
     * The only field whose value is not written in this class: it comes from ServerSettings under
     * the key config.url and is evaluated once, during class initialization. Calling a helper,
     * reading any non-constant field, or touching this field triggers that lookup; reading a final
     * compile-time constant does not. An exception thrown by the lookup would surface as
     * ExceptionInInitializerError, and every later use of the class would then fail.
     */
    public static String XK_HEALTH_CONFIG = com.health.commonlibrary.config.ServerSettings.get("config.url"); // 动态配置地址

    /**
     * This field and the login and registration paths that follow are non-final and use lower
     * camel case names, unlike the upper-case final constants. Their strings are fixed here, but
     * each use reads the field at runtime instead of an inlined copy.
     */
    public static String updatePasswordByLogin = API + "/xk/doctor/updatePasswordByLogin";//已经登录的情况下修改密码
    /**
     * Same route as forget without its trailing /sendSms segment, so forget is a child path of
     * this one.
     */
    public static String resetPw = API + "/xk/doctor/forgetPassword";//重置密码
    public static String forget = API + "/xk/doctor/forgetPassword/sendSms";//忘记
    /**
     * Resolves to /doctorapi/xk/doctor/smsByRegister, a separate route from the
     * /forgetPassword/sendSms path held by forget.
     */
    public static String verification = API + "/xk/doctor/smsByRegister"; // 获取验证码
    public static String doctorRegister = API + "/xk/doctor/register"; // 注册
    /**
     * Resolves to /doctorapi/xk/doctor/login. Because it is non-final, code that reassigns it
     * changes the path for every later reader in the process.
     */
    public static String userLogin = API + "/xk/doctor/login"; // 登录
    public static String findStatistics = API + "/xk/doctor/findDoctorDateStatistics"; // 查询接诊工作量
    /**
     * Its initial value matches STATISTICS_DOCTOR_WORKLOAD in the statistics block. Both are
     * non-final, so they can diverge if either one is reassigned.
     */
    public static String workload = API + "/xk/doctor/statisticsDoctorWorkload";//工作量统计
    public static String docCheckInfo = API + "/xk/doctor/findDoctorAuth"; // 认证信息查询
    /**
     * Shares the /doctorapi/xk/doctor/chat parent with sendMsg, which is declared near the end.
     */
    public static final String History = API + "/xk/doctor/chat/findWxChatPage"; // 历史聊天接口
    /**
     * The V2 menu routes here sit beside menuList near the end, which uses
     * findDoctorAllMenuDtoListByDoctorId without the V2 suffix.
     */
    public static final String FIND_APP_DOCTOR_MENU_DTO_LIST_BY_DOCTOR_ID_V2 = API + "/xk/doctor/findAppDoctorMenuDtoListByDoctorIdV2"; // 可编辑的菜单
    public static final String FIND_DOCTOR_ALL_MENU_DTO_LIST_BY_DOCTOR_ID_V2 = API + "/xk/doctor/findDoctorAllMenuDtoListByDoctorIdV2"; // 所有菜单v2
    public static final String FIND_XZGW_MENU_LIST_BY_DOCTOR_ID = API + "/xk/doctor/findXzgwMenuListByDoctorId"; // 所有菜单(新)
    /**
     * Resolves to the same string as upPic, which is declared near the end.
     */
    public static final String UPLOAD_DOCTOR_FILES = API + "/xk/doctor/uploadDoctorFiles"; //上传医生头像
    public static final String UPDATE_DOCTOR_APP_TYPE = API + "/xk/doctor/updateDoctorAppType"; //同步机器人
    /**
     * Non-final like the login paths above, so it is read from the field at runtime rather than
     * inlined.
     */
    public static String FIND_FRIEND_AND_GROUP_NAME = API + "/xk/doctor/findFriendAndGroupName"; // 查询好友和群
    public static final String GET_MAX_DAYS_OF_MEDICATION = API + "/xk/medicalClinic/getMaxDaysOfMedication"; // 获取最大天数
    /**
     * Sits next to GET_MAX_DAYS_OF_MEDICATION under the same /xk/medicalClinic parent; the two
     * differ only in the last segment.
     */
    public static final String CALCULATOR_DAYS_OF_MEDICATION = API + "/xk/medicalClinic/calculatorDaysOfMedication"; // 计算天数
    /**
     * From here on, many paths are full /doctorapi/... literals rather than being built from API,
     * yet they produce strings of the same form as the concatenated ones.
     */
    public static final String DEL_DOCTOR_BY_ID = "/doctorapi/xk/doctorset/delDoctorById";
    public static final String DEL_QRCODE_BY_DOCTOR_ID = "/doctorapi/xk/doctor/delQrCodeByDoctorId";
    public static final String FIND_DOCTOR_QRCODE_BY_ID = "/doctorapi/xk/doctor/findDoctorQrCodeById";
    public static final String UPDATE_QRCODE_BY_DOCTOR_ID = "/doctorapi/xk/doctor/updateQrCodeByDoctorId";
    public static final String DEL_QUICK_REPLY = "/doctorapi/xk/doctor/delQuickReply";
    public static final String FIND_QUICK_REPLY_PAGE = "/doctorapi/xk/doctor/findQuickReplyPage";
    public static final String INSERT_QUICK_REPLY = "/doctorapi/xk/doctor/insertQuickReply";
    /**
     * Same string as memberList, which is declared later.
     */
    public static final String FIND_MEMBER_ADDRESS_LIST = "/doctorapi/xk/doctor/findMemberAddressList";
    public static final String MODIFY_SIGNATURE = "/doctorapi/xk/ca/updateImg";
    /**
     * Sits directly below /doctorapi without the /xk segment, as do the operateDiction and
     * hospitalAgreement routes next to it.
     */
    public static final String FIND_LATEST_VERSION_BY_TYPE = "/doctorapi/operateVersion/findLatestVersionByType";
    public static final String FIND_DICTION_DTO_BY_PARENTTYPE = "/doctorapi/operateDiction/findDictionDtoByparentType";
    public static final String FIND_HOSPITAL_AGREEMENT_BY_ID = "/doctorapi/hospitalAgreement/findHospitalAgreementById";
    public static final String FIND_DEPT_LIST_BY_HOSPITAL_ID = "/doctorapi/xk/doctorHospital/findDeptListByHospitalId";
    public static final String GET_HOSPITAL_SATIS_RATE_LIST = "/doctorapi/xk/satisfaction/getHospitalSatisRateList";
    public static final String GET_HOSPITAL_SATIS_RATE_QUESTIONNAIRE = "/doctorapi/xk/satisfaction/getHospitalSatisRateQuestionnaire";
    /**
     * Under /xk/doctor/friend, distinct from queryDoctorListByHospitalId, which lives under
     * /xk/doctor/collectTask.
     */
    public static final String FIND_DOCTOR_LIST_BY_HOSPITALID = "/doctorapi/xk/doctor/friend/findDoctorListByHospitalId";
    /**
     * Same string as getYiyouFriendsList and findDoctorFriendsList further down: three names for
     * one route.
     */
    public static final String GET_DOCTOR_FRIENDS_LIST = "/doctorapi/xk/doctor/friend/getDoctorFriendsList";
    /**
     * Same string as findDoctorGroupList near the end.
     */
    public static final String GET_DOCTOR_GROUP_LIST = "/doctorapi/xk/doctor/friend/getDoctorGroupList";
    public static final String FIND_PAGE_COLLECT = "/doctorapi/xk/doctorRecommend/findPageCollect";
    /**
     * Equal to queryHealthEduHistory. Likewise, FIND_SEND_ARTICLE_NUMBER equals queryHealthEduNum,
     * and UPDATE_ARTICLE_SEND equals delHealthEdu.
     */
    public static final String FIND_DOCTOR_ARTICLE_SEND_PAGE = "/doctorapi/xk/eduArticle/findDoctorArticleSendPage";
    public static final String FIND_SEND_ARTICLE_NUMBER = "/doctorapi/xk/eduArticle/findSendArticleNumber";
    public static final String UPDATE_ARTICLE_SEND = "/doctorapi/xk/eduArticle/updateArticleSend";
    /**
     * Holds a short numeric string with no leading slash and no /doctorapi root, so unlike its
     * neighbours it is not a request path.
     */
    public static final String UPLOAD_KEYCODE_FILE = "8004";

    /*-----------CDSS--------*/
    public static final String CDSS_OUTPATIENT_RECORD = "/api/dataAuidt/outPatientRecord"; // 上传门诊病历
    /**
     * This path and the one above it start with /api rather than /doctorapi, so they share no
     * prefix with the paths built from API.
     */
    public static final String CDSS_EMRADMISSION_RECORD = "/api/dataAuidt/emrAdmissionRecord"; // 上传住院

    /* ---------------------电子处方---------------------- */
    public static final String DEL_CLINIC_RX = API + "/xk/medicalClinic/rx/delClinicRx"; // 删除处方
    /**
     * Resolves under /xk/medicalClinic. findCliByCliIdAndRxId later targets a findClinicDetail
     * route under /online/rx/clinic, so the two are different endpoints despite the shared last
     * segment.
     */
    public static final String FIND_CLINIC_DETAIL = API + "/xk/medicalClinic/findClinicDetail"; // 医生诊所首页
    public static final String RX_AUDIT_FIND_PAGE = API + "/xk/medicalClinic/rxAudit/findPage"; // 分页查询
    /**
     * Same trailing /rxAudit/commitAudit as MED_COMMIT_AUDIT_EXTEND, which is rooted at /net
     * instead of /xk/medicalClinic.
     */
    public static final String MED_COMMIT_AUDIT = API + "/xk/medicalClinic/rxAudit/commitAudit"; // 审方完成上传接口
    public static final String RX_AUDIT_SIGN_JOB_V2 = API + "/xk/medicalClinic/rxAudit/ca/rxAuditSignJobV2"; // 验证状态
    /**
     * Uses a /hlyy segment directly under the root instead of /xk.
     */
    public static final String RX_DRUG_REVIEW = API + "/hlyy/rxDrugReview"; // 处方药品点评判定接口
    /**
     * This path and MED_CA_SIGN_JOB_RESULT_V2 differ only by /rx versus /rxAudit after
     * /xk/medicalClinic. Both are non-final, so code can retarget either one at runtime.
     */
    public static String MED_RECEIVE_CA_SIGN_JOB_RESULT_V2 = API + "/xk/medicalClinic/rx/ca/rxSignJobResultV2"; // 上报结果
    public static String MED_CA_SIGN_JOB_RESULT_V2 = API + "/xk/medicalClinic/rxAudit/ca/rxSignJobResultV2"; // 上报结果


    /**
     * Under /xk/rxRecord, next to preliminaryExamination near the end, which targets
     * /xk/rxRecord/firstAudit.
     */
    public static final String COMMIT_FIRST_AUDIT = API + "/xk/rxRecord/commitFirstAudit"; // 间审-审方完成上传接口
    /**
     * Rooted at /xk/ca, while the result counterpart RX_SIGN_JOB_RESULT_V2 sits under /xk/inq/ca.
     */
    public static final String RX_SIGN_JOB_V2 = API + "/xk/ca/rxSignJobV2"; // 验证状态
    /**
     * Same string as REVOKE_CHAT_MSG in the clinic block.
     */
    public static final String MED_REVOKE_CHAT_MSG = API + "/xk/medicalChat/recallMsg"; // 审方撤回
    public static final String MED_SEND_MSG = API + "/xk/medicalChat/doctorSendMsg"; // 审方发送消息
    public static final String DELETE_RX = API + "/xk/inq/deleteRx"; // 删除处方
    /**
     * The five specialDrugs constants share /doctorapi/xk/specialDrugs and differ only in the last
     * segment: batchAdd, page, deleteByHisId, add and refresh.
     */
    public static final String BATCH_ADD_SPECIAL_DRUGS = API + "/xk/specialDrugs/batchAdd"; // 毒麻上传
    public static final String GET_SPECIAL_DRUGS = API + "/xk/specialDrugs/page"; // 毒麻获取
    public static final String DELETE_BY_HISID_SPECIAL_DRUGS = API + "/xk/specialDrugs/deleteByHisId"; // 毒麻删除
    public static final String ADD_SPECIAL_DRUGS = API + "/xk/specialDrugs/add"; // 毒麻新增
    public static final String REFRESH_SPECIAL_DRUGS = API + "/xk/specialDrugs/refresh"; // 毒麻刷新
    public static String RX_SIGN_JOB_RESULT_V2 = API + "/xk/inq/ca/rxSignJobResultV2"; // 上报结果
    /**
     * Non-final, unlike the final rxRecord routes such as COMMIT_FIRST_AUDIT, so it is read from
     * the field at runtime.
     */
    public static String FIND_RX_BY_CLINIC = API + "/xk/rxRecord/findRxByClinic"; // 处方详情
    /**
     * This field and FIND_CLINIC_DETAIL_BY_INQID, two lines below, resolve to the same
     * /doctorapi/xk/inq/findClinicDetailByInqId string.
     */
    public static final String FIND_CLINIC_DETAIL_BY_INQ_ID = API + "/xk/inq/findClinicDetailByInqId"; // 新处方详情
    /**
     * Shares the /xk/inq/ca parent with RX_SIGN_JOB_RESULT_V2.
     */
    public static final String CLINIC_SIGN_JOB_RESULT_V2 = API + "/xk/inq/ca/clinicSignJobResultV2";//上报诊断结果
    public static final String FIND_CLINIC_DETAIL_BY_INQID = API + "/xk/inq/findClinicDetailByInqId"; // 处方详情
    public static final String FIND_CERTIFICATE = API + "/xk/medicalClinic/findCertificate"; // 查询证明模板
    public static final String FIND_CLINIC_AND_RX_DETAIL = API + "/xk/medicalClinic/findClinicAndRxDetail"; // 诊所处方详情
    /**
     * Same string as findPageInqConDto near the end; FIND_INQ_PAGE_V2 differs only by its V2
     * suffix.
     */
    public static final String FIND_INQ_PAGE = API + "/xk/inq/findInqPage";//获取问诊列表
    public static final String FIND_INQ_PAGE_V2 = API + "/xk/inq/findInqPageV2";//获取问诊列表v2
    public static final String UPLOAD_RX_BY_CHANNEL = API + "/xk/medicalClinic/rx/uploadRxByChannel"; // 根据通道上传处方GC接口
    public static final String FIND_CLINIC_RX_DETAIL = API + "/xk/medicalClinic/rxAudit/findClinicRxDetail"; // 处方详情
    public static final String FIND_DETAIL_EF = API + "/xk/medicalClinic/rxAudit/findDetail"; // 处方详情Ef
    public static final String QUERY_PERSON_CHS_BY_ID_CARD = API + "/xk/medicalClinic/queryPersonChsByIdCard"; // 查询住院宝信息
    public static final String FIND_TODAY_ORDER_PAGE = API + "/xk/medicalClinic/findTodayOrderPage"; // 获取诊所
    public static final String QUERY_PATIENT_SELF_REPORTED_BY_ID = API + "/xk/medicalClinic/queryClinicInfoById";    // 获取用户自述
    /**
     * removeById and deleteById below are separate routes on the /xk/file controller, not aliases
     * of each other.
     */
    public static final String ADD_FOLDER = API + "/xk/file/addFolder"; //新增一个文件夹
    public static final String FIND_PAGE = API + "/xk/file/findPage"; // 分页查询所有文件
    public static final String FIND_SHARE_PAGE = API + "/xk/file/findSharePage"; // 分页查询有权限的文件
    public static final String DOCUMENT_REMOVE_BY_ID = API + "/xk/file/removeById"; // 移至回收站
    public static final String UPDATE_FOLDER = API + "/xk/file/updateFolder"; // 修改文件名称
    public static final String DOCUMENT_DELETE_BY_ID = API + "/xk/file/deleteById"; // 根据ID删除回收站文件
    public static final String FIND_HIS_PAGE = API + "/xk/file/findHisPage";//获取文件的所有历史版本信息
    public static final String QUERY_DETAIL_BY_ID = API + "/xk/file/queryDetailById";//根据文档id获取文件详情
    public static final String DOCUMENT_OPEN_FILE = API + "/xk/file/openFile";//打开文件
    /**
     * Ends with a slash, so anything appended directly becomes the next path segment.
     */
    public static final String UPLOAD_GOV_FILE = API + "/xk/file/upload/";                // 上传文件
    /**
     * Under /xk/document rather than /xk/file. ADMIN_DOCUMENT_QUERY_DETAIL_BY_ID and
     * QUERY_DETAIL_BY_ID likewise differ only in that parent.
     */
    public static final String GOV_DOCUMENT_FINDPAGE = API + "/xk/document/findPage";
    public static final String SEARCH_FILE = API + "/xk/file/search";
    public static final String ADMIN_DOCUMENT_QUERY_DETAIL_BY_ID = API + "/xk/document/queryDetailById";
    public static final String CREATE_ADMIN_DOCUMENT = API + "/xk/document/addDocument";
    public static final String ADD_FILE = API + "/xk/document/addFile"; // 新增文件文件夹
    public static final String ADMIN_DOCUMENT_RECEIVE = API + "/xk/document/received"; // 领取文档
    public static final String ADMIN_DOCUMENT_ROLLBACK = API + "/xk/document/rollback"; // 驳回文档
    public static final String AGAIN_RX = API + "/xk/inq/againRx"; // 重新开方接口
    public static final String DELETE_VISIT = API + "/xk/inq/deleteVisit"; // 删除随访
    public static final String INSERT_RX = API + "/xk/inq/insertRx"; // 上传处方间审
    public static final String INSERT_VISIT = API + "/xk/inq/insertVisit"; // 添加随访
    /**
     * Final despite its lower camel case name. updateProposal near the end points at the same
     * route without V2 and is written as a full literal.
     */
    public static final String updateProposalV2 = API + "/xk/inq/updateProposalV2"; // 更新医嘱（新）
    /**
     * The find and update routes for this switch both sit under /xk/pharmacy/msgSwitch.
     */
    public static final String FIND_MSG_SWITCH = API + "/xk/pharmacy/msgSwitch/findMsgSwitch"; // 获取状态
    public static final String UPDATE_MSG_SWITCH = API + "/xk/pharmacy/msgSwitch/updateMsgSwitch"; // 修改状态
    public static final String SWITCH_AUTO_SIGN = API + "/xk/doctorset/ca/switchAutoSign"; // 切换自动签名
    public static final String CHECK_AUTO_SIGN = API + "/xk/doctorset/ca/checkAutoSign"; // 检查自动签名
    public static final String START_AUTO_SIGN_RESULT = API + "/xk/doctorset/ca/startAutoSignResult"; // 配置结果
    public static final String FIND_RXS_BY_IDCARD = API + "/xk/medicalClinic/rx/findRxsByIdcard";         //院内线下处方列表
    //-开处方-//
    public static final String MED_SHOP_FIND_DRUG_PAGE = API + "/xk/medicalClinic/rx/findDrugPage"; // 查询院内药品
    /**
     * MED_SHOP_FIND_DRUG_PAGE above resolves to the same string as findDrugPage near the end. This
     * insert route shares its /xk/medicalClinic/rx parent.
     */
    public static final String INSERT_MED_SHOP_RX = API + "/xk/medicalClinic/rx/insertClinicRxDetail"; // 上传诊所处方

    /* ---------------------------------------诊所----------------------------------------------- */
    public static final String APPLY_REFUND = "/weixinapi/applyRefund"; // 申请退款
    /**
     * APPLY_REFUND above is the only path rooted at /weixinapi; every other route in this block
     * goes through /doctorapi.
     */
    public static final String MED_SHOP_FIND_OFTEN_DRUGS = API + "/xk/medicalClinic/findOftenDrugs"; // 查询常用处方
    public static final String MED_SHOP_ZFB_FIND_OFTEN_DRUGS = API + "/xk/medicalClinic/findZfbOftenDrugs"; // 查询互联网常用模板
    /**
     * Under /xk/medicalChat, unlike History, which reads chat pages under /xk/doctor/chat.
     */
    public static final String HISTORY_MED_SHOP = API + "/xk/medicalChat/findChatPage"; // 聊天历史记录
    /**
     * The six constants from here through HOSPITAL_DATA_BAR share /doctorapi/xk/hospitalCEO as
     * their parent.
     */
    public static final String HOSPITAL_DATA_BOARD_TOTAL = API + "/xk/hospitalCEO/queryWholeData"; // 查询整体的数据
    public static final String HOSPITAL_QUERY_SELECT = API + "/xk/hospitalCEO/querySelect"; // 查询科室以及时间
    public static final String HOSPITAL_QUERY_CUSTOM = API + "/xk/hospitalCEO/queryCustom"; // 按照自定义时间查询
    public static final String HOSPITAL_DATA_CHART = API + "/xk/hospitalCEO/queryChartData"; // 查询扇形图数据
    public static final String HOSPITAL_DATA_LINE = API + "/xk/hospitalCEO/queryGraphData"; // 查询折线图数据
    public static final String HOSPITAL_DATA_BAR = API + "/xk/hospitalCEO/queryHistogramData"; // 查询柱状图数据
    /**
     * Written as a full literal, unlike its API-built neighbours, but of the same /doctorapi/xk
     * form.
     */
    public static final String MEDICAL_CLINIC_FIND_CLINIC_PAGE = "/doctorapi/xk/medicalClinic/findClinicPage";
    public static final String UPDATE_CLINIC_AND_ORDER_STATUS_BY_ORDER_NUMBER = "/doctorapi/xk/medicalClinic/updateClinicAndOrderStatusByOrderNumber";
    /**
     * This field and rxRecord on the next line hold the same /doctorapi/xk/rxRecord/findPage
     * string.
     */
    public static final String SEIZE_ORDERS_FIND_PAGE = "/doctorapi/xk/rxRecord/findPage";
    public static final String rxRecord = "/doctorapi/xk/rxRecord/findPage";

    public static final String REVOKE_CHAT_MSG = API + "/xk/medicalChat/recallMsg"; // 中转站撤回
    public static final String CREATE_ORDER = API + "/xk/appointment/createOrder"; // 个人预约移动端创建订单
    public static final String FIND_APPOINTMENT_EDETAIL = API + "/xk/appointment/findAppointmentDetail"; // 根据id查询预约详情
    public static final String FIND_APPOINTMENT_PAGE = API + "/xk/appointment/findAppointmentPage"; // 预约住院或者门诊列表
    public static final String UPDATE_RESERVATION = API + "/xk/appointment/updateReservation"; // 预约签署同意书
    public static final String GET_SOUND_REMIND_STATUS = API + "/xk/doctorset/getSoundRemindStatus"; // 获取提醒开关
    public static final String UPDATE_SOUND_REMIND = API + "/xk/doctorset/updateSoundRemind"; // 修改开关
    public static final String FIND_ES_OUTPATIENT_PAGE_EF = API + "/xk/medicalClinic/rxAudit/findEsOutpatientPage"; // 高智版音视频列表
    public static final String FIND_NETD_MEDICAL_RECORD = API + "/xk/medicalClinic/rxAudit/findNetdMedicalRecord"; // 根据PID查询就诊人详情
    public static final String FIND_MEDICAL_RECORD_GC = API + "/xk/medicalClinic/rxAudit/findMedicalRecord"; // 调取病历
    public static final String FIND_MEDICAL_RECORD_DETAILS_GC = API + "/xk/medicalClinic/rxAudit/findMedicalRecordDetails"; // 调取病历详情
    /**
     * From here through updateAppointmentRegistrationById, the routes sit under /doctor/service
     * directly below the root, with no /xk segment.
     */
    public static final String SELECT_SERVICE_ESTIMATE_BY_REGISTRATION_ID = API + "/doctor/service/selectServiceEstimateByRegistrationId";
    public static final String SELECT_ESTIMATE_RECORD_BY_REGISTRATION_ID = API + "/doctor/service/selectEstimateRecordByRegistrationId";
    public static final String UPDATE_SERVICE_ESTIMATE = API + "/doctor/service/updateServiceEstimate";
    public static final String INSERT_SERVICE_ESTIMATE = API + "/doctor/service/insertServiceEstimate";
    public static final String UPDATE_SERVICE_ESTIMATE_RECORD = API + "/doctor/service/updateServiceEstimateRecord";
    public static final String INSERT_SERVICE_ESTIMATE_RECORD = API + "/doctor/service/insertServiceEstimateRecord";
    public static final String CHECK_DEPARTED_ORDER = API + "/doctor/service/checkDepartedOrder";
    public static final String GET_ALL_CARE_CONFIG = API + "/doctor/service/getAllCareConfig";
    public static final String QUERY_PROTOCOL_BY_HOSPITAL_ID = API + "/doctor/service/queryProtocolByHospitalId";
    /**
     * Final, like the next field, even though both use lower camel case names.
     */
    public static final String updateAppointmentAgreeSignHosById = API + "/doctor/service/updateAppointmentAgreeSignHosById";
    public static final String updateAppointmentRegistrationById = API + "/doctor/service/updateAppointmentRegistrationById";

    /* ---------------------------------------新增自动填充----------------------------------------------- */
    public static final String INSERT_MED_SHOP_MED_RX = API + "/xk/medicalClinic/rx/insertClinicZyRxDetail"; // 上传中药处方
    /**
     * INSERT_MED_SHOP_MED_RX above stays under /xk/medicalClinic/rx, while this field and
     * INSERT_MEDICAL_WASTE use the /doctor/service routes.
     */
    public static final String FIND_MEDICAL_WASTE_DICT = API + "/doctor/service/findMedicalWasteDict"; // 诊流程生活垃圾服务项目接口
    public static final String INSERT_MEDICAL_WASTE = API + "/doctor/service/insertMedicalWaste";  // 生活垃圾上报接口

    /* ---------------------------------------注册医生版----------------------------------------------- */
    public static String CA_SIGN_JOB_RESULT_V2 = API + "/xk/ca/caSignJobResultV2"; //睿智版医疗服务协议上报结果
    /**
     * CA_SIGN_JOB_RESULT_V2 above, this field and ONLINE_SUBMIT_RX_V2 are non-final. The two
     * online paths are full literals under /doctorapi/online/rx/clinic.
     */
    public static String ONLINE_RX_SIGN_JOB_RESULT_V2 = "/doctorapi/online/rx/clinic/ca/rxSignJobResultV2";//处方签名
    public static String ONLINE_SUBMIT_RX_V2 = "/doctorapi/online/rx/clinic/submitRxV2";//提交中西药处方
    /**
     * UPDATE_CLINIC_BILL_AND_RX, two lines below, holds this exact string, and
     * UPDATE_CLINIC_BILL_AND_RX_V2 equals CREATE_CLINIC_BILL_AND_RX_V2. Create and update
     * therefore reach one route per version.
     */
    public static final String CREATE_CLINIC_BILL_AND_RX = API + "/online/rx/clinic/createClinicBillAndRx";//提交中西药处方
    public static final String CREATE_CLINIC_BILL_AND_RX_V2 = API + "/online/rx/clinic/createClinicBillAndRxV2";
    public static final String UPDATE_CLINIC_BILL_AND_RX = API + "/online/rx/clinic/createClinicBillAndRx";
    public static final String UPDATE_CLINIC_BILL_AND_RX_V2 = API + "/online/rx/clinic/createClinicBillAndRxV2";
    /**
     * DELETE_BY_CLINIC_ID and delByClineId are two names for the same string.
     */
    public static final String DELETE_BY_CLINIC_ID = API + "/online/rx/clinic/deleteByClinicId";
    public static final String delByClineId = API + "/online/rx/clinic/deleteByClinicId";
    /**
     * FIND_CLINIC_PAGE_BY_DOCTOR_ID on the next line equals findCliByDoctorId near the end.
     */
    public static final String FIND_CLINIC_BY_DOCTOR_ID = API + "/online/rx/clinic/findClinicByDoctorId";
    public static final String FIND_CLINIC_PAGE_BY_DOCTOR_ID = API + "/online/rx/clinic/findClinicPageByDoctorId";
    /**
     * Equals findDictByType, which is written as a full literal later.
     */
    public static final String FIND_DICT_BY_TYPE = API + "/online/rx/clinic/findDictByType";


    /* ---------------------------------------智能问诊----------------------------------------------- */
    public static final String UPLOAD_REALTIME_LOCATION = API + "/doctor/service/uploadRealtimeLocation"; // 上传定位信息
    /**
     * The door-care routes here go under /doctor/service. The inquiryHomeApply routes after
     * INSERT_DOOR_CARE_EVALUATE are full literals under /doctorapi/xk/inquiry.
     */
    public static final String UPDATE_SERVICE_STATUS_BY_ID = API + "/doctor/service/updateServiceStatusById"; // 上门编辑服务状态
    public static final String QUERY_BY_ID = API + "/doctor/service/queryById"; // 查询上门服务单
    public static final String FIND_DOOR_CARE_ORDERS = API + "/doctor/service/findDoorCareOrders"; // 智能问诊工作台详情
    public static final String INSERT_DOOR_CARE_EVALUATE = API + "/doctor/service/insertDoorCareEvaluate"; // 点击评价
    /**
     * UPDATE_SERVICE_STATUS_BY_ID above and this field share the updateServiceStatusById tail but
     * resolve under different parents, so they are different strings.
     */
    public static final String UPDATE_SERVICE_STATUS_BY_ID_INQUIRY_HOME_APPLY_MAIN = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/updateServiceStatusById"; // 状态编辑
    public static final String FIND_PAGE_INQUIRY_HOME_APPLY_MAIN = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/findPage"; // 查看上门申请主列表
    public static final String FIND_BY_ID_INQUIRY_HOME_APPLY_MAIN = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/findById"; // 根据id查询上门申请主表内容
    public static final String SAVE_INQUIRY_HOME_APPLY_MAIN = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/save"; // 保存上门申请主表内容
    /**
     * The inquiry routes in this block span four controller segments: inquiryHomeApplyMain,
     * inquiryHomeApplyWaste, inquiryHomeServiceProgress and inquiryHomeServiceRecord.
     */
    public static final String FIND_LIST_BY_APPLY_MAIN_ID_INQUIRY_HOME_APPLY_WASTE = "/doctorapi/xk/inquiry/inquiryHomeApplyWaste/findListByApplyMainId"; // 查询上门申请服务项目内容
    public static final String SAVE_INQUIRY_HOME_APPLY_WASTE = "/doctorapi/xk/inquiry/inquiryHomeApplyWaste/save"; // 保存上门申请服务项目内容
    public static final String FIND_LIST_BY_APPLY_MAIN_ID_INQUIRY_HOME_SERVICE_PROGRESS = "/doctorapi/xk/inquiry/inquiryHomeServiceProgress/findListByApplyMainId"; // 查询上门服务进展
    /**
     * This record lookup ends in findOneByApplyMainId, unlike the lookups above it, which end in
     * findListByApplyMainId.
     */
    public static final String FIND_BY_APPLY_MAIN_ID_INQUIRY_HOME_APPLY_RECORD = "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/findOneByApplyMainId"; // 查询上门申请服务记录内容
    public static final String SAVE_INQUIRY_HOME_APPLY_RECORD = "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/save"; // 保存上门申请服务记录内容
    public static final String UPDATE_INQUIRY_HOME_APPLY_RECORD = "/doctorapi/xk/inquiry/inquiryHomeServiceRecord/update"; // 修改上门申请服务记录内容
    public static final String GET_DOCTOR_INFO_INQUIRY_HOME_APPLY_MAIN = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/getDoctorInfo"; // 查询医生姓名
    public static final String DISPATCH_INQUIRY_HOME_APPLY_MAIN = "/doctorapi/xk/inquiry/inquiryHomeApplyMain/dispatch"; // 点击派单

    /**
     * Shares the /xk/ca parent with RX_SIGN_JOB_V2, CA_SIGN_JOB_RESULT_V2 and MODIFY_SIGNATURE.
     */
    public static final String GET_CERT_INFO = API + "/xk/ca/getCertInfo";

    /* ---------------------------------------医嘱----------------------------------------------- */
    public static final String treatmentFindPage = "/doctorapi/xk/doctor/treatmentEntry/findPage"; // 查询默认的类型
    /**
     * The four treatmentEntry constants here share /doctorapi/xk/doctor/treatmentEntry and differ
     * only in their last segment.
     */
    public static final String treatmentFindById = "/doctorapi/xk/doctor/treatmentEntry/findById"; // 根据id查询医嘱
    public static final String treatmentDelById = "/doctorapi/xk/doctor/treatmentEntry/deleteById"; //删除医嘱
    public static final String treatmentInsertOrUpdate = "/doctorapi/xk/doctor/treatmentEntry/insertOrUpdate"; // 更改医嘱
    public static final String QUERY_SENSITIVE = "/doctorapi/xk/doctor/querySensitive"; // 敏感词查询
    /**
     * Rooted at /doctorapi/oa rather than under /xk.
     */
    public static final String FIND_NOTICE = "/doctorapi/oa/notice/findNotice"; //通知
    /**
     * Built from API, unlike the full literals beside it; it sits under /xk/medication, apart from
     * the /xk/specialDrugs group.
     */
    public static final String QUERY_MEDICATION = API + "/xk/medication/queryMedication"; // 查询毒麻管理

    /* ---------------------------------------考勤----------------------------------------------- */
    public static final String FIND_APPLY_SHEET_SERVICE_ITEM_PAGE = "/doctorapi/xk/inquiry/inquiryHomeApplyServiceItem/findOperateServiceItemChargePage"; //  查询服务计费项目信息
    /**
     * The applyforLeave and applyforOut controllers each expose one find route and one save route
     * directly below /doctorapi.
     */
    public static final String FIND_APPLY_FOR_LEAVE = "/doctorapi/applyforLeave/findApplyforLeave";
    public static final String SAVE_APPLY_FOR_LEAVE = "/doctorapi/applyforLeave/saveApplyforLeave";
    public static final String FIND_APPLY_FOR_OUT = "/doctorapi/applyforOut/findApplyforOut";
    public static final String SAVE_APPLY_FOR_OUT = "/doctorapi/applyforOut/saveApplyforOut";
    public static final String FIND_CONF_BY_USER_AND_DAY = "/doctorapi/approveConf/findConfByUserAndDay";

    /* ---------------------------------------日程----------------------------------------------- */
    public static final String CALENDAR = "/doctorapi/schedule/calendar";
    /**
     * All seven schedule constants, from CALENDAR through FIND_SCHEDULE_DETAIL_BY_ID, share
     * /doctorapi/schedule. CALENDAR is the bare /calendar route with nothing after it.
     */
    public static final String CALENDAR_DELETE_SCHEDULE = "/doctorapi/schedule/deleteSchedule";
    public static final String CALENDAR_FIND_SCHEDULE = "/doctorapi/schedule/findSchedule";
    public static final String CALENDAR_SAVE_SCHEDULE = "/doctorapi/schedule/saveSchedule";
    public static final String CALENDAR_SCHEDULE_MANAGE = "/doctorapi/schedule/scheduleManage";
    public static final String CALENDAR_UPDATE_SCHEDULE = "/doctorapi/schedule/updateSchedule";
    public static final String FIND_SCHEDULE_DETAIL_BY_ID = "/doctorapi/schedule/findById";

    /* ---------------------------------------日报----------------------------------------------- */
    public static final String FIND_CONF_USER = "/doctorapi/dailyPaper/findConfUser";
    /**
     * The dailyPaper routes live below /doctorapi without /xk; SAVE_REPORT_USER points at
     * /doctorapi/dailyPaper/saveDailyPaper.
     */
    public static final String FIND_DAILY_PAPER = "/doctorapi/dailyPaper/findDailyPaper";
    public static final String FIND_REPORT_USER = "/doctorapi/dailyPaper/findReportUser";
    public static final String GET_DAILY_PAPER_INFO_BYID = "/doctorapi/dailyPaper/getDailyPaperInfoById";
    public static final String SAVE_REPORT_USER = "/doctorapi/dailyPaper/saveDailyPaper";
    public static final String UPDATE_DAILY_PAPER = "/doctorapi/dailyPaper/updateDailyPaper";

    /* ---------------------------------------统计----------------------------------------------- */
    public static final String DOCTOR_STATISTICS_FIND_CLINIC_PAGE = "/doctorapi/xk/doctor/statistics/findClinicPage";
    /**
     * The statistics routes share /doctorapi/xk/doctor/statistics. STATISTICS_DOCTOR_WORKLOAD
     * below is the only non-final field in this block and sits one level up, under /xk/doctor.
     */
    public static final String DOCTOR_STATISTICS_INQ_RX_PAGE = "/doctorapi/xk/doctor/statistics/inqRxPage";
    public static final String DOCTOR_STATISTICS_MED_RX_PAGE = "/doctorapi/xk/doctor/statistics/medRxPage";
    public static final String DOCTOR_STATISTICS_OVERVIEW = "/doctorapi/xk/doctor/statistics/overview";
    public static String STATISTICS_DOCTOR_WORKLOAD = "/doctorapi/xk/doctor/statisticsDoctorWorkload";

    /* ---------------------------------------第三方药店----------------------------------------------- */
    public static final String DRUGSTORE_THIRDPARTY_ADD = "/doctorapi/xk/drugstoreThirdparty/add";
    /**
     * The five drugstoreThirdparty constants cover add, batchAdd, delete, list and update under
     * one controller.
     */
    public static final String DRUGSTORE_THIRDPARTY_BATCH_ADD = "/doctorapi/xk/drugstoreThirdparty/batchAdd";
    public static final String DRUGSTORE_THIRDPARTY_DELETE = "/doctorapi/xk/drugstoreThirdparty/delete";
    public static final String DRUGSTORE_THIRDPARTY_LIST = "/doctorapi/xk/drugstoreThirdparty/list";
    public static final String DRUGSTORE_THIRDPARTY_UPDATE = "/doctorapi/xk/drugstoreThirdparty/update";


    /* ---------------------------------------中智版----------------------------------------------- */

    public static final String MEDICAL_DISPUTE_FIND_PAGE = "/doctorapi/xk/medicalDispute/findPage"; // 医疗纠纷列表
    /**
     * The medicalDispute routes use the model-style names insertModel, updateModel and delModel,
     * alongside findPage and findById.
     */
    public static final String CREATE_MEDICAL_DISPUTE = "/doctorapi/xk/medicalDispute/insertModel"; // 创建医疗纠纷列表
    public static final String FIND_COMPLAINT_BY_ID = "/doctorapi/xk/medicalDispute/findById"; // 根据id查询医疗纠纷
    public static final String UPDATE_MEDICAL_DISPUTE = "/doctorapi/xk/medicalDispute/updateModel"; // 根据id修改医疗纠纷
    public static final String DEL_COMPLAINT = "/doctorapi/xk/medicalDispute/delModel"; // 根据id删除
    public static final String INSERT_DETP_FEEDBACK = "/doctorapi/xk/medicalDispute/insertDetpFeedback"; // 添加科室回复
    public static final String INSERT_ORG_FEEDBACK = "/doctorapi/xk/medicalDispute/insertOrgFeedback"; // 添加机构回复
    /**
     * Same string as queryTransferById in the transfer block.
     */
    public static final String FIND_TRANSFER_BY_ID = "/doctorapi/xk/transfer/findTransferById"; // 根据id查询详情
    /**
     * Same string as queryPageTransferList near the end.
     */
    public static final String FIND_PAGE_TRANSFER_LIST = "/doctorapi/xk/transfer/findPageTransferList"; // 转诊列表查询
    public static final String FIND_INSURANCE_TYPE_DICTS = "/doctorapi/xk/transfer/findInsuranceTypeDicts"; // 转诊转出

    /* ---------------------------------------审方----------------------------------------------- */
    public static final String medGrabSheet = "/doctorapi/xk/medicalClinic/rxAudit/grabSheet"; // 抢单
    /**
     * medGrabSheet above and this field differ only in the parent: /xk/medicalClinic/rxAudit
     * versus /net/rxAudit, matching how the EXTEND constants at the top are rooted. grabSheet and
     * grabSheetV2 near the end use /xk/rxRecord instead.
     */
    public static final String medExtendGrabSheet = "/doctorapi/net/rxAudit/grabSheet"; // 互联网抢单


    /* ---------------------------------------审方药事管理----------------------------------------------- */
    public static final String toReviewACase = "/doctorapi/xk/rxRecord/rxReview"; //审方药事管理-待复审来的，重新发起审核（判断是否能直接审核过）

    /* ---------------------------------------留观签约----------------------------------------------- */
    public static final String findBackyardList = API + "/xk/doctorFdsLeaveFlwContract/findInpVisit";//个人留观
    /**
     * The four doctorFdsLeaveFlwContract constants, together with updateIopen near the end, share
     * /doctorapi/xk/doctorFdsLeaveFlwContract.
     */
    public static final String findRegistrationList = API + "/xk/doctorFdsLeaveFlwContract/findregistrationPage";//留观预约单
    public static final String findRegistrationByCid = API + "/xk/doctorFdsLeaveFlwContract/findregistrationByContractId";//留观签约列表
    public static final String backyardSignUp = API + "/xk/doctorFdsLeaveFlwContract/signingReview";

    /* ---------------------------------------随访----------------------------------------------- */
    public static final String findMemberDiagnoseRecords = "/doctorapi/xk/fdsContract/findContractByPid";//随访
    /**
     * findMemberDiagnoseRecords above and this field both sit under /xk/fdsContract.
     * findMemberById below leaves that group for /online/rx/clinic/findPersonDetail.
     */
    public static final String fdsDiagnoseRecord = "/doctorapi/xk/fdsContract/findKbafMemberDiagnoseRecordsDto";     //随访
    public static final String findMemberById = "/doctorapi/online/rx/clinic/findPersonDetail";//随访
    /**
     * Several later constants in this block also sit under /doctorapi/xk/doctorVisit, such as
     * resendForm and closeVisit.
     */
    public static final String getReturnDetail = "/doctorapi/xk/doctorVisit/findDoctorVisitFormDto";//随访详情
    public static final String getDiagnosisPage = "/doctorapi/xk/doctorVisit/page"; // 未开随访的患者数据
    public static final String getYiyouFriendsList = "/doctorapi/xk/doctor/friend/getDoctorFriendsList";//获取医友列表
    public static final String notReturnVisit = "/doctorapi/xk/doctorVisit/notPharmacyReturnVisit";//点选未随访
    public static final String saveNewFormHuiFang = "/doctorapi/xk/doctorVisit/addPharmacyVisit";//新的回访表单
    public static final String yaoXueHuiFangList = "/doctorapi/xk/doctorVisit/pharmacyVisitPage";//药学变方列表回访
    public static final String queryDoctorListByHospitalId = "/doctorapi/xk/doctor/collectTask/queryDoctorListByHospitalId";
    public static final String resendForm = "/doctorapi/xk/doctorVisit/again";//药学重新回访
    public static final String closeVisit = "/doctorapi/xk/doctorVisit/closeVisit";
    /**
     * Pairs insertArticleSend with updateArticleSend in delHealthEdu. shoucang and cancelSC use
     * insertEduArticleConcern and updateEduArticleConcern on the same eduArticle controller.
     */
    public static final String sendEdu = "/doctorapi/xk/eduArticle/insertArticleSend";//发送健康宣教
    public static final String delHealthEdu = "/doctorapi/xk/eduArticle/updateArticleSend";//删除健康宣教
    public static final String queryHealthEduList = "/doctorapi/xk/eduArticle/findEduArticlePage";//发送健康宣教列表
    public static final String queryHealthEduInfo = "/doctorapi/xk/eduArticle/findEducationArticleById";//健康宣教详情
    public static final String queryHealthEduHistory = "/doctorapi/xk/eduArticle/findDoctorArticleSendPage";//历史删除列表
    public static final String queryFormList = "/doctorapi/xk/doctorVisit/findOperateFdsItemsFormPageList";
    public static final String shoucang = "/doctorapi/xk/eduArticle/insertEduArticleConcern";//收藏文章
    public static final String cancelSC = "/doctorapi/xk/eduArticle/updateEduArticleConcern";//取消收藏文章
    public static final String queryHealthEduNum = "/doctorapi/xk/eduArticle/findSendArticleNumber";
    /**
     * The doctorChatRoom routes here share /xk/doctorChatRoom with enterDemandById and
     * startDemandById, which are declared later.
     */
    public static final String chatRoomSendMessage = "/doctorapi/xk/doctorChatRoom/chatRoomSendMessage";//发送信息
    public static final String queryTeamMemberList = "/doctorapi/xk/doctorChatRoom/findRoomMemberList";//查询云诊室房间里面的成员
    public static final String queryPageChatList = "/doctorapi/xk/doctorChatRoom/findChatRoomBodyPageByDoctorId";//聊天记录
    public static final String closeChatRoom = "/doctorapi/xk/doctorChatRoom/closeDoctorChatRoom";
    public static final String addRecommendation = "/doctorapi/xk/doctorVisit/addRecommendation";
    /**
     * This field and canToParty sit under /xk/doctor rather than /xk/doctorVisit.
     */
    public static final String visitsToParty = "/doctorapi/xk/doctor/visitsToParty";//进行回访
    public static final String canToParty = "/doctorapi/xk/doctor/canToParty";//能否回访

    /* ---------------------------------------企医云转诊----------------------------------------------- */
    public static final String updateTransferIRead = "/doctorapi/xk/transfer/updateTransferIread";//处理已读状态
    /**
     * This field and UPDATE_TRANSFER_REVOKE_OR_SUBMIT_OR_CLOSE hold the same string, as do
     * updateTransferById and UPDATE_TRANSFER_BY_ID below; either spelling of the name reaches one
     * route.
     */
    public static final String updateTransFerRevokeOrSubmitOrClose = "/doctorapi/xk/transfer/updateTransferRevokeOrSubmitOrClose";
    public static final String UPDATE_TRANSFER_REVOKE_OR_SUBMIT_OR_CLOSE = "/doctorapi/xk/transfer/updateTransferRevokeOrSubmitOrClose";
    public static final String updateTransferById = "/doctorapi/xk/transfer/updateTransferById";//转诊申请数据更新
    public static final String UPDATE_TRANSFER_BY_ID = "/doctorapi/xk/transfer/updateTransferById";//转出填写回执
    public static final String queryTransferById = "/doctorapi/xk/transfer/findTransferById";//3根据id查询远程会诊详情

    /**
     * Under /xk/transfer, unlike queryDoctorBaseInfo, which targets findDoctorBaseInfo under
     * /xk/doctorRemoteConsult.
     */
    public static final String queryTransferDoctorBaseInfo = "/doctorapi/xk/transfer/findDoctorBaseInfo";//6查询远程会诊医生信息
    public static final String queryRemoteHospital = "/doctorapi/xk/transfer/findApplyHospital";//7远程会诊申请医院

    /**
     * This field and insertTransfer on the next line are the same string.
     */
    public static final String INSERT_TRANSFER = "/doctorapi/xk/transfer/insertTransfer";//10新增远程会诊
    public static final String insertTransfer = "/doctorapi/xk/transfer/insertTransfer";

    /**
     * Equal to FIND_REMOTE_MEMBER_BY_PID on the next line. The update route below targets
     * updateKbadMemberBaseInfo under the same /xk/transfer parent.
     */
    public static final String queryTransferMemberBaseInfo = "/doctorapi/xk/transfer/findRemoteMemberByPid";//获取转诊就诊人信息
    public static final String FIND_REMOTE_MEMBER_BY_PID = "/doctorapi/xk/transfer/findRemoteMemberByPid";
    public static final String updateTransferMemberBaseInfo = "/doctorapi/xk/transfer/updateKbadMemberBaseInfo";//更新转诊就诊人信息


    /* ---------------------------------------企医云远程----------------------------------------------- */
    public static final String remoteClinicPage = "/doctorapi/xk/doctorRemoteClinic/findDoctorRemoteClinicDtoPageList";   //远程列表
    /**
     * Same string as retrofit_url_18 in the remote outpatient block.
     */
    public static final String queryRemoteMemberInfo = "/doctorapi/xk/doctorRemoteClinic/findDoctorRemoteClinicDtoById";  //远程创建详情
    public static final String queryRemoteChildDept = "/doctorapi/xk/doctorRemoteClinic/findRemoteDept";
    public static final String queryRemoteDept = "/doctorapi/xk/doctorRemoteClinic/findRemoteParentDept";
    public static final String queryDoctorGrade = "/doctorapi/xk/doctorRemoteClinic/findDoctorSchedulingDayList";    //查询医生某一天的排班
    public static final String queryDoctorGradeDetail = "/doctorapi/xk/doctorRemoteClinic/findOperateRemoteResourceList";
    /**
     * Uses the /xk/remoteClinic controller rather than /xk/doctorRemoteClinic like its neighbours.
     */
    public static final String queryDoctorGradeDaytime = "/doctorapi/xk/remoteClinic/findKbadDoctorDayTime";
    public static final String upRemoteClinic = "/doctorapi/xk/doctorRemoteClinic/insertDoctorRemoteClinic";
    public static final String updateRemoteOrder = "/doctorapi/xk/doctorRemoteClinic/updateXKRemoteClinicOrder";
    public static final String updateRemoteReceipt = "/doctorapi/xk/doctorRemoteClinic/updateXKRemoteReceipt";
    /**
     * Leaves the remote controllers for /xk/doctor, as does findSchedulingDto on the next line.
     * doctorScheduling near the end uses /xk/doctorRemoteClinic/findDoctorSchedulingList instead.
     */
    public static final String findSchedulingList = "/doctorapi/xk/doctor/findDoctorSchedulingListByDoctorId";
    public static final String findSchedulingDto = "/doctorapi/xk/doctor/findDhtboOperateServiceDoctorSchedulingDtoById";
    /**
     * From here to queryMemberBaseInfo, most constants share /doctorapi/xk/doctorRemoteConsult;
     * updateRemoteConsultIRead uses /xk/remoteConsult instead.
     */
    public static final String queryRemoteConsultList = "/doctorapi/xk/doctorRemoteConsult/findDhtbdDoctorRemoteConsultPage";
    public static final String queryRemoteConsultById = "/doctorapi/xk/doctorRemoteConsult/findDhtbdDoctorRemoteConsultById";
    public static final String updateConsultRevokeOrSubmit = "/doctorapi/xk/doctorRemoteConsult/updateConsultRevokeOrSubmit";
    public static final String insertRemoteConsult = "/doctorapi/xk/doctorRemoteConsult/insertDhtbdDoctorRemoteConsult";
    public static final String SlaveReport = "/doctorapi/xk/doctorRemoteConsult/insertDhtbdDoctorRemoteConsultSlave";
    public static final String queryDoctorList = "/doctorapi/xk/doctorRemoteConsult/findDoctorListByHospitalidAndDeptType";
    public static final String updateRemoteConsultById = "/doctorapi/xk/doctorRemoteConsult/updateDhtbdDoctorRemoteConsultById";
    public static final String updateRemoteConsultIRead = "/doctorapi/xk/remoteConsult/updateRemoteConsultIread";//更新已读状态
    public static final String queryDoctorBaseInfo = "/doctorapi/xk/doctorRemoteConsult/findDoctorBaseInfo";//获取远程会诊主端医生信息
    public static final String queryMemberBaseInfo = "/doctorapi/xk/doctorRemoteConsult/findMemberBaseInfo";//获取远程要诊从端患者信息
    /**
     * Although declared among the remote consult routes, this one lives under /xk/transfer.
     */
    public static final String INSERT_DOCTOR_PERSONNEL = "/doctorapi/xk/transfer/insertDoctorPersonnel";//提交资料
    /**
     * Under /xk/doctorLectureDemand, the controller of the lecture routes near the end.
     */
    public static final String upLoadDemandFiles = "/doctorapi/xk/doctorLectureDemand/uploadDemandFiles";

    /* ---------------------------------------远程门诊接口----------------------------------------------- */
    public static final String retrofit_url_9 = "/doctorapi/xk/plan/updatePlan";
    /**
     * retrofit_url_9 above and this field use /xk/plan, while the numbers from 18 to 21 go to
     * /xk/doctorRemoteClinic and /xk/remoteClinic.
     */
    public static final String retrofit_url_10 = "/doctorapi/xk/plan/findFdsPackageDto";
    public static final String retrofit_url_11 = "/doctorapi/xk/plan/findPlanDetailListByPackageId";
    public static final String retrofit_url_18 = "/doctorapi/xk/doctorRemoteClinic/findDoctorRemoteClinicDtoById";
    public static final String retrofit_url_19 = "/doctorapi/xk/remoteClinic/updateRemoteByUpdateType";
    public static final String retrofit_url_20 = "/doctorapi/xk/remoteClinic/updateRemoteSuggestion";
    public static final String retrofit_url_21 = "/doctorapi/xk/remoteClinic/findRemoteDoctorRemind";

    /* ---------------------------------------康复签约接口----------------------------------------------- */
    public static final String updateIclinical = "/doctorapi/xk/doctorset/updateIclinical";
    /**
     * Together with updateIclinical above, forms a pair of routes under /xk/doctorset.
     */
    public static final String queryIclinical = "/doctorapi/xk/doctorset/queryIclinical";
    public static final String FIND_HOSPITAL_SIGNATURE_BY_DOCTOR_ID = "/doctorapi/xk/doctor/findHospitalSignatureByDoctorId";
    public static final String findVmcardGetPersonInfo = "/doctorapi/xk/doctor/collectTask/findVmcardGetPersonInfo";
    /**
     * retrofit_url_29 through 32 share /xk/flwChronic.
     */
    public static final String retrofit_url_29 = "/doctorapi/xk/flwChronic/findFlwChronicBaseInfo";   //查询随访慢病基本信息
    public static final String retrofit_url_30 = "/doctorapi/xk/flwChronic/insertMemberFlwChronic";
    public static final String retrofit_url_31 = "/doctorapi/xk/flwChronic/findMemberFlwChronicById";   //查询随访管理根据id
    public static final String retrofit_url_32 = "/doctorapi/xk/flwChronic/updateMemberFlwChronic";  //修改随访慢病记录

    /* ---------------------------------------采样接口----------------------------------------------- */
    public static final String findWxOneDeptPageList = "/doctorapi/xk/doctor/findWxOneDeptPageList";
    /**
     * findWxOneDeptPageList above and this field sit under /xk/doctor. The collectSample routes
     * that follow go one level deeper, under /xk/doctor/collectSample.
     */
    public static final String findWxSpecialDeptPageList = "/doctorapi/xk/doctor/findWxSpecialDeptPageList";
    public static final String queryTubesDetailById = "/doctorapi/xk/doctor/collectSample/queryTubesDetailById";
    public static final String queryBoxDetailById = "/doctorapi/xk/doctor/collectSample/queryBoxDetailById";
    public static final String queryBoxList = "/doctorapi/xk/doctor/collectSample/queryBoxList";
    public static final String saveTubes = "/doctorapi/xk/doctor/collectSample/saveTubes";
    /**
     * Ends with a slash, so a value appended directly becomes the next segment;
     * uploadCollectRoomPic and uploadBatch end the same way.
     */
    public static final String updateOrDeleteAppointment = "/doctorapi/xk/doctor/collectSample/updateOrDeleteAppointment/";
    public static final String closeBoxByBoxId = "/doctorapi/xk/doctor/collectSample/closeBoxByBoxId";
    public static final String updateBoxByBoxId = "/doctorapi/xk/doctor/collectSample/updateBoxByBoxId";
    public static final String saveBox = "/doctorapi/xk/doctor/collectSample/saveBox";
    public static final String getMsgByIdCardImg = "/doctorapi/xk/doctor/collectSample/getMsgByIdCardImg";
    public static final String queryCollectConfig = "/doctorapi/xk/doctor/collectSample/queryCollectConfig";
    public static final String operateTubesByType = "/doctorapi/xk/doctor/collectSample/operateTubesByType";
    public static final String uploadCollectRoomPic = "/doctorapi/xk/doctor/collectSample/uploadCollectRoomPic/";
    public static final String queryAppointmentById = "/doctorapi/xk/doctor/collectSample/queryAppointmentById";
    /**
     * findBoxByDoctorIdV2, two lines down, adds a V2 suffix on the same messageBox controller.
     * findMessageBoxEntity and findfdsChatBoxPage share that controller as well.
     */
    public static final String findBoxByDoctorId = "/doctorapi/xk/doctor/messageBox/findBoxListByDoctorId";

    public static final String findBoxByDoctorIdV2 = "/doctorapi/xk/doctor/messageBox/findBoxListByDoctorIdV2";

    public static final String findMessageBoxEntity = "/doctorapi/xk/doctor/messageBox/findDoctorMessageBoxDetailPage";
    public static final String findfdsChatBoxPage = "/doctorapi/xk/doctor/messageBox/findfdsChatBoxPage";
    /**
     * The collectTask routes from here through getDoctorTaskRecordStatus share
     * /doctorapi/xk/doctor/collectTask.
     */
    public static final String queryRoomByTaskLocationId = "/doctorapi/xk/doctor/collectTask/queryRoomByTaskLocationId";
    public static final String queryLocationList = "/doctorapi/xk/doctor/collectTask/queryLocationList";
    public static final String queryTaskLocationDetailById = "/doctorapi/xk/doctor/collectTask/queryTaskLocationDetailById";
    public static final String doctorSigning = "/doctorapi/xk/doctor/collectTask/doctorSigning";
    public static final String taskRestart = "/doctorapi/xk/doctor/collectTask/taskRestart";
    public static final String queryTaskDetailById = "/doctorapi/xk/doctor/collectTask/queryTaskDetailById";
    public static final String queryTaskList = "/doctorapi/xk/doctor/collectTask/queryTaskList";
    public static final String getDoctorTaskRecordStatus = "/doctorapi/xk/doctor/collectTask/getDoctorTaskRecordStatus";

    /**
     * Under /xk/plan, unlike fdsDiagnoseRecord earlier, which targets /xk/fdsContract; the two
     * names differ only in letter case.
     */
    public static final String fdsdiagnoserecord = "/doctorapi/xk/plan/queryMemberContractPlanList";
    /**
     * Same string as queryMemberExecutePlan and queryHistoryMemberExecutePlan further down.
     */
    public static final String oldRecordFindPage = "/doctorapi/xk/plan/findPlanDetailExecutePage";
    /**
     * Under /xk/flwContract, while performancePlanUpdateExecutePlanComplete below sits under
     * /xk/plan; the two routes differ in both controller and final segment.
     */
    public static final String outHospitalPerformancePlanExecuteResend = "/doctorapi/xk/flwContract/updateKbadExecutePlanComplete"; // 计划执行完毕后调用此接口
    public static final String performancePlanUpdateExecutePlanComplete = "/doctorapi/xk/plan/updatePlanExecuteDetailComplete";
    public static final String pharmacistStatistics = "/doctorapi/xk/doctor/msg/pharmacistStatistics";
    /**
     * Shares the findCommonlyList tail with changYongFormList, but that one sits under
     * /xk/pharmacy/return, so they are different routes.
     */
    public static final String findCommonlyList = "/doctorapi/xk/doctor/msg/findCommonlyList";
    public static final String updateRedDot = "/doctorapi/xk/fdsContract/updateIread";
    public static final String updatePhone = "/doctorapi/xk/doctor/updateDoctorPhone";
    public static final String feedback = "/doctorapi/xk/doctor/saveFeedback";
    /**
     * This field and findHospitalEntityList on the next line hold the same string.
     */
    public static final String findHospitalList = "/doctorapi/xk/doctor/findHospitalList";
    public static final String findHospitalEntityList = "/doctorapi/xk/doctor/findHospitalList";
    public static final String queryHospital = "/doctorapi/xk/doctor/findHospitalAndDeptList";
    public static final String findKbaDoctorDtoById = "/doctorapi/xk/doctor/findDoctorDetailDtoById";
    public static final String findKbaHospitalDeptById = "/doctorapi/xk/doctor/findHospitalDeptById";
    public static final String uploadBatch = "/doctorapi/xk/doctor/uploadBatch/";
    /**
     * Under /doctorapi/sysDict, like findHerbSyndrome and findHerbDisease below; clinicFindDict
     * targets /online/rx/clinic/findDict instead.
     */
    public static final String findDict = "/doctorapi/sysDict/findDict";
    /**
     * Same string as FIND_DICT_BY_TYPE, which is built from API.
     */
    public static final String findDictByType = "/doctorapi/online/rx/clinic/findDictByType";
    /**
     * Under /online/opening/clinic, a controller shared in this class only with
     * findCliByCliIdAndRxIdByBox.
     */
    public static final String findMemberByQr = "/doctorapi/online/opening/clinic/findMemberByQr";
    public static final String queryTit = "/doctorapi/xk/doctor/diction/queryTitle";
    public static final String updateKbaDoctor = "/doctorapi/xk/doctor/updateDoctorAuth";
    public static final String queryTitleByDocType = "/doctorapi/xk/doctor/diction/queryTitleByDocType";       // 根据医生来源查询
    public static final String menuList = "/doctorapi/xk/doctor/findDoctorAllMenuDtoListByDoctorId";
    public static final String saveMenu = "/doctorapi/xk/doctor/insertMenuPriority";
    public static final String findHerbSyndrome = "/doctorapi/sysDict/findHerbSyndrome";
    public static final String findHerbDisease = "/doctorapi/sysDict/findHerbDisease";
    /**
     * The four province routes share /doctorapi/province; queryCity later uses /xk/province
     * instead.
     */
    public static final String findAreaList = "/doctorapi/province/findAreaList";
    public static final String findCityList = "/doctorapi/province/findCityList";
    public static final String findProvinceList = "/doctorapi/province/findProvinceList";
    public static final String findStreetsList = "/doctorapi/province/findStreetsList";
    public static final String addCollectPerson = "/doctorapi/xk/doctor/collectSample/addCollectPerson";
    public static final String createCode = "/doctorapi/xk/doctor/collectSample/createCode";
    public static final String doctorScheduling = "/doctorapi/xk/doctorRemoteClinic/findDoctorSchedulingList";
    /**
     * Under /xk/fdsContract, distinct from FIND_HOSPITAL_AGREEMENT_BY_ID, which sits under
     * /doctorapi/hospitalAgreement.
     */
    public static final String getAgreement = "/doctorapi/xk/fdsContract/findHospitalAgreement";
    public static final String findCliByCliIdAndRxId = "/doctorapi/online/rx/clinic/findClinicDetail";
    /**
     * The three changYong constants cover find, delete and add under /xk/pharmacy/return.
     */
    public static final String changYongFormList = "/doctorapi/xk/pharmacy/return/findCommonlyList";
    public static final String deleteChangYongForm = "/doctorapi/xk/pharmacy/return/delCommonly";
    public static final String addChangYongForm = "/doctorapi/xk/pharmacy/return/addCommonly";
    public static final String getBanner = "/doctorapi/xk/hospital/findInternetHospitalBannerDtoByHospitalId";
    /**
     * createClinic, clinicCreateBill and clinicFindDict are full literals under
     * /doctorapi/online/rx/clinic, the same controller that CREATE_CLINIC_BILL_AND_RX reaches
     * through API.
     */
    public static final String createClinic = "/doctorapi/online/rx/clinic/createClinic";
    public static final String clinicCreateBill = "/doctorapi/online/rx/clinic/createClinicBill";
    public static final String clinicFindDict = "/doctorapi/online/rx/clinic/findDict";
    public static final String findCliByDoctorId = "/doctorapi/online/rx/clinic/findClinicPageByDoctorId";

    /**
     * grabSheet and grabSheetV2 share /xk/rxRecord with preliminaryExamination and differ only in
     * their last segment.
     */
    public static final String grabSheet = "/doctorapi/xk/rxRecord/grabSheet"; // 审方药事管理-抢单
    public static final String grabSheetV2 = "/doctorapi/xk/rxRecord/grabSheetV2"; // 审方药事管理-抢单V2
    public static final String preliminaryExamination = "/doctorapi/xk/rxRecord/firstAudit"; // 审方药事管理-初审
    /**
     * findCombination and findCombinationVo share /xk/inq with serviceTime below.
     */
    public static final String findCombination = "/doctorapi/xk/inq/findCombinationDtoPage"; //新增综合毒麻查询
    public static final String findCombinationVo = "/doctorapi/xk/inq/findDtoListByCombinationVo"; //根据综合毒麻查询电子处方
    /**
     * Under /xk/fdsManage/record, the same parent as recordUpdate, recordSave and recordFindPage
     * later.
     */
    public static final String findRecordDetail = "/doctorapi/xk/fdsManage/record/findRecordDetail";
    public static final String serviceTime = "/doctorapi/xk/inq/findServiceStartTime";

    /**
     * The contract routes here and the signature routes after them share /doctorapi/xk/fdsManage.
     * extendSaveContractInfoTemp and saveContractInfoTemp differ only by the extend prefix.
     */
    public static final String extendSaveContractInfoTemp = "/doctorapi/xk/fdsManage/extendSaveContractInfoTemp"; // 临时保存合同-继续签约
    public static final String extendContractDirect = "/doctorapi/xk/fdsManage/extendContractDirect"; // 医生直接续签
    public static final String saveContractInfoTemp = "/doctorapi/xk/fdsManage/saveContractInfoTemp";

    /**
     * saveSignature, findSignature, delSignature and sendSignature form one group under
     * /xk/fdsManage.
     */
    public static final String saveSignature = "/doctorapi/xk/fdsManage/saveSignature";
    public static final String findSignature = "/doctorapi/xk/fdsManage/findSignature";
    public static final String delSignature = "/doctorapi/xk/fdsManage/delSignature";
    public static final String sendSignature = "/doctorapi/xk/fdsManage/sendSignature";
    public static final String getDhtbfFdsServicePackageDto = "/doctorapi/xk/fdsManage/getDhtbfFdsServicePackageDto";
    public static final String getKbafFdsServicePackageDetailsById = "/doctorapi/xk/fdsManage/getKbafFdsServicePackageDetailsById";
    public static final String getDoctorTeamInfo = "/doctorapi/xk/fdsManage/getDoctorTeamInfo";
    public static final String findHospitalInfoById = "/doctorapi/xk/fdsManage/findHospitalInfoById";
    /**
     * This field and closeChat on the next line form a pair under /xk/fdsManage; findFdsRoomStatus
     * also sits there.
     */
    public static final String openChat = "/doctorapi/xk/fdsManage/openChat";
    public static final String closeChat = "/doctorapi/xk/fdsManage/closeChat";
    public static final String querySignInfo = "/doctorapi/xk/fdsContract/findDetailByid";
    public static final String queryOrderPackage = "/doctorapi/xk/fdsContract/findItemsByPackageId";
    public static final String getHuiFangChuFangDetail = "/doctorapi/online/rx/clinic/findRxDetailByRxId";
    public static final String findFdsRoomStatus = "/doctorapi/xk/fdsManage/findFdsRoomStatus";
    public static final String enterDemandById = "/doctorapi/xk/doctorChatRoom/findChatRoomInfoDtoById";
    public static final String startDemandById = "/doctorapi/xk/doctorChatRoom/findStartLectureDemandById";
    /**
     * From here through revokeDemandById, every constant sits under
     * /doctorapi/xk/doctorLectureDemand.
     */
    public static final String updateDemandById = "/doctorapi/xk/doctorLectureDemand/updateDhtboOperateLectureDemand";
    public static final String insertLectureDemand = "/doctorapi/xk/doctorLectureDemand/insertDhtboOperateLectureDemand";
    public static final String queryColumnList = "/doctorapi/xk/doctorLectureDemand/findDhtboOperateLectureColumnList";
    public static final String queryDemandInfoDtoById = "/doctorapi/xk/doctorLectureDemand/findDoctorDemandInfoDtoById";
    public static final String queryDemandById = "/doctorapi/xk/doctorLectureDemand/findDhtboOperateLectureDemandById";
    public static final String queryDemandList = "/doctorapi/xk/doctorLectureDemand/findDoctorLectureDemandDtoPageList";
    public static final String queryPageCommentList = "/doctorapi/xk/doctorLectureDemand/findDhtboOperateLectureDemandCommentPageById";
    /**
     * Differs from queryPageCommentList above by its route name,
     * findLectureDemandCommentRepliesPageList, not merely by a version suffix.
     */
    public static final String queryPageCommentList2 = "/doctorapi/xk/doctorLectureDemand/findLectureDemandCommentRepliesPageList";
    public static final String revokeDemandById = "/doctorapi/xk/doctorLectureDemand/withdrawLiveBroadcast";
    /**
     * The /xk/lecture routes from here through cancelThumbs form a separate controller from
     * doctorLectureDemand.
     */
    public static final String findLectureDemandDbDtoPage = "/doctorapi/xk/lecture/findKbadDoctorLectureDemandDbDtoPage";
    public static final String findDemandEntityDbById = "/doctorapi/xk/lecture/findKbaoOperateLectureDemandEntityDbById";
    public static final String findCommentPageDbById = "/doctorapi/xk/lecture/findCommentPageDbById";
    public static final String updateAndCommentById = "/doctorapi/xk/lecture/updateAndCommentById";
    /**
     * This field and cancelThumbs call two separate update routes rather than one shared route.
     */
    public static final String setThumbs = "/doctorapi/xk/lecture/updateSetThumbsDbById";
    public static final String cancelThumbs = "/doctorapi/xk/lecture/updateCancelThumbsDbById";
    public static final String uploadRemoteConsultImages = "/doctorapi/xk/doctorRemoteConsult/uploadDoctorRemoteConsultImages";
    /**
     * sendFriendCircleMsg, the image upload, the comment route and getFriendCircleList sit under
     * /xk/doctor/circle.
     */
    public static final String sendFriendCircleMsg = "/doctorapi/xk/doctor/circle/sendDocFriendCircleMsg";       //发送朋友圈
    public static final String uploadFriendCircleImages = "/doctorapi/xk/doctor/circle/uploadImages"; // 上传朋友圈图片
    public static final String sendFriendCircleMsgComment = "/doctorapi/xk/doctor/circle/sendFriendCircleMsgComment";
    public static final String getFriendCircleList = "/doctorapi/xk/doctor/circle/getListFriendCircleInfo";     // 获取朋友圈列表
    /**
     * From getFriendLaunchList through acceptIntoGroup, all routes share
     * /doctorapi/xk/doctor/friend.
     */
    public static final String getFriendLaunchList = "/doctorapi/xk/doctor/friend/getLaunchList";     // 获取朋友圈列表
    public static final String getFriendMsgList = "/doctorapi/xk/doctor/friend/getMsgList";     // 获取朋友圈列表
    public static final String findChatMessageByFriend = "/doctorapi/xk/doctor/friend/getChatMessageByFriend";     // 好友点击查询聊天记录
    public static final String sendMessageToFriend = "/doctorapi/xk/doctor/friend/sendMessageToFriend";     // 发起聊天
    public static final String updateDoctorFriend = "/doctorapi/xk/doctor/friend/updateDoctorFriends";     // 删除好友
    public static final String requestAddFriend = "/doctorapi/xk/doctor/friend/newDoctorFriend";     // 申请添加好友
    public static final String acceptIntoGroup = "/doctorapi/xk/doctor/friend/acceptIntoGroup";
    /**
     * Directly under /xk/doctor, unlike the group routes below, which use /xk/doctor/group.
     */
    public static final String FIND_MEMBER_GROUP_LIST = "/doctorapi/xk/doctor/findMemberGroupList";     // 获取分组成员列表
    public static final String memberList = "/doctorapi/xk/doctor/findMemberAddressList";
    /**
     * The group routes from here through deleteGroupDetail share /doctorapi/xk/doctor/group.
     */
    public static final String memberAddressList = "/doctorapi/xk/doctor/group/getDhtbdMemberAddressList";
    public static final String queryGroupList = "/doctorapi/xk/doctor/group/getDhtbDoctorGroupPageList";
    public static final String insertGroup = "/doctorapi/xk/doctor/group/insertDhtbdDoctorGroup";
    public static final String deleteGroup = "/doctorapi/xk/doctor/group/deleteDhtbdDoctorGroup";
    public static final String findGroupDetailList = "/doctorapi/xk/doctor/group/getDhtbdDoctorGroupDetailList";
    public static final String insertGroupDetail = "/doctorapi/xk/doctor/group/insertDhtbdDoctorGroupDetail";
    public static final String deleteGroupDetail = "/doctorapi/xk/doctor/group/deleteDhtbdDoctorGroupDetail";
    /**
     * Targets /xk/doctor/queryDoctorQrCode, a different route from FIND_DOCTOR_QRCODE_BY_ID, which
     * targets findDoctorQrCodeById.
     */
    public static final String queryQrCode = "/doctorapi/xk/doctor/queryDoctorQrCode";     // 查询二维码
    public static final String upRemoteClinicFile = "/doctorapi/xk/remoteClinic/uploadRemoteClinicFiles";     // 上传远程的文件
    public static final String queryPageTransferList = "/doctorapi/xk/transfer/findPageTransferList";     // 查询远程门诊
    /**
     * Under /xk/plan, with findPlanPage and the other plan routes that follow.
     */
    public static final String updateExecutePlan = "/doctorapi/xk/plan/updateExecutePlan"; // 修改随访计划状态
    /**
     * This field, updateDoctorGroupInfo and createFriendGroup go back to the /xk/doctor/friend
     * controller.
     */
    public static final String launchIntoOrBackToGroup = "/doctorapi/xk/doctor/friend/launchIntoOrBackToGroup"; // 拉回或添加群成员
    public static final String updateDoctorGroupInfo = "/doctorapi/xk/doctor/friend/updateDoctorGroupInfo"; // 更新分组信息
    public static final String createFriendGroup = "/doctorapi/xk/doctor/friend/createFriendGroup";
    public static final String recordUpdate = "/doctorapi/xk/fdsManage/record/update"; // 随访记录更新
    public static final String recordSave = "/doctorapi/xk/fdsManage/record/save"; // 新增随访记录
    public static final String findPlanPage = "/doctorapi/xk/plan/findPlanPage"; // 查询随访计划
    public static final String findExecuteDetailByPlanId = "/doctorapi/xk/plan/findExecuteDetailByPlanId"; // 查询随访计划详情
    public static final String findExecutePlanById = "/doctorapi/xk/plan/findExecutePlanById"; // 查询随访计划
    /**
     * deleteExecutePlanById and delPlan are separate routes on the same /xk/plan controller.
     */
    public static final String deleteExecutePlanById = "/doctorapi/xk/plan/deleteExecutePlanById";
    public static final String insertPlanExecute = "/doctorapi/xk/plan/insertPlanExecute";
    public static final String delPlan = "/doctorapi/xk/plan/delPlan";
    public static final String recordFindPage = "/doctorapi/xk/fdsManage/record/findPage"; // 查询随访记录列表
    public static final String findPlanDto = "/doctorapi/xk/plan/findPlanDto"; // 完成计划
    /**
     * Under /xk/inq, alongside queryByServiceId with its findMainsuitByServiceId route and
     * endMainSuit, whose route is endService.
     */
    public static final String queryMainSuit = "/doctorapi/xk/inq/findMainsuit"; // 查询药学监护方案

    public static final String queryMemberExecutePlan = "/doctorapi/xk/plan/findPlanDetailExecutePage";
    public static final String queryHistoryMemberExecutePlan = "/doctorapi/xk/plan/findPlanDetailExecutePage";
    /**
     * Under /xk/doctor/friend, like sendMsgToGroup.
     */
    public static final String findGroupMsgList = "/doctorapi/xk/doctor/friend/getGroupMsgList";
    public static final String findDiseaseList = "/doctorapi/xk/doctor/findicdpage";
    public static final String getNotice = "/doctorapi/xk/doctorHospital/findHospitalNewsPage";    // 获取风采信息
    public static final String articleColumn = "/doctorapi/xk/doctorHospital/findArticleColumnList";    // 获取风采介绍
    public static final String upPic = "/doctorapi/xk/doctor/uploadDoctorFiles";    // 上传头像
    public static final String findDeptNameList = "/doctorapi/xk/doctor/findHospitalDepartments";    // 获取科室信息
    public static final String updateProposal = "/doctorapi/xk/inq/updateProposal";    // 更新医嘱
    /**
     * This field and withdrawalOfPrescriptionV2, two lines down, hold the same string;
     * withdrawalOfPrescription between them is the route without V2.
     */
    public static final String WITHDRAWAL_CLINIC_RX_V2 = "/doctorapi/online/rx/clinic/withdrawalClinicRxV2";
    public static final String withdrawalOfPrescription = "/doctorapi/online/rx/clinic/withdrawalClinicRx";
    public static final String withdrawalOfPrescriptionV2 = "/doctorapi/online/rx/clinic/withdrawalClinicRxV2";
    public static final String queryCity = "/doctorapi/xk/province/provinceCityList";


    /**
     * This field and FIND_DATE share /xk/appointment with CREATE_ORDER and the other appointment
     * constants built from API.
     */
    public static final String FIND_DATE_DETAILS = "/doctorapi/xk/appointment/findDateDetails";    // 预约时间详情
    public static final String FIND_DATE = "/doctorapi/xk/appointment/findDate";    // 预约时间

    /**
     * cancleContractRemove, cancleContract, removeContract and removeContractCommit are four
     * distinct routes on /xk/fdsManage.
     */
    public static final String cancleContractRemove = "/doctorapi/xk/fdsManage/cancleContractRemove";    // 取消签约  new
    public static final String saveContractInfoCommit = "/doctorapi/xk/fdsManage/saveContractInfoCommit";    // 提交合同
    public static final String cancleContract = "/doctorapi/xk/fdsManage/cancleContract";    // 取消合同
    public static final String removeContract = "/doctorapi/xk/fdsManage/removeContract";    // 删除合同
    public static final String removeContractCommit = "/doctorapi/xk/fdsManage/removeContractCommit";
    /**
     * This field and refuseSign point at agreeContract and refuseContract under /xk/fdsContract,
     * not at /xk/fdsManage like the contract routes above.
     */
    public static final String agreeSign = "/doctorapi/xk/fdsContract/agreeContract";    // 同意签约
    public static final String refuseSign = "/doctorapi/xk/fdsContract/refuseContract";    // 拒绝签约
    /**
     * Under /xk/rxRecord, the controller of the grabSheet routes, rather than under
     * /xk/fdsContract like its neighbours.
     */
    public static final String openingReject = "/doctorapi/xk/rxRecord/refuseChangeRx";    // 临时处方拒绝
    public static final String querySignList = "/doctorapi/xk/fdsContract/findPage";    // 签约记录列表
    public static final String flwChatList = "/doctorapi/xk/fdsContract/findContractChatPageMap";  // 历史聊天列表，待签约列表
    public static final String flwSendMessage = "/doctorapi/xk/fdsContract/sendMessage";    // 待签约聊天发送消息
    public static final String queryMemberInfo = "/doctorapi/xk/fdsContract/findKbawKbaWxMemberEntityDtoById"; // 患者详情
    public static final String getFdsPersonContractList = "/doctorapi/xk/fdsManage/getFdsPersonContractList";  // 获取intel服务内容
    public static final String getFdsMemberContractStatusList = "/doctorapi/xk/fdsManage/getFdsMemberContractStatusList"; // 修改随访方式

    /**
     * This field and getFdsContractLastRecord join getFdsPersonContractList under /xk/fdsManage.
     */
    public static final String getFdsPersonContractDetail = "/doctorapi/xk/fdsManage/getFdsPersonContractDetail";
    public static final String getFdsContractLastRecord = "/doctorapi/xk/fdsManage/getFdsContractLastRecord";
    public static final String getDoctorGroupById = "/doctorapi/xk/doctor/friend/getDoctorGroupById";
    /**
     * This field and searchYiYouByID on the next line hold the same string.
     */
    public static final String findDoctorById = "/doctorapi/xk/doctor/friend/getDoctorById";
    public static final String searchYiYouByID = "/doctorapi/xk/doctor/friend/getDoctorById";
    public static final String findDoctorGroupInfo = "/doctorapi/xk/doctor/friend/getDoctorGroupInfo";
    public static final String findDoctorGroupList = "/doctorapi/xk/doctor/friend/getDoctorGroupList";
    public static final String sendMsgToGroup = "/doctorapi/xk/doctor/friend/sendMsgToGroup"; //发送消息到群
    public static final String findDoctorFriendsList = "/doctorapi/xk/doctor/friend/getDoctorFriendsList"; // 获取医友列表
    public static final String sendMsg = "/doctorapi/xk/doctor/chat/doctorSendMsg";
    /**
     * Reads under /xk/inq, while findDoctorByAccid and findPatientByAccid below use /xk/doctor and
     * /xk/medicalChat.
     */
    public static final String getWyAccId = "/doctorapi/xk/inq/findPersonWyAccidByService";   // 获取用户聊天账号
    public static final String findDoctorByAccid = "/doctorapi/xk/doctor/findDoctorByAccid";   // 获取医生信息
    public static final String findPatientByAccid = "/doctorapi/xk/medicalChat/findPatientByAccid";   // 获取患者信息
    /**
     * The route is inqReceiveTreatment under /xk/inq, a different route from grabSheet and
     * medGrabSheet.
     */
    public static final String operation = "/doctorapi/xk/inq/inqReceiveTreatment"; // 抢单
    public static final String findPageInqConDto = "/doctorapi/xk/inq/findInqPage";
    public static final String queryByServiceId = "/doctorapi/xk/inq/findMainsuitByServiceId";
    /**
     * This field and findClinicRxDetailV2 on the next line hold the same string;
     * findClinicPrescriptionsByClinicId is the route without V2.
     */
    public static final String findCliByCliIdAndRxIdV2 = "/doctorapi/xk/rxRecord/findClinicRxDetailV2";
    public static final String findClinicRxDetailV2 = "/doctorapi/xk/rxRecord/findClinicRxDetailV2";
    public static final String findClinicPrescriptionsByClinicId = "/doctorapi/xk/rxRecord/findClinicRxDetail";
    public static final String findCliByCliIdAndRxIdByBox = "/doctorapi/online/opening/clinic/findCliByCliIdAndRxIdByBOx";
    /**
     * Points at findDrugPage under /online/rx/clinic, not at the /xk/medicalClinic/rx/findDrugPage
     * route that findDrugPage below uses.
     */
    public static final String findDrugByYpmcAndHospitalId = "/doctorapi/online/rx/clinic/findDrugPage";
    /**
     * Same string as findDrugPageV2, two lines down.
     */
    public static final String findDrugByYpmcAndHospitalIdV2 = "/doctorapi/online/rx/clinic/findDrugPageV2";
    public static final String findDrugPage = "/doctorapi/xk/medicalClinic/rx/findDrugPage";
    public static final String findDrugPageV2 = "/doctorapi/online/rx/clinic/findDrugPageV2";
    public static final String updateIopen = "/doctorapi/xk/doctorFdsLeaveFlwContract/updateIopen";

    public static final String endMainSuit = "/doctorapi/xk/inq/endService";

    public static final String findMTDictPage = "/doctorapi/xk/inq/findOperateMedicalTechnologyDictPage";
    /**
     * Uses /xk/recommend, while the three routes after it use /xk/doctorRecommend.
     */
    public static final String findDoctorHomeRecommend = "/doctorapi/xk/recommend/findDoctorHomeRecommend";
    public static final String recommend = "/doctorapi/xk/doctorRecommend/findPage";
    public static final String recommendInfo = "/doctorapi/xk/doctorRecommend/findDoctorRecommendById";
    /**
     * Last of the doctorRecommend routes; FIND_PAGE_COLLECT near the top also sits under this
     * controller.
     */
    public static final String recommendUpdateshareCollect = "/doctorapi/xk/doctorRecommend/updateshareCollect";

}
