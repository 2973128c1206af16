/*
 * A modal Swing dialog that lists the probes held by ProbeManager in a combo box, shows the
 * selected probe's name, type, description and total time, and offers a table of its single
 * executions and an export of all probe information to a text file. init creates the widgets and
 * registers a ProbeManager listener that rebuilds the combo whenever a probe is added, removed or
 * finishes an execution. buildUI then lays these widgets out, fills the combo and shows the
 * current selection. Probes are looked up again by their combo name in ProbeManager each time they
 * are shown, so the dialog keeps no probe references of its own.
 */
package com.nokia.em.poseidon.util.probe;

import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.ExtendedGridBagConstraints;
import com.jalsalor.widgets.layout.PButtonRowLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;

/**
 * Dialog for visualizing probe performance times.
 */
@SuppressWarnings("serial")
public class ProbeDialog extends JDialog {
    /**
     * Pattern for the start and end columns: 24-hour clock with milliseconds after a third colon,
     * such as 13:05:09:042; no date is shown, so executions on different days look alike.
     */
    private static final String TIME_FORMAT = "HH:mm:ss:SSS"; // $NON-NLS$

    protected PComboBox myComboBox;
    protected JLabel myNameLabel;
    protected JLabel myTypeLabel;
    protected JLabel myDescLabel;
    protected JLabel myTimeLabel;

    protected JButton myTimesButton;

    /**
     * init must run first because buildUI adds the labels, combo and button that init creates.
     */
    public ProbeDialog(JFrame parent) {
        super(parent);
        init();
        buildUI();
    }

    private void init() {
        myNameLabel = PLabel.createValueText("");   // $NON-NLS$
        myTypeLabel = PLabel.createValueText(""); // $NON-NLS$
        myDescLabel = PLabel.createValueText("");   // $NON-NLS$
        myTimeLabel = PLabel.createValueText("");   // $NON-NLS$
        myComboBox = new PComboBox();
        // Each selection change in the combo refreshes the value labels and the state of the times
        // button through updateSelection.
        myComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent event) {
                updateSelection();
            }
        });
        if (myComboBox.getItemCount() > 0) {
            myComboBox.setSelectedIndex(0);
        }

        // All three callbacks only rebuild the combo; refreshProbeCombo moves the work to the
        // event thread when a callback arrives on another thread.
        ProbeManager.addListener(new ProbeManagementListener() {
            @Override
            public void probeAdded(Probe probe) {
                refreshProbeCombo();
            }
            @Override
            public void probeExecutionFinished(Probe probe) {
                refreshProbeCombo();
                }
            @Override
            public void probeRemoved(Probe probe) {
                refreshProbeCombo();
            }
        });

        myTimesButton = new JButton("Execution Times"); // $NON-NLS$
        // Stays disabled until updateSelection finds a selected probe with at least one recorded
        // execution.
        myTimesButton.setEnabled(false);
        myTimesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                showProbeTimesDialog();
            }
        });
    }

    private void buildUI() {
        setModal(true);
        setResizable(true);
        setTitle("Performance probes"); // $NON-NLS$
        setLocationRelativeTo(getParent());
        setLayout(new BorderLayout());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        JPanel contentPanel = new JPanel(new GridBagLayout());
        // Only the right edge gets padding; the top gap comes from the per-row insets below.
        contentPanel.setBorder(new EmptyBorder(0, 0, 0, 12));
        ExtendedGridBagConstraints constraints = new ExtendedGridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // The first row gets a 12 pixel top gap, and the rows after it get 3 pixels once the inset
        // is changed below.
        constraints.setTopInset(12);

        contentPanel.add(PLabel.createSystemText("Select probe:"), constraints); // $NON-NLS$
        constraints.nextColumn();
        constraints.weightx = 1.0;
        contentPanel.add(myComboBox, constraints);

        constraints.setTopInset(3);
        constraints.weightx = 0;
        // When called on the event thread the combo is filled at once, so updateSelection further
        // down sees the probes; off that thread the fill is deferred.
        refreshProbeCombo();
        constraints.nextRow();
        contentPanel.add(PLabel.createSystemText("Name:"), constraints);    // $NON-NLS$
        constraints.nextColumn();
        contentPanel.add(myNameLabel, constraints);
        constraints.nextRow();
        contentPanel.add(PLabel.createSystemText("Type:"), constraints);    // $NON-NLS$
        constraints.nextColumn();
        contentPanel.add(myTypeLabel, constraints);
        constraints.nextRow();
        contentPanel.add(PLabel.createSystemText("Description:"), constraints); // $NON-NLS$
        constraints.nextColumn();
        contentPanel.add(myDescLabel, constraints);
        constraints.nextRow();
        contentPanel.add(PLabel.createSystemText("Execution time:"), constraints);  // $NON-NLS$
        constraints.nextColumn();
        contentPanel.add(myTimeLabel, constraints);
        constraints.nextRow();
        // Spanning both columns lets the button sit under labels and values, and the vertical
        // weight takes up extra height so the rows stay at the top when the dialog grows.
        constraints.gridwidth = 2;
        constraints.weighty = 1.0;
        contentPanel.add(myTimesButton, constraints);

        add(contentPanel, BorderLayout.CENTER);
        updateSelection();

        JPanel buttonPanel = new JPanel(new PButtonRowLayout());
        JButton exportButton = new JButton("Export to file");   // $NON-NLS$
        exportButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                exportToFile();
            }
        });
        JButton closeButton = new JButton("Close"); // $NON-NLS$
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        buttonPanel.add(exportButton);
        buttonPanel.add(closeButton);

        add(buttonPanel, BorderLayout.SOUTH);

        // Packing first and then fixing the packed size as the minimum lets the user enlarge the
        // dialog but not shrink it below its laid-out size.
        pack();
        setMinimumSize(getSize());
    }

    /**
     * Rebuilds the combo from scratch: all items are removed, then each probe name is added in the
     * order ProbeManager.getProbes returns them.
     */
    protected void refreshProbeCombo() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    refreshProbeCombo();
                }
            });
        } else {
            myComboBox.removeAllItems();
            for (Probe p : ProbeManager.getProbes()) {
                myComboBox.addItem(p.getName());
            }
        }
    }

    protected void updateSelection() {
        // With no probes the labels keep whatever they last showed. The time label shows seconds,
        // e.g. a total of 1500 ms becomes "1.5 s".
        if (myComboBox.getItemCount() > 0) {
            String item = (String)myComboBox.getSelectedItem();
            Probe p = ProbeManager.getProbe(item);

            myNameLabel.setText(p.getName());
            myTypeLabel.setText(p.getType().toString());
            myDescLabel.setText(p.getDescription());
            myTimeLabel.setText(String.valueOf(Probe.convertMsToSeconds(p.getTotalExecutionTime())) + " s");

            // For ONE_EXECUTION and INCREMENTAL probes, Probe.stop clears the list before adding,
            // so it holds only the newest execution; MULTIPLE_EXECUTION probes keep one entry per
            // stop.
            int probeCount = p.getValues().size();
            myTimesButton.setEnabled(probeCount > 0);
        }
    }

    protected void exportToFile() {
        JFileChooser fc = new JFileChooser();
        // The chooser lists only names ending in .txt, in any letter case; the file the user picks
        // is used exactly as named, with no extension added.
        fc.setFileFilter(new FileFilter () {
            @Override
            public boolean accept(File f) {
                if (f.getName().toLowerCase().endsWith(".txt")) {   // $NON-NLS$
                    return true;
                }
                return false;
            }

            @Override
            public String getDescription() {
                return "Text files";    // $NON-NLS$
            }
        });

        // Only an approved save writes; PrintWriter creates the file or truncates an existing one,
        // and the text covers every probe from ProbeManager.printProbeInfo, not only the selected
        // one.
        int retVal = fc.showSaveDialog(this);
        if (retVal == JFileChooser.APPROVE_OPTION) {
            PrintWriter pw;
            try {
                pw = new PrintWriter(fc.getSelectedFile());
                pw.write(ProbeManager.printProbeInfo());
                pw.close();
            } catch (FileNotFoundException e1) {
            }
        }
    }

    /**
     * Builds a fresh four-column table with one row per execution of the selected probe, in the
     * order of its value list. For example, start 1000 and end 1250 give an execution-time cell of
     * "250 ms".
     */
    protected void showProbeTimesDialog() {
        Probe p = ProbeManager.getProbe((String)myComboBox.getSelectedItem());

        int valueCount = p.getValues().size();

        SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT);
        JTable table = new JTable(valueCount, 4);
        table.setCellSelectionEnabled(false);
        table.setFocusable(false);
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setPreferredSize(new Dimension(600, 400));
        table.getColumnModel().getColumn(0).setHeaderValue("Start time");   // $NON-NLS$
        table.getColumnModel().getColumn(1).setHeaderValue("End time"); // $NON-NLS$
        table.getColumnModel().getColumn(2).setHeaderValue("Execution time");   // $NON-NLS$
        table.getColumnModel().getColumn(3).setHeaderValue("Comment");  // $NON-NLS$
        table.getColumnModel().getColumn(3).setPreferredWidth(250);
        for (int i = 0; i < valueCount; ++i) {
            ProbeExecutionInfo info = p.getValues().get(i);
            table.setValueAt(formatter.format(new Date(info.getStartTime())), i, 0);
            table.setValueAt(formatter.format(new Date(info.getEndTime())), i, 1);
            table.setValueAt(info.getExecutionTime() + " ms", i, 2);
            table.setValueAt(info.getComment(), i, 3);
        }

        // This two-argument constructor makes a modeless child of the probe dialog; it is sized
        // explicitly instead of packed, so the scroll pane's preferred size only guides its width.
        JDialog executionTimeDialog = new JDialog(this, "Execution Times"); // $NON-NLS$
        executionTimeDialog.add(scrollPane, BorderLayout.CENTER);
        executionTimeDialog.setSize(600, 500);
        executionTimeDialog.setLocationRelativeTo(this);

        JButton closeButton = new JButton("Close"); // $NON-NLS$
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                executionTimeDialog.dispose();
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(closeButton);
        executionTimeDialog.add(buttonPanel, BorderLayout.SOUTH);

        executionTimeDialog.setVisible(true);
    }

}
