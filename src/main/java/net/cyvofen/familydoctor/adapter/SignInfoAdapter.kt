/*
 * Shows a form of SignInfoData rows in a RecyclerView, choosing a text, edit or radio layout for
 * each row from its type. getItemViewType turns the row type into a code, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it according to the binding's concrete
 * class. A callback on the observable list passes list changes on as adapter notifications. Edit
 * rows write typed text straight back into the list item, while text and radio rows only report
 * taps through itemClick and itemRadioClick.
 */
package net.cyvofen.familydoctor.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.health.commonlibrary.utils.LogUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.SignInfoData
import net.cyvofen.familydoctor.data.SignInfoDataType
import net.cyvofen.familydoctor.databinding.AdapterSignEditBinding
import net.cyvofen.familydoctor.databinding.AdapterSignRadioBinding
import net.cyvofen.familydoctor.databinding.AdapterSignTextBinding

/**
 * The same list is read for binding and watched for changes; the callback is registered once, when
 * the adapter is built.
 */
class SignInfoAdapter(var dataList: ObservableArrayList<SignInfoData>) : RecyclerView.Adapter<SignInfoAdapter.Holder>() {
    /**
     * Holds the watcher made by the latest edit-row bind; each bind of an edit row replaces it.
     */
    var value: TextWatcher? = null
    var itemClick: ((index: Int) -> Unit)? = null//点击事件
    /**
     * The type argument is 0 or 1, but which radio button sends which value depends on the row's
     * name (see onBindViewHolder).
     */
    var itemRadioClick: ((index: Int,type : Int) -> Unit)? = null//radio选项点击事件

    init {
        dataList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<SignInfoData>>() {
            override fun onChanged(sender: ObservableList<SignInfoData>?) {
                // A general change carries no range, so every current row is refreshed.
                sender?.let { notifyItemRangeChanged(0, it.size) }
            }

            override fun onItemRangeChanged(
                sender: ObservableList<SignInfoData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                sender?.let { notifyItemRangeChanged(positionStart, itemCount) }
            }

            override fun onItemRangeInserted(
                sender: ObservableList<SignInfoData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                sender?.let { notifyItemRangeChanged(positionStart, itemCount) }
            }

            override fun onItemRangeMoved(
                sender: ObservableList<SignInfoData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                sender?.let { notifyItemMoved(fromPosition, toPosition) }
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<SignInfoData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                sender?.let { notifyItemRangeRemoved(positionStart, itemCount) }
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // These codes come from getItemViewType: 0 text, 1 edit, 2 radio. Any other code falls
        // back to the text layout.
        val binding: ViewDataBinding = when (viewType) {
            0 -> buildTextBinding(inflater, parent)
            1 -> DataBindingUtil.inflate<AdapterSignEditBinding>(
                inflater,
                R.layout.adapter_sign_edit,
                parent,
                false
            )
            2 -> DataBindingUtil.inflate<AdapterSignRadioBinding>(
                inflater,
                R.layout.adapter_sign_radio,
                parent,
                false
            )
            else -> buildTextBinding(inflater, parent)
        }
        return Holder(binding)
    }

    private fun buildTextBinding(inflate: LayoutInflater, parent: ViewGroup): AdapterSignTextBinding {
        return DataBindingUtil.inflate(inflate, R.layout.adapter_sign_text, parent, false)
    }

    /**
     * Keeps the binding as its base type; onBindViewHolder casts it again to decide how to fill
     * the row.
     */
    class Holder(var bindng: ViewDataBinding) : RecyclerView.ViewHolder(bindng.root)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = dataList[position]
        when (val bindng = holder.bindng) {
            is AdapterSignEditBinding -> {
                // The watcher keeps the position it was bound at and stores each edit in that list
                // item's value.
                value = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        dataList[position].value = s.toString()
                    }

                }
                bindng.key = data.name
                bindng.value = data.value
                bindng.etValue.addTextChangedListener(value)
                // Only the row at adapter position 2 gets an 11-character limit; the choice rests
                // on position, not on the row's data.
                if (position == 2) {
                    bindng.etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                }
            }
            is AdapterSignTextBinding -> {
                bindng.key = data.name
                bindng.valueName = data.value
                bindng.canClick = data.canClick
                // The icon and the value text both report the same bound position.
                bindng.rightIcon.setOnClickListener {
                    itemClick?.invoke(position)
                }
                bindng.value.setOnClickListener {
                    itemClick?.invoke(position)
                }
            }
            is AdapterSignRadioBinding -> {
                LogUtils.d("data : $data name : ${data.name} --- value : ${data.value}")

                // For the row named 付费方式, motherTown sends 0 and unMotherTown sends 1. Every other
                // radio row uses the reverse mapping. Example: a selected index of 1 checks
                // unMotherTown here, but checks motherTown on any other row.
                if ("付费方式" == data.name) {
                    // value must be a comma-separated pair such as "A,B". With fewer than two
                    // parts, list[1] throws IndexOutOfBoundsException.
                    val list = data.value.split(",")
                    bindng.key.text = data.name
                    bindng.motherTown.text = list[0]
                    bindng.unMotherTown.text = list[1]
                    bindng.motherTown.setOnClickListener {
                        // The position is read when the click happens, not captured at bind time,
                        // so it follows moves in the list.
                        itemRadioClick?.invoke(holder.absoluteAdapterPosition, 0)
                    }
                    bindng.unMotherTown.setOnClickListener {
                        itemRadioClick?.invoke(holder.absoluteAdapterPosition, 1)
                    }
                    // Checked state comes from selectData.index; any value other than 0 or 1
                    // leaves both buttons unchecked.
                    bindng.motherTown.isChecked = data.selectData.index.value == 0
                    bindng.unMotherTown.isChecked = data.selectData.index.value == 1
                } else {
                    bindng.motherTown.setOnClickListener {
                        itemRadioClick?.invoke(holder.absoluteAdapterPosition,1)
                    }
                    bindng.unMotherTown.setOnClickListener {
                        itemRadioClick?.invoke(holder.absoluteAdapterPosition,0)
                    }
                    bindng.motherTown.isChecked = data.selectData.index.value == 1
                    bindng.unMotherTown.isChecked = data.selectData.index.value == 0
                }
            }
        }
    }

    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int): Int {
        // The edit and radio types map to codes 1 and 2; every other type, including text, maps to
        // 0.
        return when (dataList[position].type) {
            SignInfoDataType.edit -> 1
            SignInfoDataType.radio -> 2
            else -> 0
        }
    }
}
