// Stand-in for the data-binding adapters library's TextViewBindingAdapter (not served here): the
// text setter that this app's bindings call.
package androidx.databinding.adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {
  @BindingAdapter("android:text")
  public static void setText(TextView view, CharSequence text) {
    // Always sets; the library skips unchanged text.
    view.setText(text);
  }
}
