package com.base.http.entity

/** The reply of the CDSS server ({code, message, success, data}). */
class HttpResultData<T>(val code: Int, val message: String?, val success: Boolean, val data: T)
