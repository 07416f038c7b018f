/*
 * Checks how SIPContact splits a caller id header into display name, user, host, port and
 * parameters, and that a mailto URI is rejected with MalformedURLException.
 */
package us.dorvobex.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.MalformedURLException;
import org.junit.Test;

/** The caller id of a call, as CallManagerImpl reads it: number, display name, URI parts. */
public class SIPContactTest {

    @Test
    public void quotedNameWithParamsGivesNumberAndName() throws Exception {
        // The escaped quotes inside the quoted name come back unescaped, and the user=phone and
        // tag parameters stay out of the URI's string form while the explicit port 5070 is kept.
        SIPContact contact = new SIPContact("\"Bob \\\"B\\\" Lee\" <sip:5551234567@proxy.example:5070;user=phone>;tag=as4b");
        assertEquals("Bob \"B\" Lee", contact.getDisplayName());
        assertEquals("5551234567", contact.getSIPURI().getUserName());
        assertEquals("proxy.example", contact.getSIPURI().getHost());
        assertEquals(5070, contact.getSIPURI().getPort());
        assertEquals("sip:5551234567@proxy.example:5070", contact.getSIPURI().toString());
    }

    @Test
    public void bareUriWithoutSchemeAndNameFallsBackToNumber() throws Exception {
        // Leading spaces and a missing scheme are accepted; with no name, toDisplayString falls
        // back to the user part, and the port defaults to 5060.
        SIPContact contact = new SIPContact("  alice@atlanta.example;transport=tcp");
        assertNull(contact.getDisplayName());
        assertEquals("alice", contact.toDisplayString());
        assertEquals("transport=tcp", contact.params);
        assertEquals(5060, contact.getSIPURI().getPort());
        // The password is the part after the colon in the user part, and a sips URI with no port
        // gets 5061.
        assertEquals("secret", new SIPURI("sip:alice:secret@atlanta.example").getPassword());
        assertEquals(5061, new SIPURI("sips:bob@biloxi.example").getPort());
    }

    @Test(expected = MalformedURLException.class)
    public void unsupportedSchemeIsRejected() throws Exception {
        new SIPContact("\"Mr. Watson\" <mailto:watson@bell.example>");
    }
}
