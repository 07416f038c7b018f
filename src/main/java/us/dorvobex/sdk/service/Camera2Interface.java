/*
 * Opens one camera through the Camera2 API, streams its frames and exposes its controls. A static
 * enumeration pass reads each camera's characteristics into CameraDetails (formats, frame rates,
 * controls), and cameras at the legacy hardware level are handed to Camera1Interface. Each
 * instance moves through open, prepare, start, stop, unprepare and release, with mLock serialising
 * them. open and start block for up to EVENT_TIMEOUT on callbacks delivered to a private
 * HandlerThread, and frames from the ImageReader reach onImageAvailable on that thread, which can
 * crop them for the pseudo-zoom before forwarding them to the listener. Controls edit the
 * CaptureRequest.Builder held by the current CaptureSessionCallback and reissue the repeating
 * request, and the pan, tilt and zoom controls of one camera share a centre point kept in sensor
 * coordinates.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

/**
 * Camera access through the Camera2 API. Cameras reporting the "Legacy"
 * hardware level are handed over to the Camera1 API instead.
 */
class Camera2Interface extends CameraInterfaceBase
{
	// =============================================================================================
	//	MEMBERS
	// =============================================================================================
	private static final int 	tTrace			= Debug.registerTraceModule("SDK-Camera2API", 0);

	/**
	 * Time limit in milliseconds for waitForNextEvent and waitForSessionConfiguration. When it
	 * runs out the wait simply returns, so each caller checks the resulting state to decide
	 * whether it failed.
	 */
	private static final long	EVENT_TIMEOUT	= 5000;

	// Some of the callbacks create, destroy, or otherwise use the Handler, so we need
	// to sequence them carefully.
	private final ReentrantLock         mLock = new ReentrantLock();

	/**
	 * One instance serves every openCamera call on this object, so its mbWaitForCallback and
	 * mbRestarting flags carry over from one open to the next.
	 */
	private final CameraDeviceStateCallback mCameraStateCallback = new CameraDeviceStateCallback();

	/**
	 * Created lazily by open and quit and nulled by cleanUp, so the first open after a release or
	 * a loss starts a new thread.
	 */
	private HandlerThread				mHandlerThread;
	/**
	 * Bound to mHandlerThread's looper. Device, session, capture and image callbacks all run on
	 * it. It is null after cleanUp, and onError checks for that before posting a restart.
	 */
	private Handler 					mHandler;
	/**
	 * Passed to every setRepeatingRequest. Only failures and lost buffers are traced; every other
	 * event goes straight to the base class. A failed capture does not stop the repeating request.
	 */
	private final CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback()
	{
		@Override
		public void onCaptureStarted( CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber )
		{
			super.onCaptureStarted( session, request, timestamp, frameNumber );
		}

		@Override
		public void onCaptureProgressed( CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult )
		{
			super.onCaptureProgressed( session, request, partialResult );
		}

		@Override
		public void onCaptureCompleted( CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result )
		{
			super.onCaptureCompleted( session, request, result );
		}

		@Override
		public void onCaptureFailed( CameraCaptureSession session, CaptureRequest request, CaptureFailure failure )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "onCaptureFailed(): "
					+ Text.interpretItem( failure.getReason(), CaptureFailure.class, "REASON_" ) );
			super.onCaptureFailed( session, request, failure );
		}

		@Override
		public void onCaptureBufferLost( CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "onCaptureBufferLost()" );
			super.onCaptureBufferLost( session, request, target, frameNumber );
		}
	};

	/**
	 * Format chosen by the last successful prepare, or null when idle. start sizes the ImageReader
	 * and the frame-rate range from it. prepare compares it by reference to detect an unchanged
	 * request.
	 */
	private CameraAPI.CameraFormat 		mEncodeFormat 	= null;
	/**
	 * Last selector given to prepare. checkDisplayRotation and the error restart reuse it to
	 * prepare the same format again.
	 */
	private FormatSelector 				mRequest 		= null;

	private CameraDevice 				mCamera			= null;
	private ImageReader 				mImageReader 	= null;
	/**
	 * Set by start and cleared once a frame has reached a listener. While set, every frame is
	 * logged in detail and the listener gets the scene-change flag.
	 */
	private boolean 					mbSceneChange	= false;
	/**
	 * Holds control ids as bits; the torch sets and clears its own id. Any set bit makes
	 * isPersisting true, so unprepare leaves the device open.
	 */
	private int							mCameraPersistFlags = 0;

	/**
	 * Set by onConfigured and cleared by stop and cleanUp. waitForSessionConfiguration returns
	 * true at once while it is set.
	 */
	private boolean						mbConfigured	= false;
	/**
	 * Set when the device disconnects or fails, and cleared only by a successful open.
	 * tryCameraAvailableAgain and isLost read it.
	 */
	private boolean						mbLost			= false;

	/**
	 * Attached lazily by SDKZoomControl.get or set. While non-null with an active preset, start
	 * sizes the ImageReader to the preset's format and each frame gets a crop rectangle.
	 */
	private SDKPTZCommonState			mSDKPTZState	= null;

	/**
	 * Runs on mHandler. It takes mLock so that frames do not interleave with start, stop or
	 * release, which replace the reader and session under that lock.
	 */
	private final ImageReader.OnImageAvailableListener 	mCameraFrameListener = new ImageReader.OnImageAvailableListener()
	{
		// Counts frames handed on. Every 60th frame (0, 60, 120, ...) is logged in detail, as is
		// every frame while mbSceneChange is set.
		private long mCount = 0;

		@Override
		public void onImageAvailable( ImageReader reader )
		{
			// NOTE: This is on another thread to the rest of the methods..
			try
			{
				// start holds mLock while it waits for onConfigured, which runs on this same
				// handler thread. A plain lock() here could stall that callback, so the wait is
				// bounded and the frame is dropped instead.
				if ( !mLock.tryLock( 500, TimeUnit.MILLISECONDS ) )
				{
					Debug.trace( tTrace, Debug.Level.WARN, "onImageAvailable(): Too busy, skipping frame" );
					return;
				}
			}
			catch ( InterruptedException ex)
			{
				// An interrupt while waiting also drops the frame. The lock was not taken, so the
				// finally below, which unlocks, must not be reached.
				Debug.trace( tTrace, Debug.Level.WARN, "onImageAvailable(): Interrupted, skipping frame" );
				return;
			}

			// try-with-resources closes the Image once the listener returns, so the listener must
			// not keep it. The reader holds at most 2 images, and unclosed ones would stall
			// acquireNextImage.
			try ( Image image = reader.acquireNextImage() )
			{
				// acquireNextImage returns null when nothing is queued. The finally still releases
				// mLock.
				if ( image == null )
					return;
				
				SDKPTZCommonState ptzState = mSDKPTZState;
				if ( ptzState != null && mSDKPTZState.mActivePresetIndex >= 0 )
				{
					SDKZoomPreset preset = mSDKPTZState.mZoomPresets.get( mSDKPTZState.mActivePresetIndex );

					// Pseudo-Zoom w/ crop--force to even boundaries in case of YUV.
					Rect crop = new Rect( 0, 0, preset.mCropArea.getWidth() & ~1, preset.mCropArea.getHeight() & ~1 );

					// Offset into Camera's pixel array.. remove any odd offsets in case of YUV (keep even)
					// Take the SENSOR-relative, PTZ-updated values, and convert into ACTIVE-ARRAY values.
					double posX = (double)mSDKPTZState.mPTZCentrePointX * preset.mFormat.width / mSDKPTZState.mSensorRect.width();
					double posY = (double)mSDKPTZState.mPTZCentrePointY * preset.mFormat.height / mSDKPTZState.mSensorRect.height();

					// The top-left corner is the centre minus half the crop size, with the low bit
					// cleared. Example: 1920 - 848 * 0.5 = 1496, which is already even; 1497 would
					// become 1496.
					crop.offsetTo( (int)Math.round( posX - preset.mCropArea.getWidth() * 0.5 ) & ~1,
								   (int)Math.round( posY - preset.mCropArea.getHeight() * 0.5 ) & ~1 );
					// Shifts the crop back inside the image when the centre lies near an edge. It
					// shrinks the crop only if the crop is larger than the image.
					PTZCommonState.clampRectTo( crop, new Rect( 0, 0, image.getWidth(), image.getHeight() ) );

					if ( mbSceneChange || mCount % 60 == 0 )
					{
						Debug.trace( tTrace, Debug.Level.VERBOSE, preset.toString() );
						Debug.trace( tTrace, Debug.Level.VERBOSE, "  Crop in (" + image.getWidth() + " x " + image.getHeight()
								     + ") set to (" + crop.left
								     + ", " + crop.top + ", "
								     + crop.width() + " x " + crop.height() + ")" );
						Debug.trace( tTrace, Debug.Level.VERBOSE, "  Offset(" + mSDKPTZState.mPTZCentrePointX + ", " + mSDKPTZState.mPTZCentrePointY
								     + " --> " + posX + ", " + posY + ")" );
					}
					// Only records the crop rectangle on the Image; the pixel planes are
					// unchanged, and the listener reads the rectangle back.
					image.setCropRect( crop );
				}
				// Debug summary of each plane's pixel and row stride plus any crop. Nothing here
				// changes the image.
				if ( mbSceneChange || mCount % 60 == 0 )
				{
					StringBuilder builder = new StringBuilder();
					for (int p = 0; p < image.getPlanes().length; p++)
					{
						Image.Plane plane = image.getPlanes()[ p ];
						if ( builder.length() > 0 )
							builder.append( "," );
						builder.append( "[" ).append( p ).append( "]" );
						builder.append( "(px: " ).append( plane.getPixelStride() );
						builder.append( ".row: " ).append( plane.getRowStride() );
						builder.append( ")" );
					}
					Rect crop = image.getCropRect();
					if ( !crop.isEmpty() )
					{
						if ( builder.length() > 0 )
							builder.append( " " );
						builder.append( "Crop(" );
						builder.append( crop.left ).append( ", " ).append( crop.top );
						builder.append( ", " ).append( crop.width() ).append( " x " ).append( crop.height() );
						builder.append( ")" );
					}
					Debug.trace( tTrace, Debug.Level.INFO, "Image x " + mCount + ": (" + image.getWidth() + " x " + image.getHeight() + ") x "
							+ image.getPlanes().length + " planes; " + builder + " while " + mCameraState + " at " + getCameraRotation() + (mbSceneChange?" SceneChange":"") );
				}

				mCount++;

				// With no listener attached, mbSceneChange is not cleared, so detailed logging
				// continues on every frame until one is attached.
				if ( mListener != null )
				{
					// Flag 4 marks a scene change for the listener
					int rotation 	= applyCameraRotationFlagsTo( mbSceneChange ? 4 : 0 );
					mListener.onCameraImageAvailable( index(), FourCC.fromImageFormat( image.getFormat() ), image, rotation );
					mbSceneChange = false;
				}
			}
			finally
			{
				mLock.unlock();
			}
		}
	};

	// Controls 
	private CaptureSessionCallback mCaptureSessionCallback = null;
	/**
	 * Camera id string from CameraManager. It is used for openCamera, for setTorchMode and in the
	 * handler thread's name.
	 */
	private final String		mCameraUnique;

	// =============================================================================================
	//	OPERATIONS
	// =============================================================================================
	Camera2Interface( int index, CameraAPI.CameraDetails details )
	{
		super( index, tTrace );
		mCameraUnique = details.mUnique;
	}

	/**
	 * Linear scan. A null array gives false, so a camera that reports no capabilities is not
	 * treated as monochrome.
	 */
	private static boolean findValueInList( int[] series, int value )
	{
		if ( series != null )
		{
			for ( int a : series )
			{
				if ( value == a )
					return true;
			}
		}
		return false;
	}

	/**
	 * A missing hardware level counts as legacy, so such a camera is routed to the Camera1 path.
	 */
	static private int identifySupportedHardwareLevel( Integer levelIn )
	{
		return levelIn == null ? CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY : levelIn;
	}

	/**
	 * Returns null when the service or CameraManager is unavailable, and an empty list when no
	 * camera qualifies. If an exception stops the scan part-way, the cameras already accepted are
	 * still returned.
	 */
	static List<CameraAPI.CameraDetails> enumerateAvailableCameras()
	{
		SDKService SDKService = us.dorvobex.sdk.service.SDKService.getInstance();
		CameraManager camera = SDKService == null ? null : (CameraManager)SDKService.getSystemService( Context.CAMERA_SERVICE );
		if ( camera == null )
			return null;

		// Each camera is either skipped (monochrome), added as Camera1 (legacy level), added as
		// Camera2 (at least one mapped format), or rejected.
		List<CameraAPI.CameraDetails>detailsList = new ArrayList<>( 0 ); // Optimized for no cameras
		try
		{
			String[] cameras = camera.getCameraIdList();
			int index = 0;
			for (String id : cameras)
			{
				// The counter advances before any skip, so numbering keeps the gaps left by
				// skipped cameras.
				index++; 	// 1-based numbering
				CameraCharacteristics properties = camera.getCameraCharacteristics( id );

				// Generate a set of details that we can use to access this camera.
				CameraAPI.CameraDetails details = new CameraAPI.CameraDetails();

				// Cameras specified here as Camera2 can be accessed via that API.
				details.mInterfaceType = CameraAPI.CameraDetails.CameraType.Camera2;
				// The id is stored before any filtering, so the legacy branch can also parse it.
				details.mUnique = id;

				// Extract the Version string if we can (Android P/Pie upwards)
				String idString = null;
				// INFO_VERSION is only queried on API 28 and above; below that the log shows no
				// version.
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
					idString = properties.get( CameraCharacteristics.INFO_VERSION );

				Debug.trace( tTrace, Debug.Level.INFO, "Examining camera " + index	+ ": '" + id + "' " + (idString==null?"":idString) );

				// First, confirm it's a colour camera
				int[] capabilities = properties.get( CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES );
				if ( capabilities != null )
					Debug.trace( tTrace, Debug.Level.INFO, "  Capabilities = " + Text.interpretList( capabilities, CameraMetadata.class,
																									  "REQUEST_AVAILABLE_CAPABILITIES_" ) );

				// 12 = REQUEST_AVAILABLE_CAPABILITIES_MONOCHROME
				if ( findValueInList( capabilities, 12 ) )
				{
					Debug.trace( tTrace, Debug.Level.WARN, "  Camera is Monochrome only, skipping" );
					continue;
				}

				// Legacy-level cameras are accessed through the Camera1 API
				int supportLevel = identifySupportedHardwareLevel( properties.get( CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL ) );
				// For legacy cameras, Camera1Interface fills the remaining fields. The Camera2
				// format and control scan below does not run for them.
				if ( supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY )
				{
					Debug.trace( tTrace, Debug.Level.WARN, "  Camera is 'Legacy' (will use Camera1 API for access)" );
					details.mInterfaceType = CameraAPI.CameraDetails.CameraType.Camera1;
					try
					{
						// A non-numeric id throws NumberFormatException, which the catch below
						// swallows, so that camera is left out of the list.
						int nCamId = Integer.parseInt( id );
						Camera1Interface.populateCamera( details, nCamId );
						detailsList.add( details );
					}
					catch ( Exception ex )
					{
						ex.printStackTrace();
					}
					continue;
				}

				Debug.trace( tTrace, Debug.Level.INFO, "  Camera is " + Text.interpretItem( supportLevel, CameraCharacteristics.class,
																							   "INFO_SUPPORTED_HARDWARE_LEVEL_" ) );

				// Orientation stays at the CameraDetails default when the key is absent.
				Integer sensorOrientation = properties.get( CameraCharacteristics.SENSOR_ORIENTATION );
				if ( sensorOrientation != null )
					details.mOrientation = sensorOrientation;

				// On API 23 and above a missing LENS_FACING counts as external. Front and external
				// lenses both set feature bit 1; back lenses leave it clear.
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
				{
					Integer lensFacing = properties.get( CameraCharacteristics.LENS_FACING );
					if ( lensFacing == null )
						lensFacing = CameraCharacteristics.LENS_FACING_EXTERNAL;

					// Pitch an External camera in with the front-facing
					if ( lensFacing == CameraCharacteristics.LENS_FACING_FRONT || lensFacing == CameraCharacteristics.LENS_FACING_EXTERNAL )
						details.mFeatures |= 1;

					Debug.trace( tTrace, Debug.Level.VERBOSE, "  Camera is " + Text.interpretItem( lensFacing, CameraMetadata.class, "LENS_FACING_" )
																+ "-facing, orientation = " + details.mOrientation );
				}
				else
				{
					// Below API 23, treat the camera as front-facing
					details.mFeatures |= 1;
				}

				// Largest macroblock count seen among sizes that reach 24 fps. It decides
				// mCaptureMaxWidth and mCaptureMaxHeight, so a high-resolution size that only runs
				// below 24 fps never becomes the maximum.
				int maxAreaMP = 0;

				// Collects one CameraFormat for every output size of every mappable format.
				List<CameraAPI.CameraFormat> formats = new Vector<>();
				StreamConfigurationMap fullInfo = properties.get( CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP );
				if ( fullInfo != null )
				{
					// May be null, in which case every format keeps the lower bound of 1.
					Range<Integer>[] fpsRanges = properties.get( CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES );
					for ( int fourCC : fullInfo.getOutputFormats() )
					{
						// Formats that FourCC maps to 0 are logged and skipped, together with all
						// their sizes.
						int ourFourCC = FourCC.fromImageFormat( fourCC );
						if ( ourFourCC == 0 )
						{
							Debug.trace( tTrace, Debug.Level.INFO, "    Unknown or Unsupported: " + FourCC.toStringFromImageFormat( fourCC ) );
							continue;
						}

						Size[] outSizes = fullInfo.getOutputSizes( fourCC );
						for ( Size outSize : outSizes )
						{
							// Frames per second come from the minimum frame duration in
							// nanoseconds: 33,333,333 ns gives 1e9 / 33,333,333 = 30. A reported 0
							// is taken as 30.
							long frameRate = fullInfo.getOutputMinFrameDuration( fourCC, outSize ); // frame duration in ns
							int frameRateInt = frameRate == 0 ? 30 : (int)(1000000000l/frameRate);

							// Picks the largest lower bound among the ranges whose upper bound
							// equals this size's rate, keeping only bounds strictly between 1 and
							// that rate. Example: rate 30 with ranges [15,30], [30,30] and [7,30]
							// gives 15, because [30,30] is excluded by the strict upper test. The
							// result is passed as the fourth CameraFormat argument.
							int maxFPS = 1;
							if ( fpsRanges != null )
							{
								// Find the max MINIMUM range that can be applied to maxFPS, but not higher than that
								for ( Range<Integer> range : fpsRanges )
								{
									int minFPS = range.getLower();
									{
										int maxFPS2 = range.getUpper();
										if ( maxFPS2 == frameRateInt && minFPS > maxFPS && minFPS < frameRateInt )
											maxFPS = minFPS;
									}
								}
							}
							else
							{
								maxFPS = 1;
							}

							// The camera's maximum rate is the highest across all formats and
							// sizes, whatever the resolution.
							if ( details.mCaptureMaxFPS < frameRateInt )
								details.mCaptureMaxFPS = frameRateInt;

							int areaMP = CameraAPI.calculateMacroBlocksForFrameSize( outSize.getWidth(), outSize.getHeight() );
							if ( areaMP > maxAreaMP && frameRateInt >= 24 )
							{
								maxAreaMP = areaMP;
								details.mCaptureMaxWidth = outSize.getWidth();
								details.mCaptureMaxHeight = outSize.getHeight();
							}

							CameraAPI.CameraFormat supportedMode = new CameraAPI.CameraFormat( ourFourCC, outSize.getWidth(), outSize.getHeight(), maxFPS, frameRateInt );
							Debug.trace( tTrace, Debug.Level.INFO, "    " + supportedMode );
							formats.add( supportedMode );
						}
					}
				}

				// Controls are built only when formats exist. populateCameraControls walks
				// details.mFormats, so it must run after that array is filled.
				if ( formats.size() > 0 )
				{
					details.mFormats = new CameraAPI.CameraFormat[formats.size()];
					for ( int i = 0; i < details.mFormats.length; i++ )
					{
						details.mFormats[ i ] = formats.get(i);
					}

					List<CameraAPI.CameraControl> controls = new Vector<>();
					populateCameraControls( details, controls, properties );
					details.mControls = new CameraAPI.CameraControl[ controls.size() ];
					for ( int i = 0; i < controls.size(); i++ )
						details.mControls[ i ] = controls.get( i );

					details.mName = "camera" + Integer.toString( index + 1, 10 ) + " (Facing-" + (details.isFrontFacing()?"Front":"Back") + ")";
					Debug.trace( tTrace, Debug.Level.VERBOSE, "  name: '" + details.mName + "' (" + details.mUnique + ")" );

					detailsList.add( details );
				}
				else
				{
					Debug.trace( tTrace, Debug.Level.WARN, "Camera rejected '" + id + "'" );
				}
			}
		}
		catch ( Throwable ex )
		{
			// Any failure ends the scan here. The cameras added before it remain in the returned
			// list.
			ex.printStackTrace();
		}
		return detailsList;
	}

	/**
	 * Appends controls in a fixed order: torch, exposure, white balance, then one zoom family. The
	 * zoom family is either the crop-based SDK pseudo-zoom (returning early) or the sensor
	 * crop-region zoom; both are never added. Feature bits are also set on details as a side
	 * effect.
	 */
	private static void populateCameraControls( CameraAPI.CameraDetails details, List<CameraAPI.CameraControl> controls, CameraCharacteristics properties )
	{
		// Flashlight toggle
		Boolean flashlight = properties.get( CameraCharacteristics.FLASH_INFO_AVAILABLE );
		// Torch support sets feature bit 2 as well as adding the control.
		if ( flashlight != null && flashlight )
		{
			Debug.trace( tTrace, Debug.Level.VERBOSE, "    CameraControl: has Torch" );
			details.mFeatures |= 2;
			controls.add( new CameraTorchControl() );
		}

		// Exposure Compensation
		Range<Integer>CompensationSteps = properties.get( CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE );
		Rational rational = properties.get( CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP );
		// The range and step turn into real bounds by multiplication. Example: steps [-12, 12]
		// with step 1/6 give -2.0 to 2.0 with an increment of about 0.1667. A range with a zero
		// bound on either side is not offered.
		if ( CompensationSteps != null && CompensationSteps.getLower() != 0 && CompensationSteps.getUpper() != 0 && rational != null && !rational.isZero() )
		{
			double min = CompensationSteps.getLower() * rational.doubleValue();
			double max = CompensationSteps.getUpper() * rational.doubleValue();
			Debug.trace( tTrace, Debug.Level.VERBOSE, "    CameraControl: Exposure(" + min + " <-> " + max + " / " + rational.doubleValue() + ")" );

			controls.add( new CameraExposureControl( min, max, rational.doubleValue(), 0, false ) );
		}

		// White Balance modes is a set of unrelated discrete values
		int[] whiteBalanceModes = properties.get( CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES );
		if ( whiteBalanceModes != null && whiteBalanceModes.length > 0 )
		{
			Debug.trace( tTrace, Debug.Level.VERBOSE, "    CameraControl: White Balance(" + Text.interpretList( whiteBalanceModes, CaptureRequest.class, "CONTROL_AWB_MODE_" ) + ")" );
			// preferredDefault ends as the index of CONTROL_AWB_MODE_AUTO in the list, or -1 when
			// it is absent. Example: [OFF, AUTO, INCANDESCENT] gives 1.
			int preferredDefault;
			for ( preferredDefault = 0; preferredDefault < whiteBalanceModes.length; preferredDefault++ )
			{
				if ( whiteBalanceModes[ preferredDefault ] == CameraMetadata.CONTROL_AWB_MODE_AUTO )
					break;
			}
			if ( preferredDefault >= whiteBalanceModes.length )
				preferredDefault = -1;

			controls.add( new CameraWhiteBalanceControl( whiteBalanceModes, preferredDefault ) );
		}

		// PTZ by crop support..
		Rect zoomArea = properties.get( CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE );
		Rect cropRegion = null;
		int[] correctionModes = null;
		// The pre-correction array and distortion modes are read only to log them.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
		{
			cropRegion = properties.get( CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE );
			correctionModes = properties.get( CameraCharacteristics.DISTORTION_CORRECTION_AVAILABLE_MODES );
		}
		if ( zoomArea != null )
		{
			Debug.trace( tTrace, Debug.Level.VERBOSE, "      Sensor: "
					+ zoomArea.left + ", " + zoomArea.top + ", "
					+ zoomArea.width() + " x " + zoomArea.height() );

			if ( cropRegion != null && correctionModes != null )
			{
				Debug.trace( tTrace, Debug.Level.VERBOSE, "      Distortion Modes: "
						+ Text.interpretList( correctionModes, CaptureRequest.class, "DISTORTION_CORRECTION_MODE_" ) );
				Debug.trace( tTrace, Debug.Level.VERBOSE, "      Sensor(Corrected): "
						+ cropRegion.left + ", " + cropRegion.top + ", "
						+ cropRegion.width() + " x " + cropRegion.height() );
			}

			// The pseudo-zoom needs an active array of at least 3840 x 2160 and a device model
			// found by isListed; otherwise it falls through to the crop-region zoom.
			if ( zoomArea.width() >= 3840 && zoomArea.height() >= 2160 && SDK_ZOOM_SUPPORT.isListed() )
			{
				// FREEFORM PTZ, choose a small set of res-pairs we think make sense...
				List<CameraAPI.CameraFormat> bestFormats = new Vector<>();
				// Candidate formats must be at least MIN_AREA, have a rate field of at least 24
				// and use a fourCC in SUPPORTED_FOURCC.
				for ( CameraAPI.CameraFormat fmt : details.mFormats )
				{
					if ( fmt.width >= SDK_ZOOM_SUPPORT.MIN_AREA.getWidth() && fmt.height >= SDK_ZOOM_SUPPORT.MIN_AREA.getHeight()
						 && fmt.maxFPS >= 24 && SUPPORTED_FOURCC.isSupported( fmt.fourCC ) )
					{
						// Replace a same-width format if taller, or a same-height format if wider, else add..
						int widthIdx  = SDK_ZOOM_SUPPORT.indexInList( fmt, bestFormats, ( fmtA, fmtB ) -> fmtA.width - fmtB.width );
						int heightIdx = SDK_ZOOM_SUPPORT.indexInList( fmt, bestFormats, ( fmtA, fmtB ) -> fmtA.height - fmtB.height );
						if ( widthIdx < 0 && heightIdx < 0 )
							bestFormats.add( fmt );
						else if ( widthIdx >= 0 )
						{
							if ( bestFormats.get( widthIdx ).height < fmt.height )
								bestFormats.set( widthIdx, fmt );
						}
						else
						{
							if ( bestFormats.get( heightIdx ).width < fmt.width )
								bestFormats.set( heightIdx, fmt );
						}
					}
				}

				if ( !bestFormats.isEmpty() )
				{
					// One preset is made for each crop size in CROP_LIST that fits inside each
					// chosen format. maxZoom tracks the largest factor, for the log line only.
					List<SDKZoomPreset> zoomPresets = new ArrayList<>( bestFormats.size() );

					double maxZoom = 1.0;
					for ( CameraAPI.CameraFormat fmt : bestFormats )
					{
						for (Size out : SDK_ZOOM_SUPPORT.CROP_LIST)
						{
							if ( fmt.width >= out.getWidth() && fmt.height >= out.getHeight() )
							{
								SDKZoomPreset preset = new SDKZoomPreset( fmt, out, zoomArea );
								double zoomFactor = preset.mZoomFactor;
								zoomPresets.add( preset );
								if ( maxZoom < zoomFactor )
									maxZoom = zoomFactor;
							}
						}
					}
					// Sort Ascending Zoom Factor for convenience, then chuck out any obvious annoyances
					Collections.sort(zoomPresets, (ptz1, ptz2) -> (int)Math.round( (ptz1.mZoomFactor - ptz2.mZoomFactor)*1000 ) );
					// Runs from the second element to the next-to-last, so the first and last
					// presets always survive. Areas are in units of 256 pixels. Example: a
					// 1280x720 preset at 1.0 followed by a 960x544 preset at 1.1 differs by 0.1
					// and has the smaller area, so the 1.1 one is removed.
					for ( int i = 1; i < zoomPresets.size() - 1; i++ )
					{
						SDKZoomPreset ptz1 = zoomPresets.get( i - 1 );
						SDKZoomPreset ptz2 = zoomPresets.get( i );
						SDKZoomPreset ptz3 = zoomPresets.get( i + 1 );

						int mp1 = ptz1.mCropArea.getWidth() * ptz1.mCropArea.getHeight() / 256;
						int mp2 = ptz2.mCropArea.getWidth() * ptz2.mCropArea.getHeight() / 256;
						int mp3 = ptz3.mCropArea.getWidth() * ptz3.mCropArea.getHeight() / 256;
						double diff1 = ( ptz2.mZoomFactor - ptz1.mZoomFactor );
						double diff2 = ( ptz3.mZoomFactor - ptz2.mZoomFactor );
						// Chuck out anything less than 0.2x it's previous zoomFactor if that has a bigger
						// crop area (OR) chuck out if it's within 0.2x zoomFactor of it's next level AND
						// the next level has a bigger crop area..
						if ( ( diff1 < .2 && mp1 > mp2 ) || ( diff2 < .2 && mp3 > mp2 ) )
						{
							zoomPresets.remove( i );
							// Stepping back re-examines the element that moved into slot i against
							// its new neighbours.
							i--;
						}
					}
					Debug.trace( tTrace, Debug.Level.INFO, "    CameraControl: SDK-PTZ(" + "FREEFORM" + ") maxZoom = " + maxZoom + " in " + bestFormats.size() + " steps)" );

					for (SDKZoomPreset ptz : zoomPresets)
					{
						Debug.trace( tTrace, Debug.Level.VERBOSE, "        " + ptz );
					}
					// All three SDK controls share this one state, so pan and tilt move the same
					// centre point that the frame listener crops around.
					SDKPTZCommonState ptzState = new SDKPTZCommonState( zoomArea, new Size( SDK_ZOOM_SUPPORT.MIN_AREA.getWidth(),
																							SDK_ZOOM_SUPPORT.MIN_AREA.getHeight() ),
																		zoomPresets );

					// The zoom range is 0 to presets - 1, each step selecting one preset in
					// ascending zoom order.
					controls.add( new SDKZoomControl( ptzState ) );
					controls.add( new SDKPanTiltControl( 512, ptzState ) );
					controls.add( new SDKPanTiltControl( 256, ptzState ) );
					// Returns here so that the crop-region zoom below is not added as well.
					return;
				}
			}

			Integer cropControl = properties.get( CameraCharacteristics.SCALER_CROPPING_TYPE );
			Float maxZoom = properties.get( CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM );
			// The fallback zoom writes SCALER_CROP_REGION into the request. It needs a cropping
			// type and a maximum digital zoom above 1.
			if ( cropControl != null && maxZoom != null && maxZoom > 1.0 )
			{
				Debug.trace( tTrace, Debug.Level.VERBOSE, "    CameraControl: PTZ(" + Text.interpretItem( cropControl, CameraMetadata.class, "SCALER_CROPPING_TYPE_" )
															  + " maxZoom = " + maxZoom + ")" );

				// Smallest crop area at maximum zoom
				int width  = (int)Math.round( (double)zoomArea.width() / maxZoom.floatValue() );
				int height = (int)Math.round( (double)zoomArea.height() / maxZoom.floatValue() );
				PTZCommonState ptzState = new PTZCommonState( zoomArea, new Size( width, height ) );

				controls.add( new CameraZoomControl( maxZoom, ptzState ) );

				// Pan and tilt only with freeform cropping
				if ( cropControl == CameraMetadata.SCALER_CROPPING_TYPE_FREEFORM )
				{
					controls.add( new CameraPanTiltControl( 512, ptzState ) );
					controls.add( new CameraPanTiltControl( 256, ptzState ) );
				}
			}
		}
	}

	@Override
	List<Integer> getSupportedFourCCList()
	{
		return SUPPORTED_FOURCC.LIST;
	}

	/**
	 * A lit torch keeps the device open after unprepare.
	 */
	@Override
	boolean isPersisting()
	{
		// We want to defer any cleanup if we continue to have LED illuminated
		return hasCamera() && mCameraPersistFlags != 0;
	}

	/**
	 * On loss, the listener is told first, then the device reference is dropped and the resources
	 * are closed. On recovery nothing is reopened here; only the listener is told.
	 */
	@Override
	public void reportLost( boolean bLost )
	{
		Debug.trace( tTrace, Debug.Level.ACTION, "reportLost(" + bLost + ")" );
		if ( bLost )
		{
			if ( mListener!= null )
				mListener.onCameraLost( index(), true );

			// This synchronises on the interface object, while the state callback synchronises on
			// itself. cleanUp also takes mLock.
			synchronized ( this )
			{
				CameraDevice camera = mCamera;
				mbLost = true;
				mCamera = null;

				cleanUp( camera );
			}
		}
		else
		{
			tryCameraAvailableAgain();
		}
	}

	/**
	 * Does nothing unless a loss was recorded. It does not reopen the camera, and mbLost stays set
	 * until open succeeds.
	 */
	void tryCameraAvailableAgain()
	{
		if ( mbLost )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Attempting to restore lost camera[" + index() + "].." );
			if ( mListener != null )
				mListener.onCameraLost( index(), false );
		}
	}

	/**
	 * Returns OK at once when already open. Otherwise it starts or reuses the handler thread, asks
	 * for the device, and blocks for up to EVENT_TIMEOUT until a state callback arrives.
	 */
	@Override
	int open()
	{
		mLock.lock();
		try
		{
			if ( isOpen() )
				return SDKResult.OK.result();

			Debug.trace( tTrace, Debug.Level.ACTION, "open()" );
			SDKService SDKService = us.dorvobex.sdk.service.SDKService.getInstance();
			// Without the service instance there is no Context to fetch the CameraManager from.
			if ( SDKService == null )
				return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();

			CameraManager camera = (CameraManager)SDKService.getSystemService( Context.CAMERA_SERVICE );
			if ( camera == null )
				return SDKResult.HAPIRET_NOT_AVAILABLE.result();

			// Camera events are delivered on our own handler thread
			if ( mHandlerThread == null )
				mHandlerThread = new HandlerThread( "Camera2API_" + mCameraUnique );
			// A thread kept from an earlier open is started only if it is not already running.
			if ( !mHandlerThread.isAlive() )
				mHandlerThread.start();

			// A new Handler is made on every open, so callbacks always target the current thread's
			// looper.
			mHandler = new Handler( mHandlerThread.getLooper() );

			try
			{
				// Events arrive via the CameraDevice.StateCallback on the Handler's Looper
				camera.openCamera( mCameraUnique, mCameraStateCallback, mHandler );

				// Wait for event Received / Timeout
				mCameraStateCallback.waitForNextEvent();
				// A timed-out wait returns normally, so this check is what turns no callback, or
				// an onError or onDisconnected, into a driver failure.
				if ( !isOpen() )
					return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
			}
			catch ( Exception e )
			{
				// Exceptions thrown by openCamera, for instance a missing camera permission, end
				// here as a driver failure.
				e.printStackTrace();
				return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
			}
			// Only a successful open clears the lost flag.
			mbLost = false;
			Debug.trace( tTrace, Debug.Level.VERBOSE, "open() done" );
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	/**
	 * Opens the camera when needed and selects a format, but never starts streaming. A running
	 * camera either keeps its stream or is stopped, and the caller must call start again. mLock is
	 * reentrant, so the nested open and stop calls do not deadlock.
	 */
	@Override
	int prepare( FormatSelector request )
	{
		mLock.lock();
		try
		{
			if ( !isOpen() )
			{
				int iRet = open();
				if ( iRet != SDKResult.OK.result() )
					return iRet;
			}

			// Orientation is refreshed before the early returns, so a call that changes nothing
			// still picks up a new display rotation.
			setCameraDisplayOrientation();

			CameraAPI.CameraFormat bestFormat = getBestFormatToFit( request );
			if ( bestFormat == null )
			{
				// With no fitting format the stream is stopped, but the device stays open.
				stop();
				return SDKResult.VIDEOMOD_CAPTURE_GRAB_FAIL.result();
			}
			Debug.trace( tTrace, Debug.Level.VERBOSE, "prepare(" + request + ") while " + getStatus() + ", chose " + bestFormat );

			// Configure the Camera..
			if ( isActive() && mEncodeFormat != null )
			{
				// This is a reference comparison, so only the very same CameraFormat object counts
				// as unchanged.
				if ( mEncodeFormat == bestFormat )
					return SDKResult.OK.result(); // no change, will honour new orientation/rotation..

				// A running stream that is at least as large in both directions with the same
				// fourCC is kept. Example: running 1920x1080 I420 with a best fit of 1280x720 I420
				// needs no restart, and only mRequest changes.
				if ( mEncodeFormat.width >= bestFormat.width && mEncodeFormat.height >= bestFormat.height && mEncodeFormat.fourCC == bestFormat.fourCC )
				{
					// Current format already covers the request, keep the existing mEncodeFormat.
					Debug.trace( tTrace, Debug.Level.INFO, "prepare(" + request + ") while running at (" + mEncodeFormat + "), no restart needed" );
					mRequest = request;
					return SDKResult.OK.result(); // no change, will honour new orientation/rotation..
				}

				Debug.trace( tTrace, Debug.Level.WARN, "prepare(" + request + ") while running " + mEncodeFormat + ", restarting with " + bestFormat );

				// A real format change stops the stream, then falls through to record the new
				// format in the Prepared state.
				int iRet = stop();
				if ( iRet != SDKResult.OK.result() )
					return iRet;
			}

			mEncodeFormat		= bestFormat;
			mCameraState 		= JNICameraStatus.Prepared;
			mRequest 			= request;
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	/**
	 * Bounds value to the range min to max. Example: clamp(1, 60, 30) is 30 and clamp(1, 0, 30) is
	 * 1.
	 */
	private static int clamp( int min, int value, int max )
	{
		return value < min ? min : Math.min( max, value );
	}

	/**
	 * Requires a prepared camera. It builds a new ImageReader, request builder and session on
	 * every call, then holds mLock while it waits up to EVENT_TIMEOUT for the session to
	 * configure. Running again returns OK without change.
	 */
	@Override
	int start()
	{
		mLock.lock();
		try
		{
			if ( !isActive() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_INITIALISED.result();

			Debug.trace( tTrace, Debug.Level.ACTION, "start() while " + mCameraState.toString() );
			if ( mCameraState == JNICameraStatus.Running )
				return SDKResult.OK.result();

			// The ImageReader and capture session are re-created on every start.
			SDKPTZCommonState ptzState = mSDKPTZState; // Local thread-safe copy..

			// Allocate the ImageReader according to PTZ-state (otherwise it cannot zoom)
			if ( ptzState != null && ptzState.mActivePresetIndex >= 0 )
			{
				// With an active SDK zoom preset the reader takes the preset's full-frame format,
				// so the crop in onImageAvailable has room to move. The frame-rate range below
				// still comes from mEncodeFormat.
				SDKZoomPreset prst = mSDKPTZState.mZoomPresets.get( mSDKPTZState.mActivePresetIndex );
				mImageReader = ImageReader.newInstance( prst.mFormat.width, prst.mFormat.height, FourCC.toImageFormat( prst.mFormat.fourCC ), 2 );
			}
			else
			{
				mImageReader = ImageReader.newInstance( mEncodeFormat.width, mEncodeFormat.height, FourCC.toImageFormat( mEncodeFormat.fourCC ), 2 );
			}
			// Frames arrive on mHandler, the same thread as the device and session callbacks.
			mImageReader.setOnImageAvailableListener( mCameraFrameListener, mHandler );

			try
			{
				CaptureRequest.Builder builder = mCamera.createCaptureRequest( CameraDevice.TEMPLATE_RECORD );
				builder.set( CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_VIDEO_RECORD );
				builder.addTarget( mImageReader.getSurface() );

				// Both ends of the range come from the prepared format and are limited to 1
				// through 30.
				Range<Integer>fpsRange = Range.create( clamp( 1, mEncodeFormat.minFPS, 30 ), clamp( 1, mEncodeFormat.maxFPS, 30 ) );
				Debug.trace( tTrace, Debug.Level.INFO, "Setting framerate range to (" + fpsRange.getLower() + " <= " + fpsRange.getUpper() + ").." );
				builder.set( CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange );

				// The callback has to exist before the controls are reapplied, because each
				// control writes into mCaptureSessionCallback.mBuilder. With no session yet,
				// updateCaptureRequest only stores the builder, and onConfigured builds the first
				// repeating request from it.
				mCaptureSessionCallback = new CaptureSessionCallback( builder );

				// Re-apply any controls previously set on this camera to the new request
				reapplyCameraControls();

				// The repeating request is issued once the session is configured
				mCamera.createCaptureSession( Collections.singletonList( mImageReader.getSurface() ), mCaptureSessionCallback, mHandler );

				// False after a timeout, after onConfigureFailed, or when setRepeatingRequest
				// threw in onConfigured. stop then discards the reader and the session.
				if ( !mCaptureSessionCallback.waitForSessionConfiguration() )
				{
					stop();
					return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
				}
			}
			catch ( Exception ex )
			{
				ex.printStackTrace();
				stop();

				return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
			}

			// Seems we're "Up & Running"..
			mCameraState	= JNICameraStatus.Running;
			// The first frame after each start is logged in full and flagged to the listener.
			mbSceneChange	= true;
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	/**
	 * Replays every control that was ever set, using mDefault for the ones left on auto. It runs
	 * inside start, which already holds mLock, so updateCaptureRequest can lock it again.
	 */
	private void reapplyCameraControls()
	{
		CameraAPI.CameraDetails details = mDetailsAPI == null ? null : mDetailsAPI.getCameraDetails();
		if ( details == null )
			return;

		if ( details.mControls != null )
		{
			Debug.trace( tTrace, Debug.Level.INFO, "Reapplying " + details.mControls.length + " Camera Controls..IN" );
			for (CameraAPI.CameraControl control : details.mControls)
			{
				// Controls with neither a stored value nor auto were never set by the caller and
				// keep the template's defaults.
				if ( control.mAppliedValue == null && !control.mAppliedAuto )
					continue;

				int value = ( control.mAppliedAuto ? control.mDefault : control.mAppliedValue );
				Debug.trace( tTrace, Debug.Level.VERBOSE, "  Reapplying " + APIValue.CAMERA_FEATURES.toString(control.mID)
						+ ": " + control.mAppliedValue + ", " + control.mAppliedAuto );

				int i = control.set( this, value, control.mAppliedAuto );
				if ( SDKResult.OK.result() == i )
					Debug.trace( tTrace, Debug.Level.VERBOSE, "set" + APIValue.CAMERA_FEATURES.toString(control.mID) + " = " + SDKResult.find( i ).name() );
				else
					Debug.trace( tTrace, Debug.Level.ERROR, "set" + APIValue.CAMERA_FEATURES.toString(control.mID) + " = " + SDKResult.find( i ).name() );
			}
			Debug.trace( tTrace, Debug.Level.INFO, "Reapplying Camera Controls..OUT" );
		}
	}

	/**
	 * Closes the session and the reader but keeps the device open. Calling it again when nothing
	 * is running only logs. Only the Running state falls back to Prepared.
	 */
	@Override
	int stop()
	{
		mLock.lock();
		try
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "stop() while " + mCameraState.toString() );

			if ( mCaptureSessionCallback != null )
			{
				mCaptureSessionCallback.close();
				mCaptureSessionCallback = null;
			}
			if ( mImageReader != null )
			{
				mImageReader.close();
				mImageReader = null;
			}
			if ( mCameraState == JNICameraStatus.Running )
			{
				mCameraState = JNICameraStatus.Prepared;
				mbConfigured = false;
			}
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	/**
	 * Steps down as far as it can: stops a running stream, clears the prepared format, then
	 * releases the device unless a persisting control such as the torch is on.
	 */
	@Override
	int unprepare()
	{
		mLock.lock();
		try
		{
			if ( isRunning() )
			{
				int iRet = stop();
				if ( iRet != SDKResult.OK.result() )
					return iRet;
			}

			if ( isPrepared() )
			{
				Debug.trace( tTrace, Debug.Level.ACTION, "unprepare()" );

				mEncodeFormat = null;
				mRequest = null;
				mCameraState = JNICameraStatus.Idle;
			}

			if ( isOpen() && !isPersisting() )
				release();
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	/**
	 * Calls unprepare when active, which in turn can call release again. The reentrant lock allows
	 * this nesting. The state always ends as Closed.
	 */
	@Override
	void release()
	{
		mLock.lock();
		try
		{
			if ( isActive() )
			{
				unprepare(); // cleans up Callback & stuff.
			}
			Debug.trace( tTrace, Debug.Level.ACTION, "release()" );

			// Clear the member first, then close the old device.
			CameraDevice camera = mCamera;
			mCamera 			= null;

			cleanUp( camera );

			mCameraState 		= JNICameraStatus.Closed;
		}
		finally
		{
			mLock.unlock();
		}
	}

	/**
	 * Closes the device, the session and the reader, then stops the handler thread. quitSafely
	 * lets messages already due run first. It is also called from device callbacks running on that
	 * handler thread.
	 */
	private void cleanUp( CameraDevice camera )
	{
		mLock.lock();
		try
		{
			if ( camera != null )
				camera.close();
			if ( mCaptureSessionCallback != null )
				mCaptureSessionCallback.close();
			if ( mImageReader != null )
				mImageReader.close();

			if ( mHandlerThread != null )
				mHandlerThread.quitSafely();

			mbConfigured 		= false;
			mCaptureSessionCallback = null;
			mImageReader 			= null;
			mHandlerThread		= null;
			mHandler 			= null;
		}
		finally
		{
			mLock.unlock();
		}
	}

	/**
	 * Re-prepares only when setCameraDisplayOrientation changed the rotation. If the format is
	 * unchanged, prepare returns early and start is a no-op on a running camera; otherwise prepare
	 * stops the stream and start builds a new one.
	 */
	@Override
	void checkDisplayRotation()
	{
		int rotation = getCameraRotation();
		setCameraDisplayOrientation();
		if ( rotation == getCameraRotation() )
			return;

		// Re-prepare (and restart if running) to apply the new rotation
		mLock.lock();
		try
		{
			if ( !isOpen() )
				return;

			boolean isRunning = isRunning();
			if ( prepare( mRequest ) == SDKResult.OK.result() && isRunning )
				start();
		}
		finally
		{
			mLock.unlock();
		}
	}

	@Override
	boolean hasCamera()
	{
		return mCamera != null;
	}

	@Override
	boolean isLost()
	{
		return mbLost;
	}

	private static class SUPPORTED_FOURCC
	{
		/**
		 * I420 is the only fourCC accepted, both in the list given to callers and in the
		 * pseudo-zoom format filter.
		 */
		static final List<Integer> LIST = Collections.singletonList( FourCC.I420 );

		static boolean isSupported( int idx )
		{
			for (Integer fourCC : LIST)
			{
				if ( idx == fourCC )
					return true;
			}
			return false;
		}
	}

	/**
	 * Turns device callbacks into state changes and wakes a thread blocked in waitForNextEvent.
	 * Its own monitor guards the wait flags, separately from mLock.
	 */
	private class CameraDeviceStateCallback extends CameraDevice.StateCallback
	{
		// Needs to pause and block if we need a timed callback..
		private boolean mbWaitForCallback	= true;
		/**
		 * Set while a restart is queued on a handler. Further errors are ignored until
		 * attemptCameraRestart clears it.
		 */
		private boolean mbRestarting		= false;

		/**
		 * wait() releases this monitor so that a callback can enter and notify. A flag still set
		 * afterwards means no callback cleared it, which is logged as a timeout, and the flag is
		 * then cleared so that later callbacks do not notify.
		 */
		synchronized void waitForNextEvent() throws InterruptedException
		{
			mbWaitForCallback = true;
			Debug.trace( tTrace, Debug.Level.DETAIL, "Waiting for camera event for upto " + EVENT_TIMEOUT + " ms..." );
			wait( EVENT_TIMEOUT );

			if ( mbWaitForCallback )
				Debug.trace( tTrace, Debug.Level.ERROR, "Timed out waiting for camera event after " + EVENT_TIMEOUT + " ms" );
			else
				Debug.trace( tTrace, Debug.Level.RESULT, "Waited for camera event" );

			mbWaitForCallback = false;
		}

		@Override
		public void onOpened( CameraDevice camera )
		{
			Debug.trace( tTrace, Debug.Level.EVENT, "Camera[" + mCameraUnique + "].onOpened" );
			synchronized ( this )
			{
				// A newly opened device starts Idle; prepare must run before start.
				mCamera 		= camera;
				mCameraState 	= JNICameraStatus.Idle;

				if ( mbWaitForCallback )
				{
					mbWaitForCallback = false;
					notifyAll();
				}
			}
		}

		@Override
		public void onClosed( CameraDevice camera )
		{
			Debug.trace( tTrace, Debug.Level.EVENT, "Camera[" + mCameraUnique + "].onClosed" );
			synchronized ( this )
			{
				// Fires after close(), including the close done by cleanUp. It also wakes an open
				// that is still waiting.
				mCamera = null;
				mCameraState = JNICameraStatus.Closed;
				if ( mbWaitForCallback )
				{
					mbWaitForCallback = false;
					notifyAll();
				}
			}
		}

		@Override
		public void onDisconnected( CameraDevice camera )
		{
			Debug.trace( tTrace, Debug.Level.EVENT, "Camera[" + mCameraUnique + "].onDisconnected" );

			CameraAPI.CameraEventListener listener;
			synchronized ( this )
			{
				// Only the field updates happen under the monitor. cleanUp, which needs mLock, and
				// the listener call run outside it, and the waiter is woken last.
				mCamera = null;
				mbLost  = true;

				listener = mListener;
			}

			cleanUp( camera );
			if ( listener != null )
				listener.onCameraLost( index(), true );

			synchronized ( this )
			{
				if ( mbWaitForCallback )
				{
					mbWaitForCallback = false;
					notifyAll();
				}
			}
		}

		/**
		 * Attempts to reopen the camera, and re-set capture if it was running at the time of the error
		 */
		@Override
		public void onError( CameraDevice camera, int error )
		{
			String idString = Text.interpretItem( error, CameraDevice.StateCallback.class, "ERROR_" );
			Debug.trace( tTrace, Debug.Level.ERROR, "Camera[" + mCameraUnique + "].onError(" + idString + ") while " + mCameraState);

			CameraAPI.CameraEventListener listener;
			synchronized ( this )
			{
				// Read before the restart check, so the error branch below knows whether the
				// device was open when the error came.
				boolean bOpen = isOpen();

				// Ignore further errors while a restart is already pending
				if ( mbRestarting )
					return;

				// Device or service errors: release and restore the previous state asynchronously
				if ( bOpen && ( error == CameraDevice.StateCallback.ERROR_CAMERA_DEVICE || error == CameraDevice.StateCallback.ERROR_CAMERA_SERVICE ) )
				{
					// The request is captured now, because the release inside the restart runs
					// unprepare, which clears mRequest.
					mbRestarting = true;
					final FormatSelector request = mRequest;

					// The restart is posted rather than run inline, so release, prepare and start
					// run after this callback returns. If the handler is already gone, the main
					// looper is used.
					if ( mHandler != null )
						mHandler.post( () -> attemptCameraRestart( idString, request ));
					else
					{
						Handler handler = new Handler( Looper.getMainLooper() );
						handler.post( () -> attemptCameraRestart( idString, request ));
					}
					return;
				}

				// Every other error, or an error before the device was open, marks the camera
				// lost. The listener is told only when the device had been open.
				mCamera = null;
				mbLost  = true;

				listener = bOpen ? mListener : null;
			}

			cleanUp( camera );
			if ( listener != null )
				listener.onCameraLost( index(), true );

			synchronized ( this )
			{
				if ( mbWaitForCallback )
				{
					mbWaitForCallback = false;
					notifyAll();
				}
			}
		}

		/**
		 * Restores the state the camera had before the error. A Prepared camera is reopened and
		 * prepared again, and a Running one is also started again. Any failure along the way
		 * reports the camera lost.
		 */
		private  void attemptCameraRestart( String idString, FormatSelector request )
		{
			Debug.trace( tTrace, Debug.Level.ERROR, "Attempting to restart camera due to " + idString );

			// Saved before release, which always leaves the state Closed.
			JNICameraStatus status = mCameraState;
			int iRet 	= SDKResult.OK.result();

			release();

			if ( status == JNICameraStatus.Prepared || status == JNICameraStatus.Running )
			{
				iRet 	= prepare( request );
			}

			if ( status == JNICameraStatus.Running && iRet == SDKResult.OK.result() )
			{
				iRet = start();
			}

			if ( iRet != SDKResult.OK.result() )
			{
				Debug.trace( tTrace, Debug.Level.ERROR, "Could not get camera to restart after " + idString + ", marking as lost" );
				if ( mListener != null )
					mListener.onCameraLost( index(), true );
			}

			synchronized ( this )
			{
				mbRestarting = false;
			}
		}
	}

	/**
	 * Owns the capture session and the single request builder that every control edits. The
	 * repeating request is first issued from onConfigured and reissued by updateCaptureRequest.
	 */
	private class CaptureSessionCallback extends CameraCaptureSession.StateCallback
	{
		/**
		 * Sequence id returned by the last setRepeatingRequest, or 0 after close.
		 */
		int 					mRequestID 			= 0;

		// Request for this session to be made repeating as soon as it's ready...
		CaptureRequest.Builder 	mBuilder 			= null;

		CaptureSessionCallback( CaptureRequest.Builder builder )
		{
			mBuilder 			= builder;
		}


		// Needs to pause and block if we need a timed callback..
		boolean mbWaitingForEvent	= false;
		/**
		 * Called by start while it holds mLock. Success means only that mSession is non-null, so a
		 * session closed because setRepeatingRequest threw counts as failure even though
		 * mbConfigured was set.
		 */
		boolean waitForSessionConfiguration() throws InterruptedException
		{
			synchronized ( this )
			{
				if ( mbConfigured )
					return true;

				mbWaitingForEvent = true;
				wait( EVENT_TIMEOUT );
			}

			boolean bWorked = mSession != null;
			Debug.trace( tTrace, bWorked ? Debug.Level.RESULT : Debug.Level.ERROR, "waitForSessionConfiguration(): Configuration " + (bWorked?"Successful":"Failed") );

			return bWorked;
		}

		/**
		 * Set in onConfigured. It is reset to null when the first setRepeatingRequest throws, and
		 * by close.
		 */
		private CameraCaptureSession mSession = null;

		@Override
		public void onConfigured( CameraCaptureSession session )
		{
			// Start the repeating request now that the session is configured
			mSession = session;
			try
			{
				// Builds from whatever mBuilder holds now, including any controls reapplied before
				// the session was ready.
				mRequestID = mSession.setRepeatingRequest( mBuilder.build(), mCaptureCallback, mHandler );
				Debug.trace( tTrace, Debug.Level.ACTION, "onConfigured(): setRepeatingRequest() = " + mRequestID );
			}
			catch ( Exception exception )
			{
				Debug.trace( tTrace, Debug.Level.ERROR, "Exception: " + exception );
				exception.printStackTrace();

				mSession.close();
				mSession = null;
			}

			synchronized ( this )
			{
				// Set even when the request failed above; the waiter then finds mSession null and
				// reports failure.
				mbConfigured = true;
				if ( mbWaitingForEvent )
				{
					mbWaitingForEvent = false;
					this.notify();
				}
			}
		}

		@Override
		public void onConfigureFailed( CameraCaptureSession session )
		{
			// mSession stays null, so the woken waiter returns false.
			Debug.trace( tTrace, Debug.Level.ERROR, "onConfigureFailed()" );
			synchronized ( this )
			{
				if ( mbWaitingForEvent )
				{
					mbWaitingForEvent = false;
					this.notify();
				}
			}
		}

		/**
		 * Stores the builder even when no session exists yet, so onConfigured uses it later.
		 * Controls pass back the same builder object they read from mBuilder.
		 */
		void updateCaptureRequest( CaptureRequest.Builder builder )
		{
			mLock.lock();
			try
			{
				mBuilder = builder;

				try
				{
					if ( mSession == null )
					{
						Debug.trace( tTrace, Debug.Level.INFO, "updateRepeatingRequest() deferred until session is configured" );
						return;
					}

					mRequestID = mSession.setRepeatingRequest( builder.build(), mCaptureCallback, mHandler );
					Debug.trace( tTrace, Debug.Level.ACTION, "updateRepeatingRequest() = " + mRequestID );
				}
				catch ( Exception exception )
				{
					Debug.trace( tTrace, Debug.Level.ERROR, "Exception: " + exception );
					exception.printStackTrace();
				}
			}
			finally
			{
				mLock.unlock();
			}
		}

		/**
		 * Closing the session also ends its repeating request. The builder is kept.
		 */
		void close()
		{
			if ( mSession != null )
				mSession.close();

			mSession 		= null;
			mRequestID 		= 0;
		}
	}

	/** Static data for the SDK (crop-based) Pan/Tilt/Zoom support
	 */
	private static final class SDK_ZOOM_SUPPORT
	{
		/**
		 *  The minimum ROI / crop-area we're prepared to support.
		 */
		static final Size MIN_AREA 				= new Size( 848, 480 );	//  [16:9]
		/**
		 * Crop sizes tried against each chosen format, in ascending size.
		 */
		static final Size[] CROP_LIST 			= new Size[]
		{
			MIN_AREA, 														// 848x480
			new Size( 960, 544 ),
			new Size( 1280, 720 ),
		};

		/**
		 * Build.MODEL values, compared ignoring case, that allow the pseudo-zoom.
		 */
		private static final String[] MODELS =
		{
			"SHIELD Android TV",
			"P1502"
		};

		static boolean isListed()
		{
			for (String model : MODELS)
			{
				if ( Build.MODEL.equalsIgnoreCase( model ) )
					return true;
			}
			return false;
		}

		/**
		 * Returns the first index the comparator reports as equal, or -1. The pseudo-zoom passes
		 * width-only and height-only comparators, so a match means only one dimension is the same.
		 */
		static <T> int indexInList( T obj, List<T> list, Comparator<T> comparator )
		{
			for ( int i = 0; i < list.size(); i++ )
			{
				if ( comparator.compare( obj, list.get( i ) ) == 0 )
					return i;
			}
			return -1;
		}
	}

	/** A crop area within a full capture format, with the zoom factor it gives
	 *  relative to the sensor's aspect ratio.
	 */
	static class SDKZoomPreset
	{
		final CameraAPI.CameraFormat 	mFormat; // full frame res available for this set..
		final Size 						mCropArea; // resolution of the crop
		final double					mZoomFactor;

		/**
		 * Widens the format to the active array's aspect ratio, then takes the smaller of the two
		 * scale factors down to the crop. Example: 1920x1080 on a 4000x3000 array has ratio 1.778
		 * against 1.333, so hs = 1920 / 1.333 = 1440. A 1280x720 crop then gives min(1920 / 1280,
		 * 1440 / 720) = 1.5.
		 */
		SDKZoomPreset( CameraAPI.CameraFormat format, Size cropSize, Rect zoomArea )
		{
			mFormat 	= format;
			mCropArea 	= cropSize;

			double formatRatio 	= (double)format.width/(double)format.height;
			double minRatio 	= (double)zoomArea.width()/(double)zoomArea.height();
			double ws = format.width;
			double hs = format.height;
			// Extend the format to the sensor's aspect ratio
			if ( formatRatio < minRatio )
				ws = format.height * minRatio;
			else
				hs = format.width / minRatio;

			// What is the largest zoomfactor we can get down to this cropArea
			mZoomFactor = Math.min( ws / (double) cropSize.getWidth(), hs / (double)cropSize.getHeight() );
		}

		@Override
		public String toString()
		{
			return "SDKZoomPreset(" + mFormat.width + "x" + mFormat.height + ", " + mCropArea.getWidth() + "x" + mCropArea.getHeight() + " = x" + mZoomFactor + ")";
		}
	}

	/**
	 * PTZ state for the SDK crop-based zoom, with the zoom presets and the active one.
	 * Positions are kept in SENSOR coordinates.
	 */
	static class SDKPTZCommonState extends PTZCommonState
	{
		/**
		 * -1 means no preset is active: the ImageReader uses the prepared format and frames are
		 * not cropped.
		 */
		int						mActivePresetIndex = -1;

		final List<SDKZoomPreset> mZoomPresets;

		SDKPTZCommonState( Rect sensorRect, Size minSize, List<SDKZoomPreset> presets )
		{
			super( sensorRect, minSize );
			mZoomPresets = presets;
		}
	}

	/**
	 * Moves the shared centre point only. The crop is applied per frame by onImageAvailable, so no
	 * capture request is touched. The range is -100 to 100 with default 0.
	 */
	static class SDKPanTiltControl extends CameraAPI.CameraControl
	{
		final String LOG_TAG;

		// Shared with the other PTZ controls of this camera
		private final SDKPTZCommonState mPTZState;

		SDKPanTiltControl( final int id, SDKPTZCommonState pTzState )
		{
			super(  id, -100, 100, 1, 0, false );
			// Control id 512 is logged as SDK-Pan; any other id is logged as SDK-Tilt.
			LOG_TAG	= id == 512 ? "SDK-Pan" : "SDK-Tilt";
			mPTZState = pTzState;
		}

		@Override
		public int get( CameraInterfaceBase iface )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, LOG_TAG + ".get() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				return mAppliedValue == null ? mDefault : mAppliedValue;

			if ( mAppliedValue != null )
				return mAppliedValue;

			// Without a stored value, the position is worked back from the centre point for the
			// current rotation and facing.
			int newPosition = mPTZState.calculateControlPositionFor( this, iface.getCameraRotation(), iface.mDetailsAPI.getCameraDetails().isFrontFacing() );
			Debug.trace( tTrace, Debug.Level.RESULT, LOG_TAG + ".get() = " + newPosition );
			return newPosition;
		}

		@Override
		public int set( CameraInterfaceBase iface, int i, boolean bAuto )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, LOG_TAG + ".set(" + i + ", " + (bAuto?"auto":"") + ") while " + iface.getStatus() );

			int iRet = SDKResult.OK.result();
			if ( !iface.isOpen() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			Camera2Interface iface2 = (Camera2Interface)iface;
			// Without a capture session the call still returns OK, but nothing is moved or stored.
			if ( iface2.mCaptureSessionCallback != null )
			{
				if ( bAuto )
					return SDKResult.HAPIRET_NOT_SUPPORTED.result();

				mPTZState.applySensorPositionFor( i, this, iface.getCameraRotation(), iface.mDetailsAPI.getCameraDetails().isFrontFacing() );

				// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
				mAppliedValue = i;
				mAppliedAuto = false;
			}

			return iRet;
		}

		@Override
		boolean isAvailable( CameraInterfaceBase iface )
		{
			return iface.isOpen();
		}

		@Override
		boolean isAuto( CameraInterfaceBase iface )
		{
			return false;
		}

	}

	static class SDKZoomControl extends CameraAPI.CameraControl
	{
		private final SDKPTZCommonState mPTZState;
		SDKZoomControl( SDKPTZCommonState ptzState )
		{
			// Range 0 to presets - 1 in steps of 1, default 1. Each value is an index into the
			// sorted preset list.
			super( 128, 0, ptzState.mZoomPresets.size()-1, 1, 1, false );
			mPTZState = ptzState;
		}

		@Override
		int get( CameraInterfaceBase iface )
		{
			if ( !iface.isOpen() )
				return mAppliedValue == null ? mMin : mAppliedValue;

			if ( mAppliedValue != null )
				return mAppliedValue;

			Camera2Interface iface2 = (Camera2Interface)iface;
			// Attaching the state here is what lets start and the frame listener act on it. Until
			// this control's get or set runs, frames are not cropped.
			if ( iface2.mSDKPTZState == null )
				iface2.mSDKPTZState = mPTZState;

			return mPTZState.mActivePresetIndex;
		}

		@Override
		int set( CameraInterfaceBase iface, int i, boolean bAuto )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "SDKZoom.set(" + i + ", " + (bAuto?"auto":"") + ") while " + iface.getStatus() );
			int iRet = SDKResult.OK.result();
			if ( !iface.isOpen() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( iface2.mSDKPTZState == null )
				iface2.mSDKPTZState = mPTZState;

			if ( iface2.mCaptureSessionCallback != null )
			{
				if ( bAuto )
					return SDKResult.HAPIRET_NOT_SUPPORTED.result();

				// A preset change needs a new ImageReader size, so restart the capture
				if ( iface.isRunning() && mPTZState.mActivePresetIndex != i )
				{
					mPTZState.mActivePresetIndex = i;
					iface.stop();
					iface.start();
				}

				// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
				mAppliedValue = i;
				mAppliedAuto = false;
			}
			return iRet;
		}

		@Override
		boolean isAvailable( CameraInterfaceBase iface )
		{
			return iface.isOpen();
		}

		@Override
		boolean isAuto( CameraInterfaceBase iface )
		{
			return false;
		}
	}

	/**
	 * Centre point and limits shared by one camera's zoom, pan and tilt. The centre starts at the
	 * array's exact centre and is stored in active-array pixels.
	 */
	static class PTZCommonState
	{
		final Rect 	mSensorRect;	// Active sensor area
		final Size	mMinSize;		// Smallest crop area

		// Available for PTZ in SENSOR coordinates..
		float mPTZCentrePointX;
		float mPTZCentrePointY;

		PTZCommonState( Rect sensorRect, Size minSize )
		{
			mSensorRect 		= sensorRect;
			mMinSize			= minSize;

			mPTZCentrePointX 	= sensorRect.exactCenterX();
			mPTZCentrePointY 	= sensorRect.exactCenterY();
		}

		/**
		 * Shrinks rect to fit inside padRect, then shifts it back inside on each axis. Example:
		 * (3500, 0, 4500, 750) in (0, 0, 4000, 3000) passes the right edge and moves to (3000, 0,
		 * 4000, 750).
		 */
		static void clampRectTo( Rect rect, Rect padRect )
		{
			// Shrink to fit, then shift back inside
			if ( rect.width() > padRect.width() )
				rect.right = rect.left + padRect.width();
			if ( rect.height() > padRect.height() )
				rect.bottom = rect.top + padRect.height();

			if ( rect.left < padRect.left )
				rect.offsetTo( padRect.left, rect.top );
			else if ( rect.right > padRect.right )
				rect.offsetTo( padRect.right - rect.width(), rect.top );
			if ( rect.top < padRect.top )
				rect.offsetTo( rect.left, padRect.top );
			else if ( rect.bottom > padRect.bottom )
				rect.offsetTo( rect.left, padRect.bottom - rect.height() );
		}

		void clampRect( Rect rect )
		{
			clampRectTo( rect, mSensorRect );
		}

		/**
		 * Blends linearly from a minimum-size rectangle around the centre (pos 0) to the whole
		 * array (pos 1). Example: a 4000x3000 array, 1000x750 minimum and centre (2000, 1500) at
		 * pos 0.5 give (750, 563, 3250, 2438). sort() swaps any inverted edges.
		 */
		Rect interpolate( double pos )
		{
			Rect cropMin = new Rect( Math.round( mPTZCentrePointX - (mMinSize.getWidth()*0.5f) ),
									 Math.round( mPTZCentrePointY - (mMinSize.getHeight()*0.5f) ),
									 Math.round( mPTZCentrePointX + (mMinSize.getWidth()*0.5f) ),
									 Math.round( mPTZCentrePointY + (mMinSize.getHeight()*0.5f) ) );
			Rect cropVar = new Rect( (int)Math.round( cropMin.left + (mSensorRect.left-cropMin.left)*pos ),
									 (int)Math.round( cropMin.top + (mSensorRect.top-cropMin.top)*pos ),
									 (int)Math.round( cropMin.right + (mSensorRect.right-cropMin.right)*pos ),
									 (int)Math.round( cropMin.bottom + (mSensorRect.bottom-cropMin.bottom)*pos ) );
			cropVar.sort();
			return cropVar;
		}

		/**
		 * Turns a control value into a centre coordinate. The control id and rotation pick the
		 * axis and its direction, and front-facing cameras mirror the choice by swapping two
		 * rotations. Travel stops half a minimum size from each edge. A rotation other than 0, 90,
		 * 180 or 270 changes nothing.
		 */
		void applySensorPositionFor( int i, CameraAPI.CameraControl control, int rotation, boolean bFront )
		{
			// What percentage along the range is our travel..
			float fPercent = ((float)(i - control.mMin)) / (control.mMax-control.mMin);

			boolean bAxial	= false;
			int start = 0;
			int end = 0;
			switch( control.mID )
			{
				case 256:
				{
					if ( bFront && rotation == 90 )
						rotation = 270;
					else if ( bFront && rotation == 270 )
						rotation = 90;

					switch (rotation)
					{
						case 0: bAxial = false;
							start = mSensorRect.bottom - mMinSize.getHeight()/2;
							end = mSensorRect.top + mMinSize.getHeight()/2;
							break;
						case 90: bAxial = true;
							start = mSensorRect.right - mMinSize.getWidth()/2;
							end = mSensorRect.left + mMinSize.getWidth()/2;
							break;
						case 180: bAxial = false;
							start = mSensorRect.top + mMinSize.getHeight()/2;
							end = mSensorRect.bottom - mMinSize.getHeight()/2;
							break;
						case 270: bAxial = true;
							start = mSensorRect.left + mMinSize.getWidth()/2;
							end = mSensorRect.right - mMinSize.getWidth()/2;
							break;
						default: return;
					}
				}
				break;
				case 512:
				{
					if ( bFront && rotation == 0 )
						rotation = 180;
					else if ( bFront && rotation == 180 )
						rotation = 0;

					switch (rotation)
					{
						case 0: bAxial = true;
							start 	= mSensorRect.left + mMinSize.getWidth()/2;
							end  	= mSensorRect.right - mMinSize.getWidth()/2;
							break;
						case 90: bAxial = false;
							start = mSensorRect.bottom - mMinSize.getHeight()/2;
							end = mSensorRect.top + mMinSize.getHeight()/2;
							break;
						case 180: bAxial = true;
							start = mSensorRect.right - mMinSize.getWidth()/2;
							end = mSensorRect.left + mMinSize.getWidth()/2;
							break;
						case 270: bAxial = false;
							start = mSensorRect.top + mMinSize.getHeight()/2;
							end = mSensorRect.bottom - mMinSize.getHeight()/2;
							break;
						default: return;
					}
				}
				break;
				default: return;
			}

			// Example: id 512 at rotation 0 on a back camera, 4000-wide array, 1000-wide minimum:
			// start 500, end 3500, so 0.5 gives X = 500 + 0.5 * 3000 = 2000.
			if ( bAxial )
			{
				mPTZCentrePointX = start + (fPercent * (end-start));
				Debug.trace( tTrace, Debug.Level.VERBOSE, "PTZState.For set(" + APIValue.CAMERA_FEATURES.toString(control.mID) + ", at " + rotation + ", " + (bFront ? "Front" : "Back") + "): X = " + mPTZCentrePointX );
			}
			else
			{
				mPTZCentrePointY = start +  (fPercent * (end-start));
				Debug.trace( tTrace, Debug.Level.VERBOSE, "PTZState.For set(" + APIValue.CAMERA_FEATURES.toString(control.mID) + ", at " + rotation + ", " + (bFront ? "Front" : "Back") + "): Y = " + mPTZCentrePointY );
			}
		}

		/**
		 * Inverse of applySensorPositionFor using the same axis and direction choices. Unknown ids
		 * or rotations return the control's default.
		 */
		int calculateControlPositionFor( CameraAPI.CameraControl control, int rotation, boolean bFront  )
		{
			float at  = 0;
			int start = 0;
			int end = 0;
			switch( control.mID )
			{
				case 256:
				{
					if ( bFront && rotation == 90 )
						rotation = 270;
					else if ( bFront && rotation == 270 )
						rotation = 90;

					switch (rotation)
					{
						case 0: at = mPTZCentrePointY;
							start = mSensorRect.bottom - mMinSize.getHeight()/2;
							end = mSensorRect.top + mMinSize.getHeight()/2;
							break;
						case 90: at = mPTZCentrePointX;
							start = mSensorRect.right - mMinSize.getWidth()/2;
							end = mSensorRect.left + mMinSize.getWidth()/2;
							break;
						case 180: at = mPTZCentrePointY;
							start = mSensorRect.top + mMinSize.getHeight()/2;
							end = mSensorRect.bottom - mMinSize.getHeight()/2;
							break;
						case 270: at = mPTZCentrePointX;
							start = mSensorRect.left + mMinSize.getWidth()/2;
							end = mSensorRect.right - mMinSize.getWidth()/2;
							break;
						default: return control.mDefault;
					}
				}
				break;
				case 512:
				{
					if ( bFront && rotation == 0 )
						rotation = 180;
					else if ( bFront && rotation == 180 )
						rotation = 0;

					switch (rotation)
					{
						case 0: at = mPTZCentrePointX;
							start = mSensorRect.left + mMinSize.getWidth()/2;
							end = mSensorRect.right - mMinSize.getWidth()/2;
							break;
						case 90: at = mPTZCentrePointY;
							start = mSensorRect.bottom - mMinSize.getHeight()/2;
							end = mSensorRect.top + mMinSize.getHeight()/2;
							break;
						case 180: at = mPTZCentrePointX;
							start = mSensorRect.right - mMinSize.getWidth()/2;
							end = mSensorRect.left + mMinSize.getWidth()/2;
							break;
						case 270: at = mPTZCentrePointY;
							start = mSensorRect.top + mMinSize.getHeight()/2;
							end = mSensorRect.bottom - mMinSize.getHeight()/2;
							break;
						default: return control.mDefault;
					}
				}
				break;
				default: return control.mDefault;
			}

			// Example: X 2000 with start 500, end 3500 and range -100 to 100 gives -100 +
			// round(1500 * 200 / 3000) = 0.
			int total = control.mMin + Math.round( (at - start) * (control.mMax-control.mMin) / (end-start) );
			Debug.trace( tTrace, Debug.Level.RESULT, "PTZState.For get(" + APIValue.CAMERA_FEATURES.toString(control.mID) + ", at " + rotation + ", " + (bFront?"Front":"Back") + ") = "+ total );
			return total;
		}

	}

	/**
	 * Zooms by writing SCALER_CROP_REGION into the shared request. The crop stays centred on the
	 * point that pan and tilt move.
	 */
	static class CameraZoomControl extends CameraAPI.CameraControl
	{
		private final PTZCommonState mPTZState;
		CameraZoomControl( double dMaxZoom, PTZCommonState state )
		{
			super( 128, 1.0, dMaxZoom, dMaxZoom/100, 1, false );
			mPTZState = state;
		}

		@Override
		public int get( CameraInterfaceBase iface )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Zoom.get() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				return mAppliedValue == null ? mMin : mAppliedValue;

			if ( mAppliedValue != null )
				return mAppliedValue;

			Camera2Interface iface2 = (Camera2Interface)iface;
			CaptureRequest.Builder builder = iface2.mCaptureSessionCallback == null ? null : iface2.mCaptureSessionCallback.mBuilder;
			Rect crop = builder == null ? null : builder.get( CaptureRequest.SCALER_CROP_REGION );
			if ( crop == null )
				return mAppliedValue == null ? mMin : mAppliedValue;

			// Estimates the zoom level from the current crop. Example: a 4000-wide array,
			// 1000-wide minimum and 2000-wide crop give (4000 - 1000) / 2000 = 1.5. The larger of
			// the two axes is rounded, here to 2.
			double pixelsX = ((double)mPTZState.mSensorRect.width() - mPTZState.mMinSize.getWidth()) / crop.width();
			double pixelsY	= ((double)mPTZState.mSensorRect.height() - mPTZState.mMinSize.getHeight()) / crop.height();

			int val = (int)Math.round( Math.max( pixelsX, pixelsY ) );
			Debug.trace( tTrace, Debug.Level.RESULT, "Zoom.get() Ratios: " + pixelsX + ", " + pixelsY + " = " + val );

			return val;
		}

		@Override
		public int set( CameraInterfaceBase iface, int i, boolean bAuto )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Zoom.set(" + i + ", " + (bAuto?"auto":"") + ") while " + iface.getStatus() );
			int iRet = SDKResult.OK.result();
			if ( !iface.isOpen() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( iface2.mCaptureSessionCallback != null )
			{
				CaptureRequest.Builder builder = iface2.mCaptureSessionCallback.mBuilder;
				if ( bAuto )
					return SDKResult.HAPIRET_NOT_SUPPORTED.result();

				// Position along the zoom range, 0 = widest
				double ratio = (double)(i - mMin)/(mMax-mMin) ;
				Rect cropVar = mPTZState.interpolate( 1 - ratio );
				// A centre near an edge can push the blended rectangle outside the array, so it is
				// shifted back in.
				mPTZState.clampRect( cropVar );

				Debug.trace( tTrace, Debug.Level.RESULT, "Zoom.set(" + i + " -> " + ratio + ") gives " + cropVar.width() + " x " + cropVar.height() + ", (centered on " + cropVar.exactCenterX() + ", " + cropVar.exactCenterY() + ")" );

				builder.set( CaptureRequest.SCALER_CROP_REGION, cropVar );

				// The same builder object is handed back, so the change also reaches later
				// requests built from mBuilder.
				iface2.mCaptureSessionCallback.updateCaptureRequest( builder );

				// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
				mAppliedValue = i;
				mAppliedAuto = false;
			}

			return iRet;
		}

		@Override
		public boolean isAvailable( CameraInterfaceBase iface )
		{
			return iface.isOpen();
		}

		@Override
		public boolean isAuto( CameraInterfaceBase iface )
		{
			return false;
		}
	}

	/**
	 * Moves the existing crop region so that it centres on the new point, keeping its size.
	 * Changing that size is left to CameraZoomControl through the shared state.
	 */
	static class CameraPanTiltControl extends CameraAPI.CameraControl
	{
		final String LOG_TAG;

		// Shared with the zoom control of this camera
		private final PTZCommonState mPTZState;

		CameraPanTiltControl( final int id, PTZCommonState ptzState )
		{
			super(  id, -100, 100, 1, 0, false );
			LOG_TAG	= APIValue.CAMERA_FEATURES.toString(id);
			mPTZState = ptzState;
		}

		@Override
		public int get( CameraInterfaceBase iface )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, LOG_TAG + ".get() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				return mAppliedValue == null ? mDefault : mAppliedValue;

			if ( mAppliedValue != null )
				return mAppliedValue;

			int newPosition = mPTZState.calculateControlPositionFor( this, iface.getCameraRotation(), iface.mDetailsAPI.getCameraDetails().isFrontFacing() );
			Debug.trace( tTrace, Debug.Level.RESULT, LOG_TAG + ".get() = " + newPosition );
			return newPosition;
		}

		@Override
		public int set( CameraInterfaceBase iface, int i, boolean bAuto )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, LOG_TAG + ".set(" + i + ", " + (bAuto?"auto":"") + ") while " + iface.getStatus() );

			int iRet = SDKResult.OK.result();
			if ( !iface.isOpen() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( iface2.mCaptureSessionCallback != null )
			{
				CaptureRequest.Builder builder = iface2.mCaptureSessionCallback.mBuilder;
				if ( bAuto )
					return SDKResult.HAPIRET_NOT_SUPPORTED.result();

				mPTZState.applySensorPositionFor( i, this, iface.getCameraRotation(), iface.mDetailsAPI.getCameraDetails().isFrontFacing() );

				// Move the current crop region to the new centre point
				Rect currentRect = builder.get( CaptureRequest.SCALER_CROP_REGION );
				// Before any zoom there is no crop region, so a copy of the whole array is used.
				// Clamping keeps that full-size rectangle in place, so panning has no visible
				// effect until zoomed.
				if ( currentRect == null )
				{
					currentRect = new Rect( mPTZState.mSensorRect );
				}
				// Example: centre X 2000 with a 1000-wide crop puts the left edge at 1500.
				currentRect.offsetTo( Math.round( mPTZState.mPTZCentrePointX - currentRect.width()*0.5f ), Math.round( mPTZState.mPTZCentrePointY - currentRect.height()*0.5f ) );
				mPTZState.clampRect( currentRect );

				builder.set( CaptureRequest.SCALER_CROP_REGION, currentRect );

				iface2.mCaptureSessionCallback.updateCaptureRequest( builder );

				// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
				mAppliedValue = i;
				mAppliedAuto = false;
			}

			return iRet;
		}

		@Override
		public boolean isAvailable( CameraInterfaceBase iface )
		{
			return iface.isOpen();
		}

		@Override
		public boolean isAuto( CameraInterfaceBase iface )
		{
			return false;
		}

	}

	/**
	 * Drives the torch through CameraManager.setTorchMode, independent of any session. get returns
	 * the last value stored in mAppliedValue, or 0 (mMin) when none was stored.
	 */
	static class CameraTorchControl extends CameraAPI.CameraControl
	{
		CameraTorchControl( )
		{
			super( 1024, 0, 1, 1, 0, false );
		}

		@Override
		public int get( CameraInterfaceBase iface ) throws APIException
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Torch.get() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				throw new APIException( SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE );

			return mAppliedValue == null ? mMin : mAppliedValue;
		}

		@Override
		public int set( CameraInterfaceBase iface, int i, boolean bAuto /*ignored*/ )
		{
			Camera2Interface iface2 = (Camera2Interface)iface;

			// Torch mode needs API 23+
			if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			SDKService SDKService = us.dorvobex.sdk.service.SDKService.getInstance();
			CameraManager camera = SDKService == null ? null : (CameraManager)SDKService.getSystemService( Context.CAMERA_SERVICE );
			if ( camera == null )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			// Any non-zero value means on.
			i = i == 0 ? 0 : 1;
			Debug.trace( tTrace, Debug.Level.ACTION, "Torch.set(" + (i!=0) + ")" );
			try
			{
				camera.setTorchMode( iface2.mCameraUnique, (i!=0) );
			}
			catch ( Exception ex )
			{
				Debug.trace( tTrace, Debug.Level.ERROR, "set(" + (i!=0) + ") = " + ex );
				return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
			}
			// Keeping the control's id bit set while lit makes isPersisting true, so unprepare
			// does not close the device.
			if ( i != 0 )
				iface2.mCameraPersistFlags |= mID;
			else
				iface2.mCameraPersistFlags &= ~mID;

			return SDKResult.OK.result();
		}

		@Override
		public boolean isAvailable( CameraInterfaceBase iface )
		{
			return iface.isOpen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
		}

		@Override
		public boolean isAuto( CameraInterfaceBase iface )
		{
			return false;
		}
	}

	/**
	 * set writes i unchanged as CONTROL_AE_EXPOSURE_COMPENSATION. The bounds given to the
	 * constructor are the step counts multiplied by the step size.
	 */
	static class CameraExposureControl extends CameraAPI.CameraControl
	{
		CameraExposureControl( double min, double max, double inc, double def, boolean auto )
		{
			super( 64, min, max, inc, def, auto );
		}

		@Override
		public int get( CameraInterfaceBase iface )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Exposure.get() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				return mAppliedValue == null ? mDefault : mAppliedValue;

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( mAppliedValue != null )
				return mAppliedValue;

			CaptureRequest.Builder builder = iface2.mCaptureSessionCallback == null ? null : iface2.mCaptureSessionCallback.mBuilder;
			Integer value = builder == null ? null : builder.get( CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION );

			return value == null ? (mAppliedValue == null ? mDefault : mAppliedValue) : value;
		}

		@Override
		public int set( CameraInterfaceBase iface, int i, boolean bAuto )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Exposure.set(" + i + ", " + (bAuto?"auto":"") + ") while " + iface.getStatus() );
			int iRet = SDKResult.OK.result();
			if ( !iface.isOpen() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( iface2.mCaptureSessionCallback != null )
			{
				CaptureRequest.Builder builder = iface2.mCaptureSessionCallback.mBuilder;
				// Auto-exposure is switched on in both branches, because compensation only acts
				// while AE is running.
				builder.set( CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON );
				if ( bAuto )
				{
					// Auto means compensation back at mDefault, which populateCameraControls
					// passes as 0.
					builder.set( CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, mDefault );

					iface2.mCaptureSessionCallback.updateCaptureRequest( builder );

					// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
					mAppliedValue = null;
					mAppliedAuto = true;
				}
				else
				{
					builder.set( CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, i );

					iface2.mCaptureSessionCallback.updateCaptureRequest( builder );

					// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
					mAppliedValue = i;
					mAppliedAuto = false;
				}
			}

			return iRet;
		}

		@Override
		public boolean isAuto( CameraInterfaceBase iface )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "Exposure.isAuto() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				return true;

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( mAppliedAuto )
				return true;

			CaptureRequest.Builder builder = iface2.mCaptureSessionCallback == null ? null : iface2.mCaptureSessionCallback.mBuilder;
			Integer value = builder == null ? null : builder.get( CaptureRequest.CONTROL_AE_MODE );
			// Reports auto when the request leaves the AE mode unset or sets it to
			// CONTROL_AE_MODE_ON.
			return value == null || value == CaptureRequest.CONTROL_AE_MODE_ON;
		}

		@Override
		public boolean isAvailable( CameraInterfaceBase iface )
		{
			return iface.isOpen();
		}
	}

	static class CameraWhiteBalanceControl extends CameraAPI.CameraControl
	{
		private final int[] mAWBModes;
		private final int   mAutoIdx;

		/**
		 * The slider skips the AUTO entry. With AUTO in the list the range is 0 to length - 2 and
		 * auto is offered; otherwise it is 0 to length - 1. The default is 1 only when AUTO is at
		 * index 0.
		 */
		CameraWhiteBalanceControl( int[] modes, int preferredDefault )
		{
			super( 16, 0, modes.length - (preferredDefault >= 0 ? 2 : 1), 1,
				   preferredDefault == 0 ? 1 : 0, preferredDefault >= 0 );
			mAWBModes = modes;
			mAutoIdx = preferredDefault;
		}

		@Override
		public int get( CameraInterfaceBase iface )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "WhiteBalance.get() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				return mAppliedValue == null ? mMin : mAppliedValue;

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( mAppliedValue != null )
				return mAppliedValue;

			CaptureRequest.Builder builder = iface2.mCaptureSessionCallback == null ? null : iface2.mCaptureSessionCallback.mBuilder;
			Integer value = builder == null ? null : builder.get( CaptureRequest.CONTROL_AWB_MODE );

			if ( value == null || value == CaptureRequest.CONTROL_AWB_MODE_AUTO )
				return mAppliedValue == null ? mMin : mAppliedValue;

			// Returns the request's AWB mode value, lowered by one when it is above mAutoIdx.
			return value > mAutoIdx ? value-1 : value;
		}

		@Override
		public int set( CameraInterfaceBase iface, int i, boolean bAuto )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "WhiteBalance.set(" + i + ", " + (bAuto?"auto":"") + ") while " + iface.getStatus() );
			int iRet = SDKResult.OK.result();
			if ( !iface.isOpen() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( iface2.mCaptureSessionCallback != null )
			{
				CaptureRequest.Builder builder = iface2.mCaptureSessionCallback.mBuilder;
				if ( bAuto )
				{
					builder.set( CaptureRequest.CONTROL_AWB_MODE, mAWBModes[ mAutoIdx ] );

					iface2.mCaptureSessionCallback.updateCaptureRequest( builder );

					// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
					mAppliedValue = null;
					mAppliedAuto = true;
				}
				else
				{
					// Skip over the auto mode's slot
					int set_i = mAutoIdx >= 0 && i >= mAutoIdx ? i+1 : i;
					Debug.trace( tTrace, Debug.Level.INFO, "WhiteBalance.setting " + Text.interpretItem( mAWBModes[set_i], CameraMetadata.class, "CONTROL_AWB_MODE_" ) );
					builder.set( CaptureRequest.CONTROL_AWB_MODE, mAWBModes[set_i] );

					iface2.mCaptureSessionCallback.updateCaptureRequest( builder );

					// HERE, WE UPDATE THE CAMERA APPLIED VALUE STATE FOR GET/SET
					mAppliedValue = i;
					mAppliedAuto = false;
				}
			}

			return iRet;
		}

		@Override
		public boolean isAuto( CameraInterfaceBase iface )
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "WhiteBalance.isAuto() while " + iface.getStatus() );
			if ( !iface.isOpen() )
				return true;

			Camera2Interface iface2 = (Camera2Interface)iface;
			if ( mAppliedAuto )
				return true;

			CaptureRequest.Builder builder = iface2.mCaptureSessionCallback == null ? null : iface2.mCaptureSessionCallback.mBuilder;
			Integer value = builder == null ? null : builder.get( CaptureRequest.CONTROL_AWB_MODE );
			// An unset AWB mode counts as auto as well as CONTROL_AWB_MODE_AUTO itself.
			return value == null || value == CaptureRequest.CONTROL_AWB_MODE_AUTO;
		}

		@Override
		public boolean isAvailable( CameraInterfaceBase iface )
		{
			return iface.isOpen();
		}
	}
}
