/*
 * Supplies a root-certificate PEM file kept under the app's files directory. On the first call it
 * seeds that file from a bundled asset, then tries a blocking download of a fresh bundle. The
 * download is streamed into a scratch file, renamed into a temp file, and parsed as X.509. Only a
 * non-empty file that parses replaces the stored one. If the request fails, the stored file is
 * returned unchanged. Every helper builds its paths from the shared filesDirectory field.
 */
package us.dorvobex.core.apiImpl;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import okhttp3.ResponseBody;

import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.core.network.NetworkConstants;

public class CertificateRepository implements ICertificateRepository {

    private static final String TAG = "CertificateRepository";

    private INetworkManager networkManager;
    private AssetManager assetManager;
    private String filesDirectory;

    public CertificateRepository(INetworkManager networkManager, AssetManager assetManager, String filesDirectory) {
        this.networkManager = networkManager;
        this.assetManager = assetManager;
        this.filesDirectory = filesDirectory;
    }

    @Override
    public File getCertificate() throws Exception {

        // Points at rootcerts.pem in filesDirectory; the file may not exist yet.
        File certFile = getCertificateFile();

        // The asset is written out to default_rootcerts.pem on every call, before the existence
        // check.
        File assetCertFile = readFromAssets(assetManager.open("rootcerts.pem"));;

        // Seeds only when the file is missing, so an earlier accepted download is not replaced by
        // the bundled copy.
        if( !certFile.exists() ) {
            copy(assetCertFile, certFile);
        }

        File certificate = certFile;
        ResponseBody response;
        try {
            // blockingGet holds the calling thread until the request completes or fails.
            response = networkManager.getCertificateAPI().downloadCertFile(NetworkConstants.serverUrl("https://downloads.example/rootcerts.pem")).blockingGet();
        } catch (Exception e) {
            // Any error from the request leaves the stored file as the result, either the seeded
            // copy or the last accepted download.
            return certFile;
        }

        File tmpFile = getTempCertificateFile();

        // The helper returns tmpFile even after an IOException, so the checks below decide whether
        // anything usable arrived.
        File downloadedFile = writeResponseBodyToDisk(response, tmpFile);
        if (downloadedFile.exists() && downloadedFile.isFile() && downloadedFile.canRead()) {
            // An empty file, or one in which CertificateFactory finds no X.509 certificate, is
            // skipped, and the stored file keeps its content.
            if (downloadedFile.length() > 0 && containsCertificates(downloadedFile)) {
                copy(downloadedFile, certFile);
                certificate = getCertificateFile();
            }
            // The temp file is removed whether it was accepted or not.
            downloadedFile.delete();
        }

        return certificate;
    }

    /**
     * Copies the stream in 4096-byte chunks into default_rootcerts.pem and closes the stream in
     * finally. Open and write errors are printed, not thrown, so the returned File may be absent
     * or partial.
     */
    private File readFromAssets(InputStream inputStream) throws IOException {

        File destFile = new File(filesDirectory, "default_rootcerts.pem");

        try(OutputStream out = new FileOutputStream(destFile)){

            byte[] buff = new byte[4096];
            int len;
            while((len = inputStream.read(buff)) != -1){
                out.write(buff, 0, len);
            }

            out.flush();

        }catch(FileNotFoundException e){
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();
        }finally{
            inputStream.close();
        }
        return destFile;
    }

    /**
     * Copies a file to a new location.
     *
     * @param sourceLocation
     *      Source file
     * @param targetLocation
     *      Destination file
     *
     * @exception IOException
     *      if an error occurs
     */
    public void copy(File sourceLocation, File targetLocation) throws IOException {

        FileInputStream inStream = new FileInputStream(sourceLocation);
        FileOutputStream outStream = new FileOutputStream(targetLocation);
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        // FileOutputStream truncated the target when it opened, so a shorter source leaves no old
        // trailing bytes. The copy covers the source from offset 0 to its full size.
        inChannel.transferTo(0, inChannel.size(), outChannel);
        inStream.close();
        outStream.close();

    }

    private File getCertificateFile() {
        return new File(filesDirectory + File.separator + "rootcerts.pem");
    }

    private boolean containsCertificates(File file) {
        try (InputStream in = new FileInputStream(file)) {
            // Parses every certificate in the stream; true means at least one parsed. Read or
            // parse errors yield false.
            return !CertificateFactory.getInstance("X.509").generateCertificates(in).isEmpty();
        } catch (IOException | CertificateException e) {
            return false;
        }
    }

    private File getTempCertificateFile() {
        return new File(filesDirectory + File.separator + "rootcerts-net.pem");
    }

    /**
     * Write a given ResponseBody to a file
     *
     * @param body
     * The response body of a call to download certificate file
     *
     * @return
     * the File with the correct value
     */
    private File writeResponseBodyToDisk(ResponseBody body, File destFile) {
        try {

            // Bytes land in tmp_rootcerts.pem first and reach destFile only by rename after the
            // write has finished.
            File tmpRootCertsFile = new File(filesDirectory + File.separator + "tmp_rootcerts.pem");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buff = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(tmpRootCertsFile);
                while (true) {
                    int read = inputStream.read(buff);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buff, 0, read);

                }

                outputStream.flush();

                if (tmpRootCertsFile.exists() && tmpRootCertsFile.canRead()) {
                    // Deleting first frees the target name for renameTo.
                    destFile.delete();
                    tmpRootCertsFile.renameTo(destFile);
                }

            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }

            return destFile;
        } catch (IOException e) {
            // On an IOException destFile may be missing or unchanged; the caller's exists and
            // length checks handle both.
            return destFile;
        }
    }

}
