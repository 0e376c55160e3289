/*
 * Static helpers for the map screens. Coordinates move between the app's LatLong and the Google
 * LatLng through transform or untransform, but only when SettingsUtils.coordinateCorrectionState()
 * is on; Mapbox Points are converted without any correction. The mission-list scans all rely on
 * checkMissionItemDraw to decide which items get a marker. getMarkerId and getMarkerPosition cast
 * their argument according to getMapType(), so callers must pass the marker class that matches the
 * stored map type. The rest is spherical geometry in metres and degrees for approach circles and
 * slopes, plus two bitmap builders.
 */
package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.List;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.maps.mission.MissionItemProxy;
import net.brinelia.cuavgs.module.maps.mission.MissionItemType;
import net.brinelia.cuavgs.module.maps.utils.LatLong;
import net.brinelia.cuavgs.sp.SpHelper;

/**
 * 地图通用类
 */
public final class MapUtils {
    /**
     * Used only by the coordinate transform; the geometry methods further down use Math.PI.
     */
    private static final double pi = 3.14159265358979324;

    /**
     * Ellipsoid semi-major axis in metres and eccentricity squared; transform uses them to turn
     * the polynomial offsets into degree shifts at the point's latitude.
     */
    private static final double semiMajorAxis = 6378245.0;

    private static final double eccentricitySquared =
            0.00669342162296594323;

    private MapUtils() {
    }

    /**
     * 获取地图类型 0 为 Mapbox 注记，其他为 Google Marker
     *
     * @return
     */
    public static int getMapType() {
        // Read from the flight-config preferences on every call; with nothing stored it returns 0,
        // so Mapbox annotations are assumed.
        return SpHelper.getFlightConfigSp(GsApplication.getContext()).getInt("map_type", 0);
    }

    /**
     * 适配国内经纬度
     *
     * @return LatLng
     */
    public static LatLng LatLongFromLatLng_G(LatLong latLong) {
        // Shift applied only when correction is on; transform itself also leaves points outside
        // the outOfChina box unchanged.
        if (SettingsUtils.coordinateCorrectionState()) {
            double[] pLatlng = new double[2];
            transform(latLong.getLatitude(), latLong.getLongitude(), pLatlng);
            return new LatLng(pLatlng[0], pLatlng[1]);
        } else {
            return new LatLng(latLong.getLatitude(), latLong.getLongitude());
        }
    }

    /**
     * Mapbox Points take longitude first, so the order is swapped here and no correction is
     * applied.
     */
    public static Point pointFromLatLong(LatLong latLong) {
        return Point.fromLngLat(latLong.getLongitude(), latLong.getLatitude());
    }

    /**
     * 适配国内经纬度
     *
     * @param latLng
     * @return LatLong
     */
    public static LatLong LatLngFromLatLong_G(LatLng latLng) {
        // Counterpart of LatLongFromLatLng_G: a Google position is mapped back with untransform
        // when correction is on, so a round trip stays close to the stored coordinates.
        if (SettingsUtils.coordinateCorrectionState()) {
            double[] pLatlng = new double[2];
            untransform(latLng.latitude, latLng.longitude, pLatlng);
            return new LatLong(pLatlng[0], pLatlng[1]);
        } else {
            return new LatLong(latLng.latitude, latLng.longitude);
        }
    }

    public static LatLong latLongFromPoint(Point point) {
        return new LatLong(point.latitude(), point.longitude());
    }

    /**
     * One-step approximate inverse: it runs the forward shift on the already shifted point and
     * subtracts that shift, giving 2·in − transform(in). If transform moves a point by d, the
     * result is in − d, off by however much d differs between the two positions.
     */
    private static void untransform(double lat, double lon, double[] pVal) {
        double[] pLatlng = new double[2];
        transform(lat, lon, pLatlng);
        pVal[0] = lat - pLatlng[0] + lat;
        pVal[1] = lon - pLatlng[1] + lon;
    }

    /**
     * Writes the result into pVal[0] (latitude) and pVal[1] (longitude), so the caller must supply
     * an array of at least two elements.
     */
    private static void transform(double lat, double lon, double[] pVal) {
        if (outOfChina(lat, lon)) {
            pVal[0] = lat;
            pVal[1] = lon;
            return;
        }
        // Offsets are evaluated relative to 105° east and 35° north and come out in metre-like
        // units; transformLat and transformLon combine a polynomial with sine terms in those
        // offsets.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        // magic is 1 − e²·sin²(lat). Dividing by a(1 − e²)/magic^1.5, the meridian radius of
        // curvature, and by a/√magic·cos(lat), the radius of the parallel, turns the metre offsets
        // into degrees.
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * pi);
        pVal[0] = lat + dLat;
        pVal[1] = lon + dLon;
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * A plain rectangle of longitude 72.004–137.8347 and latitude 0.8293–55.8271; transform passes
     * any point outside it through unchanged.
     */
    private static boolean outOfChina(double lat, double lon) {
        return (lon < 72.004 || lon > 137.8347) || ((lat < 0.8293 || lat > 55.8271));
    }

    /**
     * 遍历航点 判断航点是不是能生成Marker
     *
     * @param missionItemProxyList
     * @param previousMissionItem  上一个航点的index
     * @return
     */
    public static int findNextMissionItem(List<? extends MissionItemProxy> missionItemProxyList, int previousMissionItem) {
        // The scan starts just after previousMissionItem, so −1 searches from index 0. Example:
        // [TAKEOFF, WAYPOINT] on an APM flight controller with previous −1 skips index 0 and
        // returns 1. Reaching the end without a drawable item gives −1.
        int index = previousMissionItem + 1;
        int size = missionItemProxyList.size();
        while (index < size) {
            if (checkMissionItemDraw(missionItemProxyList.get(index).itemInfo.getMissionItemType())) {
                break;
            }
            index++;
        }
        return index == missionItemProxyList.size() ? -1 : index;
    }

    /**
     * 遍历航点 判断航点是不是能生成Marker
     *
     * @param missionItemProxyList
     * @param nowMissionItem       当前的航点index
     * @return
     */
    public static int findPreviousMissionItem(List<? extends MissionItemProxy> missionItemProxyList, int nowMissionItem) {
        // Walks backwards from the item before nowMissionItem; nowMissionItem 0 returns −1 at
        // once.
        int index = nowMissionItem - 1;
        while (index >= 0) {
            if (checkMissionItemDraw(missionItemProxyList.get(index).itemInfo.getMissionItemType())) {
                return index;
            }
            index--;
        }
        return -1;
    }

    /**
     * 遍历航点 寻找有效 Marker 的索引
     *
     * @param missionItemProxyList
     * @return
     */
    public static int findLastMarkerIndex(List<? extends MissionItemProxy> missionItemProxyList) {
        int index = missionItemProxyList.size() - 1;
        while (index >= 0) {
            if (checkMissionItemDraw(missionItemProxyList.get(index).itemInfo.getMissionItemType())) {
                // LAND items are skipped here. findLastMarkerIndexIncludingLand counts them.
                if (missionItemProxyList.get(index).itemInfo.getMissionItemType() != MissionItemType.LAND) {
                    return index;
                }
            }
            index--;
        }
        return -1;
    }

    /**
     * 遍历航点 寻找有效 Marker 的索引
     *
     * @param missionItemProxyList
     * @return
     */
    public static int findLastMarkerIndexIncludingLand(List<? extends MissionItemProxy> missionItemProxyList) {
        int index = missionItemProxyList.size() - 1;
        while (index >= 0) {
            if (checkMissionItemDraw(missionItemProxyList.get(index).itemInfo.getMissionItemType())) {
                return index;
            }
            index--;
        }
        return -1;
    }

    /**
     * 遍历航点 寻找有效 Marker 的序号
     *
     * @param missionItemProxyList
     * @return
     */
    public static int findLastMarkerNum(List<? extends MissionItemProxy> missionItemProxyList) {
        // Same backward scan as findLastMarkerIndexIncludingLand, but it returns the item's own
        // number from itemInfo rather than its list position, so the two results can differ.
        int index = missionItemProxyList.size() - 1;
        while (index >= 0) {
            if (checkMissionItemDraw(missionItemProxyList.get(index).itemInfo.getMissionItemType())) {
                return missionItemProxyList.get(index).itemInfo.getNum();
            }
            index--;
        }
        return -1;
    }

    /**
     * 判断航点是否能生成Marker
     *
     * @param type
     * @return
     */
    public static boolean checkMissionItemDraw(MissionItemType type) {
        // A null type throws NullPointerException in the switch. Unlisted types get no marker, and
        // the find methods above skip over them.
        switch (type) {
            case WAYPOINT:
            case LAND:
            case LOITER_TURNS:
            case LOITER_TIME:
            case LOITER_TO_ALT:
                return true;
            case TAKEOFF:
                //APM飞控起飞点不在地图显示
                return !MavlinkConstant.isApmFlightControl();
            default:
                return false;
        }
    }

    /**
     * 起飞点位置
     *
     * @param missionItemProxyList
     * @return
     */
    public static int takeoffIndex(List<? extends MissionItemProxy> missionItemProxyList) {
        for (int i = 0; i < missionItemProxyList.size(); i++) {
            if (missionItemProxyList.get(i).itemInfo.getMissionItemType() == MissionItemType.TAKEOFF) {
                return i;
            }
        }
        return -1;
    }

    /**
     * first航点位置
     *
     * @param missionItemProxyList
     * @return
     */
    public static int firstWaypoint(List<? extends MissionItemProxy> missionItemProxyList, int takeoffIndex) {
        // Only WAYPOINT, LOITER_TIME and LAND end this search, so LOITER_TURNS and LOITER_TO_ALT
        // items are stepped over even though checkMissionItemDraw draws them. Example: [TAKEOFF,
        // LOITER_TURNS, WAYPOINT] with takeoffIndex 0 returns 2.
        if (takeoffIndex == -1) return -1;
        int index = takeoffIndex;
        do {
            index++;
            if (index >= missionItemProxyList.size()) return -1;
        } while (missionItemProxyList.get(index).itemInfo.getMissionItemType() != MissionItemType.WAYPOINT
                && missionItemProxyList.get(index).itemInfo.getMissionItemType() != MissionItemType.LOITER_TIME
                && missionItemProxyList.get(index).itemInfo.getMissionItemType() != MissionItemType.LAND);
        return index;
    }

    /**
     * 展示的高度值
     *
     * @param proxy
     * @return
     */
    public static double showItemHeight(MissionItemProxy proxy) {
        // The three loiter types show their loiter height; every other type shows the ordinary
        // height.
        if (proxy.itemInfo.getMissionItemType() == MissionItemType.LOITER_TURNS ||
                proxy.itemInfo.getMissionItemType() == MissionItemType.LOITER_TIME ||
                proxy.itemInfo.getMissionItemType() == MissionItemType.LOITER_TO_ALT) {
            return proxy.itemInfo.getLoiterHeight();
        }
        return proxy.itemInfo.getHeight();
    }

    /***
     * 判断航线类型是否含有降落类型
     * @return 返回true标识存在
     */
    public static boolean findLandingPattern(MissionItemType missionItemType) {
        // Types the switch does not name fall through with false.
        boolean isHasLandMission = false;
        switch (missionItemType) {
            case LAND:
            case LOITER_TO_ALT:
            case LAND_START:
                isHasLandMission = true;
                break;
        }
        return isHasLandMission;
    }

    /**
     * 文字转换Bitmap
     *
     * @param context
     * @param title
     * @return
     */
    public static Bitmap textToView(Context context, String title, int color, int size) {
        // The framework layout is used only for its title TextView. The whole inflated view, on a
        // half-transparent black background, is drawn into the bitmap, and setTextSize reads size
        // as scaled pixels.
        final View mTextUiContainer = LayoutInflater.from(context).inflate(android.R.layout.browser_link_context_header, null);
        mTextUiContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_black_half));
        TextView titleView = mTextUiContainer.findViewById(android.R.id.title);
        titleView.setText(title);
        titleView.setTextColor(color);
        titleView.setTextSize(size);
        titleView.setPadding(0, 0, 0, 0);
        return ViewUtils.convertViewToBitmap(mTextUiContainer);
    }

    public static <T> String getMarkerId(T marker) {
        // Map type 0 expects a Mapbox PointAnnotation, whose numeric id is turned into a string;
        // any other type expects a Google Marker. A mismatch throws ClassCastException.
        if (getMapType() == 0) {
            return "" + ((PointAnnotation) marker).getId();
        } else {
            return ((Marker) marker).getId();
        }
    }

    public static <T> LatLong getMarkerPosition(T marker) {
        // Mapbox points are read back as they are, while Google marker positions go through
        // LatLngFromLatLong_G to undo the correction applied when they were placed.
        if (getMapType() == 0) {
            return latLongFromPoint(((com.mapbox.maps.plugin.annotation.generated.PointAnnotation)marker).getPoint());
        } else {
            return LatLngFromLatLong_G(((com.google.android.gms.maps.model.Marker) marker).getPosition());
        }
    }

    /**
     * 测距方法
     *
     * @param latLng1
     * @param latLng2
     * @return
     */
    public static double getGoogleDistance(LatLng latLng1, LatLng latLng2) {
        // Spherical law of cosines: the central angle from acos is multiplied by a radius of 6371
        // km, expressed in metres.
        double Lat1r = latLng1.latitude * 0.017453292519943295;
        double Lat2r = latLng2.latitude * 0.017453292519943295;
        double Long1r = latLng1.longitude * 0.017453292519943295;
        double Long2r = latLng2.longitude * 0.017453292519943295;
        return Math.acos(Math.sin(Lat1r) * Math.sin(Lat2r) + Math.cos(Lat1r) * Math.cos(Lat2r) * Math.cos(Long2r - Long1r))
                * 6371.0 * 1000.0;
    }

    /**
     * 计算切点
     *
     * @param lastP             中心点
     * @param wayNextPointAngle 切线方向
     * @param centerRadius      半径
     * @return
     */
    public static LatLong getTangentPoint(LatLong lastP, double wayNextPointAngle, double centerRadius) {
        // Steps radius metres from lastP along the reverse of the heading; for example, heading 90
        // gives a point at bearing 270.
        return getCirclePoint(lastP, wayNextPointAngle + 180, centerRadius);
    }

    /**
     * 计算
     *
     * @param lastP             中心点
     * @param wayNextPointAngle 切线方向
     * @param centerRadius      半径
     * @param isLeft            是否在切线的左边
     * @return
     */
    public static LatLong getCenterPoint(LatLong lastP, double wayNextPointAngle, double centerRadius, boolean isLeft) {
        // The heading is reversed and then turned 90° one way or the other. Heading 90 gives −180
        // (south) when isLeft and 0 (north) otherwise; angles that are not normalised still work
        // because only their sine and cosine are used.
        double dir = wayNextPointAngle - 180;
        dir = isLeft ? dir - 90 : dir + 90;
        return getCirclePoint(lastP, dir, centerRadius);
    }

    /**
     * 获取圆周上的点
     *
     * @param startP
     * @param bearing
     * @param radius
     * @return
     */
    public static LatLong getCirclePoint(LatLong startP, double bearing, double radius) {
        // Destination-point formula on a sphere of radius 6371000 m: radDist is the angular
        // distance, and bearing is in degrees clockwise from north.
        double bearing2 = degreesToRadians(bearing);
        double radDist = radius / 6371000.0;
        double lat1 = degreesToRadians(startP.getLatitude());
        double lng1 = degreesToRadians(startP.getLongitude());
        double cosLat1 = Math.cos(lat1);
        double sinLat1 = Math.sin(lat1);
        double cosbearing = Math.cos(bearing2);
        double sinbearing = Math.sin(bearing2);
        double cosRadDist = Math.cos(radDist);
        double sinRadDist = Math.sin(radDist);

        double lat2 = Math.asin(sinLat1 * cosRadDist + cosLat1 * sinRadDist * cosbearing);
        double lng2 = lng1 + Math.atan2(sinbearing * sinRadDist * cosLat1, cosRadDist - sinLat1 * Math.sin(lat2));
        lat2 = radiansToDegrees(lat2);
        lng2 = radiansToDegrees(lng2);
        // atan2 keeps the longitude change within ±180°, so a single wrap brings the sum back into
        // range.
        lng2 = wrapLong(lng2);

        return new LatLong(lat2, lng2);
    }

    public static double wrapLong(double longitude) {
        double resultLong = longitude;
        // Corrects by one 360 only: 190 becomes −170 and −200 becomes 160, but values beyond ±540
        // stay out of range.
        if (resultLong > 180) {
            resultLong -= 360;
        } else if (resultLong < -180) {
            resultLong += 360;
        }

        return resultLong;
    }

    /***
     * 每个点建立两个圆，两个圆与航线方向最近的坐标切点就是切入点
     * @param lastPoint  当前航点
     * @param nextPoint  下一个航点
     * @param radius,    切入点到航点的距离
     * @param isCircleL  是否为左圆
     * @return 去到下一个航点的切入点方位角
     */
    public static double cutToLandCoordinate(LatLong lastPoint, LatLong nextPoint, double radius, boolean isCircleL) {
        // asin(radius / distance) is the angle between the line to the circle's centre and the
        // tangent from it. With radius 100 m and distance 200 m it is 30°, so lineAngle 350 gives
        // 20 on the left circle and 320 on the right. If radius exceeds the distance, asin returns
        // NaN.
        double lineAngle = geoCoordinate(lastPoint, nextPoint);
        //切入点航线角度
        double landPointAngle = 0;
        if (isCircleL) {
            landPointAngle = lineAngle + radiansToDegrees(Math.asin(radius / distanceBetweenTwoPoints(lastPoint, nextPoint)));
            if (landPointAngle > 360) landPointAngle -= 360;
        } else {
            // No wrap on this side, so results below 0 come back as negative angles.
            landPointAngle = lineAngle - radiansToDegrees(Math.asin(radius / distanceBetweenTwoPoints(lastPoint, nextPoint)));
        }
        return landPointAngle;
    }

    public static double cutLineLength(LatLong lastPoint, LatLong nextPoint, double radius) {
        // radius / tan(asin(r/d)) equals √(d² − r²), the tangent length; r = 100 and d = 200 give
        // about 173.2 m.
        return Math.abs(radius / Math.tan(Math.asin(radius / distanceBetweenTwoPoints(lastPoint, nextPoint))));
    }

    public static double glideSlope(LatLong lastPoint, LatLong nextPoint, double radius, double height) {
        // Slope in degrees over the tangent length: a height of 17.32 m across 173.2 m gives
        // atan(0.1), about 5.71°.
        return Math.abs(radiansToDegrees(Math.atan(height / cutLineLength(lastPoint, nextPoint, radius))));
    }

    /**
     * 两点之间的距离 单位米
     *
     * @param lastPoint 航点一坐标
     * @param nextPoint 航点二坐标
     * @return
     */
    public static double distanceBetweenTwoPoints(LatLong lastPoint, LatLong nextPoint) {
        double lat1 = lastPoint.getLatitude() * Math.PI / 180;
        double lat2 = nextPoint.getLatitude() * Math.PI / 180;

        double R = 6371000.0;
        double delP = (nextPoint.getLatitude() - lastPoint.getLatitude()) * Math.PI / 180;
        double delL = (nextPoint.getLongitude() - lastPoint.getLongitude()) * Math.PI / 180;

        // Haversine: a is the squared half-chord and c the central angle in radians, multiplied by
        // R to give metres.
        double a = Math.sin(delP / 2) * Math.sin(delP / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(delL / 2) * Math.sin(delL / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return R * c;
    }

    /**
     * 航向角
     *
     * @param lastPoint 航点一坐标
     * @param nextPoint 航点二坐标
     * @return
     */
    public static double geoCoordinate(LatLong lastPoint, LatLong nextPoint) {
        LatLong p1 = lastPoint;
        LatLong p2 = nextPoint;

        // With the longitude difference taken as first minus second and the terms arranged this
        // way, the formula yields the initial bearing from nextPoint towards lastPoint, in degrees
        // clockwise from north.
        double lng = degreesToRadians(p1.getLongitude() - p2.getLongitude());
        double lat2 = degreesToRadians(p2.getLatitude());
        double lat1 = degreesToRadians(p1.getLatitude());

        double y = Math.sin(lng) * Math.cos(lat1);
        double x = Math.cos(lat2) * Math.sin(lat1) - Math.sin(lat2) * Math.cos(lat1) * Math.cos(lng);
        double angle = radiansToDegrees(Math.atan2(y, x));

        //纠正负角度
        angle += 360;

        // atan2 gives −180..180. After adding 360, the integer part is reduced mod 360 and the
        // fraction is added back; for example, −30.5 becomes 329.5, (int)689.5 % 360 = 329, plus
        // 0.5 gives 329.5.
        return (int) (angle + 360) % 360 + (angle - (int) angle);
    }

    /**
     * 矢量图转Bitmap
     *
     * @param vectorDrawableId
     * @return
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int vectorDrawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, vectorDrawableId);
        // The bitmap takes the drawable's intrinsic size; a drawable without one reports −1, which
        // createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static double degreesToRadians(double degree) {
        return degree / 180 * Math.PI;
    }

    /**
     * 弧度转角度
     *
     * @param angle
     * @return
     */
    public static double radiansToDegrees(double angle) {
        return angle * 180 / Math.PI;
    }
}
