/*
 * Builds layout constraints for view objects from an XML mapping file that is read once during
 * construction. The constructor uses a builder to find the file name from the framework
 * configuration, and the builder's parser turns the file into a flat list of elements that keep
 * their parent nodes. getConstraint finds the layout element for a layout type and then the
 * position elements that sit under a parent with the same type attribute. It follows each
 * position's "#id" reference through getPropertyName to a positionProperty value for the object's
 * type. getConstarintType then turns that value into the constraint string stored on a Constraint.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ViewObjectsMapping {
    /**
     * Flat list of every parsed element, each keeping its parent node; parseXML fills it once, and
     * every lookup below scans it from start to end.
     */
    private ArrayList<ExtendedXMLData> myViewObjectsMappingList;
    /**
     * Supplies the parser and the mapping file name; parseXML calls it, so it must be set before
     * init runs.
     */
    private ViewObjectsMappingBuilderInterface myViewObjectsMappingBuilder;
    /**
     * Index of the single position element read by the vertical, horizontal and brick branches,
     * which use only the first match.
     */
    private static final int DEFAULT_INDEX = 0;
    private static final int EMPTY_LIST_SIZE = 0;
    /**
     * Must be assigned before init, because the inner builder reads this field when getFileName is
     * called.
     */
    private UIFrameworkConfigUtil myFrameworkConfigUtil = null;

    public ViewObjectsMapping(UIFrameworkConfigUtil uiFrameworkConfigUtil)
            throws EMException {
        // The default builder is an inner class that reads myFrameworkConfigUtil lazily, so
        // creating it before that field is set is fine as long as init comes after the assignment.
        myViewObjectsMappingBuilder = new ViewObjectsMappingBuilder();
        if (null != uiFrameworkConfigUtil) {
            myFrameworkConfigUtil = uiFrameworkConfigUtil;
            init();
        } else {
            throw new EMException("uiFrameworkConfigUtil cannot be null");
        }
    }

    /**
     * Same steps as the public constructor, but with a caller-supplied builder that decides the
     * file name and the XMLFramework used to parse it.
     */
    private ViewObjectsMapping(UIFrameworkConfigUtil uiFrameworkConfigUtil,
            ViewObjectsMappingBuilderInterface builderRef) throws EMException {
        myViewObjectsMappingBuilder = builderRef;
        if (null != uiFrameworkConfigUtil) {
            myFrameworkConfigUtil = uiFrameworkConfigUtil;
            init();
        } else {
            throw new EMException("uiFrameworkConfigUtil cannot be null");
        }
    }

    private void init() throws EMException {
        parseXML();
    }

    /**
     * The configuration value for ViewObjectsMapping gives a file name, ConfigResourceUtil
     * resolves it to a resource, and parseXMLFileWithParent keeps parent links that the position
     * lookups below need.
     */
    private void parseXML() throws EMException {
        String xmlFileName = ConfigResourceUtil
                .getConfigResource(myViewObjectsMappingBuilder
                        .getFileName(UIFrameworkConfigUtilType.ViewObjectsMapping));
        XMLFramework newXMLFramework = myViewObjectsMappingBuilder
                .getXMLFrameworkInstance();
        myViewObjectsMappingList = newXMLFramework
                .parseXMLFileWithParent(xmlFileName);
    }

    /**
     * Turns a reference such as "#pos1" into "pos1"; a value without the leading "#" or a null
     * value is logged and gives null, and callers then skip setting that constraint.
     */
    private String getNameFromRefLink(String linkName) {
        // remove # from the link name

        if (null != linkName) {
            if (linkName.startsWith("#")) {
                return new String(linkName.substring(1)).intern();
            } else {
                EMLogger.logError("Invalid value received from XML file");
                return null;
            }
        } else {
            EMLogger.logError("Null value received for link name");
            return null;
        }
    }

    /**
     * Gathers every positionProperty element whose parent's type attribute equals the object
     * type's string form, compared case-sensitively; for example, with an object type T only
     * positionProperty children of an element with type="T" are kept.
     */
    private ArrayList<ExtendedXMLData> getPositionPropertyData(
            ObjectTypeEnum objEnum) {
        ArrayList<ExtendedXMLData> positionPropertyData = new ArrayList<ExtendedXMLData>();
        Node parentNode = null;
        String objectType = objEnum.toString();

        for (ExtendedXMLData currentData : myViewObjectsMappingList) {
            if (XMLEnum.positionProperty.toString().equals(
                    currentData.getMyName())) {
                parentNode = currentData.getMyParentNode();
                // Now get the value of the type parameter from parent attribute
                // map

                HashMap<String, String> parentAttributeMap = new HashMap<String, String>();

                Node nodeObj = null;

                // The parent's DOM attributes are copied into a map on each match so the type
                // attribute can be read by name.
                NamedNodeMap nodeMap = parentNode.getAttributes();
                int nodeMapLength = nodeMap.getLength();
                for (int i = 0; nodeMap != null && i < nodeMapLength; i++) {
                    nodeObj = nodeMap.item(i);
                    parentAttributeMap.put(nodeObj.getNodeName(),
                            nodeObj.getNodeValue());
                }

                if (objectType.equals(parentAttributeMap.get(XMLEnum.type
                        .toString()))) {
                    positionPropertyData.add(currentData);
                }
            }
        }

        return positionPropertyData;
    }

    /**
     * Returns the first layout element whose type attribute matches the layout type ignoring case,
     * or null when none matches.
     */
    private ExtendedXMLData getLayoutHavingType(LayoutTypeEnum layoutType) {
        ExtendedXMLData layoutData = null;
        for (ExtendedXMLData currentData : myViewObjectsMappingList) {
            if ((XMLEnum.layout.toString()).equalsIgnoreCase(currentData
                    .getMyName())
                    && layoutType
                            .toString()
                            .equalsIgnoreCase(
                                    (String) currentData.getAttributeMap().get(
                                            XMLEnum.type.toString()))) {
                layoutData = currentData;
                break;
            }
        }
        return layoutData;
    }

    /**
     * Selects position elements by comparing their parent's type attribute with the given layout's
     * type, so positions under any element that has the same type value are included, not only the
     * children of this layout.
     */
    private ArrayList<ExtendedXMLData> getPositionElement(
            ExtendedXMLData parent) {

        String typeOfParentOfCurrent = null;
        ArrayList<ExtendedXMLData> positionData = new ArrayList<ExtendedXMLData>();

        Node parentNode = null;
        String typeOfParent = (String) parent.getAttributeMap().get(
                XMLEnum.type.toString());

        // Root-level elements have no parent node and are skipped.
        for (ExtendedXMLData currentData : myViewObjectsMappingList) {
            parentNode = currentData.getMyParentNode();

            if (parentNode != null) {
                // Now get the value of the type parameter from parent of
                // current attribute map

                HashMap<String, String> attrMap = new HashMap<String, String>();

                Node nodeObj = null;

                NamedNodeMap nodeMap = parentNode.getAttributes();
                int nodeMapLength = nodeMap.getLength();
                for (int i = 0; nodeMap != null && i < nodeMapLength; i++) {
                    nodeObj = nodeMap.item(i);
                    attrMap.put(nodeObj.getNodeName(), nodeObj.getNodeValue());
                }

                typeOfParentOfCurrent = attrMap.get(XMLEnum.type.toString());

                // This comparison is case-sensitive, unlike the case-insensitive match that chose
                // the layout in getLayoutHavingType.
                if (typeOfParent.equals(typeOfParentOfCurrent)
                        && (XMLEnum.position.toString()).equals(currentData
                                .getMyName())) {
                    positionData.add(currentData);
                }
            }
        }
        return positionData;
    }

    /**
     * Picks a branch by the layout element's type attribute and fills only the constraint fields
     * that layout uses; any field it does not reach stays at Constraint's defaults.
     */
    public Constraint getConstraint(ViewObject viewObject,
            LayoutTypeEnum layoutType) {
        Constraint constraint = new Constraint();

        String positionIdentifier = null;
        String propertyName = null;

        ExtendedXMLData layoutData = getLayoutHavingType(layoutType);
        // A null layoutData here leads to a failure on the next line, so a layout element for each
        // requested type must exist in the mapping file.
        ArrayList<ExtendedXMLData> positionData = getPositionElement(layoutData);

        // Vertical layouts take only the yLocation reference of the first position element; any
        // further position elements are ignored.
        if (XMLEnum.VERTICAL.toString().equalsIgnoreCase(
                (String) layoutData.getAttributeMap()
                        .get(XMLEnum.type.toString()))) {
            if (ViewObjectsMapping.EMPTY_LIST_SIZE != positionData.size()) {
                positionIdentifier = getNameFromRefLink((String) positionData
                        .get(ViewObjectsMapping.DEFAULT_INDEX)
                        .getAttributeMap().get(XMLEnum.yLocation.toString()));

                // Now get the property associated with this position identifier
                // for this object type
                if (null != positionIdentifier) {
                    propertyName = getPropertyName(viewObject,
                            positionIdentifier);

                    // Now set the constraint y to the type
                    constraint.setMyY(getConstarintType(viewObject,
                            propertyName));
                }
            }
        } else if (XMLEnum.HORIZONTAL.toString().equalsIgnoreCase(
                (String) layoutData.getAttributeMap()
                        .get(XMLEnum.type.toString()))) {
            if (ViewObjectsMapping.EMPTY_LIST_SIZE != positionData.size()) {
                positionIdentifier = getNameFromRefLink((String) positionData
                        .get(ViewObjectsMapping.DEFAULT_INDEX)
                        .getAttributeMap().get(XMLEnum.xLocation.toString()));

                // Now get the property associated with this position identifier
                // for this object type
                if (null != positionIdentifier) {
                    propertyName = getPropertyName(viewObject,
                            positionIdentifier);

                    // Now set the constraint x to the type
                    constraint.setMyX(getConstarintType(viewObject,
                            propertyName));
                }
            }
        } else if (XMLEnum.GRID.toString().equalsIgnoreCase(
                (String) layoutData.getAttributeMap()
                        .get(XMLEnum.type.toString()))) {
            // Each grid position element gives either rows or, only when rows is absent, cols;
            // when several elements name the same field, the last one processed decides its value.
            for (ExtendedXMLData posDataElem : positionData) {
                HashMap attrMap = posDataElem.getAttributeMap();
                String rowLinkName = (String) attrMap.get(XMLEnum.rows
                        .toString());
                String colLinkName = (String) attrMap.get(XMLEnum.cols
                        .toString());
                // An element with both attributes contributes only its rows constraint.
                if (null != rowLinkName) {
                    // Now set the row constraint
                    positionIdentifier = getNameFromRefLink(rowLinkName);
                    if (null != positionIdentifier) {
                        propertyName = getPropertyName(viewObject,
                                positionIdentifier);
                        constraint.setMyRows(getConstarintType(viewObject,
                                propertyName));
                    }
                } else if (null != colLinkName) {
                    // Now set the col constraint
                    positionIdentifier = getNameFromRefLink(colLinkName);
                    if (null != positionIdentifier) {
                        propertyName = getPropertyName(viewObject,
                                positionIdentifier);
                        constraint.setMyCols(getConstarintType(viewObject,
                                propertyName));
                    }
                }
            }
        } else if (XMLEnum.NULL.toString().equalsIgnoreCase(
                (String) layoutData.getAttributeMap()
                        .get(XMLEnum.type.toString()))) {
            for (ExtendedXMLData posDataElem : positionData) {
                HashMap attrMap = posDataElem.getAttributeMap();
                String xLocLinkName = (String) attrMap
                        .get(XMLEnum.xLocation.toString());
                String yLocLinkName = (String) attrMap
                        .get(XMLEnum.yLocation.toString());
                if (null != xLocLinkName) {
                    // Now set the xLoc constraint
                    positionIdentifier = getNameFromRefLink(xLocLinkName);
                    if (null != positionIdentifier) {
                        propertyName = getPropertyName(viewObject,
                                positionIdentifier);
                        constraint.setMyX(getConstarintType(viewObject,
                                propertyName));
                    }
                } else if (null != yLocLinkName) {
                    // Now set the yLoc constraint
                    positionIdentifier = getNameFromRefLink(yLocLinkName);
                    if (null != positionIdentifier) {
                        propertyName = getPropertyName(viewObject,
                                positionIdentifier);
                        constraint.setMyY(getConstarintType(viewObject,
                                propertyName));
                    }
                }
            }
        } else if (XMLEnum.BRICK.toString().equalsIgnoreCase(
                (String) layoutData.getAttributeMap()
                        .get(XMLEnum.type.toString()))) {
            // Set the columns.
            if (ViewObjectsMapping.EMPTY_LIST_SIZE != positionData.size()) {
                positionIdentifier = getNameFromRefLink((String) positionData
                        .get(ViewObjectsMapping.DEFAULT_INDEX)
                        .getAttributeMap().get(XMLEnum.cols.toString()));

                // Now get the property associated with this position identifier
                // for this object type
                if (null != positionIdentifier) {
                    propertyName = getPropertyName(viewObject,
                            positionIdentifier);

                    // Now set the constraint cols to the type
                    constraint.setMyCols(getConstarintType(viewObject,
                            propertyName));
                }
            }
        } else {
            // An unknown layout type is logged and an empty Constraint is returned instead of
            // throwing.
            EMLogger.logError("invalid layout type found");
        }
        return constraint;
    }

    /**
     * Searches the positionProperty elements for the object's type and returns the value attribute
     * of the first one whose id matches positionIdentifier ignoring case; it returns null when
     * nothing matches.
     */
    public String getPropertyName(ViewObject viewObject,
            String positionIdentifier) {
        String propertyName = null;
        ArrayList<ExtendedXMLData> positionPropertyData = getPositionPropertyData(viewObject
                .getObjectType());

        for (ExtendedXMLData posPropertyElem : positionPropertyData) {
            // Get the name attribute value for the id value
            String idVal = (String) posPropertyElem.getAttributeMap().get(
                    XMLEnum.id.toString());
            // An element without an id is logged and skipped, and the search goes on with the next
            // element.
            if (null == idVal) {
                EMLogger.logError("ID Not present for the positionProperty Tag for "
                        + viewObject.getObjectType().toString());
            } else if (idVal.equalsIgnoreCase(positionIdentifier)) {
                propertyName = (String) posPropertyElem.getAttributeMap().get(
                        XMLEnum.value.toString());
                break;
            }
        }
        return propertyName;
    }

    /**
     * Maps a property value to a constraint string in one of three ways: the none keyword becomes
     * the string of XMLEnum.One, a "$"-prefixed value is looked up in the view object's property
     * map, and any other value is returned unchanged.
     */
    public String getConstarintType(ViewObject viewObject, String propertyName) {
        String constraintType = null;
        if (propertyName.equals(XMLEnum.none.toString())) {
            constraintType = XMLEnum.One.toString();
        } else if (propertyName.startsWith("$")) {
            // Look up the property named after the "$" prefix
            constraintType = (String) ((ArrayList) viewObject.getPropertyMap().get(
                    propertyName.substring(Integer.parseInt(XMLEnum.One
                            .toString())))).get(ViewObjectsMapping.DEFAULT_INDEX);
        } else {
            constraintType = propertyName;
        }

        return constraintType;
    }

    /**
     * 
     * Builder class for instantiating objects/resources outside of
     * constructor(s)
     * 
     */
    private class ViewObjectsMappingBuilder implements
            ViewObjectsMappingBuilderInterface {
        @Override
        public XMLFramework getXMLFrameworkInstance() {
            return new XMLFramework();
        }

        @Override
        public String getFileName(UIFrameworkConfigUtilType configUtilType)
                throws EMException {
            return myFrameworkConfigUtil.getConfigValue(configUtilType);
        }
    }

    /**
     * 
     * Interface for Builder class
     * 
     */
    protected interface ViewObjectsMappingBuilderInterface {
        public XMLFramework getXMLFrameworkInstance();

        public String getFileName(UIFrameworkConfigUtilType configUtilType)
                throws EMException;
    }

}
