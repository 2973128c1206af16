/*
 * Provides the text-area UI, routing PMultiLineLabel components to NetMultiLineLabelUI. It
 * installs a custom caret, a default popup menu and the shared read-only handler, and uninstall
 * removes what install added. Antialiasing is switched on before the text is painted, and the
 * prompt is painted after it.
 */
package com.jalsalor.laf;

import com.jalsalor.laf.painters.BackgroundPainter;
import com.jalsalor.laf.text.NetBasicCaret;
import com.jalsalor.laf.text.NetTextComponentHandler;
import com.jalsalor.laf.text.ReadOnlyKeymap;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.laf.util.ReadOnlyHandler;
import com.jalsalor.widgets.labels.PMultiLineLabel;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

public class NetTextAreaUI extends BasicTextAreaUI {
	protected NetTextComponentHandler myHandler;
	
	public NetTextAreaUI() {
		super();
	}
	
	public static ComponentUI createUI(JComponent c) {
		// A PMultiLineLabel gets NetMultiLineLabelUI's UI instead of a text-area UI.
		if (c instanceof PMultiLineLabel) {
			return NetMultiLineLabelUI.createUI(c);
		}
		
		return new NetTextAreaUI();
	}
	
	protected Caret createCaret() {
		return new NetBasicCaret.UIResource();
	}
	
	protected void installDefaults() {
		super.installDefaults();
		NetUtils.installDefaultPopupMenu(getComponent());
	}
	
	protected void uninstallDefaults() {
		super.uninstallDefaults();
		
		// Only a UIResource popup is removed, so a menu set by the application stays in place.
		if(getComponent().getComponentPopupMenu() instanceof UIResource) {
			getComponent().setComponentPopupMenu(null);
		}
	}
	
	protected void installListeners() {
		super.installListeners();
		myHandler = new NetTextComponentHandler(getPropertyPrefix(), getComponent());
		ReadOnlyHandler.getInstance().installTo(getComponent());
	}
	
	protected void uninstallListeners() {
		super.uninstallListeners();
		// myHandler is created in installListeners, so this must run only after install.
		myHandler.uninstallFrom(getComponent());
		ReadOnlyHandler.getInstance().uninstallFrom(getComponent());
	}
	
	protected void installKeyboardActions() {
		super.installKeyboardActions();
		NetUtils.installReadOnlyFocusInputMap(getComponent());
	}
	
	protected Keymap createKeymap() {
		Keymap k = super.createKeymap();
		// Read-only state is checked only when the keymap is built; it is then wrapped in
		// ReadOnlyKeymap.
		if (ComponentUtils.isReadOnly(getComponent())) {
			k = new ReadOnlyKeymap(k);
		}
		return k;
	}
	
	protected void paintSafely(Graphics g) {
		// Toggled before super.paintSafely so the text is drawn with these hints; the prompt is
		// painted afterwards, on top.
		NetLookAndFeel.toggleTextAntialiasing(g);
		
		super.paintSafely(g);
		NetUtils.paintPrompt(g, getComponent());
	}
	
	protected void paintBackground(Graphics g) {
		JTextComponent c = getComponent();
		
		// if the background is a UIResource and 
		// - the component is readOnly or
		// - the component isnt editable or 
		// - the component is disabled
		if (c.getBackground() instanceof UIResource && 
				(!c.isEnabled() || !c.isEditable() || 
				ComponentUtils.isReadOnly(c))) {
			g.setColor(NetUtils.getParentBackground(c));
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		} else {
			// A background colour that is also a BackgroundPainter draws itself and a border
			// contour instead of a flat fill.
			if (c.getBackground() instanceof BackgroundPainter) {
				BackgroundPainter painter = (BackgroundPainter)c.getBackground();
				painter.paintBackground(g, c);		
				painter.paintBorderContour(g, c, c.getWidth(), c.getHeight());
			} else {
				g.setColor(c.getBackground());
				g.fillRect(0, 0, c.getWidth(), c.getHeight());
			}
		}
	}
}
