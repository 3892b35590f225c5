/*
 * Shows a form for creating or editing either a sample box or a single sample, depending on the
 * TYPE extra. initView reads the extras, relabels the form for that type, and registers result
 * handlers on covidModel for each server call. onClick checks the input and starts those calls.
 * The handlers then show the server message, close the screen or open CovidBoxDetailActivity.
 * Selections made on other screens, such as the chosen box, sample, collection point, collection
 * mode, task and box capacity, pass through the static fields of CovidDataCenter, so this screen
 * reads them in onResume and onClick and writes them after a successful save.
 */
package net.cyvofen.familydoctor.covid

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView
import com.yzq.zxinglibrary.android.CaptureActivity

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.Constants.Companion.CODE_SIMPLE
import net.cyvofen.familydoctor.covid.utils.Constants.Companion.CODE_SIMPLE_BOX
import net.cyvofen.familydoctor.covid.utils.Constants.Companion.CODE_SIMPLE_BOX_CHANGE
import net.cyvofen.familydoctor.covid.utils.Constants.Companion.CODE_SIMPLE_CHANGE
import net.cyvofen.familydoctor.covid.utils.Constants.Companion.OTHER_TYPE
import net.cyvofen.familydoctor.covid.utils.Constants.Companion.SELECT_CHECK_MODEL
import net.cyvofen.familydoctor.covid.utils.Constants.Companion.TYPE
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidCreateBoxActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds one of the four CODE_SIMPLE* constants once initView has run. isBox, changeUiWithType,
     * onResume and onClick all branch on it, and createCode also receives it parsed as an Int.
     */
    var type: String = CODE_SIMPLE
    /**
     * Receives the OTHER_TYPE extra, which may be null when the caller does not supply it.
     */
    var code: String? = null
    /**
     * Built here with a fresh CovidState, so this screen's async results live only in this
     * instance. Every onAsync subscription registered in initView observes it.
     */
    var covidModel: CovidModel = CovidModel(CovidState())

    override fun getLayoutId(): Int {
        return R.layout.activity_covid_create_box
    }

    override fun initData() {
    }

    override fun initView() {
        // The non-null assertion throws if the TYPE extra is missing, so every caller that opens
        // this screen must supply it.
        type = intent.getStringExtra(TYPE)!!
        code = intent.getStringExtra(OTHER_TYPE)
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TitleBar>(R.id.titleBar))
        findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).setOnClickListener(this)
        findViewById<XUIAlphaTextView>(R.id.tvConfirm).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlCamera).setOnClickListener(this)

        // Must run after type is assigned, because both UI methods branch on it.
        changeUiWithType()
        changeWithChangeType()

        // Subscriptions are registered once, before any click can start a request. Each uses
        // UniqueOnly with its own key, so a given result reaches its handler only once.
        afterCreateCode()
        afterSaveBox()
        afterSaveTubes()
        afterOperation()
        afterUpdateBoxInfo()

        // Every edit to the capacity field is copied into CovidDataCenter.boxContainMaxNum.
        // changeUiWithType reads it back to prefill the field the next time a box form opens.
        findViewById<EditText>(R.id.tvBoxContainNumValue).addTextChangedListener(afterTextChanged = {
            CovidDataCenter.boxContainMaxNum = it.toString()
        })
    }

    private fun afterUpdateBoxInfo() {
        // On success the screen closes. In every case, success or failure, the server message is
        // shown as a toast.
        covidModel.onAsync(
            CovidState::updateBoxInfo,
            UniqueOnly("/doctorapi/xk/doctor/collectSample/updateBoxByBoxId"),
            { ToastUtils.showShort(it.message) },
            onSuccess = {
                if (it.success) {
                    finish()
                }
                ToastUtils.showShort(it.message)
            })
    }

    private fun afterOperation() {
        covidModel.onAsync(
            CovidState::completeTubes,
            UniqueOnly("/doctorapi/xk/doctor/collectSample/operateTubesByType"),
            { ToastUtils.showShort(it.message) },
            onSuccess = {
                if (it.success) {
                    finish()
                    // "2" is the operation code that the tvAutoGenerate branch sends in
                    // CODE_SIMPLE_CHANGE mode. When the returned object equals it, an empty event
                    // is posted on the "2" channel of LiveEventBus for any listener registered
                    // there.
                    if ("2" == it.`object`) {
                        LiveEventBus.get().with("2").post("")
                    }
                }
                ToastUtils.showShort(it.message)
            })
    }

    private fun afterSaveTubes() {
        covidModel.onAsync(CovidState::saveTubes,
            UniqueOnly("/doctorapi/xk/doctor/collectSample/saveTubes"),
            { ToastUtils.showShort(it.message) },
            onSuccess = {
                if (it.success) {
                    // Falls back to an empty string when the response object or its tubesId is
                    // null.
                    val tubesId: String = it.`object`?.tubesId.orEmpty()
                    val boxCode = findViewById<EditText>(R.id.tvBoxIdValue).text.toString()
                    val tubesCode = TaskUtils.TUBES_STARTING.toString()
                    // Records the new sample as the current selection, with the box code taken
                    // from the form and the starting tubes code, so CovidBoxDetailActivity can
                    // read it from CovidDataCenter.
                    CovidDataCenter.selectSimpleEntity =
                        SelectEntity(tubesId, boxCode, null, tubesCode)
                    val intent = Intent(this, CovidBoxDetailActivity::class.java)
                    intent.putExtra(TYPE, type)
                    ActivityUtils.startActivity(intent)
                    // Closes the form after starting the detail screen, so Back from the detail
                    // screen skips the already-submitted form.
                    finish()
                } else {
                    ToastUtils.showShort(it.message)
                }
            })
    }

    private fun afterSaveBox() {
        covidModel.onAsync(CovidState::saveBox,
            UniqueOnly("/doctorapi/xk/doctor/collectSample/saveBox"),
            { ToastUtils.showShort(it.message) },
            onSuccess = {
                if (it.success) {
                    val boxId: String = it.`object`?.boxId.orEmpty()
                    // Stores only the new box id with an empty name. The detail screen is then
                    // opened with the same TYPE this form received.
                    CovidDataCenter.selectSimpleBoxEntity =
                        SelectEntity(boxId, "")
                    val intent = Intent(this, CovidBoxDetailActivity::class.java)
                    intent.putExtra(TYPE, type)
                    ActivityUtils.startActivity(intent)
                    finish()
                } else {
                    ToastUtils.showShort(it.message)
                }
            })
    }

    private fun afterCreateCode() {
        covidModel.onAsync(
            CovidState::createCode,
            UniqueOnly("/doctorapi/xk/doctor/collectSample/createCode"),
            { ToastUtils.showShort(it.message) },
            onSuccess = {
                if (it.success) {
                    // Puts the generated code in the field and locks it so it cannot be edited.
                    // The edit modes re-enable the field in changeUiWithType.
                    findViewById<EditText>(R.id.tvBoxIdValue).setText(it.`object`?.code)
                    findViewById<EditText>(R.id.tvBoxIdValue).setEnabled(false);
                } else {
                    ToastUtils.showShort(it.message)
                }
            })
    }

    private fun changeWithChangeType() {
        // Both conditions test the same types, so the scan button is hidden in both change modes
        // and left as it is otherwise.
        if (type == CODE_SIMPLE_BOX_CHANGE || type == CODE_SIMPLE_CHANGE) {
            val code = if (type == CODE_SIMPLE_BOX_CHANGE || type == CODE_SIMPLE_CHANGE) {
                View.GONE
            } else View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlCamera).visibility = code

        }
    }

    private fun changeUiWithType() {
        // Box layout: the labels refer to the box and collection point, and the capacity row is
        // shown.
        if (type == CODE_SIMPLE_BOX || type == CODE_SIMPLE_BOX_CHANGE) {
            findViewById<TitleBar>(R.id.titleBar).setTitle("新建样本箱")
            findViewById<TextView>(R.id.tvBoxIdKey).text = "箱编号："
            findViewById<TextView>(R.id.tvAddressKey).text = "采集点："
            findViewById<XUIAlphaTextView>(R.id.tvAddressValue).text = "选择采集点"
            findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).text = "自动生成箱编号"
            findViewById<TextView>(R.id.tvBoxContainNumKey).visibility = View.VISIBLE
            findViewById<EditText>(R.id.tvBoxContainNumValue).visibility = View.VISIBLE
            // Prefills the capacity with the last value typed on any box form.
            if (!TextUtils.isEmpty(CovidDataCenter.boxContainMaxNum)) {
                findViewById<EditText>(R.id.tvBoxContainNumValue).setText(CovidDataCenter.boxContainMaxNum)
            }

            // Creating a new box clears any previously selected box, so saveTubes and the edit
            // flow do not pick up a stale id.
            if (CODE_SIMPLE_BOX == type) {
                CovidDataCenter.selectSimpleBoxEntity = null
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setTextColor(resources.getColor(R.color.color_black_ff333333))
                // onClick returns immediately for CODE_SIMPLE_BOX on this view, so this listener
                // has no effect for new boxes.
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setOnClickListener(this)
            } else {
                // Editing a box: the code field starts with the selected box's name, stays
                // editable, and shows a trailing arrow. Auto-generate is hidden and the address is
                // greyed.
                findViewById<TitleBar>(R.id.titleBar).setTitle("修改样本箱信息")
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.right_arrow, null)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set here to its minimum size.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<EditText>(R.id.tvBoxIdValue).compoundDrawablePadding = SizeUtils.dp2px(10f)
                findViewById<EditText>(R.id.tvBoxIdValue).setEnabled(true);
                findViewById<EditText>(R.id.tvBoxIdValue).setText(CovidDataCenter.selectSimpleBoxEntity?.name ?: "")
                findViewById<EditText>(R.id.tvBoxIdValue).setCompoundDrawables(null, null, drawable, null)
                findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).visibility = View.GONE
                findViewById<XUIAlphaTextView>(R.id.tvConfirm).text =
                    resources.getString(R.string.remind_save_change)
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setTextColor(resources.getColor(R.color.color_black_ff999999))
            }
        } else if (type == CODE_SIMPLE || type == CODE_SIMPLE_CHANGE) {
            // Sample layout: the labels refer to the sample and collection mode, and the capacity
            // row is hidden.
            findViewById<TitleBar>(R.id.titleBar).setTitle("新建样本")
            findViewById<TextView>(R.id.tvBoxIdKey).text = "样本编号："
            findViewById<TextView>(R.id.tvAddressKey).text = "采集模式："
            findViewById<XUIAlphaTextView>(R.id.tvAddressValue).text = "选择采集模式"
            findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).text = "自动生成样本编号"
            findViewById<TextView>(R.id.tvBoxContainNumKey).visibility = View.GONE
            findViewById<EditText>(R.id.tvBoxContainNumValue).visibility = View.GONE

            if (type == CODE_SIMPLE) {
                // A new sample starts with no selected sample, but a previously chosen collection
                // mode stays on the label.
                CovidDataCenter.selectSimpleEntity = null
                CovidDataCenter.selectCheckModelEntity?.let {
                    findViewById<XUIAlphaTextView>(R.id.tvAddressValue).text = it.name
                }
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setTextColor(resources.getColor(R.color.color_black_ff333333))
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setOnClickListener(this)
            } else {
                // Editing a sample: tvAutoGenerate is relabelled with the delete reminder, and
                // onClick sends operation "2" for it in this mode. The code field is left without
                // a drawable.
                findViewById<TitleBar>(R.id.titleBar).setTitle("修改样本信息")
                findViewById<EditText>(R.id.tvBoxIdValue).compoundDrawablePadding = SizeUtils.dp2px(10f)
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.right_arrow, null)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                LogUtils.d("CovidDataCenter.selectSimpleEntity : " + CovidDataCenter.selectSimpleEntity)
                findViewById<EditText>(R.id.tvBoxIdValue).setEnabled(true);
                findViewById<EditText>(R.id.tvBoxIdValue).setText(CovidDataCenter.selectSimpleEntity?.name ?: "")
                findViewById<XUIAlphaTextView>(R.id.tvAutoGenerate).text =
                    resources.getString(R.string.remind_tubes_delete)
                findViewById<XUIAlphaTextView>(R.id.tvConfirm).text =
                    resources.getString(R.string.remind_save_change)
                findViewById<EditText>(R.id.tvBoxIdValue).setCompoundDrawables(null, null, null, null)
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setTextColor(resources.getColor(R.color.color_black_ff999999))
            }
        }
    }

    override fun onResume() {
        // Runs again on return from CovidSelectActivity, so the label picks up a selection made
        // there without any result callback.
        super.onResume()
        if (isBox()) {
            CovidDataCenter.selectCheckAddressEntity?.let {
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setCompoundDrawables(null, null, null, null)
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).text = it.name
            }
        } else {
            CovidDataCenter.selectCheckModelEntity?.let {
                // Mode entities whose type is CODE_SIMPLE_CHANGE are shown without the arrow. Any
                // other mode shows the right arrow, bounded to its minimum size.
                if (it.type == CODE_SIMPLE_CHANGE) {
                    findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setCompoundDrawables(null, null, null, null)
                } else {
                    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.right_arrow, null)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    findViewById<XUIAlphaTextView>(R.id.tvAddressValue).setCompoundDrawables(null, null, drawable, null)
                }
                findViewById<XUIAlphaTextView>(R.id.tvAddressValue).text = it.name
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAutoGenerate -> {
                // Box-edit mode has no auto-generate action, since the button is hidden there.
                if (type == CODE_SIMPLE_BOX_CHANGE) {
                    return
                }
                if (type == CODE_SIMPLE_CHANGE) {
                    covidModel.operateTubesByType(
                        CovidDataCenter.selectSimpleEntity?.id.orEmpty(), "2"
                    )
                } else {
                    // toInt throws NumberFormatException if type is not numeric. For the new-box
                    // and new-sample types, the type itself tells createCode which kind of code to
                    // produce.
                    covidModel.createCode(type.toInt())
                }
            }
            R.id.tvConfirm -> {
                // Holds the box code or the sample code, depending on isBox.
                val boxCodeOrTubesCode = findViewById<EditText>(R.id.tvBoxIdValue).text.toString()
                if (isBox()) {
                    // Both box paths require a non-empty code and a selected collection point
                    // before any request is sent.
                    if (TextUtils.isEmpty(boxCodeOrTubesCode)) {
                        ToastUtils.showShort("请输入样本箱编号")
                        return
                    }
                    if (CovidDataCenter.selectCheckAddressEntity == null) {
                        ToastUtils.showShort("请选择采集点")
                        return
                    }
                    if (type == CODE_SIMPLE_BOX_CHANGE) {
                        // The update sends only the selected box id, the code and the capacity.
                        // The collection point is checked above but not included.
                        covidModel.updateBoxByBoxId(
                            CovidDataCenter.selectSimpleBoxEntity?.id.orEmpty(),
                            findViewById<EditText>(R.id.tvBoxIdValue).text.toString(),
                            findViewById<EditText>(R.id.tvBoxContainNumValue).text.toString()
                        )
                    } else {
                        // A new box is tied to the selected task and collection point. A missing
                        // id is sent as an empty string.
                        covidModel.saveBox(
                            boxCodeOrTubesCode,
                            CovidDataCenter.selectTaskEntity?.id.orEmpty(),
                            CovidDataCenter.selectCheckAddressEntity?.id.orEmpty(),
                            findViewById<EditText>(R.id.tvBoxContainNumValue).text.toString()
                        )
                    }
                } else {
                    if (TextUtils.isEmpty(boxCodeOrTubesCode)) {
                        ToastUtils.showShort("请输入样本编号")
                        return
                    }
                    // Both sample paths require a non-empty code and a selected collection mode.
                    if (CovidDataCenter.selectCheckModelEntity == null) {
                        ToastUtils.showShort("请选择采集模式")
                        return
                    }
                    if (type == CODE_SIMPLE_CHANGE) {
                        // Operation "3" submits the edited code for the selected sample.
                        covidModel.operateTubesByType(
                            CovidDataCenter.selectSimpleEntity?.id.orEmpty(),
                            "3", findViewById<EditText>(R.id.tvBoxIdValue).text.toString()
                        )
                    } else {
                        // Keeps only the text before the first ':' of the mode name. For example,
                        // "X:Y" becomes "X", and a name without ':' is kept whole. An empty name
                        // stays empty.
                        var tubesType: String? = CovidDataCenter.selectCheckModelEntity?.name.orEmpty()
                        if (!TextUtils.isEmpty(tubesType)) {
                            tubesType = tubesType?.split(":")?.get(0)
                        }
                        covidModel.saveTubes(
                            boxCodeOrTubesCode,
                            CovidDataCenter.selectSimpleBoxEntity?.id.orEmpty(),
                            CovidDataCenter.selectTaskEntity?.id.orEmpty(),
                            CovidDataCenter.selectCheckAddressEntity?.id.orEmpty(),
                            tubesType.orEmpty()
                        )
                    }
                }
            }
            R.id.rlCamera -> {
                //扫码
                val intent = Intent(this, CaptureActivity::class.java)
                // Request code 2 is the only one onActivityResult accepts.
                startActivityForResult(intent, 2)
            }
            R.id.tvAddressValue -> {
                // Choosing a collection point for a new box does nothing here. For every other
                // type, the selector opens in collection-mode selection.
                if (type == Constants.CODE_SIMPLE_BOX) {
                    return
                } else {
                    val intent = Intent(this, CovidSelectActivity::class.java)
                    intent.putExtra(TYPE, SELECT_CHECK_MODEL)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }


    /**
     * Groups the two box types, new and edit. Every other type is treated as a sample.
     */
    fun isBox(): Boolean {
        return (type == CODE_SIMPLE_BOX || type == CODE_SIMPLE_BOX_CHANGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and cancelled scans that return no data. resultCode itself
        // is not checked.
        if (data == null || requestCode != 2) return
        // Reads the scanned text that CaptureActivity returns under the "codedContent" key and
        // puts it in the code field.
        val result = data.getStringExtra("codedContent")
        findViewById<EditText>(R.id.tvBoxIdValue).setText(result)
    }
}
