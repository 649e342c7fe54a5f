/*
 * Stand-in for the data-binding runtime's DataBindingUtil, holding only the default binding
 * component, which the bindings' short inflate and bind calls pass on. As in the runtime, none
 * is set unless an app sets one.
 */
package androidx.databinding;

public class DataBindingUtil {
    /**
     * With no setter in this stub, this always stays null.
     */
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }
}
