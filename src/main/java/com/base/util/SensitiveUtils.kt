/*
 * Finds editable text fields while a layout is being inflated and attaches debounced text watchers
 * to them. injectSensitiveListener installs a LayoutInflater.Factory2 that builds each view. For
 * each EditText it applies input filters chosen by the sensitive styleable attributes and appends
 * qualifying fields to a caller-supplied list. After inflation, sensitiveHandle walks that same
 * list and adds a watcher to each field that posts a delayed message to one shared main-thread
 * handler. The other helpers read or clear a TextView's private watcher list by reflection, test
 * text for digits, and read a login environment string from another class by reflection.
 */
package com.base.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.LayoutInflaterCompat
import com.base.base.BaseWApplication
import com.base.base.R
import com.base.http.model.OperateViewModel
import com.base.http.utils.HomeNetUtils
import com.blankj.utilcode.util.LogUtils
import java.util.regex.Pattern

class SensitiveUtils {

    companion object {
        /**
         * Values compared with the isSpecialCharacterFilter attribute; any other value, including
         * the -1 default for an absent attribute, leaves the field's filters untouched.
         */
        const val SPECIAL_CHARACTER = 0
        const val CHINESE = 1

        /**
         * Must run before the layout is inflated with this context's inflater, since the factory
         * only sees views created after it is set. An inflater accepts a factory only once, so if
         * one is already present nothing is installed and no fields are collected. The list is
         * filled during inflation and is then meant to be passed to sensitiveHandle.
         */
        fun injectSensitiveListener(editTexts: ArrayList<EditText>, context: Context) {
            val inflater = LayoutInflater.from(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && inflater.getFactory2() == null) {
                LayoutInflaterCompat.setFactory2(inflater, getFactory2(editTexts))
            }
        }

        fun getFactory2(editTexts: ArrayList<EditText>): LayoutInflater.Factory2 {
            return object : LayoutInflater.Factory2 {
                /**
                 * One view inflater per factory, reused for every view this LayoutInflater
                 * creates.
                 */
                val compatInflater = SystemAppCompatViewInflater()

                override fun onCreateView(
                    parent: View?,
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    val view = compatInflater.createView(
                        parent,
                        name,
                        context,
                        attrs,
                        false,
                        true,
                        true,
                        false
                    )
                    if (view is EditText) {
                        // Both attributes default to -1 when absent from the XML, so -1 means not
                        // specified. Example: a field declared with isSpecialCharacterFilter set
                        // to 1 gets the non-CJK pattern, while a field with neither attribute gets
                        // no filter and, if touch-focusable, is collected.
                        var typedArray = context.obtainStyledAttributes(attrs, R.styleable.sensitive)
                        var isSensitive =
                            typedArray.getInt(R.styleable.sensitive_isNotSensitive, -1)
                        var isSpecialCharacterFilter =
                            typedArray.getInt(R.styleable.sensitive_isSpecialCharacterFilter, -1)
                        typedArray.recycle()

                        // Filters go only to fields a user can focus by touch and that are
                        // enabled; other fields keep their XML filters. The first pattern matches
                        // runs of characters that are not ASCII letters, digits or CJK ideographs,
                        // and the second matches runs that are not CJK ideographs; what
                        // InputFilterUtil does with the pattern is decided there.
                        if (view.isFocusableInTouchMode && view.isEnabled) {
                            when (isSpecialCharacterFilter) {
                                SPECIAL_CHARACTER -> {
                                    view.setFilters(
                                        InputFilterUtil.getSpecialCharacterFilter("^[^A-Za-z0-9\\u4e00-\\u9fa5]+\$")
                                    )
                                }
                                CHINESE -> {
                                    view.setFilters(
                                        InputFilterUtil.getSpecialCharacterFilter("^[^\\u4e00-\\u9fa5]+\$")
                                    )
                                }
                                else -> {

                                }
                            }
                        }

                        LogUtils.d(
                            "injectSensitiveListener isSensitive : ${isSensitive} view.isFocusableInTouchMode : ${view.isFocusableInTouchMode}"
                        )
                        // Collect editable fields not marked as non-sensitive
                        if (view.isFocusableInTouchMode && isSensitive == -1) {
                            LogUtils.d("catch edittext : $view")
                            editTexts.add(view)
                        }

                    }

                    return view
                }

                /**
                 * Three-argument variant: returning null lets the inflater fall back to its own
                 * view creation for this tag.
                 */
                override fun onCreateView(
                    name: String,
                    context: Context,
                    attrs: AttributeSet
                ): View? {
                    LogUtils.e("onCreateView name : " + name)
                    return null
                }
            }
        }


        /**
         * One Handler on the main looper is shared by every watcher built here, and each watcher
         * clears the whole queue before posting, so typing in one field cancels a message still
         * pending for another field.
         */
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
            }
        }

        /**
         * Adds one watcher per collected field. The watcher reads the field's current text rather
         * than the Editable argument and only posts when that text is non-blank and contains no
         * digit. Example: typing abc posts a message carrying the field 1000 ms later; appending 1
         * to get abc1 posts nothing and removes nothing, so the earlier message stays queued;
         * typing abcd instead replaces it, so only the last qualifying edit within a second
         * survives.
         */
        fun sensitiveHandle(editTexts: ArrayList<EditText>) {
            editTexts.forEach {
                LogUtils.d("setOnFocusChangeListener it : $it")
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s != null && !s.isBlank()) {
                            if (!isNumber(it.text.toString())) {
                                handler.removeCallbacksAndMessages(null)
                                val msg = Message.obtain()
                                msg.obj = it
                                handler.sendMessageDelayed(msg, 1000)
                            }
                        }
                    }

                }
                it.addTextChangedListener(textWatcher)
            }
        }

        // Reads the TextView's private watcher list via reflection
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun getListeners(textView: TextView): ArrayList<TextWatcher> {
            // The private mListeners field holds the TextView's registered watchers; copying them
            // into a new list lets callers inspect them without touching the TextView's own list.
            // Reflection errors for a missing or inaccessible field propagate as the declared
            // exceptions.
            val tf = TextView::class.java.getDeclaredField("mListeners")
            tf.setAccessible(true)
            val listeners = tf.get(textView)
            listeners as ArrayList<*>
            val watcherList = ArrayList<TextWatcher>()
            watcherList.addAll(listeners as List<TextWatcher>)
            return watcherList
        }

        /**
         * Removes every registered watcher at once by nulling the private mListeners field,
         * including any added by sensitiveHandle or getSensitiveTextWatcher.
         */
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun clearListeners(textView: TextView) {
            val tf = TextView::class.java.getDeclaredField("mListeners")
            tf.setAccessible(true)
            val listeners = tf.get(textView)
            if (listeners != null) {
                tf.set(textView, null)
            }
        }

        /**
         * Builds the same non-blank, digit-free debounce as sensitiveHandle for a single field
         * without attaching it, so the caller must add it. BaseWApplication.getTopActivity() must
         * return a ComponentActivity, otherwise the cast throws before any watcher is built.
         */
        fun getSensitiveTextWatcher(edit: EditText): TextWatcher {
            val viewModel = HomeNetUtils.getViewModel<OperateViewModel>(
                BaseWApplication.getTopActivity() as ComponentActivity,
                OperateViewModel::class.java
            )
            return object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && !s.isBlank() && !isNumber(edit.getText().toString())) {
                        handler.removeCallbacksAndMessages(null)
                        val msg = Message.obtain()
                        msg.obj = edit
                        handler.sendMessageDelayed(msg, 1000)
                    }
                }

            }
        }

        /**
         * Returns true when the string contains at least one digit anywhere, because find()
         * searches for a single \d rather than matching the whole string. Example: ab3 and 12 both
         * give true, abc and the empty string give false.
         */
        fun isNumber(str: String?): Boolean {
            val pattern = Pattern.compile("\\d")
            val matcher = pattern.matcher(str)
            if (matcher.find()) {
                return true
            } else {
                return false
            }
        }

        // Reads the login environment from PrefUtils via reflection
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            java.lang.reflect.InvocationTargetException::class
        )
        /**
         * Loads the class by name at runtime, obtains its instance through a static getInstance
         * invoked with a null receiver, then calls getLoginEnv on that instance; a null result
         * becomes an empty string. Lookup or invocation failures propagate as the declared
         * exceptions.
         */
        fun getLoginEnv(): String {
            val userMoudleClassName = "com.health.commonlibrary.config.PrefUtils"
            val userMoudleClass = Class.forName(userMoudleClassName)
            val getInstanceMethod = userMoudleClass.getMethod("getInstance")
            val getInstance = getInstanceMethod.invoke(null)
            val getLoginEnvMoudleMethod = userMoudleClass.getMethod("getLoginEnv")
            var loginEnv = getLoginEnvMoudleMethod.invoke(getInstance) as String?
            if (loginEnv == null) {
                loginEnv = ""
            }
            LogUtils.d("loginEnv : $loginEnv")
            return loginEnv
        }
    }

}
