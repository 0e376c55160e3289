/*
 * A clickable text span drawn in primary_dark. When tapped, it reads one of two privacy-text
 * assets, chosen by the language code, and shows the full text in a dialog with an OK button.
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

public final class LoginPrivacyClickableSpan extends ClickableSpan {
    private final Context context;
    private final String language;

    public LoginPrivacyClickableSpan(Context context, String language) {
        this.context = context;
        this.language = language;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.primary_dark));
    }

    @Override
    public void onClick(View widget) {
        try {
            StringBuilder privacyTxt = new StringBuilder();
            BufferedReader reader;
            // This compares against the bare language code of Locale.SIMPLIFIED_CHINESE, which is
            // "zh". So "zh" selects the first asset, while "zh-CN" or "en" select the second.
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                // InputStreamReader without a charset decodes with the platform default charset.
                reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("隐私条款.txt")));
            } else {
                reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("隐私条款英文.txt")));
            }
            try {
                String line = reader.readLine();
                while (line != null) {
                    // readLine strips line terminators, so each line gets "\n" back. The text
                    // therefore ends with a trailing newline.
                    privacyTxt.append(line).append("\n");
                    line = reader.readLine();
                }
            } finally {
                // The reader is closed in finally, so it is released even when reading fails.
                reader.close();
            }
            // The title and cancel text are empty, and both callbacks are empty, so pressing
            // either button triggers no further work here.
            DialogUtils.showDefaultDialog(context, "", privacyTxt.toString(), context.getString(R.string.ok), "", new DialogUtils.DialogImp() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onOk() {

                }
            });
        } catch (Exception e) {
            // Any failure, such as a missing asset or a read error, is rethrown unchecked from
            // onClick.
            throw new RuntimeException("The exception was not processed", e);
        }
    }
}
