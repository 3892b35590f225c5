/*
 * Shared constants live in a companion object and serve as keys, type codes, selection tags and
 * status values. Those marked @JvmStatic can also be read from Java as static getters on Constants
 * without going through Companion.
 */
package net.cyvofen.familydoctor.covid.utils

class Constants {


    companion object {

        @JvmStatic
        val TYPE = "type"
        @JvmStatic
        val OTHER_TYPE = "OTHER_TYPE"
        @JvmStatic
        val TASK_ID = "task_id"
        @JvmStatic
        val ADDRESS_ID = "address_id"
        @JvmStatic
        val HOSPITAL_ID = "hospital_id"

        /**
         * These codes are strings, not numbers, so comparisons must be textual: "11" and "1" are
         * different codes, and "0" is not treated as false.
         */
        @JvmStatic
        val CODE_SIMPLE = "1"
        @JvmStatic
        val CODE_SIMPLE_CHANGE = "11"
        @JvmStatic
        val CODE_SIMPLE_BOX = "0"
        @JvmStatic
        val CODE_SIMPLE_BOX_CHANGE = "10"

        @JvmStatic
        val START_TASK_AND_SIGN="开始任务并签到"

        val SELECT_ADDRESS = "SELECT_ADDRESS"
        val SELECT_D2D_PERSON = "SELECT_D2D_PERSON"
        val SELECT_ORG = "SELECT_ORG"
        val SELECT_CHECK_PERSON = "SELECT_CHECK_PERSON"
        val SELECT_CHECK_MODEL = "SELECT_CHECK_MODEL"

        /**
         * The status values are plain ints from 1 to 4. Nothing here links them to the string tags
         * above.
         */
        val STATUS_SIGN = 1
        val STATUS_SIGN_OFF = 2
        val STATUS_SUPPORT = 3
        val STATUS_RESTART = 4 //再次开始

        val REMIND_STATUS_RESTART = "REMIND_STATUS_RESTART"


        val PERSON_CHANGE = "PERSON_CHANGE"
        val PERSON_ADD = "PERSON_ADD"
        val PERSON_ADD_BY_QYCODE = "PERSON_ADD_BY_QYCODE"

        val TAKE_TYPE_IDCARD = "身份证"
        val TAKE_TYPE_HEALTH_CARD = "健康卡"
        val TAKE_TYPE_HEALTH_APPOINTMENTCODE = "预约码"
    }
}
