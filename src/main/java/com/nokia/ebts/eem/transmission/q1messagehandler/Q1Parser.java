package com.nokia.ebts.eem.transmission.q1messagehandler;

/**
 * This class is the base class for all parsers
 */
public abstract class Q1Parser {
    /**
     * A fresh default Q1Response has response type 0. That matches no constant, so its description
     * reads as unknown.
     */
    protected Q1Response myQ1Response = new Q1Response();

    protected Q1Parser() {}

    public Q1Response getQ1Response() {
        return myQ1Response;
    }

    /**
     * @param q1Response
     */
    public void setQ1Response(Q1Response q1Response) {
        myQ1Response = q1Response;
    }

    /**
     * Looks for the pattern ",7&lt;digit&gt;," in the data and returns the digit as GF port id.
     *
     * @return the GF port id, or 1 if none is found
     */
    public static int getGFPortId(byte[] data) {
        // Starting at DATA_INDEX keeps b - 3 at 1 or above. Data of 4 bytes or fewer returns 1.
        // The first match wins: ",73," gives 3.
        int b = Q1Response.DATA_INDEX;
        for (; b < data.length; b++) {
            if (data[b] == ',' && data[b - 3] == ',' && data[b - 2] == '7') {
                return data[b - 1] - '0';
            }
        }
        return 1; // no GF Port id is set
    }
}
