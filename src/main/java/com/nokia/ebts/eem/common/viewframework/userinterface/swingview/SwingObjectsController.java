/*
 * Turns notified view objects into Swing components held in a SwingComponentModel, with one group
 * per view object id. For each notification it looks up the object's visualization template by
 * type and level. It then creates or updates the top-level element, its children and their
 * children, attaching each one to its parent component. Deleted or level-changed objects have
 * their group disposed first, and level changes are then rebuilt as if newly added. SwingUpdator
 * uses the component IDs it returns and the sizes it reports to fill panel data.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingview;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectElement;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectVisualizationInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.UpdateViewUIInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewFrameworkTokenEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.DisplayObjectContainerSize;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;

public class SwingObjectsController
{
  /**
   * Source of the visualization templates, looked up by object type and level.
   */
  private ObjectVisualizationInterface myObjVisualizationInterface = null;

  /**
   * Holds every component this controller has built, grouped by view object id.
   */
  private SwingComponentModel mySwingComponentModel = null;

  private SwingComponentCreator mySwingComponentCreator = null;
  
  /**
   * Must actually be a SwingViewUI, since the constructor casts it.
   */
  private final UpdateViewUIInterface myViewUI;

  /**
   * Factory for the model; it is set in the constructor before initlaize reads it.
   */
  private SwingObjectsControllerBuilderInterface myBuilder = null;

  public SwingObjectsController(
      ObjectVisualizationInterface objVisInterface, UpdateViewUIInterface myViewUI)
  {
    // Any other UpdateViewUIInterface implementation fails here with a ClassCastException.
    this.myViewUI = (SwingViewUI)myViewUI;
    myBuilder = new SwingObjectsControllerBuilder();

    // Must run after the builder is assigned above, since it takes the model from it.
    initlaize(objVisInterface);
  }
  
  /**
   * removeComponentFromGroup method invoke when group get removed from updater
   * pane, and clean up of buttons and removes respective buttons from button
   * group.
   * @param component {@link SwingComponentInterface}  component which should
   * be removed from swing button group for instance radio button/ check box.
   */
  public void removeComponentFromGroup (SwingComponentInterface component)
  {
    // Receives null from updateComponentModel when the removed group did not exist.
    myViewUI.removeButtonFromGroup(component);
  }

  private void initlaize(ObjectVisualizationInterface objVisInterface)
  {
    myObjVisualizationInterface = objVisInterface;

    mySwingComponentModel = myBuilder.getSwingComponentModelInstance();

    // Built directly rather than through the builder's getSwingComponentCreatorInstance.
    mySwingComponentCreator = new SwingComponentCreator(myViewUI);
  }

  /**
   * Returns the composed ID of the object's top-level component. Returns null for a null
   * notification, a DELETED update, an object with no template, or any failure while building.
   */
  public String updateComponentModel(NotifiedViewObject notViewObject)
  {
    String topLevelCompId = null;
    String groupId = null;

    if (null == notViewObject)
    {
      EMLogger.logError("Null NotifiedViewObject received");
      return topLevelCompId;
    }
    UpdateTypeEnum updateType = notViewObject.getMyUpdateType();
    ViewObject viewObject = notViewObject.getMyViewObject();

    groupId = viewObject.getObjectId();

    // Removal comes first so that a LEVELCHANGE, which also matches the branch below, rebuilds the
    // group from scratch at its new level.
    if (UpdateTypeEnum.LEVELCHANGE == updateType
        || UpdateTypeEnum.DELETED == updateType)
    {
      SwingComponentInterface removedComp = mySwingComponentModel
          .removeComponentGroup(groupId);
      removeComponentFromGroup(removedComp);
    }

    if (UpdateTypeEnum.ADDED == updateType
        || UpdateTypeEnum.UPDATED == updateType
        || UpdateTypeEnum.LEVELCHANGE == updateType)
    {
      ObjectElement objelem = myObjVisualizationInterface.getObjectmap(
          viewObject.getObjectType().toString(), viewObject.getLevel());
      
      if (null != objelem)
      {
        // The top-level ID is the group id, then the append token, then the template's id
        // attribute, so group "G1" with id "Panel" gives "G1", the token, then "Panel".
        topLevelCompId = groupId + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString()
            + objelem.getAttributeMap().get(XMLEnum.id.toString());
        try
        {
          updateSwingComponentModel(objelem, groupId, updateType, viewObject,
            topLevelCompId, false);
        }
        catch (EMException e)
        {
          EMLogger.logWarning(e.getMessage(), e);
          EMLogger.logError(e.getMessage());
          // A null return makes the updater skip this notification unless it is a delete or level
          // change.
          return null;
        }

        // Only two levels below the top element are visited; deeper children in the template are
        // not built.
        ArrayList<ObjectElement> childObjList = objelem.getChildMap();
        for (ObjectElement chldObjElem : childObjList)
        {
          try
          {
            updateSwingComponentModel(chldObjElem, groupId, updateType,
                viewObject, topLevelCompId, true);
          }
          catch (EMException e)
          {
            EMLogger.logError( e.getMessage(), e);
            return null;
          }
          ArrayList<ObjectElement> childOfChildObjList = chldObjElem
              .getChildMap();
          for (ObjectElement chldOfChildObjElem : childOfChildObjList)
          {
            // Grandchildren are attached to their own parent, the child. The child's composed ID
            // is passed here in place of the group's top-level ID.
            String topLevelChildCompId = groupId
                + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString()
                + (String)chldObjElem.getAttributeMap().get(
                    XMLEnum.id.toString());
            try
            {
            updateSwingComponentModel(chldOfChildObjElem, groupId, updateType,
                viewObject, topLevelChildCompId, true);
            }
            catch (EMException e)
            {
              EMLogger.logError("Not able to update swing component model" + e.getMessage(), e);
              return null;
            }
          }
        }

      }
    }
    return topLevelCompId;
  }

  /**
   * Returns the model's own list, or null when the group is unknown.
   */
  public ArrayList<SwingComponentInterface> getSwingCompGroup(String groupId)
  {
    ArrayList<SwingComponentInterface> swingCompList = mySwingComponentModel
        .getGroupComponentList(groupId);
    return swingCompList;
  }

  /**
   * Sets constraints and parent only on the group's top-level component for the template at that
   * level. Does nothing if there is no template or no such component.
   */
  public void updateComponent(String groupId, ObjectTypeEnum objectType,
      String compConstraint, String layoutConstraint, String level,
      String parent)
  {
    ObjectElement objelem = myObjVisualizationInterface.getObjectmap(
        objectType.toString(), level);
    if (null != objelem)
    {
      String topLevelCompId = groupId
          + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString()
          + objelem.getAttributeMap().get(XMLEnum.id.toString());
      SwingComponentInterface swingComp = mySwingComponentModel.getComponent(
          groupId, topLevelCompId);
      if (null != swingComp)
      {
        swingComp.setCompConstraint(compConstraint);

        swingComp.setLayoutConstraint(layoutConstraint);

        swingComp.setParentID(parent);
      }
    }

  }

  /**
   * An unknown or null compId, as the updater passes for deletes, yields a
   * DisplayObjectContainerSize with no sizes set. viewObject must not be null.
   */
  public DisplayObjectContainerSize getComponentSize(String compId,
      ViewObject viewObject)
  {
    String groupId = viewObject.getObjectId();
    DisplayObjectContainerSize containerSize = new DisplayObjectContainerSize();
    SwingComponentInterface comp = mySwingComponentModel.getComponent(groupId,
        compId);
    if (null == comp)
    {
      return containerSize;
    }
    // Copies the dimensions, so later resizing of the component does not change the reported
    // sizes.
    containerSize.setCompSize(new Dimension(comp.getPreferredSize()));
    containerSize.setMinimumCompSize(new Dimension(comp.getMinimumSize()));
    return containerSize;
  }

  /**
   * Creates or updates the component for one template element and hooks it into the group. For a
   * non-top element, the component with topLevelId must already be in the model, which holds
   * because updateComponentModel builds parents first.
   */
  private void updateSwingComponentModel(ObjectElement objelem, String groupId,
      UpdateTypeEnum updateType, ViewObject viewObject, 
      String topLevelId, boolean isChild) throws EMException
  {
    String widgetId= null;
    String widgetType = null;
    String compId = null;
    SwingComponentInterface createdSwingComponent = null;
    HashMap<String, String> attrMap = objelem.getAttributeMap();

    attrMap = objelem.getAttributeMap();
    widgetId = attrMap.get(XMLEnum.id.toString());
    // With this feature on, the McpaPower widget is skipped entirely: nothing is created, updated
    // or attached for it.
    if (InstanceCreator
      .isFeatureSupported(FeatureTypeEnum.FEATURE_SUPPORTED_GFC1_ONLY)
      && widgetId.equals("McpaPower"))
    {
      return;
    }
    // With this feature on, these four label widgets are skipped in every group except
    // FRM_DETAIL_OBJ_4.1.
    if (InstanceCreator
      .isFeatureSupported(FeatureTypeEnum.SWCR_2280)
      && !groupId.equals("FRM_DETAIL_OBJ_4.1") && (widgetId.equals("EAC_5_Config_State_Label")
          || widgetId.equals("EAC_6_Config_State_Label") ||
          widgetId.equals("EAC_7_Config_State_Label") ||
          widgetId.equals("EAC_8_Config_State_Label")))
    {
      return;
    }
    widgetType = attrMap.get(XMLEnum.Widget.toString());

    // Uses the same composition as the top-level ID, so for the top element compId equals
    // topLevelId.
    compId = groupId + ViewFrameworkTokenEnum.ID_APPEND_TOKEN.toString() + widgetId;

    if (UpdateTypeEnum.ADDED == updateType
        || UpdateTypeEnum.LEVELCHANGE == updateType)
    {
      createdSwingComponent = mySwingComponentCreator.createSwingComponent(
          widgetType, compId, objelem.getPropertyList(),
          myObjVisualizationInterface, viewObject);

      // Compared ignoring case, matching how the model looks components up.
      if (createdSwingComponent.getID().equalsIgnoreCase(topLevelId))
      {
        mySwingComponentModel.addComponent(createdSwingComponent, groupId);
      }
      else
      {
        SwingComponentInterface topSwingComp = mySwingComponentModel
            .getComponent(groupId, topLevelId);

        // Registered in the model so later UPDATED notifications can find it by compId.
        mySwingComponentModel.addComponent(createdSwingComponent, groupId);

        topSwingComp.addChild(createdSwingComponent,
            createdSwingComponent.getCompConstraint());
      }
    }
    else if (UpdateTypeEnum.UPDATED == updateType)
    {
      createdSwingComponent = mySwingComponentModel.getComponent(groupId,
          compId);

      if (null == createdSwingComponent)
      {
        // Reached when an UPDATED notification arrives for a group already removed or never added;
        // updateComponentModel then returns null.
        throw new EMException("Objects update received after its delete");
      }

      mySwingComponentCreator.updateSwingComponent(widgetType,
          createdSwingComponent, objelem.getPropertyList(),
          myObjVisualizationInterface, viewObject);

      if (!createdSwingComponent.getID().equalsIgnoreCase(
          topLevelId))
      {
        SwingComponentInterface topSwingComp = mySwingComponentModel
            .getComponent(groupId, topLevelId);
        // Detaching and then reattaching applies the constraint the update may have changed,
        // without adding the child twice.
        topSwingComp.removeChild(createdSwingComponent);

        topSwingComp.addChild(createdSwingComponent,
            createdSwingComponent.getCompConstraint());
      }
    }
  }

  /**
   * Disposes the model, which clears all groups without disposing their components, and drops the
   * other references. The controller cannot be used afterwards.
   */
  public void dispose()
  {
    myObjVisualizationInterface = null;

    mySwingComponentCreator = null;

    if (null != mySwingComponentModel)
    {
      mySwingComponentModel.dispose();
    }
    mySwingComponentModel = null;
  }

  /**
   * Factory for the model and the creator; only the model method is used in this class.
   */
  private class SwingObjectsControllerBuilder implements
      SwingObjectsControllerBuilderInterface
  {

    @Override
    public SwingComponentModel getSwingComponentModelInstance()
    {
      return new SwingComponentModel();
    }

    @Override
    public SwingComponentCreator getSwingComponentCreatorInstance(UpdateViewUIInterface swingViewUI)
    {
      return new SwingComponentCreator(swingViewUI);
    }

  }

  private static interface SwingObjectsControllerBuilderInterface
  {
    public SwingComponentModel getSwingComponentModelInstance();

    public SwingComponentCreator getSwingComponentCreatorInstance(UpdateViewUIInterface swingViewUI);

  }

}
