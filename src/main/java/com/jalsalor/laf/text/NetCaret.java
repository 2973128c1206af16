/*
 * Selects the whole text when an enabled, editable component gains focus in any way other than a
 * mouse press, and hides the caret while text is selected. The mouse handlers clear
 * myIsKeyboardFocusEvent before focus arrives, so focusGained skips the selection for clicks. Only
 * a permanent focus loss sets the flag back to true. Components whose parent is a PStaticLabel, or
 * that sit one to three levels below a JTable, never get the automatic selection.
 */
package com.jalsalor.laf.text;

import com.jalsalor.widgets.labels.PStaticLabel;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * The <tt>com.jalsalor.laf.text.NetCaret</tt> is a caret that selects the whole text when the component gains the
 * focus from the keyboard and is hidden while a selection exists.
 * 
 */
public class NetCaret extends NetBasicCaret {
    /**
     * Starts true so the first focus gain selects all; after a mouse press it stays false across
     * temporary focus changes.
     */
    private boolean myIsKeyboardFocusEvent = true;

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.DefaultCaret#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics aGraphic) {
        // A mark that differs from the dot means a selection exists, and the caret is not painted
        // then.
        if (getMark() != getDot()) {
            return;
        }
        super.paint(aGraphic);
    }

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent aEvent) {
		final JTextComponent textComponent = getComponent();
		// Repaints when a prompt client property is set, so the prompt is redrawn on focus.
		if (textComponent.getClientProperty("OrangeTouch.prompt") != null) {
			textComponent.repaint();
		}

		final Container parent = textComponent.getParent();
		// The component needs both a parent and a grandparent; the JTable checks keep table cell
		// editors out.
		if ( textComponent.isEnabled() && textComponent.isEditable() && myIsKeyboardFocusEvent && parent != null
				&& parent.getParent() != null &&
					( !(parent instanceof PStaticLabel) && !(parent instanceof JTable) && !(parent.getParent() instanceof JTable) && !(parent.getParent().getParent() instanceof JTable))
				) 
		{

			if (textComponent instanceof JFormattedTextField) 
			{
				// selection is deferred so that it is applied after the formatted field's own focus handling
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						textComponent.selectAll();
					}
				});
			} else {
				textComponent.selectAll();
			}
		}
		super.focusGained(aEvent);
	}

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(FocusEvent aEvent) {
        super.focusLost(aEvent);
        // A temporary loss, such as when a popup menu opens, keeps the flag false, so getting
        // focus back does not select everything.
        if (!aEvent.isTemporary()) {
            myIsKeyboardFocusEvent = true;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(MouseEvent aEvent) {
        // Clears the flag before super.mousePressed, which can request focus, so the focusGained
        // caused by this press already sees false.
        if (SwingUtilities.isLeftMouseButton(aEvent) || SwingUtilities.isRightMouseButton(aEvent) || aEvent.isPopupTrigger()) {
            myIsKeyboardFocusEvent = false;
        }
        super.mousePressed(aEvent);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.DefaultCaret#mouseReleased(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseReleased(MouseEvent aEvent) {
        super.mouseReleased(aEvent);
        // Covers platforms where the popup trigger arrives on release; unlike the press path,
        // focus is requested only if the component is editable.
        if (aEvent.isPopupTrigger()) {
            myIsKeyboardFocusEvent = false;
            JTextComponent xTextComponent = getComponent();
            if (xTextComponent != null && xTextComponent.isEnabled() && xTextComponent.isEditable() && xTextComponent.isRequestFocusEnabled()) {
                xTextComponent.requestFocus();
            }
        }
    }

    /**
     * UIResource version of {@link NetCaret}
     */
    public static class UIResource extends NetCaret {

    }
}
