/*
 * Declares a singleton object named URL that has no members.
 */
package com.evvezo.freeinternet.data

object URL
