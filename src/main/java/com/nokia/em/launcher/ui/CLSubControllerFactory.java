/*
 * Builds the controller and view for a named subview, registers the controller with the main
 * controller, and adds the view to the main view under the subview name. Each built-in branch
 * creates the controller first, then its view with that controller, and then links the two with
 * setView, since the view's constructor needs the controller. Names that match no built-in view
 * are looked up among the pluggable view providers registered in the runtime. The snapshot, tool
 * and pluggable branches show a wait cursor while they build.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.ui.pluggable.PluggableViewProvider;
import com.nokia.em.launcher.ui.tool.ToolController;
import com.nokia.em.launcher.ui.tool.ToolView;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.mvc.Controller;

import java.awt.Cursor;

/**
 * Used for creating subview controllers for the main view.
 * The Controller instance is passed to CLMainController
 *   which adds it to its subcontrollers.
 *
 */
public class CLSubControllerFactory
{
    /**
     * Creates requested controller & view.
     * 
     * @param mainCtrl	     The Main Controller.
     * @param subview        subview to show
     */
    public static void createSubView( final CLMainController mainCtrl, final String subview )
    {
        if( "connectview".equals(subview) )
        {
            // The connect controller and view both take the main model, and the view also gets the
            // main controller.
            CLConnectController connectController = new CLConnectController(mainCtrl, mainCtrl.getModel());
            connectController.setView( new CLConnectView( connectController, mainCtrl.getModel(), mainCtrl ));
            mainCtrl.addSubController( connectController );
            ((CLMainView)mainCtrl.getView()).add( connectController.getView(), "connectview"); 
        }
        else if( "scfview".equals(subview) )
        {
            CLSCFController scfController = new CLSCFController(mainCtrl);
            scfController.setView( new CLSCFView( scfController, mainCtrl ));
            mainCtrl.addSubController( scfController );
            ((CLMainView)mainCtrl.getView()).add( scfController.getView(), "scfview");
        }
        else if( "snapshotview".equals(subview) )
        {
            ((CLMainView)mainCtrl.getView()).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // The snapshot view's constructor builds its whole file chooser UI and sizes its table
            // columns, which is why this branch is wrapped in the wait cursor.
            CLSnapshotController snapshotController = new CLSnapshotController(mainCtrl);
            snapshotController.setView( new CLSnapshotView( snapshotController, mainCtrl ));
            mainCtrl.addSubController( snapshotController );
            ((CLMainView)mainCtrl.getView()).add( snapshotController.getView(), "snapshotview");
            ((CLMainView)mainCtrl.getView()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        else if( "toolview".equals(subview) )
        {
            ((CLMainView)mainCtrl.getView()).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            ToolController toolController = new ToolController();
            toolController.setView( new ToolView( toolController, mainCtrl ));
            mainCtrl.addSubController( toolController );
            ((CLMainView)mainCtrl.getView()).add( toolController.getView(), "toolview");
            ((CLMainView)mainCtrl.getView()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        else if( "aboutview".equals(subview) )
        {
            CLAboutController aboutCtrl = new CLAboutController( mainCtrl );	
            // Unlike the other views, the about view gets the main model rather than the main
            // controller.
            aboutCtrl.setView( new CLAboutView( aboutCtrl, mainCtrl.getModel() ));
            mainCtrl.addSubController( aboutCtrl );
            ((CLMainView)mainCtrl.getView()).add( aboutCtrl.getView(), "aboutview");
        }
        else
        {
            PoseidonRuntime  runtime = PoseidonRuntime.getRuntime();           
            // check if there is any registered pluggable view
            for (PluggableViewProvider provider : runtime.getObjects(PluggableViewProvider.class)) {
                if (subview.equals(provider.getViewName())) {
                    ((CLMainView)mainCtrl.getView()).setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    // a pluggable view is requested, ask provider to create a controller for it
                    Controller  controller = provider.getController(mainCtrl);
                        
                    mainCtrl.addSubController(controller);
                        
                    // A hidden provider's controller is still registered with the main controller;
                    // only its view is kept out of the main view.
                    if (!provider.isHidden()) {
                        // in case view is not hidden add it into the main view
                        ((CLMainView)mainCtrl.getView()).add(controller.getView(), provider.getViewName());	
                    }
                    ((CLMainView)mainCtrl.getView()).setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            }
        }
    }
}
