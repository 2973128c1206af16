package com.nokia.ebts.eem.transmissionnew.sseplane.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * A SSETableField is a instance of @link Field.
 * 
 */
public class SSETableField extends Field {

    /**
     * Display names of the columns. The validator uses ipAddress as the field name.
     */
    public static final String sseId = "SSE ID";
    public static final String ipAddress = "SSE IP";
    public static final String ipSecState = "SSE IPSec State";

    /** SSE ID_Identifier */
    public static final int SSE_ID = 0;

    /** <p>
     * SSE IP_Identifier
     * @see Field 
     */
    public static final int SSE_IP_ID = 1;

    /** SSE IPSEC_Identifier */
    public static final int SSE_IPSEC_STATE_ID = 2; 
    
    /**
     * Constructor for @link SSETableField
     * The constructor defines the field name and the Id
     * assigned to it. 
     * @param name  of the field
     * @param id of the field 
     */
    public SSETableField(String name, int id) {
        super(name, id);

    }

    /**
     * Returns the index of the field.
     * @return int - Id of the field
     */
    public int getColumnIndex() {
        // The column index equals the field id. For example, SSE_IP_ID 1 is the IP address column.
        return this.getId();
    }
}
