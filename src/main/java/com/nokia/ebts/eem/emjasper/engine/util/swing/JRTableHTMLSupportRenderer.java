package com.nokia.ebts.eem.emjasper.engine.util.swing;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * JRTableHTMLSupportRenderer class is the table cell renderer
 * providing support for HTML rendering, using an {@link EMLabel}
 * component.
 *   
 */
public class JRTableHTMLSupportRenderer extends EMLabel implements TableCellRenderer, Serializable{

    private JRTableDataStyleInfo styleInfo = null;

    /**
     * Constructor for creating the instance of the class. It takes Odd and Even
     * rows' background colors and style information of the row as input.
     * 
     * @param info
     *            JRTableDataStyleInfo instance encapsulating the styling
     *            information of the table row.
     * @param oddRowBackground
     *            Background color for the odd rows background color.
     * @param evenRowBackground
     *            Background color for the even rows background color.
     * @param isOpaque
     *            boolean flag which states if the cell content is opaque or not
  	 * @param isLineWrap
     *            boolean flag which states if the cell content should be word-wrapped
     * @param isWrapStyleWord
     *            boolean flag which wraps words and doesn't loose them
  	 * @param multilineVerticalTextSpacing
     *            vertical space on the text after line break
  	 * @param verticalCellSpacing
     *            vertical space on each cell
     */
    public JRTableHTMLSupportRenderer(JRTableDataStyleInfo info,
            Color oddRowBackground, Color evenRowBackground,boolean isOpaque, 
            boolean isLineWrap ,boolean isWrapStyleWord,
            int multilineVerticalTextSpacing,int verticalCellSpacing) {
        super();
        // Alignment is fixed to top-left and the label starts transparent, whatever the style
        // says.
        this.setVerticalAlignment(SwingConstants.TOP);
        this.setHorizontalAlignment(SwingConstants.LEFT);
        this.styleInfo = info;
        this.setOpaque(false);
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     * 
     * This method's purpose is to get the cell renderer component and
     * then set the other attributes according the supplied style's
     * information.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {


        // A matte border in the table background colour pads 2 pixels above and below and 5 on the
        // left and right.
        setBorder(BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground())); 
        // Every render also makes the table opaque and removes its intercell spacing.
        table.setOpaque(true);
        table.setIntercellSpacing(new Dimension(0, 0));


        // styleInfo must be non-null, as there is no fallback when it is missing.
        Color foreColor = styleInfo.getForecolor();
        if (foreColor != null) {
            this.setForeground(foreColor);
        }
        this.setFont(styleInfo.getFont());
        // Text and font are set before the size checks because the preferred size depends on both.
        setText(value == null ? "" : value.toString()); 
        setRowHeight(table, row);
        setColumnWidth(table, column);
        return this;
    }

    private void setRowHeight(JTable table, int row) {
        // Only grows the row. With a height of 16 and a preferred height of 34 the row becomes 35,
        // and a taller row is never reduced.
        if (table.getRowHeight(row) < this.getPreferredSize().height) {
            table.setRowHeight(row, this.getPreferredSize().height+1);  
        }                   
    }

    private void setColumnWidth(JTable table, int column) {
        TableColumn tColumn = table.getColumnModel().getColumn(column);
        // Widens the column to the content's preferred width but never narrows it.
        if (tColumn.getPreferredWidth() < this.getPreferredSize().width) {
            tColumn.setPreferredWidth(this.getPreferredSize().width);       
        }
    }
}
