package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.tests.eacinput.model.EACInputModel;
import com.nokia.ebts.eem.tests.eacinput.view.StateChangeHistoryUIHelper;

public class StateChangeHistoryUIController {

    /**
     * UIClass that contains all the UI Component
     */
    private StateChangeHistoryUIHelper myStateChangeHistoryUIHelper;

    /**
     * Class that contains all Action Handlers
     */
    private StateChangeHistoryUIActionHandlerSupport myStateChangeHistoryUIActionHandlerSupport;
    /**
     * Model that holds the state change history data
     */
    private EACInputModel myModel = null;

    /**
     * setModel must be called before this, because the model reference is handed to the handler
     * support here and a later setModel does not reach it. Calling init again builds a new UI and
     * a new handler set.
     */
    public void init() {
        this.myStateChangeHistoryUIHelper = new StateChangeHistoryUIHelper();
        this.myStateChangeHistoryUIActionHandlerSupport = new StateChangeHistoryUIActionHandlerSupport(
                this.myStateChangeHistoryUIHelper, this, myModel);
        this.myStateChangeHistoryUIActionHandlerSupport.provideControllerRefToHandlers(this);

    }

    /**
     * Requires init to have run, or the support reference is null.
     */
    public void launchUI() {
        myStateChangeHistoryUIActionHandlerSupport.launchUI();
    }

    /**
     * Gives UI reference
     */
    public StateChangeHistoryUIHelper getUI() {
        return myStateChangeHistoryUIHelper;
    }
    
    /**
     * This method is used to set model reference
     * 
     * @param model
     */
    public void setModel(EACInputModel model) {
        this.myModel = model;
    }
}
