/*
 * A histogram render surface that hands out a reusable int[height][width] array for filling and
 * passes it to the attached receiver on unlock. Without a receiver, unlock does nothing.
 */
package us.dorvobex.sdk.service;

import java.lang.reflect.Array;

final class HistogramDataSurface extends VideoRenderAPI.RenderSurface {
	private int[][] mHistogramData;
	private HistogramDataReceiverImpl mReceiver;

	HistogramDataSurface(boolean pDropFrames, int pMaxRate) {
		super (VideoRenderAPI.SurfaceType.Histogram, pDropFrames, pMaxRate);
	}

	/**
	 * Example: lockHistogramData(256, 3) returns an int[3][256], and a later call with the same
	 * sizes returns that same array.
	 */
	int[][] lockHistogramData (int pWidth, int pHeight) {
		// Reallocate only when the requested dimensions change
		if ( mHistogramData == null || mHistogramData.length != pHeight || mHistogramData[0].length != pWidth )
		{
			mHistogramData = (int[][]) Array.newInstance(int.class, pHeight, pWidth);
		}
		return mHistogramData;
	}

	void unlockHistogramData () {
		if ( mReceiver != null )
			mReceiver.deliverHistogramData(mHistogramData);
	}

	void setReceiver(HistogramDataReceiverImpl pReceiver) {
		mReceiver = pReceiver;
	}
}
