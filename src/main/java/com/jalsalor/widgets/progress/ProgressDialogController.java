package com.jalsalor.widgets.progress;

import com.jalsalor.widgets.progress.models.ProgressDialogModel;
import com.jalsalor.widgets.progress.views.AbstractProgressDialog;
import com.jalsalor.widgets.progress.views.GuiListener;
import com.jalsalor.widgets.progress.views.ProgressGuiEvent;

/**
 * Controls a progress dialog: its own model, the progress controller of the progress shown in
 * it, and closing the dialog when the user closes it or presses close.
 */
public class ProgressDialogController implements GuiListener {

    private final ProgressDialogModel myModel;
    private final ProgressController myProgressController;
    private AbstractProgressDialog myDialog;

    /**
     * @param model the dialog model
     * @param progressController the controller of the progress shown
     */
    public ProgressDialogController(ProgressDialogModel model, ProgressController progressController) {
        myModel = model;
        myProgressController = progressController;
    }

    /** @return the dialog model */
    public ProgressDialogModel getModel() {
        return myModel;
    }

    /** @return the controller of the progress shown */
    public ProgressController getProgressController() {
        return myProgressController;
    }

    /** @param dialog the dialog; this controller listens to it */
    public void setDialog(AbstractProgressDialog dialog) {
        myDialog = dialog;
        dialog.setModel(myModel);
        dialog.addGuiListener(this);
    }

    /** @return the dialog */
    public AbstractProgressDialog getDialog() {
        return myDialog;
    }

    /** {@inheritDoc} */
    public void guiUpdated(ProgressGuiEvent event) {
        if ("cancelaction".equals(event.getAction())) {
            myProgressController.cancel();
        } else if (("closeaction".equals(event.getAction()) || "dialogcloseaction".equals(event.getAction()))
                && myDialog != null) {
            myDialog.setVisible(false);
            myDialog.dispose();
        }
    }
}
