/*
 * Decorates another header renderer: the wrapped renderer builds each header component, and when
 * that component is a JLabel and a style exists for its column, the label takes the style's
 * vertical alignment, foreground and font, plus the shared header background. The sorted column,
 * ordering type and text spacing are only stored here for other code to read and set; rendering
 * does not use them.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JRTableHeaderRenderer is the renderer used for column headers.
 */

public class JRTableHeaderRenderer implements TableCellRenderer {
    private static final Log log = LogFactory.getLog(JRTableHeaderRenderer.class);

    private int orderingType = 2;
    private Color headerBackGroundColor = null;
    private TableCellRenderer renderer = null;
    private List<JRTableDataStyleInfo> colHeaderStyles;
    private int sortedCol = -1;
    private int horizontalTextSpacing = 10;

    /**
     * The style list is indexed by column, so it must hold an entry, possibly null, for every
     * column index the header will render.
     */
    public JRTableHeaderRenderer (TableCellRenderer renderer,List<JRTableDataStyleInfo> colHeaderStyles,Color backGrouund){
        this.renderer = renderer;
        this.colHeaderStyles = colHeaderStyles;
        this.headerBackGroundColor = backGrouund;
    }

    public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int col){
    	// Let the wrapped renderer build the component, then apply the column header style
    	Component cell = renderer.getTableCellRendererComponent(table,value, isSelected, hasFocus, row, col);
    	if (colHeaderStyles != null && cell !=null) {
    	    // List.get throws for a column index past the end of the list; a null entry leaves the
    	    // component as the wrapped renderer made it.
    	    JRTableDataStyleInfo styleInfo = (JRTableDataStyleInfo) colHeaderStyles.get(col);
    	    if (styleInfo != null && cell instanceof JLabel) {
    	        JLabel l = (JLabel)cell;
    	        l.setVerticalAlignment(styleInfo.getVerticalAlignment());
    	        Color foreColor = styleInfo.getForecolor();
    	        if (foreColor != null) {
    	            l.setForeground(foreColor);
    	        }
    	        l.setForeground(styleInfo.getForecolor());
    	        // A null header background keeps whatever background the wrapped renderer set.
    	        if(headerBackGroundColor != null){
    	        	 l.setBackground(headerBackGroundColor);
    	        }
    	        l.setFont(styleInfo.getFont());
    	        // A JLabel is not opaque by default, and without this the background set above
    	        // would not be painted.
    	        l.setOpaque(true); 
    	    }
    	     
    	}
    	return cell;
    }
    
    public Color getHeaderBackGroundColor() {
		return headerBackGroundColor;
	}

	public void setHeaderBackGroundColor(Color headerBackGroundColor) {
		this.headerBackGroundColor = headerBackGroundColor;
	}

	/**
     * @return the sortedCol
     */
    public int getSortableCol() {
        return sortedCol;
    }

    /**
     * @param sortedCol the sortedCol to set
     */
    public void setSortableCol(int sortedCol) {
        this.sortedCol = sortedCol;
    }

    /**
     * @return the orderingType
     */
    public int getSortingType() {
        return orderingType;
    }

    /**
     * @param type the orderingType to set
     */
    public void setSortingType(int type) {
    	orderingType = type;
    }

	public int getHorizontalTextSpacing() {
		return horizontalTextSpacing;
	}

	public void setHorizontalTextSpacing(int horizontalTextSpacing) {
		this.horizontalTextSpacing = horizontalTextSpacing;
	}
}
