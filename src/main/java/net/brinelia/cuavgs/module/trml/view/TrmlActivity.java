/*
 * Shows the user's list of terminals and lets them bind a new one, either by scanning a QR code or
 * by typing its CID. The grid adapter and a has-terminal flag both observe the shared terminal
 * list in ApplicationModel, and both observers are tied to this activity's lifecycle. bindTrml
 * picks the input route from whether the device has a back camera. Scanning first needs the camera
 * permission, requested with code 104 and completed in onRequestPermissionsResult, while a typed
 * CID is checked and passed straight to the result screen.
 */
package net.brinelia.cuavgs.module.trml.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.TrmlActivityBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.qrcode.view.QrCodeActivity;
import net.brinelia.cuavgs.module.qrcode.view.QrCodeResultActivity;
import net.brinelia.cuavgs.module.trml.adapter.TrmlAdapter;
import net.brinelia.cuavgs.utils.CameraUtil;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class TrmlActivity extends BaseActivity<TrmlActivityBinding> {

    @Override
    protected void initDataBindingProperties(TrmlActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getString(R.string.trml_my_trml), view -> finish()));
        binding.setHasTrml(getHasTrmlLiveData());

        TrmlAdapter adapter = new TrmlAdapter(this);
        binding.gvMyTrmlList.setAdapter(adapter);
        // The emitted list is not passed on; each change only calls notifyDataSetChanged on the
        // adapter.
        ApplicationModel.getInstance().getTrmlInfoList().observe(this, trmlInfoBeans -> adapter.notifyDataSetChanged());
    }

    private MutableLiveData<Boolean> getHasTrmlLiveData() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        ApplicationModel.getInstance().getTrmlInfoList().observe(this, trmlInfoBeans -> {
            // A null or empty list gives false and one or more entries gives true; the flag
            // reaches the layout through setHasTrml.
            if (Optional.ofNullable(trmlInfoBeans).filter(trmls -> !trmls.isEmpty()).isPresent()) {
                Optional.ofNullable(data).ifPresent(liveData -> data.setValue(true));
            } else {
                Optional.ofNullable(data).ifPresent(liveData -> data.setValue(false));
            }
        });
        return data;
    }

    @Override
    protected int layoutId() {
        return R.layout.trml_activity;
    }

    public void bindTrml(View view) {
        if (CameraUtil.hasBackFacingCamera(this)) {
            // With a back camera the user chooses between scanning and typing; without one, only
            // manual entry is offered.
            DialogUtils.showTrmlChoiceDialog(this, this::toQrCodeActivity, this::showEditTextDialog);
        } else {
            showEditTextDialog();
        }
    }

    private void showEditTextDialog() {
        DialogUtils.showEditTextDialog(this, getString(R.string.main_bind_trml_tv),
                getString(R.string.trml_cid_input_dialog_hint), "",
                this::requestBindTrml);
    }

    public void toQrCodeActivity() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivity(QrCodeActivity.class, Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else {
            // Request code 104 must match the check in onRequestPermissionsResult. NO_HISTORY
            // keeps the scanner out of the back stack once the user leaves it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 104);
        }
    }

    private void requestBindTrml(String cid) {
        // The CID must be exactly 20 characters after trimming. For example, a 20-character code
        // pasted with spaces around it passes and is sent trimmed, while 19 characters shows an
        // error toast.
        if (cid.trim().length() != 20) {
            ToastUtil.showShortToastN(this, R.string.trml_cid_input_error);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("success", true);
            bundle.putString("cid", cid.trim());
            startActivity(QrCodeResultActivity.class, bundle, Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104) {
            // The permission state is read again instead of from grantResults, and a grant opens
            // the scanner at once so the user need not tap again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showShortToastN(this, R.string.permission_CAMERA);
            } else {
                startActivity(QrCodeActivity.class, Intent.FLAG_ACTIVITY_NO_HISTORY);
            }
        }
    }
}
