/*
 * Lets the user edit a list of herbs passed in as JSON, add herbs through a delayed name search,
 * pick a production method for each row, and send the result back. The editable rows live in
 * mEditMedAdapter, whose footer holds the search field etInput. Typing there schedules a message
 * on handler, which runs a HomeViewModel search and fills mAssociateMedAdapter, shown as a
 * horizontal suggestion row. Choosing a production method launches DrugDetailSelectActivity and
 * writes the returned text into the row recorded in useMethodPosition. Submitting requires a dose
 * on every row, then posts the list on EVENT_SUBMIT_EDIT_MED and finishes.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.requestFoucesable
import com.base.util.trueGone
import com.base.util.trueVisible
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.health.exk.home.R
import com.health.exk.home.aty.DrugDetailSelectActivity
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.databinding.ActivityEditMedBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.AssociateMedAdapter
import com.health.exk.home.v2.adapter.EditMedAdapter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class EditMedActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_med
    }

    val binding by viewBinding(ActivityEditMedBinding::bind)
    val homeViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    /**
     * Hospital id from the start intent, or an empty string when absent; it is passed to every
     * drug search.
     */
    val mHospitalId by lazy {
        intent?.getStringExtra(HOSPITAL_ID) ?: ""
    }
    /**
     * Picks the search call: 0 uses findDrugPage and 1 uses findDrugPageV2. Any other value,
     * including null from a missing intent, makes the handler run no search.
     */
    val type by lazy {
        intent?.getIntExtra(TYPE, 0)
    }
    /**
     * Horizontal suggestion adapter with a placeholder empty view. A clicked suggestion is added
     * to the edit list unless a row with the same ypmc already exists, in which case a toast is
     * shown and the list is unchanged.
     */
    val mAssociateMedAdapter: AssociateMedAdapter by lazy {
        AssociateMedAdapter().apply {
            val view = LayoutInflater.from(this@EditMedActivity)
                .inflate(R.layout.item_associate_med_empty, null, false)
            setEmptyView(view)
            setOnItemClickListener { adapter, view, position ->
                val item = this@apply.getItem(position)
                // The unit is set on the suggestion item itself, and this happens before the
                // duplicate check.
                item.numDoseUnit = "g"
                mEditMedAdapter.data.find {
                    TextUtils.equals(it.ypmc, item.ypmc)
                }?.let {
                    ToastUtils.showShort("该药材已存在")
                    return@setOnItemClickListener
                }
                // Clearing the field fires onTextChanged with empty text, which also removes any
                // pending search message.
                binding.rvAssociate.trueGone(true)
                etInput!!.setText("")

                mEditMedAdapter.addData(item)
            }
        }
    }
    /**
     * Adapter for the chosen herbs. etInput stays null until this lazy adapter is first created,
     * because the field only exists inside the inflated footer.
     */
    val mEditMedAdapter: EditMedAdapter by lazy {
        EditMedAdapter().apply {
            val view = LayoutInflater.from(this@EditMedActivity)
                .inflate(R.layout.item_insert_med, null, false)
            addFooterView(view)
            etInput = view.findViewById(R.id.etInput)
            etInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Each non-empty text schedules a search one second later, carrying the text as
                // msg.obj. Empty text removes every pending message and hides the suggestions. For
                // example, typing two characters and then deleting both leaves no search queued.
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val message = Message.obtain()
                    val item = s?.toString() ?: ""
                    LogUtils.d("onTextChanged item : $item")
                    if (StringUtils.isEmpty(item)) {
                        handler.removeCallbacksAndMessages(null)
                        binding.rvAssociate.trueGone(true)
                        return
                    }
                    message.obj = item
                    handler.sendMessageDelayed(message, 1000)
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
            // rlDelete removes the row at once. tvSelectUse records the row, sends its current
            // productionMethods and the type flags to DrugDetailSelectActivity, and hides the
            // keyboard.
            addChildClickViewIds(R.id.rlDelete, R.id.tvSelectUse)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.rlDelete -> {
                        removeAt(position)
                    }
                    R.id.tvSelectUse -> {
                        // This must be set before launch, because the result callback uses it to
                        // find the row to update.
                        useMethodPosition = position
                        val intent =
                            Intent(this@EditMedActivity, DrugDetailSelectActivity::class.java)
                        intent.putExtra(
                            DrugDetailSelectActivity.SELECT_CONTENT,
                            item.productionMethods
                        )
                        intent.putExtra(
                            DrugDetailSelectActivity.TYPE,
                            DrugDetailSelectActivity.PRODUCTION_METHODS
                        )
                        intent.putExtra(
                            DrugDetailSelectActivity.RX_TYPE,
                            DrugDetailSelectActivity.CHINESE_MED
                        )
                        useMethod.launch(intent)
                        KeyboardUtils.hideSoftInput(this@EditMedActivity)
                    }
                }
            }
        }
    }
    var etInput: EditText? = null
    /**
     * Main-looper handler that runs the delayed search. msg.obj is the String put there by
     * onTextChanged. The search asks for 2 with the hospital id and false.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val item = msg.obj as String
            when (type) {
                0 -> {
                    homeViewModel.findDrugPage(item, 2, mHospitalId, false, findDrugPageFun())
                }
                1 -> {
                    homeViewModel.findDrugPageV2(item, 2, mHospitalId, false, findDrugPageFun())
                }
            }
        }

        // Callback for either search: it replaces the suggestions, scrolls back to the first one,
        // and shows the row.
        private fun findDrugPageFun(): (List<AddUseDrugBean>) -> Unit {
            return {
                mAssociateMedAdapter.setList(it)
                binding.rvAssociate.scrollToPosition(0)
                binding.rvAssociate.trueVisible(true)
            }
        }

    }
    var useMethodPosition = -1// 选择用法标识
    /**
     * A result without an intent changes no row. A recorded position outside the current list is
     * dropped without touching any row. In every case the position ends reset to -1.
     */
    val useMethod = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let {
            val data = it.getStringExtra(DrugDetailSelectActivity.SELECT_CONTENT)
            if (useMethodPosition < 0 || useMethodPosition >= mEditMedAdapter.data.size) {
                useMethodPosition = -1
                return@registerForActivityResult
            }
            mEditMedAdapter.apply {
                val item = getItem(useMethodPosition)
                // A null returned string becomes an empty method. The whole list is then redrawn,
                // not only this row.
                item.productionMethods = data ?: ""
                LogUtils.d("registerForActivityResult $item")
                setData(useMethodPosition, item)
                LogUtils.d("registerForActivityResult notifyitem")
                notifyDataSetChanged()
                LogUtils.d("registerForActivityResult notifyDataSetChanged")
            }
        }
        useMethodPosition = -1
    }

    override fun initView() {
        // The initial rows come as JSON under MEDS. An empty or missing list leaves the adapter's
        // list as created.
        val medList = GsonUtils.fromJson<ArrayList<AddUseDrugBean>>(
            intent?.getStringExtra(MEDS),
            object : TypeToken<ArrayList<AddUseDrugBean>>() {}.type
        )
        if (CollectionUtils.isNotEmpty(medList)) {
            mEditMedAdapter.setList(medList)
        }

        // When "on_edit_med_done" arrives, the keyboard is requested at once and again after 500
        // ms, in case the first request did not show it.
        LiveEventBus.get().with("on_edit_med_done", String::class.java)
            .observe(this, { str ->
                showSoftInputIfHidden(etInput)
                etInput?.postDelayed({
                    showSoftInputIfHidden(etInput)
                }, 500)
            })
        // Every row copies chineseMedDose into attr1 and gets attr2 "g", changing the adapter's
        // own beans in place. Rows without a dose add their ypmc plus "、", and the last separator
        // is cut off for the toast. For example, missing rows A and B build "A、B、", the toast
        // shows "A、B", and nothing is posted.
        binding.tvSubmit.click {
            val data = mEditMedAdapter.data
            val stringBuffer = StringBuffer()
            if (CollectionUtils.isNotEmpty(data)) {
                data.map { bean ->
                    if (TextUtils.isEmpty(bean.chineseMedDose)) {
                        stringBuffer.append(bean.ypmc + "、")
                    }
                    bean.attr1 = bean.chineseMedDose
                    bean.attr2 = "g"
                    return@map bean
                }
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                ToastUtils.showShort("${stringBuffer.substring(0, stringBuffer.length - 1)}未填写用量，请补充!")
                return@click
            }
            // Posts the adapter's own list object, then closes.
            LiveEventBus.get().with(EVENT_SUBMIT_EDIT_MED).post(data)
            finish()
        }
    }

    override fun addMarginTopEqualStatusBarHeight(): Boolean {
        return false
    }


    override fun initData() {
        binding.run {
            rvMed.apply {
                adapter = mEditMedAdapter

                // Two-column grid for the chosen herbs.
                val gridLayoutManager = GridLayoutManager(this@EditMedActivity, 2)
                gridLayoutManager.isSmoothScrollbarEnabled = false
                layoutManager = gridLayoutManager
                addItemDecoration(GridSpacingItemDecoration(4, 12, false))
            }
            rvAssociate.apply {
                adapter = mAssociateMedAdapter
                layoutManager = LinearLayoutManager(this@EditMedActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            }
        }
        // The submit button hides as soon as the keyboard opens (height is not 0). It shows again
        // 500 ms after the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            LogUtils.d("height : $height")
            val flag = height == 0
            if (flag) {
                // 关闭软键盘状态
                binding.let {
                    it.tvSubmit.postDelayed({
                        binding.tvSubmit.trueVisible(flag)
                    }, 500)
                }
            } else {
                binding.let {
                    it.tvSubmit.trueVisible(flag)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Opens the keyboard on the search field one second after resume. This is skipped while
        // useMethodPosition still marks a pending method selection.
        if (useMethodPosition == -1) {
            etInput?.run {
                postDelayed({
                    showSoftInputIfHidden(this)
                }, 1000)
            }
        }
    }

    /**
     * 显示软键盘
     */
    fun showSoftInputIfHidden(editText: EditText?) {
        // Focuses the field. If there is no top activity, it shows the keyboard directly.
        // Otherwise it shows the keyboard only when the top activity reports it hidden.
        editText?.apply {
            requestFoucesable()
            val topActivity = BaseWApplication.getTopActivity()
                ?: return KeyboardUtils.showSoftInput(
                    this
                )
            val flag = KeyboardUtils.isSoftInputVisible(
                topActivity
            )
            LogUtils.d("软键盘是否弹出 : $flag")
            if (flag) {
                return@apply
            }
            LogUtils.d("软键盘未弹出 再次弹出软键盘")
            KeyboardUtils.showSoftInput(this)
        }
    }




    override fun onActivityActionDown() {

    }

    override fun doFinish() {
        super.doFinish()
        // Also closes the keyboard when the screen finishes.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * MEDS, HOSPITAL_ID and TYPE are the intent extra keys read by initView and the lazy fields.
     * EVENT_SUBMIT_EDIT_MED is the bus key for the submitted list.
     */
    companion object {
        val MEDS = "meds"
        val HOSPITAL_ID = "mHospitalId"
        val TYPE = "TYPE"
        val EVENT_SUBMIT_EDIT_MED = "EVENT_SUBMIT_EDIT_MED"

        /**
         * 跳转到编辑用药页面
         */
        fun start(meds: List<AddUseDrugBean>, hospitalId: String, type: Int) {
            // Starts from the current top activity and does nothing when there is none. The list
            // is serialized to JSON under MEDS.
            BaseWApplication.getTopActivity()?.run {
                val intent = Intent(this, EditMedActivity::class.java)
                intent.putExtra(MEDS, GsonUtils.toJson(meds))
                intent.putExtra(HOSPITAL_ID, hospitalId)
                intent.putExtra(TYPE, type)
                startActivity(intent)
            }
        }
    }
}
