/*
 * A GLSurfaceView that sets up an OpenGL ES 2 context, renders on demand, and forwards
 * surface-created, surface-changed and draw events to native code through VideoRenderAPI for the
 * current RenderOpenGL2Surface. If the native libraries are not all loaded or no render surface is
 * set, the created and changed events are recorded in two flags instead. They are replayed just in
 * time on a later draw, once both are available, using the cached surface size. Until then each
 * frame is only cleared to the background colour. The first surface creation that succeeds in
 * reading them also stores the GPU renderer, vendor and version strings in a static array shared
 * by all views.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import us.dorvobex.sdk.api.Debug;

public class RatioGLSurfaceView extends GLSurfaceView {
	public static final int tTrace = Debug.registerTraceModule("SDK-OpenGLSurfaceView");

	/**
	 * Flat key/value pairs in HashMap iteration order, e.g. {"Vendor", v, "Renderer", r,
	 * "Version", ver}; static, so every view shares it.
	 */
	private static String[] sGraphicsInfo = null;

	private RenderOpenGL2Surface mRenderSurface = null;
	/**
	 * True means a created or changed notification is still owed to the native side and will be
	 * sent on the next onDrawFrame that can reach it.
	 */
	private boolean mbNotifySurfaceCreated = false;
	private boolean mbNotifySurfaceChanged = false;
	/**
	 * Last size seen in onSurfaceChanged; it stays zero until a surface exists, which
	 * setRenderSurface uses to tell whether one is already up.
	 */
	private int mSurfaceWidth = 0;
	private int mSurfaceHeight = 0;

	public RatioGLSurfaceView(Context context) {
		super(context);
		initOpenGL();
	}

	public RatioGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initOpenGL();
	}

	final void setRenderSurface(RenderOpenGL2Surface sfc) {
		Debug.trace(tTrace, Debug.Level.ACTION, "setRenderSurface(" + sfc + ") on " + this);
		// Replays only for a different, non-null surface while a sized surface exists. For
		// example, swapping surface A for B after a 1080x1920 surface was created sets both flags,
		// so B gets created and then changed(1080, 1920) on the next frame. Setting null or the
		// same surface leaves the flags alone.
		if (sfc != mRenderSurface && sfc != null && mSurfaceWidth != 0 && mSurfaceHeight != 0) {
			// When a previous renderer instance is taken down and a new surface created during that time, the initialisation is skipped, so initial all setup now
			Debug.trace(tTrace, Debug.Level.INFO, "setRenderSurface(): New renderer instance, initialising surface info");
			mbNotifySurfaceCreated = true;
			mbNotifySurfaceChanged = true;
		}
		mRenderSurface = sfc;
	}

	private void initOpenGL() {
		// The client version must be set before setRenderer. With RENDERMODE_WHEN_DIRTY, frames
		// are drawn only on request or on surface changes. Not preserving the context means a
		// pause can discard it, so onSurfaceCreated runs again on resume and the native side is
		// set up afresh.
		setEGLContextClientVersion(2);
		setRenderer(mNativeRenderer);
		setRenderMode(RENDERMODE_WHEN_DIRTY);
		setPreserveEGLContextOnPause(false);
	}

	@Override protected void onAttachedToWindow() {
		Debug.trace(tTrace, Debug.Level.ALWAYS, "onAttachedToWindow() for "+this);
		super.onAttachedToWindow(); // defined as protected
	}
	@Override protected void onDetachedFromWindow() {
		Debug.trace(tTrace, Debug.Level.ALWAYS, "onDetachedFromWindow() for "+this);
		super.onDetachedFromWindow(); // defined as protected
	}

	@Override public void onPause () {
		Debug.trace(tTrace, Debug.Level.ALWAYS, "onPause() on "+this);
		super.onPause();
	}
	@Override public void onResume () {
		Debug.trace(tTrace, Debug.Level.ALWAYS, "onResume() on "+this);
		super.onResume();
	}

	private static String[] getGraphicsInfo() {
		return sGraphicsInfo;
	}

	/**
	 * Instance field initialisers run before the constructor body, so this renderer is already
	 * non-null when initOpenGL passes it to setRenderer.
	 */
	private final Renderer mNativeRenderer = new Renderer() {
		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			Debug.trace(tTrace, Debug.Level.ALWAYS, "onSurfaceCreated() to "+mRenderSurface+" on "+RatioGLSurfaceView.this);
			// If native code cannot be reached yet, the flag defers the notification to
			// onDrawFrame.
			if( VideoRenderAPI.sJNILoader.areAllLibrariesLoaded() && mRenderSurface != null ) {
				mbNotifySurfaceCreated = false;
				VideoRenderAPI.JNIOnSurfaceCreated(mRenderSurface);
			} else {
				mbNotifySurfaceCreated = true;
			}
			if( sGraphicsInfo == null ) {
				try {
					// If glGetString throws before the array is assigned, sGraphicsInfo stays null
					// and the next surface creation tries again.
					Map<String,String> gpuInfo = new HashMap<>();
					gpuInfo.put("Renderer", gl.glGetString(GL10.GL_RENDERER));
					gpuInfo.put("Vendor", gl.glGetString(GL10.GL_VENDOR));
					gpuInfo.put("Version", gl.glGetString(GL10.GL_VERSION));

					// Two slots per entry, so the three keys give six slots.
					sGraphicsInfo = new String[gpuInfo.size()*2];
					int i = 0;
					Debug.trace(tTrace, Debug.Level.INFO, "onSurfaceCreated(): gpu info: ");
					for( Map.Entry<String,String> entry : gpuInfo.entrySet() ) {
						sGraphicsInfo[i++] = entry.getKey();
						sGraphicsInfo[i++] = entry.getValue();
						Debug.trace(tTrace, Debug.Level.INFO, "  \""+entry.getKey()+"\" = \""+entry.getValue()+"\"");
					}
				} catch( Exception ex ) {
					Debug.trace(tTrace, Debug.Level.WARN, "onSurfaceCreated(): gpu info not available: "+ex);
				}
			}
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			Debug.trace(tTrace, Debug.Level.ALWAYS, "onSurfaceChanged("+width+" x "+height+") to "+mRenderSurface+" on "+RatioGLSurfaceView.this);
			mSurfaceWidth = width;
			mSurfaceHeight = height;
			if( VideoRenderAPI.sJNILoader.areAllLibrariesLoaded() && mRenderSurface != null ) {
				VideoRenderAPI.JNIOnSurfaceChanged(mRenderSurface, width, height);
				mbNotifySurfaceChanged = false;
			} else {
				// Fallback until native rendering is possible: the viewport covers the whole
				// surface and the clear colour becomes the VideoRenderAPI background colour, or
				// opaque black when there is no instance. For example, 0xFF336699 becomes (0.2,
				// 0.4, 0.6, 1.0).
				mbNotifySurfaceChanged = true;
				VideoRenderAPI vRender = VideoRenderAPI.get();
				int pixel = Color.rgb(0,0,0);
				if( vRender != null ) {
					pixel = vRender.mBackgroundColour;
				}
				GLES20.glViewport(0, 0, width, height);
				GLES20.glClearColor(Color.red(pixel)/255f, Color.green(pixel)/255f, Color.blue(pixel)/255f, Color.alpha(pixel)/255f);
			}
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			if( VideoRenderAPI.sJNILoader.areAllLibrariesLoaded() && mRenderSurface != null ) {
				// Created is replayed before changed, the same order the native side gets when the
				// events arrive normally.
				if( mbNotifySurfaceCreated ) {
					Debug.trace(tTrace, Debug.Level.EVENT, "onSurfaceCreated() to "+mRenderSurface+" (Just-in-Time) on "+RatioGLSurfaceView.this);
					VideoRenderAPI.JNIOnSurfaceCreated(mRenderSurface);
					mbNotifySurfaceCreated = false;
				}
				if( mbNotifySurfaceChanged ) {
					Debug.trace(tTrace, Debug.Level.EVENT, "onSurfaceChanged("+mSurfaceWidth+" x "+mSurfaceHeight+") to "+mRenderSurface+" (Just-in-Time) on "+RatioGLSurfaceView.this);
					VideoRenderAPI.JNIOnSurfaceChanged(mRenderSurface, mSurfaceWidth, mSurfaceHeight);
					mbNotifySurfaceChanged = false;
				}
				Debug.trace(tTrace, Debug.Level.STREAM1, "onDrawFrame("+mSurfaceWidth+" x "+mSurfaceHeight+") to "+mRenderSurface+" on "+RatioGLSurfaceView.this);
				VideoRenderAPI.JNIOnDrawFrame(mRenderSurface);
			} else {
				// Clears to the colour chosen in onSurfaceChanged until the libraries are loaded
				// and a render surface is set.
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			}
		}
	};
}
