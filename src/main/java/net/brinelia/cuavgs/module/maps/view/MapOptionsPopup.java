/*
 * Popup with up to three option rows that either picks a map type (standard or satellite) or, in
 * the other mode, shows a flight lock icon on the first row. The constructor stores its arguments
 * before calling iniPopup and setPopup, because both read those fields. iniPopup binds the rows
 * and images from mPopup, and setPopup sizes the window and installs dismissal on outside touches.
 * show toggles, so a call while the popup is visible closes it.
 */
package net.brinelia.cuavgs.module.maps.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopup;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

/**
 * 地图类型选择
 */
public class MapOptionsPopup extends BasePopup {
    private LinearLayout map_Options_rootview;
    private View.OnClickListener onClickListener;
    private boolean isMapType;
    private Activity activity;
    private ImageView option_1_iv;
    /**
     * Lock state code: 0 and 1 show the unlocked icon, 2 shows the locked icon, and any other
     * value leaves the layout's own image.
     */
    private int isFlightLock;

    public MapOptionsPopup(Activity activity, View.OnClickListener onClickListener, boolean isMapType, int isFlightLock) {
        super(activity);
        this.activity = activity;
        this.isFlightLock = isFlightLock;
        this.onClickListener = onClickListener;
        this.isMapType = isMapType;
        iniPopup();
        setPopup();
    }

    @Override
    protected void iniPopup() {
        super.iniPopup();
        map_Options_rootview = (LinearLayout) mPopup.findViewById(R.id.map_Options_rootview);
        option_1_iv = (ImageView) mPopup.findViewById(R.id.option_1_iv);
        LinearLayout option_1_ll = (LinearLayout) mPopup.findViewById(R.id.option_1);
        LinearLayout option_2_ll = (LinearLayout) mPopup.findViewById(R.id.option_2);
        LinearLayout option_3_ll = (LinearLayout) mPopup.findViewById(R.id.option_3);
        ImageView option_2_ll_iv = (ImageView) mPopup.findViewById(R.id.option_2_iv);
        TextView option_1_ll_titlte_tv = (TextView) mPopup.findViewById(R.id.option_1_tv);
        TextView option_2_ll_titlte_tv = (TextView) mPopup.findViewById(R.id.option_2_tv);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // All three rows share one listener, so the caller tells them apart by the clicked view's
        // id.
        option_1_ll.setOnClickListener(onClickListener);
        option_2_ll.setOnClickListener(onClickListener);
        option_3_ll.setOnClickListener(onClickListener);
        if (isMapType) {
            AnimationUtils.isVisibility(option_3_ll, View.GONE);//地图类型模式隐藏第三个选项
            AnimationUtils.isVisibility(option_1_ll_titlte_tv, View.VISIBLE);//显示标准文字
            AnimationUtils.isVisibility(option_2_ll_titlte_tv, View.VISIBLE);//显示卫星文字
            ViewUtils.setTextView(option_1_ll_titlte_tv, activity.getResources().getString(R.string.Type_standard));
            option_1_iv.setImageResource(R.drawable.maps_type_standard_ic);
            option_2_ll_iv.setImageResource(R.drawable.maps_type_satellite_ic);
            ViewUtils.setTextView(option_2_ll_titlte_tv, activity.getResources().getString(R.string.Type_satellite));
        } else {
            switch (isFlightLock) {
                case 0://显示解锁图标
                case 1:
                    option_1_iv.setImageResource(R.drawable.maps_airplane_unlocked_btn);
                    break;
                case 2://显示锁定图标
                    option_1_iv.setImageResource(R.drawable.maps_airplane_locked_btn);
                    break;
            }
        }
    }

    /**
     * Replaces the first row's icon after construction; option_1_iv is only assigned once iniPopup
     * has run.
     */
    public void setImage(int image) {
        option_1_iv.setImageResource(image);
    }


    @Override
    protected void setPopup() {
        super.setPopup();
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置Popup可获得焦点
        setFocusable(true);
        // Touch coordinates are compared with the root layout's edges. On ACTION_UP, a point below
        // its bottom or left or right of it dismisses the popup, while points above its top are
        // not tested. Returning false leaves the event unconsumed.
        mPopup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int y2 = map_Options_rootview.getBottom();
                int x1 = map_Options_rootview.getLeft();
                int x2 = map_Options_rootview.getRight();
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
    }

    @Override
    public void show(View anchor) {
        // Repeated calls act as a toggle: an open popup is closed and is not reopened.
        if (isShowing()) {
            dismiss();
            return;
        }
        super.show(anchor);
        // Shown directly below the anchor with no offset.
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected int setLayout() {
        return R.layout.maps_options_popup;
    }
}
