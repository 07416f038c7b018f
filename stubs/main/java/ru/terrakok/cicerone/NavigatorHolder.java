/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 2.x API), which is not served
 * from Maven Central. Only the members the app calls, written from the app's callers.
 */
package ru.terrakok.cicerone;

/**
 * Where the visible screen attaches its navigator (on resume) and detaches it (on pause).
 */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
