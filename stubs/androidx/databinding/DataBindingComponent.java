/*
 * Stand-in for the data-binding runtime's binding component type (the runtime is not served
 * here): the type that the project's bindings take, with no members of its own.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
