/*
 * Shows a list of strings in a popup window: an item tap goes to the caller's listener, and a
 * touch released below or beside the list panel dismisses the popup. The constructor stores the
 * sizes and items, then calls iniPopup to find and size the panel and list, then setPopup to size
 * the window, set focus and background, add the touch handler and attach the adapter. setPopup
 * uses the list view found by iniPopup, so this order is required. Each show method toggles: it
 * dismisses a popup that is showing, otherwise it shows it.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopup;

/**
 * Descrip :列表弹窗
 */

public class MyPopup extends BasePopup {
    private LinearLayout linearLayout;
    private AdapterView.OnItemClickListener onItemClickListener;
    private List<String> items;
    private ListView listView;
    /**
     * Uses a default window size of 200 x 500 px.
     */
    public MyPopup(Activity activity, int width, int height, AdapterView.OnItemClickListener onItemClickListener, List<String> items) {
        this(activity, width, height, onItemClickListener, items, 200, 500);
    }

    public MyPopup(Activity activity, int width, int height, AdapterView.OnItemClickListener onItemClickListener, List<String> items, int popupWidth, int popupHeight) {
        super(activity);
        // width and height size the inner list panel, while popupWidth and popupHeight size the
        // window itself.
        this.width = width;
        this.height = height;
        this.popupWidth = popupWidth;
        this.popupHeight = popupHeight;
        this.onItemClickListener = onItemClickListener;
        this.items = items;
        iniPopup();
        setPopup();
    }

    @Override
    protected void iniPopup() {
        super.iniPopup();

        linearLayout = mPopup.findViewById(R.id.layout_popup);
        listView = mPopup.findViewById(R.id.list_popup);
        listView.setOnItemClickListener(onItemClickListener);
        // The cast requires the panel's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        linearLayout.setLayoutParams(layoutParams);

    }

    @Override
    public void setPopup() {
        super.setPopup();

        // A zero in either dimension makes the window wrap its content in both dimensions.
        if (popupWidth == 0 || popupHeight == 0) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(popupWidth);
            setHeight(popupHeight);
        }
        setFocusable(true);
        // The window background is translucent black with alpha 0x33.
        setBackgroundDrawable(new ColorDrawable(0x33000000));
        mPopup.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int linear_bottom = linearLayout.getBottom();
                int linear_left = linearLayout.getLeft();
                int linear_right = linearLayout.getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();
                // Only the panel's bottom, left and right edges are tested, and only on finger
                // release. Returning false lets the touch continue to the views underneath.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > linear_bottom || x < linear_left || x > linear_right) {
                        dismiss();
                    }
                }
                return false;
            }
        });

        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // items must be non-null, because the adapter reads it directly on every call.
                return items.size();
            }

            @Override
            public String getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Every row reports id 0; taps are told apart by their position.
                return 0;
            }

            // The row's TextView is kept as the view tag, so recycled rows skip findViewById.
            TextView itemNameTv;

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.popup_item_tv, null);
                    itemNameTv = convertView.findViewById(R.id.tvTrmlRemark);
                    convertView.setTag(itemNameTv);
                } else {
                    itemNameTv = (TextView) convertView.getTag();
                }
                itemNameTv.setText(getItem(position));
                return convertView;
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.maps_flight_type_pop;
    }

    @Override
    public void show(View anchor) {
        // The default placement uses left gravity, offset horizontally by the margin_left
        // dimension.
        show(anchor, Gravity.LEFT, (int) activity.getResources().getDimension(R.dimen.margin_left), 0);
    }

    /**
     * 在指定位置展示弹出窗
     */
    public void show(View anchor, int gravity, int xOff, int yOff) {
        super.show(anchor);

        // Calling this a second time while the popup is visible hides it instead of showing it
        // again.
        if (isShowing()) {
            dismiss();// 防止多次点击popwindow重复显示
        } else {
            showAtLocation(anchor, gravity, xOff, yOff);
        }
    }

    /**
     * 相对于目标控件的位置
     */
    public void show(View anchor, int xOff, int yOff) {
        super.show(anchor);

        if (isShowing()) {
            dismiss();// 防止多次点击popwindow重复显示
        } else {
            // Positions the popup as a drop-down below the anchor, shifted by the given offsets.
            showAsDropDown(anchor, xOff, yOff); // 相对目标控件偏移显示
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
