package com.health.commonlibrary.bean

//自定义实体类，新建一个 TopIndicatorEntity 类，用来存储标题和下标
class TopIndicatorEntity(val name: String, val position: Int) {
}
