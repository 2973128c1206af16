/*
 * Paints the cells of a PDH frame grid, where row 0 and column 0 act as headers and every other
 * cell is coloured from a PDHFrameCellDataDisplay value. Swing reuses one renderer for every cell,
 * so each call first resets the text, icon and background. A data cell then picks the hatched
 * image panel, the selection colour, the header grey or the cell's own colour. Header cells show
 * timeslot or column numbers whose format depends on flags set at construction or through the
 * setters.
 */
package com.nokia.ebts.eem.transmission.pdhutil;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.StyleContext;

/**
 * Custom Renderer for PDH Frame. 
 */
public class PDHFrameCellRenderer extends DefaultTableCellRenderer {
	
	/**
	 * While this is true, every call greys and disables the component before any other branch
	 * runs. setEditable(false) turns this off.
	 */
	private boolean myIsEditable = true;

	private static final Font TS_NO_START_BIT_FONT =
		StyleContext.getDefaultStyleContext().getFont("Dialog", Font.PLAIN, 10);
		
	/**
	 * The constructor always replaces this default with its hover argument.
	 */
	private Color mySelectionColor = new Color(0, 128, 255);
	
	private boolean myIsUnselectable, myIsLaunchedFromAbisProtection;
	private Color myUnSelectableColor;
	private JPanel backgroundPanel = null;
    
	/**
	 * When true, column 0 labels only even row numbers.
	 */
	private boolean myIsTSNoShownAlternate;
	/**
	 * A value of 1 makes row 1 a second grey header row.
	 */
	private int myRowOffset;
	public static final EMImageIcon DEF_THATCH = 
		EDTUtil.getEMImageIcon(ImagesPath.PDHFRAME_THATCHED_IMG);
	
	public PDHFrameCellRenderer(Color  unSelCol, Color hover, boolean isLaunchedFromAbisProtection, int rowOffset){
		mySelectionColor = hover;
		myUnSelectableColor = unSelCol;
		this.myIsLaunchedFromAbisProtection = isLaunchedFromAbisProtection;
		this.myRowOffset = rowOffset;
	}
	
	public void setUnselectableColor(boolean isUnselectable){
		this.myIsUnselectable = isUnselectable;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// This reset is needed because the same label is handed out for every cell, so without it
		// text, icons or colours from the last cell drawn would leak into the next one.
		setBackground(EpsilonTheme.getWhite());
		setText("");
		setIcon(null);
		setIconTextGap(0);
		if (myIsEditable) {
		    setBackground(Color.GRAY);
		    setEnabled(false);
		}
		
		if (value instanceof PDHFrameCellDataDisplay) {
			PDHFrameCellDataDisplay cellData = (PDHFrameCellDataDisplay) value;
			setToolTipText(cellData.getMyToolTipText());
			JComponent comp = this;
			// && binds tighter than ||, so a hatched cell gets the image panel whether it is
			// selected or not. An unselectable cell gets it only while selected.
			if (isSelected && !cellData.isSelectable() ||
					cellData.isThatched()) {
				comp = getImageComp();
			} else if (isSelected) {
				comp.setBackground(mySelectionColor);
			} else if (row == 1 && myRowOffset == 1) {
				comp.setBackground(new Color(187, 187, 187));
			} else {
				comp.setBackground(cellData.getBackColor());
			}
			return comp;
		}
		
		//Row 0 and Column 0 are for Header information, else empty cell
		if ((column == 0 && row == 0)) {
			setBackground(new Color(187, 187, 187));
			setText("");
			return this;
		}
		
	    // With a row offset of 1, row 1 in column 0 stays a blank grey header cell instead of
	    // showing a number.
	    if (row == 1 && column == 0 && myRowOffset == 1) {
	    	setBackground(new Color(187, 187, 187));
			return this;
		}
		
	    if (column == 0) {
			setBackground(new Color( 187, 187, 187));
			setFont(TS_NO_START_BIT_FONT);
			// The label is shifted down by one because row 0 is the header. For example, row 5
			// shows " 4", while row 4 would show 3, which is odd and is shown only when alternate
			// mode is off.
			int intRowNumToShow = row - 1;
			if (intRowNumToShow % 2 == 1 && (!myIsTSNoShownAlternate)){
				setText(" " + intRowNumToShow);
			}
			else if(intRowNumToShow % 2 == 0){
				setText(" " + intRowNumToShow);
			}
			return this;
		}
	    
		//Setting header background for first row.
		if (row == 0) {
			setBackground(new Color( 187, 187, 187));
			setFont(TS_NO_START_BIT_FONT);
			if(myIsLaunchedFromAbisProtection){
				// This shows 2*column-1, so columns 1, 2 and 3 read 1, 3 and 5.
				setText(" " + (column + (column-1)));
			}
			else{
				setText(" " + column);
			}
			return this;
		}
		
		// Any other cell whose value is not a PDHFrameCellDataDisplay comes back blank, with the
		// background set by the reset above.
		return this;
	}

	public void setEditable(boolean isEditable) {
		myIsEditable = isEditable;
	}
	
	/**
	 * Creates the hatched panel once and returns the same instance on every later call, so all
	 * hatched cells paint the same component.
	 */
	private JPanel getImageComp() {
		if (backgroundPanel == null) {
			EMImageIcon image = DEF_THATCH;
			final Image background = image.getImage();
			backgroundPanel = new JPanel() {
				@Override
				public final void paint(Graphics g) {
					super.paint(g);
					if (background != null) {
						// The image is drawn at the panel origin at its natural size, with no
						// scaling to the cell.
						g.drawImage(background, 0, 0, null);
					}
				}
			};
			backgroundPanel.setOpaque(false);
		}
		return backgroundPanel;
	}

	public void showAlternateTSNoOnly(boolean b){
		myIsTSNoShownAlternate = b;
	}
}
