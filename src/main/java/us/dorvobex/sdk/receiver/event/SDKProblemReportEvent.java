/*
 * Progress event for problem report generation, holding a stage and a numeric value whose meaning
 * depends on the stage.
 */
package us.dorvobex.sdk.receiver.event;

import java.util.EventObject;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.GenericResult;

/**
 * Progress status when problem report generation/send is in progress
 *
 */
public class SDKProblemReportEvent extends EventObject {
	public enum Stage {Collecting, Building, Sending, Error};

	private static final long serialVersionUID = 2234587345083456768L;
	
	private final Stage mStage;
	private final long mInfo;

	public SDKProblemReportEvent(Object source, Stage stage, long info) {
		super(source);
		
		mStage = stage;		
		mInfo = info;
	}
	
	/**
	 * The report is recovered from the event source; the result is null when the source is not an
	 * API.SDKProblemReport.
	 */
	public API.SDKProblemReport getReport() {
		Object source = getSource();
		return source instanceof API.SDKProblemReport ? (API.SDKProblemReport)source : null;
	}
	
	/**
	 * Only in the Error stage is info treated as a result code: it is narrowed to int and wrapped
	 * in a new GenericResult on each call. Other stages give null.
	 */
	public GenericResult getGenericResult() {
		return mStage != Stage.Error ? null : new GenericResult((int)mInfo);
	}
	
	/**
	 * Error events print the decoded result, while other stages print the raw info value.
	 */
	public String toString() {
		return new StringBuilder("SDKProblemReportEvent(")
				.append(mStage).append(", ").append(mStage == Stage.Error ? getGenericResult() : getInfo())
				.append(")")
				.toString();
	}

	public long getInfo() { return mInfo; }
	public Stage getStage() { return mStage; }
	
}
