/*
 * Wraps an Android AudioTrack that plays mono 16-bit PCM in streaming mode for AudioAPI's
 * play-stream interface. The constructor builds the track at full volume, may route it to an HDMI
 * output, and maps a rejected configuration to BAD_PARAMETER. Each operation copies mAudioTrack
 * into a local and checks it, so once release() clears the field, writes return 0 and start()
 * throws. write() turns a sample count into a byte range of the caller's buffer and converts the
 * bytes accepted back into samples.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

class AudioTrackStream implements AudioAPI.IPlayStream
{
    private final int tTrace;
    private @Nullable AudioTrack mAudioTrack;
    private short[] mPlayBuffer;

    AudioTrackStream(int instanceId, AudioAPI.AudioDeviceDetails deviceDetails, int requestedSampleRate_Hz) throws APIException
    {
        try
        {
            // The buffer size argument is the sample rate taken as bytes: at 8000 Hz that is 8000
            // bytes, 4000 mono 16-bit samples, half a second of audio.
            @Nullable AudioTrack audioTrack = new AudioTrack(
                (deviceDetails == null) ? AudioManager.STREAM_VOICE_CALL : deviceDetails.mAudioStream,
                requestedSampleRate_Hz,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                requestedSampleRate_Hz,
                AudioTrack.MODE_STREAM);
            // Assigned inside the try because the field is final; if the track constructor throws,
            // the constructor exits with BAD_PARAMETER instead.
            tTrace = Debug.registerTraceModule("SDK-AudioPlay" + instanceId);
            // Playback starts at the track's maximum volume; setVolume() can lower it later.
            audioTrack.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());

            //
            // Try to use the HDMI device, if possible, for video playback.
            //
            if (AudioAPI.WANT_HDMI_AUDIO)
            if (deviceDetails != null && (deviceDetails.hasFlag(4)))
            {
                // Reached only when AudioAPI.WANT_HDMI_AUDIO is set and deviceDetails.hasFlag(4)
                // holds; without an HDMI output the default routing stays.
                AudioDeviceInfo hdmiDevice = findAudioDevice(AudioDeviceInfo.TYPE_HDMI, AudioManager.GET_DEVICES_OUTPUTS);
                if (hdmiDevice != null)
                {
                    Debug.trace(tTrace, Debug.Level.ALWAYS, "Routing output to " + Text.interpretItem(hdmiDevice.getType(), AudioDeviceInfo.class, "TYPE_") + " '" + hdmiDevice.getProductName() + "'..");
                    audioTrack.setPreferredDevice(hdmiDevice);
                }
            }

            Debug.trace(tTrace, Debug.Level.DEBUG, " associated with " + (deviceDetails == null ? "(null)" : deviceDetails.mIdentifier) + " '" + (deviceDetails == null ? "(null)" : deviceDetails.mName) + "', output = " + Text.interpretItem((deviceDetails == null ? AudioManager.STREAM_VOICE_CALL : deviceDetails.mAudioStream), AudioManager.class, "STREAM_"));
            mAudioTrack = audioTrack;
        }
        catch (IllegalArgumentException e)
        {
            throw new APIException(SDKResult.BAD_PARAMETER);
        }
    }

    //
    // You can get various audio input and output devices using getDevices(int) of AudioManager,
    // and choose if this devices is the one you want for recording or playback by looking at AudioDeviceInfo.
    //
    private AudioDeviceInfo findAudioDevice(int deviceType, int deviceFlag)
    {
        // Returns the first device of the requested type in the list for deviceFlag, or null when
        // the service, the AudioManager or a match is absent.
        SDKService service = SDKService.getInstance();
        AudioManager audioManager = (service == null ? null : (AudioManager) service.getSystemService(Context.AUDIO_SERVICE));
        AudioDeviceInfo[] devices = (audioManager == null ? null : audioManager.getDevices(deviceFlag));
        if (devices != null)
            for (AudioDeviceInfo deviceInfo: devices)
                if (deviceInfo.getType() == deviceType)
                    return deviceInfo;

        return null;
    }

    private static boolean isInitialised(AudioTrack audioTrack)
    {
        return (audioTrack != null) && (audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED);
    }

    @Override
    public void setVolume(int alvVolume)
    {
        AudioTrack audioTrack = mAudioTrack;
        if (isInitialised(audioTrack))
        {
            // Scales against Short.MAX_VALUE: 32767 gives 1.0 and 16384 gives about 0.5.
            float vol = (float) alvVolume / (float) Short.MAX_VALUE;
            audioTrack.setStereoVolume(vol, vol);
        }
    }

    @Override
    public AudioAPI.StreamState getState()
    {
        AudioTrack audioTrack = mAudioTrack;
        if (!isInitialised(audioTrack))
            return AudioAPI.StreamState.Uninitialized;

        switch (audioTrack.getPlayState())
        {
        case AudioTrack.PLAYSTATE_PLAYING: return AudioAPI.StreamState.Running;
        case AudioTrack.PLAYSTATE_PAUSED: return AudioAPI.StreamState.Paused;
        case AudioTrack.PLAYSTATE_STOPPED: return AudioAPI.StreamState.Stopped;
        // Any play state other than playing, paused or stopped is logged and reported as
        // Uninitialized.
        default: Debug.trace(tTrace, Debug.Level.ERROR, "Unrecognized state: " + Text.interpretItem(audioTrack.getPlayState(), AudioTrack.class, "PLAYSTATE_")); return AudioAPI.StreamState.Uninitialized;
        }
    }

    @Override
    public void start() throws APIException
    {
        @Nullable AudioTrack audioTrack = mAudioTrack;
        if (!isInitialised(audioTrack))
            throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);

        try
        {
            // play() throwing IllegalStateException is reported as AUDIOMOD_DRIVER_FAIL.
            audioTrack.play();
        }
        catch (IllegalStateException e)
        {
            throw new APIException(SDKResult.AUDIOMOD_DRIVER_FAIL);
        }
    }

    @Override
    public void stop()
    {
        AudioTrack audioTrack = mAudioTrack;
        if (isInitialised(audioTrack))
        {
            // Flushing first discards queued audio, so stop() halts output without playing out
            // what was buffered.
            audioTrack.flush();
            try
            {
                audioTrack.stop();
            }
            catch (IllegalStateException e)
            {
                Debug.trace(tTrace, Debug.Level.ERROR, "stop(): " + e);
            }
        }
    }

    @Override
    public void release()
    {
        @Nullable AudioTrack audioTrack = mAudioTrack;
        // Clearing the field before stopping makes concurrent write() and getState() calls see an
        // uninitialised stream.
        mAudioTrack = null;     // Release as early as possible
        if (isInitialised(audioTrack))
        {
            audioTrack.stop();
            audioTrack.release();
        }
    }

    @Override
    public int write(ByteBuffer aBuffer, int numSamplesToWrite)
    {
        // Two bytes per sample: 160 samples gives a 320-byte range from position 0. The buffer's
        // position and limit are changed even if the track turns out to be uninitialised.
        int bytes_to_write = numSamplesToWrite * 16 / 8;
        aBuffer.position(0);
        aBuffer.limit(bytes_to_write);

        AudioTrack audioTrack = mAudioTrack;
        if (!isInitialised(audioTrack))
            return 0;

        // TODO consider sending in the timestamp
        int retVal = audioTrack.write(aBuffer, aBuffer.limit(), AudioTrack.WRITE_NON_BLOCKING);
        //
        // VERY IMPORTANT! Take a note of what the number of samples that was written
        // on return is:-
        //
        // On error a negative code is returned.
        // Otherwise we'll get the number of bytes written.
        //
        if (retVal < 0)
        {
            Debug.trace(tTrace, Debug.Level.ERROR, "writeBytes(" + numSamplesToWrite + ") - " + Text.interpretItem(retVal, AudioTrack.class, "ERROR_"));
            return 0;
        }
        // The write is non-blocking, so fewer bytes than requested may be accepted; the byte count
        // is halved back to samples, 320 bytes giving 160.
        return (retVal * 8 / 16);
    }
}
