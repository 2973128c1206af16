/*
 * Renders a sortable table header cell as a button with an HTML label, splitting the header value
 * on newlines into at most two lines. Sort state, the up and down buttons and the pushed column
 * come from fields inherited from SortButtonRenderer.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.vswr.SortButtonRenderer;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;

public class TableHeaderRenderer extends SortButtonRenderer {

    private static int UNIQUE_ELEMENT = 1;
    private static int FRIST_INDEX = 0;
    private static int SECOND_INDEX = 1;

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        EMButton button = EMButton.getInstance();
        button.setForeground(EpsilonTheme.getSystemText());
        button.setFont(EpsilonTheme.getFontA());
        // A state of 1 selects downButton and any other non-null state selects upButton; with no
        // state the EMButton instance is kept, and only that instance gets the foreground and font
        // set above.
        Object obj = state.get(column);
        if (obj != null) {
            if (((Integer) obj).intValue() == 1) {
                button = downButton;
            } else {
                button = upButton;
            }
        }
        String[] valueArray = value.toString().split("\n");
        if (null != valueArray) {
            // For "Link\nNumber" the label becomes "<html><body>Link<br>Number</body></html>";
            // lines after the second are dropped, and a value without a newline is wrapped whole.
            if (valueArray.length > UNIQUE_ELEMENT) {
                button.setText("<html><body>" + valueArray[FRIST_INDEX] + "<br>" + valueArray[SECOND_INDEX]
                        + "</body></html>");
            } else {
                button.setText("<html><body>" + value.toString() + "</body></html>");
            }
        } else {
            button.setText("<html><body>" + value.toString() + "</body></html>");
        }
        // Only the column matching pushedColumn is drawn pressed and armed, so every other header
        // is shown released.
        boolean isPressed = column == pushedColumn;
        button.getModel().setPressed(isPressed);
        button.getModel().setArmed(isPressed);
        EMLogger.logError(table.getSize().toString());
        return button;
    }
}
