/*
 * Edits one item of the shared mission held by FlightActivity, or the defaults applied to every
 * item, and pushes each edit straight back into MissionProxy. It opens on the item index passed in
 * the activity intent, and the top radio group switches between the all-items page and the
 * single-item page. A focus listener records which text field the user is in, and afterTextChanged
 * sends the parsed number to the matching MissionProxy update. Some updates return a new current
 * index, so currentNum and maxCount are refreshed after them. Loiter and landing values travel
 * through activity-scoped ViewModel LiveData; for a PX4-only fixed-wing LOITER_TO_ALT item,
 * changes to them redraw the loiter point, which is the second-to-last item, around the last item.
 */
package net.brinelia.cuavgs.module.maps.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.MapsMissionItemInfoEditorFragmentBinding;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.mission.MissionItemType;
import net.brinelia.cuavgs.module.maps.mission.MissionProxy;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.module.maps.view.MyPopupNotBackGround;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 航点编辑界面
 */
public class MapsMissionItemInfoEditorFragment extends BaseFragment<MapsMissionItemInfoEditorFragmentBinding> implements RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, TextWatcher, View.OnFocusChangeListener {
    /**
     * Static index into missionItemProxies of the item on screen; speed and transition updates may
     * replace it with the index MissionProxy returns.
     */
    public static int currentNum;        //当前航点编号
    private boolean isSingleCheck;       //当前的UI是否是单航点的
    /**
     * Upper bound for switchItem, taken from the item list size once the view is created and again
     * after each update that returns a new index.
     */
    public static int maxCount = -1;     //最大航点数量，编辑过程中数量可能变化
    private MissionItemProxy currentItem;//当前MissionItemProxy
    private List<MissionItemProxy> missionItemProxies; //当前的全部航点
    private MissionProxy missionProxy;
    private ArrayList<String> missionActionArray;  //任务结束的类型
    private ArrayList<String> vtolTransitionArray;  //VTOL转换的类型
    private MyPopupNotBackGround missionFinishPopup, vtolTransitionPopup;
    private Sp flightConfigSp;
    /**
     * Null until some watched field first gains focus, so afterTextChanged ignores text set before
     * that.
     */
    private EditTextType currentType;
    /**
     * Set in onViewCreatedEach when MapUtils.takeoffIndex finds an item; combined with currentNum
     * == 0 it hides the loiter switch, the VTOL transition row and the loiter-time toggle for item
     * 0.
     */
    private boolean hasTakeoff;

    /**
     * One-shot timer: the task sets delayFlag after 500 ms and cancels the timer, so it never
     * fires again for this fragment instance.
     */
    private Timer mTimer = new Timer();
    /**
     * The loiter radius, turn direction, land course, land slope and loiter-height slope handlers
     * only move the loiter point or recompute the slope once this is true, so values set in the
     * first 500 ms after binding setup do not reshape the landing pattern.
     */
    private boolean delayFlag;  //延时500毫秒的标志
    private TimerTask delayTask = new TimerTask() {
        @Override
        public void run() {
            delayFlag = true;
            mTimer.cancel();
        }
    };
    /**
     * Set when a height change recalculates the slope. The next landSlope call only clears it and
     * returns without moving the loiter point.
     */
    private boolean onlyChangeSlope;//只改变了斜率

    @Override
    protected int layoutId() {
        return R.layout.maps_mission_item_info_editor_fragment;
    }

    @Override
    protected void initDataBindingProperties(MapsMissionItemInfoEditorFragmentBinding binding) {
        // Starts the 500 ms window that ends by setting delayFlag.
        mTimer.schedule(delayTask, 500);
        binding.setVm(getFlightMissionItemInfoViewModel());
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        flightConfigSp = SpHelper.getFlightConfigSp(requireContext());
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        // All edits go through the static MissionProxy of FlightActivity; sumLength and sumTime
        // for the header come from the same object.
        missionProxy = FlightActivity.missionProxy;
        missionItemProxies = missionProxy.getItem();
        maxCount = missionItemProxies.size();
        Bundle bundle = requireActivity().getIntent().getExtras();
        // Bundle.getInt gives 0 for a missing key, so -1 comes only from a null extras bundle.
        int index = bundle == null ? -1 : bundle.getInt("index");
        if (index == -1 || maxCount == -1) {
            //索引不正确直接finish
            Bundle bundleToast = new Bundle();
            // Uses the "ServiceEventMsg" key, not the "EventMsg" key read by onEventMAIN here,
            // then closes the host activity.
            bundleToast.putString("ServiceEventMsg", "ShowToast");
            bundleToast.putInt("showToastID", R.string.toast_warn_log);
            EventBus.getDefault().post(bundleToast);
            Optional.ofNullable(getActivity()).ifPresent(FragmentActivity::finish);
            return;
        }
        missionActionArray = FileUtils.getStringsArray(requireContext(), R.array.missionAction);
        vtolTransitionArray = FileUtils.getStringsArray(requireContext(), R.array.vtolTransition);
        // currentNum must equal index before setItemInfo, because setItemInfo reads the loiter
        // values through currentNum.
        currentNum = index;
        binding.lengthTime.routeLength.setText(MathUtils.mFromKm(missionProxy.sumLength));
        binding.lengthTime.routeTime.setText(MathUtils.dataSwitching(missionProxy.sumTime));
        if (MapUtils.takeoffIndex(missionItemProxies) != -1) {
            hasTakeoff = true;
        }
        setItemInfo(index);
    }

    @Override
    public void onEventMAIN(Bundle bundle) {
        super.onEventMAIN(bundle);
        String msg = bundle.getString("EventMsg");
        if (msg == null) return;
        switch (msg) {
            case "updateFlightTime":
                requireBinding().lengthTime.routeTime.setText(MathUtils.dataSwitching(missionProxy.sumTime));
                break;
        }
    }

    @Override
    protected void initDataBindingListener(MapsMissionItemInfoEditorFragmentBinding binding) {
        super.initDataBindingListener(binding);
        // The popup is 65% as wide as the row, placed a third of the way across and two
        // row-heights above it.
        binding.universalPage.universalMissionActionLayout.setOnClickListener(v -> {
            //飞行结束后动作弹窗
            missionFinishPopup = new MyPopupNotBackGround(requireActivity(), (int) (v.getWidth() * 0.65), missionActionItemListener, missionActionArray);
            missionFinishPopup.show(v, v.getWidth() / 3, -v.getHeight() * 2);
        });
        // nextItem moves forward (isPre false) and preItem moves back.
        binding.missionSwitch.nextItem.setOnClickListener(v -> switchItem(false));
        binding.missionSwitch.preItem.setOnClickListener(v -> switchItem(true));
        //RadioGroup选择事件
        binding.missionSwitch.radioGroup.setOnCheckedChangeListener(this);
        //焦点时光标监听 更改某些字段的同时要更改其他相关的字段，通过该方法规定修改哪一个字段
        binding.universalPage.universalFlightSpeed.setOnFocusChangeListener(this);
        binding.universalPage.universalFlightHeight.setOnFocusChangeListener(this);
        binding.singlePage.flightHeighEt.setOnFocusChangeListener(this);
        binding.singlePage.flightSpeedEt.setOnFocusChangeListener(this);
        binding.singlePage.flightHoldTimeEt.setOnFocusChangeListener(this);

        binding.singlePage.singleTransitionLayout.setOnClickListener(v -> {
            vtolTransitionPopup = new MyPopupNotBackGround(requireActivity(), (int) (v.getWidth() * 0.65), vtolTransitionItemListener, vtolTransitionArray);
            vtolTransitionPopup.show(v, v.getWidth() / 3, -v.getHeight() * 2);
        });
        initLoiterListener(binding);
    }

    /**
     * Each observer is tied to this fragment's lifecycle, so setValue calls from setItemInfo reach
     * these handlers while the fragment is active.
     */
    private void initLoiterListener(MapsMissionItemInfoEditorFragmentBinding binding) {
        binding.getVm().getLoiterTimeSwitch().observe(this, this::loiterTime);    //盘旋开关
        binding.getVm().getLoiterTime().observe(this, s -> {
            // An empty string or a lone "." would make Double.parseDouble throw, so both are
            // skipped and the stored loiter time stays as it was.
            if (!TextUtils.isEmpty(s) && !s.equals(".")) {
                missionProxy.updateLoiterTime(currentNum, Double.parseDouble(s.toString()));
            }
        });   //盘旋时间
        binding.getVm().getLoiterHeight().observe(this, s -> loiterHeight(s, binding));  //盘旋高度
        binding.getVm().getLoiterRadius().observe(this, s -> loiterRadius(s, binding));  //盘旋半径
        binding.getVm().getLoiterTurnDirection().observe(this, s -> loiterTurnDirection(s, binding));//盘旋方向
        //降落航向改变
        binding.getVm().getLandCourse().observe(this, s -> landCourse(s, binding));
        //降落坡度改变
        binding.getVm().getLandSlope().observe(this, s -> landSlope(s, binding));
    }

    private FlightMissionItemInfoViewModel getFlightMissionItemInfoViewModel() {
        // Scoped to the activity, so every fragment of the same activity gets this same ViewModel
        // and the same LiveData values.
        return new ViewModelProvider(requireActivity()).get(FlightMissionItemInfoViewModel.class);
    }

    @Override
    public void onStartEach() {
        // The watchers added here are removed in onStopHandle; each start must pair with a stop,
        // or every keystroke would run the update twice.
        super.onStartEach();
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        //这些输入框改变时更新missionItem
        binding.universalPage.universalFlightSpeed.addTextChangedListener(this);
        binding.universalPage.universalFlightHeight.addTextChangedListener(this);
        binding.singlePage.flightHeighEt.addTextChangedListener(this);
        binding.singlePage.flightSpeedEt.addTextChangedListener(this);
        binding.singlePage.flightHoldTimeEt.addTextChangedListener(this);
    }

    @Override
    public void onStopHandle() {
        super.onStopHandle();
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        binding.universalPage.universalFlightSpeed.removeTextChangedListener(this);
        binding.universalPage.universalFlightHeight.removeTextChangedListener(this);
        binding.singlePage.flightHeighEt.removeTextChangedListener(this);
        binding.singlePage.flightSpeedEt.removeTextChangedListener(this);
        binding.singlePage.flightHoldTimeEt.removeTextChangedListener(this);
    }

    /**
     * 顶部RadioGroup变换事件
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Choosing the single page first runs focusUpdate, which moves focus off a speed field,
        // then recolours the two tabs so the chosen one uses primary_normal as its background.
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        if (i == R.id.universal) {
            isSingleCheck = false;
        } else {
            isSingleCheck = true;
            focusUpdate();
        }
        binding.missionSwitch.universal.setTextColor(ContextCompat.getColor(requireContext(), isSingleCheck ? R.color.primary_normal : R.color.text_light));
        binding.missionSwitch.universal.setBackgroundResource(isSingleCheck ? R.color.background_white : R.color.primary_normal);
        binding.missionSwitch.single.setTextColor(ContextCompat.getColor(requireContext(),
                isSingleCheck ? R.color.text_light : R.color.primary_normal));
        binding.missionSwitch.single.setBackgroundResource(isSingleCheck ? R.color.primary_normal : R.color.background_white);
        showUI();
    }

    /**
     * Makes one of three layouts visible, except for a PX4-only fixed-wing LAND item, where all
     * three are hidden; a LOITER_TO_ALT item on such an aircraft shows the landing-pattern layout
     * in place of the single-item parameters.
     */
    private void showUI() {
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        if (isSingleCheck) {
            //固定翼
            if (MavlinkConstant.isOnlyFixedWingAirCraftPX4() &&
                    (currentItem.itemInfo.getMissionItemType() == MissionItemType.LAND || currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT)) {
                if (currentItem.itemInfo.getMissionItemType() == MissionItemType.LAND) {
                    //进场点
                    AnimationUtils.isVisibility(binding.missionSingleLandingPatternLayout, View.GONE);
                    AnimationUtils.isVisibility(binding.missionSingleParameterLayout, View.GONE);
                    AnimationUtils.isVisibility(binding.missionUniversalParameterLayout, View.GONE);
                } else {

                    AnimationUtils.isVisibility(binding.missionSingleLandingPatternLayout, View.VISIBLE);
                    AnimationUtils.isVisibility(binding.missionSingleParameterLayout, View.GONE);
                    AnimationUtils.isVisibility(binding.missionUniversalParameterLayout, View.GONE);
                }
            } else {
                AnimationUtils.isVisibility(binding.missionSingleParameterLayout, View.VISIBLE);
                AnimationUtils.isVisibility(binding.missionSingleLandingPatternLayout, View.GONE);
                AnimationUtils.isVisibility(binding.missionUniversalParameterLayout, View.GONE);
            }
        } else {
            //多航点参数
            AnimationUtils.isVisibility(binding.missionUniversalParameterLayout, View.VISIBLE);
            AnimationUtils.isVisibility(binding.missionSingleLandingPatternLayout, View.GONE);
            AnimationUtils.isVisibility(binding.missionSingleParameterLayout, View.GONE);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Only gaining focus changes currentType; losing focus keeps the last value, so later
        // setText calls still go to that field's update.
        if (!b) return;
        if (view.getId() == R.id.universal_flightSpeed) {
            currentType = EditTextType.UNIVERSAL_SPEED;
        } else if (view.getId() == R.id.universal_flightHeight) {
            currentType = EditTextType.UNIVERSAL_HEIGHT;
        } else if (view.getId() == R.id.flightHeighEt) {
            currentType = EditTextType.SINGLE_HEIGHT;
        } else if (view.getId() == R.id.flightSpeedEt) {
            currentType = EditTextType.SINGLE_SPEED;
        } else if (view.getId() == R.id.flightHoldTimeEt) {
            currentType = EditTextType.HOLD_TIME;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (currentType == null) return;
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        //输入框为空的时候不要处理
        if (TextUtils.isEmpty(binding.universalPage.universalFlightSpeed.getText()) ||
                TextUtils.isEmpty(binding.universalPage.universalFlightHeight.getText()) ||
                TextUtils.isEmpty(binding.singlePage.flightHeighEt.getText()) ||
                TextUtils.isEmpty(binding.singlePage.flightSpeedEt.getText()) ||
                TextUtils.isEmpty(binding.singlePage.flightHoldTimeEt.getText()) ||
                editable.toString().equals(".")) {
            return;
        }
        switch (currentType) {
            case SINGLE_SPEED:    //单个速度输入框
                // updateSpeed can change which index the item sits at, so its result becomes
                // currentNum and maxCount is read again from the list size.
                currentNum = missionProxy.updateSpeed(currentNum, Double.parseDouble(binding.singlePage.flightSpeedEt.getText().toString()));
                maxCount = missionItemProxies.size();
                break;
            case SINGLE_HEIGHT:   //单个高度输入框
                missionProxy.updateHeight(currentNum, Double.parseDouble(binding.singlePage.flightHeighEt.getText().toString()));
                break;
            case UNIVERSAL_SPEED:  //多个速度输入框
                // The universal value becomes the new default for the mission and is also applied
                // to every item.
                missionProxy.defaultFlightSpeed = Double.parseDouble(binding.universalPage.universalFlightSpeed.getText().toString());
                currentNum = missionProxy.updateAllSpeed(currentNum, Double.parseDouble(binding.universalPage.universalFlightSpeed.getText().toString()));
                maxCount = missionItemProxies.size();
                break;
            case UNIVERSAL_HEIGHT:  //多个高度输入框
                missionProxy.defaultFlightHeight = Double.parseDouble(binding.universalPage.universalFlightHeight.getText().toString());
                missionProxy.updateAllHeight(Double.parseDouble(binding.universalPage.universalFlightHeight.getText().toString()));
                break;
            case HOLD_TIME:
                // Hold time is read as a whole number with Integer.parseInt, unlike the other
                // fields, which use Double.parseDouble.
                missionProxy.updateHoldTime(currentNum, Integer.parseInt(binding.singlePage.flightHoldTimeEt.getText().toString()));
                break;
            default:
                break;
        }
    }

    /**
     * Fills both pages from the item at index and pushes its loiter values into the ViewModel,
     * which runs the loiter observers. Negative height or speed shows as 0 and, because the
     * ternary widens to double, as "0.0": a height of -5.0 displays "0.0".
     */
    private void setItemInfo(int index) {
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        currentItem = missionItemProxies.get(index);
        double height = currentItem.itemInfo.getHeight();
        double speed = currentItem.itemInfo.getSpeed();
        int holdTime = currentItem.itemInfo.getWaitTime();
        binding.universalPage.universalFlightSpeed.setText(missionProxy.defaultFlightSpeed + "");//默认速度
        binding.universalPage.universalFlightHeight.setText(missionProxy.defaultFlightHeight + "");//默认相对高度
        binding.singlePage.flightHeighEt.setText((height > 0 ? height : 0) + "");    //相对高度
        binding.singlePage.flightSpeedEt.setText((speed > 0 ? speed : 0) + "");
        binding.singlePage.flightHoldTimeEt.setText(Math.max(holdTime, 0) + "");//悬停时间
        // The label shows the item's own number from itemInfo, which is not necessarily index.
        binding.missionNumTV.setText(getString(R.string.missionItemNum) + currentItem.itemInfo.getNum());
        // Each setValue here runs its observer in turn, for example loiterTime, which may rewrite
        // the item type between WAYPOINT and LOITER_TIME.
        binding.getVm().getLoiterTimeSwitch().setValue(missionItemProxies.get(currentNum).itemInfo.isLoiterSwitch());
        binding.getVm().getLoiterTime().setValue(missionItemProxies.get(currentNum).itemInfo.getLoiterTime() + "");
        // Loiter height and radius are not pushed for a PX4-only fixed-wing LAND item; the radius
        // is shown as its absolute value, so -80 displays "80.0".
        if (!(currentItem.itemInfo.getMissionItemType() == MissionItemType.LAND && MavlinkConstant.isOnlyFixedWingAirCraftPX4())) {
            binding.getVm().getLoiterHeight().setValue(missionItemProxies.get(currentNum).itemInfo.getLoiterHeight() + "");
            binding.getVm().getLoiterRadius().setValue(Math.abs(missionItemProxies.get(currentNum).itemInfo.getLoiterRadius()) + "");
        }
        // Course, distance and slope are computed from the last item and the item before it, so
        // this branch needs at least two items; each is formatted to one decimal with
        // Locale.ENGLISH so the strings parse back with Double.parseDouble.
        if (currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT && MavlinkConstant.isOnlyFixedWingAirCraftPX4()) {
            binding.getVm().getLoiterTurnDirection().setValue(missionItemProxies.get(currentNum).itemInfo.isLoiterTurn());
            binding.getVm().getLandCourse().setValue(String.format(Locale.ENGLISH, "%.1f", MapUtils.cutToLandCoordinate(missionItemProxies.get(missionItemProxies.size() - 1).getLatLong(), missionItemProxies.get(missionItemProxies.size() - 2).getLatLong(),
                    missionItemProxies.get(missionItemProxies.size() - 2).itemInfo.getLoiterRadius(), missionItemProxies.get(missionItemProxies.size() - 2).itemInfo.isLoiterTurn())));
            binding.getVm().getLandDistance().setValue(String.format(Locale.ENGLISH, "%.1f", MapUtils.cutLineLength(missionItemProxies.get(missionItemProxies.size() - 1).getLatLong(), missionItemProxies.get(missionItemProxies.size() - 2).getLatLong(), missionItemProxies.get(missionItemProxies.size() - 2).itemInfo.getLoiterRadius())));
            binding.getVm().getLandSlope().setValue(String.format(Locale.ENGLISH, "%.1f", MapUtils.glideSlope(missionItemProxies.get(missionItemProxies.size() - 1).getLatLong(), missionItemProxies.get(missionItemProxies.size() - 2).getLatLong(), missionItemProxies.get(missionItemProxies.size() - 2).itemInfo.getLoiterRadius(), missionItemProxies.get(missionItemProxies.size() - 2).itemInfo.getLoiterHeight())));
        }
        // The saved finish action is an index into missionAction, defaulting to entry 0, and is
        // written by missionActionItemListener.
        binding.universalPage.universalMissionActionTv.setText(missionActionArray.get(flightConfigSp.getInt("mission_finish_action", 0)));
        // On a PX4-only fixed-wing aircraft the finish-action row is disabled, so its popup cannot
        // be opened.
        if (MavlinkConstant.isOnlyFixedWingAirCraftPX4())
            binding.universalPage.universalMissionActionLayout.setEnabled(false);
        if (MavlinkConstant.isFixedWingAirCraft()) {
            //固定翼 隐藏悬停时间
            AnimationUtils.isVisibility(binding.singlePage.flightHoldRl, View.GONE);
        }
        if (MavlinkConstant.isVtolAirCraft()) {
            // No transition choice on the takeoff item or on the item at findLastMarkerIndexIncludingLand.
            if ((hasTakeoff && currentNum == 0) || currentNum == MapUtils.findLastMarkerIndexIncludingLand(missionItemProxies)) {
                AnimationUtils.isVisibility(binding.singlePage.singleTransitionLayout, View.GONE);
            } else {
                AnimationUtils.isVisibility(binding.singlePage.singleTransitionLayout, View.VISIBLE);
                // Transition code 0 shows blank, 3 shows array entry 1, and any other non-zero
                // code shows entry 2, which mirrors the 0/3/4 codes written by
                // vtolTransitionItemListener.
                if (currentItem.itemInfo.getTransition() == 0) {
                    binding.singlePage.singleTransitionTv.setText("");
                } else {
                    binding.singlePage.singleTransitionTv.setText(vtolTransitionArray.get(currentItem.itemInfo.getTransition() == 3 ? 1 : 2));
                }
            }
        } else {
            AnimationUtils.isVisibility(binding.singlePage.singleTransitionLayout, View.GONE);
        }
        if (hasTakeoff && currentNum == 0) {
            AnimationUtils.isVisibility(binding.singlePage.loiterSwitch, View.GONE);
        } else {
            AnimationUtils.isVisibility(binding.singlePage.loiterSwitch, View.VISIBLE);
        }
    }

    /**
     * Posts the item index and message on EventBus; switchItem uses it with "_False" for the item
     * being left and "_True" for the item reached.
     */
    public void updateItemBitmap(int position, String msg) {
        Bundle bundle = new Bundle();
        bundle.putInt("MissionItemIndex", position);
        bundle.putString("EventMsg", msg);
        EventBus.getDefault().post(bundle);
    }

    /**
     * 切换航点的时候进行的操作
     *
     * @param isPre true 上一个航点
     *              false 下一个航点
     */
    private void switchItem(boolean isPre) {
        // Stops at either end; for example, with maxCount 5 and currentNum 4, pressing next does
        // nothing.
        if (isPre && currentNum == 0) {
            return;    //是第一个了
        } else if (!isPre && currentNum == maxCount - 1) {
            return;    //是最后一个了
        }
        updateItemBitmap(currentNum, "UpdateMissionItem_bitmap_False");
        // If the neighbour is an item type MapUtils does not draw, the loops search on for the
        // nearest drawn item. Example: from 2, with item 3 undrawn and item 4 drawn, currentNum
        // becomes 4. If none is found, currentNum stays put and the same item is highlighted
        // again.
        if (!MapUtils.checkMissionItemDraw(missionItemProxies.get(isPre ? currentNum - 1 : currentNum + 1).itemInfo.getMissionItemType())) {
            //相邻航点不需要绘制时，跳到下一个需要绘制的航点
            if (isPre) {
                for (int i = currentNum - 1; i >= 0; i--) {
                    if (MapUtils.checkMissionItemDraw(missionItemProxies.get(i).itemInfo.getMissionItemType())) {
                        currentNum = i;
                        break;
                    }
                }
            } else {
                for (int i = currentNum + 1; i < maxCount; i++) {
                    if (MapUtils.checkMissionItemDraw(missionItemProxies.get(i).itemInfo.getMissionItemType())) {
                        currentNum = i;
                        break;
                    }
                }
            }
        } else {
            currentNum = isPre ? currentNum - 1 : currentNum + 1;
        }
        updateItemBitmap(currentNum, "UpdateMissionItem_bitmap_True");
        //判断当前的焦点 自动把另一个的同步过来
        focusUpdate();
        setItemInfo(currentNum);
        showUI();
    }

    /**
     * Moving focus from a speed field to its page's height field and then clearing it makes
     * onFocusChange set currentType to a height type. Later setText calls then reach updateHeight
     * or updateAllHeight, which return nothing, rather than the speed updates that reassign
     * currentNum and maxCount.
     */
    private void focusUpdate() {
        MapsMissionItemInfoEditorFragmentBinding binding = requireBinding();
        if (binding.universalPage.universalFlightSpeed.hasFocus()) {
            binding.universalPage.universalFlightHeight.requestFocus();
            binding.universalPage.universalFlightHeight.clearFocus();
        } else if (binding.universalPage.universalFlightHeight.hasFocus()) {
            binding.universalPage.universalFlightHeight.clearFocus();
        } else if (binding.singlePage.flightHeighEt.hasFocus()) {
            binding.singlePage.flightHeighEt.clearFocus();
        } else if (binding.singlePage.flightSpeedEt.hasFocus()) {
            binding.singlePage.flightHeighEt.requestFocus();
            binding.singlePage.flightHeighEt.clearFocus();
        }
    }

    //任务结束后动作的弹窗item点击事件
    private AdapterView.OnItemClickListener missionActionItemListener = (parent, view, position, id) -> {
        requireBinding().universalPage.universalMissionActionTv.setText(missionActionArray.get(position));
        flightConfigSp.put("mission_finish_action", position);
        missionFinishPopup.dismiss();
    };

    //VTOL转换类型的点击事件
    private AdapterView.OnItemClickListener vtolTransitionItemListener = (parent, view, position, id) -> {
        if (position == 0) {
            currentItem.itemInfo.setTransition(0);
            currentNum = missionProxy.updateTransition(currentNum, 0);
            requireBinding().singlePage.singleTransitionTv.setText("");
        } else if (position == 1) {
            currentItem.itemInfo.setTransition(3);
            currentNum = missionProxy.updateTransition(currentNum, 3);
            requireBinding().singlePage.singleTransitionTv.setText(vtolTransitionArray.get(position));
        } else {
            currentItem.itemInfo.setTransition(4);
            currentNum = missionProxy.updateTransition(currentNum, 4);
            requireBinding().singlePage.singleTransitionTv.setText(vtolTransitionArray.get(position));
        }
        maxCount = missionItemProxies.size();
        vtolTransitionPopup.dismiss();
    };

    /**
     * Re-reads currentItem from currentNum, then switches only WAYPOINT and LOITER_TIME items
     * between those two types, with the loiter flag set to match; other types, and item 0 when a
     * takeoff exists, are left unchanged.
     */
    private void loiterTime(boolean switchOn) {
        currentItem = missionItemProxies.get(currentNum);
        if (hasTakeoff && currentNum == 0) {
            return;
        }
        if (currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TIME || currentItem.itemInfo.getMissionItemType() == MissionItemType.WAYPOINT) {
            if (switchOn) {
                currentItem.itemInfo.setMissionItemType(MissionItemType.LOITER_TIME);
                currentItem.itemInfo.setLoiterSwitch(true);
            } else {
                currentItem.itemInfo.setMissionItemType(MissionItemType.WAYPOINT);
                currentItem.itemInfo.setLoiterSwitch(false);
            }
        }
    }

    private void loiterHeight(CharSequence s, MapsMissionItemInfoEditorFragmentBinding binding) {
        if (TextUtils.isEmpty(s) || s.equals(".")) return;
        double height = Double.parseDouble(s.toString());
        missionProxy.updateLoiterHeight(currentNum, height);
        // For a LOITER_TO_ALT item with at least three items, a new height also changes the glide
        // slope at the current distance.
        if (MavlinkConstant.isOnlyFixedWingAirCraftPX4() && missionItemProxies.size() > 2 &&
                currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT && delayFlag) {
            //自动更新降落坡度
            CharSequence landDistance = binding.getVm().getLandDistance().getValue();
            if (landDistance != null) {
                // Set before the slope setValue so that landSlope, running from that value, clears
                // the flag and returns instead of moving the loiter point.
                onlyChangeSlope = true;
                // Slope is atan(height / distance): height 50 over distance 500 gives about 0.0997
                // rad, shown as "5.7" degrees.
                double slope = Math.atan(height / Double.parseDouble(landDistance.toString()));
                binding.getVm().getLandSlope().setValue(String.format(Locale.ENGLISH, "%.1f", MapUtils.radiansToDegrees(slope)));
            }
        }
    }

    /**
     * Stores the new radius, then for a PX4-only fixed-wing LOITER_TO_ALT item redraws the
     * second-to-last item from the last item's position, the course, distance, this radius and the
     * turn direction, and passes false to updateLandingPattern.
     */
    private void loiterRadius(CharSequence s, MapsMissionItemInfoEditorFragmentBinding binding) {
        if (TextUtils.isEmpty(s)||s.equals(".")) return;
        missionProxy.updateLoiterRadius(currentNum, Double.parseDouble(s.toString()));
        if (MavlinkConstant.isOnlyFixedWingAirCraftPX4() && missionItemProxies.size() > 2 &&
                currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT && delayFlag) {
            //自动更新盘旋点
            CharSequence angel = binding.getVm().getLandCourse().getValue();
            CharSequence landDistance = binding.getVm().getLandDistance().getValue();
            boolean loiterTurn = Boolean.TRUE.equals(binding.getVm().getLoiterTurnDirection().getValue());
            LatLong preLatLong = missionItemProxies.get(missionItemProxies.size() - 1).getLatLong();
            if (angel != null && landDistance != null) {
                LatLong loiterLatLong = missionProxy.drawLoiterPoint(Double.parseDouble(angel.toString()), Double.parseDouble(landDistance.toString()), Double.parseDouble(s.toString()), loiterTurn, preLatLong);
                missionItemProxies.get(missionItemProxies.size() - 2).setLatLong(loiterLatLong);
                missionProxy.updateLandingPattern(missionItemProxies.get(missionItemProxies.size() - 2), false);
            }
        }
    }

    /**
     * Same redraw as loiterRadius, but it also saves the new turn direction on the second-to-last
     * item; it skips the redraw if course, distance or radius is still null.
     */
    private void loiterTurnDirection(boolean turn, MapsMissionItemInfoEditorFragmentBinding binding) {
        if (currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT && delayFlag) {
            //自动更新降落点
            CharSequence angel = binding.getVm().getLandCourse().getValue();
            CharSequence landDistance = binding.getVm().getLandDistance().getValue();
            CharSequence radius = binding.getVm().getLoiterRadius().getValue();
            LatLong preLatLong = missionItemProxies.get(missionItemProxies.size() - 1).getLatLong();
            if (angel != null && landDistance != null && radius != null) {
                LatLong loiterLatLong = missionProxy.drawLoiterPoint(Double.parseDouble(angel.toString()), Double.parseDouble(landDistance.toString()), Double.parseDouble(radius.toString()), turn, preLatLong);
                missionItemProxies.get(missionItemProxies.size() - 2).itemInfo.setLoiterTurn(turn);
                missionItemProxies.get(missionItemProxies.size() - 2).setLatLong(loiterLatLong);
                missionProxy.updateLandingPattern(missionItemProxies.get(missionItemProxies.size() - 2), false);
            }
        }
    }

    private void landCourse(CharSequence s, MapsMissionItemInfoEditorFragmentBinding binding) {
        // Courses above 360 are ignored, as are empty text and a lone ".".
        if (TextUtils.isEmpty(s)||s.equals(".") || !(Double.parseDouble(s.toString()) <= 360)) return;
        if (currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT && delayFlag) {
            CharSequence landDistance = binding.getVm().getLandDistance().getValue();
            CharSequence radius = binding.getVm().getLoiterRadius().getValue();
            boolean turn = Boolean.TRUE.equals(binding.getVm().getLoiterTurnDirection().getValue());
            LatLong preLatLong = missionItemProxies.get(missionItemProxies.size() - 1).getLatLong();
            if (landDistance != null && radius != null) {
                LatLong loiterLatLong = missionProxy.drawLoiterPoint(Double.parseDouble(s.toString()), Double.parseDouble(landDistance.toString()), Double.parseDouble(radius.toString()), turn, preLatLong);
                missionItemProxies.get(missionItemProxies.size() - 2).setLatLong(loiterLatLong);
                // Course changes pass true to updateLandingPattern, as slope changes do, while
                // radius and turn-direction changes pass false.
                missionProxy.updateLandingPattern(missionItemProxies.get(missionItemProxies.size() - 2), true);
            }
        }
    }

    private void landSlope(CharSequence s, MapsMissionItemInfoEditorFragmentBinding binding) {
        // A pending onlyChangeSlope makes this one slope change do nothing, and the flag is
        // cleared.
        if (onlyChangeSlope) {
            onlyChangeSlope = false;
            return;
        }
        // The slope must lie in (0, 90] degrees; at 0 the distance loiterHeight / tan(slope) below
        // would be unbounded.
        if (TextUtils.isEmpty(s)||s.equals(".")) return;
        double slope = Double.parseDouble(s.toString());       //角度
        if (!(slope <= 90 && slope > 0)) return;
        if (currentItem.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT && delayFlag) {
            //自动更新降落点
            CharSequence landDistance = binding.getVm().getLandDistance().getValue();    //到期望点的距离
            CharSequence loiterHeight = binding.getVm().getLoiterHeight().getValue();     //盘旋高度
            CharSequence angel = binding.getVm().getLandCourse().getValue();           //降落航向
            CharSequence radius = binding.getVm().getLoiterRadius().getValue(); //盘旋半径
            boolean turn = Boolean.TRUE.equals(binding.getVm().getLoiterTurnDirection().getValue());
            LatLong preLatLong = missionItemProxies.get(missionItemProxies.size() - 1).getLatLong();
            if (landDistance != null && loiterHeight != null && angel != null && radius != null) {
                // Distance is loiterHeight / tan(slope): height 50 at 5.7 degrees gives about
                // 500.9. The rounding is why loiterHeight sets onlyChangeSlope: without it, the
                // shown "5.7" would move a 500 distance to 500.9.
                double distance = Double.parseDouble(loiterHeight.toString()) / Math.tan(MapUtils.degreesToRadians(slope));
                LatLong loiterLatLong = missionProxy.drawLoiterPoint(Double.parseDouble(angel.toString()), distance, Double.parseDouble(radius.toString()), turn, preLatLong);
                missionItemProxies.get(missionItemProxies.size() - 2).setLatLong(loiterLatLong);
                // The new distance is written back, so later radius, course and direction redraws
                // use the distance implied by this slope.
                binding.getVm().getLandDistance().setValue(String.format(Locale.ENGLISH, "%.1f", distance));
                missionProxy.updateLandingPattern(missionItemProxies.get(missionItemProxies.size() - 2), true);
            }
        }
    }

    /**
     * Set by onFocusChange from the focused field's view id and read by afterTextChanged to pick
     * which update to make.
     */
    private enum EditTextType {
        //当前获得焦点的EditText的类型
        UNIVERSAL_SPEED,
        UNIVERSAL_HEIGHT,
        SINGLE_HEIGHT,
        SINGLE_SPEED,
        HOLD_TIME,
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * All work happens in afterTextChanged, once the text has settled, so the earlier TextWatcher
     * callbacks are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
