/*
 * Provides the text-pane UI with a custom caret, a default popup menu, the shared read-only
 * handler and a read-only input map and keymap, each removed or paired symmetrically on uninstall.
 * Unlike the text area, it has no NetTextComponentHandler and paints no prompt.
 */
package com.jalsalor.laf;

import com.jalsalor.laf.text.NetBasicCaret;
import com.jalsalor.laf.text.ReadOnlyKeymap;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.laf.util.ReadOnlyHandler;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicTextPaneUI;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

public class NetTextPaneUI extends BasicTextPaneUI {
	/** Creates an instance of NetTextPaneUI */
	public NetTextPaneUI() {
		super();
	}
	
	public static ComponentUI createUI(JComponent c) {
		return new NetTextPaneUI();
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
		
		// Only a UIResource popup is cleared, leaving a menu set by the application.
		if(getComponent().getComponentPopupMenu() instanceof UIResource) {
			getComponent().setComponentPopupMenu(null);
		}
	}
	
	protected void paintSafely(Graphics g) {
		super.paintSafely(g);
		// Here the antialiasing toggle runs after the superclass has painted the text.
		NetLookAndFeel.toggleTextAntialiasing(g);
	}
	
	protected Keymap createKeymap() {
		Keymap k = super.createKeymap();
		// Read-only state is sampled only when the keymap is created; it is then wrapped in
		// ReadOnlyKeymap.
		if (ComponentUtils.isReadOnly(getComponent())) {
			k = new ReadOnlyKeymap(k);
		}
		return k;
	}
	
	protected void installListeners() {
		super.installListeners();
		// Paired with the uninstallFrom call in uninstallListeners on the same shared handler.
		ReadOnlyHandler.getInstance().installTo(getComponent());
	}
	
	protected void uninstallListeners() {
		super.uninstallListeners();
		ReadOnlyHandler.getInstance().uninstallFrom(getComponent());
	}
	
	protected void installKeyboardActions() {
		super.installKeyboardActions();
		NetUtils.installReadOnlyFocusInputMap(getComponent());
	}
	
	protected void paintBackground(Graphics g) {
		JTextComponent c = getComponent();
		
		// The component's own background is used only when it is enabled, editable and not
		// read-only. Otherwise the fill takes the colour NetUtils.getParentBackground gives,
		// regardless of whether the background is a UIResource.
		if (c.isEnabled() && c.isEditable() && !ComponentUtils.isReadOnly(c)) {
			g.setColor(c.getBackground());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		} else {
			g.setColor(NetUtils.getParentBackground(c));
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
	}
}
