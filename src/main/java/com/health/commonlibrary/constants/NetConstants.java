/*
 * Holds the server hosts and request paths used for network calls, all as static strings. The two
 * hosts, IP and HOST_IMG, come from ServerSettings.get when the class initializes, and every other
 * value is built by concatenating IP, the fixed prefix API and a literal suffix. Most paths are
 * relative: they start with API and carry no host. A few already begin with IP: checkVersion,
 * queryCity, findRemoteClinic, findPageRemoteClinicList, findPositionEnum and findSymptom. There
 * are no methods, and all values are set during static initialization, though the non-final fields
 * can be reassigned later.
 */
package com.health.commonlibrary.constants;

/**
 * Static fields are initialized in the order they appear, and IP is a method result rather than a
 * compile-time constant, so every field that reads IP must stay below it. If one were moved above,
 * it would read null, and checkVersion, for example, would become "null/". API is a compile-time
 * constant, so its value is folded into each path regardless of where that path is declared.
 */
public class NetConstants {
  /**
   * IP is read from the settings (assets/server.properties) when this class loads. It has no
   * trailing slash because the paths joined to it start with "/".
   */
  public final static String IP = com.health.commonlibrary.config.ServerSettings.get("service.url");
  /**
   * HOST_IMG is a separate host read under the key "image.url". Nothing in this class joins a path
   * to it, so it is kept exactly as read. Like IP, it is final and is set once per class load.
   */
  public final static String HOST_IMG = com.health.commonlibrary.config.ServerSettings.get("image.url");
  /**
   * checkVersion is IP with one slash appended, so a service.url of X gives X/. Unlike the other
   * entries that contain the host, it adds no path. It is also not final, so code can assign it a
   * different address at run time.
   */
  public static String checkVersion = IP + "/";
  /**
   * queryCity is the only entry in this statement with the host already in it. Its value is fixed
   * when this class loads, so it does not follow a later change to baseUrl. API starts with
   * "/" and has no trailing slash, and every path added to it starts with "/", so each join gives
   * exactly one slash.
   */
  public static final String API = "/weixinappapi",
    queryCity = IP + API + "/kba/province/provinceCityList";
  /**
   * The account paths are API plus a fixed suffix; for example, userLogin is
   * /weixinappapi/zchealth/login. They hold no host, so a base such as baseUrl has to be put in
   * front of them to form a full address. They are not final, so an assignment elsewhere replaces
   * the path for every later reader.
   */
  public static String userLogin = API + "/zchealth/login",
    userRegister = API + "/zchealth/insert",
    userSendMsgCode = API + "/zchealth/sendSMS",
    userResetPassword = API + "/zchealth/updateForgetPassword";
  /**
   * baseUrl refers to the same string as IP. Appending a relative path such as userLogin gives IP
   * followed by /weixinappapi/zchealth/login, with exactly one slash at the join. Because it is
   * final, it cannot drift away from IP after the class loads.
   */
  public static final String baseUrl = IP;
  /**
   * Some entries end in "/" (appointRegistration, delAppointment, appointInfo, orderCancel,
   * reschedule) so that a value can be appended directly; for example, appointInfo + "42" gives
   * /weixinappapi/appointment/item/findByid/42. The entries spelled out as "/weixinappapi/...",
   * including findDictByType, currently equal API plus the rest, but they would not follow an edit
   * to API. orapplyRefund takes applyRefund's value once during initialization, so both are
   * /weixinappapi/zchealth/order/applyRefund, but assigning a new string to applyRefund later
   * leaves orapplyRefund unchanged.
   */
  public static String sendMsg = API + "/zchealth/sendMsg",
    sendSMSByRegister = API + "/zchealth/sendSMSByRegister",
    deleteMess = API + "/zchealth/deleteMess",
    inquisitionList = API + "/zchealth/myinq/findPageByMap",
    bindOrCancel = API + "/zchealth/member/bindOrcancel",
    applyRefund = API + "/zchealth/order/applyRefund",
    findMemberList = API + "/zchealth/member/findMemberListByWxAppUserId",
    findMemberById = API + "/zchealth/member/findMemberById",
    sendMessage = API + "/zchealth/chatRoom/sendMessage",
    findChatRoomPage = API + "/zchealth/chatRoom/findChatRoomPage",
    findEvaluateList = API + "/zchealth/evaluation/findEvaluateListByDoctorId",
    addRoomById = API + "/zchealth/chatRoom/addRoomById",
    updateWxAppMember = API + "/zchealth/member/updateAndDecideRealations",
    findMyMessBoxPage = API + "/zchealth/findMyMessBoxPage",
    insertWxAppMember = API + "/zchealth/member/insertAndDecideRealations",
    findEvalua = API + "/zchealth/evaluation/findEvaluateTotalByDoctorId",
    findNewsEntityPage = API + "/zchealth/internet/findKbaoHospitalNewsEntityPage",
    updateRead = API + "/zchealth/updateRead",
    findHealthCards = API + "/zchealth/member/findHealthCards",
    addMemerCard = API + "/zchealth/member/addMemerCard",
    findWxMemberClinicByMap = API + "/zchealth/clinic/findWxMemberClinicByMap",
    findWxChatPage = API + "/zchealth/inqcon/findWxChatPage",
    appointRegistration = API + "/wxapp/appointment/item/registration/findByid/",
    findWxReipPage = API + "/zchealth/reipe/findWxReipsEntityPage",
    findMtByTechnologyId = API + "/zchealth/reipe/findZchdMedicalTechnologyApplicationDetailsByTechnologyId",
    prescriptionClinic = API + "/zchealth/clinic/findPrescriptionByClinicId",
    prescriptionInqCon = API + "/zchealth/clinic/findPrescriptionByInqConId",
    findDate = API + "/zchealth/registration/findDate",
    insertRegister = API + "/zchealth/registration/insertRegist",
    findDoctorByKbawFindDoctorVo = API + "/zchealth/inqcon/findDoctorByKbawFindDoctorVo",
    findDoctorByMainSuit = API + "/zchealth/inqcon/findDoctorByMainsuit",
    findDoctorById = API + "/zchealth/inqcon/findDoctorById",
    findPage = API + "/zchealth/registration/findMyGhpage",
    findKbawDictionDto = API + "/zchealth/registration/findByDictType",
    findLevelOneDepartment = API + "/zchealth/registration/findDictionDtoByhospitalId",
    findDoctorPage = API + "/zchealth/registration/findDoctorPage",
    findHomeRecommendDoctor = API + "/zchealth/doctor/findHomePageRecommmendDoctor",
    findDoctorByClinicId = API + "/zchealth/doctor/findDoctorDtoListByClinicId",
    findDoctorDtoByClinicId = API + "/zchealth/doctor/findDoctorDtoByClinicId",
    findDoctorByAccid = API + "/zchealth/inqcon/findDoctorByAccid",
    createInqCon = API + "/zchealth/inqcon/createInqCon",
    findAmtByDoctorId = API + "/zchealth/order/findAmtByDoctorId",
    serviceTime = API + "/zchealth/order/findStartServiceTimeByServiceId",
    createOreder = API + "/zchealth/order/createOreder",
    orapplyRefund = applyRefund,
    lectureCreateOrder = API + "/zchealth/lectureorde/createOrder",
    interimCallback = API + "/zchealth/order/interimCallback",
    insertWxReceiverAddress = API + "/zchealth/user/addr/insertWxReceiverAddress",
    updateWxReceiverAddress = API + "/zchealth/user/addr/updateWxReceiverAddress",
    deleteReceiverAddress = API + "/zchealth/user/addr/deleteWxReceiverAddress",
    findAddressByUid = API + "/zchealth/user/addr/findWxReceiverAddressByUid",
    findWxReceiverAddressDtoById = API + "/zchealth/user/addr/findWxReceiverAddressDtoById",
    reipeCreateOrder = API + "/zchealth/reipe/createOrder",
    findOrderExamineById = API + "/zchealth/prescription/findOrderExamineById",
    findWxInqCon = API + "/zchealth/inqcon/findWxInqConById",
    collectOrdelete = API + "/zchealth/lectureattention/collectOrdelete",
    findHosInfo = API + "/zchealth/internet/findHosIntroduction",
    findConcernDoctorListByUid = API + "/zchealth/myInf/findKbadConcernDoctorListByUid",
    findOrderExamineList = API + "/zchealth/prescription/findOrderExamineList",
    findLogistics = API + "/zchealth/drugorder/findLogisticsByVo",
    findDefaultPerson = API + "/zchealth/member/findDefaultPerson",
    toPayment = API + "/zchealth/drugorder/toPayment",
    takeDeliveryGoods = API + "/zchealth/drugorder/takeDeliveryGoods",
    applyForHealthCard = API + "/zchealth/member/applyForHealthCard",
    findMapByMemberId = API + "/zchealth/report/findMapByMemberId",
    findMapByMemberIdAndType = API + "/zchealth/report/findMapByMemberIdAndType",
    delAppointment = API + "/wxapp/appointment/item/registration/delete/",
    findUser = API + "/zchealth/myInf/findUser",
    feedback = API + "/zchealth/myInf/insertFeedback",
    findMedicalCardDto = API + "/zchealth/member/findWxMedicalCardDto",
    appointment = "/weixinappapi/appointment/item/page",
    appointPage = "/weixinappapi/wxapp/appointment/item/registration/page",
    appointDate = "/weixinappapi/appointment/item/resource/date",
    appointDateDetails = "/weixinappapi/appointment/item/resource/dateDetails",
    appointCreate = "/weixinappapi/wxapp/appointment/item/registration/create",
    appointInfo = "/weixinappapi/appointment/item/findByid/",
    orderCancel = "/weixinappapi/wxapp/appointment/item/registration/cancel/",
    reschedule = "/weixinappapi/wxapp/appointment/item/registration/reschedule/",
    findLectureDemandPage = API + "/zchealth/deman/findLectureDemandPage",
    findLectureDemandById = API + "/zchealth/deman/findLectureDemandById",
    insertDemandComment = API + "/zchealth/deman/insertDemandComment",
    findLectureStatus = API + "/zchealth/lectureattention/findLecttureStatusByType",
    findLectureByOrder = API + "/zchealth/lectureorde/findLectureByOrder",
    evaluationFindList = API + "/zchealth/evaluationlable/findList",
    insertWxEvaluate = API + "/zchealth/evaluation/insertWxEvaluate",
    doctorMemberRelation = API + "/zchealth/myInf/doctorMemberRelation",
    findDoctorAppointment = API + "/zchealth/internetHospital/findDoctorAppointment",
    findSpecialDeptList = API + "/zchealth/internet/findSpecialDeptDtoList",
    findSpecialDeptInfo = API + "/zchealth/internet/findKbaoHospitalDepartmentsEntity",
    findProtocol = API + "/zchealth/protocol/findById",
    findProtocolVo = API + "/zchealth/protocol/findByKbawProtocolVo",
    uploadOperateFiles = API + "/zchealth/inqcon/uploadOperateFiles",
    updateIred = API + "/zchealth/inqcon/updateIredByServiceId",
    findLevelOneDepartmentByAppid = API + "/zchealth/registration/findLevelOneDepartmentByAppid",
    findDictionByDictTypeAndAppid = API + "/zchealth/registration/findKbawDictionDtoByDictTypeAndAppid",
    findDistributionFeeListByVo = API + "/zchealth/prescription/findDistributionFeeListByVo",
    inserHospitalSatisfaction = API + "/zchealth/internetHospital/inserHospitalSatisfaction",
    findHospitalSatisfaction = API + "/zchealth/internetHospital/findHospitalSatisfaction",
    findByDoctorId = API + "/zchealth/registration/findByDoctorId",
    findRemoteClinic = IP + "/weixinappapi/kba/doctor/remote/clinic/findRemoteClinicById",//根据ID查询远程门诊
    findPageRemoteClinicList = IP + "/weixinappapi/kba/doctor/remote/clinic/findPageRemoteClinicListByUid",//查询用户的门诊列表
    findPharmacy = API + "/zchealth/prescription/findPharmacy",
    addConcern = API + "/zchealth/article/insertConcernByArticleId",
    delConcern = API + "/zchealth/article/deleteConcernByArticleId",
    findArticleByFollow = API + "/zchealth/myInf/findArticleByFollow",
    findNationality = API + "/zchealth/dentification/findNationality",
    findWxArticlePage = API + "/zchealth/article/findKbawWxArticleDtoPage",
    findPageByArticleId = API + "/zchealth/article/findPageArticleByArticleId",
    findBannerPage = API + "/zchealth/internetHospital/findInternetHospitalBannerDtoByHospitalId",
    findPositionEnum = IP + "/weixinappapi/kba/inqcon/findPositionEnum",
    findOfficePaymnt = API + "/zchealth/reipe/findOfficePaymnt",
    findSymptom = IP + "/weixinappapi/kba/inqcon/findKbaoOperateSymptomKnowledgeByPostionType",
    insertMedicineRemind = API + "/zchealth/medicine/remind/insertWxMedicineRemind",
    delMedicineRemind = API + "/zchealth/medicine/remind/deleteWxMedicineRemind",
    findMRemindDtoByUid = API + "/zchealth/medicine/remind/findKbawMedicineRemindDtoByUid",
    findKbawMedicineRemindDtoById = API + "/zchealth/medicine/remind/findKbawMedicineRemindDtoById",
    updateMedicineRemind = API + "/zchealth/medicine/remind/updateWxMedicineRemind",
    queryEducationArticle= API + "/zchealth/education/article/findByDoctorEducationArticleVo",
    updateStatus= API + "/zchealth/medicine/remind/updateStatust" ,
    findDictByType= "/weixinappapi/online/opening/clinic/findDictByType" ,
    findClinicPage= API + "/zchealth/medicine/remind/findClinicPage";
}
