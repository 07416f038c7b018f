/*
 * Binds a render surface to at most one RatioGLSurfaceView and passes render requests to it. When
 * the view changes, the old view's link back to this surface is cleared before the new view is
 * linked, so the two views never both point at it.
 */
package us.dorvobex.sdk.service;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;

/**
 * Rendering context class
 *
 */
final class RenderOpenGL2Surface
extends VideoRenderAPI.RenderSurface
{
	static protected int tTrace = Debug.registerTraceModule( "SDK-OpenGL2Surface" );

	/* OpenGL Attributes */

	private RatioGLSurfaceView		mGLView			= null;

	/**
	 * CONSTRUCTOR
	 */
	RenderOpenGL2Surface( VideoRenderAPI.SurfaceType surfaceType, boolean bLocal, int index )
	{
		super( surfaceType, bLocal, index );
	}

	synchronized void setGLView( RatioGLSurfaceView newDisplayView )
	throws APIException
	{
		// Attaching fails until the native libraries are loaded.
		if ( !VideoRenderAPI.sJNILoader.areAllLibrariesLoaded() )
			throw new APIException( SDKResult.APIMOD_RESOURCE_NOT_INITIALISED );

		if ( mGLView == newDisplayView )
			return; // no change, no update necessary

		Debug.trace( tTrace, Debug.Level.ACTION, "set" + (isLocal() ? "Local" : "Remote") + "DisplayView(" + mGLView + " => " + newDisplayView + ")" );
		if ( mGLView != null )
		{
			mGLView.setRenderSurface( null );
			mGLView = null;
		}

		if ( newDisplayView != null )
		{
			mGLView = newDisplayView;
			mGLView.setRenderSurface( this );
		}
	}

	synchronized void requestRender()
	{
		// Does nothing while no view is attached.
		if ( mGLView != null )
			mGLView.requestRender();
	}
}
