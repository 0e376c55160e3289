/*
 * String names for MAVLink command events, covering mode changes, arming, takeoff, landing, return
 * to launch, parameter writes, mission control and photos; each value is distinct from the rest.
 */
package net.brinelia.cuavgs.module.flight.bean;

public final class MavlinkEventMessage {
    public final static String SetMode = "mavlinkSetMode";
    public final static String ArmOrDisarm = "mavlinkArmOrDisarm";

    public final static String Takeoff = "mavlinkTakeoff";
    public final static String Land = "mavlinkLand";
    public final static String ReturnToLaunch = "mavlinkReturnToLaunch";
    public final static String WriteParameter = "mavlinkWriteParameter";


    public final static String PauseMission = "mavlinkPauseMission";
    public final static String ContinueMission = "mavlinkContinueMission";
    public final static String UploadMission = "mavlinkUploadMission";
    public final static String DownloadMission = "mavlinkDownloadMission";
    public final static String ClearMission = "mavlinkClearMission";
    public final static String TakePhoto = "mavlinkTakePhoto";
    public final static String StartMission = "mavlinkStartMission";

    /**
     * This is the only value here without the "mavlink" prefix.
     */
    public final static String DeleteAllMission = "DeleteAllMission";
    public final static String SetPx4Mode = "mavlinkSetPx4Mode";
}
