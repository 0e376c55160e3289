/*
 * Holds the feedback form's content, its length and the contact text as observable values. verify
 * checks them in order and returns the string resource id of the first failed rule's message, or 0
 * when every rule passes.
 */
package net.brinelia.cuavgs.module.main.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

import lombok.Getter;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.Verification;

/**
 * 意见反馈视图模型
 */
public final class FeedbackViewModel extends ViewModel implements Verification {

    /**
     * 反馈内容
     */
    @Getter
    private final MutableLiveData<CharSequence> content = new MutableLiveData<>();

    /**
     * 反馈内容长度
     */
    @Getter
    private final MutableLiveData<Integer> contentLength = new MutableLiveData<>();

    /**
     * 联系方式
     */
    @Getter
    private final MutableLiveData<CharSequence> contact = new MutableLiveData<>();

    @Override
    public int verify() {
        // The length comes from the separately kept contentLength, not from content itself; an
        // unset length counts as 0 and fails the minimum. The valid range is 10 to 720 inclusive.
        int length = Optional.ofNullable(contentLength.getValue()).orElse(0);
        if (length < 10) {
            return R.string.main_feedback_content_invalid_less;
        }
        if (length > 720) {
            return R.string.main_feedback_content_invalid_more;
        }
        // Contact is measured in UTF-8 bytes, not characters: 64 ASCII characters pass, but 22
        // Chinese characters take 66 bytes and fail. An unset contact passes.
        int contactLength = Optional.ofNullable(contact.getValue())
                .map(value -> StandardCharsets.UTF_8.encode(value.toString()).remaining())
                .orElse(0);
        if (contactLength > 64) {
            return R.string.main_feedback_contact_invalid;
        }
        return 0;
    }

}
