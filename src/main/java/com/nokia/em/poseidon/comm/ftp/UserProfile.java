package com.nokia.em.poseidon.comm.ftp;

import com.nokia.em.poseidon.util.file.PFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The data structure for storing a user's information together
 * with its access rights for the files and folders.
 */
public class UserProfile {

	// The user name.
	private String myUserName;

	// The user password.
	private String myPassword;

	// The user's home directory.
	private String myHomeDir;

	// The collection of access rights a user has for the certain folders and files.
	private Collection myAccessRights;

	/**
	 * Creates a new user profile.
	 *
	 * @param userName The user name.
	 * @param password The user's password.
	 * @param homeDir The user's home directory.
	 * @throws IllegalArgumentException Thrown if some of the parameters is null.
	 */
	protected UserProfile(String userName, String password, String homeDir) {
		// Non-null fields let equals and hashCode use myUserName without a null check.
		if(null == userName || null == password || null == homeDir) {
			throw new IllegalArgumentException("Cannot create user profile");
		}
		myUserName = userName;
		myPassword = password;
		myHomeDir = homeDir;
		// Only AccessRight objects are ever added; the casts in the lookups depend on that.
		myAccessRights = new ArrayList();
	}

	/**
	 * Adds a new access right to this user, or updates the existing one
	 * for the same path.
	 *
	 * @param path The file system object.
	 * @param read True if read access is given.
	 * @param write True if write access is given.
	 * @return the created or updated access right.
	 */
	public AccessRight createAccessRight(String path, boolean read, boolean write) {
		AccessRight access = null;
		// Checked first because getAccessRight builds a File from the path, which fails with a
		// NullPointerException on null.
		if(null == path) {
			throw new IllegalArgumentException("Cannot create access right");
		}
		// Reusing a matching entry keeps at most one right per path, so lookups never have to
		// choose between duplicates.
		access = getAccessRight(path);
		if(null != access) {
			access.setRead(read);
			access.setWrite(write);
		} else {
			access = new AccessRight(path, read, write);
			myAccessRights.add(access);
		}
		return access;
	}

	/**
	 * Removes a access right for the specified FS object.
	 *
	 * @param path The FS object.
	 */
	public void deleteAccessRight(String path) {
		Iterator iter = myAccessRights.iterator();
		AccessRight access = null;
		File accessFile = null;
		// A null path throws a NullPointerException here.
		File requested = new File(path);
		while(iter.hasNext()) {
			access = (AccessRight)iter.next();
			accessFile = new File(access.getPath());
			if(PFileUtils.isEqual(requested, accessFile)) {
				// The loop stops right after the removal, so the iterator is never advanced over
				// the changed list.
				myAccessRights.remove(access);
				break;
			}
		}
	}

	/**
	 * Return a list of access rights that has been given
	 * to this user.
	 *
	 * @return the collection of access rights
	 */
	public Collection getAccessRights() {
		// A copy, so callers cannot add or remove entries; the AccessRight objects themselves are
		// shared.
		return new ArrayList(myAccessRights);
	}

	/**
	 * Returns the access right for the specified path,
	 * or null if no such access right is found.
	 *
	 * @param path The FS object.
	 * @return the access right, or null.
	 */
	public AccessRight getAccessRight(String path) {
		Iterator iter = myAccessRights.iterator();
		AccessRight access = null;
		File requested = new File(path);
		File accessFile = null;
		boolean found = false;
		while(iter.hasNext()) {
			access = (AccessRight)iter.next();
			accessFile = new File(access.getPath());
			if(PFileUtils.isEqual(requested, accessFile)) {
				found = true;
				break;
			}
		}
		// access still holds the last entry visited when nothing matched, so the flag decides the
		// result.
		return found ? access : null;
	}

	/**
	 * Checks if this user has permissions to read the
	 * specified FS resource.
	 *
	 * @param path The FS object.
	 * @return true if this user can read it.
	 */
	public boolean canRead(String path) {
		// An exact entry decides on its own, even when it denies reading; parent grants are not
		// consulted.
		AccessRight access = getAccessRight(path);
		if(access != null) {
			return access.canRead();
		} else {
			Iterator iter = myAccessRights.iterator();
			while(iter.hasNext()){
				access = (AccessRight)iter.next();
				// With no exact entry, any readable entry that is a parent of the path grants
				// access; with no rights at all the answer is false.
				if(access.canRead() && isParentDirectory(access.getPath(), path)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Checks if this user has permissions to write to the
	 * specified FS resource.
	 *
	 * @param path The FS object.
	 * @return true if this user can write to it.
	 */
	public boolean canWrite(String path) {
		// Same rule as canRead: an exact entry overrides any parent grant.
		AccessRight access = getAccessRight(path);
		if(access != null) {
			return access.canWrite();
		} else {
			Iterator iter = myAccessRights.iterator();
			while(iter.hasNext()){
				access = (AccessRight)iter.next();
				if(access.canWrite() && isParentDirectory(access.getPath(), path)) {
					return true;
				}
			}
			return false;
		}
	}


	/**
	 * Returns the user name.
	 *
	 * @return the user name.
	 */
	public String getUserName() {
		return myUserName;
	}

	/**
	 * Sets the home directory for this user.
	 *
	 * @param dir The name of the home directory
	 */
	public void setHomeDir(String dir) {
		myHomeDir = dir;
	}

	/**
	 * Returns the home directory for this user.
	 *
	 * @return the name of the home directory.
	 */
	public String getHomeDir() {
		return myHomeDir;
	}

	/**
	 * Return the password for this user.
	 * @return the password
	 */
	public String getPassword() {
		return myPassword;
	}

	/**
	 * Changes the password for this user.
	 * @param password The password to set.
	 */
	public void setPassword(String password) {
		myPassword = password;
	}

	/**
	 * Indicates if the specified object is equal to this one.
	 *
	 * @param user The user profile to compare to.
	 * @return true if equal, false otherwise.
	 */
	public boolean equals(Object user) {
		boolean equals = false;
		if(null != user && user instanceof UserProfile) {
			// Only the user name counts; password, home directory and access rights are ignored.
			equals = ((UserProfile)user).myUserName.equals(myUserName);
		}
		return equals;
	}

	/**
	 * Generates a hash code for this user profile.
	 *
	 * @return a hash code value for this object.
	 */
	public int hashCode() {
	  // Built from the name alone so that it agrees with equals.
	  return myUserName.hashCode();
	}

	/**
	 * Checks if the parent path is really a parent to this path.
	 * @param parentPath The path assumed to be the parent path.
	 * @param path The path to check for its parent.
	 * @return true if they are matching.
	 */
	private boolean isParentDirectory(String parentPath, String path){
		return PFileUtils.isParent(new File(parentPath), new File(path));
	}
}
