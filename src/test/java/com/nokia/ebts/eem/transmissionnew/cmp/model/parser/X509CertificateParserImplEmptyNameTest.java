/*
 * Decodes a Base64 DER certificate, parses it with X509CertificateParserImpl and reads the
 * issuer's common name and organization from the result. The common name must come back as an
 * empty string, so a null fails the first check, while the organization must still be read.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.parser;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import org.junit.Test;

/**
 * Certificate management, certificate details: a certificate whose issuer has an empty common name
 * (issuer "CN=,O=Test").
 */
public class X509CertificateParserImplEmptyNameTest {

    /**
     * Plain Base64 with no PEM framing; the pieces are joined without line breaks because the
     * basic Base64 decoder rejects them.
     */
    private static final String CERTIFICATE = "MIIB0jCCATugAwIBAgIISiPEkMvPCa8wDQYJKoZIhvcNAQELBQAwGjENMAsGA1UE"
            + "ChMEVGVzdDEJMAcGA1UEAxMAMB4XDTI2MTIxNjE2MzE0OVoXDTM2MTIxMzE2MzE0"
            + "OVowGjENMAsGA1UEChMEVGVzdDEJMAcGA1UEAxMAMIGfMA0GCSqGSIb3DQEBAQUA"
            + "A4GNADCBiQKBgQDUNOjjYWAlI42tGU7V7iCpmvKzlS1u/qlMmsunOSn65fRCn/+E"
            + "6paZjN5+Q1SgZ0r3BOEjECwmvG4Z2qXwDZHSufli88KGENSH/a7dTzr74TxJJPOx"
            + "QzlUAhH/J3nEKnYcfHi4i6o18vfWH5KSM0nxS+1edZSgtHAFSD1tuRm6LQIDAQAB"
            + "oyEwHzAdBgNVHQ4EFgQUtvNrdtaWORtFNlbzTBMoJ/3h/a8wDQYJKoZIhvcNAQEL"
            + "BQADgYEAurdsq+f1k9YS6PDT1XcGCSWrn3feM9K2EvnD3EWG4jhkOPLw+NkrQuWr"
            + "R/XCw0k/pxEk4bZ12tWCP8WliBtSlvAUyw8FhDk2dHRXYBoFJghlLT63Fj4/F9iB"
            + "1zGjerxMvevQry7if9mxYD0y9TQgk9+V9gQ4c4fSINATtTddmj8=";

    @Test
    public void anEmptyIssuerCommonNameIsReadAsEmpty() throws Exception {
        // parse reads the DER bytes from the stream.
        EMX509Certificate certificate = new X509CertificateParserImpl()
                .parse(new ByteArrayInputStream(Base64.getDecoder().decode(CERTIFICATE)));

        assertEquals("", certificate.getCommonName());
        assertEquals("Test", certificate.getOrganization());
    }
}
