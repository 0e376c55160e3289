/*
 * Binds mission action entries into RecyclerView rows, each showing a title, an optional numeric
 * value with its unit, and a yaw seek bar. The adapter only inflates the row layout. ViewHolder
 * sizes the row and the seek bar from the window width once, fills the texts in setData, and
 * attaches its own click and seek listeners when the entry carries an action type. A SETYAW row
 * toggles the seek bar, whose progress is echoed into the value text, while a WAIT row opens a
 * time dialog.
 */
package net.brinelia.cuavgs.module.maps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.adapter.BaseViewHolder;
import net.brinelia.cuavgs.base.adapter.RecyclerArrayAdapter;
import net.brinelia.cuavgs.module.maps.bean.MissionActionBean;
import net.brinelia.cuavgs.module.maps.ui.MapsMissionItemActionFragment;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

/**
 * @file MapsMissionActionAdapter
 * @brief Maps任务项任务动作信息adapter
 **/
public final class MapsMissionActionAdapter extends RecyclerArrayAdapter<MissionActionBean> {

    /**
     * Used for inflation in OnCreateViewHolder.
     */
    private final Context mContext;

    /**
     * 构造函数
     *
     * @param context context
     */
    public MapsMissionActionAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public ViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent still supplies layout params.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.maps_mission_action_adapter, viewGroup, false));
    }

    /**
     * @file MapsMissionActionAdapter.java
     * @brief 任务动作
     **/
    public final static class ViewHolder extends BaseViewHolder<MissionActionBean>
            implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

        /**
         * Read once per holder from ViewUtils; only the width is used for sizing.
         */
        private final int widthPixels; //屏幕宽度
        private final int heightPixels; //屏幕高度
        private RelativeLayout rootView;
        private TextView actionTitle, actionValue, unitType;
        private SeekBar actionYawBar;
        private MissionActionBean mData;
        /**
         * Action type of the bound entry, read by onClick to choose between the yaw toggle and the
         * wait dialog.
         */
        private MapsMissionItemActionFragment.ItemActionType type;

        public ViewHolder(View itemView) {
            super(itemView);
            widthPixels = ViewUtils.getWindowWidthOrHeight(getContext(), true);
            heightPixels = ViewUtils.getWindowWidthOrHeight(getContext(), false);
            rootView = itemView.findViewById(R.id.rootView);
            actionTitle = itemView.findViewById(R.id.actionTitle);
            actionValue = itemView.findViewById(R.id.actionValue);
            unitType = itemView.findViewById(R.id.unitType);
            actionYawBar = itemView.findViewById(R.id.actionYawBar);

            //保证列表子项样式
            ViewGroup.LayoutParams layoutParams = rootView == null ? null : rootView.getLayoutParams();
            // Row width is 43% of the window width, e.g. 1920 px gives (int) 825.6 = 825 px. Each
            // view access here is null-guarded in case the layout lacks that id.
            if (layoutParams != null) layoutParams.width = (int) (widthPixels * 0.43);
            if (rootView != null) rootView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams yawBarLayoutParams = actionYawBar == null ? null : actionYawBar.getLayoutParams();
            // The seek bar is 40% of the window width, e.g. 768 px on a 1920 px window, a little
            // narrower than its row.
            if (yawBarLayoutParams != null) yawBarLayoutParams.width = (int) (widthPixels * 0.4);
            if (actionYawBar != null) actionYawBar.setLayoutParams(yawBarLayoutParams);
        }

        @Override
        public void setData(MissionActionBean data) {
            super.setData(data);
            this.mData = data;
            if (actionTitle != null) actionTitle.setText(data.getTitle());

            // A negative value clears the value and unit views.
            if (data.getValue() >= 0) {
                // Zero is still shown, e.g. value 0 displays "0" with its unit; only negative
                // values blank the views.
                if (actionValue != null) actionValue.setText(String.valueOf(data.getValue()));
                if (unitType != null) unitType.setText(data.getUnit());
            } else {
                if (actionValue != null) actionValue.setText("");
                if (unitType != null) unitType.setText("");
            }

            //如果需要点击事件就设置监听
            type = data.getItemActionType();
            // Entries without an action type get no listeners here.
            if (type != null) {
                if (rootView != null) rootView.setOnClickListener(this);
                if (actionYawBar != null) actionYawBar.setOnSeekBarChangeListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rootView) {
                if (type == MapsMissionItemActionFragment.ItemActionType.SETYAW) {
                    // Toggles the seek bar between VISIBLE and GONE through AnimationUtils; any
                    // state other than GONE, including INVISIBLE, counts as shown and gets hidden.
                    if (actionYawBar.getVisibility() == View.GONE)
                        AnimationUtils.isVisibility(actionYawBar, View.VISIBLE);
                    else AnimationUtils.isVisibility(actionYawBar, View.GONE);
                } else if (type == MapsMissionItemActionFragment.ItemActionType.WAIT) {
                    //等待
                    DialogUtils.showTimeDialog(getContext());
                }
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            // Only the displayed value text follows the slider, e.g. progress 45 shows "45"; the
            // bound MissionActionBean is not changed here.
            if (actionValue != null) actionValue.setText(String.valueOf(progress));
        }

        /**
         * Required by the listener interface; the start and stop of touch tracking need no
         * handling.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
