/*
 * Stand-in for the base station's site configuration file (SCF) area: not the device, only the
 * one SCF it holds. The SCF is generated at start in the layout the element manager's own SCF
 * parser reads for the BTS type: a BTS type below 32 (EDGE) gets the raml 2.0 layout with its
 * BTS_NE, a higher one (multiradio) the raml 2.1 layout with SCFVER and BTSNE; both with the BCF id
 * of the configuration area and the transmission part of the shipped default node
 * (config/Node{EP,ME}/FIFATDMPIUConfiguration.nod, in the class path). The SCF upload request
 * (command 0x19, command mode IE 0x102 = 0x1E) is answered with the SCF compressed as
 * ZipExtractor reads it ("BZ" and a bzip2 stream), sent as file segments (discriminator 0x81).
 * An SCF the commissioning area is sent replaces the one held, as it is, byte for byte.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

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

    private byte[] mySCF;

    /**
     * Generates the SCF.
     * 
     * @param theBTSType the BTS type of the base station
     * @param theBCF the BCF id
     * @param theSiteName the site name
     */
    public SCFStandIn(int theBTSType, int theBCF, String theSiteName)
    {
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
            out.write(mySCF);
            out.close();
            return theLink.file(zipped.toByteArray());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot compress the SCF", e);
        }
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
