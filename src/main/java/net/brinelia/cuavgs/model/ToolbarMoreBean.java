/*
 * Holds toolbar data like ToolbarBean, plus a listener for a "more" button. Lombok generates the
 * constructors and accessors.
 */
package net.brinelia.cuavgs.model;

import android.view.View;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class ToolbarMoreBean {

    private CharSequence tvTitle;

    private View.OnClickListener ivToolbarReturnOnClickListener;

    private View.OnClickListener ivToolbarMoreClickListener;

}
