/*
 * Connects Android audio routing to a native audio driver. Playback and capture devices (handset,
 * speakerphone, an optional wired headset, paired Bluetooth devices that offer the audio service,
 * and optional HDMI) are collected into two lists addressed by index, with slot 0 of each held by
 * a null 'None' entry, and list, status and selection changes are reported to native code. Play
 * and record channels, numbered from 1, each own one stream; starting a channel first sets the
 * Android route (Bluetooth SCO, speakerphone) for the selected devices, then updatePlayMode picks
 * the audio mode. Each record channel has a thread that reads about every 20 ms and passes packets
 * to native code, while playback data arrives through playBuffer. activateJNI must be called with
 * at least one play and one record channel before channels can start, and broadcast and Bluetooth
 * profile callbacks keep device status current and switch to and from a wired headset
 * automatically.
 */
package us.dorvobex.sdk.service;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.receiver.AudioBroadcastReceiver;
import us.dorvobex.sdk.receiver.event.SDKAudioHDMIEvent;
import us.dorvobex.sdk.receiver.event.SDKAudioHeadsetEvent;
import us.dorvobex.sdk.receiver.event.SDKAudioListener;
import us.dorvobex.sdk.receiver.event.SDKBluetoothAudioDeviceEvent;
import us.dorvobex.sdk.util.Text;

/**
 * Service module that owns the device lists, the current and previous selections, the channel
 * arrays and the Bluetooth headset proxy. The device lists and selections are replaced under this
 * object's monitor, and channels copy the selected entry under that monitor before they take their
 * own lock.
 */
class AudioAPI extends ServiceAPI
{
    /**
     * Trace module id shared by the AudioAPI code; PlayChannel and RecordChannel each register and
     * shadow their own per-index module.
     */
    public final static int tTrace =
            Debug.registerTraceModule("SDK-AudioAPI", 64);

    /**
     * @brief   Audio stream state enumeration
     */
    enum StreamState
    {
        Uninitialized,  // Stream is uninitialized
        Paused,         // Stream is initialized, but paused
        Running,        // Stream is active
        Stopped         // Stream is stopped
    }

    /**
     * One entry in a play or record device list. Entries are matched across enumerations by
     * mIdentifier and never by position. mStatus is the only mutable field and is changed in place
     * by updateDeviceState.
     */
    static class AudioDeviceDetails
    {
        /**
         * Bit values for mFlags, which are tested with hasFlag. fSpeaker turns on the speakerphone
         * when a route is switched, fBluetooth makes the route use SCO, and fHDMI makes a status
         * change count as a list change in compareChanges.
         */
        final static int fSpeaker = 1;      // Speakerphone device
        final static int fBluetooth = 2;    // Bluetooth Device
        final static int fHDMI = 4;         // HDMI Device (AV Receiver etc.)

        final String                    mName;
        final String                    mBTAddress;
        final String                    mIdentifier;
        /**
         * Capability bits as passed by enumerateAvailableDevices. The wired headset entries get 7
         * and 6, the only values there that contain bit 4, and onHeadsetStateChangedEvent finds
         * the headset by testing that bit.
         */
        final int                       mCapabilities;
        /**
         * Stream type handed to the stream classes with the entry; record entries carry plain
         * numbers rather than AudioManager constants.
         */
        final int                       mAudioStream;
        final int                       mFlags;
        /**
         * Written by updateDeviceState and read by the selection and fallback logic, which treats
         * only Available and Unknown as usable.
         */
        APIValue.AUDIODEVICE_STATUS     mStatus;

        /**
         * Constructor for Bluetooth entries: it always sets mFlags to fBluetooth alone and keeps
         * the device address, which updateBluetoothDeviceStatus compares with the connected
         * devices.
         */
        AudioDeviceDetails(String name, String identifier, APIValue.AUDIODEVICE_STATUS status, int capabilities, String btaddr, int streamtype)
        {
            mName = name;
            mIdentifier = identifier;
            mStatus = status;
            mCapabilities = capabilities;

            mFlags = fBluetooth;
            mAudioStream = streamtype;
            mBTAddress = btaddr;
        }

        /**
         * Constructor for entries that are not Bluetooth: the flags are given explicitly and
         * mBTAddress stays null, so only fBluetooth entries have an address to compare.
         */
        AudioDeviceDetails(String name, String identifier, APIValue.AUDIODEVICE_STATUS status, int capabilities, int flags, int streamtype)
        {
            mName = name;
            mIdentifier = identifier;
            mStatus = status;
            mCapabilities = capabilities;

            mFlags = flags;
            mAudioStream = streamtype;
            mBTAddress = null;
        }

        /**
         * Returns the enum position of the status, so its meaning depends on the declaration order
         * of AUDIODEVICE_STATUS.
         */
        int status()
        {
            return mStatus.ordinal();
        }

        /**
         * True only when every bit of the mask is set. For example, capabilities 7 pass a test for
         * 4, but 3 and 2 fail it.
         */
        boolean hasCapability(int capability)
        {
            return (mCapabilities & capability) == capability;
        }

        /**
         * All-bits test, like hasCapability; passing 0 as the mask always returns true.
         */
        boolean hasFlag(int mask)
        {
            return (mFlags & mask) == mask;
        }
    }

    /**
     * Playback stream contract used by PlayChannel. PlayChannel calls start() after every write,
     * so start() is invoked repeatedly while the stream plays, and stop() always comes before
     * release().
     */
    interface IPlayStream
    {
        StreamState getState();

        void stop();
        void release();

        void start() throws APIException;
        void setVolume(int volume);
        /**
         * Its return value is compared with numberOfSamples, and any mismatch is only logged.
         */
        int  write(ByteBuffer playBuffer, int numberofSamples) throws APIException;
    }

    /**
     * Capture stream contract used by RecordChannel. The three filter setters are called right
     * after construction from mFilterStates and again whenever the filter settings change.
     */
    interface IRecordStream
    {
        StreamState getState();

        void stop();
        void release();

        void start() throws APIException;
        /**
         * Called from the record thread with the buffer capacity as its limit; only a positive
         * return is forwarded to native code.
         */
        int read(ByteBuffer playBuffer, int bufferSizeInBytes);

        void setEchoCanceller(boolean enabled);
        void setGainController(boolean enabled);
        void setNoiseSuppressor(boolean enabled);
    }

    /**
     * Decides whether Bluetooth devices may be enumerated or watched. It returns false when there
     * is no service instance or any required permission is denied, logging the first missing one.
     * Below API level M no runtime check is made and the result is true.
     */
    private static boolean canUseBluetooth()
    {
        SDKService sdk = SDKService.getInstance();
        if (sdk == null)
            return false;

        List<String> needsPermissionToUse = new Vector<>();
        // BLUETOOTH_CONNECT is only required from API level S, so it is only added to the list
        // there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            needsPermissionToUse.add(Manifest.permission.BLUETOOTH_CONNECT);
        // checkSelfPermission exists only from API level M, so all three permissions are checked
        // inside this block.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            needsPermissionToUse.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            needsPermissionToUse.add(Manifest.permission.BLUETOOTH);

            for (String perm : needsPermissionToUse)
            {
                int permcheck = sdk.checkSelfPermission(perm);
                if (permcheck != PackageManager.PERMISSION_GRANTED)
                {
                    Debug.trace(tTrace, Debug.Level.WARN, "Permission '" + perm + "' = " + Text.interpretItem(permcheck, PackageManager.class, "PERMISSION_") + ", so Bluetooth devices will not be listed");
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Volume bounds for the SDK; the maximum equals Short.MAX_VALUE, 32767.
     */
    static final int SDK_VOLUME_MIN = 0;
    static final int SDK_VOLUME_MAX = Short.MAX_VALUE;

    /**
     * AUTOMATIC_SWITCHING and STATE_NOTIFICATIONS are bits 21 and 20, and together they make up
     * EVENT_MASK (3 << 20).
     */
    private final static int AUTOMATIC_SWITCHING = (1 << 21);

    private final static int EVENT_MASK = (3 << 20);
    private final static int STATE_NOTIFICATIONS = (1 << 20);
    private static final int LOWLEVEL_MASK = 0x10333;

    /**
     * Feature bits passed to JNIInitialiseDriver through sFlags. Each *_ON_OFF value holds its
     * *_ON bit plus the next bit up; for example AEC_ON_OFF 0x3 holds AEC_ON 0x1. sFlags stores
     * the *_ON_OFF values, while mFilterStates stores only the *_ON bits.
     */
    private static final int LOWLEVEL_MIXER = 0x10000;

    private static final int LOWLEVEL_AEC_ON        = 0x00001;
    private static final int LOWLEVEL_AEC_ON_OFF    = 0x00003;

    private static final int LOWLEVEL_NS_ON         = 0x00100;
    private static final int LOWLEVEL_NS_ON_OFF     = 0x00300;

    private static final int LOWLEVEL_AGC_ON        = 0x00010;
    private static final int LOWLEVEL_AGC_ON_OFF    = 0x00030;
    private static final int SOFTWARE_MASK          = 0x20ccc;

    private final static int RECORD_RATE = 16000;   // Sampling rate used to record audio
    private final static int RECORD_INTERVAL = 20;  // Time period to record for (ms)
    private final static int PLAY_RATE = 16000;     // Sampling rate used for playback
    private final static int PLAY_INTERVAL = 60;    // Send a play buffer this often (mS)

    /**
     * Loads the native libraries once per class. The constructor refuses to run unless every
     * library in sJNILoader loaded; the codec loader is kept but not checked here.
     */
    static
    {
        sJNILoader = new LibraryLoader(
                new String [] {"Xyclops", "DSPCommon", "AudioMod"}).loadAllLibraries();
        sJNICodecs = new LibraryLoader(
                new String [] {"gsm", "g722"}).loadAllLibraries();
    }

    private static final LibraryLoader sJNILoader; // .so file
    private static final LibraryLoader sJNICodecs; // .so file
    /**
     * Feature bits fixed in the constructor from the effects available on the device. The set*
     * filter methods test them before they enable a filter.
     */
    private final int sFlags;

    /**
     * HDMI output is listed only from API level M, and only on a device whose Build.MODEL matches
     * the given pattern exactly.
     */
    static final boolean WANT_HDMI_AUDIO = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && Build.MODEL.matches("PortalTV");
    /**
     * The wired headset entries are left out of both lists for one model; without them, headset
     * broadcasts are ignored.
     */
    private static final boolean WANT_WIRED_HEADSET = !Build.MODEL.equalsIgnoreCase("SHIELD Android TV");

    private final BroadcastEventListener mBroadcastEventListener;
    /**
     * True between a successful activation and a deactivation in activateJNI. playStart,
     * RecordChannel.start and native status updates depend on it.
     */
    private boolean mbNativeDriverActive = false;
    /**
     * True once JNIInitialiseDriver has succeeded and until release() deinitialises the driver.
     * activateJNI checks it and initialises the driver again when it is false.
     */
    private boolean mbInitialized;
    /**
     * SCO link state: connectBluetoothAudio moves Off to Starting, the broadcast callback sets
     * Connected or Off, and disconnectBluetoothAudio sets Off.
     */
    private enum BluetoothAudioChannelState
    {
        Off,
        Starting,
        Connected
    };

    /**
     * Index 0 of each list holds null, the 'None' device, so every loop over entries starts at 1.
     * The list is replaced as a whole by enumerateAvailableDevices and is not edited in place.
     */
    private List<AudioDeviceDetails> mPlayDevices;
    private List<AudioDeviceDetails> mRecordDevices;
    private BluetoothAudioChannelState mBluetoothAudioChannelState = BluetoothAudioChannelState.Off;
    /**
     * The requested LOWLEVEL_*_ON filter bits, applied to every new record stream in
     * RecordChannel.start.
     */
    private int mFilterStates = 0;
    /**
     * Index into mPlayDevices; 0 means 'None'. It stays valid across enumerations because it is
     * remapped by identifier whenever the list is replaced.
     */
    private int mPlaySelected = 0;
    private int mRecordSelected = 0;
    /**
     * Selection held before the last automatic switch; it is the fallback used when a wired
     * headset is unplugged.
     */
    private int mOldPlaySelected = 0;
    private int mOldRecordSelected = 0;
    /**
     * Set from each headset event and read by the next enumeration to give the wired microphone
     * entry Available or NotPresent.
     */
    private boolean mbHeadsetHasMic = false;

    /**
     * Created by activateJNI with one more slot than there are channels, so that channel numbers
     * start at 1; the slots are filled lazily by getPlayChannel.
     */
    private PlayChannel[] mPlayChannels = null;
    private RecordChannel[] mRecordChannels = null;
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Headset profile proxy, delivered asynchronously to mProfileListener after
     * registerBluetoothHeadsetState; while it is null, no Bluetooth device counts as connected.
     */
    private BluetoothHeadset mBluetoothHeadset = null;
    private final BluetoothProfile.ServiceListener mProfileListener;

    //region SDK Setup functions
    AudioAPI() throws APIException
    {
        // The whole construction runs under this object's monitor, so the final fields and the
        // first device lists are set before other synchronized methods can run.
        synchronized(this)
        {
            SDKService sdk = SDKService.getInstance();

            // Construction fails without a service instance or with any library missing, because
            // the native calls below need the libraries.
            if (sdk == null || !sJNILoader.areAllLibrariesLoaded())
            {
                throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
            }

            // The effects query is used for logging and as a gate: the three filters are probed
            // only when the query returns a non-null array.
            AudioEffect.Descriptor[] effects = AudioEffect.queryEffects();

            if (effects != null)
                for (AudioEffect.Descriptor de : effects)
                    Debug.trace(tTrace, Debug.Level.DEBUG, "Audio Effect: "+ Text.pad(de.name, 32, true, ' ') + " by '" + de.implementor + "', mode = " + de.connectMode);

            // Notifications and the mixer are always requested. For example, with all three
            // filters available the flags become 0x110000 | 0x333 = 0x110333, which is traced in
            // hex below.
            int iFlags = STATE_NOTIFICATIONS | LOWLEVEL_MIXER;
            if (effects != null)
            {
                if (AcousticEchoCanceler.isAvailable())
                    iFlags |= LOWLEVEL_AEC_ON_OFF;
                if (NoiseSuppressor.isAvailable())
                    iFlags |= LOWLEVEL_NS_ON_OFF;
                if (AutomaticGainControl.isAvailable())
                    iFlags |= LOWLEVEL_AGC_ON_OFF;
            }

            // Fixed here for the object's lifetime; filter availability is not checked again
            // later.
            sFlags = iFlags;

            // Receives the headset proxy from getProfileProxy. On connection it stores the proxy
            // and refreshes the status of the Bluetooth entries; on disconnection it drops the
            // proxy, so later status checks see no connected devices.
            mProfileListener = new BluetoothProfile.ServiceListener()
            {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy)
                {
                    switch (profile)
                    {
                        case BluetoothProfile.HEADSET:
                        {
                            Debug.trace(tTrace, Debug.Level.EVENT, "BluetoothProfile.HEADSET proxy connected: " + proxy);

                            // Other profile values are ignored, and a proxy of an unexpected type
                            // is not stored, but the status refresh still runs.
                            if(proxy instanceof BluetoothHeadset)
                                mBluetoothHeadset = (BluetoothHeadset) proxy;
                            updateBluetoothDeviceStatus();
                            break;
                        }
                    }
                }

                @Override
                public void onServiceDisconnected(int profile)
                {
                    switch (profile)
                    {
                        case BluetoothProfile.HEADSET:
                        {
                            if (mBluetoothHeadset != null)
                            {
                                Debug.trace(tTrace, Debug.Level.EVENT, "BluetoothProfile.HEADSET proxy disconnected");
                                mBluetoothHeadset = null;
                            }
                            break;
                        }
                    }
                }
            };

            try
            {
                Debug.trace(tTrace, Debug.Level.ALWAYS, "JNIInitialiseDriver(" + Integer.toString(sFlags, 16) + ")..");
                // The driver is initialised before enumeration, so the JNIAudioDeviceListChanged
                // calls made by enumerateAvailableDevices reach an initialised driver.
                JNIInitialiseDriver(sFlags);
            }
            catch(UnsatisfiedLinkError e)
            {
                // A link failure is recorded against AudioMod in the loader and turned into an SDK
                // error, so the constructor never completes with an unlinked driver.
                sJNILoader.markLibraryAsUnsatisfiedLink("AudioMod");
                Debug.trace(tTrace, Debug.Level.ERROR, "JNIInitialiseDriver(" + Integer.toString(sFlags, 16) + ") failed: "+e);
                throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
            }

            // The first enumeration always replaces both null lists, because handset and
            // speakerphone entries are always added and count as new devices.
            enumerateAvailableDevices();
            // The broadcast listener registers its receiver as it is constructed, so device events
            // can arrive as soon as this line has run.
            mBroadcastEventListener = new BroadcastEventListener(sdk);
            // Todo: Set mbInitialized based on JNIInitialiseDriver()
            mbInitialized = true;
        } // synchronized
    }

    /**
     * Lifecycle teardown: it stops the headset proxy and the broadcast receiver but leaves the
     * channels and the native driver alone; release() does the full teardown.
     */
    @Override
    public void onDestroy()
    {
        unregisterBluetoothHeadsetState();
        if (mBroadcastEventListener != null)
            mBroadcastEventListener.release();
    }

    /**
     * Full teardown: broadcasts and Bluetooth monitoring are stopped first so that no callback
     * touches the channels while they are released. Then every channel stream is released, the
     * channel arrays are dropped and the driver is deinitialised if it was initialised.
     * activateJNI can bring the driver back later.
     */
    @Override
    public void release()
    {
        if (mBroadcastEventListener != null)
            mBroadcastEventListener.release();

        unregisterBluetoothHeadsetState();

        synchronized(this)
        {
            // Slot 0 and channels never used stay null, so each entry is checked before release.
            if (mPlayChannels != null)
            {
                for (PlayChannel pch : mPlayChannels)
                    if (pch != null)
                        pch.release();
            }
            if (mRecordChannels != null)
            {
                for (RecordChannel rch : mRecordChannels)
                    if (rch != null)
                        rch.release();
            }
            mPlayChannels = null;
            mRecordChannels = null;
            // Deinitialisation needs both the libraries and a prior successful initialisation;
            // mbInitialized is cleared in either case so activateJNI will initialise again.
            if(sJNILoader.areAllLibrariesLoaded() && mbInitialized)
            {
                JNIDeinitialiseDriver();
            }
            mbInitialized = false;
        }
    }

    /**
     * Runs release() when the object is collected, so the driver and streams are freed even if
     * release() was never called.
     */
    @Override protected void finalize() throws Throwable
    {
        release();
        super.finalize();
    }

    /**
     * Only marks active play channels; each one is restarted on its next write, not here.
     */
    private void restartPlayStreams()
    {
        if (mPlayChannels != null)
        {
            for (PlayChannel pch : mPlayChannels)
            {
                if (pch != null)
                    pch.restart();
            }
        }
    }

    /**
     * Unlike playback, each active record channel is stopped and restarted right away on the newly
     * selected device.
     */
    private void restartRecordStreams()
    {
        if (mRecordChannels != null)
        {
            for (RecordChannel rch : mRecordChannels)
                if (rch != null)
                    rch.restart();
        }
    }

    //endregion

    //region Device enumeration
    private static int keepSelection(AudioDeviceDetails device, int selected, List<AudioDeviceDetails> newList)
    {
        // A null device means the caller already found and applied its new index, so the selection
        // is kept as it is.
        if (device == null)
            return selected;
        // An index past the end of the new list counts as no match.
        AudioDeviceDetails now = (selected < newList.size()) ? newList.get(selected) : null;
        // Keeps the index only when the new list holds the same identifier, ignoring case, at that
        // position, and otherwise falls back to 0 ('None'). For example, if selection 3 was the
        // wired headset output and the new list still has it at 3, the result stays 3; if it is
        // gone, the result is 0.
        return (now != null && device.mIdentifier.equalsIgnoreCase(now.mIdentifier)) ? selected : 0;
    }

    /**
     * Counts the entries added or removed between two enumerations, plus HDMI entries whose status
     * changed, and logs each addition and removal. A null old list makes every new entry an
     * addition. Only a count above zero makes the caller replace the list.
     */
    private int compareChanges(String mixedCaseString, List<AudioDeviceDetails> oldList, List<AudioDeviceDetails> newList)
    {
        int changes = 0;

        HashMap<String, AudioDeviceDetails> remainingDevices = new HashMap<>();
        // Index 0 of both lists is the null 'None' entry and is skipped. Devices are matched by
        // mIdentifier, so a device that changes only name, or status other than HDMI, does not
        // count as a change.
        int index = 1;   // Skip NULL device
        // Each old entry is loaded into a map by identifier; whatever new entries do not claim is
        // left over as removed.
        if (oldList != null)
            for (; index < oldList.size(); index++)
            {
                AudioDeviceDetails deo = oldList.get(index);
                remainingDevices.put(deo.mIdentifier, deo);
            }
        for (index = 1; index < newList.size(); index++)
        {
            AudioDeviceDetails dei = newList.get(index);
            if (remainingDevices.containsKey(dei.mIdentifier))
            {
                // Removing a matched identifier from the map keeps it out of the removed count.
                // For a matched entry, a status change is counted only for an HDMI entry.
                if (remainingDevices.remove(dei.mIdentifier).mStatus != dei.mStatus && dei.hasFlag(AudioDeviceDetails.fHDMI))
                    ++changes;
            }
            else
            {
                Debug.trace(tTrace, Debug.Level.ALWAYS,
                        "  " + mixedCaseString + " Device Added: " + dei.mIdentifier + ": '" + dei.mName + "', " + dei.mStatus);
                ++changes;
            }
        }
        // What is left in the map existed before and is missing now.
        for (AudioDeviceDetails deo : remainingDevices.values())
        {
            Debug.trace(tTrace, Debug.Level.ALWAYS,
                    "  " + mixedCaseString + " Device Removed: " + deo.mIdentifier + ": '" + deo.mName + "', was " + deo.mStatus );
            ++changes;
        }
        return changes;
    }

    /**
     * Builds a space-separated list of BluetoothClass.Service constant names that the class
     * reports, for example "AUDIO TELEPHONY", by reflecting over the public static int fields. It
     * is used only in trace output.
     */
    private static String listBTServicesFor(BluetoothClass btCls)
    {
        StringBuilder sb = new StringBuilder();
        // Fields that are not static or not int are skipped, so getInt(null) reads only the static
        // service constants.
        for (Field f : BluetoothClass.Service.class.getFields())
            if ((f.getModifiers() & Modifier.STATIC) != 0  &&
                    int.class.isAssignableFrom(f.getType()))
            {
                try
                {
                    if (btCls.hasService(f.getInt(null)))
                        sb.append((sb.length() > 0) ? " " : "").append(f.getName());
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
            }
        return sb.toString();
    }

    /**
     * Formats one AudioDeviceInfo for tracing. The device type is printed by its TYPE_ constant
     * name.
     */
    private String dumpAudioDeviceInfo(AudioDeviceInfo devInfo)
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Type:").append(Text.interpretItem(devInfo.getType(), AudioDeviceInfo.class, "TYPE_"));
        // getAddress() is only called from API level P.
        if(Build.VERSION_CODES.P <= Build.VERSION.SDK_INT)
           sb.append(", Address:").append("'").append(devInfo.getAddress()).append("'");
        sb.append(", Id=").append(devInfo.getId());
        // The product name is printed only when it differs from the device model.
        if(!Build.MODEL.equalsIgnoreCase(devInfo.getProductName().toString()))
            sb.append(", ProductName='").append(devInfo.getProductName()).append("'");
        return sb.toString();
    }

    /**
     * Logs every input and output device reported by AudioManager; getDevices needs API level M,
     * so nothing is logged below it.
     */
    private void dumpAudioDeviceInfoLists(AudioManager am)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            AudioDeviceInfo[] devInfos = null;

            devInfos = am.getDevices(AudioManager.GET_DEVICES_INPUTS);
            if (devInfos != null)
                for (AudioDeviceInfo devInfo : devInfos)
                    Debug.trace(tTrace, Debug.Level.ALWAYS, "AudioDeviceInfo.Input  = " + dumpAudioDeviceInfo(devInfo));

            devInfos = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (devInfos != null)
                for (AudioDeviceInfo devInfo : devInfos)
                    Debug.trace(tTrace, Debug.Level.ALWAYS, "AudioDeviceInfo.Output = " + dumpAudioDeviceInfo(devInfo));
        }
    }

    /**
     * Builds new play and record lists from fixed entries, paired Bluetooth devices and HDMI, then
     * under the monitor compares them with the current lists. Each list that changed is replaced,
     * with its current and previous selections moved to the same identifiers, and native code is
     * told through JNIAudioDeviceListChanged. Without a service instance or native libraries it
     * does nothing.
     */
    private void enumerateAvailableDevices()
    {
        SDKService sdk = SDKService.getInstance();
        if (sdk != null && sJNILoader.areAllLibrariesLoaded())
        {
            // Without the permissions, no adapter is fetched and no Bluetooth entries are added.
            boolean useBluetooth = canUseBluetooth();             // Check permissions
            if (useBluetooth)
                getBluetoothAdapter(sdk);
            BluetoothAdapter bta = (useBluetooth) ? mBluetoothAdapter : null;

            AudioManager mAudioManager = (AudioManager) sdk.getSystemService(Context.AUDIO_SERVICE);
            boolean bWiredHeadset = mAudioManager.isWiredHeadsetOn();
            // The wired headset status follows AudioManager at enumeration time; later changes
            // arrive through onHeadsetStateChangedEvent.
            APIValue.AUDIODEVICE_STATUS wiredAvailability =  bWiredHeadset ? APIValue.AUDIODEVICE_STATUS.Available : APIValue.AUDIODEVICE_STATUS.Unplugged;
            // The wired microphone status is Unknown while no headset is plugged in, and otherwise
            // follows the microphone flag from the last headset event.
            APIValue.AUDIODEVICE_STATUS wiredMicAvailability = (!bWiredHeadset) ? APIValue.AUDIODEVICE_STATUS.Unknown :
                                                                (mbHeadsetHasMic
                                                                 ? APIValue.AUDIODEVICE_STATUS.Available
                                                                 : APIValue.AUDIODEVICE_STATUS.NotPresent);

            // Add Rendering device
            List<AudioDeviceDetails> playDevices = new ArrayList<>();
            playDevices.add(null); // Index 0 reserved for 'None' device used when disabled
            // Handset and speakerphone outputs are always Available. Because they are always new
            // on the first run, the first comparison always finds changes.
            playDevices.add(new AudioDeviceDetails("Handset Speaker",           "{0/handset.output}",       APIValue.AUDIODEVICE_STATUS.Available, 3, 0,  AudioManager.STREAM_VOICE_CALL));
            playDevices.add(new AudioDeviceDetails("Speakerphone",              "{1/speaker.output}",       APIValue.AUDIODEVICE_STATUS.Available, 3, AudioDeviceDetails.fSpeaker,  AudioManager.STREAM_VOICE_CALL));
            if(WANT_WIRED_HEADSET)
                playDevices.add(new AudioDeviceDetails("Wired Headset Speakers",    "{2/wired-headset.output}", wiredAvailability, 7, 0,  AudioManager.STREAM_MUSIC));

            // Add Capture device
            List<AudioDeviceDetails> recordDevices = new ArrayList<>();
            recordDevices.add(null); // Index 0 reserved for 'None' device used when disabled
            // The capture list mirrors the play list: 'None', handset and speakerphone always come
            // first, then the optional wired microphone, then Bluetooth.
            recordDevices.add(new AudioDeviceDetails("Handset Microphone",          "{0/handset.input}",        APIValue.AUDIODEVICE_STATUS.Available, 2, 0,  7));
            recordDevices.add(new AudioDeviceDetails("Speakerphone Microphone",     "{1/speaker.input}",        APIValue.AUDIODEVICE_STATUS.Available, 2, AudioDeviceDetails.fSpeaker,  7));
            if(WANT_WIRED_HEADSET)
            {
                AudioDeviceDetails e;
                // The record stream type for the wired microphone depends on the device model.
                e = new AudioDeviceDetails("Wired Headset Microphone", "{2/wired-headset.input}", wiredMicAvailability, 6, 0,  Build.MODEL.equals("AT100") ? 5 : 1);
                recordDevices.add(e);
            }
            // Add Bluetooth devices
            if(bta != null)
            {
                try
                {
                    // The list of connected devices comes from the headset proxy; before the proxy
                    // arrives it stays null and every paired device is listed as Unplugged.
                    List<BluetoothDevice> connected = (mBluetoothHeadset == null) ? null : mBluetoothHeadset.getConnectedDevices();

                    if (connected != null)
                    {
                        for (BluetoothDevice dev : connected)
                        {
                            Debug.trace(tTrace, Debug.Level.VERBOSE, "Connected BT Device = " + dev.getAddress() + ", '" + dev.getName() + "' type = " + Text.interpretItem(dev.getType(), BluetoothDevice.class, "DEVICE_TYPE_") + "), Services{" + listBTServicesFor(dev.getBluetoothClass()) + "}");
                        }
                    }
                    // Only paired devices are listed, so a device that is connected but not paired
                    // is not added.
                    Set<BluetoothDevice> bondedDevices = bta.getBondedDevices();
                    for (BluetoothDevice bd : bondedDevices)
                    {
                        BluetoothClass btc = bd.getBluetoothClass();
                        // A device becomes an entry only if its Bluetooth class reports the AUDIO
                        // service; a missing class means no entry.
                        boolean hasA2DP = btc != null && btc.hasService(BluetoothClass.Service.AUDIO);
                        StringBuilder sb = new StringBuilder();
                        if (btc == null)
                            sb.append(", (no BTClass provided!)");
                        else
                        {
                            sb.append(", deviceClass = (Major: ");
                            sb.append(Text.interpretItem(btc.getMajorDeviceClass(), BluetoothClass.Device.Major.class, ""));
                            sb.append(", ");
                            sb.append(Text.interpretItem(btc.getDeviceClass(), BluetoothClass.Device.class, ""));
                            sb.append("), Services{").append(listBTServicesFor(btc)).append("}");
                        }
                        Debug.trace(tTrace, Debug.Level.VERBOSE, "Paired BT Device = " + bd.getAddress() + ", '" + bd.getName() +"', type = " + Text.interpretItem(bd.getType(), BluetoothDevice.class, "DEVICE_TYPE_") + sb);

                        if (hasA2DP)
                        {
                            String address = bd.getAddress();
                            // Without an address a device is skipped, because the address builds
                            // the identifier that matches entries across enumerations.
                            if (address == null || address.isEmpty())
                                continue;

                            String name = bd.getName();
                            // A missing or empty name is replaced by the address so that the entry
                            // still has a display name.
                            if (name == null || name.isEmpty())
                            {
                                Debug.trace(tTrace, Debug.Level.WARN, "Bluetooth device[" + address + "] does not have a friendly name. Using macID");
                                name = address;
                            }
                            APIValue.AUDIODEVICE_STATUS status = APIValue.AUDIODEVICE_STATUS.Unplugged;

                            // Addresses are compared ignoring case; a paired device that appears
                            // in the connected list is Available.
                            if (connected != null)
                                for (BluetoothDevice dev : connected)
                                    if (dev.getAddress().equalsIgnoreCase(bd.getAddress()))
                                    {
                                        status = APIValue.AUDIODEVICE_STATUS.Available;
                                        break;
                                    }
                            // Each Bluetooth device gives one play and one record entry, with
                            // matching identifiers that differ only by the .output and .input
                            // suffix.
                            playDevices.add(new AudioDeviceDetails(name, "{bluetooth/" + address + ".output}", status, 3, address, AudioManager.STREAM_VOICE_CALL));
                            recordDevices.add(new AudioDeviceDetails(name, "{bluetooth/" + address + ".input}", status, 2, address, 7));
                        }
                    }
                }
                catch (RuntimeException e)
                {
                    Debug.trace(tTrace, Debug.Level.WARN, "Cannot enumerate Bluetooth devices: " + e);
                }
            }

            // The trace of the platform device lists runs before the HDMI probe, whether HDMI is
            // wanted or not.
            dumpAudioDeviceInfoLists(mAudioManager);
            // Add HDMI Output
            if (WANT_HDMI_AUDIO)
            {
                // HDMI is Available if any output device has TYPE_HDMI and Unplugged otherwise.
                // The HDMI entry is always listed when WANT_HDMI_AUDIO is set.
                APIValue.AUDIODEVICE_STATUS stat = APIValue.AUDIODEVICE_STATUS.Unplugged;

                AudioDeviceInfo[] ain = mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                if (ain != null)
                    for (AudioDeviceInfo ai : ain)
                        if (ai.getType() == AudioDeviceInfo.TYPE_HDMI)
                        {
                            stat = APIValue.AUDIODEVICE_STATUS.Available;
                            break;
                        }

                playDevices.add(new AudioDeviceDetails("HDMI", "{hdmi.output}", stat, 3, AudioDeviceDetails.fHDMI, AudioManager.STREAM_VOICE_CALL));
            }

            // The comparison and the swap run under the monitor, so channels never read a
            // selection index that belongs to a different list.
            synchronized(this)
            {
                Debug.trace(tTrace, Debug.Level.ACTION, "enumerateAvailableDevices() - Processing changes - START");

                // Both lists are compared before either is swapped, and each list is replaced only
                // if its own count is above zero.
                int nRenderingChanges = compareChanges("Play", mPlayDevices, playDevices);
                int nCaptureChanges = compareChanges("Record", mRecordDevices, recordDevices);

                // A list is replaced only when entries were added or removed. Before replacing it,
                // the current and previous selections are re-indexed to the same identifiers in
                // the new list, so that inserted or removed entries do not move the selection to
                // another device. A selection whose device is gone falls back to 0, 'None'.
                if (nRenderingChanges > 0)
                {
                    if (mPlayDevices != null)
                    {
                        // Both the current and the previous selected entries are read from the old
                        // list before it is replaced.
                        AudioDeviceDetails currentDevice = mPlayDevices.get(mPlaySelected);
                        AudioDeviceDetails oldDeviceSelected = mPlayDevices.get(mOldPlaySelected);
                        for(int n = 1; n < playDevices.size(); n++)
                        {
                            AudioDeviceDetails what = playDevices.get(n);
                            // The previous selection, as the current one, is matched by identifier
                            // against each new entry.
                            if (currentDevice != null && currentDevice.mIdentifier.equalsIgnoreCase(what.mIdentifier))
                            {
                                if (mPlaySelected != n)
                                {
                                    Debug.trace(tTrace, Debug.Level.INFO, "PlayDevice index changed from " + mPlaySelected + " to " + n + " for: " + currentDevice.mIdentifier + ", '" + currentDevice.mName + "'");
                                    mPlaySelected = n;
                                    currentDevice = null;
                                }
                            }
                            // A found previous selection is cleared to null, so keepSelection
                            // below keeps the new index instead of checking it again.
                            if (oldDeviceSelected != null && oldDeviceSelected.mIdentifier.equalsIgnoreCase(what.mIdentifier) && mOldPlaySelected != n)
                            {
                                Debug.trace(tTrace, Debug.Level.INFO, "PlayDevice index changed from " + mOldPlaySelected + " to " + n  + " for: " + oldDeviceSelected.mIdentifier + ", '" + oldDeviceSelected.mName + "'");
                                mOldPlaySelected = n;
                                oldDeviceSelected = null;
                            }
                        }
                        // Entries not found in the new list fall back to 0 ('None'); an entry
                        // found at its old index keeps that index.
                        mPlaySelected = keepSelection(currentDevice, mPlaySelected, playDevices);
                        mOldPlaySelected = keepSelection(oldDeviceSelected, mOldPlaySelected, playDevices);
                    }
                    // Native code is told before the field is swapped; the second argument, the
                    // reason, is always 0 here.
                    JNIAudioDeviceListChanged(true, 0);
                    mPlayDevices = playDevices;
                }
                if (nCaptureChanges > 0)
                {
                    if (mRecordDevices != null)
                    {
                        AudioDeviceDetails currentDevice = mRecordDevices.get(mRecordSelected);
                        AudioDeviceDetails oldDeviceSelected = mRecordDevices.get(mOldRecordSelected);
                        for (int n = 1; n < recordDevices.size(); n++)
                        {
                            AudioDeviceDetails what = recordDevices.get(n);
                            if (currentDevice != null && currentDevice.mIdentifier.equalsIgnoreCase(what.mIdentifier))
                            {
                                if (mRecordSelected != n)
                                {
                                    Debug.trace(tTrace, Debug.Level.INFO, "RecordDevice index changed from " + mRecordSelected + " to " + n + " for: " + currentDevice.mIdentifier + ", '" + currentDevice.mName + "'");
                                    mRecordSelected = n;
                                    currentDevice = null;
                                }
                            }
                            if (oldDeviceSelected != null && oldDeviceSelected.mIdentifier.equalsIgnoreCase(what.mIdentifier) && mOldRecordSelected != n)
                            {
                                Debug.trace(tTrace, Debug.Level.INFO, "RecordDevice index changed from " + mOldRecordSelected + " to " + n + " for: " + oldDeviceSelected.mIdentifier + ", '" + oldDeviceSelected.mName + "'");
                                mOldRecordSelected = n;
                                oldDeviceSelected = null;
                            }
                        }
                        mRecordSelected = keepSelection(currentDevice, mRecordSelected, recordDevices);
                        mOldRecordSelected = keepSelection(oldDeviceSelected, mOldRecordSelected, recordDevices);
                    }
                    JNIAudioDeviceListChanged(false, 0);
                    mRecordDevices = recordDevices;
                }
                Debug.trace(tTrace, Debug.Level.RESULT, "enumerateAvailableDevices() - Processing changes - END");
            }
        }
    }

    /**
     * Recomputes Available or Unplugged for every Bluetooth entry from the devices connected to
     * the headset proxy, and reports each entry whose status changed through updateDeviceState.
     * The lists themselves are not changed. It does nothing without permissions or an adapter.
     */
    private void updateBluetoothDeviceStatus()
    {
        SDKService sdk = SDKService.getInstance();

        boolean useBluetooth = sdk != null && canUseBluetooth();
        // A missing adapter means Bluetooth was never set up or was unregistered, and then no
        // status is changed.
        if(!useBluetooth || mBluetoothAdapter == null)
            return;

        // Without a proxy every Bluetooth entry becomes Unplugged.
        List<BluetoothDevice> connected = (mBluetoothHeadset == null) ? null : mBluetoothHeadset.getConnectedDevices();

        String macid;
        APIValue.AUDIODEVICE_STATUS status;
        synchronized (this)
        {
            // Rendering
            for (int n = 1; n < mPlayDevices.size(); n++)
            {
                AudioDeviceDetails dev = mPlayDevices.get(n);
                if(dev != null && dev.hasFlag(AudioDeviceDetails.fBluetooth))
                {
                    macid = dev.mBTAddress;

                    status = APIValue.AUDIODEVICE_STATUS.Unplugged;
                    if (connected != null)
                        for (BluetoothDevice bdc : connected)
                            if (bdc.getAddress().equalsIgnoreCase(macid))
                            {
                                status = APIValue.AUDIODEVICE_STATUS.Available;
                                break;
                            }
                    // updateDeviceState is called only for real changes; it also ignores equal
                    // values itself.
                    if (dev.mStatus != status)
                        updateDeviceState(n, true, status);
                }
            }
        }

        // Capture
        for (int n = 1; n < mRecordDevices.size(); n++)
        {
            AudioDeviceDetails dev = mRecordDevices.get(n);
            if(dev != null && dev.hasFlag(AudioDeviceDetails.fBluetooth))
            {
                macid = dev.mBTAddress;

                status = APIValue.AUDIODEVICE_STATUS.Unplugged;
                if (connected != null)
                    for (BluetoothDevice bdc : connected)
                        if (bdc.getAddress().equalsIgnoreCase(macid))
                        {
                            status = APIValue.AUDIODEVICE_STATUS.Available;
                            break;
                        }
                // Play and record entries for one device are updated separately, each by its own
                // index in its own list.
                if (dev.mStatus != status)
                    updateDeviceState(n, false, status);
            }
        }
    }

    /**
     * Asks the adapter for the headset profile proxy, unless one is already held. The proxy
     * arrives later through mProfileListener, which then refreshes the Bluetooth status.
     */
    private void registerBluetoothHeadsetState(BluetoothAdapter bta, Context context)
    {
        if(bta == null)
            return;

        if(mBluetoothHeadset == null)
        {
            Debug.trace(tTrace, Debug.Level.ACTION, "registerBluetoothHeadsetState(" +  bta + ", " + context + "), " + mProfileListener);
            if (mProfileListener == null)
                Debug.trace(tTrace, Debug.Level.ERROR, "registerBluetoothHeadsetState() but no listener created");

            // The request is made even when the listener is missing; the missing listener is only
            // logged as an error.
            bta.getProfileProxy(context, mProfileListener, BluetoothProfile.HEADSET);
        }
    }

    /**
     * Closes the headset proxy and drops the adapter, so later status refreshes return early until
     * an adapter is fetched again. A runtime failure from closing is logged and the adapter is
     * still cleared.
     */
    private void unregisterBluetoothHeadsetState()
    {
        if(mBluetoothAdapter == null)
            return;

        try
        {
            if (mBluetoothHeadset != null)
            {
                Debug.trace(tTrace, Debug.Level.ACTION, "unregisterBluetoothHeadsetState(" +  mBluetoothAdapter + "), " + mProfileListener + ", " + mBluetoothHeadset);
                mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
                mBluetoothHeadset = null;
            }
        }
        catch (RuntimeException e)
        {
            Debug.trace(tTrace, Debug.Level.WARN, "Unable to unregister from Bluetooth headset status monitoring: " + e);
        }
        // The adapter is cleared even when no proxy was held.
        mBluetoothAdapter = null;
    }

    /**
     * Starts a Bluetooth SCO link, but only from the Off state; while Starting or Connected,
     * repeated route switches do nothing. The state becomes Connected only when the broadcast
     * callback reports it.
     */
    private void connectBluetoothAudio(AudioManager logicalAudioDevice)
    {
        synchronized (this)
        {
            if (mBluetoothAudioChannelState == BluetoothAudioChannelState.Off)
            {
                if (logicalAudioDevice != null)
                {
                    Debug.trace(tTrace, Debug.Level.VERBOSE, "Connecting Bluetooth..");

                    try
                    {
                        // The state is set to Starting before the calls, so a failure below leaves
                        // the state at Starting.
                        mBluetoothAudioChannelState = BluetoothAudioChannelState.Starting;
                        logicalAudioDevice.setBluetoothScoOn(true);
                        // Any SCO session is stopped before a new one is started, so the link is
                        // always started from scratch.
                        logicalAudioDevice.stopBluetoothSco();
                        logicalAudioDevice.startBluetoothSco();
                    }
                    catch (RuntimeException e)
                    {
                        Debug.trace(tTrace, Debug.Level.WARN, "Cannot connect Bluetooth headset audio: " + e);
                    }
                }
            }
        }
    }

    /**
     * Stops SCO and turns the SCO route off, unless the selected play or record device is
     * Bluetooth; in that case it returns without change so the other direction keeps its link.
     */
    private void disconnectBluetoothAudio(AudioManager logicalAudioDevice)
    {
        AudioDeviceDetails playDeviceDetails, recDeviceDetails;

        synchronized (this)
        {
            // Both selections are copied under the monitor; the check below runs on those copies
            // outside the lock.
            playDeviceDetails = mPlayDevices.get(mPlaySelected);
            recDeviceDetails = mRecordDevices.get(mRecordSelected);
        }

        // Dont disconnect if any Bluetooth device is selected
        if((playDeviceDetails != null && playDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth)) ||
                (recDeviceDetails != null && recDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth)))
        {
            Debug.trace(tTrace, Debug.Level.WARN, "disconnectBluetoothAudio(" + mBluetoothAudioChannelState + ") while P:" + mPlaySelected + ", R:" + mRecordSelected +  " - still in use");
            return;
        }

        Debug.trace(tTrace, Debug.Level.ALWAYS, "disconnectBluetoothAudio(" + mBluetoothAudioChannelState + ") while P:" + mPlaySelected + ", R:" + mRecordSelected);
        // The state is set to Off before the AudioManager calls, so a failure below still leaves
        // it Off.
        mBluetoothAudioChannelState = BluetoothAudioChannelState.Off;
        if (logicalAudioDevice != null)
        {
            try
            {
                logicalAudioDevice.stopBluetoothSco();
                logicalAudioDevice.setBluetoothScoOn(false);
            }
            catch (RuntimeException e)
            {
                Debug.trace(tTrace, Debug.Level.WARN, "Could not disconnect bluetooth audio: " + e);
            }
        }
    }

    /**
     * Turns the native driver on only when there is at least one play channel and one record
     * channel, and off otherwise. For example, (1, 1) activates with arrays of length 2 and slot 0
     * unused, while (1, 0) calls release(). A request for the state already in force returns OK
     * without change.
     */
    private int activateJNI(int playChannels, int recordChannels)
    {
        boolean bActivate = playChannels > 0 && recordChannels > 0;
        synchronized (this)
        {
            if (mbNativeDriverActive == bActivate)
                return SDKResult.OK.result();

            Debug.trace(tTrace, Debug.Level.ALWAYS, "activateJNI(play:" + playChannels + ", record:" + recordChannels + ")");
            if (bActivate)
            {
                SDKService sdk = SDKService.getInstance();
                if (sdk == null)
                    return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();

                // After release() the driver is initialised again, and the broadcast receiver that
                // release() unregistered is registered again.
                if (!mbInitialized)
                {
                    try
                    {
                        JNIInitialiseDriver(sFlags);
                    }
                    catch (APIException e)
                    {
                        Debug.trace(tTrace, Debug.Level.ERROR, "JNIInitialiseDriver(" + Integer.toString(sFlags, 16) + ") failed: " + e);
                        return e.getSDKResult().result();
                    }
                    mbInitialized = true;
                    if (mBroadcastEventListener != null)
                        mBroadcastEventListener.mAudioBroadcastReceiver.Register(sdk, mBroadcastEventListener);
                }

                // Index 0 is unused, channels are numbered from 1
                mPlayChannels = new PlayChannel[playChannels + 1];
                mRecordChannels = new RecordChannel[recordChannels + 1];
                try
                {
                    // Bluetooth setup failures are logged but do not fail activation; Bluetooth
                    // devices just stay Unplugged.
                    boolean useBluetooth = canUseBluetooth();
                    if (useBluetooth)
                        getBluetoothAdapter(sdk);
                    BluetoothAdapter bta = (useBluetooth) ? mBluetoothAdapter : null;
                    if (bta != null && bta.isEnabled())
                        registerBluetoothHeadsetState(bta, sdk);
                }
                catch (RuntimeException e)
                {
                    Debug.trace(tTrace, Debug.Level.WARN, "Cannot listen for Bluetooth headset status: " + e);
                }
            }
            else
                release();
            // Set last, and only when activation has not returned early with an error.
            mbNativeDriverActive = bActivate;
        }
        return SDKResult.OK.result();
    }

    /**
     * Counts play channels whose stream is in any state other than Uninitialized; with no arrays
     * the count is 0.
     */
    private int countPlayingChannels()
    {
        if (mPlayChannels == null)
            return 0;
        int count = 0;
        for (PlayChannel pch : mPlayChannels)
            if (pch != null && pch.isActive())
                ++count;

        return count;
    }

    /**
     * Counts record channels whose stream is Running or Paused.
     */
    private int countRecordingChannels()
    {
        if (mRecordChannels == null)
            return 0;
        int count = 0;
        for (RecordChannel rch : mRecordChannels)
            if (rch != null && rch.isActive())
                ++count;

        return count;
    }


    //endregion

    //region  playback channel managment
    private class PlayChannel
    {
        /**
         * Channel number, from 1, used as the slot in mPlayChannels and passed to the stream.
         */
        private final int mIndex;
        private IPlayStream mPlayStream;
        /**
         * Set by restart() from the device-switching thread and read by the writing thread, which
         * is why it is volatile. While set, stop() keeps the audio route and the next write
         * rebuilds the stream on the newly selected device.
         */
        private volatile boolean mbPlayStreamChanged;
        private final int tTrace;

        /**
         * Creates an empty channel; no stream exists until start() is called.
         */
        PlayChannel(int index)
        {
            mPlayStream = null;
            mbPlayStreamChanged = false;
            mIndex = index;
            tTrace = Debug.registerTraceModule("SDK-AudioPlay-" + mIndex);
        }

        /**
         * Creates the play stream for the currently selected device if none exists. The route is
         * switched before the stream is built and switched back if building fails, so a failed
         * start leaves the route unchanged. When a stream already exists, only a trace is made.
         */
        public void start() throws APIException
        {
            AudioDeviceDetails playDeviceDetails;
            // The selected entry is copied under the AudioAPI monitor, then the channel monitor is
            // taken separately, so this method never holds both at once.
            synchronized (AudioAPI.this)
            {
                playDeviceDetails = mPlayDevices.get(mPlaySelected);
            }
        
            synchronized(this)
            {
                Debug.trace(tTrace, Debug.Level.VERBOSE, "start(" + mPlaySelected + ", " + ((playDeviceDetails == null) ? "(null)" : ("'" + playDeviceDetails.mName + "'")) + ") while " + ((mPlayStream == null) ? StreamState.Uninitialized : mPlayStream.getState()));

                if (mPlayStream == null)
                {
                    mbPlayStreamChanged = false;

                    // The route is set before the stream exists, and the stream is built for the
                    // entry read above.
                    switchAudioRoute(mPlaySelected, true);
                    try
                    {
                        mPlayStream = new AudioTrackStream(mIndex, playDeviceDetails, PLAY_RATE);
                    }
                    catch (APIException e)
                    {
                        // The route is switched back before the failure is passed on to the
                        // caller.
                        switchAudioRoute(mPlaySelected, false);
                        throw e;
                    }
                }
            }
        }

        /**
         * Defers the restart to the next write() rather than rebuilding here, and does nothing if
         * the channel is inactive.
         */
        public void restart()
        {
            if (isActive())
                mbPlayStreamChanged = true;
        }

        /**
         * Passes the value to the current stream without a lock or range check; it does nothing
         * while no stream exists.
         */
        public void setVolume(int boostDBFS)
        {
            if (mPlayStream != null)
                mPlayStream.setVolume(boostDBFS);
        }

        /**
         * Stops and releases the stream. The audio route is torn down only when this is not part
         * of a restart.
         */
        public void stop()
        {
            // A one-second watchdog on the main looper logs a possible deadlock if taking the lock
            // and stopping take longer; it is removed once the block finishes.
            final Runnable killtimer = () -> Debug.trace(tTrace, Debug.Level.ALWAYS, "stop(), watchdog fired. Possible deadlock");
            Handler watchdog = new Handler(Looper.getMainLooper());
            watchdog.postDelayed(killtimer, 1000);

            synchronized (this)
            {
                if (mPlayStream != null)
                {
                    Debug.trace(tTrace, Debug.Level.VERBOSE, "stop(" + mPlaySelected + ")");
                    mPlayStream.stop();
                    mPlayStream.release();
                    mPlayStream = null;
                }
                // During a restart the route is kept, so that start() can switch it straight to
                // the new device without dropping SCO or the speakerphone in between.
                if (!mbPlayStreamChanged)
                    switchAudioRoute(mPlaySelected, false);
            }       // synchronized
            watchdog.removeCallbacks(killtimer);
        }

        /**
         * A stream in any state except Uninitialized counts as active, including Stopped and
         * Paused.
         */
        public boolean isActive()
        {
            return  ((mPlayStream == null) ? StreamState.Uninitialized : mPlayStream.getState()) != StreamState.Uninitialized;
        }

        /**
         * Writes one packet of 16-bit samples to the stream. A pending restart is done first, by a
         * stop and start on the same thread; the monitor is reentrant, so the nested synchronized
         * calls do not block. Without a stream the packet is dropped.
         */
        synchronized void write(ByteBuffer byteBuffer, int numberOfSamples) throws APIException
        {
            if (mPlayStream == null)
            {
                Debug.trace(tTrace, Debug.Level.ERROR, "write(" + numberOfSamples + ") - not wanted");
                return;
            }
            // Two bytes per sample; for example, 320 samples give a limit of 640 bytes.
            int bytesPerPacket = (numberOfSamples * 16) / 8;    // 16 bits per sample
            // Position and limit are reset on every write, so only the first bytesPerPacket bytes
            // of the buffer are used.
            byteBuffer.position(0);
            byteBuffer.limit(bytesPerPacket);
            // The flag is cleared only after a successful restart; after a failure it stays set,
            // so the next write tries again.
            if (mbPlayStreamChanged)
            {
                try
                {
                    stop();
                    start();
                    mbPlayStreamChanged = false;
                }
                catch (APIException e)
                {
                    Debug.trace(tTrace, Debug.Level.ERROR, "Failed to restart stream: " + e);
                }
            }
            // A restart may have failed and left no stream.
            if (mPlayStream == null)
                return;

            int bytesPlayed = mPlayStream.write(byteBuffer, numberOfSamples);
            if (bytesPlayed != numberOfSamples)
                Debug.trace(tTrace, Debug.Level.WARN, "write(" + numberOfSamples + ") - only wrote " + bytesPlayed);

            // start() is called after every write, not only the first.
            mPlayStream.start();
        }

        /**
         * Stops and releases the stream but leaves the audio route as it is, unlike stop().
         */
        void release()
        {
            synchronized (this)
            {
                if (mPlayStream != null)
                {
                    mPlayStream.stop();
                    mPlayStream.release();
                    mPlayStream = null;
                }
            } // synchronized
        }

        /**
         * Sets the Android route for playback on play device index. On activation, SCO is
         * connected if the play or the current record device is Bluetooth, and disconnected
         * otherwise, and the speakerphone follows the fSpeaker flag of either device. On
         * deactivation the route is torn down only when the record selection index differs from
         * this one.
         */
        private void switchAudioRoute(int index, boolean bActive)
        {
            AudioDeviceDetails playDeviceDetails, captureDeviceDetails;
            SDKService sdk = SDKService.getInstance();
            if (sdk == null)
                return;

            AudioManager mAudioManager = null;
            mAudioManager = (AudioManager) sdk.getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager == null)
                return;

            // Play entry index and the current record entry are read together under the AudioAPI
            // monitor.
            synchronized (AudioAPI.this)
            {
                playDeviceDetails = mPlayDevices.get(index);
                captureDeviceDetails = mRecordDevices.get(mRecordSelected);
            }

            Debug.trace(tTrace, Debug.Level.ACTION, "switchAudioRoute(" + index + ", " + bActive + ") while (P:" + index + ", R:" + mRecordSelected + ")");
            if (bActive)
            {
                if ((captureDeviceDetails != null && captureDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth)) ||
                        (playDeviceDetails != null && playDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth)))
                {
                    connectBluetoothAudio(mAudioManager);
                }
                else
                    disconnectBluetoothAudio(mAudioManager);

                // The speakerphone is turned on if either direction uses the speaker entry, so
                // stopping one direction does not decide for the other.
                mAudioManager.setSpeakerphoneOn((playDeviceDetails != null && playDeviceDetails.hasFlag(AudioDeviceDetails.fSpeaker)) ||
                        (captureDeviceDetails != null && captureDeviceDetails.hasFlag(AudioDeviceDetails.fSpeaker)));
            }
            else
            {
                // todo Needs fixing when Stopped, should react to state?
                if (mRecordSelected != index)
                {
                    // A Bluetooth play device leads to the SCO disconnect attempt, which still
                    // refuses while either current selection is Bluetooth.
                    if (playDeviceDetails != null && playDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth))
                        disconnectBluetoothAudio(mAudioManager);
                    else if (playDeviceDetails != null && playDeviceDetails.hasFlag(AudioDeviceDetails.fSpeaker))
                        mAudioManager.setSpeakerphoneOn(false);
                }
            }
        }

        public int getIndex()
        {
            return mIndex;
        }
    } // class PlayChannel

    /**
     * Returns the channel for a number from 1, creating it on first use. It returns null for
     * numbers out of range or before activateJNI has created the array. The method is synchronized
     * so that one slot never gets two channels.
     */
    private synchronized PlayChannel getPlayChannel(int chIndex)
    {
        if (chIndex < 1 || mPlayChannels == null || chIndex >= mPlayChannels.length)
            return null;
        PlayChannel ch = mPlayChannels[chIndex];
        if (ch == null)
        {
            ch = new PlayChannel(chIndex);
            mPlayChannels[chIndex] = ch;
        }
        return ch;
    }

    /**
     * Starts play channel chIndex and then updates the audio mode. It fails with
     * RESOURCE_NOT_INITIALISED before activation and with NOTSUPPORTED for a bad channel number.
     */
    private int playStart(int chIndex)
    {
        Debug.trace(tTrace, Debug.Level.ALWAYS, "playStart(" + chIndex + ")");

        // This check runs before getPlayChannel, so no channel is created while the driver is
        // inactive.
        if (!mbNativeDriverActive)
            return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();

        PlayChannel pch = getPlayChannel(chIndex);
        if (pch == null)
            return SDKResult.NOTSUPPORTED.result();

        try
        {
            pch.start();
        }
        catch (APIException e)
        {
            Debug.trace(tTrace, Debug.Level.ERROR, "playStart(" + chIndex + ") failed: " + e);
            return e.getSDKResult().result();
        }

        // The audio mode is only updated after a successful start; a failed start returns before
        // it.
        updatePlayMode();
        return SDKResult.OK.result();
    }

    /**
     * Only channel 1 is ever reported as playing; any other number gives false without a lookup.
     */
    private boolean isChannelPlaying(int chIndex)
    {
        // TODO Implement Multi channel
        if (chIndex != 1)
            return false;

        PlayChannel pch = getPlayChannel(chIndex);
        return ( pch != null && pch.isActive());
    }

    /**
     * Passes a packet to the channel; an unknown channel or a write failure drops the packet, and
     * the failure is only logged.
     */
    private void playBuffer(int chIndex, ByteBuffer byteBuffer, int numberOfSamples)
    {
        PlayChannel ch = getPlayChannel(chIndex);
        if (ch != null)
        {
            try
            {
                ch.write(byteBuffer, numberOfSamples);
            }
            catch (APIException e)
            {
                Debug.trace(tTrace, Debug.Level.ERROR, "playBuffer(" + chIndex + ", .., " + numberOfSamples + ") failed: " + e);
                return;
            }
        }
    }

    /**
     * Stops the channel if it exists and always recalculates the audio mode; it always returns OK.
     */
    private int playStop(int chIndex)
    {
        Debug.trace(tTrace, Debug.Level.ALWAYS, "playStop(" + chIndex + ")");
        PlayChannel pch = getPlayChannel(chIndex);
        if (pch != null)
            pch.stop();
        updatePlayMode();
        return SDKResult.OK.result();
    }
    //endregion

    //region  capture channel managment
    private class RecordChannel implements Runnable
    {
        /**
         * Direct buffer for capture, reused for every read; its 960-byte capacity is the largest
         * read requested.
         */
        private final ByteBuffer recordBuffer = ByteBuffer.allocateDirect(960);
        private IRecordStream mRecordStream;
        /**
         * While set, stop() keeps the audio route so that restart() can move the stream to another
         * device without dropping the route.
         */
        private boolean mbRecordStreamChanged;
        private final int mIndex;
        private final int tTrace;
        /**
         * One capture thread per channel, created with the channel and started on the first
         * start(). Later starts wake it instead of creating a new thread.
         */
        private final Thread mRecordThread;

        /**
         * Creates the channel and its thread, but does not start the thread.
         */
        RecordChannel(int index)
        {
            mRecordStream = null;
            mbRecordStreamChanged = false;
            mIndex = index;
            tTrace = Debug.registerTraceModule("SDK-AudioRecord-" + mIndex);
            mRecordThread = new Thread(this, "AudioRec" + mIndex);
        }

        /**
         * Only Running and Paused count as active, unlike PlayChannel where Stopped also counts.
         */
        public boolean isActive()
        {
            StreamState streamState = ((mRecordStream == null) ? StreamState.Uninitialized : mRecordStream.getState());
            return  streamState == StreamState.Running || streamState == StreamState.Paused;
        }

        /**
         * Builds and starts the record stream for the selected capture device, applies the stored
         * filter settings, then starts or wakes the capture thread. The route is switched first
         * and switched back if building or starting fails. If a stream already exists, nothing
         * happens.
         */
        public void start() throws APIException
        {
            // The driver must be active, because the thread sends every packet to native code.
            if (!mbNativeDriverActive)
                throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
        
            AudioDeviceDetails captureDeviceDetails;
            synchronized (AudioAPI.this)
            {
                captureDeviceDetails = mRecordDevices.get(mRecordSelected);
            }
        
            synchronized(this)
            {
                if (mRecordStream == null)
                {
                    Debug.trace(tTrace, Debug.Level.VERBOSE, "start(" + mRecordSelected + ")...");
                    mbRecordStreamChanged = false;

                    switchAudioRoute(mRecordSelected, true);
                    try
                    {
                        mRecordStream = new AudioRecordStream(mIndex, captureDeviceDetails, RECORD_RATE);

                        // Each filter follows its *_ON bit in mFilterStates, so settings made
                        // before this stream existed still apply to it.
                        mRecordStream.setEchoCanceller((mFilterStates & LOWLEVEL_AEC_ON) != 0);
                        mRecordStream.setGainController((mFilterStates & LOWLEVEL_AGC_ON) != 0);
                        mRecordStream.setNoiseSuppressor((mFilterStates & LOWLEVEL_NS_ON) != 0);

                        // The stream is started before the thread is woken, so the first read
                        // happens on a running stream.
                        mRecordStream.start();

                        // The thread is notified under its own monitor, the same one it waits on,
                        // so a wake-up cannot be lost between its null check and its wait.
                        synchronized (mRecordThread)
                        {
                            if (mRecordThread.isAlive())
                                mRecordThread.notify();
                            else
                            {
                                // As a daemon thread, an idle capture thread does not keep the
                                // process alive.
                                mRecordThread.setDaemon(true);
                                mRecordThread.start();
                            }
                        }
                    }
                    catch (APIException e)
                    {
                        switchAudioRoute(mRecordSelected, false);
                        throw e;
                    }
                }
            } // synchronized
        }

        /**
         * Capture loop for the whole life of the thread. While a stream exists it reads about
         * every RECORD_INTERVAL ms and forwards the data to native code; once the stream is gone
         * it waits on mRecordThread until start() notifies it.
         */
        public void run()
        {
            // Urgent audio priority keeps the 20 ms read cycle on time when the system is busy.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            Debug.trace(tTrace, Debug.Level.DEBUG, "Audio thread priority = " + Process.getThreadPriority(Process.myTid()));
        
            // The thread never ends: it alternates between the capture loop and the idle wait.
            while (Thread.currentThread() == mRecordThread)
            {
                long elapsed = 0;
                // mRecordStream is read here without the channel lock; a null seen here only ends
                // this pass of the capture loop.
                while (mRecordStream != null)
                {
                    // A negative elapsed means the last cycle overran, so the sleep is skipped to
                    // catch up.
                    if (elapsed >= 0)
                    {
                        try
                        {
                            // Sleeps for what is left of the period. For example, if the last read
                            // and send took 6 ms, it sleeps 14 ms; on the first pass elapsed is 0,
                            // so it sleeps the full 20 ms.
                            Thread.sleep(RECORD_INTERVAL - elapsed);
                        }
                        catch (final InterruptedException e)
                        {
                            Debug.trace(tTrace, Debug.Level.WARN, "record (active) interrupted");
                            // stop() interrupts the thread to cut the sleep short; continue goes
                            // back to the loop test, which then sees the null stream.
                            continue;
                        }
                    }

                    // Milliseconds from the monotonic clock, so changes to the wall clock do not
                    // disturb the timing.
                    long startTime = System.nanoTime() / 1000000;
                    int bytesRead;
                    // The channel lock keeps stop() from releasing the stream during a read.
                    synchronized (AudioAPI.RecordChannel.this)
                    {
                        // The stream may have been stopped since the loop test; continue goes back
                        // to the test and leaves the loop.
                        if(mRecordStream == null)
                            continue;

                        bytesRead = mRecordStream.read(recordBuffer, recordBuffer.capacity());
                    }
                    // Only positive counts are sent; a failed send is logged and capture goes on.
                    if (bytesRead > 0)
                    {
                        try
                        {
                            JNISendAudioPacket(mIndex, recordBuffer, bytesRead);
                        }
                        catch (APIException e)
                        {
                            Debug.trace(tTrace, Debug.Level.WARN, "record: sendPacket failed: " + e);
                        }
                    }
                    // The measured time covers both the read and the native send, so the next
                    // sleep makes up for both.
                    long stopTime = System.nanoTime() / 1000000;
                    elapsed = stopTime - startTime;
                    // A cycle longer than the period becomes -1, which skips exactly one sleep.
                    // For example, 25 ms gives -1, and the next read follows at once.
                    if (elapsed > RECORD_INTERVAL)
                        elapsed = -1;
                }
                // The null check and the wait run under the same monitor that start() notifies
                // under. If start() set a stream first, the thread does not wait and loops back to
                // capture.
                synchronized (mRecordThread)
                {
                    try
                    {
                        if (mRecordStream == null)
                            mRecordThread.wait();
                    }
                    catch (final InterruptedException e)
                    {
                        Debug.trace(tTrace, Debug.Level.WARN, "record (idle) interrupted");
                    }
                }
            }
        }

        /**
         * Stops and releases the stream, interrupts the thread so it leaves its sleep, and tears
         * down the route unless this is part of a restart.
         */
        public void stop()
        {
            Debug.trace(tTrace, Debug.Level.VERBOSE, "stop(" + mRecordSelected + ")...");
            synchronized (this)
            {
                if (mRecordStream != null)
                {
                    mRecordStream.stop();
                    mRecordStream.release();
                    mRecordStream = null;
                
                    // The interrupt is sent only when a stream was stopped, so an idle thread is
                    // not disturbed.
                    mRecordThread.interrupt();
                }
                if (!mbRecordStreamChanged)
                    switchAudioRoute(mRecordSelected, false);
            } // synchronized
            Debug.trace(tTrace, Debug.Level.VERBOSE, "recordStop() done");
        }

        /**
         * Moves an active channel to the currently selected capture device at once: the flag keeps
         * the route during stop(), and start() sets the new route and clears the flag again. If
         * start() fails, the flag stays set.
         */
        public synchronized void restart()
        {
            if(this.isActive())
            {
                try
                {
                    // The flag has to be set before stop(), or stop() would tear the route down
                    // between the two devices.
                    mbRecordStreamChanged = true;
                    stop();
                    start();
                }
                catch (APIException e)
                {
                    Debug.trace(tTrace, Debug.Level.WARN, "Failed to restart stream: " + e);
                }
            }
        }

        /**
         * Same as stop(), route teardown included; the thread keeps running and waits for a later
         * start().
         */
        void release()
        {
            stop();
        }

        /**
         * Applies the setting to the live stream only; the stored bit for future streams is kept
         * by AudioAPI.setEchoCanceller.
         */
        void attachEchoCanceller(boolean enabled)
        {
            synchronized (this)
            {
                if(mRecordStream == null)
                    Debug.trace(tTrace, Debug.Level.ERROR, "No record stream to attach EchoCanceller to");
                else
                    mRecordStream.setEchoCanceller(enabled);
            } // synchronized
        }

        /**
         * Same pattern as attachEchoCanceller, for noise suppression.
         */
        void attachNoiseSuppressor(boolean enabled)
        {
            synchronized (this)
            {
                if(mRecordStream == null)
                    Debug.trace(tTrace, Debug.Level.ERROR, "No record stream to attach Noise Suppressor to");
                else
                    mRecordStream.setNoiseSuppressor(enabled);
            } // synchronized
        }

        /**
         * Same pattern as attachEchoCanceller, for automatic gain control.
         */
        void attachGainController(boolean enabled)
        {
            synchronized (this)
            {
                if(mRecordStream == null)
                    Debug.trace(tTrace, Debug.Level.ERROR, "No record stream to attach Gain Controller to");
                else
                mRecordStream.setGainController(enabled);
            } // synchronized
        }

        /**
         * Sets the Android route for capture on record device index, in the same way as the play
         * version, using the current play selection as the other direction. On deactivation the
         * route is changed only when the play selection index differs from this one.
         */
        private void switchAudioRoute(int index, boolean bActive)
        {
            AudioDeviceDetails playDeviceDetails, captureDeviceDetails;
            AudioManager mAudioManager = null;
            SDKService sdk = SDKService.getInstance();
            if(sdk == null)
                return;

            mAudioManager = (AudioManager) sdk.getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager == null)
                return;

            synchronized (AudioAPI.this)
            {
                playDeviceDetails = mPlayDevices.get(mPlaySelected);
                captureDeviceDetails = mRecordDevices.get(index);
            }

            Debug.trace(tTrace, Debug.Level.ACTION, "switchAudioRoute(" + index + ", " + bActive + ") while (P:" + mPlaySelected + ", R:" + index + ")");
            // The activation rule matches the play version, so whichever direction starts last
            // sets the combined route for both.
            if (bActive)
            {
                if((captureDeviceDetails != null && captureDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth)) ||
                        (playDeviceDetails != null && playDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth)))
                {
                    connectBluetoothAudio(mAudioManager);
                }
                else
                    disconnectBluetoothAudio(mAudioManager);

                mAudioManager.setSpeakerphoneOn((playDeviceDetails != null && playDeviceDetails.hasFlag(AudioDeviceDetails.fSpeaker)) ||
                        (captureDeviceDetails != null && captureDeviceDetails.hasFlag(AudioDeviceDetails.fSpeaker)));
            }
            else
            {
                // When the indexes differ, a Bluetooth capture device only has the speakerphone
                // turned off, if it lacks the speaker flag. Any other capture device leads to a
                // SCO disconnect attempt, which is refused while either selection is Bluetooth.
                if(mPlaySelected != index)
                {
                    // todo Needs fixing when Stopped, should react to state?
                    if (captureDeviceDetails != null && captureDeviceDetails.hasFlag(AudioDeviceDetails.fBluetooth))
                    {
                        if(!captureDeviceDetails.hasFlag(AudioDeviceDetails.fSpeaker))
                            mAudioManager.setSpeakerphoneOn(false);
                    }
                    else
                        disconnectBluetoothAudio(mAudioManager);
                }
            }
        }

        /**
         * Returns the channel number this channel was created with.
         */
        public int getIndex()
        {
            return mIndex;
        }
    }; // class RecordChannel

    /**
     * Returns the record channel for a number from 1, creating it, and with it its thread object,
     * on first use. Out-of-range numbers, and any number before activation, give null.
     */
    private RecordChannel getRecordChannel(int chIndex)
    {
        if (chIndex < 1 || mRecordChannels == null || chIndex >= mRecordChannels.length)
            return null;

        RecordChannel ch = mRecordChannels[chIndex];
        if (ch == null)
        {
            ch = new RecordChannel(chIndex);
            mRecordChannels[chIndex] = ch;
        }
        return ch;
    }

    /**
     * Starts record channel chIndex and then updates the audio mode. The activation check is done
     * inside RecordChannel.start and comes back as an APIException.
     */
    private int recordStart(int chIndex)
    {
        Debug.trace(tTrace, Debug.Level.ALWAYS, "recordStart(" + chIndex + ")");
        RecordChannel rch = getRecordChannel(chIndex);
        if (rch == null)
            return SDKResult.NOTSUPPORTED.result();

        try
        {
            rch.start();
        }
        catch (APIException e)
        {
            Debug.trace(tTrace, Debug.Level.ERROR, "recordStart(" + chIndex + ") failed: " + e);
            return e.getSDKResult().result();
        }

        // The audio mode is set only after the stream is running, and a failure returns before it.
        updatePlayMode();
        return SDKResult.OK.result();
    }

    /**
     * Unlike isChannelPlaying, any valid channel number is looked up; the lookup creates the
     * channel if it did not exist yet.
     */
    private boolean isChannelRecording(int chIndex)
    {
        // TODO Implement Multi channel
        RecordChannel rch = getRecordChannel(chIndex);
        return (rch != null && rch.isActive());
    }

    /**
     * Stops the channel if it exists and always recalculates the audio mode; it always returns OK.
     */
    private int recordStop(int chIndex)
    {
        Debug.trace(tTrace, Debug.Level.ALWAYS, "recordStop(" + chIndex + ")");
        RecordChannel rch = getRecordChannel(chIndex);
        if (rch != null)
            rch.stop();
        updatePlayMode();
        return SDKResult.OK.result();
    }

    /**
     * Puts the platform into communication mode while any play or record channel is active, and
     * back to normal when none is. It returns without change when no AudioManager is available.
     */
    private synchronized void updatePlayMode()
    {
        SDKService sdk = SDKService.getInstance();
        AudioManager mAudioManager = null;
        if(sdk != null)
            mAudioManager = (AudioManager) sdk.getSystemService(Context.AUDIO_SERVICE);
        if(mAudioManager == null)
            return;

        // todo: managing of stack use UID
        int playing = countPlayingChannels();
        int recording = countRecordingChannels();
        // A play channel counts while its stream is Stopped, and a record channel only while its
        // stream is Running or Paused, so the mode follows each class's isActive rule.
        boolean inCommsMode = playing > 0 || recording > 0;

        Debug.trace(tTrace, Debug.Level.VERBOSE, "Setting AudioMode(Playing: " + playing + ", Recording: " + recording + "): " + (inCommsMode?"InComms":"Normal"));
        mAudioManager.setMode(inCommsMode ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
    }

    //endregion

    //region Device switching

    private int switchPlayDevice(int nDeviceId, boolean bNotify)
    {
        // The size is read under the monitor and the bounds are checked outside it, before the
        // main locked block.
        int device_count;
        synchronized (this)
        {
            device_count = mPlayDevices.size();
        }

        // Accepts 0 ('None') up to the last index; anything else is rejected before any state
        // changes.
        if ( nDeviceId < 0 || nDeviceId >= device_count)  // 0 is 'None'
            return SDKResult.BAD_PARAMETER.result();

        synchronized (this)
        {
            // With notification and a real device, the device is selected only if its status is
            // Available or Unknown; the active play streams are then marked to restart on their
            // next write.
            if (bNotify && nDeviceId > 0)
            {
                APIValue.AUDIODEVICE_STATUS status = getDeviceStatus(nDeviceId, true);

                Debug.trace(tTrace, Debug.Level.ALWAYS, "switchPlayDevice('" + nDeviceId + "', On) while " + status);

                // For example, selecting an Unplugged Bluetooth entry returns
                // RESOURCE_NOT_INITIALISED and leaves mPlaySelected unchanged.
                if ((status == APIValue.AUDIODEVICE_STATUS.Available ||
                        status == APIValue.AUDIODEVICE_STATUS.Unknown))
                {
                    mPlaySelected = nDeviceId;
                    restartPlayStreams();
                }
                else
                {
                    Debug.trace(tTrace, Debug.Level.WARN, "switchPlayDevice('" + nDeviceId + "') " + status);
                    return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();

                }
            }
            else if (nDeviceId < 1 || mPlaySelected == nDeviceId)
            {
                // Index 0, or the device already selected, stops every play channel; the route is
                // torn down through each channel's stop().
                Debug.trace(tTrace, Debug.Level.ALWAYS, "switchPlayDevice(Off)");
                // mPlaySelected is set inside the loop, once per slot, including the empty slot 0.
                for (PlayChannel p : mPlayChannels)
                {
                    if (p != null)
                        p.stop();
                    mPlaySelected = nDeviceId;
                }
            }
        }
        return SDKResult.OK.result();
    }

    /**
     * Selects a capture device. Index 0 stops every record channel and selects 'None'. Any other
     * index must be Available or Unknown, and then active record streams move to it at once. Any
     * exception along the way is logged and returned as NOTOK.
     */
    private int switchRecordDevice(int nDeviceId)
    {
        int device_count;
        synchronized (AudioAPI.this)
        {
            device_count = mRecordDevices.size();
        }
        synchronized(this)
        {
            // The bounds check uses the size read under the outer monitor; both blocks lock the
            // same AudioAPI object.
            if (nDeviceId < 0 || nDeviceId >= device_count)  //0 is 'None'
                return SDKResult.BAD_PARAMETER.result();

            try
            {
                // Unlike switchPlayDevice, selecting 0 always stops the channels, even if nothing
                // was selected.
                if (nDeviceId == 0)
                {
                    Debug.trace(tTrace, Debug.Level.ALWAYS, "switchRecordDevice(" + ((nDeviceId > 0) ? "On" : "Off") + ")");
                    for (RecordChannel r : mRecordChannels)
                        if (r != null)
                            r.stop();
                    mRecordSelected = nDeviceId;
                }
                else
                {
                    // Only status Available or Unknown is accepted; any other status returns
                    // NOT_AVAILABLE without changing the selection.
                    APIValue.AUDIODEVICE_STATUS status = getDeviceStatus(nDeviceId, false);
                    if (status != APIValue.AUDIODEVICE_STATUS.Available && status != APIValue.AUDIODEVICE_STATUS.Unknown)
                    {
                        Debug.trace(tTrace, Debug.Level.WARN, "switchRecordDevice('" + nDeviceId + "') " + status);
                        return SDKResult.HAPIRET_NOT_AVAILABLE.result();
                    }
                    Debug.trace(tTrace, Debug.Level.ALWAYS, "switchRecordDevice('" + nDeviceId + "') while " + status);

                    mRecordSelected = nDeviceId;
                    // Runs with this monitor held, so each restarting channel locks the AudioAPI
                    // monitor again, which the reentrant monitor allows on the same thread.
                    restartRecordStreams();
                }
            }
            catch (Exception e)
            {
                // Any failure, including one thrown by a channel restart, is turned into NOTOK.
                Debug.trace(tTrace, Debug.Level.ERROR, "Failed to switchRecordDevice('" + nDeviceId + "'): " + e);
                return SDKResult.NOTOK.result();
            }
        } // synchronized
        return SDKResult.OK.result();
    }

    /**
     * Sets the volume of one play channel, but only when nDeviceId is the currently selected play
     * device; for any other device it returns OK without change.
     */
    private int setChannelVolume(int nDeviceId, int chIndex, int volume)
    {
        Debug.trace(tTrace, Debug.Level.ACTION, "setChannelVolume('" + nDeviceId + "', " + chIndex + ", " + volume + ")");
        // Device ids are play list indexes, so this compares them directly with mPlaySelected.
        if (nDeviceId != mPlaySelected)
            return SDKResult.OK.result(); // todo Not yet supported

        PlayChannel pch = getPlayChannel(chIndex);
        if (pch != null)
            pch.setVolume(volume);

        return SDKResult.OK.result();
    }

    /**
     * Accepts and logs the request but changes nothing.
     */
    private int setChannelGain(int nChannelId, int gain, int direction)
    {
        Debug.trace(tTrace, Debug.Level.ACTION, "setChannelGain('" + nChannelId + "', " + gain + ", " + direction + ")");
        return SDKResult.OK.result();
    }

    /**
     * Turns automatic gain control on or off for every existing record channel and stores the
     * choice for future streams. Turning it on fails with NOTSUPPORTED unless the device reported
     * the effect at construction; turning it off is always accepted.
     */
    private int setGainControl(boolean turnON)
    {
        Debug.trace(tTrace, Debug.Level.ACTION, "setGainControl(" + turnON + "), supports(" + Integer.toString(sFlags, 16) +")");
        // Tests the *_ON_OFF bits in sFlags. For example, with sFlags 0x110333, 0x110333 & 0x30 is
        // not 0, so AGC is allowed.
        if ((sFlags & LOWLEVEL_AGC_ON_OFF) == 0 && turnON)
            return SDKResult.NOTSUPPORTED.result();

        for (RecordChannel rch : mRecordChannels)
            if (rch != null)
                rch.attachGainController(turnON);

        // The stored *_ON bit is what RecordChannel.start applies to streams created later.
        if(turnON)
            mFilterStates |= LOWLEVEL_AGC_ON;
        else
            mFilterStates &= (~LOWLEVEL_AGC_ON);

        return SDKResult.OK.result();
    }

    /**
     * Same flow as setGainControl, for the noise suppressor: check support when enabling, apply to
     * live channels, then store the LOWLEVEL_NS_ON bit.
     */
    private int setNoiseSupressor(boolean turnON)
    {
        Debug.trace(tTrace, Debug.Level.ACTION, "setNoiseSupressor(" + turnON + "), supports(" + Integer.toString(sFlags, 16) +")");

        if ((sFlags & LOWLEVEL_NS_ON_OFF) == 0 && turnON)
            return SDKResult.NOTSUPPORTED.result();

        for (RecordChannel rch : mRecordChannels)
            if (rch != null)
                rch.attachNoiseSuppressor(turnON);

        if(turnON)
            mFilterStates |= LOWLEVEL_NS_ON;
        else
            mFilterStates &= (~LOWLEVEL_NS_ON);

        return SDKResult.OK.result();
    }

    /**
     * Same flow as setGainControl, for the echo canceller, but a request that matches the stored
     * state returns OK at once, before the support check and without touching the channels.
     */
    private int setEchoCanceller(boolean turnON)
    {
        // Compares the stored AEC bit, as a boolean, with the request, so repeated calls are cheap
        // and cause no trace.
        if(((mFilterStates & LOWLEVEL_AEC_ON) != 0) == turnON)
            return SDKResult.OK.result();

        Debug.trace(tTrace, Debug.Level.ACTION, "setEchoCanceller(" + turnON + "), supports(" + Integer.toString(sFlags, 16) +")");
        if ((sFlags & LOWLEVEL_AEC_ON_OFF) == 0 && turnON)
            return SDKResult.NOTSUPPORTED.result();

        for (RecordChannel rch : mRecordChannels)
            if (rch != null)
                rch.attachEchoCanceller(turnON);

        if(turnON)
            mFilterStates |= LOWLEVEL_AEC_ON;
        else
            mFilterStates &= (~LOWLEVEL_AEC_ON);

        return SDKResult.OK.result();
    }
    //endregion

    //region // service interface listener on bluetooth/wired broadcast events
    private class BroadcastEventListener implements SDKAudioListener
    {
        /**
         * Receiver registered with the SDK service; it calls the methods below for headset,
         * Bluetooth and HDMI broadcasts.
         */
        private final AudioBroadcastReceiver mAudioBroadcastReceiver;

        /**
         * Follows the adapter power state: turning off, or off, closes the headset proxy and drops
         * the adapter, and on asks for a new proxy through the adapter cached in
         * mBluetoothAdapter, if one is still held.
         */
        @Override
        public void onBluetoothAdapterStateChangedEvent(int event)
        {
            switch (event)
            {
                case BluetoothAdapter.STATE_TURNING_OFF:
                case BluetoothAdapter.STATE_OFF:
                {
                    Debug.trace(tTrace, Debug.Level.EVENT, "BluetoothAdapter switch" + ((event == BluetoothAdapter.STATE_OFF) ? "ed" : "ing") + " Off");
                    try
                    {
                        // Failures are logged so that a broadcast callback never throws.
                        unregisterBluetoothHeadsetState();
                    }
                    catch (RuntimeException e)
                    {
                        Debug.trace(tTrace, Debug.Level.WARN, "Cannot unregister bluetooth headset state listener: " + e);
                    }
                }
                break;

                case BluetoothAdapter.STATE_ON:
                {
                    Debug.trace(tTrace, Debug.Level.EVENT, "BluetoothAdapter switched On");
                    try
                    {
                        SDKService sdk = SDKService.getInstance();
                        // A local copy of the field, so a concurrent unregister cannot null it
                        // between the check and the call.
                        BluetoothAdapter bta = mBluetoothAdapter;
                        if (bta != null && sdk != null)
                            registerBluetoothHeadsetState(bta, sdk);
                    }
                    catch (RuntimeException e)
                    {
                        Debug.trace(tTrace, Debug.Level.WARN, "Cannot register bluetooth headset state listener: " + e);
                    }
                }
                break;
            }
        }

        /**
         * Handles a wired headset being plugged in or out. It updates the status of the headset
         * play and record entries, switches both directions to the headset when plugged in, and
         * when unplugged restores the selections that were in use before, or index 1 if those are
         * not usable.
         */
        @Override
        public void onHeadsetStateChangedEvent(SDKAudioHeadsetEvent data)
        {
            int playIndex = 0;
            int recordIndex = 0;
            APIValue.AUDIODEVICE_STATUS playStatus = null;
            APIValue.AUDIODEVICE_STATUS recordStatus = null;

            Debug.trace(tTrace, Debug.Level.EVENT, data + ", Selected(Speaker:" + mPlaySelected + ", Mic:" + mRecordSelected + ")");

            // Stored before any check, so even an ignored event sets the microphone status for the
            // next enumeration.
            mbHeadsetHasMic = data.hasMicrophone();

            // This locks the listener object, not the enclosing AudioAPI;
            // switchAndNotifyDeviceSwitched takes the AudioAPI monitor itself.
            synchronized (this)
            {
                // Find the SPEAKER state and index (headset capability)
                for (int n = 1; n < mPlayDevices.size(); n++)
                {
                    AudioDeviceDetails dev = mPlayDevices.get(n);
                    // Bit 4 is set only in the wired headset entries, capabilities 7 and 6, so the
                    // first match is the headset; 0 is left when none is listed.
                    if (!dev.hasCapability(4))
                        continue;
                    playIndex = n;
                    playStatus = dev.mStatus;
                    break;
                }

                // Find the MICROPHONE state and index (headset capability)
                for (int n = 1; n < mRecordDevices.size(); n++)
                {
                    AudioDeviceDetails dev = mRecordDevices.get(n);
                    if (!dev.hasCapability(4))
                        continue;
                    recordIndex = n;
                    recordStatus = dev.mStatus;
                    break;
                }

                // Without WANT_WIRED_HEADSET neither list has such an entry, so headset events are
                // ignored.
                if (playIndex == 0 && recordIndex == 0)
                {
                    Debug.trace(tTrace, Debug.Level.WARN, "..Wiredheadset not listed in devices - ignoring event");
                    return;
                }

                // The new statuses come from the event: the speaker follows isConnected and the
                // microphone follows hasMicrophone, both as Available or Unplugged.
                APIValue.AUDIODEVICE_STATUS currentPlayStatus = data.isConnected() ? APIValue.AUDIODEVICE_STATUS.Available : APIValue.AUDIODEVICE_STATUS.Unplugged;
                APIValue.AUDIODEVICE_STATUS currentRecordStatus = data.hasMicrophone() ? APIValue.AUDIODEVICE_STATUS.Available : APIValue.AUDIODEVICE_STATUS.Unplugged;
                // A repeated broadcast with the same state changes nothing.
                if (playStatus == currentPlayStatus && recordStatus == currentRecordStatus)
                {
                    Debug.trace(tTrace, Debug.Level.INFO, "..No action - headset state is unchanged");
                    return;
                }

                // Statuses are updated before any switching, since switchPlayDevice and
                // switchRecordDevice accept only Available or Unknown devices.
                updateDeviceState(playIndex, true, currentPlayStatus);
                updateDeviceState(recordIndex,  false, currentRecordStatus);
                // Index 1, the handset, is the default fallback when the previous selection is no
                // longer usable.
                int playFallback = 1;
                int recordFallback = 1;

                // switchAndNotifyDeviceSwitched saves the current selection as the old one first,
                // which is what the unplug branch below returns to.
                if (data.isConnected())
                {
                    Debug.trace(tTrace, Debug.Level.ACTION, "WiredHeadset connected. Switching connection to P:" + playIndex + ", R:" + recordIndex + "..");
                    if (playIndex != 0 && mPlaySelected != playIndex)
                    {
                        switchAndNotifyDeviceSwitched(true, playIndex);
                    }
                    if (recordIndex != 0 && mRecordSelected != recordIndex)
                    {
                        // Only switch if headset has MICROPHONE
                        if (data.hasMicrophone())
                            switchAndNotifyDeviceSwitched(false, recordIndex);
                    }
                }
                else if (playIndex == mPlaySelected || recordIndex == mRecordSelected)
                {
                    // For example, speakerphone at 2 was selected, plugging in the headset saved
                    // 2, and unplugging now falls back to 2 if it is still Available or Unknown;
                    // otherwise it falls back to 1.
                    AudioDeviceDetails dev = mPlayDevices.get(mOldPlaySelected);
                    if (dev != null && (dev.mStatus == APIValue.AUDIODEVICE_STATUS.Available || dev.mStatus == APIValue.AUDIODEVICE_STATUS.Unknown))
                        playFallback = mOldPlaySelected;

                    dev = mRecordDevices.get(mOldRecordSelected);
                    if (dev != null && (dev.mStatus == APIValue.AUDIODEVICE_STATUS.Available || dev.mStatus == APIValue.AUDIODEVICE_STATUS.Unknown))
                        recordFallback = mOldRecordSelected;

                    Debug.trace(tTrace, Debug.Level.ACTION, "WiredHeadset disconnected. Restoring connection to P:" + playFallback + ", R:" + recordFallback + "..");
                    // Perform device switching only if the currently selected device has been plugged-out.
                    if (playIndex != 0 && playIndex == mPlaySelected)
                        switchAndNotifyDeviceSwitched(true, playFallback);
                    if (recordIndex != 0 && recordIndex == mRecordSelected)
                        switchAndNotifyDeviceSwitched(false, recordFallback);
                }
            }
        } // onHeadsetStateChangedEvent()

        /**
         * Routes Bluetooth device events: pairing changes alter which devices exist, so the lists
         * are rebuilt; connection changes only alter status, so entries are updated in place.
         */
        @Override
        public void onBluetoothAudioDeviceEvent(SDKBluetoothAudioDeviceEvent event)
        {
            Debug.trace(tTrace, Debug.Level.EVENT, "onBluetoothAudioDeviceEvent: " + event);
            switch (event.getEvent())
            {
                case DeviceUnpaired:
                case DevicePaired:
                case DevicePairing:
                    // A full enumeration remaps the selections by identifier, so a selection
                    // survives other devices being added or removed.
                    enumerateAvailableDevices();
                    break;

                case DeviceConnected:
                case DeviceDisconnecting:
                case DeviceDisconnected:
                    // Only status changes; list indexes stay the same.
                    updateBluetoothDeviceStatus();
                    break;
            }
        }

        /**
         * Reports the SCO link as up or down; connectBluetoothAudio starts a link only when this
         * state is Off.
         */
        @Override
        public void onBluetoothAudioChannelState(boolean connected)
        {
            Debug.trace(tTrace, Debug.Level.ALWAYS, "Bluetooth Audio Channel = " + (connected ? "Connected" : "Disconnected"));
            mBluetoothAudioChannelState = connected ? BluetoothAudioChannelState.Connected : BluetoothAudioChannelState.Off;
        }

        /**
         * Rebuilds the lists on an HDMI event; compareChanges counts the HDMI status change, so
         * the play list is replaced and native code is told.
         */
        @Override
        public void onHDMIAudioDeviceEvent(SDKAudioHDMIEvent event)
        {
            Debug.trace(tTrace, Debug.Level.EVENT, "onHDMIAudioDeviceEvent: " + event);
            if(WANT_HDMI_AUDIO)
            {
                enumerateAvailableDevices();
            }
        }
        /**
         * Registers the receiver at once; release() unregisters it, and activateJNI registers it
         * again after a full release.
         */
        private BroadcastEventListener(SDKService sdk)
        {
            mAudioBroadcastReceiver = new AudioBroadcastReceiver();
            mAudioBroadcastReceiver.Register(sdk, this);
        }
        /**
         * Unregisters the receiver; the receiver object is kept for later registration.
         */
        private void release()
        {
            mAudioBroadcastReceiver.Unregister();
        }

    }       // class BroadcastEventListener
    //endregion

    //region // DSPCore interface listener/dispatcher on native Events
    private void updateDeviceState(int nDeviceId, boolean isRendering, APIValue.AUDIODEVICE_STATUS status)
    {
        // isRendering picks the play list or the record list; the index is checked against that
        // list only.
        List<AudioDeviceDetails> deviceList =  (isRendering ? mPlayDevices : mRecordDevices);
        String dir = !isRendering ? "Mic" : "Speaker";
        if (nDeviceId >= 0 && nDeviceId < deviceList.size())
        {
            AudioDeviceDetails device = deviceList.get(nDeviceId);
            // Setting the same status again does nothing, so repeated broadcasts produce no native
            // calls.
            if (device.mStatus == status)
                return; // set to same value, ignore
            // The entry is changed in place in the shared list even when native code cannot be
            // told below.
            device.mStatus = status;

            // Native code hears about it only while the driver is active; otherwise the new status
            // is stored and an error is logged.
            if(sJNILoader.areAllLibrariesLoaded() && mbNativeDriverActive)
            {
                Debug.trace(tTrace, Debug.Level.EVENT, "JNIAudioDeviceStatusUpdated: " + dir + " Device[" + nDeviceId + "] '" + device.mName + "' changing to " + status + "..");
                JNIAudioDeviceStatusUpdated(isRendering, nDeviceId, status.value());
            }
            else
                Debug.trace(tTrace, Debug.Level.ERROR, "Cannot notify " + dir + " Device[" + nDeviceId + "] '" + device.mName + "' switching to " + status + " - no Native API");
        }
        else
            Debug.trace(tTrace, Debug.Level.WARN, dir + " Device[" + nDeviceId + "] switching to " + status + " not found in " + deviceList.size() + "!");
    }

    /**
     * Switches play or record to a device on behalf of an event. The current selection is saved as
     * the old one, the normal switch path runs with its status check, mismatches are logged, and
     * JNIAudioDeviceSwitched is then called with the requested index whether or not the switch
     * succeeded. Index 0 is refused, so it never switches to 'None'.
     */
    private synchronized void switchAndNotifyDeviceSwitched(boolean isRendering, int nDeviceIndex)
    {
        // The refusal comes before any state changes or native calls.
        if (0 == nDeviceIndex)
        {
            Debug.trace(tTrace, Debug.Level.ERROR, "Auto-switching " + (isRendering ? "Play" : "Record") + " Device to " + nDeviceIndex);
            return;
        }
        Debug.trace(tTrace, Debug.Level.ACTION, "Auto-switching " + (isRendering ? "Play" : "Record") + " Device to " + nDeviceIndex);
        if (isRendering)
        {
            if(mPlaySelected != nDeviceIndex)
            {
                // The old selection is saved before switching so that a later unplug can return to
                // it, and it is only changed when the selection really changes.
                mOldPlaySelected = mPlaySelected;
                int rc = switchPlayDevice(nDeviceIndex, true);
                if(rc != SDKResult.OK.result())
                    Debug.trace(tTrace, Debug.Level.WARN, "switchPlayDevice(" + nDeviceIndex + ", true) failed: " + SDKResult.find(rc));
                if(mPlaySelected != nDeviceIndex)
                    Debug.trace(tTrace, Debug.Level.WARN, "Switch notified, but mPlaySelected does not match: " + mPlaySelected + " != " + nDeviceIndex);
            }
        }
        else
        {
            if(mRecordSelected != nDeviceIndex)
            {
                mOldRecordSelected = mRecordSelected;
                int rc = switchRecordDevice(nDeviceIndex);
                if(rc != SDKResult.OK.result())
                    Debug.trace(tTrace, Debug.Level.WARN, "switchRecordDevice(" + nDeviceIndex +") failed: " + SDKResult.find(rc));
                if(mRecordSelected != nDeviceIndex)
                    Debug.trace(tTrace, Debug.Level.WARN, "Switch notified, but mRecordSelected does not match: " + mRecordSelected + " != " + nDeviceIndex);
            }
        }
        // Todo: Receive notifications from service state for what is playing and change mPlaySelected appropriately
        JNIAudioDeviceSwitched(isRendering, nDeviceIndex);
        Debug.trace(tTrace, Debug.Level.RESULT, "Auto-switched " + (isRendering ? "Play" : "Record") + " Device to " + nDeviceIndex);
    }

    /**
     * Looks up an entry by a zero-based id that excludes the 'None' slot, and gives null for any
     * id outside the list.
     */
    private AudioDeviceDetails getDeviceDetails(int nDeviceId, boolean isRendering)
    {
        List<AudioDeviceDetails> deviceList;
        deviceList =  (isRendering ? mPlayDevices : mRecordDevices);
        nDeviceId++;                        // NULL device is at index 0
        // For example, id 0 becomes list index 1, the handset entry, and id -1 becomes 0, which
        // fails the lower bound.
        return ((deviceList != null && nDeviceId >= 1 && nDeviceId < deviceList.size()) ? deviceList.get(nDeviceId) : null);
    }
    ///endregion

    //region private functions
    private APIValue.AUDIODEVICE_STATUS getDeviceStatus(int nDeviceId, boolean isRendering)
    {
        AudioDeviceDetails deviceDetails;
        // Unlike getDeviceDetails, the id here is the raw list index.
        List<AudioDeviceDetails> deviceList =  (isRendering ? mPlayDevices : mRecordDevices);
        // Ids out of range give NotPresent. Both callers pass only indexes above 0, since entry 0
        // is the null 'None' slot.
        if (nDeviceId < 0 || nDeviceId >= deviceList.size())  // 0 is 'None'
        {
            return APIValue.AUDIODEVICE_STATUS.NotPresent;
        }
        deviceDetails = deviceList.get(nDeviceId);
        return deviceDetails.mStatus;
    }
    ///endregion

    private void getBluetoothAdapter(Context sdk)
    {
        // A null context is replaced by the service instance; if there is none, the adapter is
        // left as it is.
        if(sdk == null)
        {
            sdk = SDKService.getInstance();
            if(sdk == null)
                return;
        }

        try
        {
            // getSystemService(BLUETOOTH_SERVICE) gives a BluetoothManager on most platform
            // versions and not the adapter itself, so the adapter is obtained below through that
            // object.
            Object bth = sdk.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bth instanceof BluetoothAdapter)
            {
                mBluetoothAdapter = (BluetoothAdapter) bth;
                return;
            }
            else
            {
                // getAdapter() is called by reflection, so any service object that has such a
                // method is accepted; the catch below handles the absent method and a null
                // service.
                Method getAdapter = bth.getClass().getMethod("getAdapter");
                Object object = getAdapter.invoke(bth);
                if(object instanceof BluetoothAdapter)
                {
                    mBluetoothAdapter = (BluetoothAdapter)object;
                    return;
                }
            }
        }
        catch (Exception e)
        {
            Debug.trace(tTrace, Debug.Level.WARN,  "Could not get BluetoothAdapter using getSystemService(): " + e);
        }
        // Reached when neither path returned an adapter; getDefaultAdapter() may also give null,
        // and later Bluetooth code checks for that.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    //region Native functions
    private native void JNIInitialiseDriver(int flags) throws APIException;
    /**
     * Called from release() only when the libraries are loaded and the driver was initialised.
     */
    private native void JNIDeinitialiseDriver();

    /**
     * Reports one entry's new status, sent as status.value(), for the play or record list given by
     * isRendering.
     */
    private native void JNIAudioDeviceStatusUpdated(boolean isRendering, int nDeviceId, int status);
    /**
     * Called from enumeration each time a list has changed, before the Java list field is
     * replaced.
     */
    private native void JNIAudioDeviceListChanged(boolean isRendering, int reason);
    /**
     * Reports an automatic switch to the given list index after switchAndNotifyDeviceSwitched has
     * run the switch.
     */
    private native void JNIAudioDeviceSwitched(boolean isRendering, int nDeviceId);

    /**
     * Called on a record channel's thread with the shared direct buffer and the byte count read
     * into it.
     */
    private native void JNISendAudioPacket(int chIndex, ByteBuffer byteBuffer, int size) throws APIException;
    //endregion
};
