package net.brinelia.cuavgs.module.qrcode.view;

import static net.brinelia.cuavgs.module.qrcode.model.QrCodeConst.QR_CODE_RESULT_CID;
import static net.brinelia.cuavgs.module.qrcode.model.QrCodeConst.QR_CODE_RESULT_SUCCESS;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.camera.CameraManager;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.QrCodeActivityBinding;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.team.view.TeamTrmlInfoFragment;

public final class QrCodeActivity
        extends BaseActivity<QrCodeActivityBinding> {

    private boolean lightOff = true;

    //触发放大功能的时间值
    private long firstTime = 0;

    private boolean bindTeamTrml;

    private CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Matcher m = Pattern.compile("\\u0004").matcher(result);
            String nonUnicodeStr = m.replaceAll("").trim();
            if(nonUnicodeStr.length() == 20) {
                if (Objects.nonNull(getIntent().getExtras())) {
                    bindTeamTrml = true;
                } else {
                    bindTeamTrml = false;
                }
                if (!bindTeamTrml) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(QR_CODE_RESULT_SUCCESS, true);
                    bundle.putString(QR_CODE_RESULT_CID, nonUnicodeStr);
                    toQrCodeResultActivity(bundle);
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("trmlCid", nonUnicodeStr);
                    intent.setClass(QrCodeActivity.this, TeamTrmlInfoFragment.class);
                    intent.putExtras(bundle);
                    setResult(1000, intent);
                    finish();
                }
            } else {
                onAnalyzeFailed();
            }
        }

        @Override
        public void onAnalyzeFailed() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(QR_CODE_RESULT_SUCCESS, false);
            toQrCodeResultActivity(bundle);
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.qr_code_activity;
    }

    @Override
    protected void onCreateDataBindingAfter(Bundle savedInstanceState) {
        super.onCreateDataBindingAfter(savedInstanceState);
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.qr_code_frame);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.flQrCodeScanner, captureFragment).commit();
    }

    @Override
    protected void initDataBindingProperties(QrCodeActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getString(R.string.qr_code_bind_trml), view -> finish()));
    }

    @Override
    protected void initDataBindingListener(QrCodeActivityBinding binding) {
        binding.openLight.setOnClickListener(v -> openLight(lightOff));
        binding.flQrCodeScanner.setOnClickListener(v -> setZoom());
        binding.ivClose.setOnClickListener(v -> finish());
    }

    private void setZoom() {
        //用来判断两次点击的间隔
        long currentTime = System.currentTimeMillis();
        //当两次点击的间隔时间小于500毫秒时 执行方法当两次点击的时间间隔大于500毫秒时 把当前的事件赋值给第一次点击的时间
        if (currentTime - firstTime > 500) {
            //把当前系统时间的值赋值给firstTime
            firstTime = currentTime;
        } else {
            Camera camera = CameraManager.get().getCamera();
            Camera.Parameters params = camera.getParameters();
            int action;
            if (params.getZoom() == params.getMaxZoom() - 30) {
                action = 0;
            } else {
                action = Math.max(0, params.getMaxZoom() - 30);
            }
            params.setZoom(action);
            camera.setParameters(params);
        }
    }

    /**
     * 开启闪光灯
     */
    private void openLight(boolean enable) {
        try {
            CodeUtils.isLightEnable(enable);
            this.lightOff = !enable;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toQrCodeResultActivity(Bundle bundle) {
        startActivity(QrCodeResultActivity.class, bundle, Intent.FLAG_ACTIVITY_NO_HISTORY);
    }
}
