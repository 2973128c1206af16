package com.nokia.em.bts.common.dialog;

/**
 * Listener of the option dialogs shown by {@link StaticDialogs}: told when a dialog opens and when
 * it closes.
 */
public interface IOptionDialogStateListener {

    /**
     * Called when an option dialog has been opened.
     *
     * @param sender the class sending this event
     * @param evtArgs the opened dialog
     */
    void dialogOpened(Object sender, DialogStateEvent evtArgs);

    /**
     * Called when an option dialog has been closed.
     *
     * @param sender the class sending this event
     * @param evtArgs the closed dialog
     */
    void dialogClosed(Object sender, DialogStateEvent evtArgs);
}
