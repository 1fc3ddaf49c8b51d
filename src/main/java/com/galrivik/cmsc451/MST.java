package com.galrivik.cmsc451;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class MST {
    public static void main(String[] args) {
        // Swing components must be created on the event-dispatch thread, so the frame is built
        // there.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
    }
    /**
     * Create the GUI and show it. For thread safety,
     * this method should be invoked from the
     * event-dispatching thread.
     */
    private static void createAndShowGUI() {
        JFrame f = new JFrame("Minimum Spanning Tree with Kruskal's Algorithm");
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.add(new MSTPanel());
        // pack sizes the frame around MSTPanel's preferred 500x500.
        f.pack();
        f.setVisible(true);
    }

}
