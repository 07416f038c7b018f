package us.dorvobex.sdk.service;

/**
 * Base of the service APIs that JAPI registers and drives: release() when the engine is
 * deinitialised, onDestroy() when the SDK service is being destroyed.
 */
abstract class ServiceAPI {

    /**
     * Subclasses that hold nothing to free leave both methods empty.
     */
    public abstract void release();

    public abstract void onDestroy();
}
