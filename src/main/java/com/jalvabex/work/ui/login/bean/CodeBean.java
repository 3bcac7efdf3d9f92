/*
 * Declares an empty login bean class with no fields or methods.
 */
package com.jalvabex.work.ui.login.bean;

public class CodeBean {

}
