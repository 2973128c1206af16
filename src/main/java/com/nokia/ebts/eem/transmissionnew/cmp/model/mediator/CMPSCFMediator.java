/*
 * Converts certificate management settings between the SCF data model and the CMP bean. read
 * starts from the CMP object already held by the SCF model, or a new one from getCMPInstance, and
 * copies the certificate data. It then overlays the CMP state, CA and repository addresses and
 * ports, the IPSec state and the M-plane protection flag from the TR SCM's IPSec MO. write stores
 * copies of the bean and its certificate data in the SCF model, then writes state and addresses
 * into the IPSec MO and pushes the TR SCM back. Subclasses extend both methods and override
 * getCMPInstance so that read produces their bean type.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.mediator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchModelFactory;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is the mediator for creating Transmission CMP Model for SCF Model
 * object.
 *
 *
 */
public class CMPSCFMediator implements SCFMediator<CMP> {

    /**
     * This version is stamped on the IPSec MO on every write that reaches a TR SCM.
     */
    public String VER = "1.0";

    public CMPSCFMediator() {
        super();
    }


    @Override
    public CMP read(SCFDataModel scfData) throws SCFMediationException {
        // Get the Cmp data from SCFModel
        GeneralUtil.checkIfNull(scfData, "scfData");
        // Initialize the CMP instance
        CMP cmpData = scfData.getMyCmpData();
        // The CMP object from the SCF model is the starting point, so any field whose IPSec MO
        // value is absent below keeps the value it already had; only when no object is stored does
        // the overridable factory create one.
        if(cmpData == null) {
        	cmpData = getCMPInstance();
        }        

        // if data exists in SCF model add it to input model
        CertificateData certData = scfData.getMyCertData();
        if(certData != null) {
            cmpData.setCertificateData(certData.copy());
        }

        // Get the TR SCM from SCF model
        try {
            TRScmData trscmData = scfData.getMyTRScmData();
            if (trscmData != null) {
                // Get the IPSec MO from TR SCM
                IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
                if (ipSecurityMo != null) {
                    // Copy CMP related attributes from SCF model for latest data
                    if (ipSecurityMo.getCmpState() != null) {
                        // Any non-null state other than the ENABLED text, compared ignoring case,
                        // counts as disabled; a null state leaves the bean's state unchanged.
                        if (ipSecurityMo.getCmpState().equalsIgnoreCase(State.ENABLED.toString())) {
                            cmpData.setCmpState(State.ENABLED);
                        } else {
                            cmpData.setCmpState(State.DISABLED);
                        }
                    }

                    if (ipSecurityMo.getCertAuthorityIpAddress() != null) {
                        // Construct cmp authentication IP address
                        IPAddress cmpAuthIPAddress = new IPAddress(
                                ipSecurityMo.getCertAuthorityIpAddress());
                        cmpData.setCmpAuthIP(cmpAuthIPAddress);
                    }

                    // A null or empty port leaves the bean's current port untouched; the same
                    // holds for the repository port below.
                    if ((ipSecurityMo.getCertAuthorityPort() != null)
                            && !ipSecurityMo.getCertAuthorityPort().equalsIgnoreCase("")) { // NOSONAR
                        // Set the cmp authentication port number
                        cmpData.setCmpAuthPort(ipSecurityMo.getCertAuthorityPort());
                    }

                    if (ipSecurityMo.getCertRepositoryIpAddress() != null) {
                        // Construct cmp repository IP address
                        IPAddress cmpRepositoryIPAddress = new IPAddress(
                                ipSecurityMo.getCertRepositoryIpAddress());
                        cmpData.setRepositoryIP(cmpRepositoryIPAddress);
                    }

                    if ((ipSecurityMo.getCertRepositoryPort() != null)
                            && !ipSecurityMo.getCertRepositoryPort().equalsIgnoreCase("")) { // NOSONAR
                        // Set the cmp repository port number
                        cmpData.setRepositoryPort(ipSecurityMo.getCertRepositoryPort());
                    }

                    if (ipSecurityMo.getGlobalIpSecState() != null) {
                        if (ipSecurityMo.getGlobalIpSecState()
                                .equalsIgnoreCase(State.ENABLED.toString())) {
                            cmpData.setIpSecState(State.ENABLED);
                        } else {
                            cmpData.setIpSecState(State.DISABLED);
                        }
                    }

                    ArrayList<PlaneSettingsItem> myPlaneSettingsItemList = null;
                    if (ipSecurityMo.getMyPlaneSettingsItemList() != null) {
                        myPlaneSettingsItemList = ipSecurityMo.getMyPlaneSettingsItemList();
                        if (myPlaneSettingsItemList.size() > 0) {
                            Iterator<PlaneSettingsItem> myPlaneIter = myPlaneSettingsItemList
                                    .iterator();
                            while (myPlaneIter.hasNext()) {
                                PlaneSettingsItem planeSettingsItem = myPlaneIter.next();
                                String plane = planeSettingsItem.getPlane();
                                // Only the first item whose plane is exactly "mplane"
                                // (case-sensitive) is checked; without such an item mplaneSecured
                                // keeps its previous value.
                                if (plane.equals("mplane")) {
                                    // Check mplane state is enabled or disabled
                                    String state = planeSettingsItem.getState();
                                    // Both "Enabled" and "Probe" count as secured; any other
                                    // state, for example "Disabled", clears the flag.
                                    if (state.equals("Enabled") || state.equals("Probe")) {
                                        cmpData.setMplaneSecured(true);
                                    } else {
                                        cmpData.setMplaneSecured(false);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // A missing IPSec MO or TR SCM throws inside the try, so the catch below logs
                    // it and throws the same exception type again; every read failure therefore
                    // ends with the same message.
                    throwReadMediationException();
                }
            } else {
                throwReadMediationException();
            }
        } catch (Exception e) {
            // This also catches failures such as a null plane name or state, which then surface as
            // the read exception.
            EMLogger.logError(e.getStackTrace().toString(), e);
            throwReadMediationException();
        }
        // Update Mediater model with the updated data
        return cmpData;
    }

    /**
     * Factory used by read when the SCF model holds no CMP object; subclasses override it to
     * return their own bean type.
     */
    protected CMP getCMPInstance() {
        return new CMP();
    }

    /**
     * Subclasses can override this, and read calls it on every failure path.
     */
    protected void throwReadMediationException() throws SCFMediationException {
        throw new SCFMediationException("Cannot read Management Plane MOfrom SCF");
    }

    /**
     * Both arguments must be non-null, otherwise SCFMediationException "CMP data is null" is
     * thrown.
     */
    @Override
    public void write(SCFDataModel scfData, CMP data) throws SCFMediationException {
        // Write Cmp data to SCF model
        if ((data != null) && (scfData != null)) {
            try {
                // Write latest model data
                TRScmData trsCMData = scfData.getMyTRScmData();

                IPSecurityMo ipSecMo;
                // The bean copy and the certificate copy are stored even when no TR SCM exists;
                // without a TR SCM the IPSec MO is not touched.
                if(data != null) {
                    scfData.setMyCmpData(data.copy(TransmissionFetchModelFactory.getTransmissionFetchModel()));
                }                
                CertificateData certData = data.getCertificateData();
                if(certData != null) {
                    scfData.setMyCertData(certData.copy());
                }                
                
                if (trsCMData != null) {
                    // A missing IPSec MO is created fresh, so a write can add one to the TR SCM.
                    if (trsCMData.getMyIPSecurityMo() == null) {
                        ipSecMo = new IPSecurityMo();
                    } else {
                        ipSecMo = trsCMData.getMyIPSecurityMo();
                    }

                    if (ipSecMo != null) {
                        // Set version to 1.0
                        ipSecMo.setMyVersionAtrb(VER);
                        // Set cmp state
                        ipSecMo.setCmpState(data.getCmpState().toString());

                        // Only ENABLED keeps the server addresses; any other state clears all four
                        // address and port fields. A null IP object while CMP is enabled raises a
                        // NullPointerException, which the catch below handles.
                        if (data.getCmpState() == State.ENABLED) {
                            // Set certificate management related server addresses
                            ipSecMo.setCertAuthorityIpAddress(data.getCmpAuthIP().toString());
                            ipSecMo.setCertAuthorityPort(data.getCmpAuthPort());
                            ipSecMo.setCertRepositoryIpAddress(data.getRepositoryIP().toString());
                            ipSecMo.setCertRepositoryPort(data.getRepositoryPort());
                        } else {
                            // Reset certificate server addresses if CMP is disabled
                            ipSecMo.setCertAuthorityIpAddress(null);
                            ipSecMo.setCertAuthorityPort(null);
                            ipSecMo.setCertRepositoryIpAddress(null);
                            ipSecMo.setCertRepositoryPort(null);
                        }
                    }
                    // The same MO is set on both the TR SCM and the SCF model, and then
                    // updateExistingTRScmData stores the TR SCM.
                    trsCMData.setMyIPSecurityMo(ipSecMo);
                    scfData.setMyIPSecurityMo(ipSecMo);

                    scfData.updateExistingTRScmData(trsCMData);
                }
            } catch (Exception exception) {
                // Any failure is logged and reported as SCFMediationException "Failed to write CMP
                // data".
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                throw new SCFMediationException("Failed to write CMP data");
            }
        } else {
            throw new SCFMediationException("CMP data is null");
        }
    }
}
