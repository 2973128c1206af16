/*
 * Stand-in for the base station's configuration data, an area of EMLinkStandIn: not the device,
 * only its answer to the configuration data request (command 60, ConfDataCommandSender), in the
 * layout ConfDataResponseProcessor decodes (its class comment): a list of IEs, each tagged with the
 * ep_abis tag of its record. It holds nothing of its own; each request is answered from the state
 * of the other areas as they answer the element manager: a unit record (TAG_OBJ_ID: object type
 * on two octets, number, sub number) for the BCF and each sector (ABIS_BTS) of the configuration
 * area (none for a TRX: its radio definitions, FU parameters, pool and ARFN table, which the
 * report reads, have no record in that layout); a licence record (TAG_TRS_LICENSING: code 2,
 * validity 1, data 4 octets) for each licence of the licensing area's licence answer; an Abis
 * mapping record (TAG_ABIS_MAPPING:
 * Abis interface, signal id, signalling time slot, start bit, width, first traffic time slot,
 * four octets each) for the O&M signalling link (signal id 0, no traffic time slot, 255) and for
 * the TRX signalling link of each TRX, as the transmission unit answers their Q1 gets ("6,200,2,0",
 * "6,200,3,0,<module>,<carrier>"), none while not allocated. No area holds a BSS BTS id or a
 * packet Abis setting, so the answer holds no object mapping and no packet Abis records.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.commoninterface.ep_abis;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The configuration data request of the element manager, answered from the other areas' state.
 */
public class ConfDataStandIn implements EMLinkStandIn.Area
{
    private static final int CONF_DATA = 60;
    private static final int LICENCE_REQ = 104;
    /** The octets of a licence record: code, validity, data. */
    private static final int LICENCE_RECORD = 7;
    /** The octets of a Q1 response frame before its data: 0, '1', size on two octets. */
    private static final int FRAME_HEAD = 4;
    /** The traffic time slot of a signalling link without traffic. */
    private static final int NO_TIME_SLOT = 255;
    /** The carriers of a transceiver module (EP and ME). */
    private static final int CARRIERS = 2;

    private final ConfigurationStandIn myConfiguration;
    private final EMLinkStandIn.Area myTransmission;
    private final EMLinkStandIn.Area myLicences;

    /**
     * @param theConfiguration the configuration area (BCF, sectors, TRXs)
     * @param theTransmission the transmission unit, asked over Q1
     * @param theLicences the licensing area, asked with the licence request
     */
    public ConfDataStandIn(ConfigurationStandIn theConfiguration, EMLinkStandIn.Area theTransmission,
            EMLinkStandIn.Area theLicences)
    {
        myConfiguration = theConfiguration;
        myTransmission = theTransmission;
        myLicences = theLicences;
    }

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand != CONF_DATA)
        {
            return null;
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(CONF_DATA, thePayload);
        writeUnit(body, ep_abis.ABIS_BCF, 1);
        for (Integer sector : myConfiguration.sectors())
        {
            writeUnit(body, ep_abis.ABIS_BTS, sector.intValue());
        }
        byte[] licences = myLicences.answer(LICENCE_REQ, thePayload, theLink);
        for (InformationElement licence : MessageUtil.getIEListFromByteArray(MessageUtil.subArray(licences, 4)))
        {
            EMLinkStandIn.writeIE(body, ep_abis.TAG_TRS_LICENSING,
                    Arrays.copyOf(licence.getContentArray(), LICENCE_RECORD));
        }
        // The O&M signalling link: FE, interface, time slot, start bit, width, state.
        byte[] omusig = q1("6,200,2,0", theLink);
        if (allocated(omusig))
        {
            writeAbisMapping(body, omusig[1], 0, omusig[2], omusig[3], omusig[4], NO_TIME_SLOT);
        }
        for (Integer trx : myConfiguration.trxs())
        {
            // The TRX signalling link: FE, interface, module, carrier, time slot, start bit,
            // width, first traffic time slot, state.
            int index = trx.intValue() - 1;
            byte[] trxsig = q1("6,200,3,0," + (index / CARRIERS + 1) + "," + (index % CARRIERS + 1), theLink);
            if (allocated(trxsig))
            {
                writeAbisMapping(body, trxsig[1], trx.intValue(), trxsig[4], trxsig[5], trxsig[6], trxsig[7]);
            }
        }
        return body.toByteArray();
    }

    /** @return the data of the transmission unit's answer to a Q1 get */
    private byte[] q1(String theGet, EMLinkStandIn theLink) throws EMException
    {
        byte[] frame = myTransmission.answer(EMLinkStandIn.Q1_COMMAND,
                ("k:" + theGet + "\r").getBytes(StandardCharsets.ISO_8859_1), theLink);
        return frame.length > FRAME_HEAD ? Arrays.copyOfRange(frame, FRAME_HEAD, frame.length - 1) : new byte[0];
    }

    /** @return whether an allocation read is in use: not all zero */
    private static boolean allocated(byte[] theData)
    {
        for (byte value : theData)
        {
            if (value != 0)
            {
                return true;
            }
        }
        return false;
    }

    private static void writeUnit(ByteArrayOutputStream theBody, int theType, int theNumber) throws EMException
    {
        EMLinkStandIn.writeIE(theBody, ep_abis.TAG_OBJ_ID, new byte[] {(byte) (theType >> 8), (byte) theType,
            (byte) theNumber, 0});
    }

    private static void writeAbisMapping(ByteArrayOutputStream theBody, int... theValues) throws EMException
    {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        for (int value : theValues)
        {
            // Each value is an octet of the allocation, an int field of four octets.
            record.write(new byte[] {0, 0, 0, (byte) value}, 0, 4);
        }
        EMLinkStandIn.writeIE(theBody, ep_abis.TAG_ABIS_MAPPING, record.toByteArray());
    }
}
