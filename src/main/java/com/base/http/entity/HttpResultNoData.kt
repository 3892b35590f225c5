package com.base.http.entity

/** A reply read only for its code and message. */
class HttpResultNoData : HttpResult<Any>()
