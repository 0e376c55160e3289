/*
 * Wraps the map-options popup layout: a root RelativeLayout holding a LinearLayout with three
 * options, each an icon and a label. Instances come only from inflate or bind. bind looks up all
 * ten child views by id and either builds the binding or throws, naming the first view it could
 * not find. Beyond the view references, the object keeps no state.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.brinelia.cuavgs.R;

public final class MapsOptionsPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mapOptionsRootview;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final ImageView option1Iv;

  @NonNull
  public final TextView option1Tv;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final ImageView option2Iv;

  @NonNull
  public final TextView option2Tv;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final ImageView option3Iv;

  @NonNull
  public final TextView option3Tv;

  /**
   * Private, so each instance goes through bind, which has already checked every argument for
   * null.
   */
  private MapsOptionsPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mapOptionsRootview, @NonNull LinearLayout option1,
      @NonNull ImageView option1Iv, @NonNull TextView option1Tv, @NonNull LinearLayout option2,
      @NonNull ImageView option2Iv, @NonNull TextView option2Tv, @NonNull LinearLayout option3,
      @NonNull ImageView option3Iv, @NonNull TextView option3Tv) {
    this.rootView = rootView;
    this.mapOptionsRootview = mapOptionsRootview;
    this.option1 = option1;
    this.option1Iv = option1Iv;
    this.option1Tv = option1Tv;
    this.option2 = option2;
    this.option2Iv = option2Iv;
    this.option2Tv = option2Tv;
    this.option3 = option3;
    this.option3Iv = option3Iv;
    this.option3Tv = option3Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the popup
    // root rather than the parent. With attachToParent true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.maps_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsOptionsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records its id before searching, so a break leaves id naming the
    // missing view and control jumps past the return to the throw. For example, if option_2_iv is
    // absent, id holds R.id.option_2_iv when the block is left.
    missingId: {
      id = R.id.map_Options_rootview;
      LinearLayout mapOptionsRootview = rootView.findViewById(R.id.map_Options_rootview);
      if (mapOptionsRootview == null) {
        break missingId;
      }

      id = R.id.option_1;
      LinearLayout option1 = rootView.findViewById(R.id.option_1);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_1_iv;
      ImageView option1Iv = rootView.findViewById(R.id.option_1_iv);
      if (option1Iv == null) {
        break missingId;
      }

      id = R.id.option_1_tv;
      TextView option1Tv = rootView.findViewById(R.id.option_1_tv);
      if (option1Tv == null) {
        break missingId;
      }

      id = R.id.option_2;
      LinearLayout option2 = rootView.findViewById(R.id.option_2);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_2_iv;
      ImageView option2Iv = rootView.findViewById(R.id.option_2_iv);
      if (option2Iv == null) {
        break missingId;
      }

      id = R.id.option_2_tv;
      TextView option2Tv = rootView.findViewById(R.id.option_2_tv);
      if (option2Tv == null) {
        break missingId;
      }

      id = R.id.option_3;
      LinearLayout option3 = rootView.findViewById(R.id.option_3);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_3_iv;
      ImageView option3Iv = rootView.findViewById(R.id.option_3_iv);
      if (option3Iv == null) {
        break missingId;
      }

      id = R.id.option_3_tv;
      TextView option3Tv = rootView.findViewById(R.id.option_3_tv);
      if (option3Tv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast to RelativeLayout, so a root
      // of another type throws ClassCastException.
      return new MapsOptionsPopupBinding((RelativeLayout) rootView, mapOptionsRootview, option1,
          option1Iv, option1Tv, option2, option2Iv, option2Tv, option3, option3Iv, option3Tv);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
