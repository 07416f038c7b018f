/*
 * Offers no-op counter methods, so callers can mark busy and idle points without effect, while
 * asking for the resource fails.
 */
package us.dorvobex.purplevrs.test;

import androidx.test.espresso.IdlingResource;

public class EspressoIdlingResource {

    public static void increment() {
    }

    public static void incrementWithMessage(String resourceName) {
    }

    public static void decrement() {
    }

    public static void decrementWithMessage(String resourceName) {
    }

    public static void releaseIdlingResource() {
    }

    public static IdlingResource getIdlingResource() {
        // Every call throws, so no caller in this build ever gets a resource back.
        throw new IllegalStateException("Should be called from test only!!!");
    }

    private EspressoIdlingResource() {}
}
