/*
 * Creates view models through each class's no-argument constructor by reflection, with one shared
 * factory created on first request.
 */
package com.base.http.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * @Package:        com.base.http.utils
 * @ClassName:      ViewModelFactory
 */
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * Fails with a reflection exception if the class has no accessible no-argument constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()

    companion object {
        var factory: ViewModelFactory? = null

        fun getInstance(): ViewModelFactory {
            if (factory == null) {
                factory = ViewModelFactory()
            }
            return factory as ViewModelFactory
        }
    }
}
