package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class indicates the type of operation being performed in the Cross Connection.
 */
public final class CrossConnectionOperation 
{
    /**
     * @Constant: Q1_OPERATION_COPY
     * @Description: The Cross Connection copy operation.
     */
    public static final CrossConnectionOperation Q1_OPERATION_COPY
    	= new CrossConnectionOperation("Q1_OPERATION_COPY");
  
    /**
     * @Constant: Q1_OPERATION_ACTIVATE
     * @Description: The Cross Connection activate operation.
     */
    public static final CrossConnectionOperation Q1_OPERATION_ACTIVATE
    	= new CrossConnectionOperation("Q1_OPERATION_ACTIVATE");
    
    /**
     * @Constant: NOT_APPLICABLE
     * @Description: This constant value is when the Cross Connection operation is not applicable.
     */
    public static final CrossConnectionOperation NOT_APPLICABLE
    	= new CrossConnectionOperation("NOT_APPLICABLE");

    /**
     * @Attribute: myCCOperationType
     * @Description: Stores the Cross Connection operation type, eg. Q1_OPERATION_COPY.
     */    
    private String myCCOperationType = null;
    
    /**
     * @Method: CrossConnectionOperation
     * @Description: private Constructor to which enforces the class to only expose the static named 
     * objects. 
     * @param cCoperationType
     */
    private CrossConnectionOperation(String cCoperationType)
    {
        // intern returns the pooled instance; because the arguments are string literals, this is
        // the same string object as the literal.
        myCCOperationType = new String(cCoperationType).intern();
    }
    
    /**
     * @Method: getCrossConnectionOperationStr
     * @Description: Public method to get the cross connection operation
     * @return String
     *         Represent the Cross Connection operation type.
     */      
    public String getCrossConnectionOperationStr()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the constant's own name, for example "Q1_OPERATION_COPY".
        return myCCOperationType;
    }// End of getCrossConnectionOperationStr()
    
 }// End of Class CrossConnectionOperation
