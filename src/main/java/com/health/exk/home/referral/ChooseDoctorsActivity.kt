/*
 * Shows a list of doctors fetched for a hospital and department, filtered by a typed name, and
 * lets the user either pick one or phone one. The list is loaded in initData, which passes the
 * current memberName filter to the view model and replaces the adapter's list with the result.
 * Typing in the search box and tapping the right title button both run that query again. Picking a
 * row posts the doctor on the "choose_doctor" event bus and closes the screen. The call path
 * stores the number in phone, asks for confirmation, checks the CALL_PHONE permission and then
 * dials, so call() may run later from the permission result.
 */
package com.health.exk.home.referral

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeChooseDoctorsActivityBinding
import com.health.exk.home.databinding.HomeListNoDataBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.adapter.ChooseDoctorAdapter
import com.health.exk.home.referral.bean.ChooseDoctorEntity

class ChooseDoctorsActivity : BaseActivity() {
    private var phone: String? = null       //保存需要用来拨打的电话号码
    private val binding: HomeChooseDoctorsActivityBinding by viewBinding(
        HomeChooseDoctorsActivityBinding::bind
    )

    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }
    private val chooseDoctorAdapter by lazy {
        ChooseDoctorAdapter()
    }
    /**
     * Name filter sent with every query. An empty string is the starting value and is also what
     * the right title button resets it to.
     */
    private var memberName = ""
    /**
     * Read once from the launch intent. A missing or null extra becomes "", so the query never
     * receives null.
     */
    private val hospitalId by lazy {
        intent?.getStringExtra("hospitalId") ?: ""
    }
    private val deptId by lazy {
        intent?.getStringExtra("deptId") ?: ""
    }

    companion object {
        /**
         * A null hospitalId is stored as a null extra, which the hospitalId getter then turns into
         * "".
         */
        fun startActivity(context: Context, hospitalId: String?, deptId: String = "") {
            val intent = Intent(context, ChooseDoctorsActivity::class.java)
            intent.putExtra("hospitalId", hospitalId)
            intent.putExtra("deptId", deptId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_choose_doctors_activity
    }

    override fun initView() {
        binding.apply {
            titleBar.leftView.click {
                finish()
            }
            recList.apply {
                chooseDoctorAdapter.apply {
                    setEmptyView(
                        HomeListNoDataBinding.inflate(
                            layoutInflater,
                            null,
                            false
                        ).root
                    )
                    addChildClickViewIds(R.id.rootLayout)
                    addChildClickViewIds(R.id.callPhone)
                    setOnItemChildClickListener { adapter, view, position ->
                        val entity = adapter.data[position] as ChooseDoctorEntity
                        // phone is overwritten on every child click, including row picks, so it
                        // always holds the number from the last tapped item.
                        phone = entity.phone
                        if (view.id == R.id.rootLayout) {
                            // The whole entity is posted, so any screen listening on
                            // "choose_doctor" gets all of its fields.
                            LiveEventBus.get().with("choose_doctor").post(entity)
                            finish()
                        } else if (phone != null) {
                            AlertDialog.Builder(context).setTitle("提示")
                                .setMessage("是否拨打电话" + phone!!)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确认") { _: DialogInterface?, _: Int -> callPhone() }
                                .show()
                        }
                    }
                }
                adapter = chooseDoctorAdapter
            }
            // Only memberName is cleared and the list reloaded. The text in searPat stays as it
            // was.
            titleBar.rightView.click {
                memberName = ""
                initData()
            }
            searPat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs on every edit, so each keystroke sends a new query. Clearing the box sends
                // "" and reloads the unfiltered list.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        memberName = it.toString()
                        initData()
                    }

                }

            })
        }
    }

    private fun callPhone() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 must match the check in onRequestPermissionsResult, or the call is
            // never placed after the user grants permission.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            call()
        }
    }

    private fun call() {
        if (phone != null) {
            try {
                // ACTION_CALL dials straight away without opening the dialer. Any exception from
                // startActivity is printed and swallowed, so the user sees nothing when it fails.
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:$phone")
                intent.data = data
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // grantResults is empty when the permission request is interrupted, and that case
            // falls through to the toast.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Uses the phone value stored when the dialog was confirmed.
                call()
            } else {
                ToastUtils.showShortToast("拨打电话需要授权")
            }
        }
    }

    override fun initData() {
        // The callback result replaces the whole adapter list. When nothing matches, the empty
        // view set in initView is shown.
        viewModel.findDoctorByHospitalId(memberName, hospitalId, deptId) {
            chooseDoctorAdapter.setList(it)
        }
    }
}
