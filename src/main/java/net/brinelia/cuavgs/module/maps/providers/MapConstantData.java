/*
 * Holds fixed styling, zoom, undo and timing values for map drawing; the private constructor keeps
 * the class from being instantiated. Most colours are ARGB values, but MISSION_PATH_DEFAULT_COLOR
 * is a colour resource id, which must be resolved through a Context before it can be used as a
 * colour.
 */
package net.brinelia.cuavgs.module.maps.providers;

import android.graphics.Color;

import net.brinelia.cuavgs.R;

public final class MapConstantData {
    private MapConstantData() {

    }

    /**
     * 飞行路线默认宽度
     */
    public static final float FLIGHT_PATH_DEFAULT_WIDTH = 8f;

    /**
     * 飞行路线默认颜色
     */
    public static final int FLIGHT_PATH_DEFAULT_COLOR = 0xffff0000;

    /**
     * 飞行路线距离标记的大小
     */
    public static final int FLIGHT_PATH_DISTANCE_SIZE_G = 10;

    /**
     * 飞行路线距离标记的颜色
     */
    public static final int FLIGHT_PATH_DISTANCE_COLOR = Color.WHITE;

    /**
     * echo2Leash默认宽度
     */
    public static final int DRONE_LEASH_DEFAULT_WIDTH = 2;

    public static final float zoomLevel = 16;

    /**
     * echo2Leash默认颜色
     */
    public static final int DRONE_LEASH_DEFAULT_COLOR = Color.WHITE;

    /**
     * wp路线默认宽度
     */
    public static final float MISSION_PATH_DEFAULT_WIDTH = 10f;

    /**
     * wp路线默认颜色
     */
    public static final int MISSION_PATH_DEFAULT_COLOR = R.color.primary_normal;

    /**
     * 多边形路线默认宽度
     */
    public static final int POLYGONS_PATH_DEFAULT_WIDTH = 4;

    /**
     * 多边形路线默认颜色
     */
    public static final int POLYGONS_PATH_DEFAULT_COLOR = 0xffff0000;

    public static final int TOLERANCE = 15;

    public static final double STROKE_WIDTH = 3;

    public static final int UNDO_BUFFER_MAX_SIZE = 10;

    /**
     * 更新定位的时间
     */
    public static final long MapLocationingIntervalTime = 2000;
}
