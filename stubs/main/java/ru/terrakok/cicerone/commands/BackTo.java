/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 2.x API), which is not served
 * from Maven Central. Only the members the app calls, written from the app's callers.
 */
package ru.terrakok.cicerone.commands;

/**
 * Back to the screen of screenKey in the chain, or to the root when the key is null.
 */
public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
