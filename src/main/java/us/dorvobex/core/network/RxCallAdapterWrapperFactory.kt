package us.dorvobex.core.network

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import us.dorvobex.core.network.model.BaseNetModel
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Rx call adapter that turns every failure of a call into a [NetworkException]:
 * - an HTTP error response: code = the HTTP status, error = the error body read as the call's
 *   response type (when it can be read), message = its ResultMessage or else the HTTP message,
 *   response = the body when it is a [BaseNetModel];
 * - a failure to reach the server (no connection, timeout …): throwable = the cause, message =
 *   the cause's message.
 * Other errors pass unchanged.
 */
class RxCallAdapterWrapperFactory private constructor() : CallAdapter.Factory() {

    /**
     * Retrofit's own Rx adapter factory builds the Rx types; this factory only wraps what it
     * returns.
     */
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null means the return type is not an Rx type, so Retrofit moves on to the next factory.
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        // For Single<Foo> this is Foo, the type the error body is read as. It is null when the
        // return type has no type arguments.
        val bodyType: Type? = (returnType as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
        return RxCallAdapterWrapper(retrofit, wrapped, bodyType, annotations)
    }

    private class RxCallAdapterWrapper(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<Any, Any>,
        private val bodyType: Type?,
        private val annotations: Array<Annotation>
    ) : CallAdapter<Any, Any> {

        /**
         * Kept from the wrapped adapter, so successful bodies are converted exactly as before.
         */
        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            // Each Rx type needs its own onErrorResumeNext. Any other adapted type passes through
            // without the error mapping.
            return when (val adapted = wrapped.adapt(call)) {
                is Single<*> -> adapted.onErrorResumeNext { t: Throwable -> Single.error(asNetworkException(t)) }
                is Observable<*> -> adapted.onErrorResumeNext { t: Throwable -> Observable.error(asNetworkException(t)) }
                is Flowable<*> -> adapted.onErrorResumeNext { t: Throwable -> Flowable.error(asNetworkException(t)) }
                is Maybe<*> -> adapted.onErrorResumeNext { t: Throwable -> Maybe.error(asNetworkException(t)) }
                is Completable -> adapted.onErrorResumeNext { t: Throwable -> Completable.error(asNetworkException(t)) as CompletableSource }
                else -> adapted
            }
        }

        /**
         * A NetworkException is returned as is, so an error already mapped is never wrapped a
         * second time.
         */
        private fun asNetworkException(throwable: Throwable): Throwable = when (throwable) {
            is NetworkException -> throwable
            is HttpException -> {
                val error = readErrorBody(throwable)
                // A null or empty server message falls back to the HTTP reason phrase.
                val serverMessage = (error as? BaseNetModel)?.resultMessage
                NetworkException(
                    error = error,
                    code = throwable.code(),
                    message = if (!serverMessage.isNullOrEmpty()) serverMessage else throwable.message(),
                    throwable = throwable,
                    response = error as? BaseNetModel
                )
            }
            is IOException -> NetworkException(
                code = -1,
                message = throwable.message.orEmpty(),
                throwable = throwable
            )
            else -> throwable
        }

        /** The error body read as the call's response type, or null when it is absent or unreadable. */
        private fun readErrorBody(exception: HttpException): Any? {
            // Converting reads the error body stream, and an OkHttp body can be read only once.
            val body = exception.response()?.errorBody() ?: return null
            return try {
                val type = bodyType ?: return null
                // A Void call has no body model to read the error into.
                if (type == Void::class.java) return null
                retrofit.responseBodyConverter<Any>(type, annotations).convert(body)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The constructor is private, so create() is the only way to get an instance.
     */
    companion object {
        @JvmStatic
        fun create(): CallAdapter.Factory = RxCallAdapterWrapperFactory()
    }
}
