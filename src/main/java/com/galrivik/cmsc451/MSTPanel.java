/*
 * Lets the user place, drag and connect points, then draws the edges chosen by kruskal in orange
 * on every repaint. Mouse handlers change the shared vertex set, adjacency map and pending
 * selection and then call repaint; paintComponent reads that state and rebuilds the tree from
 * scratch each time.
 */
package com.galrivik.cmsc451;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

class MSTPanel extends JPanel {
    /**
     * Vertices are ordered by creation id, so moving a point in place never breaks the set's
     * ordering.
     */
    final Set<Vertex> v = new TreeSet<Vertex>();
    /**
     * Each vertex gets an empty entry when it is added, which the right-click path relies on when
     * it calls get.
     */
    final Map<Vertex, Set<Vertex>> e = new TreeMap<Vertex, Set<Vertex>>();
    /**
     * Vertex picked by the first right click and waiting for a second one; null when nothing is
     * selected.
     */
    Vertex blue = null;

    class Mouse extends MouseAdapter {
        /**
         * This is the same object stored in v, so dragging edits the shared point directly.
         */
        Point drag = null;

        public void mouseClicked(MouseEvent event) {
            Point location = event.getPoint();
            if (SwingUtilities.isLeftMouseButton(event)) {
                Vertex vertex = new Vertex(location);
                v.add(vertex);
                e.put(vertex, new TreeSet<Vertex>());
            }
            if (SwingUtilities.isRightMouseButton(event)) {
                if (blue == null) {
                    blue = Vertex.getNearest(v, location);
                } else {
                    Vertex end = Vertex.getNearest(v, location);
                    // A miss, or a click on the selected vertex itself, leaves blue set so the
                    // user can try again.
                    if (end != null && blue != end) {
                        e.get(blue).add(end);
                        blue = null;
                    }
                }
            }
            repaint();
        }

        public void mousePressed(MouseEvent event) {
            if (SwingUtilities.isLeftMouseButton(event)) {
                if (!v.isEmpty()) {
                    drag = Vertex.getNearest(v,event.getPoint());
                }
            }
        }

        public void mouseReleased(MouseEvent event) {
            drag = null;
        }

        public void mouseEntered(MouseEvent event) {}
        public void mouseExited(MouseEvent event) {}

        public void mouseDragged(MouseEvent event) {
            if (drag != null && SwingUtilities.isLeftMouseButton(event)) {
                drag.x = event.getX();
                drag.y = event.getY();
            }
            repaint();
        }
    }

    public MSTPanel() {
        setBorder(BorderFactory.createLineBorder(Color.black));
        Mouse mouse = new Mouse();
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(500,500);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawString("Left click to draw a point. Click and drag to move them.", 10, 20);
        g.drawString("Right click on two points to connect them.", 10, 40);
        // Points store the circle's top-left corner, and the +8 offsets put line ends at the
        // centre of each 16-pixel circle.
        v.forEach(vertex -> g.drawOval(vertex.x, vertex.y, 16, 16));
        e.forEach((start, edgeSet) -> {
            edgeSet.forEach(end -> g.drawLine(start.x + 8, start.y + 8, end.x + 8, end.y + 8));
        });
        if (blue != null) {
            g.setColor(Color.blue);
            g.fillOval(blue.x, blue.y, 16, 16);
        }
        g.setColor(Color.orange);
        kruskal().forEach(edge -> g.drawLine(edge.start.x + 8, edge.start.y + 8, edge.finish.x + 8, edge.finish.y + 8));
    }

    Set<Edge> kruskal() {
        SortedSet<Edge> mst = new TreeSet<>();
        SortedSet<Edge> all = new TreeSet<>();
        e.forEach((start, edges) -> edges.forEach(finish -> all.add(new Edge(start, finish))));
        List<Vertex> list = new ArrayList<>(v);
        UnionFind uf = new UnionFind(list.size());
        for (Edge edge : all ) {
            // A spanning tree has one edge fewer than its vertices, so with 4 vertices the loop
            // stops after 3 edges. With no vertices the target is -1 and the loop simply ends.
            if (mst.size() == v.size()-1) {
                break;
            }
            // list is in id order, so this finds each vertex by id, not by its coordinates.
            int p = Collections.binarySearch(list, edge.start);
            int q = Collections.binarySearch(list, edge.finish);
            // p and q index uf's elements 0..size-1. An edge is kept only when uf does not already
            // report its ends as connected, and they are then merged.
            if (!uf.connected(p, q)) {
                uf.union(p, q);
                mst.add(edge);
            }
        }
        return mst;
    }
}
