/*
 * Adds extension helpers that set view visibility, throttle clicks, select an EditText's text, and
 * turn text changes and adapter item clicks into debounced coroutine flows. Click throttling keeps
 * its delay and last click time in the view's own tags, so each view keeps separate state. The
 * suspend functions register a listener inside callbackFlow and only return when the collecting
 * coroutine is cancelled. On cancellation they remove or clear the listener.
 */
package com.base.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.base.base.R
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * True means VISIBLE and false means GONE; trueGone and trueInVisible invert this.
 */
fun View.trueVisible(flag: Boolean) {
    this.visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.trueGone(flag: Boolean) {
    this.visibility = if (flag) View.GONE else View.VISIBLE
}

fun View.trueInVisible(flag: Boolean) {
    this.visibility = if (flag) View.INVISIBLE else View.VISIBLE
}

/**
 * The delay lives in a view tag; it reads -1 when unset, so clickEnable then lets every click
 * through.
 */
private var <T : View> T.clickDelay: Long
    set(value) = setTag(R.id.clickDelay, value)
    get() = if (getTag(R.id.clickDelay) != null) getTag(R.id.clickDelay) as Long else -1

private var <T : View> T.clickLastTime: Long
    set(value) = setTag(R.id.clickLastTime, value)
    get() = if (getTag(R.id.clickLastTime) != null) getTag(R.id.clickLastTime) as Long else 0

/**
 * The last time is updated even for rejected clicks, so rapid tapping keeps extending the block.
 * With delay 500, taps at t and t+300 both update the time, so a tap at t+700 is still rejected
 * (400 < 500).
 */
private fun <T : View> T.clickEnable(): Boolean {
    val currentTime = System.currentTimeMillis()
    val enableClick = currentTime - clickLastTime >= clickDelay
    clickLastTime = currentTime
    return enableClick
}

/**
 * 防止快速点击
 */
fun <T : View> T.click(delay: Long = 500, block: (T) -> Unit) {
    // Calling click again replaces both the delay and the listener.
    this.clickDelay = delay
    setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}

fun <T : View> T.requestFoucesable() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
}

@ExperimentalCoroutinesApi
fun <T : EditText> T.onFocusSelectAll() {
    // Selection happens on a throttled click, not on focus gain, using the default 500 ms delay.
    this.click {
        if (this.text.isNotEmpty()) {
            setSelection(0, this.text.length)
        }
    }
}

fun View.longClick(action: (View) -> Boolean) {
    setOnLongClickListener { action(it) }
}

/**
 * 监听输入改变
 */
@ExperimentalCoroutinesApi
suspend fun EditText.onTextChangedFlow(
    timeoutMillis: Long,
    invoke: (text: String) -> Unit
) {
    // The live Editable is sent, so the string read after debounce is the text at that later
    // moment.
    callbackFlow {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    trySend(s).onFailure { it?.printStackTrace() }
                }
            }
        }
        addTextChangedListener(textWatcher)
        // Keeps the flow open until the caller's coroutine is cancelled, then detaches the
        // watcher.
        awaitClose { removeTextChangedListener(textWatcher) }
    }.debounce(timeoutMillis)
        .catch {
            LogUtils.d("onTextChangedFlow ex : ${it.message}")
        }.collectLatest {
            invoke(it.toString())
        }
}

@ExperimentalCoroutinesApi
@FlowPreview
suspend fun BaseQuickAdapter<*, *>.setOnItemChildClickFlow(
    timeoutMillis: Long = 500,
    originInvoke: (position: Int, view: View) -> Unit,
    invoke: (position: Int, view: View) -> Unit
) {
    // originInvoke runs on every click right away, while invoke runs only for the last click after
    // timeoutMillis with no further clicks.
    callbackFlow {
        val onItemChildClickListener =
            OnItemChildClickListener { adapter, view, position ->
                originInvoke(position, view)
                trySend(Pair(position, view)).onFailure {
                    it?.printStackTrace()
                }
            }
        setOnItemChildClickListener(onItemChildClickListener)
        // Clearing sets the listener to null, which also drops any listener another caller set in
        // the meantime.
        awaitClose { setOnItemChildClickListener(null) }
    }.debounce(timeoutMillis)
        .catch {
            LogUtils.d("setOnItemChildClickFlow ex : ${it.message}")
        }.collectLatest {
            LogUtils.d("setOnItemChildClickFlow last")
            invoke(it.first, it.second)
        }
}

/**
 * 防止快速点击
 */
@ExperimentalCoroutinesApi
@FlowPreview
suspend fun BaseQuickAdapter<*, *>.setOnItemClickFlow(
    timeoutMillis: Long = 500,
    originInvoke: ((position: Int) -> Unit) = { _ -> },
    invoke: (position: Int) -> Unit
) {
    callbackFlow {
        val onItemClickListener =
            OnItemClickListener { adapter, view, position ->
                originInvoke(position)
                // A failed send is only printed, so that click never reaches invoke, although
                // originInvoke has already run.
                trySend(position).onFailure {
                    it?.printStackTrace()
                }
            }
        setOnItemClickListener(onItemClickListener)
        awaitClose { setOnItemClickListener(null) }
    }.debounce(timeoutMillis)
        .catch {
            LogUtils.d("setOnItemChildClickFlow ex : ${it.message}")
        }.collectLatest {
            invoke(it)
        }
}
