/*
 * Reduces a polyline of LatLong points with the Ramer–Douglas–Peucker method. simplify keeps the
 * two end points and uses pointToLineDistance to find the interior point farthest from the chord
 * between them. When that distance exceeds the tolerance, it recurses on both halves. Distances
 * are planar in raw degrees, with latitude as x and longitude as y, so the tolerance is in degrees
 * too.
 */
package net.brinelia.cuavgs.module.maps.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点路线简化
 */
public class RamerDouglasPeucker {

    private static final double RADIUS_OF_EARTH_IN_METERS = 6378137;
    public static final int SIGNAL_MAX_FADE_MARGIN = 50;
    public static final int SIGNAL_MIN_FADE_MARGIN = 6;

    /**
     * The list must not be empty, because get(0) is always read. The subLists are views over the
     * input, and the split point at index is the last point of the first half and the first point
     * of the second.
     */
    public static List<LatLong> simplify(List<? extends LatLong> originPoints, double tolerance) {
        int end = originPoints.size() - 1;
        int index = 0;
        double maxDist = 0;
        for (int i = 1; i < end; i++) {
            double dist = pointToLineDistance(originPoints.get(0),
                    originPoints.get(end),
                    originPoints.get(i));
            if (dist > maxDist) {
                maxDist = dist;
                index = i;
            }
        }
        List<LatLong> result = new ArrayList<LatLong>();
        if (maxDist > tolerance) {
            List<LatLong> rec1 = simplify(originPoints.subList(0, index + 1), tolerance);
            List<LatLong> rec2 = simplify(originPoints.subList(index, end + 1), tolerance);
            // Drops the shared split point from the first half so that it appears only once in the
            // result.
            rec1.remove(rec1.size() - 1);
            result.addAll(rec1);
            result.addAll(rec2);
        } else {
            result.add(originPoints.get(0));
            result.add(originPoints.get(end));
        }
        return result;
    }

    public static double pointToLineDistance(LatLong p1, LatLong p2, LatLong target) {
        double x = target.getLatitude() - p1.getLatitude();
        double y = target.getLongitude() - p1.getLongitude();
        double p2x = p2.getLatitude() - p1.getLatitude();
        double p2y = p2.getLongitude() - p1.getLongitude();

        double lengthSquared = p2x * p2x + p2y * p2y;
        // Gives the position of the projection along p1→p2, which is then clamped to the segment's
        // ends. A zero-length segment gives 0, so the distance is measured to p1. For example,
        // with p1 (0,0), p2 (0,2) and target (1,1), the coefficient is 2/4 = 0.5, the projection
        // is (0,1) and the distance is 1.
        double projectionCoefficient = lengthSquared == 0 ? 0 : (x * p2x + y * p2y) / lengthSquared;

        final double projectX;
        final double projectY;

        if (projectionCoefficient < 0) {
            projectX = p1.getLatitude();
            projectY = p1.getLongitude();
        } else if (projectionCoefficient > 1) {
            projectX = p2.getLatitude();
            projectY = p2.getLongitude();
        } else {
            projectX = p1.getLatitude() + projectionCoefficient * p2x;
            projectY = p1.getLongitude() + projectionCoefficient * p2y;
        }

        return Math.hypot(projectX - target.getLatitude(), projectY - target.getLongitude());
    }


}
