/*
 * Bridges Android camera hardware to a native video layer. It builds a list of camera descriptions
 * from the camera2 enumeration, or from camera1 when that returns null, and keeps the list in a
 * synchronized holder. Each entry gets a camera interface on first use. Native code drives cameras
 * by list index through the private prepare, start, stop, unprepare and control methods, and
 * frames, images and loss notices flow back through one listener into native callbacks. A
 * CameraManager availability callback re-enumerates on hot-plug, power-mode changes mark cameras
 * lost or recovered, and an orientation monitor forwards display rotation to open cameras and, on
 * request, to native code.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

class CameraAPI extends ServiceAPI
{
  /**
   * Trace module handle passed to every Debug.trace call in this class.
   */
  private static final int         tTrace = Debug.registerTraceModule("SDK-CameraAPI") ;

  /**
   * Runs once at class initialisation. The constructor refuses to build the API unless all three
   * libraries report loaded, and release only calls native deinitialisation while they still do.
   */
  private static final LibraryLoader sJNILoader = new LibraryLoader(new String[]{"Xyclops", "DSPCommon", "VideoMod"}).loadAllLibraries() ;

  static final boolean SUPPORT_MULTIPLE_ACTIVE_CAMERAS    = false ;

  static final boolean DOWNSCALE_CAMERA_SUPPORTED         = true ;

  /**
   * The low two bits of a frame's flags hold the rotation as a count of quarter turns. For
   * example, flags 6 give 6 & 3 = 2, which is ROTATE_180, and 6 & 4 is non-zero, so the
   * scene-change flag is also set.
   */
  static final int CAMERAFRAME_FLAG_ROTATE_0              = 0 ;
  static final int CAMERAFRAME_FLAG_ROTATE_90             = 1 ;
  static final int CAMERAFRAME_FLAG_ROTATE_180            = 2 ;
  static final int CAMERAFRAME_FLAG_ROTATE_270            = 3 ;

  static final int CAMERAFRAME_FLAG_ROTATE_MASK           = 3 ;
  /**
   * The bits above the rotation mask are independent flags that can be combined with any rotation
   * value.
   */
  static final int CAMERAFRAME_FLAG_SCENE_CHANGE          = 4 ;
  static final int CAMERAFRAME_FLAG_DONT_MIRROR           = 8 ;

  static final int CAMERAFRAME_PORTRAIT_HINT = 0x40000000 ;

  /**
   * loadBitmap matches this prefix without regard to case and reads what follows it from the app's
   * assets instead of the file system.
   */
  private static final String RESOURCE_PREFIX ="res:/IMAGES/" ;

  /**
   * Synchronized on this CameraAPI, as prepareCamera is, so a camera is never prepared in the
   * middle of a switch of mCamerasAvailable. Power modes other than foreground and background
   * change nothing.
   */
  synchronized void onPowerModeNotify(int newpowermode)
  {
    // POWERMODE_FOREGROUND resumes the cameras, POWERMODE_BACKGROUND sends them to the background
    if ((newpowermode == API.POWERMODE_FOREGROUND) || (newpowermode == API.POWERMODE_BACKGROUND))
    {
      // POWERMODE_BACKGROUND: cameras are marked unavailable and each open or already-lost
      // camera is told it is lost; POWERMODE_FOREGROUND reverses both.
      boolean b = newpowermode == API.POWERMODE_BACKGROUND ;
      mCamerasAvailable = !b ;
      for (CameraDetails camera : mCameraList.get())
      {
        Debug.trace(tTrace, Debug.Level.EVENT, "..onPowerModeNotify(" + Text.interpretItem(newpowermode, API.class, "POWERMODE_") + "), '" + camera.mName + "' = "+ (camera.mCamera == null ? null : camera.mCamera.getStatus()) + ", lost = " + (camera.mCamera != null && camera.mCamera.isLost()));
        // Cameras that were never opened and never lost are skipped, so only cameras that have
        // been in use get the lost or recovered notice.
        if (camera.mCamera != null)
          if (camera.mCamera.isOpen() || camera.mCamera.isLost())
            camera.mCamera.reportLost(b) ;
      }
    }
  }

  /**
   * Supplies the CameraDetails entry a camera interface belongs to. It is given as a lambda to
   * setAPIs, so applyNewCameraList can rebind an interface to a fresh entry after re-enumeration.
   */
  interface CameraDetailsAPI
  {
    CameraDetails getCameraDetails() ;
  }
  /**
   * Receives callbacks from camera interfaces. The single implementation in this class forwards
   * each one unchanged to its matching native method.
   */
  interface CameraEventListener
  {
    void onCameraImageAvailable(int cameraID, int frameNumber, Image image, int flags) ;
    void onCameraFrameAvailable(int cameraID, int frameNumber, byte[] frame, int pitch, int width, int height, int cameraFlags) ;

    void onCameraLost(int cameraID, boolean b) ;
  }

  private native void JNIInitialiseCameraAPI() throws APIException ;
  private native void JNIDeinitialiseCameraAPI() ;
  private native void JNIInitialiseFillInCameraAPI() throws APIException ;
  private native void JNIDeinitialiseFillInCameraAPI() ;

  /**
   * A registration owned by the orientation monitor; release must be called to stop receiving its
   * events.
   */
  interface ReleasableMonitor
  {
    void release() ;
  }

  /**
   * Two event sources trigger a rotation check: device orientation events from the base listener,
   * and display changes. Both are delivered on the private handler thread, so those checks run one
   * at a time.
   */
  private class DeviceOrientationMonitor extends OrientationEventListener
  {
    /**
     * Started in the constructor and stopped in release; it carries display-listener callbacks and
     * posted rotation checks.
     */
    private final HandlerThread mHandlerThread = new HandlerThread("DisplayOrientation") ;
    /**
     * The last Surface rotation that was reported. Null means nothing has been reported yet, so
     * the next check always reports and forwards.
     */
    private Integer mLastRotation = null ;
    private final Handler mHandler ;

    /**
     * Registers itself with the DisplayManager on the monitor's handler as soon as it is built,
     * and unregisters in release. Changes to displays other than the default one are ignored.
     */
    private class DisplayChangeListener implements DisplayManager.DisplayListener,ReleasableMonitor
    {
      DisplayChangeListener()
      {
        Debug.trace(tTrace, Debug.Level.VERBOSE, "DisplayChangeListener()") ;

        SDKService sdk = SDKService.getInstance();
        if (null != sdk) {
          DisplayManager dm = (DisplayManager) sdk.getSystemService(Context.DISPLAY_SERVICE);
          if (null != dm) dm.registerDisplayListener(this, mHandler);
        }
      }
      public void release()
      {
        Debug.trace(tTrace, Debug.Level.VERBOSE, "DisplayChangeListener.release()") ;

        SDKService sdk = SDKService.getInstance() ;
        if (sdk != null) {
          DisplayManager dm = (DisplayManager)sdk.getSystemService(Context.DISPLAY_SERVICE) ;
          if (dm != null) dm.unregisterDisplayListener(this) ;
        }
      }

      @Override
      public void onDisplayAdded(int displayId)
      {
      }

      @Override
      public void onDisplayRemoved(int displayId)
      {
      }

      @Override
      public void onDisplayChanged(int displayId)
      {
        Debug.trace(tTrace, Debug.Level.VERBOSE, "onDisplayChanged(Id:" + displayId + ")") ;

        SDKService sdk = SDKService.getInstance();
        if (sdk == null) return ;

        WindowManager wm = (WindowManager) sdk.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && wm.getDefaultDisplay().getDisplayId() == displayId)
        {
          checkDisplayRotation("displayChange");
        }
      }
    }

    /**
     * Non-null exactly while the monitor is enabled. enable returns early while it is set, so
     * repeated enables neither add a second display listener nor reset the last rotation.
     */
    private ReleasableMonitor mMonitor = null ;

    private DeviceOrientationMonitor(Context c)
    {
      super(c);
      // The thread must be started first, because getLooper waits for the running thread's looper
      // before the Handler can be built on it.
      mHandlerThread.start();
      mHandler = new Handler(mHandlerThread.getLooper()) ;
    }

    @Override
    public synchronized void enable()
    {
      if (mMonitor != null) return ;

      // Clearing the last rotation makes the initial check below always report and forward the
      // current rotation.
      mLastRotation = null ;
      super.enable();
      checkDisplayRotation("initial");

      Debug.trace(tTrace, Debug.Level.ACTION, "Enabling display change monitoring") ;
      mMonitor = new DisplayChangeListener() ;
    }

    @Override
    public synchronized void disable()
    {
      Debug.trace(tTrace, Debug.Level.ACTION, "Disabling display change monitoring/polling") ;
      if (mMonitor != null) mMonitor.release() ;
      mMonitor = null ;
      super.disable();
    }

    public synchronized void release()
    {
      disable() ;
      // quitSafely lets rotation checks that are already queued run before the thread's looper
      // stops.
      mHandlerThread.quitSafely();
    }

    @Override
    public void onOrientationChanged(int orientation)
    {
      // Orientation events arrive for every small tilt. The check is posted to the handler thread
      // and returns early unless the display's rotation actually changed.
      mHandler.post(() -> checkDisplayRotation("deviceOrientation"));
    }

    private void checkDisplayRotation(String trigger)
    {
      SDKService sdk = SDKService.getInstance() ;
      if (sdk == null) return ;

      WindowManager wm = (WindowManager)sdk.getSystemService(Context.WINDOW_SERVICE) ;
      Display display = wm == null ? null : wm.getDefaultDisplay() ;

      if (display == null) return ;

      int currentRotation = display.getRotation() ;
      // The same rotation as last time means nothing is traced or forwarded.
      if (mLastRotation != null)
        if (mLastRotation == currentRotation) return ;

      Point defaultDisplaySize = new Point();
      display.getSize(defaultDisplaySize);
      // The aspect is taken from the default display's current size; below 1.0 the screen is
      // treated as portrait.
      double aspect = (double)defaultDisplaySize.x/(double)defaultDisplaySize.y ;

      int currentDegrees = orientationDegrees(currentRotation) ;
      Debug.trace(tTrace, Debug.Level.ALWAYS, "onDisplayOrientationChanged(Trigger: " + trigger
        + ", Change: " + orientationDegrees(mLastRotation) + " => " + currentDegrees + " degrees)"
        + ", screen = " + ((aspect < 1.0) ? "Portrait" : "Landscape")) ;
      mLastRotation = currentRotation ;

      // Every camera that has an attached interface re-checks rotation before native code is told.
      for (CameraDetails camera : mCameraList.get())
      {
        if (camera == null) continue ;
        if (camera.mCamera == null) continue ;
        camera.mCamera.checkDisplayRotation();
      }

      // Adjusts the degrees to match the screen's shape. A portrait phone at rotation 0 has aspect
      // below 1, so 0 becomes 90. The same phone turned to rotation 90 has aspect above 1, so 90
      // becomes 0. A screen with aspect exactly 1.0 keeps its value.
      if (aspect < 1.0)
      {
        if ((currentDegrees == 0) || (currentDegrees == 180))
          currentDegrees += 90 ;
      }
      else if (aspect > 1.0)
      {
        if ((currentDegrees == 90) || (currentDegrees == 270))
          currentDegrees -= 90 ;
      }

      // Native code only receives rotations after orientationMonitorEnable(true) has set the
      // request flag.
      if (mbNativeOrientationRequest) JNIOnOrientationChanged(currentDegrees) ;
    }
  }

  /**
   * The one listener handed to every camera interface through setAPIs.
   */
  private final CameraEventListener mCameraEventListener = new CameraEventListener()
  {
    @Override
    public void onCameraImageAvailable(int cameraID, int frameNumber, Image image, int cameraFlags)
    {
      CameraAPI.this.JNIOnCameraImageAvailable(cameraID, frameNumber, image, cameraFlags);
    }

    @Override
    public void onCameraFrameAvailable(int cameraID, int frameNumber, byte[] frame, int pitch, int width, int height, int cameraFlags)
    {
      CameraAPI.this.JNIOnCameraFrameAvailable(cameraID, frameNumber, frame, pitch, width, height, cameraFlags) ;
    }

    @Override
    public void onCameraLost(int cameraID, boolean b)
    {
      CameraAPI.this.JNIOnCameraLost(cameraID, b) ;
    }
  };

  private native void JNIOnCameraImageAvailable(int cameraID, int frameNumber, Image cameraimage, int cameraflags) ;
  private native void JNIOnCameraFrameAvailable(int cameraID, int frameNumber, byte[] frame, int pitch, int width, int height, int cameraflags) ;
  private native void JNIOnCameraLost(int cameraID, boolean b) ;

  private native void JNIOnCameraDeviceListChanged() ;
  private native void JNIOnOrientationChanged(int degrees) ;

  /**
   * Converts Surface.ROTATION_* constants to degrees; any unrecognised value maps to 0.
   */
  static int orientationDegrees(int deviceRotation)
  {
    switch (deviceRotation)
    {
      case Surface.ROTATION_90: return 90 ;
      case Surface.ROTATION_180: return 180 ;
      case Surface.ROTATION_270: return 270 ;
      default: return 0 ;
    }
  }

  static int orientationDegrees(Integer degrees)
  {
    // This boxed overload serves mLastRotation, which is null before the first check, and a null
    // maps to 0.
    return (degrees == null) ? 0 : orientationDegrees(degrees.intValue()) ;
  }

  /*
   * Drops any camera size larger than 1280 x 720.
   */
  static List<Camera.Size> clipSizes(List<Camera.Size> sizes)
  {
    // A size is kept only when both limits hold, and order is preserved. For example, 1280 x 960
    // is dropped because its height exceeds 720.
    List<Camera.Size> trimmed = new ArrayList<>();

    for (Camera.Size s: sizes)
    {
      if ((s.width <= 1280) && (s.height <= 720))
        trimmed.add(s) ;
    }
    return trimmed ;
  }

  /**
   * Calculates the number of MB in a provided frame size.
   * @param frameWidth The frame width in pixels
   * @param frameHeight The frame height in pixels
   * @return The number of MB in the provided frame size
   */
  static int calculateMacroBlocksForFrameSize(int frameWidth, int frameHeight)
  {
    // Negative dimensions are clamped to 0, and partial macroblocks are dropped by integer
    // division. For example, 1280 x 720 gives 80 * 45 = 3600, while 1920 x 1080 gives 120 * 67 =
    // 8040 because 1080 / 16 truncates to 67.
    int h = frameHeight > 0 ? frameHeight : 0 ;
    int w = frameWidth > 0 ? frameWidth : 0 ;
    return (h / 16) * (w / 16) ;
  }

  /**
   * Readers take a snapshot with get(), and update swaps in a new list instead of changing the one
   * a reader may be iterating.
   */
  private static class CameraList
  {
    private List<CameraDetails> mCameraList = Collections.unmodifiableList(new ArrayList<>()) ;

    final synchronized List<CameraDetails> get()
    {
      return mCameraList ;
    }
    
    synchronized int size() { return mCameraList.size() ; }
    synchronized boolean isEmpty() { return mCameraList.isEmpty() ; }

    synchronized void update(List<CameraDetails> list)
    {
      // Collections.unmodifiableList wraps the given list as a view rather than a copy, so the
      // caller must not change that list afterwards.
      mCameraList = Collections.unmodifiableList(list) ;
    }
  }

  private final CameraList mCameraList = new CameraList() ;

  /**
   * Set by orientationMonitorEnable. While true it keeps the monitor running after the last camera
   * is unprepared and lets rotations reach native code.
   */
  private boolean mbNativeOrientationRequest = false ;
  /**
   * False while the app is in the background. During that time prepareCamera will not open a
   * closed camera, and lost camera2 devices are not retried.
   */
  private boolean mCamerasAvailable = true ;

  private DeviceOrientationMonitor mOrientationMonitor = null ;
  private CameraManager.AvailabilityCallback mAvailabilityMonitor = null ;

  /**
   * Steps run in a fixed order: check the libraries, enumerate cameras, initialise native state,
   * start monitoring. A link failure during native initialisation is recorded against VideoMod
   * before the constructor fails.
   */
  CameraAPI() throws APIException
  {
    if (!sJNILoader.areAllLibrariesLoaded())
    {
      Debug.trace(tTrace, Debug.Level.ERROR, "CameraAPI(" + sJNILoader + ")") ;
      throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED) ;
    }
    
    Debug.trace(tTrace, Debug.Level.ALWAYS, "CameraAPI(Loaded)") ;
    enumerateCameras() ;

    try
    {
      JNIInitialiseCameraAPI() ;
      JNIInitialiseFillInCameraAPI() ;
    }
    catch (UnsatisfiedLinkError e)
    {
      e.printStackTrace();
      sJNILoader.markLibraryAsUnsatisfiedLink("VideoMod");
      throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
    }

    SDKService sdk = SDKService.getInstance() ;
    // Without a service instance no monitors are created, so orientation and hot-plug tracking
    // stay off.
    if (sdk != null)
    {
      mOrientationMonitor = new DeviceOrientationMonitor(sdk) ;

      CameraManager cm = (CameraManager) sdk.getSystemService(Context.CAMERA_SERVICE) ;
      if (cm != null)
      {
        // Sorts each availability event by id. Camera1 devices are ignored. Ids not in the list
        // are treated as a connect or a removal and force a re-enumeration. Ids already in the
        // list are treated as the device being taken or freed.
        mAvailabilityMonitor = new CameraManager.AvailabilityCallback() {
          // Camera1 devices are identified by rebuilding their unique string from the camera2 id:
          // id "0" becomes "{us.dorvobex.camera.1/" plus facing and orientation, for example
          // "{us.dorvobex.camera.1/Back/90}", compared without case. Ids that are not integers can
          // never match.
          private boolean isKnownCamera1Device(String id) {
            final StringBuffer b = new StringBuffer();
            String uFilter;
            try {
              uFilter = "{us.dorvobex.camera." + (1 + Integer.parseInt(id)) + "/";
            }
            catch (NumberFormatException e) {
              return false ;
            }

            for (CameraDetails dcam: CameraAPI.this.mCameraList.get())
            {
              b.setLength(0) ;
              b.append(uFilter) ;

              b.append(dcam.isFrontFacing() ? "Front" : "Back") ;
              b.append("/") ;
              b.append(Integer.toString(dcam.mOrientation, 10)) ;
              b.append("}") ;

              if (b.toString().equalsIgnoreCase(dcam.mUnique))
              {
                Debug.trace(tTrace, Debug.Level.WARN, "Camera[" + id + "] is a camera1 device");
                return true ;
              }
            }
            return false ;
          }

          // True while CameraManager still lists the id, meaning an unavailable event is a device
          // in use rather than unplugged. Any exception while reading the list counts as not
          // connected. Whether this class holds the device open only changes the trace level.
          private boolean isCamera2StillConnected(String id) {
            SDKService sdk = SDKService.getInstance();
            if (null == sdk)
              return false ;
            CameraManager cm = (CameraManager) sdk.getSystemService(Context.CAMERA_SERVICE) ;

            if (cm != null) {
              try {
                String[] list = cm.getCameraIdList();
                for (String sid : list)
                  if (id.equalsIgnoreCase(sid)) {
                    // Maybe taken by US?
                    boolean usLockedDevice = false;
                    for (CameraDetails camera : CameraAPI.this.mCameraList.get()) {
                      if (camera.mUnique.equalsIgnoreCase(id) && camera.mCamera != null && camera.mCamera.isOpen()) {
                        usLockedDevice = true;
                        break;
                      }
                    }
                    Debug.trace(tTrace, (usLockedDevice) ? Debug.Level.VERBOSE : Debug.Level.WARN, "Camera[" + id + "] is a still-connected camera2 device");
                    return true;
                  }
              }
              catch (Exception e) {}
            }
            return false ;
          }

          // An id is new when no entry's mUnique equals it, compared without case.
          private boolean isCamera2NewDevice(String id) {
            for (CameraDetails camera : CameraAPI.this.mCameraList.get())
              if (camera.mUnique.equalsIgnoreCase(id))
                return false;
            return true;
          }

          @Override
          public void onCameraAvailable(String id) {
            if (isKnownCamera1Device(id))
              return ;

            if (isCamera2NewDevice(id)) {
              Debug.trace(tTrace, Debug.Level.EVENT, "--> Camera[" + id + "] connected");
              super.onCameraAvailable(id);
              if (CameraAPI.this.enumerateCameras()) {
                CameraAPI.this.JNIOnCameraDeviceListChanged();
              }
            }
            else {
              // A known camera has become free again, for example after another app closed it.
              Debug.trace(tTrace, Debug.Level.EVENT, "--> Camera2[" + id + "] no longer in use");
              for (CameraDetails camera : CameraAPI.this.mCameraList.get())
                if (camera.mUnique.equalsIgnoreCase(id)) {
                  boolean hasCam = camera.mCamera != null ;
                  boolean lost = hasCam && camera.mCamera.isLost() ;
                  Debug.trace(tTrace, Debug.Level.EVENT,
                          "    Camera2[" + id + "] matched. Camera Status = " + (hasCam ? camera.mCamera.getStatus().name() : "null") + (lost ? " (Lost)" : "")
                  ) ;
                  // Only lost cameras are retried, and only while in the foreground. The cast
                  // depends on camera2 ids matching only entries whose interfaces are
                  // Camera2Interface.
                  if (lost && mCamerasAvailable)
                    ((Camera2Interface)camera.mCamera).tryCameraAvailableAgain() ;
                  break ;
                }
            }
          }

          @Override
          public void onCameraUnavailable(String id) {
            if (isKnownCamera1Device(id)) return;

            // The device is still listed, so it has only been taken; the camera list is left as it
            // is.
            if (isCamera2StillConnected(id))
              Debug.trace(tTrace, Debug.Level.EVENT, "--> Camera[" + id + "] is now in use");
            else {
              Debug.trace(tTrace, Debug.Level.EVENT, "--> Camera[" + id + "] removed");
              super.onCameraUnavailable(id);
              // Native code is told only when enumeration reports an actual change to the list.
              if (CameraAPI.this.enumerateCameras()) {
                CameraAPI.this.JNIOnCameraDeviceListChanged();
              }
            }
          }
        } ;
        // Availability callbacks run on the main looper, so re-enumeration from hot-plug happens
        // on the main thread; applyNewCameraList is synchronized against the other camera calls.
        cm.registerAvailabilityCallback(mAvailabilityMonitor, new Handler(sdk.getMainLooper())) ;
      }
    }

    // Set last, after all steps have succeeded. release uses it for native deinitialisation and
    // orientationMonitorEnable checks it.
    mbInitialised = true ;

  }

  private boolean mbInitialised = false ;
  /**
   * Matches old and new entries by mUnique, ignoring case. An attached interface moves to its
   * matching new entry, so an open camera survives re-enumeration. Interfaces of vanished cameras
   * are released. For example, old [A, B] and new [B, C] give: A removed, B moved from 1 to 0, C
   * added, and the result is true.
   */
  private synchronized boolean applyNewCameraList(List<CameraDetails> supported)
  {
    List<CameraDetails> devList = mCameraList.get() ;

    // An empty old list counts as a change, even when the new list is also empty.
    boolean diff = devList.isEmpty() ;

    if (diff == false)
    {
      diff = false ;

      for (int c = 0 ; c < devList.size() ; ++c)
      {
        CameraDetails dcam = devList.get(c) ;
        int s = 0 ;
        for ( ; s < supported.size() ; ++s)
          if (dcam.mUnique.equalsIgnoreCase(supported.get(s).mUnique)) break ;

        if (s < supported.size())
        {
          if (dcam.mCamera != null)
          {
            CameraDetails ncam = supported.get(s) ;
            ncam.mCamera = dcam.mCamera ;
            ncam.mCamera.setAPIs(
                    mCameraEventListener,
                    () -> ncam
            );
            // Dropping the old reference keeps any later release of the old entry from touching
            // the interface that has moved.
            dcam.mCamera = null ;
          }
          if (c != s)
          {
            Debug.trace(tTrace, Debug.Level.EVENT, "Camera Moved[" + dcam.mUnique + "] " + c + " -> " + s) ;
            diff = true ;
          }
        }
        else
        {
          if (dcam.mCamera != null)
          {
            dcam.mCamera.release() ;
            dcam.mCamera = null ;
          }
          Debug.trace(tTrace, Debug.Level.EVENT, "Camera Removed[" + dcam.mUnique + "] " + dcam.mName) ;
          diff = true ;
        }
      }
      // The second pass only looks for new cameras with no match in the old list.
      for (int s = 0 ; s < supported.size() ; ++s)
      {
        CameraDetails ncam = supported.get(s) ;
        int c = 0 ;
        for ( ; c < devList.size() ; ++c)
          if (ncam.mUnique.equalsIgnoreCase(devList.get(c).mUnique)) break ;
        if (c < devList.size()) continue ;

        Debug.trace(tTrace, Debug.Level.EVENT, "Camera Added[" + ncam.mUnique + "] " + ncam.mName) ;
        diff = true ;
      }
    }

    // The new list is installed in every case, so refreshed details take effect even when nothing
    // moved and true is not returned.
    mCameraList.update(supported);
    return diff ;
  }

  /**
   * Stops hot-plug and orientation monitoring and clears the native orientation request. Camera
   * interfaces and native state are left for release.
   */
  @Override
  public void onDestroy()
  {
    SDKService sdk = SDKService.getInstance() ;
    CameraManager cm = (sdk == null) ? null : (CameraManager) sdk.getSystemService(Context.CAMERA_SERVICE) ;
    if (cm != null) cm.unregisterAvailabilityCallback(mAvailabilityMonitor) ;
    
    if (mOrientationMonitor != null)
    {
      mOrientationMonitor.release();
      mOrientationMonitor = null ;
    }
    mbNativeOrientationRequest = false ;

    if (mAvailabilityMonitor != null)
    {
      sdk = SDKService.getInstance() ;
      cm = (sdk == null) ? null : (CameraManager) sdk.getSystemService(Context.CAMERA_SERVICE) ;
      if (cm != null) cm.unregisterAvailabilityCallback(mAvailabilityMonitor) ;
      mAvailabilityMonitor = null ;
    }
  }
  /**
   * Releases every attached interface and empties the list. The mbInitialised check means native
   * deinitialisation runs at most once per successful construction.
   */
  @Override
  public void release()
  {
    for (CameraDetails camera : mCameraList.get())
    {
      if (camera == null) continue ;
      if (camera.mCamera == null) continue ;
      camera.mCamera.release() ;
      camera.mCamera = null ;
    }

    mCameraList.update(new ArrayList<>());

    if (sJNILoader.areAllLibrariesLoaded())
    {
      if (mbInitialised)
      {
        // Deinitialises in reverse order of initialisation: the fill-in part first, then the core.
        JNIDeinitialiseFillInCameraAPI();
        JNIDeinitialiseCameraAPI();
        mbInitialised = false;
      }
    }
  }
  @Override
  protected void finalize() throws Throwable
  {
    // Delegates to release, where mbInitialised keeps a second native deinitialisation from
    // happening.
    release();
    super.finalize() ;
  }

  boolean enumerateCameras()
  {
    Debug.trace(tTrace, Debug.Level.VERBOSE, "enumerateCameras() IN, " + mCameraList.size() + " cameras") ;
    List<CameraDetails> a1cams = null ;
    // Camera2 is preferred. Camera1 is used only when camera2 returns null, so an empty camera2
    // list is still applied as it is.
    List<CameraDetails> a2cams = Camera2Interface.enumerateAvailableCameras() ;
    if (a2cams == null) a1cams = Camera1Interface.enumerateAvailableCameras() ;

    boolean diff = applyNewCameraList((a1cams == null) ? a2cams : a1cams) ;
    if (diff)
    {
      for (CameraDetails dcam : mCameraList.get())
        dcam.dump() ;
    }
    Debug.trace(tTrace, Debug.Level.VERBOSE, "enumerateCameras() OUT:" + ((diff) ? "changed" : "unchanged") + ", " + mCameraList.size() + " cameras") ;

    return diff ;
  }

  /**
   * One supported capture mode: a pixel format code, a frame size and a frame-rate range.
   */
  static class CameraFormat
  {
    final int fourCC ;
    final int width ;
    final int height ;
    final int minFPS ;
    final int maxFPS ;

    CameraFormat(int fourCC, int width, int height, int minFPS, int maxFPS)
    {
      this.fourCC = fourCC ;
      this.width = width ;
      this.height = height ;
      this.minFPS = minFPS ;
      this.maxFPS = maxFPS ;
    }
    
    @Override
    public String toString()
    {
     return
        "FormatInfo(" + FourCC.toString(fourCC) +
        ", " + width  + " x " + height + 
        ", " + minFPS + " <= " + maxFPS + ")";
    }
    @Override
    public boolean equals(Object obj)
    {
      // All five fields must match. A non-CameraFormat falls back to Object.equals, which compares
      // identity.
      if (obj instanceof CameraFormat)
      {
        CameraFormat thatFormat        = (CameraFormat) obj;
        boolean      isEqual   =
                this.fourCC  == thatFormat.fourCC  &&
                        this.width   == thatFormat.width   &&
                        this.height  == thatFormat.height  &&
                        this.minFPS  == thatFormat.minFPS  &&
                        this.maxFPS  == thatFormat.maxFPS;
        return isEqual;
      }
      else
      {
        return super.equals(obj);
      }
    }
  }
  
  /**
   * Stores a control's range as integers. The int constructor keeps values unchanged. The double
   * constructor divides by scale, so min -2.0, max 2.0 and scale 0.5 give a multiplier of 2 and a
   * range of -4 to 4 in steps of 1; the int casts truncate toward zero.
   */
  abstract static class CameraControl
  {
    final int mID ;
    final int mMin ;
    final int mMax ;
    final int mStep ;
    final int mDefault ;
    final boolean mbCanAuto ;
    final double mMultiplier ;
    
    /**
     * The value and auto setting last applied; they start as null and false.
     */
    Integer mAppliedValue ;
    boolean mAppliedAuto ;
    
    CameraControl(int id, int min, int max, int step, int def, boolean bCanAuto)
    {
      mID = id ;
      mMin = min ;
      mMax = max ;
      mStep = step ;
      mDefault = def ;
      mbCanAuto = bCanAuto ;

      mMultiplier = 1.0 ;
      mAppliedValue = null ;
      mAppliedAuto = false ;
    }

    CameraControl(int id, double min, double max, double scale, double def, boolean bCanAuto)
    {
      mID = id ;
      mMultiplier = 1.0/scale ;

      mMin = (int)(min * mMultiplier) ;
      mMax = (int)(max * mMultiplier) ;

      mStep = 1 ;
      mDefault = (int)(def * mMultiplier) ;

      mbCanAuto = bCanAuto ;

      mAppliedValue = null ;
      mAppliedAuto = false ;
    }

    abstract boolean isAvailable(CameraInterfaceBase cam) ;
    abstract int get(CameraInterfaceBase cam) throws APIException ;
    abstract int set(CameraInterfaceBase cam, int value, boolean bAuto) ;
    abstract boolean isAuto(CameraInterfaceBase cam) ;

    @Override
    public String toString()
    {
      // For controls that can run automatically, the id is also copied 12 bits higher before it is
      // turned into a feature string.
      return
        "Control(" + APIValue.CAMERA_FEATURES.toString((mbCanAuto) ? (mID|(mID<<12)) : mID) +
        ", Range: " + mMin + " <= " + mDefault + " <= " + mMax + " / " + mStep + ")" ;
    }
  }

  /**
   * One enumerated camera. The descriptive fields come from enumeration, and mCamera is attached
   * on demand.
   */
  static class CameraDetails
  {
    static final int CAMERA_FEATURE_FACEFRONT = 0x1 ;
    static final int CAMERA_FEATURE_TORCH     = 0x2 ;
    static final int CAMERA_FEATURE_LEGACY_API = 0x40000000 ;

    String      mUnique ;           // Unique sequence
    String      mName ;             // API's name for it

    /**
     * Decides which interface class getCameraInterface builds for this entry.
     */
    CameraType mInterfaceType ;

    int         mCaptureMaxFPS ;    // High-water mark
    int         mCaptureMaxWidth ;
    int         mCaptureMaxHeight ;

    int         mOrientation ;      // Orientation of the camera

    int         mFeatures ;
    
    /**
     * Null until getCameraInterface first builds it. applyNewCameraList moves or releases it,
     * prepareCamera releases it when another camera needs the device, and release clears it.
     */
    CameraInterfaceBase mCamera ;

    CameraFormat[] mFormats ;
    CameraControl[] mControls ;

    enum CameraType
    {
      Camera1, Camera2 ;
    }

    boolean     hasTorch()
    {
      return (mFeatures & CAMERA_FEATURE_TORCH) != 0 ;
    }

    boolean     isFrontFacing()
    {
      return (mFeatures & CAMERA_FEATURE_FACEFRONT) != 0 ;
    }

    /**
     * Any exception while tracing is caught, so dumping details never interrupts enumeration.
     */
    private void dump()
    {
      try
      {
        Debug.trace(tTrace, Debug.Level.INFO, mInterfaceType + "[" + mUnique + "] '" + (mName != null ? mName : "") + "': Max " + mCaptureMaxFPS + " fps, size(" + mCaptureMaxWidth + " x " + mCaptureMaxHeight + ")") ;
        StringBuilder b = new StringBuilder() ;
        if ((mFeatures & CameraDetails.CAMERA_FEATURE_FACEFRONT) != 0) b.append(" Front") ;
        if ((mFeatures & CameraDetails.CAMERA_FEATURE_TORCH) != 0) b.append(" Torch") ;
        Debug.trace(tTrace, Debug.Level.INFO, "  Features[" + Integer.toString(this.mFeatures, 16) + b + "] at " + mOrientation + " degrees") ;
        Debug.trace(tTrace, Debug.Level.INFO, "  Has " + ((mFormats == null) ? 0 : mFormats.length) + " formats") ;
        for (CameraFormat fmt : mFormats)
          Debug.trace(tTrace, Debug.Level.INFO, "    " + fmt) ;
        Debug.trace(tTrace, Debug.Level.INFO, "  Has " + ((mControls == null) ? 0 : mControls.length) + " controls") ;
        if (mControls != null)
          for (CameraControl ctl : mControls)
            Debug.trace(tTrace, Debug.Level.INFO, "    " + ctl) ;
        if (mCamera != null)
          Debug.trace(tTrace, Debug.Level.INFO, "Camera is " + mCamera.getStatus());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private synchronized CameraDetails populateCamera(int cameraID)
  {
    List<CameraDetails> list = mCameraList.get() ;
    // Returns null for any index outside the current snapshot.
    return (cameraID >= 0 && cameraID < list.size()) ? list.get(cameraID) : null ;
  }

  /**
   * A camera's ID is its position in the current list. On first use the interface is built for the
   * entry's type and given the shared listener and a supplier of this entry. A creation failure is
   * traced and null is returned, which leaves mCamera null so a later call retries.
   */
  private synchronized CameraInterfaceBase getCameraInterface(int cameraID)
  {
    List<CameraDetails> list = mCameraList.get() ;
    CameraDetails dc = (cameraID >= 0 && cameraID < list.size()) ? list.get(cameraID) : null ;
    if (dc == null) 
    {
      Debug.trace(tTrace, Debug.Level.WARN, "getCameraInterface[" + cameraID + "] is outside " + mCameraList.size() + " known cameras") ;
      return null ;
    }
    
    if (dc.mCamera == null)
    {
      try
      {
        switch (dc.mInterfaceType)
        {
          case Camera1: dc.mCamera = new Camera1Interface(cameraID) ; break ;
          case Camera2: dc.mCamera = new Camera2Interface(cameraID, dc) ; break ;

          default:
            Debug.trace(tTrace, Debug.Level.ERROR, "getCameraInterface[" + cameraID + "] '" + dc.mInterfaceType + "': is not supported") ;
            return null ;
        }
      }
      catch (Exception error)
      {
        Debug.trace(tTrace, Debug.Level.ERROR, "getCameraInterface[" + cameraID + "] '" + dc.mInterfaceType + "': " + error) ;
        return null ;
      }

      dc.mCamera.setAPIs(
              mCameraEventListener,
              () -> dc
      );
    }
    return dc.mCamera ;
  }

  @Deprecated
  private synchronized int prepareCamera(int cameraID, int width, int height) {
    CameraInterfaceBase.FormatSelector fmt = new CameraInterfaceBase.FormatSelector();
    fmt.mFrameWidth = width;
    fmt.mFrameHeight = height;
    return prepareCamera(cameraID, fmt);
  }

  /**
   * At most one camera is kept open: every other open camera is released before this one is
   * prepared. A successful prepare also enables orientation monitoring.
   */
  private synchronized int prepareCamera(int cameraID, CameraInterfaceBase.FormatSelector fmtSelector) {
    for (CameraDetails dcam : mCameraList.get())
    {
      if (dcam == null) continue ;
      if (dcam.mCamera == null) continue ;
      if (!dcam.mCamera.isOpen()) continue ;
      if (dcam.mCamera.index() == cameraID) continue ;

      Debug.trace(tTrace, Debug.Level.WARN, "Releasing Camera" + dcam.mCamera.index() + " while " + dcam.mCamera.getStatus() + " to make way for camera" + cameraID + "..") ;
      dcam.mCamera.release() ;
      dcam.mCamera = null ;
    }

    CameraInterfaceBase caminterface = getCameraInterface(cameraID) ;
    if (caminterface == null)
      return SDKResult.VIDEOMOD_UNKNOWNDEVICE.result() ;

    // In the background, a camera that is not yet open reports itself lost instead of opening. An
    // already-open camera goes ahead with prepare.
    if (!caminterface.isOpen() && !mCamerasAvailable)
    {
      caminterface.reportLost(true) ;
      return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result() ;
    }

    int result = caminterface.prepare(fmtSelector) ;
    if (result == SDKResult.OK.result() && (mOrientationMonitor != null))
      mOrientationMonitor.enable();
    return result ;
  }

  private synchronized int startCamera(int cameraID)
  {
    CameraInterfaceBase caminterface = getCameraInterface(cameraID) ;

    if (caminterface == null)
      return SDKResult.VIDEOMOD_UNKNOWNDEVICE.result() ;

    return caminterface.start() ;
  }

  private synchronized int stopCamera(int cameraID)
  {
    CameraInterfaceBase caminterface = getCameraInterface(cameraID) ;
    
    if (caminterface == null)
      return SDKResult.VIDEOMOD_UNKNOWNDEVICE.result() ;
    
    return caminterface.stop() ;
  }

  /**
   * Finds the entry by the interface's index. Returns null for a null interface, an out-of-range
   * index, an entry without controls, or no control with that id.
   */
  private CameraControl getCameraControlFor(CameraInterfaceBase caminterface, int parameter)
  {
    if ((caminterface == null) || (caminterface.index() < 0) || (caminterface.index() >= mCameraList.size()))
      return  null ;
    
    CameraDetails dcam = mCameraList.get().get(caminterface.index()) ;
    if (dcam == null) return null ;
    if (dcam.mControls == null) return null ;
    
    for (CameraControl ctrl : dcam.mControls)
    {
      if (ctrl.mID == parameter) return ctrl ;
    }

    return null ;
  }
  
  private synchronized int setCameraControl(int cameraID, int parameter, int value, boolean bAuto)
  {
    CameraInterfaceBase camint = getCameraInterface(cameraID) ;
    CameraControl control = getCameraControlFor(camint, parameter) ;

    // When the camera or control is missing, set reports capture-not-available, while
    // getCameraControl throws NOTSUPPORTED instead.
    if (control == null)
      return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result() ;
    
    return control.set(camint, value, bAuto) ;
  }

  private synchronized int getCameraControl(int cameraID, int parameter) throws APIException
  {
    CameraInterfaceBase camint = getCameraInterface(cameraID) ;
    CameraControl control = getCameraControlFor(camint, parameter) ;

    if (control == null)
      throw new APIException(SDKResult.NOTSUPPORTED.result()) ;
    
    return control.get(camint) ;
  }

  private synchronized boolean isCameraControlAuto(int cameraID, int parameter)
  {
    CameraInterfaceBase caminterface = getCameraInterface(cameraID) ;
    CameraControl control = getCameraControlFor(caminterface, parameter) ;
    
    // Reports auto only when the control can run automatically and the camera says it currently
    // does.
    return (control == null) ? false : control.mbCanAuto && control.isAuto(caminterface) ;
  }
  
  private synchronized boolean isCameraControlAvailable(int cameraID, int parameter)
  {
    CameraInterfaceBase caminterface = getCameraInterface(cameraID) ;
    CameraControl control = getCameraControlFor(caminterface, parameter) ;
    
    return (control == null) ? false : control.isAvailable(caminterface) ;
  }

  /**
   * Counts entries whose attached interface is open; entries without an interface are not counted.
   */
  private synchronized int getOpenCameraCount()
  {
    int a = 0 ;
    for (CameraDetails dcam : mCameraList.get())
    {
      if (dcam == null) continue ;
      if (dcam.mCamera == null) continue ;
      if (dcam.mCamera.isOpen()) ++a ;
    }
    return a ;
  }

  private synchronized int unprepareCamera(int cameraID)
  {
    CameraInterfaceBase caminterface = getCameraInterface(cameraID) ;
    int result = (caminterface == null) ? SDKResult.VIDEOMOD_UNKNOWNDEVICE.result() : caminterface.unprepare() ;

    // Monitoring stops only after the last open camera is unprepared and native code has no
    // standing orientation request.
    if ((mOrientationMonitor != null) && (getOpenCameraCount() == 0) && !mbNativeOrientationRequest)
      mOrientationMonitor.disable() ;

    return result ;
  }

  /**
   * Trims trailing whitespace, so "logo.png  " becomes "logo.png"; leading whitespace is kept.
   */
  private static String cleanPath(String path) {
    int cleaned = path.length() - 1;
    while (cleaned > 0 && Character.isWhitespace(path.charAt(cleaned)))
      --cleaned;
    return path.substring(0, cleaned + 1);
  }

  /**
   * True forces monitoring on and lets rotations reach native code. False only turns monitoring
   * off when no camera is open; otherwise unprepareCamera turns it off later. The call is ignored
   * before construction completes or when there is no monitor.
   */
  private void orientationMonitorEnable(boolean bKeepDisplayOrientationGoing)
  {
    if (!mbInitialised) return ;

    if (mOrientationMonitor == null) return ;
    Debug.trace(tTrace, Debug.Level.ACTION, "orientationMonitorEnable(" + bKeepDisplayOrientationGoing + ")") ;
    mbNativeOrientationRequest = bKeepDisplayOrientationGoing ;
    if (bKeepDisplayOrientationGoing)
    {
      mOrientationMonitor.enable() ;
    }
    else if (getOpenCameraCount() == 0)
    {
      mOrientationMonitor.disable() ;
    }
  }
  
  static Bitmap loadBitmap(String file)
  {
    Bitmap result ;
    String cleanedFile = cleanPath(file) ;

    // For example, "res:/images/logo.png" loads asset "logo.png". Any other path is decoded from
    // the file system.
    if (RESOURCE_PREFIX.regionMatches(true, 0, cleanedFile, 0, RESOURCE_PREFIX.length()))
    {
      String assetRef = cleanedFile.substring(RESOURCE_PREFIX.length()) ;
      SDKService sdk = SDKService.getInstance() ;
      AssetManager assets = (sdk == null) ? null : sdk.getResources().getAssets();

      if (assets == null)
      {
        Debug.trace(tTrace, Debug.Level.ERROR, "AssetManager is not available") ;
        return null ;
      }

      try (InputStream bytestream = assets.open(assetRef))
      {
        byte[] bytes = new byte[bytestream.available()] ;
        int byteslength = bytestream.read(bytes) ;
        Debug.trace(tTrace, Debug.Level.VERBOSE, "Loaded asset image(" + assetRef + ")") ;

        // Only the bytes actually read are decoded. BitmapFactory returns null for data it cannot
        // decode.
        result = BitmapFactory.decodeByteArray(bytes, 0, byteslength) ;
      }
      catch (IOException e)
      {
        Debug.trace(tTrace, Debug.Level.WARN, "Failed to load asset image(" + assetRef + "): " + e) ;
        result = null ;
      }
    }
    else result = BitmapFactory.decodeFile(cleanedFile) ;
    return result ;
  }
  
  /**
   * Scales a bitmap to an output size, cropping if the aspect ratio is not maintained.
   * 
   * @param input Bitmap input.
   * @param outputWidth Output bitmap width.
   * @param outputHeight Output bitmap height.
   * @return A Bitmap of the specified size.
   */
  private static Bitmap createScaledBitmap(Bitmap input,int outputWidth,int outputHeight)
  {
    Bitmap output = null;
    
    if (null != input)
    {
      output = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
      Canvas      canvas    =new Canvas(output);
      Paint       paint     =new Paint(Paint.FILTER_BITMAP_FLAG);
      Rect        sourceRect=new Rect(0, 0, input.getWidth(), input.getHeight());
      Rect        destRect  =new Rect(0, 0, outputWidth, outputHeight);
      
      double  sourceRectAspectRatio = (double)sourceRect.width()/(double)sourceRect.height();
      double  destRectAspectRatio    = (double)destRect.width()/(double)destRect.height();
      
      if (sourceRectAspectRatio > destRectAspectRatio)
      {
        //Scale the width of the source rectangle and align in the center.
        int   fakeWidth       = (int)((double)destRect.height() * sourceRectAspectRatio);
        int   scaledDownWidth = fakeWidth - destRect.width();
        
        destRect.right = fakeWidth;
        destRect.offset(-scaledDownWidth/2,0);
      }
      else
      {
        //Scale the height of the source rectangle and align in the center.
        int   fakeHeight       = (int)((double)destRect.width() / sourceRectAspectRatio);
        int   scaledDownHeight = fakeHeight - destRect.height();
        
        destRect.bottom = fakeHeight;
        destRect.offset(0,-scaledDownHeight/2);
      }
      
      canvas.drawBitmap(input, sourceRect, destRect,paint);
    }
    
    return output;
  }
}
