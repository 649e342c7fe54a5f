/*
 * Stand-in for the data-binding runtime's default binding component, which the bindings' short
 * inflate and bind calls pass on. As in the runtime, none is set unless an app sets one.
 */
package b.l;

public class BindingDefaults {
    public static BindingComponent defaultComponent = null;
}
