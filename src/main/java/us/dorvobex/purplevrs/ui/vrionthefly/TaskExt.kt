/*
 * Kotlin-lambda overloads of the four Task listener methods that take an Executor; each wraps the
 * function in a lambda and forwards it, with the same executor, to the Task's own listener method,
 * returning that method's Task so calls can chain.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

fun <TResult> Task<TResult>.addOnSuccessListener(executor: Executor, listener: (TResult) -> Unit): Task<TResult> {
    return addOnSuccessListener(executor, { listener(it) })
}

fun <TResult> Task<TResult>.addOnFailureListener(executor: Executor, listener: (Exception) -> Unit): Task<TResult> {
    return addOnFailureListener(executor, { listener(it) })
}

fun <TResult> Task<TResult>.addOnCompleteListener(executor: Executor, listener: (Task<TResult>) -> Unit): Task<TResult> {
    return addOnCompleteListener(executor, { listener(it) })
}

fun <TResult> Task<TResult>.addOnCanceledListener(executor: Executor, listener: () -> Unit): Task<TResult> {
    return addOnCanceledListener(executor, { listener() })
}
