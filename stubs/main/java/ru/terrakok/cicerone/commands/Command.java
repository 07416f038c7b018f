/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 2.x API), which is not served
 * from Maven Central. Only the members the app calls, written from the app's callers.
 */
package ru.terrakok.cicerone.commands;

/**
 * A navigation step handed from a router to a navigator.
 */
public interface Command {
}
