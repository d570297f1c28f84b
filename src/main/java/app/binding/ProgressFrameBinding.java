/*
 * Exposes a FrameLayout and a ProgressBar from a layout as final fields, assigned once in the
 * constructor from views a subclass finds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
  // views
  public final FrameLayout mainFrame;
  public final ProgressBar progressBar;

  public ProgressFrameBinding(Object _bindingComponent, View _root,
      FrameLayout mainFrame, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.mainFrame = mainFrame;
    this.progressBar = progressBar;
  }
}
