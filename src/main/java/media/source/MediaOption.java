/*
 * Holds one named option as a category, a name and either an int or a String value, with valueType
 * recording which of the two is meant. Both constructors and the two value setters set valueType
 * together with the value, so readers should check getValueType before choosing getIntValue or
 * getStringValue.
 */
package media.source;

public class MediaOption {
    public static final int TYPE_INT = 0;
    public static final int TYPE_STRING = 1;

    public int category;
    public String name;
    /**
     * Switching type through a setter does not clear the other value field, so after setIntValue
     * an earlier stringValue is still present even though valueType now says TYPE_INT.
     */
    public int intValue;
    public String stringValue;
    public int valueType;

    public MediaOption(int category , String name , int valueInt){
        this.category = category;
        this.name = name;
        this.intValue = valueInt;
        this.valueType = TYPE_INT;
    }

    public MediaOption(int category , String name , String valueString){
        this.category = category;
        this.name = name;
        this.stringValue = valueString;
        this.valueType = TYPE_STRING;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getValueType() {
        return valueType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntValue(int valueInt) {
        this.intValue = valueInt;
        this.valueType = TYPE_INT;
    }

    public void setStringValue(String valueString) {
        this.stringValue = valueString;
        this.valueType = TYPE_STRING;
    }

    /**
     * Changes only the tag and leaves both value fields as they are, so the tag can be set to a
     * type whose field was never assigned.
     */
    public void setValueType(int valueType) {
        this.valueType = valueType;
    }
}
