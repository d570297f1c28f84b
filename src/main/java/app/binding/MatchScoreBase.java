/*
 * Abstract binding that holds eleven views: two groups, prefixed t1 and t2, each with an icon, a
 * text, a score and a container, plus a title, a status and a main container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MatchScoreBase extends ViewDataBinding {
    public final LinearLayout mainLinear;
    public final AppCompatTextView status;
    public final AppCompatImageView t1Icon;
    public final LinearLayout t1Linear;
    public final AppCompatTextView t1Score;
    public final AppCompatTextView t1Text;
    public final AppCompatImageView t2Icon;
    public final LinearLayout t2Linear;
    public final AppCompatTextView t2Score;
    public final AppCompatTextView t2Text;
    public final AppCompatTextView title;

    /**
     * Parameters are in alphabetical order by field name; several share a type, so a subclass that
     * passes two of them swapped still compiles, and each argument must be checked against this
     * list.
     */
    public MatchScoreBase(Object _bindingComponent, View _root, LinearLayout mainLinear, AppCompatTextView status,
            AppCompatImageView t1Icon, LinearLayout t1Linear, AppCompatTextView t1Score,
            AppCompatTextView t1Text, AppCompatImageView t2Icon, LinearLayout t2Linear,
            AppCompatTextView t2Score, AppCompatTextView t2Text, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.mainLinear = mainLinear;
        this.status = status;
        this.t1Icon = t1Icon;
        this.t1Linear = t1Linear;
        this.t1Score = t1Score;
        this.t1Text = t1Text;
        this.t2Icon = t2Icon;
        this.t2Linear = t2Linear;
        this.t2Score = t2Score;
        this.t2Text = t2Text;
        this.title = title;
    }
}
