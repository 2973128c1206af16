package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.awt.Dimension;
import java.util.HashMap;

/**
 * This class is responsible for creating the DisplayContainerObject required to
 * display the Object on the panel.
 **/
public class SwingDisplayObjectCreator {
    private final int DEFAULT_X_LOCATION = 0;

    private final int DEFAULT_Y_LOCATION = 0;

    /**
     * Created on first use by getObjectFactoryInstance and then reused.
     */
    private ObjectLayoutManagerFactory myObjectLayoutFactoryInstance;
    /**
     * This method is responsible for creating the DisplayContainerObject<br>
     * required to display the Object on the panel.<br>
     *
     * @param updatedObject
     *            : EM Object for which the DisplayContainerObject is created
     * @param compSize
     *            : Preferred size of the panel which is to be rendered for the
     *            updatedObject
     * @param minimumSize
     *            : Minimum size of the panel which is to be rendered for the
     *            updatedObject
     * @return DisplayContainerObject: Returns created DisplayContainerObject
     *         object.
     */
    public DisplayContainerObject createDisplayObject(
            ViewObject updatedObject, Dimension compSize,
            Dimension minimumSize, HashMap<String, String> objectPanelInfoMap) {

        // The map must contain "visible", because it is dereferenced in every path.
        DisplayContainerObject newObject = new DisplayContainerObject();
        String ctype = objectPanelInfoMap.get("cType");
        newObject.setCType(ctype);
        newObject.setType(updatedObject.getObjectType());
        newObject.setBoundary(compSize);
        newObject.setMinBoundary(minimumSize);
        newObject.setLevel(updatedObject.getLevel());
        String isContainer = objectPanelInfoMap
                .get("isContainer");
        // Invisible containers take minWidth/minHeight as both their minimum and preferred size,
        // which replaces compSize and minimumSize. Both values must parse as integers, or
        // Integer.parseInt throws NumberFormatException.
        if (null != isContainer
                && isContainer.equalsIgnoreCase("True")
                && !objectPanelInfoMap.get("visible")
                .equalsIgnoreCase("true")) {
            Dimension size = new Dimension();
            int width = Integer.parseInt(objectPanelInfoMap
                    .get("minWidth"));
            int height = Integer.parseInt(objectPanelInfoMap
                    .get("minHeight"));
            size.setSize(width, height);
            newObject.setMinBoundary(size);
            newObject.setBoundary(size);
            newObject.setContainer(true);
            LayoutTypeEnum layoutType = null;
            // An unknown layout name is logged and leaves layoutType null, and creation still goes
            // on.
            try {
                layoutType = LayoutTypeEnum
                        .getLayoutTypeEnum(objectPanelInfoMap
                                .get(XMLEnum.layout.toString()));
            } catch (EMException e1) {
                EMLogger.logError("Enum Not Found "
                        + objectPanelInfoMap.get(XMLEnum.layout.toString()),
                        e1);
            }
            newObject.setLayoutType(layoutType);
            String constrintVal = objectPanelInfoMap.get("lConstraint");
            newObject.setLayoutConstraintValue(constrintVal);
        } else if (null != isContainer
                && isContainer.equalsIgnoreCase("True")
                && objectPanelInfoMap.get("visible")
                .equalsIgnoreCase("true")) {
            // Visible containers keep the caller's sizes and get no lConstraint.
            newObject.setContainer(true);
            LayoutTypeEnum layoutType = null;
            try {
                layoutType = LayoutTypeEnum
                        .getLayoutTypeEnum(objectPanelInfoMap
                                .get(XMLEnum.layout.toString()));
            } catch (EMException e1) {
                EMLogger.logError("Enum Not Found "
                        + objectPanelInfoMap.get(XMLEnum.layout.toString()),
                        e1);
            }
            newObject.setLayoutType(layoutType);
        }
        String constrintVal = objectPanelInfoMap.get("constraint");
        // The raw "constraint" value goes through the object's layout manager, which may return a
        // different constraint.
        constrintVal = getObjectFactoryInstance().getLayoutManager(updatedObject)
                .getConstraint(updatedObject, constrintVal);
        newObject.setCompConstraintValue(constrintVal);

        // Any value other than "true", in any case, hides the object.
        if (objectPanelInfoMap.get("visible")
                .equalsIgnoreCase("true"))

        {
            newObject.setVisible(true);
        } else
            newObject.setVisible(false);
        return newObject;
    }

    private ObjectLayoutManagerFactory getObjectFactoryInstance() {
        if (myObjectLayoutFactoryInstance == null) {
            myObjectLayoutFactoryInstance = new ObjectLayoutManagerFactory();
        }
        return myObjectLayoutFactoryInstance;
    }

    /**
     * This method updates the DisplayContainerObject required to display the
     * Object on the panel.
     *
     * @param dispContainerObj
     *            : DisplayContainerObject to be updated with new dimensions
     * @param compSize
     *            : Preferred size of the panel which is to be rendered for the
     *            updatedObject
     * @param minimumSize
     *            : Minimum size of the panel which is to be rendered for the
     *            updatedObject
     */
    public void updateDisplayObject(DisplayContainerObject dispContainerObj,
            Dimension compSize, Dimension minimumSize) {
        // A null container is only logged; the sizes are dropped.
        if (null != dispContainerObj) {
            dispContainerObj.setBoundary(compSize);
            dispContainerObj.setMinBoundary(minimumSize);
        } else
            EMLogger.logError("Null Display object Container received");
    }

    /**
     * Creates a Container contains viewmodel infromation
     * @param panelInfoMap
     *            The Container/Panel information
     * @return DisplayContainerObject
     * @throws EMException
     */
    public DisplayContainerObject createViewPanelComponent(
            HashMap<String, String> panelInfoMap) throws EMException {

        DisplayContainerObject newPanel = new DisplayContainerObject();
        // Unlike createDisplayObject, an unknown layout name here propagates EMException to the
        // caller.
        LayoutTypeEnum layoutType = LayoutTypeEnum
                .getLayoutTypeEnum(panelInfoMap.get(XMLEnum.layout.toString()));
        newPanel.setCType(panelInfoMap.get(XMLEnum.cType.toString()));
        // The identifier and the layout ID both take the "id" value.
        newPanel.setIdentifier(panelInfoMap.get(XMLEnum.id.toString()));
        newPanel.setLayoutID(panelInfoMap.get(XMLEnum.id.toString()));
        newPanel.setLayoutType(layoutType);
        newPanel.setContainer(true);
        Dimension size = new Dimension();
        // minWidth and minHeight are required, because parseInt throws on a missing or non-numeric
        // value.
        int width = Integer.parseInt(panelInfoMap.get("minWidth"));
        int height = Integer.parseInt(panelInfoMap.get("minHeight"));
        size.setSize(width, height);
        newPanel.setMinBoundary(size);
        newPanel.setBoundary(size);
        String constrnt = panelInfoMap.get("constraint");
        newPanel.setCompConstraintValue(constrnt);
        String constrintVal = panelInfoMap.get("lConstraint");
        newPanel.setLayoutConstraintValue(constrintVal);
        String rConstrintVal = panelInfoMap.get("rConstraint");
        // Missing row and column constraints become empty strings, while lConstraint and
        // bConstraint may stay null.
        if (null == rConstrintVal) {
            newPanel.setRowConstraintValue("");
        } else newPanel.setRowConstraintValue(rConstrintVal);
        String cConstrintVal = panelInfoMap.get("cConstraint");
        if (null == cConstrintVal) {
            newPanel.setColumnConstraintValue("");
        } else newPanel.setColumnConstraintValue(cConstrintVal);
        // New view panels always start at (0, 0).
        newPanel.setLocation(DEFAULT_X_LOCATION, DEFAULT_Y_LOCATION);
        newPanel.setLevel(panelInfoMap.get(XMLEnum.level.toString()));
        if (panelInfoMap.get("visible").equalsIgnoreCase(
                "true"))
        // If visible then only render.
        {
            newPanel.setVisible(true);
        } else
            newPanel.setVisible(false);
        String bConstraint = panelInfoMap.get("bConstraint");
        newPanel.setBorderConstraintValue(bConstraint);
        return newPanel;
    }
}
