package com.health.exk.home.v2.activity

import com.google.gson.reflect.TypeToken

/**
 * 辅助类，用于解析包含任意对象的 HashMap
 */
class HashMapTypeToken : TypeToken<HashMap<String, Any>>()
