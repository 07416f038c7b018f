/*
 * Wraps an Android AudioRecord that captures mono 16-bit PCM for AudioAPI's record-stream
 * interface. The constructor picks the capture source and buffer size and turns a rejected
 * configuration into BAD_PARAMETER. Each operation copies mAudioRecord into a local and checks it
 * first, so after release() has set the field to null, reads return 0, state reports Uninitialized
 * and start() throws. Echo cancelling, gain control and noise suppression are attached to the
 * recording's audio session on demand and released together in release(). read() converts the byte
 * count AudioRecord reports into a sample count.
 */
package us.dorvobex.sdk.service;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

class AudioRecordStream implements AudioAPI.IRecordStream
{
    /**
     * Per-instance trace module, named with the instanceId so several streams can be told apart in
     * logs.
     */
    private final int tTrace;
    /**
     * Set to null by release(); every other method reads it once into a local before use.
     */
    private @Nullable AudioRecord mAudioRecord;
    private AudioEffect mEchoCanceller = null;
    private AudioEffect mNoiseSuppressor = null;
    private AudioEffect mGainController = null;

    AudioRecordStream(int instanceId, AudioAPI.AudioDeviceDetails deviceDetails, int requestedSampleRate_Hz) throws APIException
    {
        tTrace = Debug.registerTraceModule("SDK-AudioRecord-" + instanceId);

        // getMinBufferSize gives the smallest byte buffer the device accepts for this rate, mono,
        // 16-bit.
        int buffer_length = AudioRecord.getMinBufferSize(requestedSampleRate_Hz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        //
        // TODO no clear analysis of what this should be
        //
        buffer_length = Math.max(buffer_length, (requestedSampleRate_Hz / 2));

        // A null deviceDetails falls back to the VOICE_COMMUNICATION source.
        int streamType = (deviceDetails == null) ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : deviceDetails.mAudioStream;
        try
        {
            // AudioRecord throws IllegalArgumentException for unsupported parameters; that case is
            // logged and rethrown as BAD_PARAMETER.
            mAudioRecord = new AudioRecord(streamType, requestedSampleRate_Hz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer_length);
        }
        catch (IllegalArgumentException e)
        {
            Debug.trace(tTrace, Debug.Level.ERROR, "Failed to create AudioRecord for '" + (deviceDetails == null ? "(null)" : deviceDetails.mName) + ", source = " + Text.interpretItem(streamType, MediaRecorder.AudioSource.class, null) + "': " + e);
            throw new APIException(SDKResult.BAD_PARAMETER);
        }
        Debug.trace(tTrace, Debug.Level.DEBUG, " associated with " + (deviceDetails == null ? "(null)" : deviceDetails.mIdentifier) + " '" + (deviceDetails == null ? "(null)" : deviceDetails.mName) + "', source = " + Text.interpretItem(streamType, MediaRecorder.AudioSource.class, null) + ", buffer = " + buffer_length);
    }

    /**
     * False both for a null record (after release) and for one whose native setup failed.
     */
    private static boolean isInitialised(AudioRecord audioRecord)
    {
        return (audioRecord != null) && (audioRecord.getState() != AudioRecord.STATE_UNINITIALIZED);
    }

    @Override
    public AudioAPI.StreamState getState()
    {
        AudioRecord audioRecord = mAudioRecord;
        if (!isInitialised(audioRecord))
            return AudioAPI.StreamState.Uninitialized;

        switch (audioRecord.getRecordingState())
        {
        case AudioRecord.RECORDSTATE_RECORDING: return AudioAPI.StreamState.Running;
        case AudioRecord.RECORDSTATE_STOPPED: return AudioAPI.StreamState.Stopped;
        // Any recording state other than recording or stopped is logged and reported as
        // Uninitialized.
        default: Debug.trace(tTrace, Debug.Level.ERROR, "Unrecognized state: " + Text.interpretItem(audioRecord.getRecordingState(), AudioRecord.class, "RECORDSTATE_")); return AudioAPI.StreamState.Uninitialized;
        }
    }

    @Override
    public void setEchoCanceller(boolean enable)
    {
        // Enabling creates an AcousticEchoCanceler bound to this recording's session; disabling
        // only acts if one was created earlier, otherwise it does nothing.
        AudioRecord audioRecord = mAudioRecord;
        if (!isInitialised(audioRecord))
            return;

        if (enable)
        {
            if (AcousticEchoCanceler.isAvailable())
            {
                Debug.trace(tTrace, Debug.Level.VERBOSE, "Creating EchoCanceller..");
                mEchoCanceller = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
            }
            else
                Debug.trace(tTrace, Debug.Level.WARN, "NOT Creating EchoCanceller: It is not available");
        }

        // setEnabled can throw IllegalStateException, which is logged and not propagated.
        if (mEchoCanceller != null)
        {
            try
            {
                Debug.trace(tTrace, Debug.Level.ACTION, "EchoCanceller.setEnabled(" + enable + ")");
                mEchoCanceller.setEnabled(enable);
            }
            catch (IllegalStateException e)
            {
                Debug.trace(tTrace, Debug.Level.ERROR, "EchoCanceller.setEnabled(" + enable + ") failed: " + e);
            }
        }
    }

    @Override
    public void setGainController(boolean enable)
    {
        // Same pattern as the echo canceller: AutomaticGainControl is created only when enabling
        // and the device reports it available.
        AudioRecord audioRecord = mAudioRecord;
        if (!isInitialised(audioRecord))
            return;

        if (enable)
        {
            if (AutomaticGainControl.isAvailable())
            {
                Debug.trace(tTrace, Debug.Level.VERBOSE, "Creating AutomaticGainControl..");
                mGainController = AutomaticGainControl.create(audioRecord.getAudioSessionId());
            }
            else
                Debug.trace(tTrace, Debug.Level.WARN, "NOT Creating AutomaticGainControl: It is not available");
        }

        if (mGainController != null)
        {
            try
            {
                Debug.trace(tTrace, Debug.Level.ACTION, "AutomaticGainControl.setEnabled(" + enable + ")");
                mGainController.setEnabled(enable);
            }
            catch (IllegalStateException e)
            {
                Debug.trace(tTrace, Debug.Level.ERROR, "AutomaticGainControl.setEnabled(" + enable + ") failed: " + e);
            }
        }
    }

    @Override
    public void setNoiseSuppressor(boolean enable)
    {
        // Same pattern again for NoiseSuppressor; an unavailable effect only logs a warning.
        AudioRecord audioRecord = mAudioRecord;
        if (!isInitialised(audioRecord))
            return;

        if (enable)
        {
            if (NoiseSuppressor.isAvailable())
            {
                Debug.trace(tTrace, Debug.Level.VERBOSE, "Creating NoiseSuppressor..");
                mNoiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
            }
            else
                Debug.trace(tTrace, Debug.Level.WARN, "NOT Creating NoiseSuppressor: It is not available");
        }

        if (mNoiseSuppressor != null)
        {
            try
            {
                Debug.trace(tTrace, Debug.Level.ACTION, "NoiseSuppressor.setEnabled(" + enable + ")");
                mNoiseSuppressor.setEnabled(enable);
            }
            catch (IllegalStateException e)
            {
                Debug.trace(tTrace, Debug.Level.ERROR, "NoiseSuppressor.setEnabled(" + enable + ") failed: " + e);
            }
        }
    }

    @Override
    public void start() throws APIException
    {
        // An uninitialised or released record throws APIMOD_RESOURCE_NOT_INITIALISED rather than
        // failing silently.
        @Nullable AudioRecord audioRecord = mAudioRecord;
        if (!isInitialised(audioRecord))
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);

        audioRecord.startRecording();
    }

    @Override
    public int read(ByteBuffer aBuffer, int numSamplesToRead)
    {
        AudioRecord audioRecord = mAudioRecord;
        if (!isInitialised(audioRecord))
            return 0;   // Will happen on closing if readThread calls before recordClose

        // Negative results are AudioRecord error codes; they are logged by name and reported as
        // zero.
        int samples_read = audioRecord.read(aBuffer, numSamplesToRead);
        //
        // VERY IMPORTANT! Take a note of what samples_read actually
        // given here is, on return:
        //
        //             samples_read == ERROR_INVALID_OPERATION if Record was not initialized
        //                             ERROR_BAD_VALUE         if input parameters are invalid
        //                             ERROR                   if no sync is done and no data will be read
        //                             otherwise               actual number of ***BYTES*** read
        //
        if (samples_read < 0)
        {
            Debug.trace(tTrace, Debug.Level.ERROR, "readBytes(" + numSamplesToRead + ") - " + Text.interpretItem(samples_read, AudioRecord.class, "ERROR_"));
            return 0;
        }

        // Halves the byte count to 16-bit samples: 320 bytes read gives 160 samples.
        return (samples_read * 8 / 16);
    }

    @Override
    public void stop()
    {
        AudioRecord audioRecord = mAudioRecord;
        try
        {
            // An IllegalStateException from stopping is logged and swallowed so release() can
            // continue.
            if (isInitialised(audioRecord))
                audioRecord.stop();
        }
        catch (IllegalStateException e)
        {
            Debug.trace(tTrace, Debug.Level.ERROR, "recordStop: " + e);
        }
    }

    @Override
    public void release()
    {
        // Recording is stopped before the field is cleared and the native record released, and
        // effects are released after the record.
        stop();
        AudioRecord audioRecord = mAudioRecord;
        mAudioRecord = null;
        if (isInitialised(audioRecord))
            audioRecord.release();

        if (mEchoCanceller != null) mEchoCanceller.release();
        if (mNoiseSuppressor != null) mNoiseSuppressor.release();
        if (mGainController != null) mGainController.release();
        mEchoCanceller = null;
        mNoiseSuppressor = null;
        mGainController = null;
    }
}
