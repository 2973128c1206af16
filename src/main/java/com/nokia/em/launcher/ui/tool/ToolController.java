package com.nokia.em.launcher.ui.tool;

import com.nokia.em.launcher.conf.tool.Tool;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ToolModel;
import com.nokia.em.launcher.utils.ToolParser;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * <br>
 * <b>ToolController handles main level controller events in tools view.</b><br>
 */
public class ToolController extends ControllerBase implements Observer
{
    private ToolModel myToolModel;

    private Logger myLogger = Logger.getLogger(getClass());

    /**
     * Constructor
     */
    public ToolController()
    {
        // Registers before the model is built. Every registry notification then rebuilds the tool
        // model and fires a controller event, which ToolView answers by rebuilding its tree.
        ManagerRegistry.getInstance().addObserver(this);
        initToolModel();
    }

    /**
     * Init the toolmodel.
     */
    public void initToolModel()
    {
        ToolParser toolParser = ToolParser.getInstance();
        myToolModel = toolParser.createToolModel();
    }

    /**
     * Launches tool selected from the GUI.
     * 
     * @param aId int
     */
    protected void launchTool(int aId)
    {
        myLogger.debug("Launching tool with id " + aId);
        try
        {
            // The view is disabled and its selection cleared before the process starts. A failure
            // in the lookup or in exec is only logged, and the view stays disabled until the user
            // selects again.
            Tool tool = myToolModel.getTool(aId);
            ((ToolView) getView()).toolLaunched();

            Runtime.getRuntime().exec(tool.getExecutable());
        }
        catch (Exception e)
        {
            myLogger.error("Cannot launch tool.", e);
        }
    }

    /**
     * Returns the tool selected for launching.
     * 
     * @param aId int
     * @return Tool
     */
    protected Tool getTool(int aId)
    {
        return myToolModel.getTool(aId);
    }

    /**
     * Returns the toolmodel active.
     * 
     * @return ToolModel
     */
    protected ToolModel getToolModel()
    {
        return myToolModel;
    }

    /**
     * called when the model has changed
     * 
     * @param o the observed object
     * @param arg argument passed to notifyObservers
     */
    public void update(Observable o, Object arg)
    {
        // Rebuild first so that listeners reading getToolModel() during the event see the new
        // model.
        initToolModel();
        fireControllerEvent(null);
    }
}
