/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.nokia.em.launcher.controller;

class LaunchingController$1 {}
