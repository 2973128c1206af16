/*
 * Holds a domain and an association identifier as strings with preset values; only getters exist,
 * so callers can read them but never change them.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

public class EOAMServiceLayerContinuityCheckModel {

    private String domainId = "1";

    private String associationId = "123";

    public String getDomainId() {
        return domainId;
    }

    public String getAssociationId() {
        return associationId;
    }
}
