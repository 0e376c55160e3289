/*
 * Keeps a copy of what the user entered on three flight setting screens (controller, video and
 * general), so that the input can be carried in a Parcel and put back on screen later. Each
 * saveUserInput method reads one fragment's widgets into plain String and boolean fields. The
 * matching readUserInput method writes those fields back into the same widget ids. writeToParcel
 * and the Parcel constructor move every field, in one fixed order that both sides must share. The
 * save and read methods need the fragment's view to exist, because they call requireView.
 */
package net.brinelia.cuavgs.module.flight.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.ui.FlightControllerSettingFragment;
import net.brinelia.cuavgs.module.flight.ui.FlightGeneralSettingFragment;
import net.brinelia.cuavgs.module.flight.ui.FlightVideoSettingFragment;

/**
 * 设置界面本地保存改变的数据
 */
public final class SettingPopupInputBean implements Parcelable {

    /**
     * Only stored, exposed and parceled here (it is the first value in the parcel); no method of
     * this class reads it for its own logic.
     */
    private int selectIndex;
    /**
     * Defaults to false; like selectIndex it is only carried through the getter, setter and
     * parcel.
     */
    private boolean isSaveState ;
    public int getSelectIndex() { return selectIndex; }
    public void setSelectIndex(int selectIndex) { this.selectIndex = selectIndex; }

    public boolean isSaveState(){ return isSaveState; }
    public void setSaveState(boolean saveState ){ isSaveState = saveState ; }

    /**
     * Leaves every String null and every flag false until a save method or the Parcel constructor
     * fills them.
     */
    public SettingPopupInputBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: selectIndex, then isSaveState,
     * then the flight fields, then video, then map type. Adding or moving a field on one side only
     * shifts every later read and puts values into the wrong fields.
     */
    public SettingPopupInputBean(Parcel in) {
        selectIndex = in.readInt();
        // Booleans travel as one byte each; any non-zero byte becomes true, which matches the 1 or
        // 0 written for true or false.
        isSaveState = in.readByte() != 0;
        maxReturn = in.readString();
        maxHeight = in.readString();
        maxDistance = in.readString();
        enableFence = in.readByte() != 0;
        fenceType = in.readString();
        fenceAction = in.readString();
        lowVoltageProtection = in.readByte() != 0;
        minimumVoltage = in.readString();
        lowVoltageProtectionType = in.readString();
        rcPwmProtection = in.readByte() != 0;
        minimumRcPwm = in.readString();
        pwmProtectOperatingType = in.readString();
        dataLossProtection = in.readByte() != 0;
        dataLossProtectionType = in.readString();

        // The battery, link-loss and failsafe fields follow the first flight group here, in the
        // same order as the second block of writes in writeToParcel.
        minimumVoltageAct = in.readString();
        lowThreshold = in.readString();
        critThreshold = in.readString();
        emergenThreshold = in.readString();
        rcLossProtection = in.readByte() != 0;
        rcLossTime = in.readString();
        rcLossProtectionAct = in.readString();
        dataLinkLossProtection = in.readByte() != 0;
        dataLinkLossTime = in.readString();
        dataLinkLossProtectionAct = in.readString();
        battFsLowEnable = in.readByte() != 0;
        battLowVolt = in.readString();
        battFsLowAct = in.readString();
        thrFailSafe = in.readByte() != 0;
        thrFsValue = in.readString();
        fsGcsEnable = in.readByte() != 0;

        // The video and map fields come last, so they must also stay last in writeToParcel.
        videoDpi = in.readString();
        videoQuality = in.readString();
        mapType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With a null destination nothing is written and the method returns quietly.
        if (dest == null) return;
        dest.writeInt(selectIndex);
        // true is written as 1 and false as 0, the inverse of the readByte() != 0 test in the
        // constructor.
        dest.writeByte((byte) (this.isSaveState ? 1 : 0));
        dest.writeString(maxReturn);
        dest.writeString(maxHeight);
        dest.writeString(maxDistance);
        dest.writeByte((byte) (enableFence ? 1 : 0));
        dest.writeString(fenceType);
        dest.writeString(fenceAction);
        dest.writeByte((byte) (lowVoltageProtection ? 1 : 0));
        dest.writeString(minimumVoltage);
        dest.writeString(lowVoltageProtectionType);
        dest.writeByte((byte) (rcPwmProtection ? 1 : 0));
        dest.writeString(minimumRcPwm);
        dest.writeString(pwmProtectOperatingType);
        dest.writeByte((byte) (dataLossProtection ? 1 : 0));
        dest.writeString(dataLossProtectionType);

        dest.writeString(minimumVoltageAct);
        dest.writeString(lowThreshold);
        dest.writeString(critThreshold);
        dest.writeString(emergenThreshold);
        dest.writeByte((byte) (rcLossProtection ? 1 : 0));
        dest.writeString(rcLossTime);
        dest.writeString(rcLossProtectionAct);
        dest.writeByte((byte) (dataLinkLossProtection ? 1 : 0));
        dest.writeString(dataLinkLossTime);
        dest.writeString(dataLinkLossProtectionAct);
        dest.writeByte((byte) (battFsLowEnable ? 1 : 0));
        dest.writeString(battLowVolt);
        dest.writeString(battFsLowAct);
        dest.writeByte((byte) (thrFailSafe ? 1 : 0));
        dest.writeString(thrFsValue);
        dest.writeByte((byte) (fsGcsEnable ? 1 : 0));

        dest.writeString(videoDpi);
        dest.writeString(videoQuality);
        dest.writeString(mapType);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors; the contents are
        // only ints, bytes and strings.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR; it hands each incoming Parcel to the Parcel
     * constructor, so the order rules there apply here too.
     */
    public static final Creator<SettingPopupInputBean> CREATOR = new Creator<SettingPopupInputBean>() {
        @Override
        public SettingPopupInputBean createFromParcel(Parcel in) {
            return new SettingPopupInputBean(in);
        }

        @Override
        public SettingPopupInputBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new SettingPopupInputBean[size];
        }
    };

    //===================================================================================================
    //                                          飞行控制
    //===================================================================================================

    private String maxReturn;//返航高度数值
    /**
     * Numeric settings are held as the trimmed text the user typed, not parsed, so an empty field
     * is saved as "" and text that is not a number is kept as it is.
     */
    private String maxHeight;//飞行高度数值
    private String maxDistance;//飞行距离数值
    /**
     * Switch-backed flags hold the SwitchCompat checked state at the time of saving.
     */
    private boolean enableFence;//安全围栏开关
    /**
     * Type and action fields hold the label text shown in a popup TextView, not an index, so a
     * read puts back exactly the label that was displayed.
     */
    private String fenceType;//围栏类型
    private String fenceAction;//围栏动作

    private boolean lowVoltageProtection;//低压保护开关
    private String minimumVoltage;//低压保护最小电压
    private String lowVoltageProtectionType;//低压保护动作
    private boolean rcPwmProtection;//遥控PWM信号保护
    private String minimumRcPwm;//最小PWM信号
    private String pwmProtectOperatingType;//PWM保护操作类型
    private boolean dataLossProtection;//数据链路丢失保护
    private String dataLossProtectionType;//数据链路丢失保护类型

    private String minimumVoltageAct;//低电量保护动作
    private String lowThreshold;//低电门限
    private String critThreshold;//危险门限
    private String emergenThreshold;//紧急门限
    private boolean rcLossProtection;//遥控丢失保护
    private String rcLossTime;//遥控丢失时间
    private String rcLossProtectionAct;//遥控丢失动作
    private boolean dataLinkLossProtection;//通讯数据链路丢失保护
    private String dataLinkLossTime;//通讯链路丢失时间
    private String dataLinkLossProtectionAct;//数据链路动作
    private boolean battFsLowEnable;//开启电池电量低故障保护激活
    private String battLowVolt;//电池电量电压预警阈值
    private String battFsLowAct;//电池电量故障保护动作
    private boolean thrFailSafe;//打开节流失效保护激活
    private String thrFsValue;//节流失效保护Pwm阈值
    private boolean fsGcsEnable;//打开GCS故障保护激活

    /**
     * A null fragment leaves every field unchanged. requireView throws IllegalStateException if
     * the fragment has no view yet or any longer. An id missing from the inflated layout makes
     * findViewById return null and the chained call throws NullPointerException. A widget of
     * another type makes the cast throw ClassCastException.
     */
    public final void saveUserInputFlight(FlightControllerSettingFragment item) {
        if (item == null) return;
        View vi = item.requireView();

        // trim drops outer whitespace, so " 120 " is stored as "120".
        maxReturn = ((EditText) vi.findViewById(R.id.etMaxReturnHeight)).getText().toString().trim();
        maxHeight = ((EditText) vi.findViewById(R.id.etMaxHeight)).getText().toString().trim();
        maxDistance = ((EditText) vi.findViewById(R.id.etMaxDistance)).getText().toString().trim();

        enableFence = ((SwitchCompat) vi.findViewById(R.id.scFenceEnable)).isChecked();
        fenceType = ((TextView) vi.findViewById(R.id.tvFenceTypePopup)).getText().toString().trim();
        fenceAction = ((TextView) vi.findViewById(R.id.tvFenceActionPopup)).getText().toString().trim();

        // Low-voltage, RC PWM and data-link protection each save a switch, an edit field or an
        // action label, using the same ids that readUserInputFlight writes back to.
        lowVoltageProtection = ((SwitchCompat) vi.findViewById(R.id.swProtectLowPress)).isChecked();
        minimumVoltage = ((EditText) vi.findViewById(R.id.etMinVoltageLabel)).getText().toString().trim();
        lowVoltageProtectionType = ((TextView) vi.findViewById(R.id.tvProtectLowVoltagePopup)).getText().toString().trim();
        rcPwmProtection = ((SwitchCompat) vi.findViewById(R.id.scProtectControl)).isChecked();
        minimumRcPwm = ((EditText) vi.findViewById(R.id.etProtectMinPwm)).getText().toString().trim();
        pwmProtectOperatingType = ((TextView) vi.findViewById(R.id.tvProtectRcPopup)).getText().toString().trim();
        dataLossProtection = ((SwitchCompat) vi.findViewById(R.id.scProtectHome)).isChecked();
        dataLossProtectionType = ((TextView) vi.findViewById(R.id.tvProtectLinkPopup)).getText().toString().trim();

        // Battery action plus three thresholds; each threshold is saved as separate text, and
        // nothing here checks how one relates to another.
        minimumVoltageAct = ((TextView) vi.findViewById(R.id.tv_Low_Bat_Act_Popup)).getText().toString().trim();
        lowThreshold = ((EditText) vi.findViewById(R.id.et_Bat_Low_Thr)).getText().toString().trim();
        critThreshold = ((EditText) vi.findViewById(R.id.et_Bat_Crit_Thr)).getText().toString().trim();
        emergenThreshold = ((EditText) vi.findViewById(R.id.et_Bat_Emergen_Thr)).getText().toString().trim();

        // RC loss group: the switch, the timeout text and the action label.
        rcLossProtection = ((SwitchCompat) vi.findViewById(R.id.sw_Rcl_Disabled_Press)).isChecked();
        rcLossTime = ((EditText) vi.findViewById(R.id.et_Rc_Loss_T)).getText().toString().trim();
        rcLossProtectionAct = ((TextView) vi.findViewById(R.id.tv_Rcl_Act_Popup)).getText().toString().trim();

        // Data-link loss group, in the same switch, time, action pattern as the RC loss group.
        dataLinkLossProtection = ((SwitchCompat) vi.findViewById(R.id.sw_Dll_Disable_Press)).isChecked();
        dataLinkLossTime = ((EditText) vi.findViewById(R.id.et_Dl_Loss_T)).getText().toString().trim();
        dataLinkLossProtectionAct = ((TextView) vi.findViewById(R.id.tv_Dll_Act_Popup)).getText().toString().trim();

        // Battery failsafe group: the switch, the voltage text and the action label.
        battFsLowEnable = ((SwitchCompat) vi.findViewById(R.id.swBattFsLow)).isChecked();
        battLowVolt = ((EditText) vi.findViewById(R.id.etBattLowVolt)).getText().toString().trim();
        battFsLowAct = ((TextView) vi.findViewById(R.id.tvBattFsLowAct)).getText().toString().trim();

        // Throttle failsafe has a switch and a value but no action label.
        thrFailSafe = ((SwitchCompat) vi.findViewById(R.id.swThrFailSafe)).isChecked();
        thrFsValue = ((EditText) vi.findViewById(R.id.etThrFsValue)).getText().toString().trim();

        // GCS failsafe saves only a switch.
        fsGcsEnable = ((SwitchCompat) vi.findViewById(R.id.swFsGcsEnabl)).isChecked();

    }

    //===================================================================================================
    //                                          图传信号
    //===================================================================================================

    private String videoDpi;//视频分辨率
    private String videoQuality;//视频质量

    /**
     * Saves the video settings from two TextViews on the video fragment; the same null check and
     * requireView rule as saveUserInputFlight apply.
     */
    public final void saveUserInputImgSignal(FlightVideoSettingFragment item) {
        if (item == null) return;
        View v = item.requireView();

        videoDpi = ((TextView)v.findViewById(R.id.imgDpiTv)).getText().toString().trim();
        videoQuality = ((TextView)v.findViewById(R.id.tvVideoQuality)).getText().toString().trim();

    }

    //===================================================================================================
    //                                          常规设置
    //===================================================================================================

    private String mapType;//地图类型

    /**
     * Saves only the map type label from the general settings fragment; a null fragment leaves
     * mapType unchanged.
     */
    public final void saveUserInputUniversal(FlightGeneralSettingFragment item){
        if (item == null) return;
        View v = item.requireView();

        mapType = ((TextView)v.findViewById(R.id.tvMapType)).getText().toString().trim();

    }

    //===================================================================================================
    //                                          读取本地数据
    //===================================================================================================

    public final void readUserInputFlight(FlightControllerSettingFragment item){
        // Inverse of saveUserInputFlight: each saved value goes back into the widget with the same
        // id. A null fragment does nothing; a fragment without a view makes requireView throw.
        // Fields never saved are still null or false, so calling this before any save or parcel
        // restore puts those defaults into the widgets.
        if (item == null) return;
        View v = item.requireView();

        ((EditText)v.findViewById(R.id.etMaxReturnHeight)).setText(maxReturn);
        ((SwitchCompat)v.findViewById(R.id.scFenceEnable)).setChecked(enableFence);
        ((TextView) v.findViewById(R.id.tvFenceTypePopup)).setText(fenceType);
        ((TextView) v.findViewById(R.id.tvFenceActionPopup)).setText(fenceAction);

        ((EditText)v.findViewById(R.id.etMaxHeight)).setText(maxHeight);
        ((EditText)v.findViewById(R.id.etMaxDistance)).setText(maxDistance);

        ((SwitchCompat)v.findViewById(R.id.swProtectLowPress)).setChecked(lowVoltageProtection);
        ((EditText)v.findViewById(R.id.etMinVoltageLabel)).setText(minimumVoltage);
        ((TextView)v.findViewById(R.id.tvProtectLowVoltagePopup)).setText(lowVoltageProtectionType);
        ((SwitchCompat)v.findViewById(R.id.scProtectControl)).setChecked(rcPwmProtection);
        ((EditText)v.findViewById(R.id.etProtectMinPwm)).setText(minimumRcPwm);
        ((TextView)v.findViewById(R.id.tvProtectRcPopup)).setText(pwmProtectOperatingType);
        ((SwitchCompat)v.findViewById(R.id.scProtectHome)).setChecked(dataLossProtection);
        ((TextView)v.findViewById(R.id.tvProtectLinkPopup)).setText(dataLossProtectionType);

        ((TextView)v.findViewById(R.id.tv_Low_Bat_Act_Popup)).setText(minimumVoltageAct);
        ((EditText)v.findViewById(R.id.et_Bat_Low_Thr)).setText(lowThreshold);
        ((EditText)v.findViewById(R.id.et_Bat_Crit_Thr)).setText(critThreshold);
        ((EditText)v.findViewById(R.id.et_Bat_Emergen_Thr)).setText(emergenThreshold);

        ((SwitchCompat)v.findViewById(R.id.sw_Rcl_Disabled_Press)).setChecked(rcLossProtection);
        ((EditText)v.findViewById(R.id.et_Rc_Loss_T)).setText(rcLossTime);
        ((TextView)v.findViewById(R.id.tv_Rcl_Act_Popup)).setText(rcLossProtectionAct);

        ((SwitchCompat)v.findViewById(R.id.sw_Dll_Disable_Press)).setChecked(dataLinkLossProtection);
        ((EditText)v.findViewById(R.id.et_Dl_Loss_T)).setText(dataLinkLossTime);
        ((TextView)v.findViewById(R.id.tv_Dll_Act_Popup)).setText(dataLinkLossProtectionAct);

        ((SwitchCompat)v.findViewById(R.id.swBattFsLow)).setChecked(battFsLowEnable);
        ((EditText)v.findViewById(R.id.etBattLowVolt)).setText(battLowVolt);
        ((TextView)v.findViewById(R.id.tvBattFsLowAct)).setText(battFsLowAct);

        ((SwitchCompat)v.findViewById(R.id.swThrFailSafe)).setChecked(thrFailSafe);
        ((EditText)v.findViewById(R.id.etThrFsValue)).setText(thrFsValue);

        ((SwitchCompat)v.findViewById(R.id.swFsGcsEnabl)).setChecked(fsGcsEnable);

    }

    /**
     * Writes videoDpi and videoQuality back into the two TextViews read by saveUserInputImgSignal.
     */
    public final void readUserInputImgSignal(FlightVideoSettingFragment item){
        if (item == null) return;
        View v = item.requireView();

        ((TextView)v.findViewById(R.id.imgDpiTv)).setText(videoDpi);
        ((TextView)v.findViewById(R.id.tvVideoQuality)).setText(videoQuality);

    }

    /**
     * Writes mapType back into tvMapType, the one widget read by saveUserInputUniversal.
     */
    public final void readUserInputUniversal(FlightGeneralSettingFragment item){
        if (item == null) return;
        View v = item.requireView();

        ((TextView)v.findViewById(R.id.tvMapType)).setText(mapType);

    }

}
