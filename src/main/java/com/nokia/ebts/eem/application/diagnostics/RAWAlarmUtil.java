/*
 * Turns one RawAlarm into a flat list of seven XMLData entries that describe a small XML subtree.
 * The first entry is an element named inAlarmNode whose parent is inRootNode and which may have
 * children. Six leaf entries follow, all naming inAlarmNode as parent: Object, Timestamp, Code,
 * Alarm_Literal, State and Diagnostic_Info. The parent entry comes first and the children follow
 * in that order.
 */
package com.nokia.ebts.eem.application.diagnostics;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;

import java.util.ArrayList;

/**
 * Class that is used to get XMLDataObject from RawAlarm data.
 *
 */
public abstract class RAWAlarmUtil
{
    
    /**
     * Method to get the XMLDataObject from RawAlarm object.
     * @param inAlarmNode - Alarm Node.
     * @param inRootNode - Root Node.
     * @param rawAlarm - RawAlarm Object
     * @return ArrayList of type XmlData
     */
    public static ArrayList getXMLDataObject(final String inAlarmNode, final String inRootNode, final RawAlarm rawAlarm)
    {
        final ArrayList xmlDataList = new ArrayList();
        // Unlike the six leaves, this entry never calls setAttributeMap(null), so it keeps
        // whatever attribute map a new XMLData starts with.
        XMLData xmlData = new XMLData();
        xmlData.setMyName(inAlarmNode);
        xmlData.setMyCanIBeAParent(true);
        xmlData.setMyComment(null);
        xmlData.setMyParent(inRootNode);
        xmlData.setMyRoot(false);
        xmlData.setMyValue(null);
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Object");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent(inAlarmNode);
        xmlData.setMyRoot(false);
        // String values are stored as they are, so a null from the alarm stays null here and in
        // Timestamp, State and Diagnostic_Info.
        xmlData.setMyValue(rawAlarm.getObject());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Timestamp");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent(inAlarmNode);
        xmlData.setMyRoot(false);
        xmlData.setMyValue(rawAlarm.getTimeStamp());
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Code");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent(inAlarmNode);
        xmlData.setMyRoot(false);
        // The int code becomes its decimal text, for example 7 gives "7".
        xmlData.setMyValue(String.valueOf(rawAlarm.getCode()));
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Alarm_Literal");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent(inAlarmNode);
        xmlData.setMyRoot(false);
        // String.valueOf on a String argument turns a null literal into the text "null", whereas
        // the other string fields keep null.
        xmlData.setMyValue(String.valueOf(rawAlarm.getLiteral()));
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("State");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent(inAlarmNode);
        xmlData.setMyRoot(false);
        xmlData.setMyValue(rawAlarm.getState());        
        xmlDataList.add(xmlData);

        xmlData = new XMLData();
        xmlData.setMyName("Diagnostic_Info");
        xmlData.setAttributeMap(null);
        xmlData.setMyCanIBeAParent(false);
        xmlData.setMyComment(null);
        xmlData.setMyParent(inAlarmNode);
        xmlData.setMyRoot(false);
        xmlData.setMyValue(rawAlarm.getDiagnosticInfo());
        xmlDataList.add(xmlData);
        
        EMLogger.logMethodExit();
        
        // The list is a raw ArrayList, so callers must cast each element to XMLData.
        return xmlDataList;
    }

}
