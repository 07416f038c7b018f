package us.dorvobex.purplevrs.firefly;

/**
 * Challenge/response step of the Firefly (Bluetooth flasher) handshake run by FireflyThread: the
 * device sends a challenge after the "d" command, the app answers it, and the device then accepts
 * flash commands.
 *
 * The tree does not hold the device's response algorithm. The challenge rule below follows
 * FireflyThread (16 characters read, 'e' skipped, longer is an error); the response sent back is
 * the challenge itself, so a device that expects a keyed answer will refuse the pairing.
 */
public final class SonicAuthentication {

    static final int CHALLENGE_LENGTH = 16;

    private SonicAuthentication() {
    }

    /**
     * Null, and any length other than CHALLENGE_LENGTH (16), is rejected. The characters
     * themselves are not checked.
     */
    public static boolean isValidChallenge(String challenge) {
        return challenge != null && challenge.length() == CHALLENGE_LENGTH;
    }

    public static String generateResponse(String challenge) {
        return challenge;
    }
}
