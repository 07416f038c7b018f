package us.dorvobex.sdk.receiver.event;

import java.util.EventObject;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.GenericResult;

/**
 * SDKRegistrationEvent holds the information pertaining to Registration status for a registration index.
 *
 */
public class SDKRegistrationEvent extends EventObject {

	/**
	 * Event codes map to these constants by ordinal, so their order must match the codes the SDK
	 * sends.
	 */
	public static enum Event {  
		RegistrationRemoved, 
		RegistrationProgress, 
		RegistrationOk, 
		RegistrationFailed, 
		VoicemailNotification;
		
		/**
		 * Unlike SDKAPIEvent.Event.find, an unknown code throws rather than returning null.
		 */
		public static Event find(int event) {
			for(Event value: Event.values()) {
				if (value.ordinal() > event) {
					break;
				}
				
				if (value.ordinal() == event) {
					return value;
				}	
			}
			
			throw new RuntimeException("Unknown RegistrationEvent[" + event + "]");
		}
	}
	
	private static final long serialVersionUID = 2231876345876345768L;
	
	private final Event mEvent;
	private final int mIndex;
	private final GenericResult mResult;
	private final boolean mIsSecure;
	
	/**
	 * Takes a raw event code; unknown codes throw from Event.find.
	 */
	public SDKRegistrationEvent(Object source, int event, int index, int result) {
		this(source, Event.find(event), index, result, false);
	}
	
	public SDKRegistrationEvent(Object source, Event event, int index) {
		// With no result given, a result code of 0 is used.
		this(source, event, index, 0, false);
	}
	
	public SDKRegistrationEvent(Object source, Event event, int index, int result) {
		this(source, event, index, result, false);
	}
	
	/**
	 * Only this constructor can mark the registration as secure; the others pass false.
	 */
	public SDKRegistrationEvent(Object source, Event event, int index, int result, boolean bIsSecure) {
		super(source);

		mEvent = event;
		mIndex = index;
		mResult = new GenericResult(result);	
		mIsSecure = bIsSecure;
	}
	
	/**
	 * Obtain the APICategory associated with this index.
	 */
	public APICategory getAPICategory() {
		// The registration category is found as an offset from SIP_REG_1, e.g. index 2 looks up
		// SIP_REG_1's category plus 2.
		int category = APICategory.SIP_REG_1.category() + mIndex;
		return APICategory.find(category);
	}
		
	/**
	 * @return The result code held by getGenericResult().
	 */
	public int getResult() {
		return mResult.getGenericResult();
	}
	
	/**
	 * @return The result code held by getGenericResult().
	 */
	public int getRawResult() {
		return mResult.getGenericResult();
	}
	
	public String toString() {
		StringBuilder builder = new StringBuilder("SDKRegistrationEvent(");
		builder.append(mEvent).append(", ").append(getIndex()).append(", ").append(getGenericResult().toString());
		
		// Secure or Unencrypted is printed only for RegistrationOk events.
		if (mEvent == Event.RegistrationOk) {
			builder.append(", ").append(mIsSecure ? "Secure" : "Unencrypted");
		}
		
		return builder.append(")").toString();
	}
	
	/** 
	 * @return The SDKRegistrationEvent.Event that occurred, e.g. Progress, Received OK, Failed, etc.
	 */
	public Event getEvent() { return mEvent; }
	
	/**
	 * @return A GenericResult containing the details of this registration event. 
	 */
	public GenericResult getGenericResult() { return mResult; }
	
	/** 
	 * @return The Registration index associated with this event, in case of multiple registrations.
	 */
	public int getIndex() { return mIndex; }
	
	/**
	 * @return True if registration was encrypted, False if unencrypted
	 */
	public boolean isSecure() { return mIsSecure; }	

}
