// Stand-in for the androidx.databinding runtime: the android:text binding adapter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so the cursor and listeners are left alone otherwise. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() > 0 : text instanceof Spanned ? !text.equals(old) : !TextUtils.equals(text, old)) {
            view.setText(text);
        }
    }
}
