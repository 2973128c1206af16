/*
 * Provides the Metal-based text-field UI with the same caret, popup, read-only and prompt wiring
 * as the text area. It also copies the UIManager default for validate-on-focus-lost into each
 * field, and uses NetFieldView unless the document is flagged "i18n". When the field's enabled or
 * editable state changes, it picks UIManager colours from disabled, inactive, invalid or normal
 * keys under the property prefix.
 */
package com.jalsalor.laf;

import com.jalsalor.laf.text.NetCaret;
import com.jalsalor.laf.text.NetFieldView;
import com.jalsalor.laf.text.NetTextComponentHandler;
import com.jalsalor.laf.text.ReadOnlyKeymap;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.laf.util.ReadOnlyHandler;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalTextFieldUI;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.text.View;

public class NetTextFieldUI extends MetalTextFieldUI {
	protected NetTextComponentHandler myHandler;
	
	/** Creates an instance of NetTextFieldUI */
	public NetTextFieldUI() {
		super();
	}
	
	public static ComponentUI createUI(JComponent c) {
		return new NetTextFieldUI();
	}
	
	protected void installDefaults() {
		super.installDefaults();
		NetUtils.installDefaultPopupMenu(getComponent());
		
		// Set only when absent, so a value placed on the field before install wins. The UIManager
		// value copied here may itself be null.
		if (getComponent().getClientProperty("TextField.validateOnFocusLost") == null) {
			getComponent().putClientProperty("TextField.validateOnFocusLost", 
					UIManager.get("TextField.validateOnFocusLost"));
		}
	}
	
	protected void uninstallDefaults() {
		super.uninstallDefaults();
		
		if(getComponent().getComponentPopupMenu() instanceof UIResource) {
			getComponent().setComponentPopupMenu(null);
		}
	}
	
	protected Keymap createKeymap() {
		Keymap km = super.createKeymap();
		
		if (ComponentUtils.isReadOnly(getComponent())) {
			km = new ReadOnlyKeymap(km);
		}
		
		return km;
	}
	
	protected void installKeyboardActions() {
		super.installKeyboardActions();
		NetUtils.installReadOnlyFocusInputMap(getComponent());
	}
	
	protected void installListeners() {
		super.installListeners();
		myHandler = new NetTextComponentHandler(getPropertyPrefix(), getComponent());
		
		ReadOnlyHandler.getInstance().installTo(getComponent());
	}
	
	protected void uninstallListeners() {
		super.uninstallListeners();
		myHandler.uninstallFrom(getComponent());

		ReadOnlyHandler.getInstance().uninstallFrom(getComponent());
	}
	
	protected void paintSafely(Graphics g) {
		NetLookAndFeel.toggleTextAntialiasing(g);
		super.paintSafely(g);
		NetUtils.paintPrompt(g, getComponent());
	}
	
	protected Caret createCaret() {
		return new NetCaret.UIResource();
	}
	
	public View create(Element element) {
		// Boolean.TRUE.equals treats a missing property (null) like false, so such documents get
		// NetFieldView.
		Object i18nFlag = element.getDocument().getProperty("i18n");  //NOI18N
		
		if (Boolean.TRUE.equals(i18nFlag)) {
			// i18n documents keep the default view
			return super.create(element);
		} else {
			return new NetFieldView(element);
		}
	}
	
	/**
	 * Only "editable" and "enabled" changes lead to recolouring here; super is not called for any
	 * property.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("editable") ||
				evt.getPropertyName().equals("enabled")) {
			updateBackgroundAndForeground((JTextComponent)evt.getSource(), evt);
		}
	}
	
	/**
	 * Updates background and foreground colors according to the enabled, editable, and
	 * the invalidEntry status
	 */
	private void updateBackgroundAndForeground(JTextComponent c, 
			PropertyChangeEvent evt) {
		
		Color bg = c.getBackground();
		
		// A colour set by the application is not a UIResource, so it is never overwritten.
		if (bg instanceof UIResource) { // ok to replace?
			Color newBackground = null;
			Color newForeground = null;
			String propertyName = getPropertyPrefix();				
			
			// Order matters: a field that is both disabled and not editable takes
			// disabledBackground and falls back to inactiveBackground only if that key is
			// undefined.
			if (!c.isEnabled()) {
				newBackground = UIManager.getColor(propertyName + ".disabledBackground");
			}
			
			if (newBackground == null && !c.isEditable()) {
				newBackground = UIManager.getColor(propertyName + ".inactiveBackground");
			}
			
			if (newBackground == null) {
				// check if invalid
				if (Boolean.TRUE.equals(evt.getNewValue()) && 
						Boolean.TRUE.equals(c.getClientProperty("invalidEntry")) && 
						Boolean.FALSE.equals(c.getClientProperty("requiredButMissing")))
				{
					newBackground = UIManager.getColor(propertyName + ".invalidBackground");
					newForeground = UIManager.getColor(propertyName + ".invalidForeground");
				} else {					
					newBackground = UIManager.getColor(propertyName + ".background");
					newForeground = UIManager.getColor(propertyName + ".foreground");
				}
			}

			// An identity check skips setBackground when UIManager returns the very instance
			// already set.
			if (newBackground != null && newBackground != bg) {
				c.setBackground(newBackground);
			}
			
			// The foreground is replaced only if the current one is a UIResource; the disabled and
			// inactive cases leave newForeground null and keep the current foreground.
			if (newForeground != null && c.getForeground() instanceof UIResource && 
					newForeground != c.getForeground()) {
				c.setForeground(newForeground);
			}			
		}
	}
	
	protected void paintBackground(Graphics g) {
		JTextComponent c = getComponent();

		// Only a field that is enabled, editable and not read-only uses its own background. All
		// others are filled with NetUtils.getParentBackground.
		if (c.isEnabled() && c.isEditable() && !ComponentUtils.isReadOnly(c)) {
			g.setColor(c.getBackground());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		} else {
			g.setColor(NetUtils.getParentBackground(c));
			g.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
	}
}
