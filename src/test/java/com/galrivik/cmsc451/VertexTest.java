/*
 * Checks that Vertex.getNearest returns the closest listed vertex within twenty pixels of a point,
 * and null when none is.
 */
package com.galrivik.cmsc451;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class VertexTest {
    @Test
    public void getNearestFindsTheNearestWithinTwentyPixels() {
        List<Vertex> points = new ArrayList<>();
        assertNull(Vertex.getNearest(points, new Point(0, 0)));
        Vertex far = new Vertex(new Point(100, 100));
        Vertex near = new Vertex(new Point(112, 116));
        points.add(far);
        points.add(near);
        // The probe is 6 pixels from near and about 15.6 from far, so both qualify and the closer
        // one wins.
        assertSame(near, Vertex.getNearest(points, new Point(112, 110)));
        // The probe is 21 pixels from near, just past the limit.
        assertNull(Vertex.getNearest(points, new Point(112, 137)));
    }
}
