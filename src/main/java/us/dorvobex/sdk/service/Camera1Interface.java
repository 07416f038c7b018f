/*
 * Drives one Camera1 camera through the states tracked in mCameraState: open moves to Idle,
 * prepare picks a format and sets Prepared, start begins NV21 preview and sets Running, and stop,
 * unprepare and release step back down. Every transition runs under mLock, and since prepare calls
 * open and stop while unprepare, release and checkDisplayRotation call other transitions, the lock
 * must be reentrant. The camera is opened on a private handler thread so its callbacks have a
 * looper, and frames reach the listener from the preview callback, which runs outside the lock. A
 * camera error that takes the camera away is turned into reportLost, which closes everything.
 */
package us.dorvobex.sdk.service;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;
import us.dorvobex.sdk.api.SDKResult;

/**
 * Camera access through the (legacy) Camera1 API, for devices without Camera2 and for cameras
 * whose Camera2 hardware level is "Legacy". Frames are NV21 preview buffers delivered to the
 * listener as byte arrays.
 */
@SuppressWarnings("deprecation")
class Camera1Interface extends CameraInterfaceBase
{
	private static final int tTrace = Debug.registerTraceModule( "SDK-Camera1API", 0 );

	/**
	 * Milliseconds open() waits for the handler thread to open the camera.
	 */
	private static final long EVENT_TIMEOUT = 5000;

	private static final List<Integer> SUPPORTED_FOURCC = Collections.singletonList( FourCC.NV21 );

	private final ReentrantLock mLock = new ReentrantLock();

	private HandlerThread mHandlerThread = null;
	private Handler mHandler = null;
	private Camera mCamera = null;
	// Camera1 delivers preview frames only while a preview target is set; the texture is never shown.
	private SurfaceTexture mDummyTexture = null;
	private CameraAPI.CameraFormat mEncodeFormat = null;
	private FormatSelector mRequest = null;
	/**
	 * Set when the camera is reported lost and cleared only by a successful open.
	 */
	private boolean mbLost = false;
	/**
	 * Set by each successful start and cleared after the first delivered frame, so exactly that
	 * frame carries the scene change flag.
	 */
	private boolean mbSceneChange = false;
	/**
	 * Counts delivered frames across all starts and is never reset; the listener receives it
	 * truncated to int.
	 */
	private long mFrameCount = 0;

	private final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback()
	{
		@Override
		public void onPreviewFrame( byte[] data, Camera camera )
		{
			// Read once so that a concurrent unprepare nulling mEncodeFormat cannot change the
			// format mid-frame; frames arriving outside Running are dropped, but their buffer is
			// still returned.
			final CameraAPI.CameraFormat format = mEncodeFormat;
			try
			{
				if ( data == null || format == null || mCameraState != JNICameraStatus.Running )
					return;
				mFrameCount++;
				if ( mListener != null )
				{
					// Flag 4 marks a scene change for the listener
					final int flags = applyCameraRotationFlagsTo( mbSceneChange ? 4 : 0 );
					mListener.onCameraFrameAvailable( index(), (int) mFrameCount, data, format.width, format.width, format.height, flags );
					mbSceneChange = false;
				}
			}
			finally
			{
				// The buffer is handed back for the next frame.
				if ( data != null )
					camera.addCallbackBuffer( data );
			}
		}
	};

	Camera1Interface( int cameraIndex )
	{
		super( cameraIndex, tTrace );
	}

	/**
	 * @return the cameras the Camera1 API reports, in its numbering; empty when there are none.
	 */
	static List<CameraAPI.CameraDetails> enumerateAvailableCameras()
	{
		// A camera whose details cannot be read, for example because it cannot be opened, is
		// logged and left out instead of failing the whole list.
		final List<CameraAPI.CameraDetails> detailsList = new ArrayList<>( 0 );
		final int count = Camera.getNumberOfCameras();
		for ( int id = 0; id < count; id++ )
		{
			final CameraAPI.CameraDetails details = new CameraAPI.CameraDetails();
			details.mInterfaceType = CameraAPI.CameraDetails.CameraType.Camera1;
			// The Camera1 id in decimal; cameraId parses it back when opening.
			details.mUnique = Integer.toString( id );
			try
			{
				populateCamera( details, id );
				detailsList.add( details );
			}
			catch ( Exception ex )
			{
				Debug.trace( tTrace, Debug.Level.WARN, "Camera rejected '" + id + "': " + ex );
			}
		}
		return detailsList;
	}

	/**
	 * Fills in the facing, orientation, formats and limits of Camera1 camera nCamId. The camera is
	 * opened briefly to read its parameters.
	 *
	 * @throws RuntimeException when the camera cannot be opened
	 */
	static void populateCamera( CameraAPI.CameraDetails details, int nCamId )
	{
		final Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo( nCamId, info );

		details.mOrientation = info.orientation;
		details.mFeatures |= CameraAPI.CameraDetails.CAMERA_FEATURE_LEGACY_API;
		if ( info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT )
			details.mFeatures |= CameraAPI.CameraDetails.CAMERA_FEATURE_FACEFRONT;

		final Camera camera = Camera.open( nCamId );
		try
		{
			final Camera.Parameters parameters = camera.getParameters();

			final List<String> flashModes = parameters.getSupportedFlashModes();
			if ( flashModes != null && flashModes.contains( Camera.Parameters.FLASH_MODE_TORCH ) )
				details.mFeatures |= CameraAPI.CameraDetails.CAMERA_FEATURE_TORCH;

			// Used when the camera lists no fps ranges; otherwise each bound is divided by 1000
			// and clamped, so a last range of 7500..30000 gives 7..30 and 500..800 gives 1..1.
			int minFPS = 1;
			int maxFPS = 30;
			final List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
			if ( fpsRanges != null && !fpsRanges.isEmpty() )
			{
				// Ranges are in frames per second x 1000, the widest reaching range is listed last.
				final int[] range = fpsRanges.get( fpsRanges.size() - 1 );
				minFPS = Math.max( 1, range[ Camera.Parameters.PREVIEW_FPS_MIN_INDEX ] / 1000 );
				maxFPS = Math.max( minFPS, range[ Camera.Parameters.PREVIEW_FPS_MAX_INDEX ] / 1000 );
			}
			details.mCaptureMaxFPS = maxFPS;

			final List<CameraAPI.CameraFormat> formats = new Vector<>();
			int maxArea = 0;
			final List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
			if ( sizes != null )
			{
				for ( Camera.Size size : sizes )
				{
					// Every preview size gets the same fps range, since Camera1 reports fps ranges
					// for the camera as a whole, not per size.
					formats.add( new CameraAPI.CameraFormat( FourCC.NV21, size.width, size.height, minFPS, maxFPS ) );
					final int area = CameraAPI.calculateMacroBlocksForFrameSize( size.width, size.height );
					// The largest size by macroblock count becomes the capture maximum; on equal
					// counts the first listed size is kept.
					if ( area > maxArea )
					{
						maxArea = area;
						details.mCaptureMaxWidth = size.width;
						details.mCaptureMaxHeight = size.height;
					}
				}
			}
			details.mFormats = formats.toArray( new CameraAPI.CameraFormat[ 0 ] );
			details.mControls = new CameraAPI.CameraControl[ 0 ];
			// Numbered from one: id 0 facing back is named camera1 (Facing-Back).
			details.mName = "camera" + ( nCamId + 1 ) + " (Facing-" + ( details.isFrontFacing() ? "Front" : "Back" ) + ")";
			Debug.trace( tTrace, Debug.Level.VERBOSE, "  name: '" + details.mName + "' (" + details.mUnique + "), " + formats.size() + " formats" );
		}
		finally
		{
			camera.release();
		}
	}

	private int cameraId()
	{
		// Falls back to index() when there are no details or the unique id is not a number.
		final CameraAPI.CameraDetails details = ( mDetailsAPI == null ) ? null : mDetailsAPI.getCameraDetails();
		if ( details != null && details.mUnique != null )
		{
			try
			{
				return Integer.parseInt( details.mUnique );
			}
			catch ( NumberFormatException ex )
			{
				Debug.trace( tTrace, Debug.Level.WARN, "Camera unique '" + details.mUnique + "' is not a Camera1 id" );
			}
		}
		return index();
	}

	@Override
	List<Integer> getSupportedFourCCList()
	{
		return SUPPORTED_FOURCC;
	}

	@Override
	boolean isPersisting()
	{
		// Camera1 keeps no torch or other state that outlives the capture.
		return false;
	}

	@Override
	void reportLost( boolean bLost )
	{
		Debug.trace( tTrace, Debug.Level.ACTION, "reportLost(" + bLost + ")" );
		// The listener hears of the loss before the camera is torn down under the lock.
		if ( bLost )
		{
			if ( mListener != null )
				mListener.onCameraLost( index(), true );
			mLock.lock();
			try
			{
				mbLost = true;
				cleanUp();
				mCameraState = JNICameraStatus.Closed;
			}
			finally
			{
				mLock.unlock();
			}
		}
		else if ( mbLost )
		{
			// A restore is announced only after an earlier loss; the camera itself reopens through
			// a later open(), which clears mbLost.
			Debug.trace( tTrace, Debug.Level.ACTION, "Attempting to restore lost camera[" + index() + "].." );
			if ( mListener != null )
				mListener.onCameraLost( index(), false );
		}
	}

	@Override
	int open()
	{
		mLock.lock();
		try
		{
			// An already open camera returns OK at once, so repeated opens are harmless.
			if ( isOpen() )
				return SDKResult.OK.result();

			Debug.trace( tTrace, Debug.Level.ACTION, "open()" );
			if ( SDKService.getInstance() == null )
				return SDKResult.APIMOD_RESOURCE_NOT_INITIALISED.result();

			// Created on demand and kept until cleanUp quits it, so each open after a release
			// starts a fresh thread.
			if ( mHandlerThread == null )
			{
				mHandlerThread = new HandlerThread( "Camera1API_" + index() );
				mHandlerThread.start();
				mHandler = new Handler( mHandlerThread.getLooper() );
			}

			// Camera1 delivers its callbacks on the looper of the thread that opened it, so the
			// camera is opened on the handler thread.
			final int id = cameraId();
			final Camera[] opened = new Camera[ 1 ];
			// Guarded by the opened array's monitor: once the waiting side sets it, a camera whose
			// open finishes late is released on the handler thread instead of being left open with
			// no owner.
			final boolean[] abandoned = new boolean[ 1 ];
			final CountDownLatch done = new CountDownLatch( 1 );
			mHandler.post( () -> {
				try
				{
					final Camera camera = Camera.open( id );
					synchronized ( opened )
					{
						if ( abandoned[ 0 ] )
							camera.release();
						else
							opened[ 0 ] = camera;
					}
				}
				catch ( RuntimeException ex )
				{
					Debug.trace( tTrace, Debug.Level.ERROR, "open(" + id + "): " + ex );
				}
				finally
				{
					done.countDown();
				}
			} );
			// The wait's result is not checked: a timeout and a failed open both leave opened[0]
			// null and end in VIDEOMOD_CAPTURE_DRIVER_FAIL.
			done.await( EVENT_TIMEOUT, TimeUnit.MILLISECONDS );
			synchronized ( opened )
			{
				abandoned[ 0 ] = true;
			}
			if ( opened[ 0 ] == null )
			{
				cleanUp();
				return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
			}
			mCamera = opened[ 0 ];
			mCamera.setErrorCallback( ( error, camera ) -> {
				Debug.trace( tTrace, Debug.Level.ERROR, "Camera error " + error );
				// Only a dead camera service or an eviction counts as a loss; other errors are
				// only logged.
				if ( error == Camera.CAMERA_ERROR_SERVER_DIED || error == Camera.CAMERA_ERROR_EVICTED )
					reportLost( true );
			} );
			mCameraState = JNICameraStatus.Idle;
			mbLost = false;
		}
		catch ( InterruptedException ex )
		{
			cleanUp();
			return SDKResult.INTERRUPTED.result();
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	@Override
	int prepare( FormatSelector request )
	{
		mLock.lock();
		try
		{
			// prepare can begin from a closed camera, since it opens it first.
			if ( !isOpen() )
			{
				final int iRet = open();
				if ( iRet != SDKResult.OK.result() )
					return iRet;
			}

			setCameraDisplayOrientation();

			final CameraAPI.CameraFormat bestFormat = getBestFormatToFit( request );
			// No fitting format stops any capture but leaves the camera open, returning
			// VIDEOMOD_CAPTURE_GRAB_FAIL.
			if ( bestFormat == null )
			{
				stop();
				return SDKResult.VIDEOMOD_CAPTURE_GRAB_FAIL.result();
			}
			Debug.trace( tTrace, Debug.Level.VERBOSE, "prepare(" + request + ") while " + getStatus() + ", chose " + bestFormat );

			if ( isActive() && mEncodeFormat != null )
			{
				if ( mEncodeFormat == bestFormat )
					return SDKResult.OK.result();
				// A running capture is stopped before its preview size changes.
				final int iRet = stop();
				if ( iRet != SDKResult.OK.result() )
					return iRet;
			}

			try
			{
				final Camera.Parameters parameters = mCamera.getParameters();
				parameters.setPreviewFormat( ImageFormat.NV21 );
				parameters.setPreviewSize( bestFormat.width, bestFormat.height );
				// Camera1 takes fps scaled by 1000: a 15..30 format becomes 15000..30000.
				parameters.setPreviewFpsRange( bestFormat.minFPS * 1000, bestFormat.maxFPS * 1000 );
				mCamera.setParameters( parameters );
			}
			catch ( RuntimeException ex )
			{
				Debug.trace( tTrace, Debug.Level.ERROR, "prepare(): " + ex );
				return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
			}

			// State changes only after setParameters succeeds, so a failure leaves the previous
			// format and state in place.
			mEncodeFormat = bestFormat;
			mRequest = request;
			mCameraState = JNICameraStatus.Prepared;
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	@Override
	int start()
	{
		mLock.lock();
		try
		{
			// start needs a prepared format, since the buffer size below comes from mEncodeFormat.
			if ( !isActive() )
				return SDKResult.VIDEOMOD_CAPTURE_NOT_INITIALISED.result();
			if ( mCameraState == JNICameraStatus.Running )
				return SDKResult.OK.result();

			Debug.trace( tTrace, Debug.Level.ACTION, "start() with " + mEncodeFormat );
			try
			{
				// Created once and reused by later starts; cleanUp releases it.
				if ( mDummyTexture == null )
					mDummyTexture = new SurfaceTexture( 0 );
				mCamera.setPreviewTexture( mDummyTexture );

				// NV21 has 12 bits per pixel, so 640x480 gives 640*480*12/8 = 460800 bytes; two
				// buffers let the camera fill one while the listener reads the other.
				final int bufferSize = mEncodeFormat.width * mEncodeFormat.height * ImageFormat.getBitsPerPixel( ImageFormat.NV21 ) / 8;
				mCamera.addCallbackBuffer( new byte[ bufferSize ] );
				mCamera.addCallbackBuffer( new byte[ bufferSize ] );
				mCamera.setPreviewCallbackWithBuffer( mPreviewCallback );
				mCamera.startPreview();
			}
			catch ( Exception ex )
			{
				Debug.trace( tTrace, Debug.Level.ERROR, "start(): " + ex );
				stop();
				return SDKResult.VIDEOMOD_CAPTURE_DRIVER_FAIL.result();
			}
			mCameraState = JNICameraStatus.Running;
			mbSceneChange = true;
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	@Override
	int stop()
	{
		mLock.lock();
		try
		{
			Debug.trace( tTrace, Debug.Level.ACTION, "stop() while " + mCameraState );
			// The camera stays open and keeps its parameters, so start can resume without another
			// prepare.
			if ( mCamera != null )
			{
				mCamera.setPreviewCallbackWithBuffer( null );
				mCamera.stopPreview();
			}
			// Only Running steps back to Prepared; stop reports OK in every state.
			if ( mCameraState == JNICameraStatus.Running )
				mCameraState = JNICameraStatus.Prepared;
		}
		finally
		{
			mLock.unlock();
		}
		return SDKResult.OK.result();
	}

	@Override
	int unprepare()
	{
		mLock.lock();
		try
		{
			// Steps down one level at a time; since isPersisting returns false, the camera is
			// released whenever isOpen still holds at the end.
			if ( isRunning() )
				stop();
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

	@Override
	void release()
	{
		mLock.lock();
		try
		{
			if ( isRunning() )
				stop();
			Debug.trace( tTrace, Debug.Level.ACTION, "release()" );
			// mbLost is left as is, so a lost camera stays marked lost until the next open
			// succeeds.
			cleanUp();
			mEncodeFormat = null;
			mRequest = null;
			mCameraState = JNICameraStatus.Closed;
		}
		finally
		{
			mLock.unlock();
		}
	}

	private void cleanUp()
	{
		if ( mCamera != null )
		{
			// The callback is cleared before release so no frame is delivered for a released
			// camera; quitSafely below still lets messages already due on the handler thread
			// finish.
			mCamera.setPreviewCallbackWithBuffer( null );
			mCamera.release();
			mCamera = null;
		}
		if ( mDummyTexture != null )
		{
			mDummyTexture.release();
			mDummyTexture = null;
		}
		if ( mHandlerThread != null )
			mHandlerThread.quitSafely();
		mHandlerThread = null;
		mHandler = null;
	}

	@Override
	void checkDisplayRotation()
	{
		// Only a changed rotation re-prepares, and restarts a running capture.
		final int rotation = getCameraRotation();
		setCameraDisplayOrientation();
		if ( rotation == getCameraRotation() )
			return;

		mLock.lock();
		try
		{
			// Without an earlier prepare there is no request to repeat. If prepare picks the same
			// format while running it returns at once and start finds Running; a different format
			// is stopped by prepare and restarted here.
			if ( !isOpen() || mRequest == null )
				return;
			final boolean running = isRunning();
			if ( prepare( mRequest ) == SDKResult.OK.result() && running )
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
}
