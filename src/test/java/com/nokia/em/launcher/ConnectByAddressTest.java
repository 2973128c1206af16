package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.model.CLInfoListener;
import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.CLModelListener;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.launcher.necommunication.btscommunication.BTSFileGetter;
import com.nokia.em.poseidon.PoseidonStarter;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager.CloseOperation;
import com.nokia.em.poseidon.services.cl.conf.application.LocalIP;
import com.nokia.em.poseidon.services.cl.conf.application.Port;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.basestation.BaseStationStandIn;

/**
 * Connecting by address fetches /SiteEM.xml from the base station (the stand-in on
 * 127.0.0.1, on a free port or the one the setting basestation.port gives) and picks the
 * installed manager that fits the element's version.
 */
public class ConnectByAddressTest
{
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    private File myCreated;

    private BaseStationStandIn myStandIn;

    @Before
    public void setUp() throws Exception
    {
        myCreated = NodeManagersInWorkingDirectory.ensure();
        // The port comes from the system property named by PORT_SETTING, or 0 when unset; getPort
        // then gives the port actually used.
        myStandIn = new BaseStationStandIn(Integer.getInteger(BaseStationStandIn.PORT_SETTING, 0).intValue(),
                BaseStationStandIn.DEFAULT_SITE_EM);
        // Set before the platform starts, so the closeRequest in tearDown does not end the JVM.
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.DO_NOTHING_AFTER_CLOSE);
        File conf = myFolder.newFile("connect.xml");
        Writer writer = new OutputStreamWriter(new FileOutputStream(conf), "UTF-8");
        // A configuration with just the NECommunication plugin, written to a temporary file and
        // passed to the platform with -conffile.
        writer.write("<configuration notation=\"1.0\"><plugin name=\"NECommunication\" type=\"object\" classname=\""
                + "com.nokia.em.launcher.necommunication.btscommunication.BTSCommunicationImpl\"/></configuration>");
        writer.close();
        PoseidonStarter.init(new PCmdLineParams(new String[] {"-conffile", conf.getPath()}));
        // CLApplication is initialized directly here rather than being started by the platform
        // configuration.
        new CLApplication().initialize();
    }

    @After
    public void tearDown()
    {
        myStandIn.stop();
        LifecycleManager.getInstance().closeRequest();
        LifecycleManager.getInstance().setCloseOperation(CloseOperation.EXIT_AFTER_CLOSE);
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test
    public void connectingByAddressFetchesTheSiteInformationAndPicksTheCompatibleManager() throws Exception
    {
        final CLModel model = new CLModel(false, new CLModelListener()
        {
            public void notifyChildExitedUnexpectedly()
            {
            }
        });
        ManagerInfoProvider installed = ManagerRegistry.getInstance().getNewestManager();
        String address = "127.0.0.1:" + myStandIn.getPort();
        for (LocalIP localIP : installed.getLocalIPs().getLocalIPs())
        {
            localIP.setLocalIP(address);
        }
        for (Port port : installed.getPublicIPPorts().getPorts())
        {
            port.setValue(String.valueOf(myStandIn.getPort()));
        }
        // The latch is counted down on success and on failure, so await alone does not tell which
        // one happened; next[0] does.
        final CountDownLatch read = new CountDownLatch(1);
        // A one-element array, so the anonymous listener can store the value; it stays -1 if only
        // the failure callback runs.
        final int[] next = {-1};
        final CLInfoListener listener = new CLInfoListener()
        {
            public void infoRead(int theNextFunction)
            {
                next[0] = theNextFunction;
                read.countDown();
            }

            public void infoReadingFailed(boolean theStartNewest)
            {
                read.countDown();
            }
        };
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Run on the event thread; 1001 is the next function, expected back unchanged in
                // infoRead.
                model.getInfoFromBTS(new UserData("user", "pass".toCharArray(), "127.0.0.1", false), listener,
                        1001, null);
            }
        });

        assertTrue("no answer from the base station", read.await(30, TimeUnit.SECONDS));
        assertEquals(1001, next[0]);
        assertNotNull(model.getBestMatchingManager());
        // The chosen manager must be the very registry instance whose addresses were redirected,
        // not just an equal one.
        assertSame(installed, model.getBestMatchingManager());
    }

    @Test
    public void startingTheLauncherLeavesNoHttpsProtocolBelowTLS12()
    {
        // Checks the value the launcher start in setUp left in https.protocols: exactly TLSv1.2
        // and TLSv1.3.
        assertEquals("TLSv1.2,TLSv1.3", System.getProperty("https.protocols"));
    }

    @Test(expected = CertificateException.class)
    public void aSecureConnectionRefusesACertificateThatNoTrustStoreHolds() throws Exception
    {
        // A self-signed certificate in PEM form that no trust store holds; the test passes only if
        // checkServerTrusted throws CertificateException.
        String selfSigned = "-----BEGIN CERTIFICATE-----\n"
                + "MIIBUjCB+aADAgECAgkAzEOGWzxKLaswCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJ\n"
                + "MTI3LjAuMC4xMCAXDTAwMDEwMTAwMDAwMFoYDzIxOTkxMTEzMDAwMDAwWjAUMRIw\n"
                + "EAYDVQQDEwkxMjcuMC4wLjEwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQyk9QR\n"
                + "Jwu/zWbcP4st8k4292wjmA2hBnkIiv9+/lpjV/8xaRWemYlVyE0CnDX/lAjC4vDI\n"
                + "6g+40BmACBdydffwozIwMDAdBgNVHQ4EFgQUcPX1c3sZOuza0zIGRpTbsBz0Hyww\n"
                + "DwYDVR0RBAgwBocEfwAAATAKBggqhkjOPQQDAgNIADBFAiByv0hdutVvsUaNCA9j\n"
                + "YAiEKPF/7ZdQyBL4qTxxH7Y+TAIhAMsZTeclBHt1DJrb06TC8B8r8iltywRFc4gR\n"
                + "mhE14vWb\n"
                + "-----END CERTIFICATE-----\n";
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(selfSigned.getBytes(StandardCharsets.US_ASCII)));
        BTSFileGetter getter = new BTSFileGetter(new NEConnectionInformation(new UserData("user", "pass".toCharArray(),
                "127.0.0.1", false), 443, null, "TLS", true, true));

        getter.checkServerTrusted(new X509Certificate[] {certificate}, "EC");
    }

    @Test
    public void anEmptyPortListIsReportedAsAFailure() throws Exception
    {
        // No model listener is passed; only the info listener is used.
        final CLModel model = new CLModel(false, null);
        // Clears the newest manager's port list in place, so getInfoFromBTS finds no port to try.
        ManagerRegistry.getInstance().getNewestManager().getPublicIPPorts().getPorts().clear();
        final CountDownLatch failed = new CountDownLatch(1);
        final CLInfoListener listener = new CLInfoListener()
        {
            public void infoRead(int theNextFunction)
            {
            }

            public void infoReadingFailed(boolean theStartNewest)
            {
                failed.countDown();
            }
        };
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                model.getInfoFromBTS(new UserData("user", "pass".toCharArray(), "127.0.0.2", false), listener,
                        1001, null);
            }
        });

        // Only the failure callback counts down, so a timeout here means infoReadingFailed was
        // never called.
        assertTrue("the failure was not reported", failed.await(30, TimeUnit.SECONDS));
    }
}
