/*
 * Models the IP security managed object of an SCF: IPsec and IKE settings, CMP and certificate
 * server endpoints, CMP/LDAP settings, lists of tunnel, plane and IKE SA items, and the unKn RAML
 * collections required by MOBase. Several string getters substitute a fixed default when their
 * field is null, and the item-list getters create and store an empty list on first access, so
 * callers never get null from them. copy() builds a new instance field by field, mixing value
 * copies, shared references and a per-item copy of the IKE SA list. The unKn collections grow one
 * element per setter call.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

public class IPSecurityMo extends Attribute implements MOBase {

    private String globalIpSecState;
    private String ikeAuthMode;
    private String ikeSaEncryptAlgo;
    private String ikeSaRekeyTime;
    private String ipSecRekeyTime;
    private String cmpState;
    private String certAuthorityIpAddress;
    private String certAuthorityPort;
    private String certRepositoryIpAddress;
    private String certRepositoryPort;
    private String myIpSecMode;
    private ArrayList<IkeSaConfigItem> myIkeSaConfigItemList;
    private ArrayList<TunnelSettingsItem> myTunnelSettingsItemList;
    private ArrayList<PlaneSettingsItem> myPlaneSettingsItemList;

    /**
     * These three stay null until the first matching set call adds an element; their getters
     * return the field unchanged, so callers must handle null.
     */
    private ArrayList<RAMLParameterList> unKnParamListArray = null;
    private ArrayList<RAMLParameter> unKnParamArray = null;
    private ArrayList<RAMLItemList> unKnItemListArray = null;

    private String cmpAndLdapMode;
    private String cmpLdapBtsIpAddr;
    private CmpLdapFallbackSettings myFallbackSettings;

    /**
     * The operation starts as CREATE so a new object is treated as one to create; copy()
     * overwrites it with the source's operation.
     */
    public IPSecurityMo() {
        setDefaultVersion("EX4.1");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    }

    public String getGlobalIpSecState() {
        // A null field reads as the string "false", so a fresh object reports a value without ever
        // being set.
        if (null == globalIpSecState) {
            return "false";
        } else {
            return globalIpSecState;
        }
    }

    public void setGlobalIpSecState(String globalIpSecState) {
        this.globalIpSecState = globalIpSecState;
    }

    public String getIkeAuthMode() {
        if (null == ikeAuthMode) {
            return "X.509";
        } else {
            return ikeAuthMode;
        }
    }

    public void setIkeAuthMode(String ikeAuthMode) {
        this.ikeAuthMode = ikeAuthMode;
    }

    public String getIkeSaEncryptAlgo() {
        if (null == ikeSaEncryptAlgo) {
            return "AES-128-CBC";
        } else {
            return ikeSaEncryptAlgo;
        }
    }

    public void setIkeSaEncryptAlgo(String ikeSaEncryptAlgo) {
        this.ikeSaEncryptAlgo = ikeSaEncryptAlgo;
    }

    public String getIkeSaRekeyTime() {
        // The defaults are strings, not numbers: "24" here and "5" for the IPsec rekey time below.
        if (null == ikeSaRekeyTime) {
            return "24";
        } else {
            return ikeSaRekeyTime;
        }
    }

    public void setIkeSaRekeyTime(String ikeSaRekeyTime) {
        this.ikeSaRekeyTime = ikeSaRekeyTime;
    }

    public String getIpSecRekeyTime() {
        if (null == ipSecRekeyTime) {
            return "5";
        } else {
            return ipSecRekeyTime;
        }
    }

    public void setIpSecRekeyTime(String ipSecRekeyTime) {
        this.ipSecRekeyTime = ipSecRekeyTime;
    }

    public ArrayList<TunnelSettingsItem> getMyTunnelSettingsItemList() {
        // Storing the lazily created list means items added to the returned list stay in this
        // object; if the setter later puts null back, the next call supplies a fresh empty list.
        if (myTunnelSettingsItemList == null) {
            myTunnelSettingsItemList = new ArrayList<TunnelSettingsItem>();
        }

        return myTunnelSettingsItemList;
    }

    public void setMyTunnelSettingsItemList(ArrayList<TunnelSettingsItem> myTunnelSettingsItemList) {
        this.myTunnelSettingsItemList = myTunnelSettingsItemList;
    }

    public ArrayList<PlaneSettingsItem> getMyPlaneSettingsItemList() {
        if (myPlaneSettingsItemList == null) {
            myPlaneSettingsItemList = new ArrayList<PlaneSettingsItem>();
        }
        return myPlaneSettingsItemList;
    }

    public void setMyPlaneSettingsItemList(ArrayList<PlaneSettingsItem> myPlaneSettingsItemList) {
        this.myPlaneSettingsItemList = myPlaneSettingsItemList;
    }

    public String getCmpState() {
        return cmpState;
    }

    public void setCmpState(String cmpState) {
        this.cmpState = cmpState;
    }

    public String getCertAuthorityIpAddress() {
        return certAuthorityIpAddress;
    }

    public void setCertAuthorityIpAddress(String certAuthorityIpAddress) {
        this.certAuthorityIpAddress = certAuthorityIpAddress;
    }

    public String getCertAuthorityPort() {
        return certAuthorityPort;
    }

    public void setCertAuthorityPort(String certAuthorityPort) {
        this.certAuthorityPort = certAuthorityPort;
    }

    public String getCertRepositoryIpAddress() {
        return certRepositoryIpAddress;
    }

    public void setCertRepositoryIpAddress(String certRepositoryIpAddress) {
        this.certRepositoryIpAddress = certRepositoryIpAddress;
    }

    public String getCertRepositoryPort() {
        return certRepositoryPort;
    }

    public void setCertRepositoryPort(String certRepositoryPort) {
        this.certRepositoryPort = certRepositoryPort;
    }

    /**
     * Attribute values are copied one by one through their getters and setters into a freshly
     * constructed object, so the constructor's CREATE operation is replaced by the source's.
     */
    public IPSecurityMo copy() {
        IPSecurityMo copyIPSecurityMo = new IPSecurityMo();
        copyIPSecurityMo.setMyClassAtrb(this.getMyClassAtrb());
        copyIPSecurityMo.setMyDistNameAtrb(this.getMyDistNameAtrb());
        copyIPSecurityMo.setMyIdAtrb(this.getMyIdAtrb());
        copyIPSecurityMo.setMyOperationAtrb(this.getMyOperationAtrb());
        copyIPSecurityMo.setMyTimestampAtrb(this.getMyTimestampAtrb());
        copyIPSecurityMo.setMyVendorAtrb(this.getMyVendorAtrb());
        copyIPSecurityMo.setMyVersionAtrb(this.getMyVersionAtrb());

        // Reading through the defaulting getters turns null fields into stored defaults: a source
        // with ikeAuthMode null yields a copy whose field holds "X.509".
        copyIPSecurityMo.setGlobalIpSecState(this.getGlobalIpSecState());
        copyIPSecurityMo.setIkeAuthMode(this.getIkeAuthMode());
        copyIPSecurityMo.setIkeSaEncryptAlgo(this.getIkeSaEncryptAlgo());
        copyIPSecurityMo.setIkeSaRekeyTime(this.getIkeSaRekeyTime());
        copyIPSecurityMo.setIpSecRekeyTime(this.getIpSecRekeyTime());
        // These read the fields, not the lazy getters, so a null list stays null in the copy; a
        // non-null list becomes the same object in both instances, and changing its contents
        // through one shows in the other.
        copyIPSecurityMo.setMyPlaneSettingsItemList(this.myPlaneSettingsItemList);
        copyIPSecurityMo.setMyTunnelSettingsItemList(this.myTunnelSettingsItemList);

        copyIPSecurityMo.setCmpState(this.cmpState);
        copyIPSecurityMo.setCertAuthorityIpAddress(this.certAuthorityIpAddress);
        copyIPSecurityMo.setCertAuthorityPort(this.certAuthorityPort);
        copyIPSecurityMo.setCertRepositoryIpAddress(this.certRepositoryIpAddress);
        copyIPSecurityMo.setCertRepositoryPort(this.certRepositoryPort);
        copyIPSecurityMo.setMyIpSecMode(this.myIpSecMode);
        // Unlike the plane and tunnel lists, the IKE SA list is rebuilt from each item's own
        // copy(), so source and copy hold separate lists and items.
        copyIPSecurityMo.setMyIkeSaConfigItemList(copyIkeSaConfigItemList());

        copyIPSecurityMo.setCmpAndLdapMode(this.cmpAndLdapMode);
        copyIPSecurityMo.setCmpLdapBtsIpAddr(this.cmpLdapBtsIpAddr);
        // The fallback settings object is shared by reference between source and copy.
        copyIPSecurityMo.setMyFallbackSettings(this.myFallbackSettings);

        // The copy's unKn RAML collections are left null, because none of them is set above.
        return copyIPSecurityMo;
    }

    /**
     * Method needed by MOBase interface
     */
    @Override
    public ArrayList<RAMLParameterList> getUnKnParamList() {
        return unKnParamListArray;
    }

    /**
     * Method needed by MOBase interface
     */

    @Override
    public void setUnKnParamList(RAMLParameterList unKnParamList) {
        // Each call appends instead of replacing, so repeated calls accumulate entries in call
        // order; a null argument is stored as an element as well.
        if (unKnParamListArray == null) {
            unKnParamListArray = new ArrayList<RAMLParameterList>();
        }
        unKnParamListArray.add(unKnParamList);
    }

    /**
     * Method needed by MOBase interface
     */
    @Override
    public ArrayList<RAMLParameter> getUnKnParameter() {
        return unKnParamArray;
    }

    /**
     * Method needed by MOBase interface
     */

    @Override
    public void setUnKnParameter(RAMLParameter unKnParameter) {
        if (unKnParamArray == null) {
            unKnParamArray = new ArrayList<RAMLParameter>();
        }
        unKnParamArray.add(unKnParameter);
    }

    /**
     * Method needed by MOBase interface
     */
    @Override
    public ArrayList<RAMLItemList> getUnKnItemList() {
        return unKnItemListArray;
    }

    /**
     * Method needed by MOBase interface
     */
    @Override
    public void setUnKnItemList(RAMLItemList unKnItemList) {
        if (unKnItemListArray == null) {
            unKnItemListArray = new ArrayList<RAMLItemList>();
        }
        unKnItemListArray.add(unKnItemList);

    }

    public String getMyIpSecMode() {
        return myIpSecMode;
    }

    public void setMyIpSecMode(String myIpSecMode) {
        this.myIpSecMode = myIpSecMode;
    }

    public ArrayList<IkeSaConfigItem> getMyIkeSaConfigItemList() {
        if (myIkeSaConfigItemList == null) {
            myIkeSaConfigItemList = new ArrayList<IkeSaConfigItem>();
        }
        return myIkeSaConfigItemList;
    }

    public void setMyIkeSaConfigItemList(ArrayList<IkeSaConfigItem> myIkeSaConfigItemList) {
        this.myIkeSaConfigItemList = myIkeSaConfigItemList;
    }

    private ArrayList<IkeSaConfigItem> copyIkeSaConfigItemList() {
        EMLogger.logMethodEntry();
        ArrayList<IkeSaConfigItem> copyList = null;
        // A null source list gives a null result rather than an empty list, which lets copy() keep
        // the null; every item must provide its own copy().
        if (this.myIkeSaConfigItemList != null) {
            copyList = new ArrayList<IkeSaConfigItem>();
            for (IkeSaConfigItem ikeSaConfigItem : this.myIkeSaConfigItemList) {
                copyList.add(ikeSaConfigItem.copy());
            }
        }
        EMLogger.logMethodExit();
        return copyList;
    }

    public String getCmpAndLdapMode() {
        return cmpAndLdapMode;
    }

    public void setCmpAndLdapMode(String cmpAndLdapMode) {
        this.cmpAndLdapMode = cmpAndLdapMode;
    }

    public String getCmpLdapBtsIpAddr() {
        return cmpLdapBtsIpAddr;
    }

    public void setCmpLdapBtsIpAddr(String cmpLdapBtsIpAddr) {
        this.cmpLdapBtsIpAddr = cmpLdapBtsIpAddr;
    }

    public CmpLdapFallbackSettings getMyFallbackSettings() {
        return myFallbackSettings;
    }

    public void setMyFallbackSettings(CmpLdapFallbackSettings myFallbackSettings) {
        // The value is stored as given, null included, between entry and exit log calls.
        EMLogger.logMethodEntry();
        this.myFallbackSettings = myFallbackSettings;
        EMLogger.logMethodExit();
    }

}
