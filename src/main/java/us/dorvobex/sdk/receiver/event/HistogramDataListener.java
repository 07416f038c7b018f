package us.dorvobex.sdk.receiver.event;

/**
 * Receives histogram data from the SDK as a two-dimensional int array.
 */
public interface HistogramDataListener {
	
	/**
	 * SDK HISTOGRAM data callback
	 * 
	 */
	public void onHistogramData(int data[][]);
}
