/*
 * Creates the medical record screen's view binding by binding ActivityMedicalRecordBinding to the
 * activity's root view, so that layout must already be set on the activity.
 */
package com.health.exk.home.v2.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.health.exk.home.databinding.ActivityMedicalRecordBinding

class MedicalRecordActivityViewBindingFactory : (ComponentActivity) -> ViewBinding {

    override fun invoke(activity: ComponentActivity): ViewBinding {
        return ActivityMedicalRecordBinding.bind(findRootView(activity))
    }
}
