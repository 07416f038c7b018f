/*
 * Mutable summary of a group of calls: how many there are, the caller's name, the most recent
 * Calls entry and two text labels, each set and read through plain accessors.
 */
package us.dorvobex.core.models;

@Deprecated
public class GroupedCall {

    public int getCallAmount() {
        return callAmount;
    }

    public String getCallerName() {
        return callerName;
    }

    public Calls getLatestCall() {
        return latestCall;
    }

    public String getNumberAndType() {
        return numberAndType;
    }

    public String getTextType() {
        return textType;
    }

    private int callAmount;
    private String callerName;
    private Calls latestCall;
    /**
     * Transient, so serializers that honor the modifier skip it, and it reads null after a round
     * trip through one of them.
     */
    private transient String numberAndType;
    private String textType;

    public void setCallAmount(int callAmount) {
        this.callAmount = callAmount;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setLatestCall(Calls latestCall) {
        this.latestCall = latestCall;
    }

    public void setNumberAndType(String numberAndType) {
        this.numberAndType = numberAndType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }
}
