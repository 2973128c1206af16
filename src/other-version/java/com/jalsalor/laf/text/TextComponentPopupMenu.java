/*
 * Builds a context menu of cut, copy, paste, delete and select-all items bound to one text
 * component. Each item works out its enabled state on demand from that component's selection,
 * caret and editability. Just before the menu shows, the menu listener pushes those states onto
 * the menu buttons. The clipboard items forward their events to the standard editor-kit actions
 * with the component as the event source, while delete and select-all edit the component directly.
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

public class TextComponentPopupMenu extends JPopupMenu implements UIResource, PopupMenuListener {

    private JTextComponent myTextComponent;

    public TextComponentPopupMenu(JTextComponent component) {
        myTextComponent = component;
        addPopupMenuListener(this);

        add(new CutAction());
        add(new CopyAction());
        add(new PasteAction());
        add(new DeleteAction());
        add(new Separator());
        add(new SelectAllAction());
    }


    /**
     * True only when a caret exists and the selection bounds differ; for example start 3 and end 3
     * is a bare caret and gives false, which keeps cut, copy and delete disabled.
     */
    private boolean hasSelection() {
        if (myTextComponent.getCaret() != null && myTextComponent.getSelectionEnd() != myTextComponent.getSelectionStart()) {
            return true;
        }
        return false;
    }

    /**
     * Any one of the read-only flag from ComponentUtils, a disabled component or a non-editable
     * component makes the text unmodifiable; cut, paste and delete all require this to return
     * true.
     */
    public boolean isTextModifiable() {
        if (ComponentUtils.isReadOnly(myTextComponent) || (!myTextComponent.isEnabled()) || (!myTextComponent.isEditable()) ) {
            return false;
        }
        return true;
    }

    /**
     * Gives an editor-kit action a localized name and mnemonic from WidgetResources, and keeps the
     * delegate's own enabled state as the base that the subclasses narrow further.
     */
    private class TextActionWrapper extends AbstractAction {
        protected Action myDelegate;

        public TextActionWrapper(Action action, String nameKey, String mnemonicKey) {
            myDelegate = action;
            putValue(Action.NAME, WidgetResources.getString(nameKey));
            putValue(Action.MNEMONIC_KEY, WidgetResources.getMnemonic(mnemonicKey));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // A new event is built instead of passing e on, because e's source is the menu item;
            // the copy keeps the id, command, time and modifiers but swaps the source to
            // myTextComponent.
            myDelegate.actionPerformed(new ActionEvent(myTextComponent, e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers()));
        }

        @Override
        public boolean isEnabled() {
            return myDelegate.isEnabled();
        }
    }

    private class CutAction extends TextActionWrapper {
        public CutAction() {
            // The delegate picks its target text component from the event source, which the
            // wrapper sets to myTextComponent.
            super(new DefaultEditorKit.CutAction(), "CutAction_Text", "CutAction_Mnemonic");
        }

        @Override
        public boolean isEnabled() {
            if (super.isEnabled() && hasSelection() && isTextModifiable()) {
                return true;
            }
            return false;
        }
    }

    private class CopyAction extends TextActionWrapper {
        public CopyAction() {
            super(new DefaultEditorKit.CopyAction(), "CopyAction_Text", "CopyPopupAction_Mnemonic");
        }

        /**
         * Copy needs only a selection and not modifiability, so it stays available in read-only or
         * non-editable fields.
         */
        @Override
        public boolean isEnabled() {
            if (super.isEnabled() && hasSelection()) {
                return true;
            }
            return false;
        }
    }

    private class PasteAction extends TextActionWrapper {
        public PasteAction() {
            super(new DefaultEditorKit.PasteAction(), "PasteAction_Text", "PasteAction_Mnemonic");
        }

        /**
         * Paste needs no selection, since with none the editor-kit action inserts at the caret; it
         * is still blocked when the text is not modifiable.
         */
        @Override
        public boolean isEnabled() {
            if (super.isEnabled() && isTextModifiable()) {
                return true;
            }
            return false;
        }
    }

    private class DeleteAction extends TextAction {
        public DeleteAction() {
            super(WidgetResources.getString("DeleteAction_Text"));
            putValue(Action.MNEMONIC_KEY, WidgetResources.getMnemonic("DeleteAction_Mnemonic"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Like the wrapped actions, this one always edits myTextComponent.
            if (myTextComponent != null && myTextComponent.getCaret() != null) {
                Document doc = myTextComponent.getDocument();
                // The selection start is never after the end, so the removed length end - start is
                // not negative; for example a selection from 2 to 7 removes 5 characters starting
                // at offset 2.
                int start = myTextComponent.getSelectionStart();
                int end = myTextComponent.getSelectionEnd();
                try {
                    doc.remove(start, end - start);
                } catch (BadLocationException ex) {
                }
            }
        }

        @Override
        public boolean isEnabled() {
            if (super.isEnabled() && hasSelection() && isTextModifiable()) {
                return true;
            }
            return false;
        }
    }

    private class SelectAllAction extends TextAction {
        SelectAllAction() {
            super(WidgetResources.getString("SelectAllAction_Text"));
            putValue(Action.MNEMONIC_KEY, WidgetResources.getMnemonic("SelectAllAction_Mnemonic"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (myTextComponent != null) {
                Document doc = myTextComponent.getDocument();
                // Setting the caret to 0 and then moving it to the document length selects all the
                // text, because moveCaretPosition leaves the mark at 0; for example a length of 12
                // selects 0 to 12.
                myTextComponent.setCaretPosition(0);
                myTextComponent.moveCaretPosition(doc.getLength());
            }
        }

        @Override
        public boolean isEnabled() {
            if (myTextComponent.getCaret() == null) {
                return true;
            }
            // The item is enabled only for a focusable component whose selection is shorter than
            // its text; for example text of length 10 with 4 characters selected gives true, while
            // all 10 selected gives false.
            int end = myTextComponent.getSelectionEnd();
            int start = myTextComponent.getSelectionStart();
            if (myTextComponent != null && myTextComponent.getText() != null) {
                if (!myTextComponent.isFocusable()) {
                    return false;
                } else if (end - start < myTextComponent.getText().length()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent e) {
        // nothing to do
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // nothing to do
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // Runs each time the menu opens, so the buttons reflect the selection and editability of
        // that moment; the separator is not an AbstractButton and is skipped.
        for (Component comp : getComponents()) {
            if (comp instanceof AbstractButton) {
                ((AbstractButton) comp).setEnabled(((AbstractButton) comp).getAction().isEnabled());
            }
        }
    }
}
