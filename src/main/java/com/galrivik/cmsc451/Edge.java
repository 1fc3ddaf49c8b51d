package com.galrivik.cmsc451;

class Edge implements Comparable<Edge> {
    final Vertex start;
    final Vertex finish;

    public Edge(Vertex start, Vertex finish) {
        this.start = start;
        this.finish = finish;
    }

    /**
     * Orders by length; equal lengths fall back to the vertex ids, so that different edges
     * never compare equal in a TreeSet.
     */
    @Override
    public int compareTo(Edge o) {
        int order = Double.compare(start.distance(finish), o.start.distance(o.finish));
        if (order == 0) {
            order = start.compareTo(o.start);
        }
        if (order == 0) {
            order = finish.compareTo(o.finish);
        }
        return order;
    }
}
