/*
 * Installs a Metal-based split-pane UI that supplies NetSplitPaneDivider as its divider. Its
 * property listener keeps the standard handling and additionally re-lays out the pane when its
 * "ancestor" property changes, meaning it was added to or removed from a parent.
 */
package com.jalsalor.laf;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.plaf.metal.MetalSplitPaneUI;

public class NetSplitPaneUI extends MetalSplitPaneUI {
	/** Creates a new instance of NetSplitPaneUI */
	protected NetSplitPaneUI() {
		super();
	}
	
	/**
	 * Returns a new instance per component because the UI keeps the split pane it is installed on.
	 */
	public static ComponentUI createUI(JComponent x) {
		return new NetSplitPaneUI();
	}
	
	protected void installDefaults() {
		super.installDefaults();
	}
	
	public BasicSplitPaneDivider createDefaultDivider() {
		return new NetSplitPaneDivider(this);
	}
 
 	protected PropertyChangeListener createPropertyChangeListener() {
		return new NetPropertyhandler();
	}

	public class NetPropertyhandler extends BasicSplitPaneUI.PropertyHandler {
		/** Creates a new instance of NetPropertyhandler */
		public NetPropertyhandler() {
		}
		
		public void propertyChange(PropertyChangeEvent e) {
			super.propertyChange(e);
 
			// Checking the source limits the extra layout to this UI's own split pane.
			if (e.getSource() == splitPane && "ancestor".equals(e.getPropertyName())) {
				splitPane.doLayout();
			}
		}
	}
}
