/*
 * Shows three waypoint action buttons. Each tap reports WAIT, PHOTOGRAPH or SETYAW to an
 * AddActionListener and then pops this screen off the fragment back stack.
 */
package net.brinelia.cuavgs.module.maps.ui;

import androidx.fragment.app.FragmentManager;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.MapsMissionItemActionFragmentBinding;

/**
 * 添加航点动作
 */
public class MapsMissionItemActionFragment extends BaseFragment<MapsMissionItemActionFragmentBinding> {
    @Override
    protected int layoutId() {
        return R.layout.maps_mission_item_action_fragment;
    }

    /**
     * Public and assigned from outside this class; nothing here sets it.
     */
    public AddActionListener addActionListener;

    @Override
    protected void initDataBindingListener(final MapsMissionItemActionFragmentBinding binding) {
        super.initDataBindingListener(binding);
        // Captured once during binding setup; requireFragmentManager throws if the fragment is not
        // attached at that point.
        final FragmentManager fm = requireFragmentManager();
        // addActionListener may be unset after recreation; the action is then skipped. Pops happen only while more than one
        // entry exists, so the last back stack entry is never removed.
        binding.wait.setOnClickListener(v -> {
            if (addActionListener != null) addActionListener.addAction(ItemActionType.WAIT);
            if (fm.getBackStackEntryCount() > 1) {
                // Pops synchronously, so the previous screen is back before the click handler
                // returns.
                fm.popBackStackImmediate();
            }
        });

        binding.photograph.setOnClickListener(v -> {
            if (addActionListener != null) addActionListener.addAction(ItemActionType.PHOTOGRAPH);
            if (fm.getBackStackEntryCount() > 1) {
                fm.popBackStackImmediate();
            }
        });

        binding.setYaw.setOnClickListener(v -> {
            if (addActionListener != null) addActionListener.addAction(ItemActionType.SETYAW);
            if (fm.getBackStackEntryCount() > 1) {
                fm.popBackStackImmediate();
            }
        });
    }

    /**
     * The values passed to addAction, one per button.
     */
    public enum ItemActionType {
        WAIT,
        PHOTOGRAPH,
        SETYAW
    }

    public interface AddActionListener {
        void addAction(ItemActionType type);
    }
}
