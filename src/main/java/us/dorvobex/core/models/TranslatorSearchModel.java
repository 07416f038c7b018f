/*
 * Mutable search result entry holding a name, a phone string, an int header and an untyped parent
 * object. The constructor sets all four together, and setters can change them later.
 */
package us.dorvobex.core.models;

@Deprecated
public class TranslatorSearchModel {
    public TranslatorSearchModel(String name, String phone, int header,  Object parentSearchObj) {
        this.name = name;
        this.phone = phone;
        this.header = header;
        this.parentSearchObj = parentSearchObj;
    }
    public int getHeader() {
        return header;
    }

    public String getName() {
        return name;
    }

    public Object getParentSearchObj() {
        return parentSearchObj;
    }

    public String getPhone() {
        return phone;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentSearchObj(Object parentSearchObj) {
        this.parentSearchObj = parentSearchObj;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String name;
    private String phone;
    private int header;
    /**
     * Declared as Object, so callers must cast it back to whatever type they stored. The getter
     * hands back that same reference.
     */
    private Object parentSearchObj;

}
