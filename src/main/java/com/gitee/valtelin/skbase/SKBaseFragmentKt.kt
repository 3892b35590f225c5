/*
 * Observes LiveData with the fragment as lifecycle owner and calls obser only with non-null
 * values.
 */
package com.gitee.valtelin.skbase

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T : Any> Fragment.observerByLifeCycle(liveData: LiveData<T>, obser: (T) -> Unit) {
    liveData.observe(this, Observer {
        it?.also(obser) ?: return@Observer
    });
}
