/*
 * Inflates the chat screen layout and gathers ten of its child views into final fields, so callers
 * reach them without repeated lookups. The one-argument inflate forwards a null parent and no
 * attachment to the three-argument form. That form inflates the layout, attaches it if asked, then
 * resolves each id in a fixed order inside a labeled block. The first id that finds no view leaves
 * the block and becomes a NullPointerException naming that id, so a binding is either complete or
 * never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialTextView aiMode;

  @NonNull
  public final MaterialCardView aiModeBox;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout divider;

  /**
   * Holds a nested binding rather than a raw view; it is built from the view found under
   * R.id.inputLayout.
   */
  @NonNull
  public final InputLayoutBinding inputLayout;

  @NonNull
  public final AppCompatImageView moreMenu;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView scrollDownBtn;

  public ChatBinding(@NonNull RelativeLayout root, @NonNull MaterialTextView aiMode,
      @NonNull MaterialCardView aiModeBox, @NonNull AppCompatImageView close,
      @NonNull FrameLayout divider, @NonNull InputLayoutBinding inputLayout,
      @NonNull AppCompatImageView moreMenu, @NonNull AppCompatImageView premium,
      @NonNull RecyclerView recycler, @NonNull MaterialCardView scrollDownBtn) {
    this.root = root;
    this.aiMode = aiMode;
    this.aiModeBox = aiModeBox;
    this.close = close;
    this.divider = divider;
    this.inputLayout = inputLayout;
    this.moreMenu = moreMenu;
    this.premium = premium;
    this.recycler = recycler;
    this.scrollDownBtn = scrollDownBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is built detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with
    // attachToRoot false the call returns the inflated layout itself rather than the parent, which
    // is what the lookups and the root field need.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // A true attachToParent requires a non-null parent, and the view is added before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reassigned just before each lookup, so after a failed check it still holds the resource id
    // of the view that was not found.
    int id;
    // Each failed check breaks out of this block; only reaching its end returns a binding, so the
    // code after the block runs only for a missing view.
    missingId: {
      id = R.id.aiMode;
      MaterialTextView aiMode = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.aiMode);
      if (aiMode == null) {
        break missingId;
      }

      id = R.id.aiModeBox;
      MaterialCardView aiModeBox = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.aiModeBox);
      if (aiModeBox == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(root, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      // Looked up as a plain View and handed to InputLayoutBinding.bind, whose result fills the
      // inputLayout field.
      View inputLayout = ViewBindings.findChildViewById(root, R.id.inputLayout);
      if (inputLayout == null) {
        break missingId;
      }
      InputLayoutBinding binding_inputLayout = InputLayoutBinding.bind(inputLayout);

      id = R.id.moreMenu;
      AppCompatImageView moreMenu = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.moreMenu);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.premium);
      if (premium == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollDownBtn;
      MaterialCardView scrollDownBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.scrollDownBtn);
      if (scrollDownBtn == null) {
        break missingId;
      }

      // The toolbar must exist for inflation to succeed, but it is not passed to the constructor,
      // so no field exposes it.
      id = R.id.toolbar;
      LinearLayoutCompat toolbar = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout; the arguments must follow the constructor's parameter order.
      return new ChatBinding((RelativeLayout) root, aiMode, aiModeBox, close, divider,
          binding_inputLayout, moreMenu, premium, recycler, scrollDownBtn);
    }
    // Turns the numeric id into a name of the form package:id/entry; for example, a missing
    // scrollDownBtn gives a message ending in id/scrollDownBtn.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
