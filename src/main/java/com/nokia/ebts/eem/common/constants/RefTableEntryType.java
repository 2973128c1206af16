package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 *  RefTableEntryType - Class contains reference table entry types.
 *  
 *  Methods:
 *  - getRefTableEntry method returns a short value of a reference table entry information
 *  - getTsc returns an RefTableEntryType instance representing the reference table entry data, provided by short it is capable of returning.
 */
public class RefTableEntryType {
    
	/**
	 * Reference number of this entry type
	 */
    private Short myReferenceNo;
    
    /**
     * The cast narrows int to short, so a reference number above 32767 wraps, for example 40000
     * becomes -25536.
     */
    private RefTableEntryType(int refNo) {
        myReferenceNo = (short) refNo;
    }
    
    /**
     * FILE_UPLOAD - Instance of RefTableEntryType for DEFAULT_REFERENCE_NO_FILE_UPLOAD
     */
    public static final RefTableEntryType FILE_UPLOAD = new RefTableEntryType(EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal());
    
    /**
     *  
     * @return a data base reference table entry instance in short
     */
    public Short getRefTableEntry() {
        return myReferenceNo;
    }
    
    /**
     * 
     * @param refNo reference table entry primitive
     * @return - RefTableEntryType instance representing the reference table entry type provided by refNo
     * @throws EMException - thrown when refNo matches no known entry type. 
     */
    public static RefTableEntryType getTsc(Short refNo) throws EMException {
        // refNo must not be null, since equals is called on it. The comparison is by value, so any
        // Short holding the same number matches.
        if(refNo.equals(FILE_UPLOAD.getRefTableEntry())) {
            return FILE_UPLOAD;
        }
        // FILE_UPLOAD is the only known entry, so every other number ends here.
        throw new EMException();
    }
    
}
