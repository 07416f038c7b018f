/*
 * Builds a MediatorLiveData that passes on source values only when a caller-supplied sameness
 * predicate says they differ from the current value.
 */
package us.dorvobex.purplevrs.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

object LiveDataHelper {

    fun <X> distinctUntilChanged(source: LiveData<X>, bePredicate: (X, X) -> Boolean): LiveData<X> {
        val data = MediatorLiveData<X>()
        data.addSource(source, object : Observer<X> {
            var firstTime = true
            override fun onChanged(it: X) {
                // The first value always passes, even a null one. After that, null to non-null
                // passes, and null after null is dropped. With predicate ==, a source sending 1,
                // 1, 2 yields 1, 2.
                if (firstTime ||
                    ((data.value == null) && (it != null)) ||
                    ((data.value != null) && !bePredicate(data.value!!, it))
                ) {
                    firstTime = false
                    data.value = it
                }
            }
        })
        return data
    }
}
