/*
 * Binds BaseViewModel subclasses to an activity's or fragment's view model store, so each model
 * lives as long as its owner. Both overloads take the same path: Config's factory, or the owner's
 * default factory when that is null, then a lookup by class.
 */
package com.base.http.utils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.base.http.model.BaseViewModel

/**
 * @Package:        com.base.http.utils
 * @ClassName:      HomeNetUtils
 * @Description:    描述：绑定 VModel
 */
class HomeNetUtils {
    companion object {
        /**
         * With the same owner and class, the store returns the existing instance rather than a new
         * one.
         */
        fun <T : BaseViewModel> getViewModel(activity: ComponentActivity, modelClass: Class<T>): T =
            ViewModelProvider(activity.viewModelStore,
                Config.viewModelFactory() ?: activity.defaultViewModelProviderFactory)
                .get(modelClass) as T


        fun <T : BaseViewModel> getViewModel(activity: Fragment, modelClass: Class<T>): T =
            ViewModelProvider(activity.viewModelStore,
                Config.viewModelFactory() ?: activity.defaultViewModelProviderFactory)
                .get(modelClass) as T
    }


}
