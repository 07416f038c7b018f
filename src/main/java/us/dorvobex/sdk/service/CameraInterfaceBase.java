package us.dorvobex.sdk.service;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import us.dorvobex.sdk.BuildConfig;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;

/**
 * Shared state and format selection for one camera. Subclasses own the open/prepare/start/stop
 * lifecycle and keep mCameraState in step with it; the state queries below also require
 * hasCamera().
 */
abstract class CameraInterfaceBase
{
    protected static final int MINIMUM_ACCEPTABLE_TARGET_FRAMERATE = 24;
    /**
     * The listener for camera events.
     */
    protected                                                CameraAPI.CameraEventListener mListener                       = null;
    /**
     * Provides Camera Details via getCameraDetails.
     */
    protected                                                CameraAPI.CameraDetailsAPI    mDetailsAPI                     = null;
    protected                                                JNICameraStatus               mCameraState                    = JNICameraStatus.Closed;
    private                                                  int                           mCameraRotation                 = 0;
    /**
     * Reused buffer that Display.getSize fills each time the display orientation is refreshed.
     */
    private final                                            Point                         mDisplaySize                    = new Point();
    /**
     * Starts as portrait and keeps its last value when the display reports zero height.
     */
    private                                                  boolean                       mDisplayIsPortrait              = true;
    private final                                            int                           mCameraIndex;
    /**
     * The Debug trace tag applied to tracing for this camera.
     */
    protected final                                          int                           tTrace;
    
    /**
     * Set all APIs to use.
     *
     * @param api
     *         The listener API for callbacks to JNI
     * @param details
     *         The camera details
     */
    final void setAPIs( final CameraAPI.CameraEventListener api, final CameraAPI.CameraDetailsAPI details )
    {
        mListener = api;
        mDetailsAPI = details;
    }
    
    final int index()
    {
        return mCameraIndex;
    }
    
    /**
     * Creates an interface for the camera definition.
     *
     * @param cameraIndex
     *         The index of the camera to create for.
     * @param trace
     *         The Debug trace tag for tracing module activity.
     */
    CameraInterfaceBase( final int cameraIndex, final int trace )
    {
        mCameraIndex = cameraIndex;
        tTrace = trace;
    }
    
    abstract boolean isPersisting();
    
    /**
     * Determines if the camera is open.
     *
     * @return {@code true} if the camera is open
     */
    final boolean isOpen()
    {
        // Any state other than Closed counts as open, so Prepared and Running are also open.
        return hasCamera() && ( mCameraState != JNICameraStatus.Closed );
    }
    
    final boolean isPrepared()
    {
        return hasCamera() && ( mCameraState == JNICameraStatus.Prepared );
    }
    
    final boolean isActive()
    {
        // Prepared or Running
        return hasCamera() && ( ( mCameraState == JNICameraStatus.Prepared ) || ( mCameraState == JNICameraStatus.Running ) );
    }
    
    final boolean isRunning()
    {
        return hasCamera() && ( mCameraState == JNICameraStatus.Running );
    }
    
    /**
     * Gets the camera flags for the cameras last known orientation.
     *
     * @param flags
     *         The outgoing camera flags value to add to
     * @return The resulting camera flags value with camera rotation applied
     */
    final int applyCameraRotationFlagsTo( final int flags )
    {
        int result = flags;
        int rotate = 0;
        
        // Without camera details the camera is treated as front-facing: no rear flip bit is set
        // and 90/270 are swapped.
        final CameraAPI.CameraDetails details = ( mDetailsAPI == null ) ? null : mDetailsAPI.getCameraDetails();
        final boolean isFrontCamera = ( details == null ) || ( details.isFrontFacing() );
        int sourceRotation = mCameraRotation;
        // Front cameras swap 90 and 270 so the rotation is read in the mirrored direction; 0 and
        // 180 are unchanged.
        if ( ( isFrontCamera ) && ( sourceRotation == 90 ) )
        {
            sourceRotation = 270;
        }
        else if ( ( isFrontCamera ) && ( sourceRotation == 270 ) )
        {
            sourceRotation = 90;
        }
        
        // Maps degrees to quarter turns: 90 to 1, 180 to 2, 270 to 3. Any other value leaves 0.
        switch ( sourceRotation )
        {
            case 90:
                rotate = 1;
                break;
            
            case 180:
                rotate = 2;
                break;
            
            case 270:
                rotate = 3;
                break;
        }
        
        if ( !isFrontCamera )
        {
            // Horizontal flip for rear cameras
            result |= 8;
        }
        
        // Now, if the display is portrait, we'll need to add that in
        if ( isDisplayPortrait() )
        {
            // Portrait is reported in bit 30 of the flags.
            result |= 0x40000000;
        }
        
        // And we'll finish by resetting the same bits with the same or updated values as needed
        // Reset the same 0x003 bits to that expressed by rotate
        result &= ~( 3 );
        // Set it if we need it
        result |= ( rotate & 3 );
        
        return result;
    }
    
    final JNICameraStatus getStatus()
    {
        return mCameraState;
    }
    
    abstract boolean isLost();
    
    final int getCameraRotation()
    {
        return mCameraRotation;
    }
    
    abstract boolean hasCamera();
    
    abstract void release();
    
    abstract int unprepare();
    
    /**
     * Open the camera.
     *
     * @return The resulting error code
     */
    abstract int open();
    
    /**
     * Stops the camera.
     *
     * @return The resulting error code
     */
    abstract int stop();
    
    /**
     * Start the camera capturing frames.
     *
     * @return The resulting error code
     */
    abstract int start();
    
    /**
     * Prepare the camera using the hinted format, and frame-rate.
     *
     * @param hint
     *         The format to best get close to.
     * @return The resulting error code
     */
    abstract int prepare( final CameraInterfaceBase.FormatSelector hint );
    
    /**
     * Finds the camera format that best fits the selector, using this camera's supported formats and rotation.
     *
     * @param selector
     *         The requested format
     * @return The best fitting format, or {@code null} if no camera details are available
     */
    protected CameraAPI.CameraFormat getBestFormatToFit( final CameraInterfaceBase.FormatSelector selector )
    {
        final List<Integer> formats = getSupportedFourCCList();
        final int rotation = getCameraRotation();
        final CameraAPI.CameraDetails camera = ( mDetailsAPI == null ) ? null : mDetailsAPI.getCameraDetails();
        
        return getBestFormatToFit( selector, formats, rotation, camera );
    }
    
    /**
     * Walks the formats in priority order and returns the best candidate for the first FourCC that
     * has any match; later FourCCs are only tried when earlier ones match nothing. Returns null if
     * camera is null or nothing matches.
     */
    public static CameraAPI.CameraFormat getBestFormatToFit( final CameraInterfaceBase.FormatSelector selector, final List<Integer> formats, final int rotation, final CameraAPI.CameraDetails camera )
    {
        CameraAPI.CameraFormat bestFormat = null;
        Integer bestMBs = null;
        
        if ( camera == null )
        {
            return null;
        }
        
        final boolean isRotated = ( rotation == 90 ) || ( rotation == 270 );
        final int frameWidth;
        final int frameHeight;
        // Automatic keeps the requested size as given. Portrait swaps width and height when the
        // camera is not rotated, and the default (landscape) mode swaps them when it is rotated at
        // 90 or 270. For example, 640x480 in portrait at rotation 0 becomes 480x640.
        switch ( ( selector.mOrientationMode == null ) ? "" : selector.mOrientationMode.name() )
        {
            case "OrientAutomatic":
                frameWidth = selector.mFrameWidth;
                frameHeight = selector.mFrameHeight;
                break;
            case "OrientPortrait":
                frameWidth = ( isRotated ) ? ( selector.mFrameWidth ) : ( selector.mFrameHeight );
                frameHeight = ( isRotated ) ? ( selector.mFrameHeight ) : ( selector.mFrameWidth );
                break;
            default:
                frameWidth = ( isRotated ) ? ( selector.mFrameHeight ) : ( selector.mFrameWidth );
                frameHeight = ( isRotated ) ? ( selector.mFrameWidth ) : ( selector.mFrameHeight );
                break;
        }
        
        if ( BuildConfig.UNIT_TEST.get() )
        {
            System.out.println( "Reorientated request(" + ( selector.mFrameWidth ) + " x " + ( selector.mFrameHeight ) + ") -- " + ( selector.mOrientationMode ) + " --> (" + ( frameWidth ) + " x " + ( frameHeight ) + ")" );
        }
        
        final int targetMBs = CameraAPI.calculateMacroBlocksForFrameSize( frameWidth, frameHeight );
        // A zero frameHeight gives an infinite or NaN ratio, which skews the scaling below.
        final double requestedRatio = ( ( double ) frameWidth ) / ( ( double ) frameHeight );
        for ( int fourCC : formats )
        {
            for ( CameraAPI.CameraFormat candidate : camera.mFormats )
            {
                if ( candidate.fourCC == fourCC )
                {
                    // Scale this candidate to pretend it has the same frame ratios as the user's requested frameSize
                    final int candidateWidthScaled;
                    final int candidateHeightScaled;
                    {
                        final double candidateRatio = ( ( double ) candidate.width ) / ( ( double ) candidate.height );
                        // Crops the candidate to the requested aspect before counting macroblocks.
                        // For example, a 1280x720 candidate against a 480x640 request (ratio 0.75)
                        // is scaled to 540x720.
                        if  ( ( requestedRatio < 1.0d ) && ( candidateRatio > requestedRatio ) )
                        {
                            candidateWidthScaled = ( int ) ( ( ( double ) candidate.height ) * requestedRatio );
                            candidateHeightScaled = candidate.height;
                        }
                        else if  ( ( candidateRatio < 1.0d ) && ( candidateRatio < requestedRatio ) )
                        {
                            candidateWidthScaled = candidate.width;
                            candidateHeightScaled = ( int ) ( ( ( double ) candidate.width ) / requestedRatio );
                        }
                        else
                        {
                            candidateWidthScaled = candidate.width;
                            candidateHeightScaled = candidate.height;
                        }
                    }
                    
                    final int mbs = CameraAPI.calculateMacroBlocksForFrameSize( candidateWidthScaled, candidateHeightScaled );
                    final int distance;
                    // In automatic mode a candidate smaller than the target gives a negative
                    // distance, and such a candidate can replace the best only through the
                    // first-match or frame-rate rule. Other modes compare absolute distance.
                    if ( selector.mOrientationMode == APIValue.VIDEO_ENCODER_ORIENTATION_MODE.OrientAutomatic )
                    {
                        distance = mbs - targetMBs;
                    }
                    else
                    {
                        distance = Math.abs( mbs - targetMBs );
                    }
                    if ( BuildConfig.UNIT_TEST.get() )
                    {
                        System.out.println( ".." + ( candidate ) + ": Test(" + ( candidateWidthScaled ) + " x " + ( candidateHeightScaled ) + ", " + ( mbs ) + " MBs) = " + ( distance ) + ", bestDistance = " + ( bestMBs ) );
                    }
                    
                    // A candidate wins if it is the first match, if it is strictly closer (or the
                    // current best is undersized) with at least the same max FPS, or if the
                    // current best is below the minimum frame
                    // rate and the candidate is faster. bestMBs is set whenever bestFormat is, so
                    // it is never unboxed while null.
                    if ( ( bestFormat == null )
                            || ( ( ( distance >= 0 ) && ( ( bestMBs < 0 ) || ( distance < bestMBs ) ) && ( candidate.maxFPS >= bestFormat.maxFPS ) ) )
                            || ( ( bestFormat.maxFPS < selector.mMinFramerate ) && ( candidate.maxFPS > bestFormat.maxFPS ) ) )
                    {
                        if ( BuildConfig.UNIT_TEST.get() )
                        {
                            System.out.println( "->" + ( candidate ) + " is better than " + ( bestFormat ) + ": Test(" + ( candidateWidthScaled ) + " x " + ( candidateHeightScaled ) + ", " + ( mbs ) + " MBs). Distance " + ( distance ) + " beats " + ( bestMBs ) );
                        }
                        
                        bestFormat = candidate;
                        bestMBs = distance;
                        
                        // Returns early only when the macroblock count matches exactly and the
                        // minimum frame rate is met.
                        if  ( ( bestMBs == 0 ) && ( bestFormat.maxFPS >= selector.mMinFramerate ))
                        {
                            if ( BuildConfig.UNIT_TEST.get() )
                            {
                                System.out.println( "==" + ( candidate ) + " is perfect fit" );
                            }
                            return bestFormat;
                        }
                    }
                }
            }
            if  ( bestFormat != null )
            {
                return bestFormat;
            }
        }
        
        return bestFormat;
    }
    
    private void updateDisplayPortrait(final Display display)
    {
        display.getSize( mDisplaySize );
        
        // Leaves the previous orientation in place when the height is zero, which also avoids
        // dividing by zero.
        if ( mDisplaySize.y != 0 )
        {
            mDisplayIsPortrait = ( ( ( double ) mDisplaySize.x ) / ( ( double ) mDisplaySize.y ) ) < 1.0d;
        }
    }
    
    protected boolean isDisplayPortrait()
    {
        return mDisplayIsPortrait;
    }
    
    /**
     * Reports the cameras lost state.
     *
     * @param isLost
     *  The desired lost state of the camera, expressed by a boolean.
     */
    abstract void reportLost( final boolean isLost );
    
    /**
     * Updates the camera rotation from the current display rotation and the camera's mounting orientation.
     */
    protected void setCameraDisplayOrientation()
    {
        final SDKService service = SDKService.getInstance();
        if ( service == null )
        {
            return;
        }
        
        final CameraAPI.CameraDetails details = ( mDetailsAPI == null ) ? null : mDetailsAPI.getCameraDetails();
        if ( details == null )
        {
            return;
        }
        
        final WindowManager wm = ( WindowManager ) service.getSystemService( Context.WINDOW_SERVICE );
        final Display display = ( wm == null ) ? null : wm.getDefaultDisplay();
        if ( display == null )
        {
            return;
        }
        updateDisplayPortrait(display);
        
        final int displayRotation = CameraAPI.orientationDegrees( display.getRotation() );
        final int rotation;
        
        if ( details.isFrontFacing() )
        {
            // Front camera: (360 - (mount + display) % 360) % 360. For example, mount 270 and
            // display 90 gives 0. Back camera: (mount - display + 360) % 360. For example, mount
            // 90 and display 90 gives 0.
            rotation = ( ( 360 - ( ( details.mOrientation + displayRotation ) % 360 ) ) % 360 );
        }
        else
        {// back-facing
            rotation = ( details.mOrientation - displayRotation + 360 ) % 360;
        }
        
        Debug.trace(tTrace, Debug.Level.VERBOSE, "Display is " + (isDisplayPortrait() ? "Portrait" : "Landscape") + " at " + displayRotation + ", '"+details.mName+"' is " + ( details.isFrontFacing() ? "Front" : "Rear" ) + "Camera at " + details.mOrientation + " = " + rotation);
        mCameraRotation = rotation;
    }
    
    abstract void checkDisplayRotation();
    
    /**
     * @return A list of supported formats ordered by priority.
     */
    abstract List<Integer> getSupportedFourCCList();
    
    /**
     * Requested capture format. Frame rates of -1 mean unset, and toString omits the rate range
     * unless both rates are positive.
     */
    static class FormatSelector
    {
        int[]                              mFourCCList    = null;
        int                                mFrameWidth, mFrameHeight;
        APIValue.VIDEO_ENCODER_ORIENTATION_MODE mOrientationMode = null;
        int                                 mMinFramerate  = -1;
        int                                 mMaxFramerate  = -1;
        
        
        FormatSelector()
        {
        }
        
        FormatSelector( int frameWidth, int frameHeight, int minRate, int maxRate, final APIValue.VIDEO_ENCODER_ORIENTATION_MODE orientMode )
        {
            this( frameWidth, frameHeight, minRate, maxRate, orientMode, null );
        }
        
        FormatSelector( int frameWidth, int frameHeight, int minRate, int maxRate, final APIValue.VIDEO_ENCODER_ORIENTATION_MODE orientMode,
                        final int[] fccList )
        {
            mFrameWidth = frameWidth;
            mFrameHeight = frameHeight;
            mMinFramerate = minRate;
            mMaxFramerate = maxRate;
            mOrientationMode = orientMode;
            mFourCCList = fccList;
        }
        
        void setOrientationMode( int value )
        {
            APIValue.VIDEO_ENCODER_ORIENTATION_MODE[] ranges = APIValue.VIDEO_ENCODER_ORIENTATION_MODE.values();
            // Indexes the enum by ordinal; an out-of-range value sets the mode to null.
            mOrientationMode = ( ( value >= 0 ) && ( value < ranges.length ) ) ? ( ranges[ value ] ) : ( null );
        }
        
        @Override
        public boolean equals( Object other )
        {
            if ( !( other instanceof FormatSelector ) )
            {
                return false;
            }
            final CameraInterfaceBase.FormatSelector that = ( CameraInterfaceBase.FormatSelector ) other;
            if ( this.mFrameWidth != that.mFrameWidth )
            {
                return false;
            }
            if ( this.mFrameHeight != that.mFrameHeight )
            {
                return false;
            }
            if ( this.mOrientationMode != that.mOrientationMode )
            {
                return false;
            }
            if ( this.mMinFramerate != that.mMinFramerate )
            {
                return false;
            }
            if ( this.mMaxFramerate != that.mMaxFramerate )
            {
                return false;
            }
            // The FourCC lists must both be null or both be non-null; when present they are
            // compared element by element in order.
            if ( ( this.mFourCCList == null ) ^ ( that.mFourCCList == null ) )
            {
                return false;
            }
            if ( ( this.mFourCCList != null ) && ( that.mFourCCList != null ) )
            {
                if ( this.mFourCCList.length != that.mFourCCList.length )
                {
                    return false;
                }
                for ( int index = 0; index < this.mFourCCList.length; index++ )
                {
                    if ( this.mFourCCList[ index ] != that.mFourCCList[ index ] )
                    {
                        return false;
                    }
                }
            }
            
            return true;
        }
        
        @Override
        public String toString()
        {
            final StringBuilder result = new StringBuilder();
            result.append( "FormatSelector(" );
            result.append( mFrameWidth );
            result.append( "x" );
            result.append( mFrameHeight );
            if ( mOrientationMode != null )
            {
                result.append( ", ");
                result.append( mOrientationMode.name() );
            }
            if ( mFourCCList != null )
            {
                result.append( ", ");
                result.append( FourCC.toString( mFourCCList ) );
            }
            if (( mMinFramerate > 0 ) && (mMaxFramerate > 0))
            {
                result.append( ", ");
                result.append( mMinFramerate );
                result.append( " <= " );
                result.append( mMaxFramerate );
                result.append( " fps" );
            }
            result.append( ")" );
            return result.toString();
        }
    }
}
