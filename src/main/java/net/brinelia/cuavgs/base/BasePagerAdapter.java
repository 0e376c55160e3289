/*
 * Builds ViewPager pages with data binding: each instantiateItem inflates a fresh binding, runs
 * the subclass hooks, adds the root to the container and returns that root as the page key.
 * Because the key is the view itself, isViewFromObject compares by identity and destroyItem
 * removes the key as a View. Pages are never recycled, so every instantiation pays a full inflate.
 */
package net.brinelia.cuavgs.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter<T extends ViewDataBinding> extends PagerAdapter {

    private final Context mContext;
    private final LifecycleOwner mLifecycleOwner;

    public BasePagerAdapter(Context context, LifecycleOwner lifecycleOwner) {
        mContext = context;
        mLifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        T t = createAndInitDataBinding(container, position);
        container.addView(t.getRoot());
        // The returned root is the key that isViewFromObject and destroyItem receive later.
        return t.getRoot();
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the root view as the key.
        container.removeView((View) object);
    }

    private T createAndInitDataBinding(ViewGroup container, int position) {
        onCreateDataBindingBefore(position);
        // Inflated with attachToRoot false so that instantiateItem can add the root itself exactly
        // once.
        T t = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId(), container, false);
        initDataBindingProperties(t, position);
        initDataBindingListener(t, position);
        // Lets LiveData in the layout follow the owner given to the constructor.
        t.setLifecycleOwner(mLifecycleOwner);
        onCreateDataBindingAfter(position);
        return t;
    }

    protected final Context getContext() {
        return mContext;
    }

    protected final LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    protected void initDataBindingListener(T t, int position) {
    }

    protected void initDataBindingProperties(T t, int position) {
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    protected abstract int layoutId();

    protected void onCreateDataBindingAfter(int position) {
    }

    protected void onCreateDataBindingBefore(int position) {
    }
}
