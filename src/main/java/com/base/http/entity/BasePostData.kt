package com.base.http.entity

/** The request envelope {uri, method, version, body}; the same class as com.xk.calib's. */
typealias BasePostData<T> = com.xk.calib.BasePostData<T>
