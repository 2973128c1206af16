package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/*
 * This custom renderer wraps long data values over multiple lines
 * in order to avoid horizontal scrolling.
 */
public class MultilineRenderer extends EMTextArea implements TableCellRenderer {
    /**
     * Line length at which splitData inserts a break, except inside a word with no space after it.
     */
    private int myNumOfCharPerLine;

    /*
     * wrap each line at about numOfChars characters.
     */
    public MultilineRenderer(int numOfChars) {
        setOpaque(true);
        myNumOfCharPerLine = numOfChars;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Even rows use background 2 and odd rows background 1; the selection color overrides
        // both.
        if (row % 2 == 0) {
            setBackground(EpsilonTheme.getTableBackground2());
        }
        else {
            setBackground(EpsilonTheme.getTableBackground1());
        }

        if (isSelected == true) {
            setBackground(table.getSelectionBackground());
        }

        if (value instanceof String) {
            String data = (String)value;
            String modifiedData = splitData(data);
            setText(modifiedData);
            setFont(EpsilonTheme.getFontA());
        }
        else {
            setText(value == null ? "" : value.toString());
        }
        setBorder(EpsilonTheme.getEmptyBorder());
        // Sizes the row to the wrapped text plus 4 pixels. Checking first avoids setting the same
        // height again, which would relayout and repaint the table on every render.
        if (table.getRowHeight(row) != getPreferredSize().height + 4) {
            table.setRowHeight(row, getPreferredSize().height + 4);
        }

        return (this);
    }

    /**
     * Trims, then breaks at the last newline within the limit, else at the last space, else at the
     * first space past it. Example with limit 10: "alpha beta gamma" becomes "alpha beta\ngamma".
     */
    public String splitData(String desc) {
        desc = desc.trim();
        EMLogger.logInfo("Initial String = " + desc);
        int beginIndex = 0;
        StringBuffer modifiedString = new StringBuffer();

        while (desc.length() > myNumOfCharPerLine) {            
            int newLineCharIndex = desc.lastIndexOf("\n", myNumOfCharPerLine);

            if (newLineCharIndex != -1) {
                modifiedString.append(desc.substring(beginIndex, newLineCharIndex + 1));
                desc = desc.substring(newLineCharIndex + 1);
                continue;
            }

            int spaceCharIndex = desc.lastIndexOf(" ", myNumOfCharPerLine);

            // if space char is found. we add the data until the space and add
            // "\n" to it
            // Also, we created a new string by removing the data after space.
            if (spaceCharIndex != -1) {
                modifiedString.append(desc.substring(beginIndex, spaceCharIndex));
                modifiedString.append("\n");
                desc = desc.substring(spaceCharIndex + 1);
                desc.trim();
            }

            // Do this only when no space char is found within the line length;
            // the word is longer than a line, so place the "\n" at the next
            // space after it.
            else {
                spaceCharIndex = desc.indexOf(" ", myNumOfCharPerLine);

                // No space left after the limit, so the remainder stays as one long line.
                if (spaceCharIndex == -1) {
                    break;
                }

                modifiedString.append(desc.substring(beginIndex, spaceCharIndex));
                modifiedString.append("\n");
                desc = desc.substring(spaceCharIndex + 1);
                desc.trim();
            }
        }

        modifiedString.append(desc);
        desc = modifiedString.toString();

        EMLogger.logInfo("Modified String = " + desc);

        return desc;
    }
}
