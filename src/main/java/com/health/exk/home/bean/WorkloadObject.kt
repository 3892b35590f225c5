package com.health.exk.home.bean

import com.google.gson.JsonObject
import com.health.exk.home.delegate.IData

/** The workload statistics row of the home screen; `object` is the statistics map as sent. */
class WorkloadObject(val `object`: JsonObject) : IData
