/*
 * A clickable span that, when tapped, reads a license text asset chosen by language and shows it
 * in a dialog with only an OK button. The language is fixed when the span is built: Simplified
 * Chinese selects the Chinese asset and any other value selects the English one.
 */
package net.brinelia.cuavgs.module.login.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.DialogUtils;

/**
 * 用户协议文字点击
 */
public final class LoginUserClickableSpan extends ClickableSpan {
    private final Context context;
    private final String language;

    public LoginUserClickableSpan(Context context, String language) {
        this.context = context;
        this.language = language;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Only the color is set, and the base drawing is not called, so no default link underline
        // is drawn here; the activity adds a separate UnderlineSpan.
        int color = ContextCompat.getColor(context, R.color.primary_dark);
        textPaint.setColor(color);
    }

    /**
     * 响应点击事件
     */
    @Override
    public void onClick(View widget) {
        //读取文件
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String inStr;
            BufferedReader bufferedReader;
            //如果是中文
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("用户许可协议.txt")));
            } else {
                //如果是英文
                bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("用户许可协议英文.txt")));
            }

            try {
                // readLine strips line terminators, so every line is rejoined with a newline and
                // the text always ends with one.
                while ((inStr = bufferedReader.readLine()) != null) {
                    stringBuilder.append(inStr).append("\n");
                }
            } finally {
                // Closing in finally releases the asset stream even when reading fails.
                bufferedReader.close();
            }

            // The dialog has an empty title and an empty cancel label, and both callbacks do
            // nothing.
            DialogUtils.showDefaultDialog(context,
                    "",
                    stringBuilder.toString(),
                    context.getString(R.string.ok),
                    "",
                    new DialogUtils.DialogImp() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onOk() {
                        }
                    });
        } catch (Exception e) {
            // Any failure in opening or reading the asset is rethrown unchecked from onClick.
            throw new RuntimeException("The exception was not processed", e);
        }

    }
}
