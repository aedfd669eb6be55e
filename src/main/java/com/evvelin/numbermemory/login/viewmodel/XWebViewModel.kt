/*
 * Holds a string array in LiveData: emitData pushes arrays in, and observeData hands out the same
 * holder as read-only LiveData.
 */
package com.evvelin.numbermemory.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvelin.common.base.BasicViewModel

class XWebViewModel : BasicViewModel() {
    private val dataLiveData = MutableLiveData<Array<String>>()

    fun emitData(strings: Array<String>) {
        // Assigning value directly must run on the main thread, because LiveData throws otherwise.
        dataLiveData.value = strings
    }

    fun observeData(): LiveData<Array<String>> {
        return dataLiveData
    }
}
