/*
 * Hosts a web questionnaire in a WebView and bridges it to native features. The WebViewClient
 * blocks one fixed URL. The WebChromeClient shows JavaScript alerts as native dialogs and sends
 * file-input requests to a system image picker. The picker's result comes back through
 * onActivityResult and is handed to the stored page callback. The back key walks the WebView
 * history before leaving the screen, and page scripts can call getClient through the object
 * exposed as android.
 */
package net.brinelia.cuavgs.module.main.view;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.MainFeedbackActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.main.model.FeedbackViewModel;

@SuppressWarnings("all")
public final class MainFeedbackActivity extends BaseActivity<MainFeedbackActivityBinding> {

    // 文件选择器请求码
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and the picker
     * result; it is cleared after each delivery so the same callback is not answered again.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;


    //web配置
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            Logger.i("webdev", "拦截url:" + request.getUrl().toString());

            // Returning true cancels loading of exactly this URL string. Any other address, even
            // the same one without the trailing slash, goes to the default handling.
            if (request.getUrl().toString().equals("http://www.google.com/")) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

    };


    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            // The button has no listener because the alert is confirmed right below, so the page's
            // script continues without waiting for the dialog; setCancelable(false) still requires
            // a tap to close it.
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            builder.create().show();

            result.confirm();
            // Returning true tells the WebView that this client handled the alert, so no default
            // dialog is shown as well.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            Logger.i("webdev", "网页标题:" + title);

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Storing the callback and returning true commits to answering it later.
            // onActivityResultAboveL does that, passing null when nothing was picked.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.main_feedback_activity;
    }

    @Override
    protected void initDataBindingProperties(MainFeedbackActivityBinding binding) {
        binding.setToolbar(
                new ToolbarBean(
                        getText(R.string.main_feedback),
                        view -> finish()
                )
        );

        binding.wbFeedback.loadUrl("https://www.wenjuan.com/s/rqiiqaL/");

        // Exposes this activity to page scripts as window.android; only methods annotated with
        // @JavascriptInterface, here getClient, can be called from the page.
        binding.wbFeedback.addJavascriptInterface(this, "android");
        binding.wbFeedback.setWebChromeClient(webChromeClient);
        binding.wbFeedback.setWebViewClient(webViewClient);

        WebSettings webSettings = binding.wbFeedback.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every visit fetch the form from the network instead of reusing a
        // cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);

    }


    //调用安卓文件选择器方法
    private void openImageChooserActivity() {

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // Only images are offered, whatever accept types the page's file input asked for.
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), MainFeedbackActivity.FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                // A result with no pending callback is ignored, e.g. after the activity was
                // recreated and the field started out null again.
                if (null == uploadMessageAboveL) return;
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                }
                break;
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {

        if (requestCode != MainFeedbackActivity.FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;

        Uri[] results = null;

        // A cancelled or failed pick leaves results null, and that null is still delivered so the
        // page's file input gets an answer.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }

                }

                // A single data URI replaces any array built from ClipData, so a result carrying
                // both a data string and three clip items yields a one-element array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};

            }
        }

        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * 提交反馈信息
     */
    public void submitFeedback(View view) {

    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Logger.i("webdev", "是否有上一个页面:" + requireBinding().wbFeedback.canGoBack());
        // 是返回键，并且WebView可以返回

        if ((requireBinding()).wbFeedback.canGoBack() && keyCode == event.KEYCODE_BACK) {
            ((MainFeedbackActivityBinding) requireBinding()).wbFeedback.goBack();  // 返回网页上一页
            // Consuming the event keeps the activity open while web history remains; on the first
            // page the key falls through to the default handling, which can close the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * html调用客户端方法
     */
    @JavascriptInterface
    public void getClient(String content) {
        // WebView calls interface methods on a background thread, not the UI thread, so any view
        // work added here must be posted back.
        Logger.i("webdev", "html调用客户端:" + content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources when the screen is destroyed.
        requireBinding().wbFeedback.destroy();
    }

    /**
     * Each call fetches the activity-scoped model and adds another observer that keeps
     * contentLength at the UTF-8 byte size of content. For example, "ab" gives 2, three Chinese
     * characters give 9 and null gives 0.
     */
    private FeedbackViewModel getFeedbackViewModel() {
        FeedbackViewModel model = new ViewModelProvider(this)
                .get(FeedbackViewModel.class);
        model.getContent().observe(MainFeedbackActivity.this, charSequence -> {
            if (Objects.nonNull(charSequence)) {
                model.getContentLength().setValue(StandardCharsets.UTF_8.encode(charSequence.toString()).remaining());
            } else {
                model.getContentLength().setValue(0);
            }
        });

        return model;
    }
}
