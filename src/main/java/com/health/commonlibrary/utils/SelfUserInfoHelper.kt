/*
 * Resolves avatar URLs and nicknames for account IDs, reading UserCacheManager first and, on a
 * miss, asking WyViewModel (obtained from the current top activity) to look the doctor up. A
 * looked-up model is added to the cache and only then passed to the callback. Both fetch methods
 * return true at once, so a result may arrive later through notify. Avatars pass through load,
 * which swaps in a default image when none is set.
 */
package com.health.commonlibrary.utils

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import com.base.base.BaseWApplication
import com.base.http.utils.HomeNetUtils
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.net.WyViewModel
import com.netease.yunxin.nertc.ui.base.UserInfoHelper
import com.health.commonlibrary.config.ServerSettings

class SelfUserInfoHelper : UserInfoHelper {

    override fun fetchAvatar(context: Context, accId: String, notify: (String?, Int?) -> Unit): Boolean {
        LogUtils.d("fetchNickname loadAvatar accid : $accId")
        var userModel = UserCacheManager.getInstance().getUserModelFromAccId(accId)
        LogUtils.d("loadAvatar userModel : $userModel")

        if (userModel == null) {
            val topActivity = BaseWApplication.getTopActivity() as ComponentActivity?
            HomeNetUtils.getViewModel(topActivity!!, WyViewModel::class.java).findDoctorByAccid(
                accId
            ) {
                UserCacheManager.getInstance().addUser(it)
                userModel = it
                // On a cache miss the avatar is delivered from this callback, after fetchAvatar
                // has already returned.
                load(userModel, notify)
            }
        } else {
            load(userModel, notify)
        }
        // Returned on both branches, whether notify has run yet or not.
        return true
    }

    override fun fetchNickname(accId: String, notify: (String) -> Unit): Boolean {
        LogUtils.d("fetchNickname accid : $accId")
        val userModelFromAccId = UserCacheManager.getInstance().getUserModelFromAccId(accId)
        if (userModelFromAccId != null) {
            notify(userModelFromAccId.name + "")
        } else {
            val topActivity = BaseWApplication.getTopActivity() as ComponentActivity?
            HomeNetUtils.getViewModel(topActivity!!, WyViewModel::class.java).findDoctorByAccid(
                accId
            ) {
                UserCacheManager.getInstance().addUser(it)
                // A null result or null name is reported as an empty string.
                notify(it?.name.orEmpty())
            }
        }
        return true
    }

    // Falls back to a default avatar when the user has none
    internal fun load(userModel: UserModel, notify: (String?, Int?) -> Unit) {
        if (TextUtils.isEmpty(userModel.avatar)) {
            // The default is the configured "image.url" base joined to a fixed path. load always
            // passes null as the second callback argument.
            notify(ServerSettings.get("image.url") + "doctor/icon.png", null)
            return
        }
        notify(userModel.avatar, null)
    }

}
