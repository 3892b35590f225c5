package com.base.http.entity

/** The status of an ended audio/video call, posted on "SEND_AV_STATUS_MSG". */
class AVStatusEntity {
    var callerAccid: String = ""
    var clinicId: String = ""
    var msgType: Int = 0
    var direction: Int = 0
}
