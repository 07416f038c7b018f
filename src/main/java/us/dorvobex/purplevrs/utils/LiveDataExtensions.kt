/*
 * Observes LiveData while skipping null values, and sets a MutableLiveData value from any thread.
 */
package us.dorvobex.purplevrs.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    this.observe(owner, Observer {
        if (it != null) observer.invoke(it)
    })
}

fun <T> MutableLiveData<T>.accept(value: T) {
    // On the main thread the value is set at once. Elsewhere postValue queues it to the main
    // thread, and several posts before delivery collapse to the last one.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        setValue(value)
    } else {
        postValue(value)
    }
}
