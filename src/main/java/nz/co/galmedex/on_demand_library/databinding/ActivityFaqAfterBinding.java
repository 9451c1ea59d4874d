/*
 * View binding for R.layout.activity_faq_after that holds direct references to the FAQ screen's
 * question and answer text views, its menu frame and its inner linear layout. The inflate methods
 * inflate the layout and pass its root to bind. bind looks up each required child by id and builds
 * the holder only when every lookup succeeds. Unlike the data-binding holders beside it, this type
 * has no dirty flags or rebinding, and its fields are fixed at construction.
 */
package nz.co.galmedex.on_demand_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import nz.co.galmedex.on_demand_library.R;

public final class ActivityFaqAfterBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so any other
   * root type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView backFaqQ;

  public final TextView freeServiceA;

  public final TextView freeServiceQ;

  public final TextView liveA;

  public final TextView liveQ;

  public final FrameLayout menuFrame;

  public final TextView moreInformationA;

  public final TextView moreInformationQ;

  public final LinearLayout rootFaq;

  public final TextView whereOdA;

  public final TextView whereOdQ;

  private ActivityFaqAfterBinding(RelativeLayout rootView, TextView backFaqQ,
      TextView freeServiceA, TextView freeServiceQ, TextView liveA,
      TextView liveQ, FrameLayout menuFrame, TextView moreInformationA,
      TextView moreInformationQ, LinearLayout rootFaq,
      TextView whereOdA, TextView whereOdQ) {
    this.rootView = rootView;
    this.backFaqQ = backFaqQ;
    this.freeServiceA = freeServiceA;
    this.freeServiceQ = freeServiceQ;
    this.liveA = liveA;
    this.liveQ = liveQ;
    this.menuFrame = menuFrame;
    this.moreInformationA = moreInformationA;
    this.moreInformationQ = moreInformationQ;
    this.rootFaq = rootFaq;
    this.whereOdA = whereOdA;
    this.whereOdQ = whereOdQ;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root object as getRoot, typed as a plain View.
   */
  public View getRoot_2() {
    return getRoot();
  }

  public static ActivityFaqAfterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFaqAfterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so parent only supplies layout params here.
    // When attachToParent is true, addView attaches the view afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_faq_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaqAfterBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; lookups run
    // in a fixed order and stop at the first missing view.
    missingId: {
      id = R.id.back_faq_q;
      TextView backFaqQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backFaqQ == null) {
        break missingId;
      }

      id = R.id.free_serviceA;
      TextView freeServiceA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeServiceA == null) {
        break missingId;
      }

      id = R.id.free_serviceQ;
      TextView freeServiceQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeServiceQ == null) {
        break missingId;
      }

      id = R.id.liveA;
      TextView liveA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveA == null) {
        break missingId;
      }

      id = R.id.liveQ;
      TextView liveQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveQ == null) {
        break missingId;
      }

      id = R.id.menu_frame;
      FrameLayout menuFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuFrame == null) {
        break missingId;
      }

      id = R.id.more_informationA;
      TextView moreInformationA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreInformationA == null) {
        break missingId;
      }

      id = R.id.more_informationQ;
      TextView moreInformationQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreInformationQ == null) {
        break missingId;
      }

      id = R.id.root_faq;
      LinearLayout rootFaq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootFaq == null) {
        break missingId;
      }

      id = R.id.where_odA;
      TextView whereOdA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whereOdA == null) {
        break missingId;
      }

      id = R.id.where_odQ;
      TextView whereOdQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whereOdQ == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null views.
      return new ActivityFaqAfterBinding((RelativeLayout) rootView, backFaqQ, freeServiceA,
          freeServiceQ, liveA, liveQ, menuFrame, moreInformationA, moreInformationQ, rootFaq,
          whereOdA, whereOdQ);
    }
    // Example: if liveA is absent, the first three lookups succeed and id is R.id.liveA at the
    // break, so the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
