/*
 * Builds a modal dialog that lists the facts from SystemInfo.getAll() in a read-only, two-column
 * table without a header. Its Close button hands closing to the controller, whose setView must
 * have been given this dialog. Showing it through showRequest blocks the caller until closeRequest
 * hides and disposes it.
 */
package com.jalsalor.widgets.systeminfo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog listing the system information in a two column table.
 */
public class SystemInfoView extends JDialog {

    private static final long serialVersionUID = 1L;

    /**
     * @param controller closes the dialog
     * @param parent the owner window
     */
    public SystemInfoView(final SystemInfoController controller, JFrame parent) {
        super(parent, "System Information", true);
        // Starts with two unnamed columns and no rows, so the rows added below are the only
        // content; every cell refuses editing.
        DefaultTableModel model = new DefaultTableModel(new Object[] {"", ""}, 0) {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // getAll builds a LinkedHashMap, so rows keep its order: Java, Locale, CPU, OS, Path,
        // Patch.
        for (Map.Entry<String, String> e : SystemInfo.getInstance().getAll().entrySet()) {
            model.addRow(new Object[] {e.getKey(), e.getValue()});
        }
        JTable table = new JTable(model);
        table.setTableHeader(null);
        JButton close = new JButton("Close");
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controller.closeRequest();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(close);
        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        content.add(new JScrollPane(table), BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // The default button lets Enter close the dialog through the controller.
        getRootPane().setDefaultButton(close);
        setSize(480, 260);
    }
}
