/*
 * Abstract data-binding holder for R.layout.activity_search that exposes the search screen's
 * views, including a SearchKeyBoard view and an included menu layout held as its own
 * LayoutMenuBinding. The factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the activity_search layout id, and the library builds the concrete subclass that supplies
 * the views. The non-deprecated factories call DataBindingUtil.getDefaultComponent(), ignore its
 * result, and forward a null component.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.utils.SearchKeyBoard;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final LinearLayout linear2;

  public final TextView loading;

  /**
   * Holds the binding of the included menu layout rather than a View; the concrete subclass keeps
   * it in step through invalidation, pending-binding checks and lifecycle owner forwarding.
   */
  public final LayoutMenuBinding menu;

  public final FrameLayout menuFrame;

  public final TextView numberOfShows;

  public final SearchKeyBoard regFrame;

  public final EditText searchBar;

  public final LinearLayout searchResultGrid;

  public final ConstraintLayout searchRoot;

  public final ListView verticalTitleView;

  /**
   * The concrete subclass passes 1 for _localFieldCount, which covers the menu binding as an
   * observed field.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear2, TextView loading, LayoutMenuBinding menu, FrameLayout menuFrame,
      TextView numberOfShows, SearchKeyBoard regFrame, EditText searchBar,
      LinearLayout searchResultGrid, ConstraintLayout searchRoot, ListView verticalTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear2 = linear2;
    this.loading = loading;
    this.menu = menu;
    this.menuFrame = menuFrame;
    this.numberOfShows = numberOfShows;
    this.regFrame = regFrame;
    this.searchBar = searchBar;
    this.searchResultGrid = searchResultGrid;
    this.searchRoot = searchRoot;
    this.verticalTitleView = verticalTitleView;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library mapping activity_search to the concrete subclass.
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySearchBinding bind(View view, Object component) {
    // Wraps a hierarchy already inflated from activity_search instead of inflating a new one.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
