package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class renders the JTable Table Cells.
 * It basically extends the {@link DefaultTableCellRenderer} class.
 */
public class JRTableCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer {
    private static final Log log = LogFactory.getLog(JRTableCellRenderer.class);
    private Color oddRowBackGround = null;
    private Color evenRorBackGround = null;
    protected JRTableDataStyleInfo styleInfo = null;

    public JRTableCellRenderer() {
        super();
    }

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
     */
    public JRTableCellRenderer(JRTableDataStyleInfo info,
            Color oddRowBackground, Color evenRowBackground, boolean isOpaque) {
        super();
        this.oddRowBackGround = oddRowBackground;
        this.evenRorBackGround = evenRowBackground;
        this.styleInfo = info;
        // Opaque cells paint their own background. Non-opaque ones let the table background show
        // through.
        this.setOpaque(isOpaque);
    }
    
    /*
     * (non-Javadoc)
     * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     * 
     * (non-Javadoc)
     * 
     *       This method's purpose is to get the cell renderer component and
     *       then set the other attributes according the supplied style's
     *       information.
     * 
     * @see
     * javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent
     * (javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     * 
     * @Override method implemented from the javax.swing.table.DefaultTableCellRenderer
     * class
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int col) {
        Component cell = null;
        try {
            // DefaultTableCellRenderer returns itself after applying selection and focus colours.
            // Styling must follow this call to take effect.
            cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            // Without style information the cell keeps the default rendering.
            if( styleInfo != null && cell != null){
                this.setVerticalAlignment(this.styleInfo.getVerticalAlignment());
                this.setHorizontalAlignment(this.styleInfo.getHorizontalAlignment());
                Color foreColor = this.styleInfo.getForecolor();
                if (foreColor != null) {
                    // Applied after the selection colours, so the style foreground also wins on
                    // selected rows.
                    this.setForeground(foreColor);
                }
                cell.setFont(styleInfo.getFont());
                super.setValue(value);
            }
        } catch (Exception ex){
            String error = ex.getMessage();
            // A failure is only logged. The cell is returned as far as it got, or null if the base
            // call threw.
            log.error(error);
        }
        return cell;
    }

    /**
     * This method is used to set the opaqueness of the cell content.
     * 
     * @param opaque
     *            boolean opaqueness value
     */
    public void setTableCellOpaqueness(boolean opaque) {
        this.setOpaque(opaque);
    }

    public Color getOddRowBackGround() {
        return oddRowBackGround;
    }

    public void setOddRowBackGroundColor(Color oddRowBackGround) {
        this.oddRowBackGround = oddRowBackGround;
    }

    public Color getEvenRorBackGround() {
        return evenRorBackGround;
    }

    public void setEvenRorBackGroundColor(Color evenRorBackGround) {
        this.evenRorBackGround = evenRorBackGround;
    }
}
