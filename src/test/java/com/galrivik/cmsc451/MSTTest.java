/*
 * Starts the program through main, finds the showing frame with the expected title, and checks
 * that its first content component is a 500 by 500 MSTPanel before disposing it.
 */
package com.galrivik.cmsc451;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MSTTest {
    @Test
    public void mainShowsTheFrameHoldingThePanel() throws Exception {
        // Needs a display: run under xvfb-run on a machine without one.
        assumeFalse(GraphicsEnvironment.isHeadless());
        MST.main(new String[0]);
        // Waiting on an empty event-thread task lets anything main queued there earlier run first.
        SwingUtilities.invokeAndWait(() -> {});
        JFrame frame = null;
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && f.getTitle().equals("Minimum Spanning Tree with Kruskal's Algorithm")) {
                frame = (JFrame) f;
            }
        }
        assertTrue(frame.getContentPane().getComponent(0) instanceof MSTPanel);
        assertEquals(new Dimension(500, 500), frame.getContentPane().getComponent(0).getSize());
        frame.dispose();
    }
}
