/*
 * Splits a URI of the form scheme:[user[:password]@]host[:port] into fields and ignores any ';'
 * parameters and '?' headers that follow. setURI does the parsing for both the string and URL
 * constructors. A missing port falls back to getDefaultPortForScheme, which knows only sip, sips
 * and tel and throws for any other scheme. toString rebuilds the base URI from the fields and
 * leaves out the port when it equals the default.
 */
package us.dorvobex.sdk.util;

import java.net.MalformedURLException;
import java.net.URL;

public class SIPURI {
        protected String scheme;
        protected String userName;
        protected String password;
        protected String host;
        protected int port;

        public SIPURI(String _uriStr) throws MalformedURLException {
            setURI(_uriStr);
        }

        public SIPURI(URL _url) throws MalformedURLException {
            setURI(_url.toString());
        }

        public SIPURI(String _scheme, String _user, String _pass, String _host, int _port) throws MalformedURLException {
            if (_port == -1) {
                // A port of -1 asks for the scheme default, so an unsupported scheme throws here.
                _port = getDefaultPortForScheme(_scheme);
            }
            scheme = _scheme;
            userName = _user;
            password = _pass;
            host = _host;
            port = _port;
        }

        /**
         * Set the URI and extract pieces
         *
         * @param _uri the new SIP URI
         */
        public void setURI(String _uri) throws MalformedURLException {
            int startPos = 0;
            int endChar;
            int n = _uri.indexOf(':');
            if (n == -1) {
                // Bad URI
                throw new MalformedURLException("Missing scheme in: " + _uri);
            }

            // SCHEME
            scheme = _uri.substring(startPos, n);
            n++;
            startPos = n;

            // START
            // determine end character
            n = _uri.indexOf(';', startPos); // params
            endChar = _uri.indexOf('?', startPos); // headers
            // endChar is the earliest of ';', '?' or the end of the string, so the user and host
            // are looked for only before any parameters or headers.
            endChar = Math.min((n == -1) ? _uri.length() : n, (endChar == -1) ? _uri.length() : endChar);

            n = _uri.indexOf('@', startPos); // username
            // est username/password
            if ((n >= startPos) && (n < endChar)) {
                int m = _uri.indexOf(':', startPos); // password
                if ((m >= startPos) && (m < n)) {
                    userName = _uri.substring(startPos, m);
                    password = _uri.substring(m + 1, n);
                } else {
                    userName = _uri.substring(startPos, n);
                }

                startPos = n + 1;
            }

            // set host,port
            n = _uri.indexOf(':', startPos);
            // set port
            if ((n >= startPos) && (n < endChar)) {
                host = _uri.substring(startPos, n);
                // "registrar.com:5080" gives the port 5080; port text that is not a number makes
                // Integer.parseInt throw NumberFormatException rather than MalformedURLException.
                port = Integer.parseInt(_uri.substring(n + 1, endChar));
            } else {
                // set host only
                host = _uri.substring(startPos, endChar);
                port = getDefaultPortForScheme(scheme);
            }
        }

        /**
         * Returns the base (contact only) URI
         *
         * @return Base URI
         */
        public String toString() {
            StringBuffer baseURI = new StringBuffer(64);

            baseURI.append(scheme).append(":");
            if (userName != null) {
                baseURI.append(userName);
                if (password != null) {
                    baseURI.append(":").append(password);
                }
                baseURI.append("@");
            }
            baseURI.append(host);
            try {
                // A default port is left out, so "sip:alice@x:5060" prints as "sip:alice@x". For
                // an unsupported scheme the exception is swallowed and the port is omitted.
                if (port != getDefaultPortForScheme(scheme)) {
                    baseURI.append(":").append(port);
                }
            } catch (MalformedURLException mue) { /* nothing */ }
            return baseURI.toString();
        }

        /**
         * Returns the default port for the scheme specified.
         * 5060, or 5061 for the secure scheme
         *
         * @param scheme Scheme we want to check for
         * @return Port number
         */
        public static int getDefaultPortForScheme(String scheme) throws MalformedURLException {
            // The scheme match ignores case, and tel shares the sip port.
            if (scheme.equalsIgnoreCase("sip")) {
                return 5060;

            } else if (scheme.equalsIgnoreCase("sips")) {
                return 5061;

            } else if (scheme.equalsIgnoreCase("tel")) {
                return 5060;
            }

            throw new MalformedURLException("Unsupported SIP scheme: " + scheme);
        }

        public String getHost() { return host; }
        public String getPassword() {  return password; }
        public int getPort() { return port; }
        public String getScheme() { return scheme; }
        public String getUserName() { return userName;}
    }
