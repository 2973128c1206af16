package com.jalsalor.widgets.table;

import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Component;
import java.awt.Insets;
import java.lang.reflect.Field;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Net table default cell renderer. 
 *
 */
public class PTableCellRenderer extends DefaultTableCellRenderer {

	static {
		/* Use the UI's no-focus cell border, and copy its left and right insets into
		 * DefaultTableCellRenderer's SAFE_NO_FOCUS_BORDER via reflection.
		 */
		noFocusBorder = UIManager.getBorder("Table.noFocusCellBorder");
		// Any failure here, such as a missing look-and-feel border, an absent field or denied
		// access, is swallowed and the defaults stay in place.
		try {
			Insets fromBorder = noFocusBorder.getBorderInsets(null);
			
			// This field is static, so the change affects every DefaultTableCellRenderer in the
			// JVM. It runs once, when this class loads.
			Field f = DefaultTableCellRenderer.class.getDeclaredField("SAFE_NO_FOCUS_BORDER");
			f.setAccessible(true);
			
			//Field is static => get with null
			EmptyBorder safeBorder = (EmptyBorder) f.get(null);
			
			Field safeLeft = safeBorder.getClass().getDeclaredField("left");
			safeLeft.setAccessible(true);
			// Only the left and right insets are copied; the top and bottom keep their values.
			safeLeft.set(safeBorder, fromBorder.left);
		
			Field safeRight = safeBorder.getClass().getDeclaredField("right");
			safeRight.setAccessible(true);
			safeRight.set(safeBorder, fromBorder.right);
			
		}
		catch (Throwable t) {
			//reflection failed; keep the default border values
		}

	}
	
    /**
     * Constructs default table renderer. Alignment will be
     * SwingConstants.LEADING
     */
    public PTableCellRenderer() {
        this(SwingConstants.LEADING);
    }

    /**
     * Constructs a default instance with desired alignment. 
     * @param horizontalAlignment
     */
    public PTableCellRenderer(final int horizontalAlignment) {
        super();
        setHorizontalAlignment(horizontalAlignment);
    }
    
    public void setTextClipOrientation(int orientation) {
    	putClientProperty("OrangeTouch.textClipOrientation", orientation);
    }

    /**
     * UIResource variant of this renderer. Behaves exactly as its super, but lets
     * JTable's updateUI method reset default renderer when LF changes.
     *
     */
    public static class UIResource extends PTableCellRenderer {
        
        public UIResource() {
            super();
        }

        public UIResource(final int horizontalAlignment) {
            super();
            setHorizontalAlignment(horizontalAlignment);
        }
    }

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
        //Set client property to indicate tooltip. Later parents may call setTooltipText based on that...
        final Boolean tooltipAllowed = ComponentUtils.isRolloveredCell(table, row, column); 
        // The renderer instance is reused for every cell, so the property must be reset on each
        // call. It is set before painting so it matches the current cell.
        putClientProperty("OrangeTouch.automaticTooltipEnabled", tooltipAllowed);

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
				column);

		return this;
	}

}
