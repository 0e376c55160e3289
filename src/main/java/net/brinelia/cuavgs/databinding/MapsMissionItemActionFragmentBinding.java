/*
 * Declares typed handles to three text views of the maps_mission_item_action_fragment layout,
 * along with factory methods that inflate the layout or attach to an existing view. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the ones
 * that take it. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The protected constructor is fed by MapsMissionItemActionFragmentBindingImpl, which
 * resolves the views.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Typed access to the three action choices of the maps_mission_item_action_fragment layout.
 */
public abstract class MapsMissionItemActionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView photograph;

  @NonNull
  public final TextView setYaw;

  @NonNull
  public final TextView wait;

  /**
   * Parameters come in field order (photograph, setYaw, wait), not in the order of their array
   * slots; the subclass maps slots 2, 3 and 1 to them.
   */
  protected MapsMissionItemActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView photograph, TextView setYaw, TextView wait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photograph = photograph;
    this.setYaw = setYaw;
    this.wait = wait;
  }

  @NonNull
  public static MapsMissionItemActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; callers with their own component go through the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionItemActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapsMissionItemActionFragmentBinding>inflateInternal(inflater, R.layout.maps_mission_item_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMissionItemActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionItemActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<MapsMissionItemActionFragmentBinding>inflateInternal(inflater, R.layout.maps_mission_item_action_fragment, null, false, component);
  }

  public static MapsMissionItemActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsMissionItemActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapsMissionItemActionFragmentBinding)bind(component, view, R.layout.maps_mission_item_action_fragment);
  }
}
