/*
 * Maps each command to the bytes of its one-letter string, which FireflyThread.sendMessage writes
 * unchanged.
 */
package us.dorvobex.purplevrs.firefly;

public enum FireflyMessage {
    // Strobe
    MESSAGE_FLASH("a"),
    MESSAGE_LED_ON("b"),
    MESSAGE_LED_OFF("c");

    byte[] data;

    FireflyMessage(String cmd) {
        data = cmd.getBytes();
    }

    public byte[] getMessage() {
        return data;
    }
}
