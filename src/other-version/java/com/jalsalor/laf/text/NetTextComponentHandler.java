package com.jalsalor.laf.text;

import com.jalsalor.laf.util.NetUtils;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Colors one text component according to its client properties "invalidEntry",
 * "requiredButMissing" and "TextField.validateOnFocusLost", using UI keys built from the prefix,
 * such as prefix + ".invalidBackground".
 */
public class NetTextComponentHandler implements FocusListener, DocumentListener, PropertyChangeListener {
	private String myPropertyPrefix;
	private JTextComponent myComponent;


	public NetTextComponentHandler(String propertyPrefix, JTextComponent component) {
		myPropertyPrefix = propertyPrefix;
		myComponent = component;
		installTo(component);
	}

	/**
	 * Installs some listeners to handle the behavior common to all flavors of text components.
	 */
	public void installTo(JTextComponent comp) {
		if (comp != null) {
			comp.addFocusListener(this);
			// The property listener moves the document listener whenever the component gets a new
			// document.
			comp.addPropertyChangeListener(this);
			if (comp.getDocument() != null) {
				// if the component has a handler installed, it is removed and re-added
				// after our document listener, so that both listeners are registered
				// in a fixed order.
				DocumentListener handler = (DocumentListener) comp.getClientProperty("OrangeTouch.handler");
				if (handler != null) {
					comp.getDocument().removeDocumentListener(handler);
				}
				comp.getDocument().addDocumentListener(this);
				if (handler != null) {
					comp.getDocument().addDocumentListener(handler);
				}
			}
		}
	}

	/**
	 * Only this handler's own listeners are removed; colors and the "OrangeTouch.handler" listener
	 * stay as they are.
	 */
	public void uninstallFrom(JTextComponent comp) {
		if (comp != null) {
			comp.removeFocusListener(this);
			comp.removePropertyChangeListener(this);
			if (comp.getDocument() != null) {
				comp.getDocument().removeDocumentListener(this);
			}
		}
	}

	@Override
	public void focusGained(FocusEvent e) {
		// nothing to be done here
	}

	@Override
	public void focusLost(FocusEvent evt) {
		JTextComponent src = (JTextComponent) evt.getSource();
		// Must be done first.
		if (src != null) {
			// Repaints even on temporary focus loss and on disabled or read-only fields, before
			// any early return.
			src.repaint();
		}
		// note: an enabled and NOT editable field can have the
		// "invalidEntry" property
		if (evt.isTemporary() || src == null || !src.isEnabled() || !src.isEditable()) {
			return;
		}
		// check whether the focus is going to an associated button
		// (mostly "Browse") -- the button will do the necessary
		// validation itself...
		if (evt.getOppositeComponent() instanceof AbstractButton) {
			List buttons = (List) src.getClientProperty("TextField.associatedButtons");
			AbstractButton btn = (AbstractButton) evt.getOppositeComponent();
			// we check not only whether the associated button is getting the focus,
			// but also whether it is currently being pressed.
			if (btn.getModel().isPressed() && buttons != null && buttons.contains(btn)) {
				// focus loss with going towards a button;
				// skip further validations--button will do it
				return;
			}
		}
		// the check for the validateOnFocusLost follows after the check for
		// whether or not the focus is going to an associated button.
		if (!Boolean.TRUE.equals(src.getClientProperty("TextField.validateOnFocusLost"))) {
			// an update on focus loss is only done for fields that have
			// "validateOnFocusLost" set
			return;
		}
		// A null "requiredButMissing" counts as not missing, as in propertyChange.
		if (Boolean.TRUE.equals(src.getClientProperty("invalidEntry"))
				&& !Boolean.TRUE.equals(src.getClientProperty("requiredButMissing"))) {
			// set invalid color only if not marked as "requiredButMissing"
			LookAndFeel.installColors(src, myPropertyPrefix + ".invalidBackground", myPropertyPrefix + ".invalidForeground");
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Insertions, removals and attribute changes are all treated alike.
		changedUpdate(e);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		changedUpdate(e);
	}

	@Override
	public void changedUpdate(DocumentEvent evt) {
		if (!myComponent.hasFocus()) {
			// we only perform changes when the field has focus.
			return;
		}
		// Editing a flagged field while it has focus shows normal colors again; focusLost applies
		// the invalid colors once focus leaves.
		if (Boolean.TRUE.equals(myComponent.getClientProperty("invalidEntry"))
				&& Boolean.TRUE.equals(myComponent.getClientProperty("TextField.validateOnFocusLost"))) {
			// change back from invalid to normal if the
			// "validateOnFocusLost" property is set.
			LookAndFeel.installColors(myComponent, myPropertyPrefix + ".background", myPropertyPrefix + ".foreground");
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt){
		final JComponent field = (JComponent) evt.getSource();
		final String propertyName = evt.getPropertyName();
	    boolean requiredButMissing = Boolean.TRUE.equals(field.getClientProperty("requiredButMissing"));
	    boolean validateOnFocusLost = Boolean.TRUE.equals(field.getClientProperty("TextField.validateOnFocusLost"));
	    // False when the key is not defined in UIManager.
	    boolean allowEmptyValuesAsInvalid = UIManager.getBoolean("OrangeTouch.TextComponent.allowEmptyValuesAsInvalid");

	    if ("mandatoryEntry".equals(propertyName) || "requiredButMissing".equals(propertyName)) {
		      // A missing required value outranks an invalid entry unless the UI allows empty
		      // values to show as invalid.
		      if (requiredButMissing && !allowEmptyValuesAsInvalid)
		        LookAndFeel.installColors(field, myPropertyPrefix + ".background", myPropertyPrefix + ".foreground");
		      else if (Boolean.TRUE.equals(field.getClientProperty("invalidEntry")) &&
		        (!validateOnFocusLost || !field.hasFocus()))
		      {
		        LookAndFeel.installColors(field, myPropertyPrefix + ".invalidBackground", myPropertyPrefix + ".invalidForeground");
		      }
		      field.repaint();
		      NetUtils.refreshStripe(field);
		    }
		    else if ("invalidEntry".equals(propertyName)) {
		      if (validateOnFocusLost && !field.hasFocus()) {
		        // not executed while validateOnFocusLost is true, hasFocus is false and parent is a combobox;
		        // handled by combobox
		        if (field.getParent() instanceof JComboBox)
		          return;
		      }
		      boolean grayState = !field.hasFocus() &&
		        (!requiredButMissing || allowEmptyValuesAsInvalid);

		      String bgKey, fgKey;
		      // Example: invalid, focused, validateOnFocusLost false and not requiredButMissing
		      // gives invalid colors; the same with validateOnFocusLost true gives normal colors
		      // until focus leaves. A false or null new value always gives normal colors.
		      if (Boolean.TRUE.equals(evt.getNewValue()) && //true -> it was an invalid value, set invalid color
		            (grayState || (!validateOnFocusLost && !requiredButMissing))) {
		          bgKey = ".invalidBackground";
		          fgKey = ".invalidForeground";
		      } else {
		          bgKey = ".background";
		          fgKey = ".foreground";
		      }
		      LookAndFeel.installColors(field, myPropertyPrefix + bgKey, myPropertyPrefix + fgKey);
		    }
		    else if ("document".equals(propertyName)) {
	            // Without moving the listener, edits in the new document would no longer reset the
	            // colors. The ordering with "OrangeTouch.handler" from installTo is not reapplied
	            // here.
	            Document oldDocument = (Document) evt.getOldValue();
	            Document newDocument = (Document) evt.getNewValue();
	            if (oldDocument != null) {
	            	oldDocument.removeDocumentListener(this);
	            }
	            if (newDocument != null) {
	            	newDocument.addDocumentListener(this);
	            }
	        }
	        else if ("enabled".equals(evt.getPropertyName()) || "editable".equals(evt.getPropertyName())) {
	            // Only turning enabled or editable on reapplies invalid colors; turning either off
	            // leaves the colors unchanged here.
	            if (Boolean.TRUE.equals(evt.getNewValue()) && Boolean.TRUE.equals(field.getClientProperty("invalidEntry"))) {
	                if (!requiredButMissing) {// if not requiredButMissing then set the invalidColor
	                    LookAndFeel.installColors(field, myPropertyPrefix + ".invalidBackground", myPropertyPrefix + ".invalidForeground");
	                }
	            }
	            if (requiredButMissing) {// if requiredButMissing then refresh the stripe
	                NetUtils.refreshStripe(field);
	            }
	        }
	}

}
