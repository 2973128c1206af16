/*
 * Hands out one lazily created factory that generates random temporary user names and passwords
 * from Base64-encoded secure random bytes.
 */
package com.nokia.em.poseidon.util.security;

import java.security.SecureRandom;
import java.util.Random;

public class UserCredentialsFactory {
    protected static UserCredentialsFactory myInstance;

    public static UserCredentialsFactory getInstance() {
        // Locking on the class ensures that concurrent first calls create only one instance.
        synchronized(UserCredentialsFactory.class) {
            if(myInstance == null) {
                myInstance = new UserCredentialsFactory();
            }
            return myInstance;
        }
    }

    protected UserCredentialsFactory() {
        // Use getInstance()
    }

    public UserCredentials generateTemporaryAccount() {
        Random random = new SecureRandom();
        // 24 bytes encode to 32 Base64 characters with no padding, enough for both substrings
        // below.
        byte buf[] = new byte[24];
        random.nextBytes(buf);
        String encodedString = Base64.encodeToString(buf, true);
        // These replacements ensure that '/', '+' and '=' never appear in the name or password.
        encodedString = encodedString.replace('/', 'k');
        encodedString = encodedString.replace('+', 'p');
        encodedString = encodedString.replace('=', 'y');
        // The name is characters 0 to 15 and the password is characters 16 to 29, so the last two
        // characters go unused.
        String userName = encodedString.substring(0,16);
        String password = encodedString.substring(16,30);
        return new GeneratedCredentials(userName, password);
    }

    static class GeneratedCredentials implements UserCredentials {
        protected String myName;
        protected String myPassword;

        public GeneratedCredentials(String name, String password) {
            myName = name;
            myPassword = password;
        }

        @Override
        public String getName() {
            return myName;
        }

        @Override
        public String getPassword() {
            return myPassword;
        }
    }
}
