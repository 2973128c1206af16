/*
 * Holds a domain's numeric ID, name and level as a mutable bean, with no validation on any field.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class MDSetting {

    private Integer domainId;
    private String  mdName;
    /**
     * Level is a plain boxed Integer, so nothing here keeps it within a range.
     */
    private Integer mdLevel;
    
    /**
     * Leaves all three fields null, so unboxing a getter's result before setting it throws.
     */
    public MDSetting() {};
    
    public MDSetting(Integer domainId, String mdName, Integer mdLevel) {
        this.domainId = domainId;
        this.mdName   = mdName;
        this.mdLevel  = mdLevel;
    }
    public Integer getDomainId() {
        return domainId;
    }
    public void setDomainId(Integer domainId) {
        this.domainId = domainId;
    }
    public String getMdName() {
        return mdName;
    }
    public void setMdName(String mdName) {
        this.mdName = mdName;
    }
    public Integer getMdLevel() {
        return mdLevel;
    }
    public void setMdLevel(Integer mdLevel) {
        this.mdLevel = mdLevel;
    }
}
