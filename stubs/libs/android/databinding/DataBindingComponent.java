/*
 * Stand-in for the data binding runtime's DataBindingComponent (android.databinding), which no
 * registry serves. The real build generates it with getters for the app's binding adapters; this
 * app has none, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
