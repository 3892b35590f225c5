/*
 * Loads one service record by id through Repository and exposes it for display as two label/value
 * lists, a list of photo URLs and two signature LiveData values. getData must be called to fill
 * them, and each call appends to the lists rather than replacing them. Part A needs a second
 * lookup of the sign order by the record's contractId. Part B reads only the record. Photos are
 * decoded from the record's servePhoto JSON. It is first read as a list of ImgData objects, and if
 * that throws, as a list of plain strings.
 */
package net.cyvofen.familydoctor.servicerecord

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.gitee.valtelin.skbase.BaseVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.utils.AppUtils
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.ImgData
import net.cyvofen.familydoctor.data.SignInfoData
import net.cyvofen.familydoctor.postdata.RecordPostData

/**
 * A null id makes getData a no-op, so every list stays empty.
 */
class ServiceRecordVM(var id: Int?): BaseVM() {

    /**
     * Holds one entry per photo, each the result of AppUtils.loadUrl.
     */
    var imgPathList = ObservableArrayList<String>()
    /**
     * Stays empty when no sign order matches the record's contractId.
     */
    var partAList = ObservableArrayList<SignInfoData>()
    var partBList = ObservableArrayList<SignInfoData>()

    /**
     * 医生签名
     */
    var doctorSignImg = MutableLiveData<String>("")

    /**
     * 居民签名
     */

    var residentsSignImg = MutableLiveData<String>("")

    /**
     * Nothing is set when id is null or Repository finds no record for it. Signatures are assigned
     * before the lists are filled.
     */
    fun getData() {
        id?.let {
            val data = Repository.findRecordDetail(it)
            LogUtils.d("getData data : $data")
            if (data != null) {
                doctorSignImg.value = data.doctorSign
                residentsSignImg.value = data.signatureFile
                setPartAData(data)
                setPartBData(data)
                Log.e("ServiceRecordVM", "servePhoto: ${data.servePhoto}")

                // 尝试按照新格式解析数据
                val result = runCatching {
                    // 服务照片2
                    val picList: List<ImgData> = Gson().fromJson(
                        data.servePhoto,
                        object : TypeToken<List<ImgData>>() {}.type
                    )
                    Log.e("ServiceRecordVM", "servePhoto: ${picList}")
                    // Each ImgData is serialized back to JSON text, so loadUrl receives that JSON
                    // rather than a bare path.
                    imgPathList.addAll(picList.map { AppUtils.loadUrl(Gson().toJson(it)) }.toMutableList())
                }

                // 如果新格式解析失败，尝试按照老格式解析
                result.onFailure {
                    // 服务照片
                    val picList: List<String>? = Gson().fromJson(
                        data.servePhoto,
                        object : TypeToken<List<String>>() {}.type
                    )
                    // An exception thrown by this second parse is not caught by runCatching,
                    // because it happens inside onFailure.
                    Log.e("ServiceRecordVM", "servePhoto: ${picList}")
                    // Gson returns null for null or empty input, which leaves imgPathList
                    // unchanged.
                    if (picList != null) {
                        imgPathList.addAll(picList.map { AppUtils.loadUrl(it) }.toMutableList())
                    }
                }
            }
        }
    }

    /**
     * Appends eight rows in a fixed display order. Nullable values from the getServe…String
     * helpers and serveOrgName are replaced with an empty string.
     */
    private fun setPartBData(data: RecordPostData) {
        partBList.add(SignInfoData().apply {
            name = "服务机构"
            value = data.serveOrgName ?: ""
        })
        partBList.add(SignInfoData().apply {
            name = "服务人员"
            value = data.serveDocName
        })
        partBList.add(SignInfoData().apply {
            name = "服务时间"
            value = data.serveTime
        })
        partBList.add(SignInfoData().apply {
            name = "服务方式"
            value = data.getServePatternString() ?: ""
        })
        partBList.add(SignInfoData().apply {
            name = "付费方式"
            value = data.getServeTypeString() ?:""
        })
        partBList.add(SignInfoData().apply {
            name = "服务内容"
            value = data.getServeContentString() ?:""
        })
        partBList.add(SignInfoData().apply {
            name = "服务记录"
            value = data.serveRecord
        })
        partBList.add(SignInfoData().apply {
            name = "处理意见"
            value = data.opinions
        })
    }

    private fun setPartAData(data: RecordPostData) {
        // When the sign order lookup returns null, no part A rows are added, not even the serial
        // number, which comes from the record itself.
        val signInfo = Repository.getSignOrderInfo(data.contractId, null) ?: return
        partAList.add(SignInfoData().apply {
            name = "服务流水号"
            value = data.serialNum ?: ""
        })
        partAList.add(SignInfoData().apply {
            name = "被服务居民"
            value = signInfo.memberName
        })
        partAList.add(SignInfoData().apply {
            name = "身份证号"
            value = signInfo.idcardNo
        })
        partAList.add(SignInfoData().apply {
            name = "联系电话"
            value = signInfo.telephone
        })
        partAList.add(SignInfoData().apply {
            name = "家庭住址"
            value = signInfo.presentAddr
        })
        partAList.add(SignInfoData().apply {
            name = "人员类型"
            value = signInfo.getMemberType()
        })
    }
}
