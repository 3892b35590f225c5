package com.health.exk.home.v2.activity

import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.DictBean

/**
 * 辅助类，用于解析 List<DictBean>
 */
class DictListTypeToken : TypeToken<List<DictBean>>()
