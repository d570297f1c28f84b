/*
 * Abstract data-binding holder for the live-match layout: a subclass's constructor call hands over
 * each view, and this constructor stores it in the same-named public final field, which other code
 * then reads directly. The class adds no methods, so everything it offers is these fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.team.cricket.fantasy.view.CircleImageView;

/**
 * Holds 26 views for the live-match layout, among them a CircleImageView, a RecyclerView and a
 * ProgressBar.
 */
public abstract class LiveMatchBinding extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor's parameters and assignments.
     * Only the name links each field to its parameter, not its position.
     */
    public final ImageView arrowImage;
    public final LinearLayout bottomLayout;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final ImageView badgeImage;
    public final LinearLayout badgeLayout;
    public final TextView captionText;
    public final LinearLayout contentLayout;
    public final TextView emptyText;
    /**
     * The only field typed as the app's CircleImageView; every other image field is a plain
     * ImageView.
     */
    public final CircleImageView profileImage;
    public final LinearLayout footerLayout;
    public final TextView endText;
    public final LinearLayout headerLayout;
    public final TextView hintText;
    public final ImageView iconImage;
    /**
     * The layout's one list view. Whoever binds it must give it a layout manager and an adapter
     * before it can show any rows.
     */
    public final RecyclerView itemList;
    public final TextView labelText;
    public final ProgressBar loadingBar;
    public final TextView nameText;
    /**
     * rootFrame is the first view parameter, right after component and view, though it sits
     * mid-list among the fields.
     */
    public final FrameLayout rootFrame;
    public final TextView startText;
    public final TextView subtitleText;
    public final LinearLayout summaryLayout;
    public final TextView summaryText;
    public final LinearLayout detailsLayout;
    public final TextView valueText;

    /**
     * Parameter order differs from field order, and eleven parameters are TextView and eight
     * LinearLayout, so callers must follow this list exactly; a swap compiles and shows only at
     * runtime as content in the wrong place.
     */
    public LiveMatchBinding(Object component, View view, FrameLayout rootFrame,
            LinearLayout headerLayout, TextView nameText, ImageView iconImage,
            LinearLayout detailsLayout, CircleImageView profileImage,
            LinearLayout footerLayout, TextView valueText, TextView labelText,
            LinearLayout actionLayout, TextView actionText, LinearLayout summaryLayout,
            LinearLayout contentLayout, TextView summaryText, ProgressBar loadingBar,
            RecyclerView itemList, TextView emptyText, TextView subtitleText,
            ImageView badgeImage, LinearLayout badgeLayout, TextView startText,
            TextView endText, ImageView arrowImage, LinearLayout bottomLayout,
            TextView hintText, TextView captionText) {
        // No observed local fields; every view below is assigned once and is final.
        super(component, view, 0);
        // Assignments run in parameter order. Because every field is final, each must be set
        // exactly once here: leaving one out or setting one twice when adding a view stops
        // compilation, rather than leaving a null at runtime.
        this.rootFrame = rootFrame;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.detailsLayout = detailsLayout;
        this.profileImage = profileImage;
        this.footerLayout = footerLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.summaryLayout = summaryLayout;
        this.contentLayout = contentLayout;
        this.summaryText = summaryText;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.badgeLayout = badgeLayout;
        this.startText = startText;
        this.endText = endText;
        this.arrowImage = arrowImage;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        // By this point all 26 fields are set, each after super has returned.
        this.captionText = captionText;
    }
}
