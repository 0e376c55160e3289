/*
 * Hosts the mission item editor as a panel in the lower right of the screen, starting with
 * MapsMissionItemInfoEditorFragment on the back stack. Tapping the area outside the panel posts an
 * EventBus bundle asking for all mission item bitmaps to be updated, then closes the activity. The
 * back key steps back through the fragments before closing.
 */
package net.brinelia.cuavgs.module.maps.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.MapsMissionItemEditorActivityBinding;

import org.greenrobot.eventbus.EventBus;

public class MapsMissionItemEditorActivity
        extends BaseActivity<net.brinelia.cuavgs.databinding.MapsMissionItemEditorActivityBinding> {

    @Override
    protected int layoutId() {
        return R.layout.maps_mission_item_editor_activity;
    }

    @Override
    protected void initDataBindingProperties(MapsMissionItemEditorActivityBinding binding) {
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) binding.activityMissionItemView.getLayoutParams();
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // Margins are fractions of the screen size: on a 2000x1000 pixel screen, left is 1100,
        // right 40, top 300 and bottom 20.
        int left = (int) (displayMetrics.widthPixels * 0.55);
        int right = (int) (displayMetrics.widthPixels * 0.02);
        int top = (int) (displayMetrics.heightPixels * 0.3);
        int bottom = (int) (displayMetrics.heightPixels * 0.02);
        layoutParams.setMargins(left, top, right, bottom);
        binding.activityMissionItemView.setLayoutParams(layoutParams);
        iniItemInfoEditorFragment();
    }

    @Override
    protected void initDataBindingListener(MapsMissionItemEditorActivityBinding binding) {
        super.initDataBindingListener(binding);
        binding.activityMissionItemRootView.setOnClickListener(v -> close());
        // The empty listener makes the panel consume its own taps, so only taps outside it reach
        // the root's close handler.
        binding.activityMissionItemView.setOnClickListener(v -> nothing());
    }

    private void iniItemInfoEditorFragment() {
        MapsMissionItemInfoEditorFragment editorFragment = new MapsMissionItemInfoEditorFragment();
        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.missionItemFragment, editorFragment, "infoEditor");
        // The first fragment sits on the back stack, which is why back only pops while more than
        // one entry remains.
        fragmentTransaction.addToBackStack("infoEditor");
        fragmentTransaction.commit();
    }

    @Override
    protected void onStopHandle() {
        super.onStopHandle();
        // The editor finishes whenever the activity stops, so it is never resumed later.
        finish();
    }

    private void close() {
        Bundle bundle = new Bundle();
        bundle.putString("EventMsg", "UpdateAllMissionItem_Bitmap");
        // Only this path posts the update message. Closing by the back key or on stop does not
        // post it.
        EventBus.getDefault().post(bundle);
        finish();
    }

    private void nothing() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStackImmediate();
            } else {
                finish();
            }
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
