/*
 * Binds a layout whose root LinearLayout holds a hidden EditText, an NAVoiceKeyboardView and a
 * container LinearLayout. Both inflate overloads end in bind. bind finds the three children by ID,
 * and either returns a binding with all three set or throws naming the first one it could not
 * find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.keyboard.NAVoiceKeyboardView;

public final class LayoutKeyboardViewNumAbcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHide;

  @NonNull
  public final NAVoiceKeyboardView kvVoice;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private LayoutKeyboardViewNumAbcBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHide, @NonNull NAVoiceKeyboardView kvVoice,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.etHide = etHide;
    this.kvVoice = kvVoice;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardViewNumAbcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardViewNumAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout_keyboard_view_num_abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardViewNumAbcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the code after this block with id set to the ID being looked up.
    // If kv_voice is absent, for instance, et_hide was already found, ll_container is never
    // searched for, and the exception names kv_voice.
    missingId: {
      id = R.id.et_hide;
      EditText etHide = ViewBindings.findChildViewById(rootView, id);
      if (etHide == null) {
        break missingId;
      }

      id = R.id.kv_voice;
      NAVoiceKeyboardView kvVoice = ViewBindings.findChildViewById(rootView, id);
      if (kvVoice == null) {
        break missingId;
      }

      // The ll_container ID comes from com.cyradex.cloud.R, not this module's R.
      id = com.cyradex.cloud.R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // All three views were found here; the cast requires the root to be a LinearLayout or it
      // throws ClassCastException.
      return new LayoutKeyboardViewNumAbcBinding((LinearLayout) rootView, etHide, kvVoice,
          llContainer);
    }
    // The failed ID is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
