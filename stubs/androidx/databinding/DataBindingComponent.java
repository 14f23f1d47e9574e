// Stand-in for the androidx.databinding runtime: the binding component type (no adapters are supplied by one here).
package androidx.databinding;

public interface DataBindingComponent {
}
