/*
 * Observes LiveData for the activity's lifecycle and calls obser only with non-null values,
 * dropping nulls.
 */
package com.gitee.valtelin.skbase

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T : Any> AppCompatActivity.observerByLifeCycle(liveData: LiveData<T>, obser: (T) -> Unit) {
    liveData.observe(this, Observer {
        it?.also(obser) ?: return@Observer
    });
}
