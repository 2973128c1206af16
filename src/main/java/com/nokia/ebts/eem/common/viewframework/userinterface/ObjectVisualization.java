/*
 * Loads a visualization XML config and turns it into two lookup structures: display objects
 * grouped by type and level, and style property maps keyed by style type. The constructor stores
 * the config utility and then runs init, which parses the file into a flat list of entries, builds
 * the object map from it, then builds the style map; both builders read that list, so parsing must
 * come first. Nested elements are recovered by scanning forward from an entry's index in the list.
 * File name lookup and parser creation go through a builder, so a different one can be passed to
 * the private constructor.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.Property;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtilType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The <code>ObjectVisualization</code> class holds all the information related
 * to a particular UI object
 * 
 */
public class ObjectVisualization implements ObjectVisualizationInterface {

    /**
     * Supplies the parser and resolves config keys to file names; the default inner builder reads
     * myFrameworkConfigUtil when called, so that field must be set before init runs.
     */
    private ObjectVisualizationBuilderInterface myObjectVisualizationBuilder;

    /**
     * Flat list of parsed entries, each with its tag name, parent tag name and attributes; the
     * build methods read it as ordered, with an element's descendants following it.
     */
    private ArrayList<ExtendedXMLData> myObjectVisualizationInfoList;

    private ArrayList<ExtendedXMLData> myObjectGFVisualizationInfoList;

    /**
     * Maps the object type attribute to a list of one-entry maps, each mapping a level attribute
     * to the ObjectElement built for one top-level object.
     */
    private HashMap<String, ArrayList<HashMap<String, ObjectElement>>> myObjects;

    /**
     * Maps a Style entry's type attribute to a map from each following entry's type attribute to
     * that entry's remaining attributes.
     */
    private HashMap<String, HashMap<String, HashMap<String, String>>> myImageStyleMap;

    private int counter = 0;

    private UIFrameworkConfigUtil myFrameworkConfigUtil = null;

    /**
     * Constructor
     * 
     * @throws EMException
     */
    public ObjectVisualization(UIFrameworkConfigUtil uiframeworkConfigUtil)
            throws EMException {
        // The default builder is an inner class, so its getFileName reads myFrameworkConfigUtil at
        // call time; the field is assigned just below, before init uses it.
        myObjectVisualizationBuilder = new ObjectVisualizationBuilder();
        if (null != uiframeworkConfigUtil) {
            this.myFrameworkConfigUtil = uiframeworkConfigUtil;
            init();
        } else {
            // A null config utility is rejected before init, since parseXML needs it to resolve
            // the file name.
            throw new EMException("UIFrameworkConfigUtil Not found");
        }
    }

    private ObjectVisualization(UIFrameworkConfigUtil uiframeworkConfigUtil,
            ObjectVisualizationBuilderInterface objectVisualizationBuilder)
            throws EMException {
        // Same null check and init order as the public constructor, but file lookup and parsing go
        // through the supplied builder.
        myObjectVisualizationBuilder = objectVisualizationBuilder;
        if (null != uiframeworkConfigUtil) {
            this.myFrameworkConfigUtil = uiframeworkConfigUtil;
            init();
        } else {
            throw new EMException("UIFrameworkConfigUtil Not found");
        }
    }

    /**
     * Function to parse the XML file Send data to Object Builder class to list
     * object Also populates the display list to get all the data for UI
     * rendering
     * 
     * @throws EMException
     */
    private void init() throws EMException {
        // makeObjectList and makeImageStyleMap both read myObjectVisualizationInfoList, which only
        // parseXML fills.
        parseXML();
        makeObjectList();
        makeImageStyleMap();
    }

    /**
     * Function to parse the XML file to get the list of the display objects
     * 
     * @throws EMException
     */
    private void parseXML() throws EMException {
        String myBts = BTSName.getInstance().getMyBTS();
        String xmlFileName = null;
        // The GF config key is used only when the current BTS name equals the GF launching-mode
        // string, ignoring case; any other name uses the ObjectVisualizationInfo key.
        if (myBts.equalsIgnoreCase(LaunchingModeBTSType.GF
                .getLaunchingModeBTSTypeString())) {
            xmlFileName = ConfigResourceUtil
                    .getConfigResource(myObjectVisualizationBuilder
                            .getFileName(UIFrameworkConfigUtilType.GFObjectVisualizationInfo));
        } else {
            xmlFileName = ConfigResourceUtil
                    .getConfigResource(myObjectVisualizationBuilder
                            .getFileName(UIFrameworkConfigUtilType.ObjectVisualizationInfo));
        }

        XMLFramework newXMLFramework = myObjectVisualizationBuilder
                .getXMLFrameworkInstance();

        myObjectVisualizationInfoList = newXMLFramework
                .parseXMLFileWithParent(xmlFileName);
    }

    /**
     * Getter function for getting Object list
     * 
     **/
    public HashMap<String, ArrayList<HashMap<String, ObjectElement>>> getObjects() {
        return myObjects;
    }

    /**
     * Function to List the objects. This will make an objectList List
     * 
     */
    private void makeObjectList() {
        myObjects = new HashMap<String, ArrayList<HashMap<String, ObjectElement>>>();
        String objectName;
        ExtendedXMLData objectExtendedData = null;
        ArrayList<Property> propertyList = new ArrayList<Property>();
        HashMap<String, String> objectAttributeMap = new HashMap<String, String>();
        ArrayList<ObjectElement> childList = new ArrayList<ObjectElement>();
        ObjectElement objElement;
        ArrayList<HashMap<String, ObjectElement>> typeList = null;
        HashMap<String, ObjectElement> tempMap;
        // Only entries tagged object whose parent is displayObjects become top-level elements;
        // objects nested under them are picked up by getChildList.
        for (int i = 0; i < myObjectVisualizationInfoList.size(); i++) {
            // A new list is made on each pass, but it is stored only when this type has not been
            // seen before.
            typeList = new ArrayList<HashMap<String, ObjectElement>>();
            objectExtendedData = myObjectVisualizationInfoList.get(i);

            objectName = objectExtendedData.getMyName();
            if (objectName.equalsIgnoreCase(XMLEnum.object.toString())
                    && objectExtendedData.getMyParent().equalsIgnoreCase(
                            XMLEnum.displayObjects.toString())) {
                propertyList = getPropertyList(i);
                objectAttributeMap = objectExtendedData.getAttributeMap();
                childList = getChildList(i);
                objElement = new ObjectElement(objectAttributeMap, childList,
                        propertyList);
                tempMap = new HashMap<String, ObjectElement>();
                tempMap.put(
                        (String) objectExtendedData.getAttributeMap().get(
                                XMLEnum.level.toString()), objElement);
                // Example: two top-level objects of type T with levels 1 and 2 give myObjects {T:
                // [{1: first}, {2: second}]}, in list order.
                if (myObjects.containsKey(objectExtendedData
                        .getAttributeMap().get(XMLEnum.type.toString()))) {
                    myObjects.get(
                            objectExtendedData.getAttributeMap().get(
                                    XMLEnum.type.toString())).add(tempMap);
                } else {
                    typeList.add(tempMap);
                    myObjects.put((String) objectExtendedData.getAttributeMap().get(
                            XMLEnum.type.toString()), typeList);
                }
            }
        }
    }

    private ArrayList<ObjectElement> getChildList(int index) {

        String objectName;
        ArrayList<Property> propertyList = new ArrayList<Property>();
        HashMap<String, String> objectAttributeMap = new HashMap<String, String>();
        ArrayList<ObjectElement> childList = new ArrayList<ObjectElement>();
        ObjectElement tempObjectElement;
        // The entry at index is a top-level object, so matching on its tag name selects objects
        // nested directly under an object tag; this comparison is case-sensitive, unlike the
        // others.
        ExtendedXMLData parent = myObjectVisualizationInfoList.get(index);

        ArrayList<ObjectElement> childListToBeReturned = new ArrayList<ObjectElement>();

        for (int j = index + 1; j < myObjectVisualizationInfoList.size(); j++) {
            ExtendedXMLData objectElement = myObjectVisualizationInfoList
                    .get(j);
            objectName = objectElement.getMyName();
            if (objectName.equalsIgnoreCase(XMLEnum.object.toString())
                    && objectElement.getMyParent().equals(parent.getMyName())) {
                propertyList = getPropertyList(j);
                objectAttributeMap = objectElement.getAttributeMap();
                childList = getChildofChildList(j);
                tempObjectElement = new ObjectElement(objectAttributeMap,
                        childList, propertyList);
                childListToBeReturned.add(tempObjectElement);
            } else if (objectElement.getMyParent().equalsIgnoreCase(
                    XMLEnum.displayObjects.toString())) {
                // An entry whose parent is displayObjects marks the next top-level object and ends
                // this object's children.
                return childListToBeReturned;
            }

        }
        return childListToBeReturned;
    }

    private ArrayList<ObjectElement> getChildofChildList(int index) {

        String objectName;
        ArrayList<Property> propertyList = new ArrayList<Property>();
        HashMap<String, String> objectAttributeMap = new HashMap<String, String>();
        // Every child object built below gets this same empty list, so nesting ends at the
        // child-object level.
        ArrayList<ObjectElement> childList = new ArrayList<ObjectElement>();
        ObjectElement tempObjectElement;
        ExtendedXMLData parent = myObjectVisualizationInfoList.get(index);

        ArrayList<ObjectElement> childListToBeReturned = new ArrayList<ObjectElement>();

        for (int k = index + 1; k < myObjectVisualizationInfoList.size(); k++) {
            ExtendedXMLData objectElement = myObjectVisualizationInfoList
                    .get(k);

            objectName = objectElement.getMyName();
            if (objectName.equalsIgnoreCase(XMLEnum.childobject.toString())
                    && objectElement.getMyParent().equals(parent.getMyName())) {
                propertyList = getChildPropertyList(k);

                objectAttributeMap = objectElement.getAttributeMap();
                tempObjectElement = new ObjectElement(objectAttributeMap,
                        childList, propertyList);
                childListToBeReturned.add(tempObjectElement);
            } else if (objectElement.getMyParent().equalsIgnoreCase(
                    XMLEnum.object.toString())) {
                // Stops at the first entry not tagged childobject whose parent tag is object, such
                // as a property or another nested object of that object.
                return childListToBeReturned;
            }

        }
        return childListToBeReturned;
    }

    private ArrayList<Property> getPropertyList(int index) {
        // Scanning starts at the entry after the owning object.
        index++;
        ArrayList<Property> propertyList = new ArrayList<Property>();
        Property myProperty;
        ArrayList<HashMap<String, String>> apiArgInfoList;
        for (int j = index; j < myObjectVisualizationInfoList.size(); j++) {

            ExtendedXMLData propertyElement = myObjectVisualizationInfoList
                    .get(j);

            String propertyName = propertyElement.getMyName();
            String parent = propertyElement.getMyParent();

            // Only property entries whose parent tag is object count; properties under childobject
            // are left for getChildPropertyList.
            if (propertyName.equalsIgnoreCase(XMLEnum.property.toString())
                    && parent.equalsIgnoreCase(XMLEnum.object.toString())) {

                apiArgInfoList = new ArrayList<HashMap<String, String>>();

                // Gathers the arg entries that directly follow the property, stopping at the first
                // entry not tagged arg; the outer loop later passes over those same entries
                // because they are not tagged property.
                for (int k = j + 1; k < myObjectVisualizationInfoList.size(); k++) {
                    ExtendedXMLData argElement = myObjectVisualizationInfoList
                            .get(k);
                    String argName = argElement.getMyName();

                    if (argName.equalsIgnoreCase(XMLEnum.arg.toString())) {
                        HashMap<String, String> argMap = argElement
                                .getAttributeMap();
                        apiArgInfoList.add(argMap);
                    } else {
                        break;
                    }
                }

                // The id attribute names the property; an init attribute, when present, is passed
                // to setInitial.
                myProperty = new Property((String) propertyElement.getAttributeMap()
                        .get(XMLEnum.id.toString()), apiArgInfoList);
                if (null != propertyElement.getAttributeMap().get("init")) {
                    String isInitial = (String) propertyElement.getAttributeMap().get(
                            "init");
                    myProperty.setInitial(isInitial);
                }
                propertyList.add(myProperty);
            } else if (propertyElement.getMyParent().equalsIgnoreCase(
                    XMLEnum.visualization.toString())
                    || propertyElement.getMyName().equalsIgnoreCase(
                            XMLEnum.object.toString())) {
                // An entry whose parent is visualization, or any object entry, nested or
                // top-level, ends the owning object's property list.
                return propertyList;
            }
        }
        return propertyList;
    }

    /**
     * Mirrors getPropertyList for child objects: it keeps property entries whose parent is
     * childobject and ends at the next entry whose parent is object or that is itself a
     * childobject.
     */
    private ArrayList<Property> getChildPropertyList(int index) {
        index++;
        ArrayList<Property> propertyList = new ArrayList<Property>();
        Property myProperty;
        ArrayList<HashMap<String, String>> apiArgInfoList;
        for (int j = index; j < myObjectVisualizationInfoList.size(); j++) {

            ExtendedXMLData propertyElement = myObjectVisualizationInfoList
                    .get(j);

            String propertyName = propertyElement.getMyName();
            String parent = propertyElement.getMyParent();

            if (propertyName.equalsIgnoreCase(XMLEnum.property.toString())
                    && parent
                            .equalsIgnoreCase(XMLEnum.childobject.toString())) {

                apiArgInfoList = new ArrayList<HashMap<String, String>>();

                for (int k = j + 1; k < myObjectVisualizationInfoList.size(); k++) {
                    ExtendedXMLData argElement = myObjectVisualizationInfoList
                            .get(k);
                    String argName = argElement.getMyName();

                    if (argName.equalsIgnoreCase(XMLEnum.arg.toString())) {
                        HashMap<String, String> argMap = argElement
                                .getAttributeMap();
                        apiArgInfoList.add(argMap);
                    } else {
                        break;
                    }
                }

                myProperty = new Property((String) propertyElement.getAttributeMap()
                        .get(XMLEnum.id.toString()), apiArgInfoList);
                if (null != propertyElement.getAttributeMap().get("init")) {
                    String isInitial = (String) propertyElement.getAttributeMap().get(
                            "init");
                    myProperty.setInitial(isInitial);
                }
                propertyList.add(myProperty);
            } else if (propertyElement.getMyParent().equalsIgnoreCase(
                    XMLEnum.object.toString())
                    || propertyElement.getMyName().equalsIgnoreCase(
                            XMLEnum.childobject.toString())) {
                return propertyList;
            }
        }

        return propertyList;
    }

    /**
     * Getter function to get the image style map
     */
    public HashMap<String, HashMap<String, HashMap<String, String>>> getImageStyleMap() {
        return myImageStyleMap;
    }

    /**
     * Function to make tag style property map
     */
    private void makeImageStyleMap() {

        ExtendedXMLData styleExtendedXMLData;
        ExtendedXMLData propertyXMLData;

        HashMap<String, String> propertHashMap;

        String type;
        ArrayList<ExtendedXMLData> styleElements = null;
        ArrayList<ExtendedXMLData> stateStyleElements = null;
        HashMap<String, HashMap<String, String>> tempHashMap;
        // Rebuilt on each call; a later Style entry with the same type replaces an earlier one.
        myImageStyleMap = new HashMap<String, HashMap<String, HashMap<String, String>>>();

        for (int i = 0; i < myObjectVisualizationInfoList.size(); i++) {
            tempHashMap = new HashMap<String, HashMap<String, String>>();
            styleExtendedXMLData = myObjectVisualizationInfoList.get(i);

            styleExtendedXMLData.getMyName();
            if (styleExtendedXMLData.getMyName().equalsIgnoreCase(
                    XMLEnum.Style.toString())) {

                // Takes the consecutive entries whose parent tag is Style and stops at the first
                // one that is not.
                for (int j = i + 1; j < myObjectVisualizationInfoList.size(); j++) {
                    propertyXMLData = myObjectVisualizationInfoList.get(j);

                    if (propertyXMLData.getMyParent().equalsIgnoreCase(
                            XMLEnum.Style.toString())) {
                        propertHashMap = propertyXMLData.getAttributeMap();

                        // The type attribute becomes the inner key and is removed from the map
                        // returned by getAttributeMap, so it is not among the stored properties.
                        // Example: a Style of type A followed by entries of types B and C gives
                        // {A: {B: B's other attributes, C: C's other attributes}}.
                        type = propertHashMap.get(XMLEnum.type.toString());
                        propertHashMap.remove(XMLEnum.type.toString());
                        tempHashMap.put(type, propertHashMap);

                    } else {
                        break;
                    }
                }
                myImageStyleMap.put((String) styleExtendedXMLData.getAttributeMap()
                        .get(XMLEnum.type.toString()), tempHashMap);
            }
        }

    }

    /**
     * Function to return the map which has property and key value pair for
     * particular tag
     * 
     */
    @Override
    public HashMap<String, HashMap<String, String>> getStyleMap(String tagName) {
        // Returns null for a tag with no matching Style entry.
        return myImageStyleMap.get(tagName);
    }

    @Override
    public ObjectElement getObjectmap(String objectType, String level) {

        // Returns the first element of this type whose map holds the level, so with duplicate
        // levels the earliest in the list wins; returns null if the type is unknown or no level
        // matches.
        ArrayList<HashMap<String, ObjectElement>> typeList = this.myObjects
                .get(objectType);

        if (null != typeList) {

            for (int i = 0; i < typeList.size(); i++) {

                if (typeList.get(i).containsKey(level)) {

                    return typeList.get(i).get(level);
                }
            }

        }
        return null;

    }

    /**
     * Default builder: creates a new XMLFramework on each call and resolves a config key through
     * the outer class's myFrameworkConfigUtil.
     */
    private class ObjectVisualizationBuilder implements
            ObjectVisualizationBuilderInterface {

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
     * The two operations init needs from a builder: creating the XML parser and turning a config
     * key into a file name.
     */
    protected interface ObjectVisualizationBuilderInterface {

        XMLFramework getXMLFrameworkInstance();

        String getFileName(UIFrameworkConfigUtilType configUtilType)
                throws EMException;
    }

}
