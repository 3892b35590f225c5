/*
 * Shows the evaluation record of one home-care service order, filled entirely from a
 * DoorCareOrderDetailEntity posted on the LiveEventBus key "DOOR_CARE_SERVICE_INFO". Each event
 * rewrites the assessment text views from dhtbhServiceEstimate, shows or hides the
 * onsite-assessment block, and hands the nurse's photo URLs to a four-column grid adapter. The
 * idcard taken from the event is kept in a field so the history-records link can use it later. The
 * nurse record section is toggled by the order's serviceStatus on every event.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.base.util.click
import com.base.util.gone
import com.base.util.trueVisible
import com.base.util.visible
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.home.R
import com.health.exk.home.aty.extend.HistoricalMedicalRecordsActivity
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.databinding.FragmentHomeCareEvaluationRecordsBinding
import com.health.exk.home.v2.adapter.ImageAdapter
import com.health.exk.home.v2.entity.DoorCareOrderDetailEntity
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class HomeCareEvaluationRecordsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_home_care_evaluation_records
    /**
     * Starts empty and is overwritten from each event's idcard, so the history link uses whatever
     * the most recent event carried.
     */
    private var idcardString: String = ""
    val binding by viewBinding(FragmentHomeCareEvaluationRecordsBinding::bind)
    override fun invalidate() {
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        binding.apply {
            // idcardString is read when the tap happens, not when the listener is set, so a later
            // event changes what is passed.
            tvHistoryRecord.click {
                HistoricalMedicalRecordsActivity.start(
                    idcardString,
                    TimeUtils.getDataNow2()
                )
            }
            recImg.apply {
                // Vertical scrolling is switched off on the grid itself, so it does not scroll its
                // photos on its own.
                layoutManager = object: GridLayoutManager(this.context, 4){
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = mImageAdapter
                // Four columns to match the layout manager, 12 spacing, and false for no spacing
                // on the outer edges.
                addItemDecoration(GridSpacingItemDecoration(4, 12, false))
            }
        }

        // The observer is tied to this fragment as lifecycle owner, and each event replaces the
        // shown values.
        LiveEventBus.get().with("DOOR_CARE_SERVICE_INFO", DoorCareOrderDetailEntity::class.java)
            .observe(this@HomeCareEvaluationRecordsFragment) {
                with(binding) {
                    // Everything up to the photo handling runs only when dhtbhServiceEstimate is
                    // non-null, including the nested estimateRecord block; the serviceStatus check
                    // below runs regardless.
                    it.dhtbhServiceEstimate?.apply {
                        idcardString = it.idcard ?: ""
                        idcardString = it.idcard ?: ""
                        tvHealthComment.text = this.healthAssessment ?: ""
                        tvDemandComme.text = this.nursingNeedsAssessment ?: ""
                        tvOtherComment.text = this.otherSpecialCircumstances ?: ""
                        tvPastNursingTimes.text = this.pastNursingTimes?.toString() ?: ""
                        tvPastSpecialCircumstances.text = this.pastSpecialCircumstances ?: ""
                        tvPastOther.text = this.pastOther ?: ""
                        tvCurrentConsciousness.text = this.currentConsciousness ?: ""
                        tvCurrentCommunication.text = this.currentCommunication ?: ""
                        tvCurrentSelfCare.text = this.currentSelfCare ?: ""
                        tvCurrentExercise.text = this.currentExercise ?: ""
                        tvCurrentEating.text = this.currentEating ?: ""
                        tvCurrentDefecation.text = this.currentDefecation ?: ""
                        tvCurrentEmotion.text = this.currentEmotion ?: ""
                        tvCaregiverInfo.text = ""
                        // tubeCondition holds a JSON array of strings shown one per line, e.g.
                        // ["A","B"] becomes "A\nB"; if parsing throws, the raw string is shown,
                        // and a parsed empty list leaves the view unchanged.
                        try {
                            if (TextUtils.isEmpty(this.tubeCondition)) {
                                tvTubeCondition.text = this.tubeCondition
                            } else {
                                val list = GsonUtils.fromJson<List<String>>(
                                    this.tubeCondition,
                                    object : TypeToken<List<String>>() {}.type
                                )
                                if (CollectionUtils.isNotEmpty(list)) {
                                    val joinToString = list.joinToString(separator = "\n")
                                    tvTubeCondition.text = joinToString
                                }
                            }
                        } catch (e: Exception) {
                            tvTubeCondition.text = this.tubeCondition
                        }
                        tvLastHospitalNameDept.text = this.lastHospitalNameDept ?: ""
                        tvRemoteResult.text = this.remoteResult ?: ""
                        // The reason row is visible only when the shown result text contains "来院".
                        val contains = tvRemoteResult.text.contains("来院")
                        tvRemoteResultReason.trueVisible(contains)
                        tvRemoteResultReason.text = this.remoteReason ?: ""
                        tvRemoteRecordPerson.text = this.remoteRecordPerson ?: ""
                        tvRemoteRecordTime.text = this.remoteRecordTime ?: ""
                        tvLastHospitalDiagnosis.text = this.lastHospitalDiagnosis ?: ""
                        // Hidden at the start of every event so a previous order's onsite data
                        // does not stay visible; it reappears only when a signature image or
                        // signer relationship is present.
                        llOnsiteAssessmentResult.gone()
                        if (!TextUtils.isEmpty(this.signImage) || !TextUtils.isEmpty(this.signRelationship)) {
                            llOnsiteAssessmentResult.visible()
                            // 1 maps to "是", 0 to "否", and any other value, including null, to an
                            // empty title.
                            val onsiteIsTrue = when(this.onsiteRemoteIsTrue){
                                1 -> "是"
                                0 -> "否"
                                else -> ""
                            }
                            tvOnsiteAssessmentTitle.text = onsiteIsTrue
                            // Any value other than 1 appends the false reason, e.g. 0 with reason
                            // X gives "否;X", and null gives ";X".
                            if (this.onsiteRemoteIsTrue != 1) {
                                tvOnsiteAssessmentTitle.append(";")
                                tvOnsiteAssessmentTitle.append(onsiteRemoteFalseReason)
                            }
                            tvOnsiteTemperature.text = this.onsiteTemperature
                            tvOnsiteRespiration.text = this.onsiteRespiration.toString()
                            tvOnsiteBp.text = this.onsiteBp
                            tvOnsitePulse.text = this.onsitePulse.toString()
                            tvOnsiteResult.text = this.onsiteResult
                            // Exact string match; only this result gets ";" plus onsiteReason
                            // appended.
                            if ("建议来院就诊" == this.onsiteResult) {
                                tvOnsiteResult.append(";")
                                tvOnsiteResult.append(this.onsiteReason)
                            }
                            // The stored signImage is first turned into a loadable URL by
                            // AppUtils.loadUrl.
                            Glide.with(requireContext()).load(AppUtils.loadUrl(this.signImage))
                                .into(binding.ivOnsiteSignature)
                        }
                        // estimateRecord is read from the event itself, not from the estimate, but
                        // only reached when the estimate is non-null.
                        it.estimateRecord?.apply {
                            tvNursName.text = this.createrName ?: ""
                            tvServiceDuration.text = this.serviceDduration ?: ""
                            tvNursComment.text = this.serviceEffectiveness ?: ""
                            // recordsPhoto is a JSON array of CaseImageBean; each fileName is
                            // mapped through AppUtils.getImageUrl and setList replaces the
                            // adapter's data. When recordsPhoto is empty the adapter keeps
                            // whatever it held before.
                            if (!TextUtils.isEmpty(this.recordsPhoto)) {
                                // String 转 List<CaseImageBean>对象
                                val list = GsonUtils.getGson().fromJson<List<CaseImageBean>>(
                                    this.recordsPhoto,
                                    object : TypeToken<List<CaseImageBean>>() {}.type
                                )
                                val listUrl = list.map {
                                    LogUtils.d("AppUtils.loadUrl(it) : ${AppUtils.getImageUrl(it.fileName)}")
                                    AppUtils.getImageUrl(it.fileName)
                                }
                                mImageAdapter.setList(listUrl)
                            }
                        }
                    }
                }
                // Only status 5 shows the nurse record section.
                if (it.serviceStatus == 5) {
                    binding.llNursRecord.visible()
                } else {
                    binding.llNursRecord.gone()
                }
            }

    }

    /**
     * Created lazily on first access in initView; when it holds no URLs the empty view shows
     * "暂无记录".
     */
    val mImageAdapter: ImageAdapter by lazy {
        ImageAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无记录"
            }.root)
            // Passes the whole URL list plus the tapped index so the viewer opens on that photo
            // and can page through the rest.
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putStringArrayList("urls", ArrayList(data))
                bundle.putInt("position", position)
                ARouterUtils.navigation("/nim/PicViewerActivity", bundle)
            }
        }
    }
}
