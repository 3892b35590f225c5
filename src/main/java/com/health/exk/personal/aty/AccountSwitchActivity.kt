/*
 * Lists saved accounts, passes the current one to the adapter, and lets the user switch to, delete
 * or add an account. Accounts are matched on phone and env together, so one phone under two
 * environments counts as two accounts. A successful switch stores the new login phone and posts a
 * LOAD_TAB event before closing. A failed switch sends the user to log in again.
 */
package com.health.exk.personal.aty

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.click
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.bean.AccountInfo
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.manager.AccountManager
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.personal.R
import com.health.exk.personal.adapter.AccountSwitchAdapter
import com.health.exk.personal.databinding.ActivityAccountSwitchBinding

class AccountSwitchActivity : BaseActivity() {

    val binding: ActivityAccountSwitchBinding by viewBinding(ActivityAccountSwitchBinding::bind)
    private lateinit var accountAdapter: AccountSwitchAdapter

    override fun getLayoutId(): Int = R.layout.activity_account_switch

    override fun initData() {}

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        accountAdapter = AccountSwitchAdapter()
        accountAdapter.setOnItemClickListener { _, _, position ->
            switchAccount(accountAdapter.getItem(position))
        }

        // The child listener fires only for ids registered here, so the id check below matches the
        // delete icon.
        accountAdapter.addChildClickViewIds(R.id.iv_delete)
        accountAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                deleteAccount(accountAdapter.getItem(position))
            }
        }
        binding.recyclerView.adapter = accountAdapter

        binding.btnAdd.click {
            AppUtils.gotoLogin()
        }

        loadAccounts()
    }

    private fun loadAccounts() {
        val accounts = AccountManager.getInstance().getAccountList()
        val currentAccount = AccountManager.getInstance().getCurrentAccount()
        accountAdapter.setList(accounts)
        accountAdapter.setCurrentAccount(currentAccount)
    }

    private fun switchAccount(account: AccountInfo) {
        val currentAccount = AccountManager.getInstance().getCurrentAccount()
        // A tap on the account already in use just closes the screen without switching.
        if (currentAccount?.phone == account.phone && currentAccount.env == account.env) {
            finish()
            return
        }

        showLoadingDialog("切换中...")
        // The call returns its result directly, so the toast and the branch below follow as soon
        // as it returns.
        val success = AccountManager.getInstance().switchAccount(account.phone, account.env)
        closeLoadingDialog()

        if (success) {
            ToastUtils.showShort("切换成功")
            restartApp()
        } else {
            ToastUtils.showShort("登录已过期，请重新登录")
            AppUtils.reLogin()
            finish()
        }
    }

    private fun deleteAccount(account: AccountInfo) {
        val currentAccount = AccountManager.getInstance().getCurrentAccount()
        if (currentAccount?.phone == account.phone && currentAccount.env == account.env) {
            ToastUtils.showShort("无法删除当前登录的账号")
            return
        }

        // The list is then reloaded from AccountManager, so the row disappears only if the removal
        // took effect.
        AccountManager.getInstance().removeAccount(account.phone, account.env)
        ToastUtils.showShort("已删除")
        loadAccounts()
    }

    private fun restartApp() {
        try {
            // If getCurrentAccount returns null here, the !! throws and the catch path runs, which
            // shows the manual-restart toast.
            PrefUtils.getInstance().loginPhone = AccountManager.getInstance().getCurrentAccount()!!.phone
            // Rather than restarting the process, this posts "1" on the LOAD_TAB channel for
            // subscribers to reload, then closes the screen.
            LiveEventBus.get().with("LOAD_TAB").post("1")
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("重启失败，请手动重启应用")
            finish()
        }
    }

    private fun showLoadingDialog(message: String = "加载中...") {
        // The message is only shown as a toast
        ToastUtils.showShort(message)
    }

    private fun closeLoadingDialog() {
    }

    override fun invalidate() {}

}
