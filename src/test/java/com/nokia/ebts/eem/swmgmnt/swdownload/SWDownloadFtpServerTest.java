/*
 * Exercises two parts of local SW download against a temporary folder. setUp copies the shipped EM
 * configuration there, points ConfigUtil at it, and writes a free port, an FTP user name and a
 * package folder into it. tearDown points ConfigUtil back to the shipped folder. One test starts
 * the FTP server, fetches a package file over FTP and stops the server; the other calls the
 * private checksum validation on a built application file.
 */
package com.nokia.ebts.eem.swmgmnt.swdownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.ftp.FtpServerUtil;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWDownloadModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Hashtable;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SW download in local mode: the manager's own FTP server, launched as the local download
 * controller launches it, serves the package folder to the login that the FTP information command
 * carries (login id and password of the command's lengths), and stopping it returns.
 */
public class SWDownloadFtpServerTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private int myPort;

    @Before
    public void setUp() throws Exception {
        // Copying first means the setConfigValue calls below change the copy, not the shipped
        // file.
        File shipped = new File(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION));
        Files.copy(shipped.toPath(), new File(myFolder.getRoot(), shipped.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myFolder.getRoot().getPath() + File.separator);
        ConfigUtil.clearHashTable();
        // Port 0 makes the system pick a free port, and the socket is closed at once so the FTP
        // server can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            myPort = free.getLocalPort();
        }
        ConfigUtil.setConfigValue(ConfigUtilType.FTP_PORT_NUMBER, String.valueOf(myPort));
        ConfigUtil.setConfigValue(ConfigUtilType.USER_NAME_FTP_SERVER, "swdownload");
        ConfigUtil.setConfigValue(ConfigUtilType.SW_DOWNLOAD_PACKAGE_PATH, myFolder.newFolder("pkg").getPath());
    }

    @After
    public void tearDown() {
        // The path switch and the table clearing are both undone here, so later tests read the
        // shipped configuration.
        ConfigUtil.updateConfigFilesPath(new File(ConfigResourceUtil
                .getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION)).getParent() + File.separator);
        ConfigUtil.clearHashTable();
    }

    /**
     * The timeout, in milliseconds, fails the test instead of letting a blocked launch or stop
     * hang the run.
     */
    @Test(timeout = 60000)
    public void packageFolderIsServedToTheFtpInformationLoginAndTheServerStops() throws Exception {
        // The zero and 0xFF bytes show the transfer is binary: any line-ending or character
        // conversion would make the array comparison fail.
        byte[] masterFile = {'B', 'T', 'S', 0, 1, 2, (byte) 0xFF};
        Files.write(new File(myFolder.getRoot(), "pkg/BTSEP001.PKG").toPath(), masterFile);
        FtpServerUtil server = FtpServerUtil.getFtpServerUtilRef();
        server.launchFtpServer();
        String user = server.getUserName();
        String password = server.getPassword();
        assertEquals(SWConstants.LOGIN_ID_LENGTH, user.length());
        assertEquals(SWConstants.LOGIN_PASSWORD_LENGTH, password.length());

        FTPClient ftp = new FTPClient();
        ftp.connect("127.0.0.1", myPort);
        // A wrong password must be refused before the right one is accepted on the same
        // connection.
        assertFalse(ftp.login(user, password + "x"));
        assertTrue(ftp.login(user, password));
        ftp.enterLocalPassiveMode();
        ftp.setFileType(FTP.BINARY_FILE_TYPE);
        ByteArrayOutputStream fetched = new ByteArrayOutputStream();
        assertTrue(ftp.retrieveFile("BTSEP001.PKG", fetched));
        assertArrayEquals(masterFile, fetched.toByteArray());
        // Going up from the package folder to the temporary root, where the configuration copy
        // lies, must fail, so only the package folder is reachable.
        assertFalse(ftp.retrieveFile("../" + myFolder.getRoot().getName() + "/EMConfiguration.xml",
                new ByteArrayOutputStream()));
        ftp.disconnect();

        server.stopFtpServer();
    }

    @Test
    public void applicationFileWithAShortLastRecordPassesItsChecksum() throws Exception {
        // First record: the checksum 100 at offsets 66-69 and a 7 further on; then a last record
        // of 100 bytes of ones, whose sum is the checksum.
        byte[] appFile = new byte[256 + 100];
        // Only the last of the four checksum bytes is set, so read with the most significant byte
        // first they give 100.
        appFile[69] = 100;
        appFile[200] = 7;
        // The last record is 100 bytes of value 1, which sum to 100, and at 100 bytes it is
        // shorter than the 256-byte first record.
        Arrays.fill(appFile, 256, appFile.length, (byte) 1);
        File pkg = new File(myFolder.getRoot(), "pkg");
        Files.write(new File(pkg, "APPFILE.BIN").toPath(), appFile);
        SWDownloadUIController controller = new SWDownloadUIController((ControllerRepository.ControllerKey) null);
        controller.mySWDownloadModel = new SWDownloadModel();
        controller.mySWDownloadModel.setPhysicalPackagePath(pkg.getPath());
        Hashtable<String, String> swPackage = new Hashtable<String, String>();
        swPackage.put("APPFILE.BIN", "1.0-0");
        // validateChecksum is private, so it is reached by reflection; with no assertion after it,
        // the test passes as long as the call throws nothing.
        Method validate = SWDownloadUIController.class.getDeclaredMethod("validateChecksum", Hashtable.class);
        validate.setAccessible(true);
        validate.invoke(controller, swPackage);
    }
}
