/*
 * Wraps another keymap and passes every binding lookup and change on to it, but always uses as its
 * default action a shared action that is disabled and does nothing. In a Swing text component, the
 * keymap's default action handles typed keys that have no explicit binding, and it normally
 * inserts the character. With this wrapper those keys insert nothing, while bound keys still run
 * their actions.
 */
package com.jalsalor.laf.text;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.Keymap;

/**
 * {@code ReadOnlyKeymap} - decorator with designated behavior of default action
 * 
 */
public class ReadOnlyKeymap implements Keymap {

    /**
     * A single instance is shared by every ReadOnlyKeymap.
     */
    private static Action EMPTY_ACTION = new EmptyAction();
    private Keymap myDelegateKeymap;

    /**
     * The delegate must be non-null, because every forwarding method dereferences it.
     */
    public ReadOnlyKeymap(Keymap aDelegateKeymap) {
        super();
        myDelegateKeymap = aDelegateKeymap;
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#addActionForKeyStroke(javax.swing.KeyStroke, javax.swing.Action)
     */
    @Override
    public void addActionForKeyStroke(KeyStroke aKey, Action aAction) {
        // Bindings added through this wrapper change the wrapped keymap itself.
        myDelegateKeymap.addActionForKeyStroke(aKey, aAction);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#getAction(javax.swing.KeyStroke)
     */
    @Override
    public Action getAction(KeyStroke aKey) {
        return myDelegateKeymap.getAction(aKey);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#getBoundActions()
     */
    @Override
    public Action[] getBoundActions() {
        return myDelegateKeymap.getBoundActions();
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#getBoundKeyStrokes()
     */
    @Override
    public KeyStroke[] getBoundKeyStrokes() {
        return myDelegateKeymap.getBoundKeyStrokes();
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#getKeyStrokesForAction(javax.swing.Action)
     */
    @Override
    public KeyStroke[] getKeyStrokesForAction(Action aAction) {
        return myDelegateKeymap.getKeyStrokesForAction(aAction);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#getName()
     */
    @Override
    public String getName() {
        // A fixed name that does not depend on the delegate's name.
        return "readOnlyKeymap";
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#getResolveParent()
     */
    @Override
    public Keymap getResolveParent() {
        return myDelegateKeymap.getResolveParent();
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#isLocallyDefined(javax.swing.KeyStroke)
     */
    @Override
    public boolean isLocallyDefined(KeyStroke aKey) {
        return myDelegateKeymap.isLocallyDefined(aKey);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#removeBindings()
     */
    @Override
    public void removeBindings() {
        myDelegateKeymap.removeBindings();
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#removeKeyStrokeBinding(javax.swing.KeyStroke)
     */
    @Override
    public void removeKeyStrokeBinding(KeyStroke aKey) {
        myDelegateKeymap.removeKeyStrokeBinding(aKey);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#getDefaultAction()
     */
    @Override
    public Action getDefaultAction() {
        // Always the shared disabled action, whatever default action the delegate has.
        return EMPTY_ACTION;
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#setDefaultAction(javax.swing.Action)
     */
    @Override
    public void setDefaultAction(Action aDefaultAction) {
        //IGNORE
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.Keymap#setResolveParent(javax.swing.text.Keymap)
     */
    @Override
    public void setResolveParent(Keymap aKeymap) {
        // Parent resolution stays with the delegate, so keys bound in parent keymaps still
        // resolve.
        myDelegateKeymap.setResolveParent(aKeymap);
    }

    private static class EmptyAction extends AbstractAction {

        /**
         * @inheritDoc
         * @see javax.swing.AbstractAction#isEnabled()
         */
        @Override
        public boolean isEnabled() {
            // Because it reports itself disabled, Swing's key dispatch treats the keystroke as
            // unhandled instead of consuming it.
            return false;
        }

        /**
         * @inheritDoc
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent aE) {
            // no op
        }
    }
}
