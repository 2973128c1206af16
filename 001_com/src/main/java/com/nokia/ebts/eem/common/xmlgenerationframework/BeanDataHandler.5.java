package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.BTSSWFileBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.BTSSWPackageInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.BackHaul_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.CHLDSAPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.Congestion_ControlBean;
import com.nokia.ebts.eem.common.beangenerationframework.Congestion_ReactionBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecPlanesBean;
import com.nokia.ebts.eem.common.beangenerationframework.IPSecTunnelBean;
import com.nokia.ebts.eem.common.beangenerationframework.PDV_ParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.PackageInfoBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersCPlaneBean;
import com.nokia.ebts.eem.common.beangenerationframework.SCTPParametersMPlaneBean;
import com.nokia.ebts.eem.common.beangenerationframework.SWSummaryBean;
import com.nokia.ebts.eem.common.beangenerationframework.SWVersionSummaryBean;
import com.nokia.ebts.eem.common.beangenerationframework.TXQueueHandlingDataBean;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Resolves one path of address tokens against the BeanModel and returns the string value at its
 * end. If any token names nothing known, it returns the localized unknown text instead. The cursor
 * (myPosition), the current index (myIValue) and the last token read are kept in fields, so one
 * instance can carry only one walk at a time.
 */
public class BeanDataHandler {
    private int myPosition;
    private int myIValue;
    private String myTokenName;
    private String [] myAddressTokens;
    private BeanModel myBeanModel;
    private BTSSWInfoBean myBTSSWInfoBeanRef;
    private IPSecParametersBean myIPSecParametersBeanRef;
    private IPSecPlanesBean myIPSecPlanesBeanRef;
    private IPSecTunnelBean myIPSecTunnelBeanRef;
    private CHLDSAPropertiesBean myCHLDSAPropertiesBeanRef;
    private SWVersionSummaryBean mySWVersionSummaryBeanRef;
    private SWSummaryBean mySWSummaryBeanRef;
    private BTSSWPackageInfoBean myBTSSWPackageInfoBeanRef;
    private PackageInfoBean myPackageInfoBeanRef;
    private BTSSWFileBean myBTSSWFileBeanRef;
    private SCTPParametersBean mySCTPParametersBeanRef;
    private SCTPParametersCPlaneBean mySCTPParametersCPlaneBeanRef;
    private SCTPParametersMPlaneBean mySCTPParametersMPlaneBeanRef;
    private BackHaul_ParametersBean myBackHaul_ParametersBeanRef;
    private Congestion_ControlBean myCongestion_ControlBeanRef;
    private Congestion_ReactionBean myCongestion_ReactionBeanRef;
    private TXQueueHandlingDataBean myTXQueueHandlingDataBeanRef;
    private PDV_ParametersBean myPDV_ParametersBeanRef;
    /**
     * This text is fetched once when the instance is created. Every method returns it for a path
     * it cannot resolve.
     */
    private String unKnownStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);

    /**
     * Every get...BeanData method relies on the same entry state. myIValue already holds the index
     * of this entry in the model's list, and myPosition points at the token after that entry. Each
     * level consumes exactly one token. A path that ends early throws
     * ArrayIndexOutOfBoundsException, and the list lookups do not check the index first.
     */
    private String getBTSSWInfoBeanData() {
        myBTSSWInfoBeanRef = (BTSSWInfoBean) myBeanModel.getBTSSWInfoBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        // The token must equal the child name with the index that getIvalue just derived. So
        // "SWVersionSummaryBean[1]" matches only when getIvalue yields 1 for it. Example: myIValue
        // is 0 on entry and the tokens are "SWVersionSummaryBean[1]", "SWSummaryBean[0]", "BTS".
        // This reads entry 0 of the model's BTSSWInfoBean list, entry 1 of its version summaries
        // and entry 0 of its summaries. It then returns getBTS() and leaves myPosition three
        // tokens further on.
        if (myTokenName.equals("SWVersionSummaryBean" + "[" + myIValue + "]")) {
            mySWVersionSummaryBeanRef = (SWVersionSummaryBean) myBTSSWInfoBeanRef.getSWVersionSummaryBeanList().get(myIValue);

            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("SWSummaryBean" + "[" + myIValue + "]")) {
                mySWSummaryBeanRef = (SWSummaryBean) mySWVersionSummaryBeanRef.getSWSummaryBeanList().get(myIValue);

                myTokenName = myAddressTokens[myPosition++];
                myIValue = getIvalue(myTokenName);

                // Leaf tokens are exact, case-sensitive names compared with equals. getIvalue is
                // still called on them above, but its result matters only if the token is tested
                // again further down.
                if (myTokenName.equals("SWPackage")) {
                    return mySWSummaryBeanRef.getSWPackage();
                } else if (myTokenName.equals("BTS")) {
                    return mySWSummaryBeanRef.getBTS();
                } else if (myTokenName.equals("2GSWMasterFRM")) {
                    return mySWSummaryBeanRef.get2GSWMasterFRM();
                } else if (myTokenName.equals("3GSWMasterFRM")) {
                    return mySWSummaryBeanRef.get3GSWMasterFRM();
                } else if (myTokenName.equals("LTESWMasterFRM")) {
                    return mySWSummaryBeanRef.getLTESWMasterFRM();
                }
            }
        }

        // This check is reached in two cases: the token after the info bean was not a version
        // summary, or the version-summary path above found no matching leaf. In the second case,
        // the token tested here is the most recently read one, not the one right after the info
        // bean.
        if (myTokenName.equals("BTSSWPackageInfoBean" + "[" + myIValue + "]")) {
            myBTSSWPackageInfoBeanRef = (BTSSWPackageInfoBean) myBTSSWInfoBeanRef.getBTSSWPackageInfoBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("PackageInfoBean" + "[" + myIValue + "]")) {
                myPackageInfoBeanRef = (PackageInfoBean) myBTSSWPackageInfoBeanRef.getPackageInfoBeanList().get(myIValue);
                myTokenName = myAddressTokens[myPosition++];
                myIValue = getIvalue(myTokenName);

                if (myTokenName.equals("PackageName")) {
                    return myPackageInfoBeanRef.getPackageName();
                } else if (myTokenName.equals("PackageVersion")) {
                    return myPackageInfoBeanRef.getPackageVersion();
                } else if (myTokenName.equals("BTSSWFileBean" + "[" + myIValue + "]")) {
                    myBTSSWFileBeanRef = (BTSSWFileBean) myPackageInfoBeanRef.getBTSSWFileBeanList().get(myIValue);
                    myTokenName = myAddressTokens[myPosition++];
                    myIValue = getIvalue(myTokenName); 

                    if (myTokenName.equals("FileName")) {
                        return myBTSSWFileBeanRef.getFileName();
                    } else if (myTokenName.equals("FileVersion")) {
                        return myBTSSWFileBeanRef.getFileVersion();
                    }                        
                }
            }
        }

        // Any path that matches no known name, at any depth, ends here rather than throwing.
        return unKnownStr;
    }

    /**
     * The plain IPSec fields are answered directly from the parameters entry. The planes, tunnels
     * and child SA properties each need one more indexed token and one more leaf token.
     */
    private String getIPSecParametersBeanData() {
        myIPSecParametersBeanRef = (IPSecParametersBean) myBeanModel.getIPSecParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("Global_IPSec_State")) {
            return myIPSecParametersBeanRef.getGlobal_IPSec_State();
        } else if(myTokenName.equals("IKE_AuthMode")) {
            return myIPSecParametersBeanRef.getIKE_AuthMode();
        } else if(myTokenName.equals("IKE_SA_Encrypt_Algo")) {
            return myIPSecParametersBeanRef.getIKE_SA_Encrypt_Algo();
        } else if(myTokenName.equals("CA_IPAddress")) {
            return myIPSecParametersBeanRef.getCA_IPAddress();
        } else if(myTokenName.equals("CA_PORT")) {
            return myIPSecParametersBeanRef.getCA_PORT();
        } else if(myTokenName.equals("CR_IPAddress")) {
            return myIPSecParametersBeanRef.getCR_IPAddress();
        } else if(myTokenName.equals("CR_PORT")) {
            return myIPSecParametersBeanRef.getCR_PORT();
        } else if(myTokenName.equals("CMPState")) {
            return myIPSecParametersBeanRef.getCMPState();
        } else if(myTokenName.equals("IPSecMode")) {
            return myIPSecParametersBeanRef.getIPSecMode();
        } else if(myTokenName.equals("CMP_LDAP_MODE")) {
            return myIPSecParametersBeanRef.getCMP_LDAP_MODE();
        } else if(myTokenName.equals("CMP_LDAP_BTS_IP_Address")) {
            return myIPSecParametersBeanRef.getCMP_LDAP_BTS_IP_Address();
        } else if(myTokenName.equals("CA_IPAddress_Unprotected")) {
            return myIPSecParametersBeanRef.getCA_IPAddress_Unprotected();
        } else if(myTokenName.equals("CA_PORT_Unprotected")) {
            return myIPSecParametersBeanRef.getCA_PORT_Unprotected();
        } else if(myTokenName.equals("CR_IPAddress_Unprotected")) {
            return myIPSecParametersBeanRef.getCR_IPAddress_Unprotected();
        } else if(myTokenName.equals("CR_PORT_Unprotected")) {
            return myIPSecParametersBeanRef.getCR_PORT_Unprotected();
        }

        // All plain field names were checked first, so this check sees only a token that is none
        // of them. "Plane" and "Tunnel_ID" also exist under the tunnel and child SA beans. Which
        // bean answers depends only on the child token that precedes the leaf.
        if(myTokenName.equals("IPSecPlanesBean" + "[" + myIValue + "]")) {
            myIPSecPlanesBeanRef = (IPSecPlanesBean) myIPSecParametersBeanRef.getIPSecPlanesBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("Plane")) {
                return myIPSecPlanesBeanRef.getPlane();
            } else if (myTokenName.equals("State")) {
                return myIPSecPlanesBeanRef.getState();
            } else if (myTokenName.equals("Tunnel_ID")) {
                return myIPSecPlanesBeanRef.getTunnel_ID();
            } else if (myTokenName.equals("Designation_Address")) {
                return myIPSecPlanesBeanRef.getDesignation_Address();
            } else if (myTokenName.equals("SA_Encrypt_Algo")) {
                return myIPSecPlanesBeanRef.getSA_Encrypt_Algo();
            }
        }

        // If the planes branch read a further token and no plane leaf matched it, that same token
        // is the one compared here.
        if(myTokenName.equals("IPSecTunnelBean" + "[" + myIValue + "]")) {
            myIPSecTunnelBeanRef = (IPSecTunnelBean) myIPSecParametersBeanRef.getIPSecTunnelBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("Tunnel_ID")) {
                return myIPSecTunnelBeanRef.getTunnel_ID();
            } else if (myTokenName.equals("LocalIpAddress")) {
                return myIPSecTunnelBeanRef.getLocalIpAddress();
            } else if (myTokenName.equals("SubnetMask")) {
                return myIPSecTunnelBeanRef.getSubnetMask();
            } else if (myTokenName.equals("Remote_IPAddress")) {
                return myIPSecTunnelBeanRef.getRemote_IPAddress();
            } else if (myTokenName.equals("GatewayIpAddress")) {
                return myIPSecTunnelBeanRef.getGatewayIpAddress();
            } else if (myTokenName.equals("IkeSaRekeyTime")) {
                return myIPSecTunnelBeanRef.getIkeSaRekeyTime();
            } else if (myTokenName.equals("IkeSaEncryptAlgo")) {
                return myIPSecTunnelBeanRef.getIkeSaEncryptAlgo();
            } else if (myTokenName.equals("DhGroup")) {
                return myIPSecTunnelBeanRef.getDhGroup();
            }
        }

        // As with the tunnel check, this sees the newest token left over by any earlier branch
        // that matched a child but no leaf.
        if(myTokenName.equals("CHLDSAPropertiesBean" + "[" + myIValue + "]")) {
            myCHLDSAPropertiesBeanRef = (CHLDSAPropertiesBean) myIPSecParametersBeanRef.getCHLDSAPropertiesBeanList().get(myIValue);
            myTokenName = myAddressTokens[myPosition++];
            myIValue = getIvalue(myTokenName);

            if (myTokenName.equals("ChildSaId")) {
                return myCHLDSAPropertiesBeanRef.getChildSaId();
            } else if (myTokenName.equals("Plane")) {
                return myCHLDSAPropertiesBeanRef.getPlane();
            } else if (myTokenName.equals("Tunnel_ID")) {
                return myCHLDSAPropertiesBeanRef.getTunnel_ID();
            } else if (myTokenName.equals("SaEncryptAlgo")) {
                return myCHLDSAPropertiesBeanRef.getSaEncryptAlgo();
            } else if (myTokenName.equals("ChildSaRekeyTime")) {
                return myCHLDSAPropertiesBeanRef.getChildSaRekeyTime();
            } else if (myTokenName.equals("PerfFwdSecEnabled")) {
                return myCHLDSAPropertiesBeanRef.getPerfFwdSecEnabled();
            } else if (myTokenName.equals("RxAntiReplayEnabled")) {
                return myCHLDSAPropertiesBeanRef.getRxAntiReplayEnabled();
            } else if (myTokenName.equals("AntiReplayWindow")) {
                return myCHLDSAPropertiesBeanRef.getAntiReplayWindow();
            }
        }

        return unKnownStr;
    }

    /**
     * This level only chooses between the C-plane and M-plane handlers. Any other token ends the
     * walk with unKnownStr.
     */
    private String getSCTPParametersBeanData() {
        mySCTPParametersBeanRef = (SCTPParametersBean) myBeanModel.getSCTPParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        // The child index parsed here is handed on through myIValue. The plane handlers take their
        // entry from the model's top-level plane lists at that index. mySCTPParametersBeanRef is
        // looked up above but is not read again in this method, so the parent index must still be
        // valid for the lookup to succeed.
        if (myTokenName.equals("SCTPParametersCPlaneBean" + "[" + myIValue + "]")) {
            return getSCTPParametersCPlaneBeanData();
        } else if(myTokenName.equals("SCTPParametersMPlaneBean" + "[" + myIValue + "]")) {
            return getSCTPParametersMPlaneBeanData();
        }

        return unKnownStr;
    }

    /**
     * This is entered with myIValue taken from the "SCTPParametersCPlaneBean[n]" token.
     * HeartBeatInterval and the retransmission names also exist in the M-plane set, but they are
     * read here from the C-plane entry only.
     */
    private String getSCTPParametersCPlaneBeanData() {
        mySCTPParametersCPlaneBeanRef = (SCTPParametersCPlaneBean) myBeanModel.getSCTPParametersCPlaneBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("TrxID")) {
            return mySCTPParametersCPlaneBeanRef.getTrxID();
        } else if(myTokenName.equals("Bundling")) {
            return mySCTPParametersCPlaneBeanRef.getBundling();
        } else if(myTokenName.equals("MinRetransTimeout")) {
            return mySCTPParametersCPlaneBeanRef.getMinRetransTimeout();
        } else if(myTokenName.equals("MaxRetransTimeout")) {
            return mySCTPParametersCPlaneBeanRef.getMaxRetransTimeout();
        } else if(myTokenName.equals("InitialRetransTimeout")) {
            return mySCTPParametersCPlaneBeanRef.getInitialRetransTimeout();
        } else if(myTokenName.equals("SelectAckPeriod")) {
            return mySCTPParametersCPlaneBeanRef.getSelectAckPeriod();
        } else if(myTokenName.equals("HeartBeatInterval")) {
            return mySCTPParametersCPlaneBeanRef.getHeartBeatInterval();
        } else if(myTokenName.equals("MaxRetransPath")) {
            return mySCTPParametersCPlaneBeanRef.getMaxRetransPath();
        } else if(myTokenName.equals("MaxRetransAssoc")) {
            return mySCTPParametersCPlaneBeanRef.getMaxRetransAssoc();
        }

        return unKnownStr;
    }

    /**
     * This is entered with myIValue taken from the "SCTPParametersMPlaneBean[n]" token. It uses
     * SelectiveAckPeriod where the C-plane set uses SelectAckPeriod, so the two names are not
     * interchangeable.
     */
    private String getSCTPParametersMPlaneBeanData() {
        mySCTPParametersMPlaneBeanRef = (SCTPParametersMPlaneBean) myBeanModel.getSCTPParametersMPlaneBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("MinimumSCTPPort")) {
            return mySCTPParametersMPlaneBeanRef.getMinimumSCTPPort();
        } else if(myTokenName.equals("SCTPBundling")) {
            return mySCTPParametersMPlaneBeanRef.getSCTPBundling();
        } else if(myTokenName.equals("HeartBeatInterval")) {
            return mySCTPParametersMPlaneBeanRef.getHeartBeatInterval();
        } else if(myTokenName.equals("SelectiveAckPeriod")) {
            return mySCTPParametersMPlaneBeanRef.getSelectiveAckPeriod();
        } else if(myTokenName.equals("MinRetransTimeout")) {
            return mySCTPParametersMPlaneBeanRef.getMinRetransTimeout();
        } else if(myTokenName.equals("MaxRetransTimeout")) {
            return mySCTPParametersMPlaneBeanRef.getMaxRetransTimeout();
        } else if(myTokenName.equals("InitialRetransTimeout")) {
            return mySCTPParametersMPlaneBeanRef.getInitialRetransTimeout();
        } else if(myTokenName.equals("MaxRetransAssoc")) {
            return mySCTPParametersMPlaneBeanRef.getMaxRetransAssoc();
        } else if(myTokenName.equals("MaxRetransAttempts")) {
            return mySCTPParametersMPlaneBeanRef.getMaxRetransAttempts();
        } else if(myTokenName.equals("IUKAckTimer")) {
            return mySCTPParametersMPlaneBeanRef.getIUKAckTimer();
        } else if(myTokenName.equals("TransmissionMedium")) {
            return mySCTPParametersMPlaneBeanRef.getTransmissionMedium();
        }

        return unKnownStr;
    }

    /**
     * This and the next readers each take one entry from the model at myIValue and consume one
     * leaf token. They return unKnownStr for any other name.
     */
    private String getBackHaul_ParametersBeanData() {
        myBackHaul_ParametersBeanRef = (BackHaul_ParametersBean) myBeanModel.getBackHaul_ParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("BU1")) {
            return myBackHaul_ParametersBeanRef.getBU1();
        } else if(myTokenName.equals("BU2")) {
            return myBackHaul_ParametersBeanRef.getBU2();
        } else if(myTokenName.equals("DLCIR")) {
            return myBackHaul_ParametersBeanRef.getDLCIR();
        }

        return unKnownStr;
    }

    private String getPDV_ParametersBeanData() {
        myPDV_ParametersBeanRef = (PDV_ParametersBean) myBeanModel.getPDV_ParametersBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("PDV")) {
            return myPDV_ParametersBeanRef.getPDV();
        }

        return unKnownStr;
    }

    private String getCongestion_ControlBeanData() {
        myCongestion_ControlBeanRef = (Congestion_ControlBean) myBeanModel.getCongestion_ControlBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("CongestionControl")) {
            return myCongestion_ControlBeanRef.getCongestionControl();
        }

        return unKnownStr;
    }

    /**
     * The ON and OFF values for backhaul and packet loss are separate leaves. Each one must be
     * named exactly.
     */
    private String getCongestion_ReactionBeanData() {
        myCongestion_ReactionBeanRef = (Congestion_ReactionBean) myBeanModel.getCongestion_ReactionBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("TON_BackHaul")) {
            return myCongestion_ReactionBeanRef.getTON_BackHaul();
        } else if (myTokenName.equals("TOFF_BackHaul")) {
            return myCongestion_ReactionBeanRef.getTOFF_BackHaul();
        } else if (myTokenName.equals("TON_PacketLoss")) {
            return myCongestion_ReactionBeanRef.getTON_PacketLoss();
        } else if (myTokenName.equals("TOFF_PacketLoss")) {
            return myCongestion_ReactionBeanRef.getTOFF_PacketLoss();
        }

        return unKnownStr;
    }

    /**
     * The four drop leaves keep the "Plan" spelling. A token spelled "Plane" matches none of them
     * and yields unKnownStr.
     */
    private String getTXQueueHandlingDataBeanData() {
        myTXQueueHandlingDataBeanRef = (TXQueueHandlingDataBean) myBeanModel.getTXQueueHandlingDataBeanList().get(myIValue);

        myTokenName = myAddressTokens[myPosition++];
        myIValue = getIvalue(myTokenName);

        if (myTokenName.equals("Voice_User_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getVoice_User_Plan_Packet_Drop();
        } else if (myTokenName.equals("Data_User_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getData_User_Plan_Packet_Drop();
        } else if (myTokenName.equals("Control_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getControl_Plan_Packet_Drop();
        } else if (myTokenName.equals("Management_Plan_Packet_Drop")) {
            return myTXQueueHandlingDataBeanRef.getManagement_Plan_Packet_Drop();
        }

        return unKnownStr;
    }
}
