package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.communication.BTSEmInterfaceVersion;
import com.nokia.ebts.eem.common.communication.BTSType;
import com.nokia.ebts.eem.common.communication.BTSTypeEnum;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.communication.LoginInformation;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Represents the BTS startup poll response message received for the POLL 
 * command send on startup.
 * 
 * <p>
 * It extracts the data received on the object got after parsing the byte array of
 * IEs received on startup poll response message.
 * 
 * 
 */
public class BTSStartUpPollResponse extends BTSPollResponse {
    
    /**
     * Private constant 0xff value.
     */
    private final static int VALUE_0XFF = 0xff;
    
    /**
     * Private constant index 0 value.
     */
    private final static int INDEX0 = 0;
    
    /**
     * Private constant index 1 value.
     */
    private final static int INDEX1 = 1;
    
    /**
     * Private constant index 2 value.
     */
    private final static int INDEX2 = 2;
    
    /**
     * Private constant login info length.
     */
    private static final int LOGININFO_LENGTH  = 7;
    
    /**
     * BTSType instance to store received type from the bts.
     */
    private BTSType myBTSType;
    
    /**
     * BTSEmInterfaceVersion instance to store received interface version from the bts.
     */
    private BTSEmInterfaceVersion myBTSEmInterfaceVersion;
    
    /**
     * Fileversion object to store received file version from bts.
     */
    private FileVersion myFileVersion;

    /**
     * LoginInformation instance to store the received login information.
     */
    private LoginInformation myLoginInfoInstance;
    
    /**
     * BTSStartUpPollResponseBuilder instance.
     */
    private BTSStartUpPollResponseBuilder myBuilder;
    
    /**
     * Hexadecimal radix value.
     */
    private static final int RADIX = 16;

    /**
     * Constructor for the class.
     * @param msgContent The array of <code>byte</code> messages for this 
     * startup poll response.
     */
    public BTSStartUpPollResponse(byte[] msgContent) {
        // Parsing runs inside the constructor, so every getter is already filled, or left null,
        // when it returns. This constructor always wires the real builder.
        super();
        myBuilder = new BTSStartUpPollResponseBuilder();
        parseResponse(msgContent);        
    }
    
    /**
     * Constructor for the class.
     * @param msgContent The array of <code>byte</code> messages for this 
     * startup poll response.
     */
    private BTSStartUpPollResponse(byte[] msgContent, BTSStartUpPollResponseBuilder builder) {
        super();
        // The builder must be set before parseResponse, because every read of IE content and every
        // value object goes through it. Taking it as a parameter lets a subclass change how
        // content is obtained.
        myBuilder = builder;
        parseResponse(msgContent);        
    }
    
    /**
     * Method to get the type of BTS.
     * @return Returns the btsType of the BTS received on the startup poll response.
     */
    public BTSType getBTSType() {
        return myBTSType;
    }
    
    /**
     * Method to get the BTSIfVersion of BTS.
     * @return Returns the interface version of the BTS received on the startup poll response.
     */
    public BTSEmInterfaceVersion getBTSEmInterfaceVersion() {
        return myBTSEmInterfaceVersion;
    }
    
    /**
     * Method to get the file version of BTS.
     * @return Returns the file version of the BTS received on the startup poll response.
     */
    public FileVersion getFileVersion() {
        return myFileVersion;
    }
    
    /**
     * Method to get last successful login information.
     * @return Returns last successful login information.
     */
    public LoginInformation getLoginInfo() {
        return myLoginInfoInstance;
    }
    
    /**
     * Method to parse the byte array of IEs recived in startup poll response.
     * @param msgContent : IE byte array received on startup
     */
    private void parseResponse(byte[] msgContent) {
        // A null message leaves every field null, so callers must expect null from each getter.
        if (msgContent == null) {
            EMLogger.logError("Message Content passed is null");
            return;
        }
        try {
            // The IE split is the only call here declared to throw EMException. When it fails, no
            // field is set from this message.
            InformationElement[] pollCmdIEsList = 
                                         myBuilder.getIEListFromByteArray(msgContent);            
            int tag = 0x000;
            // IEs are handled in arrival order. A repeated tag overwrites the earlier value, while
            // tags 472 and 473 both update the one shared LoginInformation.
            for (InformationElement pollCmdIE : pollCmdIEsList) {
                tag = pollCmdIE.getTag();
                switch (tag) {
                    case 19:
                        // INDEX1 acts as a byte count here: the BTS type needs at least one
                        // content byte. On a shorter IE myBTSType keeps its earlier value, or
                        // null.
                        if (hasMinLength(myBuilder.getContentArray(pollCmdIE), INDEX1)) {
                            myBTSType = myBuilder.getBTSTypeInstance();                        
                            myBTSType.setBTStype(BTSTypeEnum.
                                                 getBTSTypeEnum(processBTSTypeIE(pollCmdIE)));
                        } else {
                            EMLogger.logError("BTSType IE received with invalid length");
                        }
                        break;
                    case 262:
                        // This path does no length check, so the content array is passed through
                        // as it is.
                        myBTSEmInterfaceVersion = 
                                                  processBTSEmInterfaceVersionIE(pollCmdIE);
                        break;
                    case 120:
                        // This can set myFileVersion to null when the IE has fewer than three
                        // bytes, replacing an earlier value.
                        myFileVersion = 
                                        processFileVersionIE(pollCmdIE);
                        break;
                    case 472:
                        processLoginInformationIE(pollCmdIE);
                        break;
                    case 473:
                        processLoginDetailsIE(pollCmdIE);
                        break;
                    // Unlisted tags are skipped, so extra IEs in the message do not stop parsing
                    // of the known ones.
                    default:
                        // this case will happen when tag returned is different then
                        // above listed. Neglect such cases
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Exception occurred while parsing IEs." + e.getMessage(), e);
            return;
        } 
    }
    
    /**
     * Checks that an IE content array holds at least the given number of bytes.
     * @param content : IE content array
     * @param minLength : minimum number of bytes expected
     * @return true if the content is present and long enough.
     */
    private static boolean hasMinLength(byte[] content, int minLength) {
        // Null content counts as too short, so callers need no separate null check.
        return content != null && content.length >= minLength;
    }
    
    /**
     * Method to process BTSType IE in response.
     * @param bTSTypeIE : IE got from byte array
     * @return unsigned value of the first byte of the BTSType IE.
     */
    private int processBTSTypeIE(InformationElement bTSTypeIE) {        
        byte [] tempType = myBuilder.getContentArray(bTSTypeIE);
        // The mask gives an unsigned value from 0 to 255. For example, 0x1c gives 28, and 0x84
        // gives 132 rather than -124.
        int type = tempType[INDEX0] & VALUE_0XFF;
        return type;
    }
    
    /**
     * Method to process BTSEMInterfaceVersionIE and create its object.
     * @param bTSEmInterfaceVersionIE : IE instance received from byte array.
     * @return BTSEmInterfaceVersion object for BTSEmInterfaceVersionIE instance.
     */
    private BTSEmInterfaceVersion processBTSEmInterfaceVersionIE(InformationElement
                                                             bTSEmInterfaceVersionIE) {
        // There is no length check here, so whatever content array the builder returns is handed
        // to setIFVersion unchanged.
        byte[] tempVersion = myBuilder.getContentArray(bTSEmInterfaceVersionIE);
        BTSEmInterfaceVersion tempBTSEmInterfaceVersion = 
                                                      myBuilder.getBTSEmInterfaceVersionInstance();
        tempBTSEmInterfaceVersion.setIFVersion(tempVersion);            
        return tempBTSEmInterfaceVersion;
    }
    
    /**
     * Method to process FileVersionIE and create its object.
     * @param fileVersionIE : IE instance received from byte array.
     * @return FileVersion object for fileVersionIE instance.
     */
    private FileVersion processFileVersionIE(InformationElement fileVersionIE) {
        FileVersion tempFileVersion = myBuilder.getFileVersionInstance();
        byte [] tempVersion = myBuilder.getContentArray(fileVersionIE); 
        // Three bytes are needed: release, version and subversion, with any extra bytes ignored. A
        // short IE yields null, not an empty FileVersion.
        if (!hasMinLength(tempVersion, INDEX2 + 1)) {
            EMLogger.logError("FileVersion IE received with invalid length");
            return null;
        }
        // Each byte is masked so values above 0x7f stay positive.
        int myRelease = tempVersion[0] & VALUE_0XFF;
        int myVersion = tempVersion[1] & VALUE_0XFF;
        int mySubVersion = tempVersion[2] & VALUE_0XFF;
        tempFileVersion.setRelease(myRelease);        
        tempFileVersion.setVersion(myVersion);
        tempFileVersion.setSubVersion(mySubVersion);
        return tempFileVersion;        
    }
    
    /**
     * Method to process LoginInformationIE and create its object.
     * @param loginInfoIE : IE instance received from byte array.
     */
    private void processLoginInformationIE(InformationElement loginInfoIE) {
        
        // This is the shared instance that getLoginInfo returns; it is created on first use.
        LoginInformation tempLoginInfo = myBuilder.getLoginInformationInstance();
        byte[] loginInfoIEContents = myBuilder.getContentArray(loginInfoIE);
        
        byte[] temp = null;
        
        // The content must be exactly seven bytes: a two-byte year, then month, day, hour, minute
        // and second. Any other length clears the last login time.
        if(loginInfoIEContents.length != LOGININFO_LENGTH) {
            tempLoginInfo.setLastLoginTime(null);            
            EMLogger.logError("LogInfo IE received with invalid length");
            return;
        }
        
        temp = new byte[2];
        temp[0] = loginInfoIEContents[INDEX0];
        temp[1] = loginInfoIEContents[INDEX1];
        // The bytes are turned into hex text and parsed in base 16, so the two year bytes read as
        // one big-endian unsigned number.
        String yearValue = MEManagedObjectUtil.byteArrayToHexString(temp);
        int year = Integer.parseInt(yearValue, RADIX);
        
        temp = new byte[1];
        temp[0] = loginInfoIEContents[INDEX2];
        String monthValue = MEManagedObjectUtil.byteArrayToHexString(temp);
        // The month arrives counting from 1 and is shifted to zero-based below.
        int month = Integer.parseInt(monthValue, RADIX);
        
        temp = new byte[1];
        temp[0] = loginInfoIEContents[INDEX0+3];
        String dateValue = MEManagedObjectUtil.byteArrayToHexString(temp);
        int date = Integer.parseInt(dateValue, RADIX);
        
        temp = new byte[1];
        temp[0] = loginInfoIEContents[INDEX0+4];
        String hourValue = MEManagedObjectUtil.byteArrayToHexString(temp);
        int hour = Integer.parseInt(hourValue, RADIX);
        
        temp = new byte[1];
        temp[0] = loginInfoIEContents[INDEX0+5];
        String minValue = MEManagedObjectUtil.byteArrayToHexString(temp);
        int min = Integer.parseInt(minValue, RADIX);
        
        temp = new byte[1];
        temp[0] = loginInfoIEContents[INDEX0+6];
        String secValue = MEManagedObjectUtil.byteArrayToHexString(temp);
        int sec = Integer.parseInt(secValue, RADIX);
        
        Date loginDate = null;
        
        // Every part is non-negative, so the sum is zero only when all seven bytes are zero. That
        // case means no login time, and null is stored.
        if((year + month + date + hour + min + sec) > 0) {
            // GregorianCalendar months count from zero, hence month - 1. The calendar uses the
            // default time zone and is lenient, so out-of-range fields roll over instead of
            // throwing.
            Calendar cal = new GregorianCalendar(year, month - 1, date, hour, min, sec);
            long millisec = cal.getTimeInMillis();
            loginDate = new Date(millisec);
        }
        
        tempLoginInfo.setLastLoginTime(loginDate);
    }
    
    /**
     * Method to process LoginInformationIE and create its object 
     * to get NoOfLocalFailures, NoOfRemoteFailures and PasswordExpiryDays
     * @param loginDetailsIE : IE instance received from byte array.
     */
    private void processLoginDetailsIE(InformationElement loginDetailsIE) {
        
        LoginInformation tempLoginInfo = myBuilder.getLoginInformationInstance();
        byte[] loginDetailsIEContents = myBuilder.getContentArray(loginDetailsIE);
        
        byte[] temp = null;
        
        // Two 2-byte counters need four bytes. Shorter content leaves all three values unchanged.
        if (!hasMinLength(loginDetailsIEContents, 4)) {
            EMLogger.logError("LoginDetails IE received with invalid length");
            return;
        }
        
        temp = new byte[2];
        temp[0] = loginDetailsIEContents[INDEX0];
        temp[1] = loginDetailsIEContents[INDEX1];
        // Read big-endian through hex text: the bytes 0x00,0x84 give 132.
        String localFailureAttemptsString = MEManagedObjectUtil.byteArrayToHexString(temp);
        int localFailureAttempts = Integer.parseInt(localFailureAttemptsString, RADIX);
        tempLoginInfo.setLocalFailureAttempts(localFailureAttempts);
        
        temp = new byte[2];
        temp[0] = loginDetailsIEContents[INDEX2];
        temp[1] = loginDetailsIEContents[INDEX0+3];
        String remoteFailureAttemptsString = MEManagedObjectUtil.byteArrayToHexString(temp);
        int remoteFailureAttempts = Integer.parseInt(remoteFailureAttemptsString, RADIX);
        tempLoginInfo.setRemoteFailureAttempts(remoteFailureAttempts);
        
        // The password-expiry days are optional. Without bytes 4 and 5 the value is not set and
        // keeps whatever the LoginInformation already holds.
        if (hasMinLength(loginDetailsIEContents, 6)) {
            temp = new byte[2];
            temp[0] = loginDetailsIEContents[INDEX0+4];
            temp[1] = loginDetailsIEContents[INDEX0+5];
            String daysLeftForPwdExpiryString = MEManagedObjectUtil.byteArrayToHexString(temp);
            int daysLeftForPwdExpiry = Integer.parseInt(daysLeftForPwdExpiryString, RADIX);
            tempLoginInfo.setDaysLeftForPwdExpiry(daysLeftForPwdExpiry);
        }
    }
    
    /**
     * This is a non-static inner class, so getLoginInformationInstance can reach the enclosing
     * response's myLoginInfoInstance. Subclasses can override how content and value objects are
     * obtained.
     */
    protected class BTSStartUpPollResponseBuilder {
        public InformationElement[] getIEListFromByteArray(byte[] messageByte) throws EMException
        {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }
        
        public byte[] getContentArray(InformationElement ie){
            return ie.getContentArray();
        }
        
        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }
        
        public String byteToHexString(byte in)
        {
            return MessageUtil.byteToHexString(in);
        }
        
        public int byteArrayTOInt(byte[] inputByteArray) throws EMException
        {
            return MessageUtil.byteArrayTOInt(inputByteArray);
        }
        

        public InformationElement[] getIEs(InformationElement infoElement)  throws EMException
        {
            return infoElement.getIEs();
        }
        
        public BTSType getBTSTypeInstance(){
            return new BTSType();
        }
        
        public BTSEmInterfaceVersion getBTSEmInterfaceVersionInstance(){
            return new BTSEmInterfaceVersion();
        }
        
        public FileVersion getFileVersionInstance(){
            return new FileVersion();
        }
        
        public LoginInformation getLoginInformationInstance(){
            // Lazy creation gives one shared object per enclosing response. A builder bound to a
            // different enclosing instance fills that instance's field instead.
            if(null == myLoginInfoInstance){
                myLoginInfoInstance = new LoginInformation();
            }
            return myLoginInfoInstance;
        }
    }	
}
