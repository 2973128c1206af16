/*
 * Declares the operations for SCF handling: uploading an SCF through a notification reference,
 * sending an SCF string to a controller, converting between SCF files, XML strings and
 * SCFDataModel, and deriving a CablingModel from that model.
 */
package com.nokia.ebts.eem.scfhandling.scfcontroller;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public interface SCFHandlingInterface
{
    public short uploadSCF(SCFNotificationInterface inSCFNotReference) throws EMException;
    /**
     * Takes the same notification reference type that uploadSCF accepts.
     */
    public void removeControllerRef(SCFNotificationInterface inSCFNotReference);
    public void sendStopFileUploadCmd(FileUploadType fileUploadStatus);
    
    public short sendSCF(String scf, ControllerId controllerId) throws EMException;
    public String convertToXMLString(SCFDataModel objSCFDataModel, FileType fileType) throws EMException; 
    
    /**
     * Reading and writing are counterparts here, and both select their format with a FileType.
     */
    public SCFDataModel populateDataModelFromFilePath(String inFilePath, FileType fileType) throws EMException;
    public void writeToSCF(String outputFilePath, SCFDataModel objScfDataModel, FileType fileType) throws EMException;
    
    /**
     * Accepts an SCFDataModel such as the one populateDataModelFromFilePath returns.
     */
    public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException;
    /**
     * These getters take no arguments, so they report state that the implementation holds.
     */
    public boolean isAllMosPresent();
    public String getSCFStr();
    public LaunchingModeBTSType getLaunchingMode();
    public MetaData getMetaData();
    public float getSCFVersion();

   
}
