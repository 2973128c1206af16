package com.nokia.ebts.eem.btt.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.btt.communication.message.TraceCompleteReasonType;
import com.nokia.ebts.eem.btt.view.FileStatus;
import com.nokia.ebts.eem.btt.view.ParameterType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * BTT trace tool: the trace chunks the base station sends are stored in the output file the
 * user chose, a 256-byte header first.
 */
public class BTTTraceFileTest {

    private static final int HEADER_SIZE = 256;

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /** A model whose last start command named the given output file. */
    private BTTModel model(File theOutput) throws Exception {
        BTTModel model = new BTTModel();
        model.registerListener((BTTModelUpdaterListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BTTModelUpdaterListener.class}, (proxy, method, args) -> null));
        BTSTraceToolCommandData data = new BTSTraceToolCommandData();
        data.setOutputFilePath(theOutput.getPath());
        set(model, "myLastSuccessfulStartCommandData", data);
        set(model, "myEventController", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ApplicationEventLogInterface.class}, (proxy, method, args) -> null));
        return model;
    }

    private static void set(Object theObject, String theField, Object theValue) throws Exception {
        Field field = BTTModel.class.getDeclaredField(theField);
        field.setAccessible(true);
        field.set(theObject, theValue);
    }

    private static TraceData chunk(byte... theBytes) {
        TraceData data = new TraceData();
        data.setTraceBytes(theBytes);
        return data;
    }

    /** An interface set to collect statistics only has its statistics bit set as well as its trace bit. */
    @Test
    public void statisticsOnlyInterfaceSetsItsStatisticsBit() {
        BTSTraceToolCommandData data = new BTSTraceToolCommandData();
        data.setInterfaceList(new ArrayList<String>(Arrays.asList("OMUSIG_L2_MSG_UPLINK")));
        data.setStatisticsStatusList(new ArrayList<String>(Arrays.asList("Statistics")));
        assertEquals(1L << 40, data.getInterfaceMask());
        assertEquals(1L << 40, data.getStatisticsMask());
    }

    /** Every chunk of a trace saved as zip is in its one entry, after the header. */
    @Test
    public void zipTraceHoldsEveryChunk() throws Exception {
        File zip = new File(myFolder.getRoot(), "trace.zip");
        BTTModel model = model(zip);
        model.handleBTSTrace(chunk((byte) 1, (byte) 2));
        model.handleBTSTrace(chunk((byte) 3));
        model.handleCompletionOfTraceProcess(TraceCompleteReasonType.EM_BTTBTT_IF_NORMAL_TRANSFER_COMPL);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertEquals("trace.trc", entry.getName());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
            byte[] content = bytes.toByteArray();
            assertArrayEquals(new byte[] {1, 2, 3}, Arrays.copyOfRange(content, HEADER_SIZE, content.length));
        }
    }

    /** A trace saved over a longer file of the same name leaves none of the old bytes. */
    @Test
    public void traceSavedOverALongerFileReplacesIt() throws Exception {
        File trc = myFolder.newFile("trace.trc");
        Files.write(trc.toPath(), new byte[2 * HEADER_SIZE]);
        BTTModel model = model(trc);
        model.handleBTSTrace(chunk((byte) 7));
        model.handleCompletionOfTraceProcess(TraceCompleteReasonType.EM_BTTBTT_IF_NORMAL_TRANSFER_COMPL);
        assertEquals(HEADER_SIZE + 1, trc.length());
    }

    /** A new output file named without a directory is judged by the current directory. */
    @Test
    public void outputFileNamedWithoutDirectoryIsAccepted() {
        assertEquals(FileStatus.OK,
                BTTUIValidator.validateFilePath("bttTraceNotYetWritten.trc", ParameterType.OUTPUT_FILE_TEXT_BOX));
    }
}
