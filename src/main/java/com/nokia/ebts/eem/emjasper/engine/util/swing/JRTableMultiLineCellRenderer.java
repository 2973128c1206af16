/*
 * Renders table cells as wrapping text areas and grows each row to fit its tallest cell. Each call
 * styles the area from the style info, sets the text, measures the wrapped height at the column's
 * current width and adds the configured spacing. It records that height per cell in a map kept on
 * the table as a client property, so cells of one row rendered in separate calls agree on a single
 * row height. The same instance is returned for every cell, and componentType keeps the value from
 * the last styled call.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.View;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JRTableMultiLineCellRenderer extends JTextArea implements TableCellRenderer {
	private static final Log log = LogFactory.getLog(JRTableMultiLineCellRenderer.class);
	private static final String CELL_HEIGHTS_KEY = JRTableMultiLineCellRenderer.class.getName() + ".cellHeights";

	private Color oddRowBackGround = null;
	private Color evenRorBackGround = null;
	
	private JRTableDataStyleInfo styleInfo = null;
	private int  multilineVerticalTextSpacing ;
	private int  propertyViewVerticalCellSpacing;
	private String componentType;

	public JRTableMultiLineCellRenderer()
	{
		super();
	}

	public JRTableMultiLineCellRenderer(JRTableDataStyleInfo info,
                                          Color oddRowBackground, Color evenRowBackground,
                                          boolean isOpaque, boolean isLineWrap,
                                          boolean isWrapStyleWord, int  multilineVerticalTextSpacing,int  propertyViewVerticalCellSpacing
            )
	{
		super();
		this.styleInfo = info;
		this.oddRowBackGround = oddRowBackground;
		this.evenRorBackGround = evenRowBackground;
		this.multilineVerticalTextSpacing = multilineVerticalTextSpacing;
		this.propertyViewVerticalCellSpacing = propertyViewVerticalCellSpacing;
		setOpaque(isOpaque);
		setLineWrap(isLineWrap);
		setWrapStyleWord(isWrapStyleWord);
	}

	public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row, int column){
		if (styleInfo != null) {
                    componentType = styleInfo.getComponentType();
                    // For the propertyView type the area blends into the table, taking the table
                    // background and no border.
                    if(componentType!=null && componentType.equals("propertyView")) {
                        this.setBackground(table.getBackground());
                        this.setBorder(new EmptyBorder(0, 0, 0, 0));
                    }
                    Color foreColor = styleInfo.getForecolor();
                    if (foreColor != null) {
                        this.setForeground(foreColor);
                    }
                    setFont(styleInfo.getFont());
                }

		setValue(table,row,column,value);
		return this;
	}
	
	protected void setValue(JTable table, int row, int column, Object value)
	{
		String title;
		// A null value is shown as a single space.
		if ((value != null))
		{
			title = value.toString();
		}
		else
		{
			title = " ";
		}
		setText(title);
		View view = getUI().getRootView(this);
		// Sizing the root view to the column width makes it lay out the wrapped lines, so the
		// preferred Y span is the text height at that width; a narrower column gives more lines
		// and a taller cell.
		view.setSize(table.getColumnModel().getColumn(column).getWidth(), -1);
		float y = view.getPreferredSpan(View.Y_AXIS);
                // Spacing is added before rounding up, e.g. a span of 35.2 with spacing 4 gives
                // 40.
                int h = (int)Math.ceil(y+multilineVerticalTextSpacing);
                    // Add vertical spacing in propertyView case
                    if("propertyView".equals(componentType))
                    {                   
                        // The propertyView spacing is added before the height check. For example,
                        // 36 + 8 sets the row to 44.
                        h = h+propertyViewVerticalCellSpacing;             
                    }
		h = rowHeightFor(table, row, column, h);
		// setRowHeight resizes and repaints the table, so it is skipped when the row already has
		// the computed height.
		if (table.getRowHeight(row) != h)
		{
		    table.setRowHeight(row, h);
                }
	}

	@SuppressWarnings("unchecked")
	private static int rowHeightFor(JTable table, int row, int column, int h)
	{
		// Maps row index to a map of column index to the last height computed for that cell; it is
		// created once per table under a key unique to this class.
		Map<Integer, Map<Integer, Integer>> heights = (Map<Integer, Map<Integer, Integer>>) table.getClientProperty(CELL_HEIGHTS_KEY);
		if (heights == null)
		{
			heights = new HashMap<Integer, Map<Integer, Integer>>();
			table.putClientProperty(CELL_HEIGHTS_KEY, heights);
		}
		Map<Integer, Integer> rowHeights = heights.get(row);
		if (rowHeights == null)
		{
			rowHeights = new HashMap<Integer, Integer>();
			heights.put(row, rowHeights);
		}
		// Replacing this cell's entry lets a row shrink when its own text shrinks, while the row
		// stays as tall as its other cells; with recorded heights 30 and 44, the result is 44.
		rowHeights.put(column, h);
		int max = 0;
		for (Integer v : rowHeights.values())
		{
			max = Math.max(max, v);
		}
		return max;
	}

	public Color getOddRowBackGround() {
		return oddRowBackGround;
	}

	public void setOddRowBackGround(Color oddRowBackGround) {
		this.oddRowBackGround = oddRowBackGround;
	}

	public Color getEvenRorBackGround() {
		return evenRorBackGround;
	}

	public void setEvenRorBackGround(Color evenRorBackGround) {
		this.evenRorBackGround = evenRorBackGround;
	}
}
