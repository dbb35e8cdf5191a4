/*
 * Exposes one static, non-final integer resource identifier field.
 */
package picker.resource;

public abstract class ResourceIds {
    public static int abc_vector_test = 2131230785;
}
