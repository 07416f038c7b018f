/*
 * Wraps a raw SDK service notification as an event: the integer code is mapped to an Event
 * constant and two integer parameters are kept as given. toString decodes those parameters by
 * event, naming categories and properties for change events.
 */
package us.dorvobex.sdk.receiver.event;

import java.util.EventObject;

import us.dorvobex.sdk.api.APICategory;
import us.dorvobex.sdk.api.APIProperty;

public class SDKAPIEvent extends EventObject {

	private static final long serialVersionUID = 2438763495873451248L;

	private final Event event;
	private final int param1;
	private final int param2;
	
	public static enum Event {
		CallRinging(0),
		CallConnected(1),
		CallDisconnected(2),
		AudioInChannelOpen(3),
		AudioInChannelClose(4),
		AudioOutChannelOpen(5),
		AudioOutChannelClose(6),
		VideoInChannelOpen(7),
		VideoInChannelClose(8),
		VideoOutChannelOpen(9),
		VideoOutChannelClose(10),
		DataInChannelOpen(11),
		DataInChannelClose(12),
		DataOutChannelOpen(13),
		DataOutChannelClose(14),
		CallWaiting(15),
		MessageWaiting(16),
		PropertyChanged(17),
		CategoryChanged(18),
		Dtmftone(19),
		CallProceeding(20),
		RegistrationRegisteredOk(21),
		RegistrationNotFound(22),
		RegistrationRegisterFail(23),
		RegistrationUnregistered(24),
		RegistrationRegisteredSecure(25),
		TransferStatus(26),
		TransferStatusFinal(27),
		VoicemailNotification(28),
		TextInChannelOpen(29),
		TextInChannelClose(30),
		TextOutChannelOpen(31),
		TextOutChannelClose(32),
		AsyncError(33),
		TextinDataAvail(34),
		RegistrationProgress(35),
		CallOnHoldStatus(36),
		NewTextMessage(37),
		CallReferInitiated(38),
		CallReferFailed(39),;
		
		/**
		 * Each constant's code is this base plus its listed offset; for example, CallConnected(1)
		 * gives 0x03FF00 + 1 = 0x03FF01.
		 */
		private final static int HAPI_EVT_BASE = 0x03FF00;
		private final int event;
		
		private Event(int value) {
			event = HAPI_EVT_BASE + value;
		}
		
		/**
		 * Scans values() in declaration order, which is ascending by code, and stops at the first
		 * constant whose code exceeds the input. Codes below the base, between listed constants or
		 * above CallReferFailed give null.
		 */
		public static Event find(int value) {
			for (Event event: values()) {
				if (event.value() > value) {
					return null;
				}
				
				if (event.value() == value) {
					return event;
				}
			}
			
			return null;
		}
		
		public final int value() {
			return event;
		}
	}	
	
	public SDKAPIEvent(Object source, int event, int param1, int param2) {
		super(source);
		// An unmatched code leaves event null, so getEvent can return null.
		this.event = Event.find(event);
		this.param1 = param1;
		this.param2 = param2;
	}

	public String toString() {
		StringBuffer builder = new StringBuffer("SDKAPIEvent(").append(event.toString()).append(", ");
		
		switch (event) {
		
		// For property changes, param1 is looked up as a category and param2 as a property;
		// category changes decode only param1.
		case PropertyChanged:
			 builder.append(APICategory.find(getParam1())).append(", ").append(APIProperty.find(getParam2()));
			 break;
		case CategoryChanged:
			 builder.append(APICategory.find(getParam1())).append(", ").append(getParam2());
			 break;
		default:
			builder.append(getParam1()).append(", ").append(getParam2());
			break;
		}
		
		return builder.append(")").toString();
	}
 
	public Event getEvent() { return event; }
	public int getParam1() { return param1; }
	public int getParam2() { return param2; }
}
