/*
 * Copies the two DNS server addresses between an SCFDataModel and an IDNSmo. read always returns a
 * new IDNSmo, with empty fields when the SCF holds no IDNS MO. write updates the SCF's existing
 * IDNS MO, or a newly created one, then hands the SCF's existing transmission data back to
 * updateExistingTRScmData.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.model.mediator;

import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;

/**
 * Loads the data from the SCF into IDNS Data Model and vice versa.
 */
public class IDNSDataSCFMediator implements SCFMediator<IDNSmo>
{

    @Override
    public IDNSmo read(SCFDataModel scfData) throws SCFMediationException
    {

        IDNSmo idnsMoToPopulate = new IDNSmo();
        GeneralUtil.checkIfNull(scfData, "scfData");

        if (scfData != null)
        {

            IDNSmo scfIdnsMo = scfData.getIdnsMO();
            if (scfIdnsMo != null)
            {
                // Only the two addresses are copied into the new object; no other attribute of the
                // SCF MO is carried over.
                idnsMoToPopulate.setServerIpAddress(scfIdnsMo.getServerIpAddress());
                idnsMoToPopulate.setServerIpAddress2(scfIdnsMo.getServerIpAddress2());
            }
        }
        return idnsMoToPopulate;
    }

    @Override
    public void write(SCFDataModel scfData, IDNSmo data) throws SCFMediationException
    {
        IDNSmo idnsMo = null;
        // If either argument is null, nothing is written.
        if ( scfData != null && data != null)
        {
            idnsMo = scfData.getIdnsMO();
            // When the SCF has no IDNS MO yet, one is built through getNewIDNSMO with the CREATE
            // operation value.
            if(idnsMo == null)
                idnsMo = TransmissionUtilities.getNewIDNSMO(MoAttributeTagOperationValueType.CREATE, "1");
            // an empty primary address removes the IDNS MO from the SCF
            if(data.getServerIpAddress() != null && data.getServerIpAddress().trim().length() != 0)
            {
                // Only the primary address is checked; the secondary is copied as given, even when
                // null or empty.
                idnsMo.setServerIpAddress(data.getServerIpAddress());
                idnsMo.setServerIpAddress2(data.getServerIpAddress2());
            }
            else
                idnsMo = null;
            scfData.setIdnsMO(idnsMo);
            // Runs after the MO is replaced, including when it was set to null.
            scfData.updateExistingTRScmData(scfData.getExistingTRScmData());
        }
    }
}
