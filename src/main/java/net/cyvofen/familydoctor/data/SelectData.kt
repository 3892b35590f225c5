/*
 * Holds one observable selected index.
 */
package net.cyvofen.familydoctor.data

import androidx.lifecycle.MutableLiveData

class SelectData {
    /**
     * Starts at 1 until a new value is set on this LiveData.
     */
    var index: MutableLiveData<Int> = MutableLiveData<Int>(1)

    override fun toString(): String {
        return "SelectData(index=$index)"
    }
}
