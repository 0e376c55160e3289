/*
 * Holds the photo-mode settings: a radio group picks the shot mode, and only the morePic choice
 * enables a text field that opens a popup list of photo counts. Picking an entry writes it into
 * that field and closes the popup.
 */
package net.brinelia.cuavgs.module.video.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.VideoSettingPhotoModeFragmentBinding;
import net.brinelia.cuavgs.module.flight.view.MyPopup;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

public final class VideoSettingPhotoModeFragment extends BaseFragment<VideoSettingPhotoModeFragmentBinding> {

    /**
     * Popup entries; replaced by the morePhoto_pic string array once the view is created.
     */
    private List<String> items = new ArrayList<>();
    private MyPopup mPopup;

    @Override
    protected int layoutId() {
        return R.layout.video_setting_photo_mode_fragment;
    }

    @Override
    protected void initDataBindingListener(VideoSettingPhotoModeFragmentBinding binding) {
        super.initDataBindingListener(binding);

        binding.selectPicNum.setOnClickListener(view -> showPopup(binding.selectPicNum));

        binding.selectPicMode.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            // Any mode other than morePic greys out the count picker and stops it reacting to
            // taps.
            if (checkedId != R.id.morePic) {

                binding.selectPicNum.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_gray));
                binding.selectPicNum.setClickable(false);
            }else {
                binding.selectPicNum.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_light));
                binding.selectPicNum.setClickable(true);
            }
        });
    }

    @Override
    protected void onViewCreatedEach(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);

        items = FileUtils.getStringsArray(requireContext(), R.array.morePhoto_pic);
        // Clears clickability so the count picker stays inert until the radio listener turns it on
        // for morePic.
        requireBinding().selectPicNum.setClickable(false);
    }

    /**
     * Builds a new popup on each call, 1.5 times the anchor's width and 200 high, and shows it
     * shifted up by the anchor's height; for example, a 100-pixel-high anchor puts it 100 pixels
     * higher.
     */
    private void showPopup(View view) {
        DisplayMetrics display = getDisplayMetrics();
        mPopup = new MyPopup(requireActivity(),
                display.widthPixels,
                display.heightPixels,
                onItemClickListener,
                items,
                (int) (view.getWidth() * 1.5), 200);
        mPopup.show(view, 0, -view.getHeight());
    }

    /**
     * Writes the chosen entry into selectPicNum by its position in items, then closes the popup
     * that showPopup created, so showPopup must already have run.
     */
    private final AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {

        View findViewById = getView().findViewById(R.id.selectPicNum);
        ViewUtils.setTextView((TextView) findViewById, items.get(position));

        mPopup.dismiss();
    };
}
