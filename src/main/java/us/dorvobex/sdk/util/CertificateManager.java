/*
 * Collects X.509 certificates from PEM text in Android assets, files or readers into one map, and
 * can write the merged set back out as a single PEM file. Each merge call parses the BEGIN/END
 * blocks through consumeCertificateFromReader. It then stores each certificate under the hex
 * SHA-256 of its encoded form, so the same certificate loaded from several sources is kept once.
 * Read and parse errors are printed and swallowed, and every merge method returns this so calls
 * can be chained before writeMergedCertificatesTo.
 */
package us.dorvobex.sdk.util;

import android.content.res.AssetManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import us.dorvobex.sdk.api.Debug;

public class CertificateManager {
    public static final int tTrace = Debug.registerTraceModule("SDK-CertificateManager");

    private final static String BEGIN_TOKEN = "-----BEGIN CERTIFICATE-----";
    private final static String END_TOKEN = "-----END CERTIFICATE-----";

    /**
     * Keyed by the hex SHA-256 of each certificate's encoding; HashMap iteration order, and so the
     * order in the written file, is unspecified.
     */
    private final HashMap<String, Certificate> mMergedCertificates = new HashMap<String, Certificate>();
    private final CertificateFactory mCertificateFactory;
    private final MessageDigest mSHA2Digest;

    public CertificateManager() throws CertificateException, NoSuchAlgorithmException {
        mCertificateFactory = CertificateFactory.getInstance("X.509");
        mSHA2Digest = MessageDigest.getInstance("SHA-256");
    }

    public CertificateManager mergeCertificatesFrom(AssetManager am, String filename) {
        Debug.trace(tTrace, Debug.Level.ACTION, "Loading certificates from Asset('" + filename + "')..");
        // try-with-resources closes the asset stream; if the asset cannot be opened, the error is
        // printed and the merged set is left unchanged.
        try (Reader r = new InputStreamReader(am.open(filename))) {
            return mergeCertificatesFrom(r);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return this;
        }
    }

    public CertificateManager mergeCertificatesFrom(File f) {
        Debug.trace(tTrace, Debug.Level.ACTION, "Loading certificates from File('" + f.getAbsolutePath() + "')..");
        // Same as the asset path: a missing or unreadable file is printed and leaves the merged
        // set as it was.
        try (FileReader r = new FileReader(f)) {
            return mergeCertificatesFrom(r);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return this;
        }
    }

    public CertificateManager mergeCertificatesFrom(Reader r) {
        Debug.trace(tTrace, Debug.Level.VERBOSE, "Loading certificates from Reader..");
        try {
            Collection<? extends Certificate> newCertificates;
            // An existing LineNumberReader is used directly rather than being wrapped a second
            // time.
            if (r instanceof LineNumberReader) {
                newCertificates = consumeCertificateFromReader((LineNumberReader) r);
            } else {
                newCertificates = consumeCertificateFromReader(new LineNumberReader(r));
            }
            // newCertificates is a HashSet, and Certificate equality compares encoded forms, so
            // the logged count covers distinct certificates from this source, while the total
            // covers all sources merged so far.
            for (Certificate cert : newCertificates) {
                try {
                    // Keyed by SHA-256 of the encoded certificate, so duplicates collapse
                    mMergedCertificates.put(Text.bytesToHex(mSHA2Digest.digest(cert.getEncoded())), cert);
                } catch (CertificateEncodingException cee) {
                    cee.printStackTrace();
                }
            }
            Debug.trace(tTrace, Debug.Level.RESULT, "Loaded "
                    + newCertificates.size()
                    + " certificates. Total is now " + mMergedCertificates.size());
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return this;
    }

    /**
     * An empty set leaves the file untouched; otherwise FileWriter replaces its contents, and each
     * entry is the certificate's toString text followed by its PEM block.
     */
    public void writeMergedCertificatesTo(File f) {
        if (mMergedCertificates.isEmpty()) {
            Debug.trace(tTrace, Debug.Level.WARN, "No certificates loaded, so output file will not be touched: '" + f.getAbsolutePath() + "'");
        } else {
            Debug.trace(tTrace, Debug.Level.ACTION, "Writing " + mMergedCertificates.size() + " merged certificates to : '" + f.getAbsolutePath() + "'");
            try (FileWriter writer = new FileWriter(f);) {
                for (Map.Entry<String, Certificate> e : mMergedCertificates.entrySet()) {
                    writer.append(e.getValue().toString()).append("\n")
                            .append(BEGIN_TOKEN).append("\n")
                            .append(Base64.encodeToString(e.getValue().getEncoded(), 0))
                            .append(END_TOKEN).append("\n\n");
                }
            } catch (CertificateEncodingException cee) {
                cee.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

    }

    /**
     * Copies each block from the BEGIN line through the END line, markers included, and hands it
     * to the X.509 factory. A block that fails to parse is skipped, and a block still open at end
     * of stream is dropped.
     */
    private Collection<? extends Certificate> consumeCertificateFromReader(LineNumberReader lnr) throws IOException {
        Set<Certificate> certificates = new HashSet<>();
        StringBuilder sb = null;
        // Reading continues until end of stream.
        String line;
        while ((line = lnr.readLine()) != null) {
            if (sb == null) {
                // Lines outside a BEGIN/END block are ignored
                if (line.startsWith(BEGIN_TOKEN)) {
                    sb = new StringBuilder();
                    sb.append(line).append("\n");
                }
            } else {
                // A second BEGIN line inside an open block is only appended as content; it does
                // not start a new block.
                sb = sb.append(line).append("\n");
                if (line.startsWith(END_TOKEN)) {
                    try {
                        certificates.add(
                                mCertificateFactory.generateCertificate(
                                        new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.UTF_8))));
                    } catch (CertificateException ce) {
                        // We'll just skip this
                        ce.printStackTrace();
                    }
                    // Clearing sb goes back to skipping lines until the next BEGIN line.
                    sb = null;
                }
            }
        }
        return certificates;
    }

}
