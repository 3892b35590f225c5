/*
 * Binds an editable drug row: the name, the chosen usage-method label (or a prompt), and a dose
 * field whose text is written straight back into the bound item. Rows are recycled, so the watcher
 * from the previous binding is kept as a view tag and detached before the new text is set. The
 * done key, and a filled last row, post an "on_edit_med_done" event. An empty last row gets focus
 * and the soft keyboard.
 */
package com.health.exk.home.v2.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.base.util.onFocusSelectAll
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.databinding.ItemEditMedBinding

class EditMedAdapter : BaseQuickAdapter<AddUseDrugBean, BaseViewHolder>(R.layout.item_edit_med) {
    override fun convert(holder: BaseViewHolder, item: AddUseDrugBean) {
        val binding = ItemEditMedBinding.bind(holder.itemView)
        holder.setText(R.id.tvMedName, item.ypmc)
        // The position is looked up from the item in the adapter's data, not taken from the
        // holder, and it is compared with the last index further down.
        val position = getItemPosition(item)
        binding.tvSelectUse.text =
            if (!TextUtils.isEmpty(item.productionMethods)) item.productionMethods else "选用法"
        val etUsage = holder.getView<EditText>(R.id.etUsage)
        val textWatcher = etUsage.getTag(R.id.etUsage) as? TextWatcher
        // The old watcher must be detached before setText. Otherwise loading this item's dose
        // would fire the previous binding's watcher and overwrite the dose of the item that view
        // showed before.
        textWatcher?.let { etUsage.removeTextChangedListener(textWatcher) }
        if (!TextUtils.isEmpty(item.chineseMedDose)) etUsage.setText(item.chineseMedDose) else etUsage.setText(
            ""
        )
        etUsage.onFocusSelectAll()
        val tempTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit updates item.chineseMedDose, so the data list always holds the typed dose
            // without a separate save step.
            override fun afterTextChanged(s: Editable?) {
                item.chineseMedDose = s.toString()
                LogUtils.d("registerForActivityResult afterTextChanged ${item.chineseMedDose}  --- ${item}")
            }
        }
        etUsage.addTextChangedListener(tempTextWatcher)
        etUsage.setTag(R.id.etUsage, tempTextWatcher)
        etUsage.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done stores the text, posts the event and consumes the action. Any other action
                // returns false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    item.chineseMedDose = v?.text.toString()
                    LiveEventBus.get().with("on_edit_med_done").post("1")
                    return true
                }
                return false
            }
        })
        // This runs only for the last row. A filled dose signals completion at once, while an
        // empty one requests the keyboard now and again after 500 ms.
        if (position == data.size - 1) {
            if (!TextUtils.isEmpty(etUsage.text)) {
                LiveEventBus.get().with("on_edit_med_done").post("1")
            } else {
                showSoftInputIfHidden(etUsage)
                etUsage.postDelayed({
                    showSoftInputIfHidden(etUsage)
                }, 500)

            }
        }


    }

    private fun showSoftInputIfHidden(etUsage: EditText) {
        etUsage.requestFocus()
        // The visibility check needs an activity. When no top activity is available the keyboard
        // is shown without checking.
        BaseWApplication.getTopActivity()?.let { activity ->
            val isPop = KeyboardUtils.isSoftInputVisible(activity)
            LogUtils.d("软键盘是否弹出 : " + isPop)
            if (!isPop) {
                LogUtils.d("软键盘未弹出 再次弹出软键盘")
                KeyboardUtils.showSoftInput(etUsage)
            }
        } ?: run {
            KeyboardUtils.showSoftInput(etUsage)
        }
    }
}
