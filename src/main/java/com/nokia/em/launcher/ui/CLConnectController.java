/*
 * Connects the model to CLConnectView and to the main controller. It registers itself for model
 * progress and error callbacks and passes those updates to the view on the Swing event thread. It
 * sends GUI events and information requests up to the parent controller. The first time the view
 * is shown while valid managers exist, it shows a one-time pre-session info message.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLErrorListener;
import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.CLProgressListener;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;

import java.util.LinkedHashMap;

import javax.swing.SwingUtilities;

public class CLConnectController extends ControllerBase implements CLProgressListener, CLErrorListener,
        CLContollerListener {
    private final CLModel myModel;
    /**
     * Stays true until the pre-session message has been shown once.
     */
    private boolean     myShowPreSession = true;
    private final CLMainController  myParentController;

    /**
     * Constructor
     * 
     * @param mainController
     * @param model
     */
    public CLConnectController(final CLMainController mainController,
            final CLModel model) {
        this.myParentController = mainController;
        myModel = model;
        // Registration happens at construction, so callbacks may arrive as soon as the model
        // fires.
        model.addProgressListener(this);
        model.addErrorListener(this);
    }

    public void getInfoFromBTSRequest(final UserData userData) {
        myParentController.getInfoFromBTSRequest(userData, 1001);
    }

    /**
     * update error information
     * 
     * @param error
     */
    public void updateError(final ErrorInfo error) {
        // The view update is queued with invokeLater, so it runs on the event dispatch thread
        // whatever thread the model calls from.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((CLConnectView) getView()).updateError(error);
            }
        });
    }

    /**
     * update progress tasks
     * 
     * @param tasks
     *            new map of tasks
     */
    public void updateProgressTasks(final LinkedHashMap<String, ProgressTask> tasks) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((CLConnectView) getView()).updateProgressTasks(tasks);
            }
        });
    }

    public void processGuiEvent(GuiEvent event) {
        myParentController.processGuiEvent(event);
    }

    /**
     * Unlike the listener callbacks, this calls the view directly on the caller's thread.
     */
    public void processCLControllerEvent(CLControllerEvent event) {
        ((CLConnectView) getView()).processCLControllerEvent(event);
    }

    public void showError(ErrorInfo errorInfo) {
        myModel.showError(errorInfo);
    }

    public void viewShownNotify() {
        super.viewShownNotify();
        // If no valid managers exist, the flag stays true and the check is repeated on the next
        // show.
        if (myShowPreSession && !ManagerRegistry.getInstance().getValidManagers().isEmpty()) {
            myShowPreSession = false;
            myModel.showError(new ErrorInfo("info", I18n.getI18n().getBundle(getClass())
                    .getString("CLMainController.PreSession_Header"),
                    I18n.getI18n().getBundle(getClass()).getString("CLMainController.PreSession_Message"),
                    "", false, false));
        }
    }

}
