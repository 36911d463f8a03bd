// Stand-in for the view-binding runtime's ViewBinding (not served here), written from this app's
// binding classes: the one member they implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
