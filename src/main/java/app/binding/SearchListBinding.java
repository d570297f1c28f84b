/*
 * Holds final references to the views of a searchable list screen. These are a search bar and
 * search image, a RecyclerView, a progress bar, empty-state views, ad and banner frames, and the
 * binding of an included toolbar. Each is assigned once in the constructor from what a subclass
 * supplies.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  // views
  public final FrameLayout adFrame;
  public final FrameLayout adsView;
  public final FrameLayout myBanner;
  public final LinearLayout noDataLinear;
  public final TextView noDataText;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final ImageView search;
  public final EditText searchBar;
  public final LinearLayout searchLinear;
  /**
   * A nested binding rather than a view, so its state is refreshed through its own binding
   * methods.
   */
  public final ToolbarBinding toolbar;

  public SearchListBinding(Object _bindingComponent, View _root,
      FrameLayout adFrame, FrameLayout adsView, FrameLayout myBanner, LinearLayout noDataLinear,
      TextView noDataText, ProgressBar progressBar, RecyclerView recyclerView, ImageView search,
      EditText searchBar, LinearLayout searchLinear, ToolbarBinding toolbar) {
    // One observed local field here, against zero in the bindings that hold only plain views.
    super(_bindingComponent, _root, 1);
    this.adFrame = adFrame;
    this.adsView = adsView;
    this.myBanner = myBanner;
    this.noDataLinear = noDataLinear;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchBar = searchBar;
    this.searchLinear = searchLinear;
    this.toolbar = toolbar;
  }
}
