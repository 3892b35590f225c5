/*
 * Uploads a signature image as multipart parts, deletes the local file, then passes the returned
 * path to a callback.
 */
package com.health.exk.personal.model

import com.health.exk.personal.bean.FilePathEntity

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun PersonalViewModel.updateSignatureImgRequest(
    apiRequestBody: RequestBody,
    filePart: MultipartBody.Part,
    msspIdBody: RequestBody,
    idBody: RequestBody,
    file: File,
    onSuccess: (String) -> Unit,
) {
    personalApi.updateSignatureImg(apiRequestBody, filePart, msspIdBody, idBody)
        .also {
            // The file is deleted only once the call returns, so an exception from the upload
            // leaves it on disk.
            file.delete()
            val entity: FilePathEntity? = it.`object`
            // When the response has no object, the callback gets an empty string.
            onSuccess(entity?.filePath ?: "")
        }
}
