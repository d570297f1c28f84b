/*
 * Declares typed references to the fantasy score screen's views: an ad frame, two icon-and-text
 * rows named fantasy and score, and language, share and rate labels. A concrete subclass finds the
 * views and passes them to the constructor, which stores each one in a final field. The references
 * are fixed for the binding's life.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FantasyScoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adFrame;
    @NonNull
    public final android.widget.ImageView fantasyIcon;
    @NonNull
    public final android.widget.LinearLayout fantasyLinear;
    @NonNull
    public final android.widget.TextView fantasyText;
    @NonNull
    public final android.widget.TextView langText;
    @NonNull
    public final android.widget.TextView rateText;
    @NonNull
    public final android.widget.ImageView scoreIcon;
    @NonNull
    public final android.widget.LinearLayout scoreLinear;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView shareText;
    public FantasyScoreBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout adFrame
        , android.widget.ImageView fantasyIcon
        , android.widget.LinearLayout fantasyLinear
        , android.widget.TextView fantasyText
        , android.widget.TextView langText
        , android.widget.TextView rateText
        , android.widget.ImageView scoreIcon
        , android.widget.LinearLayout scoreLinear
        , android.widget.TextView scoreText
        , android.widget.TextView shareText
    ) {
        // The 0 tells ViewDataBinding that this binding keeps no observed local fields, so no
        // observable object can mark it dirty.
        super(_bindingComponent, _root, 0);
        // Each assignment pairs a field with the parameter of the same name. Callers must
        // therefore pass views in the constructor's order, even though several share a type.
        this.adFrame = adFrame;
        this.fantasyIcon = fantasyIcon;
        this.fantasyLinear = fantasyLinear;
        this.fantasyText = fantasyText;
        this.langText = langText;
        this.rateText = rateText;
        this.scoreIcon = scoreIcon;
        this.scoreLinear = scoreLinear;
        this.scoreText = scoreText;
        this.shareText = shareText;
    }
}
