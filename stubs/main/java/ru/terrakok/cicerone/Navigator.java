/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 2.x API), which is not served
 * from Maven Central. Only the members the app calls, written from the app's callers.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Turns router commands into screen changes (fragment transactions, activity starts).
 */
public interface Navigator {
    void applyCommand(Command command);
}
