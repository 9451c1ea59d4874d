/*
 * Binds the help_menu_base layout with plain view binding: it inflates or takes a root view, finds
 * eleven children by id, and keeps them in final fields next to the root. There are no variables,
 * dirty flags or rebinding. bind checks the children in a fixed order and stops at the first one
 * it cannot find, throwing NullPointerException with that id's resource name, so a complete
 * binding is never built. inflate always ends in bind, so both paths enforce the same checks.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import nz.co.galmedex.on_demand_library.R;

public final class HelpMenuBaseBinding {
  /**
   * Same object as ondemandFirst; kept private and read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView backOndemandFirst;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView next;

  /**
   * Not searched for by id; bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout ondemandFirst;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private HelpMenuBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextView backOndemandFirst, @NonNull TextView done, @NonNull ImageView imageView,
      @NonNull TextView next, @NonNull ConstraintLayout ondemandFirst,
      @NonNull TextView textView10, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backOndemandFirst = backOndemandFirst;
    this.done = done;
    this.imageView = imageView;
    this.next = next;
    this.ondemandFirst = ondemandFirst;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same view as getRoot, typed as plain View for callers that do not need ConstraintLayout.
   */
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static HelpMenuBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpMenuBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; the attach happens below, so that bind always receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.help_menu_base, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpMenuBaseBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the throw after the block; setting id
    // before each lookup ensures the message names the child that failed.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches only beneath rootView, never rootView itself; if rootView is
      // not a ViewGroup this returns null and the error names back_arrow.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.back_ondemand_first;
      TextView backOndemandFirst = ViewBindings.findChildViewById(rootView, id);
      if (backOndemandFirst == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, so it is taken by cast; a root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-id error.
      ConstraintLayout ondemandFirst = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument is non-null.
      return new HelpMenuBaseBinding((ConstraintLayout) rootView, backArrow, backOndemandFirst,
          done, imageView, next, ondemandFirst, textView10, textView5, textView6, textView7,
          textView8, textView9);
    }
    // id still holds the last looked-up resource, for example R.id.done if done was the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
