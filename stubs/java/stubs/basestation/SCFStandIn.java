/*
 * Stand-in for the base station's site configuration file (SCF) area: not the device, only the
 * one SCF it holds. The SCF is generated at start in the layout the element manager's own SCF
 * parser reads for the BTS type: a BTS type below 32 (EDGE) gets the raml 2.0 layout with its
 * BTS_NE, a higher one (multiradio) the raml 2.1 layout with SCFVER and BTSNE; both with the BCF id
 * of the configuration area and the transmission part of the shipped default node
 * (config/Node{EP,ME}/FIFATDMPIUConfiguration.nod, in the class path). The SCF upload request
 * (command 0x19, command mode IE 0x102 = 0x1E) is answered with the SCF compressed as
 * ZipExtractor reads it ("BZ" and a bzip2 stream), sent as file segments (discriminator 0x81).
 * An SCF the commissioning area is sent replaces the one held, as it is, byte for byte. At each
 * upload the SCF's line interfaces (the unit's list: name, mode, use and CRC of each, "4,4,<SB>,0",
 * "6,5,<SB>,200,1,0", "6,5,<SB>,2,0", "6,5,<SB>,100,2,0"; the interface plus 8 in TDM mode in the
 * raml 2.0 layout), its cross-connection and Q1 management objects and the Abis protection of its Abis
 * termination are those the transmission unit holds, read with the manager's Q1 gets and written
 * as the manager's SCF writer writes them (an interface plus 8 in TDM mode in the raml 2.0 layout,
 * but on the Abis termination only for a PWE PIU, which this unit is not; the objects of what the
 * unit holds as existing ones, operation "exist", which the report reads): the cross-connections
 * of the inactive bank (the one the manager edits and keeps in its SCF model; "14,6,1,1", "14,6,7,6",
 * "14,6,7,1"), each EOC ("6,2,4,0") with its use and protecting interface ("6,2,3,1,5,1,<SB>,0",
 * "6,2,3,2,0"), and the Abis termination's O&M signalling link ("6,200,2,0") and each interface's
 * Abis protection ("6,200,6,0,1,<SB>"): on the termination for the link's interface, else a
 * reference time slots item.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tools.bzip2.CBZip2OutputStream;

/**
 * The SCF the base station holds, sent on the element manager's SCF upload request.
 * <p>
 * Settings: <code>-Dbasestation.scf.sitename=Site 1</code> (the site name in the SCF).
 */
public class SCFStandIn implements EMLinkStandIn.Area
{
    /** The setting that gives the site name. */
    public static final String SITE_NAME_SETTING = "basestation.scf.sitename";

    private static final int BCF_COMMAND = 0x19;
    private static final int COMMAND_MODE = 0x102;
    private static final int SCF_UPLOAD = 0x1E;
    private static final int FIRST_ME_TYPE = 32;

    /** The cross-connection and Q1 management objects of an SCF (RAML 2.0 or 2.1 class). */
    private static final Pattern TRANSMISSION_MOS = Pattern.compile(
            "\\s*<managedObject class=\"(CROSSCONNECTIONS|Q1_MANAGEMENT|XCCONF|Q1MGMT)\"[^>]*?(/>|>.*?</managedObject>)", Pattern.DOTALL);

    /** The transmission NE of an SCF: its distName and version. */
    private static final Pattern TRANSMISSION_NE = Pattern.compile("class=\"(?:TRE_NE|TRENE)\" distName=\"([^\"]*)\"[^>]*version=\"([^\"]*)\"");

    /** The Abis termination of an SCF (its element's end, or the end of an empty element). */
    private static final Pattern ABIS_TERMINATION = Pattern.compile("class=\"(ABIS_TERMINATION|ABTER)\"[^>]*?(/>|>.*?</managedObject>)", Pattern.DOTALL);

    /** The line interface list of an SCF's unit (or the end of an empty list). */
    private static final Pattern PLATFORM_INTERFACES = Pattern.compile("<list name=\"platformInterfaceSettings\"\\s*(/>|>.*?</list>)", Pattern.DOTALL);

    /** The O&M signalling link and Abis protection parameters of an Abis termination. */
    private static final String PROTECTION = "\\s*<p name=\"(omusig\\w+|protectingSB|conditionType|protect\\w+Condition\\w+)\">[^<]*</p>";

    /** The Q1 condition type of an equal protection. */
    private static final int EQUAL = 9;

    private final EMLinkStandIn.Area myTransmission;

    private byte[] mySCF;

    /**
     * Generates the SCF.
     * 
     * @param theBTSType the BTS type of the base station
     * @param theBCF the BCF id
     * @param theSiteName the site name
     * @param theTransmission the transmission unit, asked over Q1
     */
    public SCFStandIn(int theBTSType, int theBCF, String theSiteName, EMLinkStandIn.Area theTransmission)
    {
        myTransmission = theTransmission;
        boolean me = theBTSType >= FIRST_ME_TYPE;
        String node = read("config/Node" + (me ? "ME" : "EP") + "/FIFATDMPIUConfiguration.nod");
        String transmission = node.substring(node.indexOf("<cmData"), node.lastIndexOf("</raml>"));
        if (me)
        {
            String path = "BCF-" + theBCF + "/MRBTS-1/BTSSCC-1/BTSSCG-1/";
            transmission = transmission.replace("BCF-1/", "BCF-" + theBCF + "/");
            int body = transmission.indexOf('>') + 1;
            setSCF(node.substring(0, node.indexOf("<cmData")) + transmission.substring(0, body)
                    + "<managedObject class=\"SCFVER\" distName=\"SCFVER\" operation=\"create\">"
                    + "<p name=\"scfMajorVersion\">6</p><p name=\"scfMinorVersion\">0</p></managedObject>"
                    + "<managedObject class=\"BTSNE\" distName=\"" + path + "BTSNE-1\" operation=\"create\">"
                    + "<p name=\"bcfId\">" + theBCF + "</p><p name=\"siteName\">" + theSiteName + "</p></managedObject>"
                    + transmission.substring(body) + "</raml>\n");
        }
        else
        {
            setSCF(node.substring(0, node.indexOf("<cmData"))
                    + "<cmData type=\"plan\" scope=\"BTS_OM\" phase=\"FULL\">"
                    + "<managedObject class=\"BTS_NE\" distName=\"BTS_NE1\" operation=\"create\" version=\"1.0\">"
                    + "<p name=\"bcfId\">" + theBCF + "</p><p name=\"siteName\">" + theSiteName + "</p></managedObject>"
                    + "</cmData>" + transmission + "</raml>\n");
        }
    }

    /**
     * @return the SCF held, as XML text
     */
    public String getSCF()
    {
        return new String(mySCF, StandardCharsets.ISO_8859_1);
    }

    /**
     * @param theSCF the SCF the base station is sent, as its file holds it
     */
    public void setSCF(byte[] theSCF)
    {
        mySCF = theSCF;
    }

    private void setSCF(String theSCF)
    {
        setSCF(theSCF.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        if (theCommand != BCF_COMMAND || thePayload.length <= 4)
        {
            return null;
        }
        InformationElement[] ies = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, 4));
        if (ies.length == 0 || ies[0].getTag() != COMMAND_MODE || ies[0].getContentArray()[0] != SCF_UPLOAD)
        {
            return null;
        }
        try
        {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            zipped.write('B');
            zipped.write('Z');
            CBZip2OutputStream out = new CBZip2OutputStream(zipped);
            out.write(withTransmission(theLink).getBytes(StandardCharsets.ISO_8859_1));
            out.close();
            return theLink.file(zipped.toByteArray());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot compress the SCF", e);
        }
    }

    /**
     * @param theLink the link, for the transmission unit's answers
     * @return the SCF held, with the transmission unit's cross-connections, Q1 management and Abis
     *         protection
     * @throws EMException when a Q1 answer cannot be built
     */
    private String withTransmission(EMLinkStandIn theLink) throws EMException
    {
        String scf = TRANSMISSION_MOS.matcher(getSCF()).replaceAll("");
        Matcher ne = TRANSMISSION_NE.matcher(scf);
        int end = scf.lastIndexOf("</cmData>");
        if (!ne.find() || end < 0)
        {
            return scf;
        }
        boolean me = scf.contains("class=\"TRENE\"");
        String[] mo = {me ? ne.group(1).substring(0, ne.group(1).lastIndexOf('/') + 1) : ne.group(1) + "/",
            me ? "-1" : "1", ne.group(2)};
        int shift = !me && q1(theLink, "6,2,6,0")[0] == 1 ? 8 : 0;
        // The EOCs (six bytes: 1, SB, time slot, start and end bit, 0) and their protection (1, SB, 1, protecting SB).
        byte[] eocs = q1(theLink, "6,2,4,0");
        byte[] protections = q1(theLink, "6,2,3,2,0");
        StringBuilder q1 = new StringBuilder("<list name=\"eocSettings\">");
        for (int i = 0; i + 6 <= eocs.length; i += 6)
        {
            int slot = eocs[i + 2];
            q1.append("<item>").append(p("eocUse", q1(theLink, "6,2,3,1,5,1," + eocs[i + 1] + ",0")[0] == 1 ? "on" : "off"))
                    .append(p("eocInterface", eocs[i + 1] + shift)).append(p("eocBitRate", (eocs[i + 4] - eocs[i + 3] + 1) * (slot == 0 ? 4 : 8)))
                    .append(p("eocTs", slot)).append(p("eocBits", eocs[i + 3] + (eocs[i + 3] == eocs[i + 4] ? "" : "-" + eocs[i + 4])));
            for (int j = 0; j + 4 <= protections.length; j += 4)
            {
                q1.append(protections[j + 1] == eocs[i + 1] ? p("protectingInterface", protections[j + 3] + shift) : "");
            }
            q1.append("</item>");
        }
        // The inactive bank's cross-connections (125 bytes: label at 1, granularity at 86, N at 87,
        // termination points at 91, 95 and 103, mask at 108, condition at 109, type at 124).
        byte bank = (byte) (3 - q1(theLink, "14,6,1,1")[0]);
        byte[] ids = q1(theLink, "14,6,7,6", bank);
        StringBuilder xc = new StringBuilder("<list name=\"CrossConnections\">");
        for (int i = 0; i + 4 <= ids.length; i += 4)
        {
            byte[] r = q1(theLink, "14,6,7,1", bank, ids[i], ids[i + 1], ids[i + 2], ids[i + 3]);
            int type = r[124];
            String label = new String(r, 1, 80, StandardCharsets.ISO_8859_1);
            xc.append("<item>").append(p("ccGranularity", r[86])).append(p("ccN", r[86] == 8 ? "" + (r[90] & 0xFF) : ""))
                    .append(p("ccLabel", label.substring(0, (label + '\0').indexOf(0)).replace("&", "&amp;").replace("<", "&lt;")))
                    .append(p("ccType", type)).append(tp(r, 92, "firstTP", "ConnectionUnit_E0_", shift))
                    .append(type == 0x0B ? "" : tp(r, 96, "secondTP", "ConnectionUnit_E0_", shift))
                    .append(p("maskingBit", type == 4 || type == 0x0B ? Integer.toHexString(r[108] & 0xFF).toUpperCase() : ""))
                    .append(p("maskingType", type == 4 ? "0x01" : ""));
            if (type == 6)
            {
                xc.append(p("conditionType", "0x0" + (r[109] == EQUAL ? 2 : 1))).append(tp(r, 111, "conditionFirstTP", "", shift))
                        .append(r[109] == EQUAL ? tp(r, 116, "conditionSecondTP", "", shift) : "")
                        .append(tp(r, 104, "protectingTP", "ConnectionUnit_E0_", shift));
            }
            xc.append("</item>");
        }
        // The Abis protection of each interface (15 bytes: protected SB at 1, protecting SB at 3,
        // condition type at 4, the conditions at 6 and 11).
        byte[] omusig = q1(theLink, "6,200,2,0");
        // The O&M signalling link (FE, SB, time slot, start bit, width, state): the SCF counts its
        // bits from 1; the writer shifts the termination's interfaces only for a PWE PIU, not this unit's.
        String termination = omusig[1] == 0 ? "" : p("omusigSB", omusig[1]) + p("omusigTS", omusig[2])
                + p("omusigPos", omusig[3] + 1) + p("omusigWidth", omusig[4]);
        StringBuilder items = new StringBuilder();
        for (int sb = 1; sb <= 16; sb++)
        {
            byte[] r = q1(theLink, "6,200,6,0,1," + sb);
            boolean onOMUSIG = r[1] == omusig[1];
            String protection = p(onOMUSIG ? "protectingSB" : "extraProtectingSB", r[3])
                    + p("conditionType", r[4] == EQUAL ? "Equal" : "Priority") + tp(r, 6, "protectedCondition", "", 0)
                    + (r[4] == EQUAL ? tp(r, 11, "protectingCondition", "", 0) : "");
            if (r[1] != 0 && onOMUSIG)
            {
                termination += protection;
            }
            else if (r[1] != 0)
            {
                items.append("<item>").append(p("extraSB", r[1])).append(protection).append("</item>");
            }
        }
        termination += items.length() == 0 ? "" : "<list name=\"referenceTimeslots\">" + items + "</list>";
        Matcher abis = ABIS_TERMINATION.matcher(scf);
        if (abis.find())
        {
            String body = abis.group(2).replaceAll(PROTECTION, "");
            termination = (body.startsWith("/") ? ">" : body.substring(0, body.length() - 16)) + termination + "</managedObject>";
            scf = scf.substring(0, abis.start(2)) + termination + scf.substring(abis.end(2));
            termination = "";
        }
        else
        {
            termination = mo(mo, me ? "ABTER" : "ABIS_TERMINATION", "create", termination);
        }
        // The line interfaces (name, mode, use and CRC of each): the unit's modes 1 E1 120 ohm, 2 E1
        // 75 ohm and 4 T1 are the interface types 1, 0 and 2.
        StringBuilder lifs = new StringBuilder("<list name=\"platformInterfaceSettings\">");
        for (int sb = 1; sb <= 16; sb++)
        {
            int mode = q1(theLink, "6,5," + sb + ",200,1,0")[0];
            String name = new String(q1(theLink, "4,4," + sb + ",0"), StandardCharsets.ISO_8859_1);
            lifs.append("<item>").append(p("interfaceID", sb + shift)).append(p("interfaceType", mode == 2 ? 0 : mode == 4 ? 2 : 1))
                    .append(p("interfaceName", name.replace("&", "&amp;").replace("<", "&lt;")))
                    .append(p("interfaceInUse", q1(theLink, "6,5," + sb + ",2,0")[0] == 1 ? "Yes" : "No"))
                    .append(p("interfaceCRCUsage", q1(theLink, "6,5," + sb + ",100,2,0")[0])).append("</item>");
        }
        Matcher unit = PLATFORM_INTERFACES.matcher(scf);
        scf = unit.find() ? scf.substring(0, unit.start()) + lifs + "</list>" + scf.substring(unit.end()) : scf;
        end = scf.lastIndexOf("</cmData>");
        return scf.substring(0, end) + termination + mo(mo, me ? "Q1MGMT" : "Q1_MANAGEMENT", "exist", q1 + "</list>")
                + mo(mo, me ? "XCCONF" : "CROSSCONNECTIONS", "exist", xc + "</list>") + scf.substring(end);
    }

    /** @return the data of the transmission unit's answer to a Q1 get, with its data block if any */
    private byte[] q1(EMLinkStandIn theLink, String theGet, byte... theBlock) throws EMException
    {
        ByteArrayOutputStream get = new ByteArrayOutputStream();
        get.writeBytes(("k:" + theGet).getBytes(StandardCharsets.ISO_8859_1));
        if (theBlock.length > 0)
        {
            get.writeBytes(new byte[] {0, '1', 0, (byte) theBlock.length});
            get.writeBytes(theBlock);
        }
        get.write('\r');
        byte[] frame = myTransmission.answer(EMLinkStandIn.Q1_COMMAND, get.toByteArray(), theLink);
        return frame.length > 4 ? Arrays.copyOfRange(frame, 4, frame.length - 1) : new byte[1];
    }

    /** @return a managed object of the transmission NE (path, suffix and version of its distName) */
    private static String mo(String[] theNE, String theClass, String theOperation, String theBody)
    {
        return "<managedObject class=\"" + theClass + "\" distName=\"" + theNE[0] + theClass + theNE[1]
                + "\" operation=\"" + theOperation + "\" version=\"" + theNE[2] + "\">" + theBody + "</managedObject>";
    }

    /** @return the parameters of a termination point (unit, SB, time slot, bit) at an offset */
    private static String tp(byte[] theData, int theSB, String theName, String theUnit, int theShift)
    {
        return p(theName + "SB", theData[theSB] + theShift) + p(theName + theUnit + "TS", theData[theSB + 1])
                + p(theName + theUnit + "Bit", theData[theSB + 2]);
    }

    /** @return a parameter */
    private static String p(String theName, Object theValue)
    {
        return "<p name=\"" + theName + "\">" + theValue + "</p>";
    }

    private static String read(String theResource)
    {
        try (InputStream in = SCFStandIn.class.getClassLoader().getResourceAsStream(theResource))
        {
            if (in == null)
            {
                throw new IllegalStateException(theResource + " is not in the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot read " + theResource, e);
        }
    }
}
