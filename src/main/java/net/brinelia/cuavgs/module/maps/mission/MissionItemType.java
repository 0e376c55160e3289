/*
 * Kinds of mission item that a MissionItemInfo can hold.
 */
package net.brinelia.cuavgs.module.maps.mission;

public enum MissionItemType {
    TAKEOFF, LAND, RETURN, WAYPOINT, CHANGESPEED, TRANSITION, LOITER_TIME, LOITER_TURNS, LOITER_TO_ALT, LAND_START, UNKNOWN
}
