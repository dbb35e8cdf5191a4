// Stand-in for the crash-report SDK's value holder (the SDK can't be had).
package holder;

public class ValueHolder {
    public boolean valid;
    public Object value;
}
