/*
 * Stand-in for the base station: not the device, only its element manager link as the element
 * manager's JavaSimuConnUtil reaches it (USE_WITH_JAVA_SIMULATOR = 1, JAVA_SIMULATOR_HOST and
 * JAVA_SIMULATOR_PORT). It serves TCP on 127.0.0.1. Each request is one L3 packet as CmdProcessor
 * and PollingHelper build it (L3 header, then as many bytes as its length byte gives, 0 meaning
 * 256); it answers each with one L3 packet written at once, since JavaSimuConnUtil reads one reply
 * per request. The single byte 0x64 that JavaSimuConnUtil.close sends is answered with itself.
 * It answers the connect sequence of Polling: the startup poll (M_bts_mmi_mode 9) with mode 9,
 * the BTS type (IE 19), the EM interface version (IE 262) and the file version (IE 120) as
 * BTSStartUpPollResponse reads them; the connected poll (mode 10) and every other request with
 * mode 10, which Polling takes as nothing to report; the disconnected poll (mode 11) with mode 11.
 * Once connected it reports its start once, as the next answer after the startup poll: the OMU
 * started report (command 130, unsolicited reference 0) with its BTS type (IE 19) and MIV (IE 262)
 * as OMUStartedReport reads them. It accepts any password. Every other request is handed to the
 * areas beside this class (one class an area, each holding its own state), and the first area that
 * knows the command answers it; reports an area queues are sent as the answers to the next
 * connected polls, since the element manager reads one reply per request. A Q1 command to the
 * transmission unit comes without L3 header ("k:", text, CR) and goes to the areas as Q1_COMMAND;
 * the answer is written as the area gives it.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EML3HeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * TCP server on 127.0.0.1 that answers the element manager's connect sequence.
 * <p>
 * Start: <code>java -Dbasestation.emport=15007 [-Dbasestation.btstype=31] [-Dbasestation.miv=7.71]
 * [-Dbasestation.swversion=1.0.0] stubs.basestation.EMLinkStandIn</code>. Without a MIV it reports
 * the version the element manager sent.
 */
public class EMLinkStandIn
{
    /** The setting that gives the port (0 takes a free one). */
    public static final String PORT_SETTING = "basestation.emport";

    /** The setting that gives the BTS type reported (a BTSTypeEnum value). */
    public static final String BTS_TYPE_SETTING = "basestation.btstype";

    /** The setting that gives the EM interface version reported, "major.minor". */
    public static final String MIV_SETTING = "basestation.miv";

    /** The setting that gives the file (SW) version reported, "release.version.subversion". */
    public static final String SW_VERSION_SETTING = "basestation.swversion";

    /** The byte JavaSimuConnUtil.close sends before closing. */
    private static final int CLOSE_MARKER = 0x64;

    /** The command under which a file the element manager has sent goes to the areas. */
    public static final int FILE_RECEIVED = 0xFF;

    /** The command under which a Q1 command to the transmission unit ("k:", text, CR) goes to the areas. */
    public static final int Q1_COMMAND = 0x100;

    /** The file size indication that goes before a file, and the tag of its size. */
    private static final int FILE_SIZE_INDICATION = 0x57;
    private static final int FILE_SIZE = 1;

    private static final int M_BTS_POLL = 7;
    private static final int BTS_OMU_STARTED = 130;
    private static final int M_BTS_MMI_MODE = 258;
    private static final int BTS_TYPE = 19;
    private static final int EM_INTERFACE_VERSION = 262;
    private static final int FILE_VERSION = 120;
    private static final int MODE_STARTUP = 9;
    private static final int MODE_CONNECTED = 10;
    private static final int MODE_DISCONNECTED = 11;

    private final ServerSocket myServer;

    /** The areas that answer the requests of the connect sequence does not. */
    private final List<Area> myAreas = new ArrayList<Area>();

    /** Reports (command header and IEs) waiting for the next connected poll. */
    private final Queue<byte[]> myReports = new ConcurrentLinkedQueue<byte[]>();

    /** The segments of a long answer still to send, each the answer to the next connected poll. */
    private final Queue<byte[]> mySegments = new ConcurrentLinkedQueue<byte[]>();

    /** The file the element manager is sending, its segments so far. */
    private final ByteArrayOutputStream myIncoming = new ByteArrayOutputStream();

    /** The answers (by identity) that are files. */
    private final Set<byte[]> myFiles = Collections.newSetFromMap(new IdentityHashMap<byte[], Boolean>());

    private final int myBTSType;

    private final int[] myMIV;

    private final int[] mySWVersion;

    /**
     * Starts serving.
     * 
     * @param thePort the port on 127.0.0.1, or 0 for a free one
     * @param theBTSType the BTS type reported
     * @param theMIV major and minor EM interface version reported, or null for the one the
     *            element manager sends
     * @param theSWVersion release, version and subversion reported
     * @throws IOException when the port cannot be bound
     */
    public EMLinkStandIn(int thePort, int theBTSType, int[] theMIV, int[] theSWVersion) throws IOException
    {
        myBTSType = theBTSType;
        myMIV = theMIV;
        mySWVersion = theSWVersion;
        myServer = new ServerSocket(thePort, 5, InetAddress.getByName("127.0.0.1"));
        // The areas of the base station, each answering its own requests.
        TransmissionStandIn transmission = new TransmissionStandIn();
        myAreas.add(transmission);
        myAreas.add(new TrafficTraceStandIn());
        ConfigurationStandIn configuration = ConfigurationStandIn.fromSettings();
        myAreas.add(configuration);
        myAreas.add(new AlarmStandIn(this));
        HWStandIn hw = new HWStandIn(configuration, theBTSType);
        myAreas.add(hw);
        myAreas.add(new SnapshotLogsStandIn(hw));
        myAreas.add(new VSWRStandIn());
        myAreas.add(new DiagnosticsStandIn(hw));
        myAreas.add(new RSSIStandIn());
        myAreas.add(new ExternalDevicesStandIn());
        myAreas.add(new BTSPerformanceStandIn());
        myAreas.add(new PasswordStandIn());
        myAreas.add(new BTSControlStandIn(configuration));
        myAreas.add(new BTTStandIn());
        myAreas.add(new RealTimeStandIn());
        myAreas.add(new TestsStandIn());
        myAreas.add(new PowerControlStandIn());
        myAreas.add(new SWStandIn(theSWVersion));
        LicenceStandIn licences = new LicenceStandIn();
        myAreas.add(licences);
        myAreas.add(new ConfDataStandIn(configuration, transmission, licences));
        myAreas.add(new ClimateStandIn());
        myAreas.add(new EACStandIn());
        SCFStandIn scf = new SCFStandIn(theBTSType, Integer.getInteger(ConfigurationStandIn.BCF_SETTING, 1).intValue(),
                System.getProperty(SCFStandIn.SITE_NAME_SETTING, "Site 1"), transmission);
        myAreas.add(new CommissioningStandIn(scf, hw));
        myAreas.add(scf);

        Thread acceptor = new Thread("EMLinkStandIn")
        {
            @Override
            public void run()
            {
                acceptConnections();
            }
        };
        acceptor.start();
    }

    /**
     * One area of the base station's answers: a class beside this one that holds the area's state.
     * It also hears of the OMU started report (command 130) when it goes out; its answer to that
     * is not sent.
     */
    public interface Area
    {
        /**
         * @param theCommand the command id of the request
         * @param thePayload the request without its L3 header: command header, then the IEs
         * @param theLink the stand-in, for queueing reports
         * @return the answer's body (command header and IEs, see {@link EMLinkStandIn#body}), or
         *         null when the command is not this area's
         * @throws EMException when an IE cannot be built
         */
        byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException;
    }

    /**
     * Queues a report, sent as the answer to the next connected poll.
     * 
     * @param theBody the report's command header and IEs
     */
    public void queueReport(byte[] theBody)
    {
        myReports.add(theBody);
    }

    /**
     * Marks an answer as a file, sent in file segments (discriminator 0x81).
     * 
     * @param theFile the file's bytes, returned as the area's answer
     * @return theFile
     */
    public byte[] file(byte[] theFile)
    {
        myFiles.add(theFile);
        return theFile;
    }

    /**
     * Starts an answer's body with its command header.
     * 
     * @param theCommand the command id
     * @param theRequest the request, whose reference numbers the answer carries, or null for a
     *            report (reference 0)
     * @return the body, to which the IEs are written with {@link #writeIE}
     */
    public static ByteArrayOutputStream body(int theCommand, byte[] theRequest)
    {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(theCommand);
        body.write(0);
        body.write(theRequest == null ? 0
                : theRequest[EMCommandHeaderConstants.CMD_HEADER_REF_NO_1.getEMCommandHeaderConstantsVal()]);
        body.write(theRequest == null ? 0
                : theRequest[EMCommandHeaderConstants.CMD_HEADER_REF_NO_2.getEMCommandHeaderConstantsVal()]);
        return body;
    }

    /**
     * @return the port served
     */
    public int getPort()
    {
        return myServer.getLocalPort();
    }

    /**
     * Stops serving.
     */
    public void stop()
    {
        try
        {
            myServer.close();
        }
        catch (IOException e)
        {
            // already closed
        }
    }

    private void acceptConnections()
    {
        while (!myServer.isClosed())
        {
            try
            {
                final Socket socket = myServer.accept();
                Thread link = new Thread("EMLinkStandIn connection")
                {
                    @Override
                    public void run()
                    {
                        serve(socket);
                    }
                };
                link.setDaemon(true);
                link.start();
            }
            catch (IOException e)
            {
                // closed by stop
            }
        }
    }

    /** Answers the requests of one connection until the element manager closes it. */
    private void serve(Socket theSocket)
    {
        try
        {
            DataInputStream in = new DataInputStream(theSocket.getInputStream());
            OutputStream out = theSocket.getOutputStream();
            byte[][] omuStarted = new byte[1][];
            int first;
            while ((first = in.read()) != -1)
            {
                if (first == CLOSE_MARKER)
                {
                    out.write(CLOSE_MARKER);
                    out.flush();
                    continue;
                }
                if (first == 'k')
                {
                    // A Q1 command, sent and answered as it is, without L3 header.
                    out.write(q1(in));
                    out.flush();
                    continue;
                }
                byte[] header = new byte[EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal()];
                header[0] = (byte) first;
                in.readFully(header, 1, header.length - 1);
                int length = header[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()] & 0xFF;
                if (length == 0)
                {
                    length = EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal();
                }
                byte[] payload = new byte[length];
                in.readFully(payload);
                if (header[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] == (byte) 0x81)
                {
                    payload = received(header, payload);
                }
                out.write(answer(payload, omuStarted));
                out.flush();
            }
        }
        catch (IOException e)
        {
            // the element manager went away
        }
        catch (EMException e)
        {
            throw new IllegalStateException("cannot build the answer", e);
        }
        finally
        {
            try
            {
                theSocket.close();
            }
            catch (IOException e)
            {
                // already closed
            }
        }
    }

    /**
     * @param thePayload a request without its L3 header: command header, then the IEs
     * @param theOMUStarted the connection's pending OMU started report at [0], set when the startup
     *            poll is answered and taken by the next other request
     * @return the L3 packet answering it
     */
    private byte[] answer(byte[] thePayload, byte[][] theOMUStarted) throws EMException
    {
        int headerSize = EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal();
        int mode = MODE_CONNECTED;
        byte[] requestMIV = null;
        if ((thePayload[EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal()] & 0xFF) == M_BTS_POLL
                && thePayload.length > headerSize)
        {
            InformationElement[] ies = MessageUtil.getIEListFromByteArray(MessageUtil.subArray(thePayload, headerSize));
            for (InformationElement ie : ies)
            {
                if (ie.getTag() == M_BTS_MMI_MODE)
                {
                    mode = ie.getContentArray()[0];
                }
                else if (ie.getTag() == EM_INTERFACE_VERSION)
                {
                    requestMIV = ie.getContentArray();
                }
            }
        }
        if (mode != MODE_STARTUP && mode != MODE_DISCONNECTED)
        {
            mode = MODE_CONNECTED;
        }
        if (myMIV != null)
        {
            ByteArrayOutputStream miv = new ByteArrayOutputStream();
            miv.write(MessageUtil.convertToByteArray((short) myMIV[0]), 0, 2);
            miv.write(MessageUtil.convertToByteArray((short) myMIV[1]), 0, 2);
            requestMIV = miv.toByteArray();
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (mode == MODE_CONNECTED && theOMUStarted[0] != null)
        {
            body.write(BTS_OMU_STARTED);
            body.write(0);
            body.write(0);
            body.write(0);
            writeIE(body, BTS_TYPE, new byte[] {(byte) myBTSType});
            writeIE(body, EM_INTERFACE_VERSION, theOMUStarted[0]);
            theOMUStarted[0] = null;
            for (Area area : myAreas)
            {
                // Each area hears of the start, to queue the reports a started base station sends.
                area.answer(BTS_OMU_STARTED, body.toByteArray(), this);
            }
            return packet(body.toByteArray());
        }
        int command = thePayload[EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal()] & 0xFF;
        if (command != M_BTS_POLL)
        {
            for (Area area : myAreas)
            {
                byte[] answer = area.answer(command, thePayload, this);
                if (answer != null)
                {
                    return segments(answer);
                }
            }
        }
        else if (mode == MODE_CONNECTED && !mySegments.isEmpty())
        {
            return mySegments.poll();
        }
        else if (mode == MODE_CONNECTED && !myReports.isEmpty())
        {
            return segments(myReports.poll());
        }
        body.write(M_BTS_POLL);
        body.write(0);
        body.write(thePayload[EMCommandHeaderConstants.CMD_HEADER_REF_NO_1.getEMCommandHeaderConstantsVal()]);
        body.write(thePayload[EMCommandHeaderConstants.CMD_HEADER_REF_NO_2.getEMCommandHeaderConstantsVal()]);
        writeIE(body, M_BTS_MMI_MODE, new byte[] {(byte) mode});
        if (mode == MODE_STARTUP)
        {
            writeIE(body, BTS_TYPE, new byte[] {(byte) myBTSType});
            if (requestMIV != null)
            {
                writeIE(body, EM_INTERFACE_VERSION, requestMIV);
                theOMUStarted[0] = requestMIV;
            }
            writeIE(body, FILE_VERSION, new byte[] {(byte) mySWVersion[0], (byte) mySWVersion[1],
                (byte) mySWVersion[2]});
        }
        return packet(body.toByteArray());
    }

    /**
     * Reads a Q1 command after its first byte: text up to CR, where a data block (0, '1', size on
     * two bytes, data) may stand before the CR, and hands it to the areas.
     * 
     * @return the answer of the area that knows it, a functional error ('#') when none does
     */
    private byte[] q1(DataInputStream theIn) throws IOException, EMException
    {
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        command.write('k');
        for (int next = theIn.read(); next != '\r' && next != -1; next = theIn.read())
        {
            command.write(next);
            if (next == 0)
            {
                byte[] block = new byte[3];
                theIn.readFully(block);
                command.write(block, 0, 3);
                block = new byte[(block[1] & 0xFF) << 8 | block[2] & 0xFF];
                theIn.readFully(block);
                command.write(block, 0, block.length);
            }
        }
        command.write('\r');
        for (Area area : myAreas)
        {
            byte[] answer = area.answer(Q1_COMMAND, command.toByteArray(), this);
            if (answer != null)
            {
                return answer;
            }
        }
        return new byte[] {'#'};
    }

    /**
     * Collects the segments of a file the element manager sends (discriminator 0x81).
     * 
     * @return a poll while segments are to come; at the last, the request {@link #FILE_RECEIVED}:
     *         a command header, then the whole file
     */
    private byte[] received(byte[] theHeader, byte[] theSegment)
    {
        int place = theHeader[EML3HeaderConstants.L3_PLACE_INDICATOR.getEML3HeaderConstantsVal()] & 0xFF;
        myIncoming.write(theSegment, 0, theSegment.length);
        if (place != 0x10 && place != 0x80)
        {
            return new byte[] {M_BTS_POLL, 0, 0, 0};
        }
        byte[] file = myIncoming.toByteArray();
        myIncoming.reset();
        byte[] request = new byte[4 + file.length];
        request[0] = (byte) FILE_RECEIVED;
        System.arraycopy(file, 0, request, 4, file.length);
        return request;
    }

    /**
     * Splits a body longer than one packet into its first, middle and last segments, queued behind
     * the segments of an earlier answer still to send (the element manager joins one message's
     * segments at a time); a file (see {@link #file}) is queued in file segments, or as an only
     * one, after its file size indication (command 0x57, a report), from which the element manager
     * takes the size its upload progress counts to. The next queued segment is returned and the
     * others wait for the next connected polls.
     */
    private byte[] segments(byte[] body) throws EMException
    {
        int max = EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal();
        boolean file = myFiles.remove(body);
        byte discriminator = (byte) (file ? 0x81 : 0x80);
        if (body.length <= max && !file)
        {
            return packet(body);
        }
        if (file)
        {
            // The file size indication, queued before the file: the size its progress counts to, in
            // the eight bytes after the command header (one IE: tag, length, the size on six bytes).
            ByteArrayOutputStream indication = body(FILE_SIZE_INDICATION, null);
            writeIE(indication, FILE_SIZE, new byte[] {0, 0, (byte) (body.length >> 24), (byte) (body.length >> 16),
                (byte) (body.length >> 8), (byte) body.length});
            mySegments.add(packet(indication.toByteArray()));
        }
        for (int start = 0, sequence = 0; start < body.length; start += max, sequence++)
        {
            byte[] segment = packet(Arrays.copyOfRange(body, start, Math.min(body.length, start + max)));
            segment[EML3HeaderConstants.L3_PLACE_INDICATOR.getEML3HeaderConstantsVal()] = (byte) (body.length <= max ? 0x80
                    : start == 0 ? 0x40 : start + max >= body.length ? 0x10 : 0x20);
            segment[EML3HeaderConstants.L3_SEQUENCE_NO.getEML3HeaderConstantsVal()] = (byte) sequence;
            segment[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] = discriminator;
            mySegments.add(segment);
        }
        return mySegments.poll();
    }

    /** Puts the L3 header of an only segment before the body. */
    private static byte[] packet(byte[] body)
    {
        byte[] packet = new byte[EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal() + body.length];
        packet[EML3HeaderConstants.L3_MESSAGE_DISC.getEML3HeaderConstantsVal()] = (byte) 0x80;
        packet[EML3HeaderConstants.L3_PLACE_INDICATOR.getEML3HeaderConstantsVal()] = (byte) 0x80;
        packet[EML3HeaderConstants.L3_SEQUENCE_NO.getEML3HeaderConstantsVal()] = 0;
        packet[EML3HeaderConstants.L3_LENGTH.getEML3HeaderConstantsVal()] = (byte) body.length;
        System.arraycopy(body, 0, packet, EML3HeaderConstants.SIZE_L3_HEADER.getEML3HeaderConstantsVal(),
                body.length);
        return packet;
    }

    /**
     * Writes one IE to an answer's body.
     * 
     * @param theBody the body
     * @param theTag the IE's tag
     * @param theContent the IE's content
     * @throws EMException when the IE cannot be built
     */
    public static void writeIE(ByteArrayOutputStream theBody, int theTag, byte[] theContent) throws EMException
    {
        byte[] ie = MessageUtil.getIEFromData(theTag, theContent, false).ieToByteArray();
        theBody.write(ie, 0, ie.length);
    }

    private static int[] numbers(String theDotted)
    {
        String[] parts = theDotted.split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++)
        {
            numbers[i] = Integer.parseInt(parts[i].trim());
        }
        return numbers;
    }

    /**
     * Serves until the process is ended; the settings are system properties.
     * 
     * @param args not used
     * @throws IOException when the port cannot be bound
     */
    public static void main(String[] args) throws IOException
    {
        String miv = System.getProperty(MIV_SETTING);
        EMLinkStandIn standIn = new EMLinkStandIn(Integer.getInteger(PORT_SETTING, 15007).intValue(),
                Integer.getInteger(BTS_TYPE_SETTING, 31).intValue(), miv == null ? null : numbers(miv),
                numbers(System.getProperty(SW_VERSION_SETTING, "1.0.0")));
        System.out.println("Base station stand-in serving the element manager link on 127.0.0.1:" + standIn.getPort());
    }
}
