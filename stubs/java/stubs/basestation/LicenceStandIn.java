/*
 * Stand-in for the base station's licensing area, not the device and not a licence server: it
 * holds the transmission licences the element manager knows (TRSLicenceCode), none of them
 * installed, and answers the licence request (M_bts__LICENCE_REQ) with each of them not valid and
 * with no licences. It grants nothing: no request installs a licence here.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The licensing requests of the element manager, answered from the licences this class holds.
 */
public class LicenceStandIn implements EMLinkStandIn.Area
{
    private static final int LICENCE_REQ = 104;
    private static final int LICENCE_RES = 105;
    /** The tag of a licence; the manager reads every IE of the answer as one licence. */
    private static final int LICENCE = 1;

    /** Licence code to the number of licences installed: none. */
    private final Map<Integer, Integer> myLicences = new LinkedHashMap<Integer, Integer>();

    /**
     * Holds every transmission licence as not installed.
     */
    public LicenceStandIn()
    {
        for (TRSLicenceCode code : TRSLicenceCode.values())
        {
            myLicences.put(code.getTRSLicenceCode(), 0);
        }
    }

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand != LICENCE_REQ)
        {
            return null;
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(LICENCE_RES, thePayload);
        for (Map.Entry<Integer, Integer> licence : myLicences.entrySet())
        {
            // code (2 bytes), validity, data (4), additional data (4), default
            int code = licence.getKey();
            int count = licence.getValue();
            EMLinkStandIn.writeIE(body, LICENCE, new byte[] {(byte) (code >> 8), (byte) code, (byte) (count > 0 ? 1 : 0),
                (byte) (count >> 24), (byte) (count >> 16), (byte) (count >> 8), (byte) count, 0, 0, 0, 0, 0});
        }
        return body.toByteArray();
    }
}
