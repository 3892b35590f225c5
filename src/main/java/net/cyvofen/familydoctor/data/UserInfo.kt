package net.cyvofen.familydoctor.data

/**
 * 注册用户资料
 */

data class UserInfo(val userName: String, val phone: String, val address: String, val age: Int, val idCard: String, val header: String)
