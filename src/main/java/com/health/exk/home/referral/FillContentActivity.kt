/*
 * startActivity passes a title, a length cap and the current text as extras. initView caps the
 * field and shows a live count, and Save posts the text on LiveEventBus under the title as key.
 * The screen that opened it must observe that same title string to get the text; the left button
 * closes without posting.
 */
package com.health.exk.home.referral

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.util.click
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeFillContentActivityBinding

/**
 * 转诊页面 : 填写一段内容（主诉、诊断、病史……），保存后以标题为键发回调用页
 */
class FillContentActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, title: String, maxLength: Int, content: String) {
            val intent = Intent(context, FillContentActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("maxLength", maxLength)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(HomeFillContentActivityBinding::bind)
    private val title by lazy { intent?.getStringExtra("title") ?: "" }
    /**
     * Without the extra, the cap is 200 characters.
     */
    private val maxLength by lazy { intent?.getIntExtra("maxLength", 200) ?: 200 }

    override fun getLayoutId() = R.layout.home_fill_content_activity

    override fun initView() {
        binding.titleBar.setTitle(title)
        binding.titleBar.setRightTitle("保存")
        binding.titleBar.leftView.click { finish() }
        binding.titleBar.rightView.click {
            // The title doubles as the event key, so two fields sharing a title would receive each
            // other's text.
            LiveEventBus.get().with(title).post(binding.etContent.text.toString())
            finish()
        }
        // Set before setText below, so prefilled content longer than maxLength is cut to it.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Added before setText, so the counter shows the prefilled length at once, e.g. 30
        // characters with cap 200 give "30/200".
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvMaxLength.text = "${s?.length ?: 0}/$maxLength"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.etContent.setText(intent?.getStringExtra("content") ?: "")
    }

    override fun initData() {}
}
