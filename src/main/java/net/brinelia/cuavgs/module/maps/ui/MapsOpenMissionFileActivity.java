/*
 * Shows the saved mission files of the folder named in the intent as a centred popup. It loads or
 * deletes a file when the list adapter calls back with a position. Loading goes through the shared
 * mission proxy on FlightActivity and closes the popup on success. Deleting removes the file from
 * storage first and then from the list. Tapping outside the panel closes the popup.
 */
package net.brinelia.cuavgs.module.maps.ui;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.MapsOpenMissionFileActivityBinding;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.maps.adapter.RouteListAdapter;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public class MapsOpenMissionFileActivity
        extends BaseActivity<net.brinelia.cuavgs.databinding.MapsOpenMissionFileActivityBinding>
        implements RouteListAdapter.routeLoadListener {

    /**
     * Files in the reverse of the order FileUtils.getFileList returns them. Positions from the
     * adapter index into this list.
     */
    private List<File> files;
    private RouteListAdapter routeListAdapter;

    @Override
    protected int layoutId() {
        return R.layout.maps_open_mission_file_activity;
    }

    @Override
    protected void initDataBindingProperties(MapsOpenMissionFileActivityBinding binding) {
        Intent intent = getIntent();
        binding.titleNameTv.setText(intent.getStringExtra("TitleName"));
        String folder = intent.getStringExtra("folder");
        File[] fileList = FileUtils.getFileList(getApplicationContext(), folder);
        files = new ArrayList<>(Arrays.asList(fileList));
        // Reversing puts the last file returned for the folder at the top of the list.
        Collections.reverse(files);
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) binding.parentView.getLayoutParams();
        DisplayMetrics displayMetrics = getDisplayMetrics();
        int t_b = (int) (displayMetrics.heightPixels * 0.15);
        // On a 2000x1000 pixel screen, the panel gets margins of 400 on the left and right and 150
        // on the top and bottom.
        int l_r = (int) (displayMetrics.widthPixels * 0.2);
        layoutParams.setMargins(l_r, t_b, l_r, t_b);
        binding.parentView.setLayoutParams(layoutParams);
        routeListAdapter = new RouteListAdapter(getApplicationContext(), this, files);
        binding.routeList.setAdapter(routeListAdapter);
    }

    @Override
    protected void initDataBindingListener(MapsOpenMissionFileActivityBinding binding) {
        super.initDataBindingListener(binding);
        binding.rootView.setOnClickListener(v -> finish());
        // The empty listener stops taps on the panel from reaching the root view, whose listener
        // closes the activity.
        binding.parentView.setOnClickListener(v -> {
        });
    }

    @Override
    public void onLoadRoute(int position) {
        // Only the file name is passed, so the proxy works out where to read it from.
        if (FlightActivity.missionProxy.readMissionFromFile(files.get(position).getName())) {
            FlightActivity.missionProxy.notifyMissionUpdate(true, true);
            ToastUtil.showShortToastY(this, R.string.loadingMissionSuccess);
            finish();
        } else {
            ToastUtil.showShortToastN(this, R.string.loadingMissionErr);
        }
    }

    @Override
    public void onDelete(int position) {
        // The delete looks up the file by name in the MissionSaveFile folder. The list entry is
        // removed only after the delete succeeds, so the list keeps matching storage.
        if (FileUtils.deleteMissionDataFile(getApplicationContext(), "MissionSaveFile", files.get(position).getName())) {
            files.remove(position);
            routeListAdapter.notifyDataSetChanged();
            ToastUtil.showShortToastY(this, R.string.deleteFileDataFileSuccess);
        } else {
            ToastUtil.showShortToastN(this, R.string.deleteFileDataFileErr);
        }
    }
}
