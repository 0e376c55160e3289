/*
 * Popup that lists strings in a ListView inside a content layout of a caller-given width and
 * reports picks through the supplied item click listener. The constructor stores width, listener
 * and items before calling iniPopup, which sizes the layout, and setPopup, which installs
 * dismissal on outside touches and an adapter that reads items. In landscape it sets immersive,
 * navigation-hiding flags on the popup view and reapplies them to the activity's decor view on
 * dismiss. Each show variant closes an already open popup instead of showing it again.
 */
package net.brinelia.cuavgs.module.maps.view;

import android.app.Activity;
import android.content.res.Configuration;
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
 * 用于添加自定义Popup
 */
@SuppressWarnings("ALL")
public class MyPopupNotBackGround extends BasePopup {
    private LinearLayout linearLayout;
    private ListView listView;
    private AdapterView.OnItemClickListener onItemClickListener;
    private List<String> items;

    public MyPopupNotBackGround(Activity activity, int width, AdapterView.OnItemClickListener onItemClickListener, List<String> items) {
        super(activity);
        this.width = width;
        this.onItemClickListener = onItemClickListener;
        this.items = items;
        //如果是横屏就隐藏底部导航栏
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            mPopup.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        iniPopup();
        setPopup();
    }

    @Override
    protected void iniPopup() {
        super.iniPopup();
        linearLayout = (LinearLayout) mPopup.findViewById(R.id.layout_popup);
        listView = (ListView) mPopup.findViewById(R.id.list_popup);
        listView.setOnItemClickListener(onItemClickListener);
        // The cast requires the content layout's parent to be a RelativeLayout. The constructor's
        // width is applied here, while the window itself wraps its content.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        relativeLayoutParams.width = width;
        relativeLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        linearLayout.setLayoutParams(relativeLayoutParams);
    }

    @Override
    public void setPopup() {
        super.setPopup();
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置Popup可获得焦点
        setFocusable(true);
        // ACTION_UP below, left of or right of linearLayout dismisses the popup, and the touch is
        // not consumed.
        mPopup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int y2 = linearLayout.getBottom();
                int x1 = linearLayout.getLeft();
                int x2 = linearLayout.getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > y2 || x < x1 || x > x2) {
                        //点击内容区域外时隐藏窗口
                        dismiss();
                    }
                }
                return false;
            }
        });
        listView.setAdapter(new BaseAdapter() {
            TextView itemNameTv;

            @Override
            public int getCount() {
                // The list passed to the constructor is read directly on each call rather than
                // copied into the adapter.
                return items.size();
            }

            @Override
            public String getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // A newly inflated row keeps its TextView in the tag, so recycled rows skip
                    // the findViewById lookup.
                    convertView = inflater.inflate(R.layout.popup_item_tv, null);
                    itemNameTv = (TextView) convertView.findViewById(R.id.tvTrmlRemark);//标题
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
    public void show(View anchor) {
        // Default placement is aligned to the start edge, shifted by the margin_left dimension, at
        // y 0.
        show(anchor, Gravity.START, (int) activity.getResources().getDimension(R.dimen.margin_left), 0);
    }

    public void show(View anchor, int gravity, int x, int y) {
        // super.show runs before the visibility check, so it is called on both the opening and the
        // closing call.
        super.show(anchor);
        if (isShowing()) {
            dismiss();
            return;
        }
        showAtLocation(anchor, gravity, x, y);
    }

    public void show(View anchor, int offsetX, int offsetY) {
        super.show(anchor);
        if (isShowing()) {
            dismiss();
            return;
        }
        showAsDropDown(anchor, offsetX, offsetY);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //如果是横屏就隐藏底部导航栏
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    protected int setLayout() {
        return R.layout.maps_flight_type_pop;
    }
}
