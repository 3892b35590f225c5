/*
 * Shows how many patients were reached and how many articles were sent. It fetches both numbers
 * once in initView through HomeViewModel.findSendArticleNumber and writes them into two text
 * views. lazyLoad and invalidate do nothing.
 */
package com.health.exk.home.v2.fragment

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeFragmentEducationAnalysisBinding
import com.health.exk.home.model.HomeViewModel

class EducationAnalysisFragment : BaseFragment() {
    private val viewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    private val binding by viewBinding(HomeFragmentEducationAnalysisBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_education_analysis
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // The callback writes to binding, so it assumes the view still exists when the result
        // arrives.
        viewModel.findSendArticleNumber {
            binding.patientNum.text = it.personNumber
            binding.articleNum.text = it.articleNumber
        }
    }

    override fun invalidate() {

    }

    companion object {
        internal fun instance(): EducationAnalysisFragment {
            return EducationAnalysisFragment()
        }
    }
}
