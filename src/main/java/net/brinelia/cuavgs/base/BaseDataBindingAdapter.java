/*
 * Bridges ListView-style adapters to data binding: getView reuses the binding of a recycled row or
 * inflates a new one, then runs the subclass hooks in a fixed order and returns the binding's
 * root. Subclasses supply the layout and bind per-position data; the lifecycle owner passed in is
 * attached to every row binding.
 */
package net.brinelia.cuavgs.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Optional;

public abstract class BaseDataBindingAdapter<T extends ViewDataBinding> extends BaseAdapter {

    private final Context context;
    private final LifecycleOwner lifecycleOwner;

    protected Context getContext() {
        return context;
    }

    protected BaseDataBindingAdapter(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return createAndInitDataBinding(position, convertView, parent).getRoot();
    }

    @SuppressWarnings("unchecked")
    private T createAndInitDataBinding(int position, View convertView, ViewGroup parent) {
        // These hooks run on every getView call, including recycled rows, so a subclass must reset
        // all row state in them rather than assume a fresh view.
        onCreateDataBindingBefore(position);
        // A non-null convertView yields its existing binding; if it carries none, getBinding gives
        // null, map turns that into empty and a new binding is inflated with attachToRoot false so
        // the list attaches it.
        T t = Optional.ofNullable(convertView).map(DataBindingUtil::<T>getBinding).orElseGet(() -> (T) DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), parent, false));
        initDataBindingProperties(t, position);
        initDataBindingListener(t, position);
        t.setLifecycleOwner(lifecycleOwner);
        onCreateDataBindingAfter(position);
        return t;
    }

    protected void initDataBindingListener(T t, int position) {
    }

    protected abstract void initDataBindingProperties(T t, int position);

    protected abstract int layoutId();

    protected void onCreateDataBindingAfter(int position) {
    }

    protected void onCreateDataBindingBefore(int position) {
    }

}
