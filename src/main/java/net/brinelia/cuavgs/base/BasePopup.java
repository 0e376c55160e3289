/*
 * Base popup that inflates a subclass-chosen layout at construction and keeps it in mPopup;
 * setPopup installs it as the content view. Width, height and show are left for subclasses.
 */
package net.brinelia.cuavgs.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopup extends PopupWindow {

    protected int height;
    protected int popupHeight;
    protected int popupWidth;
    protected int width;
    protected Activity activity;
    protected LayoutInflater inflater;
    protected View mPopup;


    public BasePopup(Activity activity) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // setLayout runs from this constructor, before subclass fields are initialized, so it must
        // only return a layout id.
        mPopup = inflater.inflate(setLayout(), null);
    }

    /**
     * The constructor only inflates; nothing shows until this sets the content view.
     */
    protected void setPopup() {
        this.setContentView(mPopup);
    }

    protected void iniPopup() {

    }

    protected abstract int setLayout();

    public void show(View view) {

    }

}
