/*
 * Shows the heap of the running virtual machine: used, free, allocated and maximum memory, in
 * whole megabytes. A Swing timer calls updateStatus once a second, and the garbage collector
 * button refreshes the label right after asking for a collection. Closing by the window or by the
 * button goes through dispose, which stops the timer.
 */
package com.nokia.em.poseidon.util.debugging;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * Debugging dialog that shows the heap of the Java virtual machine, refreshed every second, and
 * can run the garbage collector.
 */
public class MemoryStatusDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    private static final int MEGABYTE = 1024 * 1024;

    private final JLabel myStatusLabel = new JLabel();

    private final Timer myTimer;

    /**
     * Creates the dialog, not yet shown.
     */
    public MemoryStatusDialog()
    {
        setTitle("Memory status");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // A javax.swing.Timer fires on the event dispatch thread, so updateStatus may set the
        // label text directly.
        myTimer = new Timer(1000, new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                updateStatus();
            }
        });

        JButton gcButton = new JButton("Run garbage collector");
        gcButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // System.gc only requests a collection, so the figures shown afterwards may not
                // change.
                System.gc();
                updateStatus();
            }
        });
        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(gcButton);
        buttons.add(closeButton);

        myStatusLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(12, 12, 12, 12));
        getContentPane().add(myStatusLabel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // The label is filled before pack, so the dialog is sized to fit its four lines of text.
        updateStatus();
        pack();
        setLocationRelativeTo(null);
        myTimer.start();
    }

    private void updateStatus()
    {
        Runtime runtime = Runtime.getRuntime();
        long total = runtime.totalMemory();
        long free = runtime.freeMemory();
        // Used is allocated minus free, and integer division rounds down: 268435456 allocated and
        // 200000000 free give 68435456 bytes used, shown as 65 MB.
        myStatusLabel.setText("<html>Used: " + (total - free) / MEGABYTE + " MB<br>Free: " + free / MEGABYTE
            + " MB<br>Allocated: " + total / MEGABYTE + " MB<br>Maximum: " + runtime.maxMemory() / MEGABYTE
            + " MB</html>");
    }

    @Override
    public void dispose()
    {
        // The timer is stopped first; left running, it would keep calling updateStatus after the
        // dialog is gone.
        myTimer.stop();
        super.dispose();
    }
}
