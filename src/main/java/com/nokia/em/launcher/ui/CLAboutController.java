package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLErrorListener;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;

import javax.swing.SwingUtilities;

/**
 * Controller for the about dialog.
 * 
 */
public class CLAboutController extends ControllerBase implements CLErrorListener {

    /**
     * Constructor; registers this controller as error listener of the model.
     * @param mainController CLMainController
     */
    public CLAboutController(CLMainController mainController) {
	mainController.getModel().addErrorListener(this);
    }

    /**
     * Implementation of a listener for {@link ErrorInfo}.
     * 
     * @param error Error to show to the user.
     */
    public void updateError(final ErrorInfo error) {
	SwingUtilities.invokeLater(new Runnable() {
	    @Override
	    public void run() {
		((CLAboutView) getView()).updateError(error);
	    }
	});
    }


}
