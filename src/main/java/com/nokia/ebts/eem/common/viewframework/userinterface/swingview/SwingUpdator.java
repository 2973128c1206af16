/*
 * Drives one Swing view by processing batches of notified view objects. SwingObjectsController
 * rebuilds each object's Swing components, and the result goes with its size to
 * SwingViewPanelAdapter. The collected changes then reach DisplayObjectSwingViewGenerator in a
 * single update. All collaborators are created once in the constructor through a builder, in an
 * order where each one receives those it depends on. The view UI passed in must be a SwingViewUI,
 * whose main panel is handed to the generator. dispose disposes the generator and drops every
 * reference.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualization;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualizationInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.SwingViewPanelData;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdatedComponentList;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewUpdatorInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.DisplayObjectContainerSize;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

import java.util.ArrayList;

public class SwingUpdator implements ViewUpdatorInterface
{

  /**
   * myObjectVisualization represents the ObjectVisualization instance
   */
  private ObjectVisualizationInterface myObjectVisualization = null;
  /**
   * myViewPanelData represents the SwingViewPanelData instance
   */
  private SwingViewPanelData myViewPanelData = null;
  /**
   * mySwingObjectsController represents the SwingObjectsController instance
   */
  private SwingObjectsController mySwingObjectsController = null;
  /**
   * myViewUI represents the SwingViewUI instance
   */
  private UpdateViewUIInterface myViewUI = null;

  /**
   * Turns each notified object and its size into entries of the updated component list, backed by
   * myViewPanelData.
   */
  private SwingViewPanelAdapter mySwingViewPanelAdapter = null;
  /**
   * Config used to build the object visualization and the panel data; it must be set before init.
   */
  private UIFrameworkConfigUtil myUIFrameworkConfigUtil = null;
  /**
   * Receives each batch of updated components for the main panel.
   */
  private DisplayObjectSwingViewGenerator myDisplayObjectSwingGenerator = null;
  /**
   * Creates every collaborator in init.
   */
  private SwingUpdatorBuilderInterface mySwingUpdatorBuilder = null;

  /**
   * Constructor SwingUpdator initiation of UiFrameworkConfig file.
   * @param updateViewUIInterface
   * @param uiFrameworkConfigUtil
   * @throws EMException
   */
  public SwingUpdator(UpdateViewUIInterface updateViewUIInterface,
      UIFrameworkConfigUtil uiFrameworkConfigUtil) throws EMException
  {
    // The builder and both fields are assigned before init, which reads all of them.
    mySwingUpdatorBuilder = new SwingUpdatorBuilder();
    myViewUI = updateViewUIInterface;
    myUIFrameworkConfigUtil = uiFrameworkConfigUtil;
    init();
  }

  /**
   * Initializes the member variables
   * @throws EMException
   */
  private void init() throws EMException
  {
    try
    {
      myObjectVisualization = mySwingUpdatorBuilder
          .getObjectVisualizationInstance(myUIFrameworkConfigUtil);
    }
    catch (EMException emException)
    {
      EMLogger.logError(emException.getMessage(), emException);
      // Rethrown so the constructor fails rather than leaving an updater with no visualization.
      throw emException;
    }

    // The controller must exist before the generator, which is given it; likewise the panel data
    // must exist before the adapter.
    mySwingObjectsController = mySwingUpdatorBuilder
        .getSwingObjectsControllerInstance(myObjectVisualization, myViewUI);

    myViewPanelData = mySwingUpdatorBuilder.getViewPanelDataInstance();
    mySwingViewPanelAdapter = mySwingUpdatorBuilder
        .getSwingViewPanelAdapterInstance(myViewPanelData);
    myDisplayObjectSwingGenerator = mySwingUpdatorBuilder
        .getDisplayObjectSwingViewGeneratorInstance(
          ((SwingViewUI) myViewUI).getMainPanel(),
          mySwingObjectsController);
  }

  /**
   * updateView used to propagate the updates that been done in 
   * notifiedViewObjectList to UI.
   * @param notifiedViewObjectList list of {@link NotifiedViewObject}
   *        which need to be updated.
   * @throws EMException {@link EMException} thrown when unable to update 
   *         viewPanel.
   */
  @Override
  public void updateView(ArrayList<NotifiedViewObject> notifiedViewObjectList)
      throws EMException
  {
    String updatedObjectID = null;
    UpdatedComponentList updatedViewCompList = new UpdatedComponentList();
    for (NotifiedViewObject notifiedViewObject : notifiedViewObjectList)
    {
      updatedObjectID = mySwingObjectsController
          .updateComponentModel(notifiedViewObject);

      // A null ID is skipped only for ADDED and UPDATED. DELETED always yields null from the
      // controller and LEVELCHANGE may, yet both still go to the adapter so the panel data can
      // drop or replace the object.
      if (null == updatedObjectID
          && notifiedViewObject.getMyUpdateType() != UpdateTypeEnum.DELETED
          && notifiedViewObject.getMyUpdateType()
              != UpdateTypeEnum.LEVELCHANGE)
      {
        continue;
      }
      
      // With a null ID the size comes back with nothing set.
      DisplayObjectContainerSize compSize = 
          mySwingObjectsController.getComponentSize(updatedObjectID,
            notifiedViewObject.getMyViewObject());
      try
      {
        updatedViewCompList.append(
          mySwingViewPanelAdapter
            .updateObject(notifiedViewObject,
                    compSize, updatedObjectID));
      }
      catch (EMException e)
      {
        EMLogger.logError(" Not able to update the ViewObject in ViewPanelData"
         , e);
        // Rethrowing ends the batch, so changes collected so far are not sent to the generator.
        throw e;
      }
    }
    
    // Makes one generator update per batch, skipped when nothing was collected.
    if (!updatedViewCompList.isEmpty())
    {
      myDisplayObjectSwingGenerator.updateView(updatedViewCompList);
    }
  }
  
  /**
   * class to call UI update operations
   */
  class ViewRunnable implements Runnable
  {
    UpdatedComponentList myNotifiedViewObjectList = null;

    public ViewRunnable(UpdatedComponentList myNotifiedViewObjectList)
    {
      this.myNotifiedViewObjectList = myNotifiedViewObjectList;
    }

    @Override
    public void run()
    {
      try
      {
        myDisplayObjectSwingGenerator.updateView(myNotifiedViewObjectList);
      }
      catch (EMException e)
      {
        EMLogger.logError("Problem in updating the View", e);
      }
    }
  }

  /**
   * method invoked to clean up all the resources.
   */
  @Override
  public void dispose()
  {
    myObjectVisualization = null;
    myViewPanelData = null;
    mySwingObjectsController = null;
    myViewUI = null;
    mySwingViewPanelAdapter = null;
    myUIFrameworkConfigUtil = null;
    // Only the generator is disposed; the controller and the other collaborators are just dropped.
    myDisplayObjectSwingGenerator.dispose();
    myDisplayObjectSwingGenerator = null;
    mySwingUpdatorBuilder = null;
  }
  
  /**
   * Private Class responsible for forming all the necessary objects.
   */
  private class SwingUpdatorBuilder implements SwingUpdatorBuilderInterface
  {
    /**
     * ObjectVisualization instance {@link ObjectVisualization}
     */
    @Override
    public ObjectVisualization getObjectVisualizationInstance(
        UIFrameworkConfigUtil uiFrameworkConfigUtil) throws EMException
    {
      return new ObjectVisualization(uiFrameworkConfigUtil);
    }

    /**
     * SwingViewPanelAdapter instance
     */
    @Override
    public SwingViewPanelAdapter getSwingViewPanelAdapterInstance(
        SwingViewPanelData viewPanelDataRef)
    {
      return new SwingViewPanelAdapter(viewPanelDataRef);
    }

    /**
     * SwingviewpanelData instance
     */
    @Override
    public SwingViewPanelData getViewPanelDataInstance()
        throws EMException
    {
      // Reads the outer field rather than a parameter, so myUIFrameworkConfigUtil must be set
      // before init.
      return new SwingViewPanelData(myUIFrameworkConfigUtil);
    }

    /**
     * SwingobjectController instance
     */
    @Override
    public SwingObjectsController getSwingObjectsControllerInstance(
        ObjectVisualizationInterface objectVisualizationRef,
      UpdateViewUIInterface viewUI)
    {
      return new SwingObjectsController(objectVisualizationRef, viewUI);
    }

    /**
     * DisplayObjectSwingViewGenerator instance
     */
    @Override
    public DisplayObjectSwingViewGenerator getDisplayObjectSwingViewGeneratorInstance(
        SwingComponentInterface viewUI,
        SwingObjectsController objectsControllerInst) throws EMException
    {
      return new DisplayObjectSwingViewGenerator(viewUI,
          objectsControllerInst);
    }
  }

  /**
   * Interface responsible for forming all the necessary objects
   */
  public interface SwingUpdatorBuilderInterface
  {
    /**
     * DisplayObjectSwingViewGenerator instance 
     */
    public DisplayObjectSwingViewGenerator getDisplayObjectSwingViewGeneratorInstance(
        SwingComponentInterface viewUI,
        SwingObjectsController objectsControllerInst) throws EMException;

    /**
     * ObjectVisualization Instance
     */
    public ObjectVisualization getObjectVisualizationInstance(
        UIFrameworkConfigUtil uiFrameworkConfigUtil) throws EMException;

    /**
     * ViewPanelDataInstance
     */
    public SwingViewPanelData getViewPanelDataInstance() throws EMException;

    /**
     * Adapter bound to the given panel data.
     */
    public SwingViewPanelAdapter getSwingViewPanelAdapterInstance(
        SwingViewPanelData viewPanelData);

    /**
     * Controller that builds components from the given visualization into the given view UI.
     */
    public SwingObjectsController getSwingObjectsControllerInstance(
        ObjectVisualizationInterface objectVisualization,
        UpdateViewUIInterface viewUI);

  }

}
