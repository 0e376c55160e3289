/*
 * Shows and edits the actions attached to one mission item. The item is chosen through setNum,
 * which must be called before the view is created. The action list comes from the shared mission
 * proxy on FlightActivity and is shown through the adapter, where dragging reorders entries and
 * swiping deletes them. Adding an action opens MapsMissionItemActionFragment, which calls
 * addAction to store a new default action on the proxy. A dialog with three radio choices copies
 * the current item's actions to all items, to the earlier items, or to the current and later
 * items.
 */
package net.brinelia.cuavgs.module.maps.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.MapsMissionItemAddActionFragmentBinding;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.maps.adapter.MapsMissionActionAdapter;
import net.brinelia.cuavgs.module.maps.bean.MissionActionBean;
import net.brinelia.cuavgs.module.maps.mission.MissionProxy;
import net.brinelia.cuavgs.utils.DialogUtils;

public final class MapsMissionItemAddActionFragment extends BaseFragment<MapsMissionItemAddActionFragmentBinding>
        implements View.OnClickListener, MapsMissionItemActionFragment.AddActionListener, RadioGroup.OnCheckedChangeListener {
    private MissionProxy missionProxy;
    /**
     * Index of the edited item in missionProxy.getItem(). It is set through setNum and read both
     * when the view is created and when copying.
     */
    private int currentNum;
    private MapsMissionActionAdapter mapsMissionActionAdapter;
    /**
     * Copy scope picked in the dialog: 1 means all items, 2 the items before the current one, and
     * 3 the current item and those after it. It starts at 1, so confirming without touching the
     * radios copies to all items.
     */
    private int currentRadioBtn = 1;
    /**
     * Last copy dialog shown, kept so the OK handler can dismiss it.
     */
    private Dialog dialog;
    /**
     * Action list of the current item as returned by the proxy. Dragging and swiping edit this
     * list directly.
     */
    private List<MissionActionBean> currentItemActions = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.maps_mission_item_add_action_fragment;
    }

    @Override
    protected void initDataBindingListener(MapsMissionItemAddActionFragmentBinding binding) {
        super.initDataBindingListener(binding);
        binding.backIv.setOnClickListener(this);
        binding.addItemAction.setOnClickListener(this);
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // The proxy is a static field on FlightActivity, so that activity must have set it before
        // this fragment is shown.
        missionProxy = FlightActivity.missionProxy;
        // The adapter is created once and kept when the view is re-created, so a fragment
        // returning from the back stack reuses it.
        if (mapsMissionActionAdapter == null && getContext() != null) {
            mapsMissionActionAdapter = new MapsMissionActionAdapter(getContext());
        }
        requireBinding().actionRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        requireBinding().actionRecyclerView.setAdapter(mapsMissionActionAdapter);
        // The list is reloaded on each view creation, so actions added through addAction while the
        // add-action fragment was on top appear once this view is rebuilt.
        currentItemActions = missionProxy.getItem().get(currentNum).itemInfo.getItemActionType();
        if (!currentItemActions.isEmpty()) {
            mapsMissionActionAdapter.clear();
            mapsMissionActionAdapter.addAll(currentItemActions);
            mapsMissionActionAdapter.notifyDataSetChanged();
            // The sequence and copy options are enabled only when the item has at least one
            // action.
            setItemOption(true);
        } else {
            setItemOption(false);
        }
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int position_dragged = viewHolder.getAdapterPosition();
                int position_target = target.getAdapterPosition();
                // Swapping the backing list keeps the item's stored order in step with the visible
                // order after each drag step.
                Collections.swap(currentItemActions, position_dragged, position_target);
                mapsMissionActionAdapter.notifyItemMoved(position_dragged, position_target);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                int position = viewHolder.getAdapterPosition();
                mapsMissionActionAdapter.remove(currentItemActions.get(position));
                mapsMissionActionAdapter.notifyItemRemoved(position);
                currentItemActions.remove(position);
                // When the last action is swiped away, the sequence and copy options are greyed
                // out and lose their click listeners.
                if (mapsMissionActionAdapter.getCount() == 0) {
                    setItemOption(false);
                }
            }
        });
        // The touch helper is attached only when the item had actions at view creation. With an
        // empty list, dragging and swiping stay off until the view is rebuilt.
        itemTouchHelper.attachToRecyclerView(currentItemActions.isEmpty() ? null : requireBinding().actionRecyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // OK in the copy dialog applies the chosen scope before closing the dialog.
                copyItemAction();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.back_iv:
                FragmentManager fragmentManager = requireFragmentManager();
                // Pops only while more than one entry is on the back stack, so the bottom entry is
                // never popped from here.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    fragmentManager.popBackStackImmediate();
                }
                break;
            case R.id.addItemAction:
                iniItemActionFragment();
                break;
            case R.id.copyActionToOtherItem:
                // The dialog's OK button and radio group report back to this fragment through
                // onClick and onCheckedChanged.
                dialog = setCopyItemActionDialog(getString(R.string.copyItemActionTitle),
                        getString(R.string.copyItemActionALL), getString(R.string.copyItemActionBefore),
                        getString(R.string.copyItemActionAfter), "确认", "取消");
                break;
            default:
        }
    }

    @Override
    public void addAction(MapsMissionItemActionFragment.ItemActionType type) {
        // Without an adapter the view was never set up, so the callback is ignored.
        if (mapsMissionActionAdapter == null) {
            return;
        }
        MissionActionBean actionBean = null;
        switch (type) {
            case WAIT:
                // Each new action starts with defaults: a wait of 10 in the time unit, a yaw of 0
                // in the yaw unit, or a photo with value -1 and no unit.
                actionBean = setBean(getString(R.string.hoverWait) + ": ", 10, getString(R.string.unitTime), MapsMissionItemActionFragment.ItemActionType.WAIT);
                break;
            case SETYAW:
                actionBean = setBean(getString(R.string.setYaw), 0, getString(R.string.unitYaw), MapsMissionItemActionFragment.ItemActionType.SETYAW);
                break;
            case PHOTOGRAPH:
                actionBean = setBean(getString(R.string.photograph), -1, "", MapsMissionItemActionFragment.ItemActionType.PHOTOGRAPH);
                break;
            default:
        }
        // The new action is stored on the proxy, not in the adapter. It appears in the list when
        // this fragment's view is created again.
        missionProxy.updateItemAction(currentNum, actionBean);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.one:
                currentRadioBtn = 1;
                break;
            case R.id.two:
                currentRadioBtn = 2;
                break;
            case R.id.three:
                currentRadioBtn = 3;
                break;
            default:
        }
    }

    private void iniItemActionFragment() {
        MapsMissionItemActionFragment itemActionFragment = new MapsMissionItemActionFragment();
        itemActionFragment.addActionListener = this;
        // Uses this fragment's own manager rather than its child manager, so the action picker
        // replaces this fragment in the missionItemFragment container and back returns here.
        FragmentManager childFragmentManager = requireFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.missionItemFragment, itemActionFragment, "itemAction");
        fragmentTransaction.addToBackStack("itemAction");
        fragmentTransaction.commit();
    }

    private MissionActionBean setBean(String title, int value, String unit, MapsMissionItemActionFragment.ItemActionType itemActionType) {
        MissionActionBean actionBean = new MissionActionBean();
        actionBean.setTitle(title);
        actionBean.setValue(value);
        actionBean.setUnit(unit);
        actionBean.setItemActionType(itemActionType);
        return actionBean;
    }

    /**
     * Colour and click handling of the sequence and copy texts follow the same flag, so greyed
     * options never respond to taps.
     */
    private void setItemOption(boolean clickable) {
        requireBinding().actionSequence.setTextColor(ContextCompat.getColor(requireContext(), clickable ? R.color.primary_normal : R.color.text_gray));
        requireBinding().copyActionToOtherItem.setTextColor(ContextCompat.getColor(requireContext(), clickable ? R.color.primary_normal : R.color.text_gray));
        requireBinding().actionSequence.setOnClickListener(clickable ? this : null);
        requireBinding().copyActionToOtherItem.setOnClickListener(clickable ? this : null);
    }

    /**
     * Must be called before the fragment's view is created, since onViewCreatedEach reads
     * currentNum.
     */
    public final void setNum(int num) {
        currentNum = num;
    }

    private Dialog setCopyItemActionDialog(String title, String copyAll, String copyBefore, String copyAfter, String ok, String cancel) {
        View mView = View.inflate(getContext(), R.layout.maps_copy_itemaction_dialog, null);
        TextView tv_title = mView.findViewById(R.id.title);
        RadioGroup radioGroup = mView.findViewById(R.id.radioGroup_);
        RadioButton one = mView.findViewById(R.id.one);
        RadioButton two = mView.findViewById(R.id.two);
        RadioButton three = mView.findViewById(R.id.three);
        Button okButton = mView.findViewById(R.id.ok);
        Button cancelButton = mView.findViewById(R.id.cancel);
        // An empty text leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(copyAll)) {
            one.setText(copyAll);
        }
        if (!TextUtils.isEmpty(copyBefore)) {
            two.setText(copyBefore);
        }
        if (!TextUtils.isEmpty(copyAfter)) {
            three.setText(copyAfter);
        }
        if (!TextUtils.isEmpty(ok)) {
            okButton.setText(ok);
        }
        if (!TextUtils.isEmpty(cancel)) {
            cancelButton.setText(cancel);
        }
        radioGroup.setOnCheckedChangeListener(this);
        okButton.setOnClickListener(this);
        Dialog dialog = DialogUtils.showFullScreenViewDialog(requireContext(), mView, true, true);
        // Tapping the dialog's outer view or the cancel button closes the dialog without copying.
        mView.setOnClickListener(v -> dialog.dismiss());
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private boolean copyItemAction() {
        if (currentRadioBtn == -1) {
            return false;
        }
        // Reads the stored actions from the proxy again rather than from the adapter.
        List<MissionActionBean> actionBeans = missionProxy.getItem().get(currentNum).itemInfo.getItemActionType();
        if (actionBeans.isEmpty()) {
            return false;
        }
        switch (currentRadioBtn) {
            case 1:
                missionProxy.updateAllAction(actionBeans);
                break;
            case 2:
                // For example, with currentNum 3 and five items, scope 2 updates items 0, 1 and 2,
                // and scope 3 updates items 3 and 4.
                for (int i = 0; i < currentNum; i++) {
                    missionProxy.updateItemActions(i, actionBeans);
                }
                break;
            case 3:
                // Starts at currentNum, so the current item is rewritten with its own actions too.
                for (int i = currentNum; i < missionProxy.getItem().size(); i++) {
                    missionProxy.updateItemActions(i, actionBeans);
                }
                break;
        }
        return true;
    }
}
