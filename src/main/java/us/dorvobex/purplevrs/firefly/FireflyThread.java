/*
 * Connects to one bonded device over an RFCOMM serial socket on its own thread, sends a start
 * byte, then reads chunks of up to 16 bytes to assemble a challenge that SonicAuthentication
 * checks and answers. After the answer is sent, the thread keeps reading until a read fails, which
 * keeps isAlive true for as long as the link lasts. Other threads write commands through
 * sendMessage on the same output stream. A Handler supplied by the caller repeats flash commands
 * every two seconds while ringing.
 */
package us.dorvobex.purplevrs.firefly;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

import us.dorvobex.core.util.Logger;

public class FireflyThread extends Thread {

    private BluetoothDevice mDevice;

    // Variables for streaming data to/from Bluetooth Device
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private BluetoothSocket mSocket;

    private boolean mConnected;

    public FireflyThread(BluetoothDevice device) {
        super("FireflyThread_" + device.getAddress());
        mDevice = device;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        // Serial Port Profile UUID
        UUID BTMODULEUUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
        try {
            // A failure to connect or to get the streams ends the thread, and the scanner's next
            // pass replaces the ended thread with a new one.
            mSocket = mDevice.createInsecureRfcommSocketToServiceRecord(BTMODULEUUID);
            mSocket.connect();

            // Retrieve reference to the input and output streams
            mInputStream = mSocket.getInputStream();
            // The streams are assigned only after connect succeeds; until then sendMessage sees
            // null and writes nothing.
            mOutputStream = mSocket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Logger.INSTANCE.v("Firefly", "Thread Live!");

        byte[] buffer = new byte[16]; // 16 pieces
        int bytes;
        // Set up sonic firefly
        try {
            Logger.INSTANCE.d("Firefly","Start interaction with device: "+mDevice.getAddress()+" send \"d\" char. bytes: "+Arrays.toString("d".getBytes()));
            // A failed write here is only logged, and the read loop still starts.
            mOutputStream.write("d".getBytes());
        } catch (IOException e) {
            Logger.INSTANCE.v("Firefly", "Failed to send preauth.");
            e.printStackTrace();
        }

        Logger.INSTANCE.d("Firefly","start read challenge string from device: "+mDevice.getAddress());

        // From here isConnected reports true. It stays true after a read error ends the loop,
        // since only the overlong-challenge path clears it.
        isRunning = true;
        String challenge = "";
        // In state 1 incoming bytes are ignored; the loop just keeps reading so the connection and
        // the thread stay up.
        int state = 0; // 0 = read challenge, 1 = await completion.
        // Keep listening to the InputStream while connected
        while (isRunning) {
            try {
                // Read from the InputStream
                bytes = mInputStream.read(buffer);
                // Convert and log Bluetooth data
                final String strReceived = new String(buffer, 0, bytes);
                // Each read returns however many bytes arrived, at most 16, so one challenge can
                // span several reads.
                Logger.INSTANCE.d("FireflyRAWRX","RAW RX "+strReceived.length()+" bytes = "+strReceived);

                if (state == 0) {
                    // if char equals character e, do nothing and skip
                    if (!strReceived.equals("e")) {
                        // The check compares the whole chunk, so an e that arrives together with
                        // other bytes is appended like any other data.
                        challenge += strReceived;
                    }
                    Logger.INSTANCE.d("FireflyRAWRX","Challenge is now "+challenge+" ("+challenge.length()+")");
                    // The accumulated text is rechecked after every read; once it is valid, the
                    // response is written and the accumulator is cleared for state 1.
                    if (SonicAuthentication.isValidChallenge(challenge)) {
                        Logger.INSTANCE.d("FireflyRAWRX","Challenge is valid now");
                        String data = SonicAuthentication.generateResponse(challenge);
                        Logger.INSTANCE.d("FireflyRAWRX","Send generated response to device: "+mDevice.getAddress()+" generateResponse: "+data);
                        mOutputStream.write(data.getBytes());
                        buffer = new byte[16];
                        challenge = "";
                        state = 1;
                    } else {
                        // not valid yet: give up if too long, otherwise keep reading
                        if (challenge.length() > 16) {
                            // Challenge is too long, wipe all!
                            Logger.INSTANCE.d("FireflyRAWRX","Connection with: "+mDevice.getAddress()+" Challenge is longer than needed");

                            // Example: reads of 10 and then 8 characters give 18, which is over
                            // 16, with no valid challenge, so the loop stops and the socket is
                            // closed below.
                            buffer = new byte[16];
                            // Stop reading
                            isRunning = false;
                            challenge = "";
                        } else {
                            Logger.INSTANCE.d("FireflyRAWRX","Connection with: "+mDevice.getAddress()+" Challenge is shorter than needed");
                            // do nothing, continue like normal.
                        }
                    }

                }


            } catch (IOException e) {
                // You should only land in this place of your code, if
                // the connection with your Bluetooth Device has been
                // terminated.
                Logger.INSTANCE.e("Firefly","Connection with: "+mDevice.getAddress()+" Problem in Bluetooth thread RX routine.",e);
                break;
            }
        }
        // Reached on both loop exits, the overlong challenge and the read error, so the socket is
        // closed either way.
        try {
            mSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Send data to the remote device
    public void sendMessage(FireflyMessage input) {
        // Runs on the caller's thread. The field is read once into a local so the null check and
        // the write use the same reference, and write errors are only logged.
        try {
            OutputStream mmOutStream = mOutputStream;
            if (mmOutStream != null) {
                mmOutStream.write(input.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Handler mRingHandler;
    /**
     * Sends a flash and reposts itself every 2000 ms. Once stopAfterRing has set the flag, this
     * flash is the last and the flag is reset, so a later startRing repeats again. Example:
     * flashes at 0, 2 and 4 s with stopAfterRing called at 3 s make the 4 s flash the last.
     */
    private Runnable doRing = new Runnable() {
        @Override
        public void run() {
            sendMessage(FireflyMessage.MESSAGE_FLASH);
            if (!mStopRepeat) {
                mRingHandler.postDelayed(doRing, 2000);
            } else {
                mStopRepeat = false;
            }
        }
    };

    public void startRing(Handler handler) {
        // Only the first handler is ever kept, and later arguments are ignored. Each call posts
        // another chain, so two calls without a stop flash twice per period.
        if (mRingHandler == null) {
            mRingHandler = handler;
        }
        mRingHandler.post(doRing);
    }

    public void stopRing() {
        if (mRingHandler == null) return;
        try {
            // Cancels the pending repost at once, unlike stopAfterRing, which lets one more flash
            // go out; mStopRepeat is left unchanged.
            mRingHandler.removeCallbacks(doRing);
        } catch (Exception ignored) {

        }
    }

    public boolean isForDevice(BluetoothDevice state) {
        // Matches on hardware address, so a different BluetoothDevice object for the same device
        // still matches.
        return state.getAddress().equals(mDevice.getAddress());
    }

    public boolean isConnected() {
        // Reflects the read loop's flag, not the socket state; fireflyIsConnected pairs it with
        // isAlive.
        return isRunning;
    }

    private boolean mStopRepeat;
    public void stopAfterRing() {
        mStopRepeat = true;
    }



    private boolean isRunning = false;
}
