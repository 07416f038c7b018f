/*
 * Turns system Bluetooth, wired headset, SCO audio and HDMI audio broadcasts into SDKAudioListener
 * callbacks. onReceive dispatches by action to one private handler per action; each handler reads
 * intent extras, maps platform state codes to SDK events or booleans, and drops codes it does not
 * map. The Bluetooth device handlers also require the Bluetooth permissions and a device whose
 * class reports audio service. Exceptions thrown by the listener are printed and swallowed so a
 * failing callback does not leave the receiver.
 */
package us.dorvobex.sdk.receiver;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import java.util.List;
import java.util.Vector;

import us.dorvobex.sdk.receiver.event.SDKAudioHDMIEvent;
import us.dorvobex.sdk.receiver.event.SDKAudioHeadsetEvent;
import us.dorvobex.sdk.receiver.event.SDKAudioListener;
import us.dorvobex.sdk.receiver.event.SDKBluetoothAudioDeviceEvent;
import us.dorvobex.sdk.service.SDKService;

public class AudioBroadcastReceiver extends AbstractBroadcastReceiverBase<SDKAudioListener>
{
    /**
     * The HDMI plug action is matched by this same literal string in onReceive, so both must stay
     * identical.
     */
    private static final String []sIntentFilters = new String[]
    {
        BluetoothAdapter.ACTION_STATE_CHANGED,
        BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED,
        BluetoothDevice.ACTION_BOND_STATE_CHANGED,
        Intent.ACTION_HEADSET_PLUG,
        AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED,
        "android.media.action.HDMI_AUDIO_PLUG",
    };
    
    /**
     * Returns false when the SDK service lookup gives null, since permissions are checked against
     * that service. From API 23 every collected permission must be granted: BLUETOOTH, plus
     * BLUETOOTH_CONNECT from API 31. Below API 23 no runtime check is made and the result is true.
     */
    static boolean canUseBluetooth()
    {
        SDKService service = SDKService.getService().get();
        if(service == null)
            return false;
        
        final List<String> permissions = new Vector<>();
        
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            permissions.add(Manifest.permission.BLUETOOTH);
            // The loop sits inside the API 23 check; because API 31 is newer, the
            // BLUETOOTH_CONNECT entry added above is always checked whenever it was added.
            for(final String permission : permissions)
            {
                if(service.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }
    
    public AudioBroadcastReceiver()
    {
        super(sIntentFilters);
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        // Returning here lets every handler call mListener without a null check.
        if(mListener == null)
            return;
        
        final String action = intent.getAction();
        if(action == null)
            return;
        
        switch(action)
        {
        case BluetoothAdapter.ACTION_STATE_CHANGED:
            onAdapterStateChanged(intent);
            break;
        case BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED:
            onBluetoothDeviceConnectionState(intent);
            break;
        case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
            onBondStateChanged(intent);
            break;
        case Intent.ACTION_HEADSET_PLUG:
            onWiredHeadsetState(intent);
            break;
        case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED:
            onBluetoothAudioChannelState(intent);
            break;
        case "android.media.action.HDMI_AUDIO_PLUG":
            onHDMIAudioPlugState(intent);
            break;
        }
    }
    
    private void onBluetoothDeviceConnectionState(final Intent intent)
    {
        final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Devices are ignored without Bluetooth permission, and also when no Bluetooth class is
        // reported or it lacks the audio service bit.
        if(device == null || !canUseBluetooth())
            return;
        
        final BluetoothClass bc = device.getBluetoothClass();
        if(bc == null || !bc.hasService(BluetoothClass.Service.AUDIO))
            return;
        
        // A missing extra reads as -1 and falls to default; STATE_CONNECTING is also unmapped, so
        // neither produces an event.
        final int extra = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
        
        final SDKBluetoothAudioDeviceEvent.Event event;
        switch(extra)
        {
        case BluetoothAdapter.STATE_DISCONNECTED:
            event = SDKBluetoothAudioDeviceEvent.Event.DeviceDisconnected;
            break;
        case BluetoothAdapter.STATE_DISCONNECTING:
            event = SDKBluetoothAudioDeviceEvent.Event.DeviceDisconnecting;
            break;
        case BluetoothAdapter.STATE_CONNECTED:
            event = SDKBluetoothAudioDeviceEvent.Event.DeviceConnected;
            break;
        default:
            return;
        }
        
        try
        {
            mListener.onBluetoothAudioDeviceEvent(new SDKBluetoothAudioDeviceEvent(this, event, device));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    private void onWiredHeadsetState(final Intent intent)
    {
        // A missing name becomes the empty string; microphone and state are nonzero flags, so
        // state=1, microphone=0 reports a plugged headset without a microphone, and missing extras
        // read as unplugged with no microphone.
        String name = intent.getStringExtra("name");
        if(name == null)
            name = "";
        final boolean hasMicrophone = intent.getIntExtra("microphone", 0) != 0;
        final boolean bState = intent.getIntExtra("state", 0) != 0;
        
        try
        {
            mListener.onHeadsetStateChangedEvent(new SDKAudioHeadsetEvent(this, bState, name, hasMicrophone));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    private void onBluetoothAudioChannelState(final Intent intent)
    {
        // Only connected and disconnected are forwarded, as true and false; connecting, error or a
        // missing extra (-1) produce no callback.
        final int extra = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
        switch(extra)
        {
        case AudioManager.SCO_AUDIO_STATE_CONNECTED:
            try
            {
                mListener.onBluetoothAudioChannelState(true);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            break;
        case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:  
            try
            {
                mListener.onBluetoothAudioChannelState(false);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            break;
        }
    }
    
    private void onBondStateChanged(final Intent intent)
    {
        final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Applies the same permission and audio-class filter as connection changes before mapping
        // the bond state; a missing bond extra reads as -1 and is dropped.
        if(device == null || !canUseBluetooth())
            return;
        final BluetoothClass bc = device.getBluetoothClass();
        if(bc == null || !bc.hasService(BluetoothClass.Service.AUDIO))
            return;
        
        final int extra = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
        
        final SDKBluetoothAudioDeviceEvent.Event event;
        switch(extra)
        {
        case BluetoothDevice.BOND_NONE:
            event = SDKBluetoothAudioDeviceEvent.Event.DeviceUnpaired;
            break;
        case BluetoothDevice.BOND_BONDING:
            event = SDKBluetoothAudioDeviceEvent.Event.DevicePairing;
            break;
        case BluetoothDevice.BOND_BONDED:
            event = SDKBluetoothAudioDeviceEvent.Event.DevicePaired;
            break;
        default:
            return;
        }
        try
        {
            mListener.onBluetoothAudioDeviceEvent(new SDKBluetoothAudioDeviceEvent(this, event, device));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    private void onAdapterStateChanged(final Intent intent)
    {
        try
        {
            // The raw adapter state int is passed through unmapped; a missing extra is reported as
            // BluetoothAdapter.ERROR.
            mListener.onBluetoothAdapterStateChangedEvent(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    private void onHDMIAudioPlugState(final Intent intent)
    {
        final boolean bState = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) != 0;
        final int channels = intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 0);
        final int []encodings;
        // Encodings are read only while plugged in, so an unplug event always carries null
        // encodings; channels default to 0 when absent.
        if(bState)
            encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        else
            encodings = null;
        
        try
        {
            mListener.onHDMIAudioDeviceEvent(new SDKAudioHDMIEvent(this, bState, channels, encodings));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
