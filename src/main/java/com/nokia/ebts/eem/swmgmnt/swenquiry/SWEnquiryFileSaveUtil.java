/*
 * Exports a software-version enquiry model as XML, HTML, CSV or plain text. The XML form is a
 * flat, ordered list of XMLData nodes, each naming its parent by a localized label, which the
 * builder's XMLFramework writes to the target file. HTML and CSV first run that XML export into a
 * temporary file in the caller's directory, apply an XSLT stylesheet from the configuration
 * resources, and delete the temporary file only when the transform succeeds. The text form is
 * assembled in a StringBuffer, with fixed-width columns made by inserting values into runs of
 * spaces, and then handed to the builder to write. When the model is an MESWEnquiryModel, every
 * format also carries FRM SW master summary rows and per-module FRM details.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.swmgmnt.swmodel.FRMDetails;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorType;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitSWDetails;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/*
 * Utility class to save the performed actions on a screen entities
 * to a file (.XML/.htm/.TXT/.CSV)

 */

public class SWEnquiryFileSaveUtil 
{
    /**
     * Passed unchanged to XMLFramework.init, together with the target file name, at the start of
     * every saveAsXML call; nothing else in this class reads it.
     */
    private static final int PARENT_NODES = 4;
    
    /**
     * Dashed rule that frames the TXT section headings ("Software Details" and the summary label)
     * and underlines the summary and FRM column header rows.
     */
    private static String longLineSeparator = 
            "------------------------------------------------------------------------------------";
    /**
     * Shorter dashed rule drawn under the file-name/version column header of each of the three BTS
     * package tables in the TXT report.
     */
    private static String smallLineSeparator =
        "---------------------------------------------";
    /**
     * Platform line separator, for example "\r\n" on Windows and "\n" on most other systems; every
     * line break in the TXT report is appended from this field, so the file matches the host's
     * convention.
     */
    private static String separator = System
            .getProperty("line.separator");
    /**
     * Six spaces; the TXT section headings are indented by six copies of it, that is 36 spaces.
     */
    private static String tabSeparator = 
            "      ";
    /**
     * Insertion offsets for the TXT summary: the BTS version column starts at 15, the 2G SW master
     * column at 25 and the 3G/LTE column at 56. Text is inserted into spaces rather than written
     * over them, so a value keeps its column only while everything before it on the line fits its
     * gap: package label up to 15 characters, BTS version up to 10, 2G value up to 31. A longer
     * value is split by the next insert.
     */
    private int mySWPackageLength = 15;
    private int myBTSLength = 25;
    private int mySWMaster2GLength = 56;
    
    /**
     * Insertion offsets for the TXT detail tables: 20 is where the version column starts in the
     * BTS package tables, and 17, 37 and 55 are where the SW master, running and standby columns
     * start in the FRM table. This gives the file name 20 characters, the FRM ID 17, the SW master
     * 20 and the running version 18 before the next insert splits it.
     */
    private int myFileNameLength = 20;
    private int myFRMIDLength = 17;
    private int mySWMasterLength = 37;
    private int myRunningPkgLength = 55;
    /**
     * Name of the intermediate XML written by saveAsCSV. It is concatenated to the caller's
     * directory string with no separator added, so the directory string must already end in one.
     */
    private String csvFileName = "tempForCSVCreation.xml";
    
    /**
     * Location of the stylesheet that turns the report XML into CSV. It is looked up through
     * ConfigResourceUtil once for each instance, when the field is initialised, not on each save.
     */
    private String xmlToCSV = 
            ConfigResourceUtil
                    .getConfigResource("lib\\SWVersionsConvertXmlToCsv.xsl");
    
    /**
     * Supplies the XMLFramework, File handles, TransformerFactory and TXT writer used by the save
     * methods. It is created once in the constructor and kept for the life of the object.
     */
    private SWEnquiryUIListenerBuilder myBuilder=null;
    
    /**
     * Each instance builds its own listener builder, so the helper instance that saveAsCSV creates
     * gets a builder separate from this one.
     */
    public SWEnquiryFileSaveUtil()
    {
        myBuilder =  new SWEnquiryUIListenerBuilder();
    }
    
    /**
     * Builds the whole report as an ordered list of XMLData nodes and writes it to fileToSave
     * through the builder's XMLFramework, returning the framework's result string. Nodes refer to
     * their parent only by its localized name, and names repeat: BTS and the three package names
     * appear under both Summary and Detail, and Version leaves sit under many parents. Each child
     * is therefore added right after the parent it belongs to. Keep this order when inserting
     * nodes, or a child may follow a different node with the same name.
     */
    public String saveAsXML(String fileToSave,SWEnquiryModel swEnquiryModel) throws EMException
    {
        XMLData myXMLData = null;
        XMLFramework myXMLFramework = myBuilder.getXMLFrameworkinstance();
        // The framework is set up for the target file before any node exists. It receives the
        // finished list only once, near the end, so nothing is written while the list is still
        // being built.
        myXMLFramework.init(fileToSave,PARENT_NODES);  
        
        ArrayList<XMLData> myXMLDataList = new ArrayList<XMLData>();
        
        /*root*/
        myXMLData = new XMLData();
        // The root is the only node in the whole list marked as root and the only one with no
        // parent. Every other node names a parent that was added to the list earlier.
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_REPORT));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(null);
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(true);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        /* Time Stamp */
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_TIMESTAMP));
        // The timestamp is Date.toString of the moment of saving, in the JVM's default time zone
        // and locale-independent English form. The TXT report formats its time line the same way.
        Date currDate = new Date();
        myXMLData.setMyValue(currDate.toString());
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_REPORT));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(false);
        myXMLDataList.add(myXMLData);
        
        /* SUMMARY */
        myXMLData = new XMLData();
        // The Summary container holds the BTS package versions and, for ME models, the FRM SW
        // master summary that saveMESpecificXML appends under it.
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_SUMMARY));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_REPORT));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        /* BTS Versions */
        
        myXMLData = new XMLData();
        // Summary/BTS gets one container per package kind (running, active, standby). Each holds a
        // single Version leaf whose value is the model's summary version string for that package,
        // passed through unchanged.
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_SUMMARY));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
       
        /*Running Package*/
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
        // Only the summary version string goes here. The per-file breakdown of each package is
        // written later under Detail by getXMLDataList.
        myXMLData.setMyValue(swEnquiryModel.getRunningPkgVersion());
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(false);
        myXMLDataList.add(myXMLData);
        
        /*Active Package*/
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));        
        myXMLData.setMyValue(swEnquiryModel.getActivePkgVersion());
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(false);
        myXMLDataList.add(myXMLData);
        
        /*Standby Package*/
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));        
        myXMLData.setMyValue(swEnquiryModel.getStandbyPkgVersion());
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(false);
        myXMLDataList.add(myXMLData);
        
        // The FRM summary is appended at this point, after the standby entry and before Detail, so
        // that in list order it follows the Summary node it names as parent. The casts inside
        // saveMESpecificXML depend on this instanceof test.
        if(swEnquiryModel instanceof MESWEnquiryModel)
            saveMESpecificXML(myXMLDataList , swEnquiryModel);
        
        /*Details*/
        
        myXMLData = new XMLData();
        // Detail mirrors Summary. A second BTS node holds running, active and standby containers,
        // and each container is expanded file by file from the model's package tables.
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_DETAIL));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_REPORT));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_DETAIL));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        /*Runing Package*/
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        // getXMLDataList adds three nodes per package entry, placed directly after their package
        // container. For example, a running package with two files adds six nodes here.
        myXMLDataList.addAll(getXMLDataList(swEnquiryModel.getRunningPackage(),
                SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE)));
       
        /*Active Package*/
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        // The active package table is expanded the same way. The container must be added first
        // because the expanded nodes name it as parent.
        myXMLDataList.addAll(getXMLDataList(swEnquiryModel.getActivePackage(),
                SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE)));
        
        /*Standby Package*/
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_BTS));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        
        // Standby package files go under the standby container added just above.
        myXMLDataList.addAll(getXMLDataList(swEnquiryModel.getStandbyPackage(),
                SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE)));
        
        /*FRM*/
        
        if(swEnquiryModel instanceof MESWEnquiryModel)
        {   
            // The FRM detail container is added for every ME model. It gets Module children only
            // when at least one of the 2G, 3G or LTE SW master flags is set; otherwise the FRM
            // element under Detail stays empty.
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FRM));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_DETAIL));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
        // The sub-unit list is read through the base model type. getXMLFRMDataList casts each of
        // its elements to FRMDetails.
        if (((MESWEnquiryModel) swEnquiryModel).isFrmDetected2GSWMaster() || 
                ((MESWEnquiryModel) swEnquiryModel).isFrmDetected3GSWMaster() || 
                    ((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster())
            {
                /*for loop of FRMDetailsList*/
                myXMLDataList
                        .addAll(getXMLFRMDataList(swEnquiryModel
                                .getSubUnitList()));
            }
        }
        
        // Hands over the finished list. writeDataToXML then produces the file, and its return
        // value goes back to the caller; saveAsHTML and saveAsCSV ignore it.
        myXMLFramework.setMyXMLData(myXMLDataList); 
        
        return myXMLFramework.writeDataToXML();
    }
    
    /**
     * Appends the FRM SW master summary under Summary: an FRM node with a 2G child and a 3G child.
     * Each child is either a single message leaf, when no master was detected, or
     * Running/Active/Standby containers with one Version leaf each. The caller must pass an
     * MESWEnquiryModel, since every flag check casts to it. The 3G child also reports an LTE
     * master. When both the 3G and LTE flags are set, the 3G branch is taken here, while
     * summaryTXT shows LTE.
     */
    private void saveMESpecificXML(ArrayList<XMLData> myXMLDataList , SWEnquiryModel swEnquiryModel)
    {        
        XMLData myXMLData = null;
        
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FRM));
        myXMLData.setMyValue(null);
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_SUMMARY));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);
        /*RUNNING - 2G*/
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_2G));
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FRM));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        
        // No 2G master detected: the 2G node becomes a leaf whose value is the NO_2G message, and
        // nothing is placed under it.
        if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected2GSWMaster() == false)
        {
            myXMLData.setMyValue(SWUtil.getMessage(
                ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG));
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
        }
        else{
            // 2G master detected: the 2G node has no value of its own and gets Running, Active and
            // Standby containers, added in that order, each followed by its Version leaf.
            myXMLData.setMyValue(null);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            /*Running Package*/
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_2G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            // Running version for the 2G master. When the model's 2G running error type is
            // MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED, the mismatch info text replaces the
            // version; otherwise the model's 2G running version is written.
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected2GSWMaster() == false)
                myXMLData.setMyValue(SWUtil.getMessage(
                    ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG));
            else if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED == 
                swEnquiryModel.get2GSWMasterRunningErrorType())
                myXMLData.setMyValue(SWUtil.getMessage(
                    ResourceBundleType.SW_ENQUIRY_UI_FRM_ERROR_MISMATCH_INFO));
            else
                myXMLData.setMyValue(
                    ((MESWEnquiryModel)swEnquiryModel).getRunningVersion2GSWMaster());
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
            
            /*Active Package*/
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_2G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            // The Active package of an FRM SW master is written as the NOT_APPLICABLE text in
            // every branch of this method (2G, 3G and LTE).
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            myXMLData.setMyValue(SWUtil.getMessage(
                ResourceBundleType.NOT_APPLICABLE));
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
            
            /*Standby Package*/
            
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_2G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            // The 2G standby version is replaced by the mismatch info text when the 2G standby
            // error type is MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED. The 3G and LTE branches below
            // write NOT_APPLICABLE for standby instead.
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            if(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED ==
                swEnquiryModel.get2GSWMasterStandbyErrorType())
                myXMLData.setMyValue(SWUtil.getMessage(
                    ResourceBundleType.SW_ENQUIRY_UI_FRM_ERROR_MISMATCH_INFO));
            else
                myXMLData.setMyValue(
                    ((MESWEnquiryModel)swEnquiryModel).getStandbyVersion2GSWMaster());
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
        }
        
        // The node named by the 3G label serves both 3G and LTE masters. Its value and
        // can-be-parent flag are set in the branches below, like the 2G node.
        myXMLData = new XMLData();
        myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_3G));
        myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FRM));
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        
        if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected3GSWMaster() == false)
        {
            // Neither 3G nor LTE detected: the node becomes a leaf holding the NO_3G message.
            if(((MESWEnquiryModel)swEnquiryModel).isFrmDetectedLTESWMaster() == false)
                {
                myXMLData.setMyValue(SWUtil.getMessage(
                    ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG));
                myXMLData.setMyCanIBeAParent(false);
                myXMLDataList.add(myXMLData);
                }
            else
                {
            /*RUNNING - LTE*/
            
            myXMLData.setMyValue(null);
            // LTE only: the node keeps the 3G label, but the running version comes from the LTE
            // getters. The same mismatch rule applies, using the LTE running error type.
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            /*Running Package*/
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_3G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED ==
                swEnquiryModel.getLTESWMasterRunningErrorType())
                myXMLData.setMyValue(SWUtil.getMessage(
                    ResourceBundleType.SW_ENQUIRY_UI_FRM_ERROR_MISMATCH_INFO));
            else
                myXMLData.setMyValue(
                    ((MESWEnquiryModel)swEnquiryModel).getRunningVersionLTESWMaster());
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
            
            /*Active Package*/
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_3G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            // In the LTE branch, active and standby are both NOT_APPLICABLE, so the LTE standby
            // version appears only in the TXT summary, not in the XML.
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            myXMLData.setMyValue(SWUtil.getMessage(
                ResourceBundleType.NOT_APPLICABLE));
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
            
            /*Standby Package*/
            
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_3G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            myXMLData.setMyValue(SWUtil.getMessage(
                ResourceBundleType.NOT_APPLICABLE));
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
                }
        }
        else
            {
            /*RUNNING - 3G*/
            
            myXMLData.setMyValue(null);
            // 3G detected, whatever the LTE flag says: the running version and its mismatch check
            // use the 3G getters and the 3G running error type.
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            /*Running Package*/
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_3G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED ==
                swEnquiryModel.get3GSWMasterRunningErrorType())
                myXMLData.setMyValue(SWUtil.getMessage(
                    ResourceBundleType.SW_ENQUIRY_UI_FRM_ERROR_MISMATCH_INFO));
            else
                myXMLData.setMyValue(
                    ((MESWEnquiryModel)swEnquiryModel).getRunningVersion3GSWMaster());
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
            
            /*Active Package*/
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_3G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            // As in the LTE branch, active and standby for the 3G master are written as
            // NOT_APPLICABLE.
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            myXMLData.setMyValue(SWUtil.getMessage(
                ResourceBundleType.NOT_APPLICABLE));
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_ACTIVE_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
            
            /*Standby Package*/
            
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
            myXMLData.setMyValue(null);
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER_3G));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(true);
            myXMLDataList.add(myXMLData);
            
            myXMLData = new XMLData();
            myXMLData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            myXMLData.setMyValue(SWUtil.getMessage(
                ResourceBundleType.NOT_APPLICABLE));
            myXMLData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
            myXMLData.setAttributeMap(null);
            myXMLData.setMyComment(null);
            myXMLData.setMyRoot(false);
            myXMLData.setMyCanIBeAParent(false);
            myXMLDataList.add(myXMLData);
            }
    }
    
    /* Saves the contents to htm file */
    public void saveAsHTML(String fileToSave, String path, SWEnquiryModel swEnquiryModel)
            throws IOException, EMException 
    {
         
        // The temporary XML name is plain concatenation. A path of "C:\tmp\" gives
        // "C:\tmp\tempForHTMLCreation.xml", while "C:\tmp" without the trailing separator gives
        // "C:\tmptempForHTMLCreation.xml".
        String xmlFileName = path + "tempForHTMLCreation.xml";
        // An EMException from the XML step leaves the method before the output stream is opened,
        // so a failure here creates no HTML file. The returned string is not used.
        saveAsXML(xmlFileName, swEnquiryModel);
        
        FileOutputStream fos = null;
        // The HTML stylesheet is looked up through ConfigResourceUtil on every call, unlike the
        // CSV stylesheet, which is resolved once when the instance is created.
        String IDENTITY_XSLT=ConfigResourceUtil.getConfigResource(
                "lib\\SWVersions_To_HTML.xsl");
        
        // Both sources are built from file names. The transformer reads the temporary XML written
        // just above and the stylesheet from the configured location.
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File resultFile = myBuilder.getFile(fileToSave);
        // The output file is opened, and so created or truncated, before the transform runs. If
        // the transform fails, the file keeps whatever was written, which may be nothing. The
        // finally block closes it in every case, including after the throw in the catch.
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        // The handle to the temporary XML comes from the builder. The file is deleted only after a
        // successful transform, so after a TransformerException the temporary XML stays on disk.
        File xmlFileToDelete = myBuilder.getFile(xmlFileName);
        
        TransformerFactory transFact = myBuilder.getTransformerInstance();
        
        try 
        {
            Transformer trans = transFact.newTransformer(xsltSource);
            trans.transform(xmlSource, result);
            // The boolean from delete is ignored. A file that cannot be removed is left behind
            // without any error being reported.
            xmlFileToDelete.delete();
        }
        /* In case of any unexpected error */
        catch (TransformerException te) {
            // Turns the TransformerException into an IOException whose message has a suggestion
            // appended by FileSaveExcepSuggestion. The message is logged first, and the original
            // exception is kept as the cause.
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = 
                new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr =
               myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);
            throw new IOException(exceptionWithSuggestionStr, te);
        } 
        finally {
            /* Clearing Resources */
            fos.flush();
            // Runs after flush whether the transform succeeded or failed. If flush or close throws
            // here, that IOException replaces any exception already thrown from the catch block.
            fos.close();
            fos = null;
        }
    }
    
    /**
     * For each sub-unit, emits a Module container under FRM with ID, SW master, running and
     * standby leaves: five nodes per unit, so three units give fifteen. Each element must be an
     * FRMDetails, or the cast throws ClassCastException. Unlike the TXT table, a null ID, SW
     * master, running or standby string throws NullPointerException in the String copy
     * constructor. An empty list yields an empty result.
     */
    private ArrayList<XMLData> getXMLFRMDataList(ArrayList<SubUnitSWDetails> subUnitList)
    {
        ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>() ;
        
        XMLData xmlData = null;
        String frmID = null , swMaster = null , runningPkg = null , standbyPkg = null;
        SubUnitSWDetails frmDetail = null;
        FRMDetails frmDetailParam = null;
        Iterator<SubUnitSWDetails> itr = subUnitList.iterator();
        
        while(itr.hasNext())
            {
                frmDetail = itr.next();
                frmDetailParam = (FRMDetails) frmDetail;
                frmID = new String(frmDetailParam.getID());
                // When MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr accepts the ID,
                // the written ID becomes the string returned by getAntennaPortNameBelongIRM for
                // it; other IDs are written unchanged. frmDetailedTXT applies the same
                // substitution, so both formats show the same ID.
                if ( false != MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr( frmID ) )
                {
                  frmID = MEManagedObjectUtil.getAntennaPortNameBelongIRM( frmID );
                }
                // Each value is copied and then interned. The strings written are equal in content
                // to the model's values; only the instances differ.
                swMaster = new String(frmDetailParam.getSWMaster()).intern();
                runningPkg= new String(frmDetailParam.getRunningVersion()).intern();
                standbyPkg = new String(frmDetailParam.getStandbyVersion()).intern();
               
                 // Module nodes name FRM as parent. Because an FRM node also exists under Summary
                 // for ME models, this list must be appended after the FRM detail node, which
                 // saveAsXML does.
                 xmlData = new XMLData();
                xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_MODULE));
                xmlData.setMyValue(null);
                xmlData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FRM));
                xmlData.setAttributeMap(null);
                xmlData.setMyComment(null);
                xmlData.setMyRoot(false);
                xmlData.setMyCanIBeAParent(true);
                xmlDataList.add(xmlData);
                
                xmlData = new XMLData();
                xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_ID));
                xmlData.setAttributeMap(null);
                xmlData.setMyCanIBeAParent(false);
                xmlData.setMyComment(null);
                xmlData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_MODULE));
                xmlData.setMyRoot(false);
                xmlData.setMyValue(frmID);
                xmlDataList.add(xmlData);
                
                xmlData = new XMLData();
                xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_SWMASTER));
                xmlData.setAttributeMap(null);
                xmlData.setMyCanIBeAParent(false);
                xmlData.setMyComment(null);
                xmlData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_MODULE));
                xmlData.setMyRoot(false);
                xmlData.setMyValue(swMaster);
                xmlDataList.add(xmlData);
                
                xmlData = new XMLData();
                xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_RUNNING_PACKAGE));
                xmlData.setAttributeMap(null);
                xmlData.setMyCanIBeAParent(false);
                xmlData.setMyComment(null);
                xmlData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_MODULE));
                xmlData.setMyRoot(false);
                xmlData.setMyValue(runningPkg);
                xmlDataList.add(xmlData);
                
                xmlData = new XMLData();
                xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_VERSION_STANDBY_PACKAGE));
                xmlData.setAttributeMap(null);
                xmlData.setMyCanIBeAParent(false);
                xmlData.setMyComment(null);
                xmlData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_MODULE));
                xmlData.setMyRoot(false);
                xmlData.setMyValue(standbyPkg);
                xmlDataList.add(xmlData); 
                }
        return xmlDataList;
    }
    
    /**
     * Turns a file-name-to-version table into File containers under the given parent, each with a
     * Name and a Version leaf. Entries come in the Hashtable's key iteration order, which is
     * neither insertion nor sorted order, so file order may differ from the screen. An empty table
     * adds nothing, leaving the package container empty.
     */
    private ArrayList<XMLData> getXMLDataList(Hashtable<String,String> swPkgHash,String parent)
    {
        ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>() ;
        XMLData xmlData = new XMLData();
        String swFileName = "" , swFileVer = "";
        
        Iterator<String> itr = swPkgHash.keySet().iterator();
        
        while(itr.hasNext())
        {
            // A Hashtable holds neither null keys nor null values, so the lookup for a key taken
            // from its own key set returns a non-null string, and toString on it returns the same
            // text.
            swFileName = new String(itr.next()).intern();
            swFileVer = swPkgHash.get(swFileName).toString();
            
            xmlData = new XMLData();
            xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FILE));
            xmlData.setAttributeMap(null);
            xmlData.setMyCanIBeAParent(true);
            xmlData.setMyComment(null);
            xmlData.setMyParent(parent);
            xmlData.setMyRoot(false);
            xmlData.setMyValue(null);
            xmlDataList.add(xmlData);
            
            xmlData = new XMLData();
            // Name and Version name the File label as parent, and each pair is added directly
            // after its own File node, which is what ties them to the right file among repeated
            // File nodes.
            xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_NAME));
            xmlData.setAttributeMap(null);
            xmlData.setMyCanIBeAParent(false);
            xmlData.setMyComment(null);
            xmlData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FILE));
            xmlData.setMyRoot(false);
            xmlData.setMyValue(swFileName);
            xmlDataList.add(xmlData);
           
            xmlData = new XMLData();
            xmlData.setMyName(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_VERSION));
            xmlData.setAttributeMap(null);
            xmlData.setMyCanIBeAParent(false);
            xmlData.setMyComment(null);
            xmlData.setMyParent(SWUtil.getMessage(ResourceBundleType.SOFTWARE_ENQUIRY_FILE));
            xmlData.setMyRoot(false);
            xmlData.setMyValue(swFileVer);
            xmlDataList.add(xmlData);
        }
        return xmlDataList;
    }
    
    /**
     * Saves the contents of the list to a user-defined file
     * in TXT format.
     * 
     * @param fileToSave File to save
     */
    public void saveAsTXT(String fileToSave, SWEnquiryModel swEnquiryModel)
            throws EMException 
    {           
        StringBuffer headerData = new StringBuffer();
        Date currDate = new Date();
        headerData.append("Software Versions Report");
        headerData.append(separator);
        headerData.append(separator);
        headerData.append("Time: " + currDate.toString());
        
        headerData.append(separator);
        summaryTXT(headerData,swEnquiryModel);
        headerData.append(separator);
        headerData.append(separator);
        headerData.append(longLineSeparator);
        headerData.append(separator);
        // Six copies of the six-space tab indent the heading by 36 characters, the same indent
        // summaryTXT uses for its label.
        headerData.append(tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator);
        headerData.append("Software Details");
        headerData.append(separator);
        headerData.append(longLineSeparator);    
        
        headerData.append(separator);
        headerData.append(separator);
        // The three package tables are always written, blank lines between them, whether or not
        // the model is an ME model.
        btsRunningPkgTXT(headerData,swEnquiryModel);
        headerData.append(separator);
        headerData.append(separator);
        btsActivePkgTXT(headerData,swEnquiryModel);
        headerData.append(separator);
        headerData.append(separator);
        btsStandbyPkgTXT(headerData,swEnquiryModel);
        headerData.append(separator);
        headerData.append(separator);
                
        // The FRM detail table is added only for ME models; for other models the report ends after
        // the standby package table.
        if(swEnquiryModel instanceof MESWEnquiryModel)
            frmDetailedTXT(headerData,swEnquiryModel);
        
        // Nothing is written to disk until this call. An exception in any step above, such as a
        // NullPointerException from a null version string, means no file is saved.
        myBuilder.saveTxtFile(fileToSave,headerData);
    }

    /**
     * Writes the summary header, the column header and the running, active and standby rows. Each
     * row starts from its own buffer of spaces, and values are inserted at increasing offsets so
     * that earlier text pushes its padding right. For models that are not ME models, only the
     * package label and BTS version columns are filled.
     */
    private void summaryTXT(StringBuffer headerData,SWEnquiryModel swEnquiryModel)
    {
       // A blank template line into which the columns are inserted. Inserted text shifts the
       // spaces after it rightward rather than replacing them, so each line ends in trailing
       // padding.
       String space = 
            "                                                                        ";
       StringBuffer summaryColumnHeader= new StringBuffer(space);
       StringBuffer runningSWSummaryBuffer  = new StringBuffer(space);
       StringBuffer activeSWSummaryBuffer  = new StringBuffer(space);
       StringBuffer standbySWSummaryBuffer  = new StringBuffer(space);      
       String LTE_3G_Master = "";
       SWEnquiryErrorType errorType = null;
        
       int startIndex  = 0;
       headerData.append(longLineSeparator);
       headerData.append(separator);
       headerData.append(tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator);
       headerData.append(SWUtil.getMessage(ResourceBundleType.
               SW_VERSION_UI_SWSUMMARY_LABEL_TXT));
       headerData.append(separator);
       headerData.append(longLineSeparator);
       
       headerData.append(separator);
       headerData.append(separator);
       // The first heading goes at 0, the next at 15. With a 7-character first heading, the second
       // begins after 8 spaces, exactly at column 15. A first heading longer than 15 characters
       // would be cut after its 15th character by the second insert.
       summaryColumnHeader.insert(startIndex, SWUtil.getMessage(ResourceBundleType.
               SW_PACKAGE_COL_HEADING).toCharArray(),0,
               SWUtil.getMessage(ResourceBundleType.SW_PACKAGE_COL_HEADING).length());
       summaryColumnHeader.insert(mySWPackageLength, SWUtil.getMessage(ResourceBundleType.
               BTS_VERSION_COL_HEADING).toCharArray(),0,
               SWUtil.getMessage(ResourceBundleType.BTS_VERSION_COL_HEADING).length());
       // The 2G and 3G SW master headings are added only for ME models, so the columns at 25 and
       // 56 exist only then.
       if(swEnquiryModel instanceof MESWEnquiryModel)
       {
           summaryColumnHeader.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.
                   SW_MASTER_2G_FRM_COL_HEADING).toCharArray(),0,
                   SWUtil.getMessage(ResourceBundleType.SW_MASTER_2G_FRM_COL_HEADING).length());
           summaryColumnHeader.insert(mySWMaster2GLength, SWUtil.getMessage(ResourceBundleType.
                   SW_MASTER_3G_FRM_COL_HEADING).toCharArray(),0,
                   SWUtil.getMessage(ResourceBundleType.SW_MASTER_3G_FRM_COL_HEADING).length());
       }
       headerData.append(summaryColumnHeader);
       headerData.append(separator);
       headerData.append(longLineSeparator);
       
       headerData.append(separator);
       runningSWSummaryBuffer.insert(startIndex, SWUtil.getMessage(
               ResourceBundleType.SW_ENQUIRY_RUNNING_TXT).toCharArray(), 0,
               SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_RUNNING_TXT).length());
       // The BTS running version is inserted at 15. A null version throws NullPointerException
       // here, and then the whole TXT save fails.
       runningSWSummaryBuffer.insert(mySWPackageLength, swEnquiryModel.
           getRunningPkgVersion().toCharArray(), 0, swEnquiryModel.getRunningPkgVersion().length());
       if(swEnquiryModel instanceof MESWEnquiryModel)
       {
           // The 2G running cell shows the NO_2G message when no master was detected. Otherwise it
           // shows VERSION_MISMATCH for the shared-running error type, or the 2G running version.
           // The XML uses a different message key for the same mismatch.
           if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected2GSWMaster())
           {
               if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED == 
                   ((MESWEnquiryModel)swEnquiryModel).get2GSWMasterRunningErrorType())
                   runningSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(
                           ResourceBundleType.VERSION_MISMATCH).toCharArray(), 0,
                           SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH).length());
               else
                   runningSWSummaryBuffer.insert(myBTSLength, ((MESWEnquiryModel)swEnquiryModel).
                       getRunningVersion2GSWMaster().toCharArray(), 0, 
                       ((MESWEnquiryModel)swEnquiryModel).getRunningVersion2GSWMaster().length());
           }
           else
               runningSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.
                       NO_2G_FRM_SW_MASTER_MSG).toCharArray(), 0,
                       SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).length());
           
           // 3G values are read first and LTE values overwrite them, so when both flags are set
           // the LTE master is shown, the reverse of saveMESpecificXML. errorType stays null when
           // neither flag is set, and the branch below does not read it in that case.
           if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected3GSWMaster() == true)
            {
               LTE_3G_Master = ((MESWEnquiryModel)swEnquiryModel).getRunningVersion3GSWMaster();
               errorType = ((MESWEnquiryModel)swEnquiryModel).get3GSWMasterRunningErrorType();
            }
           if(((MESWEnquiryModel)swEnquiryModel).isFrmDetectedLTESWMaster() == true)
            {
               LTE_3G_Master = ((MESWEnquiryModel)swEnquiryModel).getRunningVersionLTESWMaster();
               errorType = ((MESWEnquiryModel)swEnquiryModel).getLTESWMasterRunningErrorType();
            }
           
           if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected3GSWMaster() == false &&
                   ((MESWEnquiryModel)swEnquiryModel).isFrmDetectedLTESWMaster() == false)
                runningSWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(ResourceBundleType.
                        NO_3G_FRM_SW_MASTER_MSG).toCharArray(), 0,
                        SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).length());
           else
           {
               // For 3G or LTE, the running cell shows VERSION_MISMATCH when the chosen master's
               // running error type is MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED; otherwise it shows
               // that master's running version.
               if(SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED == errorType)
                   runningSWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(
                           ResourceBundleType.VERSION_MISMATCH).toCharArray(), 0,
                           SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH).length());
               else
                   runningSWSummaryBuffer.insert(mySWMaster2GLength, LTE_3G_Master.toCharArray(), 0,
                           LTE_3G_Master.length());
           }
       }
       headerData.append(runningSWSummaryBuffer);
       
       headerData.append(separator);
       activeSWSummaryBuffer.insert(startIndex, SWUtil.getMessage(
               ResourceBundleType.SW_ENQUIRY_ACTIVE_TXT).toCharArray(), 0,
               SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_ACTIVE_TXT).length());
       activeSWSummaryBuffer.insert(mySWPackageLength, swEnquiryModel.
           getActivePkgVersion().toCharArray(), 0,swEnquiryModel.getActivePkgVersion().length());
       if(swEnquiryModel instanceof MESWEnquiryModel)
       {
           // Active row: each FRM master column shows NOT_APPLICABLE when the master was detected,
           // or the matching NO_2G or NO_3G message when it was not.
           if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected2GSWMaster())
               activeSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(
                       ResourceBundleType.NOT_APPLICABLE).toCharArray(), 0,
                       SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE).length());
           else
               activeSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(
                       ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).toCharArray(), 0,
                       SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).length());
           
           if(((MESWEnquiryModel)swEnquiryModel).isFrmDetected3GSWMaster() == false &&
                   ((MESWEnquiryModel)swEnquiryModel).isFrmDetectedLTESWMaster() == false)
                activeSWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(
                        ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).toCharArray(), 0,
                        SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).length());
           else
                activeSWSummaryBuffer.insert(mySWMaster2GLength,SWUtil.getMessage(
                       ResourceBundleType.NOT_APPLICABLE).toCharArray(), 0,
                        SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE).length());
       }
       headerData.append(activeSWSummaryBuffer);
       
       headerData.append(separator);
       standbySWSummaryBuffer.insert(startIndex, SWUtil.getMessage(
               ResourceBundleType.SW_ENQUIRY_STANDBY_TXT).toCharArray(), 0,
               SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_STANDBY_TXT).length());
       standbySWSummaryBuffer.insert(mySWPackageLength, swEnquiryModel.getStandbyPkgVersion().
           toCharArray(), 0, swEnquiryModel.getStandbyPkgVersion().length());
       if(swEnquiryModel instanceof MESWEnquiryModel)
       {
           // Standby row: the 2G cell repeats the running logic using the standby error type
           // MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED.
           if(((MESWEnquiryModel)(swEnquiryModel)).isFrmDetected2GSWMaster())
           {
               if(SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED == 
                   ((MESWEnquiryModel)swEnquiryModel).get2GSWMasterStandbyErrorType())
                   standbySWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(
                           ResourceBundleType.VERSION_MISMATCH).toCharArray(), 0,
                           SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH).length());
               else
                   standbySWSummaryBuffer.insert(myBTSLength, ((MESWEnquiryModel)swEnquiryModel).
                           getStandbyVersion2GSWMaster().toCharArray(), 0, 
                           ((MESWEnquiryModel)swEnquiryModel).getStandbyVersion2GSWMaster().length());
           }
           else
               standbySWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.
                       NO_2G_FRM_SW_MASTER_MSG).toCharArray(), 0,
                       SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).length());
           
           // LTE_3G_Master is reassigned from the standby getters, with the same LTE-over-3G
           // precedence. The 3G/LTE standby cell is printed with no mismatch check.
           if(((MESWEnquiryModel)(swEnquiryModel)).isFrmDetected3GSWMaster() == true)
              LTE_3G_Master = ((MESWEnquiryModel)swEnquiryModel).getStandbyVersion3GSWMaster();
           if(((MESWEnquiryModel)(swEnquiryModel)).isFrmDetectedLTESWMaster() == true)
              LTE_3G_Master = ((MESWEnquiryModel)swEnquiryModel).getStandbyVersionLTESWMaster();
           if(((MESWEnquiryModel)(swEnquiryModel)).isFrmDetected3GSWMaster() == false &&
                   ((MESWEnquiryModel)(swEnquiryModel)).isFrmDetectedLTESWMaster() == false)
                standbySWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(
                       ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).toCharArray(), 0,
                       SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).length());
           else
                standbySWSummaryBuffer.insert(mySWMaster2GLength, LTE_3G_Master.toCharArray(), 0,
                        LTE_3G_Master.length());
       }
       headerData.append(standbySWSummaryBuffer);
    }
    
    /**
     * Writes the running package title, a two-column header (file name at 0, version at 20), a
     * short rule and one row per package entry, in Hashtable key order. Each row starts from a
     * fresh copy of the blank string, so the length of one row cannot move the columns of the
     * next. btsActivePkgTXT and btsStandbyPkgTXT have the same shape.
     */
    private void btsRunningPkgTXT(StringBuffer headerData,SWEnquiryModel swEnquiryModel)
    {
        headerData.append(separator);
        String space = 
            "                                       ";
        int startIndex  = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_RUNNING_PACKAGE));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING).toCharArray(), 0,
                SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING).length());
        detailColumnHeader.insert(myFileNameLength, SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING).toCharArray(), 0,
                SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING).length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(smallLineSeparator);
        headerData.append(separator);
        Hashtable<String,String> runningPackageContents=
                swEnquiryModel.getRunningPackage();
        Set<String> keySet=runningPackageContents.keySet();
        Iterator<String> keyItr= keySet.iterator();
        String key=null;
        String value=null;
        while(keyItr.hasNext()) 
        {
            StringBuffer textData = new StringBuffer(space);
            key=keyItr.next();
            value = runningPackageContents.get(key);
            // The file name goes at 0 and its version at 20. A 24-character name is split after
            // its 20th character by the version insert, with the last 4 characters following the
            // version.
            textData.insert(startIndex, key.toCharArray(),0,key.length());
            textData.insert(myFileNameLength, value.toCharArray(),0,value.length());
            textData.append(separator);
            headerData.append(textData);
         } 
       
    }
    
    /**
     * Same layout as btsRunningPkgTXT, but with the active package title and the model's active
     * package table.
     */
    private void btsActivePkgTXT(StringBuffer headerData,SWEnquiryModel swEnquiryModel)
    {
        headerData.append(separator);
        String space = 
            "                                       ";
        int startIndex  = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_ACTIVE_PACKAGE));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING).toCharArray(), 0,
                SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING).length());
        detailColumnHeader.insert(myFileNameLength, SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING).toCharArray(), 0,
                SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING).length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(smallLineSeparator);
        headerData.append(separator);
        Hashtable<String,String> activePackageContents=
                swEnquiryModel.getActivePackage();
        Set<String> keySet=activePackageContents.keySet();
        Iterator<String> keyItr= keySet.iterator();
        String key=null;
        String value=null;
        while(keyItr.hasNext()) 
        {
            StringBuffer textData = new StringBuffer(space);
            key=keyItr.next();
            value = activePackageContents.get(key);
            textData.insert(startIndex, key.toCharArray(),0,key.length());
            textData.insert(myFileNameLength, value.toCharArray(),0,value.length());
            textData.append(separator);
            headerData.append(textData);
         } 
        
    }
    
    /**
     * Same layout again, with the standby package title and the model's standby package table.
     */
    private void btsStandbyPkgTXT(StringBuffer headerData,SWEnquiryModel swEnquiryModel)
    {
        headerData.append(separator);
        String space = 
            "                                       ";
        int startIndex  = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil.getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_STANDBY_PACKAGE));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING).toCharArray(), 0,
                SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING).length());
        detailColumnHeader.insert(myFileNameLength, SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING).toCharArray(), 0,
                SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING).length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(smallLineSeparator);
        headerData.append(separator);
        Hashtable<String,String> standbyPackageContents=
                swEnquiryModel.getStandbyPackage();
        Set<String> keySet=standbyPackageContents.keySet();
        Iterator<String> keyItr= keySet.iterator();
        String key=null;
        String value=null;
        while(keyItr.hasNext()) 
        {
            StringBuffer textData = new StringBuffer(space);
            key=keyItr.next();
            value = standbyPackageContents.get(key);
            textData.insert(startIndex, key.toCharArray(),0,key.length());
            textData.insert(myFileNameLength, value.toCharArray(),0,value.length());
            textData.append(separator);
            headerData.append(textData);
         } 
        
    }
    
    /**
     * Writes the FRM table with four columns inserted at 0, 17, 37 and 55. A null or empty
     * sub-unit list leaves only the title, the header and the rule. A null SW master, running or
     * standby value is printed as the literal "null", but the ID is not checked, so a null ID
     * fails when its characters are read.
     */
    private void frmDetailedTXT(StringBuffer headerData,SWEnquiryModel swEnquiryModel)
    {
        headerData.append(separator);
        String space = 
            "                                                       ";
        int startIndex  = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil.getMessage(ResourceBundleType.SW_VERSION_FRM_DETAILS_TXT));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil.getMessage(ResourceBundleType.FRM_ID_COL_HEADING).
             toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.FRM_ID_COL_HEADING).length());
        detailColumnHeader.insert(myFRMIDLength,SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_COL_HEADING).
                toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.FRM_SW_MASTER_COL_HEADING).length());
        detailColumnHeader.insert(mySWMasterLength, SWUtil.getMessage(ResourceBundleType.FRM_RUNNING_PKG_COL_HEADING).
             toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.FRM_RUNNING_PKG_COL_HEADING).length());
        detailColumnHeader.insert(myRunningPkgLength, SWUtil.getMessage(ResourceBundleType.FRM_STANDBY_PKG_COL_HEADING).
          toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.FRM_STANDBY_PKG_COL_HEADING).length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(longLineSeparator);
        headerData.append(separator);
        ArrayList<SubUnitSWDetails> frmList = swEnquiryModel.getSubUnitList();
        if(frmList != null && frmList.size()>0)
        {
            for (SubUnitSWDetails obj : frmList) 
            {
                StringBuffer textData = new StringBuffer(space);
                String frmID = obj.getID();
                // The same ID substitution as getXMLFRMDataList, so the TXT and XML reports show
                // the same identifier for integrated modules.
                if ( false != MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr( frmID ) )
                {
                  frmID = MEManagedObjectUtil.getAntennaPortNameBelongIRM( frmID );
                }
                textData.insert(startIndex, frmID.toCharArray(),0,frmID.length());
                // The SW master is read through a cast to FRMDetails, so each list element must be
                // one; the running and standby versions come through the SubUnitSWDetails type
                // directly.
                if(((FRMDetails)obj).getSWMaster() != null)
                    textData.insert(myFRMIDLength, ((FRMDetails)obj).getSWMaster().
                      toCharArray(),0,((FRMDetails)obj).getSWMaster().length());
                else
                    textData.insert(myFRMIDLength, "null".toCharArray(),0,  "null".length());
                if((obj).getRunningVersion() != null)
                    textData.insert(mySWMasterLength, obj.getRunningVersion().
                          toCharArray(),0,obj.getRunningVersion().length());
                else
                    textData.insert(mySWMasterLength, "null".toCharArray(),0, "null".length());
                if(obj.getStandbyVersion()!=null)
                    textData.insert(myRunningPkgLength, obj.getStandbyVersion().
                   toCharArray(),0,obj.getStandbyVersion().length());
                else
                    textData.insert(myRunningPkgLength, "null".toCharArray(),0,  "null".length());
                headerData.append(textData);
                headerData.append(separator);
             }
        }
    }
    
    /**
     * Saves the contents of the list to a user-defined file
     * in CSV format.
     * 
     * @param fileToSave File to save
     * @throws EMException 
     */
    public void saveAsCSV(String fileToSave,String path, SWEnquiryModel swEnquiryModel)
            throws IOException, EMException 
    {
        // The temporary name comes from the csvFileName field, concatenated to path with no
        // separator added.
        String xmlFileName = path + csvFileName;
        
        // The XML is produced by a second instance with its own builder, not by this object's
        // builder.
        SWEnquiryFileSaveUtil saveTo = new SWEnquiryFileSaveUtil();
        saveTo.saveAsXML(xmlFileName, swEnquiryModel);
        
        FileOutputStream fos =null;
        String IDENTITY_XSLT=xmlToCSV;
        
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        // The output File is made directly from fileToSave, while the temporary file handle still
        // comes from the builder.
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);
        Result result = new StreamResult(fos);
        File xmlFileToDelete = myBuilder.getFile(xmlFileName);
        
        TransformerFactory transFact = myBuilder.getTransformerInstance();
        
        try 
        {
            Transformer trans = transFact.newTransformer(xsltSource);
            // Sets the output encoding to ISO-8859-1; through the JAXP API this overrides any
            // encoding the stylesheet declares for its output.
            trans.setOutputProperty("encoding","ISO-8859-1");
            trans.transform(xmlSource, result);
            // As in saveAsHTML, the temporary XML is removed only after a successful transform,
            // and a failed delete goes unreported.
            xmlFileToDelete.delete();
        }
        /* In case of any unexpected error */
        catch (TransformerException te) {
            String exceptionWithSuggestionStr = null;
            FileSaveExcepSuggestion myFileSaveExcepSuggestion = 
                new FileSaveExcepSuggestion();
            exceptionWithSuggestionStr =
               myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
            EMLogger.logError(exceptionWithSuggestionStr, te);
            // The original TransformerException is kept as the cause of the IOException, so the
            // caller still sees the transformer's failure.
            throw new IOException(exceptionWithSuggestionStr, te);
        } 
        finally {
            /* Clearing Resources */
            fos.flush();
            // The stream is closed in every case. An IOException from flush or close here replaces
            // any exception from the catch block.
            fos.close();
            fos = null;
        }
        
    }
}
