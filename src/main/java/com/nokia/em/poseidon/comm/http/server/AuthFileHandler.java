/*
 * Guards file requests with HTTP Basic or Digest authentication on top of the file serving it
 * inherits. processHTTPMessage flattens the request into one line and checkRequestType turns away
 * anything but GET or HEAD with 501. When authentication is on, checkAuthentication compares the
 * client's credential with the list of expected values getDigest builds from the user table. On a
 * match the request goes on to the inherited processing; otherwise createUnauthorizedResponse
 * sends a 401 challenge. Each user can have a ValidityTimer that drops the password after a given
 * number of seconds. Clones copy the user maps but share the set of issued digest nonces.
 */
package com.nokia.em.poseidon.comm.http.server;

import com.nokia.em.poseidon.comm.common.TransferInfo;
import com.nokia.em.poseidon.comm.http.HttpConstants;
import com.nokia.em.poseidon.comm.http.Tools;
import com.nokia.em.poseidon.util.security.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This class is responsible for processing the specific HTTP message, which includes GET, HEAD and etc.
 */
public class AuthFileHandler extends FileHandler {
    /**
     * Set from the decoded Basic credentials and empty until then; in Digest mode nothing here
     * assigns it, so it stays empty. notifyListeners uses it to fill in the user name.
     */
    protected String myCurrentClientName;

    /** The maps that contain the valid usernames and passwords. */
    private Map<String, String> myUserNamesToPasswords = new HashMap<String, String>();

    /** The timers to manage the validity time of each valid account. */
    private Map<String, ValidityTimer> myUserNamesValidityTimes = new HashMap<String, ValidityTimer>();

    /** The digest nonces sent and not used yet, shared with the clones that serve the connections. */
    private Set<String> myIssuedNonces = Collections.synchronizedSet(new HashSet<String>());

    /**
     * The timer class is created to manage the valid time for each valid account.
     */
    private class ValidityTimer extends Timer {
        /**
         * The account whose password this timer removes when it fires.
         */
        private String myUser = "";

        /**
         * Seconds the account stays valid; -1 until initTimer runs.
         */
        private int myAccountValidityTime = -1;

        /**
         * Registers this timer under the user's name, replacing any earlier entry, then schedules
         * removal of the password after the time in milliseconds (for example 30 seconds gives
         * 30000 ms). Only the password is removed; the timer entry stays in the map until
         * removeUser, a non-positive setUserNameValidityTime or shutdown.
         */
        private void initTimer(String userName, int accountValidityTime) {
            myUser = userName;
            myAccountValidityTime = accountValidityTime;
            myUserNamesValidityTimes.put(myUser, this);
            schedule(new TimerTask() {
                @Override
                public void run() {
                    myUserNamesToPasswords.remove(myUser);
                }
            }, myAccountValidityTime * 1000);
        }
    }

    /** Default constructor to support Class.newInstance(). */
    public AuthFileHandler() {
        super();
        myCurrentClientName = "";
    }

    @Override
    protected void processHTTPMessage(String message) {
        String request = message;
        // A null or empty request is answered with 400, and listeners get a TRANSFER_ERROR
        // carrying code 400.
        if (request == null || "".equalsIgnoreCase(request)) {
            myLogger.error("The client request to the server "
                    + "used improper syntax. Send HTTP Bad Request 400: Bad Request.");
            notifyListeners(new TransferInfo(-1L, -1.0,
                    TransferInfo.TransferStatus.TRANSFER_ERROR, null, null, 400,
                    "HTTP not implemented"));
            send(createResponse("HTTP/1.1 400 Bad Request"));
            return;
        }
        // Dropping CR and turning LF into spaces puts the whole header block on one line, so "GET
        // /f HTTP/1.1\r\nAuthorization: x\r\n" becomes "GET /f HTTP/1.1 Authorization: x". The
        // later startsWith and indexOf searches rely on this form.
        request = request.replaceAll("\r", "").replaceAll("\n", " ").trim();
        myLogger.trace("Received " + parseHTTPMessage(request));
        checkRequestType(request);
    }

    /**
     * This method is used to check the request type, then to provide further processes.
     * 
     * @param message The received HTTP message.
     */
    private void checkRequestType(final String message) {

        if (!message.startsWith("HEAD") && !message.startsWith("GET")) {
            myLogger.error("The server does not have the feature that is needed to fulfill this "
                    + "request. Send HTTP Status-Code 501: Not Implemented.");
            notifyListeners(new TransferInfo(-1L, -1.0,
                    TransferInfo.TransferStatus.TRANSFER_ERROR, null, null, 501,
                    "HTTP not implemented"));
            send(createResponse("HTTP/1.1 501 Not Implemented"));

        } else {
            // HEAD is told apart from GET here, so that sendFile can send the headers alone.
            boolean requestHead = message.startsWith("HEAD");
            if (myAuthentication == HttpConstants.Authentication.AUTHENTICATION_OFF) {
                // The file name is the text between the first space and "HTTP/1.1", so "GET
                // /dir/f.txt HTTP/1.1 Host: h" yields "/dir/f.txt".
                String requestedFilName = message.substring(message.indexOf(' ') + 1,
                        message.indexOf("HTTP/1.1")).trim();
                // send the request file.
                sendFile(requestHead, requestedFilName);
            } else {
                checkAuthentication(message);
            }
        }
    }

    /**
     * This method is used to check the authentication information.
     * 
     * @param message The received HTTP message.
     */
    private void checkAuthentication(final String message) {

        // Both capitalisations of the header name are accepted. With neither present the client
        // gets a challenge, and in Digest mode that challenge issues a new nonce.
        if ((message.indexOf("Authorization") < 0)
                && (message.indexOf("Authorization".toLowerCase()) < 0)) {
            String unauthorizedResponse = createUnauthorizedResponse();
            notifyListeners(new TransferInfo(-1L, -1.0,
                    TransferInfo.TransferStatus.TRANSFER_ERROR, null, null, 401,
                    "HTTP URL connection unauthorized"));
            send(unauthorizedResponse);
            myLogger.debug("Sent " + unauthorizedResponse);
        } else {
            // In Digest mode the client's "response" parameter is the value compared with the
            // expected digests; the Basic branch below replaces it.
            String clientDigest = Tools.getHTTPParameter(message, "response");
            String encodedImage = clientDigest;

            List<String> serverDigests = getDigest(message);

            if (myAuthentication == HttpConstants.Authentication.AUTHENTICATION_BASIC) {
                // The request line comes first, so the header's index is positive whenever it is
                // present. The offset 21 is the length of "Authorization: Basic " and skips
                // straight to the encoded token.
                if (message.indexOf("Authorization") > 0) {
                    encodedImage = message.substring(message.indexOf("Authorization: Basic")
                            + 21).trim();
                } else {
                    encodedImage = message.substring(message.indexOf("authorization: Basic")
                            + 21).trim();
                }
                // Other headers follow on the same flattened line, so the token ends at the next
                // space.
                if (encodedImage.indexOf(" ") > 0) {
                    encodedImage = encodedImage.substring(0, encodedImage.indexOf(" "));
                }
                String decodedImage = Base64.decodeToString(encodedImage);
                // The client name is the decoded text before the first colon, so "user:pw" gives
                // "user".
                myCurrentClientName = decodedImage.substring(0, decodedImage.indexOf(":"));
            }

            // A digest nonce is accepted once, and only when this handler sent it.
            if (!serverDigests.contains(encodedImage)
                    || (myAuthentication == HttpConstants.Authentication.AUTHENTICATION_DIGEST
                            && !myIssuedNonces.remove(Tools.getHTTPParameter(message, "nonce")))) {
                // Because of the short-circuit ||, a nonce is consumed only after the digest
                // matched. A wrong response therefore leaves the nonce usable for a retry, while a
                // correct one cannot be replayed.
                String unauthorizedResponse = createUnauthorizedResponse();
                myLogger.error("HTTP authentication failed, credentials don't match");
                notifyListeners(new TransferInfo(-1L,
                        -1.0, TransferInfo.TransferStatus.TRANSFER_ERROR, null, null,
                        401, "HTTP URL connection unauthorized"));
                send(unauthorizedResponse);
                myLogger.debug("Sent " + unauthorizedResponse);
            } else {
                // Once authenticated, the full flattened message goes to the inherited processing,
                // which serves the file.
                super.processHTTPMessage(message);
            }
        }
    }

    /**
     * This method is to calculate the digests according to the user account information. Only MD5 digest is supported.
     * 
     * @param message The received HTTP message.
     * @return the expected digests, one for each user account.
     */
    public List<String> getDigest(final String message) {
        String digest = null;
        List<String> digests = new ArrayList<String>();

        // For each user the digest is MD5(HA1:nonce:nc:cnonce:qop:HA2), where HA1 =
        // MD5(user:realm:password) and HA2 = MD5("GET:" + uri). Every field except the password
        // comes from the client's own message. HA2 always uses GET, even for a HEAD request.
        if (myAuthentication == HttpConstants.Authentication.AUTHENTICATION_DIGEST) {
            try {
                // MessageDigest.digest resets the instance after each call, so one instance serves
                // every user and both hashing levels.
                MessageDigest md5Digest = MessageDigest.getInstance("MD5");
                // Locks on the map itself, the same lock addUser and removeUser take, so users
                // cannot change while they are being iterated.
                synchronized (myUserNamesToPasswords) {
                    for (String userName : myUserNamesToPasswords.keySet()) {
                        // Only use md5 digest
                        digest = Tools.bytesToString(md5Digest.digest(Tools.stringToBytes(Tools
                                .bytesToString(md5Digest.digest(Tools.stringToBytes(userName + ":"
                                        + Tools.getHTTPParameter(message, "realm") + ":"
                                        + myUserNamesToPasswords.get(userName).toString())))
                                + ":"
                                + Tools.getHTTPParameter(message, "nonce")
                                + ":"
                                + Tools.getHTTPParameter(message, "nc")
                                + ":"
                                + Tools.getHTTPParameter(message, "cnonce")
                                + ":"
                                + Tools.getHTTPParameter(message, "qop")
                                + ":"
                                + Tools.bytesToString(md5Digest.digest(Tools.stringToBytes("GET:"
                                        + Tools.getHTTPParameter(message, "uri")))))));
                        digests.add(digest);
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                myLogger.error(e);
            }
        } else {
            synchronized (myUserNamesToPasswords) {
                for (String userName : myUserNamesToPasswords.keySet()) {
                    // The Basic expected value is Base64 of "user:password", the same form as the
                    // token cut from the Authorization header.
                    digests.add(Base64.encodeToString(
                            userName + ":" + myUserNamesToPasswords.get(userName).toString(), false));
                }
            }

        }
        // With no users the list is empty, so every credential is refused with 401.
        return digests;
    }

    /**
     * This method is to maintain the information that should be included in a HTTP response message.
     */
    private String createUnauthorizedResponse() {
        // Status line and headers are joined with CRLF; the challenge header is added only in
        // Digest or Basic mode.
        StringBuilder response = new StringBuilder();
        response.append("HTTP/1.1 401 Unauthorized");
        response.append("\r\n");
        response.append("Connection:");
        response.append(" ");
        response.append("Keep-Alive");
        response.append("\r\n");
        response.append("Content-Type:");
        response.append(" ");
        response.append("text/html");
        response.append("\r\n");
        response.append("Server:");
        response.append("\"Poseidon\"");
        response.append("\r\n");

        if (myAuthentication == HttpConstants.Authentication.AUTHENTICATION_DIGEST) {
            // Prepare the authentication information
            String nonce = String.valueOf(this.hashCode()) + String.valueOf(System.currentTimeMillis());
            myIssuedNonces.add(nonce);

            response.append("WWW-Authenticate:");
            response.append(" ");
            response.append("Digest");
            response.append("\r\n");
            response.append("realm");
            response.append("=");
            response.append("\"Poseidon\"");
            response.append(",");
            response.append("\r\n");

            response.append("domain");
            response.append("=");
            response.append("\"/PoseidonHTTP\"");
            response.append(",");
            response.append("\r\n");

            response.append("nonce");
            response.append("=");
            response.append("\"");
            response.append(nonce);
            response.append("\",");
            response.append("\r\n");

            response.append("algorithm");
            response.append("=");
            response.append("\"MD5\",");
            response.append("\r\n");

            response.append("qop");
            response.append("=\"auth, auth-int\"");
        } else if (myAuthentication == HttpConstants.Authentication.AUTHENTICATION_BASIC) {
            // A Basic challenge carries only the realm.
            response.append("WWW-Authenticate:");
            response.append(" ");
            response.append("Basic");
            response.append("\r\n");
            response.append("realm");
            response.append("=");
            response.append("\"Poseidon\"");
        }

        return response.toString();
    }

    public void setAuthentication(HttpConstants.Authentication authentication) {
        myAuthentication = authentication;
    }

    public HttpConstants.Authentication getAuthentication() {
        return myAuthentication;
    }

    /**
     * An existing password for the same name is replaced; any validity timer for that name is left
     * as it is.
     */
    public void addUser(final String userName, final String password) {
        synchronized (myUserNamesToPasswords) {
            myUserNamesToPasswords.put(userName, password);
        }
    }

    public void removeUser(final String userName) {
        // The timer is cancelled first so that a pending task cannot later remove the password of
        // a user added again under the same name.
        synchronized (myUserNamesToPasswords) {
            // The timer has to be removed as well.
            if (myUserNamesValidityTimes.containsKey(userName)) {
                myUserNamesValidityTimes.get(userName).cancel();
                myUserNamesValidityTimes.remove(userName);
            }
            myUserNamesToPasswords.remove(userName);
        }
    }

    /**
     * This method is to add a timer to manage the valid account. A non-positive validity time cancels an existing
     * timer.
     * 
     * @param userName the user whose account is managed
     * @param accountValidityTime the validity time in seconds
     */
    public void setUserNameValidityTime(final String userName, final int accountValidityTime) {
        // A positive time cancels any running timer for the user, and the new timer registers
        // itself in initTimer. A non-positive time only cancels and unregisters the timer and
        // keeps the password.
        if (accountValidityTime > 0) {
            if (myUserNamesValidityTimes.containsKey(userName)) {
                myUserNamesValidityTimes.get(userName).cancel();
            }
            ValidityTimer timer = new ValidityTimer();
            timer.initTimer(userName, accountValidityTime);
        } else if (myUserNamesValidityTimes.containsKey(userName)) {
            myUserNamesValidityTimes.get(userName).cancel();
            myUserNamesValidityTimes.remove(userName);
        }
    }

    @Override
    public boolean shutdown() {
        // Every timer is cancelled before the maps are cleared, so no task fires on an emptied
        // table; the inherited shutdown then runs.
        for (ValidityTimer timer : myUserNamesValidityTimes.values()) {
            timer.cancel();
        }
        myUserNamesToPasswords.clear();
        myUserNamesValidityTimes.clear();

        return super.shutdown();
    }

    @Override
    protected void notifyListeners(TransferInfo info) {
        // Fill in the requested file and the client name when the info lacks them.
        if (info.getFile() == null || info.getUserName() == null || "".equals(info.getUserName())) {
            TransferInfo newinfo = new TransferInfo(info.getContentLength(), info.getTransferPercentage(),
                    info.getTransferStatus(), myRequestedFile, myCurrentClientName, info.getProtocolResponseCode(),
                    info.getInfoMessage());
            super.notifyListeners(newinfo);
        } else {
            super.notifyListeners(info);
        }
    }

    @Override
    public AuthFileHandler clone() {
        // super.clone builds a fresh instance and copies the listeners. The user maps are copied
        // so that changes to one handler do not reach the other. The nonce set is shared, so a
        // nonce issued by one clone can be consumed by the clone serving the follow-up request.
        AuthFileHandler clonedHandler = (AuthFileHandler) super.clone();

        clonedHandler.myUserNamesToPasswords = new HashMap<String, String>(myUserNamesToPasswords);
        clonedHandler.myUserNamesValidityTimes = new HashMap<String, ValidityTimer>(myUserNamesValidityTimes);
        clonedHandler.myIssuedNonces = myIssuedNonces;
        return clonedHandler;
    }

}
