/*
 * Empty class, used by RegistPresenter as the data type of the registration result.
 */
package com.jalvabex.work.ui.login.bean;

public class RegistBean {

}
