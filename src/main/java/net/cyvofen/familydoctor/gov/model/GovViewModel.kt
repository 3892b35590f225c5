/*
 * Holds a restart flag as LiveData that starts at false, and builds a single GovApi client for
 * HttpConstant.originUri the first time it is used.
 */
package net.cyvofen.familydoctor.gov.model

import androidx.lifecycle.MutableLiveData

import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.model.BaseViewModel

class GovViewModel : BaseViewModel() {
    var reStart = MutableLiveData(false)
    val covidApi:GovApi by lazy{
        ServerFactory.createService(
            GovApi::class.java,
            HttpConstant.originUri
        )
    }
}
