package us.dorvobex.core.api;

import java.io.File;

/**
 * Interface to handle accepted certificates
 */

public interface ICertificateRepository {

    /**
     * Returns the file to use as the root certificate bundle; implementations may throw if no
     * usable file can be produced.
     */
    File getCertificate() throws Exception;

}
