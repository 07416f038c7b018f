/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 2.x API), which is not served
 * from Maven Central. Only the members the app calls, written from the app's callers.
 */
package ru.terrakok.cicerone;

/**
 * Pairs a router with the navigator holder that executes its commands.
 */
public class Cicerone<T extends BaseRouter> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends BaseRouter> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }

    public T getRouter() {
        return router;
    }
}
