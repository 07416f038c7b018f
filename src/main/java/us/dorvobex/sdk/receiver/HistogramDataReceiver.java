/*
 * Abstract contract for adding and removing HistogramDataListener instances; subclasses implement
 * both, and either may throw APIException.
 */
package us.dorvobex.sdk.receiver;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.receiver.event.HistogramDataListener;

public abstract class HistogramDataReceiver
{
    public abstract void registerHistogramDataListener(HistogramDataListener listener) throws APIException;
    public abstract void unregisterHistogramDataListener(HistogramDataListener listener) throws APIException;
}
