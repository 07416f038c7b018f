/*
 * Shows video frames on an Android SurfaceHolder by drawing a Bitmap through a Canvas.
 * setDisplaySurface must be given a holder first. After that, lockBitmap hands out a bitmap of the
 * requested size, and unlockBitmap draws it, centred and framed, and clears the lock. The holder
 * callbacks keep the destination frame current and redraw the last bitmap on request.
 * mSurfaceRect, mBufferRect and mBitmap are shared between the locking path and the callbacks;
 * only setDisplaySurface is synchronized.
 */
package us.dorvobex.sdk.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;
import us.dorvobex.sdk.api.SDKResult;

/**
 * Rendering context class
 *
 */
@Deprecated
final class RenderBitmapSurface
extends VideoRenderAPI.RenderSurface
implements SurfaceHolder.Callback,
	SurfaceHolder.Callback2
{
	static protected int tTrace = Debug.registerTraceModule("SDK-BitmapSurface" );

	private Bitmap			mBitmap			= null;
	/**
	 * Set by a successful lockBitmap and cleared only by unlockBitmap after the bitmap has been
	 * drawn.
	 */
	private boolean			mbLocked		= false;

	private SurfaceHolder	mSurfaceHolder	= null;

	/**
	 * Source rectangle covering the whole bitmap, rebuilt whenever the bitmap is reallocated.
	 */
	private Rect			mBufferRect		= null;
	/**
	 * Destination frame, taken from getSurfaceFrame when the holder is attached and replaced on
	 * every surfaceChanged.
	 */
	private Rect			mSurfaceRect	= null;

	/**
	 * Lets renderBitmap warn once when the canvas becomes unavailable and once when it comes back,
	 * instead of warning on every frame.
	 */
	private boolean			mbObscurred = false;	// to debounce surface obscuration complaints

	/**
	 * CONSTRUCTOR
	 */
	RenderBitmapSurface( boolean bLocal, int index )
	{
		super( VideoRenderAPI.SurfaceType.Normal, bLocal, index );
	}

	synchronized void setDisplaySurface( SurfaceHolder newSurfaceHolder )
	throws APIException
	{
		// The native libraries must be loaded before any surface is attached.
		if ( !VideoRenderAPI.sJNILoader.areAllLibrariesLoaded() )
			throw new APIException( SDKResult.APIMOD_RESOURCE_NOT_INITIALISED );

		if ( mSurfaceHolder == newSurfaceHolder )
			return; // no change

		if ( mbLocked )
			Debug.trace( tTrace, Debug.Level.ERROR, "set" + (isLocal()?"Local":"Remote") + "SurfaceHolder() mid-render!" );
		else
			Debug.trace( tTrace, Debug.Level.ACTION, "set" + (isLocal()?"Local":"Remote") + "SurfaceHolder(" + mSurfaceHolder + " => " + newSurfaceHolder + ")" );

		// The previous holder and its frame are forgotten before the new one is taken, so passing
		// null detaches the view.
		if ( mSurfaceHolder != null )
		{
			mSurfaceHolder = null;
			mSurfaceRect = null;
		}
		if ( newSurfaceHolder != null )
		{
			newSurfaceHolder.setFormat( 2 );
			mSurfaceHolder = newSurfaceHolder;
			mSurfaceRect = newSurfaceHolder.getSurfaceFrame();
			newSurfaceHolder.addCallback( this );
		}
	}

	/**
	 * Get the format of the current bitmap
	 * @return FourCC code of the Bitmap's pixel format
	 */
	private int getBufferFormat()
	{
		// A bitmap with RGB_565 config maps to RGBP; any other config, or no bitmap at all, maps
		// to BGR4.
		if ( (mBitmap != null) && (mBitmap.getConfig() == Bitmap.Config.RGB_565) )
			return FourCC.RGBP;
		else
			return FourCC.BGR4;
	}

	/**
	 * Locks the bitmap
	 * @param width The width of the bitmap
	 * @param height The height of the bitmap
	 * @return The bitmap
	 */
	private Bitmap lockBitmap( int width, int height )
	{
		// Returns null without setting the lock when no holder is attached or either dimension is
		// zero or negative.
		if ( (mSurfaceHolder != null) && (width > 0) && (height > 0) )
		{
			// The bitmap is reused while the size stays the same; a new size reallocates it and
			// resets the parent view's aspect ratio.
			if ( (mBitmap == null)
				|| (width != mBitmap.getWidth()) || (height != mBitmap.getHeight()) )
			{
				VideoRenderAPI.get();

				mBufferRect = new Rect( 0, 0, width, height );
				mBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );

				RatioSurfaceView parentView = RatioSurfaceView.findOwnerOf( mSurfaceHolder );
				if ( parentView != null )
				{
					double dblAspectRatio;
					// Sizes that are multiples of 176 by 144 are forced to 4:3, for example
					// 352x288 gives 1.333; any other size uses width over height, so 1280x720
					// gives about 1.778.
					if ( (width % 176 == 0) && (height % 144 == 0) )
					{
						dblAspectRatio = 4.0 / 3.0;
					}
					else
					{
						dblAspectRatio = (double)width / (double)height;
					}
					Debug.trace( tTrace, Debug.Level.VERBOSE, "Setting surface aspect ratio to : " + dblAspectRatio );
					parentView.setAspectRatio( dblAspectRatio );
				}
			}
			
			// Locking twice is only logged; the same bitmap is still returned.
			if ( mbLocked )
				Debug.trace( tTrace, Debug.Level.WARN, "lock" + (isLocal()?"Local":"Remote") + "Bitmap() - Was already Locked" );

			mbLocked = true;
			return mBitmap;
		}
		return null;
	}

	/**
	 * Renders the locked bitmap and releases the lock
	 */
	private void unlockBitmap()
	{
		// The lock stays set when the holder has gone, so the frame is neither drawn nor released.
		if ( (mSurfaceHolder != null) && mbLocked && (mBitmap != null) )
		{
			renderBitmap();
			mbLocked = false;
		}
		else
			Debug.trace( tTrace, Debug.Level.ERROR, "Missing info on " + (isLocal()?"Local":"Remote") + " unlockBitmap()" );
	}

	/**
	 * Draws the Bitmap onto the canvas
	 */
	private void renderBitmap()
	{
		VideoRenderAPI api = VideoRenderAPI.get();
		// Without an API instance, the defaults are a 4-pixel white border on a black background.
		int borderSize = (api == null ? 4 : api.mBorderSize);
		int backgroundColour = (api == null ? Color.rgb(0, 0, 0) : api.mBackgroundColour);
		int borderColour = (api == null ? Color.rgb(255, 255, 255) : api.mBorderColour);

		if ( (mSurfaceHolder != null) && (mBitmap != null) && (mBufferRect != null) && (mSurfaceRect != null) )
		{
			try
			{
				Canvas canvas = mSurfaceHolder.lockCanvas();
				if ( canvas == null )
				{
					if ( !mbObscurred )
						Debug.trace( tTrace, Debug.Level.WARN, "Could not get Canvas from " + (isLocal()?"Local":"Remote") + "surfaceHolder" );
					mbObscurred = true;
				}
				else
				{
					if ( mbObscurred )
						Debug.trace( tTrace, Debug.Level.WARN, "Canvas restored from " + (isLocal()?"Local":"Remote") + "surfaceHolder" );
					mbObscurred = false;

					try
					{
						Paint paint = new Paint( Paint.FILTER_BITMAP_FLAG );
						// The image area is the surface frame passed through inflate with
						// -borderSize and then fitted by calculateAspectFor to the bitmap's
						// rectangle; the border rectangle is that area passed through inflate with
						// +borderSize.
						Rect dstRect = VideoRenderAPI.calculateAspectFor( mBufferRect, VideoRenderAPI.inflate(mSurfaceRect, -borderSize) );

						canvas.drawColor( backgroundColour );
						if ( borderSize > 0 )
						{
							paint.setColor( borderColour );
							canvas.drawRect( VideoRenderAPI.inflate(dstRect, borderSize), paint );
						}

						canvas.drawBitmap( mBitmap, mBufferRect, dstRect, paint );
					}
					finally
					{
						// Posting in finally hands the canvas back even when a draw call throws;
						// otherwise the holder would stay locked.
						mSurfaceHolder.unlockCanvasAndPost( canvas );
					}
				}
			}
			catch( Exception x )
			{
				// Any failure is logged and the frame is dropped, so the caller of unlockBitmap
				// still gets its lock cleared.
				Debug.trace( tTrace, Debug.Level.ERROR, "unlockBuffer: " + x );
			}
		}
	}

	/*
	 * Interface Implementations
	 */
	/*
	 * Interface SurfaceHolder.Callback
	 */
	@Override
	public void surfaceChanged( SurfaceHolder holder, int format, int width, int height )
	{
		// Set the surface rectangle based on the incoming information
		Debug.trace( tTrace, Debug.Level.EVENT, (isLocal() ? "Local":"Remote") + " Surface size changed to format: " + format + ", (" + width + " x " + height + ")" );
		// The new size takes effect at the next renderBitmap.
		mSurfaceRect = new Rect( 0, 0, width, height );
	}

	@Override
	public void surfaceCreated( SurfaceHolder holder )
	{
		Debug.trace( tTrace, Debug.Level.VERBOSE, (isLocal() ? "Local":"Remote") + " Surface created" );
	}

	@Override
	public void surfaceDestroyed( SurfaceHolder holder )
	{
		Debug.trace( tTrace, Debug.Level.EVENT, (isLocal() ? "Local":"Remote") + "Surface destroyed" );
		// Only the callback is removed; mSurfaceHolder keeps the old holder.
		holder.removeCallback( this );
	}

	// --------  INTERFACE SurfaceHolder.Callback2 --------
	@Override
	public void surfaceRedrawNeeded( SurfaceHolder holder )
	{
		// Draws the last bitmap again, subject to the same null checks as a normal render.
		renderBitmap();
	}

	public boolean isLocked()
	{
		return mbLocked;
	}
}
