/*
 * Provides a popup window whose content is a data-binding layout, built lazily on the first show.
 * Every show override calls init, which inflates layoutId once, runs the subclass hooks in a fixed
 * order, shares the root's background with the popup and sets the root as content. The Context and
 * LifecycleOwner passed in are kept for that later inflation and for subclasses.
 */
package net.brinelia.cuavgs.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Optional;

public abstract class BasePopupWindow<T extends ViewDataBinding> extends PopupWindow {

    private final Context mContext;
    private final LifecycleOwner mLifecycleOwner;

    public BasePopupWindow(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        mContext = context;
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Layout resource inflated into T on the first show.
     */
    @LayoutRes
    protected abstract int layoutId();

    /**
     * Hooks run in this order: before, properties, listener, lifecycle owner set, then after; the
     * defaults do nothing.
     */
    protected void onCreateDataBindingBefore() {

    }

    protected void onCreateDataBindingAfter(T t) {

    }

    protected void initDataBindingProperties(T t) {

    }

    /**
     * The default listener closes the popup on a release outside the root's bounds; a subclass
     * that overrides this keeps that behaviour only by calling super.
     */
    protected void initDataBindingListener(T t) {
        View view = t.getRoot();
        // Dismiss when a touch is released outside the content's bounds
        view.setOnTouchListener((v, ev) -> {
            int top = view.getTop();
            int height = view.getBottom();
            int left = view.getLeft();
            int right = view.getRight();
            int downY = (int) ev.getY();
            int downX = (int) ev.getX();
            if ((ev.getAction() == MotionEvent.ACTION_UP)
                    && (downY < top || downY > height || downX < left || downX > right)) {
                dismiss();
            }
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // Claiming the down keeps the release coming here; the view still handles the down.
                v.onTouchEvent(ev);
                return true;
            }
            // Other actions return false, so the view's own onTouchEvent still runs, including for
            // a release that dismissed the popup.
            return false;
        });
    }

    /**
     * Each show variant builds the content first, because the popup has no content view until init
     * runs.
     */
    @Override
    public void showAtLocation(@NonNull View parent, int gravity, int x, int y) {
        init();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        init();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        init();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        init();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * Set before the binding is built, so later shows reuse the same content and the hooks run
     * once per window.
     */
    private boolean mInitialized;

    private void init(){
        if (mInitialized){
            return;
        }
        mInitialized = true;
        T dataBinding = createAndInitDataBinding(mContext, mLifecycleOwner);
        View root = dataBinding.getRoot();
        // A root background is also used for the popup; with none, the background set by the
        // PopupWindow constructor stays.
        Optional.ofNullable(root.getBackground()).ifPresent(this::setBackgroundDrawable);
        setContentView(root);
    }

    @NonNull
    private T createAndInitDataBinding(Context context, LifecycleOwner lifecycleOwner) {
        onCreateDataBindingBefore();
        // Inflated with no parent, so the root stays detached until setContentView.
        T dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                layoutId(), null, false);
        initDataBindingProperties(dataBinding);
        initDataBindingListener(dataBinding);
        dataBinding.setLifecycleOwner(lifecycleOwner);
        onCreateDataBindingAfter(dataBinding);
        return dataBinding;
    }

    protected final Context getContext() {
        return mContext;
    }

    protected final LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }
}
