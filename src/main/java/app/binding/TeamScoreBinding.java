/*
 * Holds final references to a layout with a title, a status text, a versus image, the main
 * LinearLayout, and two matching sets of icon, text and score views prefixed t1 and t2. The
 * constructor sets each once from views a subclass locates.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TeamScoreBinding extends ViewDataBinding {
  // views
  public final LinearLayout mainLinear;
  public final TextView status;
  public final ImageView t1Icon;
  public final TextView t1Score;
  public final TextView t1Text;
  public final ImageView t2Icon;
  public final TextView t2Score;
  public final TextView t2Text;
  public final TextView title;
  public final ImageView vsLiti;

  public TeamScoreBinding(Object _bindingComponent, View _root,
      LinearLayout mainLinear, TextView status, ImageView t1Icon, TextView t1Score, TextView t1Text,
      ImageView t2Icon, TextView t2Score, TextView t2Text, TextView title, ImageView vsLiti) {
    // Zero observed local fields, since the layout exposes only plain views.
    super(_bindingComponent, _root, 0);
    this.mainLinear = mainLinear;
    this.status = status;
    this.t1Icon = t1Icon;
    this.t1Score = t1Score;
    this.t1Text = t1Text;
    this.t2Icon = t2Icon;
    this.t2Score = t2Score;
    this.t2Text = t2Text;
    this.title = title;
    this.vsLiti = vsLiti;
  }
}
