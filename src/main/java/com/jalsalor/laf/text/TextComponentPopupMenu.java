/*
 * Builds a context menu of cut, copy, paste, delete and select-all items that all act on the one
 * text component given to the constructor, whichever component has focus. Cut, copy and paste wrap
 * the standard editor-kit actions and point their events at that component. Delete and select all
 * edit the component directly. Each item's enabled state is recomputed in
 * popupMenuWillBecomeVisible, because the isEnabled overrides compute their state on demand and
 * fire no change events. The UIResource marker flags the menu as one installed by the look and
 * feel.
 */
package com.jalsalor.laf.text;

import com.jalsalor.widgets.util.ComponentUtils;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.UIResource;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

/**
 * <tt>TextComponentPopupMenu</tt> - popup menu with cut, copy, paste, delete and select all actions for a text
 * component.
 * 
 */
public class TextComponentPopupMenu extends JPopupMenu implements UIResource, PopupMenuListener {

    /**
     * The target of every action; the inner classes read it, and hasSelection and isTextModifiable
     * need it non-null.
     */
    private JTextComponent myTextComponent;

    public TextComponentPopupMenu(JTextComponent aTextComponent) {
        super();
        myTextComponent = aTextComponent;
        // The menu listens to itself so that the item states are refreshed each time it is shown.
        addPopupMenuListener(this);
        add(new CutAction());
        add(new CopyAction());
        add(new PasteAction());
        add(new DeleteAction());
        add(new JPopupMenu.Separator());
        add(new SelectAllAction());
    }

    /**
     * True when the selection spans at least one character; having no caret counts as having no
     * selection.
     */
    private boolean hasSelection() {
        return myTextComponent.getCaret() != null && myTextComponent.getSelectionEnd() != myTextComponent.getSelectionStart();
    }

    /**
     * The editing actions need the component enabled, editable and not read-only as ComponentUtils
     * judges it.
     */
    public boolean isTextModifiable() {
        return !ComponentUtils.isReadOnly(myTextComponent) && myTextComponent.isEnabled() && myTextComponent.isEditable();
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent aPopupMenuEvent) {
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent aPopupMenuEvent) {
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent aPopupMenuEvent) 
    {
        for (Component xComponent : this.getComponents()) 
        {
            if (xComponent instanceof AbstractButton)
            {
                AbstractButton xButton = (AbstractButton) xComponent;
                // Copies each action's computed state onto its menu item; the Separator is not an
                // AbstractButton and is skipped.
                xButton.setEnabled(xButton.getAction().isEnabled());
            }
        }
    }

    private class TextActionWrapper extends AbstractAction {

        protected Action myDelegate;

        public TextActionWrapper(Action aDelegate, String aNameKey, String aMnemonicKey) {
            super();
            myDelegate = aDelegate;
            // The label and mnemonic come from widget resource keys, not from the delegate.
            putValue(Action.NAME, WidgetResources.getString(aNameKey));
            putValue(Action.MNEMONIC_KEY, WidgetResources.getMnemonic(aMnemonicKey));
        }

        /**
         * @inheritDoc
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent aActionEvent) {
            // The editor-kit action finds its target from the event source, which is set here to
            // myTextComponent, so it acts on that component even when another one has focus.
            myDelegate.actionPerformed(new ActionEvent(myTextComponent, aActionEvent.getID(), aActionEvent.getActionCommand(), aActionEvent.getWhen(), aActionEvent.getModifiers()));
        }

        /**
         * @inheritDoc
         * @see javax.swing.AbstractAction#isEnabled()
         */
        @Override
        public boolean isEnabled() {
            // The base state is the wrapped editor-kit action's own flag; the subclasses add the
            // selection and editability checks.
            return myDelegate.isEnabled();
        }
    }

    private class CutAction extends TextActionWrapper {

        public CutAction() {
            super(new DefaultEditorKit.CutAction(), "CutAction_Text", "CutAction_Mnemonic");
        }

        /**
         * @inheritDoc
         * @see javax.swing.AbstractAction#isEnabled()
         */
        @Override
        public boolean isEnabled() {
            // Cut needs a selection to remove and a component that can be modified.
            return super.isEnabled() && hasSelection() && isTextModifiable();
        }
    }

    private class CopyAction extends TextActionWrapper {

        public CopyAction() {
            super(new DefaultEditorKit.CopyAction(), "CopyAction_Text", "CopyPopupAction_Mnemonic");
        }

        /**
         * @inheritDoc
         * @see javax.swing.AbstractAction#isEnabled()
         */
        @Override
        public boolean isEnabled() {
            // Copy only reads text, so it stays available with a selection even when the component
            // cannot be modified.
            return super.isEnabled() && hasSelection();
        }
    }

    private class PasteAction extends TextActionWrapper {

        public PasteAction() {
            super(new DefaultEditorKit.PasteAction(), "PasteAction_Text", "PasteAction_Mnemonic");
        }

        /**
         * @inheritDoc
         * @see javax.swing.AbstractAction#isEnabled()
         */
        @Override
        public boolean isEnabled() {
            // Paste needs only a modifiable component; the clipboard content is not checked here.
            return super.isEnabled() && isTextModifiable();
        }
    }

    private class DeleteAction extends TextAction {

        public DeleteAction() {
            super(WidgetResources.getString("DeleteAction_Text"));
            putValue(Action.MNEMONIC_KEY, WidgetResources.getMnemonic("DeleteAction_Mnemonic"));
        }

        @Override
        public void actionPerformed(ActionEvent aActionEvent) {
            // Like the wrapped actions, Delete works on myTextComponent.
            if (myTextComponent == null) {
                return;
            }

            if (myTextComponent.getCaret() == null) {
                return;
            }

            Document xDoc = myTextComponent.getDocument();
            // Removes the selected range; for example, selection 2..5 removes three characters
            // starting at offset 2.
            int xTextStart = myTextComponent.getSelectionStart();
            int xTextEnd = myTextComponent.getSelectionEnd();
            try {
                xDoc.remove(xTextStart, xTextEnd - xTextStart);
            } catch (BadLocationException e) {
            }
        }

        @Override
        public boolean isEnabled() {
            // The same requirements as cut.
            return super.isEnabled() && hasSelection() && isTextModifiable();
        }
    }

    private class SelectAllAction extends TextAction {

        SelectAllAction() {
            super(WidgetResources.getString("SelectAllAction_Text"));
            putValue(Action.MNEMONIC_KEY, WidgetResources.getMnemonic("SelectAllAction_Mnemonic"));
        }

        /**
         * {@inheritDoc}
         * 
         */
        public void actionPerformed(ActionEvent aE) {
            if (myTextComponent != null) {
                Document xDoc = myTextComponent.getDocument();
                // Putting the caret at 0 and then moving it to the document length selects the
                // whole text; an empty document ends with no selection.
                myTextComponent.setCaretPosition(0);
                myTextComponent.moveCaretPosition(xDoc.getLength());
            }
        }

        public boolean isEnabled() {
            if (myTextComponent.getCaret() == null) {
                // With no caret there is no selection to compare, so the item stays enabled.
                return true;
            }

            int xE;
            int xS;

            xE = myTextComponent.getSelectionEnd();
            xS = myTextComponent.getSelectionStart();

            if (myTextComponent != null && myTextComponent.getText() != null) {
                // Enabled only while some text is left unselected: for text "abcd", selection 1..3
                // gives 2 < 4 and enables it, selection 0..4 disables it, and empty text always
                // disables it.
                return ((xE - xS) < myTextComponent.getText().length());
            }
            return false;
        }
    }

}
