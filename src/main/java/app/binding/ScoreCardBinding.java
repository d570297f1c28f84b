/*
 * Holds final references to the twenty views of a score card layout. There are ten TextViews for
 * over, score, run, batsmen, bowlers, ball, ball run and description, five ImageViews, and five
 * LinearLayouts. Each is assigned once in the constructor from views a subclass finds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreCardBinding extends ViewDataBinding {
  // views
  public final TextView ball;
  public final LinearLayout ballLinear;
  public final TextView ballRun;
  public final TextView batsmen1;
  public final TextView batsmen2;
  public final TextView bowler1;
  public final TextView bowler2;
  public final TextView desc;
  public final ImageView litiBottom;
  public final ImageView litiFour;
  public final ImageView litiOne;
  public final ImageView litiThree;
  public final ImageView litiTwo;
  public final LinearLayout mainLinear;
  public final TextView over;
  public final LinearLayout overLinear;
  public final LinearLayout overLinear2;
  public final LinearLayout overLinear3;
  public final TextView run;
  public final TextView score;

  /**
   * Parameter order differs from field order: the images run litiOne to litiFour and then
   * litiBottom. Callers must follow this signature, not the field list.
   */
  public ScoreCardBinding(Object _bindingComponent, View _root,
      TextView ball, LinearLayout ballLinear, TextView ballRun, TextView batsmen1,
      TextView batsmen2, TextView bowler1, TextView bowler2, TextView desc, ImageView litiOne,
      ImageView litiTwo, ImageView litiThree, ImageView litiFour, ImageView litiBottom,
      LinearLayout mainLinear, TextView over, LinearLayout overLinear, LinearLayout overLinear2,
      LinearLayout overLinear3, TextView run, TextView score) {
    // The third argument is the library's count of observed local fields; here there are none.
    super(_bindingComponent, _root, 0);
    this.ball = ball;
    this.ballLinear = ballLinear;
    this.ballRun = ballRun;
    this.batsmen1 = batsmen1;
    this.batsmen2 = batsmen2;
    this.bowler1 = bowler1;
    this.bowler2 = bowler2;
    this.desc = desc;
    this.litiOne = litiOne;
    this.litiTwo = litiTwo;
    this.litiThree = litiThree;
    this.litiFour = litiFour;
    this.litiBottom = litiBottom;
    this.mainLinear = mainLinear;
    this.over = over;
    this.overLinear = overLinear;
    this.overLinear2 = overLinear2;
    this.overLinear3 = overLinear3;
    this.run = run;
    this.score = score;
  }
}
