package com.health.exk.home.model

import com.base.http.HttpConstant
import com.base.http.ServerFactory

/**
 * Lazy delegate on an extension property: one service shared by every HomeViewModel.
 */
val HomeViewModel.homeApi: HomeApi by lazy {
        ServerFactory.createService(HomeApi::class.java, HttpConstant.originUri)
    }

/**
 * Builds the HomeApi service on the app's server address.
 */
fun createHomeApi(): HomeApi = ServerFactory.createService(HomeApi::class.java, HttpConstant.originUri)
