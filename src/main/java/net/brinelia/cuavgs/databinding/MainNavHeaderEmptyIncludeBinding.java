package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

/**
 * Binding for main_nav_header_empty_include: it holds only the root LinearLayout and has no
 * variables or child views.
 */
public final class MainNavHeaderEmptyIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainNavHeaderEmptyIncludeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavHeaderEmptyIncludeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavHeaderEmptyIncludeBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so root is always the layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.main_nav_header_empty_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavHeaderEmptyIncludeBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null view fails here, naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new MainNavHeaderEmptyIncludeBinding((LinearLayout) rootView);
  }
}
