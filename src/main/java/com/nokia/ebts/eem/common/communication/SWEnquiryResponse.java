/*
 * Turns the information elements of a BTS SW enquiry response into up to three software package
 * details, taken by position as active, standby and running. Each package detail element is walked
 * down to its SW descriptions, and each description down to a file identity and a file version.
 * Every object is created through IBuilderInterface, so another builder can supply them. An
 * EMException while parsing is logged in the constructor and leaves all three getters returning
 * null. Content that is too short yields a null identity or version rather than an exception.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * This class captures the response given by BTS for SW Enquiry command 
 */
public class SWEnquiryResponse {

    private SWPkgDetail myrunningSWPkgDetail;
    private SWPkgDetail myactiveSWPkgDetail;
    private SWPkgDetail mystandbySWPkgDetail;
    /**
     * ISO-8859-1 maps each byte to one character, so the 8-byte name and 3-byte extension always
     * decode to 8 and 3 characters before trimming.
     */
    private String isoFormat = "ISO-8859-1";
    private IBuilderInterface myBuilder;

    /**
     * Positions in the package detail array: the first element is active, the second standby and
     * the third running.
     */
    private static final int activeSWPkgDetail = 0;
    private static final int standbySWPkgDetail = 1;
    private static final int runningSWPkgDetail = 2;

    public SWEnquiryResponse(InformationElement[] swPkgDetailArray) { 
        myBuilder = new SWEnquiryResponseBuilder();
        SWPkgDetail swPkgDetail[] = null;                
        try {
            swPkgDetail = getSWPkgDetailArray(swPkgDetailArray);
        }
        catch(EMException eme) {
            EMLogger.logError("Emexception thrown "+eme.getMessage(),eme);
        }
        if (swPkgDetail != null) {
            // The length checks leave a slot null when the response has fewer elements. For
            // example, two elements give active and standby, with running left null.
            myactiveSWPkgDetail = swPkgDetail.length > activeSWPkgDetail ? swPkgDetail[activeSWPkgDetail] : null;
            mystandbySWPkgDetail = swPkgDetail.length > standbySWPkgDetail ? swPkgDetail[standbySWPkgDetail] : null;
            myrunningSWPkgDetail = swPkgDetail.length > runningSWPkgDetail ? swPkgDetail[runningSWPkgDetail] : null;
        }
    }    

    private SWEnquiryResponse(InformationElement[] swPkgDetailArray, IBuilderInterface iBuilder) {
        myBuilder = iBuilder;
    }

    private SWPkgDetail[] getSWPkgDetailArray(InformationElement[] swPackageDetailsIEs) throws EMException {        
        // The default builder returns the input array unchanged.
        InformationElement[] pkgDetailsIE = myBuilder.getIE(swPackageDetailsIEs);
        // The array is sized to all elements, and only tag 278 fills a slot. An element with
        // another tag therefore leaves a null at its own position, and position, not tag, decides
        // which of active, standby or running each entry becomes.
        SWPkgDetail swPkgDetail[] = myBuilder.getSWPkgDetailArray(pkgDetailsIE.length);
        int tag;
        for(int loopCount=0;loopCount < pkgDetailsIE.length;++loopCount) {
            tag = pkgDetailsIE[loopCount].getTag();
            switch(tag) {                
            case 278: // SW package detail
                swPkgDetail[loopCount] = getSWPkgDetail(pkgDetailsIE[loopCount].getIEs());                
                break;
            }                                
        }                
        return swPkgDetail;
    }

    /**
     * Collects one SWDescription per tag 39 child, in arrival order; children with other tags are
     * ignored.
     */
    private SWPkgDetail getSWPkgDetail(InformationElement[] swDescriptionIEs) throws EMException {
        SWPkgDetail swPkgDetail = myBuilder.getSWPkgDetail();
        SWDescription swDescription = null;        
        InformationElement[] fileIDandFileVerIE;
        ArrayList<SWDescription> swDescriptionList = new ArrayList<SWDescription>();       
        int swFileCount = swDescriptionIEs.length;
        for(int count = 0;count<swFileCount;++count) {            
            switch(swDescriptionIEs[count].getTag()) {
            case 39: // SW description
                fileIDandFileVerIE = swDescriptionIEs[count].getIEs();        
                swDescription = getSWDescription(fileIDandFileVerIE);
                swDescriptionList.add(swDescription);
                break;
            }
        }                              
        swPkgDetail.setswDescription(swDescriptionList);
        return swPkgDetail;
    }

    private SWDescription getSWDescription(InformationElement[] fileIDandFileVerIE) {
        SWDescription swDescription = myBuilder.getSWDescription();
        InformationElement[] idAndVersion = fileIDandFileVerIE;
        FileIdentity fileId = null;       
        FileVersion fileVersion = null;
        // A description without a file identity or file version child keeps null for that field.
        int counter;
        for(counter=0;counter < idAndVersion.length;++counter) {
            switch(idAndVersion[counter].getTag()) {
            case 37: // file identity
                fileId = getFileID(idAndVersion); 
                break;   
            case 120: // file version
                fileVersion = getFileVersion(idAndVersion);
                break;
            default:
                EMLogger.logError("Invalid IE received inM_bts__SW_FLASHING_STATUS_IND Message: ");            
                break;
            }
        }
        swDescription.setfileIdentity(fileId);   
        swDescription.setfileVersion(fileVersion);
        return swDescription;
    }

    private FileIdentity getFileID(InformationElement[] fileIDandFileVerIE) {
        FileIdentity fileIdentity = myBuilder.getFileIdentity();
        // Bytes 0-7 hold the file name and bytes 8-10 the extension, and each is trimmed and then
        // filtered by Mapping. For example, a name field of APP padded with five spaces, followed
        // by BIN, gives name APP and extension BIN.
        byte[] swFileName = new byte[8];
        byte[] swFileExtn = new byte[3]; 
        byte[] fileIDByteValue = fileIDandFileVerIE[0].getContentArray();
        if (fileIDByteValue == null || fileIDByteValue.length < swFileName.length + swFileExtn.length) {
            EMLogger.logError("Too short file identity IE received in SW enquiry response");
            return null;
        }
        System.arraycopy(fileIDByteValue, 0, swFileName, 0, 8);
        System.arraycopy(fileIDByteValue, 8, swFileExtn, 0, 3);
        try {    
            fileIdentity.setfileName(Mapping.removeNonSupportedCharactersForXML(new String(swFileName, isoFormat).trim()));
            fileIdentity.setfileExtension(Mapping.removeNonSupportedCharactersForXML(new String(swFileExtn, isoFormat).trim()));
        }
        catch(UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support. If this were reached
            // anyway, the identity would be returned without its name and extension set.
            EMLogger.logError("Unsupported Encoding for swFileIdentity", e);
        }
        return fileIdentity;
    }

    private FileVersion getFileVersion(InformationElement[] fileIDandFileVerIE) {
        FileVersion fileVersion = myBuilder.getFileVersion();
        if (fileIDandFileVerIE.length < 2) {
            EMLogger.logError("File version IE missing in SW enquiry response");
            return null;
        }
        byte[] fileVerByteValue =  fileIDandFileVerIE[1].getContentArray();
        if (fileVerByteValue == null || fileVerByteValue.length < 3) {
            EMLogger.logError("Too short file version IE received in SW enquiry response");
            return null;
        }
        // Each of the first three bytes is read unsigned. For example, {0x0A, 0x02, 0xFF} gives
        // release 10, version 2 and sub version 255.
        int myrelease = (fileVerByteValue[0] & 0xFF);
        int myversion = (fileVerByteValue[1] & 0xFF);
        int mysubVersion = (fileVerByteValue[2] & 0xFF);
        fileVersion.setRelease(myrelease);
        fileVersion.setVersion(myversion);
        fileVersion.setSubVersion(mysubVersion);
        return fileVersion;
    }

    public SWPkgDetail getrunningSWPkgDetail() {
        return myrunningSWPkgDetail;
    }

    public SWPkgDetail getactiveSWPkgDetail() {
        return myactiveSWPkgDetail;
    }

    public SWPkgDetail getstandbySWPkgDetail() {
        return mystandbySWPkgDetail;
    }    

    /**
     * Default builder: it creates plain new objects and passes the IE array through unchanged.
     */
    protected class SWEnquiryResponseBuilder implements IBuilderInterface {    
        public SWPkgDetail[] getSWPkgDetailArray(int size) {
            return new SWPkgDetail[size];
        }  
        public SWPkgDetail getSWPkgDetail() {
            return new SWPkgDetail();
        }
        public InformationElement[] getIE(InformationElement[] swPackageDetailsIEs) {
            return swPackageDetailsIEs;
        }  
        public SWDescription getSWDescription() {
            return new SWDescription();
        }
        public FileIdentity getFileIdentity() { 
            return new FileIdentity();
        }
        public FileVersion getFileVersion() {
            return new FileVersion();
        }
    }

    /**
     * Factory for every object the parser creates. The private constructor accepts an
     * implementation but does not parse anything.
     */
    interface IBuilderInterface {
        public SWPkgDetail[] getSWPkgDetailArray(int size);
        public SWPkgDetail getSWPkgDetail();
        public InformationElement[] getIE(InformationElement[] swPackageDetailsIEs);
        public SWDescription getSWDescription();
        public FileIdentity getFileIdentity();
        public FileVersion getFileVersion();
    }
}
