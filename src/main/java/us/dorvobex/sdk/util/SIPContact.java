/*
 * Parses a SIP Contact-style string into an optional display name, a SIPURI and the text of any
 * trailing parameters, keeping the raw input in fullCLI. parseCLI picks one of two forms by
 * whether the string contains '<'. In the bare-URI form the first ';' ends the URI; in the
 * name-addr form the URI sits between '<' and '>' and may follow a plain or quoted display name.
 * The URI text is handed to SIPURI, whose MalformedURLException passes straight out of the
 * constructor. toDisplayString picks the best readable name, and test runs a fixed list of sample
 * strings and prints how many failed.
 */
package us.dorvobex.sdk.util;

import java.net.MalformedURLException;

public class SIPContact {
    protected String displayName; // display name
    protected String fullCLI; // full CLI
    /**
     * In the bracket form this holds everything after the first ';' past '>', for example
     * "tag=34ez2".
     */
    protected String params; // parameters
    protected SIPURI sipUri;

    /**
     * Construct a SIP Contact from an incoming CLI style string
     *
     * @param _cli SIP Contact CLI string
     */
    public SIPContact(String _cli) throws MalformedURLException {
        parseCLI(_cli);
    }

    /**
     * Internal helper to split a Contact string into display name, URI and parameters
     *
     * @param _cli the new SIP Contact cli
     */
    protected void parseCLI(String _cli) throws MalformedURLException {
        // n starts as the first '<' anywhere in the string, and that choice decides the form, even
        // when the '<' sits inside a quoted name.
        int startPos = 0;
        fullCLI = _cli;
        params = null;
        int n = _cli.indexOf('<'); // check if URI in '<' .. '>'
        int endChar;
        String uriStr;

        // Hop any leading Whitespace
        for (; _cli.length() > startPos && Character.isWhitespace(_cli.charAt(startPos)); startPos++) {
            /* nothing to do here */
        }

        // URL without '<>'
        if (n == -1) {
            endChar = _cli.indexOf(';', startPos);
            if (endChar == -1) {
                uriStr = _cli.substring(startPos).trim();
                endChar = uriStr.length() - 1;
            } else {
                uriStr = _cli.substring(startPos, endChar).trim();
            }

            int uriDiv = uriStr.indexOf(":");
            int atDiv = uriStr.indexOf("@");
            // insert missing scheme part if needed
            if ((atDiv > 0 && atDiv < endChar) && (uriDiv == -1 || uriDiv > atDiv)) {
                uriStr = "sip:" + uriStr;
            }
        } else {
            // URL with '<>'
            char fChar = _cli.charAt(startPos);
            // check if display name in quotes
            if (fChar == '"') {
                // In a quoted display name, a backslash makes the next character literal, so an
                // escaped quote stays in the name; the loop stops just past the closing quote.
                startPos++;

                // locate the end quote, accounting for escape chars and
                // create display name (this is slow but seems to work)
                StringBuffer dnStr = new StringBuffer(_cli.length() - startPos);
                for (; startPos < _cli.length(); startPos++) {
                    char tChar = _cli.charAt(startPos);
                    if (tChar == '\\') {
                        tChar = _cli.charAt(++startPos);
                    } else if (tChar == '"') {
                        startPos++; // hop quote
                        break;
                    }
                    dnStr.append(tChar);
                }
                // n moves just past the closing quote, so a '<' inside the quoted name is not
                // taken as the URI start. For "\"Bob\" <sip:abc123>" the name is "Bob" and n
                // becomes 5, the space before '<'.
                n = startPos;
                displayName = dnStr.toString();
            }
            // if not quotes set display name (clear whitespace)
            else if (fChar != '<') {
                // An unquoted name is everything before the first '<', trimmed, so "Bob a job
                // <sip:abc-0123>" gives "Bob a job".
                displayName = _cli.substring(startPos, n).trim();
            } else {
                // The string starts with '<', so no display name is set and displayName stays
                // null.
                n = startPos;
            }
            // locate '<'
            while (Character.isWhitespace(_cli.charAt(n))) {
                // Skips whitespace between the name and '<'; n should then point at '<', and the
                // URI text starts one character later.
                n++;
            }

            // locate '>'
            endChar = _cli.indexOf('>', n);
            // if not found, take the rest of the string as the URI
            if (endChar == -1) {
                // With no '>' the rest after '<' is the URI, and setting endChar to the length
                // makes the later ';' search fail, so params stays null.
                uriStr = _cli.substring(n + 1).trim();
                endChar = _cli.length();
            } else {
                uriStr = _cli.substring(n + 1, endChar).trim();
                endChar++;
            }
            // check in the remaining params for ';'
            endChar = _cli.indexOf(';', endChar);
        }

        // update parameters
        if (endChar != -1) {
            // Everything after that ';' is kept as one string; it is not split further.
            params = _cli.substring(endChar + 1);
        }

        // SIPURI splits the URI text further; a missing ':' or a scheme other than sip, sips or
        // tel without a port surfaces here as MalformedURLException.
        sipUri = new SIPURI(uriStr);
    }

    public String toString() {
        return "SIPContact(" + displayName + ", " + sipUri + ")";
    }

    /**
     * Falls back from the display name to the URI user name and then to its host; the result is
     * null if all of these are null.
     */
    public String toDisplayString() {
        // Return the best possible generated Name, starting with providing Display Name
        String name = displayName;
        if (this.sipUri != null) {
            if (name == null) {
                name = sipUri.getUserName();
            }
            if (name == null) {
                name = sipUri.getHost();
            }
        }

        return name;
    }


    /**
     * Basic one-time test routines
     */
    public static void test() {
        String[] cliValues = {
                "sip:abc123",
                "sip:abc123   ",
                "s+-.ip:abc0123",
                "s+-.ip::@&/=+$,-_.!~*'()",
                "http://www.vendor.example",
                "http://www.vendor.example?1=2",
                "\"Bob\" <sip:abc123>",
                "Bob a job <sip:abc-0123>",
                "sip:abc.123   ",
                "  <sip:abc0123>   ",
                "\"my name\" <sip:froody?123=abc>;789=fooy",
                "\"Tandberg-00814122\" <sip:203.0.113.5@203.0.113.3>;tag=as4b18d4e4",
                "<sip:ixion@203.0.113.17;method=INVITE>;description=\"OPEN\";expires=28800",
                "<sip:ixion@203.0.113.17;method=INVITE>;description=OPEN;expires=28800",
                "\"Mr. Watson\" <sip:watson@worcester.bell-telephone.com>;q=0.7; expires=3600",
                "\"Mr. Watson\" <mailto:watson@bell-telephone.com> ;q=0.1",
                "Carol Lee <sip:carol.lee@example.com>",
                "Carol Lee <sip:carol.lee@example.com>",
                "Lee M. Foote <sip:lee.foote@example.com>",
                "sip:caller@callerspc.univ.edu",
                "sip:j_user@host32.div11.example.com",
                "sip:j_user@host32.div11.example.com",
                "<sip:watson@saturn.bell-tel.com:3890;transport=udp>",
                "*",
                "sip:j.doe@big.com;tag=34ytr34.2",
                "sip:+1-212-555-1212:1234@gateway.com;tag=34ytr34.2",
                "sip:1212@gateway.com;tag=34ytr34.2",
                "sip:alice@10.1.2.3;tag=34ytr34.2",
                "sip:alice@example.com;tag=34ytr34.2",
                "sip:alice%40example.com@gateway.com;tag=34ytr34.2",
                "sip:alice@atlanta.com",
                "sip:alice:secretword@atlanta.com;transport=tcp",
                "sips:alice@atlanta.com?subject=project%20x&priority=urgent",
                "sip:+1-212-555-1212:1234@gateway.com;user=phone",
                "sips:1212@gateway.com",
                "sip:alice@192.0.2.4",
                "sip:atlanta.com;method=REGISTER?to=alice%40atlanta.com",
                "sip:alice;day=tuesday@atlanta.com",
                "sip:j.doe@big.com",
                "sip:j.doe@big.com",
                "sip:j.doe:secret@big.com",
                "sip:j.doe@big.com",
                "sip:+1-212-555-1212:1234@gateway.com",
                "sip:1212@gateway.com",
                "sip:alice@10.1.2.3",
                "sip:alice@example.com",
                "sip:alice%40example.com@gateway.com",
                "sip:alice@registrar.com",
                "sip:alice@registrar.com:5080",
                "sip:+1234@po4x80.com",
                "sip:+1254353534@0.cn_2.rn_8.suisacro.fr",
                "sip:MDU@1.kn_5.tn_1.suisacro.fr",
                "<sip:j.doe@big.com>",
                "<sip:j.doe@big.com;maddr=239.255.255.1;ttl=15>",
                "<sip:j.doe:secret@big.com;transport=tcp>",
                "<sip:j.doe@big.com?subject=project>",
                "<sip:+1-212-555-1212:1234@gateway.com;user=phone>",
                "<sip:1212@gateway.com>",
                "<sip:alice@10.1.2.3>",
                "<sip:alice@example.com>",
                "<sip:alice%40example.com@gateway.com>",
                "<sip:alice@registrar.com;method=REGISTER>",
                "<sip:alice@registrar.com:5080;method=REGISTER?subject=project&retry-after=3600>",
                "<sip:+1234@po4x80.com;user=phone>",
                "<sip:+1234@po4x80.com;user=phone?require=com.po4x80.call-bonheur&Proxy-Require=com.po4x80.call-malheur>",
                "<sip:+1254353534@0.cn_2.rn_8.suisacro.fr;user=phone?Require=com.po4x80.y-rgbell.po4x80.artolatic-haka-off>",
                "<sip:MDU@1.kn_5.tn_1.suisacro.fr;user=ip>",
                "alice<sip:alice@10.1.2.3>",
                "jack<sip:1212@gateway.com>",
                "j.doe <sip:j.doe@big.com;maddr=239.255.255.1;ttl=15>",
                "user<sip:+1-212-555-1212:1234@gateway.com;user=phone>;tag=54",
                "Alice <sip:alice@example.com>;tag=34ez2",
                "Alice<sip:alice%40example.com@gateway.com>;tag=345erye66",
                "A<sip:alice@registrar.com;method=REGISTER>",
                "a <sip:alice@registrar.com:5080;method=REGISTER?subject=project&retry-after=3600>",
                "\"j.doe\" <sip:j.doe@big.com>",
                "\"+1234\"<sip:+1234@ipworld3700.com;user=phone>",
                "\"user\"<sip:+1-212-555-1212:1234@gateway.com;user=phone>;tag=54",
                "\"Alice\" <sip:alice@example.com>;tag=34ez2",
                "\"Alice\"<sip:alice%40example.com@gateway.com>;tag=345erye66",
                "\"A\"<sip:alice@registrar.com;method=REGISTER>",
                "\"a\" <sip:alice@registrar.com:5080;method=REGISTER?subject=project&retry-after=3600>",
                "\"j.doe\\\\\\\\\" <sip:j.doe:secret@big.com;transport=tcp>",
                "\"j.doe\\\\\\\"\" <sip:j.doe:secret@big.com;transport=tcp>",
                "\"j.doe\\\\\"<sip:j.doe@big.com?subject=project>",
                "\"j.doe\\\\\"<sip:j.doe@big.com?subject=project>",
                "\"j.doe\\\"\"<sip:j.doe@big.com?subject=project>",
                "\"+1\\\"234\"<sip:+1234@ipworld3700.com;user=phone>",
                "\"<sip:j.doe@big.com?subject=project>\"<sip:j.doe@big.com?subject=project>",
                "\" \\qsd\"<sip:j.doe@big.com?subject=project>",
                "\"jack<4>\\\\\" <sip:jack@2;method=NOTIFY?subject=spamming>",
        };

        // A failure is a MalformedURLException, printed with its stack trace, after which the loop
        // moves on to the next string.
        int failureCount = 0;
        int successCount = 0;
        int i = 0;
        System.out.println("----------------------------------------------SIPContact TESTS----------");
        for (String tCli : cliValues) {
            // i counts from 0, so the printed test numbers start at 1.
            System.out.println("Test[" + (i + 1) + "]: " + tCli);
            try {
                SIPContact tSC = new SIPContact(tCli);
                System.out.println("PASSED:  " + tSC);
                successCount++;
            } catch (MalformedURLException mue) {
                mue.printStackTrace();
                System.out.println("FAILED:  " + tCli);
                failureCount++;
            }
            i++;
        }

        System.out.println("Tests = " + (successCount + failureCount) + ", FAILED = " + failureCount);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFullCLIString() {
        return fullCLI;
    }

    public SIPURI getSIPURI() {
        return sipUri;
    }
}
