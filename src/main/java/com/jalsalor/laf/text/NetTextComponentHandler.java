/*
 * Keeps a text component's background and foreground colors in step with its validation client
 * properties (invalidEntry, requiredButMissing, TextField.validateOnFocusLost). Colors come from
 * UI defaults keys built from myPropertyPrefix. The constructor registers one instance as focus,
 * property-change and document listener. Invalid colors are applied on a permanent focus loss and
 * taken off while the focused component is being edited. Property changes recompute the colors,
 * and a "document" change moves the document listener to the new document.
 */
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

public class NetTextComponentHandler implements FocusListener, DocumentListener, PropertyChangeListener {

    /**
     * Prefix for UI defaults keys; for example, prefix "TextField" gives
     * "TextField.invalidBackground".
     */
    private String myPropertyPrefix;
    /**
     * Its focus state gates changedUpdate; the other handlers use the event source instead.
     */
    private JTextComponent myComponent;

    /**
     * Installs at once, so calling installTo again with the same component would register each
     * listener twice.
     */
    public NetTextComponentHandler(String aPropertyPrefix, JTextComponent aComponent) {
        myPropertyPrefix = aPropertyPrefix;
        myComponent = aComponent;

        installTo(aComponent);

    }

    public void installTo(JTextComponent aComponent) {
        if (aComponent != null) {
            aComponent.addFocusListener(this);
            aComponent.addPropertyChangeListener(this);
            if (aComponent.getDocument() != null) {

                // Takes the handler stored under a client property off the document and adds it
                // back after this listener, so the two always keep the same registration order.
                DocumentListener xHandler = (DocumentListener) aComponent.getClientProperty("OrangeTouch.handler");
                if (xHandler != null) {
                    aComponent.getDocument().removeDocumentListener(xHandler);
                }

                aComponent.getDocument().addDocumentListener(this);

                if (xHandler != null) {
                    aComponent.getDocument().addDocumentListener(xHandler);
                }

            }
        }
    }

    /**
     * Removes the document listener only from the document that is current at this moment.
     */
    public void uninstallFrom(JTextComponent aComponent) {
        if (aComponent != null) {
            aComponent.removeFocusListener(this);
            aComponent.removePropertyChangeListener(this);
            if (aComponent.getDocument() != null) {
                aComponent.getDocument().removeDocumentListener(this);
            }
        }
    }

    public void focusGained(FocusEvent aEvent) {

    }

    public void focusLost(FocusEvent aEvent) {
        // The repaint happens before the early returns, so every focus loss refreshes the
        // painting.
        JTextComponent xComponent = (JTextComponent) aEvent.getSource();
        if (xComponent != null) {
            xComponent.repaint();
        }

        if (aEvent.isTemporary() || xComponent == null || !xComponent.isEnabled() || !xComponent.isEditable()) {
            return;
        }

        // Clicking a pressed button listed in TextField.associatedButtons does not count as
        // leaving the field, so its colors stay as they are.
        if (aEvent.getOppositeComponent() instanceof AbstractButton) {
            @SuppressWarnings("unchecked")
            List<AbstractButton> xButtons = (List<AbstractButton>) xComponent.getClientProperty("TextField.associatedButtons");
            AbstractButton xButton = ((AbstractButton) aEvent.getOppositeComponent());

            if (xButton.getModel().isPressed() && xButtons != null && xButtons.contains(xButton)) {
                return;
            }
        }

        // Invalid colors are shown on focus loss only when validate-on-focus-lost is TRUE.
        if (!Boolean.TRUE.equals(xComponent.getClientProperty("TextField.validateOnFocusLost"))) {
            return;
        }

        // requiredButMissing must not be TRUE. When the property is absent, it counts as not
        // missing.
        if (Boolean.TRUE.equals(xComponent.getClientProperty("invalidEntry")) && !Boolean.TRUE.equals(xComponent.getClientProperty("requiredButMissing"))) {
            // LookAndFeel.installColors replaces only colors that are null or UIResource
            // instances, so colors the application set explicitly stay.
            LookAndFeel.installColors(xComponent, myPropertyPrefix + ".invalidBackground", myPropertyPrefix + ".invalidForeground");
        }
    }

    public void insertUpdate(DocumentEvent aDocumentEvent) {
        // Insertions and removals take the same path as attribute changes.
        changedUpdate(aDocumentEvent);
    }

    public void removeUpdate(DocumentEvent aEvent) {
        changedUpdate(aEvent);
    }

    public void changedUpdate(DocumentEvent aEvent) {
        // Edits made while the component lacks focus leave the colors alone.
        if (!myComponent.hasFocus()) {
            return;
        }
        if (Boolean.TRUE.equals(myComponent.getClientProperty("invalidEntry")) && Boolean.TRUE.equals(myComponent.getClientProperty("TextField.validateOnFocusLost"))) {
            // Restores normal colors while an invalid entry is being edited; focusLost puts the
            // invalid colors back if the entry is still invalid then.
            LookAndFeel.installColors(myComponent, myPropertyPrefix + ".background", myPropertyPrefix + ".foreground");
        }
    }

    public void propertyChange(PropertyChangeEvent aEvent) {
        JComponent xComponent = (JComponent) aEvent.getSource();
        String xEventName = aEvent.getPropertyName();

        // These flags are read again on every property change; absent values count as false, and a
        // missing UI default makes xAllowEmpty false.
        boolean xMissing = Boolean.TRUE.equals(xComponent.getClientProperty("requiredButMissing"));
        boolean xValidate = Boolean.TRUE.equals(xComponent.getClientProperty("TextField.validateOnFocusLost"));
        boolean xAllowEmpty = UIManager.getBoolean("OrangeTouch.TextComponent.allowEmptyValuesAsInvalid");

        if ("mandatoryEntry".equals(xEventName) || "requiredButMissing".equals(xEventName)) {
            // A required value that is missing shows normal colors, unless the UI default lets
            // empty values show as invalid.
            if (xMissing && !xAllowEmpty) {
                LookAndFeel.installColors(xComponent, myPropertyPrefix + ".background", myPropertyPrefix + ".foreground");
            } else {
                if (Boolean.TRUE.equals(xComponent.getClientProperty("invalidEntry")) && (!xValidate || !xComponent.hasFocus())) {
                    LookAndFeel.installColors(xComponent, myPropertyPrefix + ".invalidBackground", myPropertyPrefix + ".invalidForeground");
                }
            }

            xComponent.repaint();
            // For both mandatory-entry properties, the component is repainted and the stripe
            // refreshed, whichever colors were chosen.
            NetUtils.refreshStripe(xComponent);

        } else if ("invalidEntry".equals(xEventName)) {

            // An editor inside a JComboBox keeps its colors here while it is unfocused under
            // validate-on-focus-lost.
            if (xValidate && !xComponent.hasFocus() && xComponent.getParent() instanceof JComboBox) {
                return;
            }

            // Example: new value TRUE, focused, validate false and not missing gives invalid
            // colors; the same with validate true gives normal colors until focusLost. Missing
            // without xAllowEmpty always gives normal colors.
            boolean xChangeBckndColor = Boolean.TRUE.equals(aEvent.getNewValue()) && ((!xComponent.hasFocus() && (!xMissing || xAllowEmpty)) || (!xValidate && !xMissing));
            String xBckndColor;
            String xFrgndColor;
            if (xChangeBckndColor) {
                xBckndColor = ".invalidBackground";
                xFrgndColor = ".invalidForeground";
            } else {
                xBckndColor = ".background";
                xFrgndColor = ".foreground";
            }

            LookAndFeel.installColors(xComponent, myPropertyPrefix + xBckndColor, myPropertyPrefix + xFrgndColor);
        } else if ("document".equals(xEventName)) {
            // Moving the listener to the new document keeps changedUpdate firing after
            // setDocument.
            Document xOldDoc = (Document) aEvent.getOldValue();
            Document xNewDoc = (Document) aEvent.getNewValue();
            if (xOldDoc != null) {
                xOldDoc.removeDocumentListener(this);
            }
            if (xNewDoc != null) {
                xNewDoc.addDocumentListener(this);
            }
        }else if ("enabled".equals(aEvent.getPropertyName()) || "editable".equals(aEvent.getPropertyName())) {
            // Only enabling, or making the component editable, applies invalid colors again;
            // turning either off leaves the colors as they are.
            if (Boolean.TRUE.equals(aEvent.getNewValue()) && Boolean.TRUE.equals(xComponent.getClientProperty("invalidEntry")) && !xMissing) {
                LookAndFeel.installColors(xComponent, myPropertyPrefix + ".invalidBackground", myPropertyPrefix + ".invalidForeground");
            }

            if (xMissing) {
                NetUtils.refreshStripe(xComponent);
            }
        }
    }

}
