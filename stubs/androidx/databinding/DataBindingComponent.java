// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any
// registry here): the interface generated binding adapters hang off; the app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
