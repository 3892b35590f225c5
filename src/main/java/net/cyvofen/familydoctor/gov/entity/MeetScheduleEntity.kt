/*
 * Holds one meeting schedule record: its start and end times as strings, place, reminder settings
 * and attendees, all in mutable fields with defaults so it can be built empty and filled later.
 */
package net.cyvofen.familydoctor.gov.entity

import com.health.commonlibrary.bean.DoctorDetail

data class MeetScheduleEntity(
        var createUser: String = "",
        var createUserName: String ="",
        var endTime: String ="",
        var hospitalId: String = "",
        var id: String = "",
        var isRemind: String = "",
        var isUpdate: String ="",
        var meetingAddr: String = "",
        var remindTime: Int = 0,
        var scheduleContent: String = "",
        var scheduleType: String = "",
        var startTime: String = "",
        var status: String = "",
        var title: String = "",
        var userList: List<DoctorDetail> = arrayListOf(),
        var userName: String = ""
)
