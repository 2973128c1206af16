package com.nokia.em.bts.common.dialog;

/**
 * This class contains the common functionality used in the handler classes of
 * all modals.
 * 
 * 
 */

public class OptionDialogHandler implements IOptionDialogStateListener {

    /**
     * The bodies are empty, so each modal's handler overrides only the callbacks it needs.
     */
    public void closeDialog(String myDefaultOptionDialogResult) {

    }

    public void dialogOpened(Object sender, DialogStateEvent evtArgs) {

    }

    public void dialogClosed(Object sender, DialogStateEvent evtArgs) {

    }

}
