package com.jalsalor.widgets.table;

import com.jalsalor.laf.NetTheme;
import com.jalsalor.laf.NetToggleButtonUI;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.icons.CompoundIcon;
import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.ComponentUtils;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.IconUIResource;
import javax.swing.plaf.UIResource;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 *  Extends default table header renderer by adding sort icons and
 *  button looks for sortable tables. 
 */
public class PTableHeaderRenderer extends JToggleButton implements TableCellRenderer {
    
    /** Reference to the table header for which this renderer is installed. **/
    private JTableHeader myTableHeader;
    
    /** Icons for sort directions */
    protected static final Icon ARROW_UP;
    protected static final Icon ARROW_DOWN;
    protected static final Icon SECONDARY_ARROW_UP;
    protected static final Icon SECONDARY_ARROW_DOWN;
    protected static final Icon TERTIARY_ARROW_UP;
    protected static final Icon TERTIARY_ARROW_DOWN;

	/** Flag defining whether this is used as a group header renderer. */
	private boolean myGroupHeaderRenderer = false;
    
    /**
     * Indicates whether horizontal alignment has been explicitly set
     */
    protected boolean myHorizontalAlignmenExplicitlySet = false;

    static {
        /* The sort icons are wrapped as UIResources. */
        ARROW_UP = new IconUIResource(WidgetResources.getImageIcon("Sorting.Arrow.Up"));
        ARROW_DOWN = new IconUIResource(WidgetResources.getImageIcon("Sorting.Arrow.Down"));
        // The secondary and tertiary arrows are centred in fixed 16x16 and 16x17 boxes. HeaderIcon
        // reserves a 16-pixel slot for whichever sort icon it shows.
        SECONDARY_ARROW_UP = new PaddedIcon(16,16,WidgetResources.getImageIcon("Sorting.Arrow.Secondary.Up"));
        SECONDARY_ARROW_DOWN = new PaddedIcon(16,16,WidgetResources.getImageIcon("Sorting.Arrow.Secondary.Down"));
        TERTIARY_ARROW_UP = new PaddedIcon(16,17,WidgetResources.getImageIcon("Sorting.Arrow.Tertiary.Up"));
        TERTIARY_ARROW_DOWN = new PaddedIcon(16,17,WidgetResources.getImageIcon("Sorting.Arrow.Tertiary.Down"));
    }

    /** Default margins, leaving a little space between the text and the button edges.
     */
    protected static final Insets DEFAULT_MARGIN = new Insets(0,3,0,3);
    
    /** Margins used when a sort icon is shown. These are smaller on right side. **/
    protected static final Insets SORT_MARGIN = new Insets(0,3,0,0);

	/**
	 *  Default constructor
	 */
	public PTableHeaderRenderer() {
		super();
        // Installed here and again in updateUI, so a look-and-feel change keeps this header UI.
        setUI(new HeaderToggleButtonUI());
        /**
         * By default, the automatic tooltip client property is set as true (enabled)
         * in header. It is then updated in {@link getTableCellRendererComponent} depending on
         * whether the mouse cursor is hovering the column.
         */
        putClientProperty("OrangeTouch.automaticTooltipEnabled", Boolean.TRUE);
	}

	/**
	 *  Sets this to be group header renderer. It means, that the
	 *  font is bold and no selection is displayed.
	 */
	public void setGroupHeaderRenderer() {
		myGroupHeaderRenderer = true;
	}

    /**
     * Installs a fresh header toggle button UI.
     */
    public void updateUI() {
        setUI(new HeaderToggleButtonUI());
    }
    
    public void setHorizontalAlignment(int horizontalAlignment) {
    	super.setHorizontalAlignment(horizontalAlignment);
    	// Every call sets the flag, including the automatic ones below. Callers that align
    	// automatically reset it to false afterwards.
    	myHorizontalAlignmenExplicitlySet = true;
    }

	//Draws a one pixel frame around the header cell
	protected void paintBorder(Graphics g) {
		super.paintBorder(g);
		Color color = isEnabled() ? NetTheme.COLOR_BLUE_5 : NetTheme.COLOR_GRAY_6;
		g.setColor(color);
		// Width-1 and height-1 keep the frame inside the component bounds.
		g.drawRect(0,0,getWidth()-1,getHeight()-1);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // For an Icon value, the icon is centred unless an alignment was set explicitly. The flag
        // is then cleared so later calls still align automatically.
        if (value instanceof Icon) {
            setIcon((Icon)value);
            setText(null);
            if (!myHorizontalAlignmenExplicitlySet) {
                setHorizontalAlignment(SwingConstants.CENTER);
                myHorizontalAlignmenExplicitlySet = false;
            }
        } else {
            setIcon(null);
            setText(value == null ? "" : value.toString());
        }
        // The margin is reset on every call because setSortIcons may have narrowed it for a
        // previous column.
        setMargin(DEFAULT_MARGIN);
        // Without a table or header, only the text or icon and the margin are applied.
        if (table == null || table.getTableHeader() == null) {
            return this;
        }    

        final JTableHeader header = table.getTableHeader();
        final Object keepToolTip = table.getClientProperty("OrangeTouch.automaticTooltipEnabled");
        final boolean rolloveredColumn = isHeaderRollovered(column, header);

        // An unset or TRUE table property enables the tooltip for the rollovered column only.
        // FALSE leaves this renderer's own value unchanged.
        if (keepToolTip == null || Boolean.TRUE.equals(keepToolTip)) {
            //Automatic tooltip is enabled only for the rollovered column
            putClientProperty("OrangeTouch.automaticTooltipEnabled", Boolean.valueOf(rolloveredColumn));
        }        
        
        setIconTextGap(4);
        setHorizontalTextPosition(SwingConstants.LEADING);
        setRolloverEnabled(true);
        myTableHeader = header;
        Color foreg = header.getForeground();
        getModel().setRollover(rolloveredColumn);
        setForeground(table.isEnabled() ? foreg: UIManager.getColor("Label.disabledForeground"));
        setBackground(header.getBackground());


		// Set font. IF group header, select bold font
		if (myGroupHeaderRenderer) {
            setFont(header.getFont().deriveFont(Font.BOLD));
		} else {
            setFont(header.getFont());
        }

        // Numbers align right, Booleans centre and everything else leading. The flag is cleared so
        // the next column is judged by its own class.
        if (!myHorizontalAlignmenExplicitlySet && table != null && column >= 0 && column < table.getColumnCount()){
            final Class columnClass = table.getColumnClass(column);
            if (columnClass != null) {
                if (Number.class.isAssignableFrom(columnClass)) {
                    this.setHorizontalAlignment(SwingConstants.RIGHT);
                } else if (Boolean.class.isAssignableFrom(columnClass)) {
                    this.setHorizontalAlignment(SwingConstants.CENTER);
                } else {
                    this.setHorizontalAlignment(SwingConstants.LEADING);
                }    
                /* Set horizontal alignment explicitly false. This makes renderer to change the text horizontal
                 * alignment always according to the column class.
                 */
                myHorizontalAlignmenExplicitlySet = false;
            }
            
        }
 
        // Group headers are always leading, overriding the column class.
        if (myGroupHeaderRenderer) {
            setHorizontalAlignment(SwingConstants.LEADING);
        }
        
        final boolean sortable = table.getModel() != null && table.getModel() instanceof PSortableTableModel;
        // The enabled state gives the button look. Group headers are never enabled.
        setEnabled((ClientPropertyUtil.booleanValue(table, "OrangeTouch.tableSortableLook") || sortable)
                   && header.isEnabled() && table.isEnabled() && !myGroupHeaderRenderer);
        
        final TableColumnModel colModel = header.getColumnModel();
        // Columns beyond the column model get no sort icon or mnemonic.
        if (column >= colModel.getColumnCount()) {
            return this;
        }
        
        final int modelIndex = colModel.getColumn(column).getModelIndex();


        if (sortable && !myGroupHeaderRenderer) {
            final PSortableTableModel model = (PSortableTableModel)table.getModel();
            setEnabled(model.isColumnSortable(modelIndex));
            setSortIcons(model, modelIndex);
            setMnemonic(model.getSortMnemonicAt(modelIndex));
            final int mnemonicIndex = model.getDisplayedSortMnemonicIndexAt(modelIndex);
            if (mnemonicIndex > 0) {
                setDisplayedMnemonicIndex(mnemonicIndex);
            }    
        } else {
            setBackground(header.getBackground());
        }
        
        return this;
	}
	
    /**
     * Returns true if given column of the header is rollovered.
     */
    protected boolean isHeaderRollovered(final int column, final JTableHeader header) {
        return ComponentUtils.isRolloveredColumn(header, column);
    }
    

    
    /**
     * Sets sort icon to header button.
     * @param model  PSortableTableModel associated with owner table
     * @param modelIndex Model index of column to render sort icon
     */
    private void setSortIcons(final PSortableTableModel model, final int modelIndex) {
        
        // An icon that is not a UIResource, such as one passed in as the value, is kept and no
        // sort icon is added. HeaderIcon is a UIResource, so the previous sort icon is replaced on
        // each call.
        final Icon preIcon = this.getIcon();
        if  (preIcon != null && !(preIcon instanceof UIResource)) {
            return;
        }
        
        // Only a direction of 1 shows the up arrow; any other value shows the down arrow.
        final boolean ascend = model.getSortDirection(modelIndex) == 1;
        
        setMargin(SORT_MARGIN);
        setIconTextGap(0);
        HeaderIcon headerIcon = new HeaderIcon();
        // Primary sort takes precedence over secondary, and secondary over tertiary. An unsorted
        // column still gets an empty HeaderIcon so a filter icon can show, and the normal gap and
        // margin are restored.
        if (model.getSortedColumnIndex() == modelIndex) {
            headerIcon.setSortIcon(ascend ? ARROW_UP : ARROW_DOWN);
        } else if (model.getSecondarySortedColumnIndex() == modelIndex) {
            headerIcon.setSortIcon(ascend ? SECONDARY_ARROW_UP : SECONDARY_ARROW_DOWN);
        } else if (model.getTertiarySortedColumnIndex() == modelIndex) {
            headerIcon.setSortIcon(ascend ? TERTIARY_ARROW_UP : TERTIARY_ARROW_DOWN);
        } else {
            headerIcon.setSortIcon(null);
            this.setIconTextGap(4);
            this.setMargin(DEFAULT_MARGIN);
        }
        setIcon(headerIcon);
    }
    
    /**
     * Header icon combining an optional filter icon on the left and
     * an optional sort icon on the right.
     */
    private static class HeaderIcon implements javax.swing.Icon, javax.swing.plaf.UIResource {
        
        private Icon mySortIcon;
        private boolean myFiltered = false;
        
        /**
         * Sets the arrow icon. 
         * @param icon  Null hides the sort icon.
         */
        public void setSortIcon(Icon icon) {
            mySortIcon = icon;
        }
        
        public void setFiltered(boolean filtered) {
            myFiltered = filtered;
        }
		
		/* (non-Javadoc)
		 * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
		 */
		public void paintIcon(Component c, Graphics g, int x, int y) {
			//put sort icon to right
			if (mySortIcon != null) {
				// The sort icon fills the rightmost 16 pixels. With a filter icon the width is 31,
				// so the filter is drawn at x and the sort icon at x+15.
				mySortIcon.paintIcon(c, g, x + getIconWidth() - 16, y);
			}
			//put filter icon to left
		    if (myFiltered) {
	        	CommonIcons.getFilterIcon().paintIcon(c, g, x, y);
	        }
		}

		public int getIconWidth() {
		    // Widths are 31 with both icons, 16 with one and 0 with neither. The height is always
		    // 16.
		    if (myFiltered || mySortIcon != null) {
		        if (myFiltered && mySortIcon != null) {
		            return 31;
		        } else {
		            return 16;
		        }
	        }
		    return 0;
		}


		/* (non-Javadoc)
		 * @see javax.swing.Icon#getIconHeight()
		 */
		public int getIconHeight() {
			return 16;
		}
        
    }
    
/**
 * This is an inner class. getIcon, getText and setToolTipText here act on the enclosing renderer,
 * not on the button passed in. myTableHeader is null until the first render with a header.
 */
class HeaderToggleButtonUI extends NetToggleButtonUI {

    @Override
    protected Color getDisabledTextColor() {
        // While the table is enabled, disabled buttons (non-sortable headers) are drawn in the
        // header foreground instead of greyed out.
        if (myTableHeader != null && myTableHeader.getTable() != null && myTableHeader.getTable().isEnabled()) {
            return myTableHeader.getForeground();
        }
        return super.getDisabledTextColor();
    }

    
    /* (non-Javadoc)
	 * @see com.jalsalor.laf.NetToggleButtonUI#paint(java.awt.Graphics, javax.swing.JComponent)
	 */
	@Override
	public void paint(Graphics g, JComponent c) {
		// The filter flag is read at paint time from the component and pushed into the current
		// HeaderIcon.
		boolean isFiltered = ClientPropertyUtil.booleanValue(c, "OrangeTouch.isFiltered");
    	if (getIcon() instanceof HeaderIcon) {
    		((HeaderIcon)getIcon()).setFiltered(isFiltered);
    	}
		super.paint(g, c);
	}

    @Override
    protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
        super.paintText(g, b, textRect, text);
        /* A tooltip is shown if the painted text got clipped with "...". */
        if (myTableHeader != null && myTableHeader.getToolTipText() == null) {
            if (Boolean.TRUE.equals((b.getClientProperty("OrangeTouch.automaticTooltipEnabled")))) {
                if (getText() != null) {
                    // A tooltip is set only when the header has no tooltip of its own, the
                    // property is TRUE, and the painted text differs from the full text by a
                    // leading or trailing "...".
                    if (text != null && !getText().equals(text) && (text.endsWith("...") || text.startsWith("..."))) {
                            //painted text differs from the original - the string was clipped.
                        setToolTipText(getText());
                    } else {
                        setToolTipText(null);
                    }    
                }
            }  
        }  
    }

    @Override
    protected void paintIcon(Graphics g, AbstractButton b, Rectangle iconRect) {
        /* Paint the icons aligned to the right edge of the button. */
        Insets ins = b.getInsets();
        // This overrides the x position from layout so the icon touches the right inset.
        iconRect.x = b.getWidth() - ins.right - getIcon().getIconWidth(); 
        super.paintIcon(g, b, iconRect);
    }

	
    
}

/**
 * Icon centered horizontally inside a container of fixed size.
 */
    private static class PaddedIcon extends CompoundIcon implements UIResource {
    	/**
    	 * Only horizontal centring is set; vertical placement is left to CompoundIcon.
    	 */
    	public PaddedIcon(int containerWidth, int containerHeight, Icon innerIcon) {
    		super(containerWidth, containerHeight, innerIcon);
    		setInnerIconHorizontalAlignment(SwingConstants.CENTER);
    	}
    }

}
