/*
 * Stand-in for the base station's SW management area, not the device: the SW banks it holds
 * (active, standby and running package, each a list of files with their versions), the SW version
 * enquiry and the SW download as the element manager's local mode drives it. The download request
 * names the master file; the base station asks for it, and once told where the element manager's
 * FTP server is it fetches the master file and the application files that the master file lists
 * from that server, reports each file, the flashing and the end, and then holds the package in its
 * banks. The FTP server is reached on the host of the setting basestation.sw.ftphost (127.0.0.1
 * by default: the stand-in runs on the manager's machine) at the port the manager sent.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * The SW management requests of the element manager, answered from the banks this class holds.
 */
public class SWStandIn implements EMLinkStandIn.Area
{
    /** The setting that gives the host on which the element manager's FTP server is reached. */
    public static final String FTP_HOST_SETTING = "basestation.sw.ftphost";

    private static final int SW_VERSION_REQ = 0x11;
    private static final int SW_VERSION_RES = 18;
    private static final int START_DL_REQ = 0x83;
    private static final int MF_REQ = 0x84;
    private static final int FTP_INFO = 0x3A;
    private static final int CANCEL = 0x10;
    private static final int BTS_ACK = 0x81;
    private static final int DWLD_STATUS_IND = 59;
    private static final int AF_COUNT_IND = 5;
    private static final int FLASHING_STATUS_IND = 19;
    private static final int DOWNLOAD_COMPLETE_IND = 15;

    private static final int PACKAGE = 278;
    private static final int DESCRIPTION = 39;
    private static final int IDENTITY = 37;
    private static final int VERSION = 120;
    private static final int LOAD_MODE = 138;
    private static final int FTP_INFO_IE = 316;
    private static final int ACK_NACK = 35;
    private static final int LAST_FILE = 18;
    /**
     * The tag of the download status and of the required file count; the manager reads each from
     * the first IE of its message, whatever the tag.
     */
    private static final int COUNT = 36;

    private static final int STATUS_NOT_REQUIRED = 0;
    private static final int STATUS_REQUIRED = 2;
    private static final int ACK = 1;
    private static final int NACK = 2;
    private static final byte WILDCARD = 0x2A;
    private static final int RECORD = 256;

    /** The active, standby and running package: each file is its identity (11 bytes) and version (3). */
    private List<byte[]> myActive = new ArrayList<byte[]>();
    private List<byte[]> myStandby = new ArrayList<byte[]>();
    private List<byte[]> myRunning;

    /** The master file the last download request named (identity and version) and its load mode. */
    private byte[] myRequested;
    private int myLoadMode;

    private volatile boolean myIsCancelled;

    /**
     * @param theVersion release, version and subversion of the package the base station runs
     */
    public SWStandIn(int[] theVersion)
    {
        myActive.add(file("BTSSW", "PKG", theVersion[0], theVersion[1], theVersion[2]));
        myStandby.add(file("BTSSW", "PKG", 0, 0, 0));
        myRunning = myActive;
    }

    @Override
    public synchronized byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        ByteArrayOutputStream body;
        switch (theCommand)
        {
            case SW_VERSION_REQ:
                body = EMLinkStandIn.body(SW_VERSION_RES, thePayload);
                // The running package is named by its master file alone.
                for (List<byte[]> bank : Arrays.asList(myActive, myStandby, myRunning.subList(0, 1)))
                {
                    ByteArrayOutputStream descriptions = new ByteArrayOutputStream();
                    for (byte[] file : bank)
                    {
                        EMLinkStandIn.writeIE(descriptions, DESCRIPTION, description(file));
                    }
                    EMLinkStandIn.writeIE(body, PACKAGE, descriptions.toByteArray());
                }
                return body.toByteArray();
            case START_DL_REQ:
                return startDownload(ies(thePayload), thePayload);
            case FTP_INFO:
                InformationElement info = MessageUtil.getIEFromByteArray(MessageUtil.subArray(thePayload, headerSize()));
                if (info.getTag() == FTP_INFO_IE && myRequested != null)
                {
                    myIsCancelled = false;
                    fetchLater(info.getContentArray(), myRequested, myLoadMode, theLink);
                }
                return ack(thePayload, info.getTag() == FTP_INFO_IE && myRequested != null);
            case CANCEL:
                myIsCancelled = true;
                myRequested = null;
                return ack(thePayload, true);
            default:
                return null;
        }
    }

    /** A download request with the wildcard identity is use current: the active package runs. */
    private byte[] startDownload(InformationElement[] theIEs, byte[] theRequest) throws EMException
    {
        byte[] requested = new byte[14];
        for (InformationElement ie : theIEs)
        {
            if (ie.getTag() == IDENTITY)
            {
                System.arraycopy(ie.getContentArray(), 0, requested, 0, 11);
            }
            else if (ie.getTag() == VERSION)
            {
                System.arraycopy(ie.getContentArray(), 0, requested, 11, 3);
            }
            else if (ie.getTag() == LOAD_MODE)
            {
                myLoadMode = ie.getContentArray()[0];
            }
        }
        int status = STATUS_REQUIRED;
        if (requested[0] == WILDCARD || Arrays.equals(requested, myActive.get(0)))
        {
            myRunning = myActive;
            myRequested = null;
            status = STATUS_NOT_REQUIRED;
        }
        else
        {
            myRequested = requested;
        }
        ByteArrayOutputStream body = EMLinkStandIn.body(MF_REQ, theRequest);
        EMLinkStandIn.writeIE(body, COUNT, new byte[] {(byte) status});
        return body.toByteArray();
    }

    /** Fetches the package on its own thread, as the base station does after answering. */
    private void fetchLater(final byte[] theInfo, final byte[] theMF, final int theLoadMode,
            final EMLinkStandIn theLink)
    {
        Thread fetch = new Thread("SWStandIn download")
        {
            @Override
            public void run()
            {
                try
                {
                    download(theInfo, theMF, theLoadMode, theLink);
                }
                catch (EMException e)
                {
                    throw new IllegalStateException("cannot build the report", e);
                }
            }
        };
        fetch.setDaemon(true);
        fetch.start();
    }

    /**
     * Logs in with the FTP information (IP 4 bytes, port 2, login id 10, password 5, folder),
     * fetches the master file and its application files, reporting each, then flashes them.
     */
    private void download(byte[] theInfo, byte[] theMF, int theLoadMode, EMLinkStandIn theLink) throws EMException
    {
        int port = ((theInfo[4] & 0xFF) << 8) | (theInfo[5] & 0xFF);
        FTPClient ftp = new FTPClient();
        List<byte[]> files = new ArrayList<byte[]>();
        files.add(theMF);
        try
        {
            ftp.connect(System.getProperty(FTP_HOST_SETTING, "127.0.0.1"), port);
            if (!ftp.login(new String(theInfo, 6, 10, "ISO-8859-1"), new String(theInfo, 16, 5, "ISO-8859-1")))
            {
                throw new IOException("login refused: " + ftp.getReplyString());
            }
            ftp.enterLocalPassiveMode();
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            byte[] mf = fetch(ftp, theMF);
            for (int i = 0; i < count(mf); i++)
            {
                int offset = i < 3 ? 106 + i * 50 : RECORD * (1 + (i - 3) / 5) + 6 + ((i - 3) % 5) * 50;
                files.add(Arrays.copyOfRange(mf, offset, offset + 14));
            }
            report(theLink, 1, files, ACK);
            ByteArrayOutputStream count = EMLinkStandIn.body(AF_COUNT_IND, null);
            EMLinkStandIn.writeIE(count, COUNT, new byte[] {(byte) (files.size() - 1)});
            theLink.queueReport(count.toByteArray());
            for (int i = 1; i < files.size(); i++)
            {
                fetch(ftp, files.get(i));
                report(theLink, i + 1, files, ACK);
            }
            ftp.logout();
        }
        catch (IOException e)
        {
            report(theLink, files.size(), files, NACK);
            return;
        }
        finally
        {
            try
            {
                ftp.disconnect();
            }
            catch (IOException e)
            {
                // already closed
            }
        }
        for (byte[] file : files)
        {
            ByteArrayOutputStream flashing = EMLinkStandIn.body(FLASHING_STATUS_IND, null);
            EMLinkStandIn.writeIE(flashing, IDENTITY, Arrays.copyOf(file, 11));
            EMLinkStandIn.writeIE(flashing, VERSION, Arrays.copyOfRange(file, 11, 14));
            theLink.queueReport(flashing.toByteArray());
        }
        synchronized (this)
        {
            if (theLoadMode == 1)
            {
                myStandby = myActive;
                myActive = files;
                myRunning = myActive;
            }
            else
            {
                myStandby = files;
            }
        }
        ByteArrayOutputStream complete = EMLinkStandIn.body(DOWNLOAD_COMPLETE_IND, null);
        EMLinkStandIn.writeIE(complete, ACK_NACK, new byte[] {ACK});
        theLink.queueReport(complete.toByteArray());
    }

    /**
     * Reports the file before theNext as fetched (or the download as refused), naming the file
     * asked for next and whether it is the last one.
     */
    private static void report(EMLinkStandIn theLink, int theNext, List<byte[]> theFiles, int theAck) throws EMException
    {
        ByteArrayOutputStream status = EMLinkStandIn.body(DWLD_STATUS_IND, null);
        EMLinkStandIn.writeIE(status, ACK_NACK, theAck == ACK ? new byte[] {ACK} : new byte[] {NACK, 0, 1});
        if (theAck == ACK && theNext < theFiles.size())
        {
            EMLinkStandIn.writeIE(status, IDENTITY, Arrays.copyOf(theFiles.get(theNext), 11));
            EMLinkStandIn.writeIE(status, VERSION, Arrays.copyOfRange(theFiles.get(theNext), 11, 14));
            EMLinkStandIn.writeIE(status, LAST_FILE, new byte[] {(byte) (theNext == theFiles.size() - 1 ? 1 : 0)});
        }
        theLink.queueReport(status.toByteArray());
    }

    private byte[] fetch(FTPClient theFtp, byte[] theFile) throws IOException
    {
        if (myIsCancelled)
        {
            throw new IOException("cancelled");
        }
        String name = new String(theFile, 0, 8, "ISO-8859-1").trim() + "." + new String(theFile, 8, 3, "ISO-8859-1").trim();
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        if (!theFtp.retrieveFile(name, content))
        {
            throw new IOException(name + ": " + theFtp.getReplyString());
        }
        return content.toByteArray();
    }

    /** The application files of a master file: its file count (low byte first) less itself. */
    private static int count(byte[] theMF) throws IOException
    {
        if (theMF.length < RECORD || theMF.length % RECORD != 0)
        {
            throw new IOException("not a master file");
        }
        return ((theMF[52] & 0xFF) | (theMF[53] & 0xFF) << 8) - 1;
    }

    private static byte[] description(byte[] theFile) throws EMException
    {
        ByteArrayOutputStream description = new ByteArrayOutputStream();
        EMLinkStandIn.writeIE(description, IDENTITY, Arrays.copyOf(theFile, 11));
        EMLinkStandIn.writeIE(description, VERSION, Arrays.copyOfRange(theFile, 11, 14));
        return description.toByteArray();
    }

    private static byte[] file(String theName, String theExtension, int... theVersion)
    {
        byte[] file = String.format("%-8s%-3s", theName, theExtension).getBytes();
        return new byte[] {file[0], file[1], file[2], file[3], file[4], file[5], file[6], file[7], file[8],
            file[9], file[10], (byte) theVersion[0], (byte) theVersion[1], (byte) theVersion[2]};
    }

    private static byte[] ack(byte[] theRequest, boolean theIsAck) throws EMException
    {
        ByteArrayOutputStream body = EMLinkStandIn.body(BTS_ACK, theRequest);
        EMLinkStandIn.writeIE(body, ACK_NACK, theIsAck ? new byte[] {ACK} : new byte[] {NACK, 0, 1});
        return body.toByteArray();
    }

    private static int headerSize()
    {
        return EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
    }

    private static InformationElement[] ies(byte[] thePayload) throws EMException
    {
        return MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize()));
    }
}
