/*
 * Points on the panel that are ordered by creation id rather than by position, plus a search for
 * the vertex nearest a click.
 */
package com.galrivik.cmsc451;

import java.awt.Point;
import java.util.Collection;

class Vertex extends Point implements Comparable<Vertex> {
    /**
     * Initializers run before the constructor's increment, so the first three vertices get ids 0,
     * 1 and 2.
     */
    final int id = counter;

    static Vertex getNearest(Collection<Vertex> points, Point p) {
        Vertex nearest = null;
        for (Vertex point : points) {
            if (nearest == null || p.distance(nearest) > p.distance(point)) {
                nearest = point;
            }
        }
        // Returns null for an empty collection or a click more than 20 pixels away, such as 25.
        if (nearest == null || p.distance(nearest) > 20) {
            return null;
        } else {
            return nearest;
        }
    }

    static int counter = 0;

    public Vertex(Point p) {
        super(p);
        counter++;
    }

    @Override
    public int compareTo(Vertex o) {
        return Integer.compare(id, o.id);
    }
}
