/*
 * Holds the settings of one route item: its position, height, sequence number, item type, speed,
 * yaw, wait time, transition value and loiter options. The only constructor takes every value at
 * once, and each field also has a plain setter, so an instance stays mutable after it is built.
 * Because it implements Serializable, the whole object can go through Java serialization, which
 * requires a non-null LatLong to be serializable as well. getMissionItemType is the one accessor
 * with logic: it supplies WAYPOINT when no type was set.
 */
package net.brinelia.cuavgs.module.maps.bean;

import java.io.Serializable;

import net.brinelia.cuavgs.module.maps.mission.MissionItemType;
import net.brinelia.cuavgs.module.maps.utils.LatLong;

public final class MissionItemInfoBean implements Serializable {
        private MissionItemType missionItemType;
        private LatLong latLong;
        private double height;
        private int num;
        private double speed;
        /**
         * Capitalised unlike the other fields; setTransition and the constructor assign it without
         * this, which works because the lowercase parameter transition does not shadow it.
         */
        private double Transition;
        private int waitTime;
        private boolean loiterSwitch;
        private double loiterTime;
        private double loiterHeight;
        private double loiterRadius;
        private boolean loiterTurn;
        private double yaw;

        public void setHeight(double height) {
            this.height = height;
        }

        public void setLatLong(LatLong latLong) {
            this.latLong = latLong;
        }

        public void setLoiterHeight(double loiterHeight) {
            this.loiterHeight = loiterHeight;
        }

        public void setLoiterRadius(double loiterRadius) {
            this.loiterRadius = loiterRadius;
        }

        public void setLoiterSwitch(boolean loiterSwitch) {
            this.loiterSwitch = loiterSwitch;
        }

        public void setLoiterTime(double loiterTime) {
            this.loiterTime = loiterTime;
        }

        public void setLoiterTurn(boolean loiterTurn) {
            this.loiterTurn = loiterTurn;
        }

        public void setMissionItemType(MissionItemType missionItemType) {
            this.missionItemType = missionItemType;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setTransition(double transition) {
            Transition = transition;
        }

        public void setWaitTime(int waitTime) {
            this.waitTime = waitTime;
        }

        public void setYaw(double yaw) {
            this.yaw = yaw;
        }

        /**
         * The parameters follow a different order from the fields, with yaw coming right after
         * speed, and several double parameters sit next to each other, so a caller that swaps two
         * of them still compiles and silently stores wrong values. The type may be passed as null,
         * and getMissionItemType then reports WAYPOINT.
         */
        public MissionItemInfoBean(LatLong latLong, double height, int num, MissionItemType missionItemType, double speed, double yaw, int waitTime, double transition, boolean loiterSwitch, double loiterTime, double loiterHeight, double loiterRadius, boolean loiterTurn) {
            this.latLong = latLong;
            this.height = height;
            this.num = num;
            this.missionItemType = missionItemType;
            this.speed = speed;
            this.yaw = yaw;
            this.waitTime = waitTime;
            Transition = transition;
            this.loiterSwitch = loiterSwitch;
            this.loiterTime = loiterTime;
            this.loiterHeight = loiterHeight;
            this.loiterRadius = loiterRadius;
            this.loiterTurn = loiterTurn;
        }

        public LatLong getLatLong() {
            return this.latLong;
        }

        public double getHeight() {
            return this.height;
        }

        public int getNum() {
            return this.num;
        }

        public double getSpeed() {
            return this.speed;
        }

        public double getYaw() {
            return this.yaw;
        }

        public int getWaitTime() {
            return this.waitTime;
        }

        public double getTransition() {
            return this.Transition;
        }

        public boolean isLoiterSwitch() {
            return this.loiterSwitch;
        }

        public double getLoiterTime() {
            return this.loiterTime;
        }

        public double getLoiterHeight() {
            return this.loiterHeight;
        }

        public double getLoiterRadius() {
            return this.loiterRadius;
        }

        public boolean isLoiterTurn() {
            return this.loiterTurn;
        }

        /**
         * A null type, whether from the constructor or from setMissionItemType(null), is replaced
         * with WAYPOINT and written back to the field, so this method never returns null and,
         * after the first call, later reads and serialization see WAYPOINT too.
         */
        public final MissionItemType getMissionItemType() {
            if (this.missionItemType == null) {
                this.missionItemType = MissionItemType.WAYPOINT;
            }

            return this.missionItemType;
        }
    }
