/*
 * Builds and binds the views of the rate_layout resource. inflate turns the layout into a view
 * tree and passes its root to bind. bind finds the exit text, rate button, smile image and rating
 * bar by id and stores them, with the LinearLayout root, in final fields. Callers then reach each
 * widget through the public fields. If a child is absent, bind throws a NullPointerException that
 * names the resource.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.BaseRatingBar;

import org.torrinix.ai.chat.R;

/** This class provides the view binding for the rate_layout. */
public final class RateLayoutBinding implements ViewBinding {
  /** The root view for this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** Generated binding field for @+id/btn_exit. */
  @NonNull
  public final TextView btnExit;

  /** Generated binding field for @+id/btn_rate. */
  @NonNull
  public final MaterialButton btnRate;

  /** Generated binding field for @+id/image_smile. */
  @NonNull
  public final ImageView imageSmile;

  /** Generated binding field for @+id/rating_bar. */
  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * Private, so instances come only from bind, and bind passes the constructor only views it has
   * found.
   */
  private RateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull MaterialButton btnRate, @NonNull ImageView imageSmile,
      @NonNull BaseRatingBar ratingBar) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRate = btnRate;
    this.imageSmile = imageSmile;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    // Attachment happens afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order btn_exit, btn_rate, image_smile, rating_bar. Only the first missing
    // view is reported, even if several are missing.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.image_smile;
      ImageView imageSmile = ViewBindings.findChildViewById(rootView, id);
      if (imageSmile == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // lookups have succeeded.
      return new RateLayoutBinding((LinearLayout) rootView, btnExit, btnRate, imageSmile,
          ratingBar);
    }
    // This is reached only through a break, and id then holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
