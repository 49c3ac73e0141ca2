/*
 * Stand-in for androidx.viewbinding.ViewBinding, which no reachable registry serves: the type that
 * every binding class of databinding/ implements.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /** The root of the bound layout. */
  @NonNull
  View getRoot();
}
