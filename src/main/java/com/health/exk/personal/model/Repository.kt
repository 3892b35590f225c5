/*
 * Uploads a file as a multipart POST to the base URL through OkGo and parses the string body with
 * Gson into HttpResultK<FilePathEntity>. When the code is 1, fileListCallBack receives filePath
 * and flag, with empty strings in place of missing values. Code 401 calls AppUtils.reLogin(), and
 * any other code shows the message as a toast. The callback is called only from onSuccess on code
 * 1, so a parse exception, which is caught and printed, leaves the caller without a call.
 */
package com.health.exk.personal.model

import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.personal.bean.FilePathEntity
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class Repository {

    companion object {

        fun uploadFile(params: HttpParams, fileListCallBack: ((filePath: String?, flag: String?) -> Unit)) {
            OkGo.post<String>(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .headers("DOCTOR-USER-APP", null)
                .headers("FORM-ENCODE", "")
                .params(params)
                .isMultipart(true)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d("rsponse : $response body : ${response.body()}")
                            // The object field can still be null after parsing, which is why the
                            // callback arguments below fall back with elvis.
                            val result = Gson().fromJson<HttpResultK<FilePathEntity?>>(response.body().toString(), object : TypeToken<HttpResultK<FilePathEntity>>() {}.type)
                            if (result.code == 1) {
                                fileListCallBack(result.`object`?.filePath ?: "", result.`object`?.flag ?: "")
                            } else if (result.code == 401) {
                                AppUtils.reLogin()
                            } else {
                                ToastUtils.showShort(result.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Adds nothing to the base behaviour beyond calling super.
                    override fun onFinish() {
                        super.onFinish()
                    }
                })
        }
    }
}
