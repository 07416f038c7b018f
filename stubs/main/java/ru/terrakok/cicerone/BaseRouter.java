/*
 * Stand-in for the Cicerone navigation library (ru.terrakok.cicerone 2.x API), which is not served
 * from Maven Central. Only the members the app calls, written from the app's callers.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Base of routers: commands go to the command buffer that the navigator holder shares.
 */
public abstract class BaseRouter {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    protected void executeCommand(Command command) {
        commandBuffer.executeCommand(command);
    }
}
