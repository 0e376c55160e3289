// Stand-in for materialscrollbar AlphabetIndicator: the letter bubble of a scroll bar (not
// drawn by this stand-in).
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.view.View;

public class AlphabetIndicator extends View {

    public AlphabetIndicator(Context context) {
        super(context);
    }
}
