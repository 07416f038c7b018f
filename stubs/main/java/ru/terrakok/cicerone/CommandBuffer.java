/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 2.x API), which is not served
 * from Maven Central. Only the members the app calls, written from the app's callers.
 */
package ru.terrakok.cicerone;

import java.util.LinkedList;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

/**
 * Passes commands to the attached navigator. While none is attached, commands wait in order and
 * run as soon as a navigator is set.
 */
class CommandBuffer implements NavigatorHolder {
    private Navigator navigator;
    private final Queue<Command> pendingCommands = new LinkedList<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pendingCommands.isEmpty() && this.navigator != null) {
            this.navigator.applyCommand(pendingCommands.poll());
        }
    }

    @Override
    public void removeNavigator() {
        this.navigator = null;
    }

    void executeCommand(Command command) {
        if (navigator != null) {
            navigator.applyCommand(command);
        } else {
            pendingCommands.add(command);
        }
    }
}
