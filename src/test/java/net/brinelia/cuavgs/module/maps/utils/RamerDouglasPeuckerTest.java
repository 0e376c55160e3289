package net.brinelia.cuavgs.module.maps.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The simplification a drawn route stroke goes through, in screen pixels as the map hands them in. */
public class RamerDouglasPeuckerTest {

    @Test
    public void jitterWithinTheToleranceGoesAndEveryCornerStaysInOrder() {
        // A zigzag with two corners, each leg trembling by 2 px; the tolerance is 15 px.
        List<LatLong> stroke = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            stroke.add(new LatLong(i * 10, i % 2 * 2));
        }
        for (int i = 0; i < 10; i++) {
            stroke.add(new LatLong(100 + i % 2 * 2, i * 10));
        }
        for (int i = 0; i <= 10; i++) {
            stroke.add(new LatLong(100 + i * 10, 100 + i % 2 * 2));
        }

        List<LatLong> simplified = RamerDouglasPeucker.simplify(stroke, 15);

        assertEquals(4, simplified.size());
        assertPoint(0, 0, simplified.get(0));
        assertPoint(100, 0, simplified.get(1));
        assertPoint(100, 100, simplified.get(2));
        assertPoint(200, 100, simplified.get(3));
    }

    @Test
    public void aStrokeDrawnRoundToWhereItStartedKeepsItsCorners() {
        // A square drawn back to its start point; the tolerance is 15 px.
        List<LatLong> stroke = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            stroke.add(new LatLong(i * 10, 0));
        }
        for (int i = 0; i < 10; i++) {
            stroke.add(new LatLong(100, i * 10));
        }
        for (int i = 0; i < 10; i++) {
            stroke.add(new LatLong(100 - i * 10, 100));
        }
        for (int i = 0; i <= 10; i++) {
            stroke.add(new LatLong(0, 100 - i * 10));
        }

        List<LatLong> simplified = RamerDouglasPeucker.simplify(stroke, 15);

        assertEquals(5, simplified.size());
        assertPoint(0, 0, simplified.get(0));
        assertPoint(100, 0, simplified.get(1));
        assertPoint(100, 100, simplified.get(2));
        assertPoint(0, 100, simplified.get(3));
        assertPoint(0, 0, simplified.get(4));
    }

    private static void assertPoint(double x, double y, LatLong point) {
        assertEquals(x, point.getLatitude(), 2);
        assertEquals(y, point.getLongitude(), 2);
    }
}
