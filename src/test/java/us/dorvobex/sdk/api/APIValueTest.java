package us.dorvobex.sdk.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The codes the SDK is given for its enum settings. */
public class APIValueTest {

    @Test
    public void eachCallNetworkHasItsOwnCode() {
        assertEquals(0, APIValue.CALL_NETWORK.IP.value());
        assertEquals(1, APIValue.CALL_NETWORK.ISDN.value());
        assertEquals(2, APIValue.CALL_NETWORK.POTS.value());
    }
}
