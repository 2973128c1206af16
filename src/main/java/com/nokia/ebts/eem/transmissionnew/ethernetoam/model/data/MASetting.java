/*
 * Holds one association's numeric ID and name as a mutable bean; the empty constructor leaves both
 * null, while the two-argument one sets them together.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class MASetting {

    private Integer assocId;
    private String  maName;
    
    public MASetting() {};
    
    public MASetting(Integer assocId, String maName) {
        this.assocId = assocId;
        this.maName  = maName;
    }
    
    public Integer getAssocId() {
        return assocId;
    }
    public void setAssocId(Integer assocId) {
        this.assocId = assocId;
    }
    public String getMaName() {
        return maName;
    }
    public void setMaName(String maName) {
        this.maName = maName;
    }
}
