/*
 * Keeps a list of saved accounts in MMKV as one JSON array, keyed by phone plus environment, and
 * remembers which one is current as a "phone_env" string. Every read goes through getAccountList,
 * which decodes the stored JSON and sorts by last login time; every change edits that decoded copy
 * and writes the whole list back. switchAccount copies a stored account into PrefUtils, CaUtils
 * and the Retrofit base URL, marks it current, then tries the NetEase IM login.
 */
package com.health.commonlibrary.manager

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.AccountInfo
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.Constants
import com.health.commonlibrary.utils.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.mmkv.MMKV
import com.xk.calib.utils.CaUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * 多账号管理器
 * 同一手机号在不同环境下作为不同的账号
 */
class AccountManager private constructor() {

    /**
     * Keys under which the account list and the current-account string are stored in the MMKV
     * instance below.
     */
    companion object {
        private const val ACCOUNT_LIST_KEY = "account_list"
        private const val CURRENT_ACCOUNT_KEY = "current_account"
        
        /**
         * Volatile makes a fully built instance visible to other threads, so the unlocked first
         * check in getInstance can be used.
         */
        @Volatile
        private var instance: AccountManager? = null
        
        @JvmStatic
        fun getInstance(): AccountManager {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // that both saw null from each making an instance.
            return instance ?: synchronized(this) {
                instance ?: AccountManager().also { instance = it }
            }
        }
    }

    /**
     * Multi-process mode lets other processes of the app see the same account data; the !! throws
     * at construction if MMKV returns null.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID("account_manager", MMKV.MULTI_PROCESS_MODE)!!

    /**
     * 添加或更新账号
     */
    fun addAccount(phone: String, name: String, avatar: String, env: String, hospitalName: String = "") {
        // Works on a fresh decoded copy, so edits only persist through saveAccountList; the saved
        // order is the descending lastLoginTime order from the read.
        val accounts = getAccountList().toMutableList()
        
        // 查找是否已存在相同环境和手机号的账号
        val existingIndex = accounts.indexOfFirst { it.phone == phone && it.env == env }
        
        // An existing phone and env pair is updated in place rather than duplicated; this method
        // does not change the current account.
        if (existingIndex >= 0) {
            // 更新现有账号
            accounts[existingIndex].apply {
                this.name = name
                this.avatar = avatar
                this.hospitalName = hospitalName
                this.lastLoginTime = System.currentTimeMillis()
            }
        } else {
            // 添加新账号
            accounts.add(AccountInfo(
                phone = phone,
                name = name,
                avatar = avatar,
                env = env,
                hospitalName = hospitalName,
                lastLoginTime = System.currentTimeMillis()
            ))
        }
        
        // 保存账号列表
        saveAccountList(accounts)
    }

    /**
     * 获取所有账号列表
     */
    fun getAccountList(): List<AccountInfo> {
        // A missing key, or a null result, falls back to an empty JSON array, so a fresh install
        // yields an empty list.
        val accountJson = mmkv.getString(ACCOUNT_LIST_KEY, "[]") ?: "[]"
        val type = object : TypeToken<List<AccountInfo>>() {}.type
        // Malformed JSON is logged and treated as no accounts instead of throwing to callers.
        return try {
            GsonUtils.fromJson<List<AccountInfo>>(accountJson, type) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }.sortedByDescending { it.lastLoginTime }
    }

    /**
     * 保存账号列表
     */
    private fun saveAccountList(accounts: List<AccountInfo>) {
        val json = GsonUtils.toJson(accounts)
        mmkv.putString(ACCOUNT_LIST_KEY, json)
    }

    /**
     * 设置当前账号
     */
    fun setCurrentAccount(phone: String, env: String) {
        // The pair is stored as one string; for example phone "123" and env "dev" become
        // "123_dev", which getCurrentAccount splits apart again.
        mmkv.putString(CURRENT_ACCOUNT_KEY, "${phone}_${env}")
    }

    /**
     * 获取当前账号
     */
    fun getCurrentAccount(): AccountInfo? {
        val currentKey = mmkv.getString(CURRENT_ACCOUNT_KEY, "") ?: ""
        if (currentKey.isEmpty()) return null
        
        // An underscore inside phone or env gives more than two parts, so such a key returns null
        // below.
        val parts = currentKey.split("_")
        if (parts.size != 2) return null
        
        val phone = parts[0]
        val env = parts[1]
        
        // Returns null also when the key is set but no stored account matches it.
        return getAccountList().find { it.phone == phone && it.env == env }
    }

    /**
     * 删除账号
     */
    fun removeAccount(phone: String, env: String) {
        val accounts = getAccountList().toMutableList()
        // Removes every entry matching the pair, so any duplicates go too.
        accounts.removeAll { it.phone == phone && it.env == env }
        saveAccountList(accounts)
        
        val currentAccount = getCurrentAccount()
        if (currentAccount != null && currentAccount.phone == phone && currentAccount.env == env) {
            mmkv.remove(CURRENT_ACCOUNT_KEY)
        }
    }

    /**
     * 切换账号
     * @param phone 要切换到的手机号
     * @param env 要切换到的环境
     * @return 是否切换成功
     */
    fun switchAccount(phone: String, env: String): Boolean {
        // Only stored accounts can be switched to; an unknown pair returns false before any state
        // changes.
        val account = getAccountList().find { it.phone == phone && it.env == env }
        if (account == null) {
            return false
        }

        // 记录日志
        LogUtils.d("switchAccount account : ${account.phone}_${account.env}")

        // 清除网易云信账号
        Constants.logoutNim()

        // 应用账号信息到PrefUtils
        PrefUtils.getInstance().loginPhone = account.phone
        PrefUtils.getInstance().loginPW = account.password
        PrefUtils.getInstance().token = account.accessToken
        PrefUtils.getInstance().wyAccount = account.accid
        PrefUtils.getInstance().wyToken = account.wyToken
        PrefUtils.getInstance().caAppId = account.caAppId
        PrefUtils.getInstance().caServer = account.caServer
        PrefUtils.getInstance().loginEnv = account.loginEnv
        // qdCode falls back first to loginEnv and then to env; for example qdCode "" with loginEnv
        // "A" stores "A", and both empty stores env.
        PrefUtils.getInstance().qdCode = if (account.qdCode.isNotEmpty()) account.qdCode else if (account.loginEnv.isNotEmpty()) account.loginEnv else account.env
        PrefUtils.getInstance().qdName = account.qdName
        PrefUtils.getInstance().oss = account.ossUrl
        PrefUtils.getInstance().serverUrl = account.serverUrl
        
        // 更新CaUtils的配置
        CaUtils.SERVER_URL = account.serverUrl
        CaUtils.MSSPID = account.msspId
        
        PrefUtils.getInstance().doctorRoutes = account.doctorRoutes

        // 记录服务器URL
        LogUtils.d("switchAccount serverUrl : ${account.serverUrl}")

        // 设置新的BaseUrl
        if (account.serverUrl.isNotEmpty()) {
            RetrofitUrlManager.getInstance().setGlobalDomain(account.serverUrl)
            SPUtils.getInstance().put("serverUrl", account.serverUrl)
        }

        // 更新当前账号
        setCurrentAccount(phone, env)

        // 验证登录信息并登录网易云信
        if (!TextUtils.isEmpty(account.accessToken) &&
            !TextUtils.isEmpty(account.accid) &&
            !TextUtils.isEmpty(account.wyToken)) {
            if (Constants.canUseNim()) {
                // A failure thrown by building the login info or calling login returns false and
                // skips the certificate steps.
                try {
                    val loginInfo = LoginInfo(account.accid, account.wyToken)
                    NIMClient.getService(AuthService::class.java).login(loginInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            } else {
                return false
            }
            // 使离线证书无效化
            CaUtils.deleteCaCert(true, account.caAppId, account.caServer)
            // 更新证书环境
            CaUtils.switchCaEnv(account.loginEnv, account.phone)
            return true
        }

        return false
    }

    /**
     * 清除所有账号数据
     */
    fun clearAllAccounts() {
        // Removes both keys, so afterwards getAccountList returns an empty list and
        // getCurrentAccount returns null.
        mmkv.remove(ACCOUNT_LIST_KEY)
        mmkv.remove(CURRENT_ACCOUNT_KEY)
    }

    /**
     * 获取账号数量
     */
    fun getAccountCount(): Int {
        // Each call decodes and sorts the whole stored list.
        return getAccountList().size
    }

    /**
     * 检查账号是否存在
     */
    fun isAccountExists(phone: String, env: String): Boolean {
        return getAccountList().any { it.phone == phone && it.env == env }
    }

    /**
     * 保存完整的账号数据（包括所有登录相关信息）
     */
    fun saveAccountWithFullData(
        phone: String,
        password: String,
        env: String,
        accessToken: String,
        expiresIn: Long,
        doctorId: Long,
        name: String,
        hospitalId: Long,
        hospitalName: String,
        type: Int,
        accid: String,
        wyToken: String,
        caAppId: String,
        caServer: String,
        loginEnv: String,
        qdCode: String,
        qdName: String,
        ossUrl: String,
        serverUrl: String,
        doctorRoutes: String
    ) {
        // Same lookup as addAccount, but with the full login data; unlike addAccount, this also
        // makes the account current.
        val accounts = getAccountList().toMutableList()

        // 查找是否已存在相同环境和手机号的账号
        val existingIndex = accounts.indexOfFirst { it.phone == phone && it.env == env }

        if (existingIndex >= 0) {
            // 更新现有账号
            accounts[existingIndex].apply {
                this.password = password
                this.name = name
                this.hospitalName = hospitalName
                this.lastLoginTime = System.currentTimeMillis()
                this.accessToken = accessToken
                this.expiresIn = expiresIn
                this.doctorId = doctorId
                this.hospitalId = hospitalId
                this.type = type
                this.accid = accid
                this.wyToken = wyToken
                this.caAppId = caAppId
                this.caServer = caServer
                this.loginEnv = loginEnv
                this.qdCode = qdCode
                this.qdName = qdName
                this.ossUrl = ossUrl
                this.serverUrl = serverUrl
                this.doctorRoutes = doctorRoutes
            }
        } else {
            // 添加新账号
            accounts.add(AccountInfo(
                phone = phone,
                password = password,
                name = name,
                avatar = "",
                env = env,
                hospitalName = hospitalName,
                lastLoginTime = System.currentTimeMillis(),
                accessToken = accessToken,
                expiresIn = expiresIn,
                doctorId = doctorId,
                hospitalId = hospitalId,
                type = type,
                accid = accid,
                wyToken = wyToken,
                caAppId = caAppId,
                caServer = caServer,
                loginEnv = loginEnv,
                qdCode = qdCode,
                qdName = qdName,
                ossUrl = ossUrl,
                serverUrl = serverUrl,
                doctorRoutes = doctorRoutes,
                msspId = com.xk.calib.utils.CaUtils.MSSPID
            ))
        }

        // 保存账号列表
        saveAccountList(accounts)
        
        // 设置为当前账号
        setCurrentAccount(phone, env)
    }

    /**
     * 更新账号信息
     */
    fun updateAccount(account: AccountInfo) {
        // Replaces the whole stored entry with the given object, including its lastLoginTime;
        // nothing is written when no entry matches its phone and env.
        val accounts = getAccountList().toMutableList()

        val index = accounts.indexOfFirst {
            it.phone == account.phone && it.env == account.env
        }

        if (index >= 0) {
            accounts[index] = account
            saveAccountList(accounts)
        }
    }
}
