/*
 * Connects the model, the manager registry and a CLSCFView. The constructor subscribes to registry
 * changes and to the model's error and progress callbacks. Error and progress updates reach the
 * view through SwingUtilities.invokeLater, so the view is touched on the event dispatch thread.
 * Controller events go straight to the view, GUI events are handed to the parent controller, and a
 * registry notification fires a controller event with a null argument.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLErrorListener;
import com.nokia.em.launcher.model.CLProgressListener;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;

import java.util.LinkedHashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public class CLSCFController extends ControllerBase implements CLErrorListener, CLProgressListener, CLContollerListener, Observer
{
    private final CLMainController myParentController;

    public CLSCFController(final CLMainController mainController)
    {
        myParentController = mainController;
        // Callbacks can arrive as soon as these registrations are made, and each handler casts
        // getView() to CLSCFView, so the view must be in place by then.
        ManagerRegistry.getInstance().addObserver(this);
        mainController.getModel().addErrorListener(this);
        mainController.getModel().addProgressListener(this);
    }

    public void updateError(final ErrorInfo error)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((CLSCFView) getView()).updateError(error);
            }
        });
    }

    @Override
    public void processGuiEvent(final GuiEvent event)
    {
        myParentController.processGuiEvent(event);
    }

    public void updateProgressTasks(final LinkedHashMap<String, ProgressTask> tasks)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((CLSCFView) getView()).updateProgressTasks(tasks);
            }
        });
    }

    /**
     * Unlike the error and progress paths, this calls the view directly, on whatever thread fires
     * the controller event.
     */
    @Override
    public void processCLControllerEvent(final CLControllerEvent event)
    {
        ((CLSCFView)getView()).processCLControllerEvent(event);
    }

    @Override
    public void update(Observable o, Object arg) {
        // manager registry changed; notify controller listeners
        fireControllerEvent(null);
    }
}
