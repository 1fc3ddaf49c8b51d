/*
 * Drives MSTPanel with mouse events dispatched straight to the panel, then checks its fields and
 * the edges its kruskal method returns. Helpers build the input: points left-clicks each x,y pair
 * and copies v, connect right-clicks two vertices in turn, and treeLengths maps the returned edges
 * to their lengths.
 */
package com.galrivik.cmsc451;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MSTPanelTest {
    final MSTPanel panel = new MSTPanel();

    void mouse(int id, int modifiers, int button, int x, int y) {
        panel.dispatchEvent(new MouseEvent(panel, id, 0, modifiers, x, y, 1, false, button));
    }

    void right(int x, int y) {
        mouse(MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON3, x, y);
    }

    List<Vertex> points(int... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            mouse(MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON1, xy[i], xy[i + 1]);
        }
        // Copies v, so later events leave the returned list unchanged.
        return new ArrayList<>(panel.v);
    }

    void connect(Vertex a, Vertex b) {
        right(a.x, a.y);
        right(b.x, b.y);
    }

    List<Double> treeLengths() {
        List<Double> lengths = new ArrayList<>();
        panel.kruskal().forEach(edge -> lengths.add(edge.start.distance(edge.finish)));
        return lengths;
    }

    @Test
    public void leftClicksAddPoints() {
        assertEquals(2, points(100, 100, 200, 200).size());
    }

    @Test
    public void leftPressAndDragMovesThePoint() {
        Vertex vertex = points(100, 100).get(0);
        // The press lands about 14 pixels from the point, which is close enough to grab it; the
        // drag then puts the point at the cursor, not shifted by that offset.
        mouse(MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, 110, 110);
        mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.NOBUTTON, 300, 250);
        assertEquals(300, vertex.x);
        assertEquals(250, vertex.y);
    }

    @Test
    public void rightClicksOnTwoPointsConnectThem() {
        List<Vertex> p = points(100, 100, 300, 100);
        right(100, 100);
        assertSame(p.get(0), panel.blue);
        right(300, 100);
        assertTrue(panel.e.get(p.get(0)).contains(p.get(1)));
        assertNull(panel.blue);
    }

    @Test
    public void rightClickMissOrSamePointKeepsTheSelection() {
        List<Vertex> p = points(100, 100);
        // A miss selects nothing; later, a miss while a point is selected and a second click on
        // that same point both keep the selection and add no edge.
        right(400, 400);
        assertNull(panel.blue);
        right(100, 100);
        right(400, 400);
        right(100, 100);
        assertSame(p.get(0), panel.blue);
        assertTrue(panel.e.get(p.get(0)).isEmpty());
    }

    @Test
    public void treeLeavesOutTheLongestEdgeOfACycle() {
        List<Vertex> p = points(100, 100, 190, 100, 190, 220, 400, 220);
        connect(p.get(0), p.get(1));
        connect(p.get(1), p.get(2));
        connect(p.get(0), p.get(2));
        // Longer than the cycle's edges, so only the union-find keeps the cycle out.
        connect(p.get(2), p.get(3));
        // The edges are 90, 120, 150 and 210 long; 150 closes the triangle, so it is the one left
        // out.
        assertEquals(List.of(90.0, 120.0, 210.0), treeLengths());
    }

    @Test
    public void pointDraggedOntoAnotherStaysItsOwnVertexInTheTree() {
        List<Vertex> p = points(100, 100, 300, 150, 300, 100, 100, 300);
        connect(p.get(0), p.get(2));
        connect(p.get(1), p.get(3));
        connect(p.get(2), p.get(3));
        // Pressing 5,5 away from the second point grabs it, and the drag drops it exactly on the
        // first point; kruskal must still treat them as two vertices to keep all three edges.
        mouse(MouseEvent.MOUSE_PRESSED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1, 305, 155);
        mouse(MouseEvent.MOUSE_DRAGGED, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.NOBUTTON, 100, 100);
        assertEquals(3, treeLengths().size());
    }

    @Test
    public void equalEdgesAllCountInTheTree() {
        List<Vertex> p = points(100, 100, 200, 100, 200, 200, 100, 200);
        for (int i = 0; i < 4; i++) {
            connect(p.get(i), p.get((i + 1) % 4));
        }
        // Four equal sides form a cycle, so three must be kept even though their lengths tie, and
        // one is dropped.
        assertEquals(List.of(100.0, 100.0, 100.0), treeLengths());
    }

    @Test
    public void treeOfNoPointsIsEmptyAndOfUnconnectedPartsIsAForest() {
        assertTrue(panel.kruskal().isEmpty());
        List<Vertex> p = points(100, 100, 200, 100, 100, 300, 100, 400);
        connect(p.get(0), p.get(1));
        connect(p.get(2), p.get(3));
        // Two separate pairs give one 100-long edge each, with nothing joining them.
        assertEquals(List.of(100.0, 100.0), treeLengths());
    }
}
