// Stand-in for the androidx.databinding runtime: marks observable binding properties (read by no code here).
package androidx.databinding;

public @interface Bindable {
}
