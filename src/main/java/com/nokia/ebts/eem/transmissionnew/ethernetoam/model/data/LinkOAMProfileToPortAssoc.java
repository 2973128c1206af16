/*
 * Combines an SB value, a link OAM state and a profile identifier in one mutable holder, filled
 * either through the three-argument constructor or through setters. Values are stored and returned
 * unchanged, and any of them may be null.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class LinkOAMProfileToPortAssoc {
    private Integer SB;
    private Integer linkOamState;    
    private Integer profileId;  

    public LinkOAMProfileToPortAssoc() {
        
    }
    
    /**
     * Arguments go in the order SB, linkOamState, profileId; all three are Integer, so a swap
     * compiles silently.
     */
    public LinkOAMProfileToPortAssoc(Integer _SB, Integer _linkOamState, Integer _profileId) {
        SB           = _SB;
        linkOamState = _linkOamState;
        profileId    = _profileId;
    }
    
    public Integer getSB() {
        return SB;
    }
    
    public void setSB(Integer sB) {
        SB = sB;
    }
    
    public Integer getLinkOamState() {
        return linkOamState;
    }

    public void setLinkOamState(Integer linkOamState) {
        this.linkOamState = linkOamState;
    }
        
    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

}
