/*
 * Groups the waypoint mission values shown on screen into LiveData holders: route statistics,
 * shared waypoint settings, single waypoint values, loiter settings and landing values, as the
 * section comments mark. Nearly all are CharSequence, so numbers arrive here already formatted as
 * text, while the two loiter switches are Boolean. Getters return the writable holders, so the
 * same instance carries input and observed output.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlightMissionItemInfoViewModel extends ViewModel {

    //航线统计
    private final MutableLiveData<CharSequence> routeLength = new MutableLiveData<>();
    /**
     * Route length and route time are text holders with no link to the waypoint holders below, and
     * nothing here recomputes them when a waypoint value changes.
     */
    private final MutableLiveData<CharSequence> routeTime = new MutableLiveData<>();
    //统一航点设置
    private final MutableLiveData<CharSequence> universalSpeed = new MutableLiveData<>();
    /**
     * universalHeight and singleHeight are separate holders, so changing the shared value does not
     * update the single waypoint value, or the reverse.
     */
    private final MutableLiveData<CharSequence> universalHeight = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> finishAction = new MutableLiveData<>();
    //单个航点
    private final MutableLiveData<CharSequence> singleHeight = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> singleSpeed = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> holdTime = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> vtolTransition = new MutableLiveData<>();
    //盘旋设置
    private final MutableLiveData<Boolean> loiterTimeSwitch = new MutableLiveData<>();
    /**
     * loiterTimeSwitch stays null until set, and loiterTime keeps its value whatever the switch
     * holds.
     */
    private final MutableLiveData<CharSequence> loiterTime = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> loiterHeight = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> loiterRadius = new MutableLiveData<>();
    /**
     * loiterTurnDirection stores the turn direction as a Boolean, so it carries only two states,
     * plus null before the first set.
     */
    private final MutableLiveData<Boolean> loiterTurnDirection = new MutableLiveData<>();
    //着陆点
    private final MutableLiveData<CharSequence> landCourse = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> landDistance = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> landSlope = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getRouteLength() {
        return routeLength;
    }

    public MutableLiveData<CharSequence> getRouteTime() {
        return routeTime;
    }

    public MutableLiveData<CharSequence> getUniversalSpeed() {
        return universalSpeed;
    }

    public MutableLiveData<CharSequence> getUniversalHeight() {
        return universalHeight;
    }

    public MutableLiveData<CharSequence> getFinishAction() {
        return finishAction;
    }

    public MutableLiveData<CharSequence> getSingleHeight() {
        return singleHeight;
    }

    public MutableLiveData<CharSequence> getSingleSpeed() {
        return singleSpeed;
    }

    public MutableLiveData<CharSequence> getHoldTime() {
        return holdTime;
    }

    public MutableLiveData<CharSequence> getVtolTransition() {
        return vtolTransition;
    }

    public MutableLiveData<Boolean> getLoiterTimeSwitch() {
        return loiterTimeSwitch;
    }

    public MutableLiveData<CharSequence> getLoiterTime() {
        return loiterTime;
    }

    public MutableLiveData<CharSequence> getLoiterHeight() {
        return loiterHeight;
    }

    public MutableLiveData<CharSequence> getLoiterRadius() {
        return loiterRadius;
    }

    public MutableLiveData<Boolean> getLoiterTurnDirection() {
        return loiterTurnDirection;
    }

    public MutableLiveData<CharSequence> getLandCourse() {
        return landCourse;
    }

    public MutableLiveData<CharSequence> getLandDistance() {
        return landDistance;
    }

    public MutableLiveData<CharSequence> getLandSlope() {
        return landSlope;
    }

}
