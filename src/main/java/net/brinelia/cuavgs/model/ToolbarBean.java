/*
 * Holds toolbar data: a title and a return-button listener. The String constructor sets only the
 * title and leaves the listener null.
 */
package net.brinelia.cuavgs.model;

import android.view.View;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
public final class ToolbarBean {

    @Getter
    @Setter
    private CharSequence tvTitle;

    @Getter
    @Setter
    private View.OnClickListener ivToolbarReturnOnClickListener;

    public ToolbarBean(final String tvTitle) {
        this.tvTitle = tvTitle;
    }
}
