/*
 * Three transmitting-node choices whose toString returns "1", "Dual" or "All" rather than the
 * constant name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum TransmittingNodeEnum {

    NODE_1("1"), NODE_DUAL("Dual"), NODE_ALL("All");
    String transmissionNode = null;

    private TransmittingNodeEnum(String trsNode){
	transmissionNode = trsNode;
    }

    @Override
    public String toString() {
	return transmissionNode;
    }

}
