/*
 * Shows an array of items as a list in a popup and passes taps to a listener from the caller. The
 * parent builds the binding on the first show; the overrides here fill the list adapter and attach
 * the listener during that build.
 */
package net.brinelia.cuavgs.base;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.BaseSelectPopupWindowBinding;

public final class BaseSelectPopupWindow<T> extends BasePopupWindow<BaseSelectPopupWindowBinding> {

    private final T[] items;
    private final AdapterView.OnItemClickListener onItemClickListener;

    public BaseSelectPopupWindow(Context context, LifecycleOwner lifecycleOwner, T[] items, AdapterView.OnItemClickListener onItemClickListener) {
        super(context,lifecycleOwner);
        this.items = items;
        this.onItemClickListener = onItemClickListener;
        // Touches outside the window are delivered to the popup, which can then dismiss.
        setOutsideTouchable(true);
    }

    @Override
    protected final int layoutId() {
        return R.layout.base_select_popup_window;
    }

    @Override
    protected void initDataBindingProperties(BaseSelectPopupWindowBinding baseSelectPopupWindowBinding) {
        super.initDataBindingProperties(baseSelectPopupWindowBinding);
        // ArrayAdapter shows each item's toString in the item layout, and this constructor needs
        // that layout's root to be a TextView.
        ArrayAdapter<T> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.base_select_popup_adapter, items);
        baseSelectPopupWindowBinding.listView.setAdapter(arrayAdapter);
    }

    @Override
    protected void initDataBindingListener(BaseSelectPopupWindowBinding baseSelectPopupWindowBinding) {
        super.initDataBindingListener(baseSelectPopupWindowBinding);
        // The listener gets the tapped position, an index into items.
        baseSelectPopupWindowBinding.listView.setOnItemClickListener(onItemClickListener);
    }
}
