package com.base.util

object MBConstants {
    /** The MB server's token, saved at its login and sent on requests with the mb_level header. */
    var mbToken: String = ""
}
