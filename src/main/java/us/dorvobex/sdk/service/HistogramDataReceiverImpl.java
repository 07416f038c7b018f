/*
 * Keeps a duplicate-free set of histogram listeners and fans each histogram array out to all of
 * them. The copy-on-write list lets listeners register or unregister while a delivery is
 * iterating, and every listener receives the same array.
 */
package us.dorvobex.sdk.service;

import java.util.concurrent.CopyOnWriteArrayList;

import us.dorvobex.sdk.receiver.HistogramDataReceiver;
import us.dorvobex.sdk.receiver.event.HistogramDataListener;

final class HistogramDataReceiverImpl extends HistogramDataReceiver {
	private final CopyOnWriteArrayList<HistogramDataListener> mListeners = new CopyOnWriteArrayList<HistogramDataListener> ();

	@Override
	public void registerHistogramDataListener(HistogramDataListener pHistogramDataListener) {
		// A listener that is already registered is ignored, so each listener gets one call per
		// delivery.
		mListeners.addIfAbsent(pHistogramDataListener);
	}

	@Override
	public void unregisterHistogramDataListener(HistogramDataListener pHistogramDataListener) {
		mListeners.remove(pHistogramDataListener);
	}

	void deliverHistogramData (int[][]  pHistogramData) {
		// A failing listener does not stop delivery to the others
		for (HistogramDataListener listener : mListeners) {
			try {
				listener.onHistogramData(pHistogramData);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

}
