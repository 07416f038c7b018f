package us.dorvobex.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Follows USB audio devices being plugged in and out (ACTION_USB_DEVICE_ATTACHED / DETACHED).
 * [register] starts listening; [attachedDevice] emits the audio device attached now (or an empty
 * list when none is).
 */
class UsbDeviceAttachReceiver @Inject constructor() : BroadcastReceiver() {

    /**
     * Starts with an empty list, so a subscriber gets a value at once, even before register has
     * read the devices present.
     */
    private val attached = BehaviorSubject.createDefault<List<UsbDevice>>(emptyList())

    /** Listens for attach/detach broadcasts on [context] and reads the devices present now. */
    fun register(context: Context) {
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        // The overload that takes an exported flag exists only from Android 13; older releases use
        // the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
        val usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager
        // This replaces whatever the subject held. A missing UsbManager or no audio devices gives
        // an empty list.
        attached.onNext(usbManager?.deviceList?.values?.filter { isAudioDevice(it) }.orEmpty())
    }

    /**
     * Throws IllegalArgumentException if this receiver was not registered on this context.
     */
    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }

    /** The USB audio devices attached, newest last; emits on every change. */
    fun attachedDevice(): Observable<List<UsbDevice>> = attached

    /** The USB audio device attached last, or null. */
    fun currentDevice(): UsbDevice? = attached.value?.lastOrNull()

    override fun onReceive(context: Context, intent: Intent) {
        // The untyped getParcelableExtra is deprecated from Android 13 but still returns the
        // device. Without a device the intent is ignored.
        @Suppress("DEPRECATION")
        val device: UsbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE) ?: return
        if (!isAudioDevice(device)) return
        // Devices are matched by deviceName. A repeated attach moves the device to the end instead
        // of listing it twice.
        val current = attached.value.orEmpty().filter { it.deviceName != device.deviceName }
        // Any other action publishes nothing.
        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                Logger.i(TAG, "attached: ${device.productName} (${device.deviceName})")
                attached.onNext(current + device)
            }
            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                Logger.i(TAG, "detached: ${device.productName} (${device.deviceName})")
                attached.onNext(current)
            }
        }
    }

    /**
     * A composite device declares its class per interface, so a device counts as audio when any
     * one interface is audio.
     */
    private fun isAudioDevice(device: UsbDevice): Boolean =
        device.deviceClass == UsbConstants.USB_CLASS_AUDIO ||
            (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_AUDIO }

    companion object {
        private const val TAG = "UsbDeviceAttachReceiver"
    }
}
